/*
 * Each test opens its own session through the shared OperationJobTest helpers and builds an
 * operation from a new DfClientX. It sets the operation's session, adds the items and runs it,
 * then checks the docbase, the local files under a TemporaryFolder and the client registry. Runs
 * meant to succeed go through run, which folds the result of execute and the error list into one
 * string. Runs meant to fail call execute directly and inspect the errors or the first error code.
 * StandinServers.start runs once before all tests.
 */
package com.seldevia.operations;

import static com.seldevia.operations.OperationJobTest.cabinetId;
import static com.seldevia.operations.OperationJobTest.errors;
import static com.seldevia.operations.OperationJobTest.firstErrorCode;
import static com.seldevia.operations.OperationJobTest.newDocument;
import static com.seldevia.operations.OperationJobTest.newFolder;
import static com.seldevia.operations.OperationJobTest.newSession;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.seldevia.com.DfClientX;
import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.acs.IDfAcsTransferPreferences;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.operations.impl.precache.IAcsMessageInfoObject;
import com.seldevia.operations.nodes.impl.IOperationNode;
import com.seldevia.registry.IDfCheckedOutObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.StandinServers;

/**
 * Operations from DfClientX set up through their own interfaces, run against the stand-in docbase: checkout
 * and cancel (local files, client-registry entries), checkin to the next version, XML transform, validation,
 * predictive caching, copies with their content, and the mistakes that come back through getErrors.
 */
public class OperationErrorsJobTest {
    /** A folder id that names no folder of the docbase. */
    private static final DfId NO_FOLDER = new DfId("0b00000100009999");

    /**
     * Checkout, import and transform files are written here, so each test starts from an empty
     * folder that JUnit removes afterwards.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @BeforeClass
    public static void startServers() throws Exception {
        StandinServers.start();
    }

    /** Runs the operation: "" when it succeeded, else what failed. */
    private static String run(IDfOperation operation) throws Exception {
        boolean done = operation.execute();
        // Success needs both a true result and an empty error list. Otherwise the errors go into
        // the returned string, so a failed assertEquals("") shows them.
        return done && errors(operation).isEmpty() ? "" : "failed: " + errors(operation);
    }

    @Test
    public void aCheckoutRecordsItsLocalFileAndACancelledCheckoutRemovesIt() throws Exception {
        IDfSession session = newSession();
        IDfSysObject document = newDocument(session, "handbook", cabinetId(session));
        File directory = temp.newFolder("checkout");
        // The checkout is expected to name the file after the object name, with a .txt extension,
        // in the chosen directory.
        File local = new File(directory, "handbook.txt");

        IDfCheckoutOperation checkout = new DfClientX().getCheckoutOperation();
        checkout.setSession(session);
        checkout.setDestinationDirectory(directory.getPath());
        checkout.add(document);
        assertEquals("", run(checkout));
        // A fresh DfClientX reads the same client registry, so the entry written by the checkout
        // is found by object id.
        IDfCheckedOutObject entry = new DfClientX().getClientRegistry().getCheckedOutObjectById(document.getObjectId());
        assertEquals(local.getPath(), entry.getFilePath());
        assertEquals(document.getChronicleId().getId(), entry.getChronicleId());
        // The first version of a new document carries the labels 1.0 and CURRENT.
        assertEquals("1.0,CURRENT", entry.getVersion());

        IDfCancelCheckoutOperation cancel = new DfClientX().getCancelCheckoutOperation();
        cancel.setSession(session);
        cancel.add(document);
        assertEquals("", run(cancel));
        // Cancelling removes both the local file and the registry entry, so the lookup below
        // returns null.
        assertFalse(local.exists());
        assertNull(new DfClientX().getClientRegistry().getCheckedOutObjectById(document.getObjectId()));
        session.disconnect();
    }

