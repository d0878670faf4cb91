package com.seldevia.fc.common;

import com.seldevia.fc.common.impl.preferences.TypedPreferences;
import com.seldevia.fc.common.impl.preferences.annotation.BooleanConstraint;
import com.seldevia.fc.common.impl.preferences.annotation.FileConstraint;
import com.seldevia.fc.common.impl.preferences.annotation.IntegerConstraint;
import com.seldevia.fc.common.impl.preferences.annotation.Preference;
import com.seldevia.fc.common.impl.preferences.annotation.StringConstraint;

/**
 * Each constant's value is the canonical preference key, and its annotations declare aliases,
 * default and allowed range. These are compile-time constants, so callers compile the key text in.
 * Changing a value renames the preference and requires recompiling every user.
 */
public class DfPreferences extends TypedPreferences
{

    /**
     * Both aliases resolve to the canonical key held in the constant. 180000 ms is 3 minutes, and
     * the 10000000 ms cap is about 2.8 hours.
     */
    @Preference(alias =
    { "dfc.search.ecis.access.timeout", "dfc.search.ecis.request_timeout" }, dynamic = true, description = "Time in milliseconds to wait for answer from FS2 server.")
    @IntegerConstraint(defaultValue = 180000, minValue = 0, maxValue = 10000000)
    public static final String DFC_SEARCH_ECIS_REQUEST_TIMEOUT = "dfc.search.external_sources.request_timeout";

    @Preference(alias =
    { "dfc.search.ecis.name", "dfc.search.ecis.rmi_name" }, description = "RMI Registry symbolic name associated with FS2 API.")
    @StringConstraint(defaultValue = "xtrim.RmiApi")
    public static final String DFC_SEARCH_ECIS_RMI_NAME = "dfc.search.external_sources.rmi_name";

    @Preference(alias =
    { "dfc.search.ecis.login", "dfc.search.ecis.username" }, dynamic = true, description = "Default credentials to connect to FS2 server as guest.")
    @StringConstraint(defaultValue = "guest")
    public static final String DFC_SEARCH_ECIS_USERNAME = "dfc.search.external_sources.username";

    /**
     * No default is declared. The range 0 to 65535 is the full TCP port range.
     */
    @Preference(alias = "dfc.search.ecis.backup.port", dynamic = true, description = "RMI registry port to connect to the backup Federated Search Service (FS2) Server. The FS2 Development Guide chapter on the application SDK explains the RMI registry.")
    @IntegerConstraint(minValue = 0, maxValue = 65535)
    public static final String DFC_SEARCH_ECIS_BACKUP_PORT = "dfc.search.external_sources.backup.port";

    /**
     * No default is declared. Used together with the backup port above.
     */
    @Preference(alias = "dfc.search.ecis.backup.host", dynamic = true, description = "RMI registry host to connect to the backup Federated Search Service (FS2) Server. The FS2 Development Guide chapter on the application SDK explains the RMI registry.")
    @StringConstraint
    public static final String DFC_SEARCH_ECIS_BACKUP_HOST = "dfc.search.external_sources.backup.host";

    /**
     * 300000 ms is 5 minutes. Unlike the other search timers, no maximum is declared.
     */
    @Preference(alias = "dfc.search.ecis.retry.period", dynamic = true, description = "Time in milliseconds before retrying to connect to the main FS2 server (after having switch to the backup FS2 server).")
    @IntegerConstraint(defaultValue = 300000, minValue = 0)
    public static final String DFC_SEARCH_ECIS_RETRY_PERIOD = "dfc.search.external_sources.retry.period";

    /**
     * The alias differs from the canonical key only by enabled versus enable.
     */
    @Preference(alias = "dfc.search.fulltext.enabled", dynamic = true, description = "Use the Content Server full-text engine (for example, FAST). "
            + "If you set this to False, DFC replaces DQL full-text clauses by LIKE clauses "
            + "on the following attributes: object_name, title, subject. ")
    @BooleanConstraint(defaultValue = true)
    public static final String DFC_SEARCH_FULLTEXT_ENABLE = "dfc.search.fulltext.enable";

