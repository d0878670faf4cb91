package com.seldevia.operations.contentdetectors;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.registry.DfRegistryIniFile;
import com.seldevia.registry.DfRegistryWin32;
import com.seldevia.registry.IDfRegistry;

/**
 * This class will help maintain the structure of the
 * Content Detectors that are implemented as tree nodes.
 * The ordering of the children indicates the order
 * in which they will be instantiated (at least for the
 * leaf nodes, which are the only nodes that are actually
 * instantiated.)
 *
 * You may say it should just be a vector then, since the
 * special order is really indicated by any index pointing
 * into a leaf node.  But no, a leaf node can have parents,
 * which do maintain an association with their children.
 * Thus, the leaf nodes that match the category will be returned,
 * but they can associate themselves with their parents if
 * a DfCDPlugin reference is returned.
 *
 * DfCDPlugin will be used to build a tree by the
 * static factory methods:
 *  - DfCDPlugin.getCDPluginList() to return a list of leaf nodes
 *    by tranversing the registry (and the docbase), while recording
 *    tree structure in the nodes.
 *
 */
public class DfCDPlugin extends DfObject {

    // protected instance variables
	protected String m_name, m_functionalClass, m_classSpec;
	protected int m_buildTechnology;
	protected IDfList m_children;

	public static final String DART_ENTRY = "DART";
    public static final String DESKTOP_WIN32_CD_DART_CLASS = "ContentDetectorsWin32";


    DfCDPlugin(String plugInName, String functionalClass, int buildTechnology, String classSpec) {
    	m_children = new DfList();
        m_functionalClass = functionalClass;
        m_buildTechnology = buildTechnology;
        m_classSpec = classSpec;
		m_name = plugInName;
    }  // End constructor


    public String getName() { return m_name; }


    public String getFunctionalClass() { return m_functionalClass; }


    public IDfList getChildren() { return m_children; }


    public int getBuildTechnology() { return m_buildTechnology; }


    public String getClassSpec() { return m_classSpec; }


    protected void appendChild(DfCDPlugin newChild) throws DfException {
        m_children.append(newChild);
    }  // End method appendChild


    /**
     * This static getCDPluginList() method will construct and return a list of
     * available (leaf node) Content Detectors of a given functional class ("Text",
     * "XML", etc.)  The order of the list will indicate the order in which the
     * Content Detectors will be instantiated (and this will be set up in the
     * registry to allow the administrator to determine the order.)
     *
     * @param session 
     * @param functionalClass 
     *
     * @throws DfException
     */
    public static IDfList getCDPluginList(IDfSession session, String functionalClass) throws DfException {
        IDfList retval = new DfList();
        IDfRegistry registry = null;
        boolean regKeyOpened = false;

        try {
            // Open the registry
            System.getProperty("java.vendor");
            if (DfPreferences.access().getRegistryMode().equals(DfPreferences.REG_MODE_WINDOWS)) {
                // On Windows the registry hive is opened by handle and subkey; elsewhere an
                // INI-backed registry is used, so the same key and value names must work in both.
                registry = new DfRegistryWin32(0x80000002, "SOFTWARE\\Documentum", 1);
            } else {
                registry = DfRegistryIniFile.access("documentum");
            }

            // Open "ContentDetectors" key
            registry.openKey("ContentDetectors");
            regKeyOpened = true;

            // Try to read "DART" value
            String dartSetting = "Disabled";  // "Disabled" is default
            try {
                // A missing DART value leaves the "Disabled" default in place; a null return is
                // also treated as disabled by the check below.
                dartSetting = registry.getStringValue(DART_ENTRY);
            } catch (DfException e) { }  // oh well, accept default value of "Disabled"

            // If DART is enabled and docbase is not null, then query the docbase for Qual Comps...
            if ((dartSetting != null) && 
            	(dartSetting.equalsIgnoreCase("Enabled") || dartSetting.equalsIgnoreCase("True") ) && 
                (session != null) && 
                (functionalClass != null)
                ) {
                // Docbase plug-ins are appended before registry plug-ins, so they come first in
                // instantiation order. This runs only when DART reads "Enabled" or "True" in any
                // case and both session and functionalClass are non-null.
                populateCDPluginListFromDocbase(retval, session, functionalClass);
            }   // finished with docbase query

            // Query registry for CD plug-ins
            populateCDPluginListFromRegistry(retval, registry, functionalClass);
        } catch (DfException e) {
            // Any failure, including a docbase query error, discards everything gathered so far;
            // callers get an empty list, never a partial one and never an exception.
            retval = new DfList();
        } finally {
            // The key is closed only if openKey succeeded, so a failure while opening does not
            // trigger a close on a key that was never opened.
            if (regKeyOpened) {
                registry.closeKey();
            }
        }

        return retval;
    }  // End method getCDPluginList


