/*
 * Keeps an in-memory table of built-in module definitions keyed by name and answers metadata
 * lookups from it. The table is built once, when the class is initialised. The private constructor
 * fills it in three passes: type-based objects, aspects and plain modules. A few type-based
 * entries are chosen by whether optional classes can be loaded. Aspects and their relations are
 * also handed to AspectMgr, so that manager and this table are filled side by side. A name may
 * appear only once across all three passes, and after construction the table is only read by
 * lookup, which builds a new metadata object on each hit.
 */
package com.seldevia.fc.client.impl.bof.registry;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.distributed.impl.MirrorObjectCriteria;
import com.seldevia.fc.client.distributed.impl.QueueItemCriteria;
import com.seldevia.fc.client.distributed.replica.impl.ReplicaAspectGenerator;
import com.seldevia.fc.client.distributed.replica.impl.ReplicaCriteria;
import com.seldevia.fc.client.impl.bof.compoundclass.AspectMgr;
import com.seldevia.fc.client.impl.bof.compoundclass.IAspectClassGenerator;
import com.seldevia.fc.client.impl.bof.compoundclass.IAspectCriteria;
import com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObjectCriteria;
import com.seldevia.fc.common.DfRuntimeException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Singleton: the only constructor is private and the single instance lives in s_instance, so every
 * caller of getInstance shares one table.
 */
public final class IntrinsicModuleRegistry
{
    /**
     * Record of one registration: the module type, the name it is keyed under, and the
     * implementation class name. The fields are set only in the constructor, and no setters exist,
     * so an entry does not change once stored.
     */
    private static class Entry
    {
        private ModuleType m_moduleType;
        private String m_name;
        private String m_className;

        Entry(ModuleType moduleType, String name, String className) {
            m_moduleType = moduleType;
            m_name = name;
            m_className = className;
        }

        public ModuleType getModuleType()       { return m_moduleType; }
        public String getName()                 { return m_name; }
        public String getClassName()            { return m_className; }
    }

    /**
     * Maps a registration name to its entry. TBOs, aspects and modules share this one key space,
     * so a type name and an aspect name can never coincide. The map is written only through
     * register during construction; lookup only reads it.
     */
    private Map<String, Entry> m_intrinsicModules = new HashMap<String, Entry>();

    /**
     * Registered as the first TBO below, so callers can look up the persistent-object pseudotype
     * by this exact key. Being a compile-time constant, it is inlined and available to the
     * constructor even though s_instance is declared later.
     */
    public static final String PERSISTENT_OBJECT_PSEUDOTYPE_NAME = "dm_persistent_object";

    /**
     * Returns the instance created during class initialisation. If the constructor threw, for
     * example on a duplicate name, class initialisation fails and this method is never reachable
     * with a half-built table.
     */
    public static IntrinsicModuleRegistry getInstance() {
        return s_instance;
    }

    /**
     * The three passes run in this order, and a name registered twice across them throws from
     * whichever pass reaches it second. The exception escapes the static initialiser, which leaves
     * the whole class unusable.
     */
    private IntrinsicModuleRegistry() {
        registerTBOs();
        registerAspects();
        registerOtherModules();
    }

    /**
     * Returns metadata for a built-in module, or null if none matches. A null moduleType matches
     * any type; otherwise the stored type must equal it. For example, lookup(ModuleType.TBO,
     * "dm_acl", d) finds the DfACL entry and returns metadata carrying d.
     * lookup(ModuleType.Aspect, "dm_acl", d) returns null, and lookup(null, "LightObject", d)
     * returns the aspect entry. Keys are case-sensitive.
     */
    public IModuleMetadata lookup(ModuleType moduleType, String name, String docbaseName)
    {
        Entry entry = m_intrinsicModules.get(name);
        // The null check on entry comes first so getModuleType is never called on a missing entry.
        // A null name finds nothing because no entry is registered under null.
        if (entry == null || (moduleType != null && !entry.getModuleType().equals(moduleType)))
            return null;
        else
            return buildIntrinsicMetadata(entry, docbaseName);
    }

    /**
     * Creates a new ModuleMetadata on every call. It fills name, implementation class and type
     * from the entry, adds the caller's docbase name and the running client version from DfClient,
     * and passes the same constant values for all remaining arguments for every built-in module.
     */
    private IModuleMetadata buildIntrinsicMetadata(Entry entry, String docbaseName)
    {
        return new ModuleMetadata(
                        null,
                        entry.getName(),
                        docbaseName,
                        DfClient.getDFCVersion(),
                        "1",
                        "",
                        entry.getClassName(),
                        null, null,
                        entry.getModuleType(),
                        true,
                        false,
                        false,
                        null, null
                    );
    }

