package com.seldevia.fc.common;

import com.seldevia.fc.common.impl.preferences.TypedPreferences;
import com.seldevia.fc.common.impl.preferences.annotation.BooleanConstraint;
import com.seldevia.fc.common.impl.preferences.annotation.DirectoryConstraint;
import com.seldevia.fc.common.impl.preferences.annotation.FileConstraint;
import com.seldevia.fc.common.impl.preferences.annotation.IntegerConstraint;
import com.seldevia.fc.common.impl.preferences.annotation.Preference;
import com.seldevia.fc.common.impl.preferences.annotation.StringConstraint;

/**
 * Each public static final String here is a preference key, and its annotations declare the
 * description, aliases, handler and type constraint. The GROUP_ constants are key prefixes built
 * from GROUP_DFC, so GROUP_BOF is "dfc.bof" and GROUP_DATA_DIR is "dfc.data". The key strings are
 * what configuration files must contain, and some are also referenced by name inside other keys'
 * ${...} defaults. Changing a key string changes both.
 */
public class DfPreferences extends TypedPreferences {

    /**
     * Group for all dfc preferences.
     */
    public static final String GROUP_DFC = "dfc";
    /**
     * Group for all BOF/Modularity preferences.
     */
    public static final String GROUP_BOF = GROUP_DFC + ".bof";
    /**
     * Group for preferences which control behavior around using ACS
     */
    public static final String GROUP_ACS = GROUP_DFC + ".acs";
    /**
     * Group for preferences which control behavior around using Branch Office Caching Services (BOCS)
     */
    public static final String GROUP_BOCS = GROUP_DFC + ".bocs";
    /**
     * Group for preferences which control dfc diagnostics features
     */
    public static final String GROUP_DIAGNOSTICS = GROUP_DFC + ".diagnostics";
    /**
     * Group for preferences which control tracing
     */
    public static final String GROUP_TRACING = GROUP_DFC + ".tracing";
    /**
     * Group for preferences which control XML processing
     */
    public static final String GROUP_XML = GROUP_DFC + ".xml";
    /**
     * Group for preferences which control search services.
     */
    public static final String GROUP_SEARCH = GROUP_DFC + ".search";
    /**
     * Group for storage policy preferences
     */
    public static final String GROUP_STORAGE_POLICY = GROUP_DFC + ".storage";
    /**
     * Group for preferences involving the DFC data directory structure.
     */
    public static final String GROUP_DATA_DIR = GROUP_DFC + ".data";
    /**
     * Group for preferences involving the DFC/Windows Registry mechanism.
     */
    public static final String GROUP_REGISTRY = GROUP_DFC + ".registry";


    //////////////////////////////////////////////////////////////////////////////////////////////////////////
    // General configuration (dfc.*)
    //////////////////////////////////////////////////////////////////////////////////////////////////////////
    @Preference(
            description = "A name for the DFC instance. The name is used when addressing the instance within JMX "
                    + "and is also used as the alias of the PKI identity credentials (private key and certificate) "
                    + "in the keystore. If you have multiple instances of DFC running on the same physical system "
                    + "then you should assign each a unique name."
    )
    @StringConstraint(
            defaultValue = "dfc"
    )
    public static final String DFC_NAME = "dfc.name";


    /**
     * The StringConstraint declares no default. The description states that the value is set at
     * startup and is read-only.
     */
    @Preference(
            description = "The directory from which the configuration file was read." +
                    "<p/>" +
                    "This is a read-only property that is initialized at system startup time."
    )
    @StringConstraint()
    public static final String DFC_CONFIG_DIR = "dfc.config.dir";


    /**
     * The StringConstraint declares no default. The value is a URL rather than a plain path, and
     * the older name ini_file_path is listed as the alias.
     */
    @Preference(
            alias       = "ini_file_path",
            description = "The URL for the configuration file currently in use." +
                    "<p/>" +
                    "This is a read-only property that is initialized at system startup time."
    )
    @StringConstraint()
    public static final String DFC_CONFIG_FILE = "dfc.config.file";


    /**
     * The default is built from the user.dir system property with /documentum appended. This key
     * is the root of the placeholder chain used by dfc.data.user_dir, dfc.cache.dir and, through
     * user_dir, the checkout, export and registry file defaults. With create set to true the
     * constraint asks for the directory to be created.
     */
    @Preference(
            description = "The root directory of a tree of directories containing data used by DFC. "
                    + "If 'user.dir' system property is not set, then the  location  defaulted to the 'current working directory'/documentum "
    )
    @DirectoryConstraint(
            create = true,
            defaultValue = "${user.dir}/documentum"
    )
    public static final String DFC_DATA_DIR = "dfc.data.dir";

