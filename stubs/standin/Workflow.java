/*
 * Stand-in for the docbase server, which can't be had here: the workflow methods, as plain state changes
 * on the process, activity, workflow, work item and queue item objects it holds (no workflow engine).
 * Definition states: 0 draft, 1 validated, 2 installed. A workflow is 0 dormant, 1 running, 2 finished,
 * 3 halted, 4 terminated; an activity of it 0 dormant, 1 active, 2 finished, 3 halted; a work item 0
 * dormant, 1 acquired, 2 finished, 3 paused. Executing a workflow activates its start activities; an
 * active activity gets a dormant work item (and an inbox queue item) for its performer, or for each one
 * setPerformers chose; completing a work item finishes its activity and activates the activities its
 * process's links lead to, where its packages go on; the workflow finishes when no activity is active.
 */
package standin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import standin.Repository.Obj;

final class Workflow implements Methods {
    /** The route and performer condition tables that saves of activities sent, by activity id. */
    private final java.util.Map<String, Obj> m_tables = new java.util.HashMap<String, Obj>();

    public List<String> names() {
        return Arrays.asList("ProcStateOp", "ActStateOp", "WflowStateOp", "WflowActStateOp", "WITEMAcquire",
            "WITEMComplete", "WITEMCompleteEx", "WITEMPause", "WITEMResume", "WITEMReassign", "WITEMSetPriority",
            "WITEMSetOutput", "ActGetRouteTable", "ActGetPerformerConditionTable");
    }

    public synchronized Object call(Call call) {
        Repository repository = call.repository;
        Obj obj = repository.get(call.objectId);
        if (obj == null) {
            throw new Refusal("DM_API_E_EXIST", "no object " + call.objectId);
        }
        if (call.method.startsWith("ActGet")) {
            return table(obj, call.method.equals("ActGetRouteTable"), m_tables.get(call.objectId));
        }
        int action = call.arg("ArgAction") == null ? -1 : Integer.parseInt(call.arg("ArgAction"));
        if (call.method.equals("ProcStateOp") || call.method.equals("ActStateOp")) {
            boolean process = call.method.equals("ProcStateOp");
            if (process && action == 1) {
                validate(repository, obj);
            }
            if (action == 2 && intValue(obj, "r_definition_state") < 1) {
                throw new Refusal("DM_WORKFLOW_E_NOT_VALIDATED", obj.getSingle("object_name") + " is not validated");
            }
            int state = action == 1 ? 1 : action == 2 ? 2 : action == 3 ? 1 : 0;
            obj.set("r_definition_state", Integer.toString(state));
            if (process && "T".equals(call.arg("ArgRecur"))) {
                for (String activityId : obj.get("r_act_def_id")) {
                    repository.get(activityId).set("r_definition_state", Integer.toString(state));
                }
            }
        } else if (call.method.equals("WflowStateOp")) {
            stateOp(call, obj, action);
        } else if (call.method.equals("WflowActStateOp")) {
            // 4 restart, 5 halt, 6 resume an activity of the workflow
            int seqno = Integer.parseInt(call.arg("ArgActSeqno"));
            int i = obj.get("r_act_seqno").indexOf(Integer.toString(seqno));
            if (i < 0) {
                throw new Refusal("DM_WORKFLOW_E_ACT_SEQNO", "no activity " + seqno);
            }
            obj.get("r_act_state").set(i, action == 5 ? "3" : "1");
        } else {
            workitem(call, obj);
        }
        touch(obj);
        return call.method.equals("WITEMCompleteEx") ? ObjectText.anonymous(new ArrayList<Repository.Attr>(), new Obj(null))
            : Boolean.TRUE;
    }

    /**
     * A save of an activity sends its route table (ExtRouteCaseId, ExtRouteCondition) when ExtRouteChanged
     * is set, and its performer condition table (ExtPerformerConditionName, ExtPerformerCondition) when
     * ExtPerformerConditionChanged is: the table sent is kept.
     */
    public synchronized void saved(Obj obj, java.util.Map<String, List<String>> values) {
        for (String[] table : new String[][]{{"extroutechanged", "extroutecaseid", "extroutecondition"},
            {"extperformerconditionchanged", "extperformerconditionname", "extperformercondition"}}) {
            if (obj.type.isA("dm_activity") && values.containsKey(table[0]) && "T".equals(values.get(table[0]).get(0))) {
                Obj kept = m_tables.computeIfAbsent(obj.getSingle("r_object_id"), id -> new Obj(null));
                kept.values.put(table[1], values.getOrDefault(table[1], new ArrayList<String>()));
                kept.values.put(table[2], values.getOrDefault(table[2], new ArrayList<String>()));
            }
        }
    }

