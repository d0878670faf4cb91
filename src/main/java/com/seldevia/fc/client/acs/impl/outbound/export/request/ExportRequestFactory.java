/*
 * Turns a data-and-resource description into an export request, and makes a resource request only
 * when a resource fork is described.
 */
package com.seldevia.fc.client.acs.impl.outbound.export.request;

import com.seldevia.fc.client.acs.impl.common.request.IContentRequest;
import com.seldevia.fc.client.acs.impl.common.request.IRequestFactory;
import com.seldevia.fc.client.acs.impl.outbound.export.content.DataAndResourceContentInfo;

/**
 * Makes export requests from descriptions of the data and resource forks to read.
 */
public class ExportRequestFactory implements IRequestFactory
{
    public IContentRequest newRequest(Object contentInfo)
    {
        // Any other argument type throws ClassCastException.
        DataAndResourceContentInfo info = (DataAndResourceContentInfo)contentInfo;
        return new AcsExportRequest(new AcsExportContentRequest(info.getData()), info.getResource() == null ? null : new AcsExportContentRequest(info.getResource()));
    }

    public IContentRequest[] newArray(int length)
    {
        // The array's runtime type is AcsExportRequest, so storing any other IContentRequest in it
        // throws ArrayStoreException.
        return new AcsExportRequest[length];
    }
}
