package com.seldevia.fc.common;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;
import com.seldevia.fc.common.impl.preferences.annotation.BooleanConstraint;
import com.seldevia.fc.common.impl.preferences.annotation.DirectoryConstraint;
import com.seldevia.fc.common.impl.preferences.annotation.FileConstraint;
import com.seldevia.fc.common.impl.preferences.annotation.IntegerConstraint;
import com.seldevia.fc.common.impl.preferences.annotation.Preference;
import com.seldevia.fc.common.impl.preferences.annotation.StringConstraint;

/**
 * Each constant is a preference key, and the annotations on it carry its type constraint, default,
 * aliases and the dynamic, repeating and deprecated flags. Changing a string value changes the key
 * that configuration must use. The block comments stating type and default must be kept in step
 * with the annotations by hand.
 */
public class DfPreferences extends TypedPreferences {
    /**
     * The key has an underscore before "interval", while the alias uses a dot there, so the two
     * spellings differ by that one character. The value is in seconds, and 0 means the cached
     * information is never used.
     */
    @Preference(alias = "dfc.storagepolicy.validation.interval", description = "Maximum time interval in seconds during which the storage policy engine can use cached information.  A value of zero means never use cached information.")
    @IntegerConstraint(defaultValue=30)
    /*
     * Value Type: INTEGER (int)
     * Default Value is 30
     * Not a dynamic preference
     */
    public static final String DFC_STORAGEPOLICY_VALIDATION_INTERVAL = "dfc.storagepolicy.validation_interval";

    /*
     * Value Type: DIRECTORY (String)
     * Default Value is ${dfc.data.dir}/apptoken
     * Dynamic preference
     */
    @Preference(dynamic = true, description = "")
    @DirectoryConstraint(defaultValue="${dfc.data.dir}/apptoken", create=true)
    public static final String DFC_TOKENSTORAGE_DIR = "dfc.tokenstorage.dir";

    /*
     * Value Type: BOOLEAN (boolean)
     * Default Value is false
     * Dynamic preference
     */
    @Preference(alias = "token_storage_enabled", dynamic = true, description = "token_storage_enabled determines whether a connection request should attempt to " +
             " locate a docbase specific application access control token in the token storage area and " +
             "include  " +
             "that token implicitly as part of the " +
             "connect request.")
    @BooleanConstraint(defaultValue=false)
    public static final String DFC_TOKENSTORAGE_ENABLE = "dfc.tokenstorage.enable";

    /**
     * This is dynamic and off by default. The description advises checking the operating system's
     * keepalive settings before turning it on.
     */
    @Preference(dynamic=true, description="Set TCP/IP socket keepalive option for docbase connections." +
          "It is preferable to discuss with your admin, regarding tcp/ip keepalive setting for the " +
          "specified OS, before turning " +
          "  on this parameter.")
    @BooleanConstraint(defaultValue=false)
    public static final String DFC_SESSION_KEEPALIVE_ENABLE = "dfc.session.keepalive.enable";

    /**
     * Two alias keys are listed besides the main name, one of them r_trace_level. The default of
     * false leaves tracing off.
     */
    @Preference(alias = {
            "dfc.tracing.enabled",
            "r_trace_level"}, dynamic = true, description = "Turns tracing on and off. ")
    @BooleanConstraint(defaultValue=false)
    public static final String DFC_TRACING_ENABLE = "dfc.tracing.enable";

    /**
     * Only "standard" and "compact" are accepted, and compact is the default. In compact mode,
     * each entry sits on one line in order of method entry.
     */
    @Preference(dynamic = true, description = "Determines whether the tracing output " +
             "records method entry and exit on separate lines as they occur or whether everything (the " +
             "method arguments and return value) is recorded a single line. In compact (single-line) " +
             "mode, the trace entries will appear in the order of method entrance.")
    @StringConstraint(defaultValue="compact", validValues = {"standard", "compact"})
    public static final String DFC_TRACING_MODE = "dfc.tracing.mode";

    /**
     * This is dynamic and defaults to false.
     */
    @Preference(dynamic = true, description = "Determines whether extra detailed information is included in the trace output.")
    @BooleanConstraint(defaultValue=false)
    public static final String DFC_TRACING_VERBOSE = "dfc.tracing.verbose";