    /**
     * The default is the value of dfc.data.dir, so moving dfc.data.dir also moves this directory
     * unless this key is set on its own. The checkout, export and registry file defaults build on
     * this key rather than on dfc.data.dir. The key string is dfc.data.user_dir, which differs
     * from the listed alias dfc.user.dir.
     */
    @Preference(
            alias       = "dfc.user.dir",
            description = "The root directory for user-specific data used by DFC. This is normally the "
                    + "same as the dfc.data.dir. In certain single-user applications this may "
                    + "sometimes be set differently but that is not common, especially in application "
                    + "server environments."
    )
    @DirectoryConstraint(
            create = true,
            defaultValue = "${dfc.data.dir}"
    )
    public static final String DFC_DATA_USER_DIR = "dfc.data.user_dir";

    /**
     * The default resolves through a chain of placeholders: dfc.data.dir, then dfc.data.user_dir,
     * then this directory. With user.dir set to /opt/app and nothing overridden, the result is
     * /opt/app/documentum/checkout. The key strings are referenced by name inside those ${...}
     * expressions, so renaming dfc.data.dir or dfc.data.user_dir breaks every default built on
     * them.
     */
    @Preference(
            alias       = "dfc.checkout.dir",
            description = "The directory in which DFC stores content files corresponding to "
                    + "checked out objects. This is primary used for legacy single-user applications. "
                    + "When UCF is used in an application server environment this directory is not "
                    + "significant."
    )
    @DirectoryConstraint(
            create = true,
            defaultValue = "${dfc.data.user_dir}/checkout"
    )
    public static final String DFC_DATA_CHECKOUT_DIR = "dfc.data.checkout_dir";

    /**
     * The default uses the same placeholder chain as the checkout directory, ending in /export
     * instead of /checkout. With user.dir set to /opt/app this gives /opt/app/documentum/export.
     */
    @Preference(
            alias       = "dfc.export.dir",
            description = "The directory in which DFC stores content files corresponding to "
                    + "objects transferred to the client machine but not checked out"
                    + "checked out objects. This is primary used for legacy single-user applications. "
                    + "When UCF is used in an application server environment this directory is not "
                    + "significant."
    )
    @DirectoryConstraint(
            create = true,
            defaultValue = "${dfc.data.user_dir}/export"
    )
    public static final String DFC_DATA_EXPORT_DIR = "dfc.data.export_dir";

    /**
     * A value of 0, which is the default, means no limit. The unit is megabytes, and no bounds are
     * declared on the constraint.
     */
    @Preference(
            alias       = "local_diskfull_limit",
            description = "Specifies how much disk space (in megabytes) is available to the local"
                    + "content area. A value of 0, the default, means there is no limit on the size of the"
                    + "local content area. An error is reported on a getfile request once the limit is reached."
    )
    @IntegerConstraint(
            defaultValue = 0
    )
    public static final String DFC_DATA_LOCAL_DISKFULL_LIMIT = "dfc.data.local_diskfull_limit";

    /**
     * Only a default of 1 is declared, with no description and no bounds.
     */
    @Preference()
    @IntegerConstraint(
            defaultValue = 1
    )
    public static final String DFC_DATA_LOCAL_DISKFULL_CHECK_INTERVAL = "dfc.data.local_diskfull_check_interval";

    /**
     * The default of true purges the client local area at each start. The key is
     * dfc.data.local_clean_on_init, and local_clean_on_init is listed as its alias.
     */
    @Preference(
            alias       = "local_clean_on_init",
            description = "Indicates whether DFC purges the client local area whenever DFC "
                    + "is started."
    )
    @BooleanConstraint(
            defaultValue = true
    )
    public static final String DFC_DATA_LOCAL_CLEAN_ON_INIT = "dfc.data.local_clean_on_init";

    /**
     * The constant name says CLEAN_ON_DISKFULL while the key and its alias say purge_on_diskfull.
     * Callers use the constant, and configuration files use the key. The purge only takes place
     * when the next getfile would exceed dfc.data.local_diskfull_limit.
     */
    @Preference(
            alias       = "local_purge_on_diskfull",
            description = "When a getfile request will result in disk space usage in the local "
                    + "content area that exceeds dfc.data.local_diskfull_limit, this preference "
                    + "controls whether existing local content for the current session will be "
                    + "purged to free up space. The getfile request will succeed if enough disk "
                    + "space is reclaimed by the purge."
    )
    @BooleanConstraint(
            defaultValue = true
    )
    public static final String DFC_DATA_LOCAL_CLEAN_ON_DISKFULL = "dfc.data.local_purge_on_diskfull";

