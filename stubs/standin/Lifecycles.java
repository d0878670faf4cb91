/*
 * Stand-in for the docbase server, which can't be had here: the methods of lifecycles as the client
 * defines them (a dm_policy is checked and set validated, installed or back; its included types and
 * their subtypes; the dm_state_extension objects of its states), of retainers (their status) and of
 * dump and load records: a dump writes the objects its predicates select, and their content when
 * asked, to a file on this machine; a load reads such a file and makes its objects anew, in the
 * docbase it is run in. Attaching and moving objects through a lifecycle is ApiMethods'. An install
 * or uninstall with notify set has no one to tell: it runs no jobs that would hear of it.
 */
package standin;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.Repository.Attr;
import standin.Repository.Obj;
import standin.Repository.Type;

final class Lifecycles implements Methods {
    /** r_definition_state of a dm_policy. */
    private static final int DRAFT = 0, VALIDATED = 1, INSTALLED = 2;
    /** The extended attribute that carries a content page's bytes (Base64) in a dump file. */
    private static final String CONTENT_DATA = "content_data";

    public List<String> names() {
        return Arrays.asList("PolicyValidate", "PolicyInstall", "PolicyUninstall", "PolicySubtypes", "GetExtTypeObjID",
            "CreateExtTypeObj", "RetainerObjSetStatus", "GETTYPE", "MAKE_DUMP", "CONTINUE_DUMP", "MAKE_LOAD", "CONTINUE_LOAD");
    }

    public Object call(Call call) {
        synchronized (call.repository) {
            String m = call.method;
            if (m.equals("MAKE_DUMP")) {
                return dump(call);
            }
            if (m.equals("MAKE_LOAD")) {
                return load(call);
            }
            Obj obj = ApiMethods.object(call, call.objectId);
            if (m.equals("GETTYPE")) {
                Obj type = new Obj(null);
                type.set("r_object_type", obj.type.name);
                return ObjectText.anonymous(Arrays.asList(new Attr("r_object_type", Repository.STRING, false, 32)), type);
            }
            if (m.equals("CONTINUE_DUMP") || m.equals("CONTINUE_LOAD")) {
                // a dump or load is done at once: there is more only while it is not complete
                return Boolean.valueOf(!"T".equals(obj.getSingle("r_is_complete")));
            }
            if (m.equals("RetainerObjSetStatus")) {
                if (!obj.type.isA("dm_retainer")) {
                    throw new Refusal("DM_RETAINER_E_NOT_RETAINER", "The object " + call.objectId + " is not a retainer.");
                }
                Obj changed = obj.copy();
                changed.set("r_retention_status", call.arg("status_value"));
                call.repository.save(changed, false, call.user);
                return Boolean.TRUE;
            }
            if (!obj.type.isA("dm_policy")) {
                throw new Refusal("DM_POLICY_E_NOT_FOUND", "There is no policy " + call.objectId + ".");
            }
            if (m.equals("PolicySubtypes")) {
                return includedTypes(call.repository, obj);
            }
            if (m.equals("GetExtTypeObjID")) {
                Obj extension = extension(call.repository, call.objectId, call.arg("_state_no_"));
                return extension == null ? Wire.NULL_ID : extension.getSingle("r_object_id");
            }
            if (m.equals("CreateExtTypeObj")) {
                copyExtensions(call);
                return Boolean.TRUE;
            }
            int state = Integer.parseInt(String.valueOf(obj.getSingle("r_definition_state")).replace("null", "0"));
            if (m.equals("PolicyValidate")) {
                validate(call.repository, obj);
                state = Math.max(state, VALIDATED);
            } else if (m.equals("PolicyInstall")) {
                if (state < VALIDATED) {
                    throw new Refusal("DM_POLICY_E_NOT_VALIDATED", "The policy " + obj.getSingle("object_name") + " is not validated.");
                }
                state = INSTALLED;
            } else {
                if (state != INSTALLED) {
                    throw new Refusal("DM_POLICY_E_NOT_INSTALLED", "The policy " + obj.getSingle("object_name") + " is not installed.");
                }
                state = VALIDATED;
            }
            Obj changed = obj.copy();
            changed.set("r_definition_state", Integer.toString(state));
            call.repository.save(changed, false, call.user);
            return Boolean.TRUE;
        }
    }

