package com.seldevia.fc.client.distributed.replica.impl.refresh.operationfactory;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.distributed.replica.impl.refresh.RefreshHelper;
import com.seldevia.fc.client.distributed.replica.impl.refresh.operation.DeleteOperation;
import com.seldevia.fc.client.distributed.replica.impl.refresh.operation.FolderCopyOperation;
import com.seldevia.fc.client.distributed.replica.impl.refresh.operation.IRefreshOperation;
import com.seldevia.fc.client.distributed.replica.impl.refresh.operation.NoRefreshRequiredOperation;
import com.seldevia.fc.client.distributed.replica.impl.refresh.operation.PersistentObjectCopyOperation;
import com.seldevia.fc.client.distributed.replica.impl.refresh.operation.SysObjectCopyOperation;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

import java.util.ArrayList;
import java.util.List;

/**
 * Decides what a refresh does with one object, known by its global id: it is given the source
 * data and, when a replica exists, the target data, and from them works out whether the replica
 * is new, out of date, to be deleted or left alone. The operations come from copyOperation and
 * deleteOperation, which subclasses override per object kind.
 */
public class RefreshOperationFactory
{
    /** Chooses the factory for objects of the given type name and registers it in the map. */
    public static RefreshOperationFactory newFactory(String typeName, IDfSession sourceSession, IDfSession targetSession, IDfId globalId, RefreshHelper refreshHelper)
    {
        RefreshOperationFactory factory;
        // Any other type name, including null, gets the base factory.
        if("dm_acl".equals(typeName))
            factory = new AclRefreshOperationFactory(sourceSession, targetSession, globalId, refreshHelper);
        else if("dmr_content".equals(typeName))
            factory = new ContentRefreshOperationFactory(sourceSession, targetSession, globalId, refreshHelper);
        else
            factory = new RefreshOperationFactory(sourceSession, targetSession, globalId, refreshHelper);
        // Every factory is registered in the refresh map as soon as it is created.
        refreshHelper.getRefreshMap().addOperationFactory(factory);
        return factory;
    }

    public RefreshOperationFactory(IDfSession sourceSession, IDfSession targetSession, IDfId globalId, RefreshHelper refreshHelper)
    {
        m_sourceSession = sourceSession;
        m_targetSession = targetSession;
        m_globalId = globalId;
        m_refreshHelper = refreshHelper;
    }

    /** Takes the object as read from the source docbase. */
    public void setSourceData(ITypedData data)
        throws DfException
    {
        m_sourceObjectExists = true;
        m_sourceId = data.getObjectId();
        // A missing i_vstamp counts as 0. When neither side has one, both stamps are 0 and no
        // refresh follows.
        m_sourceVStamp = data.hasAttr("i_vstamp") ? data.getInt("i_vstamp") : 0L;
        m_sourceDataTicket = ticket(data, "data_ticket");
        m_sourceOtherTicket = ticket(data, "other_ticket");
        // Having i_chronicle_id is what marks a sysobject. Only the first version label, at index
        // 0, is kept.
        if(data.hasAttr("i_chronicle_id"))
        {
            m_sysObject = true;
            m_sourceChronicleId = data.getId("i_chronicle_id");
            if(data.hasAttr("r_version_label") && data.getValueCount("r_version_label") > 0)
                m_versionLabel = data.getRepeatingString("r_version_label", 0);
        }
        // This check does not depend on the sysobject check. copyOperation tests the folder flag
        // first.
        m_folder = data.hasAttr("r_folder_path");
        // The factory is registered under both the source id and the local id, so a lookup by
        // either finds it.
        m_refreshHelper.getRefreshMap().registerObjectId(m_sourceId, this);
    }

    /** Takes the existing replica as read from the target docbase. */
    public void setTargetData(ITypedData data)
        throws DfException
    {
        m_targetObjectExists = true;
        m_localId = data.getObjectId();
        m_localVStamp = data.hasAttr("i_vstamp") ? data.getInt("i_vstamp") : 0L;
        m_localDataTicket = ticket(data, "data_ticket");
        m_localOtherTicket = ticket(data, "other_ticket");
        m_refreshHelper.getRefreshMap().registerObjectId(m_localId, this);
        // When target data arrives before source data, m_sourceId is still null. The mapping is
        // then made in markFullyPopulated.
        if(m_sourceId != null)
            m_refreshHelper.getIdRemapHelper().addReplicaID(m_sourceId, m_localId);
    }

    /** Called once every factory of the run has its data; settles the action. */
    public void markFullyPopulated()
        throws DfException
    {
        // Repeats the mapping for the case where the target data came first.
        if(m_sourceId != null && m_localId != null)
            m_refreshHelper.getIdRemapHelper().addReplicaID(m_sourceId, m_localId);
        determineAction();
    }

