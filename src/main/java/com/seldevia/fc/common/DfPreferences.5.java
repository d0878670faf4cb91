package com.seldevia.fc.common;

import com.seldevia.fc.common.impl.preferences.PreferencesManager;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;
import com.seldevia.fc.common.impl.preferences.annotation.BooleanConstraint;
import com.seldevia.fc.common.impl.preferences.annotation.IntegerConstraint;
import com.seldevia.fc.common.impl.preferences.annotation.Preference;
import com.seldevia.fc.common.impl.preferences.annotation.StringConstraint;
import java.util.List;

/*
 * Preference key constants, with their descriptions and constraints, together with some
 * related static settings and state used to load and hold preference values.
 */
public class DfPreferences extends TypedPreferences
{
    /**
     * Each constant's value is the property key itself, and its annotations carry the description,
     * the default and, for integers, the accepted range. Changing a key string means entries
     * already written under the old name no longer match.
     */
    @Preference(description =
            "The user name for a user with readonly permissions for managing" +
            "this property file through JMX." +
            "This user cannot set any values when connected from a JMX client" +
            "Default value is empty string.",
            dynamic = false)
    @StringConstraint(defaultValue = "dfcjmxuser")
    public static final String DFC_JMX_CONNECTOR_READONLY_USER = "dfc.jmx.connector.readonly.user";

    /**
     * The handler element routes this value to PasswordHandler, as with the other password keys
     * here.
     */
    @Preference(description =
            "The password for the user with readonly permissions." +
            "Default value is empty string",
            dynamic = false,
            handler = PasswordHandler.class)
    @StringConstraint(defaultValue = "!readonly!")
    public static final String DFC_JMX_CONNECTOR_READONLY_PASSWORD = "dfc.jmx.connector.readonly.password";

    @Preference(description =
            "The user name for a user with read-write permissions for managing" +
            "this property file through JMX." +
            "This user can set any value when connected from a JMX client" +
            "Default value is dfcjmxadmin.",
            dynamic = false
            )
    @StringConstraint(defaultValue = "dfcjmxadmin")
    public static final String DFC_JMX_CONNECTOR_READWRITE_USER = "dfc.jmx.connector.readwrite.user";

    @Preference(description =
            "The password for the user with readonly permissions." +
            "Default value is empty string." +
            "This default value should be overriden with an encrypyted value of the password encrypted using" +
            "RegistryPasswordUtils." +
            "If the default value is not overridden a warning is logged.",
            dynamic = false,
            handler = PasswordHandler.class)
   @StringConstraint(defaultValue = "!readwrite!")
   public static final String DFC_JMX_CONNECTOR_READWRITE_PASSWORD = "dfc.jmx.connector.readwrite.password";

   /**
    * Empty by default; per the description, a blank value selects the platform MBeanServer.
    */
   @Preference(description =
            "This is the domain name of the MBeanServer with which the MBeans will be registered." +
            "If this field is left balnk then the platform MBeanServer is used." +
            "Default value is empty string.",
            dynamic = false)
   @StringConstraint(defaultValue = "")
   public static final String DFC_JMX_MBEANSERVER_DOMAIN = "dfc.jmx.mbeanserver.domain";

   /**
    * The default is a fully qualified class name held as a plain string, so renaming or moving
    * that class needs this default updated as well.
    */
   @Preference(description =
            "This field has the fully qualified name of the class implementing the IDfMBeanServerProvider" +
            "interface." +
            "This class should be visible to DFC for it to load and instantiate it. This class gives handles" +
            "to the MBeanServer of the container for which it is defined. If dfc.jmx.mode property is set to " +
            "container, then this" +
            "field cannot be empty." ,
            dynamic = false)
   @StringConstraint(defaultValue = "com.seldevia.fc.common.impl.preferences.DefaultMBeanServerProvider")
   public static final String DFC_JMX_MBEAN_SERVER_PROVIDER = "dfc.jmx.mbean_server_provider";
	
