/*
 * Exercises admin commands obtained from DfAdminCommand.getCommand by their constant. Each command
 * is set up through the typed interface it is cast to and run on one session shared by all tests.
 * StandinServers is started once before the class, and the session opened then stays open.
 * Commands run through execute, which insists on at least one row and leaves the collection on
 * that row for the caller to read. Most objects the tests create, such as the job_note table, the
 * documents, the group and the rename request, stay in the docbase after the test; only the index
 * is dropped again.
 */
package com.seldevia.fc.commands.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfLoginInfo;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.StandinServers;

/**
 * Admin commands made by DfAdminCommand.getCommand and executed against the stand-in servers.
 */
public class AdminCommandJobTest {
    /**
     * Opened once in connect and used by every test; it is never disconnected here.
     */
    private static IDfSession s_session;

    @BeforeClass
    public static void connect() throws Exception {
        StandinServers.start();
        s_session = DfClient.getLocalClient().newSession(StandinServers.DOCBASE, new DfLoginInfo("dmadmin", "dmadmin"));
    }

    /**
     * Fails the test if the command returns no row. On return the collection is already on its
     * first row, so callers read columns straight away, and a later next() moves to the second
     * row.
     */
    private static IDfCollection execute(IDfAdminCommand command) throws Exception {
        IDfCollection result = command.execute(s_session);
        assertTrue(result.next());
        return result;
    }

    @Test
    public void pingAnswersTheServerIsThere() throws Exception {
        assertTrue(execute(DfAdminCommand.getCommand(IDfAdminCommand.APPLY_PING)).getBoolean("result"));
    }

    @Test
    public void execSqlRunsTheStatementsOnTheServersDatabase() throws Exception {
        // One command object is reused for three statements; each setQuery replaces the statement
        // before it.
        IDfApplyExecSQL sql = (IDfApplyExecSQL) DfAdminCommand.getCommand(IDfAdminCommand.APPLY_EXEC_SQL);
        sql.setQuery("create table job_note (id int, note varchar(40))");
        assertTrue(execute(sql).getBoolean("result"));
        sql.setQuery("insert into job_note values (1, 'first'), (2, 'second')");
        // A multi-row VALUES insert reports both rows in rows_affected.
        assertEquals(2, execute(sql).getInt("rows_affected"));
        sql.setQuery("select note from job_note where id = 2");
        // A select returns its own columns instead of a result flag. The one matching row is
        // already current, and the next assert shows no second row follows it.
        IDfCollection rows = execute(sql);
        assertEquals("second", rows.getString("note"));
        assertFalse(rows.next());
    }

    @Test
    public void makeIndexMakesAnIndexThatMoveIndexMovesAndDropIndexDrops() throws Exception {
        IDfApplyMakeIndex make = (IDfApplyMakeIndex) DfAdminCommand.getCommand(IDfAdminCommand.APPLY_MAKE_INDEX);
        make.setTypeName("dm_document");
        make.setAttribute("title");
        // The new index's id comes back as the result value. The next line finds a dmi_index
        // object with that same id.
        String indexId = execute(make).getId("result").getId();
        assertEquals(indexId, s_session.getObjectByQualification("dmi_index where r_object_id = '" + indexId + "'").getObjectId().getId());

        IDfApplyMoveIndex move = (IDfApplyMoveIndex) DfAdminCommand.getCommand(IDfAdminCommand.APPLY_MOVE_INDEX);
        move.setIndexId(new com.seldevia.fc.common.DfId(indexId));
        move.setTablespaceName("space_1");
        assertTrue(execute(move).getBoolean("result"));
        // Finishing pending index moves is a separate command with no arguments, run after the
        // move has been accepted.
        assertTrue(execute(DfAdminCommand.getCommand(IDfAdminCommand.APPLY_FINISH_INDEX_MOVES)).getBoolean("result"));

        IDfApplyDropIndex drop = (IDfApplyDropIndex) DfAdminCommand.getCommand(IDfAdminCommand.APPLY_DROP_INDEX);
        drop.setIndexId(new com.seldevia.fc.common.DfId(indexId));
        assertTrue(execute(drop).getBoolean("result"));
        // Once the index is dropped, no dmi_index matches the id, and getObjectByQualification
        // gives null instead of throwing.
        assertEquals(null, s_session.getObjectByQualification("dmi_index where r_object_id = '" + indexId + "'"));
    }

