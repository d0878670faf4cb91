/*
 * Records, per client, which repository objects have files on this machine: checked-out, viewed
 * and local copies, plus files queued for deletion, inline descendants and application support
 * documents. All of it is kept as keys and values in an IDfRegistry store chosen when the object
 * is built. Checked-out, viewed and local entries are read into in-memory caches the first time a
 * getter asks for them. After that, each add or remove of those three kinds writes through to the
 * registry and updates the matching cache if it is loaded. Per-object data goes through
 * getRegistry(-2147483647L), while the directory settings use m_registry directly. Every access
 * follows an openKey, read or write, closeKey order on a shared registry object.
 */
package com.seldevia.registry;

import com.seldevia.fc.client.DfIteratorWrapper;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.impl.util.StringUtil;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;

public class DfClientRegistry extends DfClientRegistryBaseInternal {
    protected static final String DEFAULT_INI_FILE_DIR = ".documentum";
    protected static final String DEFAULT_INI_FILE = "documentum.ini";
    /**
     * These flags are shared by all instances. Once one is set, the first lookup of that directory
     * has already reconciled the registry value with the preferences, so later lookups only fall
     * back to the preferences when the stored value is empty.
     */
    private static boolean s_bCheckedUserDir = false;
    private static boolean s_bCheckedExportDir = false;
    private static boolean s_bCheckedCheckoutDir = false;
    protected IDfRegistry m_registry;
    /**
     * This stays null in INI mode, when the constructor is given a registry, or when UseHKCU is
     * present but not "t". In those cases every per-user call falls back to m_registry.
     */
    protected DfRegistry m_currentUserRegistry;
    /**
     * This cache and the two below stay null until first requested. populateClientRegistryCache
     * then fills them from the registry subkeys.
     */
    private DfClientRegistryCache m_checkedOutObjectsCache;
    private DfClientRegistryCache m_viewedObjectsCache;
    private DfClientRegistryCache m_localObjectsCache;
    /**
     * Maps a master object id to an inner map from object id to checked-out entry. It only holds
     * entries whose own id differs from their master id.
     */
    private HashMap m_masterIdToCheckedOutObjects;
    /**
     * This is static, so the first instance to call getHouseKeepingObject fixes it for every
     * instance, built on that instance's per-user registry.
     */
    private static IDfHouseKeepingObject s_houseKeeping = null;

    public DfClientRegistry() throws DfException {



        // The caches start null so the first getter loads them from the registry rather than
        // reporting an empty set.
        m_checkedOutObjectsCache = null;
        m_viewedObjectsCache = null;
        m_localObjectsCache = null;
        m_masterIdToCheckedOutObjects = null;
        // The registry mode preference picks the backing store: the Win32 registry in Windows
        // mode, an INI file otherwise.
        if(DfPreferences.access().getRegistryMode().equals(DfPreferences.REG_MODE_WINDOWS)) {
            // The machine-wide "UseHKCU" setting decides whether a per-user registry is used as well
            boolean bUseHKCU = true;
            // A DfException anywhere in this block is swallowed, leaving bUseHKCU true so the
            // per-user registry below is still created.
            try {
                m_registry = new DfRegistryWin32(-2147483646L, "SOFTWARE\\Documentum", 1);
                // openKey sets the current key on the registry object; the value read next is
                // relative to it, and closeKey must follow before other keys are used.
                m_registry.openKey("Common");
                String strUseHKCU = m_registry.getStringValue("UseHKCU");
                m_registry.closeKey();
                if(strUseHKCU != null) {
                    // Example: "t" or "T" gives true; "f" or any other text gives false; an absent
                    // value keeps the default of true.
                    bUseHKCU = "t".equalsIgnoreCase(strUseHKCU);
                }
            } catch(DfException dfex) {
            }
            if(bUseHKCU) {
                // Built with root -2147483647L, the same value getRegistry checks for, so per-user
                // calls are routed here.
                m_currentUserRegistry = new DfRegistryWin32(-2147483647L, "SOFTWARE\\Documentum", 0);
            }
        } else
        {
            // In INI mode there is no second registry, so getRegistry returns this one for every
            // root.
            m_registry = DfRegistryIniFile.access("documentum");
        }






    }

    /**
     * Wraps a caller-supplied store. m_currentUserRegistry stays null, so all per-user calls also
     * use this registry.
     */
    public DfClientRegistry(IDfRegistry registry) {




        m_checkedOutObjectsCache = null;
        m_viewedObjectsCache = null;
        m_localObjectsCache = null;
        m_masterIdToCheckedOutObjects = null;
        m_registry = registry;



    }

    public IDfRegistry getRegistry() {



        return m_registry;
    }

    /**
     * Example: getRegistry(-2147483647L) returns the per-user registry when it exists. Any other
     * root, or a missing per-user registry, yields m_registry.
     */
    public IDfRegistry getRegistry(long whichRoot) {



        IDfRegistry retVal;
        if(whichRoot == -2147483647L && m_currentUserRegistry != null) {
            retVal = m_currentUserRegistry;
        } else {
            retVal = m_registry;
        }




        return retVal;
    }

    /**
     * Creates a checked-out entry keyed by the object's id string in the per-user registry, fills
     * it from sysObject and the given paths, then registers it through the overload below.
     */
    public IDfCheckedOutObject addCheckedOutObject(IDfSysObject sysObject, String filePath, boolean keepLocalFile, String folderPath) throws DfException {




        DfCheckedOutObject regObj = new DfCheckedOutObject(getRegistry(-2147483647L), sysObject.getObjectId().getId());
        DfRegistryUtils.fillCheckedOutObject(regObj, sysObject, null, filePath, keepLocalFile, folderPath, null);
        addCheckedOutObject(regObj);
        return regObj;
    }

