/*
 * Exposes a session's configuration as a typed object whose attributes are declared once in a
 * shared LiteType and are mostly served by per-attribute handlers rather than stored values. A
 * static block registers each attribute and, for many of them, a stateless handler in
 * s_handlerMap; getAttributeHandler returns that handler or falls back to the base class, and
 * those fallback attributes keep their values in the instance's own TypedData. Handlers reach live
 * state through m_session: the passthrough handler forwards to the session's connection config,
 * the write-through handlers change the session manager's config, and others read the connection,
 * client info, preferences or the JVM. The constructor stores the session before setting four
 * defaults. Several methods and handler constructors report entry, return and throw to
 * TracingAspect when BaseTracingAspect.ajc$if_0() is true.
 */
package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.DfTypedObject;
import com.seldevia.fc.client.attributehandler.IDfAttributeHandler;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import java.util.Map;
import org.aspectj.lang.JoinPoint;
import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.impl.typeddata.LiteType;
import java.util.HashMap;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.client.attributehandler.DfReadOnlyAttributeHandler;
import com.seldevia.fc.client.attributehandler.DfAbstractAttributeHandler;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import com.seldevia.fc.client.impl.connection.docbase.IDocbaseConnection;
import com.seldevia.fc.client.impl.typeddata.TypedData;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Each instance is a per-session view: its own TypedData holds the fallback attributes, while the
 * handler-backed ones are computed on each access from m_session or global settings.
 */
final class SessionConfig extends DfTypedObject {
    // ajc$tjp fields: union over all parts (numbering is shared across parts)
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_39;

