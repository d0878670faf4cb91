package com.seldevia.fc.client.acs.internal;

/**
 * The id of a docbase as content-transfer code passes it around.
 */
public interface IDocbaseId
{
    /**
     * The numeric form of the id that getHexId gives as text.
     */
    public long getId();

    /**
     * The id as the hexadecimal text used in object ids and URLs.
     */
    public String getHexId();
}