    ////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Data registry properties
    ////////////////////////////////////////////////////////////////////////////////////////////////////////

    @Preference(
            handler     = RegistryModeHandler.class,
            description = "The type of registry implementation to use. If the value is \"windows\""
            + " then the Windows"
                    + "registry is used to store registry data. If the value is \"file\" then a file is used to"
                    + " store registry data."
    )
    @StringConstraint(
            defaultValue = "file",
            validValues = {"windows", "file"}
    )
    public static final String DFC_REGISTRY_MODE = "dfc.registry.mode";

    /**
     * The default of true grants write permission on the default folder to the user it is assigned
     * to.
     */
    @Preference(
    		description = "Indicates whether to grant the write permission on the default folder or not."
    				+ "By default write permission is granted on the default folder to the user for whom the default folder is assigned")
    @BooleanConstraint(
    		defaultValue = true)
    public static final String DFC_PERMIT_GRANT_WRITE_USER_DEFAULT_FOLDER = "dfc.permit.grant.write.user_default_folder";
    
    /**
     * The default puts documentum.ini under dfc.data.user_dir. With user.dir set to /opt/app and
     * nothing overridden, that is /opt/app/documentum/documentum.ini. mustExist is false, so a
     * path whose file is not there yet passes the constraint.
     */
    @Preference(
            description = "Absolute path to the registry file (if the registry mode is \"file\")."
    )
    @FileConstraint(
            mustExist    = false,
            defaultValue = "${dfc.data.user_dir}/documentum.ini"
    )
    public static final String DFC_REGISTRY_FILE = "dfc.registry.file";


    ////////////////////////////////////////////////////////////////////////////////////////////////////////
    // DFC cfgcache properties
    ////////////////////////////////////////////////////////////////////////////////////////////////////////
    @Preference(
            alias       = "dfc.config.timeout",
            description = "The interval in seconds that DFC waits between checks for updates to "
                    + "configuration files. Some of the files that use this preference include "
                    + "dfc.properties, dbor.properties, and log4j.properties."
    )
    @IntegerConstraint(
            defaultValue = 30,
            minValue     = 1,
            maxValue     = 360
    )
    public static final String DFC_CONFIG_CHECK_INTERVAL = "dfc.config.check_interval";


    /**
     * This preference is both repeating and dynamic. With no values set, new sessions cannot
     * modify application-controlled objects. Codes must not start with dm_.
     */
    @Preference(
            alias       = "application_code",
            repeating   = true,
            dynamic     = true,
            description = "The default application codes for new sessions that are created. The application "
                    + "code identifies the application-controlled objects that the session can modify. If there "
                    + "are no application codes present here then the session cannot modify any "
                    + "application-controlled objects."
                    + "<p/>"
                    + "Application codes can contain only alphanumeric characters and the underscore character. "
                    + "They cannot contain spaces nor can they start with the characters dm_. Codes beginning "
                    + "with dm_ are reserved for use by Documentum."
    )
    @StringConstraint()
    public static final String DFC_APPLICATION_CODE = "dfc.application_code";


    /**
     * The value is bounded to 1..1000 with a default of 50. Values outside that range fall outside
     * the declared constraint.
     */
    @Preference(
            alias       = "batch_hint_size",
            dynamic     = true,
            description = "This controls BOTH the client to server and server to Database batching of query data. "
                    + "It can be used to affect the performance based on the performance of the network links. "
                    + "It is a hint in the sense that there is no guarantee that the value will be honored; "
                    + "for example if the number is too large it will be rounded down."
                    + "<p/>"
                    + "For client to server traffic it controls the number of rows transported each time a new "
                    + "batch of rows is needed in while processing a query collection. For server to Database "
                    + "traffic this affects the number of rows returned each time a database table is accessed."
                    + "<p/>"
                    + "The default value is usually adequate. Sometimes a larger value can improve performance "
                    + "in a high latency environment."
    )
    @IntegerConstraint(
            defaultValue = 50,
            minValue     = 1,
            maxValue     = 1000
    )
    public static final String DFC_BATCH_HINT_SIZE = "dfc.batch_hint_size";


