/*
 * Keeps the settings of one operation in two tiers: operation-wide values in a map keyed by
 * setting name, and per-item values in maps keyed by the node or operation object itself. Per-item
 * reads and writes go through the synchronized get and put, which create an item's map on its
 * first write; the typed getters turn a missing value into null, false, 0 or a fallback.
 * TransformSpec, FileSystemDestDir and CheckinVersion read the item's own value first and fall
 * back to the operation-wide one. XSLT parameters and Mac resource-fork streams are kept in maps
 * of their own.
 */
package com.seldevia.operations.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.IDfFile;
import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Settings of an operation, both for the whole operation and for each of its nodes and
 * operation objects (which are the keys of the per-item settings). A setting never set reads as
 * null, false or 0, unless said otherwise.
 */
public class DfOperationPropertiesCache
{
    /**
     * Items are compared with ==, not equals, so two distinct item objects that are equal still
     * get separate settings; IdentityHashMap also accepts null as a key.
     */
    private final Map<Object, Map<String, Object>> m_itemSettings = new IdentityHashMap<Object, Map<String, Object>>();
    /**
     * Operation-wide values use the same key names as per-item ones, such as "CheckinVersion", but
     * live in this separate map, so the two never overwrite each other.
     */
    private final Map<String, Object> m_settings = new HashMap<String, Object>();
    /**
     * Parameter name to value; a second put with the same name replaces the first value.
     */
    private final HashMap<String, String> m_xsltParameters = new HashMap<String, String>();
    /**
     * Resource-fork streams keyed by the macInfo string, compared with equals, unlike the
     * identity-keyed items.
     */
    private final Map<String, ByteArrayOutputStream> m_macResForks = new HashMap<String, ByteArrayOutputStream>();

    public DfOperationPropertiesCache()
    {
    }

    /**
     * Looks up in two steps, first the item's map by reference, then the key; a missing map and a
     * missing key both give null. Holds the same lock as put and the resource-fork methods.
     */
    private synchronized Object get(Object item, String key)
    {
        Map<String, Object> settings = m_itemSettings.get(item);
        return settings == null ? null : settings.get(key);
    }

    /**
     * A null value is stored as given, so a later get returns null exactly as if the key had never
     * been set.
     */
    private synchronized void put(Object item, String key, Object value)
    {
        Map<String, Object> settings = m_itemSettings.get(item);
        if (settings == null)
        {
            settings = new HashMap<String, Object>();
            m_itemSettings.put(item, settings);
        }
        settings.put(key, value);
    }

    /**
     * The default stands in only when nothing is stored: an unset IsVDRoot reads false, while an
     * unset NodeNameValid reads true.
     */
    private boolean getBoolean(Object item, String key, boolean defaultValue)
    {
        Boolean value = (Boolean)get(item, key);
        return value == null ? defaultValue : value.booleanValue();
    }

    /**
     * Unlike the per-item CheckinVersion, this does not fall back to the operation-wide value, so
     * an unset value always reads 0.
     */
    private int getInt(Object item, String key)
    {
        Integer value = (Integer)get(item, key);
        return value == null ? 0 : value.intValue();
    }

    // settings of the whole operation

    public IDfSession getSession()
    {
        return (IDfSession)m_settings.get("Session");
    }

    public void setSession(IDfSession session)
    {
        m_settings.put("Session", session);
    }

    public int getCheckinVersion()
    {
        Integer value = (Integer)m_settings.get("CheckinVersion");
        return value == null ? 0 : value.intValue();
    }

    public void setCheckinVersion(int checkinVersion)
    {
        m_settings.put("CheckinVersion", Integer.valueOf(checkinVersion));
    }

    public boolean getRetainLock()
    {
        Boolean value = (Boolean)m_settings.get("RetainLock");
        return value != null && value.booleanValue();
    }

    public void setRetainLock(boolean retainLock)
    {
        m_settings.put("RetainLock", Boolean.valueOf(retainLock));
    }

    public int getUpdateRegistryType()
    {
        Integer value = (Integer)m_settings.get("UpdateRegistryType");
        return value == null ? 0 : value.intValue();
    }

    public void setUpdateRegistryType(int type)
    {
        m_settings.put("UpdateRegistryType", Integer.valueOf(type));
    }

    public int getUpdateRegistryAction()
    {
        Integer value = (Integer)m_settings.get("UpdateRegistryAction");
        return value == null ? 0 : value.intValue();
    }

