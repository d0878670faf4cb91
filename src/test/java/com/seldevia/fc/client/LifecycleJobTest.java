/*
 * Works with lifecycles, retainers and dump and load through a shared session. A three-state
 * policy is validated, installed, and used to promote two documents to its last state. Two
 * retainers change status, and the documents are dumped to a file and loaded into
 * StandinServers.SECOND. Other tests check that validation refuses a repeated state name and that
 * loading a missing file fails. The policy helper saves a dm_policy whose states allow attach and
 * which applies to dm_document and its subtypes.
 */
package com.seldevia.fc.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.impl.util.reflection.proxy.IProxyHandler;

import java.io.File;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.StandinServers;

/**
 * A lifecycle is defined through the client, validated, installed and walked by documents; retainers
 * change status; documents are dumped to a file and loaded into the second docbase.
 */
public class LifecycleJobTest {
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
    public void aLifecycleIsInstalledAndWalkedRetainersChangeStatusAndDocumentsAreDumpedAndLoaded() throws Exception {
        DfPolicy policy = policy("release cycle", "draft", "review", "released");
        policy.validate();
        policy.install(false);
        // After validate and install the definition state reads 2.
        assertEquals(2, policy.getDefinitionState());
        // With subtypes included, _included_types begins with dm_document followed by
        // dm_xml_config.
        assertTrue(policy.getString("_included_types").startsWith("dm_document,dm_xml_config"));
        File file = File.createTempFile("lifecycle", ".dmp");
        file.deleteOnExit();
        for (String name : new String[]{"lifecycle spec", "lifecycle plan"}) {
            IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
            document.setObjectName(name);
            document.save();
            // Attached at draft, each promote advances one state, so two promotes reach released.
            document.attachPolicy(policy.getObjectId(), "draft", "");
            document.promote("", false, false);
            document.promote("", false, false);
            assertEquals("released", document.getCurrentStateName());
        }

        for (String name : new String[]{"lifecycle retainer 1", "lifecycle retainer 2"}) {
            IDfRetainer retainer = (IDfRetainer) session.newObject("dm_retainer");
            retainer.setObjectName(name);
            retainer.setIntervalRetentionPeriod(3600);
            retainer.save();
            // Retention status can be changed only on a saved retainer, and it reads back as 2.
            retainer.changeRetentionStatus(2);
            assertEquals(2, retainer.getRetentionStatus());
        }

        // The dump selects dm_document objects whose name starts with lifecycle and a space. Both
        // documents match, so the root count is 2.
        IDfDumpRecord dump = (IDfDumpRecord) session.newObject("dm_dump_record");
        dump.setFileName(file.getPath());
        dump.setDumpType(0, "dm_document");
        dump.setPredicate(0, "object_name like 'lifecycle %'");
        dump.save();
        assertEquals(2, dump.getRootCount());
        assertTrue(dump.isComplete());
        // Saving a dm_load_record in the second docbase loads the file that the dump wrote.
        IDfSession second = DfClient.getLocalClient().newSession(StandinServers.SECOND, new DfLoginInfo("dmadmin", "dmadmin"));
        IDfPersistentObject load = second.newObject("dm_load_record");
        load.setString("file_name", file.getPath());
        load.save();
        IDfSysObject loaded = (IDfSysObject) second.getObjectByQualification("dm_document where object_name = 'lifecycle plan'");
        assertEquals("000002", loaded.getObjectId().getId().substring(2, 8));
        second.disconnect();
    }

    @Test
    public void aLifecycleNamingAStateTwiceIsRefusedAtValidation() throws Exception {
        DfPolicy policy = policy("twice named cycle", "draft", "draft");
        try {
            policy.validate();
            fail("validated");
        } catch (DfException e) {
            assertEquals("DM_POLICY_E_DUPLICATE_STATE_NAME", e.getMessageId());
        }
        // A failed validate leaves the definition state at 0.
        assertEquals(0, policy.getDefinitionState());
    }

    @Test
    public void aLoadOfAMissingDumpFileIsRefused() throws Exception {
        IDfPersistentObject load = session.newObject("dm_load_record");
        // The file under target is never created, so saving the load record fails with
        // DM_LOAD_E_OPEN_FILE.
        load.setString("file_name", new File("target", "no such dump.dmp").getPath());
        try {
            load.save();
            fail("loaded");
        } catch (DfException e) {
            assertEquals("DM_LOAD_E_OPEN_FILE", e.getMessageId());
        }
    }

    private static DfPolicy policy(String name, String... states) throws DfException {
        // newObject answers a proxy, and ____getImp____ reaches the DfPolicy behind it, which has
        // appendState and setIncludedType.
        DfPolicy policy = (DfPolicy) ((IProxyHandler) session.newObject("dm_policy")).____getImp____();
        policy.setObjectName(name);
        for (String state : states) {
            // appendState answers the new state's index, at which that state's repeating values
            // are set.
            int index = policy.appendState();
            policy.setRepeatingString("state_name", index, state);
            policy.setRepeatingBoolean("allow_attach", index, true);
        }
        policy.setIncludedType(0, "dm_document");
        policy.setIncludeSubtypes(0, true);
        // The policy is saved before it is returned, so callers validate and install a saved
        // object.
        policy.save();
        return policy;
    }
}