    /**
     * The range starts at 0 while dfc.batch_hint_size starts at 1, and the default is 0. The
     * lowest value here therefore lies outside the range of the setting it overrides.
     */
    @Preference(
            dynamic     = true,
            description = "This controls BOTH the client to server and server to Database batching of query data "
                    + "for the search services only. If set this property will overrides the dfc.batch_hint_size "
                    + "property value for all queries generated by search services. "
                    + "It can be used to affect the performance based on the performance of the network links. "
                    + "It is a hint in the sense that there is no guarantee that the value will be honored; "
                    + "for example if the number is too large it will be rounded down."
                    + "<p/>"
                    + "For client to server traffic it controls the number of rows transported each time a new "
                    + "batch of rows is needed in while processing a query collection. For server to Database "
                    + "traffic this affects the number of rows returned each time a database table is accessed."
                    + "<p/>"
                    + "The default value is usually adequate. Sometimes a larger value can improve performance "
                    + "in a high latency environment."
    )
    @IntegerConstraint(
            defaultValue = 0,
            minValue     = 0,
            maxValue     = 1000
    )
    public static final String DFC_SEARCH_BATCH_HINT_SIZE = "dfc.search.batch_hint_size";


    /**
     * This key is read together with dfc.folder.hint.index, as the description states. Both are
     * repeating and dynamic, so they should be kept in step. The key lives under dfc.folder, not
     * under GROUP_SEARCH, even though the constant name says SEARCH.
     */
    @Preference(
            repeating   = true,
            dynamic     = true,
            description = "The index specified in dfc.folder.hint.index will be used for the repository "
                    + "specified in dfc.folder.hint.docbase."
    )
    @StringConstraint()
    public static final String DFC_SEARCH_FOLDER_HINT_DOCBASE = "dfc.folder.hint.docbase";


    /**
     * The value is passed as a database-specific hint, so its syntax depends on the database in
     * use. It pairs with dfc.folder.hint.docbase and, like that key, is repeating and dynamic.
     */
    @Preference(
            repeating   = true,
            dynamic     = true,
            description = "The hint is used when running a folder query through the IDfSession.getFolderByPath API."
                    + "The hint is specific to the database."
                    + "<p/>"
                    + "For example, for an Oracle database the syntax of the hint is "
                    + "\"oracle('index(<the_name_of_the_table_with_the_index> <the_name_of_the_index>)')\""
    )
    @StringConstraint()
    public static final String DFC_SEARCH_FOLDER_HINT_INDEX = "dfc.folder.hint.index";


    /**
     * This key pairs with dfc.query.should_include_object_name. Both are repeating and not
     * dynamic.
     */
    @Preference(
            repeating   = true,
            dynamic     = false,
            description = "Name of the repository in which object_name clause needs to be included or not "
                    + "in the folder query present in IDfSession.getFolderByPath API.\""
    )
    @StringConstraint()
    public static final String DFC_QUERY_OBJECT_NAME_DOCBASE = "dfc.query.object_name_for_docbase";


    /**
     * This key is repeating with a boolean default of true and is not dynamic. It is read together
     * with dfc.query.object_name_for_docbase.
     */
    @Preference(
            repeating   = true,
            dynamic     = false,
            description = "This value is used when running a folder query through the IDfSession.getFolderByPath API "
                    + "whether to include object_name clause in the query. for the docbase specified in "
                    + "dfc.query.object_name_docbase.\""
    )
    @BooleanConstraint(
            defaultValue = true
    )
    public static final String DFC_QUERY_SHOULD_INCLUDE_OBJECT_NAME = "dfc.query.should_include_object_name";


    /**
     * The default comes from a field named by the string DEFAULT_CODEPAGE, not by a compile-time
     * reference. Renaming that field therefore compiles cleanly while breaking the default. The
     * value also passes through CodepageHandler, and it is marked dynamic.
     */
    @Preference(
            alias                 = "client_codepage",
            dynamic               = true,
            handler               = CodepageHandler.class,
            defaultValueFromField = "DEFAULT_CODEPAGE",
            description = "client_codepage specifies the character set used by native applications that are "
                    + "accessing DFC through the DMCL emulation. Only the following character sets are officially "
                    + "supported: UTF-8, ISO_8859-1, Shift_JIS, EUC-JP,EUC-KR."
                    + "<p/>"
                    + "NOTE: normally, this value is taken from the the client host's OS environment. There is "
                    + "normally no need to specify this value."
    )
    @StringConstraint()
    public static final String DFC_CODEPAGE = "dfc.codepage";


