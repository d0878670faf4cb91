/*
 * Stand-in for the docbase server, which can't be had here: methods on the objects it holds. Destroying
 * every version of a sysobject, whether the object a client holds is current, a lock held in a
 * transaction, a destroy refused while the object holds a retainer, the use of an aspect, and light
 * objects: the objects of a light type (repository.txt names
 * its shared parent type), which share the values of their sharing parent's attributes until they are
 * materialized (their own sharing parent, with the values of the parent they shared till then).
 */
package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.Repository.Attr;
import standin.Repository.Obj;

final class Objects implements Methods {
    private final Repository m_repository;
    /** The sharing parent of each light object that shares one, as its saves and reparents set it. */
    private final Map<String, String> m_parents = new HashMap<String, String>();

    Objects(Repository repository) {
        m_repository = repository;
    }

    public List<String> names() {
        return Arrays.asList("SysObjDestroyAll", "IsCurrent", "LOCK_OBJECT", "GET_ASPECT_USE_INFO", "LiteObjFetch",
            "REPARENT_LITE_OBJ_BATCH");
    }

    public Object call(Call call) {
        synchronized (call.repository) {
            if (call.method.equals("GET_ASPECT_USE_INFO")) {
                // how many objects carry the aspect
                int count = 0;
                for (Obj obj : call.repository.objectsOf(call.repository.type("dm_persistent"))) {
                    count += obj.get("r_aspect_name").contains(call.arg("aspect_name")) ? 1 : 0;
                }
                return count;
            }
            if (call.method.equals("REPARENT_LITE_OBJ_BATCH")) {
                return reparent(call);
            }
            Obj obj = call.repository.get(call.objectId);
            if (obj == null) {
                throw new Refusal("DM_API_E_EXIST", call.objectId);
            }
            if (call.method.equals("IsCurrent")) {
                return obj.getSingle("i_vstamp").equals(call.arg("i_vstamp"));
            }
            if (call.method.equals("LOCK_OBJECT")) {
                if ("T".equals(call.arg("validate_stamp")) && !obj.getSingle("i_vstamp").equals(call.arg("i_vstamp"))) {
                    throw new Refusal("DM_OBJ_MGR_E_VERSION_MISMATCH", "The object " + call.objectId + " was changed since it was read");
                }
                if (!call.repository.inTransaction()) {
                    throw new Refusal("DM_API_E_CANT_WITHOUT_OPEN_TRAN", "lock");
                }
                if (!call.repository.lock(call.objectId)) {
                    throw new Refusal("DM_OBJ_MGR_E_LOCKED", "The object " + call.objectId + " is locked by another transaction");
                }
                return Boolean.TRUE;
            }
            if (call.method.equals("SysObjDestroyAll")) {
                // every version of the object's version tree, none while one holds a retainer or the caller may not delete one
                List<Obj> versions = new ArrayList<Obj>();
                for (Obj version : call.repository.objectsOf(call.repository.type("dm_sysobject"))) {
                    if (obj.getSingle("i_chronicle_id").equals(version.getSingle("i_chronicle_id"))) {
                        refuseRetained(call.repository, version.getSingle("r_object_id"));
                        Permits.refuse(call, version, 7, "DM_SYSOBJECT_E_NO_DELETE_ACCESS");
                        versions.add(version);
                    }
                }
                for (Obj version : versions) {
                    call.repository.remove(version.getSingle("r_object_id"));
                    Permits.audited(call.repository, call.user, version, "dm_destroy");
                }
                return Boolean.TRUE;
            }
            // LiteObjFetch: a light object that shares a parent has that parent's values of the parent's attributes
            Obj parent = call.repository.get(String.valueOf(obj.getSingle("i_sharing_parent")));
            if (parent != null && parent != obj) {
                obj = shared(obj, parent);
            }
            StringBuilder out = new StringBuilder(obj.type.name).append(' ').append(call.objectId).append('\n');
            ObjectText.object(out, obj.type.name, obj.type.attrs(), obj);
            return out.toString();
        }
    }

    /** Refuses to destroy an object that holds a retainer (i_retainer_id), until the last is removed. */
    static void refuseRetained(Repository repository, String id) {
        Obj obj = repository.get(id);
        if (obj != null && !obj.get("i_retainer_id").isEmpty()) {
            throw new Refusal("DM_SYSOBJECT_E_RETAINED", "The object " + id + " is held by retainer " + obj.getSingle("i_retainer_id"));
        }
    }

    /**
     * A light object saved as its own sharing parent (materialized) takes the values of the parent it
     * shared till then, but for the values it holds itself.
     */
    public void saved(Obj obj, Map<String, List<String>> values) {
        if (obj.type.sharedParent == null || !values.containsKey("i_sharing_parent")) {
            return;
        }
        synchronized (m_repository) {
            String id = obj.getSingle("r_object_id");
            String parentId = m_parents.remove(id);
            Obj parent = parentId == null ? null : m_repository.get(parentId);
            if (!id.equals(obj.getSingle("i_sharing_parent"))) {
                m_parents.put(id, obj.getSingle("i_sharing_parent"));
            } else if (parent != null) {
                Obj materialized = shared(obj, parent);
                materialized.values.putAll(obj.values);
                m_repository.put(materialized);
            }
        }
    }

    /** The light object with the parent's values of the parent's attributes that are not its own. */
    private static Obj shared(Obj obj, Obj parent) {
        Obj shared = obj.copy();
        for (Attr attr : obj.type.sharedParent.attrs()) {
            if (!ownAttr(obj, attr.name)) {
                shared.values.put(attr.name.toLowerCase(), new ArrayList<String>(parent.get(attr.name)));
            }
        }
        return shared;
    }

    private static boolean ownAttr(Obj obj, String name) {
        for (Attr attr : obj.type.ownAttrs) {
            if (attr.name.equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }

    /** Each light object named comes to share the new parent (an object of its type's shared parent type). */
    private Object reparent(Call call) {
        Obj parent = call.repository.get(call.arg("new_parent_id"));
        for (String id : call.args.get("lite_obj_list")) {
            Obj obj = call.repository.get(id);
            if (obj == null || obj.type.sharedParent == null || parent == null || !parent.type.isA(obj.type.sharedParent.name)) {
                throw new Refusal("DM_API_E_EXIST", obj == null ? id : call.arg("new_parent_id"));
            }
            obj = obj.copy();
            obj.set("i_sharing_parent", parent.getSingle("r_object_id"));
            call.repository.save(obj, false, call.user);
            m_parents.put(id, parent.getSingle("r_object_id"));
        }
        return Boolean.TRUE;
    }
}