    /**
     * Must be at least 1. The overall default of 1000 sits above the per-source default of 350
     * below.
     */
    @Preference(alias = "dfc.search.maxresults", dynamic = true, description = "Maximum number of results to retrieve by a query search.")
    @IntegerConstraint(defaultValue = 1000, minValue = 1, maxValue = 10000000)
    public static final String DFC_SEARCH_MAX_RESULTS = "dfc.search.max_results";

    /**
     * Must be at least 1, with the same cap as the overall limit.
     */
    @Preference(alias = "dfc.search.maxresults_per_source", dynamic = true, description = "Maximum number of results to retrieve per source by a query search.")
    @IntegerConstraint(defaultValue = 350, minValue = 1, maxValue = 10000000)
    public static final String DFC_SEARCH_MAX_RESULTS_PER_SOURCE = "dfc.search.max_results_per_source";

    /**
     * 1200000 ms is 20 minutes, which is shared by the source and type cache intervals below. The
     * 10000000 ms cap is about 2.8 hours.
     */
    @Preference(alias = "dfc.search.formatcache.timeout", dynamic = true, description = "Time in milliseconds between refreshes of the cache of docbase formats.")
    @IntegerConstraint(defaultValue = 1200000, minValue = 0, maxValue = 10000000)
    public static final String DFC_SEARCH_FORMATCACHE_REFRESH_INTERVAL = "dfc.search.formatcache.refresh_interval";

    @Preference(alias = "dfc.search.sourcecache.timeout", dynamic = true, description = "Time in milliseconds between refreshes of the search source map cache.")
    @IntegerConstraint(defaultValue = 1200000, minValue = 0, maxValue = 10000000)
    public static final String DFC_SEARCH_SOURCECACHE_REFRESH_INTERVAL = "dfc.search.sourcecache.refresh_interval";

    @Preference(alias = "dfc.search.typecache.timeout", dynamic = true, description = "Time in milliseconds between refreshes of the cache of type information.")
    @IntegerConstraint(defaultValue = 1200000, minValue = 0, maxValue = 10000000)
    public static final String DFC_SEARCH_TYPECACHE_REFRESH_INTERVAL = "dfc.search.typecache.refresh_interval";

    /**
     * Has no alias. 60000 ms is one minute, and the 1000000000 ms cap is about 11.6 days, far
     * above the other cache intervals.
     */
    @Preference(dynamic = true, description = "Time in milliseconds between refreshes of the cache of Extended Object Search (EOS) mapping information.")
    @IntegerConstraint(defaultValue = 60000, minValue = 0, maxValue = 1000000000)
    public static final String DFC_SEARCH_EOSMAPPINGCACHE_REFRESH_INTERVAL = "dfc.search.eos.mappingcache.refresh_interval";

    @Preference(dynamic = true, description = "If the source is hosted by DSS, XQuery can be generated "
            + "from the query builder." + "By default this property is set to true. "
            + "XQuery will be the default language if it is supported by the Indexer.")
    @BooleanConstraint(defaultValue = true)
    public static final String DFC_SEARCH_XQUERY_ENABLE = "dfc.search.xquery.generation.enable";

    @Preference(dynamic = true, description = "If the source is hosted by DSS, XQuery can be executed"
            + " in parallel mode." + "By default this property is set to false.")
    @BooleanConstraint(defaultValue = false)
    public static final String DFC_SEARCH_XQUERY_PARALLEL_EXECUTION_ENABLE = "dfc.search.xquery.option.parallel_execution.enable";

    @Preference(dynamic = true, description = "If the source is hosted by xPlore, when the XQuery is ececuted,"
            + " the summary can be computed in parallel mode." + "By default this property is set to false.")
    @BooleanConstraint(defaultValue = false)
    public static final String DFC_SEARCH_XQUERY_PARALLEL_SUMMARY_COMPUTING_ENABLE = "dfc.search.xquery.option.parallel_summary_computing.enable";

    @Preference(dynamic = true, description = "If this property is enabled, the matching terms will not be asked to the"
            + " indexer but" + "computed locally by the DFC search service."
            + " If the source is not indexed, this property is ignored since"
            + " the matching terms are already computed by the DFC.")
    @BooleanConstraint(defaultValue = false)
    public static final String DFC_SEARCH_MATCHINGTERMS_COMPUTING_ENABLE = "dfc.search.matching_terms_computing.enable";