    /**
     * The cache is loaded first so the new entry joins the full set read from the registry. The
     * entry then goes into the master-id index, and only then is it persisted by updateRegistry.
     * If persisting throws, the entry is cached but not stored.
     */
    public void addCheckedOutObject(IDfCheckedOutObject cObj) throws DfException {




        DfClientRegistryCache cache = getCheckedOutObjectsCache(true);
        if(cache != null) {
            cache.add(cObj);
        }
        addToMasterIdToCheckedOutObjectsCache(cObj);
        cObj.updateRegistry();

    }

    /**
     * Passing true forces the cache to be read from the registry on first use; the result comes
     * from the cache, not a fresh registry read.
     */
    public IDfList getCheckedOutObjects() throws DfException {




        IDfList retVal = getCheckedOutObjectsCache(true).getObjects();
        return retVal;
    }

    /**
     * Returns whatever the cache holds for objectId, which may be null when no checked-out entry
     * has that id.
     */
    public IDfCheckedOutObject getCheckedOutObjectById(IDfId objectId) throws DfException {




        IDfCheckedOutObject retVal = (IDfCheckedOutObject)getCheckedOutObjectsCache(true).getObjectById(objectId);
        return retVal;
    }

    public IDfCheckedOutObject getCheckedOutObjectByPath(String filePath) throws DfException {




        IDfCheckedOutObject retVal = (IDfCheckedOutObject)getCheckedOutObjectsCache(true).getObjectByPath(filePath);
        return retVal;
    }

    /**
     * Deletes the entry's subkey under the working-files key first, then drops it from the
     * in-memory structures.
     */
    public void removeCheckedOutObject(IDfCheckedOutObject itemToRemove) throws DfException {




        removeClientRegistryObject(DfRegistryConstants.WORKING_FILES, itemToRemove);
        // Passing false avoids loading the cache just to drop one entry; if it is unloaded, a
        // later load reads the registry, which no longer has the entry.
        DfClientRegistryCache cache = getCheckedOutObjectsCache(false);
        if(cache != null) {
            cache.remove(itemToRemove);
        }
        // The index may hold an inner map for this master id; only the object's own id is removed,
        // so an emptied inner map stays in place.
        if(m_masterIdToCheckedOutObjects != null) {
            HashMap checkedOutObjectsWithSameMasterIdHash = (HashMap)m_masterIdToCheckedOutObjects.get(itemToRemove.getMasterObjectId());
            if(checkedOutObjectsWithSameMasterIdHash != null) {
                checkedOutObjectsWithSameMasterIdHash.remove(itemToRemove.getObjectId());
            }
        }

    }

    /**
     * Returns an iterator over the live values of the inner map for masterId. The result is an
     * empty iterator when the index was never built or the id is unknown. The index is only filled
     * by adding checked-out entries or loading their cache, so call one of those first.
     */
    public IDfEnumeration getCheckedOutObjectsByMasterId(String masterId) {








        DfIteratorWrapper retVal;
        if(m_masterIdToCheckedOutObjects == null) {
            retVal = new DfIteratorWrapper(Collections.EMPTY_LIST.iterator());
        } else {
            HashMap checkedOutObjectsByMasterIdHash = (HashMap)m_masterIdToCheckedOutObjects.get(masterId);
            if(checkedOutObjectsByMasterIdHash != null) {
                retVal = new DfIteratorWrapper(checkedOutObjectsByMasterIdHash.values().iterator());
            } else {
                retVal = new DfIteratorWrapper(Collections.EMPTY_LIST.iterator());
            }
        }




        return retVal;
    }

    /**
     * Same pattern as addCheckedOutObject for viewed files: build in the per-user registry, fill
     * from sysObject, then cache and persist through the overload.
     */
    public IDfViewedObject addViewedObject(IDfSysObject sysObject, String filePath, String folderPath) throws DfException {




        DfViewedObject regObj = new DfViewedObject(getRegistry(-2147483647L), sysObject.getObjectId().getId());
        DfRegistryUtils.fillViewedObject(regObj, sysObject, null, filePath, folderPath, null);
        addViewedObject(regObj);
        return regObj;
    }

    /**
     * Loads the viewed cache if needed, adds the entry, then persists it; viewed entries have no
     * master-id index.
     */
    public void addViewedObject(IDfViewedObject viewedObj) throws DfException {




        DfClientRegistryCache cache = getViewedObjectsCache(true);
        if(cache != null) {
            cache.add(viewedObj);
        }
        viewedObj.updateRegistry();

    }

    public IDfList getViewedObjects() throws DfException {




        IDfList retVal = getViewedObjectsCache(true).getObjects();
        return retVal;
    }

    public IDfViewedObject getViewedObjectById(IDfId objectId) throws DfException {




        IDfViewedObject retVal = (IDfViewedObject)getViewedObjectsCache(true).getObjectById(objectId);
        return retVal;
    }

    public IDfViewedObject getViewedObjectByPath(String filePath) throws DfException {




        IDfViewedObject retVal = (IDfViewedObject)getViewedObjectsCache(true).getObjectByPath(filePath);
        return retVal;
    }