    /**
     * Only standard, thread and user are accepted, and standard writes everything to one file. The
     * dfc.tracing.file_prefix naming applies in standard mode.
     */
    @Preference(dynamic = true, description = "Determines the trace file creation policy for tracing. "
            + "By default, all tracing information is logged to a single file. Using this property, "
            + "tracing can be configured so it creates a separate log file for each user, "
            + "or for each thread ")
    @StringConstraint(defaultValue = "standard", validValues = {"standard", "thread", "user"})
    public static final String DFC_TRACING_FILE_CREATION_MODE = "dfc.tracing.file_creation_mode";

    /**
     * The allowed values are no_timing, nanoseconds, milliseconds, milliseconds_from_start, date
     * and seconds, and the default is seconds. Only the "date" style brings
     * dfc.tracing.date_format and dfc.tracing.date_column_width into play.
     */
    @Preference(
            dynamic = true, description = "The first column of a tracing log entry records " +
            "the time of the call entrance or exit for enter_and_exit mode. It records the time of " +
            "the method entrance in compact mode.  In compact mode, the second column displays the " +
            "duration of that call (the difference between the time of method entrance and method " +
            "exit).  This setting will affect the units displayed in these columns. ")
    @StringConstraint(defaultValue="seconds", validValues={"no_timing","nanoseconds","milliseconds","milliseconds_from_start","date","seconds"})
    public static final String DFC_TRACING_TIMING_STYLE = "dfc.tracing.timing_style";

    /**
     * The declared floor is -1 and no upper bound is set. The default of 1 shows a single nesting
     * level.
     */
    @Preference(alias = "dfc.tracing.stackDepth", dynamic = true, description = "Number of method call nesting levels to display in the trace.")
    @IntegerConstraint(defaultValue=1, minValue=-1)
    public static final String DFC_TRACING_MAX_STACK_DEPTH = "dfc.tracing.max_stack_depth";

    /**
     * This is repeating and has no default. Each entry is a case-sensitive
     * java.util.regex.Pattern, so the filter 'Thread-[4-6]' matches Thread-4, Thread-5 and
     * Thread-6 but not thread-4.
     */
    @Preference(
            dynamic =true,
            repeating = true, description = "Filters the trace output to only those threads whose " +
            "name matches the filter. The filter is a regular expression " +
            "(see the Javadoc for the class java.util.regex.Pattern for syntax). An example filter might be " +
            "'Thread-[4-6]'.  This would match the threads named 'Thread-4', 'Thread-5' or 'Thread-6'.  The " +
            "filter is case sensitive. ")
    @StringConstraint()
    public static final String DFC_TRACING_THREAD_NAME_FILTER = "dfc.tracing.thread_name_filter";

    /**
     * This is repeating with no default. It matches against the session's user login name, so
     * entries made outside a session context have nothing to compare against.
     */
    @Preference(
            dynamic = true,
             repeating = true, description = "Filters the trace output to only those calls where " +
            "the session's user login name matches the filter expression. ")
    @StringConstraint()
    public static final String DFC_TRACING_USER_NAME_FILTER = "dfc.tracing.user_name_filter";

    /**
     * This is repeating and uses a simplified syntax, not the regular expressions of the thread
     * and user filters. Per the description, a match turns tracing on for that thread until the
     * matched method exits.
     */
    @Preference(
            dynamic = true,
             repeating = true, description = "This is a repeating attribute that specifies those " +
            "methods to trace. Unlike the user and thread filters, the method name filter uses a " +
            "simplified syntax for performance reasons.  When a thread enters a method which matches " +
            "one of the filters, tracing will be turned on for that thread.  All DFC calls made within " +
            "the context of that method will be traced. Tracing continues for that thread until the " +
            "method that was matched is exited.")
    @StringConstraint()
    public static final String DFC_TRACING_METHOD_NAME_FILTER = "dfc.tracing.method_name_filter";

    /**
     * Per the description, this has an effect only when at least one
     * dfc.tracing.method_name_filter entry is configured. It defaults to false.
     */
    @Preference(
            dynamic = true, description = "This is bit of an odd-ball property that was added in response " +
            "to a request from the performance team and I am not sure that we should document it. When one or " +
            "more method name filters are configured and this property is set to true, the tracing infrastructure " +
            "will print a stack trace to the DFC log file. The purpose is to provide a way to log all the " +
            "different code paths that result in a call to a particular method or methods.")
    @BooleanConstraint(defaultValue=false)
    public static final String DFC_TRACING_PRINT_STACK_ON_METHOD_MATCH = "dfc.tracing.print_stack_on_method_match";

