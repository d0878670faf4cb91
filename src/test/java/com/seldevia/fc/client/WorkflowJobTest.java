package com.seldevia.fc.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.StandinServers;

/**
 * A process is defined, validated and installed; a workflow of it runs through its work items.
 */
public class WorkflowJobTest {
    private static IDfSession session;

    @BeforeClass
    public static void startServers() throws Exception {
        StandinServers.start();
        session = SessionJobTest.newSession("dmadmin", "dmadmin");
    }

    @AfterClass
    public static void disconnect() throws Exception {
        session.disconnect();
    }

    @Test
    public void aWorkflowRunsFromItsFirstWorkItemToTheNextAndIsHaltedAndAborted() throws Exception {
        IDfProcess process = (IDfProcess) session.newObject("dm_process");
        process.setObjectName("publish");
        process.addActivity("write", activity("write"), "begin", 1);
        process.addActivity("review", activity("review"), "step", 1);
        process.addLink("written", "write", "out", "review", "in");
        process.save();
        process.validateEx(true);
        process.install(true, false);
        assertEquals(2, process.getDefinitionState());

        IDfWorkflow workflow = (IDfWorkflow) session.newObject("dm_workflow");
        workflow.setObjectName("issue 7");
        workflow.setProcessId(process.getObjectId());
        workflow.save();
        workflow.execute();
        assertEquals(IDfWorkflow.DF_WF_STATE_RUNNING, workflow.getRuntimeState());

        IDfWorkitem first = (IDfWorkitem) session.getObject(task(workflow, "write"));
        first.acquire();
        assertEquals(1, first.getRuntimeState());
        IDfList forward = first.getForwardActivities();
        assertEquals("review", ((IDfActivity) forward.get(0)).getObjectName());
        first.setOutputByActivities(forward);
        assertEquals("out", first.getRepeatingString("r_output_port", 0));
        first.completeEx2(0, "", null, 0, 0);
        assertEquals(2, first.getRuntimeState());
        assertNull(task(workflow, "write"));
        IDfWorkitem second = (IDfWorkitem) session.getObject(task(workflow, "review"));
        assertEquals("dmadmin", second.getPerformerName());

        workflow.halt(1);
        assertEquals(IDfWorkflow.DF_ACT_STATE_HALTED, workflow.getActState(1));
        workflow.abort();
        assertEquals(IDfWorkflow.DF_WF_STATE_TERMINATED, workflow.getRuntimeState());
        assertNull(task(workflow, "review"));
    }

    @Test
    public void anActivitysRouteAndPerformerConditionsAreReadBackInANewSession() throws Exception {
        IDfActivity activity = (IDfActivity) session.getObject(activity("check"));
        IDfList ports = new DfList();
        ports.appendString("out");
        activity.addRouteCase("big", "amount > 100", ports);
        activity.addPerformerCondition("senior", "level > 3", null);
        activity.save();

        IDfSession other = SessionJobTest.newSession("dmadmin", "dmadmin");
        try {
            IDfActivity read = (IDfActivity) other.getObject(activity.getObjectId());
            assertEquals("amount > 100", read.getRouteCaseCondition("big"));
            assertEquals("level > 3", read.getPerformerCondition("senior"));
        } finally {
            other.disconnect();
        }
    }

    private static IDfId activity(String name) throws Exception {
        IDfActivity activity = (IDfActivity) session.newObject("dm_activity");
        activity.setObjectName(name);
        activity.setPerformerType(2);
        activity.setPerformerName("dmadmin");
        activity.addPort("in", "INPUT");
        activity.addPort("out", "OUTPUT");
        activity.save();
        assertNotNull(activity.getObjectId());
        return activity.getObjectId();
    }

    /** The work item of the activity that the inbox holds for the workflow, or null. */
    private static IDfId task(IDfWorkflow workflow, String activityName) throws Exception {
        IDfCollection tasks = session.getTasks("dmadmin", IDfSession.DF_TASKS, "", "");
        try {
            while (tasks.next()) {
                if (tasks.getId("router_id").equals(workflow.getObjectId()) && tasks.getString("task_name").equals(activityName)) {
                    return tasks.getId("item_id");
                }
            }
            return null;
        } finally {
            tasks.close();
        }
    }
}
