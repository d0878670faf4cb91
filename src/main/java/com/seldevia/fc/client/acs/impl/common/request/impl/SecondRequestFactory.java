package com.seldevia.fc.client.acs.impl.common.request.impl;

import com.seldevia.fc.client.acs.impl.common.config.cache.IAcsServerBaseInfo;
import com.seldevia.fc.client.acs.impl.common.request.IContentRequest;
import com.seldevia.fc.client.acs.impl.common.request.IRequestFactory;
import java.util.ArrayList;
import java.util.List;

/**
 * Makes second requests: the first requests again, for branch-office servers.
 */
public class SecondRequestFactory
{
    /** A second request for every branch-office server. */
    public static final int ALL = 0;
    /** A second request for the best branch-office server only. */
    public static final int BEST = 1;

    private final IRequestFactory m_requestFactory;
    private final int m_mode;
    private final IContentRequest[] m_requests;

    public SecondRequestFactory(IRequestFactory requestFactory, int mode, IContentRequest[] requests)
    {
        m_requestFactory = requestFactory;
        m_mode = mode;
        m_requests = requests;
    }

    /**
     * For each branch-office server (or the best one), each first request made for that server.
     */
    public IContentRequest[] get(BocsFactory bocsFactory)
    {
        List<IAcsServerBaseInfo> servers = bocsFactory.getServers();
        // BEST keeps only the first server; with one server or none, the list is used as it is.
        if (m_mode == BEST && servers.size() > 1)
            servers = servers.subList(0, 1);
        List<IContentRequest> second = new ArrayList<IContentRequest>();
        // Grouped by server: 2 servers and 3 first requests give 6 under ALL, with all three for
        // the first server coming first.
        for (IAcsServerBaseInfo server : servers)
        {
            for (IContentRequest request : m_requests)
                second.add(request.newInstance(server));
        }
        // The array is sized exactly, so it is filled in place; with no servers it is empty.
        return second.toArray(m_requestFactory.newArray(second.size()));
    }
}
