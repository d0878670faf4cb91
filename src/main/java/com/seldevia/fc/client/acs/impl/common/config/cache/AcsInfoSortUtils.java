package com.seldevia.fc.client.acs.impl.common.config.cache;

/**
 * Makes the sort keys of ACS server URLs.
 */
public final class AcsInfoSortUtils
{
    private AcsInfoSortUtils()
    {
    }

    /**
     * The sort key of the URL, given the rank of its protocol among the wanted protocols.
     */
    public static AcsInfoComparable getAcsInfoComparable(AcsInfo acsInfo, Integer protocolIndex)
    {
        // The rank must not be null: a protocol that is not allowed has no rank, and unboxing null
        // throws.
        return new AcsInfoComparable(protocolIndex.intValue());
    }
}