    /**
     * Deletes the subkey under the viewed-files key, then drops the entry from the cache only if
     * the cache is already loaded.
     */
    public void removeViewedObject(IDfViewedObject itemToRemove) throws DfException {




        removeClientRegistryObject(DfRegistryConstants.VIEWED_FILES, itemToRemove);
        DfClientRegistryCache cache = getViewedObjectsCache(false);
        if(cache != null) {
            cache.remove(itemToRemove);
        }

    }

    /**
     * Unlike the other two kinds, the local entry is keyed by the IDfId itself rather than its id
     * string.
     */
    public IDfLocalObject addLocalObject(IDfSysObject sysObject, String filePath, boolean keepLocalFile, String folderPath) throws DfException {




        DfLocalObject regObj = new DfLocalObject(getRegistry(-2147483647L), sysObject.getObjectId());
        DfRegistryUtils.fillLocalObject(regObj, sysObject, null, filePath, folderPath);
        addLocalObject(regObj);
        return regObj;
    }

    /**
     * Loads the local cache if needed, adds the entry, then writes it to the registry.
     */
    public void addLocalObject(IDfLocalObject regObj) throws DfException {




        DfClientRegistryCache cache = getLocalObjectsCache(true);
        if(cache != null) {
            cache.add(regObj);
        }
        regObj.updateRegistry();

    }

    public IDfList getLocalObjects() throws DfException {




        IDfList retVal = getLocalObjectsCache(true).getObjects();
        return retVal;
    }

    public IDfLocalObject getLocalObjectById(IDfId objectId) throws DfException {




        IDfLocalObject retVal = (IDfLocalObject)getLocalObjectsCache(true).getObjectById(objectId);
        return retVal;
    }

    public IDfLocalObject getLocalObjectByPath(String filePath) throws DfException {




        IDfLocalObject retVal = (IDfLocalObject)getLocalObjectsCache(true).getObjectByPath(filePath);
        return retVal;
    }

    /**
     * Registry subkey first, then the cache if loaded, as for the other two kinds.
     */
    public void removeLocalObject(IDfLocalObject itemToRemove) throws DfException {




        removeClientRegistryObject(DfRegistryConstants.LOCAL_FILES, itemToRemove);
        DfClientRegistryCache cache = getLocalObjectsCache(false);
        if(cache != null) {
            cache.remove(itemToRemove);
        }

    }

    /**
     * With createCacheIfNotExist false this returns null until some earlier call has loaded the
     * cache, so callers must check for null.
     */
    private DfClientRegistryCache getLocalObjectsCache(boolean createCacheIfNotExist) throws DfException {






        if(m_localObjectsCache == null && createCacheIfNotExist) {
            populateClientRegistryCache(DfRegistryConstants.LOCAL_FILES);
        }

        return m_localObjectsCache;

    }

    public IDfHouseKeepingObject getHouseKeepingObject() {




        if(s_houseKeeping == null) {
            s_houseKeeping = new DfHouseKeepingObject(getRegistry(-2147483647L));
        }
        return s_houseKeeping;
    }

    /**
     * Written to m_registry, not the per-user registry, so it is shared regardless of the UseHKCU
     * setting.
     */
    public void setProgramDirectory(String progDir) throws DfException {




        m_registry.openKey("Common");
        m_registry.setStringValue("ProgramDirectory", progDir);
        m_registry.closeKey();

    }

    /**
     * A missing or empty stored value yields "." as the program directory. Registry errors
     * propagate here, unlike the directory getters that use getKeyConditionally.
     */
    public String getProgramDirectory() throws DfException {




        String programDirectory = ".";
        m_registry.openKey("Common");
        programDirectory = m_registry.getStringValue("ProgramDirectory");
        m_registry.closeKey();
        if(programDirectory == null || programDirectory.length() == 0) {
            programDirectory = ".";
        }
        return programDirectory;
    }

    public void setUserDirectory(String userDir) throws DfException {




        m_registry.openKey("Common");
        m_registry.setStringValue("UserDirectory", userDir);
        m_registry.closeKey();

    }

    /**
     * On the first call in the process, the preference wins when the stored value is empty or the
     * preference was set explicitly. The registry is rewritten only for an explicit preference
     * that differs. Example: stored "/a" with an explicit preference "/b" writes and returns "/b".
     * An empty stored value with a defaulted preference returns the default without writing. Later
     * calls return the stored value, or the preference when it is empty.
     */
    public String getUserDirectory() throws DfException {




        String retVal;
        retVal = getKeyConditionally("Common", "UserDirectory", "DfClientRegistry.getUserDirectory");
        if(!s_bCheckedUserDir) {
            DfPreferences pref = DfPreferences.getInstance();
            if(StringUtil.isEmptyOrNull(retVal) || !pref.isUserDirectoryDefaulted()) {
                String prefDir = pref.getUserDirectory();
                if(!pref.isUserDirectoryDefaulted() && !prefDir.equals(retVal)) {
                    setUserDirectory(prefDir);
                }
                retVal = prefDir;
            }
            // The flag is set whichever branch ran, so reconciliation happens once per process,
            // not once per instance.
            s_bCheckedUserDir = true;
        } else if(retVal == null || retVal.length() == 0) {
            retVal = DfPreferences.access().getUserDirectory();
        }


        return retVal;
    }

    public void setCheckoutDirectory(String checkoutDir) throws DfException {




        m_registry.openKey("Common");
        m_registry.setStringValue("CheckoutDirectory", checkoutDir);
        m_registry.closeKey();

    }