    static {
        try {
            // Builds the static join-point descriptors that tracing receives for getSessionId,
            // getSessionAlias, getSecurityMode and the constructor; they are created once per
            // class and shared by every call.
            Factory factory = new Factory("SessionConfig.java", Class.forName("com.seldevia.fc.client.impl.session.SessionConfig"));
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSessionId", "com.seldevia.fc.client.impl.session.SessionConfig", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 654);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSessionAlias", "com.seldevia.fc.client.impl.session.SessionConfig", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 687);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSecurityMode", "com.seldevia.fc.client.impl.session.SessionConfig", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 720);
            ajc$tjp_39 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.impl.session.SessionConfig", "com.seldevia.fc.client.impl.session.ISession:", "session:", "com.seldevia.fc.common.DfException:"), 607);
        } catch (Throwable thrown) {
            // Any failure here, including a missing class from Class.forName, leaves class
            // initialization through rethrow$ without being wrapped first.
            throw rethrow$(thrown);
        }
    }

  /**
   * Attribute-name constants matching the literals used in the static block; SESSION_LOCALE is the
   * one the write-through handler compares against.
   */
  private static final String CONNECT_SUCCESS_CALLBACK = "connect_success_callback";
  private static final String CONNECT_FAILURE_CALLBACK = "connect_failure_callback";
  private static final String CONTENT_CALLBACK_FUNCTION = "content_callback_function";
  private static final String CONTENT_CALLBACK_DATA = "content_callback_data";
  private static final String NEW_CONNECTION_CALLBACK = "new_connection_callback";
  private static final String CONNECT_SUCCESS_DATA = "connect_success_data";
  private static final String CONNECT_FAILURE_DATA = "connect_failure_data";
  private static final String NETWORK_CALLBACK_FUNCTION = "network_callback_function";
  private static final String NETWORK_CALLBACK_DATA = "network_callback_data";
  private static final String NEW_CONNECTION_DATA = "new_connection_data";
  private static final String SESSION_ID = "session_id";
  private static final String ALIAS_SET = "alias_set";
  private static final String SESSION_ALIAS = "session_alias";
  private static final String SESSION_CODEPAGE = "session_codepage";
  private static final String SESSION_LOCALE = "session_locale";
  private static final String DOCBASE_SCOPE = "docbase_scope";
  private static final String APPLICATION_CODE = "application_code";
  private static final String SECURITY_MODE = "r_security_mode";
  private static final String LOCAL_PATH = "local_path";
  private static final String MAC_PROTOCOL = "r_mac_protocol";
  private static final String REF_BINDING_LABEL = "ref_binding_label";
  private static final String API_GET_COUNT = "api_get_count";
  private static final String API_EXEC_COUNT = "api_exec_count";
  private static final String API_SET_COUNT = "api_set_count";
  private static final String IGNORE_PRE_PROCESSING = "ignore_pre_processing";
  private static final String IGNORE_POST_PROCESSING = "ignore_post_processing";
  private static final String BATCH_HINT_SIZE = "batch_hint_size";
  private static final String USE_LOCAL_ON_COPY = "use_local_on_copy";
  private static final String USE_LOCAL_ALWAYS = "use_local_always";
  private static final String LOCAL_DISKFULL_LIMIT = "local_diskfull_limit";
  private static final String LOCAL_DISKFULL_CHECK = "local_diskfull_check";
  private static final String LOCAL_DISKFULL_WARN = "local_diskfull_warn";
  private static final String LOCAL_CLEAN_ON_INIT = "local_clean_on_init";
  private static final String LOCAL_PURGE_ON_DISKFULL = "local_purge_on_diskfull";
  private static final String CACHE_QUERY = "r_cache_query";
  private static final String NFS_ENABLED = "nfs_enabled";
  private static final String DATE_FORMAT = "r_date_format";
  private static final String DYNAMIC_GROUPS = "dynamic_groups";
  private static final String CONNECT_CALLBACK_ENABLED = "connect_callback_enabled";
  private static final String CLIENT_CACHE_SIZE = "client_cache_size";
  private static final String NETWORK_ENABLED = "network_enabled";
  private static final String NETWORK_REQUESTS = "network_requests";
  private static final String EVENTS_LOCATION = "r_events_location";
  private static final String HOST_NAME = "r_host_name";
  private static final String WORKING_DIRECTORY = "r_working_directory";
  private static final String USER_NAME = "r_user_name";
  /**
   * Shared attribute schema for every instance, filled once in the static block; each constructor
   * wraps it in a new TypedData.
   */
  private static ILiteType s_type;
  /**
   * Attribute name to handler; the handlers hold no per-instance state, so one map and one set of
   * handler objects serve all sessions. Names absent here fall back to the base class handler.
   */
  private static Map<String, IDfAttributeHandler> s_handlerMap;

  /**
   * Owning session, assigned in the constructor; every custom handler casts its object to
   * SessionConfig and dereferences this field, so it must be set before any handler-backed
   * attribute is touched.
   */
  private ISession m_session = null;

  // this is where we define all the attributes in this type
  static {
    try {
      // Order matters only in that each attribute is added to s_type before or alongside its
      // handler entry; an attribute added without a map entry is handled by the base class.
      s_type = new LiteType("sessionconfig");
      s_handlerMap = new HashMap<String, IDfAttributeHandler>();

      // sessionconfig attributes - some have custom handlers

      s_type.addAttr(new Attribute("session_id", false, 3));
      // Read-only: the value comes from the session's docbase connection id, not from stored data.
      s_handlerMap.put("session_id", new SessionIdHandler());

      s_type.addAttr(new Attribute("session_alias", false, 2, 12));
      // Read-only; its handler returns the session's getSessionId() value.
      s_handlerMap.put("session_alias", new SessionAliasHandler());

      s_type.addAttr(new Attribute("r_working_directory", false, 2, 255));
      // Read-only values computed on every read from the JVM (working directory, local host name)
      // rather than from the session.
      s_handlerMap.put("r_working_directory", new WorkingDirectoryHandler());

      s_type.addAttr(new Attribute("r_host_name", false, 2, 128));
      s_handlerMap.put("r_host_name", new HostNameHandler());

      s_type.addAttr(new Attribute("r_cache_query", false, 0, 0));
      // Read-only, taken from the preferences setting on each read.
      s_handlerMap.put("r_cache_query", new CacheQueryHandler());

      s_type.addAttr(new Attribute("docbase_scope", false, 2, 120));
      // Read and write go straight to the session's docbase scope.
      s_handlerMap.put("docbase_scope", new DocbaseScopeHandler());

      s_type.addAttr(new Attribute("dynamic_groups", true, 2, 0));
      // Handler maps indexes onto the session's dynamic-group list and turns writes into
      // add/remove calls.
      s_handlerMap.put("dynamic_groups", new DynamicGroupsHandler());

      s_type.addAttr(new Attribute("session_codepage", false, 2, 0));
      // Read-only, taken from the preferences codepage on each read.
      s_handlerMap.put("session_codepage", new SessionCodepageHandler());

      // sessionconfig attributes - all these just pass thru to ConnectionConfig

      IDfAttributeHandler passthruHandler = new ConnectionConfigPassthroughHandler();

      // One passthrough instance is shared by the eight attributes below; it uses the attribute
      // name it is given to address the same attribute on the connection config, so these names
      // must exist there too.
      s_type.addAttr(new Attribute("r_security_mode", false, 2, 0));
      s_handlerMap.put("r_security_mode", passthruHandler);

      s_type.addAttr(new Attribute("r_mac_protocol", false, 2, 0));
      s_handlerMap.put("r_mac_protocol", passthruHandler);

      s_type.addAttr(new Attribute("r_events_location", false, 2, 0));
      s_handlerMap.put("r_events_location", passthruHandler);

      s_type.addAttr(new Attribute("r_user_name", false, 2, 0));
      s_handlerMap.put("r_user_name", passthruHandler);

      s_type.addAttr(new Attribute("r_date_format", false, 2, 0));
      s_handlerMap.put("r_date_format", passthruHandler);

      s_type.addAttr(new Attribute("network_requests", false, 1, 0));
      s_handlerMap.put("network_requests", passthruHandler);

      s_type.addAttr(new Attribute("nfs_enabled", false, 0, 0));
      s_handlerMap.put("nfs_enabled", passthruHandler);

      s_type.addAttr(new Attribute("client_cache_size", false, 1, 0));
      s_handlerMap.put("client_cache_size", passthruHandler);

      // sessionconfig attributes - these write through to the session manager config

      s_type.addAttr(new Attribute("session_locale", false, 2, 32));
      // Reads come from the session's client info, while writes go to the session manager config
      // through the shared write-through base.
      s_handlerMap.put("session_locale", new LocaleHandler());

      s_type.addAttr(new Attribute("application_code", true, 2, 0));
      s_handlerMap.put("application_code", new ApplicationCodeHandler());

      // sessionconfig attributes - no custom handlers

      s_type.addAttr(new Attribute("alias_set", false, 2, 0));

      // No handler from here on until local_path: getAttributeHandler returns the base class
      // handler, so these values live in this instance's TypedData.
      s_type.addAttr(new Attribute("batch_hint_size", false, 1, 0));

      s_type.addAttr(new Attribute("ignore_pre_processing", false, 0, 0));

      s_type.addAttr(new Attribute("ignore_post_processing", false, 0, 0));

      s_type.addAttr(new Attribute("ref_binding_label", false, 2, 0));

      s_type.addAttr(new Attribute("api_get_count", false, 1, 0));

      s_type.addAttr(new Attribute("api_set_count", false, 1, 0));

      s_type.addAttr(new Attribute("api_exec_count", false, 1, 0));

      // sessionconfig attributes - all these are part of network callback

      s_type.addAttr(new Attribute("network_enabled", false, 0, 0));

      // Callback function and data attributes are only declared; nothing in this class reads or
      // writes them.
      s_type.addAttr(new Attribute("network_callback_function", true, 1, 0));

      s_type.addAttr(new Attribute("network_callback_data", true, 1, 0));

      s_type.addAttr(new Attribute("content_callback_function", true, 1, 0));

      s_type.addAttr(new Attribute("content_callback_data", true, 1, 0));

      // sessionconfig attributes - all these are part of connect callback

      s_type.addAttr(new Attribute("connect_callback_enabled", false, 0, 0));

      s_type.addAttr(new Attribute("new_connection_callback", true, 1, 0));

      s_type.addAttr(new Attribute("new_connection_data", true, 1, 0));

      s_type.addAttr(new Attribute("connect_success_callback", true, 1, 0));

      s_type.addAttr(new Attribute("connect_success_data", true, 1, 0));

      s_type.addAttr(new Attribute("connect_failure_callback", true, 1, 0));

      s_type.addAttr(new Attribute("connect_failure_data", true, 1, 0));

      // sessionconfig attributes - local storage

      s_type.addAttr(new Attribute("local_path", false, 2, 255));
      // Only local_path is handler-backed among the local storage attributes; it is read-only and
      // comes from the preferences local directory.
      s_handlerMap.put("local_path", new LocalPathHandler());

      // Read by the typed getters below; their values are whatever has been stored in this
      // instance.
      s_type.addAttr(new Attribute("local_diskfull_limit", false, 1, 0));

      s_type.addAttr(new Attribute("local_diskfull_warn", false, 1, 0));

      s_type.addAttr(new Attribute("local_diskfull_check", false, 1, 0));

      s_type.addAttr(new Attribute("local_purge_on_diskfull", false, 0, 0));

      s_type.addAttr(new Attribute("local_clean_on_init", false, 0, 0));

      s_type.addAttr(new Attribute("use_local_always", false, 0, 0));

      s_type.addAttr(new Attribute("use_local_on_copy", false, 0, 0));
    } catch (Throwable undeclared) {
      // Same path as the tracing block above: the original throwable propagates out of class
      // initialization unchanged.
      throw rethrow$(undeclared);
    }
  }