    /**
     * This static method will fill the supplied list with qual comp entries found in
     * the supplied docbase.
     *
     * @param pluginList 
     * @param session 
     * @param functionalClass 
     *
     * @throws DfException
     */
    protected static void populateCDPluginListFromDocbase(IDfList pluginList, IDfSession session, String functionalClass)
      throws DfException
    {
        // Perform DQL query; quotes in the class name are doubled for the DQL literal
    	DfQuery query = new DfQuery();
        // Doubling single quotes keeps the class name inside the DQL string literal; for example
        // O'Neil becomes O''Neil.
        String safeClass = (functionalClass == null) ? null : functionalClass.replace("'", "''");
        String dql =
          "select r_object_id from dm_qual_comp where class_name = '" +
          safeClass + "' order by r_object_id";
        query.setDQL(dql);
        IDfCollection coll = query.execute(session, DfQuery.DF_READ_QUERY);
        dql = null;
        try {
            // Go through matching rows, setup plug-ins, and append them to list
            String id, tempId;
            IDfId compId;
            IDfSysObject sysObj;
            IDfVirtualDocument vDoc;
            DfCDPlugin newCDPlugin;
            while(coll.next()) {
                id = coll.getString(DfDocbaseConstants.R_OBJECT_ID);
                // Each dm_qual_comp row points to its component object through component_obj_id;
                // that object is expanded as a virtual document at its CURRENT version.
                tempId = session.apiGet("get", id + ",component_obj_id");
                compId = new DfId(tempId);
                sysObj = (IDfSysObject)session.getObject(compId);
                vDoc = sysObj.asVirtualDocument("CURRENT", false);
                newCDPlugin =
                  setupCDPluginFromVirtualDocumentNode(null, vDoc.getRootNode(),
                  functionalClass);
                // A root node with no selected object yields null and is skipped, so the list
                // holds only real plug-ins.
                if (newCDPlugin != null) {
                    pluginList.append(newCDPlugin);
                }

                id = null;
                tempId = null;
                compId = null;
                sysObj = null;
                vDoc = null;
                newCDPlugin = null;
            }
        } catch (DfException e) {
            throw e;
        } finally {
            // The collection is closed even when a row fails, so the query's resources are always
            // released.
            coll.close();
        }
    }  // End method populateCDPluginListFromDocbase


    /**
     * This static populateCDPluginListFromRegistry() method will fill the pluginList
     * with the entries from the registry.
     *
     * @param pluginList 
     * @param registry 
     * @param functionalClass 
     *
     * @throws DfException
     */
    protected static void populateCDPluginListFromRegistry(IDfList pluginList, IDfRegistry registry, String functionalClass)
      throws DfException {
        boolean regKeyOpened = false;

        try {
            // Now open the "ContentDetectors" key to handle registry qual comps
            registry.openKey("ContentDetectors");
            regKeyOpened = true;
            IDfList subkeys = registry.subKeys();
            // A null subkey list is treated as empty, so a key with no children adds nothing.
            if (subkeys == null) {
                subkeys = new DfList();
            }
            int subkeyCount = subkeys.getCount();
            String subkey;
            DfCDPlugin newCDPlugin;
            for (int i=0; i < subkeyCount; i++) {
                subkey = subkeys.getString(i);
                // Only top-level subkeys are appended to the list; deeper subkeys are reached only
                // as children of these nodes.
                newCDPlugin = setupCDPluginFromRegistryEntry(null, registry, subkey, functionalClass);
                if (newCDPlugin != null) {
                    pluginList.append(newCDPlugin);
                }
            }
        } catch (DfException e) {
            throw e;
        } finally {
            if (regKeyOpened) {
                registry.closeKey();
            }
        }
    }  // End method populateCDPluginListFromRegistry