    @Test
    public void estimateSearchCountsWhatTheSearchFindsAndMarkForRetryNoneOfAnIndexNotHeld() throws Exception {
        // Each pair is a name and a text content. "zebracorn" is in the content of two documents
        // and in the name of the third, and "meadow" is in one content only. The counts 2 and 1
        // below therefore show that the estimate looks at content, not names.
        String[][] documents = {{"zebra one", "a zebracorn in the meadow"}, {"zebra two", "one zebracorn"}, {"zebracorn notes", "nothing"}};
        for (String[] values : documents) {
            IDfSysObject document = (IDfSysObject) s_session.newObject("dm_document");
            document.setObjectName(values[0]);
            document.setContentType("text");
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            content.write(values[1].getBytes("UTF-8"));
            document.setContent(content);
            document.save();
        }
        IDfApplyEstimateSearch estimate = (IDfApplyEstimateSearch) DfAdminCommand.getCommand(IDfAdminCommand.APPLY_ESTIMATE_SEARCH);
        estimate.setType("dm_document");
        estimate.setQuery("zebracorn");
        assertEquals(2, execute(estimate).getInt("result"));
        estimate.setQuery("meadow");
        assertEquals(1, execute(estimate).getInt("result"));

        // The index name and update count are the command's only inputs; with these values the
        // result is 0.
        IDfApplyMarkForRetry retry = (IDfApplyMarkForRetry) DfAdminCommand.getCommand(IDfAdminCommand.APPLY_MARK_FOR_ENTRY);
        retry.setIndexName("standin_ftindex");
        retry.setUpdateCount(1);
        assertEquals(0, execute(retry).getInt("result"));
    }

    @Test
    public void theCommandsThatHadNoCaseReachTheirServerMethods() throws Exception {
        // A group that lists dmadmin as a member, so its name should turn up among that user's
        // roles.
        IDfPersistentObject group = (IDfPersistentObject) s_session.newObject("dm_group");
        group.setString("group_name", "job_reviewers");
        group.appendString("users_names", "dmadmin");
        group.save();
        IDfApplyRolesForUser roles = (IDfApplyRolesForUser) DfAdminCommand.getCommand(IDfAdminCommand.APPLY_ROLES_FOR_USER);
        roles.setUser("dmadmin");
        // Executed directly rather than through execute, because the loop has to visit every row,
        // and execute would already have consumed the first one.
        IDfCollection rows = roles.execute(s_session);
        StringBuilder names = new StringBuilder();
        while (rows.next()) {
            names.append(rows.getString("role_name")).append(' ');
        }
        // The trailing space keeps job_reviewers from passing as the prefix of a longer role name.
        assertTrue(names.toString(), names.toString().contains("job_reviewers "));

        IDfApplyShutdownWorkflowAgent shutdown = (IDfApplyShutdownWorkflowAgent) DfAdminCommand.getCommand(IDfAdminCommand.APPLY_SHUTDOWN_WORKFLOW_AGENT);
        shutdown.setTimeoutValue(10);
        // Here only the presence of a row is checked. The stop shows through the status command on
        // the next line, whose result reads "stopped".
        execute(shutdown);
        assertEquals("stopped", execute(DfAdminCommand.getCommand(IDfAdminCommand.APPLY_GET_WORKFLOW_AGENT_STATUS)).getString("result"));
    }

    @Test
    public void aUserRenameIsFiledAsAJobRequestAndTheJobIsSetToRun() throws Exception {
        IDfJRRenameUser rename = (IDfJRRenameUser) DfAdminCommand.getCommand(IDfAdminCommand.JOB_REQUEST_USER_RENAME);
        rename.setOldUserName("dmadmin");
        rename.setNewUserName("sysadmin");
        // Running the job request files a dm_job_request for dm_UserRename and sets the matching
        // job to run. The asserts check both objects.
        rename.execute(s_session);
        IDfPersistentObject request = s_session.getObjectByQualification("dm_job_request where job_name = 'dm_UserRename'");
        assertEquals("dm_UserRename", request.getString("method_name"));
        // Index 1 of arguments_values holds the new user name.
        assertEquals("sysadmin", request.getRepeatingString("arguments_values", 1));
        // The request also leaves the folder /System/Sysadmin/UserRename in place; reading its
        // path here would fail if the folder were missing.
        assertEquals("/System/Sysadmin/UserRename", s_session.getFolderByPath("/System/Sysadmin/UserRename").getFolderPath(0));
        IDfPersistentObject job = s_session.getObjectByQualification("dm_job where object_name = 'dm_UserRename'");
        assertTrue(job.getBoolean("run_now"));
        // run_now is true, and the first method argument is the priority option.
        assertEquals("-priority 1", job.getRepeatingString("method_arguments", 0));
    }
}
