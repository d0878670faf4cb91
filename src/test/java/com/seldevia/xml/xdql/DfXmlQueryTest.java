package com.seldevia.xml.xdql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfLoginInfo;

import org.w3c.dom.Element;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.StandinServers;

/**
 * DQL results as XML documents, from the stand-in docbase.
 */
public class DfXmlQueryTest {

    private static IDfSession s_session;

    /**
     * StandinServers.start returns at once when the servers are already running, so test classes
     * in the same run share them.
     */
    @BeforeClass
    public static void openSession() throws Exception {
        StandinServers.start();
        DfLoginInfo loginInfo = new DfLoginInfo();
        loginInfo.setUser("dmadmin");
        loginInfo.setPassword("dmadmin");
        s_session = DfClient.getLocalClient().newSession(StandinServers.DOCBASE, loginInfo);
    }

    @AfterClass
    public static void closeSession() throws Exception {
        // Null when openSession failed before newSession returned; the guard keeps that first
        // failure from being followed by a NullPointerException here.
        if (s_session != null) {
            s_session.disconnect();
        }
    }

    @Test
    public void eachRowBecomesAnElementOfTheResult() throws Exception {
        DfXmlQuery query = new DfXmlQuery();
        query.init();
        query.setDql("select object_name, r_folder_path from dm_cabinet where object_name = 'dmadmin'");
        // The query type is given as the constant's name as a string here, while the later tests
        // pass IDfQuery.DF_READ_QUERY.
        query.execute("DF_READ_QUERY", s_session);
        // Default layout: root xdql, one object element per row, each single-valued column as a
        // child element, and the repeating column as an element holding one child of the same name
        // per value, indented by four spaces.
        assertEquals("<?xml version=\"1.0\"?>\n<xdql>\n    <object>\n        <object_name>dmadmin</object_name>\n"
            + "        <r_folder_path>\n            <r_folder_path>/dmadmin</r_folder_path>\n        </r_folder_path>\n"
            + "    </object>\n</xdql>\n", query.getXMLString());
    }

    @Test
    public void theSettingsNameTheElementsAndPlaceTheColumns() throws Exception {
        DfXmlQuery query = new DfXmlQuery();
        query.init();
        // useUpperCaseTagNames also applies to the names set here: the asserts expect CABINETS and
        // CABINET.
        query.setRootNode("cabinets");
        query.setRowsetTag("cabinet");
        // The row's r_object_id value is copied to an attribute named id, which keeps its
        // lower-case name while the column attributes are upper-cased.
        query.setRowIDColumn("r_object_id");
        query.setRowIDAttrName("id");
        query.useUpperCaseTagNames();
        // Single-valued columns become attributes of the row. The repeating r_folder_path stays a
        // child element, flat rather than nested, and each value carries an index attribute
        // starting at 0.
        query.setMetaDataAsAttributes(true);
        query.setRepeatingAsNested(false);
        query.setRepeatingIncludeIndex(true);
        query.setDql("select r_object_id, object_name, r_folder_path from dm_cabinet");
        query.execute(IDfQuery.DF_READ_QUERY, s_session);
        Element root = query.getXMLDOM().getDocumentElement();
        assertEquals("CABINETS", root.getTagName());
        Element row = (Element) root.getFirstChild();
        assertEquals("CABINET", row.getTagName());
        assertEquals("dmadmin", row.getAttribute("OBJECT_NAME"));
        assertEquals(row.getAttribute("R_OBJECT_ID"), row.getAttribute("id"));
        assertEquals(16, row.getAttribute("id").length());
        Element path = (Element) row.getFirstChild();
        assertEquals("R_FOLDER_PATH", path.getTagName());
        assertEquals("0", path.getAttribute("index"));
        assertEquals("/dmadmin", path.getTextContent());
        assertNull(row.getNextSibling());

        // The same query object is reused with its earlier settings. setMaxRows(2) caps the rows
        // of the next execute, so the root then holds exactly two children.
        query.setMaxRows(2);
        query.setDql("select name from dm_type");
        query.execute(IDfQuery.DF_READ_QUERY, s_session);
        assertEquals(2, query.getXMLDOM().getDocumentElement().getChildNodes().getLength());
    }

    @Test
    public void aFailedQueryLeavesAnErrorElement() throws Exception {
        DfXmlQuery query = new DfXmlQuery();
        query.init();
        // On a DQL error execute does not throw, as the test goes on after it. The document's root
        // is then the element named here, holding a non-empty text.
        query.setErrorTag("failure");
        query.setDql("select nothing from no_such_type");
        query.execute("DF_READ_QUERY", s_session);
        Element root = query.getXMLDOM().getDocumentElement();
        assertEquals("failure", root.getTagName());
        assertTrue(root.getTextContent().length() > 0);
    }
}