    /**
     * An activity's route table (its route cases: the names r_condition_name holds, once each, in order)
     * or performer condition table (the names r_performer_cond_name holds), each case with the condition
     * the last save of the table sent for it (see saved), or else an empty one.
     */
    private static String table(Obj activity, boolean route, Obj kept) {
        String names = route ? "ExtRouteCaseId" : "ExtPerformerConditionName";
        String conditions = route ? "ExtRouteCondition" : "ExtPerformerCondition";
        Obj table = new Obj(null);
        table.values.put(names.toLowerCase(), new ArrayList<String>(new java.util.LinkedHashSet<String>(
            activity.get(route ? "r_condition_name" : "r_performer_cond_name"))));
        table.values.put(conditions.toLowerCase(), new ArrayList<String>());
        for (String name : table.get(names)) {
            int i = kept == null ? -1 : kept.get(names).indexOf(name);
            table.get(conditions).add(i < 0 || i >= kept.get(conditions).size() ? "" : kept.get(conditions).get(i));
        }
        return ObjectText.anonymous(Arrays.asList(new Repository.Attr(names, Repository.STRING, true, 16),
            new Repository.Attr(conditions, Repository.STRING, true, 2000)), table);
    }

    /** A process is valid when it has a start activity and its links join activities it holds. */
    private static void validate(Repository repository, Obj process) {
        List<String> names = process.get("r_act_name");
        if (!process.get("r_act_type").contains("1")) {
            throw new Refusal("DM_PROCESS_E_NO_START_ACT", process.getSingle("object_name") + " has no start activity");
        }
        for (String attr : new String[]{"r_link_src_act", "r_link_dest_act"}) {
            for (String name : process.get(attr)) {
                if (!names.contains(name)) {
                    throw new Refusal("DM_PROCESS_E_BAD_LINK", "no activity " + name);
                }
            }
        }
        for (String activityId : process.get("r_act_def_id")) {
            Obj activity = repository.get(activityId);
            if (activity == null || !activity.type.isA("dm_activity")) {
                throw new Refusal("DM_PROCESS_E_BAD_ACT", "no activity " + activityId);
            }
        }
    }

    /** 0 execute, 2 halt, 3 restart, 4 resume, 5 abort. */
    private static void stateOp(Call call, Obj workflow, int action) {
        int state = intValue(workflow, "r_runtime_state");
        Repository repository = call.repository;
        if (action == 0 || action == 3) {
            Obj process = repository.get(workflow.getSingle("process_id"));
            if (action == 0 && state != 0 || action == 3 && state != 3) {
                throw new Refusal("DM_WORKFLOW_E_BAD_STATE", "workflow in state " + state);
            }
            if (process == null || intValue(process, "r_definition_state") != 2) {
                throw new Refusal("DM_WORKFLOW_E_PROCESS_NOT_INSTALLED", "the process is not installed");
            }
            for (Obj item : itemsOf(repository, workflow)) {
                finishItem(repository, item, "2");
            }
            workflow.set("r_runtime_state", "1");
            workflow.set("r_start_date", now());
            if (empty(workflow, "r_creator_name")) {
                workflow.set("r_creator_name", call.user);
            }
            if (empty(workflow, "supervisor_name")) {
                workflow.set("supervisor_name", call.user);
            }
            for (String attr : new String[]{"r_act_seqno", "r_act_name", "r_act_def_id", "r_act_state", "r_total_witem",
                "r_complete_witem", "r_last_performer", "r_last_witem_id"}) {
                workflow.values.put(attr, new ArrayList<String>());
            }
            List<String> names = process.get("r_act_name");
            for (int i = 0; i < names.size(); i++) {
                workflow.get("r_act_seqno").add(Integer.toString(i));
                workflow.get("r_act_name").add(names.get(i));
                workflow.get("r_act_def_id").add(process.get("r_act_def_id").get(i));
                workflow.get("r_act_state").add("0");
                workflow.get("r_total_witem").add("0");
                workflow.get("r_complete_witem").add("0");
                workflow.get("r_last_performer").add("");
                workflow.get("r_last_witem_id").add(Wire.NULL_ID);
            }
            workflow.set("r_next_seqno", Integer.toString(names.size()));
            for (int i = 0; i < names.size(); i++) {
                if (process.get("r_act_type").get(i).equals("1")) {
                    activate(call, workflow, process, i);
                }
            }
        } else if (action == 2 || action == 4) {
            if (state != (action == 2 ? 1 : 3)) {
                throw new Refusal("DM_WORKFLOW_E_BAD_STATE", "workflow in state " + state);
            }
            workflow.set("r_runtime_state", action == 2 ? "3" : "1");
            List<String> actStates = workflow.get("r_act_state");
            for (int i = 0; i < actStates.size(); i++) {
                if (actStates.get(i).equals(action == 2 ? "1" : "3")) {
                    actStates.set(i, action == 2 ? "3" : "1");
                }
            }
        } else if (action == 5) {
            if (state == 2 || state == 4) {
                throw new Refusal("DM_WORKFLOW_E_BAD_STATE", "workflow in state " + state);
            }
            for (Obj item : itemsOf(repository, workflow)) {
                finishItem(repository, item, "2");
            }
            workflow.set("r_runtime_state", "4");
        } else {
            throw new Refusal("DM_WORKFLOW_E_BAD_ACTION", "workflow action " + action);
        }
    }