    /**
     * This static method will set up ("intializes") a CD plug-in from
     * a registry entry, recursively setting up any subkeys
     <p>
     * -- therefore depth-first construction.
     *
     * @param parent 
     * @param registry 
     * @param registryKey 
     * @param functionalClass 
     *
     * @throws DfException
     */
    protected static DfCDPlugin setupCDPluginFromRegistryEntry(DfCDPlugin parent, IDfRegistry registry, String registryKey, String functionalClass) throws DfException {
        // Key paths are always built from ContentDetectors, so nested entries are addressed by
        // their full path, such as ContentDetectors\A\B.
        String absoluteKey = "ContentDetectors\\" + registryKey;
        DfCDPlugin newCDPlugin;
        try {
            // If openKey throws, the finally block still calls closeKey; the exception then
            // propagates.
            registry.openKey(absoluteKey);

            // Set up the plug-in
            String name = registryKey;
            // Both values are read from the key just opened; a missing value throws and stops the
            // whole build.
            String classSpec = registry.getStringValue("com_class_id");
            int buildTechnology = registry.getIntValue("build_technology");
            newCDPlugin = new DfCDPlugin(name, functionalClass,
              buildTechnology, classSpec);

            // Append plug-in to its parent
            if (parent != null) {
                // The child is attached before its own subkeys are read, so the tree is built
                // depth-first and children keep the registry's listing order.
                parent.appendChild(newCDPlugin);
            }

            // Now set up any children of the plug-in
            IDfList subkeys = registry.subKeys();
            if (subkeys == null) {
                subkeys = new DfList();
            }
            int childCount = subkeys.getCount();
            String subkey;
            for (int i=0; i < childCount; i++) {
                subkey = subkeys.getString(i);
                // The recursion opens and closes its own key, so this key stays current for the
                // rest of the loop only if the registry treats open and close as a stack.
                setupCDPluginFromRegistryEntry(newCDPlugin, registry, registryKey + "\\" + subkey, functionalClass);
            }

        } finally {
            registry.closeKey();
        }

        return newCDPlugin;
    }  // End method setupCDPluginFromRegistryEntry


    /**
     * This static method will set up ("intializes") a CD plug-in from a
     * (previously expanded) virtual document node, recursively setting up any
     * children of the node  -- therefore depth-first construction.
     *
     * @param parent 
     * @param node 
     * @param functionalClass 
     *
     * @throws DfException
     */
    protected static DfCDPlugin setupCDPluginFromVirtualDocumentNode(DfCDPlugin parent, IDfVirtualDocumentNode node, String functionalClass) throws DfException {
        DfCDPlugin newCDPlugin;
        // The node must come from a virtual document that is already expanded; with no selected
        // object the whole subtree under the node is dropped.
        IDfSysObject nodeSysObject = node.getSelectedObject();

        if (nodeSysObject == null) {
            newCDPlugin = null;
        } else {
            // Set up the plug-in
        	String name = nodeSysObject.getObjectName();
        	String classSpec = nodeSysObject.getString("com_class_id");
        	int buildTechnology = nodeSysObject.getInt("build_technology");
            newCDPlugin = new DfCDPlugin(name, functionalClass,
              buildTechnology, classSpec);

            // Append plug-in to its parent
            if (parent != null) {
                // The plug-in is linked to its parent before its children are visited, so
                // construction is depth-first and keeps the node order.
                parent.appendChild(newCDPlugin);
            }

            // Now set up any children of the plug-in
            int childCount = node.getChildCount();
            IDfVirtualDocumentNode childNode;
            for (int i=0; i < childCount; i++) {
                childNode = node.getChild(i);
                setupCDPluginFromVirtualDocumentNode(newCDPlugin, childNode, functionalClass);
            }
        }

        return newCDPlugin;
    }  // End method setupCDPluginFromVirtualDocumentNode

	@Override
	protected String getClassName() {
			// The name includes the identity hash, so two plug-ins with equal fields still get
			// different names.
			return "DfCDPlugin@" + Integer.toHexString(hashCode());
	} //End method
}
