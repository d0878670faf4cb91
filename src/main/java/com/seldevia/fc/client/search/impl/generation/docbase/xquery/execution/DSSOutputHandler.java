/*
 * Parses an indexer's XML search response with SAX and turns it into result entries, facets and
 * status events, all delivered to a DSSParsingResultsReceiver. The handler keeps a chain of
 * ParserState objects: the first element creates a RootTagState, and each later opening tag, text
 * chunk and closing tag is passed down through the open states to the innermost one. A state's end
 * returns true when it considers its element complete, which tells its owner to drop it and, where
 * needed, add what it built to the owner's object (facet values into facets, sub-values into
 * values). Entries, facets, the hit count and the facet status go to the receiver as their
 * elements close. Score normalisation state is shared by all result entries of one handler.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution;

import com.seldevia.fc.client.search.DfFacetDefinition;
import com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.xquery.common.XQueryStructure;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;
import com.seldevia.fc.client.search.impl.result.FacetValue;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.client.search.impl.result.DfResultEntry;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.DfValue;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;
import java.util.List;
import com.seldevia.fc.client.search.impl.result.Facet;
import java.util.ArrayList;

// SAX handler for the XML output of an XQuery search; result entries are
// passed on to the results receiver.
/**
 * Handler for Indexer's output.
 */
class DSSOutputHandler extends DefaultHandler {
/**
 * Contract shared by every state: start receives each opening tag nested in the state's element,
 * characters receives the text inside it, and end receives each closing tag. end returns true only
 * when the state considers its element complete, so that its owner can discard it.
 */
private interface ParserState {
        void start(String qName, Attributes atts) throws SAXException;

        void characters(char[] ch, int start, int length);

        boolean end(String qName) throws SAXException;
}

/**
 * Base for states whose children are themselves states. It holds at most one open child, creates
 * it through the subclass's newParserState on an opening tag when none is open, and otherwise
 * forwards every event to that child.
 */
private static abstract class IntermediateState implements ParserState {
        private ParserState m_currentElem;

        /**
         * Returns null for a tag the state does not accept; start turns that into a SAXException
         * naming the tag.
         */
        public abstract ParserState newParserState(String qName, Attributes atts) throws SAXException;

        public void start(String qName, Attributes atts) throws SAXException {
            if (m_currentElem == null) {
                m_currentElem = newParserState(qName, atts);
                if (m_currentElem == null) {
                    throw new SAXException("Invalid XML response from Indexer. Tag name=" + qName);
                }
            } else {
                m_currentElem.start(qName, atts);
            }
        }


        public void characters(char[] ch, int start, int length) {
            if (m_currentElem != null) {
                m_currentElem.characters(ch, start, length);
            }
        }

        // Returns true when this state's own closing tag is reached (no child element is open).
        public boolean end(String qName) throws SAXException {
            // With no open child, the closing tag can only be this state's own element.
            if (m_currentElem == null) {
                return true;
            }

            // The child decides when it is finished, and only then is the slot cleared so the next
            // sibling tag creates a fresh child. The method returns false because a child's
            // closing tag never closes this state.
            if (m_currentElem.end(qName)) {
                m_currentElem = null;
            }

            return false;
        }
}


    /**
     * Outermost state; null until the first element arrives, and null again once the root's end
     * returns true.
     */
    private ParserState m_rootElem;
    private DfSearchSource m_source;
    /**
     * Sink for everything parsing produces: result entries, facets, the end of the facets block
     * and status events.
     */
    private DSSParsingResultsReceiver m_receiver;

    private Iterable<DfFacetDefinition> m_facetDefinitions;
    private XQueryStructure m_queryStructure;
    private QueryContext m_queryContext;
    /**
     * Shared by every ResultEntryState of this handler and never reset, so only the first score
     * the handler parses becomes m_maxScore, the base for all relevance ranks.
     */
    private boolean m_isFirstResult;
    private double m_maxScore;