    @Preference(dynamic = true, description = "The name of the XML file defining the DQL hints rules.<p/>")
    @StringConstraint
    public static final String DQL_HINTS_FILE_PROPERTY = "dfc.dqlhints.file";

    @Preference(dynamic = true, description = "You can configure the weighting of criteria used for ranking the relevancy of search results."
            + "<p/>Weights for relevancy ranking are configured in a file named dfc?searchranking.xml. You "
            + "can specify a file as the value of this property.<p/>")
    @StringConstraint
    public static final String DFC_SEARCH_RANKING_FILE_PROPERTY = "dfc.searchranking.file";

    /**
     * The default carries a ${dfc.config.dir} placeholder, which the description ties to the
     * directory holding the properties file. Not declared dynamic.
     */
    @Preference(description = "Fully qualified file name of the keystore file holding the PKI credentials for DFC."
            + "<p/>Defaults to dfc.keystore in the same directory where the property file (dfc.properies) is found.")
    @FileConstraint(defaultValue = "${dfc.config.dir}/dfc.keystore")
    public static final String DFC_SECURITY_KEYSTORE_FILE = "dfc.security.keystore.file";

    /**
     * Values are routed through PasswordHandler, as declared by the handler attribute. Pairs with
     * the private key password below.
     */
    @Preference(description = "Password to gain access to the keystore holding the PKI credentials for DFC."
            + "<p/> see also dfc.security.keystore.file", handler = PasswordHandler.class, dynamic = true)
    @StringConstraint(defaultValue = "dfc")
    public static final String DFC_SECURITY_KEYSTORE_PASSWORD = "dfc.security.keystore.password";

    /**
     * Uses the same handler as the keystore password above.
     */
    @Preference(description = "Password to gain access to the private key of the PKI credentials for DFC. "
            + "</p> see also dfc.security.keystore.file and dfc.security.keystore.password", handler = PasswordHandler.class, dynamic = true)
    @StringConstraint(defaultValue = "!!dfc!!")
    public static final String DFC_SECURITY_KEYSTORE_PRIVATEKEY_PASSWD = "dfc.security.keystore.privatekey.password";

    /**
     * Seconds, limited to 1 through 30.
     */
    @Preference(dynamic = true, description = "The interval of time in seconds which a dynamic handle holds on "
            + "to a session which it dynamically created on demand.")
    @IntegerConstraint(defaultValue = 5, minValue = 1, maxValue = 30)
    public static final String DFC_SESSION_DYNAMIC_DELAY = "dfc.session.dynamic_delay";

    /**
     * The alias is a bare legacy name without the dfc prefix. The range is 1 to 100000.
     */
    @Preference(alias = "max_collection_count", description = "The maximum number of collections that a session is allowed to have open.")
    @IntegerConstraint(defaultValue = 1000, minValue = 1, maxValue = 100000)
    public static final String DFC_SESSION_MAX_COLLECTION_COUNT = "dfc.session.max_collection_count";

    /**
     * Also reachable through a bare legacy alias, with the same range as the collection count.
     */
    @Preference(alias = "max_session_count", description = "The maximum number of sessions that this DFC instance can have open.")
    @IntegerConstraint(defaultValue = 1000, minValue = 1, maxValue = 100000)
    public static final String DFC_SESSION_MAX_COUNT = "dfc.session.max_count";

    /**
     * Marked internal, and the description says DFC derives it from dfc.session.max_count. The
     * upper bound of 100000 matches the upper bound of that preference, so any derived value stays
     * inside this constraint.
     */
    @Preference(dynamic = true, internal = true, description = "Number of connections that DBA thinks is a good number of resources to use. "
            + "When we get above this count, we become more aggressive at reusing existing connections "
            + "preferring context switching over creating more Content Server connections."
            + "DFC automatically sets this based on " + "(dfc.session.max_count). Users should not set this value explicitly ")
    @IntegerConstraint(defaultValue = 0, minValue = 0, maxValue = 100000)
    public static final String DFC_CONNECTION_QUEUING_THRESHOLD = "dfc.connection.queuing_threshold";