    /**
     * Same one-time reconciliation as getUserDirectory, using the checkout-directory preference
     * and s_bCheckedCheckoutDir.
     */
    public String getCheckoutDirectory() throws DfException {




        String retVal;
        retVal = getKeyConditionally("Common", "CheckoutDirectory", "DfClientRegistry.getCheckoutDirectory");
        if(!s_bCheckedCheckoutDir) {
            DfPreferences pref = DfPreferences.getInstance();
            if(StringUtil.isEmptyOrNull(retVal) || !pref.isCheckoutDirectoryDefaulted()) {
                String prefDir = pref.getCheckoutDirectory();
                if(!pref.isCheckoutDirectoryDefaulted() && !prefDir.equals(retVal)) {
                    setCheckoutDirectory(prefDir);
                }
                retVal = prefDir;
            }
            s_bCheckedCheckoutDir = true;
        } else if(retVal == null || retVal.length() == 0) {
            retVal = DfPreferences.access().getCheckoutDirectory();
        }


        return retVal;
    }

    public void setExportDirectory(String exportDir) throws DfException {




        m_registry.openKey("Common");
        m_registry.setStringValue("ExportDirectory", exportDir);
        m_registry.closeKey();

    }

    /**
     * Same one-time reconciliation as getUserDirectory, using the export-directory preference and
     * s_bCheckedExportDir.
     */
    public String getExportDirectory() throws DfException {




        String retVal;
        retVal = getKeyConditionally("Common", "ExportDirectory", "DfClientRegistry.getExportDirectory");
        if(!s_bCheckedExportDir) {
            DfPreferences pref = DfPreferences.getInstance();
            if(StringUtil.isEmptyOrNull(retVal) || !pref.isExportDirectoryDefaulted()) {
                String prefDir = pref.getExportDirectory();
                if(!pref.isExportDirectoryDefaulted() && !prefDir.equals(retVal)) {
                    setExportDirectory(prefDir);
                }
                retVal = prefDir;
            }
            s_bCheckedExportDir = true;
        } else if(retVal == null || retVal.length() == 0) {
            retVal = DfPreferences.access().getExportDirectory();
        }


        return retVal;
    }

    /**
     * Reads one string value without throwing. Open or read failures are logged as warnings and
     * give null, which the directory getters treat as empty. closeKey is always attempted, and its
     * own failure is also only logged.
     */
    private String getKeyConditionally(String keyName, String valueName, String methName) {




        String retVal = null;
        try {
            m_registry.openKey(keyName);
            retVal = m_registry.getStringValue(valueName);
        } catch(DfException dfe) {
            DfLogger.warn(this, "Error during " + methName, null, dfe);
        } finally {
            try {
                m_registry.closeKey();
            } catch(DfException ex) {
                DfLogger.warn(this, "Error closing key in " + methName, null, ex);
            }
        }






        return retVal;
    }

    /**
     * The file path itself is the value name and the stored text is a fixed marker, so adding the
     * same path twice leaves a single value.
     */
    public void addFileToBeDeleted(String filePath) throws DfException {




        IDfRegistry registry = getRegistry(-2147483647L);
        registry.openKey("Common\\FilesToBeDeleted");
        registry.setStringValue(filePath, "will be deleted");
        registry.closeKey();

    }

    public IDfList getFilesToBeDeleted() throws DfException {




        IDfRegistry registry = getRegistry(-2147483647L);
        registry.openKey("Common\\FilesToBeDeleted");
        IDfList retVal = registry.values();
        registry.closeKey();
        return retVal;
    }

    /**
     * A failed delete, such as for a path never added, is ignored, so removing an unknown path
     * does nothing; the key is still closed.
     */
    public void removeFileToBeDeleted(String filePath) throws DfException {




        IDfRegistry registry = getRegistry(-2147483647L);
        registry.openKey("Common\\FilesToBeDeleted");
        try {
            registry.deleteValue(filePath);
        } catch(DfException ignore) {
        }
        registry.closeKey();

    }

    /**
     * Replaces a checked-out entry with a local one carrying the same id and descriptive fields.
     * The session fetch is needed only for the chronicle id. The local entry is persisted before
     * the checked-out entry is removed, so a failure part-way leaves the item recorded under both
     * rather than neither.
     */
    public void moveToLocalFiles(IDfCheckedOutObject checkedOutObj, IDfSession session) throws DfException {




        DfLocalObject localObj = new DfLocalObject(getRegistry(-2147483647L), new DfId(checkedOutObj.getObjectId()));
        IDfSysObject sysObject = (IDfSysObject)session.getObject(new DfId(checkedOutObj.getObjectId()));
        localObj.setChronicleId(sysObject.getChronicleId().getId());
        File file = new File(checkedOutObj.getFilePath());
        // Both dates come from the file's last-modified time via Date.toString; File.lastModified
        // returns 0 for a missing file, giving the epoch date.
        localObj.setDocbaseObjectModified((new Date(file.lastModified())).toString());
        localObj.setLocalFileCreated((new Date(file.lastModified())).toString());
        localObj.setObjectName(checkedOutObj.getObjectName());
        localObj.setTitle(checkedOutObj.getTitle());
        localObj.setFilePath(checkedOutObj.getFilePath());
        localObj.setType(checkedOutObj.getType());
        localObj.setFormat(checkedOutObj.getFormat());
        localObj.setFormatDescription(checkedOutObj.getFormatDescription());
        localObj.setDocbaseId(checkedOutObj.getDocbaseId());
        localObj.setDocbaseName(checkedOutObj.getDocbaseName());
        localObj.setDocbroker(checkedOutObj.getDocbroker());
        localObj.setFolderPath(checkedOutObj.getFolderPath());
        localObj.setDomainName(checkedOutObj.getDomainName());
        localObj.setUser(checkedOutObj.getUser());
        localObj.setUserName(checkedOutObj.getUserName());
        localObj.setVersion(checkedOutObj.getVersion());
        localObj.updateRegistry();
        // Added to the local cache only if already loaded; otherwise the next load picks it up
        // from the registry written just above.
        DfClientRegistryCache cache = getLocalObjectsCache(false);
        if(cache != null) {
            cache.add(localObj);
        }
        removeCheckedOutObject(checkedOutObj);

    }

