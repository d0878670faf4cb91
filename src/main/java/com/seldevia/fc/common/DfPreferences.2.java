package com.seldevia.fc.common;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;
import com.seldevia.fc.common.impl.preferences.annotation.BooleanConstraint;
import com.seldevia.fc.common.impl.preferences.annotation.DirectoryConstraint;
import com.seldevia.fc.common.impl.preferences.annotation.IntegerConstraint;
import com.seldevia.fc.common.impl.preferences.annotation.Preference;
import com.seldevia.fc.common.impl.preferences.annotation.StringConstraint;

/**
 * Registry of DFC preference keys. Each public constant is the key callers pass to look a
 * preference up, and its annotations declare the metadata: alias names, constraint, default,
 * handler and description. Changing a constant's string changes the key that configuration must
 * use. Names in alias are older names kept alongside the current one, so removing an alias drops
 * that name.
 */
public class DfPreferences extends TypedPreferences
{
    // ~ Fields
    // ============================================================================

    @Preference(dynamic = true, description = "Controls the behavior when a program asks for a value at index 0 from "
            + "  a repeating attribute that has no values. When set to true, DFC will return "
            + "null when no values exists. This is the backward compatible behavior but means that  "
            + "a failed request for index 0 behaves differently than a failed" + "request for index 1. When set to "
            + "false DFC will throw an exception when no repeating values exist. Throwing an "
            + "exception is a newer behavior that is more consistent with other  "
            + "repeating attribute accesses. It means a request for a non-existent entry at index " + "0 will return the "
            + "same exception as a non-existent entry at index 1 ")
    @BooleanConstraint (defaultValue = true)
    public static final String DFC_COMPATIBILITY_RETURN_NULL_WHEN_NO_VALUES = "dfc.compatibility.return_null_when_no_values";

    /**
     * Default true preserves the server's session-establishment messages.
     */
    @Preference(dynamic = true, description = "Controls whether informational messages returned by the server "
            + "at session establishment time are preserved.<p/>These messages are usually ignored by "
            + "applications and sometimes the messages actually get in the way if the application is not "
            + "careful. It is typically more convenient to simply discard these unnecessary messages to "
            + "avoid any problems. If," + "however, your legacy application relies upon the informational "
            + "messages then you can ask that they be preserved.")
    @BooleanConstraint (defaultValue = true)
    public static final String DFC_COMPATIBILITY_PRESERVE_SESSION_INFO_MESSAGES = "dfc.compatibility.preserve_session_info_messages";

    /**
     * create = true on the directory constraint. The default ${dfc.data.user_dir}/local is built
     * from the dfc.data.user_dir preference.
     */
    @Preference (alias = "local_path", dynamic = true, description = "The location of the client local area in which "
            + "temporary document content files are copied for viewing when getfile requests are made which do not give"
            + " a specific filename in which to place the content."
            + "<p/>When set, the value should give the name of an existing directory in which the client "
            + "application has permission to create subdirectories and files.")
    @DirectoryConstraint(create = true, defaultValue = "${dfc.data.user_dir}/local")
    public static final String DFC_DATA_LOCAL_DIR = "dfc.data.local_dir";

    /**
     * 0777 is an octal literal, so the upper bound is 511 decimal, which is every rwx bit for
     * user, group and other. Writing 777 instead would allow 777 decimal and accept bits outside
     * the permission range. The default is 0.
     */
    @Preference (alias = "umask", description = "The default UNIX permissions that are used when directories and files"
            + "are creted by DFC.")
    @IntegerConstraint (defaultValue = 0, minValue = 0, maxValue = 0777)
    public static final String DFC_DATA_UMASK = "dfc.data.umask";

    /**
     * minValue 1 means at least one attempt is always made. The range is 1 to 15.
     */
    @Preference (alias = "castore_write_max_attempts", dynamic = true, description = "The maximum number"
            + " of times DFC will retry transferring content to a CA store.")
    @IntegerConstraint (defaultValue = 3, minValue = 1, maxValue = 15)
    public static final String DFC_CONTENT_CASTORE_MAX_WRITE_ATTEMPTS = "dfc.content.castore.max_write_attempts";

