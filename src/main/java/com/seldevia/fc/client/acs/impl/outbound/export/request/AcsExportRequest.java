package com.seldevia.fc.client.acs.impl.outbound.export.request;

import com.seldevia.fc.client.acs.impl.common.config.cache.IAcsServerBaseInfo;
import com.seldevia.fc.client.acs.impl.common.request.IContentRequest;

/**
 * A request to read a file through one server: the request for its data and, for a Mac file,
 * the request for its resource fork.
 */
public class AcsExportRequest implements IContentRequest
{
    private final AcsExportContentRequest m_data;
    private final AcsExportContentRequest m_resource;

    public AcsExportRequest(AcsExportContentRequest data, AcsExportContentRequest resource)
    {
        // resource is null for a file without a resource fork.
        m_data = data;
        m_resource = resource;
    }

    public AcsExportContentRequest getData()
    {
        return m_data;
    }

    /**
     * The request for the resource fork, or null.
     */
    public AcsExportContentRequest getResource()
    {
        return m_resource;
    }

    public IContentRequest newInstance(IAcsServerBaseInfo serverBaseInfo)
    {
        // Both forks move to the same server. A missing resource fork stays null, but m_data is
        // always dereferenced, so it must not be null.
        return new AcsExportRequest(m_data.getInstance(serverBaseInfo), m_resource == null ? null : m_resource.getInstance(serverBaseInfo));
    }
}
