package com.seldevia.fc.client.impl.objectmanager;

import com.seldevia.fc.client.IDfGetObjectOptions;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.connection.LiteTypeManager;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.AggregateLiteType;
import com.seldevia.fc.client.impl.typeddata.AggregateTypedData;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.typeddata.TypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;

/**
 * Makes the data of the persistent objects of a session: blank data for new objects, and data
 * fetched from the server, with the fetch method that the object's type tag names.
 */
public class PersistentDataManager
{
    public PersistentDataManager(ISession session)
    {
        m_session = session;
    }

    /**
     * Returns blank data for a new object. A light object type with parent data gets aggregate
     * data over the parent's data, the parent being its sharing parent.
     */
    public static ITypedData newData(ILiteType type, IDfId objectId, ITypedData parentData)
    {
        // Aggregate data is built only when parent data is given and the unextended type is
        // aggregate. Otherwise the parent is ignored and plain data is returned.
        if (parentData != null && type.getUnextendedType() instanceof AggregateLiteType)
        {
            ITypedData data = new AggregateTypedData((AggregateLiteType)type.getUnextendedType(), parentData, objectId, false);
            // The child records its sharing parent's id. PersistentObjectCache.getChildrenIds
            // finds children by this attribute.
            data.setId("i_sharing_parent", parentData.getObjectId());
            return data;
        }
        return new TypedData(type, objectId);
    }

    /**
     * Returns blank data for a new object; the sharing parent, if given, is loaded through the
     * session.
     */
    public ITypedData newData(ILiteType type, IDfId objectId, IDfId parentId) throws DfException
    {
        ITypedData parentData = null;
        // The parent is loaded only for a light object type with a non-null id other than the
        // object's own. In every other case the parent stays null and plain data results.
        if (parentId != null && !parentId.isNull() && !parentId.equals(objectId) && type.isLightObjectType())
            parentData = ((IPersistentObject)m_session.getObject(parentId)).getData(false);
        return newData(type, objectId, parentData);
    }

    /**
     * Fetches the object's data from the server.
     *
     * @param readOnly true to hand the data out read-only, so that it may be shared until written
     * @param excludeComputedAttrs true when the caller does not need the computed attributes; the
     *        fetch methods return the stored attributes either way, so nothing more is asked for
     */
    public ITypedData getData(IDfId objectId, IDfGetObjectOptions objectOptions, boolean readOnly, boolean excludeComputedAttrs)
        throws DfException
    {
        // The fetch method depends only on the object id, through its type tag, and not on the
        // options.
        String fetchMethod = TypeMechanics.getInstance(objectId).getFetchMethod();
        // An empty type name is sent as null, the same as giving none.
        String typeName = StringUtil.isEmptyOrNull(objectOptions.getTypeName()) ? null : objectOptions.getTypeName();
        ITypedData data = m_session.getDocbaseApi().parameterizedFetch(fetchMethod, objectId, typeName, false,
                                                                       getCacheVStamp(), objectOptions);
        // A timestamp of 0 means the fetch carried none, so the local clock stamps it. Every
        // returned data therefore has a non-zero fetch time.
        if (data.getFetchTimestamp() == 0)
            data.setFetchTimestamp(System.currentTimeMillis());
        data.setReadOnly(readOnly);
        return data;
    }

    /**
     * Asks the server whether the data is still the current version of the object.
     */
    public boolean isCurrentWithServer(ITypedData data) throws DfException
    {
        ILiteType type = data.getType().getUnextendedType();
        // Data without i_vstamp is compared as version 0.
        int vstamp = data.hasAttr("i_vstamp") ? data.getInt("i_vstamp") : 0;
        // Sends the docbase-wide cache vstamp as well as the type's own, together with the
        // object's vstamp.
        return m_session.getDocbaseApi().isCurrent(data.getObjectId(), type.getName(), vstamp, getCacheVStamp(),
                                                   type.getCacheVStamp(), null, null);
    }

    /**
     * Asks the server to drop the object from its cache, so the next fetch reads it afresh.
     */
    public void flushData(IDfId objectId) throws DfException
    {
        m_session.getDocbaseApi().sysObjFlushCache(false, objectId);
    }

    private int getCacheVStamp()
    {
        // Read at each call, so a change to the docbase's type cache vstamp is picked up by the
        // next fetch or check.
        return LiteTypeManager.getInstance(m_session.getDocbaseName()).getCacheVStamp();
    }

    private final ISession m_session;
}