	/**
	 * Bounded 1 to 1000, so a batch always holds at least one insert.
	 */
	@Preference(
			dynamic = true,
			description = "default insert batch size")
	@IntegerConstraint(defaultValue = 20, minValue = 1, maxValue = 1000)
	public static final String DFC_BATCHMANAGER_MAX_BATCH_SIZE = "dfc.batchmanager.max_batch_size";

	/**
	 * The range 1 to 2 admits exactly two values, and the default is the higher one.
	 */
	@Preference(
			dynamic = false,
			description = "default operations customization package version")
	@IntegerConstraint(defaultValue = 2, minValue = 1, maxValue = 2)
	public static final String DFC_OPERATIONS_CUSTOMIZATION_VERSION = "dfc.operations.customization.version";

    @Preference(description = "Allow direct access to local filestores (when possible) without using the Content Server" +
            "pusher/puller protocol.",
            dynamic = true)
    @BooleanConstraint(defaultValue = false)
    public static final String DFC_STORAGE_FILESTORE_ACCELERATOR_ENABLE = "dfc.storage.filestore_accelerator.enable";

	/**
	 * Off by default, and the description asks that it be set only where a server setup has
	 * already written it.
	 */
	@Preference(description = "Determines whether this DFC has direct store access or not. DFC on the application server" +
		"typically does not have store access and this property is false (default). However DFC on the content server does" +
		"have access to the store and this property is true for such a DFC. Users should not to make an entry for this" +
		"property in dfc.properties unless a Documentum component has already put this value during server configuration. " +
		"Tampering with this value could have dangerous consequences and is not supported", dynamic=false)
	@BooleanConstraint(defaultValue=false)
	public final static String DFC_CONTENT_HAS_STORE_ACCESS = "dfc.content.has_store_access";

	@Preference(description = "The name of the repository that will provide the encrypt/decrypt services.", dynamic=true)
	@StringConstraint(defaultValue ="")
	public static final String DFC_CRYPTO_REPOSITORY = "dfc.crypto.repository";

    /**
     * No minValue is set here or on the retention period below, so the lower bound is whatever the
     * annotation declares by default. Both default to 7 days.
     */
    @Preference(description =
    "Interval in days between periodic housekeeping cleanup of viewed content files, XML application support documents " +
    "and pertinent registry enties")
    @IntegerConstraint(defaultValue = 7, maxValue = 1000)
    public static final String DFC_HOUSEKEEPING_INTERVAL = "dfc.housekeeping.interval";

    @Preference(description = "Minimum number of days to keep the viewed content files and XML application support documents")
    @IntegerConstraint(defaultValue = 7, maxValue = 1000)
    public static final String DFC_HOUSEKEEPING_VIEWED_FILE_RETENTION_PERIOD =
            "dfc.housekeeping.viewed_file_retention_period";

	/**
	 * Internal and off by default, so far connections stay in the pool unless this is set to true.
	 */
	@Preference(internal = true, description = "This is an internal preference and should be used only as a work around, " +
		"these preference may not be supported across multiple" +
		"releases. They may be ignored as preferences in the future release, such things will be logged <p/>" +
		"This preference controls whether connections to far server should remain in the pool. The pool is transparent to the end user and there" +
		"could be cases where connections to far away servers could be there in the pool and get picked up by clients when there are servers that are closer." +
		"This preference give some amount of control to clients to purge connections to servers far" +
		"away so that they don't get picked up. It is important to note that this preference will go away in a a" +
		"future release and all these things would be handled by DFC internally")
    @BooleanConstraint(defaultValue = false)
    public final static String DFC_INTERNAL_PURGE_FAR_CONNECTIONS = "dfc.internal.purge_far_connections";

