/*
 * Stand-in for the docbase server, which can't be had here: what carries documents through a workflow,
 * as plain state changes on the objects it holds (no workflow engine). A package is a dmi_package of the
 * workflow at an activity (its r_act_seqno), with its components, notes and skill level; an attachment a
 * dmi_wf_attachment of the workflow; the performers chosen for an activity are entries of the workflow's
 * alias set (alias_name the activity, alias_value a performer); a repeated work item gives each performer
 * it names a dormant item of the same activity; the inbox is the user's open dmi_queue_item objects.
 * The workflow methods (Wflow*) also take a work item's id: they then work on that item's workflow.
 */
package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import standin.Repository.Obj;

final class WorkflowPackages implements Methods {
    public List<String> names() {
        return Arrays.asList("WflowAddPackage", "WflowRemovePackage", "WITEMAddPackage", "WITEMRemovePackage",
            "WflowAddAttachment", "WflowRemoveAttachment", "WflowSetPerformers", "WflowSetSupervisor", "WflowSetSkillLevel",
            "WITEMRepeat", "IPKGAddNote", "IPKGRemoveNote", "InboxItemDeleteAll");
    }

    public Object call(Call call) {
        synchronized (call.repository) {
            Repository repository = call.repository;
            String m = call.method;
            if (m.equals("InboxItemDeleteAll")) {
                for (Obj queued : repository.objectsOf(repository.type("dmi_queue_item"))) {
                    if (call.user.equals(queued.getSingle("name")) && !"T".equals(queued.getSingle("delete_flag"))) {
                        queued.set("delete_flag", "T");
                        queued.set("dequeued_by", call.user);
                        queued.set("dequeued_date", Repository.now());
                        Workflow.touch(queued);
                    }
                }
                return Boolean.TRUE;
            }
            Obj obj = repository.get(call.objectId);
            if (obj == null) {
                throw new Refusal("DM_API_E_EXIST", "no object " + call.objectId);
            }
            if (m.startsWith("IPKG")) {
                note(call, obj);
                return Boolean.TRUE;
            }
            boolean item = obj.type.isA("dmi_workitem");
            Obj workflow = item ? repository.get(obj.getSingle("r_workflow_id")) : obj;
            Object result = Boolean.TRUE;
            if (m.equals("WflowAddPackage")) {
                int seqno = seqno(repository, workflow, call.arg("ArgStartActName"));
                result = addPackage(call, workflow, seqno, call.arg("ArgInputPortName"), call.arg("ArgPackageName"),
                    call.arg("ArgPackageType"), "argcomponentid", call.arg("ArgSkillLevel"), call.arg("ArgNoteId"));
            } else if (m.equals("WITEMAddPackage")) {
                result = addPackage(call, workflow, Integer.parseInt(obj.getSingle("r_act_seqno")), null, call.arg("pkgname"),
                    call.arg("pkgtype"), "components", call.arg("skill_level"), null);
            } else if (m.equals("WflowRemovePackage") || m.equals("WITEMRemovePackage")) {
                boolean byItem = m.startsWith("WITEM");
                String name = call.arg(byItem ? "pkgname" : "ArgPackageName");
                String activity = byItem ? null : call.arg("ArgStartActName");
                Integer seqno = byItem ? Integer.valueOf(obj.getSingle("r_act_seqno"))
                    : activity == null || activity.isEmpty() ? null : Integer.valueOf(seqno(repository, workflow, activity));
                for (Obj found : packages(call, workflow, name, seqno)) {
                    repository.remove(found.getSingle("r_object_id"));
                }
            } else if (m.equals("WflowSetSkillLevel")) {
                for (Obj found : packages(call, workflow, call.arg("ArgPackageName"), null)) {
                    found.set("r_package_skill_level", call.arg("ArgSkillLevel"));
                    Workflow.touch(found);
                    Workflow.skillLevel(repository, workflow, Integer.parseInt(found.getSingle("r_act_seqno")));
                }
            } else if (m.equals("WflowAddAttachment")) {
                Obj attachment = repository.newObject(repository.type("dmi_wf_attachment"));
                attachment.set("r_workflow_id", workflow.getSingle("r_object_id"));
                attachment.set("r_component_id", call.arg("ArgComponentId"));
                attachment.set("r_component_name", call.arg("ArgComponentName") == null ? "" : call.arg("ArgComponentName"));
                attachment.set("r_component_type", call.arg("ArgPackageType"));
                attachment.set("r_creator_name", call.user);
                attachment.set("r_creation_date", Repository.now());
                attachment.set("i_vstamp", "0");
                repository.put(attachment);
                result = attachment.getSingle("r_object_id");
            } else if (m.equals("WflowRemoveAttachment")) {
                Obj attachment = repository.get(call.arg("ArgAttachmentId"));
                if (attachment == null || !attachment.type.isA("dmi_wf_attachment")
                    || !workflow.getSingle("r_object_id").equals(attachment.getSingle("r_workflow_id"))) {
                    throw new Refusal("DM_API_E_BADID", String.valueOf(call.arg("ArgAttachmentId")));
                }
                repository.remove(attachment.getSingle("r_object_id"));
            } else if (m.equals("WflowSetPerformers")) {
                setPerformers(call, workflow, call.arg("ArgPackageName"));
            } else if (m.equals("WflowSetSupervisor")) {
                String supervisor = call.arg("ArgPackageType");
                if (user(repository, supervisor) == null) {
                    throw new Refusal("DM_WORKFLOW_E_BAD_SUPERVISOR", "There is no user " + supervisor + " to supervise the workflow.");
                }
                workflow.set("supervisor_name", supervisor);
            } else {
                repeat(call, obj, workflow);
            }
            Workflow.touch(workflow);
            return result;
        }
    }

