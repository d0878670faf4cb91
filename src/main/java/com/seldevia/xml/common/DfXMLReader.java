package com.seldevia.xml.common;

import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.Hashtable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * A Reader that wraps XML content and escapes the "&" of predefined entity
 * references, character references and references to the given replacement
 * names by inserting "#38;" right after it, so that these references reach
 * the parser as literal text. References inside CDATA sections and comments
 * are left untouched.
 */
public class DfXMLReader extends Reader
{
    Reader m_inReader;
    StringReader m_stringReader;

    /**
	 * The entity names whose references are escaped. The predefined entities
	 * and their character references are always included.
	 */
    Hashtable m_replacementNames;

    static final int s_maxCharBufLen = 8192;

    /**
     * The characters inserted after an escaped "&". Together with it they form "&#38;", the XML
     * character reference for "&".
     */
    static char[] s_ampBuf = {
        '#', '3', '8', ';'
    };
    private static final String s_amp;
    private static final String s_ampCharRef = "#38";
    private static final String s_gt;
    private static final String s_gtCharRef = "#62";
    private static final String s_lt;
    private static final String s_ltCharRef = "#60";
    private static final String s_apos;
    private static final String s_aposCharRef = "#39";
    private static final String s_quot;
    private static final String s_quotCharRef = "#34";

    /**
     * It is matched right after "<", so the "<" is not part of the prefix.
     */
    private static final String s_cdataPrefix = "![CDATA[";
    /**
     * It is matched right after a "]", so together they make "]]>".
     */
    private static final String s_cdataSuffix = "]>";

    private static final String s_commentPrefix = "!--";
    /**
     * It is matched right after a "-", so together they make "-->".
     */
    private static final String s_commentSuffix = "->";

    /**
     * m_ampBufStartPos up to m_ampBufEndPos is the part of s_ampBuf still to be handed out. The
     * two are equal when nothing is pending.
     */
    int m_ampBufStartPos;

    int m_ampBufEndPos;

    /**
	 * The length of the longest entity name. Used to decide whether the
	 * buffer has to be refilled before an entity name is looked up.
	 */
    int m_maxInternalEntityLen;

    /**
	 * The length of the shortest entity name. An entity name is only looked
	 * up when at least this many characters follow the "&" in the buffer.
	 */
    int m_minInternalEntityLen;

    /**
	 * A one-character buffer.
	 */
    char[] m_singleChar;

    /**
	 * The buffer for reading in the data. The buffer holds 8192 characters.
	 */
    char[] m_buf;

    /**
	 * The current pointer to the beginning of the buffer. The variable
	 * m_bufStartPos points to the first character that will be read from the
	 * buffer buf.
	 */
    int m_bufStartPos;

    /**
	 * The current pointer to the end of the buffer. The variable m_bufEndPos
	 * points to the first character that should not be read from the buffer
	 * buf. It is -1 once the input is exhausted.
	 */
    int m_bufEndPos;

    /**
	 * Flags indicating whether the file pointer is in CDATA and comment
	 * block.
	 */
    boolean m_inCDATA;
    boolean m_inComment;
	private static final JoinPoint.StaticPart tjpInit;
	private static final JoinPoint.StaticPart tjpRead;
	private static final JoinPoint.StaticPart tjpClose;
	private static final JoinPoint.StaticPart tjpStartsWithImpl;
	private static final JoinPoint.StaticPart tjpGetEntityName;
	private static final JoinPoint.StaticPart tjpBufferStartsWith;
	private static final JoinPoint.StaticPart tjpReadIntoBuf;
	private static final JoinPoint.StaticPart tjpReadFromBuf;
	private static final JoinPoint.StaticPart tjpCheckForStartOfCDATAOrComment;
	private static final JoinPoint.StaticPart tjpReadFromAmpBuf;
	private static final JoinPoint.StaticPart tjpStringCtor;
	private static final JoinPoint.StaticPart tjpReaderCtor;
	private static final JoinPoint.StaticPart tjpFileCtor;

	static {
		s_amp = "amp";
		s_gt = "gt";
		s_lt = "lt";
		s_apos = "apos";
		s_quot = "quot";
	}

