/*
 * Turns a content-transfer request into a ContentIdentifier: its data part, and its Mac resource
 * fork when one exists, each become a text key of object id, format, page number and page
 * modifier.
 */
package com.seldevia.fc.client.acs.impl.common.request.impl;

import com.seldevia.fc.client.acs.IDfAcsContentRequest;
import com.seldevia.fc.client.acs.IDfAcsRequest;
import com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsContentRequestBean;
import com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsRequestBean;

/**
 * Makes content identifiers from content-transfer requests: object id, format, page and page
 * modifier of the content requested.
 */
public final class ContentIdentifierFactory
{
    private ContentIdentifierFactory()
    {
    }

    public static ContentIdentifier getContentIdentifier(IDfAcsRequest request)
    {
        // The casts require the bean implementations; any other request type throws
        // ClassCastException.
        DfAcsContentRequestBean data = ((DfAcsRequestBean)request).getData();
        IDfAcsContentRequest fork = request.getMacResourceFork();
        return new ContentIdentifier(toIdentifier(data), fork == null ? null : toIdentifier((DfAcsContentRequestBean)fork));
    }

    private static String toIdentifier(DfAcsContentRequestBean request)
    {
        // A missing object id or page modifier becomes empty text, so format pdf, page 0 and
        // neither of them gives "/pdf/0/".
        return (request.getObjectId() == null ? "" : request.getObjectId().getId()) + '/' + request.getFormat() + '/' + request.getPageNumber() + '/' + (request.getPageModifier() == null ? "" : request.getPageModifier());
    }
}