    /** The seqno of the workflow's activity of that name (before the workflow runs, its index in the process). */
    private static int seqno(Repository repository, Obj workflow, String activity) {
        List<String> names = workflow.get("r_act_name");
        List<String> seqnos = workflow.get("r_act_seqno");
        if (names.isEmpty()) {
            Obj process = repository.get(workflow.getSingle("process_id"));
            names = process == null ? Collections.<String>emptyList() : process.get("r_act_name");
            seqnos = null;
        }
        int i = names.indexOf(activity);
        if (i < 0) {
            throw new Refusal("DM_WORKFLOW_E_ACT_NAME", String.valueOf(activity));
        }
        return seqnos == null ? i : Integer.parseInt(seqnos.get(i));
    }

    /**
     * A package of the workflow at the activity, with the components (the ids of the argument, their names),
     * skill level and note, if one is given (kept with the package when ArgKeepPermanent is set).
     */
    private static String addPackage(Call call, Obj workflow, int seqno, String port, String name, String type,
        String componentArg, String skillLevel, String noteId) {
        Repository repository = call.repository;
        Obj pkg = repository.newObject(repository.type("dmi_package"));
        pkg.set("r_workflow_id", workflow.getSingle("r_object_id"));
        pkg.set("r_act_seqno", Integer.toString(seqno));
        pkg.set("r_port_name", port == null ? "" : port);
        pkg.set("r_package_name", name);
        pkg.set("r_package_type", type);
        pkg.set("i_package_oprtn", "");
        pkg.set("r_package_flag", "1");
        pkg.set("r_package_skill_level", skillLevel == null ? "0" : skillLevel);
        List<String> ids = call.args.containsKey(componentArg) ? call.args.get(componentArg) : new ArrayList<String>();
        pkg.values.put("r_component_id", new ArrayList<String>(ids));
        pkg.values.put("r_component_name", new ArrayList<String>(call.args.containsKey("argcomponentname")
            ? call.args.get("argcomponentname") : new ArrayList<String>()));
        pkg.values.put("r_component_chron_id", new ArrayList<String>());
        for (String id : ids) {
            Obj component = repository.get(id);
            pkg.get("r_component_chron_id").add(component == null || component.getSingle("i_chronicle_id") == null
                ? id : component.getSingle("i_chronicle_id"));
        }
        if (!Repository.isNullId(noteId)) {
            addNote(call, pkg, noteId, "T".equals(call.arg("ArgKeepPermanent")));
        }
        pkg.set("i_vstamp", "0");
        repository.put(pkg);
        Workflow.skillLevel(repository, workflow, seqno);
        return pkg.getSingle("r_object_id");
    }