    /**
     * The reverse move: copies the local entry's fields, including its stored chronicle id, so no
     * session is needed. It marks the new entry as created from a local copy, persists it, then
     * deletes the local entry.
     */
    public void moveToCheckedOutFiles(IDfLocalObject localObj) throws DfException {




        DfCheckedOutObject checkedOutObject = new DfCheckedOutObject(getRegistry(-2147483647L), localObj.getObjectId());
        checkedOutObject.setCreatedAsLocalCopy(true);
        checkedOutObject.setObjectName(localObj.getObjectName());
        checkedOutObject.setTitle(localObj.getTitle());
        checkedOutObject.setFilePath(localObj.getFilePath());
        checkedOutObject.setType(localObj.getType());
        checkedOutObject.setFormat(localObj.getFormat());
        checkedOutObject.setFormatDescription(localObj.getFormatDescription());
        checkedOutObject.setDocbaseId(localObj.getDocbaseId());
        checkedOutObject.setDocbaseName(localObj.getDocbaseName());
        checkedOutObject.setDocbroker(localObj.getDocbroker());
        checkedOutObject.setFolderPath(localObj.getFolderPath());
        checkedOutObject.setDomainName(localObj.getDomainName());
        checkedOutObject.setUser(localObj.getUser());
        checkedOutObject.setUserName(localObj.getUserName());
        checkedOutObject.setVersion(localObj.getVersion());
        checkedOutObject.setChronicleId(localObj.getChronicleId());
        checkedOutObject.updateRegistry();
        DfClientRegistryCache cache = getCheckedOutObjectsCache(false);
        if(cache != null) {
            cache.add(checkedOutObject);
        }
        removeLocalObject(localObj);

    }

    /**
     * Looks up the checked-out entry for sysObject's id and replays each recorded attribute name
     * and value onto sysObject with setString. A null list applies nothing. sysObject is changed
     * in memory only; saving it is left to the caller.
     */
    public void applyModifiedAttrs(IDfSysObject sysObject) throws DfException {





        IDfId objId = sysObject.getObjectId();
        IDfCheckedOutObject checkedOutObj = getCheckedOutObjectById(objId);
        IDfList attrList = checkedOutObj.getModifiedAttrs();
        if(attrList != null) {
            String modifiedAttr = null;
            int count = attrList.getCount();
            for(int i = 0; i < count; i++) {
                modifiedAttr = attrList.getString(i);
                sysObject.setString(modifiedAttr, checkedOutObj.getModifiedAttr(modifiedAttr));
            }

        }

    }

    /**
     * Records nothing unless the record-inline-descendants preference is on and the id is
     * non-null. The entry is a subkey named by the object id under the InlineDescendents key,
     * holding RootID. RootID is the empty constant when the root id is null.
     */
    public void addInlineDescendant(IDfInlineDescendantInternal inlineObj) throws DfException {




        IDfId objId = inlineObj.getObjectId();
        IDfId parentObjectId = inlineObj.getRootId();
        if(DfPreferences.access().getRecordInlineDescendants() && objId != null && !objId.isNull()) {
            String objIdAsString = objId.toString();
            IDfRegistry registry = getRegistry(-2147483647L);
            StringBuffer strBuff = new StringBuffer();
            strBuff.append("Common").append("\\InlineDescendents").append('\\');
            strBuff.append(objIdAsString);
            registry.openKey(strBuff.toString());
            if(parentObjectId != null && !parentObjectId.isNull()) {
                String parentObjIdAsString = parentObjectId.toString();
                registry.setStringValue("RootID", parentObjIdAsString);
            } else {
                registry.setStringValue("RootID", DfConstants.EMPTY_STRING);
            }
            registry.closeKey();
        }

    }

    /**
     * Checks that the subkey exists before deleting it, so removing an id that was never recorded
     * does nothing.
     */
    public void removeInlineDescendant(IDfId objId) throws DfException {




        if(DfPreferences.access().getRecordInlineDescendants() && objId != null && !objId.isNull()) {
            String objIdAsString = objId.toString();
            IDfRegistry registry = getRegistry(-2147483647L);
            registry.openKey("Common\\InlineDescendents");
            if(registry.isSubKey(objIdAsString)) {
                registry.deleteSubKey(objIdAsString);
            }
            registry.closeKey();
        }

    }

    /**
     * Returns null when no subkey exists for objId; otherwise it rebuilds the entry from the
     * stored RootID. Unlike add and remove, this read does not check the preference. The early
     * return still runs the finally block, so the key is closed on every path.
     */
    public IDfInlineDescendantInternal getInlineDescendant(IDfId objId) throws DfException {




        DfInlineDescendant descendant = null;
        IDfRegistry registry = getRegistry(-2147483647L);
        try {
            registry.openKey("Common\\InlineDescendents");
            if(!registry.isSubKey(objId.toString())) {
                descendant = null;
                return descendant;
            }
            StringBuffer strBuff = new StringBuffer();
            strBuff.append("Common").append("\\InlineDescendents").append('\\');
            strBuff.append(objId.toString());
            registry.openKey(strBuff.toString());
            String parentObjectId = registry.getStringValue("RootID");
            descendant = new DfInlineDescendant(objId, new DfId(parentObjectId));
        } finally {
            registry.closeKey();
        }

        return descendant;
    }

