package com.seldevia.fc.client.impl.bof.compoundclass.lightobject;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.AggregateLiteType;
import com.seldevia.fc.client.impl.typeddata.AggregateTypedData;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfId;

/**
 * The light-object behaviour of an object. A light object shares the attributes its type takes
 * from its sharing parent until it is materialized, i.e. becomes its own sharing parent with a
 * private copy of those attributes; changing a shared attribute or the content materializes it.
 */
public class LightObjectHelper
{
    public LightObjectHelper(LightObject object)
    {
        m_object = object;
    }

    public LightObject getObject()
    {
        return m_object;
    }

    public void setObject(LightObject object)
    {
        m_object = object;
    }

    /**
     * Checks that the object is of a light object type.
     */
    public void init() throws DfException
    {
        // Only the type is checked; the object's state, such as its sharing parent, is not.
        if (!m_object.getLiteType().isLightObjectType())
            throw new DfException("DFC_LIGHTOBJ_NOT_LIGHT_TYPE", new Object[] { m_object.getLiteType().getName() });
    }

    public IDfPersistentObject getObjectImpl()
    {
        return m_object;
    }

    /**
     * Makes the object its own sharing parent, with a private copy of the parent's attributes.
     */
    public void materialize() throws DfException
    {
        if (m_object.isMaterialized())
            throw DfException.newAlreadyMaterializedException(m_object.getObjectId());
        ITypedData data = m_object.getData(true);
        // The former parent is read before i_sharing_parent is set to the object's own id, so
        // dematerialize can return to it.
        m_originalParentId = m_object.getSharingParent();
        // Only aggregate data holds the parent's attributes to copy; other data just gets the new
        // id.
        if (data instanceof AggregateTypedData)
            ((AggregateTypedData)data).copyParentData();
        data.setId("i_sharing_parent", m_object.getObjectId());
    }

    /**
     * Makes the object share its former sharing parent's attributes again, dropping its private
     * copy; only an object materialized through this helper knows its former parent.
     */
    public void dematerialize() throws DfException
    {
        // Calling it on an unmaterialized object does nothing.
        if (!m_object.isMaterialized())
            return;
        if (m_originalParentId == null || m_originalParentId.isNull())
            throw new DfException("DFC_LIGHTOBJ_PARENT_UNKNOWN", new Object[] { m_object.getObjectId() });
        shareParent(m_originalParentId);
        m_originalParentId = null;
    }

    /**
     * Makes an unmaterialized object share the attributes of another parent. For an object
     * already stored, the docbase is told at once.
     */
    public void reparent(IDfId newParentId) throws DfException
    {
        if (m_object.isMaterialized())
            throw DfException.materializedLightObjectException(m_object.getObjectId());
        if (newParentId == null || newParentId.isNull())
            throw new DfException("DFC_LIGHTOBJ_BAD_PARENT", new Object[] { newParentId });
        // A stored object is reparented in the docbase before its data changes, so a failing call
        // leaves the object as it was.
        if (!m_object.isNew())
        {
            DfList children = new DfList();
            children.appendId(m_object.getObjectId());
            m_object.getObjectSession().getDocbaseApi().reparentLiteObjBatch(newParentId, children);
        }
        shareParent(newParentId);
    }

    private void shareParent(IDfId parentId) throws DfException
    {
        ISession session = m_object.getObjectSession();
        // The parent is fetched through the object's session and must be a persistent object.
        ITypedData parentData = ((IPersistentObject)session.getObject(parentId)).getData(false);
        ITypedData data = m_object.getData(true);
        if (data instanceof AggregateTypedData)
            ((AggregateTypedData)data).setParentTypedData(parentData);
        data.setId("i_sharing_parent", parentId);
    }

    /**
     * A light object must have a sharing parent to be saved.
     */
    public void doSave(boolean keepLock, String versionLabels, Object[] extendedArgs) throws DfException
    {
        // Only a check; nothing is saved here.
        IDfId parentId = m_object.getSharingParent();
        if (parentId == null || parentId.isNull())
            throw new DfException("DFC_LIGHTOBJ_NO_SHARING_PARENT", new Object[] { m_object.getObjectId() });
    }

    /**
     * The copy shares the same parent as the object.
     */
    public ISysObject doMakeCopyForSaveAsNew(ISysObject copy) throws DfException
    {
        // The id is copied as read, so the copy shares whatever parent the object names at that
        // time.
        copy.setId("i_sharing_parent", m_object.getSharingParent());
        return copy;
    }

    /**
     * Checks that the object may be materialized when it needs to be: it must be stored and have
     * a sharing parent to copy from.
     */
    public void verifyAutoMaterializability() throws DfException
    {
        IDfId parentId = m_object.getSharingParent();
        if (parentId == null || parentId.isNull())
            throw new DfException("DFC_LIGHTOBJ_CANNOT_MATERIALIZE", new Object[] { m_object.getObjectId() });
    }

    /**
     * Called before an attribute is set: an attribute shared with the parent can only be changed
     * on a materialized object, so the object is materialized first. Returns whether the set may
     * go ahead.
     */
    public boolean preAttrSetter(String attributeName) throws DfException
    {
        // the sharing parent changes only through materialize, dematerialize and reparent
        if ("i_sharing_parent".equals(attributeName))
            throw DfException.newCannotChangeSharedParentException();
        // A materialized object holds its own copy, so every attribute may be set.
        if (m_object.isMaterialized())
            return true;
        ILiteType type = m_object.getLiteType();
        // Only attributes the aggregate type takes from its parent force materializing; others are
        // set on the object directly.
        if (type instanceof AggregateLiteType && ((AggregateLiteType)type).getParentAttributeNameSet().contains(attributeName))
        {
            // Checked first, so a missing parent fails before the object changes.
            verifyAutoMaterializability();
            m_object.materialize();
        }
        // Never false here; a set that may not go ahead throws instead.
        return true;
    }

    /**
     * The content of an unmaterialized object is its parent's, so changing it materializes the
     * object first.
     */
    public void verifyContentChangable() throws DfException
    {
        if (m_object.isMaterialized())
            return;
        // Same order as in preAttrSetter: the parent check comes before any change.
        verifyAutoMaterializability();
        m_object.materialize();
    }

    private LightObject m_object;
    private IDfId m_originalParentId;
}
