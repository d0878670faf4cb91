package com.seldevia.fc.client.acs.impl.common.cache;

public class IdToNameMap
{
}
