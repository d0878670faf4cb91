package com.seldevia.fc.client.content;

public interface IDfContent
{
}