    public void setUpdateRegistryAction(int action)
    {
        m_settings.put("UpdateRegistryAction", Integer.valueOf(action));
    }

    public Object getTransformDest()
    {
        return m_settings.get("TransformDest");
    }

    public void setTransformDest(Object destination)
    {
        m_settings.put("TransformDest", destination);
    }

    /**
     * The stylesheet of the item, or of the whole operation when item is null.
     */
    public Object getTransformSpec(Object item)
    {
        // Example: with an operation-wide spec A and a spec B on item X, X reads B, while a null
        // item, or any item without a spec of its own, reads A.
        Object spec = item == null ? null : get(item, "TransformSpec");
        return spec != null ? spec : m_settings.get("TransformSpec");
    }

    public void setTransformSpec(Object item, Object transformSpec)
    {
        // A null item sets the operation-wide default, which every item without a spec of its own
        // then inherits through getTransformSpec.
        if (item == null)
            m_settings.put("TransformSpec", transformSpec);
        else
            put(item, "TransformSpec", transformSpec);
    }

    /**
     * Returns the live map rather than a copy, so later setXSLTParameter calls show up in a map
     * already handed out, and changes a caller makes reach the cache.
     */
    public HashMap getXSLTParameters()
    {
        return m_xsltParameters;
    }

    public void setXSLTParameter(String name, String value)
    {
        m_xsltParameters.put(name, value);
    }

    /**
     * Returns null when nothing has been stored for that macInfo.
     */
    public synchronized ByteArrayOutputStream getResForkStreamFromMacInfo(String macInfo)
    {
        return m_macResForks.get(macInfo);
    }

    public synchronized void setMacInfoResForkStream(String macInfo, ByteArrayOutputStream stream)
    {
        m_macResForks.put(macInfo, stream);
    }

    // settings of one node or operation object

    public IDfId getPrimaryFolderId(Object item)
    {
        return (IDfId)get(item, "PrimaryFolderId");
    }

    public void setPrimaryFolderId(Object item, IDfId folderId)
    {
        put(item, "PrimaryFolderId", folderId);
    }

    public IDfId getFolderIdFromDeepDirectory(Object item)
    {
        return (IDfId)get(item, "FolderIdFromDeepDirectory");
    }

    public void setFolderIdFromDeepDirectory(Object item, IDfId folderId)
    {
        put(item, "FolderIdFromDeepDirectory", folderId);
    }

    public IDfId getDestinationFolderId(Object item)
    {
        return (IDfId)get(item, "DestinationFolderId");
    }

    public void setDestinationFolderId(Object item, IDfId folderId)
    {
        put(item, "DestinationFolderId", folderId);
    }

    public int getCheckinVersion(Object item)
    {
        Integer value = (Integer)get(item, "CheckinVersion");
        // Example: with an operation-wide version of 1, an item without its own value reads 1,
        // while an item set to 3 reads 3; with neither set, the result is 0.
        return value == null ? getCheckinVersion() : value.intValue();
    }

    public void setCheckinVersion(Object item, int checkinVersion)
    {
        put(item, "CheckinVersion", Integer.valueOf(checkinVersion));
    }

    public String getSymbolicVersionLabels(Object item)
    {
        return (String)get(item, "SymbolicVersionLabels");
    }

    public void setSymbolicVersionLabels(Object item, String labels)
    {
        put(item, "SymbolicVersionLabels", labels);
    }

    public IDfFile getFileSpecForRegistration(Object item)
    {
        return (IDfFile)get(item, "FileSpecForRegistration");
    }

    public void setFileSpecForRegistration(Object item, IDfFile fileSpec)
    {
        put(item, "FileSpecForRegistration", fileSpec);
    }

    /**
     * Example: after setUpdateRegistryType(2) for the whole operation, an item without its own
     * type still reads 0, because getInt has no fallback.
     */
    public int getUpdateRegistryType(Object item)
    {
        return getInt(item, "UpdateRegistryType");
    }

    public void setUpdateRegistryType(Object item, int type)
    {
        put(item, "UpdateRegistryType", Integer.valueOf(type));
    }

    public int getUpdateRegistryAction(Object item)
    {
        return getInt(item, "UpdateRegistryAction");
    }

    public void setUpdateRegistryAction(Object item, int action)
    {
        put(item, "UpdateRegistryAction", Integer.valueOf(action));
    }