    /**
     * The activity at index i becomes active and gets a dormant work item and a queue item for its performer, or
     * for each of the performers setPerformers chose for it.
     */
    private static void activate(Call call, Obj workflow, Obj process, int i) {
        Repository repository = call.repository;
        Obj activity = repository.get(process.get("r_act_def_id").get(i));
        String performer = activity.getSingle("performer_name");
        if (performer == null || performer.length() == 0 || performer.equals("dm_wf_supervisor")) {
            performer = workflow.getSingle("supervisor_name");
        }
        List<String> chosen = WorkflowPackages.performers(repository, workflow, process.get("r_act_name").get(i));
        for (String each : chosen.isEmpty() ? Arrays.asList(performer) : chosen) {
            addItem(call, workflow, process, i, each);
        }
        workflow.get("r_act_state").set(i, "1");
    }

    /** A dormant work item of the activity at index i for the performer, and its queue item in the performer's inbox. */
    static void addItem(Call call, Obj workflow, Obj process, int i, String performer) {
        Repository repository = call.repository;
        Obj activity = repository.get(process.get("r_act_def_id").get(i));
        Obj item = repository.newObject(repository.type("dmi_workitem"));
        Obj queued = repository.newObject(repository.type("dmi_queue_item"));
        item.set("r_workflow_id", workflow.getSingle("r_object_id"));
        item.set("r_act_seqno", Integer.toString(i));
        item.set("r_act_def_id", activity.getSingle("r_object_id"));
        item.set("r_performer_name", performer);
        item.set("r_runtime_state", "0");
        item.set("r_creation_date", now());
        item.set("r_priority", process.get("r_act_priority").get(i));
        item.set("r_queue_item_id", queued.getSingle("r_object_id"));
        queued.set("name", performer);
        queued.set("item_id", item.getSingle("r_object_id"));
        queued.set("item_name", String.valueOf(workflow.getSingle("object_name")));
        queued.set("task_name", process.get("r_act_name").get(i));
        queued.set("router_id", workflow.getSingle("r_object_id"));
        queued.set("event", "dm_startedworkitem");
        queued.set("sent_by", call.user);
        queued.set("date_sent", now());
        queued.set("delete_flag", "F");
        queued.set("priority", process.get("r_act_priority").get(i));
        repository.put(item);
        repository.put(queued);
        List<String> total = workflow.get("r_total_witem");
        total.set(i, Integer.toString(Integer.parseInt(total.get(i)) + 1));
        workflow.get("r_last_witem_id").set(i, item.getSingle("r_object_id"));
        skillLevel(repository, workflow, i);
    }

    /** The queue items of the workflow's items at the activity of seqno i keep (in position) the highest skill level of its packages there. */
    static void skillLevel(Repository repository, Obj workflow, int i) {
        int level = 0;
        for (Obj pkg : WorkflowPackages.at(repository, workflow, i)) {
            level = Math.max(level, intValue(pkg, "r_package_skill_level"));
        }
        for (Obj item : itemsOf(repository, workflow)) {
            Obj queued = repository.get(item.getSingle("r_queue_item_id"));
            if (item.getSingle("r_act_seqno").equals(Integer.toString(i)) && queued != null) {
                queued.set("position", Integer.toString(level));
                touch(queued);
            }
        }
    }