/**
 * Multi-value attribute: indexing and counting read the session's client info, while set, insert
 * and remove come from the base and edit the session manager config's list.
 */
private static class ApplicationCodeHandler extends SessionManagerConfigWriteThroughHandler {

        @Override
        public String get(IDfTypedObject object, String attributeName, int valueIndex)
            throws DfException
        {
            // valueIndex is passed straight to List.get, so an index outside the client info list
            // fails in that call.
            return (String)((SessionConfig) object).m_session.getClientInfo()
                .getApplicationCodes().get(valueIndex);
        }

        @Override
        public int getValueCount(IDfTypedObject object, String attributeName)
            throws DfException
        {
            // Count is the size of the client info list, which is what callers use to bound their
            // index before calling get.
            return ((SessionConfig) object).m_session.getClientInfo()
                .getApplicationCodes().size();
        }

        private ApplicationCodeHandler() {
            // The base constructor ignores its argument, so null is passed.
            super(null);
        }
}

/**
 * Single value: get ignores valueIndex and returns the client info locale's toString; insert and
 * remove are refused by the base.
 */
private static class LocaleHandler extends SessionManagerConfigWriteThroughHandler {

        @Override
        public String get(IDfTypedObject object, String attributeName, int valueIndex)
            throws DfException
        {
            // Throws a NullPointerException if client info has no locale set, since toString is
            // called directly.
            return ((SessionConfig) object).m_session.getClientInfo().getLocale().toString();
        }

