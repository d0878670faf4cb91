/*
 * Builds processes of two activities, write and review, linked from write's out port to review's
 * in port, and runs workflows of them through one static dmadmin session. running creates and
 * installs such a process and starts a workflow. task finds a workflow's work item for an activity
 * in dmadmin's inbox, and complete acquires and completes that item, which hands the workflow on
 * to review. The tests check packages, notes, attachments, performers, supervisors, skill levels
 * and refused requests, and the reviewer helper supplies a second user's session when another
 * inbox is needed.
 */
package com.seldevia.fc.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.seldevia.fc.common.DfException;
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
    /**
     * Opened in startServers and closed in disconnect; every process, activity, workflow and
     * document here is created through it.
     */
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
        // The first activity is the begin activity and the second a step; the link named written
        // joins write's out port to review's in port.
        process.addActivity("write", activity("write"), "begin", 1);
        process.addActivity("review", activity("review"), "step", 1);
        process.addLink("written", "write", "out", "review", "in");
        process.save();
        // The process is validated and installed before any workflow refers to it; once installed,
        // its definition state is expected to be 2.
        process.validateEx(true);
        process.install(true, false);
        assertEquals(2, process.getDefinitionState());

        IDfWorkflow workflow = (IDfWorkflow) session.newObject("dm_workflow");
        workflow.setObjectName("publish once");
        workflow.setProcessId(process.getObjectId());
        workflow.save();
        // execute starts the workflow, which puts the write item into dmadmin's inbox, where task
        // finds it.
        workflow.execute();
        assertEquals(IDfWorkflow.DF_WF_STATE_RUNNING, workflow.getRuntimeState());

        IDfWorkitem first = (IDfWorkitem) session.getObject(task(workflow, "write"));
        first.acquire();
        // acquire moves the item to runtime state 1, and completing it moves it to 2.
        assertEquals(1, first.getRuntimeState());
        IDfList forward = first.getForwardActivities();
        assertEquals("review", ((IDfActivity) forward.get(0)).getObjectName());
        // Choosing review as the forward activity sets the item's output port to out, the port the
        // link leaves from.
        first.setOutputByActivities(forward);
        assertEquals("out", first.getRepeatingString("r_output_port", 0));
        first.completeEx2(0, "", null, 0, 0);
        assertEquals(2, first.getRuntimeState());
        // Once the write item is completed it is gone from the inbox, and the review item is there
        // for dmadmin, the performer that the activity helper sets.
        assertNull(task(workflow, "write"));
        IDfWorkitem second = (IDfWorkitem) session.getObject(task(workflow, "review"));
        assertEquals("dmadmin", second.getPerformerName());

        // halt is given the index 1, and the activity state at that index is read back as halted;
        // abort then terminates the workflow and removes the review item from the inbox.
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
        // The route case sends amount > 100 to the out port; it and the performer condition must
        // survive a save and a read in a separate session.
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

    @Test
    public void documentsTravelAsPackagesWithANoteAndAnAttachmentAndARepeatedItemReachesTheOtherPerformersInbox() throws Exception {
        IDfWorkflow workflow = running("packages and notes");
        IDfId contract = document("contract"), appendix = document("appendix");
        // The package is added at write's in port with the contract document; its id is kept so
        // the package can be looked up through the work item.
        IDfId contractPackage = workflow.addPackage("write", "in", "contract", "dm_document", "read me", true, ids(contract));
        IDfWorkitem item = (IDfWorkitem) session.getObject(task(workflow, "write"));
        item.acquire();
        item.addPackage("appendix", "dm_document", ids(appendix));
        // Once the appendix is added through the item, the item sees both packages.
        assertEquals(2, count(item.getPackages(null)));

        IDfPackage pkg = item.getPackage(contractPackage);
        IDfSysObject note = (IDfSysObject) session.newObject("dm_note");
        note.save();
        pkg.appendNoteEx(note.getObjectId(), false);
        // The count of 2 after appending shows that the package already held one note, which is
        // the one left after removeNoteEx.
        assertEquals(2, pkg.getValueCount("r_note_id"));
        pkg.removeNoteEx(note.getObjectId());
        assertEquals(1, pkg.getValueCount("r_note_id"));
        workflow.setPackageSkillLevel("contract", 3);
        assertEquals(3, workflow.getPackageSkillLevel("contract"));
        // The attachment is added through the workflow and removed through the work item, and the
        // workflow sees both changes.
        IDfId attachment = workflow.addAttachment("dm_document", appendix);
        assertEquals(1, count(workflow.getAttachments()));
        item.removeAttachment(attachment);
        assertEquals(0, count(workflow.getAttachments()));

        IDfSession reviewer = reviewer();
        workflow.setPerformers("review", ids("reviewer"));
        assertEquals("reviewer", workflow.getPerformers("review").getString(0));
        workflow.updateSupervisorName("reviewer");
        assertEquals("reviewer", workflow.getSupervisorName());
        // repeat sends the item on to reviewer, whose inbox then holds one task; dequeueAll
        // empties it again.
        item.repeat(ids("reviewer"));
        assertEquals(1, count(reviewer.getTasks("reviewer", IDfSession.DF_TASKS, "", "")));
        reviewer.dequeueAll();
        assertEquals(0, count(reviewer.getTasks("reviewer", IDfSession.DF_TASKS, "", "")));
        reviewer.disconnect();

        // The package added on the workflow is removed by activity, port and name, and the one
        // added on the item by name alone; after both, the item has none.
        workflow.removePackage("write", "in", "contract");
        item.removePackage("appendix");
        assertEquals(0, count(item.getPackages(null)));
    }

    @Test
    public void anUnknownPackageOrSupervisorAndARepeatByAnotherUserAreRefused() throws Exception {
        IDfWorkflow workflow = running("refused requests");
        IDfWorkitem item = (IDfWorkitem) session.getObject(task(workflow, "write"));
        item.acquire();
        IDfSession reviewer = reviewer();
        try {
            // Each refused call is told apart by its message id: an unknown package name, an
            // unknown user as supervisor, and repeat asked for by a user who is not the item's
            // performer.
            workflow.removePackage("write", "in", "nothing");
            fail();
        } catch (DfException expected) {
            assertEquals("DM_WORKFLOW_E_PACKAGE_NOT_FOUND", expected.getMessageId());
        }
        try {
            workflow.updateSupervisorName("nobody");
            fail();
        } catch (DfException expected) {
            assertEquals("DM_WORKFLOW_E_BAD_SUPERVISOR", expected.getMessageId());
        }
        try {
            ((IDfWorkitem) reviewer.getObject(item.getObjectId())).repeat(ids("reviewer"));
            fail();
        } catch (DfException expected) {
            assertEquals("DM_WORKFLOW_E_NOT_PERFORMER", expected.getMessageId());
        }
        reviewer.disconnect();
    }

    @Test
    public void aPackageOfTwoDocumentsGoesOnToTheNextActivityAtItsLinksPort() throws Exception {
        IDfWorkflow workflow = running("two documents");
        // One package holds two documents; after write completes, it arrives at the review item on
        // the in port, the target of the link.
        workflow.addPackage("write", "in", "letters", "dm_document", "both", false, ids(document("passed letter"), document("passed annex")));
        complete(workflow, "write");
        // getPackages is given r_port_name; exactly one package row is expected, with two
        // component ids.
        IDfCollection packages = ((IDfWorkitem) session.getObject(task(workflow, "review"))).getPackages("r_port_name");
        packages.next();
        assertEquals(2, packages.getValueCount("r_component_id"));
        assertEquals("in", packages.getString("r_port_name"));
        assertFalse(packages.next());
        packages.close();
    }

    @Test
    public void thePerformerChosenWithSetPerformersGetsTheNextActivitysItem() throws Exception {
        IDfWorkflow workflow = running("chosen performer");
        IDfSession reviewer = reviewer();
        workflow.setPerformers("review", ids("reviewer"));
        // The reviewer's task count is taken first, so the check holds even if that inbox already
        // has items.
        int before = count(reviewer.getTasks("reviewer", IDfSession.DF_TASKS, "", ""));
        complete(workflow, "write");
        // Completing write sends the review item to reviewer's inbox rather than dmadmin's, adding
        // one task there.
        assertNull(task(workflow, "review"));
        assertEquals(before + 1, count(reviewer.getTasks("reviewer", IDfSession.DF_TASKS, "", "")));
        reviewer.dequeueAll();
        reviewer.disconnect();
    }

    @Test
    public void aWorkItemAnswersTheSkillLevelOfThePackagesAtItsActivity() throws Exception {
        IDfWorkflow workflow = running("skill level");
        workflow.addPackage("write", "in", "skilled", "dm_document", "level", false, ids(document("skilled document")));
        assertEquals(0, ((IDfWorkitem) session.getObject(task(workflow, "write"))).getSkillLevel());
        workflow.setPackageSkillLevel("skilled", 3);
        // The work item is read again after setPackageSkillLevel, so its skill level is fresh: 3,
        // where 0 was read before.
        assertEquals(3, ((IDfWorkitem) session.getObject(task(workflow, "write"))).getSkillLevel());
    }

    /** The work item of the activity is acquired and completed. */
    private static void complete(IDfWorkflow workflow, String activityName) throws Exception {
        IDfWorkitem item = (IDfWorkitem) session.getObject(task(workflow, activityName));
        item.acquire();
        item.completeEx2(0, "", null, 0, 0);
    }

    /** A running workflow of a process whose activity write (performed by dmadmin) leads to review. */
    private static IDfWorkflow running(String name) throws Exception {
        IDfProcess process = (IDfProcess) session.newObject("dm_process");
        process.setObjectName(name);
        process.addActivity("write", activity("write"), "begin", 1);
        process.addActivity("review", activity("review"), "step", 1);
        process.addLink("written", "write", "out", "review", "in");
        process.save();
        process.validateEx(true);
        process.install(true, false);
        IDfWorkflow workflow = (IDfWorkflow) session.newObject("dm_workflow");
        workflow.setObjectName(name);
        workflow.setProcessId(process.getObjectId());
        workflow.save();
        workflow.execute();
        return workflow;
    }

    /** A session of the user reviewer, made the first time. */
    private static IDfSession reviewer() throws Exception {
        // The user is created only when getUser finds none, so later calls reuse it; its login
        // name and password are both reviewer, which newSession then uses.
        if (session.getUser("reviewer") == null) {
            IDfUser user = (IDfUser) session.newObject("dm_user");
            user.setUserName("reviewer");
            user.setString("user_login_name", "reviewer");
            user.setString("user_password", "reviewer");
            user.save();
        }
        return SessionJobTest.newSession("reviewer", "reviewer");
    }

    private static IDfId document(String name) throws Exception {
        // A plain saved document with no content, used as a package or attachment component.
        IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
        document.setObjectName(name);
        document.save();
        return document.getObjectId();
    }

    /** A list of the ids or names. */
    private static IDfList ids(Object... values) throws Exception {
        // Values keep the given order; callers pass either ids or user names.
        IDfList list = new DfList();
        for (Object value : values) {
            list.append(value);
        }
        return list;
    }

    private static int count(IDfCollection rows) throws Exception {
        // Counts the rows left in the collection and closes it in every case, also when next
        // throws.
        try {
            int count = 0;
            while (rows.next()) {
                count++;
            }
            return count;
        } finally {
            rows.close();
        }
    }

    private static IDfId activity(String name) throws Exception {
        IDfActivity activity = (IDfActivity) session.newObject("dm_activity");
        activity.setObjectName(name);
        // Each activity is performed by dmadmin with performer type 2 and gets an input port in
        // and an output port out, the ports that links and packages name.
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
        // Scans dmadmin's tasks for a row whose router_id is the workflow and whose task_name is
        // the activity, and returns the first such item id; the collection is closed on return and
        // on error alike.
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
