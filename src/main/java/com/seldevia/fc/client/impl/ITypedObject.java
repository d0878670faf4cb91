package com.seldevia.fc.client.impl;

import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * Internal contract of a typed object: access to its typed data, its type and its session.
 */
public interface ITypedObject extends IDfTypedObject
{
    /**
     * Returns the object's data; with writeAccess, read-only data is first replaced by a
     * writable copy.
     */
    public ITypedData getData(boolean writeAccess) throws DfException;

    public IDfId getObjectId();

    public ILiteType getLiteType();

    /**
     * The session set by initialize, or by the setter afterwards.
     */
    public ISession getObjectSession();

    public void setObjectSession(ISession session);

    /**
     * Separate from the object session. initialize sets it from its originalSession argument.
     */
    public ISession getOriginalSession();

    public void setOriginalSession(ISession session);
}
