package com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution;
import com.seldevia.fc.client.search.DfFacetDefinition;
import com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.xquery.common.XQueryStructure;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler that turns the indexer's XML response into results through a stack of nested parser
 * states, one state per open element.
 */
class DSSOutputHandler extends DefaultHandler {

    private interface ParserState {
        void start(String qName, Attributes atts) throws SAXException;

        void characters(char[] ch, int start, int length);

        boolean end(String qName) throws SAXException;
    }

    private static abstract class IntermediateState implements ParserState {
        private ParserState m_currentElem;

        public abstract ParserState newParserState(String qName, Attributes atts) throws SAXException;

        public void start(String qName, Attributes atts) throws SAXException {
            // Only the first tag seen while no child is open picks the child state; deeper tags
            // are forwarded to that child.
            if (m_currentElem == null) {
                m_currentElem = newParserState(qName, atts);
                if (m_currentElem == null) {
                    // A tag this state has no handler for aborts the whole parse rather than being
                    // skipped.
                    throw new SAXException("Invalid XML response from Indexer. Tag name=" + qName);
                }
            } else {
                m_currentElem.start(qName, atts);
            }
        }


        public void characters(char[] ch, int start, int length) {
            // Text outside any open child element is dropped.
            if (m_currentElem != null) {
                m_currentElem.characters(ch, start, length);
            }
        }

        // Returns true when this state's own closing tag is reached (no child element is open).
        public boolean end(String qName) throws SAXException {
            if (m_currentElem == null) {
                return true;
            }

            // A true result from the child means its own closing tag arrived, so the slot is
            // cleared and the next sibling tag gets a fresh state.
            if (m_currentElem.end(qName)) {
                m_currentElem = null;
            }

            return false;
        }
    }

    private ParserState m_rootElem;
    private DfSearchSource m_source;
    private DSSParsingResultsReceiver m_receiver;

    private Iterable<DfFacetDefinition> m_facetDefinitions;
    private XQueryStructure m_queryStructure;
    private QueryContext m_queryContext;
    private boolean m_isFirstResult;
    private double m_maxScore;
}