    // ---------------------------------------------------------------- lifecycles

    /**
     * A policy is valid when it has states, each named, no name twice, each exception state one of its
     * states, and an included type that the docbase holds.
     */
    private static void validate(Repository repository, Obj policy) {
        List<String> names = policy.get("state_name");
        String policyName = policy.getSingle("object_name");
        if (names.isEmpty()) {
            throw new Refusal("DM_POLICY_E_NO_STATES", "The policy " + policyName + " has no states.");
        }
        for (int i = 0; i < names.size(); i++) {
            if (names.get(i) == null || names.get(i).trim().length() == 0) {
                throw new Refusal("DM_POLICY_E_NO_STATE_NAME", "State " + i + " of the policy " + policyName + " has no name.");
            }
            if (names.indexOf(names.get(i)) < i) {
                throw new Refusal("DM_POLICY_E_DUPLICATE_STATE_NAME", "The policy " + policyName + " names two states " + names.get(i) + ".");
            }
        }
        for (String exception : policy.get("exception_state")) {
            if (exception != null && exception.length() > 0 && !names.contains(exception)) {
                throw new Refusal("DM_POLICY_E_BAD_EXCEPTION_STATE", "The exception state " + exception + " is no state of the policy " + policyName + ".");
            }
        }
        boolean included = false;
        for (String typeName : policy.get("included_type")) {
            if (typeName != null && typeName.length() > 0 && repository.type(typeName) == null) {
                throw new Refusal("DM_POLICY_E_BAD_INCLUDED_TYPE", "The included type " + typeName + " does not exist.");
            }
            included |= typeName != null && typeName.length() > 0;
        }
        if (!included) {
            throw new Refusal("DM_POLICY_E_NO_INCLUDED_TYPE", "The policy " + policyName + " includes no type.");
        }
    }

    /** The included types, comma-separated, each followed by its subtypes where include_subtypes is set. */
    private static String includedTypes(Repository repository, Obj policy) {
        List<String> names = new ArrayList<String>();
        List<String> types = policy.get("included_type");
        List<Obj> typeObjects = repository.objectsOf(repository.type("dm_type"));
        for (int i = 0; i < types.size(); i++) {
            Type included = repository.type(types.get(i));
            if (included == null || names.contains(included.name)) {
                continue;
            }
            names.add(included.name);
            if (i < policy.get("include_subtypes").size() && "T".equals(policy.get("include_subtypes").get(i))) {
                for (Obj typeObject : typeObjects) {
                    Type type = repository.type(typeObject.getSingle("name"));
                    if (type != null && type != included && type.isA(included.name) && !names.contains(type.name)) {
                        names.add(type.name);
                    }
                }
            }
        }
        return String.join(",", names);
    }

    /** The dm_state_extension of a state of the policy, or null. */
    private static Obj extension(Repository repository, String policyId, String stateNo) {
        for (Obj extension : repository.objectsOf(repository.type("dm_state_extension"))) {
            if (policyId.equals(extension.getSingle("parent_id")) && String.valueOf(stateNo).equals(extension.getSingle("state_no"))) {
                return extension;
            }
        }
        return null;
    }

    /** A policy saved as new gets a copy of each state extension (of the old extension type) of the old one. */
    private static void copyExtensions(Call call) {
        Type type = call.repository.type(call.arg("_old_extension_type_"));
        String oldPolicyId = call.arg("_old_policy_id_");
        if (type == null || !type.isA("dm_state_extension")) {
            throw new Refusal("DM_POLICY_E_BAD_EXTENSION_TYPE", "There is no state extension type " + call.arg("_old_extension_type_") + ".");
        }
        for (Obj extension : call.repository.objectsOf(type)) {
            if (oldPolicyId != null && oldPolicyId.equals(extension.getSingle("parent_id"))) {
                Obj copy = extension.copy();
                copy.set("r_object_id", call.repository.newId(extension.type));
                copy.set("parent_id", call.arg("_new_policy_id_"));
                call.repository.save(copy, true, call.user);
            }
        }
    }