    /**
     * This is dynamic and defaults to false.
     */
    @Preference(
            dynamic = true, description = "Controls whether RPC information is included in the trace. ")
    @BooleanConstraint(defaultValue=false)
    public static final String DFC_TRACING_INCLUDE_RPCS = "dfc.tracing.include_rpcs";

    /**
     * Unlike the other tracing switches here, this one defaults to true, so session IDs appear
     * unless it is turned off.
     */
    @Preference(
            dynamic = true, description = "Controls whether session ID information is included in " +
            "the trace. By default, all entries in the trace log will record the associated user (if " +
            "that information is available from the call context). When this property is set to true, " +
            "the external session ID (e.g.: s1, s2) and the identity hash code of the associated session " +
            "manager is printed along with the user.")
    @BooleanConstraint(defaultValue = true)
    public static final String DFC_TRACING_INCLUDE_SESSION_ID = "dfc.tracing.include_session_id";

    /**
     * Entries made before any call on an object with a session show N/A for the count, so gaps in
     * the count are expected.
     */
    @Preference(
            dynamic = true, description = "When this property is set to true, each entry " +
            "in the trace log will record the current RPC count for that connection.  The RPC count is " +
            "ascertainable only after a method is called on an object which has an associated session.  Hence, " +
            "many entries in the trace log will have the value N/A for the RPC  count. ")
    @BooleanConstraint(defaultValue=false)
    public static final String DFC_TRACING_INCLUDE_RPC_COUNT = "dfc.tracing.include_rpc_count";

    /**
     * No defaultValue is given here, so the default is whatever the BooleanConstraint annotation
     * type declares for that element. The same holds for the other bare BooleanConstraint uses in
     * this class.
     */
    @Preference(
            dynamic = true, description = "Determines whether tracing should print the exception " +
            "stack when a method call results in an exception.  Normally, the tracing will only log the " +
            "name and message of the exception.  If this set to true, underneath the line recording the " +
            "method exit, the entire stack trace for the exception will be logged (prefixed with an indent " +
            "and exclamation marks).")
    @BooleanConstraint
    public static final String DFC_TRACING_PRINT_EXCEPTION_STACK = "dfc.tracing.print_exception_stack";

    /**
     * The default of -1 and the missing minValue mean any int is accepted. Per the description,
     * this is only needed together with an alternate date format.
     */
    @Preference(
            dynamic = true,
             description = "If an alternative date format is configured, you should also provide " +
            "a value for this option, so tracing will know how wide to make the date column.")
    @IntegerConstraint(defaultValue=-1)
    public static final String DFC_TRACING_DATE_COLUMN_WIDTH = "dfc.tracing.date_column_width";

    /**
     * This has no default and is used only when dfc.tracing.timing_style is "date". The text must
     * follow java.text.SimpleDateFormat pattern syntax, so a pattern that class rejects cannot
     * serve as a format. When this is set, dfc.tracing.date_column_width should be sized to the
     * width of the formatted output.
     */
    @Preference(
            dynamic = true, description = "If the timing style is set to 'date', this parameter allows you " +
            "to specify an alternate date format.  The format string must conform to the syntax supported by " +
            "the Java class java.text.SimpleDateFormat. ")
    @StringConstraint()
    public static final String DFC_TRACING_DATE_FORMAT = "dfc.tracing.date_format";

    /**
     * The default is given relative to the ${dfc.data.dir} placeholder, and the constraint carries
     * create=true.
     */
    @Preference(
            dynamic = true, description = "Identifies the directory in which trace files should be placed.")
    @DirectoryConstraint(defaultValue="${dfc.data.dir}/logs", create=true)
    public static final String DFC_TRACING_DIR = "dfc.tracing.dir";