    /** The workflow's packages at the activity of that seqno. */
    static List<Obj> at(Repository repository, Obj workflow, int seqno) {
        List<Obj> found = new ArrayList<Obj>();
        for (Obj pkg : repository.objectsOf(repository.type("dmi_package"))) {
            if (workflow.getSingle("r_object_id").equals(pkg.getSingle("r_workflow_id")) && Integer.toString(seqno).equals(pkg.getSingle("r_act_seqno"))) {
                found.add(pkg);
            }
        }
        return found;
    }

    /** Each of the packages goes on to the activity of that seqno, at its input port: a copy of it there, in place of it. */
    static void forward(Repository repository, List<Obj> packages, int seqno, String port) {
        for (Obj pkg : packages) {
            Obj copy = pkg.copy();
            copy.set("r_object_id", repository.newId(pkg.type));
            copy.set("r_act_seqno", Integer.toString(seqno));
            copy.set("r_port_name", port);
            copy.set("i_vstamp", "0");
            repository.put(copy);
            repository.remove(pkg.getSingle("r_object_id"));
        }
    }

    /** The workflow's packages of that name (at the activity of that seqno, if one is given); refused when it has none. */
    private static List<Obj> packages(Call call, Obj workflow, String name, Integer seqno) {
        List<Obj> found = new ArrayList<Obj>();
        for (Obj pkg : call.repository.objectsOf(call.repository.type("dmi_package"))) {
            if (workflow.getSingle("r_object_id").equals(pkg.getSingle("r_workflow_id")) && String.valueOf(name).equals(pkg.getSingle("r_package_name"))
                && (seqno == null || seqno.toString().equals(pkg.getSingle("r_act_seqno")))) {
                found.add(pkg);
            }
        }
        if (found.isEmpty()) {
            throw new Refusal("DM_WORKFLOW_E_PACKAGE_NOT_FOUND", call.arg("ArgInputPortName") == null ? "" : call.arg("ArgInputPortName"), String.valueOf(name));
        }
        return found;
    }

    /** IPKGAddNote appends the note to the package (its writer the user, its flag 1 when it is kept); IPKGRemoveNote drops it. */
    private static void note(Call call, Obj pkg) {
        String noteId = call.arg("IPKGIdString");
        if (call.method.equals("IPKGAddNote")) {
            addNote(call, pkg, noteId, "T".equals(call.arg("IPKGFlag")));
        } else {
            int i = pkg.get("r_note_id").indexOf(noteId);
            if (i < 0) {
                throw new Refusal("DM_API_E_BADID", String.valueOf(noteId));
            }
            for (String attr : new String[]{"r_note_id", "r_note_writer", "r_note_flag"}) {
                if (i < pkg.get(attr).size()) {
                    pkg.get(attr).remove(i);
                }
            }
        }
        Workflow.touch(pkg);
    }

    private static void addNote(Call call, Obj pkg, String noteId, boolean keepPermanent) {
        if (call.repository.get(noteId) == null) {
            throw new Refusal("DM_API_E_BADID", noteId);
        }
        for (String attr : new String[]{"r_note_id", "r_note_writer", "r_note_flag"}) {
            if (!pkg.values.containsKey(attr)) {
                pkg.values.put(attr, new ArrayList<String>());
            }
        }
        pkg.get("r_note_id").add(noteId);
        pkg.get("r_note_writer").add(call.user);
        pkg.get("r_note_flag").add(keepPermanent ? "1" : "0");
    }