    /**
     * The upper bound 24 * 60 * 60 is 86400 seconds, one day. Zero is allowed and means no wait
     * before the first retry.
     */
    @Preference (alias = "castore_write_sleep_interval", description = "The number of seconds DFC will wait after an "
            + "error transferring content to CA store before attempting the "
            + "first retry. After each subsequent error DFC waits longer.", dynamic = true)
    @IntegerConstraint (defaultValue = 3, minValue = 0, maxValue = 24 * 60 * 60)
    public static final String DFC_CONTENT_CASTORE_WRITE_SLEEP_INTERVAL = "dfc.content.castore.write_sleep_interval";

    /**
     * Default false leaves external store content uncached. When true, the setting applies to
     * every external store at once.
     */
    @Preference (alias = "extern_store_content_static", dynamic = true, description = "Setting this value to true indicates"
            + " that content in ALL the external stores accessed by this DFC is immutable. Generally DFC "
            + "avoids caching content in an external store becuause the content is considered to be outside "
            + "the contol and may be changed causing cached cached to become out of date. Setting "
            + "this value to true can improve performance by avoiding reads of content in an external "
            + "store. However if the content in the external store does change setting this value to "
            + "true can lead to DFC returning out of date content. Because setting this value to true "
            + "applies to ALL external stores it is recomended to set 'a_content_static' on individual "
            + "stores as appropriate instead.")
    @BooleanConstraint (defaultValue = false)
    public static final String DFC_CONTENT_EXTERN_STORE_CONTENT_STATIC = "dfc.content.extern_store_content_static";

    /**
     * Default false, so content tunnelling is not compressed.
     */
    @Preference (alias = "use_compression", description = "When set to T this causes content tunnelling to use "
            + "data compression. This is recommended when network latency is high."
            + "  Thus for phone connections compression is recommended.  For standard, "
            + "local area, network connections compression is not recommended.")
    @BooleanConstraint (defaultValue = false)
    public static final String DFC_CONTENT_USE_COMPRESSION = "dfc.content.use_compression";

    /**
     * Default true. False sends content through the repository data server, and the setting does
     * not apply to ACS access.
     */
    @Preference (alias = "use_content_server", description = "The value affects which "
            + "Content Server DFC uses to read and write content directly. This value does "
            + "not apply to content DFC accesses through ACS. "
            + "If the value is explicitly set to false, uses the repository data server for "
            + "reading both properties and content. By default, DFC will accesses "
            + "a separate content server if one exists unless the application "
            + "connects to a specific server. If the value is explicitly set to "
            + "true DFC will accesses a separate content server if one exists, even "
            + "if the application connected using an explicit server.")
    @BooleanConstraint (defaultValue = true)
    public static final String DFC_CONTENT_USE_CONTENT_SERVER = "dfc.content.use_content_server";

    /**
     * The key is dfc.diagnostics.resources.enable, and the alias is the older
     * dfc.resources.diagnostics.enabled. The default is named by two sources:
     * defaultValueFromField and the BooleanConstraint defaultValue.
     */
    @Preference(alias = "dfc.resources.diagnostics.enabled", defaultValueFromField = "DEFAULT_DIAGNOSTICS_MODE", description = "Enables or disables diagnostics which detect failures by the application to "
            + "properly release resources such as sessions and collections. When enabled a "
            + "log message will be generated when certain resources are garbage collected without first "
            + "being closed or released by the application."
            + "<p/>Note that there is some performance overhead for this diagnostic so you may not want "
            + "to use it on a production system unless you are diagnosing a particular problem.")
    @BooleanConstraint(defaultValue = false)
    public static final String DFC_DIAGNOSTICS_RESOURCES_ENABLE = "dfc.diagnostics.resources.enable";

    /**
     * Default false leaves repository warnings in the message buffer instead of raising
     * exceptions.
     */
    @Preference (dynamic = true, description = "Controls whether warnings from the repository are converted into "
            + "exceptions. Normally warnings from the repository are simply placed in the message buffer by  "
            + "default and are only noticed it the application explicitly asks for them. When this "
            + "property is set to true then warnings are converted into exceptions. This helps your "
            + "program to notice unusual conditions that might have  " + "otherwise gone unnoticed.")
    @BooleanConstraint (defaultValue = false)
    public static final String DFC_DIAGNOSTICS_EXCEPTION_THROW_WARNINGS = "dfc.diagnostics.exception.throw_warnings";