        private LocaleHandler() {
            super(null);
        }
}

/**
 * Every operation fetches the session's connection config afresh and repeats the call there under
 * the same attribute name and index, so this object never caches a value.
 */
private static class ConnectionConfigPassthroughHandler implements IDfAttributeHandler {

        private ConnectionConfigPassthroughHandler() {
        }

        public String get(IDfTypedObject obj, String attrName, int index) throws DfException {
            // The connection config is looked up on each call, so a replaced config on the session
            // is seen immediately.
            IDfTypedObject cc = ((SessionConfig) obj).m_session.getConnectionConfig();
            return cc.getRepeatingString(attrName, index);
        }

        public void set(IDfTypedObject obj, String attrName, int index, String value) throws DfException {
            IDfTypedObject cc = ((SessionConfig) obj).m_session.getConnectionConfig();
            cc.setRepeatingString(attrName, index, value);
        }

        public void insert(IDfTypedObject obj, String attrName, int index, String value) throws DfException {
            IDfTypedObject cc = ((SessionConfig) obj).m_session.getConnectionConfig();
            cc.insertString(attrName, index, value);
        }

        public void remove(IDfTypedObject obj, String attrName, int beginIndex, int endIndex) throws DfException {
            IDfTypedObject cc = ((SessionConfig) obj).m_session.getConnectionConfig();
            // Walks from endIndex down to beginIndex so that each removal leaves the lower indexes
            // still to be removed in place; for 1..3 it removes 3, then 2, then 1. If endIndex is
            // below beginIndex nothing is removed.
            for (int i = endIndex; i >= beginIndex; i--) {
                cc.remove(attrName, i);
            }
        }

        /**
         * Count and search results are those of the connection config, so callers bounding indexes
         * see the forwarded attribute's size.
         */
        public int getValueCount(IDfTypedObject obj, String attrName) throws DfException {
            IDfTypedObject cc = ((SessionConfig) obj).m_session.getConnectionConfig();
            return cc.getValueCount(attrName);
        }

        public int find(IDfTypedObject obj, String attrName, String searchValue) throws DfException {
            IDfTypedObject cc = ((SessionConfig) obj).m_session.getConnectionConfig();
            return cc.findString(attrName, searchValue);
        }
}

/**
 * Read-only attribute whose value is the session's docbase connection id; the tracing wrappers
 * around its get and constructors do not change the result.
 */
private static class SessionIdHandler extends DfReadOnlyAttributeHandler {
    // ajc$tjp fields: union over all parts (numbering is shared across parts)
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;