    /**
     * Adds one entry and rejects any name already present, whatever its type. Because this runs
     * only from the constructor, a clash shows up as a failed class initialisation rather than at
     * lookup time.
     */
    private void register(ModuleType moduleType, String name, String className)
    {
        if (m_intrinsicModules.containsKey(name))
            throw new DfRuntimeException(
                    "a module with same name is already registered");

        m_intrinsicModules.put(name, new Entry(moduleType, name, className));
    }

    /**
     * Shorthand that keys a type-based object by its type name.
     */
    private void registerTBO(String name, String className)
    {
        register(ModuleType.TBO, name, className);
    }

    /**
     * Registers a built-in aspect in two places: first with AspectMgr, passing every aspect
     * setting, then in this table as an Aspect entry so lookup can find it. The AspectMgr call
     * runs before the duplicate-name check inside register.
     */
    private void registerAspect(
            String name, String className, String attrDefName,
            List<String> targetTypes,
            int versioningPolicy, int copyPolicy,
            List attachingPolicies, List detachingPolicies, List categories,
            IAspectCriteria criteria, IAspectClassGenerator generator,
            boolean implicit, boolean isDataShared)
    {
        // The argument given as true between generator and implicit is fixed here, so every aspect
        // registered through this method gets the same value for it.
        AspectMgr.registerBuiltinAspectType(name, className, attrDefName,
                targetTypes, versioningPolicy, copyPolicy, attachingPolicies,
                detachingPolicies, categories, criteria, generator, true,
                implicit, isDataShared);
        register(ModuleType.Aspect, name, className);
    }

    /**
     * Relations go only to AspectMgr and are not stored in this table, so lookup never returns
     * them.
     */
    private void registerAspectRelation(String parent, String child, int relationType)
    {
        AspectMgr.registerBuiltinAspectRelation(parent, child, relationType);
    }

