/*
 * Runs two checks against the docbase that StandinServers provides: validating new documents
 * against the data dictionary's expression rules, and migrating the expressions of dm_document
 * through the migration-utilities module. Both tests log in as dmadmin. The first uses a plain
 * session that it disconnects; the second uses a session manager and releases the session to it.
 * StandinServers.start runs once before either test, so each test assumes the servers are already
 * up.
 */
package com.seldevia.fc.expr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.DfValidationException;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.StandinServers;

/**
 * The Docbasic expressions of the data dictionary: validation evaluates them, and the migration
 * compiles them into a Java validation module.
 */
public class ExprValidationJobTest {
    @BeforeClass
    public static void startServers() throws Exception {
        StandinServers.start();
    }

    /**
     * Each call opens a fresh session on the local client, and the caller disconnects it.
     */
    private static IDfSession newSession() throws Exception {
        return DfClient.getLocalClient().newSession(StandinServers.DOCBASE, new DfLoginInfo("dmadmin", "dmadmin"));
    }

    @Test
    public void aDocumentThatBreaksAnExpressionRuleIsRefused() throws Exception {
        IDfSession session = newSession();
        IDfSysObject empty = (IDfSysObject) session.newObject("dm_document");
        empty.setObjectName("no pages");
        try {
            // The document has a name but no content, so validateAll is expected to throw. The
            // message must name the page rule, so that some other failure can't pass as this one.
            empty.getValidator().validateAll(null, false);
            fail("a document without pages passed");
        } catch (DfValidationException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("at least one page"));
        }

        IDfSysObject paged = (IDfSysObject) session.newObject("dm_document");
        paged.setObjectName("one page");
        paged.setContentType("text");
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        content.write("page".getBytes("UTF-8"));
        paged.setContent(content);
        // With one page of text content, the same validation must return without throwing.
        paged.getValidator().validateAll(null, false);
        session.disconnect();
    }

    @Test
    public void theDocbasicExpressionsMigrateIntoAValidationModule() throws Exception {
        IDfClient client = DfClient.getLocalClient();
        IDfSessionManager sessionManager = client.newSessionManager();
        sessionManager.setIdentity(StandinServers.DOCBASE, new DfLoginInfo("dmadmin", "dmadmin"));
        // The module is created by interface name and bound to the session manager holding the
        // dmadmin identity, so the identity must be set before this call.
        IDfMigrationUtilities utilities = (IDfMigrationUtilities) client.newModule(StandinServers.DOCBASE,
            IDfMigrationUtilities.class.getName(), sessionManager);
        IDfSession session = sessionManager.getSession(StandinServers.DOCBASE);

        // Only dm_document is named in the options, so only its expressions are migrated.
        IDfMigrationResult result = utilities.migrate(session, new DfMigrationOptions(new String[] {"dm_document"}, false, 0));

        // The error list is the assertion message, so a short count shows why it fell short.
        assertEquals(result.getErrors().toString(), 2, result.getMigratedCount());
        // The list must equal exactly these two ids, in this order.
        assertEquals(Arrays.asList(new DfId("55000001000000a1"), new DfId("55000001000000a2")), result.getMigratedExpressions());
        // The compiled module is found by the code object id it carries. It must sit under the
        // Java validation folder with its own name, and a dmc_jar must be filed in that folder.
        IDfFolder module = (IDfFolder) session.getObjectByQualification("dmc_validation_module where expr_code_object_id = '58000001000000a0'");
        assertEquals("/System/Modules/Validation/Java/" + module.getObjectName(), module.getFolderPath(0));
        assertNotNull(session.getObjectByQualification("dmc_jar where folder('" + module.getFolderPath(0) + "')"));
        sessionManager.release(session);
    }
}
