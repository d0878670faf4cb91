/*
 * Checks virtual documents built from plain dm_document objects made by the document helper. The
 * tests cover appending and removing parts, parts carried across checkin and saveAsNew, the
 * vdmPath of a nested part, assembling and disassembling a snapshot, and version binding as seen
 * in the node tree. One session is opened in class setup after StandinServers.start(), closed
 * after all tests, and used by every test and helper. The children and tree helpers read the tree
 * through asVirtualDocument with the CURRENT label, while count queries dm_assembly directly.
 */
package com.seldevia.vdm;

import static org.junit.Assert.assertEquals;

import com.seldevia.com.DfClientX;
import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfContainment;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.IDfId;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.StandinServers;

/**
 * A virtual document: parts appended, read back as a tree, removed; the paths down to a part and the
 * assembly of the tree.
 */
public class VirtualDocumentJobTest {
    /**
     * Opened in startServers and closed in disconnect; it is null until the class setup has run.
     */
    private static IDfSession session;

    @BeforeClass
    public static void startServers() throws Exception {
        StandinServers.start();
        DfLoginInfo login = new DfLoginInfo();
        login.setUser("dmadmin");
        login.setPassword("dmadmin");
        session = DfClient.getLocalClient().newSession(StandinServers.DOCBASE, login);
    }

    @AfterClass
    public static void disconnect() throws Exception {
        session.disconnect();
    }

    @Test
    public void aRootWithTwoPartsReadsBackAsATreeOfTwoChildrenInOrderAndRemovingOneLeavesOne() throws Exception {
        IDfSysObject book = document("book");
        book.appendPart(document("chapter 1").getObjectId(), "CURRENT", false, false, 0);
        // appendPart returns the id of the new containment, and this one is kept so that exactly
        // this part can be removed later.
        IDfId second = book.appendPart(document("chapter 2").getObjectId(), "CURRENT", false, false, 0);
        book.save();
        assertEquals(List.of("chapter 1", "chapter 2"), children(book));

        IDfSysObject fetched = (IDfSysObject) session.getObject(book.getObjectId());
        // removePart takes the containment id that appendPart returned, not the object id of
        // chapter 2.
        fetched.removePart(second, 0, false);
        fetched.save();
        assertEquals(List.of("chapter 1"), children(fetched));

        // a new version keeps the parts, with one appended while checked out; so does a copy
        fetched.checkoutEx(null, null, null);
        fetched.appendPart(document("chapter 3").getObjectId(), "CURRENT", false, false, 0);
        IDfSysObject version = (IDfSysObject) session.getObject(fetched.checkin(false, null));
        assertEquals(List.of("chapter 1", "chapter 3"), children(version));
        // The object that was checked out still lists only chapter 1, so the part appended during
        // checkout went to the new version alone.
        assertEquals(List.of("chapter 1"), children(fetched));
        // saveAsNew(true) returns the copy's id, and the copy lists the same two parts as the
        // version it came from.
        assertEquals(List.of("chapter 1", "chapter 3"), children((IDfSysObject) session.getObject(version.saveAsNew(true))));
    }

    @Test
    public void aPartIsFoundOnItsPathFromTheRootAndTheTreeIsAssembledAndDisassembled() throws Exception {
        IDfSysObject manual = document("manual");
        IDfSysObject part = document("part");
        IDfSysObject section = document("section");
        part.appendPart(section.getObjectId(), "CURRENT", false, false, 0);
        part.save();
        manual.appendPart(part.getObjectId(), "CURRENT", false, false, 0);
        manual.save();
        // The path column holds the ids from manual down to section, joined by slashes; exactly
        // one path, manual/part/section, is expected.
        IDfCollection paths = section.vdmPath(manual.getObjectId(), "CURRENT", false);
        List<String> found = new ArrayList<String>();
        while (paths.next()) {
            found.add(paths.getString("path"));
        }
        paths.close();
        assertEquals(List.of(manual.getObjectId() + "/" + part.getObjectId() + "/" + section.getObjectId()), found);

        IDfSysObject snapshot = document("snapshot");
        // Assembling manual's tree into the snapshot yields three rows, and dm_assembly then holds
        // three rows whose book_id is the snapshot.
        IDfCollection assembled = snapshot.assemble(manual.getObjectId(), 0, null, null);
        int rows = 0;
        while (assembled.next()) {
            rows++;
        }
        assembled.close();
        assertEquals(3, rows);
        assertEquals(3, count(snapshot));
        // disassemble removes those rows, so the count falls from 3 to 0.
        snapshot.disassemble();
        assertEquals(0, count(snapshot));
    }

