package com.seldevia.fc.client.acs.internal;

public interface IDfAcsClientInternal
{
}