	/**
	 * Given in seconds: the default 300 is 5 minutes and the maximum 18000 is 5 hours. Zero is
	 * within range.
	 */
	@Preference(dynamic = true, description = "The interval of time in seconds, specifying how long an unused connection should be in the level2 pool." +
		"This value should be ideally same as the content server session timeout period. In case of DFC connecting to servers" +
		"with varied time outs, this value could be the close the average session timeouts of the different servers." +
		"Setting this to a value greater than 0 will prevent the growth of unused connections which could eat up sockets on the" +
		"client. In other words setting this to a value greater than 0 will ensure that there are not many sockets in the CLOSE_WAIT state")
	@IntegerConstraint(defaultValue = 300, minValue = 0, maxValue=18000)
	public final static String DFC_CONNECTION_UNUSED_CONNECTION_TIMEOUT = "dfc.connection.unused_connection_timeout";

    /**
     * Given in milliseconds. It is compared with connection age, and the matching user bias below
     * is added to that age.
     */
    @Preference(
            dynamic = true,
            internal = true,
            description = "Threshold (in ms) that determines when a connection becomes reusable. This is to try if we can get the same connection for the same session. New connection is created if age of the oldest connection in the pool is less than this threshold time and total connection count is less than queuing threshold. ")
    @IntegerConstraint(defaultValue = 50, minValue = 0, maxValue = 100000)
    public final static String DFC_CONNECTION_UNUSED_REUSE_THRESHOLD = "dfc.connection.reuse_threshold";

    /**
     * The description gives the rule: a pooled connection younger than the reuse threshold may
     * still be reused by the same user once this bias is added to its age. With the defaults, a 25
     * ms old connection becomes 25 + 30 = 55 ms, which passes the 50 ms threshold.
     */
    @Preference(
    	dynamic = true,
    	internal = true,
    	description = "How much to favor connections by same user when choosing connection from pool (in ms). " +
    	"If the best connection (selected from level-2 pool) is too young (younger than the minimum reuse threshold) " +
    	"then we can't use it.  It also means that there is no other connection that can be reused as "+ "\u00e2\u20ac\u0153best" +
    	"\u00e2\u20ac\ufffd connection (ideally the oldest)  has been returned. So if the request is for same user, we use " +
    	"matching user bias to adjusted time and to reuse it. " +
    	"I.e. if connection got from pool has age less than reuse threshold but if it was used by tuser1 before " +
    	"and the same tuser1 is requesting again, we allow that to be reused by adding matching user bias to connection age.")
    @IntegerConstraint(defaultValue = 30, minValue = 0, maxValue = 1000000)
    public final static String DFC_CONNECTION_REUSE_MATCHING_USER_BIAS = "dfc.connection.connection_reuse_matching_user_bias";

    /**
     * Given in seconds: the default 180 looks back 3 minutes. In the description's example, a peak
     * of 80 in use out of 100 leads to 20 being closed.
     */
    @Preference(
    	dynamic = true,
    	description = "This property specifies the amount of time (in seconds) that the pool shrinking logic should " +
    	"look back to determine how many connections to free from the level-2 pool." +
    	"<p/> Introduced in release 7.0, this algorithm uses statistics to track unused free " +
    	"connections over the recent time interval (the cleanup_check_window). It calculates how much of its resources " +
    	"were actually used over that interval. It then removes unneeded and expired connections " +
    	"from the level-2 pool.  For example, if in the last 5 minutes only 80 connections are being " +
    	"used at any one time, out of 100 connections, we assume the system can run with 80 connections and close 20.")
	@IntegerConstraint(defaultValue = 180, minValue = 0, maxValue=100000)
	public final static String DFC_CONNECTION_CLEANUP_CHECK_WINDOW = "dfc.connection.cleanup_check_window";

    /**
     * Counts sweeper intervals, not seconds. Zero is within range.
     */
    @Preference(dynamic = true, internal = true, description = "How many sweeper thread intervals to keep historical statistics over.")
	@IntegerConstraint(defaultValue = 10, minValue = 0, maxValue=10000)
	public final static String DFC_CONNECTION_STATISTICS_HISTORY_COUNT = "dfc.connection.statistics_history_count";

