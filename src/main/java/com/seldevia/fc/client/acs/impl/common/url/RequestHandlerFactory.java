package com.seldevia.fc.client.acs.impl.common.url;

import com.seldevia.fc.client.acs.IDfAcsContentRequest;
import com.seldevia.fc.client.acs.impl.inbound.write.request.AcsWriteContentRequestFactory;
import com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsContentRequestBean;
import com.seldevia.fc.client.acs.internal.IDfAcsContentRequestHandler;
import com.seldevia.fc.client.acs.internal.IDfAcsWriteContentRequestInternal;

/**
 * Gives the URL handler of a protocol for a kind of request: write requests when asked for by the
 * write request factory, read requests otherwise. HTTP and HTTPS are known; other protocols have
 * no handler.
 */
public final class RequestHandlerFactory
{
    /**
     * This has no state of its own; each call builds a new URL handler, so one instance serves
     * every request.
     */
    private static final IDfAcsContentRequestHandler WRITE_HANDLER = new IDfAcsContentRequestHandler()
    {
        public String makeURL(IDfAcsContentRequest request)
        {
            return new AcsWriteContentRequestHttpHandlerImpl((IDfAcsWriteContentRequestInternal)request).makeURL();
        }
    };

    private static final IDfAcsContentRequestHandler READ_HANDLER = new IDfAcsContentRequestHandler()
    {
        public String makeURL(IDfAcsContentRequest request)
        {
            // The cast fails unless the request is a DfAcsContentRequestBean.
            return new ReadHandler((DfAcsContentRequestBean)request).makeURL();
        }
    };

    private RequestHandlerFactory()
    {
    }

    /**
     * @return the handler, or null when the protocol has none
     */
    public static IDfAcsContentRequestHandler getHandler(String protocol, Class<?> requestFactoryClass)
    {
        // Case is ignored, so "HTTPS" gets a handler too; a null protocol gets none.
        if (!"http".equalsIgnoreCase(protocol) && !"https".equalsIgnoreCase(protocol))
            return null;
        // Compared by class identity: a subclass of AcsWriteContentRequestFactory gets the read
        // handler.
        return requestFactoryClass == AcsWriteContentRequestFactory.class ? WRITE_HANDLER : READ_HANDLER;
    }

    /**
     * The URL of a request to read content carries the object, format and page, and where the
     * server may cache the file.
     */
    private static final class ReadHandler extends AcsContentRequestHTTPHandlerImplBase
    {
        private final DfAcsContentRequestBean m_request;

        ReadHandler(DfAcsContentRequestBean request)
        {
            super(request);
            // Kept here too, as the base keeps its own private. It must be assigned before set(),
            // because set() calls setIds, which reads it.
            m_request = request;
            set();
        }

        /**
         * Called from set(), between the values common to all requests and the extra elements.
         */
        protected void setIds()
        {
            m_query.append(HttpUrlParameterNames.OBJECT_ID, m_request.getObjectId());
            m_query.append(HttpUrlParameterNames.FORMAT, m_request.getFormat());
            m_query.append(HttpUrlParameterNames.PAGE_NUM, m_request.getPageNumber());
            m_query.append(HttpUrlParameterNames.PAGE_MOD, m_request.getPageModifier());
            m_query.append(HttpUrlParameterNames.BASEPATH, m_request.getBasePath());
            m_query.append(HttpUrlParameterNames.FILEPATH, m_request.getFileInfo());
            m_query.append(HttpUrlParameterNames.CACHE_ID, m_request.getCacheId());
        }
    }
}