    /**
     * This is a repeating list that starts with two categories. The entries of
     * dfc.tracing.log.level and dfc.tracing.log.additivity are described as applying per category,
     * so keep the three lists in step when adding or removing a category.
     */
    @Preference(
            dynamic = true,
            repeating = true, description = "Defines additional logging categories to be included " +
            "in the trace output.")
    @StringConstraint(defaultValues={"com.seldevia.fc.client.impl.session","com.seldevia.fc.client.impl.connection"})
    public static final String DFC_TRACING_LOG_CATEGORY = "dfc.tracing.log.category";

    /**
     * This uses prototypeValue instead of defaultValue, so the list itself has no default. DEBUG
     * is the value given to each entry that pairs with a category. Only the eight listed level
     * names are valid, and they must be spelled in upper case exactly as shown.
     */
    @Preference(
            dynamic = true,
             repeating = true, description = "For each additional logging category defined in dfc.tracing.log.category " +
            "this specifies the" +
            "logging level to set for that category.")
    @StringConstraint(prototypeValue="DEBUG", validValues={"ALL","DEBUG","INFO","WARN","ERROR","FATAL","OFF","TRACE"})
    public static final String DFC_TRACING_LOG_LEVEL = "dfc.tracing.log.level";

    /**
     * Like the level list, this carries a prototypeValue of false rather than a default, and each
     * entry goes with the category at the same position in dfc.tracing.log.category.
     */
    @Preference(
            dynamic = true, repeating = true,
             description = "For each additional logging category defined in dfc.tracing.log.category " +
            "this specifies the" +
            "log4j additivity setting. Normally you do not need to set this preference. The default is " +
            "normally the correct setting.")
    @BooleanConstraint(prototypeValue=false)
    public static final String DFC_TRACING_LOG_ADDITIVITY = "dfc.tracing.log.additivity";

    /**
     * In standard creation mode, files are named <file_prefix>.<timestamp>.log, so the default
     * gives names of the form dfctrace.<timestamp>.log.
     */
    @Preference(
            dynamic = true,
             description = "Specifies the prefix string to place in from of trace file names when in standard file" +
            "creation mode. In standard file creation mode, the tracing infrastructure names log files " +
            "<file_prefix>.<timestamp>.log.")
    @StringConstraint(defaultValue="dfctrace")
    public static final String DFC_TRACING_FILE_PREFIX = "dfc.tracing.file_prefix";

    /**
     * The constraint sets mustExist to false, so the named file does not have to exist before
     * tracing starts. Per the description, any non-null value replaces the generated path, so the
     * directory, prefix and file creation mode settings no longer shape the file name.
     */
    @Preference(
            alias = "r_trace_file",
            dynamic = true, description = "Sets a specific file path to use for tracing output. Normally " +
            "DFC automatically generates a trace file path based on the other settings (directory, prefix," +
            " mode, time, etc). When this preference has a non-null value then it is used as the explicit " +
            "trace file path.")
    @FileConstraint(mustExist = false)
    public static final String DFC_TRACING_FILE_OVERRIDE = "dfc.tracing.file_override";

    /**
     * The default keeps 1 backup, and no minValue or maxValue is declared.
     */
    @Preference(
            dynamic = true, description = "The number of backups that DFC will keep. Whenever the trace " +
            "file rolls over, DFC will backup the old one. The oldest backup files get deleted first when " +
            "the configured number of backups has been exceeded. ")
    @IntegerConstraint(defaultValue=1)
    public static final String DFC_TRACING_MAX_BACKUP_INDEX = "dfc.tracing.max_backup_index";

    /**
     * The size is held as a string so the value can carry its unit, as in the default "100MB". It
     * is not an IntegerConstraint.
     */
    @Preference(
            dynamic = true, description = "Specifies the maximum size that the trace file can reach before " +
            "it rolls over.")
    @StringConstraint(defaultValue="100MB")

    public static final String DFC_TRACING_MAX_FILE_SIZE = "dfc.tracing.max_file_size";

    /*
     * Value Type: INTEGER (int)
     * Default Value is 120
     * Not a dynamic preference
     */
    @Preference(alias = "dfc.validation.expr.currency.check", description = "Controls how often the validation expression needs to checked for consistency "
                + "with the server. See IDfQuery.setCurrencyCheckValue for more info.")
    @IntegerConstraint(defaultValue=120, minValue=0, maxValue=100000)
    public static final String DFC_VALIDATION_EXPR_CURRENCY_CHECK_INTERVAL = "dfc.validation.expr.currency_check_interval";

