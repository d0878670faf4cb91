/*
 * Gathers sort parameters, each pairing a content description with a sort key and the server it
 * points to, and returns the descriptions ordered by key. Servers recently found unavailable can
 * be dropped by asking the shared availability test. That test checks branch-office servers by
 * name, docbase and protocol, and other servers by name and docbase.
 */
package com.seldevia.fc.client.acs.impl.common.info;

import com.seldevia.fc.client.acs.impl.AcsFactory;
import com.seldevia.fc.client.acs.impl.common.availability.IAcsServerAvailabilityTest;
import com.seldevia.fc.client.acs.impl.common.config.cache.IAcsServerBaseInfo;
import com.seldevia.fc.client.acs.impl.common.util.sort.AcsSortParameter;
import com.seldevia.fc.client.acs.internal.IDocbaseId;
import com.seldevia.fc.client.content.internal.AcsServerType;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Collects content descriptions for several servers and gives them best first.
 */
public class AcsContentInfoSorter<T, C extends Comparable<C>>
{
    private final List<AcsSortParameter<T, C>> m_parameters = new ArrayList<AcsSortParameter<T, C>>();

    public void add(AcsSortParameter<T, C> parameter)
    {
        m_parameters.add(parameter);
    }

    /**
     * The descriptions in order of their sort keys (a stable sort, so equal keys keep the order
     * they were added in).
     *
     * @param skipUnavailableServers whether servers recently found unavailable are left out
     */
    public List<T> getContentInfoList(IDocbaseId docbaseId, boolean skipUnavailableServers)
    {
        // Sorting a copy keeps the added order intact, so the method can be called again with
        // other arguments.
        List<AcsSortParameter<T, C>> sorted = new ArrayList<AcsSortParameter<T, C>>(m_parameters);
        Collections.sort(sorted, new Comparator<AcsSortParameter<T, C>>()
        {
            public int compare(AcsSortParameter<T, C> p1, AcsSortParameter<T, C> p2)
            {
                // Sorting is ascending, so a smaller key comes first.
                return p1.getComparable().compareTo(p2.getComparable());
            }
        });
        // The availability test is fetched once per call and reused for every server.
        IAcsServerAvailabilityTest availability = AcsFactory.getAcsServerAvailability();
        List<T> result = new ArrayList<T>(sorted.size());
        for (AcsSortParameter<T, C> parameter : sorted)
        {
            IAcsServerBaseInfo server = parameter.getServerBaseInfo();
            // Filtering needs both a docbase id and a server; when either is null, the description
            // is kept whatever the flag says.
            if (skipUnavailableServers && docbaseId != null && server != null)
            {
                boolean available = server.getAcsServerType() == AcsServerType.BOCS
                        ? availability.isBocsAvailable(server.getServerName(), docbaseId, server.getProtocol())
                        : availability.isAcsAvailable(server.getServerName(), docbaseId);
                if (!available)
                    continue;
            }
            result.add(parameter.getContentInfo());
        }
        return result;
    }
}
