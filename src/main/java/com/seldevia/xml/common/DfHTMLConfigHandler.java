package com.seldevia.xml.common;

import com.seldevia.xml.parser.DfCharacterData;
import com.seldevia.xml.parser.DfElement;
import com.seldevia.xml.parser.DfElementClose;
import com.seldevia.xml.parser.DfToken;
import com.seldevia.xml.parser.IDfHTMLConfigHandler;

import com.seldevia.xml.DfNodeTreeBuilder;

import java.io.File;
import java.io.IOException;
import java.util.Hashtable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Writes an HTML document, token by token, as well-formed markup to an output handler: tags with
 * their attributes, and text with the markup characters escaped. Links found in the table given
 * are written as the table maps them; a link to a file next to the document becomes a node of the
 * node tree builder written to, linked to the document.
 */
public class DfHTMLConfigHandler implements IDfHTMLConfigHandler {

    private final String m_strFilePath;

    private final String m_strDestinationFolderPath;

    private final DfApplication.App m_app;

    /** URL to the link that replaces it. */
    private final Hashtable m_links;

    private DfConfigOutputHandler m_writer;

    public DfHTMLConfigHandler(String strFilePath, String strDestinationFolderPath, DfApplication.App app, Hashtable links) {
        m_strFilePath = strFilePath;
        m_strDestinationFolderPath = strDestinationFolderPath;
        m_app = app;
        m_links = links;
    }

    public void setXMLWriter(DfConfigOutputHandler writer) {
        // This must be set before the first token; transmitToken and endDocument write to it
        // without a check.
        m_writer = writer;
    }

    public void startDocument() throws SAXException {
    }

    public void transmitToken(DfToken token) throws SAXException {
        StringBuffer b = new StringBuffer();
        if (token instanceof DfElementClose) {
            // Close tags are written as given and are not matched against open ones.
            b.append("</").append(((DfElementClose) token).getElementType()).append('>');
        }
        else if (token instanceof DfElement) {
            DfElement element = (DfElement) token;
            b.append('<').append(element.getElementType());
            Attributes attrs = element.getAttributeList();
            // A null attribute list is treated as no attributes.
            for (int i = 0; attrs != null && i < attrs.getLength(); i++) {
                String value = attrs.getValue(i);
                String name = attrs.getQName(i);
                // For href and src, matched case-insensitively, the table lookup comes first, so
                // linkFile checks the mapped value rather than the original.
                if ("href".equalsIgnoreCase(name) || "src".equalsIgnoreCase(name)) {
                    value = new String(translateLink(value.toCharArray()));
                    value = linkFile(value);
                }
                // Values are always written in double quotes, which is why escape handles '"' but
                // not the apostrophe.
                b.append(' ').append(name).append("=\"").append(escape(value)).append('"');
            }
            // The self-closing form is kept, so empty elements stay well-formed.
            b.append(element.getIsSelfClosing() ? "/>" : ">");
        }
        else if (token instanceof DfCharacterData) {
            b.append(escape(new String(token.characters())));
        }
        else {
            // Tokens other than tags and text are written as raw characters, without escaping.
            b.append(token.characters());
        }
        try {
            m_writer.write(b.toString());
        }
        catch (IOException e) {
            // I/O errors are wrapped so that they fit the SAX signature.
            throw new SAXException(e);
        }
    }

    public void endDocument() throws SAXException {
        try {
            m_writer.flush();
        }
        catch (IOException e) {
            throw new SAXException(e);
        }
    }

    /**
     * A reference to a file next to the document, when the output is a node tree builder, becomes
     * a node linked to the document; the reference is replaced by the link's id.
     */
    private String linkFile(String value) throws SAXException {
        // A value is resolved against the document's directory. For example, with /x/doc.html,
        // "img/a.png" is linked only if /x/img/a.png is a file.
        if (!(m_writer instanceof DfNodeTreeBuilder) || !new File(new File(m_strFilePath).getParentFile(), value).isFile()) {
            return value;
        }
        try {
            DfNodeTreeBuilder builder = (DfNodeTreeBuilder) m_writer;
            DfNodeMappingKey key = builder.addLeaf(value, null, null);
            // If no node or no link is made, the original reference is kept.
            String identifier = (key == null) ? null : builder.addChildLink(key, value, "", false);
            return (identifier == null) ? value : identifier;
        }
        catch (Exception e) {
            throw new SAXException(e);
        }
    }

    public char[] translateLink(char[] arrURL) {
        // The lookup needs an exact string match; an unmapped URL comes back as the same array.
        String link = (String) m_links.get(new String(arrURL));
        return (link == null) ? arrURL : link.toCharArray();
    }

    private static String escape(String s) {
        // For example, a<b & "c" becomes a&lt;b &amp; &quot;c&quot;.
        StringBuffer b = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '<': b.append("&lt;"); break;
                case '>': b.append("&gt;"); break;
                case '&': b.append("&amp;"); break;
                case '"': b.append("&quot;"); break;
                default: b.append(c);
            }
        }
        return b.toString();
    }
}
