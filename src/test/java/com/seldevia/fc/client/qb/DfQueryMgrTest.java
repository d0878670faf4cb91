/*
 * Writes saved-query files in a section-and-key format to temporary files, opens them with the
 * query manager obtained from DfClientX, and compares the DQL strings it generates. The manager is
 * initialized with a null session before each open, so the results depend only on the file
 * contents. The tests cover display columns, attribute conditions with their relational and logic
 * operators, path, folder-id and virtual-document locations, and full-text words with their
 * settings. They also cover refusal of a missing file, a query with no columns, and the round trip
 * of file entries through DfQueryBuilder serialize.
 */
package com.seldevia.fc.client.qb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.seldevia.com.DfClientX;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The legacy query manager: a saved query file opened and turned into DQL (no session: the
 * attribute types are unknown, so every value is a quoted string).
 */
public class DfQueryMgrTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Joins the lines with newlines and writes them as UTF-8 into a fresh temporary file, which
     * the TemporaryFolder rule deletes after each test.
     */
    private File write(String... lines) throws Exception {
        File file = tmp.newFile();
        Files.write(file.toPath(), String.join("\n", lines).getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /**
     * Gives back a manager that has already read the file; initialize(null) has to come before
     * open, and it keeps every test here independent of a docbase.
     */
    private DfQueryMgr open(String... lines) throws Exception {
        DfQueryMgr mgr = (DfQueryMgr) new DfClientX().getQueryMgr();
        mgr.initialize(null);
        mgr.open(write(lines).getPath());
        return mgr;
    }

    @Test
    public void aSavedQueryOpensAndGivesItsDql() throws Exception {
        DfQueryMgr mgr = open("[SmartList]", "Version=5.0", "ObjectType=dm_document",
                "[SmartList\\DisplayAttribute]", "NumOfDisplays=2", "Attribute1=object_name", "Width1=20",
                "Attribute2=title", "Width2=10",
                "[SmartList\\Attribute]", "NumOfAttrs=2", "Attribute1=object_name", "RelationalOp1=7", "Value1=rep",
                "Attribute2=owner_name", "LogicOp2=or", "Value2=dmadmin",
                "[SmartList\\Location]", "NumOfLocations=2", "Type1=DC_PATH", "Path1=/Temp", "Descend1=1",
                "Type2=DC_PATH", "Path2=/Other", "Descend2=0",
                "[SmartList\\FullTextSearch]", "NumOfExprs=2", "FullTextSearchValue1=alpha", "FullTextSearchValue2=beta");
        // Reading the expectation: the display columns come first, and because full-text values
        // are present, score, contentid and r_object_id follow them; the two words are joined
        // under ACCRUE; the two conditions form one parenthesized group joined by the OR from
        // LogicOp2; a_is_hidden = FALSE is added because FindHidden is not set; and the locations
        // are ORed, with descend only for the one whose Descend is 1.
        assertEquals("SELECT object_name, title, score, contentid as \"contentid\", r_object_id FROM dm_document"
                + " SEARCH TOPIC '<#ACCRUE>(\"alpha\",\"beta\")'"
                + " WHERE (object_name LIKE 'rep%' OR owner_name = 'dmadmin') AND a_is_hidden = FALSE"
                + " AND (folder('/Temp', descend) OR folder('/Other'))", mgr.getDQL());
        // The display getters are zero-based, so index 1 is the second entry, title, and width
        // index 0 is Width1, which is 20.
        assertEquals("title", mgr.getDisplayAttr(1));
        assertEquals(20, mgr.getDisplayAttrWidth(0));
        assertEquals(2, mgr.getLocationCount());
    }

    @Test
    public void conditionsGiveTheirOperatorsQuotedValuesAndAnyForRepeatingAttributes() throws Exception {
        DfQueryMgr mgr = open("[SmartList]", "Version=5.0", "ObjectType=dm_sysobject", "FindAllVersions=1", "FindHidden=1",
                "[SmartList\\DisplayAttribute]", "NumOfDisplays=1", "Attribute1=object_name",
                "[SmartList\\Attribute]", "NumOfAttrs=9",
                "Attribute1=object_name", "RelationalOp1=2", "Value1=O'Brien",
                "Attribute2=title", "RelationalOp2=8", "Value2=x",
                "Attribute3=subject", "RelationalOp3=9", "Value3=y",
                "Attribute4=authors", "RelationalOp4=10", "Value4=z", "Repeating4=1",
                "Attribute5=keywords", "RelationalOp5=11", "ValueList5=a, b'c", "Repeating5=1",
                "Attribute6=owner_name", "RelationalOp6=12", "ValueList6=u1,u2",
                "Attribute7=r_modifier", "RelationalOp7=13", "Value7=a", "EndValue7=m",
                "Attribute8=r_lock_owner", "RelationalOp8=14", "LogicOp8=OR",
                "Attribute9=acl_name", "RelationalOp9=15");
        // Quotes in values are doubled, so O'Brien becomes 'O''Brien'. A ValueList is split at
        // commas with the spaces trimmed, Repeating adds ANY, EndValue turns the condition into a
        // >= and <= pair, and operators 14 and 15 take no value. FindAllVersions adds (ALL) and
        // FindHidden drops the a_is_hidden test. With no clause following them, the conditions are
        // expected unwrapped, so the OR from LogicOp8 sits between plain AND terms.
        assertEquals("SELECT object_name FROM dm_sysobject (ALL) WHERE object_name <> 'O''Brien'"
                + " AND title LIKE '%x%' AND subject NOT LIKE '%y%' AND ANY authors LIKE '%z'"
                + " AND ANY keywords IN ('a', 'b''c') AND owner_name NOT IN ('u1', 'u2')"
                + " AND (r_modifier >= 'a' AND r_modifier <= 'm') OR r_lock_owner IS NULL AND acl_name IS NOT NULL",
                mgr.getDQL());
    }

    @Test
    public void ignoringCaseComparesUpperCaseButNotForNullTests() throws Exception {
        DfQueryMgr mgr = open("[SmartList]", "Version=5.0", "IgnoreCase=1",
                "[SmartList\\DisplayAttribute]", "NumOfDisplays=1", "Attribute1=object_name",
                "[SmartList\\Attribute]", "NumOfAttrs=2", "Attribute1=keywords", "RelationalOp1=7", "Value1=ab", "Repeating1=1",
                "Attribute2=title", "RelationalOp2=14");
        // With IgnoreCase, both the attribute and the quoted pattern are wrapped in UPPER while
        // the null test on title is left alone; with no ObjectType entry, the query is expected to
        // read from dm_document.
        assertEquals("SELECT object_name FROM dm_document WHERE (ANY UPPER(keywords) LIKE UPPER('ab%') AND title IS NULL)"
                + " AND a_is_hidden = FALSE", mgr.getDQL());
    }

    @Test
    public void virtualDocumentAndFolderIdLocations() throws Exception {
        DfQueryMgr vdoc = open("[SmartList]", "Version=5.0",
                "[SmartList\\DisplayAttribute]", "NumOfDisplays=1", "Attribute1=object_name",
                "[SmartList\\Location]", "NumOfLocations=1", "Type1=DC_VDOC", "ObjectID1=0900000180000001",
                "RootVersion1=CURRENT", "FloatingVersion1=it's", "Descend1=1");
        // A virtual-document location becomes IN DOCUMENT with the root version label, and
        // Descend1=1 adds DESCEND; the floating version becomes a WITH clause on r_version_label
        // with its quote doubled.
        assertEquals("SELECT object_name FROM dm_document IN DOCUMENT ID('0900000180000001') VERSION CURRENT DESCEND"
                + " WITH (any r_version_label = 'it''s') WHERE a_is_hidden = FALSE", vdoc.getDQL());

        DfQueryMgr folder = open("[SmartList]", "Version=5.0", "FindHidden=1",
                "[SmartList\\DisplayAttribute]", "NumOfDisplays=1", "Attribute1=object_name",
                "[SmartList\\Location]", "NumOfLocations=1", "Type1=DC_FOLDERID", "ObjectID1=0b00000180000001", "Descend1=0");
        // A folder-id location with Descend1=0 gets no descend argument, and because FindHidden=1
        // the folder test is the whole WHERE clause.
        assertEquals("SELECT object_name FROM dm_document WHERE folder(id('0b00000180000001'))", folder.getDQL());
    }

    @Test
    public void anUnreadableFileIsRefusedAndAQueryWithoutColumnsGivesNoDql() throws Exception {
        DfQueryMgr mgr = (DfQueryMgr) new DfClientX().getQueryMgr();
        mgr.initialize(null);
        try {
            // Opening a file that was never created must raise DfQueryException; reaching fail()
            // would mean the path was accepted.
            mgr.open(new File(tmp.getRoot(), "missing.dql").getPath());
            fail();
        } catch (DfQueryException expected) {
        }
        // A file without a DisplayAttribute section has no columns, and getDQL then answers null
        // rather than a statement.
        assertNull(open("[SmartList]", "Version=5.0", "ObjectType=dm_document").getDQL());
    }

    @Test
    public void aQuerySavesTheEntriesItWasOpenedFrom() throws Exception {
        File file = write("[SmartList]", "Version=5.0", "ObjectType=dm_folder", "FindHidden=1",
                "[SmartList\\DisplayAttribute]", "NumOfDisplays=2", "Attribute1=object_name", "Width1=20",
                "Attribute2=title", "Width2=7",
                "[SmartList\\Attribute]", "NumOfAttrs=2", "Attribute1=object_name", "RelationalOp1=7", "Value1=rep",
                "Attribute2=keywords", "RelationalOp2=11", "ValueList2=a,b", "Repeating2=1",
                "[SmartList\\Location]", "NumOfLocations=2", "Type1=DC_PATH", "Path1=/Temp", "Descend1=0",
                "Type2=DC_VDOC", "ObjectID2=0900000180000001",
                "[SmartList\\FullTextSearch]", "NumOfExprs=2", "FullTextSearchValue1=alpha", "FullTextSearchValue2=beta");
        // The builder has no session. serialize is called first with the file read from disk and
        // then with a new, empty DfQueryFile, and the loop below expects the second to hold the
        // same entries as the file.
        DfQueryBuilder loaded = new DfQueryBuilder(null);
        loaded.serialize(new DfQueryFile(file.getPath(), true));
        DfQueryFile saved = new DfQueryFile();
        loaded.serialize(saved);
        DfQueryFile original = new DfQueryFile(file.getPath(), true);
        // Each pair is a section and a key, drawn from every section: counts, per-index values and
        // a second location of virtual-document type. Each must read back identically from the
        // saved object and from the file.
        String[][] entries = {{"SmartList", "ObjectType"}, {"SmartList", "FindHidden"},
                {"SmartList\\DisplayAttribute", "NumOfDisplays"}, {"SmartList\\DisplayAttribute", "Attribute2"},
                {"SmartList\\DisplayAttribute", "Width2"},
                {"SmartList\\Attribute", "NumOfAttrs"}, {"SmartList\\Attribute", "Value1"},
                {"SmartList\\Attribute", "RelationalOp2"}, {"SmartList\\Attribute", "ValueList2"},
                {"SmartList\\Attribute", "Repeating2"},
                {"SmartList\\Location", "NumOfLocations"}, {"SmartList\\Location", "Path1"},
                {"SmartList\\Location", "Descend1"}, {"SmartList\\Location", "Type2"},
                {"SmartList\\Location", "ObjectID2"},
                {"SmartList\\FullTextSearch", "NumOfExprs"}, {"SmartList\\FullTextSearch", "FullTextSearchValue2"}};
        for (String[] entry : entries)
            assertEquals(entry[0] + " " + entry[1], original.readEntry(entry[0], entry[1]), saved.readEntry(entry[0], entry[1]));
    }
    @Test
    public void wordListSettingsGiveTheirFullTextOperators() throws Exception {
        DfQueryMgr mgr = open("[SmartList]", "Version=5.0",
                "[SmartList\\DisplayAttribute]", "NumOfDisplays=1", "Attribute1=object_name",
                "[SmartList\\FullTextSearch]", "NumOfExprs=2", "FullTextSearchValue1=a", "FullTextSearchValue2=b",
                "Variant=DC_FT_STEM", "FindAny=0", "InOrder=1", "NearValue=5", "Negate=1", "IgnoreCase=0", "Zone=title");
        // By the expectation, the full-text settings become prefixes on the topic: Negate gives
        // NOT, InOrder gives ORDER, NearValue 5 gives NEAR/5, IgnoreCase=0 puts CASE before each
        // word, and Zone appends IN title; the stemming variant does not appear in this first
        // string.
        assertEquals("SELECT object_name, score, contentid as \"contentid\", r_object_id FROM dm_document SEARCH TOPIC"
                + " '<#NOT><#ORDER><#NEAR/5>(<#CASE>\"a\",<#CASE>\"b\")<#IN> title' WHERE a_is_hidden = FALSE", mgr.getDQL());
        // The setters below act on the object that getFullText returns, and the next getDQL
        // reflects them without the file being reopened.
        IDfQueryFullText fullText = mgr.getFullText();
        fullText.setIgnoreCaseSearching(true);
        fullText.setNegate(false);
        fullText.setInOrder(false);
        fullText.setNearValue("DC_FT_PROX_NONE");
        fullText.setZone(null);
        // With case ignored and order, negation, proximity and zone cleared, each word takes the
        // STEM prefix and the words are joined by AND, where a file without these settings gave
        // ACCRUE.
        assertEquals("SELECT object_name, score, contentid as \"contentid\", r_object_id FROM dm_document SEARCH TOPIC"
                + " '<#AND>(<#STEM>a,<#STEM>b)' WHERE a_is_hidden = FALSE", mgr.getDQL());
    }
}