    /**
     * Default false keeps the stack out of the exception message text.
     */
    @Preference (dynamic = true, description = "Controls whether the exception stack is included as part of the message "
            + "text for exceptions. Normally in Java the exception stack is readily available through "
            + "standard Java mechanisms and is not part of the message text. Sometimes, however, when "
            + "going through Docbasic or the COM bridge or other third party layers the stack is not "
            + "readily available for display. Using this preference you can force the exception "
            + "stack to be included as part of the message text so it is available in some of the special "
            + "cases where it is otherwise not."
            + "<p/>This is a special diagnostic option that would not normally be turned on for a production "
            + "system.")
    @BooleanConstraint (defaultValue = false)
    public static final String DFC_DIAGNOSTICS_EXCEPTION_INCLUDE_STACK = "dfc.diagnostics.exception.include_stack";

    /**
     * The rename and deprecation warnings both default to false.
     */
    @Preference (dynamic = true, description = "Controls whether a warning is generated when an old name is used "
            + "for a renamed preference.")
    @BooleanConstraint (defaultValue = false)
    public static final String DFC_DIAGNOSTICS_PREFERENCE_WARN_ABOUT_RENAME = "dfc.diagnostics.preference.warn_about_rename";

    @Preference (dynamic = true, description = "Controls whether a warning is generated when a deprecated preference "
            + "is accessed.")
    @BooleanConstraint (defaultValue = false)
    public static final String DFC_DIAGNOSTICS_PREFERENCE_WARN_ABOUT_DEPRECATION = "dfc.diagnostics.preference.warn_about_deprecation";

    /**
     * Default false, so deprecated DMCL calls produce no warning.
     */
    @Preference (dynamic = true, description = "Controls whether a warning is generated when a deprecated DMCL "
            + "call is made.")
    @BooleanConstraint (defaultValue = false)
    public static final String DFC_DIAGNOSTICS_WARN_ABOUT_DMCL_CALL = "dfc.diagnostics.warn_about_dmcl_call";

    /**
     * Default true forwards connection requests to secondary brokers.
     */
    @Preference (alias = "auto_request_forward", description = "Controls whether a connection request should be "
            + "forwarded to secondary connection brokers.")
    @BooleanConstraint (defaultValue = true)
    public static final String DFC_DOCBROKER_AUTO_REQUEST_FORWARD = "dfc.docbroker.auto_request_forward";

    /**
     * Only "sequential" and "random" are valid. The default is "sequential".
     */
    @Preference (alias = "docbroker_search_order", description = "Determines whether the connection request is sent first"
            + " to the primary connection broker or to a randomly selected connection broker (that has been configured).")
    @StringConstraint (defaultValue = "sequential", validValues = { "sequential", "random" })
    public static final String DFC_DOCBROKER_SEARCH_ORDER = "dfc.docbroker.search_order";

    /**
     * Broker bypass settings. The docbase id defaults to 0 and its constraint declares no bounds.
     */
    @Preference (alias = "debug_dbid", description = "The ID for the repository "
            + "when operating in connection broker bypass mode. This is a rarely used "
            + "diagnostic option that allows connection to a repository without a connection broker.")
    @IntegerConstraint (defaultValue = 0)
    public static final String DFC_DOCBROKER_DEBUG_DOCBASE_ID = "dfc.docbroker.debug.docbase_id";

    /**
     * Bypass host, with no default declared.
     */
    @Preference (alias = "debug_host", description = "The host name for the repository "
            + "when operating in connection broker bypass mode. This is a rarely used "
            + "diagnostic option that allows connection to a repository without a connection broker.")
    @StringConstraint
    public static final String DFC_DOCBROKER_DEBUG_HOST = "dfc.docbroker.debug.host";

    /**
     * 65535 is the highest TCP port number. This entry shares DocbrokerIntegerFilter with the
     * repeating broker port and timeout entries, although it is not repeating itself.
     */
    @Preference (alias = "debug_port", handler = DocbrokerIntegerFilter.class, description = "The port number for the repository "
            + "when operating in connection broker bypass mode. This is a rarely used "
            + "diagnostic option that allows connection to a repository without a connection broker.")
    @IntegerConstraint (defaultValue = 0, minValue = 0, maxValue = 65535)
    public static final String DFC_DOCBROKER_DEBUG_PORT = "dfc.docbroker.debug.port";

