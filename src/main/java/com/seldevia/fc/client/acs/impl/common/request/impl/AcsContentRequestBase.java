package com.seldevia.fc.client.acs.impl.common.request.impl;

import com.seldevia.fc.client.acs.impl.common.content.IAcsContentInfo;
import com.seldevia.fc.common.IDfId;

/**
 * A content request for one server: the base of export and write requests.
 */
public abstract class AcsContentRequestBase extends AcsContentRequestBase2
{
    protected AcsContentRequestBase(IAcsContentInfo acsContentInfo, String mimeType)
    {
        super(acsContentInfo, mimeType);
    }

    /**
     * The docbase of the requested object, as hexadecimal text; null when the request names no
     * object.
     */
    public String getDocbaseId()
    {
        IDfId objectId = getObjectId();
        // The docbase is taken from the object id itself, so no session or query is needed.
        return objectId == null ? null : objectId.getDocbaseId();
    }
}