    /*
     * Value Type: BOOLEAN (boolean)
     * Not a dynamic preference
     */
    @Preference(description = "Controls whether to log all the validation expression activities. Logging must be set to DEBUG level.")
    @BooleanConstraint
    public static final String DFC_VALIDATION_EXPR_DEBUG_ALL = "dfc.validation.expr.debug.all";

    /*
     * Value Type: BOOLEAN (boolean)
     * Not a dynamic preference
     */
    @Preference(description = "Controls whether to log validation expression evaluation activities. You will only see"
            + " a log statement if the expression was evaluated in Docbasic. Logging must be set to DEBUG level.")
    @BooleanConstraint
    public static final String DFC_VALIDATION_EXPR_DEBUG_EVAL = "dfc.validation.expr.debug.eval";

    /*
     * Value Type: BOOLEAN (boolean)
     * Not a dynamic preference
     */
    @Preference(description = "Controls whether to log validation expression bytecode generation activities. It also prints"
            + " the stack size and the number of locals. Logging must be set to DEBUG level.")
    @BooleanConstraint
    public static final String DFC_VALIDATION_EXPR_DEBUG_CODE = "dfc.validation.expr.debug.code";

    /*
     * Value Type: BOOLEAN (boolean)
     * Not a dynamic preference
     */
    @Preference(description = "Controls whether to log validation expression parsing activities. Logging must be set to DEBUG level.")
    @BooleanConstraint
    public static final String DFC_VALIDATION_EXPR_DEBUG_TREE = "dfc.validation.expr.debug.tree";

    /*
     * Value Type: BOOLEAN (boolean)
     * Not a dynamic preference
     */
    @Preference(alias = "dfc.validation.expr.disable.java", description = "Controls whether to disable validation expression evaluation using java.")
    @BooleanConstraint
    public static final String DFC_VALIDATION_EXPR_DISABLE_JAVA = "dfc.validation.expr.disable_java";

    /*
     * Value Type: BOOLEAN (boolean)
     * Not a dynamic preference
     */
    @Preference(description = "Controls whether to allow validation expression evaluation using native expression library.")
    @BooleanConstraint
    public static final String DFC_VALIDATION_EXPR_LOAD_NATIVE_LIBRARY = "dfc.validation.expr.load_native_library";

    /*
     * Value Type: INTEGER (int)
     * Default Value is 300
     * Not a dynamic preference
     */
    @Preference(alias = "dfc.validation.overrides.currency.check", description = "Controls how often the validation overrides needs to be reinstantiated.")
    @IntegerConstraint(defaultValue=300, minValue=0, maxValue=100000)
    public static final String DFC_VALIDATION_OVERRIDES_CURRENCY_CHECK_INTERVAL = "dfc.validation.overrides.currency_check_interval";

    /*
     * Value Type: BOOLEAN (boolean)
     * Default Value is false
     * Not a dynamic preference
     */
    @Preference(description = "Controls whether validation java overrides is enabled.")
    @BooleanConstraint(defaultValue=false)
    public static final String DFC_VALIDATION_OVERRIDES_ENABLE = "dfc.validation.overrides.enable";

    /**
     * The value is described as unused, but the range -1 to 100000 and the default of -1 are still
     * declared. A configured value outside that range therefore does not fit the constraint.
     */
    @Preference(
            alias = "dfc.max.vdm.children.flush.count", description = "This is an obsolete property, retained for backward compatibility. Its value is no longer used. ")
    @IntegerConstraint(defaultValue = -1, minValue = -1, maxValue = 100000)
    public static final String DFC_VDM_MAX_CHILD_FLUSH_COUNT = "dfc.vdm.max_child_flush_count";

    /**
     * This is dynamic, defaults to true, and has no description.
     */
    @Preference(dynamic = true)
    @BooleanConstraint(defaultValue=true)
    public static final String DFC_XML_ENCODE_SPECIAL_CHARS_IN_ATTR_VAL = "dfc.xml.encode_special_chars_in_attrs";

    /**
     * This is marked dynamic=false explicitly, which matches the default of the unannotated
     * entries, and it defaults to false.
     */
    @Preference(dynamic = false)
    @BooleanConstraint(defaultValue=false)
    public static final String DFC_XML_RETAIN_EARLY_BINDING_TO_CURRENT = "dfc.xml.retain_early_binding_to_current";