    /**
     * The default is taken from the field named DEFAULT_DATE_FORMAT and handled by
     * DateFormatHandler. The field is named only as a string, so the compiler does not check it.
     * Values use SimpleDateFormat pattern syntax, as the description states.
     */
    @Preference(
            alias                 = "client_date_format",
            dynamic               = true,
            handler               = DateFormatHandler.class,
            defaultValueFromField = "DEFAULT_DATE_FORMAT",
            description = "The default date format used for interpretting date values specified by the "
                    + "application. It is generally best practice for the application to provide the date format "
                    + "explicitlywhen working with date values. If, however, the application does not specify "
                    + "the date format then this default is used."
                    + "<p/>"
                    + "The date format can be specied using the syntax of the Java SimpleDateFormat class."
    )
    @StringConstraint()
    public static final String DFC_DATE_FORMAT = "dfc.date_format";


    /**
     * Unlike codepage, date format and time zone, this preference is not marked dynamic. The
     * default comes from the field named DEFAULT_LANGUAGE, which is referenced only by string, and
     * the value passes through LocaleHandler.
     */
    @Preference(
            alias                 = "client_locale",
            handler               = LocaleHandler.class,
            defaultValueFromField = "DEFAULT_LANGUAGE",
            description = "Specifies the default locale for all repository sessions. The session locale is used, "
                    + "for example, to control which NLS-specific Data Dictionary strings the server will serve "
                    + "to the session."
                    + "<p/>"
                    + "At present, only the following specific simple locale strings are fully supported: "
                    + "en,de,es,fr,it,ja,ko."
                    + "<p/>"
                    + "In general, the format of the value string is based on Java locale strings. The form of "
                    + "a Java locale string is <languagecode>[_<countrycode>]. For example, this is the Java "
                    + "locale string for British English: en_GB."
                    + "<p/>"
                    + "Normally this value is taken from the the client JVM environment and there is no need "
                    + "to specify avalue"
    )
    @StringConstraint()
    public static final String DFC_LOCALE = "dfc.locale";


    /**
     * The default comes from the field named DEFAULT_TIMEZONE, referenced only by string. Changes
     * go through TimeZoneHandler, and the preference is marked dynamic.
     */
    @Preference(
            dynamic               = true,
            handler               = TimeZoneHandler.class,
            defaultValueFromField = "DEFAULT_TIMEZONE",
            description = "The timezone of this DFC instance."
                    + "<p/>"
                    + " This value is initialized from the Java Virtual Machine at startup time and normally "
                    + "doesn't need to be specified. Legal values are the timezone IDs supported by the Java "
                    + "Virtual Machine."
    )
    @StringConstraint()
    public static final String DFC_TIME_ZONE = "dfc.time_zone";


    /**
     * The value comes from the field named DEFAULT_VERSION, not from configuration. The older name
     * r_dmcl_version is kept as the alias.
     */
    @Preference(
            alias                 = "r_dmcl_version",
            defaultValueFromField = "DEFAULT_VERSION",
            description = "The version of DFC."
                    + "<p/>"
                    + "This is a read-only preference that is initialized at system startup."
    )
    @StringConstraint()
    public static final String DFC_VERSION = "dfc.version";


    /**
     * The BooleanConstraint here declares no default of its own. The starting value comes only
     * from the field named DEFAULT_VERIFY_REGISTRATION, so that string must keep matching the
     * field name.
     */
    @Preference(
            dynamic               = true,
            defaultValueFromField = "DEFAULT_VERIFY_REGISTRATION",
            description = "Controls if DFC shall check at each startup after the first whether its identity is "
                    + "published in the global registry. If this flag is true and the identity is not found in "
                    + "the GR, then it will also be published. This flag does not affect first startup behavior, "
                    + "which is as if this flag value is true, regardless of its actual value. (Note that "
                    + "dfc.privilege.enable must also be true for the identity to be published.). First means "
                    + "every time a new identity has been created, as for instance the first startup of a new "
                    + "installation, or the first startup after the PKI credentials are created anew after having "
                    + "been destroyed for whatever reason."
    )
    @BooleanConstraint()
    public static final String DFC_VERIFY_REGISTRATION = "dfc.verify_registration";

    ////////////////////////////////////////////////////////////////////////////////////////////////////////
    // ACS and BOCS properties
    ////////////////////////////////////////////////////////////////////////////////////////////////////////

    @Preference(
            alias       = "dfc.acs.avail.refresh.frequency",
            description = "Defines how often dfc verifies acs projection, specified in seconds."
    )
    @IntegerConstraint(
            defaultValue = 360,
            minValue     = 0,
            maxValue     = 10000000
    )
    public static final String DFC_ACS_AVAIL_REFRESH_INTERVAL = "dfc.acs.avail.refresh_interval";


