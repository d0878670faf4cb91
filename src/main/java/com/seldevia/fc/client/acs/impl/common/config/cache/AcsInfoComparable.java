package com.seldevia.fc.client.acs.impl.common.config.cache;

/**
 * Orders ACS server URLs by how much their protocol is wanted (the lower rank first).
 */
public class AcsInfoComparable implements Comparable<AcsInfoComparable>
{
    private final int m_protocolIndex;

    AcsInfoComparable(int protocolIndex)
    {
        m_protocolIndex = protocolIndex;
    }

    public int compareTo(AcsInfoComparable other)
    {
        // The lower rank sorts first; equal ranks compare as equal.
        return m_protocolIndex < other.m_protocolIndex ? -1 : (m_protocolIndex == other.m_protocolIndex ? 0 : 1);
    }
}
