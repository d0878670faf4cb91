package com.seldevia.xml.parser;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import org.xml.sax.SAXException;

/**
 * Reads an HTML file token by token (see DfTokenizer) and hands each token to a handler.
 */
public class DfHTMLDriver {

    private IDfHTMLHandlerBase m_handler;

    public DfHTMLDriver() {
    }

    /** The handler of the tokens; with none the file is only read. */
    public void setHTMLHandler(IDfHTMLHandlerBase handler) {
        m_handler = handler;
    }

    public void parse(String strFilePath) throws IOException, SAXException {
        // FileReader decodes the file with the platform's default charset.
        BufferedReader reader = new BufferedReader(new FileReader(strFilePath));
        try {
            DfTokenizer tokenizer = new DfTokenizer(reader);
            if (m_handler != null) {
                m_handler.startDocument();
            }
            while (tokenizer.hasMoreTokens()) {
                DfToken token = tokenizer.nextToken();
                // Null tokens are skipped and never reach the handler.
                if (m_handler != null && token != null) {
                    m_handler.transmitToken(token);
                }
            }
            if (m_handler != null) {
                m_handler.endDocument();
            }
        }
        finally {
            // Closed even when the tokenizer or the handler throws; endDocument is then not
            // called.
            reader.close();
        }
    }
}