    /** Stored for an ID attribute whose value is the null ID. */
    private static final DfId EMPTY_ID_VALUE = new DfId("");
    /**
     * Message keys for the exceptions raised on unsupported attribute types or unparsable values.
     */
    private static final String E_ENGINE_DEPENDENT = "E_ENGINE_DEPENDENT";
    private static final String E_QUERYEXEC_INVALID_ATTR_TYPE = "E_QUERYEXEC_INVALID_ATTR_TYPE";
/**
 * Leaf state for a prop element inside a facet value: it collects the element's text and stores it
 * on the facet value under the element's name attribute.
 */
private static class FacetValuePropState
    implements DSSOutputHandler.ParserState
  {
    private StringBuilder m_value;
    private String m_name;
    private FacetValue m_currentFacetValue;

    public FacetValuePropState(Attributes atts, FacetValue currentFacetValue)
    {
      this.m_value = new StringBuilder();
      this.m_name = atts.getValue("name");
      this.m_currentFacetValue = currentFacetValue;
    }

    /**
     * Property elements hold only text, so any nested tag aborts parsing.
     */
    public void start(String qName, Attributes atts) throws SAXException {
      throw new SAXException("Invalid XML response from Indexer. Unexpected node in elem name=" + qName);
    }

    public void characters(char[] ch, int start, int length) {
      this.m_value.append(new String(ch, start, length));
    }

    /**
     * Reached only on the prop's own closing tag, since start rejects children. The whole text is
     * added even when it is empty.
     */
    public boolean end(String qName) throws SAXException
    {
      String value = this.m_value.toString();
      this.m_currentFacetValue.addProperty(this.m_name, value);
      return true;
    }
}

/**
 * Child of the root for the facets element. It accepts facet and status children; for any other
 * tag newParserState returns null, and start turns that into a SAXException.
 */
private class FacetsState extends DSSOutputHandler.IntermediateState
  {
    private FacetsState()
    {
    }

    @Override
    public DSSOutputHandler.ParserState newParserState(String qName, Attributes atts)
      throws SAXException
    {
      DSSOutputHandler.ParserState newState = null;
      if (qName.equals("facet")) newState = new DSSOutputHandler.FacetState(atts);
      else if (qName.equals("status")) newState = new DSSOutputHandler.StatusState();
      return newState;
    }
}

/**
 * State of the document's root element. The first opening tag creates it without being passed to
 * it, so only the root's child elements reach newParserState.
 */
private class RootTagState extends IntermediateState {

        private RootTagState() {
        }

        @Override
        public ParserState newParserState(String qName, Attributes atts) {
            // An r element holds a result entry, facets holds the facet block and query-status
            // holds the hit count; any other child is rejected.
            if (qName.equals("r"))
                return new ResultEntryState();
            if (qName.equals("facets"))
                return new FacetsState();
            if (qName.equals("query-status"))
                return new QueryStatusState();
            return null;
        }

        @Override
        public boolean end(String qName) throws SAXException {
            // Runs before super.end when a facets element closes, telling the receiver that all
            // facets were delivered. A DfException from the receiver is rethrown as a SAXException
            // with the original as its cause.
            if (qName.equals("facets")) {
                try {
                    m_receiver.endOfFacets();
                } catch (DfException ex) {
                    throw new SAXException(ex.getMessage(), ex);
                }
                m_receiver.onStatusEvent(14, 0, "");
            }
            return super.end(qName);
        }
}


    /**
     * Linear scan that returns the first definition whose name matches exactly. An unknown facet
     * aborts parsing instead of being ignored.
     */
    private DfFacetDefinition getFacetDefinition(String facetName)
            throws SAXException {
        Iterable<DfFacetDefinition> facetDefinitions = m_facetDefinitions;
        for (DfFacetDefinition facetDefinition : facetDefinitions) {
            if (facetDefinition.getName().equals(facetName)) {
                return facetDefinition;
            }
        }
        throw new SAXException("Unexpected facet returned from the index "
                + "server: name=" + facetName);
    }