    /**
     * Registers the type-based objects: a fixed list first, then groups whose implementations
     * depend on which optional classes can be loaded. The workflow group registers the same four
     * names in both branches. The admin group registers twelve names when present and only
     * dm_distributedstore otherwise.
     */
    private void registerTBOs()
    {
        // Uses the public constant so this key and callers' lookups share one string.
        registerTBO(PERSISTENT_OBJECT_PSEUDOTYPE_NAME, "com.seldevia.fc.client.DfPersistentObject");
        registerTBO("dm_acl", "com.seldevia.fc.client.DfACL");
        registerTBO("dm_acs_config", "com.seldevia.fc.client.acs.impl.common.config.object.DfAcsConfig");
        registerTBO("dm_alias_set", "com.seldevia.fc.client.DfAliasSet");
        registerTBO("dm_assembly", "com.seldevia.vdm.impl.Assembly");
        registerTBO("dm_blobstore", "com.seldevia.fc.client.content.impl.BlobStore");
        registerTBO("dm_bocs_config", "com.seldevia.fc.client.acs.impl.common.config.object.DfBocsConfig");
        registerTBO("dm_ca_store", "com.seldevia.fc.client.content.impl.CAStore");
        registerTBO("dm_cabinet", "com.seldevia.fc.client.DfCabinet");
        registerTBO("dm_cont_transfer_config", "com.seldevia.fc.client.acs.impl.common.config.object.DfContentTransferConfig");
        registerTBO("dm_dms_config", "com.seldevia.fc.client.acs.impl.common.config.object.DfDmsConfig");
        registerTBO("dm_document", "com.seldevia.fc.client.DfDocument");
        registerTBO("dm_extern_file", "com.seldevia.fc.client.content.impl.ExternalFileStore");
        registerTBO("dm_extern_free", "com.seldevia.fc.client.content.impl.ExternalFreeStore");
        registerTBO("dm_extern_store", "com.seldevia.fc.client.content.impl.ExternalStore");
        registerTBO("dm_extern_url", "com.seldevia.fc.client.content.impl.ExternalUrlStore");
        registerTBO("dm_filestore", "com.seldevia.fc.client.content.impl.FileStore");
        registerTBO("dm_folder", "com.seldevia.fc.client.DfFolder");
        registerTBO("dm_format", "com.seldevia.fc.client.DfFormat");
        registerTBO("dm_group", "com.seldevia.fc.client.DfGroup");
        registerTBO("dm_location", "com.seldevia.fc.client.DfLocation");
        registerTBO("dm_method", "com.seldevia.fc.client.DfMethodObject");
        registerTBO("dm_mount_point", "com.seldevia.fc.client.DfMountPoint");
        registerTBO("dm_network_location_map", "com.seldevia.fc.client.acs.impl.common.config.object.DfNetworkLocation");
        registerTBO("dm_note", "com.seldevia.fc.client.DfNote");
        registerTBO("dm_outputdevice", "com.seldevia.fc.client.DfOutputDevice");
        registerTBO("dm_plugin", "com.seldevia.fc.client.DfPlugin");
        registerTBO("dm_policy", "com.seldevia.fc.client.DfPolicy");
        registerTBO("dm_reference", "com.seldevia.fc.client.distributed.DfReference");
        registerTBO("dm_registered", "com.seldevia.fc.client.DfRegistered");
        registerTBO("dm_relation", "com.seldevia.fc.client.DfRelation");
        registerTBO("dm_relation_ssa_policy", "com.seldevia.fc.client.storagepolicy.DfStoragePolicyRelation");
        registerTBO("dm_relation_type", "com.seldevia.fc.client.DfRelationType");
        registerTBO("dm_foreign_key", "com.seldevia.fc.client.DfForeignKey");
        registerTBO("dm_retainer", "com.seldevia.fc.client.DfRetainer");
        registerTBO("dm_router", "com.seldevia.fc.client.DfRouter");
        registerTBO("dm_smart_list", "com.seldevia.fc.client.search.impl.storage.DfSmartList");
        registerTBO("dm_ssa_policy", "com.seldevia.fc.client.storagepolicy.DfStorageAllocationPolicy");
        registerTBO("dm_state_extension", "com.seldevia.fc.client.storagepolicy.DfStateExtension");
        registerTBO("dm_store", "com.seldevia.fc.client.content.impl.Store");
        registerTBO("dm_sysobject", "com.seldevia.fc.client.DfSysObject");
        registerTBO("dm_turbo_store", "com.seldevia.fc.client.content.impl.TurboStore");
        registerTBO("dm_type", "com.seldevia.fc.client.DfType");
        registerTBO("dm_user", "com.seldevia.fc.client.DfUser");
        registerTBO("dm_audittrail", "com.seldevia.fc.client.DfAuditTrail");
        registerTBO("dm_validation_descriptor", "com.seldevia.fc.client.acs.impl.common.config.object.DfValidationDescriptor");
        registerTBO("dm_xml_config", "com.seldevia.xml.DfXmlConfigPersObject");
        registerTBO("dmc_aspect_relation", "com.seldevia.fc.client.DfAspectRelation");
        registerTBO("dmc_aspect_type", "com.seldevia.fc.client.impl.bof.compoundclass.DfAspectModule");
        registerTBO("dmc_composite_predicate", "com.seldevia.fc.bpm.DfCompositePredicate");
        registerTBO("dmc_module", "com.seldevia.fc.client.impl.bof.bootstrap.DfModuleChangeMonitor");
        registerTBO("dmc_module_config", "com.seldevia.fc.bpm.DfModuleConfig");
        registerTBO("dmc_relationship_def", "com.seldevia.fc.client.relationship.repository.DfRelationshipDef");
        registerTBO("dmi_package", "com.seldevia.fc.client.DfPackage");
        registerTBO("dmi_queue_item", "com.seldevia.fc.client.DfQueueItem");
        registerTBO("dmi_wf_attachment", "com.seldevia.fc.client.DfWorkflowAttachment");
        registerTBO("dmi_wf_timer", "com.seldevia.fc.client.internal.workflow.DfWorkflowTimer");
        registerTBO("dmr_containment", "com.seldevia.vdm.impl.Containment");
        registerTBO("dmr_content", "com.seldevia.fc.client.content.impl.Content");
        registerTBO("dm_dump_record", "com.seldevia.fc.client.impl.DfDumpRecord");
        registerTBO("dm_load_record", "com.seldevia.fc.client.impl.DfLoadRecord");
        registerTBO("dm_public_key_certificate", "com.seldevia.fc.client.privilege.impl.PublicKeyCertificate");
        registerTBO("dm_client_rights", "com.seldevia.fc.client.privilege.impl.ClientRights");
        registerTBO("dm_client_registration", "com.seldevia.fc.client.privilege.impl.ClientRegistration");
        registerTBO("dm_fulltext_index", "com.seldevia.fc.client.fulltext.impl.FulltextIndex");
        registerTBO("dm_atmos_store", "com.seldevia.fc.client.content.impl.AtmosStore");

        // A single admin class is probed, and its presence stands for the whole group: the other
        // eleven admin classes are registered without being checked themselves.
        if (isInClassPath("com.seldevia.admin.object.DfDocbaseConfig"))
        {
            registerTBO("dm_auth_config", "com.seldevia.admin.object.DfDomainMap");
            registerTBO("dm_distributedstore", "com.seldevia.admin.object.DfDistributedStorage");
            registerTBO("dm_docbase_config", "com.seldevia.admin.object.DfDocbaseConfig");
            registerTBO("dm_federation", "com.seldevia.admin.object.DfFederation");
            registerTBO("dm_job", "com.seldevia.admin.object.DfJob");
            registerTBO("dm_linkedstore", "com.seldevia.admin.object.DfLinkStorage");
            registerTBO("dm_migrate_rule", "com.seldevia.admin.object.DfMigrateRule");
            registerTBO("dm_server_config", "com.seldevia.admin.object.DfServerConfig");
            registerTBO("dm_webc_config", "com.seldevia.admin.object.DfWebCacheConfig");
            registerTBO("dm_webc_target", "com.seldevia.admin.object.DfWebCacheTarget");
            registerTBO("es_docbase_config", "com.seldevia.admin.object.DfIWSDocbaseConfig");
            registerTBO("es_server_config", "com.seldevia.admin.object.DfIWSServerConfig");
        }
        else
        {
            // Without the admin classes only dm_distributedstore gets a fallback implementation.
            // The other eleven admin type names stay unregistered, so lookup(ModuleType.TBO,
            // "dm_job", d) returns null.
            registerTBO("dm_distributedstore", "com.seldevia.fc.client.content.impl.DistributedStore");
        }

        // Same pattern for the workflow types. If the extended process class loads, all four names
        // map to the extended classes; otherwise they map to the base client classes. Either way
        // these four names are registered exactly once.
        if (isInClassPath("com.seldevia.bpm.DfProcessEx"))
        {
            registerTBO("dm_activity", "com.seldevia.bpm.DfActivityEx");
            registerTBO("dm_process", "com.seldevia.bpm.DfProcessEx");
            registerTBO("dm_workflow", "com.seldevia.bpm.DfWorkflowEx");
            registerTBO("dmi_workitem", "com.seldevia.bpm.DfWorkitemEx");
        }
        else
        {
            registerTBO("dm_activity", "com.seldevia.fc.client.DfActivity");
            registerTBO("dm_process", "com.seldevia.fc.client.DfProcess");
            registerTBO("dm_workflow", "com.seldevia.fc.client.DfWorkflow");
            registerTBO("dmi_workitem", "com.seldevia.fc.client.DfWorkitem");
        }
    }