    /**
     * The default is named by field rather than written inline, and the BooleanConstraint here
     * gives no defaultValue of its own. The field name is only a string, so renaming that field
     * will not be caught by the compiler and the link to this preference is lost.
     */
    @Preference(
            alias = "dfc.recordInlineDescendants", defaultValueFromField = "DEFAULT_RECORD_INLINE_DESCENDANTS", description = "Record inline descendants in the registry.")
    @BooleanConstraint()
    public static final String DFC_XML_RECORD_INLINE_DESCENDANTS = "dfc.xml.record_inline_descendants";

    /**
     * This is dynamic, defaults to false, and has no description.
     */
    @Preference(dynamic=true)
    @BooleanConstraint(defaultValue=false)
    public static final String DFC_XML_SUPPRESS_OUTPUT_OF_DEFAULT_NAMESPACE_DECLARATIONS = "dfc.xml.suppress_default_namespace_decl";

    /**
     * This is not dynamic, has the alias dfc.strictURI, and defaults to true.
     */
    @Preference(
            alias = "dfc.strictURI", description = "Conform strictly to the URI syntax within XML files "
                    + "during outbound operations such as export and checkout.")
    @BooleanConstraint(defaultValue=true)
    public static final String DFC_XML_USE_STRICT_URI = "dfc.xml.use_strict_uri";

    /**
     * This is dynamic, defaults to true, and has no description.
     */
    @Preference(dynamic=true)
    @BooleanConstraint(defaultValue=true)
    public static final String DFC_LDAP_BOF_VALIDATE_PASSWORD = "dfc.ldap.bof.validate_password";

    /**
     * This is dynamic, defaults to false, and has no description.
     */
    @Preference(dynamic = true)
    @BooleanConstraint(defaultValue = false)
    public static final String DFC_LWO_ALLOW_PROPAGATING_CHANGES = "dfc.lwo.allow_propagating_changes";

    /**
     * This is dynamic, defaults to false, and has no description.
     */
    @Preference(dynamic = true)
    @BooleanConstraint(defaultValue = false)
    public static final String DFC_LWO_LOG_MATERIALIZE_STACK = "dfc.lwo.log_materialize_stack";

    /*
     * Value Type: BOOLEAN (boolean)
     * Default Value is true
     * Not a dynamic preference
     */
    @Preference(deprecated=true, description = "No longer used. The value is ignored.")
    @BooleanConstraint(defaultValue=true)
    public static final String BLOCK_DURING_RPC = "block_during_rpc";

    /*
     * Value Type: STRING (String)
     * Not a dynamic preference
     */
    @Preference(deprecated=true, description = "No longer used. The value is ignored.")
    @StringConstraint()
    public static final String CLIENT_OS_CODEPAGE = "client_os_codepage";

    /*
     * Value Type: BOOLEAN (boolean)
     * Default Value is false
     * Not a dynamic preference
     */
    @Preference(deprecated=true, description = "No longer used. The value is ignored.")
    @BooleanConstraint(defaultValue=false)
    public static final String CONNECT_CALLBACK_ENABLED = "connect_callback_enabled";

    /*
     * Value Type: INTEGER (int)
     * Default Value is 0
     * Not a dynamic preference
     */
    @Preference(deprecated=true, repeating = true, description = "No longer used. The value is ignored.")
    @IntegerConstraint(defaultValue=0)
    public static final String CONNECT_FAILURE_CALLBACK = "connect_failure_callback";

    /*
     * Value Type: INTEGER (int)
     * Default Value is 0
     * Not a dynamic preference
     */
    @Preference(deprecated=true, repeating = true, description = "No longer used. The value is ignored.")
    @IntegerConstraint(defaultValue=0)
    public static final String CONNECT_FAILURE_DATA = "connect_failure_data";

    /*
     * Value Type: INTEGER (int)
     * Default Value is 0
     * Not a dynamic preference
     */
    @Preference(deprecated=true, repeating = true, description = "No longer used. The value is ignored.")
    @IntegerConstraint(defaultValue=0)
    public static final String CONNECT_SUCCESS_CALLBACK = "connect_success_callback";

