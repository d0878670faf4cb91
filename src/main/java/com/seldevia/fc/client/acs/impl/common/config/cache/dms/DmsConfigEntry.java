package com.seldevia.fc.client.acs.impl.common.config.cache.dms;

public class DmsConfigEntry
{
}
