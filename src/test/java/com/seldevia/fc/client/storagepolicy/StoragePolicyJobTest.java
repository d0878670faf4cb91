/*
 * Builds dm_ssa_policy objects from parallel repeating attributes, attaches each to dm_document
 * through a dm_relation_ssa_policy object, saves documents with saveDocument and checks which
 * store their content went to. storage_type and factor_count are indexed by rule; attr_name,
 * attr_type, relational_op and attr_value are indexed by factor, and each rule takes the next
 * factor_count factors in turn. The relation is destroyed once the documents are saved, and
 * results are read through a second session.
 */
package com.seldevia.fc.client.storagepolicy;

import static org.junit.Assert.assertEquals;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLoginInfo;

import java.io.ByteArrayOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.StandinServers;

/**
 * A storage policy attached to a type chooses the store of the new content of the objects saved.
 */
public class StoragePolicyJobTest {
    @BeforeClass
    public static void startServers() throws Exception {
        StandinServers.start();
    }

    @Test
    public void aSavedDocumentLandsInTheStoreOfTheFirstRuleItMatches() throws Exception {
        IDfSession session = DfClient.getLocalClient().newSession(StandinServers.DOCBASE, new DfLoginInfo("dmadmin", "dmadmin"));
        // rule 1: subject = 'memo' -> filestore_01; rule 2: subject = 'scan' AND title = 'large' -> filestore_02;
        // rule 3: content_size > 20 -> filestore_02
        IDfPersistentObject policy = session.newObject("dm_ssa_policy");
        policy.setString("object_name", "by subject");
        // Factor counts 1, 2 and 1 take factor 0, factors 1 to 2, and factor 3 in turn: four
        // factors, so index 3 is filled separately below.
        String[][] lines = {{"filestore_01", "1"}, {"filestore_02", "2"}, {"filestore_02", "1"}};
        for (int i = 0; i < lines.length; i++) {
            policy.setRepeatingString("storage_type", i, lines[i][0]);
            policy.setRepeatingInt("factor_count", i, Integer.parseInt(lines[i][1]));
        }
        String[][] factors = {{"subject", "memo"}, {"subject", "scan"}, {"title", "large"}};
        for (int i = 0; i < factors.length; i++) {
            policy.setRepeatingString("attr_name", i, factors[i][0]);
            policy.setRepeatingInt("attr_type", i, 2);
            policy.setRepeatingString("relational_op", i, "=");
            policy.setRepeatingString("attr_value", i, factors[i][1]);
        }
        policy.setRepeatingString("logic_op", 0, "AND");
        // Factor 3 is rule 3's size condition, compared with ">" against "20".
        policy.setRepeatingString("attr_name", 3, "content_size");
        policy.setRepeatingInt("attr_type", 3, 1);
        policy.setRepeatingString("relational_op", 3, ">");
        policy.setRepeatingString("attr_value", 3, "20");
        policy.save();
        IDfPersistentObject relation = session.newObject("dm_relation_ssa_policy");
        relation.setString("relation_name", "dm_ssa_policy_rel");
        relation.setString("target_object_type", "dm_document");
        relation.setId("ssa_policy_id", policy.getObjectId());
        relation.save();

        // scan and large match rule 2; the text "scanned page" is 12 bytes, too short for rule 3.
        IDfSysObject matching = saveDocument(session, "scan", "large", "scanned page");
        // scan and small fail rule 2, and 12 bytes fail rule 3; the test expects filestore_01 for
        // it.
        IDfSysObject other = saveDocument(session, "scan", "small", "scanned page");
        // Subject report fails rules 1 and 2, but the 34-byte text is over 20, so rule 3 sends it
        // to filestore_02.
        IDfSysObject large = saveDocument(session, "report", "long", "a report of more than twenty bytes");
        relation.destroy();

        IDfSession reader = DfClient.getLocalClient().newSession(StandinServers.DOCBASE, new DfLoginInfo("dmadmin", "dmadmin"));
        IDfSysObject saved = (IDfSysObject) reader.getObject(matching.getObjectId());
        assertEquals("filestore_02", saved.getStorageType());
        IDfPersistentObject store = reader.getObjectByQualification("dm_store where name = 'filestore_02'");
        // Besides the document's storage type, its content object's storage_id must be the id of
        // the store named filestore_02.
        assertEquals(store.getObjectId(), reader.getObject(saved.getContentsId()).getId("storage_id"));
        assertEquals("filestore_01", ((IDfSysObject) reader.getObject(other.getObjectId())).getStorageType());
        assertEquals("filestore_02", ((IDfSysObject) reader.getObject(large.getObjectId())).getStorageType());
        reader.disconnect();
        session.disconnect();
    }

    @Test
    public void aRuleLineThatCannotBeEvaluatedFailsTheSave() throws Exception {
        IDfSession session = DfClient.getLocalClient().newSession(StandinServers.DOCBASE, new DfLoginInfo("dmadmin", "dmadmin"));
        // rule 1: subject == 'memo' -> filestore_01 (no such operator); rule 2: subject = 'memo' -> filestore_02
        IDfPersistentObject policy = session.newObject("dm_ssa_policy");
        policy.setString("object_name", "with a wrong operator");
        String[] stores = {"filestore_01", "filestore_02"};
        String[] operators = {"==", "="};
        for (int i = 0; i < stores.length; i++) {
            policy.setRepeatingString("storage_type", i, stores[i]);
            policy.setRepeatingInt("factor_count", i, 1);
            policy.setRepeatingString("attr_name", i, "subject");
            policy.setRepeatingInt("attr_type", i, 2);
            policy.setRepeatingString("relational_op", i, operators[i]);
            policy.setRepeatingString("attr_value", i, "memo");
        }
        policy.save();
        IDfPersistentObject relation = session.newObject("dm_relation_ssa_policy");
        relation.setString("relation_name", "dm_ssa_policy_rel");
        relation.setString("target_object_type", "dm_document");
        relation.setId("ssa_policy_id", policy.getObjectId());
        relation.save();

        String messageId = null;
        try {
            // This memo matches rule 2, yet the save is expected to fail on rule 1, which comes
            // first and cannot be evaluated.
            saveDocument(session, "memo", "short", "a memo");
        } catch (DfException e) {
            messageId = e.getMessageId();
        } finally {
            // Detached whether or not the save failed; if no DfException was thrown, messageId
            // stays null and the assertion fails.
            relation.destroy();
        }
        assertEquals("DM_DFCSP_RF_NO_RELATION_OP", messageId);
        session.disconnect();
    }

    private static IDfSysObject saveDocument(IDfSession session, String subject, String title, String text) throws Exception {
        IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
        // Subject and title are what the policy factors compare; content_size comes from the UTF-8
        // bytes of text.
        document.setObjectName(subject + " " + title);
        document.setString("subject", subject);
        document.setTitle(title);
        document.setContentType("text");
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        content.write(text.getBytes("UTF-8"));
        document.setContent(content);
        document.save();
        return document;
    }
}