    @Preference(
    	dynamic = true,
    	internal = true,
    	description = "This will generate profiling information for all the connections in level-2 pool. " +
    	"It uses interval statistics to display profiling information over specified interval time. " +
    	"Before enabling this property, please make sure that all sessions are properly released by enabling " +
    	"dfc diagnostics property. As of now, profiling information is written to log4j file so logging should " +
    	"be enabled in debug mode.")
    @BooleanConstraint(defaultValue = false)
    public final static String DFC_CONNECTION_PROFILE_CONNECTIONS = "dfc.connection.profile_connections";

    @Preference(
    	dynamic = true,
    	internal = true,
    	description = "When profiling is enabled and you don't want to display complete interval statistics," +
    	" enable this property. it will just display connection detail and not interval stats." +
    	"As of now, profiling information is written to log4j file so logging should be enabled in debug mode.")
    @BooleanConstraint(defaultValue = false)
    public final static String DFC_CONNECTION_TRACE_CONNECTIONS_ONLY = "dfc.connection.trace_connections_only";

    /**
     * Given in milliseconds: the default 500 is half a second and the maximum 1000000 is 1000
     * seconds. Zero is allowed and, per the description, turns queueing off.
     */
    @Preference(
        dynamic = true,
        description = "This property specifies the time (in milliseconds) to wait for an existing used connection " +
        "to become free before allocating a new connection, when the " +
        "number of connections is above the queueing threshold. " +
        "If the number of connections is below the queueing threshold, " +
        "a new connection is allocated immediately. The queueing threshold is " +
        "calculated internally by DFC, based on the value of dfc.session.max_count. " +
        "<p/>If an unused free connection is not found in the level-2 pool, connection queuing helps to reuse " +
        "an existing connection by waiting for a used connection to be freed before creating a new one. " +
        "Queuing is enabled by default. To disable queueing, set the value of dfc.connection.queue_wait_time " +
        "to zero.")
    @IntegerConstraint(defaultValue = 500, minValue = 0, maxValue=1000000)
    public static final String DFC_CONNECTION_QUEUE_WAIT_TIME = "dfc.connection.queue_wait_time";

    /**
     * Given in milliseconds: the default 5000 is 5 seconds and the maximum 10000000 is about 2.8
     * hours.
     */
    @Preference(
        dynamic = true,
        description = "When the total connection count has reached the maximum number of " +
        "connections allowed (dfc.session.max_count), this property specifies the time (in milliseconds) to wait for " +
        "an existing connection to become free before returning an out of session error. ")
    @IntegerConstraint(defaultValue = 5000, minValue = 0, maxValue=10000000)
    public static final String DFC_OUT_OF_SESSIONS_WAIT_TIME = "dfc.connection.out_of_sessions_wait_time";

	/**
	 * The three keys starting here are not dynamic, so dynamic takes the annotation's own default
	 * value.
	 */
	@Preference(description = "Internal Use Only")
	@IntegerConstraint(defaultValue = 3, minValue = 1, maxValue = 10)
    public static final String DFC_LICENSE_CORE_THREAD_COUNT = "dfc.license.core_thread_count";

	@Preference(description = "Internal Use Only")
	@IntegerConstraint(defaultValue = 100, minValue = 50, maxValue = 500)
    public static final String DFC_LICENSE_MAX_QUEUE_SIZE = "dfc.license.max_queue_size";

	@Preference(description = "Internal Use Only")
	@IntegerConstraint(defaultValue = 1000, minValue = 100, maxValue = 100000)
    public static final String DFC_LICENSE_MAX_CACHE_SIZE = "dfc.license.max_cache_size";

	/**
	 * The default equals the minimum of 1, so it can only be raised, up to 5.
	 */
	@Preference(description = "Internal Use Only", dynamic = true)
	@IntegerConstraint(defaultValue = 1, minValue = 1, maxValue = 5)
    public static final String DFC_LICENSE_CACHE_EXPIRY_INTERVAL = "dfc.license.cache_expiry_interval";