    /**
     * Registers six aspects. The first two are keyed by their full class name, have no criteria or
     * generator, and pass implicit as false. The last four use short names, pass a criteria object
     * and set implicit to true. Every one passes isDataShared as false.
     */
    private void registerAspects()
    {
        // Each target list built here holds exactly one type name; LightObject, ReplicaObject and
        // MirrorObject pass null instead of a list.
        List moduleItemChangeMonitorTargetList = new ArrayList(1);
        moduleItemChangeMonitorTargetList.add("dm_sysobject");
        // Name and class name are the same string, so lookup for this aspect uses its class name.
        // The empty string is passed as the attribute definition name, as for all six aspects.
        registerAspect("com.seldevia.fc.bof.bootstrap.DfModuleItemChangeMonitor", "com.seldevia.fc.bof.bootstrap.DfModuleItemChangeMonitor", "",
                moduleItemChangeMonitorTargetList, 1, 1,
                new ArrayList(), new ArrayList(), new ArrayList(), null, null, false, false);

        ArrayList orPredicateTargetList = new ArrayList(1);
        orPredicateTargetList.add("dmc_composite_predicate");
        registerAspect("com.seldevia.fc.bpm.DfOrPredicateAspect", "com.seldevia.fc.bpm.DfOrPredicateAspect", "",
                orPredicateTargetList, 1, 1,
                new ArrayList(), new ArrayList(), new ArrayList(), null, null, false, false);

        // LightObject is the first aspect given a criteria object. Its relation is registered on
        // the next line, with LightObject as parent, the pattern TBO* as child and relation type
        // 1.
        registerAspect("LightObject", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "", null,
                1, 1,
                new ArrayList(), new ArrayList(), new ArrayList(),
                new LightObjectCriteria(), null, true, false);
        // Called after registerAspect so the relation names an aspect AspectMgr has already been
        // given.
        registerAspectRelation("LightObject", "TBO*", 1);

        // The only aspect given a class generator as well as criteria; the others all pass null
        // for the generator.
        registerAspect("ReplicaObject", "com.seldevia.generated.ReplicaObject", "", null,
                1, 1,
                new ArrayList(), new ArrayList(), new ArrayList(),
                new ReplicaCriteria(), new ReplicaAspectGenerator(), true, false);
        // Here ReplicaObject is the child and * the parent, the reverse of the LightObject
        // relation. MirrorObject and QueueItemCopy below follow the same form with relation type
        // 1.
        registerAspectRelation("*", "ReplicaObject", 1);

        registerAspect("MirrorObject", "com.seldevia.fc.client.distributed.impl.MirrorObject", "", null,
                1, 1,
                new ArrayList(), new ArrayList(), new ArrayList(),
                new MirrorObjectCriteria(), null, true, false);
        registerAspectRelation("*", "MirrorObject", 1);

        // QueueItemCopy is the only criteria-based aspect that also has a target list, naming
        // dmi_queue_item.
        List queueItemCopyTargetList = new ArrayList(1);
        queueItemCopyTargetList.add("dmi_queue_item");
        registerAspect("QueueItemCopy", "com.seldevia.fc.client.distributed.impl.QueueItemCopy", "",
                queueItemCopyTargetList, 1, 1,
                new ArrayList(), new ArrayList(), new ArrayList(), new QueueItemCriteria(), null, true, false);
        // Last relation of the pass; like the others, it reaches AspectMgr only and adds nothing
        // to the local table.
        registerAspectRelation("*", "QueueItemCopy", 1);
    }

