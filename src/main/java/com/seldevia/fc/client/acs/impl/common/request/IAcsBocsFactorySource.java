package com.seldevia.fc.client.acs.impl.common.request;

public interface IAcsBocsFactorySource
{
}