    @Test
    public void aTreeOfThreeLevelsListsEveryLevelWithTheBoundVersions() throws Exception {
        // a section in two versions, under chapter 1 as CURRENT and under chapter 3 as 1.0
        IDfSysObject section = document("section 1a");
        // A checkout followed by a checkin gives section 1a a second version, 1.1, beside 1.0; the
        // parts below bind to its chronicle id, so their label chooses the version.
        section.checkoutEx(null, null, null);
        section.checkin(false, null);
        IDfSysObject book = document("book");
        IDfSysObject[] chapters = { document("chapter 1"), document("chapter 2"), document("chapter 3") };
        chapters[0].appendPart(section.getChronicleId(), "CURRENT", false, false, 0);
        chapters[2].appendPart(section.getChronicleId(), "1.0", false, false, 0);
        // Each chapter is saved before it is appended to the book, and the book is saved last, so
        // every level is stored before the tree is read.
        for (IDfSysObject chapter : chapters) {
            chapter.save();
            book.appendPart(chapter.getObjectId(), "CURRENT", false, false, 0);
        }
        book.save();
        // Follows the tree helper's format, name and implicit version with the children in
        // brackets: chapter 1 shows section 1a at 1.1 through CURRENT, and chapter 3 shows it at
        // 1.0 through its fixed label.
        String expected = "book 1.0 [chapter 1 1.0 [section 1a 1.1], chapter 2 1.0, chapter 3 1.0 [section 1a 1.0]]";
        assertEquals(expected, tree(book.asVirtualDocument("CURRENT", false).getRootNode()));
        // The tree reached through DfClientX must match the one from asVirtualDocument exactly.
        assertEquals(expected, tree(new DfClientX().getVirtualDocument(book, "CURRENT", false).getRootNode()));
    }

    @Test
    public void aPartBoundAnewBeforeTheSaveSelectsTheVersionItIsNowBoundTo() throws Exception {
        IDfSysObject section = document("section 2a");
        section.checkoutEx(null, null, null);
        section.checkin(false, null);
        IDfSysObject book = document("book");
        IDfId part = book.appendPart(section.getChronicleId(), "CURRENT", false, false, 0);
        book.save();
        IDfSysObject fetched = (IDfSysObject) session.getObject(book.getObjectId());
        // The containment's current order number is passed back unchanged, so only the binding
        // label moves from CURRENT to 1.0.
        double order = ((IDfContainment) session.getObject(part)).getOrderNumber();
        fetched.updatePartEx(part, "1.0", order, false, false, 0, null, null);
        // fetched is not saved before this read, yet the tree shows section 2a at 1.0, so the new
        // binding takes effect before any save.
        assertEquals("book 1.0 [section 2a 1.0]", tree(fetched.asVirtualDocument("CURRENT", false).getRootNode()));
    }

    private static IDfSysObject document(String name) throws Exception {
        IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
        document.setObjectName(name);
        document.save();
        return document;
    }

    /** The names of the root's children, as the tree of the virtual document gives them. */
    private static List<String> children(IDfSysObject root) throws Exception {
        IDfVirtualDocumentNode node = root.asVirtualDocument("CURRENT", false).getRootNode();
        List<String> names = new ArrayList<String>();
        // Only the first level is read; grandchildren are not listed.
        for (int i = 0; i < node.getChildCount(); i++) {
            names.add(node.getChild(i).getSelectedObject().getObjectName());
        }
        return names;
    }

    /** A node's name and version, then its children's in brackets, down to the leaves. */
    private static String tree(IDfVirtualDocumentNode node) throws Exception {
        IDfSysObject selected = node.getSelectedObject();
        // A leaf gives, for example, "chapter 2 1.0", and a node with two children gives "book 1.0
        // [a, b]", where a and b are the children's own strings.
        StringBuilder text = new StringBuilder(selected.getObjectName() + " " + selected.getImplicitVersionLabel());
        for (int i = 0; i < node.getChildCount(); i++) {
            text.append(i == 0 ? " [" : ", ").append(tree(node.getChild(i)));
        }
        // The closing bracket is added only when an opening one was, that is, only when the node
        // has children.
        return node.getChildCount() == 0 ? text.toString() : text.append("]").toString();
    }

    private static int count(IDfSysObject book) throws Exception {
        // Counts the dm_assembly rows whose book_id is the given object's id, which is quoted into
        // the DQL text; the single result row is read from its count column.
        IDfCollection rows = new com.seldevia.fc.client.DfQuery("select count(*) from dm_assembly where book_id = '"
            + book.getObjectId() + "'").execute(session, 0);
        rows.next();
        int count = rows.getInt("count");
        rows.close();
        return count;
    }
}