    /**
     * Stores the document under the key path docbase, user, application, object id below
     * ApplicationSupportDocuments, with VStamp, FileName and a formatted Modified time. closeKey
     * runs in finally only when the registry was obtained.
     */
    public void addAppSupportDocument(IDfAppSupportDocumentInternal appSupportDoc) throws DfException {




        IDfRegistry registry = null;
        IDfId objectId;
        Calendar lastModified;
        String dateLastModified;
        try {
            registry = getRegistry(-2147483647L);
            objectId = appSupportDoc.getObjectId();
            lastModified = appSupportDoc.getLastModified();
            dateLastModified = DfRegistryUtils.formatLastModified(lastModified.getTime());
            StringBuffer strBuff = new StringBuffer(1024);
            strBuff.append("Common").append("\\ApplicationSupportDocuments");
            strBuff.append("\\").append(appSupportDoc.getDocbaseName());
            strBuff.append("\\").append(appSupportDoc.getUser());
            strBuff.append("\\").append(appSupportDoc.getApplicationName());
            strBuff.append("\\").append(objectId.toString());
            registry.openKey(strBuff.toString());
            registry.setIntValue("VStamp", appSupportDoc.getVStamp());
            registry.setStringValue("FileName", appSupportDoc.getFilePath());
            registry.setStringValue("Modified", dateLastModified);
        } finally {
            if(registry != null) {
                registry.closeKey();
            }
        }

    }

    /**
     * Descends through the key levels with isSubKey checks before deleting the object's subkey; an
     * unknown docbase leaves the registry untouched.
     */
    public void removeAppSupportDocument(String docbase, String userName, String applicationName, IDfId objectId) throws DfException {




        IDfRegistry registry = getRegistry(-2147483647L);
        try {
            registry.openKey("Common\\ApplicationSupportDocuments");
            if(registry.isSubKey(docbase)) {
                registry.openKey("Common\\ApplicationSupportDocuments" + "\\" + docbase);
                if(registry.isSubKey(userName)) {
                    registry.openKey("Common\\ApplicationSupportDocuments" + "\\" + docbase + "\\" + userName);
                }
                if(registry.isSubKey(applicationName)) {
                    registry.openKey("Common\\ApplicationSupportDocuments" + "\\" + docbase + "\\" + userName + "\\" + applicationName);
                    registry.deleteSubKey(objectId.toString());
                }
            }
        } finally {
            if(registry != null) {
                registry.closeKey();
            }
        }

    }

    /**
     * Walks the four key levels, docbase, user, application and object id, and builds one document
     * per leaf. A null subkey list at any level skips that branch. A null list at the top returns
     * the empty list. Example: one docbase with one user, one application and two object ids gives
     * two documents.
     */
    public IDfList getApplicationSupportDocuments() throws DfException {




        IDfList appSupportDocs = new DfList();
        IDfRegistry registry = getRegistry(-2147483647L);
        IDfList result;
        try {
            registry.openKey("Common\\ApplicationSupportDocuments");
            IDfList docbaseKeys = registry.subKeys();
            if(docbaseKeys == null) {
                 result = appSupportDocs;
                 return result;
            }
            int docbaseCnt = docbaseKeys.getCount();
            String docbaseName;
            int i = 0;
// These do/while(true) loops with an explicit bound check behave as counted loops; each continue
// path raises its index first so the loop cannot repeat the same key.
loop2:
            do
            {
                if(i >= docbaseCnt)
                {
                    break loop2;
                }
                docbaseName = docbaseKeys.getString(i);
                registry.openKey("Common\\ApplicationSupportDocuments\\" + docbaseName);
                IDfList userList = registry.subKeys();
                if(userList == null)
                {
                    i++;
                    continue;
                }
                int j = 0;
                do
                {
                    if(j >= userList.getCount())
                    {
                        break;
                    }
                    String userName = userList.getString(j);
                    registry.openKey("Common\\ApplicationSupportDocuments\\" + docbaseName + "\\" + userName);
                    IDfList applicationKeys = registry.subKeys();
                    if(applicationKeys == null)
                    {
                        j++;
                        continue;
                    }
                    int k = 0;
                    do
                    {
                        if(k >= applicationKeys.getCount())
                        {
                            break;
                        }
                        String appName = applicationKeys.getString(k);
                        registry.openKey("Common\\ApplicationSupportDocuments\\" + docbaseName + "\\" + userName + "\\" + appName);
                        IDfList objIdKeys = registry.subKeys();
                        if(objIdKeys == null)
                        {
                            k++;
                            continue;
                        }
                        int objIdCnt = objIdKeys.getCount();
                        for(int l = 0; l < objIdCnt; l++)
                        {
                            String objId = objIdKeys.getString(l);
                            registry.openKey("Common\\ApplicationSupportDocuments\\" + docbaseName + "\\" + userName + "\\" + appName + "\\" + objId);
                            IDfAppSupportDocumentInternal appSupportDoc = new DfAppSupportDocument(docbaseName, userName, appName, new DfId(objId));
                            appSupportDoc.setFilePath(registry.getStringValue("FileName"));
                            appSupportDoc.setVStamp(registry.getIntValue("VStamp"));
                            // formatLastModified is the reverse of the write in
                            // addAppSupportDocument: there it turns a Date into the stored string,
                            // here it parses that string back into a Calendar.
                            Calendar calendar = DfRegistryUtils.formatLastModified(registry.getStringValue("Modified"));
                            appSupportDoc.setLastModified(calendar);
                            appSupportDocs.append(appSupportDoc);
                        }

                        k++;
                    } while(true);
                    j++;
                } while(true);
                i++;
            } while(true);
            result = appSupportDocs;
        }
        finally
        {
            if(registry != null)
            {
                registry.closeKey();
            }
        }




        return result;
    }

