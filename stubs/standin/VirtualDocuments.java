/*
 * Stand-in for the docbase server, which can't be had here: the virtual document methods, answered from
 * the dmr_containment objects it holds (parent_id, component_id: the chronicle of the part, version_label,
 * order_no) and kept in dm_assembly objects: copying and renumbering the parts of a document, the paths
 * from a root document down to a part, and building and removing the assembly of a document.
 */
package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import standin.Repository.Attr;
import standin.Repository.Obj;

final class VirtualDocuments implements Methods {
    public List<String> names() {
        return Arrays.asList("ContainmentCopy", "ContainmentReorder", "GetVDMPathQuery", "SysObjBuildAssembly",
            "SysObjExpungeAssembly");
    }

    public synchronized Object call(Call call) {
        Repository repository = call.repository;
        if (call.method.equals("ContainmentCopy")) {
            // the parts of the object (but its own containment of order 0 and those named) go to the new parent
            List<String> excluded = call.args.containsKey("_remove_part_") ? call.args.get("_remove_part_")
                : Collections.<String>emptyList();
            for (Obj part : parts(repository, call.objectId)) {
                if (!excluded.contains(part.getSingle("r_object_id")) && Double.parseDouble(part.getSingle("order_no")) != 0) {
                    Obj copy = repository.newObject(part.type);
                    for (String attr : Arrays.asList("component_id", "version_label", "order_no", "use_node_ver_label",
                        "follow_assembly", "copy_child", "a_contain_type", "a_contain_desc")) {
                        copy.values.put(attr, new ArrayList<String>(part.get(attr)));
                    }
                    copy.set("parent_id", call.arg("_new_parent_"));
                    repository.put(copy);
                }
            }
            return Boolean.TRUE;
        }
        if (call.method.equals("ContainmentReorder")) {
            // the parts after the object's own containment get the order numbers 1000, 2000, ...
            int count = 0;
            for (Obj part : parts(repository, call.objectId)) {
                if (Double.parseDouble(part.getSingle("order_no")) != 0) {
                    part.set("order_no", Double.toString(1000.0 * ++count));
                    part.set("i_vstamp", Integer.toString(Integer.parseInt(value(part, "i_vstamp", "0")) + 1));
                }
            }
            Obj parent = repository.get(call.objectId);
            if (parent != null) {
                parent.set("r_link_high_cnt", Integer.toString(count));
            }
            return Boolean.TRUE;
        }
        if (call.method.equals("GetVDMPathQuery")) {
            // one row per path from the root down to the object: the ids on the way, joined by '/'
            String label = value(call.args, "bind_condition", "CURRENT");
            List<String> paths = new ArrayList<String>();
            paths(repository, call.arg("root_id"), call.objectId, label, call.arg("root_id"), paths, 0);
            if ("T".equals(call.arg("shortest_path")) && !paths.isEmpty()) {
                Collections.sort(paths, new Comparator<String>() {
                    public int compare(String a, String b) {
                        return a.length() - b.length();
                    }
                });
                paths = paths.subList(0, 1);
            }
            Dql.Result result = new Dql.Result();
            result.columns.add(new Attr("path", Repository.STRING, false, 2000));
            for (String path : paths) {
                Obj row = new Obj(null);
                row.set("path", path);
                result.rows.add(row);
            }
            return result;
        }
        Obj holder = repository.get(call.objectId);
        if (holder == null) {
            throw new Refusal("DM_API_E_EXIST", "no object " + call.objectId);
        }
        expunge(repository, call.objectId);
        if (call.method.equals("SysObjExpungeAssembly")) {
            holder.set("r_assembled_from_id", Wire.NULL_ID);
            return Boolean.TRUE;
        }
        // SysObjBuildAssembly: a dm_assembly per node of the tree of _BOOK_ID_, the root first at order 0
        String bookId = call.arg("_book_id_");
        Obj root = repository.get(bookId);
        if (root == null) {
            throw new Refusal("DM_API_E_EXIST", "no object " + bookId);
        }
        Dql.Result result = new Dql.Result();
        result.columns.add(new Attr("r_object_id", Repository.ID, false, 16));
        assemble(repository, call.objectId, bookId, root, 0, new int[1], result);
        holder.set("r_assembled_from_id", bookId);
        return result;
    }

