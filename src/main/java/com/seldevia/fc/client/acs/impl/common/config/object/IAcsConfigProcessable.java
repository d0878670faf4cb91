package com.seldevia.fc.client.acs.impl.common.config.object;

public interface IAcsConfigProcessable
{
}
