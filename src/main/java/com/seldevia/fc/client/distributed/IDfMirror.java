package com.seldevia.fc.client.distributed;

public interface IDfMirror
{
}
