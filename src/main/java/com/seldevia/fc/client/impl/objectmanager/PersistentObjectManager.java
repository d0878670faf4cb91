/*
 * Creates, loads and caches persistent objects for one session, turning typed data into objects
 * through a factory. New objects get their id from the docbase's id manager and their data from a
 * lite type, optionally built on a sharing parent's data. Loaded objects come from DQL result rows
 * or from the server. The cached variants consult a single PersistentObjectCache by id first and
 * refresh a hit only when it is clean, while the uncached variants bypass it. Cache flushing,
 * replacement and dirty-status tracking are also routed through this manager.
 */
package com.seldevia.fc.client.impl.objectmanager;

import com.seldevia.fc.client.DfGetObjectOptions;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfGetObjectOptions;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.ITypedObject;
import com.seldevia.fc.client.impl.ObjectIdManager;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.AggregateLiteType;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.typeddata.MissingAttributeException;
import com.seldevia.fc.client.impl.typeddata.NoSuchAttributeException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class PersistentObjectManager {
    private ISession m_session;
    /**
     * Created by the constructor and owned by this manager; every cached lookup, insert and flush
     * in this class goes through it.
     */
    private PersistentObjectCache m_cache;
    private IPersistentObjectFactory m_objectFactory;

    public PersistentObjectManager(ISession session, IPersistentObjectFactory objectFactory) {
        this.m_session = session;
        this.m_objectFactory = objectFactory;
        this.m_cache = new PersistentObjectCache();
    }

    public IPersistentObject newObject(String typeName) throws DfException {
        return newObject(typeName, (IDfId) null);
    }

    /**
     * A null or null-valued parentId gives a standalone object; otherwise the parent is fetched
     * with a once-per-scope currency check and its data seeds the new object.
     */
    public IPersistentObject newObject(String typeName, IDfId parentId) throws DfException {
        ITypedData parentData = null;
        if (parentId != null && !parentId.isNull()) {
            IDfGetObjectOptions options = new DfGetObjectOptions();
            options.setCurrencyCheckValue("check_once_per_scope");
            // The cast requires the parent to be a sys object; any other persistent type fails
            // here with a ClassCastException.
            ISysObject parentObject = (ISysObject) m_session.getObjectWithCaching(parentId, null, null, "check_once_per_scope", false, false);
            parentData = parentObject.getData(false);
        }

        IPersistentObject object = newUncachedObject(typeName, parentData);
        // The freshly made object is returned even though the cache is updated first, so callers
        // always get the instance built here.
        m_cache.testAndPut(object);
        return object;
    }

    /**
     * Aspect type names come only from the parent, so without parent data the lite type is
     * resolved from the type name alone.
     */
    public IPersistentObject newUncachedObject(String typeName, ITypedData parentData) throws DfException {
        List aspectTypeNames = null;
        if (parentData != null) {
            aspectTypeNames = (List) m_objectFactory.toAspectTypeNames(m_session, parentData);
        }

        ILiteType type = (ILiteType) m_session.getLiteType(typeName, aspectTypeNames);
        if (type == null) {
            // The message concatenates the name with the list, so a missing "t" without a parent
            // reports "tnull".
            throw DfException.newBadTypeException(typeName + aspectTypeNames);
        } else if (type.isAspectAttrDefType()) {
            throw DfException.newInvalidNewObjectException(typeName);
        } else {
            ObjectIdManager objIdMgr = m_session.getDocbase().getObjectIdManager();
            IDfId objectId = objIdMgr.getNextId(m_session, type);
            ITypedData typedData = PersistentDataManager.newData(type, objectId, parentData);
            // Passes true here, whereas data built from existing rows or the server is passed
            // false.
            return m_objectFactory.makeObject(typedData, true, m_session, m_session);
        }
    }

    /**
     * Returns the cache's answer to testAndPut rather than the object just built.
     */
    public IPersistentObject makeObject(ITypedData data) throws DfException {
        IPersistentObject newObject = makeUncachedObject(data);
        return m_cache.testAndPut(newObject);
    }

    public IPersistentObject makeUncachedObject(ITypedData data) throws DfException {
        return m_objectFactory.makeObject(data, false, m_session, m_session);
    }

    /**
     * One object is produced per result row, in row order. The collection is closed in the finally
     * block even when converting a row throws.
     */
    public List<IPersistentObject> getObjectsByQuery(String dql, String optionalTypeName) throws DfException {
        IDfCollection co = new DfQuery(dql).execute(m_session, 0);

        ArrayList result;
        try {
            ArrayList objects = new ArrayList();

            while (co.next()) {
                objects.add(getObjectFromQueryRow(co, optionalTypeName));
            }

            result = objects;
        } finally {
            co.close();
        }

        return result;
    }

    public IPersistentObject getObjectFromQueryRow(IDfCollection collection, String optionalTypeName) throws DfException {
        try {
            ITypedData rowData = ((ITypedObject) collection.getTypedObject()).getData(false);
            IDfId objectId = rowData.getId("r_object_id");
            IPersistentObject cached = m_cache.get(objectId);
            IPersistentObject result;
            // A cached hit is reused and rebound to this manager's session for both session roles.
            if (cached != null) {
                cached.setObjectSession(m_session);
                cached.setOriginalSession(m_session);
                // Refetches only when the row's stamp is newer and there are no local edits. For
                // example, cached stamp 3 and row stamp 5 refetch a clean object, but a dirty one
                // is kept as is so unsaved changes survive.
                if (cached.getVStamp() < rowData.getInt("i_vstamp") && !cached.isDirty()) {
                    cached.fetchWithCaching((String) null, false, true);
                }

                result = cached;
            } else {
                String typeName = optionalTypeName;
                // The row's own type wins whenever present; the caller's type name is used only
                // when the row lacks r_object_type and a name was given.
                if (rowData.hasAttr("r_object_type") || StringUtil.isEmptyOrNull(optionalTypeName)) {
                    typeName = rowData.getString("r_object_type");
                }

                ILiteType type = m_session.getLiteType(typeName);
                // These three are required only if the type defines them, but i_vstamp below is
                // required for every row.
                verifyAttributeIsPresent("r_aspect_name", rowData, type);
                verifyAttributeIsPresent("i_is_reference", rowData, type);
                verifyAttributeIsPresent("i_is_replica", rowData, type);
                verifyAttributeIsPresent("i_vstamp", rowData);
                // A sharing parent is honoured only when both the type and the row carry
                // i_sharing_parent.
                IDfId parentId = type.hasAttr("i_sharing_parent") && rowData.hasAttr("i_sharing_parent") ? rowData.getId("i_sharing_parent") : null;
                ITypedData objectData = getDataManager().newData(type, objectId, parentId);
                if (parentId != null && !parentId.equals(objectId)) {
                    // Only the attributes taken from the sharing parent are copied from the row
                    Set parentAttrSet = ((AggregateLiteType) type).getParentAttributeNameSet();
                    // Added so the object id is copied along with the parent-derived attributes.
                    parentAttrSet.add("r_object_id");
                    objectData.copyValuesFrom(rowData, parentAttrSet);
                } else {
                    objectData.copyValuesFrom(rowData, (Set) null, true);
                }

                objectData.setAutoFill(false);
                // Goes through makeObject so the new object is registered in the cache.
                IPersistentObject obj = this.makeObject(objectData);
                result = obj;
            }

            return result;
        } catch (NoSuchAttributeException e) {
            throw new MissingAttributeException(e.getAttributeName());
        }
    }

    private static void verifyAttributeIsPresent(String attributeName, ITypedData rowData) {
        if (!rowData.hasAttr(attributeName)) {
            throw new MissingAttributeException(attributeName);
        }
    }

    /**
     * Unlike the two-argument overload, absence is tolerated when the type does not define the
     * attribute either.
     */
    private static void verifyAttributeIsPresent(String attributeName, ITypedData rowData, ILiteType type) {
        if (type.hasAttr(attributeName) && !rowData.hasAttr(attributeName)) {
            throw new MissingAttributeException(attributeName);
        }
    }

    /**
     * A cache hit is refreshed only when it is persisted, clean and makeCurrentIfClean is set; a
     * miss is loaded from the server and put into the cache.
     */
    public IPersistentObject getObject(IDfId objectId, IDfGetObjectOptions objectOptions, boolean makeCurrentIfClean, ISession originalSession) throws DfException {
        assert objectId != null;

        assert objectId.isObjectId();

        assert originalSession != null;

        String currencyCheckValue = objectOptions.getCurrencyCheckValue();
        IDfGetObjectOptions newObjectOptions = objectOptions;
        IPersistentObject object;
        // Without a current scope, a once-per-scope check falls back to checking always
        if (currencyCheckValue == null || currencyCheckValue.equalsIgnoreCase("check_once_per_scope") && originalSession.getSessionScopeManager().getCurrentScope() == null) {
            currencyCheckValue = "check_always";
            newObjectOptions = new DfGetObjectOptions(objectOptions);
            ((IDfGetObjectOptions) newObjectOptions).setCurrencyCheckValue(currencyCheckValue);
        }

        object = m_cache.get(objectId);
        if (object != null) {
            // The hit is rebound to the caller's original session, not this manager's session.
            object.setObjectSession(m_session);
            object.setOriginalSession(originalSession);
            if (!object.isNew() && !object.isDirty() && makeCurrentIfClean) {
                object.fetchWithCaching(currencyCheckValue, false, true);
            }
        } else {
            object = this.getObjectFromServer(objectId, (IDfGetObjectOptions) newObjectOptions, originalSession);
            m_cache.testAndPut(object);
        }

        return object;
    }

    /**
     * Always loads from the server and never reads or writes the cache; a null currency value
     * defaults to check_always.
     */
    public IPersistentObject getUncachedObject(IDfId objectId, String currencyCheckValue, ISession originalSession) throws DfException {
        assert objectId != null;

        assert objectId.isObjectId();

        assert originalSession != null;

        if (currencyCheckValue == null) {
            currencyCheckValue = "check_always";
        }

        IDfGetObjectOptions objectOptions = new DfGetObjectOptions();
        objectOptions.setCurrencyCheckValue(currencyCheckValue);

        IPersistentObject object;
        object = this.getObjectFromServer(objectId, (IDfGetObjectOptions) objectOptions, originalSession);

        return object;
    }

    private IPersistentObject getObjectFromServer(IDfId objectId, IDfGetObjectOptions objectOptions, ISession originalSession) throws DfException {
        ITypedData data = getDataManager().getData(objectId, objectOptions, true, false);
        // This manager's session is the object session, while the caller's session is kept as the
        // original one.
        return m_objectFactory.makeObject(data, false, m_session, originalSession);
    }

    private PersistentDataManager getDataManager() {
        return m_session.getDataManager();
    }

    public void flush(boolean discardDirtyObjects, boolean discardCleanObjects) {
        m_cache.flush(discardDirtyObjects, discardCleanObjects);
    }

    public void flushObject(IDfId objectId) {
        m_cache.remove(objectId);
    }

    public long getCacheCreationTimestamp() {
        return m_cache.getCreationTimestamp();
    }

    /**
     * Objects not flagged as cached are ignored, so the cache only ever swaps entries it already
     * holds.
     */
    public void replaceObject(IPersistentObject object) {
        if (object.isCached()) {
            m_cache.replace(object);
        }

    }

    /**
     * Only cached objects are reported, keyed by their object id.
     */
    public void onObjectDirtyStatusChange(IPersistentObject object, boolean dirty) {
        if (object.isCached()) {
            m_cache.onObjectDirtyStatusChange(object.getObjectId(), dirty);
        }

    }

    public void registerClass(String typeName, String className) {
        m_objectFactory.registerClass(typeName, className);
    }

    /**
     * Answered by the cache alone, so only children currently cached are returned.
     */
    public List<IDfId> getChildrenIds(IDfId parentId) {
        return m_cache.getChildrenIds(parentId);
    }

    public boolean isObjectInCache(IDfId objectId) {
        return m_cache.get(objectId) != null;
    }

    public IPersistentObjectFactory getObjectFactory() {
        return m_objectFactory;
    }
}