    /**
     * A value of 0 turns off these retries. Capped at 20.
     */
    @Preference(dynamic = true, description = "The maximum number of times to automatically retry certain kinds of RPCs that are victoms of a database "
            + "deadlock. After the number of retries has been exhausted a error is returned to the application.")
    @IntegerConstraint(defaultValue = 5, minValue = 0, maxValue = 20)
    public static final String DFC_SESSION_MAX_DEADLOCK_RETRIES = "dfc.session.max_deadlock_retries";

    /**
     * A value of 0 turns off these retries. Capped at 5, with a default of a single retry.
     */
    @Preference(dynamic = true, description = "The maximum number of times to automatically retry certain kinds of RPCs that are victoms of an I/O error. "
            + "After the number of retries has been exhausted a error is returned to the application.")
    @IntegerConstraint(defaultValue = 1, minValue = 0, maxValue = 5)
    public static final String DFC_SESSION_MAX_ERROR_RETRIES = "dfc.session.max_error_retries";

    /**
     * The description says internal failover doubles this count. By that account the default of 2
     * gives 4 retries and the maximum of 10 gives 20.
     */
    @Preference(alias = "connect_retry_limit", dynamic = true, description = "The maximum number of times to retry session establishment.<p/>"
            + "Early on during session establishment certain kinds of errors can occur that are often recoverable. "
            + "These errors are typically caused by high server load. This is the number of times to retry before giving up."
            + "<p/>The setting of this value is a little confusing. It turns out that internal failover logic has a "
            + "side effect of causing this number to be doubled. This means that if you set a value of 3 here, you "
            + "really get 2 x 3 = 6 retries because of the internal failover logic.")
    @IntegerConstraint(defaultValue = 2, minValue = 0, maxValue = 10)
    public static final String DFC_SESSION_MAX_CONNECT_RETRIES = "dfc.session.max_connect_retries";

    /**
     * Seconds. A value of 0 is the default and, per the description, means DFC adds no limit of
     * its own. Unlike most session preferences, no minimum or maximum is declared.
     */
    @Preference(alias = "connect_timeout", description = "The amount of time in seconds to wait for a response from a repository server. "
            + "If set to 0 then DFC will not impose a time limit of its own and will"
            + " rely upon the standard TCP/IP timeout.")
    @IntegerConstraint(defaultValue = 0)
    public static final String DFC_SESSION_CONNECT_TIMEOUT = "dfc.session.connect_timeout";

    /**
     * Seconds between retry attempts. The default is 0 and no bounds are declared, so by default
     * attempts follow each other with no delay.
     */
    @Preference(alias = "connect_retry_interval", description = "The interval in seconds between connection retry attempts to the server."
            + "<p/>Early on during session establishment certain kinds of errors can occur that are often recoverable. "
            + "These errors are typically caused by high server load. DFC automatically retries session "
            + "establishment in these cases. This preference defines the amount of time to delay between "
            + "successive retry attempts")
    @IntegerConstraint(defaultValue = 0)
    public static final String DFC_SESSION_CONNECT_RETRY_INTERVAL = "dfc.session.connect_retry_interval";

    /**
     * The second alias differs from the canonical key only by enabled versus enable.
     */
    @Preference(alias =
    { "connect_pooling_enabled", "dfc.session.pool.enabled" }, dynamic = true, description = "Controls whether session pooling is enabled.")
    @BooleanConstraint(defaultValue = true)
    public static final String DFC_SESSION_POOL_ENABLE = "dfc.session.pool.enable";

    /**
     * Seconds, from 1 up to 300 (five minutes). The default of 5 is the value referenced by the
     * pooling compatibility note below.
     */
    @Preference(alias = "dfc.session.pool.timeout", dynamic = true, description = "The interval of time in seconds that sessions are kept in the level 1 pool of the"
            + " associated session manager.")
    @IntegerConstraint(defaultValue = 5, minValue = 1, maxValue = 300)
    public static final String DFC_SESSION_POOL_EXPIRATION_INTERVAL = "dfc.session.pool.expiration_interval";

