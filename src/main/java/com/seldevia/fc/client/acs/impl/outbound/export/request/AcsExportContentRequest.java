/*
 * Wraps the description of one fork in a signable request for its server, passing the description
 * and its MIME type to the shared base. Format, page and path values are read from that
 * description.
 */
package com.seldevia.fc.client.acs.impl.outbound.export.request;

import com.seldevia.fc.client.acs.impl.common.config.cache.IAcsServerBaseInfo;
import com.seldevia.fc.client.acs.impl.common.request.IContentRequestElement;
import com.seldevia.fc.client.acs.impl.common.request.impl.AcsContentRequestBase;
import com.seldevia.fc.client.acs.impl.common.sign.ISignable;
import com.seldevia.fc.client.acs.impl.outbound.export.content.AcsExportContentInfo;

/**
 * A request to read one fork of a file through one server.
 */
public class AcsExportContentRequest extends AcsContentRequestBase implements ISignable, IContentRequestElement
{
    private final AcsExportContentInfo m_acsContentInfo;

    public AcsExportContentRequest(AcsExportContentInfo acsContentInfo)
    {
        super(acsContentInfo, acsContentInfo.getMimeType());
        m_acsContentInfo = acsContentInfo;
    }

    /**
     * The same request for another server, signed as this one is.
     */
    public AcsExportContentRequest getInstance(IAcsServerBaseInfo serverBaseInfo)
    {
        // Only the server changes. The copying constructor keeps every other value and the first
        // server, and set(this) then passes this request's base-class state to the new one.
        AcsExportContentRequest request = new AcsExportContentRequest(new AcsExportContentInfo(m_acsContentInfo, serverBaseInfo));
        request.set(this);
        return request;
    }

    /**
     * These getters read through to the description, so the copy made by getInstance returns the
     * same values.
     */
    public String getBasePath()
    {
        return m_acsContentInfo.getBasePath();
    }

    public String getCacheId()
    {
        return m_acsContentInfo.getCacheId();
    }

    public String getFileInfo()
    {
        return m_acsContentInfo.getFileInfo();
    }

    public String getFormat()
    {
        return m_acsContentInfo.getFormat();
    }

    public int getPageNumber()
    {
        return m_acsContentInfo.getPageNumber();
    }

    public String getPageModifier()
    {
        return m_acsContentInfo.getPageModifier();
    }
}