    /**
     * Checks each key level exists before opening it and returns null at the first missing one.
     * The finally block closes the key on each early return as well.
     */
    public IDfAppSupportDocumentInternal getAppSupportDocument(String docbase, String docbaseUser, String appName, IDfId objectId) throws DfException {





        IDfAppSupportDocumentInternal sup;
        IDfRegistry registry = null;
        StringBuffer strBuff;
        try {
            registry = getRegistry(-2147483647L);
            registry.openKey("Common");
            if(!registry.isSubKey("ApplicationSupportDocuments")) {
                sup = null;
                return sup;
            }
            registry.openKey("Common\\ApplicationSupportDocuments");
            if(!registry.isSubKey(docbase)) {
                sup = null;
                return sup;
            }
            strBuff = new StringBuffer(1024);
            strBuff.append("Common").append("\\ApplicationSupportDocuments");
            strBuff.append("\\").append(docbase);
            registry.openKey(strBuff.toString());
            if(!registry.isSubKey(docbaseUser)) {
                sup = null;
                return sup;
            }
            strBuff = new StringBuffer(1024);
            strBuff.append("Common").append("\\ApplicationSupportDocuments");
            strBuff.append("\\").append(docbase);
            strBuff.append("\\").append(docbaseUser);
            registry.openKey(strBuff.toString());
            if(!registry.isSubKey(appName)) {
                sup = null;
                return sup;
            }
            strBuff = new StringBuffer(1024);
            strBuff.append("Common").append("\\ApplicationSupportDocuments");
            strBuff.append("\\").append(docbase);
            strBuff.append("\\").append(docbaseUser);
            strBuff.append("\\").append(appName);
            registry.openKey(strBuff.toString());
            if(!registry.isSubKey(objectId.toString())) {
                sup = null;
                return sup;
            }
            strBuff = new StringBuffer(1024);
            strBuff.append("Common").append("\\ApplicationSupportDocuments");
            strBuff.append("\\").append(docbase);
            strBuff.append("\\").append(docbaseUser);
            strBuff.append("\\").append(appName);
            strBuff.append("\\").append(objectId.toString());
            registry.openKey(strBuff.toString());
            IDfAppSupportDocumentInternal appSupportDoc = new DfAppSupportDocument(docbase, docbaseUser, appName, objectId);
            appSupportDoc.setVStamp(registry.getIntValue("VStamp"));
            appSupportDoc.setFilePath(registry.getStringValue("FileName"));
            Calendar calendar = DfRegistryUtils.formatLastModified(registry.getStringValue("Modified"));
            appSupportDoc.setLastModified(calendar);
            sup = appSupportDoc;
        } finally {
            if(registry != null) {
                registry.closeKey();
            }
        }

        return sup;
    }

    /**
     * reset rereads the backing store, and an IOException is rethrown as a DfException with code
     * 0. The in-memory caches are not touched here.
     */
    public void loadRegistry() throws DfException {




        try {
            m_registry.reset();
        }
        catch(IOException ex) {
            throw new DfException(0,
                "IO exception during registry emulation reset " + ex);
        }

    }

    /**
     * flush writes pending changes to the backing store, wrapping an IOException the same way as
     * loadRegistry.
     */
    public void saveRegistryUpdates() throws DfException {




        try {
            m_registry.flush();
        }
        catch(IOException ex) {
            throw new DfException(0,
                "IO exception during registry emulation flush " + ex);
        }

    }

    /**
     * Returns false only when the per-user registry is an INI-file registry, and true for any
     * other implementation, including the Win32 one.
     */
    public boolean isLocalItemProcessingRequired()
    {





        IDfRegistry reg = getRegistry(-2147483647L);
        boolean requiresLocalProcessing;
        if(reg instanceof DfRegistryIniFile) {
            requiresLocalProcessing = false;
            return requiresLocalProcessing;
        } else {
            requiresLocalProcessing = true;
        }
        return requiresLocalProcessing;
    }

    /**
     * Builds an entry bound to the per-user registry. It is not placed in any cache here, so
     * callers must pass it to addCheckedOutObject or call updateRegistry to keep it.
     */
    public IDfCheckedOutObject createCheckedOutObject(IDfId objId) throws DfException {




        return new DfCheckedOutObject(getRegistry(-2147483647L), objId.toString());
    }

    /**
     * Same as createCheckedOutObject for viewed entries, which are also keyed by the id string.
     */
    public IDfViewedObject createViewedObject(IDfId objId) throws DfException {




        return new DfViewedObject(getRegistry(-2147483647L), objId.toString());
    }

    /**
     * Local entries take the IDfId directly rather than its string form.
     */
    public IDfLocalObject createLocalObject(IDfId objId) throws DfException {




        return new DfLocalObject(getRegistry(-2147483647L), objId);
    }