    private static void assemble(Repository repository, String bookId, String parentId, Obj component, int depth,
        int[] order, Dql.Result result) {
        Obj assembly = repository.newObject(repository.type("dm_assembly"));
        assembly.set("book_id", bookId);
        assembly.set("parent_id", parentId);
        assembly.set("component_id", component.getSingle("r_object_id"));
        assembly.set("component_chron_id", value(component, "i_chronicle_id", component.getSingle("r_object_id")));
        assembly.set("depth_no", Integer.toString(depth));
        assembly.set("order_no", Integer.toString(order[0]++));
        repository.put(assembly);
        Obj row = new Obj(null);
        row.set("r_object_id", assembly.getSingle("r_object_id"));
        result.rows.add(row);
        for (Obj part : parts(repository, component.getSingle("r_object_id"))) {
            Obj child = component(repository, part, "CURRENT");
            if (Double.parseDouble(part.getSingle("order_no")) != 0 && child != null) {
                assemble(repository, bookId, component.getSingle("r_object_id"), child, depth + 1, order, result);
            }
        }
    }

    private static void expunge(Repository repository, String bookId) {
        for (Obj assembly : repository.objectsOf(repository.type("dm_assembly"))) {
            if (bookId.equals(assembly.getSingle("book_id"))) {
                repository.remove(assembly.getSingle("r_object_id"));
            }
        }
    }

    private static void paths(Repository repository, String nodeId, String targetId, String label, String path,
        List<String> paths, int depth) {
        if (nodeId.equals(targetId)) {
            paths.add(path);
            return;
        }
        for (Obj part : depth > 32 ? Collections.<Obj>emptyList() : parts(repository, nodeId)) {
            Obj child = component(repository, part, label);
            if (Double.parseDouble(part.getSingle("order_no")) != 0 && child != null) {
                paths(repository, child.getSingle("r_object_id"), targetId, label, path + "/" + child.getSingle("r_object_id"),
                    paths, depth + 1);
            }
        }
    }

    /** The containments of a parent, in order_no order. */
    static List<Obj> parts(Repository repository, String parentId) {
        List<Obj> parts = new ArrayList<Obj>();
        for (Obj part : repository.objectsOf(repository.type("dmr_containment"))) {
            if (parentId.equals(part.getSingle("parent_id"))) {
                parts.add(part);
            }
        }
        Collections.sort(parts, new Comparator<Obj>() {
            public int compare(Obj a, Obj b) {
                return Double.compare(Double.parseDouble(a.getSingle("order_no")), Double.parseDouble(b.getSingle("order_no")));
            }
        });
        return parts;
    }

    /** The version of the part's chronicle that carries its version label, or else the label given. */
    static Obj component(Repository repository, Obj part, String label) {
        String chronicleId = part.getSingle("component_id");
        String bound = value(part, "version_label", label);
        for (Obj version : repository.objectsOf(repository.type("dm_sysobject"))) {
            String versionChronicle = value(version, "i_chronicle_id", version.getSingle("r_object_id"));
            if ((chronicleId.equals(versionChronicle) || chronicleId.equals(version.getSingle("r_object_id")))
                && (version.get("r_version_label").contains(bound) || version.get("r_version_label").isEmpty())) {
                return version;
            }
        }
        return null;
    }

    private static String value(Obj obj, String attr, String otherwise) {
        String value = obj.getSingle(attr);
        return value == null || value.length() == 0 || value.equals(Wire.NULL_ID) ? otherwise : value;
    }

    private static String value(java.util.Map<String, List<String>> args, String name, String otherwise) {
        List<String> values = args.get(name);
        return values == null || values.isEmpty() || values.get(0).length() == 0 ? otherwise : values.get(0);
    }
}