    /**
     * Minutes. The minimum of 60 makes one hour the shortest allowed reuse window, and the default
     * of 120 is two hours. No maximum is declared.
     */
    @Preference(dynamic = true, description = "Specifies the maximum amount of time (in minutes) a particular connection can be reused out"
            + " of the level2 pool. Once the limit is reached the connection is disconnected and a new one obtained. ")
    @IntegerConstraint(defaultValue = 120, minValue = 60)
    public static final String DFC_CONNECTION_REUSE_TIME_LIMIT = "dfc.connection.reuse_time_limit";

    @Preference(alias =
    { "dfc.session.recycle_interval", "connect_recycle_interval" }, dynamic = true, description = "Specifies the maximum number of times a particular session can be reused out"
            + " of the level1 global session pool. Once the limit is reached the session is disconnected "
            + "and a new one obtained. ")
    @IntegerConstraint(defaultValue = 100, minValue = 1)
    public static final String DFC_SESSSION_REUSE_LIMIT = "dfc.session.reuse_limit";
    /**
     * This is not a separate preference. It holds the same key string as DFC_SESSSION_REUSE_LIMIT,
     * so reads and writes through either name reach one value. Despite the word interval, that
     * value is a reuse count with a default of 100 and a minimum of 1.
     */
    public static final String CONNECT_RECYCLE_INTERVAL = DfPreferences.DFC_SESSSION_REUSE_LIMIT;

    /**
     * The default must stay one of the listed valid values. The same applies to the secure connect
     * and load balance choices below.
     */
    @Preference(dynamic = true, description = "Defines the amount of pooling that is done when session pooling is enabled.<p/>"
            + "Level 1 pooling means that sessions are only pooled in the session manager to which they belong."
            + " Sessions in the level 1 pool can only be reused by the same session manager. The sessions live "
            + "in the level 1 pool for a relatively short period of time after which they are disconnected."
            + "<p/>Level 2 pooling means that in addition to the session manager pooling, sessions are pooled"
            + " globally. After a sessions expires from the level 1 session manager pool it is placed in the "
            + "level 2 global pool. Sessions in the level 2 global pool are then available to be reused by other "
            + "session managers.")
    @StringConstraint(defaultValue = "level2", validValues =
    { "level1", "level2" })
    public static final String DFC_SESSION_POOL_MODE = "dfc.session.pool.mode";

    @Preference(alias = "secure_connect_default", dynamic = true, description = "Determines type of TCP/IP socket that is used to establish a repository session.")
    @StringConstraint(defaultValue = "try_native_first", validValues =
    { "native", "try_native_first", "secure", "try_secure_first" })
    public static final String DFC_SESSION_SECURE_CONNECT_DEFAULT = "dfc.session.secure_connect_default";

    @Preference(dynamic = true, description = "Used to control the Content Server policy of allowing client programs running on the Content Server machine "
            + "itself to establish sessions without providing new credentials (provided the programs are running"
            + " in the user account for which the session is being established).  Setting this to false is "
            + "recommended in instances where Web Applications (or others that expose direct user login)"
            + " are deployed on the Content Server machine.  Trusted login should not be disabled in the "
            + "DFC instance which hosts the Content Server internal processes as several functions (java"
            + " method server, server jobs) rely on it.")
    @BooleanConstraint(defaultValue = true)
    public static final String DFC_SESSION_ALLOW_TRUSTED_LOGIN = "dfc.session.allow_trusted_login";

    /**
     * The description gives no unit, and no bounds are declared. Per the description, it applies
     * only when the login info requests periodic authentication.
     */
    @Preference(dynamic = true, description = "Specifies how often to reauthenticate sessions that are retrieved from the session pool. This"
            + " preference works in conjuction with the IDfLoginInfo.setPeriodicAuthentication() method."
            + " If the login info specifies that periodic authentication should occur then this preference"
            + " controls the interval of time between the authentications")
    @IntegerConstraint(defaultValue = 300)
    public static final String DFC_SESSION_POOL_REAUTHENTICATE_INTERVAL = "dfc.session.pool.reauthenticate_interval";