    public IDfAppSupportDocumentInternal createAppSupportDocument(String docbase, String docbaseUser, String appName, IDfId objectId) throws DfException {




        return new DfAppSupportDocument(docbase, docbaseUser, appName, objectId);
    }

    public IDfInlineDescendantInternal createInlineDescendantObject(IDfId objectId, IDfId rootId) throws DfException {




        return new DfInlineDescendant(objectId, rootId);
    }

    private DfClientRegistryCache getCheckedOutObjectsCache(boolean createCacheIfNotExist) throws DfException {






        if(m_checkedOutObjectsCache == null && createCacheIfNotExist) {
            populateClientRegistryCache(DfRegistryConstants.WORKING_FILES);
        }
        return m_checkedOutObjectsCache;

    }

    private DfClientRegistryCache getViewedObjectsCache(boolean createCacheIfNotExist) throws DfException {






        if(m_viewedObjectsCache == null && createCacheIfNotExist) {
            populateClientRegistryCache(DfRegistryConstants.VIEWED_FILES);
        }
        return m_viewedObjectsCache;

    }

    /**
     * The subkey names under regKey are the object ids. Each becomes a typed entry loaded from the
     * registry, and the cache is sized to the key count. With no subkeys, an empty cache is
     * created so later calls see a loaded, empty set. For working files, a fresh master-id index
     * is created as well.
     */
    private void populateClientRegistryCache(String regKey) throws DfException {





        String objId = null;
        IDfList keyList = null;
        IDfRegistry registry = getRegistry(-2147483647L);
        registry.openKey(regKey);
        keyList = registry.subKeys();
        // The key is closed before the entries are loaded, since each entry loads its own data
        // through the same registry object.
        registry.closeKey();
        if(keyList == null) {
            if(DfRegistryConstants.WORKING_FILES.equals(regKey)) {
                m_checkedOutObjectsCache = new DfClientRegistryCache();
                m_masterIdToCheckedOutObjects = new HashMap();
            } else if(DfRegistryConstants.VIEWED_FILES.equals(regKey)) {
                m_viewedObjectsCache = new DfClientRegistryCache();
            } else
            if(DfRegistryConstants.LOCAL_FILES.equals(regKey)) {
                m_localObjectsCache = new DfClientRegistryCache();
            }
        } else {
            int count = keyList.getCount();
            if(regKey == DfRegistryConstants.WORKING_FILES) {
                DfCheckedOutObject obj = null;
                m_checkedOutObjectsCache = new DfClientRegistryCache(count);
                for(int i = 0; i < count; i++) {
                    objId = keyList.getString(i);
                    obj = new DfCheckedOutObject(registry, objId);
                    obj.loadFromRegistry(objId);
                    m_checkedOutObjectsCache.add(obj);
                    // Checked-out entries are indexed by master id as they load, so
                    // getCheckedOutObjectsByMasterId reflects the whole registry once this cache
                    // is built.
                    addToMasterIdToCheckedOutObjectsCache(obj);
                }

            } else
            if(regKey == DfRegistryConstants.VIEWED_FILES) {
                DfViewedObject obj = null;
                m_viewedObjectsCache = new DfClientRegistryCache(count);
                for(int i = 0; i < count; i++) {
                    objId = keyList.getString(i);
                    obj = new DfViewedObject(registry, objId);
                    obj.loadFromRegistry(objId);
                    m_viewedObjectsCache.add(obj);
                }

            } else
            if(regKey == DfRegistryConstants.LOCAL_FILES) {
                DfLocalObject obj = null;
                m_localObjectsCache = new DfClientRegistryCache(count);
                for(int i = 0; i < count; i++) {
                    objId = keyList.getString(i);
                    obj = new DfLocalObject(registry, new DfId(objId));
                    obj.loadFromRegistry(objId);
                    m_localObjectsCache.add(obj);
                }

            }
        }

    }

    /**
     * Only entries whose own id differs from their master id are indexed, and the outer map is
     * created on first use. Example: master "M" with entries "A" and "B" gives {M: {A, B}}; an
     * entry whose id is "M" itself is skipped. Re-adding the same object id replaces its entry.
     */
    private void addToMasterIdToCheckedOutObjectsCache(IDfCheckedOutObject obj) throws DfException {




        if(! obj.getObjectId().equals(obj.getMasterObjectId()))
        {
            if(m_masterIdToCheckedOutObjects == null)
            {
                m_masterIdToCheckedOutObjects = new HashMap();
            }
            HashMap checkedOutObjectsWithSameMasterIdHash = (HashMap)m_masterIdToCheckedOutObjects.get(obj.getMasterObjectId());
            if(checkedOutObjectsWithSameMasterIdHash == null)
            {
                checkedOutObjectsWithSameMasterIdHash = new HashMap();
                m_masterIdToCheckedOutObjects.put(obj.getMasterObjectId(), checkedOutObjectsWithSameMasterIdHash);
            }
            checkedOutObjectsWithSameMasterIdHash.put(obj.getObjectId(), obj);
        }

    }

    /**
     * Deletes the subkey named by the entry's object id under regKey in the per-user registry;
     * cache and index updates are left to the callers.
     */
    private void removeClientRegistryObject(String regKey, IDfClientRegistryObject itemToRemove) throws DfException {





        String objId = itemToRemove.getObjectId();
        IDfRegistry registry = getRegistry(-2147483647L);
        registry.openKey(regKey);
        registry.deleteSubKey(objId);
        registry.closeKey();

    }

}