    /**
     * Registers plain modules whose keys are interface-style names mapped to separate
     * implementation classes, then the operations modules.
     */
    private void registerOtherModules()
    {
        // A Module entry like this one is found by lookup(ModuleType.Module, name, d) or
        // lookup(null, name, d), but a TBO or Aspect lookup for it returns null.
        register(ModuleType.Module, "com.seldevia.fc.client.search.IDfSearchStoreService", "com.seldevia.fc.client.search.impl.storage.SearchStoreServiceImpl");
        register(ModuleType.Module, "com.seldevia.fc.expr.IDfMigrationUtilities", "com.seldevia.fc.expr.impl.lang.docbasic.migrate.DfMigrationUtilities");
        registerOperationsModules();
    }

    /**
     * Registers the operations modules, all as ModuleType.Module. The first two map an
     * interface-style name to a different implementation class.
     */
    private void registerOperationsModules()
    {
        // Keyed by the interface-style name, so a lookup by the implementation class name finds
        // nothing.
        register(ModuleType.Module, "com.seldevia.operations.IDfOperationManager", "com.seldevia.operations.impl.DfOperationManager");
        register(ModuleType.Module, "com.seldevia.services.config.IConfigService", "com.seldevia.services.config.impl.ConfigService");
        // From here on each key equals its class name. For example, lookup(ModuleType.Module,
        // "com.seldevia.operations.DfCopyOperation", d) returns metadata whose implementation
        // class is that same string.
        register(ModuleType.Module, "com.seldevia.operations.inbound.DfImportOperation", "com.seldevia.operations.inbound.DfImportOperation");
        register(ModuleType.Module, "com.seldevia.operations.populators.DfPackagePopulator", "com.seldevia.operations.populators.DfPackagePopulator");
        register(ModuleType.Module, "com.seldevia.operations.populators.DfDirectoryPopulator", "com.seldevia.operations.populators.DfDirectoryPopulator");
        register(ModuleType.Module, "com.seldevia.operations.populators.DfFilePopulator", "com.seldevia.operations.populators.DfFilePopulator");
        register(ModuleType.Module, "com.seldevia.operations.populators.DfInputStreamPopulator", "com.seldevia.operations.populators.DfInputStreamPopulator");
        register(ModuleType.Module, "com.seldevia.operations.stepactions.DfRemoteRegistryInstructions", "com.seldevia.operations.stepactions.DfRemoteRegistryInstructions");
        register(ModuleType.Module, "com.seldevia.operations.stepactions.DfFlushRegistry", "com.seldevia.operations.stepactions.DfFlushRegistry");
        register(ModuleType.Module, "com.seldevia.operations.stepactions.DfDeleteAppSupportDocs", "com.seldevia.operations.stepactions.DfDeleteAppSupportDocs");
        register(ModuleType.Module, "com.seldevia.operations.stepactions.DfHouseKeeping", "com.seldevia.operations.stepactions.DfHouseKeeping");
        register(ModuleType.Module, "com.seldevia.operations.stepactions.DfCleanupTemporaryFiles", "com.seldevia.operations.stepactions.DfCleanupTemporaryFiles");
        register(ModuleType.Module, "com.seldevia.operations.nodeactions.DfApplyDetectedAttrs", "com.seldevia.operations.nodeactions.DfApplyDetectedAttrs");
        register(ModuleType.Module, "com.seldevia.operations.nodeactions.DfDDSValidation", "com.seldevia.operations.nodeactions.DfDDSValidation");
        register(ModuleType.Module, "com.seldevia.operations.nodeactions.DfCleanUpLocalFile", "com.seldevia.operations.nodeactions.DfCleanUpLocalFile");
        register(ModuleType.Module, "com.seldevia.operations.nodeactions.DfUpdateRegistry", "com.seldevia.operations.nodeactions.DfUpdateRegistry");
        register(ModuleType.Module, "com.seldevia.operations.nodeactions.inbound.DfAddReferencedFiles", "com.seldevia.operations.nodeactions.inbound.DfAddReferencedFiles");
        register(ModuleType.Module, "com.seldevia.operations.nodeactions.inbound.DfCreateNewFolderObject", "com.seldevia.operations.nodeactions.inbound.DfCreateNewFolderObject");
        register(ModuleType.Module, "com.seldevia.operations.nodeactions.inbound.DfCreateNewObject", "com.seldevia.operations.nodeactions.inbound.DfCreateNewObject");
        register(ModuleType.Module, "com.seldevia.operations.nodeactions.inbound.DfSetContentFile", "com.seldevia.operations.nodeactions.inbound.DfSetContentFile");
        register(ModuleType.Module, "com.seldevia.operations.nodeactions.inbound.DfFixUpContainments", "com.seldevia.operations.nodeactions.inbound.DfFixUpContainments");
        register(ModuleType.Module, "com.seldevia.operations.nodeactions.inbound.DfFixUpRelations", "com.seldevia.operations.nodeactions.inbound.DfFixUpRelations");
        register(ModuleType.Module, "com.seldevia.operations.nodeactions.inbound.DfApplyXMLForImport", "com.seldevia.operations.nodeactions.inbound.DfApplyXMLForImport");
        register(ModuleType.Module, "com.seldevia.operations.nodeactions.inbound.DfCheckinObject", "com.seldevia.operations.nodeactions.inbound.DfCheckinObject");
        register(ModuleType.Module, "com.seldevia.operations.nodeactions.inbound.DfSaveObject", "com.seldevia.operations.nodeactions.inbound.DfSaveObject");
        register(ModuleType.Module, "com.seldevia.operations.nodeactions.DfPreCheckin", "com.seldevia.operations.nodeactions.DfPreCheckin");
        register(ModuleType.Module, "com.seldevia.operations.nodeactions.DfPreCancelCheckout", "com.seldevia.operations.nodeactions.DfPreCancelCheckout");
        register(ModuleType.Module, "com.seldevia.operations.nodeactions.DfAddNewObjectIdToPackageItemMap", "com.seldevia.operations.nodeactions.DfAddNewObjectIdToPackageItemMap");
        register(ModuleType.Module, "com.seldevia.operations.stepactions.DfAbortImport", "com.seldevia.operations.stepactions.DfAbortImport");
        register(ModuleType.Module, "com.seldevia.operations.outbound.DfExportOperation", "com.seldevia.operations.outbound.DfExportOperation");
        register(ModuleType.Module, "com.seldevia.operations.populators.DfSysObjectPopulator", "com.seldevia.operations.populators.DfSysObjectPopulator");
        register(ModuleType.Module, "com.seldevia.operations.populators.DfFolderPopulator", "com.seldevia.operations.populators.DfFolderPopulator");
        register(ModuleType.Module, "com.seldevia.operations.populators.DfVirtualDocumentPopulator", "com.seldevia.operations.populators.DfVirtualDocumentPopulator");
        register(ModuleType.Module, "com.seldevia.operations.nodeactions.outbound.DfGetContentFile", "com.seldevia.operations.nodeactions.outbound.DfGetContentFile");
        register(ModuleType.Module, "com.seldevia.operations.nodeactions.outbound.DfPatchFileRefs", "com.seldevia.operations.nodeactions.outbound.DfPatchFileRefs");
        register(ModuleType.Module, "com.seldevia.operations.nodeactions.outbound.DfApplyXMLForExport", "com.seldevia.operations.nodeactions.outbound.DfApplyXMLForExport");
        register(ModuleType.Module, "com.seldevia.operations.nodeactions.outbound.DfAddRelatedFiles", "com.seldevia.operations.nodeactions.outbound.DfAddRelatedFiles");
        register(ModuleType.Module, "com.seldevia.operations.nodeactions.outbound.DfAddApplicationSupportDocuments", "com.seldevia.operations.nodeactions.outbound.DfAddApplicationSupportDocuments");
        register(ModuleType.Module, "com.seldevia.operations.stepactions.DfAbortExport", "com.seldevia.operations.stepactions.DfAbortExport");
        register(ModuleType.Module, "com.seldevia.operations.stepactions.DfSetFilePathOnOutboundPackageItems", "com.seldevia.operations.stepactions.DfSetFilePathOnOutboundPackageItems");
        register(ModuleType.Module, "com.seldevia.operations.nodeactions.outbound.DfCreateDirectory", "com.seldevia.operations.nodeactions.outbound.DfCreateDirectory");
        register(ModuleType.Module, "com.seldevia.operations.DfCopyOperation", "com.seldevia.operations.DfCopyOperation");
        register(ModuleType.Module, "com.seldevia.operations.nodeactions.DfPreCopy", "com.seldevia.operations.nodeactions.DfPreCopy");
        register(ModuleType.Module, "com.seldevia.operations.stepactions.DfCopyPostPopulation", "com.seldevia.operations.stepactions.DfCopyPostPopulation");
        register(ModuleType.Module, "com.seldevia.operations.nodeactions.DfCopyFolders", "com.seldevia.operations.nodeactions.DfCopyFolders");
        register(ModuleType.Module, "com.seldevia.operations.nodeactions.DfCopyDocuments", "com.seldevia.operations.nodeactions.DfCopyDocuments");
        register(ModuleType.Module, "com.seldevia.operations.nodeactions.DfCopyFixRelations", "com.seldevia.operations.nodeactions.DfCopyFixRelations");
        register(ModuleType.Module, "com.seldevia.operations.nodeactions.DfCopyFixAssemblies", "com.seldevia.operations.nodeactions.DfCopyFixAssemblies");
        register(ModuleType.Module, "com.seldevia.operations.stepactions.DfAbortCopy", "com.seldevia.operations.stepactions.DfAbortCopy");
        register(ModuleType.Module, "com.seldevia.operations.DfMoveOperation", "com.seldevia.operations.DfMoveOperation");
        register(ModuleType.Module, "com.seldevia.operations.nodeactions.DfPreMove", "com.seldevia.operations.nodeactions.DfPreMove");
        register(ModuleType.Module, "com.seldevia.operations.nodeactions.DfMoveObject", "com.seldevia.operations.nodeactions.DfMoveObject");
        register(ModuleType.Module, "com.seldevia.operations.nodeactions.DfAbortMove", "com.seldevia.operations.nodeactions.DfAbortMove");
        register(ModuleType.Module, "com.seldevia.operations.inbound.DfCheckinOperation", "com.seldevia.operations.inbound.DfCheckinOperation");
        register(ModuleType.Module, "com.seldevia.operations.nodeactions.DfReleaseLock", "com.seldevia.operations.nodeactions.DfReleaseLock");
        register(ModuleType.Module, "com.seldevia.operations.nodeactions.DfRefreshRefs", "com.seldevia.operations.nodeactions.DfRefreshRefs");
        register(ModuleType.Module, "com.seldevia.operations.outbound.DfCheckoutOperation", "com.seldevia.operations.outbound.DfCheckoutOperation");
        register(ModuleType.Module, "com.seldevia.operations.nodeactions.DfPreCheckout", "com.seldevia.operations.nodeactions.DfPreCheckout");
        register(ModuleType.Module, "com.seldevia.operations.stepactions.DfAbortCheckout", "com.seldevia.operations.stepactions.DfAbortCheckout");
        register(ModuleType.Module, "com.seldevia.operations.nodeactions.DfObtainLock", "com.seldevia.operations.nodeactions.DfObtainLock");
        register(ModuleType.Module, "com.seldevia.operations.nodeactions.outbound.DfBatchCheckoutNodeAction", "com.seldevia.operations.nodeactions.outbound.DfBatchCheckoutNodeAction");
        register(ModuleType.Module, "com.seldevia.operations.DfCancelCheckoutOperation", "com.seldevia.operations.DfCancelCheckoutOperation");
        register(ModuleType.Module, "com.seldevia.operations.nodeactions.DfApplyXMLForCancelCheckout", "com.seldevia.operations.nodeactions.DfApplyXMLForCancelCheckout");
        register(ModuleType.Module, "com.seldevia.operations.DfDeleteOperation", "com.seldevia.operations.DfDeleteOperation");
        register(ModuleType.Module, "com.seldevia.operations.nodeactions.DfPreDelete", "com.seldevia.operations.nodeactions.DfPreDelete");
        register(ModuleType.Module, "com.seldevia.operations.nodeactions.DfDeleteObject", "com.seldevia.operations.nodeactions.DfDeleteObject");
        register(ModuleType.Module, "com.seldevia.operations.nodeactions.DfPostDelete", "com.seldevia.operations.nodeactions.DfPostDelete");
        register(ModuleType.Module, "com.seldevia.operations.DfXMLTransformOperation", "com.seldevia.operations.DfXMLTransformOperation");
        register(ModuleType.Module, "com.seldevia.operations.populators.DfURLPopulator", "com.seldevia.operations.populators.DfURLPopulator");
        register(ModuleType.Module, "com.seldevia.operations.populators.DfReaderPopulator", "com.seldevia.operations.populators.DfReaderPopulator");
        register(ModuleType.Module, "com.seldevia.operations.populators.DfDomPopulator", "com.seldevia.operations.populators.DfDomPopulator");
        register(ModuleType.Module, "com.seldevia.operations.nodeactions.DfPreTransformation", "com.seldevia.operations.nodeactions.DfPreTransformation");
        register(ModuleType.Module, "com.seldevia.operations.nodeactions.DfExportInputSysObjects", "com.seldevia.operations.nodeactions.DfExportInputSysObjects");
        register(ModuleType.Module, "com.seldevia.operations.nodeactions.DfApplyTransformation", "com.seldevia.operations.nodeactions.DfApplyTransformation");
        register(ModuleType.Module, "com.seldevia.operations.nodeactions.DfSetFilePathOnTransformPkgItems", "com.seldevia.operations.nodeactions.DfSetFilePathOnTransformPkgItems");
        register(ModuleType.Module, "com.seldevia.operations.stepactions.DfDeleteNamelessGetFiles", "com.seldevia.operations.stepactions.DfDeleteNamelessGetFiles");
        register(ModuleType.Module, "com.seldevia.operations.outbound.DfValidationOperation", "com.seldevia.operations.outbound.DfValidationOperation");
        register(ModuleType.Module, "com.seldevia.operations.nodeactions.DfParseContentAction", "com.seldevia.operations.nodeactions.DfParseContentAction");
        register(ModuleType.Module, "com.seldevia.operations.outbound.DfPredictiveCachingOperation", "com.seldevia.operations.outbound.DfPredictiveCachingOperation");
        register(ModuleType.Module, "com.seldevia.operations.nodeactions.outbound.DfPredictiveCachingPreProcess", "com.seldevia.operations.nodeactions.outbound.DfPredictiveCachingPreProcess");
        register(ModuleType.Module, "com.seldevia.operations.nodeactions.outbound.DfPrecachingSetRequests", "com.seldevia.operations.nodeactions.outbound.DfPrecachingSetRequests");
        register(ModuleType.Module, "com.seldevia.operations.nodeactions.outbound.DfPrecachingPostMessage", "com.seldevia.operations.nodeactions.outbound.DfPrecachingPostMessage");
        register(ModuleType.Module, "com.seldevia.operations.nodeactions.outbound.DfPredictiveCachingProcessErrorMessages", "com.seldevia.operations.nodeactions.outbound.DfPredictiveCachingProcessErrorMessages");

}