    /** The operations to run, deletion first; a single no-op when nothing is needed. */
    public List<IRefreshOperation> getOperations()
        throws DfException
    {
        List<IRefreshOperation> operations = new ArrayList<>();
        // The delete operation is added before any copy, so it runs first.
        if(m_deleteRequired)
            operations.add(deleteOperation());
        if(m_newRequired || m_refreshRequired)
        {
            // This is reached only when no replica exists. m_newRequired needs source data, so
            // m_sourceId is set here. A second call reuses the id allocated by the first.
            if(m_localId == null)
            {
                // A new replica gets its own id on the target, with the tag of the source id.
                m_localId = ((ISession)m_targetSession).getDocbaseApi().nextId(m_sourceId.getTypePart(), 1);
                m_refreshHelper.getRefreshMap().registerObjectId(m_localId, this);
                m_refreshHelper.getIdRemapHelper().addReplicaID(m_sourceId, m_localId);
            }
            operations.add(copyOperation());
        }
        if(operations.isEmpty())
            operations.add(new NoRefreshRequiredOperation());
        return operations;
    }

    /**
     * Subclasses override this to change the decision. The base class keeps the default rules.
     */
    protected void determineAction()
        throws DfException
    {
        defaultAction();
    }

    /**
     * A source object with no replica is new, a replica whose source is gone is deleted, and a
     * replica with an older version stamp than its source is refreshed.
     */
    protected void defaultAction()
        throws DfException
    {
        // When neither side exists, no flag is set. Example: local stamp 3 and source stamp 5 give
        // a refresh. A local stamp of 5 or more gives no action.
        if(!m_sourceObjectExists)
        {
            if(m_targetObjectExists)
                m_deleteRequired = true;
        } else
        if(!m_targetObjectExists)
            m_newRequired = true;
        else
        if(m_localVStamp < m_sourceVStamp)
            m_refreshRequired = true;
    }

    /**
     * Clears any decision, so getOperations returns only the no-op.
     */
    protected void noAction()
    {
        m_newRequired = false;
        m_refreshRequired = false;
        m_deleteRequired = false;
    }

    protected IRefreshOperation copyOperation()
        throws DfException
    {
        // A folder gets a FolderCopyOperation even though it is also a sysobject.
        if(m_folder)
            return new FolderCopyOperation(m_sourceSession, m_targetSession, m_refreshHelper, m_sourceId, m_localId, m_globalId, m_sourceChronicleId, m_targetObjectExists, m_localVStamp, m_sourceVStamp, m_versionLabel);
        if(m_sysObject)
            return new SysObjectCopyOperation(m_sourceSession, m_targetSession, m_refreshHelper, m_sourceId, m_localId, m_globalId, m_sourceChronicleId, m_targetObjectExists, m_localVStamp, m_sourceVStamp, m_versionLabel);
        return new PersistentObjectCopyOperation(m_sourceSession, m_targetSession, m_refreshHelper, m_sourceId, m_localId, m_globalId, m_targetObjectExists, m_localVStamp, m_sourceVStamp);
    }

    protected IRefreshOperation deleteOperation()
    {
        // Deletion is addressed by the global id, not by the local id.
        return new DeleteOperation(m_targetSession, m_globalId);
    }

    public IDfId getGlobalId()
    {
        return m_globalId;
    }

    public IDfId getSourceId()
    {
        return m_sourceId;
    }

    /** The replica id; null while no replica exists. */
    public IDfId getLocalId()
    {
        return m_localId;
    }

    public boolean isNewRequired()
    {
        return m_newRequired;
    }

    public boolean isRefreshRequired()
    {
        return m_refreshRequired;
    }

    public boolean isDeleteRequired()
    {
        return m_deleteRequired;
    }

    /**
     * An absent attribute reads as 0.
     */
    private static long ticket(ITypedData data, String attrName)
    {
        return data.hasAttr(attrName) ? data.getInt(attrName) : 0L;
    }

    protected final IDfSession m_sourceSession;
    protected final IDfSession m_targetSession;
    protected final IDfId m_globalId;
    protected final RefreshHelper m_refreshHelper;
    protected IDfId m_sourceId;
    protected IDfId m_localId;
    protected IDfId m_sourceChronicleId;
    protected String m_versionLabel;
    protected boolean m_sourceObjectExists;
    protected boolean m_targetObjectExists;
    protected boolean m_sysObject;
    protected boolean m_folder;
    protected long m_sourceVStamp;
    protected long m_localVStamp;
    protected long m_sourceDataTicket;
    protected long m_localDataTicket;
    protected long m_sourceOtherTicket;
    protected long m_localOtherTicket;
    protected boolean m_newRequired;
    protected boolean m_refreshRequired;
    protected boolean m_deleteRequired;
}
