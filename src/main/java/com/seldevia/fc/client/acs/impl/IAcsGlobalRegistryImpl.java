package com.seldevia.fc.client.acs.impl;

public interface IAcsGlobalRegistryImpl
{
}
