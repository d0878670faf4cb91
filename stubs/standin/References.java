/*
 * Stand-in for the docbase server, which can't be had here: the reference methods. In the docbase of a
 * reference's source, ReferenceFetchInfo names the object the reference binds to now (the version of
 * the chronicle that carries the binding label, or the object itself for an exact binding); in the
 * docbase of the mirror, ReferenceRefresh and ReferenceRefreshAcl copy the source's values, sent by the
 * client, onto the mirror; ReplicaRefreshPostD6 holds a replica: the values of its source sent by the
 * client (its stamp the source's), under the replica's id.
 */
package standin;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import standin.Repository.Attr;
import standin.Repository.Obj;

final class References implements Methods {
    /**
     * What a mirror keeps of its own: where it is, its lock, stamp and ACL, and what the client set on it as
     * it made it (DfReference.fixMirror: its own version tree, no content, a reference).
     */
    private static final List<String> OWN = Arrays.asList("r_object_id", "i_folder_id", "i_cabinet_id", "r_folder_path",
        "i_vstamp", "r_lock_owner", "r_lock_date", "acl_name", "acl_domain", "i_chronicle_id", "i_antecedent_id",
        "i_branch_cnt", "i_direct_dsc", "r_has_events", "i_latest_flag", "i_has_folder", "r_page_cnt", "i_contents_id",
        "i_is_reference", "i_is_replica", "r_object_type");

    public List<String> names() {
        return Arrays.asList("ReferenceFetchInfo", "ReferenceRefresh", "ReferenceRefreshAcl", "ReplicaRefreshPostD6");
    }

    public synchronized Object call(Call call) {
        Repository repository = call.repository;
        if (call.method.equals("ReferenceFetchInfo")) {
            Obj result = new Obj(null);
            result.set("REF_OBJECT_ID", bound(repository, call.objectId, call.arg("binding_type"), call.arg("binding_label")));
            return ObjectText.anonymous(Arrays.asList(new Attr("REF_OBJECT_ID", Repository.ID, false, 16)), result);
        }
        if (call.method.equals("ReplicaRefreshPostD6")) {
            Obj replica = repository.get(call.objectId);
            String typeName = call.arg("r_object_type");
            replica = replica != null ? replica.copy()
                : repository.newObject(typeName != null ? repository.type(typeName) : repository.typeOfTag(call.objectId.substring(0, 2)));
            for (Map.Entry<String, List<String>> value : call.args.entrySet()) {
                if (replica.type.attr(value.getKey()) != null) {
                    replica.values.put(value.getKey(), value.getValue());
                }
            }
            replica.set("r_object_id", call.objectId);
            replica.set("i_is_replica", "T");
            repository.put(replica);
            return Boolean.TRUE;
        }
        Obj mirror = repository.get(call.objectId);
        if (mirror == null) {
            throw new Refusal("DM_API_E_EXIST", "no mirror " + call.objectId);
        }
        if (call.method.equals("ReferenceRefreshAcl")) {
            mirror.set("acl_name", call.arg("acl_name"));
            mirror.set("acl_domain", call.arg("acl_domain"));
        } else {
            for (Map.Entry<String, List<String>> value : call.args.entrySet()) {
                if (mirror.type.attr(value.getKey()) != null && !OWN.contains(value.getKey())) {
                    mirror.values.put(value.getKey(), value.getValue());
                }
            }
        }
        String stamp = mirror.getSingle("i_vstamp");
        mirror.set("i_vstamp", Integer.toString(stamp == null || stamp.length() == 0 ? 1 : Integer.parseInt(stamp) + 1));
        return Boolean.TRUE;
    }

    /** The id the binding selects now, or the null id when the source is gone. */
    private static String bound(Repository repository, String refObjectId, String bindingType, String label) {
        if ("EXACT_ID".equals(bindingType)) {
            return repository.get(refObjectId) == null ? Wire.NULL_ID : refObjectId;
        }
        for (Obj version : repository.objectsOf(repository.type("dm_sysobject"))) {
            String chronicle = version.getSingle("i_chronicle_id");
            boolean inTree = refObjectId.equals(chronicle) || refObjectId.equals(version.getSingle("r_object_id"))
                && (chronicle == null || chronicle.length() == 0 || chronicle.equals(Wire.NULL_ID));
            if (inTree && version.get("r_version_label").contains(label == null || label.length() == 0 ? "CURRENT" : label)) {
                return version.getSingle("r_object_id");
            }
        }
        return Wire.NULL_ID;
    }
}
