package com.seldevia.xml.parser;

import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.BufferedReader;
import java.io.IOException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.AttributesImpl;
import org.xml.sax.helpers.LocatorImpl;

/**
   Class that takes a buffered reader on an XML input stream and
   returns the input as tokens.
   @see com.seldevia.xml.parser.DfToken
 */
public
class DfTokenizer
{
		/*
		  Constructs a new tokenizer to parse XML data provided from the given buffered reader. 
		  @param reader Interface used for performing buffered reads during parsing.
		*/
		public  DfTokenizer(BufferedReader reader)
		{
			JoinPoint point = null;
			try {
				// The tracing advice runs only while the tracing aspect's condition holds; the
				// join point is built lazily so no object is made when tracing is off.
				if(BaseTracingAspect.ajc$if_0())
				{
					if(point == null) {
						point = Factory.makeJP(DfTokenizer.CONSTRUCTOR_JP, this, this, reader);
					}
					TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
				}
            
				m_reader = null;
				
				// The reader is kept, not copied; the tokenizer and any other user share its
				// position and mark.
				m_reader = reader;
			if(BaseTracingAspect.ajc$if_0()) {
				if(point == null) {
					point = Factory.makeJP(DfTokenizer.CONSTRUCTOR_JP, this, this, reader);
				}
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
			}
			} catch(Throwable e) {
			    if(BaseTracingAspect.ajc$if_0()) {
			        if(point == null) {
			            point = Factory.makeJP(DfTokenizer.CONSTRUCTOR_JP, this, this, reader);
			        }
			        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,
			            point);
			    }
			    // Every throwable is rethrown unchanged after the after-throwing advice, so
			    // tracing never swallows or alters a failure.
			    throw e;
			}
		}

		/**
		   Returns true if the stream contains more tokens.
		   @return          Whether or not the stream contains more tokens.
		   @exception	    org.xml.sax.SAXParseException      If an error occurred during read.
		*/
		public boolean hasMoreTokens()
			throws SAXParseException
		{
		    JoinPoint point = null;
		    try {
		    boolean hasMore;

		    if(BaseTracingAspect.ajc$if_0()) {
			if(point == null) {
			    point = Factory.makeJP(DfTokenizer.HAS_MORE_TOKENS_JP, this, this);
			}
			TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
		    }
		    
		    boolean fHasMoreTokens = false;
		    
		    try {
			
			// The answer peeks one character, so it waits for input not yet arrived and is
			// false only at the end of the stream rather than a lookahead into the markup.
			fHasMoreTokens = isMoreToRead();
			
		    } catch (IOException e) {
			
			// IOException is wrapped so callers deal with only SAXParseException; the new
			// LocatorImpl carries no line or column.
			throw new SAXParseException("Failed to read token", new LocatorImpl(), e);

		    }

		    hasMore = fHasMoreTokens;
		    boolean hasMoreResult = fHasMoreTokens;
		    if(BaseTracingAspect.ajc$if_0()) {
			// The boolean is boxed only for the after-returning advice, which takes an Object.
			Object hasMoreObject = Conversions.booleanObject(hasMoreResult);
			if(point == null) {
			    point = Factory.makeJP(DfTokenizer.HAS_MORE_TOKENS_JP, this, this);
			}
			TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(hasMoreObject, point);
		    }
		    return hasMore;
		    } catch(Throwable e) {
			if(BaseTracingAspect.ajc$if_0()) {
			    if(point == null) {
				point = Factory.makeJP(DfTokenizer.HAS_MORE_TOKENS_JP, this, this);
			    }
			    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		    }

		}

		/**
		   Returns the next token defined in the stream.
		   @return          The next token defined in the stream.
		   @exception	    org.xml.sax.SAXParseException      If an error occurred during read.
		*/
		public DfToken nextToken()
			throws SAXParseException
		{
		    JoinPoint point = null;
		    try {
		    DfToken token;

		    if(BaseTracingAspect.ajc$if_0()) {
			if(point == null) {
			    point = Factory.makeJP(DfTokenizer.NEXT_TOKEN_JP, this, this);
			}
			TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
		    }
		    
		    token = null;

		    try {
			
			// When the reader is at the end of the stream, no branch runs and null is returned, so
			// callers should check hasMoreTokens first or handle a null token.
			if(isMoreToRead()) {
			    // The single-character mark lets the reader step back after peeking, so the '<' or
			    // the first data character is still unread when getElement or getCharacterData
			    // starts.
			    m_reader.mark(1);

			    char ch = (char)m_reader.read();
			    m_reader.reset();
			
			    if(ch == '<') {
				token = getElement();
			    } else {
				token = getCharacterData();
			    }
			} 
			    
		    } catch (IOException e) {
			
			throw new SAXParseException("Failed to read token", new LocatorImpl(), e);

		    }

		    DfToken tokenResult = token;
		    DfToken tokenForAdvice = token;
		    if(BaseTracingAspect.ajc$if_0()) {
			if(point == null) {
			    point = Factory.makeJP(DfTokenizer.NEXT_TOKEN_JP, this, this);
			}
			TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tokenForAdvice, point);
		    }
		    return tokenResult;
		    } catch(Throwable e) {
			if(BaseTracingAspect.ajc$if_0()) {
			    if(point == null) {
				point = Factory.makeJP(DfTokenizer.NEXT_TOKEN_JP, this, this);
			    }
			    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		    }

		}

		/**
		   Returns the next character data defined in the stream.
		   @return          The next character data token defined in the stream.
		   @exception	    java.io.IOException      If an error occurred during read.
		*/
		private DfCharacterData getCharacterData()
			throws IOException
		{
		    JoinPoint point = null;
		    try {
		    DfCharacterData data;

		    if(BaseTracingAspect.ajc$if_0()) {
			if(point == null) {
			    point = Factory.makeJP(DfTokenizer.GET_CHARACTER_DATA_JP, this, this);
			}
			TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
		    }
		    
		    data = null;

		    // Stays true until one character that is not whitespace is appended.
		    boolean fIsAllWhitespace  = true;
		    boolean fIsMoreToRead     = isMoreToRead();

		    StringBuffer bufData = new StringBuffer();

		    while(fIsMoreToRead) {
			// Each character is read under a one-character mark so that a '<' can be pushed back
			// and left for the next call to read as the start of an element.
			m_reader.mark(1);
			
			char ch = (char)m_reader.read();

			if(ch == '<') {
			    m_reader.reset();
			    fIsMoreToRead = false;
			} else {
			    bufData.append(ch);
			    fIsMoreToRead = isMoreToRead();

			    if(!Character.isWhitespace(ch)) {
				fIsAllWhitespace = false;
			    }
			}
		    }

		    // A run made only of whitespace becomes DfIgnorableWhitespace, which is still a
		    // DfCharacterData; for example "\n  " gives ignorable whitespace while " a " gives
		    // plain character data. An empty run also counts as all whitespace.
		    if(fIsAllWhitespace) {
			data = new DfIgnorableWhitespace(bufData.toString().toCharArray());
		    } else {
			data = new DfCharacterData(bufData.toString().toCharArray());
		    }
		    
		    DfCharacterData dataResult = data;
		    DfCharacterData dataForAdvice = data;
		    if(BaseTracingAspect.ajc$if_0()) {
			if(point == null) {
			    point = Factory.makeJP(DfTokenizer.GET_CHARACTER_DATA_JP, this, this);
			}
			TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dataForAdvice, point);
		    }
		    return dataResult;
		    } catch(Throwable e) {
			if(BaseTracingAspect.ajc$if_0()) {
			    if(point == null) {
				point = Factory.makeJP(DfTokenizer.GET_CHARACTER_DATA_JP, this, this);
			    }
			    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		    }

		}

		/**
		   Returns the next element defined in the stream.
		   @return          The next element token defined in the stream.
		   @exception	    java.io.IOException      If an error occurred during read.
		   @exception	    org.xml.sax.SAXParseException      If an error occurred during read.
		*/
		private DfElement getElement()
			throws IOException, SAXParseException
		{
		    JoinPoint point = null;
		    try {
		    DfElement element;

		    if(BaseTracingAspect.ajc$if_0()) {
			if(point == null) {
			    point = Factory.makeJP(DfTokenizer.GET_ELEMENT_JP, this, this);
			}
			TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
		    }
		    
		    element           = null;

		    char ch;
		    boolean fIsElementClose = false;
		    boolean fIsSelfClosing  = false;
		    boolean fHasEndTag      = false;
					    
		    StringBuffer bufData = new StringBuffer();
		    boolean      fIsMoreToRead = isMoreToRead();

		    if(fIsMoreToRead) {
			ch = (char)m_reader.read();

			// nextToken only calls this after peeking '<', so any other first character means the
			// stream and the peek have diverged.
			if(ch != '<') {
			    throw new SAXParseException("Unexpected character '" + ch + "'", new LocatorImpl());
			}
			bufData.append(ch);
		    }


		    /* Check for element close. */
		    fIsMoreToRead = isMoreToRead();
		    if(fIsMoreToRead) {

			m_reader.mark(1);
			ch = (char)m_reader.read();
			
			// A '/' straight after '<' marks a closing tag such as "</a>"; any other character is
			// pushed back to become part of the name.
			if(ch == '/') {
			    fIsElementClose = true;
			    bufData.append(ch);
			} else {
			    m_reader.reset();
			}

		    }

		    if(fIsElementClose)  {
			element = new DfElementClose(false);
		    } else {
			element = new DfElement(false);
		    }

		    /* Read the element's type. */
		    fIsMoreToRead     = isMoreToRead();
		    StringBuffer bufName = new StringBuffer();

		    while(fIsMoreToRead) {
			m_reader.mark(1);

			ch = (char)m_reader.read();
			// The name ends at whitespace, '/' or '>', and that character is pushed back so the
			// attribute loop sees it.
			if(Character.isWhitespace(ch) || ch == '/' || ch == '>') {
			    m_reader.reset();
			    fIsMoreToRead = false;
			} else {
			    bufName.append(ch);
			    bufData.append(ch);
			    fIsMoreToRead = isMoreToRead();
			}
		    }

		    /* We better have an element type declaration! */
		    if(bufName.length() == 0) {
			throw new SAXParseException("Expected element name", new LocatorImpl());
		    }

		    element.setElementType(bufName.toString());

		    /* Read the element's attributes. */
		    fIsMoreToRead = isMoreToRead();


		    while(fIsMoreToRead) {			
			m_reader.mark(1);

			ch = (char)m_reader.read();

			if(Character.isWhitespace(ch)) {
			    /* ignore */
			    bufData.append(ch);
			    fIsMoreToRead = isMoreToRead();
			} else if(ch == '/') {
			    // After a '/', only whitespace or '>' may follow; an attribute start then throws
			    // below. Whitespace between '/' and '>' is still accepted.
			    fIsSelfClosing = true;
			    bufData.append(ch);
			    fIsMoreToRead = isMoreToRead();
			} else if( ch == '>') {
			    fHasEndTag = true;
			    bufData.append(ch);
			    fIsMoreToRead = false;
			} else {
			    // This is the point that rejects input such as "<a/ b>".
			    if(fIsSelfClosing) {
				throw new SAXParseException("Unexpected character '" + ch + "'", new LocatorImpl());
			    }

			    // The first character of the attribute name is pushed back so getAttribute reads
			    // the whole name.
			    m_reader.reset();
			    // The raw attribute text is appended so the element keeps its exact original
			    // characters, whitespace and quotes included.
			    bufData.append(getAttribute(element.getAttributeList()));
			    fIsMoreToRead = isMoreToRead();
			}
		    }

		    // Input that runs out before '>' is reported here rather than returning a partial
		    // element.
		    if(!fHasEndTag) {
			throw new SAXParseException("Expected end tag mark", new LocatorImpl());
		    }

		    // The element holds the full raw text, for example "<a x='1'/>" verbatim, alongside
		    // the parsed name and attributes.
		    element.setCharacters(bufData.toString().toCharArray());
		    element.setIsSelfClosing(fIsSelfClosing);

		    DfElement elementResult = element;
		    DfElement elementForAdvice = element;
		    if(BaseTracingAspect.ajc$if_0()) {
			if(point == null) {
			    point = Factory.makeJP(DfTokenizer.GET_ELEMENT_JP, this, this);
			}
			TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(elementForAdvice, point);
		    }
		    return elementResult;
		    } catch(Throwable e) {
			if(BaseTracingAspect.ajc$if_0()) {
			    if(point == null) {
				point = Factory.makeJP(DfTokenizer.GET_ELEMENT_JP, this, this);
			    }
			    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		    }

		}

		/**
		   Reads the next attribute defined in the stream and adds it to the given attribute list.
		   @return          The characters read for the attribute.
		   @exception	    java.io.IOException      If an error occurred during read.
		   @exception	    org.xml.sax.SAXParseException      If an error occurred during read.
		*/
		private char[] getAttribute(AttributesImpl atts)
			throws IOException, SAXParseException
		{
		    JoinPoint point = null;
		    try {
		    char[] chars;

		    if(BaseTracingAspect.ajc$if_0()) {
			if(point == null) {
			    point = Factory.makeJP(DfTokenizer.GET_ATTRIBUTE_JP, this, this, atts);
			}
			TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
		    }
		    
		    char ch;
		    
		    StringBuffer bufName = new StringBuffer();
		    StringBuffer bufValue = new StringBuffer();
		    StringBuffer bufData = new StringBuffer();

		    /* Read the attribute name. */
		    boolean fIsMoreToRead = isMoreToRead();

		    while(fIsMoreToRead) {			
			m_reader.mark(1);

			ch = (char)m_reader.read();

			// The name stops at whitespace, '=', '/' or '>' so that both "x=1" and a bare "x"
			// inside "<a x/>" parse.
			if(Character.isWhitespace(ch) || ch == '='
			   || ch == '/' || ch == '>') {
			    m_reader.reset();
			    fIsMoreToRead = false;
			} else {
			    bufName.append(ch);
			    bufData.append(ch);
			    fIsMoreToRead = isMoreToRead();
			}
		    }

		    /* We better have an attribute name! */
		    if(bufName.length() == 0) {
			throw new SAXParseException("Expected attribute name", new LocatorImpl());

		    }

		    /* Skip the whitespace before a possible '=' operator. */
		    fIsMoreToRead = isMoreToRead();
		    
		    while(fIsMoreToRead) {			
			m_reader.mark(1);

			ch = (char)m_reader.read();

			if(Character.isWhitespace(ch)) {
			    bufData.append(ch);
			    fIsMoreToRead = isMoreToRead();
			} else {

			    m_reader.reset();
			    fIsMoreToRead = false;
			}
		    }

		    fIsMoreToRead = isMoreToRead();
		    if(fIsMoreToRead) {

			m_reader.mark(1);
			ch = (char)m_reader.read();
			
			// Without '=' the character is pushed back and the attribute is added with an empty
			// value, so "<a x>" yields x="".
			if(ch == '=') {
			    /* Attribute has value. */
			    fIsMoreToRead = isMoreToRead();
			    bufData.append(ch);

			    /* Subsume the whitespace. */
			    while(fIsMoreToRead)  {			
				m_reader.mark(1);
				
				ch = (char)m_reader.read();
				
				if(Character.isWhitespace(ch)) {
				    bufData.append(ch);
				    fIsMoreToRead = isMoreToRead();

				} else {
				    m_reader.reset();
				    fIsMoreToRead = false;
				}
			    }

			    /* Value can start with quote mark. */
			    char chQuote = 0;

			    fIsMoreToRead = isMoreToRead();
			    if(fIsMoreToRead) {
				m_reader.mark(1);

				ch = (char)m_reader.read();

				// Either quote kind opens the value, and only the same kind closes it: in x="it's"
				// the apostrophe is part of the value.
				if(ch == '\'' || ch == '"') {
				    chQuote = ch;
				    bufData.append(ch);
				} else {
				    m_reader.reset();
				}

			    }
				
			    /* Read value. */
			    fIsMoreToRead = isMoreToRead();
			    while(fIsMoreToRead) {			
				m_reader.mark(1);

				ch = (char)m_reader.read();
				
				// With no opening quote chQuote stays 0, so this test matches only a NUL character
				// in the input.
				if(ch == chQuote) {
				    bufData.append(ch);
				    fIsMoreToRead = false;
				} else if(chQuote == 0
					  && ( Character.isWhitespace(ch) || ch == '>')) {

				    m_reader.reset();
				    fIsMoreToRead = false;
				} else {
				    bufValue.append(ch);
				    bufData.append(ch);
				    fIsMoreToRead = isMoreToRead();
				}
			    }
			} else {
			    m_reader.reset();
			}
		    }
		    
		    // The attribute gets empty namespace URI and local name, its raw name as qualified
		    // name, and the type "CDATA"; quotes are left out of the value but kept in the
		    // returned text.
		    atts.addAttribute(DfConstants.EMPTY_STRING, DfConstants.EMPTY_STRING, bufName.toString(), "CDATA", bufValue.toString());

		    // The returned characters include the name, any whitespace, '=', quotes and value, so
		    // the element's raw text can be rebuilt exactly.
		    char[] charsForAdvice = (chars = bufData.toString().toCharArray());
		    if(BaseTracingAspect.ajc$if_0()) {
			if(point == null) {
			    point = Factory.makeJP(DfTokenizer.GET_ATTRIBUTE_JP, this, this, atts);
			}
			TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(charsForAdvice, point);
		    }
		    return chars;
		    } catch(Throwable e) {
			if(BaseTracingAspect.ajc$if_0()) {
			    if(point == null) {
				point = Factory.makeJP(DfTokenizer.GET_ATTRIBUTE_JP, this, this, atts);
			    }
			    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		    }

		}

		/** Returns true if the reader has at least one more character, waiting for it if needed. */
		private boolean isMoreToRead()
			throws IOException
		{
		    m_reader.mark(1);
		    int next = m_reader.read();
		    m_reader.reset();
		    return next != -1;
		}

		/** The buffered reader interface used during parsing. */
    private BufferedReader m_reader;
    private static final JoinPoint.StaticPart HAS_MORE_TOKENS_JP;
    private static final JoinPoint.StaticPart NEXT_TOKEN_JP;
    private static final JoinPoint.StaticPart GET_CHARACTER_DATA_JP;
    private static final JoinPoint.StaticPart GET_ELEMENT_JP;
    private static final JoinPoint.StaticPart GET_ATTRIBUTE_JP;
    private static final JoinPoint.StaticPart CONSTRUCTOR_JP;


    /*
      Static join point descriptions used by the tracing aspect.
      */
    static {
		// These static parts describe each traced method's signature for the tracing aspect; they
		// must match the real names, parameter types and declared exceptions of the methods above.
		Factory factory = new Factory("DfTokenizer.java", com.seldevia.xml.parser.DfTokenizer.class);

		HAS_MORE_TOKENS_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasMoreTokens", "com.seldevia.xml.parser.DfTokenizer", "", "", "org.xml.sax.SAXParseException:", "boolean"), 56);
		NEXT_TOKEN_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "nextToken", "com.seldevia.xml.parser.DfTokenizer", "", "", "org.xml.sax.SAXParseException:", "com.seldevia.xml.parser.DfToken"), 76);
		GET_CHARACTER_DATA_JP = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getCharacterData", "com.seldevia.xml.parser.DfTokenizer", "", "", "java.io.IOException:", "com.seldevia.xml.parser.DfCharacterData"), 114);
		GET_ELEMENT_JP = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getElement", "com.seldevia.xml.parser.DfTokenizer", "", "", "java.io.IOException:org.xml.sax.SAXParseException:", "com.seldevia.xml.parser.DfElement"), 161);
		GET_ATTRIBUTE_JP = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getAttribute", "com.seldevia.xml.parser.DfTokenizer", "org.xml.sax.helpers.AttributesImpl:", "atts:", "java.io.IOException:org.xml.sax.SAXParseException:", "[C"), 297);
		CONSTRUCTOR_JP = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.parser.DfTokenizer", "java.io.BufferedReader:", "reader:", ""), 47);
    }
}