    // ---------------------------------------------------------------- dump and load

    /**
     * Writes the objects of each QUERY_TYPE that its QUERY_PREDICATE selects (all without one), and with
     * INCLUDE_CONTENT their content pages, to FILE_NAME: their count, then each in the object text
     * (a page with its bytes as an extended attribute). Holds the dump record with what it was asked
     * and how far it got: all of it.
     */
    private static Object dump(Call call) {
        Repository repository = call.repository;
        Obj record = repository.newObject(repository.type("dm_dump_record"));
        record.set("r_object_id", call.objectId);
        record.set("file_name", call.arg("file_name"));
        record.set("include_content", "T".equals(call.arg("include_content")) ? "T" : "F");
        record.set("dump_operation", call.arg("dump_operation"));
        record.values.put("type", values(call, "query_type"));
        record.values.put("predicate", values(call, "query_predicate"));
        record.values.put("dump_parameter", values(call, "dump_parameter"));
        record.set("r_start_time", Repository.now());
        List<Obj> roots = new ArrayList<Obj>();
        for (int i = 0; i < record.get("type").size(); i++) {
            Type type = repository.type(record.get("type").get(i));
            if (type == null) {
                throw new Refusal("DM_DUMP_E_BAD_TYPE", "There is no type " + record.get("type").get(i) + " to dump.");
            }
            String predicate = i < record.get("predicate").size() ? String.valueOf(record.get("predicate").get(i)).trim() : "";
            predicate = predicate.toLowerCase().startsWith("where ") ? predicate.substring(6) : predicate;
            for (Obj obj : repository.objectsOf(type)) {
                if (!roots.contains(obj) && (predicate.length() == 0 || Dql.matches(repository, obj, predicate, call.user))) {
                    roots.add(obj);
                }
            }
        }
        List<Obj> objects = new ArrayList<Obj>(roots);
        if ("T".equals(record.getSingle("include_content"))) {
            for (Obj content : repository.objectsOf(repository.type("dmr_content"))) {
                for (Obj root : roots) {
                    if (content.get("parent_id").contains(root.getSingle("r_object_id")) && !objects.contains(content)) {
                        objects.add(content);
                    }
                }
            }
        }
        StringBuilder out = new StringBuilder().append(objects.size()).append('\n');
        for (Obj obj : objects) {
            List<Attr> attrs = obj.type.attrs();
            out.append("OBJ ").append(obj.type.name).append(' ').append(attrs.size()).append('\n');
            for (Attr attr : attrs) {
                ObjectText.value(out, attr, obj.get(attr.name));
            }
            byte[] bytes = obj.type.isA("dmr_content") ? repository.content(Integer.parseInt(obj.getSingle("data_ticket"))) : null;
            if (bytes == null) {
                out.append("0\n");
            } else {
                out.append("1\n").append(CONTENT_DATA).append(" STRING S 0\n");
                ObjectText.value(out, new Attr(CONTENT_DATA, Repository.STRING, false, 0),
                    Collections.singletonList(Base64.getEncoder().encodeToString(bytes)));
            }
        }
        byte[] text = out.toString().getBytes(StandardCharsets.UTF_8);
        try {
            Files.write(Paths.get(String.valueOf(record.getSingle("file_name"))), text);
        } catch (IOException | java.nio.file.InvalidPathException e) {
            throw new Refusal("DM_DUMP_E_OPEN_FILE", "The dump file " + record.getSingle("file_name") + " can't be written: " + e.getMessage());
        }
        record.set("r_end_time", Repository.now());
        record.set("r_root_count", Integer.toString(roots.size()));
        record.set("r_current_root_count", Integer.toString(roots.size()));
        record.set("r_current_object_count", Integer.toString(objects.size()));
        record.set("r_current_pos", Integer.toString(objects.size()));
        record.set("r_current_offset", Integer.toString(text.length));
        record.set("r_is_complete", "T");
        record.set("r_is_more", "F");
        repository.save(record, true, call.user);
        return call.objectId;
    }