	/**
	 * The default equals the minimum, so 5 is the smallest interval accepted.
	 */
	@Preference(description = "Internal Use Only", dynamic = true)
	@IntegerConstraint(defaultValue = 5, minValue = 5, maxValue = 60)
    public static final String DFC_LICENSE_SERVER_RECONNECT_INTERVAL = "dfc.license.server_reconnect_interval";

    @Preference(description = "Path to the truststore containing certificates for server and docbroker", dynamic = false)
    @StringConstraint(defaultValue = "")
    public static final String DFC_SECURITY_SSL_TRUSTSTORE = "dfc.security.ssl.truststore";

    /**
     * Empty by default, like the truststore path above.
     */
    @Preference(description = "Password of the truststore, should be encrypted", handler = PasswordHandler.class, dynamic = false)
    @StringConstraint(defaultValue = "")
    public static final String DFC_SECURITY_SSL_TRUSTSTORE_PASSWORD = "dfc.security.ssl.truststore_password";

    /**
     * Per the description, when this is true the two truststore keys above are not used and the
     * JVM's javax.net.ssl settings apply instead.
     */
    @Preference(
    description = "When this property is true, existing Java Key Store will act as DFC trust-store. " +
    	"I.e.  trust-store specified by JVM parameter javax.net.ssl.trustStore and javax.net.ssl.trustStorePassword " +
    	"will be used. When false, trust store specified by dfc.security.ssl.truststore and " +
    	"dfc.security.ssl.truststore_password of DFC properties file will be used. " +
    	"Default value is false. If dfc fails to locate either java or dfc based keystore, " +
    	" it will not use certificate based authentication.", dynamic = false)
    @BooleanConstraint(defaultValue = false)
    public static final String DFC_SECURITY_SSL_USE_EXISTING_TRUSTSTORE = "dfc.security.ssl.use_existing_truststore";

    /**
     * No minValue or maxValue is given, and the default is -1. The description states that metrics
     * logging is off by default.
     */
    @Preference(
   		dynamic = true,
    	description = "The interval in seconds that should elapse before the performance metrics will be logged again " +
    	"to DFC log." +
    	"Disabled by default. Need to set log4j.category. com.seldevia.fc.client.license.impl.metrics = DEBUG")
    @IntegerConstraint(defaultValue = -1)
    public static final String DFC_LICENSE_METRICS_LOGGING_FREQUENCY = "dfc.license.metrics_log_frequency";

    // The following constants are assigned in the class's static initializer.
    public static final String REG_MODE_WINDOWS;
    /**
     * Blank finals like these must be assigned exactly once in the static initializer, or the
     * class does not compile.
     */
    public static final String REG_MODE_FILE;

	/**
	 * Final fixes only the array reference. The elements of this and the next two arrays can still
	 * be changed.
	 */
	private static final String[] CORRELATED_DOCBROKER_SET;

	private static final String[] CORRELATED_TRACING_LOG_SET;

	private static final String[] ACS_CORRELATED_PROTOCOL_HANDLER_SET;

    public static final boolean DEFAULT_RECORD_INLINE_DESCENDANTS;
    /**
     * A boxed Boolean, unlike the primitive flags beside it, so unboxing it throws
     * NullPointerException if it holds null.
     */
    public static final Boolean DEFAULT_DIAGNOSTICS_MODE;
    public static final String DEFAULT_CODEPAGE;
    public static final String DEFAULT_DATE_FORMAT;
    public static final String DEFAULT_LANGUAGE;
    public static final String DEFAULT_TIMEZONE;
    public static final String DEFAULT_VERSION;
    public static final boolean DEFAULT_VERIFY_REGISTRATION;

    /**
     * These four are not final, so each is null until something assigns it and can be replaced
     * later.
     */
    private static DfPreferences s_activeInstance;
    private static DfPreferences s_persistentInstance;
    private static PreferencesManager s_preferencesManager;
    private static List<RawPreferenceMetadata> s_rawPreferenceMetadata;

}
