package com.seldevia.fc.client.acs.impl.inbound.write.request;

import com.seldevia.fc.client.acs.impl.common.config.cache.IAcsServerBaseInfo;
import com.seldevia.fc.client.acs.impl.common.request.IContentRequest;

/**
 * A request to write a file through one server: the request for its data and, for a Mac file,
 * the request for its resource fork.
 */
public class AcsWriteRequest implements IContentRequest
{
    /**
     * Both forks are fixed at construction; a file without a resource fork has m_resource null.
     */
    private final AcsWriteContentRequest m_data;
    private final AcsWriteContentRequest m_resource;

    public AcsWriteRequest(AcsWriteContentRequest data, AcsWriteContentRequest resource)
    {
        m_data = data;
        m_resource = resource;
    }

    public AcsWriteContentRequest getData()
    {
        return m_data;
    }

    /**
     * The request for the resource fork, or null.
     */
    public AcsWriteContentRequest getResource()
    {
        return m_resource;
    }

    public IContentRequest newInstance(IAcsServerBaseInfo serverBaseInfo)
    {
        // Both forks move to the same server. A missing resource fork stays null, but m_data is
        // always dereferenced, so it must not be null.
        return new AcsWriteRequest(m_data.getInstance(serverBaseInfo), m_resource == null ? null : m_resource.getInstance(serverBaseInfo));
    }
}