    /** The performers (ArgPackageType) become the activity's entries of the workflow's alias set, made when it has none. */
    private static void setPerformers(Call call, Obj workflow, String activity) {
        Repository repository = call.repository;
        seqno(repository, workflow, activity);
        Obj aliasSet = Repository.isNullId(workflow.getSingle("r_alias_set_id")) ? null : repository.get(workflow.getSingle("r_alias_set_id"));
        if (aliasSet == null) {
            aliasSet = repository.newObject(repository.type("dm_alias_set"));
            aliasSet.set("object_name", "dm_wf_" + workflow.getSingle("r_object_id"));
            aliasSet.set("owner_name", workflow.getSingle("supervisor_name"));
            aliasSet.set("i_vstamp", "0");
            for (String attr : new String[]{"alias_name", "alias_value", "alias_category"}) {
                aliasSet.values.put(attr, new ArrayList<String>());
            }
            repository.put(aliasSet);
            workflow.set("r_alias_set_id", aliasSet.getSingle("r_object_id"));
        }
        for (int i = aliasSet.get("alias_name").size() - 1; i >= 0; i--) {
            if (aliasSet.get("alias_name").get(i).equals(activity)) {
                for (String attr : new String[]{"alias_name", "alias_value", "alias_category"}) {
                    if (i < aliasSet.get(attr).size()) {
                        aliasSet.get(attr).remove(i);
                    }
                }
            }
        }
        for (String performer : call.args.containsKey("argpackagetype") ? call.args.get("argpackagetype") : Collections.<String>emptyList()) {
            aliasSet.get("alias_name").add(activity);
            aliasSet.get("alias_value").add(performer);
            aliasSet.get("alias_category").add(user(repository, performer) != null ? "1" : "2");
        }
        Workflow.touch(aliasSet);
    }

    /** The performers setPerformers chose for the activity (its entries in the workflow's alias set); none if it chose none. */
    static List<String> performers(Repository repository, Obj workflow, String activity) {
        Obj aliasSet = Repository.isNullId(workflow.getSingle("r_alias_set_id")) ? null : repository.get(workflow.getSingle("r_alias_set_id"));
        List<String> performers = new ArrayList<String>();
        for (int i = 0; aliasSet != null && i < aliasSet.get("alias_name").size(); i++) {
            if (aliasSet.get("alias_name").get(i).equals(activity)) {
                performers.add(aliasSet.get("alias_value").get(i));
            }
        }
        return performers;
    }

    /** The performer of the acquired item repeats it: each user it names gets a dormant item of the same activity. */
    private static void repeat(Call call, Obj item, Obj workflow) {
        if (!call.user.equals(item.getSingle("r_performer_name")) && !call.superuser) {
            throw new Refusal("DM_WORKFLOW_E_NOT_PERFORMER", call.user + " is not the performer");
        }
        if (!"1".equals(item.getSingle("r_runtime_state"))) {
            throw new Refusal("DM_WORKFLOW_E_NOT_ACQUIRED", "work item in state " + item.getSingle("r_runtime_state"));
        }
        Obj process = call.repository.get(workflow.getSingle("process_id"));
        int i = Integer.parseInt(item.getSingle("r_act_seqno"));
        for (String performer : call.args.containsKey("ext_performers") ? call.args.get("ext_performers") : Collections.<String>emptyList()) {
            Workflow.addItem(call, workflow, process, i, performer);
        }
    }

    /** The dm_user of that name, or null. */
    static Obj user(Repository repository, String name) {
        for (Obj user : repository.objectsOf(repository.type("dm_user"))) {
            if (user.getSingle("user_name") != null && user.getSingle("user_name").equals(name)) {
                return user;
            }
        }
        return null;
    }
}
