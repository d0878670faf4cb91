package com.seldevia.fc.client.acs.impl.common.config.cache;

/**
 * A branch-office server URL as found for one network location it serves.
 */
public class BocsInfoPlus
{
    private final BocsInfo m_bocsInfo;
    private final String m_networkLocation;

    public BocsInfoPlus(BocsInfo bocsInfo, String networkLocation)
    {
        m_bocsInfo = bocsInfo;
        m_networkLocation = networkLocation;
    }

    public IAcsServerBaseInfo getAcsServerBaseInfo()
    {
        return m_bocsInfo;
    }
}
