package com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution;

import com.seldevia.fc.client.search.impl.result.FacetValue;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

class DSSOutputHandler extends DefaultHandler
{
  private interface ParserState {
    public void start(String paramString, Attributes paramAttributes) throws SAXException;

    public void characters(char[] paramArrayOfChar, int paramInt1, int paramInt2);

    public boolean end(String paramString)
      throws SAXException;
  }

  // Collects the text of a single facet value property and stores it under the "name" attribute.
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

    public void start(String qName, Attributes atts) throws SAXException {
      // A property element holds text only, so any nested element aborts the whole parse.
      throw new SAXException("Invalid XML response from Indexer. Unexpected node in elem name=" + qName);
    }

    public void characters(char[] ch, int start, int length) {
      // SAX may split one text node across several calls, so chunks are appended here and the
      // value is read only once, at the end tag.
      this.m_value.append(new String(ch, start, length));
    }

    public boolean end(String qName) throws SAXException
    {
      // An element with no text still adds a property, with an empty string as its value. A
      // missing "name" attribute is passed on as null.
      String value = this.m_value.toString();
      this.m_currentFacetValue.addProperty(this.m_name, value);
      return true;
    }
  }

  // Top-level state: accepts "facet" and "status" children; anything else is rejected.
  private class FacetsState extends DSSOutputHandler.IntermediateState
  {
    private FacetsState()
    {
    }

    @Override
    public DSSOutputHandler.ParserState newParserState(String qName, Attributes atts)
      throws SAXException
    {
      // Names other than "facet" and "status" yield null, and the caller decides what that means.
      DSSOutputHandler.ParserState newState = null;
      if (qName.equals("facet")) newState = new DSSOutputHandler.FacetState(atts);
      else if (qName.equals("status")) newState = new DSSOutputHandler.StatusState();
      return newState;
    }
  }
}
