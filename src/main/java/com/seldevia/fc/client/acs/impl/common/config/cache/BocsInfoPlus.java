package com.seldevia.fc.client.acs.impl.common.config.cache;

/**
 * A branch-office server URL as found for one network location it serves.
 */
public class BocsInfoPlus
{
    private final BocsInfo m_bocsInfo;

    public BocsInfoPlus(BocsInfo bocsInfo)
    {
        m_bocsInfo = bocsInfo;
    }

    public IAcsServerBaseInfo getAcsServerBaseInfo()
    {
        // The wrapped branch-office URL, seen through the common server info type.
        return m_bocsInfo;
    }
}
