/*
 * Specializes the base XML serializer. A null format becomes a default non-indenting XML format,
 * and outbound mode can be set at construction. One namespace URI is dropped from the prefix table
 * before the superclass handles it. Text is printed one char at a time, escaped or raw.
 */
package com.seldevia.xml.common;

import org.apache.xerces.util.XMLChar;
import org.apache.xml.serialize.OutputFormat;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.util.Hashtable;

public class DfXMLSerializer extends DfBaseXMLSerializer {
	
    public DfXMLSerializer() {
    }

    public DfXMLSerializer(OutputFormat format) {
        // The format has the "xml" method, no encoding and indenting off.
        super(format!=null?format:new OutputFormat("xml", null, false));
    }

    public DfXMLSerializer(Writer writer, OutputFormat format, boolean outboundMode) {
        super(writer, format);
        m_outboundMode = outboundMode;

    }

    public DfXMLSerializer(OutputStream output, OutputFormat format) {
        super(output, format);
    }

    public void handlePrefixes(Hashtable _prefixes) throws IOException {
    	if (_prefixes != null){
    		_prefixes.remove("http://www.seldevia.com");
    	}
    	super.handlePrefixes(_prefixes);
    }
    
    /**
      * Print the text with any XML markup character replaced by the
      * corresponding character reference, unless unescaped is set.
      */
    protected void printText(String text, boolean preserveSpace, boolean unescaped)
    throws IOException
    {
		int length = text.length();
		if (preserveSpace) {
			// Preserve spaces, do not look for word boundaries
			
			for (int i = 0; i < length; i++) {
				char ch = text.charAt(i);
				
				// An invalid char, such as a high surrogate, is paired with the next char, and i
				// moves past that char so it is not printed twice.
				if (!XMLChar.isValid(ch))
				{
					if (++i < length) {
						surrogates(ch, text.charAt(i));
					}
					else {
						// An invalid last char has no partner, so it is reported as fatal.
						fatalError("The character '"+ch+"' is an invalid XML character");
					}
				}
				else {
					if(unescaped) _printer.printText(ch);
					else printXMLChar(ch);
				}

			}
		} else {
			// Same steps as the preserveSpace branch; this branch does no word-boundary handling
			// either.
			for (int i = 0; i < length; i++) {
				char ch = text.charAt(i);
				
				if (!XMLChar.isValid(ch))
				{
					if (++i < length) {
						surrogates(ch, text.charAt(i));
					}
					else {
						fatalError("The character '"+ch+"' is an invalid XML character");
					}
				}
				else {
					if(unescaped) _printer.printText(ch);
					else printXMLChar(ch);
				}

			}
		}
    }
}