    /**
     * This check runs only after BOCS has been reported unavailable. The value is in seconds
     * within 0..10000000, and the default of 120 is two minutes.
     */
    @Preference(
            dynamic     = true,
            description = "Defines how often dfc verifies BOCS availability using BOCS base URL, which is only performed after BOCS had been reported to be unavailable."
            + " Value is specified in seconds."
    )
    @IntegerConstraint(
            defaultValue = 120,
            minValue     = 0,
            maxValue     = 10000000
    )
    public static final String DFC_BOCS_AVAIL_REFRESH_INTERVAL = "dfc.bocs.avail.refresh_interval";


    /**
     * The preference is dynamic with a default of true.
     */
    @Preference(
            dynamic     = true,
            description = "Indicates whether to verify if ACS server projects."
    )
    @BooleanConstraint(
            defaultValue = true
    )
    public static final String DFC_ACS_CHECK_AVAILABILITY = "dfc.acs.check_availability";


    /**
     * The value is in seconds within 0..10000000 and is marked dynamic. The older dotted name is
     * kept as the alias.
     */
    @Preference(
            dynamic     = true,
            alias       = "dfc.acs.config.refresh.frequency",
            description = "Defines how often dfc verifies that docbase related config objects are modified, specified in seconds."
    )
    @IntegerConstraint(
            defaultValue = 120,
            minValue     = 0,
            maxValue     = 10000000
    )
    public static final String DFC_ACS_CONFIG_REFRESH_INTERVAL = "dfc.acs.config.refresh_interval";

    /**
     * The value is in seconds within 0..10000000 and is marked dynamic. The alias keeps the
     * network_locations name.
     */
    @Preference(
            dynamic     = true,
            alias       = "dfc.acs.network_locations.refresh.frequency",
            description = "Defines how often dfc verifies that global registry related config objects are modified, specified in seconds."
    )
    @IntegerConstraint(
            defaultValue = 120,
            minValue     = 0,
            maxValue     = 10000000
    )
    public static final String DFC_ACS_GR_REFRESH_INTERVAL = "dfc.acs.gr.refresh_interval";


    /**
     * This key is repeating and pairs with dfc.acs.protocol.handler.protocol. The named class has
     * to be loadable at runtime.
     */
    @Preference(
            repeating   =  true,
            description = "URL Handler - class name, that constructs ACS/BOCS URL "
                    + "for corresponding protocol. This class has to be available during runtime."
    )
    @StringConstraint()
    public static final String ACS_CORRELATED_PROTOCOL_HANDLER_CLASS_NAME = "dfc.acs.protocol.handler.class_name";


    /**
     * This key is repeating and gives the protocol for the handler class named in
     * dfc.acs.protocol.handler.class_name.
     */
    @Preference(
            repeating   =  true,
            description = " Name of the protocol that is to be handled by the corresponding URL handler."
    )
    @StringConstraint()
    public static final String ACS_CORRELATED_PROTOCOL_HANDLER_PROTOCOL = "dfc.acs.protocol.handler.protocol";

    /**
     * This interval is in minutes, while the neighbouring ACS and BOCS intervals are in seconds.
     * The default of 360 minutes is six hours.
     */
    @Preference(
            description = "Defines the time period till which the ACS request/URL remains valid, specified in minutes."
    )
    @IntegerConstraint(
            defaultValue = 360,
            minValue     = 0,
            maxValue     = 10000000
    )
    public static final String DFC_ACS_REQUEST_EXPIRATION_INTERVAL = "dfc.acs.request.expiration_interval";


    /**
     * No description is given. The default charset is UTF-8, and the older dotted name is kept as
     * the alias.
     */
    @Preference(
            alias        = "dfc.admin.ldif.file.charset"
    )
    @StringConstraint(
            defaultValue = "UTF-8"
    )
    public static final String DFC_ADMIN_LDIF_FILE_CHARSET = "dfc.admin.ldif_file_charset";

    ////////////////////////////////////////////////////////////////////////////////////////////////////////
    // File System properties
    ////////////////////////////////////////////////////////////////////////////////////////////////////////
    @Preference(
            description = "Filename extension to use for mac resource files."
    )
    @StringConstraint(
            defaultValue = "adp"
    )
    public static final String DFC_APPLEDOUBLE_RESOURCE_FILE_EXT = "dfc.appledouble.resource_file_ext";

