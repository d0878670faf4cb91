package com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution;

import com.seldevia.fc.client.search.DfFacetDefinition;
import com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.xquery.common.XQueryStructure;
import com.seldevia.fc.common.DfException;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

class DSSOutputHandler extends DefaultHandler {

    private class RootTagState extends IntermediateState {

        private RootTagState() {
        }

        @Override
        public ParserState newParserState(String qName, Attributes atts) {
            if (qName.equals("r"))
                return new ResultEntryState();
            if (qName.equals("facets"))
                return new FacetsState();
            if (qName.equals("query-status"))
                return new QueryStatusState();
            // Returning null leaves unknown child tags of the root without a dedicated state.
            return null;
        }

        @Override
        public boolean end(String qName) throws SAXException {
            if (qName.equals("facets")) {
                try {
                    m_receiver.endOfFacets();
                } catch (DfException ex) {
                    // SAX callbacks may only throw SAXException, so the DfException is wrapped
                    // with its cause kept.
                    throw new SAXException(ex.getMessage(), ex);
                }
                // The status event follows endOfFacets, so the receiver has already seen the facet
                // close when it gets the event.
                m_receiver.onStatusEvent(14, 0, "");
            }
            return super.end(qName);
        }
    }

    private DfFacetDefinition getFacetDefinition(String facetName)
            throws SAXException {
        Iterable<DfFacetDefinition> facetDefinitions = m_facetDefinitions;
        for (DfFacetDefinition facetDefinition : facetDefinitions) {
            if (facetDefinition.getName().equals(facetName)) {
                return facetDefinition;
            }
        }
        // Facet names must match a configured definition exactly; an unknown name aborts parsing.
        throw new SAXException("Unexpected facet returned from the index "
                + "server: name=" + facetName);
    }

    private interface ParserState {

        public abstract void start(String s, Attributes attributes)
                throws SAXException;

        public abstract void characters(char ac[], int i, int j);

        public abstract boolean end(String s) throws SAXException;
    }

    private ParserState m_rootElem; // receives the stream of SAX events
    private DfSearchSource m_source;
    private DSSParsingResultsReceiver m_receiver;
    private Iterable<DfFacetDefinition> m_facetDefinitions;
    private XQueryStructure m_queryStructure;
    private QueryContext m_queryContext;
    private boolean m_isFirstResult;

    public DSSOutputHandler(DSSParsingResultsReceiver receiver,
            DfSearchSource source,
            Iterable<DfFacetDefinition> facetDefinitions,
            XQueryStructure pQueryStructure, QueryContext pQueryContext) {

        // Starts true so the first result entry can be told apart from later ones.
        m_isFirstResult = true;
        m_receiver = receiver;
        m_source = source;
        m_facetDefinitions = facetDefinitions;
        m_queryStructure = pQueryStructure;
        m_queryContext = pQueryContext;
    }

    @Override
    public void endDocument() throws SAXException {
    }

    public void startElement(String uri, String localName, String qName,
            Attributes atts) throws SAXException {
        // The first start tag only creates the root state and is not forwarded, so the outermost
        // element never reaches a nested state; every later tag is routed through it.
        if (m_rootElem == null) {
            m_rootElem = new RootTagState();
        } else {
            m_rootElem.start(qName, atts);
        }
    }

    public void endElement(String uri, String localName, String qName)
            throws SAXException {
        // A true result from end means the root element has closed; dropping the state lets the
        // next document start with a fresh RootTagState.
        if ((m_rootElem != null) && m_rootElem.end(qName)) {
            m_rootElem = null;
        }
    }

    public void characters(char[] ch, int start, int length)
            throws SAXException {
        // Text arriving before the first start tag or after the root closes hits a null state
        // here.
        m_rootElem.characters(ch, start, length);
    }

}