        static {
            try {
                // Descriptors for this nested class's get method and its two constructors, used
                // only when tracing is active.
                Factory factory = new Factory("SessionConfig.java",
                        Class.forName("com.seldevia.fc.client.impl.session.SessionConfig$SessionIdHandler"));
                ajc$tjp_0 = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "get",
                        "com.seldevia.fc.client.impl.session.SessionConfig$SessionIdHandler",
                        "com.seldevia.fc.client.IDfTypedObject:java.lang.String:int:",
                        "object:attributeName:valueIndex:", "com.seldevia.fc.common.DfException:", "java.lang.String"),
                        254);
                ajc$tjp_1 = factory.makeSJP("initialization",
                        factory.makeConstructorSig("2",
                        "com.seldevia.fc.client.impl.session.SessionConfig$SessionIdHandler", "", "", ""), 250);
                ajc$tjp_2 = factory.makeSJP("initialization",
                        factory.makeConstructorSig("1000",
                        "com.seldevia.fc.client.impl.session.SessionConfig$SessionIdHandler",
                        "com.seldevia.fc.client.impl.session.SessionConfig$1:", "x0:", ""), 250);
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }

        /**
         * Returns the id of the connection reached through m_session.getDocbaseConnection(),
         * ignoring attributeName and valueIndex.
         */
        public String get(IDfTypedObject object, String attributeName, int valueIndex)
            throws DfException
        {
            // The join point is built lazily, at most once per call, and reused for the before,
            // after-returning and after-throwing notifications.
            JoinPoint point = null;
            try {
                // Each tracing step is guarded separately, so tracing switched on mid-call still
                // builds the join point before using it.
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        Object[] args = new Object[3];
                        args[0] = object;
                        args[1] = attributeName;
                        args[2] = Conversions.intObject(valueIndex);
                        point = Factory.makeJP(ajc$tjp_0, this, this, args);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // Fails if the session has no docbase connection; the exception reaches the catch
                // below, is reported, then rethrown.
                IDocbaseConnection dfc = ((SessionConfig) object).m_session.getDocbaseConnection();
                String id = dfc.getId();
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        Object[] args = new Object[3];
                        args[0] = object;
                        args[1] = attributeName;
                        args[2] = Conversions.intObject(valueIndex);
                        point = Factory.makeJP(ajc$tjp_0, this, this, args);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(id, point);
                }
                // The same id object passed to the after-returning advice is the one returned.
                return id;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        Object[] args = new Object[3];
                        args[0] = object;
                        args[1] = attributeName;
                        args[2] = Conversions.intObject(valueIndex);
                        point = Factory.makeJP(ajc$tjp_0, this, this, args);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                // Because e is never reassigned, Java's precise rethrow lets only DfException and
                // unchecked throwables out, matching the throws clause.
                throw e;
            }
        }

        /**
         * Used by the static block; apart from tracing it does nothing, as the handler holds no
         * state.
         */
        private SessionIdHandler() {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * Its argument is passed to tracing and otherwise ignored.
         */
        SessionIdHandler(Object ignored) {
            Object arg = ignored;
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, this, this, arg);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, this, this, arg);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, this, this, arg);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * Casting to the inferred unchecked type T lets any Throwable be rethrown without a throws
         * clause; returning RuntimeException lets callers write throw rethrow$(...) so the
         * compiler sees the branch end.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
}

/**
 * Read-only; the value it returns is taken from the session's getSessionId().
 */
private static class SessionAliasHandler extends DfReadOnlyAttributeHandler {
    // ajc$tjp fields: union over all parts (numbering is shared across parts)
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;


