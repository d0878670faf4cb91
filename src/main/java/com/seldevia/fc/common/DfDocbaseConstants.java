/*
 * Supplies string constants for names used by other code: type names with dm_, dmr_ and dmc_
 * prefixes, and lower-case attribute names such as r_object_id or i_chronicle_id. The class has no
 * methods or instance state. Some fields get literal initializers, and the rest are blank finals
 * filled by the static block when the class is initialized. Callers only read these fields, and
 * nothing here changes them after initialization.
 */
package com.seldevia.fc.common;

public final class DfDocbaseConstants {
	/**
	 * Blank finals: each one must be assigned exactly once in the static block below. Dropping or
	 * repeating an assignment there stops the class from compiling.
	 */
	public static final String DM_ASSEMBLY;
	public static final String DM_CABINET;
	public static final String DM_DOCUMENT;
	public static final String DM_SYSOBJECT;
	public static final String DM_FOLDER;
	public static final String DM_LOCATOR;
	public static final String DM_RELATION;
	public static final String DM_RELATION_TYPE;
	public static final String DM_FOREIGN_KEY;
	public static final String DMR_CONTAINMENT;
	public static final String DM_WCM;
	public static final String DMC_MODULE;
	public static final String DMC_JAR;
	public static final String DMC_JAVA_LIBRARY;
	public static final String DM_ACL;
	public static final String DM_REFERENCE;
	public static final String ACL_NAME;
	public static final String ACL_DOMAIN;
	public static final String OBJECT_NAME;
	public static final String TITLE;
	public static final String CONTAIN_ID;
	public static final String R_ASSEMBLED_FROM_ID;
	public static final String R_CONTENT_SIZE;
	public static final String R_HAS_FRZN_ASSEMBLY;
	public static final String R_IS_VIRTUAL_DOC;
	public static final String R_LINK_CNT;
	public static final String R_PAGE_CNT;
	public static final String R_LOCK_OWNER;
	public static final String R_OBJECT_ID;
	public static final String R_OBJECT_TYPE;
	public static final String R_VERSION_LABEL;
	public static final String A_CATEGORY;
	public static final String A_COMPOUND_ARCHITECTURE;
	public static final String A_CONTENT_TYPE;
	public static final String A_FULL_TEXT;
	public static final String I_CHRONICLE_ID;
	public static final String I_FOLDER_ID;
	public static final String I_IS_REFERENCE;
	public static final String I_IS_REPLICA;
	public static final String I_VSTAMP;
	public static final String A_CONTROLLING_APP;
	public static final String R_ASPECT_NAME;
	public static final String R_FOLDER_PATH;
	/**
	 * These fields are initialized with literals directly, so they are constant expressions,
	 * unlike the blank finals around them. Only these can appear as switch case labels or in other
	 * constant expressions; the others are read at run time after class initialization.
	 */
	public static final String DMC_ASPECT_TYPE = "dmc_aspect_type";
	public static final String DMC_ASPECT_RELATION = "dmc_aspect_relation";
	public static final String I_ATTR_DEF = "i_attr_def";
	public static final String IS_DATA_SHARED = "is_data_shared";
	public static final String TARGET_OBJECT_TYPE = "target_object_type";
	public static final String ASPECT_CATEGORY = "aspect_category";
	public static final String VERSIONING_POLICY = "versioning_policy";
	public static final String COPY_POLICY = "copy_policy";
	public static final String ATTACHING_ASPECT_POLICY = "attaching_aspect_policy";
	public static final String DETACHING_ASPECT_POLICY = "detaching_aspect_policy";
	public static final String PARENT_ASPECT_NAME = "parent_aspect_name";
	public static final String CHILD_ASPECT_NAME = "child_aspect_name";
	public static final String ASPECT_RELATION_TYPE = "relation";
	public static final String PRIMARY_CLASS = "primary_class";
	/**
	 * Another run of blank finals, assigned at the end of the static block in declaration order.
	 */
	public static final String DTD_SYSTEM_ID;
	public static final String SCHEMA_LOCATION;
	public static final String DESCRIPTION;
	public static final String BOOK_ID;
	public static final String CHILD_ID;
	public static final String CHILD_LABEL;
	public static final String COMPONENT_CHRON_ID;
	public static final String COMPONENT_ID;
	public static final String COPY_CHILD;
	public static final String DEPTH_NO;
	public static final String FOLLOW_ASSEMBLY;
	public static final String ORDER_NO;
	public static final String PARENT_ID;
	public static final String PERMANENT_LINK;
	public static final String RELATION_NAME;
	public static final String USE_NODE_VER_LABEL;
	public static final String VERSION_LABEL;
	public static final String A_CONTAIN_DESC;
	public static final String A_CONTAIN_TYPE;
	public static final String OLDEST_CLIENT_VERSION;
	public static final String R_MODULE_NAME;
	public static final String R_MODULE_MODE;
	public static final String R_DOCBASE_ROLES;
	public static final String R_INSTALL_OWNER;
	public static final String RESOURCE_LOCATOR;
	public static final String CURRENT;