	static {
		// The static join point descriptions are built once, for the tracing calls in each method
		// and constructor.
		Factory factory = new Factory("DfXMLReader.java", DfXMLReader.class);
		tjpInit = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "init", "com.seldevia.xml.common.DfXMLReader", "java.util.Hashtable:",
				"replacementNames:",
				"java.io.FileNotFoundException:java.io.IOException:com.seldevia.xml.common.DfXMLDeclException:java.io.UnsupportedEncodingException:",
				"void"), 114);
		tjpRead = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "read", "com.seldevia.xml.common.DfXMLReader", "[C:int:int:",
				"cbuf:off:len:", "java.io.IOException:", "int"), 153);
		tjpStringCtor = factory.makeSJP("initialization",
				factory.makeConstructorSig("1", "com.seldevia.xml.common.DfXMLReader", "java.lang.String:",
				"xmlString:", ""), 21);
		tjpReaderCtor = factory.makeSJP("initialization",
				factory.makeConstructorSig("1", "com.seldevia.xml.common.DfXMLReader",
				"java.io.Reader:java.util.Hashtable:", "content:replacementNames:",
				"java.io.FileNotFoundException:java.io.IOException:com.seldevia.xml.common.DfXMLDeclException:java.io.UnsupportedEncodingException:"),
				21);
		tjpFileCtor = factory.makeSJP("initialization",
				factory.makeConstructorSig("1", "com.seldevia.xml.common.DfXMLReader",
				"java.lang.String:java.util.Hashtable:", "filePath:replacementNames:",
				"java.io.FileNotFoundException:java.io.IOException:com.seldevia.xml.common.DfXMLDeclException:java.io.UnsupportedEncodingException:"),
				21);
		tjpClose = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "close", "com.seldevia.xml.common.DfXMLReader", "", "",
				"java.io.IOException:", "void"), 161);
		tjpStartsWithImpl = factory.makeSJP("method-execution",
				factory.makeMethodSig("a", "startsWithImpl", "com.seldevia.xml.common.DfXMLReader",
				"[C:int:java.lang.String:", "fileBuf:fileBufStartPos:name:", "", "boolean"), 171);
		tjpGetEntityName = factory.makeSJP("method-execution",
				factory.makeMethodSig("a", "getEntityName", "com.seldevia.xml.common.DfXMLReader", "[C:int:",
				"fileBuf:fileBufStartPos:", "", "java.lang.String"), 190);
		tjpBufferStartsWith = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "bufferStartsWith", "com.seldevia.xml.common.DfXMLReader",
				"java.lang.String:", "name:", "java.io.IOException:", "boolean"), 210);
		tjpReadIntoBuf = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "readIntoBuf", "com.seldevia.xml.common.DfXMLReader", "", "",
				"java.io.IOException:", "void"), 223);
		tjpReadFromBuf = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "readFromBuf", "com.seldevia.xml.common.DfXMLReader", "[C:int:int:",
				"cbuf:off:len:", "java.io.IOException:", "int"), 270);
		tjpCheckForStartOfCDATAOrComment = factory.makeSJP("method-execution",
				factory.makeMethodSig("0", "checkForStartOfCDATAOrComment", "com.seldevia.xml.common.DfXMLReader",
				"[C:int:", "cbuf:index:", "java.io.IOException:", "void"), 381);
		tjpReadFromAmpBuf = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "readFromAmpBuf", "com.seldevia.xml.common.DfXMLReader", "[C:int:int:",
				"cbuf:off:len:", "", "int"), 411);
	}

    /**
	 * Constructor for the string version.
	 * 
	 * @param xmlString
	 */
    public DfXMLReader(String xmlString)
    {
		JoinPoint tjp = null;
		try {
			// Join points are built only while tracing is enabled. Otherwise tjp stays null and is
			// built lazily in the later branches.
			if (BaseTracingAspect.ajc$if_0()) {
				tjp = Factory.makeJP(tjpStringCtor, this, this, xmlString);
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
			}
			m_inReader = null;
			m_stringReader = null;
			m_replacementNames = null;
			// Field defaults
			m_ampBufStartPos=0;
			m_ampBufEndPos=0;
			m_maxInternalEntityLen=0;
			m_minInternalEntityLen=0;
			// These repeat the field defaults in each constructor before the source-specific
			// setup.
			m_singleChar=new char[1];
			m_buf=new char[s_maxCharBufLen];
			m_bufStartPos = 0;
			m_bufEndPos = 0;
			m_inCDATA = false;
			m_inComment = false;
			// Real initialization
			m_stringReader = new StringReader(xmlString);
			// The string constructor does not call init. It sets the default lengths and the
			// predefined table directly, so it has no custom names.
			m_maxInternalEntityLen = 7;
			m_minInternalEntityLen = 3;
			m_replacementNames = new Hashtable();
			m_replacementNames.put(s_ampCharRef, s_ampCharRef);
			m_replacementNames.put(s_amp, s_amp);
			m_replacementNames.put(s_gtCharRef, s_gtCharRef);
			m_replacementNames.put(s_gt, s_gt);
			m_replacementNames.put(s_ltCharRef, s_ltCharRef);
			m_replacementNames.put(s_lt, s_lt);
			m_replacementNames.put(s_aposCharRef, s_aposCharRef);
			m_replacementNames.put(s_apos, s_apos);
			m_replacementNames.put(s_quotCharRef, s_quotCharRef);
			m_replacementNames.put(s_quot, s_quot);
			if (BaseTracingAspect.ajc$if_0()) {
				if (tjp == null) {
					tjp = Factory.makeJP(tjpStringCtor, this, this, xmlString);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(tjp);
			}
			return;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				if (tjp == null) {
					tjp = Factory.makeJP(tjpStringCtor, this, this, xmlString);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp);
			}
			// Every exception is reported to the tracing aspect and then rethrown unchanged.
			throw t;
		}
	}

    /**
	 * Constructor
	 * 
	 * @param content
	 *            the content of the XML as a stream
	 * @param replacementNames
	 *            the entity names whose references are escaped
	 * @exception FileNotFoundException
	 * @exception IOException
	 * @exception DfXMLDeclException
	 */
    public DfXMLReader(Reader content, Hashtable replacementNames)
            throws FileNotFoundException, IOException, DfXMLDeclException,
            UnsupportedEncodingException
    {
		JoinPoint tjp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				tjp = Factory.makeJP(tjpReaderCtor, this, this, content, replacementNames);
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
			}
			m_inReader = null;
			m_stringReader = null;
			m_replacementNames = null;
			// Field defaults
			m_ampBufStartPos=0;
			m_ampBufEndPos=0;
			m_maxInternalEntityLen=0;
			m_minInternalEntityLen=0;
			m_singleChar=new char[1];
			m_buf=new char[s_maxCharBufLen];
			m_bufStartPos = 0;
			m_bufEndPos = 0;
			m_inCDATA = false;
			m_inComment = false;
			// Real initialization
			m_inReader = content;
			init(replacementNames);
			if (BaseTracingAspect.ajc$if_0()) {
				if (tjp == null) {
					tjp = Factory.makeJP(tjpReaderCtor, this, this, content, replacementNames);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(tjp);
			}
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				if (tjp == null) {
					tjp = Factory.makeJP(tjpReaderCtor, this, this, content, replacementNames);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp);
			}
			throw t;
		}
	}

    /**
	 * Constructor
	 * 
	 * @param filePath
	 *            the file name from which we would get the content of the XML
	 * @param replacementNames
	 *            the entity names whose references are escaped
	 * @exception FileNotFoundException
	 * @exception IOException
	 * @exception DfXMLDeclException
	 * @exception UnsupportedEncodingException
	 */
    public DfXMLReader(String filePath, Hashtable replacementNames)
            throws FileNotFoundException, IOException, DfXMLDeclException,
            UnsupportedEncodingException
    {
		JoinPoint tjp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				tjp = Factory.makeJP(tjpFileCtor, this, this, filePath, replacementNames);
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
			}
			m_inReader = null;
			m_stringReader = null;
			m_replacementNames = null;
			// Field defaults
			m_ampBufStartPos=0;
			m_ampBufEndPos=0;
			m_maxInternalEntityLen=0;
			m_minInternalEntityLen=0;
			m_singleChar=new char[1];
			m_buf=new char[s_maxCharBufLen];
			m_bufStartPos = 0;
			m_bufEndPos = 0;
			m_inCDATA = false;
			m_inComment = false;
			// Real initialization
			m_inReader = DfXMLObjectFactory.getReader(filePath);
			init(replacementNames);
			if (BaseTracingAspect.ajc$if_0()) {
				if (tjp == null) {
					tjp = Factory.makeJP(tjpFileCtor, this, this, filePath, replacementNames);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(tjp);
			}
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				if (tjp == null) {
					tjp = Factory.makeJP(tjpFileCtor, this, this, filePath, replacementNames);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp);
			}
			throw t;
		}
	}

    /**
	 * Initializes m_maxInternalEntityLen and m_minInternalEntityLen from the
	 * given entity names, adds the predefined entities and their character
	 * references to the table and stores it in m_replacementNames. A null
	 * table is replaced by a new one.
	 * 
	 * @params replacementNames
	 *            replacementNames
	 * @exception IOException
	 * @exception DfXMLDeclException
	 * @exception UnsupportedEncodingException
	 */
    public void init(Hashtable replacementNames) throws FileNotFoundException,
            IOException, DfXMLDeclException, UnsupportedEncodingException
    {
		Hashtable passedNames = replacementNames;
		JoinPoint tjp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				tjp = Factory.makeJP(tjpInit, this, this, passedNames);
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
			}
        // These are starting values. The loop below only raises the maximum above 7 and only
        // lowers the minimum below 3.
        m_maxInternalEntityLen = 7;
        m_minInternalEntityLen = 3;

        // A null table means that only the predefined entities and the "#" character references
        // are escaped.
        if (replacementNames == null)
        {
            replacementNames = new Hashtable();
        }

        Enumeration enu = replacementNames.keys();
        String tmpEntity = null;
        while (enu.hasMoreElements())
        {
            tmpEntity = (String) enu.nextElement();
            m_maxInternalEntityLen = Math.max(tmpEntity.length(),
                    m_maxInternalEntityLen);
            m_minInternalEntityLen = Math.min(tmpEntity.length(),
                    m_minInternalEntityLen);
        }
        // The predefined names are added after the lengths are measured, so they never change
        // them. The passed table itself is filled in and kept, not a copy, so the caller sees
        // these entries.
        replacementNames.put(s_ampCharRef, s_ampCharRef);
        replacementNames.put(s_amp, s_amp);
        replacementNames.put(s_gtCharRef, s_gtCharRef);
        replacementNames.put(s_gt, s_gt);
        replacementNames.put(s_ltCharRef, s_ltCharRef);
        replacementNames.put(s_lt, s_lt);
        replacementNames.put(s_aposCharRef, s_aposCharRef);
        replacementNames.put(s_apos, s_apos);
        replacementNames.put(s_quotCharRef, s_quotCharRef);
        replacementNames.put(s_quot, s_quot);

        // Set last, after the table has all its entries.
        m_replacementNames = replacementNames;
			if (BaseTracingAspect.ajc$if_0()) {
				if (tjp == null) {
					tjp = Factory.makeJP(tjpInit, this, this, passedNames);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, tjp);
			}
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				if (tjp == null) {
					tjp = Factory.makeJP(tjpInit, this, this, passedNames);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp);
			}
			throw t;
		}
	}

    /**
	 * Read the contents into the given char array.
	 * 
	 * @param cbuf
	 *            the buffer to read to the characters to
	 * @param off
	 *            the offset to where the first charcter should be placed in the
	 *            buffer
	 * @param len
	 *            the maximum number of characters to read in
	 * @return the number of characters read in, or -1 at the end of the input
	 * @exception IOException
	 *                passed through from the underlying reader
	 */
    public int read(char[] cbuf, int off, int len) throws IOException
    {
		JoinPoint tjp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				tjp = Factory.makeJP(tjpRead, this, this, new Object[] {cbuf, Conversions.intObject(off), Conversions.intObject(len)});
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
			}
			// All of the escaping work happens in readFromBuf. This method only adds tracing
			// around it.
			int returnLen =  readFromBuf(cbuf,off,len);
			if (BaseTracingAspect.ajc$if_0()) {
				if (tjp == null) {
					tjp = Factory.makeJP(tjpRead, this, this, new Object[] {cbuf, Conversions.intObject(off), Conversions.intObject(len)});
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(returnLen), tjp);
			}
        return returnLen;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				if (tjp == null) {
					tjp = Factory.makeJP(tjpRead, this, this, new Object[] {cbuf, Conversions.intObject(off), Conversions.intObject(len)});
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp);
			}
			throw t;
		}
	}

    /**
	 * Close the stream and release any system resources associated with it.
	 * 
	 * @exception IOException
	 *                passed through from the underlying reader
	 */
    public void close() throws IOException
    {
		JoinPoint tjp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				tjp = Factory.makeJP(tjpClose, this, this);
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
			}
        // The string constructor leaves m_inReader null, so the string reader is closed instead.
        if (m_inReader != null)
        {
            m_inReader.close();
        }
        else
        {
            m_stringReader.close();
        }
			if (BaseTracingAspect.ajc$if_0()) {
				if (tjp == null) {
					tjp = Factory.makeJP(tjpClose, this, this);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, tjp);
			}
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				if (tjp == null) {
					tjp = Factory.makeJP(tjpClose, this, this);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp);
			}
			throw t;
		}
	}

    /**
	 * Returns whether the characters in fileBuf starting at position
	 * fileBufStartPos start with name.
	 * 
	 * @param fileBuf
	 *            the file buffer
	 * @param fileBufStartPos
	 *            the start position of the file buffer.
	 * @param name
	 *            the string match the fileBuf against.
	 * @return whether the characters in fileBuf starting at position
	 *         fileBufStartPos start with name.
	 *  
	 */
    private static boolean startsWithImpl(char[] fileBuf, int fileBufStartPos,
            String name)
    {
		JoinPoint tjp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				tjp = Factory.makeJP(tjpStartsWithImpl, null, null, new Object[] {fileBuf, Conversions.intObject(fileBufStartPos), name});
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
			}
        // fileBuf length must be >= name length
        boolean result = true;
        // At most name.length() characters are compared, starting at fileBufStartPos. The result
        // is true unless one of them differs.
        int checkLen = Math.min(fileBuf.length, name.length());
        for (int i = 0; i < checkLen; ++i)
        {
            if (fileBuf[i + fileBufStartPos] != name.charAt(i))
            {
                result = false;

                break;
            }
			}
			if (BaseTracingAspect.ajc$if_0()) {
				if (tjp == null) {
					tjp = Factory.makeJP(tjpStartsWithImpl, null, null, new Object[] {fileBuf, Conversions.intObject(fileBufStartPos), name});
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), tjp);
			}
        return result;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				if (tjp == null) {
					tjp = Factory.makeJP(tjpStartsWithImpl, null, null, new Object[] {fileBuf, Conversions.intObject(fileBufStartPos), name});
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp);
			}
			throw t;
		}
	}

    /**
	 * Reads the entity name starting at fileBufStartPos up to the character
	 * before the next ";".
	 * 
	 * @param fileBuf
	 *            the file buffer.
	 * @param fileBufStartPos
	 *            the start position of the file buffer.
	 * @return the entity string, or an empty string if no ";" follows.
	 *  
	 */
    private static String getEntityName(char[] fileBuf, int fileBufStartPos)
    {
		JoinPoint tjp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				tjp = Factory.makeJP(tjpGetEntityName, null, null, fileBuf, Conversions.intObject(fileBufStartPos));
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
			}
        // The name is everything from fileBufStartPos up to, but not including, the first ";". For
        // "lt;" it is "lt".
        for (int i = fileBufStartPos; i < fileBuf.length; ++i)
        {
            if (fileBuf[i] == ';')
            {
				String returnValue =  new String(fileBuf, fileBufStartPos, i - fileBufStartPos);
				if (BaseTracingAspect.ajc$if_0()) {
					if (tjp == null) {
						tjp = Factory.makeJP(tjpGetEntityName, null, null, fileBuf, Conversions.intObject(fileBufStartPos));
					}
					TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, tjp);
				}
                return returnValue;
            }
			}
			// With no ";" in the array, the empty name is returned.
			String returnValue =  DfConstants.EMPTY_STRING;
			if (BaseTracingAspect.ajc$if_0()) {
				if (tjp == null) {
					tjp = Factory.makeJP(tjpGetEntityName, null, null, fileBuf, Conversions.intObject(fileBufStartPos));
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, tjp);
			}
        return returnValue;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				if (tjp == null) {
					tjp = Factory.makeJP(tjpGetEntityName, null, null, fileBuf, Conversions.intObject(fileBufStartPos));
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp);
			}
			throw t;
		}
	}

    /**
	 * Checks whether "name" is at the current buffer position, refilling the
	 * buffer first if it holds too few characters. Nothing is consumed.
	 * 
	 * @param name
	 * @return whether the "name" exists at the current buffer.
	 * @exception IOException
	 *  
	 */
    private boolean bufferStartsWith(String name) throws IOException
    {
		JoinPoint tjp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				tjp = Factory.makeJP(tjpBufferStartsWith, this, this, name);
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
			}
        // The length of name must be less than the size of the set buffer.
        if (m_bufStartPos + name.length() - 1 >= m_bufEndPos)
        {
            readIntoBuf();
        }

		boolean returnValue =  startsWithImpl(m_buf, m_bufStartPos, name);	
			if (BaseTracingAspect.ajc$if_0()) {
				if (tjp == null) {
					tjp = Factory.makeJP(tjpBufferStartsWith, this, this, name);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(returnValue), tjp);
			}
        return returnValue;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				if (tjp == null) {
					tjp = Factory.makeJP(tjpBufferStartsWith, this, this, name);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp);
			}
			throw t;
		}
	}

    /**
	 * Moves the unread characters to the front of the buffer and fills the
	 * rest from the underlying reader. m_bufEndPos becomes -1 when no
	 * characters are left.
	 * 
	 * @exception IOException
	 *                passed through from the underlying reader
	 */
    private void readIntoBuf() throws IOException
    {
		JoinPoint tjp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				tjp = Factory.makeJP(tjpReadIntoBuf, this, this);
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
			}
        int writeIndex = 0;
        // Unread characters are moved to the front so that the refill can append after them. A
        // lookahead that straddles the old buffer end therefore stays contiguous.
        while (m_bufStartPos < m_bufEndPos)
        {
            m_buf[writeIndex++] = m_buf[m_bufStartPos++];
        }

        m_bufStartPos = 0;
        int result = -1;
        if (m_inReader != null)
        {
            // Exactly one source is set: m_inReader for the reader and file constructors,
            // m_stringReader for the string constructor.
            result = m_inReader.read(m_buf, writeIndex, s_maxCharBufLen
                    - writeIndex);
        }
        else
        {
            result = m_stringReader.read(m_buf, writeIndex, s_maxCharBufLen
                    - writeIndex);
        }
        // A -1 from the reader with characters still kept is not yet the end. m_bufEndPos becomes
        // -1 only when no character at all is left.
        if (result == -1)
        {
            // Nothing left in the buffer either.
            if (writeIndex == 0)
            {
                // m_bufEndPos of -1 is the end-of-input marker that readFromBuf tests before
                // taking another character.
                m_bufEndPos = -1;
            }
            else
            {
                m_bufEndPos = writeIndex;
            }
        }
        else
        {
			m_bufEndPos = writeIndex + result;
			}
			if (BaseTracingAspect.ajc$if_0()) {
				if (tjp == null) {
					tjp = Factory.makeJP(tjpReadIntoBuf, this, this);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, tjp);
			}
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				if (tjp == null) {
					tjp = Factory.makeJP(tjpReadIntoBuf, this, this);
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp);
			}
			throw t;
		}
	}

    /**
	 * Does the work of read(): copies characters from the buffer into cbuf,
	 * tracks CDATA sections and comments and inserts the ampBuf after the "&"
	 * of every escaped entity reference.
	 * 
	 * @params cbuf
	 *             the character buffer to put the data into
	 * @params off
	 *             the offset to where the reader should put the first character
	 * @params len
	 *             the number of characters to read into the buffer
	 * @return the number of characters that we read into the buffer, or -1 at
	 *         the end of the input
	 * @exception IOException
	 */
    private int readFromBuf(char[] cbuf, int off, int len) throws IOException
    {
		JoinPoint tjp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				tjp = Factory.makeJP(tjpReadFromBuf, this, this, new Object[] {cbuf, Conversions.intObject(off), Conversions.intObject(len)});
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
			}
        int cbufEndPos = off + len;

        // The usual Reader bounds contract. The cbufEndPos < 0 test catches off + len overflowing
        // int.
        if (off < 0 || off > cbuf.length || len < 0 || cbufEndPos > cbuf.length
                || cbufEndPos < 0)
        {
            throw new IndexOutOfBoundsException(
                    "Index out of bounds in DfXMLReader.readFromBuf");
        }
        int returnInt = 0;
        // A zero-length request returns 0 without touching the buffer or the ampBuf, as Reader
        // requires.
        if (len == 0)
        {
            returnInt = 0;
			if (BaseTracingAspect.ajc$if_0()) {
				if (tjp == null) {
					tjp = Factory.makeJP(tjpReadFromBuf, this, this, new Object[] {cbuf, Conversions.intObject(off), Conversions.intObject(len)});
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(returnInt), tjp);
			}
            return returnInt;
        }
        // First hand out what is left of the ampBuf from the previous call.
        int i = off + readFromAmpBuf(cbuf, off, len);
        while (i < cbufEndPos)
        {
            // If the buffer is at the end, read in more data; if that is not
            // successful, we're done.
            if (m_bufStartPos == m_bufEndPos)
            {
                readIntoBuf();
            }
            // Stop at the end of input. Characters already copied are still returned.
            if (m_bufEndPos == -1)
            {
                break;
            }

            cbuf[i] = m_buf[m_bufStartPos++];
            // Inside a CDATA section or a comment, "<" and "&" are copied as they are, so the
            // references there are never escaped.
            if (cbuf[i] == '<' && !m_inCDATA && !m_inComment)
            {
                // Check for CDATA or comment
                if (m_bufStartPos + 1 >= m_bufEndPos)
                {
                    readIntoBuf();
                }
                // This is a one-character lookahead after "<". Only "<!" can start a CDATA section
                // or a comment. The "!" is not consumed here.
                if (m_buf[m_bufStartPos] == '!')
                {
                    checkForStartOfCDATAOrComment(cbuf, i);
                    if (!m_inCDATA && m_inComment)
                    {
                        // remove comment need to do more
                    }

                }
            }
            else if (cbuf[i] == ']' && m_inCDATA)
            {
                // Check for end of CDATA block
                if (bufferStartsWith(s_cdataSuffix))
                {
                    m_inCDATA = false;
                }

            }
            // Check for end of comment
            else if (cbuf[i] == '-' && m_inComment)
            {
                // The "-" has been consumed, so a following "->" means the input held "-->", which
                // closes the comment.
                if (bufferStartsWith(s_commentSuffix))
                {
                    m_inComment = false;
                }

            }
            // Check for an entity
            else if (cbuf[i] == '&' && !m_inCDATA && !m_inComment)
            {
                // The "&" has just been consumed. Refill when fewer than m_maxInternalEntityLen +
                // 1 characters follow it, so that the longest name and its ";" are in the buffer
                // before the lookup. For example, with a maximum of 7, start 100 and end 108, 100
                // + 8 >= 108, so the buffer is refilled first.
                if (m_bufStartPos + m_maxInternalEntityLen + 1 >= m_bufEndPos)
                {
                    readIntoBuf();
                }
                // The name is looked up only when at least m_minInternalEntityLen + 1 characters
                // follow the "&". With the default 3, four characters such as "lt;x" must be
                // present. A shorter tail is copied through unchanged.
                if (m_bufStartPos + m_minInternalEntityLen < m_bufEndPos)
                {
                    String curEntity = getEntityName(m_buf, m_bufStartPos);
                    // Any name starting with "#" is treated as a character reference and escaped,
                    // whether or not it is in the table.
                    if (m_replacementNames.containsKey(curEntity)
                            || curEntity.startsWith("#"))
                    {
                        // Reset ampBuf
                        m_ampBufStartPos = 0;
                        // This restarts the ampBuf for a new reference. It only happens after any
                        // leftover was drained at the start of the call.
                        m_ampBufEndPos = s_ampBuf.length;

                        // Insert the ampBuf right after the "&".
                        i += readFromAmpBuf(cbuf, i + 1, cbufEndPos - (i + 1));
                    }

                }
            }
            ++i;
        }
        // -1 is returned only when nothing was written and the input is exhausted. A partial read,
        // including one made only of leftover ampBuf characters, returns its count.
        returnInt = (i == off && m_bufEndPos == -1) ? -1 : (i - off);
			if (BaseTracingAspect.ajc$if_0()) {
				if (tjp == null) {
					tjp = Factory.makeJP(tjpReadFromBuf, this, this, new Object[] {cbuf, Conversions.intObject(off), Conversions.intObject(len)});
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(returnInt), tjp);
			}
        return returnInt;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				if (tjp == null) {
					tjp = Factory.makeJP(tjpReadFromBuf, this, this, new Object[] {cbuf, Conversions.intObject(off), Conversions.intObject(len)});
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp);
			}
			throw t;
		}
	}

    /**
	 * Checks whether a CDATA section or a comment starts at the current
	 * buffer position and sets the matching flag.
	 * 
	 * @param cbuf
	 *            the character buffer
	 * @param index
	 *            currently being looking at
	 * @exception IOException
	 *  
	 */
    void checkForStartOfCDATAOrComment(char[] cbuf, int index)
            throws IOException
    {
		JoinPoint tjp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				tjp = Factory.makeJP(tjpCheckForStartOfCDATAOrComment, this, this, cbuf, Conversions.intObject(index));
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
			}
        // Only look for a new section when not already inside one.
        if (!m_inCDATA && !m_inComment)
        {
            // m_bufStartPos points at the "!", so the prefixes are matched from there, "![CDATA["
            // for "<![CDATA[" and "!--" for "<!--". CDATA is tested first, and only one flag is
            // set.
            if (bufferStartsWith(s_cdataPrefix))
            {
                m_inCDATA = true;
            }
            else if (bufferStartsWith(s_commentPrefix))
            {
                m_inComment = true;
            }
        }
			if (BaseTracingAspect.ajc$if_0()) {
				if (tjp == null) {
					tjp = Factory.makeJP(tjpCheckForStartOfCDATAOrComment, this, this, cbuf, Conversions.intObject(index));
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, tjp);
			}
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				if (tjp == null) {
					tjp = Factory.makeJP(tjpCheckForStartOfCDATAOrComment, this, this, cbuf, Conversions.intObject(index));
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp);
			}
			throw t;
		}
	}

    /**
	 * Since data may be left over from the ampBuf, this should just read out
	 * the data in the ampBuf and return the number of characters put into the
	 * cbuf. This function also advances m_ampBufStartPos.
	 * 
	 * @param cbuf
	 *            the cbuffer
	 * @param off
	 *            the offset into the cbuf starting the first available
	 *            position.
	 * @param len
	 *            the length of data that should be read in
	 * @return the number of characters read into the cbuf
	 *  
	 */
    private int readFromAmpBuf(char[] cbuf, int off, int len)
    {
		JoinPoint tjp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				tjp = Factory.makeJP(tjpReadFromAmpBuf, this, this, new Object[] {cbuf, Conversions.intObject(off), Conversions.intObject(len)});
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
			}
        // Same bounds contract as readFromBuf. Inside the loop it is called with the room left
        // after the "&", which can be 0.
        int cbufEndPos = off + len;
        if (off < 0 || off > cbuf.length || len < 0 || cbufEndPos > cbuf.length
                || cbufEndPos < 0)
        {
            throw new IndexOutOfBoundsException(
                    "Index out of bounds in DfXMLInputStream.readFromAmpBuf");
        }
        int returnInt = 0;
        if (len == 0)
        {
            returnInt = 0;
			if (BaseTracingAspect.ajc$if_0()) {
				if (tjp == null) {
					tjp = Factory.makeJP(tjpReadFromAmpBuf, this, this, new Object[] {cbuf, Conversions.intObject(off), Conversions.intObject(len)});
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(returnInt), tjp);
			}
            return returnInt;
        }
        int i = off;
        // This stops at whichever comes first, the end of the ampBuf or the end of cbuf.
        // m_ampBufStartPos keeps the position for the next call.
        while (m_ampBufStartPos < m_ampBufEndPos && i < cbufEndPos)
        {
            cbuf[i++] = s_ampBuf[m_ampBufStartPos++];
        }
        returnInt = (i - off);
			if (BaseTracingAspect.ajc$if_0()) {
				if (tjp == null) {
					tjp = Factory.makeJP(tjpReadFromAmpBuf, this, this, new Object[] {cbuf, Conversions.intObject(off), Conversions.intObject(len)});
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(returnInt), tjp);
			}
			return returnInt;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				if (tjp == null) {
					tjp = Factory.makeJP(tjpReadFromAmpBuf, this, this, new Object[] {cbuf, Conversions.intObject(off), Conversions.intObject(len)});
				}
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp);
			}
			throw t;
		}
	}
}