    /**
     * Bypass service, with no default declared.
     */
    @Preference (alias = "debug_service", description = "The service for the repository "
            + "when operating in connection broker bypass mode. This is a rarely used "
            + "diagnostic option that allows connection to a repository without a connection broker.")
    @StringConstraint
    public static final String DFC_DOCBROKER_DEBUG_SERVICE = "dfc.docbroker.debug.service";

    /**
     * Repeating preference, one entry per configured connection broker. Both primary_host and
     * backup_host are accepted as older names for it. The host, port, protocol, service and
     * timeout entries are parallel lists, and their entries are matched by index.
     */
    @Preference (alias = { "primary_host", "backup_host" }, repeating = true, dynamic = true, handler = DocbrokerFilter.class, description = "The host machine name for each configured connection broker.")
    @StringConstraint (prototypeValue = "localhost")
    public static final String DFC_DOCBROKER_HOST = "dfc.docbroker.host";

    /**
     * The port for each broker entry. prototypeValue is 1489 and the range is 0 to 65535, the full
     * TCP port range.
     */
    @Preference (alias = { "primary_port", "backup_port" }, repeating = true, dynamic = true, handler = DocbrokerIntegerFilter.class, description = "The port number for each configured connection broker.")
    @IntegerConstraint (prototypeValue = 1489, minValue = 0, maxValue = 65535)
    public static final String DFC_DOCBROKER_PORT = "dfc.docbroker.port";

    /**
     * validValues holds a single entry, so "rpc_static" is the only value the constraint accepts.
     */
    @Preference (alias = { "primary_protocol", "backup_protocol" }, repeating = true, dynamic = true, handler = DocbrokerFilter.class, description = "The protocol for each configured connection broker. There is"
            + " currently only one legal value for this property so you should never need to "
            + "specify or change it.")
    @StringConstraint (prototypeValue = "rpc_static", validValues = "rpc_static")
    public static final String DFC_DOCBROKER_PROTOCOL = "dfc.docbroker.protocol";

    /**
     * Like the protocol entry, this has a single valid value, "dmdocbroker".
     */
    @Preference (alias = { "primary_service", "backup_service" }, repeating = true, dynamic = true, handler = DocbrokerFilter.class, description = "The service name for each configured connection broker. There "
            + "is currently only one legal value for this property so you should never "
            + "need to specify or change it.")
    @StringConstraint (prototypeValue = "dmdocbroker", validValues = "dmdocbroker")
    public static final String DFC_DOCBROKER_SERVICE = "dfc.docbroker.service";

    /**
     * Broker timeout in seconds, from 0 to 60. Per the description, 0 means DFC sets no limit of
     * its own. For example, timeout[0] = 1 affects only the broker at index 0.
     */
    @Preference (alias = { "primary_timeout", "backup_timeout" }, repeating = true, dynamic = true, handler = DocbrokerIntegerFilter.class, description = "The amount of time in seconds to wait for response"
            + " from each connection broker. If set to 0 then DFC will not impose a time limit of its own and will "
            + "rely upon the standard TCP/IP timeout. For"
            + " Example, dfc.docbroker.timeout[0] = 1 will set the timeout 1 second "
            + "for docbroker at index 0 and all other docbrokers will use default timeout.")
    @IntegerConstraint (prototypeValue = 0, minValue = 0, maxValue = 60)
    public static final String DFC_DOCBROKER_TIMEOUT = "dfc.docbroker.timeout";

    /**
     * The number of connection failures before a broker is put on the excluded list. Range 1 to
     * 60, default 3.
     */
    @Preference (dynamic = true, description = "Docbroker Connection failure threshold to put into excluded list ")
    @IntegerConstraint (defaultValue = 3, minValue = 1, maxValue = 60)
    public static final String DFC_DOCBROKER_EXCLUDE_FAILURE_THRESHOLD = "dfc.docbroker.exclude.failure_threshold";

    /**
     * Default true keeps the extra decoration in exception messages.
     */
    @Preference (dynamic = true, description = "Specifies whether extra embelishments should be added "
            + "to the exception message. Some of the extra embelishments historcally added by DFC "
            + "include an abbreviated exception class name, the thread name, a (deprecated) error "
            + "code, and a \"next\" exception. By default these embelishments are included for backward "
            + "compatibility. The extra information, however, generally does not add value and makes "
            + "the message harder to read. You may choose to omit the extra information to simply "
            + "the messages.")
    @BooleanConstraint (defaultValue = true)
    public static final String DFC_EXCEPTION_INCLUDE_DECORATION = "dfc.exception.include_decoration";

