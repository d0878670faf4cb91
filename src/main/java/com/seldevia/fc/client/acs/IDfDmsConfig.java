package com.seldevia.fc.client.acs;

public interface IDfDmsConfig
{
}
