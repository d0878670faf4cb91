package com.seldevia.fc.client.acs.impl.common.config.cache.location;

public class AllLocations
{
}
