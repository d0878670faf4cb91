package com.seldevia.fc.client.acs.impl.outbound.export.request;

import com.seldevia.fc.client.acs.IDfAcsContentRequest;
import com.seldevia.fc.client.acs.IDfAcsRequest;

/**
 * A request for a file: the request for its data, answering for it, and the request for its
 * resource fork.
 */
public class DfAcsRequestBean implements IDfAcsRequest
{
    private final DfAcsContentRequestBean m_data;
    private final DfAcsContentRequestBean m_resource;

    public DfAcsRequestBean(DfAcsContentRequestBean data, DfAcsContentRequestBean resource)
    {
        m_data = data;
        m_resource = resource;
    }

    public IDfAcsContentRequest getMacResourceFork()
    {
        // This may be null when the file has no resource fork request.
        return m_resource;
    }

    public String makeURL()
    {
        // URL, length, mime type and server name all come from the data fork. The resource fork is
        // reached only through getMacResourceFork.
        return m_data.makeURL();
    }

    public long getContentLength()
    {
        return m_data.getContentLength();
    }

    public String getMimeType()
    {
        return m_data.getMimeType();
    }

    public String getServerName()
    {
        return m_data.getServerName();
    }

    /**
     * The request for the data fork.
     */
    public DfAcsContentRequestBean getData()
    {
        return m_data;
    }
}