    /**
     * Default true includes the message identifier in exception text.
     */
    @Preference (dynamic = true, description = "Controls whether the message identifier is included in the exception "
            + "message. Including the message identifier is typically useful when trying to identify "
            + "exceptions during discussions with technical support. Omitting the message identifier generates "
            + "a simpler message that more closely follows typical Java style.")
    @BooleanConstraint (defaultValue = true)
    public static final String DFC_EXCEPTION_INCLUDE_ID = "dfc.exception.include_id";

    /**
     * Global registry credentials and location. The aliases carry the older dfc.bof.registry.*
     * names.
     */
    @Preference (alias = "dfc.bof.registry.username", dynamic = true, description = "The username that is used to "
            + "access the global registry.")
    @StringConstraint (defaultValue = "dm_bof_registry")
    public static final String DFC_GLOBALREGISTRY_USERNAME = "dfc.globalregistry.username";

    /**
     * The value goes through EncryptedPasswordHandler. Per the description, both plain text and
     * RegistryPasswordUtils output are accepted. The other password keys use PasswordHandler
     * instead.
     */
    @Preference (alias = "dfc.bof.registry.password", dynamic = true, handler = EncryptedPasswordHandler.class, description = "The password that is used to access the global "
            + "registry. You can provide the password in plain "
            + "text or encrypted. DFC recognizes the output of our encryption tool (see below) "
            + "and decrypts encrypted passwords before using them. To create an encrypted password, "
            + "execute the following at a command prompt:<p/>java com.seldevia.fc.tools.RegistryPasswordUtils "
            + "<password><p/>The utility sends the encrypted password to the standard output.")
    @StringConstraint (defaultValue = "password")
    public static final String DFC_GLOBALREGISTRY_PASSWORD = "dfc.globalregistry.password";

    /**
     * No default is declared. Per the description, the repository named here must project to a
     * connection broker that DFC can reach.
     */
    @Preference (alias = "dfc.bof.registry.repository", dynamic = true, description = "The name of the repository "
            + "containing the global registry. The repository must project to a connection broker "
            + "that DFC has access to.")
    @StringConstraint
    public static final String DFC_GLOBALREGISTRY_REPOSITORY = "dfc.globalregistry.repository";

    @Preference (alias = "dfc.bof.registry.domain", dynamic = true, description = "The domain that is used to access "
            + "the global registry.")
    @StringConstraint (defaultValue = "")
    public static final String DFC_GLOBALREGISTRY_DOMAIN = "dfc.globalregistry.domain";

    /**
     * Declared with StringConstraint, so the annotation gives neither a numeric type nor bounds,
     * even though the description calls the value seconds. The default is the string "60".
     */
    @Preference (alias = "dfc.bof.registry.connect.attempt.interval", description = "The interval in seconds that DFC "
            + "waits between attempts to log in to the global registry. A high value can "
            + "resist attempts to obtain unauthorized access to the global registry.")
    @StringConstraint (defaultValue = "60")
    public static final String DFC_GLOBALREGISTRY_CONNECT_ATTEMPT_INTERVAL = "dfc.globalregistry.connect_attempt_interval";

    /**
     * Only log level names are valid values. The default OFF forces no extra stack traces.
     */
    @Preference (dynamic = true, description = "Controls whether a stack trace is include with log messages "
            + "that would not otherwise include a stack trace. This is a diagnostic "
            + "option that is used when debugging certain kinds of problems and would not "
            + "typically be used during normal operations of a production system.")
    @StringConstraint (defaultValue = "OFF", validValues = { "ALL", "DEBUG", "INFO", "WARN", "ERROR", "FATAL", "OFF", "TRACE" })
    public static final String DFC_LOGGING_LEVEL_TO_FORCE_STACK = "dfc.logging.level_to_force_stack";

    /**
     * Default false, so no extra log detail.
     */
    @Preference (dynamic = true, description = "Controls the amount of information that is included in certain "
            + "types of log messages. When set to true additional log messages may be generated and "
            + "other messages may include extra information.")
    @BooleanConstraint (defaultValue = false)
    public static final String DFC_LOGGING_VERBOSE = "dfc.logging.verbose";

