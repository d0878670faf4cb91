package com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution;

import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.xquery.common.XQueryStructure;
import com.seldevia.fc.client.search.impl.result.DfResultEntry;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.DfValue;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

// SAX handler for the XML output of an XQuery search; result entries are
// passed on to the results receiver.
class DSSOutputHandler extends DefaultHandler
{
	private DfSearchSource m_source;
	private DSSParsingResultsReceiver m_receiver;
	private XQueryStructure m_queryStructure;
	private QueryContext m_queryContext;
	private boolean m_isFirstResult;
	private double m_maxScore;

	private interface ParserState
	{
		public void start(String qName, Attributes atts) throws SAXException;

		public void characters(char[] ch, int start, int length);

		public boolean end(String qName) throws SAXException;
	}

	private class ResultEntryState implements ParserState
	{
		private DfResultEntry m_currentResultEntry;

		private StringBuilder m_currentElementValue;

		private java.lang.String m_currentAttrName;

		private java.lang.String m_currentAttrType;

		private java.lang.String m_currentAliasName;

		private List<String> m_currentSetOfMatchingTerms;

		/**
		 * @param qName
		 * @param atts
		 * @see com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution.DSSOutputHandler.ParserState#start(java.lang.String,
		 * org.xml.sax.Attributes)
		 */
		public void start(String qName, Attributes atts) throws SAXException
		{
			// Matching-term text is read when the element opens, so it is whatever characters were
			// gathered since the previous start tag, not this element's own text.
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
			m_currentElementValue.append(ch, start, length);
		}

		/**
		 * @param qName
		 * @see com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution.DSSOutputHandler.ParserState#end(java.lang.String)
		 */
		public boolean end(String qName) throws SAXException
		{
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
				// A null type from an entry with no type element throws NullPointerException in
				// getDataType.
				int dataType = getDataType(m_currentAttrType);

				// The choice between scalar and list depends on the retrieved and metadata
				// attribute sets, not on the attribute name.
				if (!isRepeatingAttr(m_currentAttrName))
				{
					if (dataType == IDfType.DF_ID)
					{
						DfId idValue = new DfId(m_currentElementValue.toString());
						// A null ID is stored as EMPTY_ID_VALUE rather than as the parsed null ID.
						m_currentResultEntry.setValue(m_currentAttrName, dataType,
							DfId.DF_NULLID.equals(idValue) ? EMPTY_ID_VALUE
									: idValue);
					}
					else if (dataType == IDfType.DF_TIME)
					{
						String datestr = m_currentElementValue.toString();

						// Eight digits, T, six digits, any one character and three digits; the
						// last three digits and the character before them are cut off so the DB
						// time pattern can parse the rest.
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
						if (attrInfo != null && attrInfo.hasEnumeratedValues())
						{
							// The index sent is one-based, so "3" selects the value at index 2; a
							// non-numeric value throws NumberFormatException.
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
						// Repeating values are appended one per value element, so a list must
						// already be stored under this name.
						DfList listValue = (DfList) m_currentResultEntry
							.getValue(m_currentAttrName);
						int size = listValue.getCount();
						String value = m_currentElementValue.toString();
						DfId idValue = null;
						DfTime dateValue = null;
						boolean isIdOrTimeType = true;
						boolean emptyId = false;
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
								// Inserting at the current count appends, which keeps the incoming
								// order.
								listValue.insertValueAt(size, emptyId ? EMPTY_ID_VALUE : idValue);
								break;
							case IDfType.DF_TIME:
								listValue.insertValueAt(size, (IDfValue)dateValue);
								break;
							default:
								break;
							}
							m_currentResultEntry.setValue(m_currentAttrName, listValue);
						}
						else
						{
							PropertyAttributeInfo attrInfo = m_queryStructure.getPropertyAttributeInfo(m_currentAliasName);
							if(attrInfo != null && attrInfo.hasEnumeratedValues())
							{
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
				// The first score seen becomes the maximum for every later entry; later scores are
				// assumed not to exceed it.
				if (m_isFirstResult)
				{
					m_maxScore = (new Double(m_currentElementValue.toString())
						.doubleValue());
					m_isFirstResult = false;
				}
				double score = new Double(m_currentElementValue.toString())
					.doubleValue();
				// A zero maximum would divide by zero, so no rank is set and the entry keeps its
				// default.
				if (m_maxScore != 0)
				{
					// Example: maximum 8 and score 6 give ceil(75) = 75, so the rank is 25; the
					// first entry always gets 0.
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
		 * Sets a type-specific default so an attribute still exists when no value element follows
		 * it.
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
				// Only reachable for a type code not listed; getDataType never yields one.
				assert false;
				throw new SAXException(E_ENGINE_DEPENDENT,
						new DfException(E_QUERYEXEC_INVALID_ATTR_TYPE, null));
			}
		}

		private void createAttribute() throws SAXException
		{
			createEmptyAttributes();
		}

		/**
		 * Any parse failure, such as "abc" for an integer, is rethrown as a SAXException with the
		 * engine error code.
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
					return new DfId(pValue);
				case IDfType.DF_INTEGER:
					return new DfInteger(new Integer(pValue).intValue());
				case IDfType.DF_STRING:
					return new DfString(pValue);
				case IDfType.DF_TIME:
					return new DfTime(pValue, IDfTime.DF_TIME_PATTERN_DB);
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
		 * Matching is case-insensitive; "lowered" is treated as a string, and unknown names become
		 * DF_UNDEFINED instead of failing.
		 */
		private int getDataType(String pDftxmlTypeValue)
		{
			// No name maps to boolean or double, so those branches elsewhere are not reached from
			// this method.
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

		private boolean isRepeatingAttr(String attrName) throws SAXException
		{
			int i = 0;
			int repeatingAttributeCount = 0;
			int informationalAttributeCount = 0;
			int retrievedAttrCount;
			String retAttr;
			SearchOrderedSet retrievedAttributes = m_queryStructure
				.getSearchSelectInfo().getAttributeList();
			// An empty or null retrieved list counts every metadata attribute as retrieved.
			if (retrievedAttributes != null
				&& retrievedAttributes.getCount() > 0)
				retrievedAttrCount = retrievedAttributes.getCount();
			else
				retrievedAttrCount = 0;
			SearchOrderedSet repeatingAttributes = m_queryContext
				.getDataLSMetadata().getRepeatingAttributes();
			// With no repeating attributes in the metadata, every attribute is treated as
			// single-valued.
			if (repeatingAttributes != null && repeatingAttributes.getCount() > 0)
			{
				int attributeCount = repeatingAttributes.getCount();
				for (i = 0; i < attributeCount; i++)
					if (retrievedAttrCount > 0)
					{
						for (int j = 0; j < retrievedAttrCount; j++)
						{
							retAttr = (String) retrievedAttributes.getValue(j);
							if (retAttr.equals((String) repeatingAttributes
								.getValue(i)))
							{
								repeatingAttributeCount++;
								break;
							}
						}
					}
					else
						repeatingAttributeCount++;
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
			
			// True when no informational attribute was retrieved; otherwise true only when the
			// nonzero repeating and informational counts are equal.
			if(informationalAttributeCount == 0)
				return true;
			else
				return (repeatingAttributeCount > 0 && repeatingAttributeCount == informationalAttributeCount) ? true
						: false;

		}
	}

}