    /**
     * Reads a dump file and holds its objects under new ids of this docbase: an id of a dumped object
     * becomes the new one's, an id of an object that this docbase holds under the same serial (what both
     * start with) becomes this docbase's; a content page gets its bytes. Holds the load record.
     */
    private static Object load(Call call) {
        Repository repository = call.repository;
        String fileName = call.arg("file_name");
        byte[] text;
        try {
            text = Files.readAllBytes(Paths.get(String.valueOf(fileName)));
        } catch (NoSuchFileException e) {
            throw new Refusal("DM_LOAD_E_OPEN_FILE", "The dump file " + fileName + " does not exist.");
        } catch (IOException | java.nio.file.InvalidPathException e) {
            throw new Refusal("DM_LOAD_E_OPEN_FILE", "The dump file " + fileName + " can't be read: " + e.getMessage());
        }
        Obj record = repository.newObject(repository.type("dm_load_record"));
        record.set("r_object_id", call.objectId);
        record.set("file_name", fileName);
        record.set("r_start_time", Repository.now());
        ObjectText.Reader reader = new ObjectText.Reader(text);
        int count = reader.intToken();
        List<Obj> objects = new ArrayList<Obj>();
        Map<String, String> newIds = new HashMap<String, String>();
        for (int i = 0; i < count; i++) {
            Map<String, List<String>> values = reader.object(repository, null);
            Type type = repository.type(reader.typeName());
            if (type == null) {
                throw new Refusal("DM_LOAD_E_BAD_TYPE", "The dump holds an object of a type this docbase does not: " + reader.typeName());
            }
            Obj obj = repository.newObject(type);
            newIds.put(values.get("r_object_id").get(0), obj.getSingle("r_object_id"));
            values.remove("r_object_id");
            obj.values.putAll(values);
            objects.add(obj);
        }
        for (Obj obj : objects) {
            for (Attr attr : obj.type.attrs()) {
                if (attr.datatype == Repository.ID && !attr.name.equals("r_object_id")) {
                    List<String> ids = new ArrayList<String>();
                    for (String id : obj.get(attr.name)) {
                        ids.add(localId(repository, newIds, id));
                    }
                    obj.values.put(attr.name.toLowerCase(), ids);
                }
            }
            List<String> data = obj.values.remove(CONTENT_DATA);
            if (data != null) {
                obj.set("data_ticket", Integer.toString(repository.storeContent(Base64.getDecoder().decode(data.get(0)))));
            }
            repository.save(obj, true, call.user);
        }
        record.set("r_end_time", Repository.now());
        record.set("r_object_count", Integer.toString(count));
        record.set("r_current_object_count", Integer.toString(objects.size()));
        record.set("r_is_complete", "T");
        record.set("r_is_more", "F");
        repository.save(record, true, call.user);
        return call.objectId;
    }

    /** An id a dumped object carries, as an id of this docbase (see load). */
    private static String localId(Repository repository, Map<String, String> newIds, String id) {
        if (newIds.containsKey(id)) {
            return newIds.get(id);
        }
        if (id != null && id.length() == 16 && !Repository.isNullId(id)) {
            String local = id.substring(0, 2) + String.format("%06x", repository.docbaseId) + id.substring(8);
            if (repository.get(local) != null) {
                return local;
            }
        }
        return id;
    }

    private static List<String> values(Call call, String name) {
        List<String> values = call.args.get(name);
        return values == null ? new ArrayList<String>() : new ArrayList<String>(values);
    }
}
