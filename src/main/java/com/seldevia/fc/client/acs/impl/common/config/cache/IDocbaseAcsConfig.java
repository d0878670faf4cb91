package com.seldevia.fc.client.acs.impl.common.config.cache;

public interface IDocbaseAcsConfig
{
}
