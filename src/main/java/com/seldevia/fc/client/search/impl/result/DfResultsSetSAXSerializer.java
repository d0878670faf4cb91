/*
 * Writes a results set as hand-built XML text, optionally wrapped in a single zip entry named
 * results.xml. A public serialize method picks the target stream, and serializeXML writes the
 * ResultSet root element. It clips the requested range to the set's size and emits one result
 * element per entry. Each entry gets key, status, optional embedded object reference, matching
 * terms and attributes, in that order. Attribute values pass through escapeXml and then
 * stripNonValidXMLCharacters. The only state that changes after construction is the lazily built
 * date formatter, which is guarded by synchronization.
 */
package com.seldevia.fc.client.search.impl.result;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.search.IDfResultsSet;
import com.seldevia.fc.client.search.impl.definition.XMLQueryConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 *
 * This class serializes IDfResultsSet in XML format by writing the markup
 * directly to the output stream.
 *
 */

public class DfResultsSetSAXSerializer implements DfResultsSetXMLFormat {
	private boolean m_zipOutput = true;

	private boolean m_readableDataType;

	private boolean m_readableDate;

	private boolean m_addXMLHeader;
	
	private boolean m_addItemCount;

	/**
	 * Created on the first readable-date format and reused afterwards; SimpleDateFormat is not
	 * thread-safe, which is why formatReadableDate is synchronized.
	 */
	private SimpleDateFormat m_dateFormatter = null;

	/**
	 * Defaults: zipped output, numeric type codes, dates as epoch milliseconds, an XML header and
	 * no count attributes.
	 */
	public DfResultsSetSAXSerializer() {
		this.m_zipOutput = true;
		this.m_readableDataType = false;
		this.m_readableDate = false;
		this.m_addXMLHeader = true;
		this.m_addItemCount = false;
	}

	/**
	 * Constructor
	 * 
	 * @param zipOutput
	 *            output is compressed
	 * @param readableDataType
	 *            add datatype as string and not as an int
	 * @param readableDate
	 *            add date as a readable format and not a long value
	 * @param addXMLHeader
	 *            add XML header
	 * @param addItemCount
	 *            add result and attribute counts as attributes
	 */
	public DfResultsSetSAXSerializer(boolean zipOutput,
			boolean readableDataType, boolean readableDate,
			boolean addXMLHeader, boolean addItemCount) {
		this.m_zipOutput = zipOutput;
		this.m_readableDataType = readableDataType;
		this.m_readableDate = readableDate;
		this.m_addXMLHeader = addXMLHeader;
		this.m_addItemCount = addItemCount;
	}

	/**
	 * Serialize a IDfResultsSet to output stream
	 */
	public void serialize(IDfResultsSet results, OutputStream out)
			throws IOException, DfException {
		// When zipping, the XML goes into one entry of a new zip stream layered over the caller's
		// stream; otherwise it goes straight to the caller's stream.
		OutputStream output = out;
		if (this.m_zipOutput) {
			ZipOutputStream zipOut = new ZipOutputStream(out);
			zipOut.putNextEntry(new ZipEntry("results.xml"));
			output = zipOut;
		}
		serializeXML(results, output, 0, results.size());

		// serializeXML has already closed its writer, and that closes the chain down to the
		// caller's stream, so the stream cannot be reused after this call.
		output.close();
	}

	/**
	 * Serialize a IDfResultsSet to output stream between [from,to[ entries
	 */
	public void serialize(DfResultsSet results, OutputStream out, int from,
			int to) throws IOException, DfException {
		// from is inclusive and to is exclusive, and a to past the end is clipped later. For
		// example, from=10 and to=50 on a 30-entry set writes entries 10 to 29 and results="20".
		OutputStream output = out;
		if (this.m_zipOutput) {
			ZipOutputStream zipOut = new ZipOutputStream(out);
			zipOut.putNextEntry(new ZipEntry("results.xml"));
			output = zipOut;
		}
		serializeXML(results, output, from, to);

		output.close();
	}

