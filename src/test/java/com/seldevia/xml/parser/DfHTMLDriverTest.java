/*
 * Runs DfHTMLDriver over HTML written to temporary files, with a DfHTMLConfigHandler as the
 * driver's handler whose writer collects output into a string. The driver parses the file path and
 * passes what it reads to the handler, which writes markup through the writer set on it and maps
 * href values through the link table it was built with. The cases check the markup produced and
 * that malformed tags end in SAXParseException.
 */
package com.seldevia.xml.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.seldevia.xml.common.DfConfigOutputHandler;
import com.seldevia.xml.common.DfHTMLConfigHandler;

import java.io.File;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Hashtable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.xml.sax.SAXParseException;

/**
 * HTML files read token by token and written again as well-formed markup, links mapped.
 */
public class DfHTMLDriverTest {

    @Rule
    public TemporaryFolder m_folder = new TemporaryFolder();

    /**
     * The handler gets its writer before parse runs. flush and close are emptied, so nothing the
     * handler does at the end stops out being read afterwards.
     */
    private String convert(String html, Hashtable links) throws Exception {
        File file = m_folder.newFile();
        Files.write(file.toPath(), html.getBytes(StandardCharsets.UTF_8));
        final StringWriter out = new StringWriter();
        DfHTMLConfigHandler handler = new DfHTMLConfigHandler(file.getPath(), "", null, links);
        handler.setXMLWriter(new DfConfigOutputHandler("UTF-8") {
            public void write(char[] cbuf, int off, int len) {
                out.write(cbuf, off, len);
            }

            public void flush() {
            }

            public void close() {
            }
        });
        DfHTMLDriver driver = new DfHTMLDriver();
        driver.setHTMLHandler(handler);
        driver.parse(file.getPath());
        return out.toString();
    }

    @Test
    public void tagsAttributesAndTextComeOutAsMarkup() throws Exception {
        // Keyed by the href as written in the source: a.htm must come out as b.xml.
        Hashtable links = new Hashtable();
        links.put("a.htm", "b.xml");
        // Expected changes: the unquoted and the single-quoted values come out double-quoted, the
        // apostrophe inside a double-quoted value is kept, <br /> becomes <br/>, and the trailing
        // newline passes through.
        assertEquals("<p class=\"x\" title=\"it's\">Hi<br/><a href=\"b.xml\">there</a></p>\n",
            convert("<p class=x title=\"it's\">Hi<br /><a href='a.htm'>there</a></p>\n", links));
    }

    @Test
    public void malformedTagsAreRefused() throws Exception {
        // A slash followed by an attribute, a tag with no name, and a tag cut off by the end of
        // input. fail is given the input, so a failure message shows which one was accepted.
        String[] bad = {"<a/ b>", "<>", "<a x='1'"};
        for (String html : bad) {
            try {
                convert(html, new Hashtable());
                fail(html);
            } catch (SAXParseException expected) {
            }
        }
    }
}
