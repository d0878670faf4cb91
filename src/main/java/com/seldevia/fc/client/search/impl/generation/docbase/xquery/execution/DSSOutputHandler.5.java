package com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution;

import com.seldevia.fc.client.search.DfFacetDefinition;
import com.seldevia.fc.client.search.impl.result.DfResultEntry;
import com.seldevia.fc.client.search.impl.result.Facet;
import com.seldevia.fc.common.DfException;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Handler for Indexer's output.
 */
class DSSOutputHandler extends DefaultHandler
{
	////////////////////////////////////////////////////////////////
	///////////// XML SAX-PARSING
	////////////////
	
	private static interface ParserState
	{
		/**
		 * Called for each opening tag while this state is active; the state decides which child
		 * tags are allowed.
		 */
		void start(String qName, Attributes atts) throws SAXException;
		void characters(char[] ch, int start, int length);
		/**
		 * Returns true only when the element this state was created for has closed, so the caller
		 * can drop the state.
		 */
		boolean end(String qName) throws SAXException;
	}
	
	/**
	 * Holds the values gathered for one result entry while its elements are read.
	 */
	private class ResultEntryState implements ParserState
	{
		private DfResultEntry m_currentResultEntry;
		
		private String m_currentAttrName;
		private String m_currentAttrType;
		private String m_currentAliasName;
		private List<String> m_currentSetOfMatchingTerms;
		
		private ResultEntryState()
		{
			m_currentResultEntry = null;
			
			m_currentAttrName = "";
			m_currentAttrType = "";
			m_currentAliasName = "";
			m_currentSetOfMatchingTerms = new ArrayList<String>();
			
			// The entry is bound to the handler's search source, so that source must be set before
			// the first result is parsed.
			m_currentResultEntry = new DfResultEntry(m_searchSource);
		}
		
		private boolean isRepeatingAttr(String attrName) throws SAXException
		{
			boolean isMultiValued;
			
			try 
			{
				isMultiValued = m_searchSource.isRepeatingAttr(attrName);
			} 
			catch (DfException e) 
			{
				// Wraps the lookup failure so it stops the SAX parse with the attribute's full
				// name in the message.
				throw new SAXException("Can't find if the attribute " + m_xqStruct.getSearchedObjectType() + "." + attrName + " is repeating", e);
			}
			
			return isMultiValued;
		}
		
	}
	
	private class FacetState implements ParserState
	{
		private Facet m_currentFacet;
		private FacetValueState m_currentFacetValueElem;
		
		private FacetState(Attributes atts) throws SAXException
		{
			m_currentFacet = null;
			// The facet element must carry exactly one attribute; its value is the facet's name,
			// looked up among the facet definitions.
			assert(atts.getLength() == 1);
			String attribName = atts.getValue(0);
			DfFacetDefinition definition = findFacet(attribName);
			m_currentFacet = new Facet(definition);
		}
		
		public void start(String qName, Attributes atts) throws SAXException
		{
			// Only one facet value is read at a time; nested tags are passed on to that value
			// until it closes.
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
			// With no open value, this closing tag ends the facet itself, which is handed to the
			// receiver once.
			if (m_currentFacetValueElem == null)
			{
				// finished reading
				m_resultsReceiver.onFacetRead(m_currentFacet);
			
				m_currentFacet = null;
				return true;
			}
			else
			{
				// once the facet value is complete, add it to the current facet
				boolean finished = m_currentFacetValueElem.end(qName);
				if (finished)
				{
					m_currentFacet.add(m_currentFacetValueElem.getFacetValue());
					m_currentFacetValueElem = null;
				}
				// A closed value is not the end of the facet, so the facet state stays active.
				return false; 
			}
			
		}
		
		
	}
	
}