        static {
            try {
                Factory factory = new Factory("SessionConfig.java",
                        Class.forName("com.seldevia.fc.client.impl.session.SessionConfig$SessionAliasHandler"));
                ajc$tjp_0 = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "get",
                        "com.seldevia.fc.client.impl.session.SessionConfig$SessionAliasHandler",
                        "com.seldevia.fc.client.IDfTypedObject:java.lang.String:int:",
                        "object:attributeName:valueIndex:", "com.seldevia.fc.common.DfException:", "java.lang.String"),
                        246);
                ajc$tjp_1 = factory.makeSJP("initialization",
                        factory.makeConstructorSig("2",
                        "com.seldevia.fc.client.impl.session.SessionConfig$SessionAliasHandler", "", "", ""), 242);
                ajc$tjp_2 = factory.makeSJP("initialization",
                        factory.makeConstructorSig("1000",
                        "com.seldevia.fc.client.impl.session.SessionConfig$SessionAliasHandler",
                        "com.seldevia.fc.client.impl.session.SessionConfig$1:", "x0:", ""), 242);
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }

        public String get(IDfTypedObject object, String attributeName, int valueIndex)
            throws DfException
        {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        Object[] args = new Object[3];
                        args[0] = object;
                        args[1] = attributeName;
                        args[2] = Conversions.intObject(valueIndex);
                        point = Factory.makeJP(ajc$tjp_0, this, this, args);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // Reads from the session itself rather than from the docbase connection used by
                // SessionIdHandler.
                String sessionId = ((SessionConfig) object).m_session.getSessionId();
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        Object[] args = new Object[3];
                        args[0] = object;
                        args[1] = attributeName;
                        args[2] = Conversions.intObject(valueIndex);
                        point = Factory.makeJP(ajc$tjp_0, this, this, args);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(sessionId, point);
                }
                return sessionId;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        Object[] args = new Object[3];
                        args[0] = object;
                        args[1] = attributeName;
                        args[2] = Conversions.intObject(valueIndex);
                        point = Factory.makeJP(ajc$tjp_0, this, this, args);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * Used by the static block; apart from tracing it has no effect.
         */
        private SessionAliasHandler() {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * Its argument goes only to tracing.
         */
        SessionAliasHandler(Object ignored) {
            Object arg = ignored;
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, this, this, arg);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, this, this, arg);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, this, this, arg);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
}


    /**
     * Builds an empty TypedData over the shared schema, binds the session, then seeds four
     * attributes that have no handlers.
     */
    SessionConfig(ISession session)
        throws DfException
    {
        // The super call must come first, so tracing cannot cover it; only the body from here on
        // is traced.
        super(new TypedData(s_type), session);
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_39, this, this, session);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Assigned before any other step so that anything reaching a handler during setup
            // finds a session.
            m_session = session;
            // Batch hint size and reference binding label start from the global preferences; later
            // changes to preferences do not affect this instance.
            DfPreferences prefs = DfPreferences.getInstance();
            setBatchHintSize(prefs.getBatchHintSize());
            setReferenceBindingLabel(prefs.getReferenceBindingLabel());
            // Both processing flags start false explicitly instead of being left unset in the
            // TypedData.
            setIgnorePreProcessing(false);
            setIgnorePostProcessing(false);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_39, this, this, session);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_39, this, this, session);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Failures from the preference reads or setters are reported to tracing and rethrown
            // unchanged.
            throw e;
        }
    }

    /**
     * Handler lookup per attribute name: a mapped name returns its shared handler, any other name,
     * including an unknown one, goes to the base class.
     */
    protected IDfAttributeHandler getAttributeHandler(String attributeName)
    {
        IDfAttributeHandler handler = s_handlerMap.get(attributeName);
        if(handler != null)
            return handler;
        else
            return super.getAttributeHandler(attributeName);
    }

    /**
     * Traced read of session_id, whose mapping in s_handlerMap is SessionIdHandler.
     */
    public String getSessionId()
        throws DfException
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The attribute is read by name, so its value follows whatever handler s_handlerMap
            // holds for session_id.
            String value = getString("session_id");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, point);
            }
            return value;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Traced read of session_alias, mapped in s_handlerMap to SessionAliasHandler.
     */
    public String getSessionAlias()
        throws DfException
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String value = getString("session_alias");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, point);
            }
            return value;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Traced read of r_security_mode, which s_handlerMap maps to the connection config
     * passthrough.
     */
    public String getSecurityMode()
        throws DfException
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String value = getString("r_security_mode");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, point);
            }
            return value;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * The disk-full getters read attributes with no handler, so they return values stored in this
     * instance's TypedData.
     */
    public int getDiskFullLimit()
        throws DfException
    {
        return getInt("local_diskfull_limit");
    }

    public int getDiskFullWarningLimit()
        throws DfException
    {
        return getInt("local_diskfull_warn");
    }

    public int getDiskFullCheckFrequency()
        throws DfException
    {
        return getInt("local_diskfull_check");
    }

    /**
     * Boolean flags for local content use, stored like the other unhandled attributes.
     */
    public boolean getUseLocalAlways()
        throws DfException
    {
        return getBoolean("use_local_always");
    }

    public boolean getPurgeOnDiskFull()
        throws DfException
    {
        return getBoolean("local_purge_on_diskfull");
    }

    public boolean getCleanOnInitialize()
        throws DfException
    {
        return getBoolean("local_clean_on_init");
    }

    public boolean getUseLocalOnCopy()
        throws DfException
    {
        return getBoolean("use_local_on_copy");
    }

    /**
     * Setters for unhandled attributes; the constructor calls the first four to seed defaults.
     */
    public void setBatchHintSize(int batchHintSize)
        throws DfException
    {
        setInt("batch_hint_size", batchHintSize);
    }

    public void setReferenceBindingLabel(String referenceBindingLabel)
        throws DfException
    {
        setString("ref_binding_label", referenceBindingLabel);
    }

    public void setIgnorePreProcessing(boolean ignore)
        throws DfException
    {
        setBoolean("ignore_pre_processing", ignore);
    }

    public void setIgnorePostProcessing(boolean ignore)
        throws DfException
    {
        setBoolean("ignore_post_processing", ignore);
    }

    /**
     * Returns the configuration of the session manager that the session belongs to.
     */
    private static SessionManagerConfig getSessionManagerConfig(IDfTypedObject object)
    {
        // Casts the session manager and its config to the concrete SessionManager and
        // SessionManagerConfig types; any other implementation fails here with ClassCastException.
        return (SessionManagerConfig)((SessionManager)((SessionConfig)object).m_session.getSessionManager()).getConfig();
    }