    public DSSOutputHandler(DSSParsingResultsReceiver receiver,
            DfSearchSource source,
            Iterable<DfFacetDefinition> facetDefinitions,
            XQueryStructure pQueryStructure, QueryContext pQueryContext) {

        // The first score parsed becomes the maximum, so the flag starts set.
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

    /**
     * The very first element only creates the root state; every later opening tag is sent down
     * through it.
     */
    public void startElement(String uri, String localName, String qName,
            Attributes atts) throws SAXException {
        if (m_rootElem == null) {
            m_rootElem = new RootTagState();
        } else {
            m_rootElem.start(qName, atts);
        }
    }

    public void endElement(String uri, String localName, String qName)
            throws SAXException {
        // The root's end returns true on its own closing tag, after which the handler holds no
        // state.
        if ((m_rootElem != null) && m_rootElem.end(qName)) {
            m_rootElem = null;
        }
    }

    public void characters(char[] ch, int start, int length)
            throws SAXException {
        // Text placed directly inside the root, such as whitespace between its children, reaches
        // IntermediateState.characters with no open child and is dropped.
        m_rootElem.characters(ch, start, length);
    }
/**
 * Builds a DfResultEntry from a result element. The attribute name, type and alias elements are
 * remembered as they close. Each attribute value element is then converted using them and stored
 * on the entry, either as a single value or appended to a list for a repeating attribute.
 */
private class ResultEntryState implements ParserState
	{
		private DfResultEntry m_currentResultEntry;

		/**
		 * Replaced with an empty builder at every opening tag, so it holds only the text seen
		 * since the most recent opening tag.
		 */
		private StringBuilder m_currentElementValue;

		/**
		 * The name, type and alias are set as their elements close and kept until overwritten, so
		 * a value element uses the most recently read ones.
		 */
		private java.lang.String m_currentAttrName;

		private java.lang.String m_currentAttrType;

		private java.lang.String m_currentAliasName;

		private List<String> m_currentSetOfMatchingTerms;

		/** State reading a linked result entry inside this one. */
		private ParserState currentParserState;

		/**
		 * @param qName
		 * @param atts
		 * @see com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution.DSSOutputHandler.ParserState#start(java.lang.String,
		 * org.xml.sax.Attributes)
		 */
		public void start(String qName, Attributes atts) throws SAXException
		{
			// A result-entry tag starts a new entry, replacing the one made earlier. A
			// matching-term opening tag records the text collected since the previous opening tag,
			// not the term element's own text.
			if (qName.equals(DSSOutputXMLTags.RESULT_ENTRY))
				m_currentResultEntry = new DfResultEntry(m_source);

			else if (qName.equals(DSSOutputXMLTags.ATTRIBUTE))
				createAttribute();

			else if (qName.equals(DSSOutputXMLTags.MATCHING_TERM))
				m_currentSetOfMatchingTerms.add(m_currentElementValue.toString());

			// set a new StringBuilder to hold element value
			m_currentElementValue = new StringBuilder();
		}

		/**
		 * @param ch
		 * @param start
		 * @param length
		 * @see com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution.DSSOutputHandler.ParserState#characters(char[],
		 * int, int)
		 */
		public void characters(char[] ch, int start, int length)
		{
			// Text that arrives in several chunks for one element is appended, so the value is
			// complete by the closing tag.
			m_currentElementValue.append(ch, start, length);
		}

		/**
		 * @param qName
		 * @see com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution.DSSOutputHandler.ParserState#end(java.lang.String)
		 */
		public boolean end(String qName) throws SAXException
		{
			// Returns true for each tag it handles except the linked-entry tag, whose branch
			// returns false, and returns false for tags it does not know.
			if (qName.equals(DSSOutputXMLTags.RESULT_ENTRY))
				m_receiver.resultEntryFound(m_currentResultEntry);
			else if (qName.equals(DSSOutputXMLTags.ATTRIBUTE_NAME))
				m_currentAttrName = m_currentElementValue.toString();
			else if (qName.equals(DSSOutputXMLTags.ATTRIBUTE_TYPE))
				m_currentAttrType = m_currentElementValue.toString();
			else if (qName.equals(DSSOutputXMLTags.ATTRIBUTE_ALIAS_NAME))
				m_currentAliasName = m_currentElementValue.toString();
			else if (qName.equals(DSSOutputXMLTags.ATTRIBUTE_VALUE))
			{
				// An attribute whose type element was never read still has the empty type, which
				// getDataType maps to DF_UNDEFINED.
				int dataType = getDataType(m_currentAttrType);

				// With no informational attribute retrieved, the attribute is read as a list only
				// when its name is among the (retrieved) repeating attributes of the metadata;
				// otherwise isRepeatingAttr compares the retrieved attribute sets.
				if (!isRepeatingAttr(m_currentAttrName))
				{
					// The null ID is stored as the shared EMPTY_ID_VALUE constant.
					if (dataType == IDfType.DF_ID)
					{
						DfId idValue = new DfId(m_currentElementValue.toString());
						m_currentResultEntry.setValue(m_currentAttrName, dataType,
							DfId.DF_NULLID.equals(idValue) ? EMPTY_ID_VALUE
									: idValue);
					}
					else if (dataType == IDfType.DF_TIME)
					{
						String datestr = m_currentElementValue.toString();

						// The pattern accepts eight digits, 'T', six digits, any one character and
						// three final digits. Such a value keeps only what precedes its last dot:
						// fourteen digits with 'T' followed by ".123" loses ".123". The rest is
						// then parsed with the database time pattern.
						if(datestr.matches("\\d{8}T\\d{6}.\\d{3}$") == true)
							datestr = datestr.substring(0,datestr.lastIndexOf('.'));
						
						DfTime dateValue = new DfTime(datestr,
								IDfTime.DF_TIME_PATTERN_DB);
						m_currentResultEntry.setValue(m_currentAttrName, dataType,
							dateValue);
					}else
					{
						// enumerated attribute values arrive as one-based indexes
						PropertyAttributeInfo attrInfo = (PropertyAttributeInfo) m_queryStructure
							.getPropertyAttributeInfo(m_currentAliasName);
						// Enumerated values are one-based indexes, so the text "3" is looked up as
						// getValue(2). Attributes without enumerated values fall through to a
						// conversion chosen by type.
						if (attrInfo != null && attrInfo.hasEnumeratedValues())
						{
							int ival = Integer.parseInt(m_currentElementValue
								.toString()) - 1;
							m_currentResultEntry.setValue(m_currentAttrName,
								attrInfo.getValue(ival));
						}
						else
							m_currentResultEntry.setValue(m_currentAttrName,
								createDfValueObject(getDataType(m_currentAttrType),
									m_currentElementValue.toString()));
					}
				}
				else
				{
						// The list must already be stored on the entry under this name. Each value
						// element appends one value at index size, so values keep document order.
						DfList listValue = (DfList) m_currentResultEntry
							.getValue(m_currentAttrName);
						int size = listValue.getCount();
						String value = m_currentElementValue.toString();
						DfId idValue = null;
						DfTime dateValue = null;
						boolean isIdOrTimeType = true;
						boolean emptyId = false;
						// This first switch only parses ID and time values and the second inserts
						// them. Every other type skips both and takes the enumerated-or-converted
						// path below.
						switch (dataType) {
						case IDfType.DF_ID:
							idValue = new DfId(value);
							emptyId = DfId.DF_NULLID.equals(idValue);
							break;
						case IDfType.DF_TIME:
							String datestr = value;
							
							if(datestr.matches("\\d{8}T\\d{6}.\\d{3}$") == true)
								datestr = datestr.substring(0,datestr.lastIndexOf('.'));

							dateValue = new DfTime(datestr, IDfTime.DF_TIME_PATTERN_DB);
							break;
						default:
							isIdOrTimeType = false;
							break;
						}
						if(isIdOrTimeType)
						{
							switch (dataType) {
							case IDfType.DF_ID:
								// Same null-ID replacement as in the single-valued branch.
								listValue.insertValueAt(size, emptyId ? EMPTY_ID_VALUE : idValue);
								break;
							case IDfType.DF_TIME:
								listValue.insertValueAt(size, (IDfValue)new DfValue(dateValue));
								break;
							default:
								break;
							}
							// The list is written back after every append, so the entry always
							// holds the current list.
							m_currentResultEntry.setValue(m_currentAttrName, listValue);
						}
						else
						{
							PropertyAttributeInfo attrInfo = m_queryStructure.getPropertyAttributeInfo(m_currentAliasName);
							if(attrInfo != null && attrInfo.hasEnumeratedValues())
							{
								// Same one-based enumerated index as in the single-valued branch.
								int ival = Integer.parseInt(m_currentElementValue.toString()) - 1;
								listValue.insertValueAt(size, attrInfo.getValue(ival));
							}
							else
								listValue.insertValueAt(size, createDfValueObject(getDataType(m_currentAttrType), m_currentElementValue.toString()));
							m_currentResultEntry.setValue(m_currentAttrName, listValue);
						}
				}
			}
			else if (qName.equals(DSSOutputXMLTags.INFORMATIONAL_ATTRIBUTE))
				createEmptyAttributes();

			else if (qName.equals(DSSOutputXMLTags.LINKED_RESULT_ENTRY))
			{
				// set our parser state to handle the linked document
				currentParserState = new LinkedDocumentState(this, qName);

				// call the child state's start method to establish that the
				// linked result entry
				// can only appear in the child state
				currentParserState.start(qName, null);

				// now hand the linked result entry off to the child's state
				// for ending/processing
				return currentParserState.end(qName);
			}
			else if (qName.equals(DSSOutputXMLTags.SCORE))
			{
				// Example: with scores 8 then 6, maxScore is 8. The first entry gets rank 100
				// minus ceil(100), which is 0; the second gets 100 minus ceil(75), which is 25.
				// Lower ranks therefore mean scores closer to the first. A maximum of zero leaves
				// the rank unset for every entry.
				if (m_isFirstResult)
				{
					m_maxScore = (new Double(m_currentElementValue.toString())
						.doubleValue());
					m_isFirstResult = false;
				}
				double score = new Double(m_currentElementValue.toString())
					.doubleValue();
				if (m_maxScore != 0)
				{
					int relevanceRank = (int) Math
						.ceil(score * 100 / m_maxScore);
					m_currentResultEntry.setRelevanceRank(100
						- relevanceRank);
				}
			}
			else
				return false;

			return true;
		}

		/**
		 * Sets a default chosen by type under the current attribute name: false, zero, null or the
		 * null date. DF_UNDEFINED sets nothing; any other type raises a SAXException, preceded by
		 * an assertion failure when assertions are enabled.
		 */
		private void createEmptyAttributes()
				throws SAXException
		{
			switch (getDataType(m_currentAttrType))
			{
			case IDfType.DF_BOOLEAN:
				m_currentResultEntry.setBoolean(m_currentAttrName, false);
				break;

			case IDfType.DF_DOUBLE:
				m_currentResultEntry.setDouble(m_currentAttrName, 0d);
				break;

			case IDfType.DF_ID:
				m_currentResultEntry.setId(m_currentAttrName, null);
				break;

			case IDfType.DF_INTEGER:
				m_currentResultEntry.setInt(m_currentAttrName, 0);
				break;

			case IDfType.DF_STRING:
				m_currentResultEntry.setString(m_currentAttrName, null);
				break;

			case IDfType.DF_TIME:
				m_currentResultEntry.setTime(m_currentAttrName, DfTime.DF_NULLDATE);
				break;
			case IDfType.DF_UNDEFINED:
				break;
			default:
				assert false;
				throw new SAXException(E_ENGINE_DEPENDENT,
						new DfException(E_QUERYEXEC_INVALID_ATTR_TYPE, (Object[]) null));
			}
		}

		/**
		 * Called at an attribute's opening tag, before its own name and type elements are read, so
		 * it uses the name and type left by the previous attribute. For the first attribute of a
		 * state these are empty, which maps to DF_UNDEFINED and sets nothing.
		 */
		private void createAttribute() throws SAXException
		{
			createEmptyAttributes();
		}

		/**
		 * Converts a value element's text by type. Any failure, such as non-numeric text for a
		 * number, is wrapped in a SAXException whose message is E_ENGINE_DEPENDENT. Boolean text
		 * other than "true" in any case becomes false, and time text is parsed with the database
		 * pattern without the fraction stripping done in end.
		 */
		private IDfValue createDfValueObject(int pDataType, String pValue)
				throws SAXException
		{
			try
			{
				switch (pDataType)
				{
				case IDfType.DF_BOOLEAN:
					return new DfBoolean(new Boolean(pValue).booleanValue());
				case IDfType.DF_DOUBLE:
					return new DfDouble(new Double(pValue).doubleValue());
				case IDfType.DF_ID:
					return new DfValue(pValue, IDfValue.DF_ID);
				case IDfType.DF_INTEGER:
					return new DfInteger(new Integer(pValue).intValue());
				case IDfType.DF_STRING:
					return new DfString(pValue);
				case IDfType.DF_TIME:
					return new DfValue(new DfTime(pValue, IDfTime.DF_TIME_PATTERN_DB));
				case IDfType.DF_UNDEFINED:
					return new DfValue(pValue);
				default:
					assert false;
					throw new Exception(E_QUERYEXEC_INVALID_ATTR_TYPE);
				}
			}
			catch (Exception e)
			{
				throw new SAXException(E_ENGINE_DEPENDENT, e);
			}
		}

		/**
		 * Case-insensitive map of the response's type names: number to integer, datetime to time,
		 * id to ID, and string or lowered to string. Any other name maps to DF_UNDEFINED.
		 */
		private int getDataType(String pDftxmlTypeValue)
		{
			if (pDftxmlTypeValue.equalsIgnoreCase("number"))
				return IDfType.DF_INTEGER;
			else if (pDftxmlTypeValue.equalsIgnoreCase("datetime"))
				return IDfType.DF_TIME;
			else if (pDftxmlTypeValue.equalsIgnoreCase("id"))
				return IDfType.DF_ID;
			if (pDftxmlTypeValue.equalsIgnoreCase("string") || pDftxmlTypeValue.equalsIgnoreCase("lowered"))
				return IDfType.DF_STRING;
			return IDfType.DF_UNDEFINED;
		}

		/**
		 * Called for every attribute value. Repeating attributes are counted only when they also
		 * appear in the query's retrieved list, or all of them are counted when that list is
		 * empty; informational attributes are counted the same way. Example: repeating {a, b},
		 * retrieved {a, c} and no informational attributes give a count of 1, and the result is
		 * true for "a" and false for "c". With informational {c}, both counts are 1, so the result
		 * is true for any name.
		 */
		private boolean isRepeatingAttr(String attrName) throws SAXException
		{
			int i = 0;
			int repeatingAttributeCount = 0;
			int informationalAttributeCount = 0;
			boolean named = false;
			int retrievedAttrCount;
			String retAttr;
			SearchOrderedSet retrievedAttributes = m_queryStructure
				.getSearchSelectInfo().getAttributeList();
			if (retrievedAttributes != null
				&& retrievedAttributes.getCount() > 0)
				retrievedAttrCount = retrievedAttributes.getCount();
			else
				retrievedAttrCount = 0;
			SearchOrderedSet repeatingAttributes = m_queryContext
				.getDataLSMetadata().getRepeatingAttributes();
			// With no repeating attributes in the metadata, every attribute is treated as
			// single-valued. named records whether attrName is among the counted ones.
			if (repeatingAttributes != null && repeatingAttributes.getCount() > 0)
			{
				int attributeCount = repeatingAttributes.getCount();
				for (i = 0; i < attributeCount; i++)
					if (retrievedAttrCount > 0)
					{
						// The inner loop stops at the first match, so each repeating attribute is
						// counted at most once.
						for (int j = 0; j < retrievedAttrCount; j++)
						{
							retAttr = (String) retrievedAttributes.getValue(j);
							if (retAttr.equals((String) repeatingAttributes
								.getValue(i)))
							{
								repeatingAttributeCount++;
								named |= retAttr.equals(attrName);
								break;
							}
						}
					}
					else
					{
						repeatingAttributeCount++;
						named |= attrName.equals(repeatingAttributes.getValue(i));
					}
			}
			else
				return false;
			

			SearchOrderedSet informationalAttributes = m_queryContext
				.getDataLSMetadata().getInformationalAttributes();

			if (informationalAttributes != null
				&& informationalAttributes.getCount() > 0)
			{
				int attributeCount1 = informationalAttributes.getCount();
				for (i = 0; i < attributeCount1; i++)
					if (retrievedAttrCount > 0)
					{
						for (int j = 0; j < retrievedAttrCount; j++)
						{
							retAttr = (String) retrievedAttributes.getValue(j);
							if (retAttr.equals((String) informationalAttributes
								.getValue(i)))
							{
								informationalAttributeCount++;
								break;
							}
						}
					}
					else
						informationalAttributeCount++;
			}
			
			// With no informational attribute retrieved, true when attrName is a (retrieved)
			// repeating attribute; otherwise true only when the nonzero repeating and
			// informational counts are equal.
			if(informationalAttributeCount == 0)
				return named;
			else
				return (repeatingAttributeCount > 0 && repeatingAttributeCount == informationalAttributeCount) ? true
						: false;

		}
		
		/**
		 * The constructor creates an entry at once, so there is an entry to fill even before a
		 * result-entry tag arrives. The empty name, type and alias strings mean that lookups made
		 * before any of them is read never see null.
		 */
		private ResultEntryState()
		{
			m_currentResultEntry = null;
			
			m_currentAttrName = "";
			m_currentAttrType = "";
			m_currentAliasName = "";
			m_currentSetOfMatchingTerms = new ArrayList<String>();
			m_currentElementValue = new StringBuilder();
			
			m_currentResultEntry = new DfResultEntry(m_source);
		}
}

/**
 * Builds a Facet from a facet element, whose elem children become facet values. The facet goes to
 * the receiver when its own element closes.
 */
private class FacetState implements ParserState
	{
		private Facet m_currentFacet;
		private FacetValueState m_currentFacetValueElem;
		
		private FacetState(Attributes atts) throws SAXException
		{
			m_currentFacet = null;
			// The value of the first attribute is used as the facet name, whatever that attribute
			// is called; getFacetDefinition throws for a name that is not defined.
			assert(atts.getLength() == 1);
			String attribName = atts.getValue(0);
			DfFacetDefinition definition = getFacetDefinition(attribName);
			m_currentFacet = new Facet(definition);
		}
		
		public void start(String qName, Attributes atts) throws SAXException
		{
			// Only elem children are allowed directly under a facet; deeper tags go to the open
			// value state.
			if (m_currentFacetValueElem == null)
			{
				if(qName.equals("elem"))
				{
					m_currentFacetValueElem = new FacetValueState(atts);
				}
				else
				{
					throw new SAXException("Invalid XML response from Indexer. Tag name=" + qName);
				}
			}
			else
			{
				m_currentFacetValueElem.start(qName, atts);
			}
		}

		public void characters(char ch[], int start, int length)
		{
			if (m_currentFacetValueElem != null) 
			{
				m_currentFacetValueElem.characters(ch, start, length);
			}
		}
		
		public boolean end(String qName) throws SAXException
		{
			// With no open value, the closing tag is the facet's own.
			if (m_currentFacetValueElem == null)
			{
				// finished reading
				m_receiver.onFacetRead(m_currentFacet);
			
				m_currentFacet = null;
				return true;
			}
			else
			{
				// once the facet value is complete, add it to the current facet
				boolean finished = m_currentFacetValueElem.end(qName);
				// A value is added only once it is complete, with its properties and sub-values.
				if (finished)
				{
					m_currentFacet.add(m_currentFacetValueElem.getFacetValue());
					m_currentFacetValueElem = null;
				}
				return false; 
			}
			
		}
}


/**
 * Reads one facet value element: its value and count attributes, its properties and its nested
 * sub-facet values.
 */
private class FacetValueState implements ParserState
	{
		private final FacetValue m_facetValue;
		private ParserState m_currentChild;
		/**
		 * Set only while a nested elem is open, so end can tell a finished sub-value from a
		 * finished prop.
		 */
		private FacetValueState m_currentSubValue;

		private FacetValueState(Attributes atts)
		{
			String count = atts.getValue("count");
			// A missing count gives 0, and a count is trimmed before parsing, so " 12 " reads as
			// 12.
			m_facetValue = new FacetValue(atts.getValue("value"), count == null ? 0 : Integer.parseInt(count.trim()));
		}

		public FacetValue getFacetValue()
		{
			return m_facetValue;
		}

		public void start(String qName, Attributes atts) throws SAXException
		{
			// An open child receives every nested tag. Otherwise prop and elem children are
			// accepted and any other tag aborts parsing.
			if (m_currentChild != null)
				m_currentChild.start(qName, atts);
			else if (qName.equals("prop"))
				m_currentChild = new FacetValuePropState(atts, m_facetValue);
			else if (qName.equals("elem"))
			{
				m_currentSubValue = new FacetValueState(atts);
				m_currentChild = m_currentSubValue;
			}
			else
				throw new SAXException("Invalid XML response from Indexer. Tag name=" + qName);
		}

		public void characters(char[] ch, int start, int length)
		{
			if (m_currentChild != null)
				m_currentChild.characters(ch, start, length);
		}

		public boolean end(String qName) throws SAXException
		{
			if (m_currentChild == null)
				return true;
			if (m_currentChild.end(qName))
			{
				// A sub-value is attached to this value only when it closes, so it already carries
				// its own properties and sub-values.
				if (m_currentChild == m_currentSubValue)
				{
					m_facetValue.addSubfacetValue(m_currentSubValue.getFacetValue());
					m_currentSubValue = null;
				}
				m_currentChild = null;
			}
			return false;
		}
	}

/**
 * Reads the status element of the facets and reports it to the receiver.
 */
private class StatusState implements ParserState
	{
		private final StringBuilder m_value = new StringBuilder();

		public void start(String qName, Attributes atts) throws SAXException
		{
			throw new SAXException("Invalid XML response from Indexer. Unexpected node in elem name=" + qName);
		}

		public void characters(char[] ch, int start, int length)
		{
			m_value.append(ch, start, length);
		}

		public boolean end(String qName) throws SAXException
		{
			// Text may arrive in chunks; the full text is trimmed and reported once the element
			// closes.
			m_receiver.onStatusEvent(13, 0, m_value.toString().trim());
			return true;
		}
	}

/**
 * Reads the hit count that the query returns in its query-status element.
 */
private class QueryStatusState implements ParserState
	{
		private final StringBuilder m_value = new StringBuilder();

		public void start(String qName, Attributes atts) throws SAXException
		{
			throw new SAXException("Invalid XML response from Indexer. Unexpected node in elem name=" + qName);
		}

		public void characters(char[] ch, int start, int length)
		{
			m_value.append(ch, start, length);
		}

		public boolean end(String qName) throws SAXException
		{
			// Surrounding whitespace is trimmed, so " 42 " reports 42. Empty or non-numeric text
			// aborts parsing, with that text in the message.
			String text = m_value.toString().trim();
			int hitCount;
			try
			{
				hitCount = Integer.parseInt(text);
			}
			catch (NumberFormatException e)
			{
				throw new SAXException("Invalid hit count from Indexer: " + text, e);
			}
			m_receiver.onStatusEvent(12, hitCount, "");
			return true;
		}
	}

/**
 * Reads a result entry linked to another one; the linked entry is reported to the receiver as its
 * own result when its element closes.
 */
private class LinkedDocumentState implements ParserState
	{
		private final ResultEntryState m_parent;
		/**
		 * Name of the tag that opened the linked element; start and end recognise the element's
		 * own tags by it.
		 */
		private final String m_tagName;
		private final ResultEntryState m_linkedEntry;

		private LinkedDocumentState(ResultEntryState parent, String tagName)
		{
			m_parent = parent;
			m_tagName = tagName;
			// A separate ResultEntryState, so the linked entry gets its own DfResultEntry, created
			// in that state's constructor.
			m_linkedEntry = new ResultEntryState();
		}

		public void start(String qName, Attributes atts) throws SAXException
		{
			// The linked element's own opening tag is skipped, and nested tags go to the inner
			// entry state.
			if (!qName.equals(m_tagName))
				m_linkedEntry.start(qName, atts);
		}

		public void characters(char[] ch, int start, int length)
		{
			m_linkedEntry.characters(ch, start, length);
		}

		public boolean end(String qName) throws SAXException
		{
			// On the linked element's own closing tag, the inner entry is reported and false is
			// returned. Other closing tags return whatever the inner state returns.
			if (qName.equals(m_tagName))
			{
				m_receiver.resultEntryFound(m_linkedEntry.m_currentResultEntry);
				return false;
			}
			return m_linkedEntry.end(qName);
		}
	}
}