    /**
     * Reports whether a class can be loaded. It tries the thread's context class loader first and
     * then this class's own loader. Any Throwable from either attempt, including linkage errors,
     * means not present rather than propagating to the constructor.
     */
    private boolean isInClassPath(String className)
    {
        boolean inClassPath;
        try
        {
            // The context loader and this class's defining loader can differ, so a class visible
            // to only one of them still counts as present.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            try
            {
                // With initialize set to false, the class is loaded without running its static
                // initialiser. If the context loader is null, Class.forName uses the bootstrap
                // loader, which normally cannot see application classes, so control falls through
                // to the second attempt.
                Class.forName(className, false, cl);
                inClassPath = true;
            }
            catch (Throwable t)
            {
                // fall back to this class's own loader
                Class.forName(className);
                // Reached only when the fallback load succeeded. Unlike the first attempt, that
                // single-argument load also initialises the class, so its static initialiser has
                // run by this point.
                inClassPath = true;
            }
        }
        catch (Throwable ex)
        {
            // Reached only when the fallback load fails; the first failure was already absorbed by
            // the inner catch, so false means both loaders failed.
            inClassPath = false;
        }
        return inClassPath;
    }

    /**
     * The only non-constant static field, so this initialiser is what builds the table during
     * class initialisation, even though it is declared last.
     */
    private static IntrinsicModuleRegistry s_instance = new IntrinsicModuleRegistry();
}