/**
 * Base of the attributes that are kept in the session manager's configuration, so that changing
 * them on one session changes them for every session of the manager.
 */
private abstract static class SessionManagerConfigWriteThroughHandler extends DfAbstractAttributeHandler {

        /**
         * Stateless; subclasses pass null and the argument is not kept.
         */
        SessionManagerConfigWriteThroughHandler(Object ignored) {
        }

        @Override
        public void set(IDfTypedObject object, String attributeName, int valueIndex, String value)
            throws DfException
        {
            // The write-through handlers change the manager config, not this instance, so the new
            // value is seen by every session of that manager.
            SessionManagerConfig config = getSessionManagerConfig(object);
            // Only the locale is special-cased by name; any other attribute name is treated as the
            // application code list.
            if (SESSION_LOCALE.equals(attributeName)) {
                config.setLocale(value);
            } else {
                List<String> values = config.getApplicationCodes();
                // An index equal to the list size appends; a lower index replaces. With codes [a,
                // b], set at 2 gives [a, b, c], set at 0 gives [z, b].
                if (valueIndex == values.size())
                    values.add(value);
                else
                    values.set(valueIndex, value);
                // The edited list is handed back through setApplicationCodes so the config
                // receives the change.
                config.setApplicationCodes(values);
            }
        }

        @Override
        public void insert(IDfTypedObject object, String attributeName, int valueIndex, String value)
            throws DfException
        {
            // The locale has a single value, so insertion and removal are refused with the
            // exception from notChangeable.
            if (SESSION_LOCALE.equals(attributeName)) {
                throw notChangeable(attributeName);
            }
            SessionManagerConfig config = getSessionManagerConfig(object);
            List<String> values = config.getApplicationCodes();
            // The index is clamped to the list size, so inserting at 5 into [a, b] appends, giving
            // [a, b, x].
            values.add(Math.min(valueIndex, values.size()), value);
            config.setApplicationCodes(values);
        }

        @Override
        public void remove(IDfTypedObject object, String attributeName, int beginIndex, int endIndex)
            throws DfException
        {
            if (SESSION_LOCALE.equals(attributeName)) {
                throw notChangeable(attributeName);
            }
            SessionManagerConfig config = getSessionManagerConfig(object);
            List<String> values = config.getApplicationCodes();
            // endIndex is clamped to the last position and the loop runs downward: removing 1..10
            // from [a, b, c] removes c then b, leaving [a]; an empty list runs no iteration.
            for (int i = Math.min(endIndex, values.size() - 1); i >= beginIndex; i--)
                values.remove(i);
            config.setApplicationCodes(values);
        }
}

/**
 * The current working directory of the client process.
 */
private static class WorkingDirectoryHandler extends DfReadOnlyAttributeHandler {

        @Override
        public String get(IDfTypedObject object, String attributeName, int valueIndex)
            throws DfException
        {
            // Read on every call, so a change to the user.dir system property is seen at once;
            // valueIndex is ignored.
            return System.getProperty("user.dir");
        }
}

/**
 * The name of the client's host.
 */
private static class HostNameHandler extends DfReadOnlyAttributeHandler {