    /*
     * Value Type: INTEGER (int)
     * Default Value is 0
     * Not a dynamic preference
     */
    @Preference(deprecated=true, repeating = true, description = "No longer used. The value is ignored.")
    @IntegerConstraint(defaultValue=0)
    public static final String CONNECT_SUCCESS_DATA = "connect_success_data";

    /*
     * Value Type: INTEGER (int)
     * Default Value is 0
     * Not a dynamic preference
     */
    @Preference(deprecated=true, repeating = true, description = "No longer used. The value is ignored.")
    @IntegerConstraint(defaultValue=0)
    public static final String CONTENT_CALLBACK_DATA = "content_callback_data";

    /*
     * Value Type: INTEGER (int)
     * Default Value is 0
     * Not a dynamic preference
     */
    @Preference(deprecated=true, repeating = true, description = "No longer used. The value is ignored.")
    @IntegerConstraint(defaultValue=0)
    public static final String CONTENT_CALLBACK_FUNCTION = "content_callback_function";

    /*
     * Value Type: INTEGER (int)
     * Default Value is 0
     * Not a dynamic preference
     */
    @Preference(deprecated=true, description = "No longer used. The value is ignored.")
    @IntegerConstraint(defaultValue=0)
    public static final String EXCEPTION_COUNT = "exception_count";

    /*
     * Value Type: INTEGER (int)
     * Default Value is 0
     * Not a dynamic preference
     */
    @Preference(deprecated=true, description = "No longer used. The value is ignored.")
    @IntegerConstraint(defaultValue=0)
    public static final String EXCEPTION_COUNT_INTERVAL = "exception_count_interval";

    /*
     * Value Type: INTEGER (int)
     * Default Value is 0
     * Not a dynamic preference
     */
    @Preference(deprecated=true, repeating = true, description = "No longer used. The value is ignored.")
    @IntegerConstraint(defaultValue=0)
    public static final String NETWORK_CALLBACK_DATA = "network_callback_data";

    /*
     * Value Type: INTEGER (int)
     * Default Value is 0
     * Not a dynamic preference
     */
    @Preference(deprecated=true, repeating = true, description = "No longer used. The value is ignored.")
    @IntegerConstraint(defaultValue=0)
    public static final String NETWORK_CALLBACK_FUNCTION = "network_callback_function";

    /*
     * Value Type: BOOLEAN (boolean)
     * Default Value is true
     * Not a dynamic preference
     */
    @Preference(deprecated=true, description = "No longer used. The value is ignored.")
    @BooleanConstraint(defaultValue=true)
    public static final String NETWORK_ENABLED = "network_enabled";

    /*
     * Value Type: INTEGER (int)
     * Default Value is 0
     * Not a dynamic preference
     */
    @Preference(deprecated=true, repeating = true, description = "No longer used. The value is ignored.")
    @IntegerConstraint(defaultValue=0)
    public static final String NEW_CONNECTION_CALLBACK = "new_connection_callback";

    /*
     * Value Type: INTEGER (int)
     * Default Value is 0
     * Not a dynamic preference
     */
    @Preference(deprecated=true, repeating = true, description = "No longer used. The value is ignored.")
    @IntegerConstraint(defaultValue=0)
    public static final String NEW_CONNECTION_DATA = "new_connection_data";

    /*
     * Value Type: BOOLEAN (boolean)
     * Default Value is false
     * Not a dynamic preference
     */
    @Preference(deprecated=true, description = "No longer used. The value is ignored.")
    @BooleanConstraint(defaultValue=false)
    public static final String TERMINATE_ON_EXCEPTION = "terminate_on_exception";

    /*
     * Value Type: INTEGER (int)
     * Default Value is 0
     * Not a dynamic preference
     */
    @Preference(deprecated=true, description = "No longer used. The value is ignored.")
    @IntegerConstraint(defaultValue=0)
    public static final String TRACE_CALLBACK = "trace_callback";

    /*
     * Value Type: BOOLEAN (boolean)
     * Default Value is true
     * Not a dynamic preference
     */
    @Preference(deprecated=true, description = "No longer used. The value is ignored.")
    @BooleanConstraint(defaultValue=true)
    public static final String DFC_TRACING_COMBINE_DMCL = "dfc.tracing.combineDMCL";

