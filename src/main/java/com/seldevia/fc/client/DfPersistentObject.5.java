package com.seldevia.fc.client;

import com.seldevia.fc.client.aspect.IDfAspects;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.caching.CacheCurrencyChecker;
import com.seldevia.fc.client.impl.objectmanager.IPersistentObjectFactory;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.objectmanager.PersistentDataManager;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.relationship.IDfRelatable;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.reflection.proxy.IProxyHandler;
import com.seldevia.fc.impl.util.reflection.proxy.IProxyTarget;

/**
 * Provides base functionality for manipulating persistent objects in Documentum.
 */
@IntrinsicObject
@ReplicaClassInfo(helperName = "com.seldevia.fc.client.distributed.replica.impl.ReplicaHelper")
public class DfPersistentObject extends DfTypedObject
    implements IPersistentObject, IDfPersistentObjectInternal, IProxyTarget, IDfRelatable, IDfAspects
{
    private synchronized void markDataClean(ITypedData fetchedData) throws DfException
    {
        // Older or equal fetched data leaves the dirty and stale flags as they are.
        if (isDataNewer(fetchedData))
        {
            // the fetched data is newer, so the object is neither dirty nor stale any more
            setDirty(false);
            setStale(false);
        }
    }

    private ITypedData getNewData(String currencyCheckAndLifetime, boolean retrieveCrcAttrs) throws DfException
    {
        ITypedData newData = null;

        // A new object has no server copy to fetch, so blank data is built locally; light object
        // types carry over the sharing parent id from the current data.
        if (isNew())
        {
            IDfId sp = null;
            if (getLiteType().isLightObjectType())
            {
                sp = super.getData(false).getId("i_sharing_parent");

            }
            newData = getDataManager().newData(getLiteType(), getObjectId(), sp);
            return newData;
        }

        // One-shot flag: the server cache entry is flushed before this fetch only, then the flag
        // is cleared so later refreshes skip the flush.
        if (m_removeMeFromServerCacheBeforeRefresh)
        {
            getObjectSession().getDocbaseApi().sysObjFlushCache(true, getObjectId());
            m_removeMeFromServerCacheBeforeRefresh = false;
        }

        IDfGetObjectOptions fetchOptions = new DfGetObjectOptions();
        fetchOptions.setTypeName(getTypeName());
        fetchOptions.setCurrencyCheckValue(currencyCheckAndLifetime);

        // If the currency check accepts the current data's fetch timestamp, the existing data is
        // reused and no fetch is made.
        if (CacheCurrencyChecker.isCurrent(getObjectSession(), currencyCheckAndLifetime, getData(false)
                .getFetchTimestamp()))
        {
            newData = getData(false);
            return newData;
        }

        // The last argument excludes CRC attributes unless the caller asked for them.
        newData = getDataManager().getData(getObjectId(), fetchOptions, false, !retrieveCrcAttrs);
        return newData;
    }

    /**
     * Checks with the Docbase instance that this object belongs to that this
     * object within session currently contains fresh data.
     *
     * @return boolean true if currency is confirmed; false otherwise.
     * @throws DfException When the operation could not be executed or the
     *             Docbase returned an error as a result of the execution.
     */
    public boolean isCurrentWithServer() throws DfException
    {
        boolean resultantDataIsLatest;
        // A new object has no server copy, so it always counts as current.
        if (isNew())
            resultantDataIsLatest = true;
        else
            resultantDataIsLatest = getDataManager().isCurrentWithServer(getData(false));
        return resultantDataIsLatest;
    }

    private PersistentDataManager getDataManager()
    {
        return getObjectSession().getDataManager();
    }

    /**
     * Decides whether fetched data replaces the current data. The same instance never does; stale
     * data or a changed type always does.
     */
    private boolean shouldDataBeChanged(ITypedData oldData, ITypedData newData, boolean immediate)
    {
        if (newData == oldData)
            return false;

        if (m_stale)
            return true;

        if (!oldData.getType().equals(newData.getType()))
            return true;
        // same version stamp on a fetch means nothing has changed
        else if (immediate && (newData.getInt("i_vstamp") == oldData.getInt("i_vstamp")))
            return false;
        else
            return true;
    }

    /**
     * Internal use only. Asks the proxy handler to notify this object so that
     * its class can be rebuilt.
     */
    public final void scheduleClassRebuilding()
    {
        IProxyHandler handler = getProxyHandler();
        // With no proxy handler, no rebuild is scheduled.
        if (null != handler)
        {
            handler.____setNotify____(true);
        }
    }

    /**
     * Internal use only.
     */
    public final void onNoActiveCalls()
    {
        getProxyHandler().____setNotify____(false);
        try
        {
            // Deleted objects are never rebuilt. A failure is logged and rethrown unchecked.
            if (!m_deleted)
                getObjectFactory().rebuildClassIfNeeded(this);
        }
        catch (DfException e)
        {
            DfLogger.error(this, "Failed to rebuild class for object {0}", new Object[]{getObjectId()}, e);
            throw DfRuntimeException.convertToRuntimeException(e);
        }
    }

    /**
     * Return the persistent object factory.
     */
    public final IPersistentObjectFactory getObjectFactory()
    {
        return m_objectFactory;
    }

    public final void requestDelayedDataRefresh()
    {
        // This only flags the object; the data is fetched later.
        setStale(true);
    }

    /**
     * Updates the state of this object after a successful save.
     */
    protected final void updateStateAfterSave()
    {
        // Marking the object stale after a save makes the next refresh fetch the server's version;
        // it is also no longer new.
        setStale(true);
        m_new = false;
    }

    private synchronized void setStale(boolean stale)
    {
        // notify only on the transition from fresh to stale
        boolean wasStale = m_stale;
        m_stale = stale;
        if (stale && !wasStale)
        {
            this.onDataStale();
        }
    }

    /**
     * Internal use only. Sets the dirty state of the object and joins the
     * session's active transaction, if any.
     */
    public synchronized void setDirty(boolean dirty) throws DfException
    {
        // The object manager hears only of real toggles, but the transaction join runs on every
        // call, even when the state is unchanged.
        if (dirty != m_dirty)
        {
            m_dirty = dirty;

            // Inform object manager we toggled.
            getObjectManager().onObjectDirtyStatusChange(this, dirty);
        }

        // join the session's transaction if one is active
        getObjectSession().joinTransactionIfActive(this);
    }

    /**
     * Marking the object new makes getNewData build blank data instead of fetching a removed
     * object. Stale is cleared directly, so onDataStale is not called.
     */
    public synchronized void markDeletedForRead()
    {
        m_new = true;
        m_stale = false;
        m_deleted = true;
    }

    /**
     * Check if this object is cached in session.
     */
    public final boolean isCached()
    {
        return m_cached;
    }

    private boolean m_new;

    private boolean m_deleted;

    private boolean m_dirty;

    private boolean m_stale;

    private boolean m_cached;

    private transient IPersistentObjectFactory m_objectFactory;

    private transient boolean m_removeMeFromServerCacheBeforeRefresh;

}