    @Test
    public void anImportedFileIsCheckedOutChangedAndCheckedInAsTheNextVersion() throws Exception {
        IDfSession session = newSession();
        File file = temp.newFile("policy.txt");
        Files.write(file.toPath(), "first draft".getBytes(StandardCharsets.UTF_8));
        IDfImportOperation importing = new DfClientX().getImportOperation();
        importing.setSession(session);
        importing.setDestinationFolderId(cabinetId(session));
        importing.add(file.getPath());
        assertEquals("", run(importing));
        // The imported document is the first object the operation reports.
        IDfSysObject document = (IDfSysObject) importing.getObjects().get(0);

        IDfCheckoutOperation checkout = new DfClientX().getCheckoutOperation();
        checkout.setSession(session);
        checkout.setDestinationDirectory(temp.newFolder("work").getPath());
        checkout.add(document);
        assertEquals("", run(checkout));
        // The local path is taken from the checkout node, since the operation chooses the file
        // name.
        File local = new File(((IDfCheckoutNode) checkout.getRootNodes().get(0)).getFilePath());
        // The changed file is what the checkin below sends as the new version's content.
        Files.write(local.toPath(), "second draft".getBytes(StandardCharsets.UTF_8));

        IDfCheckinOperation checkin = new DfClientX().getCheckinOperation();
        checkin.setSession(session);
        checkin.add(document);
        assertEquals("", run(checkin));
        IDfSysObject version = (IDfSysObject) checkin.getObjects().get(0);
        // Checkin creates a new object labelled 2.0, and CURRENT moves to it.
        assertEquals("2.0,CURRENT", version.getAllRepeatingStrings("r_version_label", ","));
        assertEquals("second draft", new String(version.getContent().readAllBytes(), StandardCharsets.UTF_8));
        // Reloading the original id shows that the earlier version kept its first content.
        assertEquals("first draft", new String(((IDfSysObject) session.getObject(document.getObjectId())).getContent().readAllBytes(), StandardCharsets.UTF_8));
        // Without retain lock, the checkin deletes the local file and drops the registry entry.
        assertFalse(local.exists());
        assertNull(new DfClientX().getClientRegistry().getCheckedOutObjectById(document.getObjectId()));

        // checked out and in again with the operation's retain lock: the next version stays locked, with its file
        checkout = new DfClientX().getCheckoutOperation();
        checkout.setSession(session);
        checkout.setDestinationDirectory(temp.newFolder("again").getPath());
        checkout.add(version);
        assertEquals("", run(checkout));
        local = new File(((IDfCheckoutNode) checkout.getRootNodes().get(0)).getFilePath());
        checkin = new DfClientX().getCheckinOperation();
        checkin.setSession(session);
        checkin.setRetainLock(true);
        checkin.add(version);
        assertEquals("", run(checkin));
        IDfSysObject locked = (IDfSysObject) checkin.getObjects().get(0);
        assertEquals("dmadmin", locked.getLockOwner());
        assertTrue(local.exists());
        // The registry entry now sits under the new version's id but keeps the same file path.
        assertEquals(local.getPath(), new DfClientX().getClientRegistry().getCheckedOutObjectById(locked.getObjectId()).getFilePath());
        session.disconnect();
    }

    @Test
    public void anXmlFileIsTransformedWithoutXsltParameters() throws Exception {
        IDfSession session = newSession();
        File input = temp.newFile("order.xml");
        Files.write(input.toPath(), "<order><item>pens</item></order>".getBytes(StandardCharsets.UTF_8));
        File stylesheet = temp.newFile("items.xsl");
        Files.write(stylesheet.toPath(), ("<xsl:stylesheet version='1.0' xmlns:xsl='http://www.w3.org/1999/XSL/Transform'>"
            + "<xsl:output method='text'/><xsl:template match='/'>items: <xsl:value-of select='order/item'/></xsl:template>"
            + "</xsl:stylesheet>").getBytes(StandardCharsets.UTF_8));
        File output = new File(temp.getRoot(), "items.txt");

        IDfXMLTransformOperation transform = new DfClientX().getXMLTransformOperation();
        transform.setSession(session);
        // Here the stylesheet is given as a plain path string; the next test passes an IDfFile
        // instead.
        transform.setTransformation(stylesheet.getPath());
        transform.setDestination(output.getPath());
        transform.add(input.getPath());
        assertEquals("", run(transform));
        // method='text' makes the result plain text, so the file holds exactly the template's
        // output.
        assertEquals("items: pens", new String(Files.readAllBytes(output.toPath()), StandardCharsets.UTF_8));
        session.disconnect();
    }

