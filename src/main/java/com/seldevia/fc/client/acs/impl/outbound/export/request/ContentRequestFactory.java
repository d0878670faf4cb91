/*
 * Turns export requests into ACS request beans, dropping any whose data part has a protocol with
 * no registered content request handler. Each request's data part and optional resource part are
 * each resolved to a handler by protocol and copied, with their content info elements, into a
 * content request bean. The two beans are then paired in one request bean.
 */
package com.seldevia.fc.client.acs.impl.outbound.export.request;

import com.seldevia.fc.client.acs.IDfAcsRequest;
import com.seldevia.fc.client.acs.impl.common.url.RequestHandlerFactory;
import com.seldevia.fc.client.acs.internal.IDfAcsContentRequestHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ContentRequestFactory
{

    public ContentRequestFactory()
    {
    }

    /**
     * The result can be shorter than the input, because requests whose data bean comes back null
     * are skipped. For example, three requests where one has an unhandled data protocol give an
     * array of two. The input array itself must not be null.
     */
    public static IDfAcsRequest[] getAcsRequestArray(AcsExportRequest exportRequests[])
    {
        List acsRequestList = new ArrayList();
        AcsExportRequest requests[] = exportRequests;
        int count = requests.length;
        for(int i = 0; i < count; i++)
        {
            AcsExportRequest request = requests[i];
            IDfAcsRequest acsRequest = getAcsRequest(request);
            if(acsRequest != null)
                acsRequestList.add(acsRequest);
        }

        return (IDfAcsRequest[])acsRequestList.toArray(new IDfAcsRequest[acsRequestList.size()]);
    }

    /**
     * Only the data part decides whether the request survives. If the resource part is absent, or
     * its protocol has no handler, the resource is null and the request is still built.
     */
    private static IDfAcsRequest getAcsRequest(AcsExportRequest request)
    {
        DfAcsContentRequestBean data = getAcsContentRequestBean(request.getData());
        if(data == null)
            return null;
        AcsExportContentRequest resourceRequest = request.getResource();
        DfAcsContentRequestBean resource = resourceRequest != null ? getAcsContentRequestBean(resourceRequest) : null;
        return getAcsRequest(data, resource);
    }

    /**
     * Returns null when no handler matches the protocol. Otherwise it copies every field of r,
     * plus the resolved handler, into a new bean. The argument r must not be null.
     */
    public static DfAcsContentRequestBean getAcsContentRequestBean(AcsExportContentRequest r)
    {
        String protocol = r.getProtocol();
        IDfAcsContentRequestHandler requestHandler = getRequestHandler(protocol);
        if(requestHandler == null)
            return null;
        Iterator contentInfoDataIterator = r.contentInfoDataElementIterator();
        List contentInfoDataList;
        // Copies every content info element into the list
        for(contentInfoDataList = new ArrayList(); contentInfoDataIterator.hasNext(); contentInfoDataList.add(contentInfoDataIterator.next()));
        return new DfAcsContentRequestBean(contentInfoDataList, r.getAcsBaseUrl(), r.getAcsServerName(), r.getAcsServerType(), r.getCommand(), r.getContentBaseUrl(), r.getDocbaseId(), r.getEncryptionMode(), r.getMode(), r.getRequestTime(), r.getServerName(), r.getSignature(), r.getSignatureVersion(), r.isParallelStreamingSupported(), r.getContentIdentification(), requestHandler, r.getProtocol(), r.getMimeType(), r.getContentLength(), r.getObjectId(), r.getBasePath(), r.getCacheId(), r.getFileInfo(), r.getFormat(), r.getPageNumber(), r.getPageModifier(), r.isRequestExpirationCustomizationSupported(), r.getDeltaPeriod());
    }

    private static IDfAcsRequest getAcsRequest(DfAcsContentRequestBean data, DfAcsContentRequestBean resource)
    {
        return data != null ? new DfAcsRequestBean(data, resource) : null;
    }

    private static IDfAcsContentRequestHandler getRequestHandler(String protocol)
    {
        return RequestHandlerFactory.getHandler(protocol, ContentRequestFactory.class);
    }
}