        @Override
        public String get(IDfTypedObject object, String attributeName, int valueIndex)
            throws DfException
        {
            try {
                // Resolves the local host on each read, which may involve a name lookup.
                return InetAddress.getLocalHost().getHostName();
            } catch (UnknownHostException e) {
                // Resolution failure is converted to DfException so callers see the attribute
                // API's exception type.
                throw DfException.convert(e);
            }
        }
}

/**
 * Whether query results are cached on disk, as the preferences say.
 */
private static class CacheQueryHandler extends DfReadOnlyAttributeHandler {

        @Override
        public String get(IDfTypedObject object, String attributeName, int valueIndex)
            throws DfException
        {
            // The value is the raw preference string, returned as is.
            return DfPreferences.getInstance().getString(DfPreferences.DFC_CACHE_ENABLE_PERSISTENCE);
        }
}

/**
 * The docbase scope of the session.
 */
private static class DocbaseScopeHandler extends DfAbstractAttributeHandler {

        @Override
        public String get(IDfTypedObject object, String attributeName, int valueIndex)
            throws DfException
        {
            // Both get and set ignore valueIndex and use the session's single docbase scope.
            return ((SessionConfig)object).m_session.getDocbaseScope();
        }

        @Override
        public void set(IDfTypedObject object, String attributeName, int valueIndex, String value)
            throws DfException
        {
            ((SessionConfig)object).m_session.setDocbaseScope(value);
        }
}

/**
 * The dynamic groups of the session; adding or removing a value joins or leaves the group.
 */
private static class DynamicGroupsHandler extends DfAbstractAttributeHandler {

        @Override
        public String get(IDfTypedObject object, String attributeName, int valueIndex)
            throws DfException
        {
            // Values are indexed directly into the session's dynamic group list, and the count
            // below bounds that index.
            return ((SessionConfig)object).m_session.getDynamicGroup(valueIndex);
        }

        @Override
        public int getValueCount(IDfTypedObject object, String attributeName)
            throws DfException
        {
            return ((SessionConfig)object).m_session.getDynamicGroupCount();
        }

        @Override
        public void set(IDfTypedObject object, String attributeName, int valueIndex, String value)
            throws DfException
        {
            ISession session = ((SessionConfig)object).m_session;
            // Within the current count, the group at that index is removed before the new one is
            // added; at or past the count, the value is simply added. Where the new group ends up
            // in the list is up to the session.
            if (valueIndex < session.getDynamicGroupCount())
                session.removeDynamicGroup(session.getDynamicGroup(valueIndex));
            session.addDynamicGroup(value);
        }

        /**
         * The index is ignored: the value is added as a group and its position is set by the
         * session.
         */
        @Override
        public void insert(IDfTypedObject object, String attributeName, int valueIndex, String value)
            throws DfException
        {
            ((SessionConfig)object).m_session.addDynamicGroup(value);
        }

        @Override
        public void remove(IDfTypedObject object, String attributeName, int beginIndex, int endIndex)
            throws DfException
        {
            ISession session = ((SessionConfig)object).m_session;
            // Names are collected first and removed afterwards, so every index is read before any
            // group leaves the list.
            List<String> groups = new ArrayList<String>();
            // The count is read on each pass, which clamps endIndex: with three groups, removing
            // 1..5 reads indexes 1 and 2 only.
            for (int i = beginIndex; i <= endIndex && i < session.getDynamicGroupCount(); i++)
                groups.add(session.getDynamicGroup(i));
            // Removal is by name, one call per collected group.
            for (String group : groups)
                session.removeDynamicGroup(group);
        }
}

/**
 * The code page of the client, as the preferences say.
 */
private static class SessionCodepageHandler extends DfReadOnlyAttributeHandler {

        @Override
        public String get(IDfTypedObject object, String attributeName, int valueIndex)
            throws DfException
        {
            // Read-only; each read returns the current preferences codepage.
            return DfPreferences.getInstance().getCodepage();
        }
}

/**
 * The local directory for content, as the preferences say.
 */
private static class LocalPathHandler extends DfReadOnlyAttributeHandler {

        @Override
        public String get(IDfTypedObject object, String attributeName, int valueIndex)
            throws DfException
        {
            // Read-only; each read returns the current preferences local directory.
            return DfPreferences.getInstance().getLocalDir();
        }
}

    // added by merge: helper used by the static initialiser but declared in no part
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Same rethrow idiom as the nested classes, used by the outer static blocks so any
        // throwable leaves without being wrapped.
        throw (T) thrown;
    }

}
