/*
 * Feeds a stream of parsed tokens into a SAX ContentHandler. transmitToken turns each DfToken into
 * the matching SAX event, and startDocument and endDocument forward the document bounds. The
 * target handler lives in m_contentHandler. It starts as a do-nothing DefaultHandler and is
 * replaced through setContentHandler, so set it before the document events begin or they are
 * discarded. The constructor and every public method also report entry, normal return and any
 * throwable to TracingAspect whenever BaseTracingAspect.ajc$if_0() returns true. All reports of
 * one call share a single JoinPoint, built from the static parts created at class load.
 */
package com.seldevia.xml.parser;

import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class DfHTMLHandler {
	public DfHTMLHandler() {
		// The JoinPoint is built only when tracing first needs it and is then reused, so the
		// before and after reports of one call see the same object; if tracing is off at every
		// check, none is created.
		JoinPoint joinpoint = null;
		try {
			// The same three checks wrap every traced body in this class: a before report, an
			// after-returning report on success, and an after-throwing report in the catch.
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinpoint == null) {
					joinpoint = Factory.makeJP(constructorJP, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			m_contentHandler = null;
			// SAX's DefaultHandler ignores every callback, so events sent before setContentHandler
			// is called are dropped instead of hitting a null handler.
			DefaultHandler defaulthandler = new DefaultHandler();
			setContentHandler(defaulthandler);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinpoint == null) {
					joinpoint = Factory.makeJP(constructorJP, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinpoint == null) {
					joinpoint = Factory.makeJP(constructorJP, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, joinpoint);
			}
			// The same throwable is rethrown after the after-throwing report, so tracing never
			// swallows or replaces a failure.
			throw throwable;
		}
	}

	/**
	 * Replaces the target of all later events; passing null makes the next forwarding call throw
	 * NullPointerException, which is traced and then rethrown.
	 */
	public void setContentHandler(org.xml.sax.ContentHandler handler) {
		JoinPoint joinpoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinpoint == null) {
					joinpoint = Factory.makeJP(setContentHandlerJP, this, this, handler);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			m_contentHandler = handler;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinpoint == null) {
					joinpoint = Factory.makeJP(setContentHandlerJP, this, this, handler);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						null, joinpoint);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinpoint == null) {
					joinpoint = Factory.makeJP(setContentHandlerJP, this, this, handler);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, joinpoint);
			}
			throw throwable;
		}
	}

	public void startDocument() throws SAXException {
		JoinPoint joinpoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinpoint == null) {
					joinpoint = Factory.makeJP(startDocumentJP, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			// The event goes straight to whichever handler is installed now; a SAXException from
			// it passes through the catch unchanged.
			m_contentHandler.startDocument();
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinpoint == null) {
					joinpoint = Factory.makeJP(startDocumentJP, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						null, joinpoint);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinpoint == null) {
					joinpoint = Factory.makeJP(startDocumentJP, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, joinpoint);
			}
			throw throwable;
		}
	}

	// Links are passed through unchanged.
	public char[] translateLink(char[] arrURL) {
		JoinPoint joinpoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinpoint == null) {
					joinpoint = Factory.makeJP(translateLinkJP, this, this, arrURL);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			// The very array that was passed in is returned, not a copy, so changes made through
			// the result show up in the caller's array.
			char[] arrLink = arrURL;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinpoint == null) {
					joinpoint = Factory.makeJP(translateLinkJP, this, this, arrURL);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						arrLink, joinpoint);
			}
			return arrLink;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinpoint == null) {
					joinpoint = Factory.makeJP(translateLinkJP, this, this, arrURL);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, joinpoint);
			}
			throw throwable;
		}
	}

	public void transmitToken(DfToken token) throws SAXException {
		JoinPoint joinpoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinpoint == null) {
					joinpoint = Factory.makeJP(transmitTokenJP, this, this, token);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			// Order matters here: DfIgnorableWhitespace extends DfCharacterData, so it is tested
			// first, or whitespace would be reported through characters(); DfElementClose is
			// likewise tested before DfElement. A null token, or one of none of these types, sends
			// no event.
			if (token instanceof DfElementClose) {
				// DfConstants.EMPTY_STRING is passed as the namespace URI and the local name, and
				// the element type is passed as the qualified name.
				m_contentHandler
						.endElement(DfConstants.EMPTY_STRING, DfConstants.EMPTY_STRING, ((DfElementClose) token)
								.getElementType());
			} else if (token instanceof DfElement) {
				// The token's attribute list is handed over as the SAX Attributes, along with the
				// same URI and name pattern as endElement.
				m_contentHandler.startElement(DfConstants.EMPTY_STRING, DfConstants.EMPTY_STRING, ((DfElement) token)
						.getElementType(), ((DfElement) token).getAttributeList());
			} else if (token instanceof DfIgnorableWhitespace) {
				char whitespace[] = ((DfIgnorableWhitespace) token).characters();
				// The whole array is sent, starting at offset 0 and covering its full length; for
				// a space, tab and newline the handler gets (array, 0, 3). A null character array
				// throws NullPointerException here.
				m_contentHandler.ignorableWhitespace(whitespace, 0, whitespace.length);
			} else if (token instanceof DfCharacterData) {
				char text[] = ((DfCharacterData) token).characters();
				m_contentHandler.characters(text, 0, text.length);
			}
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinpoint == null) {
					joinpoint = Factory.makeJP(transmitTokenJP, this, this, token);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						null, joinpoint);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinpoint == null) {
					joinpoint = Factory.makeJP(transmitTokenJP, this, this, token);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, joinpoint);
			}
			throw throwable;
		}
	}

	public void endDocument() throws SAXException {
		JoinPoint joinpoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinpoint == null) {
					joinpoint = Factory.makeJP(endDocumentJP, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			m_contentHandler.endDocument();
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinpoint == null) {
					joinpoint = Factory.makeJP(endDocumentJP, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						null, joinpoint);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinpoint == null) {
					joinpoint = Factory.makeJP(endDocumentJP, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, joinpoint);
			}
			throw throwable;
		}
	}

	/**
	 * This handler receives every forwarded event. It is never null after construction unless
	 * setContentHandler(null) is called.
	 */
	private org.xml.sax.ContentHandler m_contentHandler;

	/**
	 * These static descriptions of each traced join point are built once in the static block; each
	 * call combines them with this object and the call's arguments.
	 */
	private static final JoinPoint.StaticPart constructorJP;

	private static final JoinPoint.StaticPart setContentHandlerJP;

	private static final JoinPoint.StaticPart startDocumentJP;

	private static final JoinPoint.StaticPart translateLinkJP;

	private static final JoinPoint.StaticPart transmitTokenJP;

	private static final JoinPoint.StaticPart endDocumentJP;

	static {
		try {
			// If anything fails here, such as Class.forName not finding the class, the failure
			// escapes through rethrow and the class fails to initialize.
			Factory factory = new Factory("DfHTMLHandler.java", Class.forName("com.seldevia.xml.parser.DfHTMLHandler"));
			// Each signature lists the parameter types, the parameter names and the declared
			// exceptions; [C is the JVM name for char[].
			setContentHandlerJP = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "setContentHandler",
							"com.seldevia.xml.parser.DfHTMLHandler",
							"org.xml.sax.ContentHandler:", "handler:", "", "void"), 52);
			startDocumentJP = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "startDocument", "com.seldevia.xml.parser.DfHTMLHandler", "", "",
							"org.xml.sax.SAXException:", "void"), 63);
			translateLinkJP = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "translateLink", "com.seldevia.xml.parser.DfHTMLHandler", "[C:",
							"arrURL:", "", "[C"), 73);
			transmitTokenJP = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "transmitToken", "com.seldevia.xml.parser.DfHTMLHandler",
							"com.seldevia.xml.parser.DfToken:", "token:", "org.xml.sax.SAXException:", "void"), 83);
			endDocumentJP = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "endDocument", "com.seldevia.xml.parser.DfHTMLHandler", "", "",
							"org.xml.sax.SAXException:", "void"), 116);
			// The constructor is described as an initialization join point, while the methods are
			// method executions.
			constructorJP = factory.makeSJP(
					"initialization",
					factory.makeConstructorSig("1", "com.seldevia.xml.parser.DfHTMLHandler", "", "",
							""), 55);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	// Rethrows any throwable without having to declare it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
