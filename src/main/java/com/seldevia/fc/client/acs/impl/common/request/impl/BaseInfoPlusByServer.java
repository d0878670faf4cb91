package com.seldevia.fc.client.acs.impl.common.request.impl;

import com.seldevia.fc.client.acs.impl.common.config.cache.AcsInfo;
import com.seldevia.fc.client.acs.impl.common.config.cache.BocsInfoPlus;
import com.seldevia.fc.client.acs.impl.common.config.cache.IAcsServerBaseInfo;
import com.seldevia.fc.client.acs.impl.common.config.cache.IDocbaseAcsConfig;
import com.seldevia.fc.client.content.internal.AcsServerType;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Names the one server a request must go to, such as the server content is parked on.
 */
public class BaseInfoPlusByServer
{
    private final AcsServerType m_serverType;
    private final String m_serverName;

    public BaseInfoPlusByServer(AcsServerType serverType, String serverName)
    {
        m_serverType = serverType;
        m_serverName = serverName;
    }

    /**
     * The URLs of the server, as the docbase's setup knows them; a branch-office server is found
     * through a network location it serves.
     */
    public List<IAcsServerBaseInfo> getServerBaseInfos(IDocbaseAcsConfig config, String networkLocation)
    {
        List<IAcsServerBaseInfo> infos = new ArrayList<IAcsServerBaseInfo>();
        // A content-transfer server is looked up by its own name; the network location is not
        // needed for it.
        if (m_serverType == AcsServerType.ACS)
        {
            Iterator<AcsInfo> acs = config.getAcsBaseUrlIterator(m_serverName);
            // A null iterator counts as no URLs. Any server type other than ACS or BOCS also gives
            // an empty list.
            while (acs != null && acs.hasNext())
                infos.add(acs.next());
        }
        else if (m_serverType == AcsServerType.BOCS && networkLocation != null)
        {
            // This is reached only with a network location; without one, a branch-office server
            // yields an empty list.
            Iterator<BocsInfoPlus> bocs = config.getBocsInfoPlusIterator(networkLocation);
            while (bocs != null && bocs.hasNext())
            {
                IAcsServerBaseInfo info = bocs.next().getAcsServerBaseInfo();
                // Every server of the location is listed, and only those named like this one are
                // kept; m_serverName must not be null here.
                if (m_serverName.equals(info.getServerName()))
                    infos.add(info);
            }
        }
        // Never null; the list is empty when nothing matches.
        return infos;
    }
}
