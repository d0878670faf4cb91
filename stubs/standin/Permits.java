/*
 * Stand-in for the docbase server, which can't be had here: what an ACL, or an object by its ACL, grants a
 * user, the users of a group, the audit registrations and the checks of the audit trail. A user's permit is
 * worked out from the access entries of the dm_acl it holds (the user's own, those of the groups the user is
 * in, a dynamic group only while the session has it among its dynamic groups, dm_world, and dm_owner for the
 * owner of the ACL, or of the object; a superuser may do all); audit registrations are
 * dmi_registry objects; a sign-off, a refused permission and a registered event done to an object (see
 * audited) are dm_audittrail entries, and an entry verifies while it is as it was written (never saved again).
 */
package standin;

import java.util.Arrays;
import java.util.List;

import standin.Repository.Obj;

final class Permits implements Methods {
    /**
     * The extended permits go in the client's encoding (ExtendedPermitData), where the bits of execute_proc
     * and change_location (INVERTED_BITS) grant while clear; XOR with them gives the bits granted, all seven in ALL_EXTENDED.
     */
    private static final int INVERTED_BITS = 3, ALL_EXTENDED = 0x1f0003;

    public List<String> names() {
        return Arrays.asList("AclObjGetPermit", "AclObjGetXPermit", "SysObjGetPermit", "SysObjGetXPermit", "GroupAllUsers", "dmAudit", "dmUnAudit",
            "VerifyAuditRecord", "ElectronicSignOff", "AUDIT_SECURITY_FAILURE");
    }

    public Object call(Call call) {
        synchronized (call.repository) {
            String m = call.method;
            if (m.startsWith("AclObjGet")) {
                Obj acl = object(call, call.objectId, "dm_acl");
                return permit(call, acl, acl.getSingle("owner_name"));
            }
            if (m.startsWith("SysObjGet")) {
                // an object it does not hold yet is one the caller is making, and will own
                Obj obj = call.repository.get(call.objectId);
                return permit(call, obj == null ? null : ApiMethods.acl(call, obj), obj == null ? call.user : obj.getSingle("owner_name"));
            }
            if (m.equals("GroupAllUsers")) {
                return String.join(",", object(call, call.objectId, "dm_group").get("i_all_users_names"));
            }
            if (m.equals("dmAudit") || m.equals("dmUnAudit")) {
                return register(call);
            }
            if (m.equals("VerifyAuditRecord")) {
                Obj entry = object(call, call.objectId, "dm_audittrail");
                return Boolean.valueOf(number(entry.getSingle("i_vstamp")) == 0);
            }
            Obj obj = object(call, call.objectId, "dm_persistent");
            if (m.equals("ElectronicSignOff")) {
                String signer = call.arg("_singer_name_");
                Obj user = ApiMethods.user(call, signer);
                if (user == null || !String.valueOf(call.arg("_signer_passwd_")).equals(user.getSingle("user_password"))) {
                    throw new Refusal("DM_SIGNOFF_E_AUTHENTICATION_FAILED", "The user name or password of the signer " + signer + " is wrong.");
                }
                if (number(call.arg("_object_vstamp_")) != number(obj.getSingle("i_vstamp"))) {
                    throw new Refusal("DM_SIGNOFF_E_VERSION_MISMATCH", "The object " + call.objectId + " changed since it was read.");
                }
                ApiMethods.audit(call, obj, "dm_signoff", user.getSingle("user_name")).set("string_1", call.arg("_reason_string_"));
                return Boolean.TRUE;
            }
            // AUDIT_SECURITY_FAILURE: the operation refused to the user, with the message of the refusal
            ApiMethods.audit(call, obj, call.arg("operation_name"), call.user).set("string_1", call.arg("error_message"));
            return Boolean.TRUE;
        }
    }

    private static Obj object(Call call, String id, String typeName) {
        Obj obj = call.repository.get(id);
        if (obj == null || !obj.type.isA(typeName)) {
            throw new Refusal("DM_API_E_EXIST", "There is no " + typeName + " " + id + ".");
        }
        return obj;
    }

