package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.DfTypedObject;
import com.seldevia.fc.client.attributehandler.IDfAttributeHandler;
import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.LiteType;
import java.util.HashMap;
import java.util.Map;

final class SessionConfig extends DfTypedObject {

  /**
   * the type describing this object
   */
  private static ILiteType s_type;

  /**
   * define all the handlers for the attributes in this type
   */
  private static Map<String, IDfAttributeHandler> s_handlerMap;

  // this is where we define all the attributes in this type
  static {
    try {
      s_type = new LiteType("sessionconfig");
      s_handlerMap = new HashMap<String, IDfAttributeHandler>();

      // sessionconfig attributes - some have custom handlers

      s_type.addAttr(new Attribute("session_id", false, 3));
      s_handlerMap.put("session_id", new SessionIdHandler());

      s_type.addAttr(new Attribute("session_alias", false, 2, 12));
      s_handlerMap.put("session_alias", new SessionAliasHandler());

      s_type.addAttr(new Attribute("r_working_directory", false, 2, 255));
      s_handlerMap.put("r_working_directory", new WorkingDirectoryHandler());

      s_type.addAttr(new Attribute("r_host_name", false, 2, 128));
      s_handlerMap.put("r_host_name", new HostNameHandler());

      s_type.addAttr(new Attribute("r_cache_query", false, 0, 0));
      s_handlerMap.put("r_cache_query", new CacheQueryHandler());

      s_type.addAttr(new Attribute("docbase_scope", false, 2, 120));
      s_handlerMap.put("docbase_scope", new DocbaseScopeHandler());

      s_type.addAttr(new Attribute("dynamic_groups", true, 2, 0));
      s_handlerMap.put("dynamic_groups", new DynamicGroupsHandler());

      s_type.addAttr(new Attribute("session_codepage", false, 2, 0));
      s_handlerMap.put("session_codepage", new SessionCodepageHandler());

      // sessionconfig attributes - all these just pass thru to ConnectionConfig

      IDfAttributeHandler passthruHandler = new ConnectionConfigPassthroughHandler();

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
      s_handlerMap.put("session_locale", new LocaleHandler());

      s_type.addAttr(new Attribute("application_code", true, 2, 0));
      s_handlerMap.put("application_code", new ApplicationCodeHandler());

      // sessionconfig attributes - no custom handlers

      s_type.addAttr(new Attribute("alias_set", false, 2, 0));

      s_type.addAttr(new Attribute("batch_hint_size", false, 1, 0));

      s_type.addAttr(new Attribute("ignore_pre_processing", false, 0, 0));

      s_type.addAttr(new Attribute("ignore_post_processing", false, 0, 0));

      s_type.addAttr(new Attribute("ref_binding_label", false, 2, 0));

      s_type.addAttr(new Attribute("api_get_count", false, 1, 0));

      s_type.addAttr(new Attribute("api_set_count", false, 1, 0));

      s_type.addAttr(new Attribute("api_exec_count", false, 1, 0));

      // sessionconfig attributes - all these are part of network callback

      s_type.addAttr(new Attribute("network_enabled", false, 0, 0));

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
      s_handlerMap.put("local_path", new LocalPathHandler());

      s_type.addAttr(new Attribute("local_diskfull_limit", false, 1, 0));

      s_type.addAttr(new Attribute("local_diskfull_warn", false, 1, 0));

      s_type.addAttr(new Attribute("local_diskfull_check", false, 1, 0));

      s_type.addAttr(new Attribute("local_purge_on_diskfull", false, 0, 0));

      s_type.addAttr(new Attribute("local_clean_on_init", false, 0, 0));

      s_type.addAttr(new Attribute("use_local_always", false, 0, 0));

      s_type.addAttr(new Attribute("use_local_on_copy", false, 0, 0));
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }
}
