package com.seldevia.fc.client.impl;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.impl.objectmanager.IPersistentObjectFactory;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.impl.util.reflection.proxy.IDoubleProxyHandler;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;

import java.util.List;

/**
 * Internal contract of a persistent object: its data as fetched, saved and extended, its state
 * in the object cache, and its aspects.
 */
public interface IPersistentObject extends ITypedObject, IDfPersistentObject
{
    public String getTypeName() throws DfException;

    /**
     * Reflects the isNew flag that initialize receives.
     */
    public boolean isNew();

    /**
     * Sets the object up over its data; called once, by the object factory, right after the
     * object is made.
     */
    public void initialize(IPersistentObjectFactory factory, ITypedData data, ISession session, ISession originalSession,
                           boolean isNew) throws DfException;

    /**
     * Returns the data to send to the server on save.
     */
    public ITypedData getSaveData() throws DfException;

    /**
     * Fetches fresh data for the object from the server.
     */
    public ITypedData getRefreshData() throws DfException;

    /**
     * Replaces the object's data without the refresh processing.
     */
    public void setDataWithoutRefresh(ITypedData newData) throws DfException;

    /**
     * Returns the object's extended (client-side) data.
     */
    public ITypedData getExtendedData() throws DfException;

    /**
     * Counterpart of getExtendedData.
     */
    public void setExtendedData(ITypedData data);

    /**
     * Asks for the data to be refreshed on the next access.
     */
    public void requestDelayedDataRefresh();

    /**
     * Asks for the object's class to be rebuilt, e.g. after its aspects changed.
     */
    public void scheduleClassRebuilding();

    public boolean isDirty();

    /**
     * Reflects what the object cache last passed to setCached.
     */
    public boolean isCached();

    /**
     * Set by the object cache when it takes or drops the object.
     */
    public void setCached(boolean cached);

    public boolean isInvalid();

    /**
     * Marks the object invalid, or valid again.
     */
    public void setInvalid(boolean invalid);

    public boolean isReplica() throws DfException;

    public boolean isUnmaterializedLightObject() throws DfException;

    /**
     * Called on rollback of a transaction. revertToNew asks the object to become new again.
     */
    public void onTransactionRollback(boolean revertToNew);

    public IDoubleProxyHandler getDoubleProxyHandler();

    public IDfList getAspects() throws DfException;

    /**
     * Aspects shape the object's class, so see scheduleClassRebuilding.
     */
    public void setAspects(List aspects) throws DfException;
}