    /**
     * The value is handled by MachineIdHandler.
     */
    @Preference (dynamic = true, handler = MachineIdHandler.class, description = "The unique machine identifier that "
            + "is used to support application tokens. If needed, this should typically be set "
            + "to the MAC address of the network adapter on your system.")
    @StringConstraint
    public static final String DFC_MACHINE_ID = "dfc.machine.id";

    /**
     * Object IDs allocated per batch. Range 1 to 10000, default 10.
     */
    @Preference (description = "The number of object IDs that are allocated in a batch each time a new object id "
            + "is needed and there are no more available IDs from the previous batch.")
    @IntegerConstraint (defaultValue = 10, minValue = 1, maxValue = 10000)
    public static final String DFC_OBJECT_ID_BATCH_SIZE = "dfc.object.id_batch_size";

    /**
     * dynamic is set explicitly to false here, unlike most entries in this class.
     */
    @Preference (description = "Flag to toggle the ability of DFC to exercise privilege escalation. It controls, "
            + "among the rest, if dfc attempts to publish its identity to the global registry when such "
            + "identity is created. "
            + "(If false, dfc will not attempt to publish its itentity.)", dynamic = false)
    @BooleanConstraint (defaultValue = true)
    public static final String DFC_PRIVILEGE_ENABLE = "dfc.privilege.enable";

    /**
     * dynamic is explicitly false. The default false uses the host's DNS name, or its IP address
     * if it has none.
     */
    @Preference (description = "Flag to toggle which affine information will be used to identify this client "
            + "when authenticating with the server.  If false, the dns name of the host will be used (ir its IP "
            + "address if none exists).  If true, the anonymous string will be used.  The value of true is "
            + "appropriate only in a low security environment.", dynamic = false)
    @BooleanConstraint (defaultValue = false)
    public static final String DFC_PRIVILEGE_ANONYMOUS = "dfc.privilege.use_anonymous_hostname";

    /**
     * No default is declared. When this is set, it overrides the dm_reference binding on
     * dereferenceMirror.
     */
    @Preference (alias = "ref_binding_label", description = "Defines which document version to fetch when accessing "
            + "a remote document. If this attribute is defined, its value overrides "
            + "the binding specified in the dm_reference object when a mirror object is "
            + "dereferenced using IDfSysObject.dereferenceMirror.")
    @StringConstraint
    public static final String DFC_REFERENCE_BINDING_LABEL = "dfc.reference.binding_label";

    /**
     * Interval in minutes, with a lower bound of 1 and no upper bound.
     */
    @Preference (dynamic = true, description = "Interval in minutes before relationship schema expires, forcing reinitialization")
    @IntegerConstraint (defaultValue = 30, minValue = 1)
    public static final String DFC_RELATIONSHIP_SCHEMA_EXPIRATION_INTERVAL = "dfc.relationship.schema_expiration_interval";

    /**
     * The upper bound 43200 seconds is 12 hours. Zero is allowed. The default of 300 is five
     * minutes.
     */
    @Preference (dynamic = true, description = "The time interval in seconds that is used to refresh the "
            + "value assistance cached query result")
    @IntegerConstraint(defaultValue = 300, minValue = 0, maxValue = 43200)
    public static final String DFC_VALUEASSISTANCE_REFRESH_INTERVAL = "dfc.valueassistance.refresh.interval";

    /**
     * Default true accepts the empty string for list-complete attributes.
     */
    @Preference (description = "If this property is not set to false, DFC validation allows empty string as user input "
            + "for the attribute on which the list complete constraint is enforced")
    @BooleanConstraint (defaultValue = true)
    public static final String DFC_VALIDATION_ALLOW_EMPTY_SRING_FOR_LIST_COMPLETE = "dfc.validation.allow.empty_string.list_complete";

    /**
     * Broker thread count for the repository part of a query. Range 0 to 1000, default 20.
     */
    @Preference (alias = "dfc.search.docbase.brokers", description = "Number of broker threads supporting execution"
            + " of the Documentum repository part of a query. One broker supports execution "
            + "of the query for each repository selected for this query.")
    @IntegerConstraint (defaultValue = 20, minValue = 0, maxValue = 1000)
    public static final String DFC_SEARCH_DOCBASE_BROKER_COUNT = "dfc.search.docbase.broker_count";