    private static void workitem(Call call, Obj item) {
        Repository repository = call.repository;
        int state = intValue(item, "r_runtime_state");
        boolean performer = call.user.equals(item.getSingle("r_performer_name")) || call.superuser;
        if (!performer) {
            throw new Refusal("DM_WORKFLOW_E_NOT_PERFORMER", call.user + " is not the performer");
        }
        if (call.method.equals("WITEMAcquire") || call.method.equals("WITEMPause") || call.method.equals("WITEMResume")) {
            int from = call.method.equals("WITEMResume") ? 3 : 0;
            if (state != from) {
                throw new Refusal("DM_WORKFLOW_E_BAD_WITEM_STATE", "work item in state " + state);
            }
            item.set("r_runtime_state", call.method.equals("WITEMAcquire") ? "1" : call.method.equals("WITEMPause") ? "3" : "0");
        } else if (call.method.equals("WITEMReassign")) {
            item.set("r_performer_name", call.arg("newperformer"));
            Obj queued = repository.get(item.getSingle("r_queue_item_id"));
            if (queued != null) {
                queued.set("name", call.arg("newperformer"));
            }
        } else if (call.method.equals("WITEMSetPriority")) {
            item.set("r_priority", call.arg("return_value"));
        } else if (call.method.equals("WITEMSetOutput")) {
            item.values.put("r_output_port", new ArrayList<String>(call.args.containsKey("output_ports")
                ? call.args.get("output_ports") : new ArrayList<String>()));
        } else {
            complete(call, item, state);
        }
    }

    /**
     * The item finishes; when its activity has no open item left, the activities its links lead to start, and
     * its packages go on along each link followed.
     */
    private static void complete(Call call, Obj item, int state) {
        Repository repository = call.repository;
        if (state != 1) {
            throw new Refusal("DM_WORKFLOW_E_NOT_ACQUIRED", "work item in state " + state);
        }
        item.set("return_value", call.arg("return_value") == null ? "0" : call.arg("return_value"));
        item.set("user_time", call.arg("user_time") == null ? "0" : call.arg("user_time"));
        item.set("user_cost", call.arg("user_cost") == null ? "0" : call.arg("user_cost"));
        item.set("r_exec_result_id", call.arg("result_id") == null ? Wire.NULL_ID : call.arg("result_id"));
        finishItem(repository, item, "2");
        Obj workflow = repository.get(item.getSingle("r_workflow_id"));
        int i = Integer.parseInt(item.getSingle("r_act_seqno"));
        List<String> complete = workflow.get("r_complete_witem");
        complete.set(i, Integer.toString(Integer.parseInt(complete.get(i)) + 1));
        workflow.get("r_last_performer").set(i, call.user);
        if (complete.get(i).equals(workflow.get("r_total_witem").get(i))) {
            workflow.get("r_act_state").set(i, "2");
            Obj process = repository.get(workflow.getSingle("process_id"));
            String name = workflow.get("r_act_name").get(i);
            List<String> ports = item.get("r_output_port");
            List<String> sources = process.get("r_link_src_act");
            List<Obj> packages = WorkflowPackages.at(repository, workflow, i);
            for (int link = 0; link < sources.size(); link++) {
                if (sources.get(link).equals(name) && (ports.isEmpty() || ports.contains(process.get("r_link_src_port").get(link)))) {
                    int next = process.get("r_act_name").indexOf(process.get("r_link_dest_act").get(link));
                    WorkflowPackages.forward(repository, packages, next, process.get("r_link_dest_port").get(link));
                    activate(call, workflow, process, next);
                }
            }
        }
        if (!workflow.get("r_act_state").contains("1") && !workflow.get("r_act_state").contains("3")) {
            workflow.set("r_runtime_state", "2");
        }
        touch(workflow);
    }

    /** The item takes the state and its queue item leaves the inbox. */
    private static void finishItem(Repository repository, Obj item, String state) {
        if (intValue(item, "r_runtime_state") == 2) {
            return;
        }
        item.set("r_runtime_state", state);
        touch(item);
        Obj queued = repository.get(item.getSingle("r_queue_item_id"));
        if (queued != null) {
            queued.set("delete_flag", "T");
            touch(queued);
        }
    }

    private static List<Obj> itemsOf(Repository repository, Obj workflow) {
        List<Obj> items = new ArrayList<Obj>();
        for (Obj item : repository.objectsOf(repository.type("dmi_workitem"))) {
            if (workflow.getSingle("r_object_id").equals(item.getSingle("r_workflow_id"))) {
                items.add(item);
            }
        }
        return items;
    }

    private static int intValue(Obj obj, String attr) {
        String value = obj.getSingle(attr);
        return value == null || value.length() == 0 ? 0 : Integer.parseInt(value);
    }

    private static boolean empty(Obj obj, String attr) {
        return obj.getSingle(attr) == null || obj.getSingle(attr).length() == 0;
    }

    /** A changed object gets the next i_vstamp, so that the client's copy reads as stale. */
    static void touch(Obj obj) {
        obj.set("i_vstamp", Integer.toString(intValue(obj, "i_vstamp") + 1));
    }

    private static String now() {
        return new SimpleDateFormat("MMM dd HH:mm:ss yyyy", Locale.US).format(new Date());
    }
}