	private void serializeXML(IDfResultsSet results, OutputStream out, int from,
			int to) throws IOException, DfException {
		// UTF-8 here matches the encoding named in the optional header, so the declared encoding
		// and the actual bytes agree.
		Writer writer = new BufferedWriter(new OutputStreamWriter(out, "UTF-8"));

		if (this.m_addXMLHeader) {
			writer.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
		}
		String nodeName = "ResultSet";

		writer.write("<" + nodeName);
		writer.write(" version=\"1\"");

		// Clipping keeps getResultAt within the set and makes the results count match what is
		// written: to=100 on 30 entries with from=0 gives results="30".
		int upperBound = to;
		if (upperBound > results.size())
			upperBound = results.size();
		if(m_addItemCount)
			writer.write(" results=\"" + (upperBound - from) + "\"");
		writer.write(">");

		for (int i = from; i < upperBound; i++) {
			// The cast requires every entry in the range to be a DfResultEntry; any other
			// implementation raises ClassCastException here.
			DfResultEntry curResult = (DfResultEntry) results.getResultAt(i);
			serialize(curResult, writer);
		}

		writeEndTag(writer, "ResultSet");
		writer.close();
	}

	/**
	 * Writes one result element whose children appear in a fixed order: key, status,
	 * embeddedObjectRef, matchingTerms, then the attr elements.
	 */
	private void serialize(DfResultEntry entry, Writer writer)
			throws IOException, DfException {

		writer.write("<result");
		if(m_addItemCount)
			writer.write(" attrs=\"" + entry.getAttrCount() + "\"");
		writer.write(">");

		writeStartTag(writer, "key");
		writer.write(escapeXml(entry.getKey()));
		writeEndTag(writer, "key");

		writeStartTag(writer, "status");
		writer.write(Integer.toString(entry.getStatus()));
		writeEndTag(writer, "status");

		writeObjectReference(entry, writer);

		writeMatchingTerms(entry, writer);
	
		writeAttributes(entry, writer);

		String nodeName = "result";
		writeEndTag(writer, nodeName);
	}

	/**
	 * The matchingTerms wrapper is written only when at least one term exists, so entries without
	 * terms get no empty element; each term must be a String.
	 */
	private static void writeMatchingTerms(DfResultEntry entry, Writer writer)
			throws IOException {
		IDfEnumeration matching = entry.getMatchingTerms();
		if (matching.hasMoreElements()) {
			writeStartTag(writer, "matchingTerms");
			while (matching.hasMoreElements()) {
				writeStartTag(writer, "value");
				writer.write(escapeXml((String) matching.nextElement()));
				writeEndTag(writer, "value");
			}
			writeEndTag(writer, "matchingTerms");
		}
	}

	/**
	 * The embeddedObjectRef element is omitted entirely when the entry has no content descriptor.
	 */
	private static void writeObjectReference(DfResultEntry entry, Writer writer)
			throws IOException, DfException {
		if (entry.getContentDescriptor() != null) {
			String embeddedObj = entry.getContentDescriptor();
			String nodeName = "embeddedObjectRef";
			writeStartTag(writer, nodeName);
			writer.write(embeddedObj);
			writeEndTag(writer, "embeddedObjectRef");
		}
	}

	/**
	 * Writes one attr element per attribute index, with its name, a repeating flag only when true,
	 * and a type given as an XML name or an int code; repeating attributes hold one value child
	 * per list item.
	 */
	private void writeAttributes(DfResultEntry entry, Writer writer)
			throws IOException, DfException {
		IDfValue dfValue;
		int nbAttrs = entry.getAttrCount();
		for (int j = 0; j < nbAttrs; j++) {
			// dfValue is read for every index, but it is used only by the single-valued branch
			// below.
			dfValue = entry.getValueAt(j);

			String attributeName = entry.getAttr(j).getName();
			int type = entry.getAttr(j).getDataType();

			boolean isRepeating = entry.isAttrRepeating(attributeName);

			writer.write("<");
			writer.write("attr");

			writer.write(" name=\"" + escapeXml(attributeName) + "\"");

			if (isRepeating) {
				writer.write(" repeating=\"" + isRepeating + "\"");
			}

			writer.write(" type=\"");
			if (this.m_readableDataType)
				writer.write(XMLQueryConstants.convertDataTypeToXML(type));
			else
				writer.write(Integer.toString(type));

			writer.write("\"");
			writer.write(">");

			// For repeating attributes, the values come from getList by name rather than from
			// dfValue.
			if (isRepeating) {
				IDfList list = entry.getList(attributeName);
				for (int i = 0; i < list.getCount(); i++) {
					writeStartTag(writer, "value");
					IDfValue elementvalue = list.getValue(i);
					writer.write(formatValue(elementvalue));
					writeEndTag(writer, "value");
				}
			} else {
				writer.write(formatValue(dfValue));
			}
			writeEndTag(writer, "attr");
		}
	}