    /**
     * The constant name keeps ECIS while the key uses external_sources. The same holds for every
     * search key from here to the end of the class. The dfc.search.ecis.* names survive only as
     * aliases.
     */
    @Preference (alias = { "dfc.search.ecis.adapter.domain", "dfc.search.ecis.adapter.domain" }, description = "Subdomain containing the source available to DFC.  By default, DFC uses the default domain "
            + "of the standalone Federated Search Service WEB client")
    @StringConstraint (defaultValue = "JSP")
    public static final String DFC_SEARCH_ECIS_ADAPTER_DOMAIN = "dfc.search.external_sources.adapter.domain";

    /**
     * Broker thread count for the external-source part of a query. Range 0 to 1000, default 30.
     */
    @Preference (alias = { "dfc.search.ecis.brokers", "dfc.search.ecis.broker_count" }, description = "Number of broker threads supporting execution"
            + " of the Federated Search Service (FS2) part of a query. One broker supports the execution "
            + "of the query for all external sources selected for this query.")
    @IntegerConstraint (defaultValue = 30, minValue = 0, maxValue = 1000)
    public static final String DFC_SEARCH_ECIS_BROKER_COUNT = "dfc.search.external_sources.broker_count";

    /**
     * Off by default. When true, external search is used alongside the repository's own search.
     */
    @Preference (alias = "dfc.search.ecis.enable", dynamic = true, description = "Use Federated Search Service (FS2). "
            + "Setting this to True tells DFC to use FS2 in addition " + "to Content Server's basic search facilities.")
    @BooleanConstraint (defaultValue = false)
    public static final String DFC_SEARCH_ECIS_ENABLE = "dfc.search.external_sources.enable";

    /**
     * RMI registry host, default "localhost".
     */
    @Preference (alias = "dfc.search.ecis.host", dynamic = true, description = "RMI registry host to connect to Federated "
            + "Search Service (FS2) Server. The FS2 Development Guide "
            + "chapter on the application SDK explains the RMI registry.")
    @StringConstraint (defaultValue = "localhost")
    public static final String DFC_SEARCH_ECIS_HOST = "dfc.search.external_sources.host";

    /**
     * Guest password for the external search server, with default "askonce". The value goes
     * through PasswordHandler.
     */
    @Preference (alias = "dfc.search.ecis.password", dynamic = true, handler = PasswordHandler.class, description = "Default credentials to connect to Federated Search "
            + "Service (FS2) server as guest.")
    @StringConstraint (defaultValue = "askonce")
    public static final String DFC_SEARCH_ECIS_PASSWORD = "dfc.search.external_sources.password";

    /**
     * RMI registry port. Range 0 to 65535, default 3005.
     */
    @Preference (alias = "dfc.search.ecis.port", dynamic = true, description = "RMI registry port to connect to Federated"
            + " Search Service (FS2) Server. The FS2 Development Guide "
            + "chapter on the application SDK explains the RMI registry.")
    @IntegerConstraint (defaultValue = 3005, minValue = 0, maxValue = 65535)
    public static final String DFC_SEARCH_ECIS_PORT = "dfc.search.external_sources.port";

    /**
     * Defaults to false, so results from the external search server are not encrypted unless this
     * is enabled.
     */
    @Preference (alias = "dfc.search.ecis.ssl.enable", dynamic = true, description = "Enable encryption of results and content "
            + "sent from the Federated Search Service (FS2) server "
            + "to the DFC client. ")
    @BooleanConstraint (defaultValue = false)
    public static final String DFC_SEARCH_ECIS_SSL_ENABLE = "dfc.search.external_sources.ssl.enable";

    /**
     * The keystore is a local file path, and no default is declared.
     */
    @Preference (alias = "dfc.search.ecis.ssl.keystore", dynamic = true, description = "Define a keystore where to find DFC client "
            + "certificate and keys and FS2 Server trusted certificate."
            + "This keystore is a file available locally on the machine where the DFC resides.")
    @StringConstraint
    public static final String DFC_SEARCH_ECIS_SSL_KEYSTORE = "dfc.search.external_sources.ssl.keystore";

    /**
     * The keystore password also goes through PasswordHandler, and no default is declared.
     */
    @Preference (alias = "dfc.search.ecis.ssl.keystore_password", dynamic = true, handler = PasswordHandler.class,
            description = "Define the password for the keystore file used for communication with the FS2 server.")
    @StringConstraint
    public static final String DFC_SEARCH_ECIS_SSL_KEYSTORE_PASSWORD = "dfc.search.external_sources.ssl.keystore_password";
}
