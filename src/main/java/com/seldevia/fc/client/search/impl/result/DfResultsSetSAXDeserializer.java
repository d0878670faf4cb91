/*
 * Rebuilds a results set from bytes that are either a zip archive whose first entry holds XML or
 * raw XML. deserialize chooses the stream, and deserializeXML creates a fresh DfResultsSet and
 * runs a SAX parse with this object as content and error handler. startElement installs a handler
 * per child element of a result, characters gathers text into a shared buffer, and endElement
 * passes that text to the handler or stores the finished entry when a result closes. The key
 * element must close before its result's other children, since its handler creates the entry they
 * fill.
 */
package com.seldevia.fc.client.search.impl.result;

import com.seldevia.fc.client.search.IDfResultsSet;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.DfValue;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.fc.internal.xml.IXMLParserFactory;
import com.seldevia.fc.internal.xml.XMLUtilsFactory;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipInputStream;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;

public class DfResultsSetSAXDeserializer implements ContentHandler,
		ErrorHandler, DfResultsSetXMLFormat {
	public DfResultsSetSAXDeserializer() {
	}

	/**
	 * Fallbacks call reset, which returns a ByteArrayInputStream to its mark (the start unless the
	 * caller marked elsewhere), so raw XML rereads the bytes the zip reader consumed.
	 */
	public IDfResultsSet deserialize(ByteArrayInputStream in)
			throws DfException, IOException {
		ZipInputStream zipIn = new ZipInputStream(in);
		try {
			// Only the first entry is read; reads from zipIn stop at the end of that entry.
			ZipEntry entry = zipIn.getNextEntry();
			if (entry != null) {
				deserializeXML(zipIn);
			} else {
				in.reset();
				deserializeXML(in);
			}

		} catch (ZipException e) {
			// Not a zip archive: parse the raw stream as XML
			in.reset();
			deserializeXML(in);
		}

		return this.m_resultsSet;
	}

	private void deserializeXML(InputStream xmlIn) throws DfException {
		// Each parse replaces the set, so the method returns only the latest parse's results.
		this.m_resultsSet = new DfResultsSet();
		IXMLParserFactory xmlParserFactory = new XMLUtilsFactory()
				.getParserFactory();
		XMLReader saxReader = xmlParserFactory.getXMLReader();
		disableExternalEntities(saxReader);
		saxReader.setContentHandler(this);
		saxReader.setErrorHandler(this);
		try {
			// IOException and SAXException, including those thrown by this object's callbacks,
			// become a DfException; runtime exceptions such as a bad number pass through
			// unwrapped.
			saxReader.parse(new InputSource(xmlIn));
		} catch (IOException e) {
			throw new DfException("RESULTS_LOADING_ERROR", e);
		} catch (SAXException e) {
			throw new DfException("RESULTS_LOADING_ERROR", e);
		}

		this.m_resultsSet.reset();
	}

	private static void disableExternalEntities(XMLReader saxReader) {
		String[] features = {
				"http://xml.org/sax/features/external-general-entities",
				"http://xml.org/sax/features/external-parameter-entities" };
		for (String feature : features) {
			try {
				// Unknown or unsupported features raise a SAXException subclass, which is ignored
				// so parsing goes on with the parser's default.
				saxReader.setFeature(feature, false);
			} catch (SAXException e) {
				// Parser does not support this feature; keep its default
			}
		}
	}

	public void startElement(String uri, String localName, String qName,
			Attributes atts) throws SAXException {
		// Each recognized child element drops text gathered so far and installs a new handler, so
		// earlier text never leaks into its value.
		if (localName.equals("attr")) {
			this.m_currentValueBuffer = null;
			this.m_currentResultNodeChildTag = new AttrTag(atts);
		} else if (localName.equals("matchingTerms")) {
			this.m_currentValueBuffer = null;
			this.m_currentResultNodeChildTag = new MatchingTermsTag();
		} else if (localName.equals("key")) {
			this.m_currentValueBuffer = null;
			this.m_currentResultNodeChildTag = new KeyTag();
		} else if (localName.equals("status")) {
			this.m_currentValueBuffer = null;
			this.m_currentResultNodeChildTag = new StatusTag();
		} else if (localName.equals("embeddedObjectRef")) {
			this.m_currentValueBuffer = null;
			this.m_currentResultNodeChildTag = new EmbeddedTag();
		} else if (localName.equals("value")) {
			this.m_currentValueBuffer = null;
			assert (this.m_currentResultNodeChildTag != null);
		} else {
			assert (this.m_currentResultNodeChildTag == null);
		}
	}

	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		if (localName.equals("ResultSet")) {
			return;
		}

		// Every closing tag other than ResultSet, result and value goes to notifyEndTag with the
		// text gathered since the last buffer reset.
		if (!(localName.equals("result"))) {
			if (localName.equals("value"))
				this.m_currentResultNodeChildTag
						.notifyValueTag(getCurrentValue());
			else
				this.m_currentResultNodeChildTag.notifyEndTag(getCurrentValue());
		} else {
			// Clearing entry and handler lets the next result start clean and keeps the
			// startElement assertion true.
			this.m_resultsSet.add(this.m_currentEntry);
			this.m_currentEntry = null;
			this.m_currentResultNodeChildTag = null;
		}
	}

	public void characters(char[] ch, int start, int length)
			throws SAXException {
		// The buffer is created lazily, so an element without text yields null from
		// getCurrentValue; appending handles a parser splitting one text run across calls.
		if (this.m_currentValueBuffer == null) {
			this.m_currentValueBuffer = new StringBuffer(length);
		}

		this.m_currentValueBuffer.append(ch, start, length);
	}

	private String getCurrentValue() {
		if (this.m_currentValueBuffer != null) {
			return this.m_currentValueBuffer.toString();
		}

		return null;
	}

	public void setDocumentLocator(Locator locator) {
	}

	public void startDocument() throws SAXException {
	}

	public void endDocument() throws SAXException {
	}

	public void startPrefixMapping(String prefix, String uri)
			throws SAXException {
	}

	public void endPrefixMapping(String prefix) throws SAXException {
	}

	public void ignorableWhitespace(char[] ch, int start, int length)
			throws SAXException {
	}

	public void processingInstruction(String target, String data)
			throws SAXException {
	}

	public void skippedEntity(String name) throws SAXException {
	}

	/**
	 * Warnings abort the parse just like errors.
	 */
	public void warning(SAXParseException exception) throws SAXException {
		throw exception;
	}

	public void error(SAXParseException exception) throws SAXException {
		throw exception;
	}

	public void fatalError(SAXParseException exception) throws SAXException {
		throw exception;
	}

	private ResultNodeChildTag m_currentResultNodeChildTag = null;
	private DfResultEntry m_currentEntry;
	private DfResultsSet m_resultsSet;
	private StringBuffer m_currentValueBuffer;

	/**
	 * notifyValueTag fires for each nested value element and notifyEndTag for any other closing
	 * tag while the handler is active; both receive the buffered text or null.
	 */
	private static abstract interface ResultNodeChildTag {
		public abstract void notifyValueTag(String paramString)
				throws SAXException;

		public abstract void notifyEndTag(String paramString)
				throws SAXException;
	}

	private class MatchingTermsTag implements
			DfResultsSetSAXDeserializer.ResultNodeChildTag {
		private ArrayList<String> currentMatchingTerms;

		MatchingTermsTag() {
			this.currentMatchingTerms = new ArrayList<>();
		}

		/**
		 * A value without text is kept as an empty term, so terms line up with the value elements.
		 */
		public void notifyValueTag(String value) {
			if (value == null) {
				value = "";
			}

			this.currentMatchingTerms.add(value);
		}

		public void notifyEndTag(String currentValue) {
			DfResultsSetSAXDeserializer.this.m_currentEntry
					.setMatchingTerms(this.currentMatchingTerms);
		}
	}

	private class AttrTag implements DfResultsSetSAXDeserializer.ResultNodeChildTag {
		private String attrName;
		private int type;
		private boolean isRepeating;

		AttrTag(Attributes atts) {
			this.attrName = atts.getValue("name");
			// A missing or non-numeric type attribute throws NumberFormatException here, ending
			// the parse.
			this.type = Integer.parseInt(atts.getValue("type"));

			String isRepeatingStr = atts.getValue("repeating");

			// An absent repeating attribute means single-valued, and Boolean.parseBoolean accepts
			// only true, ignoring case; repeating attributes are registered now so values can be
			// appended.
			this.isRepeating = (isRepeatingStr != null) && (Boolean.parseBoolean(isRepeatingStr));
			if (this.isRepeating){
				DfResultsSetSAXDeserializer.this.m_currentEntry.addAttribute(
					this.attrName, true, this.type);
			}
		}

		public void notifyValueTag(String value) {
			if (value == null) {
				value = "";
			}

			assert (this.isRepeating);
			IDfValue dfValue = parseValue(this.type, value);
			DfResultsSetSAXDeserializer.this.m_currentEntry
					.appendRepeatingValue(this.attrName, dfValue);
		}

		public void notifyEndTag(String value) {
			// Single-valued attributes are added only here, from the element's own text and its
			// length; repeating ones ignore the end text.
			if (!this.isRepeating) {
				if (value == null) {
					value = "";
				}

				IDfValue dfValue = parseValue(this.type, value);
				DfResultsSetSAXDeserializer.this.m_currentEntry.addAttribute(
						this.attrName, this.type, dfValue, value.length());
			}
		}

		private IDfValue parseValue(int type, String value) {
			IDfValue rVal;
			// Type 4 is read as a date: "1000" becomes a DfTime one second after the epoch, while
			// text that is not a long falls back to DfTime's string parsing.
			if (type == 4) {
				// Dates are stored as milliseconds, with a formatted-date fallback
				try {
					long dateAsLong = Long.parseLong(value);
					Date date = new Date(dateAsLong);
					DfTime dfValue = new DfTime(date);
					rVal = new DfValue(dfValue);
				} catch (NumberFormatException e) {
					if (DfLogger.isDebugEnabled(this)) {
						DfLogger.debug(
								this,
								"Load a date attribute not parseable as long. Try to parse it as a formatted date.("
										+ e + ")", null, null);
					}
					DfTime dfValue = new DfTime(value);
					rVal = new DfValue(dfValue);
				}

			} else {
				rVal = new DfValue(value, type);
			}
			return rVal;
		}
	}

	private class EmbeddedTag implements
			DfResultsSetSAXDeserializer.ResultNodeChildTag {
		public void notifyValueTag(String value) throws SAXException {
			// Value elements are not expected inside this element, key or status; with assertions
			// off they are ignored.
			assert (false);
		}

		public void notifyEndTag(String objectRef) throws SAXException {
			if ((objectRef == null) || (objectRef.length() <= 0))
				return;
			try {
				DfResultsSetSAXDeserializer.this.m_currentEntry
						.setContentDescriptor(objectRef);
			} catch (DfException e) {
				// Wrapping lets the DfException cross the SAX callback's throws clause;
				// deserializeXML then wraps it again as a DfException.
				SAXException saxEcp = new SAXException(e);
				saxEcp.initCause(e);
				throw saxEcp;
			}
		}
	}

	private class KeyTag implements
			DfResultsSetSAXDeserializer.ResultNodeChildTag {
		public void notifyValueTag(String value) throws SAXException {
			assert (false);
		}

		public void notifyEndTag(String value) throws SAXException {
			// The trimmed key text starts a new entry, replacing any entry not yet stored.
			DfResultsSetSAXDeserializer.this.m_currentEntry = new DfResultEntry(
					DfResultsSetSAXDeserializer.this.getCurrentValue().trim());
		}
	}

	private class StatusTag implements
			DfResultsSetSAXDeserializer.ResultNodeChildTag {
		public void notifyValueTag(String value) throws SAXException {
			assert (false);
		}

		public void notifyEndTag(String value) throws SAXException {
			// The trimmed status text must parse as an int, otherwise NumberFormatException
			// escapes the parse unwrapped.
			DfResultsSetSAXDeserializer.this.m_currentEntry
					.setStatus(Integer
							.parseInt(DfResultsSetSAXDeserializer.this
									.getCurrentValue().trim()));
		}
	}
}
