package com.seldevia.fc.client.acs.impl.common.config.cache.common;

public class MapOfSetsOfBocsInfoByName
{
}