    public boolean isVDRoot(Object item)
    {
        return getBoolean(item, "IsVDRoot", false);
    }

    public void setIsVDRoot(Object item, boolean isVDRoot)
    {
        put(item, "IsVDRoot", Boolean.valueOf(isVDRoot));
    }

    public boolean isVDRootAssembly(Object item)
    {
        return getBoolean(item, "IsVDRootAssembly", false);
    }

    public void setIsVDRootAssembly(Object item, boolean isVDRootAssembly)
    {
        put(item, "IsVDRootAssembly", Boolean.valueOf(isVDRootAssembly));
    }

    public boolean getIsFileDirectory(Object item)
    {
        return getBoolean(item, "IsFileDirectory", false);
    }

    public void setIsFileDirectory(Object item, boolean isDirectory)
    {
        put(item, "IsFileDirectory", Boolean.valueOf(isDirectory));
    }

    public boolean getIsInlineEntity(Object item)
    {
        return getBoolean(item, "IsInlineEntity", false);
    }

    public void setIsInlineEntity(Object item, boolean isInlineEntity)
    {
        put(item, "IsInlineEntity", Boolean.valueOf(isInlineEntity));
    }

    public boolean isKeepLocalFile(Object item)
    {
        return getBoolean(item, "KeepLocalFile", false);
    }

    public void setKeepLocalFile(Object item, boolean keepFile)
    {
        put(item, "KeepLocalFile", Boolean.valueOf(keepFile));
    }

    public int getContentPageNumber(Object item)
    {
        return getInt(item, "ContentPageNumber");
    }

    public void setContentPageNumber(Object item, int pageNumber)
    {
        put(item, "ContentPageNumber", Integer.valueOf(pageNumber));
    }

    /**
     * The destination directory of the item, or of the whole operation when item is null or has none.
     */
    public String getFileSystemDestDir(Object item)
    {
        Object dirPath = item == null ? null : get(item, "FileSystemDestDir");
        return (String)(dirPath != null ? dirPath : m_settings.get("FileSystemDestDir"));
    }

    public void setFileSystemDestDir(Object item, String dirPath)
    {
        // Works like setTransformSpec: a null item sets the directory that getFileSystemDestDir
        // returns for items without their own.
        if (item == null)
            m_settings.put("FileSystemDestDir", dirPath);
        else
            put(item, "FileSystemDestDir", dirPath);
    }

    public String getFormat(Object item)
    {
        return (String)get(item, "Format");
    }

    public void setFormat(Object item, String format)
    {
        put(item, "Format", format);
    }

    /**
     * Whether the content of the item is fetched without a file name; null when not set.
     */
    public Boolean isEnabledNamelessGetFile(Object item)
    {
        return (Boolean)get(item, "NamelessGetFile");
    }

    /**
     * Passing null stores null, which reads back the same as never set.
     */
    public void enableNamelessGetFile(Object item, Boolean enable)
    {
        put(item, "NamelessGetFile", enable);
    }

    public IDfSysObject getTransDestSysObj(Object item)
    {
        return (IDfSysObject)get(item, "TransDestSysObj");
    }

    public void setTransDestSysObj(Object item, IDfSysObject sysObject)
    {
        put(item, "TransDestSysObj", sysObject);
    }

    public IDfId getInputObjIdForTransformation(Object item)
    {
        return (IDfId)get(item, "InputObjIdForTransformation");
    }

    public void setInputObjIdForTransformation(Object item, IDfId id)
    {
        put(item, "InputObjIdForTransformation", id);
    }

    public IDfId getStyleSheetObjIdForTransformation(Object item)
    {
        return (IDfId)get(item, "StyleSheetObjIdForTransformation");
    }

    public void setStyleSheetObjIdForTransformation(Object item, IDfId id)
    {
        put(item, "StyleSheetObjIdForTransformation", id);
    }

    /**
     * Whether the node name of the item is valid; true until set otherwise.
     */
    public boolean isNodeNameValid(Object item)
    {
        return getBoolean(item, "NodeNameValid", true);
    }

    /**
     * Storing false overrides the default of true; storing true makes the item read the same as
     * when it was never set.
     */
    public void setIsNodeNameValid(Object item, boolean valid)
    {
        put(item, "NodeNameValid", Boolean.valueOf(valid));
    }
}