    /**
     * The highest permit of the ACL's access entries (permit type 0) that apply to the accessor ("" the
     * caller), dm_owner applying to the owner given, or the extended permits they grant together; all for a
     * superuser. Of an object that names no ACL it holds, the owner may do all and others may read.
     */
    private static Object permit(Call call, Obj acl, String owner) {
        String name = call.arg("_acc_name_") == null || call.arg("_acc_name_").isEmpty() ? call.user : call.arg("_acc_name_");
        boolean extended = call.method.endsWith("XPermit");
        Obj user = ApiMethods.user(call, name);
        if (user != null && number(user.getSingle("user_privileges")) >= 16 || acl == null && name.equals(owner)) {
            return extended ? ALL_EXTENDED ^ INVERTED_BITS : 7;
        }
        if (acl == null) {
            return extended ? 0 : 3;
        }
        int permit = 0, granted = 0;
        List<String> accessors = acl.get("r_accessor_name");
        for (int i = 0; i < accessors.size(); i++) {
            String accessor = accessors.get(i);
            if (number(ApiMethods.value(acl, "r_permit_type", i)) == 0 && (accessor.equals(name) || accessor.equals("dm_world")
                || accessor.equals("dm_owner") && name.equals(owner) || inGroup(call, accessor, name))) {
                permit = Math.max(permit, number(ApiMethods.value(acl, "r_accessor_permit", i)));
                granted |= number(ApiMethods.value(acl, "r_accessor_xpermit", i)) ^ INVERTED_BITS;
            }
        }
        return extended ? granted ^ INVERTED_BITS : permit;
    }

    /**
     * Refuses the caller's save (WRITE, 6) or destroy (DELETE, 7) of a sysobject it holds unless the caller's
     * permit on it, as SysObjGetPermit answers it, is at least the one needed.
     */
    static void refuse(Call call, Obj obj, int needed, String messageId) {
        if (obj != null && obj.type.isA("dm_sysobject") && (Integer) permit(call, ApiMethods.acl(call, obj), obj.getSingle("owner_name")) < needed) {
            throw new Refusal(messageId, "The user " + call.user + " has no permit " + needed + " on " + obj.getSingle("r_object_id") + ".");
        }
    }

    /** Whether the group holds the user; a dynamic group only the session's own user, while the session has it among its dynamic groups. */
    private static boolean inGroup(Call call, String groupName, String user) {
        for (Obj group : call.repository.objectsOf(call.repository.type("dm_group"))) {
            if (groupName.equals(group.getSingle("group_name")) && group.get("i_all_users_names").contains(user)
                && (!"T".equals(group.getSingle("is_dynamic")) || user.equals(call.user) && SessionSettings.dynamicGroups(call).contains(groupName))) {
                return true;
            }
        }
        return false;
    }

    /** Registers the event of the object (or of the docbase, the null id) for auditing, or drops that registration. */
    private static Object register(Call call) {
        String id = call.arg("_auditedobjectid_") == null ? call.objectId : call.arg("_auditedobjectid_");
        if (!id.equals(Wire.NULL_ID)) {
            object(call, id, "dm_persistent");
        }
        String event = call.arg("_eventname_");
        boolean audit = call.method.equals("dmAudit");
        for (Obj registry : call.repository.objectsOf(call.repository.type("dmi_registry"))) {
            if (id.equals(registry.getSingle("registered_id")) && event.equals(registry.getSingle("event"))
                && "T".equals(registry.getSingle("is_audittrail"))) {
                if (audit) {
                    throw new Refusal("DM_AUDITTRAIL_E_ALREADY_AUDITED", "The event " + event + " of " + id + " is audited already.");
                }
                call.repository.remove(registry.getSingle("r_object_id"));
                return Boolean.TRUE;
            }
        }
        if (!audit) {
            throw new Refusal("DM_AUDITTRAIL_E_NOT_AUDITED", "The event " + event + " of " + id + " is not audited.");
        }
        Obj registry = call.repository.newObject(call.repository.type("dmi_registry"));
        registry.set("registered_id", id);
        registry.set("user_name", call.user);
        registry.set("event", event);
        registry.set("is_audittrail", "T");
        registry.set("message", call.arg("_event_description_"));
        call.repository.put(registry);
        return Boolean.TRUE;
    }

    /**
     * Writes the audit entry of an event done to the object (dm_save, dm_checkin, dm_checkout, dm_destroy) when
     * the event is registered for auditing for the object, its type (its dm_type object) or the docbase (the null id).
     */
    static void audited(Repository repository, String user, Obj obj, String event) {
        List<String> ids = Arrays.asList(obj.getSingle("r_object_id"), Wire.NULL_ID, "");
        for (Obj type : repository.objectsOf(repository.type("dm_type"))) {
            if (obj.type.name.equals(type.getSingle("name"))) {
                ids.set(2, type.getSingle("r_object_id"));
            }
        }
        for (Obj registry : repository.objectsOf(repository.type("dmi_registry"))) {
            if (ids.contains(registry.getSingle("registered_id")) && event.equals(registry.getSingle("event"))
                && "T".equals(registry.getSingle("is_audittrail"))) {
                ApiMethods.audit(new Call(event, 0, ids.get(0), java.util.Collections.<String, List<String>>emptyMap(), repository, user,
                    false, null, null), obj, event, user);
                return;
            }
        }
    }

    private static int number(String value) {
        return value == null || value.isEmpty() || value.equals("null") ? 0 : Integer.parseInt(value);
    }
}