    @Preference(dynamic = true, description = "Used to control whether a session can be disconnected through a weak session handle. By "
            + "default such a thing is not allowed because it is dangerous and often a source of application"
            + " bugs. It is much safer to always disconnect through the strong handle that was obtained at "
            + "\"connect\" time. <p/>For compatibility with certain older applications you can use this option"
            + " to enable disconnect through a weak session handle. It is recommended that you avoid using"
            + " this option. The application should be fixed instead. Enabling this option can allow application"
            + " logic bugs to cause all sorts of nasty and hard to detect session management problems.")
    @BooleanConstraint(defaultValue = false)
    public static final String DFC_COMPATIBILITY_ALLOW_WEAK_DISCONNECT = "dfc.compatibility.allow_weak_disconnect";

    /**
     * Declared deprecated, and not dynamic.
     */
    @Preference(deprecated = true, description = "Used to control whether a session can set docbase scope through a weak session handle. By "
            + "default such a thing is not allowed because it is dangerous and often a source of application"
            + " bugs. It is much safer to always setDocbaseScope through the strong handle that was obtained at "
            + "\"connect\" time. <p/>For compatibility with certain older applications you can use this option"
            + " to enable setDocbaseScope through a weak session handle. It is recommended that you avoid using"
            + " this option. The application should be fixed instead. Enabling this option can allow application"
            + " logic bugs to cause all sorts of nasty and hard to detect session management problems.")
    @BooleanConstraint(defaultValue = false)
    public static final String DFC_COMPATIBILITY_WEAK_SETDOCBASESCOPE = "dfc.compatibility.allow_weak_setdocbasescope";

    /**
     * The description asks that, when this is false, the pool expiration interval be 5 seconds and
     * the reuse limit be 100. Those are exactly the current defaults of
     * dfc.session.pool.expiration_interval and dfc.session.reuse_limit, so changing either default
     * breaks that pairing.
     */
    @Preference(dynamic = true, description = "This option enables the session pooling strategy introduced in release 7.0. By default, "
            + "this option is true. When true, a connection associated with a session is freed immediately to "
            + "the level-2 pool after the session is released. This allows a more efficient use of the connection"
            + " resources."
            + "<p/> For backward compatibility, this option can be set to false. When set to false, the DFC session "
            + "optimizations introduced in 7.0 will not be used and the session always encapsulates the underlying "
            + "connection. Also, the connection associated with the session is freed to the level-2 pool only when "
            + "the session expires.  When this option is set to false, set the session expiration interval to 5 "
            + "seconds and the dfc.session.reuse_limit to 100 (these were the default values for the pre-7.0 "
            + "session pooling strategy). Otherwise, the system will sometimes use more connections."
            + "<p/> Release 7.0 or later DFC instances will work fine with pre-7.0 servers. Release 7.0 session "
            + "pooling provides good scalability with regards to the number of users, but it sometimes will have "
            + "little performance impact due to frequent reuse of connections when running with pre-7.0 content "
            + "servers (since the server side does not have the optimization for reconnection during connection"
            + " authentication). Ideally, the 7.0 strategy should not impact end users. Only disable it when a"
            + " confirmed issue is because of release 7.0 session pooling.")
    @BooleanConstraint(defaultValue = true)
    public static final String DFC_COMPATIBILITY_USE_D7_SESSION_POOLING = "dfc.compatibility.useD7SessionPooling";

    /**
     * Not declared dynamic.
     */
    @Preference(description = "Make level-1 pool global so that other session managers with same user credentials can reuse object cache.")
    @BooleanConstraint(defaultValue = false)
    public static final String DFC_SESSION_GLOBAL_POOL_ENABLED = "dfc.session.global_pool_enabled";

    /**
     * Not declared dynamic. Per the description, the default of true adds a type check to every
     * getObject call.
     */
    @Preference(description = "Default Aspects are type-based that applies to each newly created instance of the type without affecting existing instances. "
            + "In case applications want to apply new aspect behavior on existing object instances, they have to "
            + "enable this property and also need to set default aspects 'aspect_category' to 'sync_all'. Note "
            + "that aspect category conflict rule will not be considered when aspect category is set to sync_all."
            + "This will add a performance cost to all getObject calls, where it verifies objects type description"
            + " to find new default aspects behavior added. Currently this feature works only for sysobjects and"
            + " its sub types.")
    @BooleanConstraint(defaultValue = true)
    public static final String DFC_ASPECT_VIRTUAL_DEFAULT_SUPPORTED = "dfc.aspect.virtual_default_aspect_supported";

