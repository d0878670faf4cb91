package com.seldevia.fc.client.impl.objectpath.location;

/**
 * Looks object locations up by object id.
 */
public interface IGetObjectLocationById
{
    /**
     * The lookups built by ObjectLocationManager return null for ids that were not read.
     */
    ObjectLocation get(String id);
}