    /**
     * Runs once, when the class is first initialized, before any outside code can read these
     * fields. Assignments happen in textual order, and none depends on another, so reordering them
     * changes nothing.
     */
    static 
    {
    	// new String copies the literal into a fresh object, and intern() then returns the pooled
    	// instance. The result is the same object as the literal "dm_assembly" used anywhere else,
    	// and the temporary copy is discarded.
    	DM_ASSEMBLY = new String("dm_assembly").intern();
        DM_CABINET = new String("dm_cabinet").intern();
        DM_DOCUMENT = new String("dm_document").intern();
        DM_SYSOBJECT = new String("dm_sysobject").intern();
        DM_FOLDER = new String("dm_folder").intern();
        DM_LOCATOR = new String("dm_locator").intern();
        DM_RELATION = new String("dm_relation").intern();
        DM_RELATION_TYPE = new String("dm_relation_type").intern();
        DM_FOREIGN_KEY = new String("dm_foreign_key").intern();
        DMR_CONTAINMENT = new String("dmr_containment").intern();
        DM_WCM = new String("dm_wcm").intern();
        // Unlike the neighbouring fields, these five assignments skip intern(). Each field holds
        // its own String object rather than the pooled literal, so only equals(), not ==, finds
        // them equal to the same text elsewhere.
        DMC_MODULE = new String("dmc_module");
        DMC_JAR = new String("dmc_jar");
        DMC_JAVA_LIBRARY = new String("dmc_java_library");
        DM_ACL = new String("dm_acl");
        DM_REFERENCE = new String("dm_reference");
        // From here to the end of the block, every value is interned again. Each field is
        // therefore the same object as the corresponding pooled literal.
        ACL_NAME = new String("acl_name").intern();
        ACL_DOMAIN = new String("acl_domain").intern();
        OBJECT_NAME = new String("object_name").intern();
        TITLE = new String("title").intern();
        CONTAIN_ID = new String("contain_id").intern();
        R_ASSEMBLED_FROM_ID = new String("r_assembled_from_id").intern();
        R_CONTENT_SIZE = new String("r_content_size").intern();
        R_HAS_FRZN_ASSEMBLY = new String("r_has_frzn_assembly").intern();
        R_IS_VIRTUAL_DOC = new String("r_is_virtual_doc").intern();
        R_LINK_CNT = new String("r_link_cnt").intern();
        R_PAGE_CNT = new String("r_page_cnt").intern();
        R_LOCK_OWNER = new String("r_lock_owner").intern();
        R_OBJECT_ID = new String("r_object_id").intern();
        R_OBJECT_TYPE = new String("r_object_type").intern();
        R_VERSION_LABEL = new String("r_version_label").intern();
        A_CATEGORY = new String("a_category").intern();
        A_COMPOUND_ARCHITECTURE = new String("a_compound_architecture").intern();
        A_CONTENT_TYPE = new String("a_content_type").intern();
        A_FULL_TEXT = new String("a_full_text").intern();
        I_CHRONICLE_ID = new String("i_chronicle_id").intern();
        I_FOLDER_ID = new String("i_folder_id").intern();
        I_IS_REFERENCE = new String("i_is_reference").intern();
        I_IS_REPLICA = new String("i_is_replica").intern();
        I_VSTAMP = new String("i_vstamp").intern();
        A_CONTROLLING_APP = new String("a_controlling_app").intern();
        R_ASPECT_NAME = new String("r_aspect_name").intern();
        R_FOLDER_PATH = new String("r_folder_path").intern(); 
        DTD_SYSTEM_ID = new String("dtd_system_id").intern();
        // The value stored is the text namespace, whatever the field name suggests. Code that
        // reads SCHEMA_LOCATION receives exactly that string.
        SCHEMA_LOCATION = new String("namespace").intern();
        DESCRIPTION = new String("description").intern();
        BOOK_ID = new String("book_id").intern();
        CHILD_ID = new String("child_id").intern();
        CHILD_LABEL = new String("child_label").intern();
        COMPONENT_CHRON_ID = new String("component_chron_id").intern();
        COMPONENT_ID = new String("component_id").intern();
        COPY_CHILD = new String("copy_child").intern();
        DEPTH_NO = new String("depth_no").intern();
        FOLLOW_ASSEMBLY = new String("follow_assembly").intern();
        ORDER_NO = new String("order_no").intern();
        PARENT_ID = new String("parent_id").intern();
        PERMANENT_LINK = new String("permanent_link").intern();
        RELATION_NAME = new String("relation_name").intern();
        USE_NODE_VER_LABEL = new String("use_node_ver_label").intern();
        VERSION_LABEL = new String("version_label").intern();
        A_CONTAIN_DESC = new String("a_contain_desc").intern();
        A_CONTAIN_TYPE = new String("a_contain_type").intern();
        OLDEST_CLIENT_VERSION = new String("oldest_client_version").intern();
        R_MODULE_NAME = new String("r_module_name").intern();
        R_MODULE_MODE = new String("r_module_mode").intern();
        R_DOCBASE_ROLES = new String("r_docbase_roles").intern();
        R_INSTALL_OWNER = new String("r_install_owner").intern();
        RESOURCE_LOCATOR = new String("resource_locator").intern();
        // CURRENT is the only upper-case value in this block. String equality is case-sensitive,
        // so it matches CURRENT and not current.
        CURRENT = new String("CURRENT").intern();
    } 
}