	/**
	 * Time values become an empty string when their date is null, a UTC timestamp string when
	 * readable dates are on, or epoch milliseconds otherwise. All other types are escaped and then
	 * stripped of characters XML 1.0 forbids.
	 */
	private String formatValue(IDfValue dfValue) {
		String value;
		// 4 is the time data type
		if (dfValue.getDataType() == 4) {
			IDfTime iDfTime = dfValue.asTime();
			java.util.Date date = iDfTime.getDate();
			if (date == null) {
				return "";
			} else if (this.m_readableDate) {
				value = formatReadableDate(date);
			} else {
				long time = date.getTime();
				value = Long.toString(time);
			}

		} else {
			// Escaping happens before stripping, so entities such as &amp; survive since they use
			// only valid characters.
			value = escapeXml(dfValue.asString());
		}

		// Date output contains only digits, letters and punctuation, so stripping leaves it
		// unchanged.
		return stripNonValidXMLCharacters(value);
	}

	/**
	 * The pattern's Z renders the UTC offset as +0000 because the formatter's zone is fixed to
	 * UTC.
	 */
	private synchronized String formatReadableDate(Date date) {
		if (m_dateFormatter == null) {
			m_dateFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
			m_dateFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));
		}
		return m_dateFormatter.format(date);
	}

	private static void writeStartTag(Writer writer, String nodeName)
			throws IOException {
		writer.write("<");
		writer.write(nodeName);
		writer.write(">");
	}

	private static void writeEndTag(Writer writer, String nodeName)
			throws IOException {
		writer.write("</");
		writer.write(nodeName);
		writer.write(">");
	}

	/**
	 * The ampersand is replaced first so the ampersands added by later replacements are not
	 * escaped again: "a<b" becomes "a&lt;b", not "a&amp;lt;b".
	 */
	private static String escapeXml(String str) {
		str = replaceString(str, "&", "&amp;");
		str = replaceString(str, "<", "&lt;");
		str = replaceString(str, ">", "&gt;");
		str = replaceString(str, "\"", "&quot;");
		str = replaceString(str, "'", "&apos;");
		return str;
	}

	/**
	 * Keeps tab, LF, CR and the XML 1.0 character ranges. A null or empty input is returned as it
	 * is.
	 */
	private static String stripNonValidXMLCharacters(final String in) {
		if ((in == null) || (in.length() == 0)) {
			return in;
		}
		final StringBuilder out = new StringBuilder(in.length());
		for (int i = 0; i < in.length(); i += Character.charCount(in.codePointAt(i))) {
			// Characters are tested one code point at a time, so supplementary characters are kept
			// while unpaired surrogate halves are dropped.
			final int current = in.codePointAt(i); // NOTE: No IndexOutOfBoundsException caught here; it should not happen.
			if ((current == 0x9) ||
				(current == 0xA) ||
				(current == 0xD) ||
				((current >= 0x20) && (current <= 0xD7FF)) ||
				((current >= 0xE000) && (current <= 0xFFFD)) ||
				((current >= 0x10000) && (current <= 0x10FFFF))) {
				out.appendCodePoint(current);
			}
		}
		// Characters are only ever removed, so equal lengths mean nothing was dropped, and the
		// original instance is returned.
		return out.toString().length() == in.length() ? in : out.toString();
	}

	/**
	 * Scans with indexOf from just past each match, so inserted replacements are never rescanned.
	 * The buffer is allocated only on the first match, and text with no match is returned as the
	 * same instance. For example, "a&b" becomes "a&amp;b".
	 */
	private static String replaceString(String text, String strToReplace,
			String replacement) {
		if (text == null)
			return null;
		StringBuffer buffer = null;
		int endIndex;
		int startIndex = 0;
		while ((endIndex = text.indexOf(strToReplace, startIndex)) != -1) {
			if (buffer == null)
				buffer = new StringBuffer(text.length() + 10);
			buffer.append(text.substring(startIndex, endIndex)).append(
					replacement);
			startIndex = endIndex + strToReplace.length();
		}
		if (buffer == null)
			return text;
		buffer.append(text.substring(startIndex));
		return buffer.toString();
	}

}