    ///////////////////////////////////////////////////////////////////////////////////////////////////////
    // Base Url Checker properties
    ///////////////////////////////////////////////////////////////////////////////////////////////////////
    @Preference(
            dynamic     = true,
            alias       = "dfc.cacs.check.keep.number",
            description = "Maximum number of attempts that DFC makes to connect to an unavailable BOCS"
    )
    @IntegerConstraint(
            defaultValue = 10,
            minValue     = 0,
            maxValue     = 1000
    )
    public static final String DFC_BOCS_CHECK_KEEP_NUMBER = "dfc.bocs.check.keep_number";


    /**
     * The default HTTP method is GET, and no list of valid values is declared.
     */
    @Preference(
            alias       = "dfc.cacs.check.http.method",
            description = "HTTP method name that dfc uses to connect to unavailable BOCS."
    )
    @StringConstraint(
            defaultValue = "GET"
    )
    public static final String DFC_BOCS_CHECK_HTTP_METHOD = "dfc.bocs.check.http_method";

    ////////////////////////////////////////////////////////////////////////////////////////////////////////
    // BOF Cache properties
    ////////////////////////////////////////////////////////////////////////////////////////////////////

    @Preference(
            alias        = "dfc.cache.append.name",
            description  = "Controls whether to append jar names to the files in the BOF cache."
    )
    @BooleanConstraint(
            defaultValue = false
    )
    public static final String DFC_BOF_CACHE_APPEND_NAME = "dfc.bof.cache.append_name";

    ////////////////////////////////////////////////////////////////////////////////////////////////////////
    // BOF Scanning and caching properties
    ////////////////////////////////////////////////////////////////////////////////////////////////////////
    @Preference(
            alias        = "dfc.bof.cacheconsistency.interval",
            description  = "Interval in seconds that DFC waits between checks for consistency of its module cache."
    )
    @IntegerConstraint(
            defaultValue = 60
    )
    public static final String DFC_BOF_CACHE_CURRENCY_CHECK_INTERVAL = "dfc.bof.cache.currency_check_interval";


    /**
     * Two older names are listed as aliases. The interval is in days, with a default of 7.
     */
    @Preference(
            alias        = {"dfc.housekeeping.cleanup.interval", "dfc.resources.cleanup_interval"},
            description  = "Interval in days between housekeeping cleanup of unused resources in the BOF cache."
    )
    @IntegerConstraint(
            defaultValue = 7
    )
    public static final String DFC_BOF_CACHE_CLEANUP_INTERVAL = "dfc.bof.cache.cleanup_interval";


    /**
     * The default of true preloads services from the global registry at startup.
     */
    @Preference(
            alias       = "dfc.bof.registry.preload.enabled",
            description = "Load services from the global registry into the local cache on startup. DFC uses cached information, even beyond the specified interval for consistency checking, if the global registry becomes unavailable. Because global registry information tends to be relatively static, this provides important protection against network or Content Server outages."
    )
    @BooleanConstraint(
            defaultValue = true
    )
    public static final String DFC_BOF_CACHE_ENABLE_PRELOAD = "dfc.bof.cache.enable_preload";


    ////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Sandboxed BOF Class Loader properties
    ////////////////////////////////////////////////////////////////////////////////////////////////////////
    @Preference(
            description = "Prefer the Java extension loader for sandboxed BOF class loaders. " +
                    "By default, all sandboxed BOF class loaders prefer the Java extension " +
                    "class loader, then the BOF class loader itself, and finally the parent " +
                    "class loader. " +
                    "For some application servers which do not prefer the Java extension loader " +
                    "(eg. WebSphere in PARENT_LAST mode), this behavior conflicts, and can cause " +
                    "problems (eg. java.lang.VerifyErrors)."
    )
    @BooleanConstraint(
            defaultValue = true
    )
    public static final String DFC_BOF_CLASSLOADER_ENABLE_EXTENSION_LOADER_FIRST = "dfc.bof.classloader.enable_extension_loader_first";


    //////////////////////////////////////////////////////////////////////////////////////////////////////////
    // DFC Persistent Cache properties
    /////////////////////////////////////////////////////////////////////////////////////////////////////////

    @Preference(
            description = "The root directory for the area where DFC stores its persistent caches."
    )
    @DirectoryConstraint(
            create       = true,
            defaultValue = "${dfc.data.dir}/cache"
    )
    public static final String DFC_CACHE_DIR = "dfc.cache.dir";


    /**
     * The preference is dynamic, with persistent caching on by default.
     */
    @Preference(
            alias       = "client_persistent_caching",
            dynamic     = true,
            description = "Enables or disables client persistent caching."
    )
    @BooleanConstraint(
            defaultValue = true
    )
    public static final String DFC_CACHE_ENABLE_PERSISTENCE = "dfc.cache.enable_persistence";


