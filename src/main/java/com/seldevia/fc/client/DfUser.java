package com.seldevia.fc.client;
import com.seldevia.fc.client.attributehandler.IDfAttributeHandler;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IUser;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import java.util.HashMap;
import java.util.Map;

@IntrinsicObject
@ReplicaClassInfo(
    allowForwarding = false
)
public class DfUser extends DfPersistentObject implements IUser
{
    /**
     * Keyed by attribute name; a later put with the same key replaces the earlier handler.
     */
    private static Map<String, IDfAttributeHandler> s_handlerMap;
    /**
     * Keys are upper-case privilege names.
     */
    private static Map<String, PrivilegeValueHolder> s_privilegeNameValMap;

    static
    {
        s_handlerMap = new HashMap<>();
        // One instance is shared by every privilege key, so it must not hold per-attribute state.
        UserPrivilegeHandler userPrivHandler = new UserPrivilegeHandler(null);
        s_handlerMap.put("_alias_set", new AliasSetHandler(null));
        s_handlerMap.put("user_password", new UserPasswordHandler(null));
        s_handlerMap.put("user_group_name", new UserGroupNameHandler(null));
        s_handlerMap.put("user_db_name", new UserDBNameHandler(null));
        s_handlerMap.put("home_docbase", new HomeDocbaseHandler(null));
        s_handlerMap.put("client_capability", new ClientCapabilityHandler(null));
        s_handlerMap.put("user_source", new UserSourceHandler(null));
        s_handlerMap.put("failed_auth_attempt", new FailedAuthAttemptHandler(null));
        s_handlerMap.put("default_folder", new DefaultFolderHandler(null));
        s_handlerMap.put("home_docbase", new HomeDocbaseHandler(null));
        s_handlerMap.put("user_state", new UserStateHandler(null));
        // All privilege pseudo-attributes share one handler
        s_handlerMap.put("_has_create_type", userPrivHandler);
        s_handlerMap.put("_has_create_cabinet", userPrivHandler);
        s_handlerMap.put("_has_create_group", userPrivHandler);
        s_handlerMap.put("_has_sysadmin", userPrivHandler);
        s_handlerMap.put("_has_superuser", userPrivHandler);
        s_handlerMap.put("_has_config_audit", userPrivHandler);
        s_handlerMap.put("_has_purge_audit", userPrivHandler);
        s_handlerMap.put("_has_view_audit", userPrivHandler);
        // Privilege name -> (is extended privilege, bit value)
        s_privilegeNameValMap = new HashMap<>();
        // Basic privileges are distinct powers of two, so a set of them combines into one mask,
        // e.g. CREATE_TYPE plus CREATE_GROUP gives 1 | 4 = 5. A new entry must take an unused bit
        // in its own space.
        s_privilegeNameValMap.put("CREATE_TYPE", new PrivilegeValueHolder(false, 1, null));
        s_privilegeNameValMap.put("CREATE_CABINET", new PrivilegeValueHolder(false, 2, null));
        s_privilegeNameValMap.put("CREATE_GROUP", new PrivilegeValueHolder(false, 4, null));
        s_privilegeNameValMap.put("SYSADMIN", new PrivilegeValueHolder(false, 8, null));
        s_privilegeNameValMap.put("SUPERUSER", new PrivilegeValueHolder(false, 16, null));
        // Extended values live in their own bit space, so CONFIG_AUDIT reusing 8 does not clash
        // with SYSADMIN; the boolean flag is what keeps the two apart.
        s_privilegeNameValMap.put("CONFIG_AUDIT", new PrivilegeValueHolder(true, 8, null));
        s_privilegeNameValMap.put("PURGE_AUDIT", new PrivilegeValueHolder(true, 16, null));
        s_privilegeNameValMap.put("VIEW_AUDIT", new PrivilegeValueHolder(true, 32, null));
    }
}