    /**
     * Seconds. The default of 120 is two minutes, and the cap of 3600 is one hour.
     */
    @Preference(dynamic = true, description = "The interval of time in seconds between checks for surrogate login tickets that "
            + "are about to expire.<p/>Surrogate login tickets are tickets generated internally by the session "
            + "manager to support the use of tickets and other kinds of external credentials with session managers.")
    @IntegerConstraint(defaultValue = 120, minValue = 1, maxValue = 3600)
    public static final String DFC_SESSION_SURROGATE_CHECK_INTERVAL = "dfc.session.surrogate.check_interval";

    /**
     * The empty string is both the default and one of the valid values. Removing it from
     * validValues would leave the default outside its own constraint.
     */
    @Preference(dynamic = true, description = "Determines whether the session managers should use surrogate login tickets. By default surrogate "
            + "login tickets will only used if needed. You can set this preference, however, to always use "
            + "surrogate tickets or to never use surrogate tickets.<p/>Surrogate login tickets are tickets generated "
            + "internally by the session manager to support the use of tickets and other kinds of external "
            + "credentials with session managers.")
    @StringConstraint(defaultValue = "", validValues =
    { "", "never", "always" })
    public static final String DFC_SESSION_SURROGATE_MODE = "dfc.session.surrogate.mode";

    @Preference(dynamic = true, description = "Determines the algorithm to use when selecting a server when multiple server choices exist"
            + " with the same proximity.  A list of servers is obtained from the available docbrokers and the "
            + "load balance strategy determines how sessions are distributed among those servers.<p/>Random chooses"
            + " a randomly selected server.  There is no history of requests, so one server could get more "
            + "requests than others, in the short term.<p/>Sequential uses an ordered list of available servers"
            + " and distributes sessions to the servers in that order.  The initial order of the list is random. "
            + " When the end of the list is reached, the algorithm starts over at the beginning of the list.<p/>Balanced"
            + " uses an ordered list of available servers and distributes sessions to the servers in that order.  "
            + "The initial order of the list is random.  Each time the end of the list is reached, the list is reordered randomly.")
    @StringConstraint(defaultValue = "balanced", validValues =
    { "random", "sequential", "balanced" })
    public static final String DFC_SESSION_LOAD_BALANCE_STRATEGY = "dfc.session.load_balance_strategy";

    /**
     * Seconds. The default of 300 is five minutes, and no bounds are declared.
     */
    @Preference(dynamic = true, description = "The maximum amount of time in seconds that a server choice will be stored in the local"
            + " cache. After the expiration of this time a new server map will be requested"
            + " from the docbrokers.")
    @IntegerConstraint(defaultValue = 300)
    public static final String DFC_SESSION_MAX_SERVER_CHOICE_AGE = "dfc.session.max_server_choice_age";

    /**
     * Despite its diagnostics wording, the alias resolves to this same enable key.
     */
    @Preference(alias = "dfc.storagepolicy.diagnostics.enabled", dynamic = true, description = "Use storage policies to determine the storage locations for new content. "
            + "Setting this to False disables the use of storage policies."
            + "Do this only for diagnostic purposes. ")
    @BooleanConstraint(defaultValue = true)
    public static final String DFC_STORAGEPOLICY_ENABLE = "dfc.storagepolicy.enable";

    /**
     * The alias differs from the canonical key only by dots versus underscores.
     */
    @Preference(alias = "dfc.storagepolicy.ignore.rule.errors", description = "Do not raise fatal errors if wrong attribute names appear in storage policy rules. "
            + " Such errors result in exceptions that would cause the save/checkin to fail."
            + " Instead, log the errors to the log file. ")
    @BooleanConstraint(defaultValue = false)
    public static final String DFC_STORAGEPOLICY_IGNORE_RULE_ERRORS = "dfc.storagepolicy.ignore_rule_errors";
}