    /**
     * The default is 3600, and no bounds are declared.
     */
    @Preference(
            alias        = "client_cache_write_interval",
            description  = "Controls how often client persistent caches are written to disk."
    )
    @IntegerConstraint(
            defaultValue = 3600
    )
    public static final String DFC_CACHE_WRITE_INTERVAL = "dfc.cache.write_interval";


    /**
     * The size is bounded to 1..10000 entries, with a default of 500.
     */
    @Preference(
            description = "Controls the size of the Data Dictionary in memory cache. The entry " +
                    "consists of docbase name, type name, attribute name, business policy id, state " +
                    "and locale."
    )
    @IntegerConstraint(
            defaultValue = 500,
            minValue     = 1,
            maxValue     = 10000
    )
    public static final String DFC_CACHE_DDINFO_SIZE = "dfc.cache.ddinfo.size";

    // Object cache properties

    @Preference(
            alias       = "client_cache_size",
            description = ""
    )
    @IntegerConstraint(
            defaultValue = 1000,
            minValue     = 1,
            maxValue     = 100000
    )
    public static final String DFC_CACHE_OBJECT_SIZE = "dfc.cache.object.size";

    // Query Cache properties

    @Preference()
    @IntegerConstraint(
            defaultValue = 500,
            minValue     = 1,
            maxValue     = 10000
    )
    public static final String DFC_CACHE_QUERY_SIZE = "dfc.cache.query.size";

    // Type cache properties

    @Preference(
            alias = "dfc.cache.type.globalCacheSize"
    )
    @IntegerConstraint(
            defaultValue = 500,
            minValue     = 1,
            maxValue     = 10000
    )
    public static final String DFC_CACHE_TYPE_SIZE = "dfc.cache.type.size";

    // Consistency checker intervals on caches.

    @Preference(
            dynamic     = true
    )
    @IntegerConstraint(
            defaultValue = 300,
            minValue     = 0,
            maxValue     = 86400
    )
    public static final String DFC_CACHE_FORMAT_CURRENCY_CHECK_INTERVAL = "dfc.cache.format.currency_check_interval";


    /**
     * The range is 0..86400, with a default of 300, and the preference is dynamic.
     */
    @Preference(
            dynamic     = true
    )
    @IntegerConstraint(
            defaultValue = 300,
            minValue     = 0,
            maxValue     = 86400
    )
    public static final String DFC_CACHE_STORE_CURRENCY_CHECK_INTERVAL = "dfc.cache.store.currency_check_interval";


    /**
     * The range is 0..86400, with a default of 300, and the preference is dynamic.
     */
    @Preference(
            dynamic     = true,
            description = ""
    )
    @IntegerConstraint(
            defaultValue = 300,
            minValue     = 0,
            maxValue     = 86400
    )
    public static final String DFC_CACHE_TYPE_CURRENCY_CHECK_INTERVAL = "dfc.cache.type.currency_check_interval";

    /**
     * The preference is not dynamic, and scoping is on by default.
     */
    @Preference(
            dynamic     = false,
            description = "Enables or disables currency scoping."
    )
    @BooleanConstraint(
            defaultValue = true
    )
    public static final String DFC_CACHE_CURRENCY_SCOPING_ENABLE = "dfc.cache.currency_scoping.enable";

    /**
     * The preference is not dynamic. The range is 0..1024, with a default of 5.
     */
    @Preference(
            dynamic     = false,
            description = "Defines limit on the number of query results that can be cached in memory."
    )
    @IntegerConstraint(
            defaultValue = 5,
            minValue     = 0,
            maxValue     = 1024
    )
    public static final String DFC_CACHE_CURRENCY_SCOPING_QUERY_RESULT_MAX_COUNT = "dfc.cache.currency_scoping.query_result_max_count";

    ////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Backward Compatibility Flags
    ////////////////////////////////////////////////////////////////////////////////////////////////////////
    @Preference(
            dynamic     = true,
            description = "Controls the behavior when a value is too large to fit into the target " +
                    "attribute. When set to true DFC will silently discard any extra data that will " +
                    "not fit in the target field. This is backward compatible behavior with older " +
                    "DFC and DMCL versions but is dangerous because it can result in data loss or " +
                    "corruption. When set to false DFC will throw an exception when the value cannot fit" +
                    "in the target attribute."
    )
    @BooleanConstraint(
            defaultValue = false
    )
    public static final String DFC_COMPATIBILITY_TRUNCATE_LONG_VALUES = "dfc.compatibility.truncate_long_values";

}
