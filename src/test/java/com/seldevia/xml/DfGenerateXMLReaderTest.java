/*
 * Writes XML into a temporary doc.xml, optionally preceded by leading bytes and encoded in a
 * chosen charset, and builds a DfGenerateXMLReader over it through DfFile, or over a string with
 * no file at all. The tests check the internal entities table, the root element, the schema
 * location and the text that getReader gives back. They also check that an unknown encoding or an
 * unclosed declaration makes getInternalEntitiesTable throw DfException.
 */
package com.seldevia.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.seldevia.fc.common.DfException;
import com.seldevia.operations.impl.DfFile;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.Reader;
import java.nio.file.Files;
import java.util.Hashtable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The prolog of an XML file read in the encoding that its mark and declaration give: internal
 * entities, root element and schema location, as the node tree of an import is built from them.
 */
public class DfGenerateXMLReaderTest {

    @Rule
    public TemporaryFolder m_folder = new TemporaryFolder();

    private DfGenerateXMLReader reader(byte[] bom, String xml, String charset) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(bom);
        out.write(xml.getBytes(charset));
        // The file name is fixed, and TemporaryFolder.newFile refuses a name that already exists,
        // so a second call within one test needs the folder emptied first.
        File file = m_folder.newFile("doc.xml");
        Files.write(file.toPath(), out.toByteArray());
        return new DfGenerateXMLReader(new DfFile(file.getPath()), null, false, null);
    }

    @Test
    public void aUtf16FileGivesItsEntitiesRootAndSchema() throws Exception {
        DfGenerateXMLReader reader = reader(new byte[] {-1, -2},
            "<?xml version=\"1.0\" encoding=\"UTF-16\"?>\n<!DOCTYPE book [ <!ENTITY co \"\u00c9dition\"> ]>\n"
                + "<book xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:noNamespaceSchemaLocation=\"book.xsd\">&co;</book>",
            "UTF-16LE");
        Hashtable entities = reader.getInternalEntitiesTable();
        // The table maps the entity name to its reference, with the ampersand written as &#38;,
        // and not to the replacement text.
        assertEquals("&#38;co;", entities.get("co"));
        assertEquals("book", reader.getRootElement());
        // The schema location is given as the attribute name, an equals sign and the value,
        // without quotes.
        assertEquals("xsi:noNamespaceSchemaLocation=book.xsd", reader.getSchemaLocation());
        // the document again, its mark left out and the entity reference kept from expansion
        StringBuilder text = new StringBuilder();
        Reader in = reader.getReader();
        char[] buffer = new char[256];
        // Reading stops as soon as read returns 0 or -1, since both fail the n > 0 test.
        for (int n = in.read(buffer, 0, buffer.length); n > 0; n = in.read(buffer, 0, buffer.length)) {
            text.append(buffer, 0, n);
        }
        in.close();
        assertTrue(text.toString(), text.toString().startsWith("<?xml version"));
        assertTrue(text.toString(), text.toString().endsWith(">&#38;co;</book>"));
    }

    @Test
    public void contentGivenWithoutAFileGivesItsEntitiesAndRoot() throws Exception {
        DfGenerateXMLReader reader = new DfGenerateXMLReader(null,
            "<?xml version=\"1.0\"?>\n<!DOCTYPE note [ <!ENTITY to \"Tove\"> ]>\n<note>&to;</note>", null, false, null);
        // Content passed as a string yields the same entity form, &#38;to;, as content read from a
        // file.
        assertEquals("&#38;to;", reader.getInternalEntitiesTable().get("to"));
        assertEquals("note", reader.getRootElement());
    }

    @Test
    public void anUnknownEncodingOrABadDeclarationIsReported() throws Exception {
        assertRefused(reader(new byte[0], "<?xml version=\"1.0\" encoding=\"x-no-such-encoding\"?><a/>", "UTF-8"));
        // Deleting and re-creating the folder empties it, so that the second reader call can
        // create doc.xml again.
        m_folder.delete();
        m_folder.create();
        assertRefused(reader(new byte[0], "<?xml version=\"1.0\" encoding=\"UTF-8\"", "UTF-8"));
    }

    private static void assertRefused(DfGenerateXMLReader reader) throws Exception {
        try {
            reader.getInternalEntitiesTable();
            // fail() is reached only if no DfException was thrown; its AssertionError is not
            // caught by the handler below.
            fail();
        } catch (DfException expected) {
        }
    }
}
