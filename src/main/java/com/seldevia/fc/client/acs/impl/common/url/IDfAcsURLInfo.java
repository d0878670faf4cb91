package com.seldevia.fc.client.acs.impl.common.url;

public interface IDfAcsURLInfo
{
}