    @Test
    public void aStylesheetFileIncludesAFileBesideItself() throws Exception {
        IDfSession session = newSession();
        File input = temp.newFile("order.xml");
        Files.write(input.toPath(), "<order><item>pens</item></order>".getBytes(StandardCharsets.UTF_8));
        File styles = temp.newFolder("styles");
        Files.write(new File(styles, "item.xsl").toPath(), ("<xsl:stylesheet version='1.0' xmlns:xsl='http://www.w3.org/1999/XSL/Transform'>"
            + "<xsl:template match='item'>item: <xsl:value-of select='.'/></xsl:template></xsl:stylesheet>").getBytes(StandardCharsets.UTF_8));
        File stylesheet = new File(styles, "order.xsl");
        Files.write(stylesheet.toPath(), ("<xsl:stylesheet version='1.0' xmlns:xsl='http://www.w3.org/1999/XSL/Transform'>"
            + "<xsl:include href='item.xsl'/><xsl:output method='text'/>"
            + "<xsl:template match='/'><xsl:apply-templates select='order/item'/></xsl:template></xsl:stylesheet>").getBytes(StandardCharsets.UTF_8));
        File output = new File(temp.getRoot(), "order.txt");

        IDfXMLTransformOperation transform = new DfClientX().getXMLTransformOperation();
        transform.setSession(session);
        // The stylesheet is passed as an IDfFile built from its path. Its relative include must
        // then be found in the styles folder where the stylesheet sits, so the output comes from
        // the included item template.
        transform.setTransformation(new DfClientX().getFile(stylesheet.getPath()));
        transform.setDestination(output.getPath());
        transform.add(input.getPath());
        assertEquals("", run(transform));
        assertEquals("item: pens", new String(Files.readAllBytes(output.toPath()), StandardCharsets.UTF_8));
        session.disconnect();
    }

    @Test
    public void aValidXmlFilePassesValidationAndADocumentThatBreaksItsDtdIsReported() throws Exception {
        IDfSession session = newSession();
        // The grammar is an internal DTD subset that allows a memo with one to element, so no
        // outside file is needed.
        String grammar = "<?xml version='1.0'?><!DOCTYPE memo [<!ELEMENT memo (to)><!ELEMENT to (#PCDATA)>]>";
        File valid = temp.newFile("memo.xml");
        Files.write(valid.toPath(), (grammar + "<memo><to>all</to></memo>").getBytes(StandardCharsets.UTF_8));
        IDfValidationOperation validation = new DfClientX().getValidationOperation();
        validation.setSession(session);
        validation.add(valid.getPath());
        // A file on disk can be validated as well as a docbase object.
        assertEquals("", run(validation));

        IDfSysObject invalid = (IDfSysObject) session.newObject("dm_document");
        invalid.setObjectName("notice");
        invalid.setContentType("xml");
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        content.write((grammar + "<memo><from>me</from></memo>").getBytes(StandardCharsets.UTF_8));
        invalid.setContent(content);
        // The invalid document is filed and saved, so the operation works on an object stored in
        // the docbase.
        invalid.link(cabinetId(session).getId());
        invalid.save();
        validation = new DfClientX().getValidationOperation();
        validation.setSession(session);
        validation.add(invalid);
        // execute is called directly because this run must fail, and run would fold the false
        // result into a string.
        assertFalse(validation.execute());
        // The reported error must name the undeclared element from.
        assertTrue(errors(validation), errors(validation).contains("\"from\" must be declared"));
        session.disconnect();
    }