    /*
     * Value Type: BOOLEAN (boolean)
     * Default Value is false
     * Not a dynamic preference
     */
    @Preference(deprecated=true, description = "No longer used. The value is ignored.")
    @BooleanConstraint(defaultValue=false)
    public static final String DFC_TRACING_COMPACT_MODE = "dfc.tracing.compactMode";

    /*
     * Value Type: BOOLEAN (boolean)
     * Default Value is true
     * Not a dynamic preference
     */
    @Preference(deprecated=true, description = "No longer used. The value is ignored.")
    @BooleanConstraint(defaultValue=true)
    public static final String DFC_TRACING_RECORD_PARAMETERS = "dfc.tracing.recordParameters";

    /*
     * Value Type: BOOLEAN (boolean)
     * Default Value is true
     * Not a dynamic preference
     */
    @Preference(deprecated=true, description = "No longer used. The value is ignored.")
    @BooleanConstraint(defaultValue=true)
    public static final String DFC_TRACING_RECORD_RETURN_VALUE = "dfc.tracing.recordReturnValue";

    /*
     * Value Type: INTEGER (int)
     * Default Value is 100
     * Not a dynamic preference
     */
    @Preference(deprecated=true, description = "No longer used. The value is ignored.")
    @IntegerConstraint(defaultValue=100)
    public static final String LOCAL_DISKFULL_WARN = "local_diskfull_warn";

    /*
     * Value Type: BOOLEAN (boolean)
     * Default Value is false
     * Not a dynamic preference
     */
    @Preference(deprecated=true, description = "No longer used. The value is ignored.")
    @BooleanConstraint(defaultValue=false)
    public static final String USE_LOCAL_ALWAYS = "use_local_always";

    /*
     * Value Type: BOOLEAN (boolean)
     * Default Value is false
     * Not a dynamic preference
     */
    @Preference(deprecated=true, description = "No longer used. The value is ignored.")
    @BooleanConstraint(defaultValue=false)
    public static final String USE_LOCAL_ON_COPY = "use_local_on_copy";

    /*
     * Value Type: INTEGER (int)
     * Default Value is 30
     * Not a dynamic preference
     */
    @Preference(deprecated=true, description = "No longer used. The value is ignored.")
    @IntegerConstraint(defaultValue=30)
    public static final String MAX_CONNECTION_PER_SESSION = "max_connection_per_session";

    /*
     * Value Type: BOOLEAN (boolean)
     * Default Value is false
     * Dynamic preference
     */
   @Preference(deprecated=true, dynamic = true, description = "Superceeded by client_persistent_caching.")
   @BooleanConstraint(defaultValue=false)
   public static final String CACHE_QUERIES = "cache_queries";

    /**
     * This is deprecated, not dynamic, and defaults to false.
     */
    @Preference(deprecated=true, description = "Disables the use of consistency check rules for client persistent caches.")
    @BooleanConstraint(defaultValue=false)
    public static final String FORCE_COHERENCY_CHECKS = "force_coherency_checks";

    /*
     * Value Type: INTEGER (int)
     * Default Value is 0
     * Not a dynamic preference
     */
    @Preference(deprecated=true, description="The number of RPC calls for all sessions in the current DFC instance. This is a cumulative total, incrementing by one each time an RPC call is made during a session.")
    @IntegerConstraint(defaultValue=0)
    public static final String NETWORK_REQUESTS = "network_requests";

    /**
     * This is deprecated, and its default refers to the ${user.name} placeholder rather than a
     * literal name.
     */
    @Preference(deprecated=true, description="The Operating System login name for the process in which the current DFC instance is running.")
    @StringConstraint(defaultValue = "${user.name}")
    public static final String R_PROCESS_USER_NAME = "r_process_user_name";

    /**
     * This is deprecated and has no default value.
     */
    @Preference(deprecated=true, description="The Operating System login domain for the process in which the current DFC instance is running.")
    @StringConstraint()
    public static final String R_PROCESS_DOMAIN_NAME = "r_process_domain_name";

    /*
     * Value Type: INTEGER (int)
     * Default Value is 9589
     * Not a dynamic preference
     */
    @Preference(description="The port on which the connector server for this DFC instance will listen." +
            "Default value is 9589.", dynamic=false)
    @IntegerConstraint(defaultValue = 9589)
    public static final String DFC_JMX_CONNECTOR_PORT = "dfc.jmx.connector.port";
    
}
