package com.seldevia.fc.client.acs.impl.common.url;

import com.seldevia.fc.client.acs.IDfAcsContentRequest;
import com.seldevia.fc.client.acs.impl.AcsFactory;
import com.seldevia.fc.client.acs.impl.common.util.URLQueryBuilder;
import com.seldevia.fc.client.acs.impl.common.util.URLQueryParser;
import com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsContentRequestBean;
import com.seldevia.fc.client.acs.internal.IDocbaseId;
import com.seldevia.fc.common.DfId;

/**
 * Makes the HTTP URL of a content request: the server's content URL followed by a query with the
 * request's values. Subclasses add the ids their kind of request carries.
 */
abstract class AcsContentRequestHTTPHandlerImplBase
{
    /**
     * makeURL sees only what set() appended, so a subclass calls set() before makeURL; ReadHandler
     * calls it in its constructor.
     */
    protected final URLQueryBuilder m_query = new URLQueryBuilder();
    private final DfAcsContentRequestBean m_request;

    protected AcsContentRequestHTTPHandlerImplBase(IDfAcsContentRequest request)
    {
        // The cast fails unless the request is a DfAcsContentRequestBean.
        m_request = (DfAcsContentRequestBean)request;
    }

    /**
     * Fills the query: the values every content request has, the ids of the subclass, the
     * request's extra elements, and the signature last, over all of them.
     */
    protected void set()
    {
        DfAcsContentRequestBean r = m_request;
        m_query.append(HttpUrlParameterNames.COMMAND, r.getCommand().getName());
        m_query.append(HttpUrlParameterNames.VERSION, r.getSignatureVersion());
        m_query.append(HttpUrlParameterNames.SERVER_NAME, r.getServerName());
        m_query.append(HttpUrlParameterNames.ACS_SERVER_NAME, r.getAcsServerName());
        m_query.append(HttpUrlParameterNames.MODE, r.getMode());
        m_query.append(HttpUrlParameterNames.TIMESTAMP, r.getRequestTime());
        // the signature covers the request's period of validity too (DigSigManager)
        m_query.append(HttpUrlParameterNames.EXPIRE_DELTA, r.getDeltaPeriod());
        m_query.append(HttpUrlParameterNames.LENGTH, r.getContentLength());
        m_query.append(HttpUrlParameterNames.MIME_TYPE, r.getMimeType());
        m_query.append(HttpUrlParameterNames.COMPRESSION, r.getCompression());
        // The offset is sent only when positive; zero or less leaves the parameter out.
        if (r.getContentOffset() > 0)
            m_query.append(HttpUrlParameterNames.OFFSET, r.getContentOffset());
        setIds();
        m_query.append(r.contentInfoDataElementIterator());
        m_query.append(HttpUrlParameterNames.SIGNATURE, r.getSignature());
    }

    /**
     * Adds the ids this kind of request carries.
     */
    protected abstract void setIds();

    public String makeURL()
    {
        String base = m_request.getContentBaseUrl();
        // A base with no '?' gets '?'. A base that already has a query gets the builder's
        // delimiter, so its query is extended.
        return base + (base.indexOf('?') < 0 ? '?' : (char)URLQueryBuilder.DELIMITER) + m_query.toString();
    }

    /**
     * The docbase of the object whose id the named query parameter holds, or null when the
     * parameter is missing.
     */
    static IDocbaseId getDocbaseId(URLQueryParser parser, String idParameterName)
    {
        String id = parser.getFirst(idParameterName);
        return id == null ? null : AcsFactory.getDocbaseId(new DfId(id));
    }
}