    @Test
    public void predictiveCachingPostsTheContentRequestsForTheBranchOfficeOfANetworkLocation() throws Exception {
        // the stand-in docbase is the global registry, as stubs/standin/dfc.properties has it
        DfPreferences preferences = DfPreferences.getInstance();
        // Credentials and the docbase are set here only when no global registry is configured, so
        // a configuration that already names one is left as it is.
        if (StringUtil.isEmptyOrNull(preferences.getGlobalRegistryRepository())) {
            preferences.setString(DfPreferences.DFC_GLOBALREGISTRY_USERNAME, "dmadmin");
            preferences.setString(DfPreferences.DFC_GLOBALREGISTRY_PASSWORD, "dmadmin");
            preferences.setString(DfPreferences.DFC_GLOBALREGISTRY_REPOSITORY, StandinServers.DOCBASE);
        }
        IDfSession session = newSession();
        IDfSysObject document = newDocument(session, "brochure", cabinetId(session));

        IDfPredictiveCachingOperation caching = new DfClientX().getPredictiveCachingOperation();
        caching.setSession(session);
        DfList locations = new DfList();
        locations.appendString("nl1");
        // The operation caches for one network location, nl1, and the transfer preferences name
        // the same location as the client's own.
        caching.setNetworkLocationIds(locations);
        IDfAcsTransferPreferences transfer = new DfClientX().getAcsTransferPreferences();
        transfer.setClientNetworkLocationId("nl1");
        caching.setAcsTransferPreferences(transfer);
        caching.add(document);
        assertEquals("", run(caching));
        // The root node's operation object carries the message built for the caching request.
        IAcsMessageInfoObject cached = (IAcsMessageInfoObject) ((IOperationNode) caching.getRootNodes().get(0)).getOperationObject();
        // One location goes in, so exactly one destination and one ACS request come out.
        assertEquals(1, cached.getDestinations().size());
        assertEquals(1, cached.getAcsRequests().length);
        session.disconnect();
    }

    @Test
    public void aCopyCarriesTheContentOfItsSource() throws Exception {
        IDfSession session = newSession();
        IDfFolder archive = newFolder(session, "archive", cabinetId(session));
        IDfSysObject document = newDocument(session, "agenda", cabinetId(session));

        IDfCopyOperation copy = new DfClientX().getCopyOperation();
        copy.setSession(session);
        // Copy is given only the destination folder, and the source stays in the cabinet.
        copy.setDestinationFolderId(archive.getObjectId());
        copy.add(document);
        assertEquals("", run(copy));
        // The copy is found by its name and its link to the archive, which tells it apart from the
        // source of the same name.
        IDfSysObject copied = (IDfSysObject) session.getObjectByQualification("dm_document where object_name = 'agenda' and any i_folder_id = '" + archive.getObjectId().getId() + "'");
        assertEquals(1, copied.getPageCount());
        // The copy must carry one page holding the text that newDocument gave its source.
        assertEquals("content of agenda", new String(copied.getContent().readAllBytes(), StandardCharsets.UTF_8));
        session.disconnect();
    }

    @Test
    public void aCopyOrMoveIntoAFolderThatIsNotThereIsReported() throws Exception {
        IDfSession session = newSession();
        IDfSysObject document = newDocument(session, "stray", cabinetId(session));

        IDfCopyOperation copy = new DfClientX().getCopyOperation();
        copy.setSession(session);
        // Both operations below get NO_FOLDER as their destination; each must fail and leave the
        // document where it was.
        copy.setDestinationFolderId(NO_FOLDER);
        copy.add(document);
        assertFalse(copy.execute());
        // The first error code is compared as a number, and copy and move report different codes
        // for the same missing folder.
        assertEquals(1096, firstErrorCode(copy));
        // After the failed copy, no document may be linked to the missing folder.
        assertNull(session.getObjectByQualification("dm_document where any i_folder_id = '" + NO_FOLDER.getId() + "'"));

        IDfMoveOperation move = new DfClientX().getMoveOperation();
        move.setSession(session);
        // Move also needs the folder it takes the document from.
        move.setSourceFolderId(cabinetId(session));
        move.setDestinationFolderId(NO_FOLDER);
        move.add(document);
        assertFalse(move.execute());
        assertEquals(1018, firstErrorCode(move));
        // The document is still filed in the cabinet as its first folder.
        assertEquals(cabinetId(session), document.getFolderId(0));
        session.disconnect();
    }
}
