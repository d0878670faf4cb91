package com.seldevia.fc.client;

import com.seldevia.fc.client.aspect.IDfAspects;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.distributed.replica.ReplicaMethodBehavior;
import com.seldevia.fc.client.distributed.replica.ReplicaRedirectPolicy;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.docbase.DocbaseApi;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.objectmanager.PersistentObjectManager;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.relationship.IDfRelatable;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.impl.util.reflection.proxy.IProxyTarget;

@ReplicaClassInfo(helperName = "com.seldevia.fc.client.distributed.replica.impl.ReplicaHelper")
@IntrinsicObject
public class DfPersistentObject extends DfTypedObject implements
        IPersistentObject, IDfPersistentObjectInternal, IProxyTarget, IDfRelatable, IDfAspects {

    protected final PersistentObjectManager getObjectManager()
            throws DfException {
        return getObjectSession().getObjectManager();
    }

    public void revert() throws DfException {
        revertEx(false);
    }

    public void revertEx(boolean aclOnly) throws DfException {
        doRevert(aclOnly, NO_ARGS);
    }

    @ReplicaMethodBehavior(value = ReplicaRedirectPolicy.SPECIAL, runtimeTest = "true")
    protected void doRevert(boolean aclOnly, Object[] args) throws DfException {
        refreshData(null, false, false);
    }

	public void refreshForReplicaSave() throws DfException {
		// guard against a reentrant refresh on the same thread
		if (!m_refreshingData.get()) {
			try {
				m_refreshingData.set(true);

				if (m_deleted) {
					throw new DfIdNotFoundException(getObjectId());
				}

				ITypedData oldData = super.getData(false);
				ITypedData newData = getNewData(null, false);
				// Unsaved local changes are carried onto the freshly fetched data so they survive
				// the refresh; read-only data is swapped for a writable copy first.
				if (oldData.isModified()) {
					if (newData.isReadOnly())
						newData = newData.newWritableCopy();
					newData.copyModifiedValuesFrom(oldData);
				}

				// a change of the attached aspects requires the class to be rebuilt
				if (!newData.equals(oldData, "r_aspect_name"))
					scheduleClassRebuilding();

				super.setData(newData);
			} finally {
				// Always cleared, even when the object is deleted or the fetch fails, so later
				// refreshes on this thread are not skipped.
				m_refreshingData.set(false);
			}
		}
	}

    public void destroy() throws DfException {
        destroyEx(false);
    }

    public final void destroyEx(boolean force) throws DfException {
        destroyEx2(force, null);
    }

    public final void destroyEx2(boolean force, String reason) throws DfException {
        destroyEx3(force, reason, false);
    }

    /**
     * The shorter overloads default reason to null and forceDeleteChildren to false.
     */
    public final void destroyEx3(boolean force, String reason, boolean forceDeleteChildren)
        throws DfException
    {
        doDestroy(force, new Object[] { reason, forceDeleteChildren });
    }

    // extendedArgs holds the reason (String) and the force-delete-children flag (Boolean)
    @Visibility(visibility = VisibilityType.PUBLIC)
    protected void doDestroy(boolean force, Object[] extendedArgs) throws DfException {

        // A new object has no repository row yet, so it is only marked deleted locally; otherwise
        // it is expunged by id and version stamp.
        if(!isNew()) {
             String reason = (String) extendedArgs[0];
             // extendedArgs needs at least two elements; a null second element fails on unboxing.
             boolean forceDeleteChildren = (Boolean)extendedArgs[1];
             
             DocbaseApi docbaseApi = getDocbaseApi();
             docbaseApi.parameterizedExpunge(getExpungeMethod(), getObjectId(), getVStamp(), getTypeName(), force, reason, forceDeleteChildren);
        }
        // Runs for new and stored objects alike; afterwards refreshForReplicaSave throws
        // DfIdNotFoundException.
        markObjectDeleted();
    }

    public void destroyInternal(boolean force, Object[] extendedArgs) throws DfException {
        doDestroy(force, extendedArgs);
    }

    final void markObjectDeleted() throws DfException {
        m_new = false;
        m_deleted = true;
        flushObjectFromCache();
    }

    /**
     * The object is marked stale before it leaves the object and data caches.
     */
    final void flushObjectFromCache() throws DfException {
        setStale(true);
        getObjectManager().flushObject(getObjectId());
        getDataManager().flushData(getObjectId());
    }

    private boolean m_new;

    private boolean m_deleted;

    private transient ThreadLocal<Boolean> m_refreshingData;
}
