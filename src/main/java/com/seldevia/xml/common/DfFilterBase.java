/*
 * Supplies an abstract SAX handler whose callbacks for content, lexical events, DTD declarations,
 * entity resolution and errors do nothing themselves but report each call to TracingAspect. Each
 * interface callback and the constructor have the same shape: when BaseTracingAspect.ajc$if_0()
 * holds, a JoinPoint built from one of the static ajc$tjp fields and the call's arguments goes to
 * the aspect's before advice. It then goes to the after-returning advice, or to the after-throwing
 * advice if anything in the try block throws. The static block fills those fields once, before any
 * instance exists: one for each public method and one for construction. The error, fatalError and
 * warning callbacks all go through reportError, which turns the parse problem into a SAXException
 * with its line and column, so every reported problem, even a warning, propagates out of the
 * handler to whoever drives the parse.
 */
package com.seldevia.xml.common;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.IOException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * No-op SAX filter base whose handler methods are wrapped with the tracing advice
 * (before, after returning, after throwing) while tracing is enabled.
 */
public abstract class DfFilterBase implements IDfFilterBase {
    /**
     * Static join point descriptions, one for each public method (0 to 28) and one for the
     * constructor (29); each method passes only its own field to Factory.makeJP, so renaming a
     * method or changing its parameters means its entry in the static block must change to match.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;
    private static final JoinPoint.StaticPart ajc$tjp_7;
    private static final JoinPoint.StaticPart ajc$tjp_8;
    private static final JoinPoint.StaticPart ajc$tjp_9;
    private static final JoinPoint.StaticPart ajc$tjp_10;
    private static final JoinPoint.StaticPart ajc$tjp_11;
    private static final JoinPoint.StaticPart ajc$tjp_12;
    private static final JoinPoint.StaticPart ajc$tjp_13;
    private static final JoinPoint.StaticPart ajc$tjp_14;
    private static final JoinPoint.StaticPart ajc$tjp_15;
    private static final JoinPoint.StaticPart ajc$tjp_16;
    private static final JoinPoint.StaticPart ajc$tjp_17;
    private static final JoinPoint.StaticPart ajc$tjp_18;
    private static final JoinPoint.StaticPart ajc$tjp_19;
    private static final JoinPoint.StaticPart ajc$tjp_20;
    private static final JoinPoint.StaticPart ajc$tjp_21;
    private static final JoinPoint.StaticPart ajc$tjp_22;
    private static final JoinPoint.StaticPart ajc$tjp_23;
    private static final JoinPoint.StaticPart ajc$tjp_24;
    private static final JoinPoint.StaticPart ajc$tjp_25;
    private static final JoinPoint.StaticPart ajc$tjp_26;
    private static final JoinPoint.StaticPart ajc$tjp_27;
    private static final JoinPoint.StaticPart ajc$tjp_28;
    private static final JoinPoint.StaticPart ajc$tjp_29;

    static {
        // Class.forName can throw the checked ClassNotFoundException, and the catch below sends it
        // on unchanged instead of wrapping it.
        try {
            // The factory is bound to this class and file name; every signature it makes below
            // names DfFilterBase as the declaring type, so the traced join points report this base
            // class even when the running object is a subclass.
            Factory factory = new Factory("DfFilterBase.java", Class.forName("com.seldevia.xml.common.DfFilterBase"));
            // Signature strings list parameter types, parameter names and declared exceptions as
            // colon-terminated lists in the same order as the Java declaration; a mismatch here
            // would make the tracing output name the wrong parameters rather than fail.
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "notationDecl", "com.seldevia.xml.common.DfFilterBase",
                    "java.lang.String:java.lang.String:java.lang.String:", "name:publicId:systemId:",
                    "org.xml.sax.SAXException:", "void"), 25);
            // Four parameters, so the matching method passes its arguments to makeJP as an
            // Object[] rather than as separate values.
            ajc$tjp_1 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "unparsedEntityDecl", "com.seldevia.xml.common.DfFilterBase",
                    "java.lang.String:java.lang.String:java.lang.String:java.lang.String:",
                    "name:publicId:systemId:notationName:", "org.xml.sax.SAXException:", "void"), 29);
            // The assignments run in an order other than field number; each is independent, so
            // order has no effect as long as every field is assigned before the block ends.
            ajc$tjp_10 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "externalEntityDecl", "com.seldevia.xml.common.DfFilterBase",
                    "java.lang.String:java.lang.String:java.lang.String:", "name:publicId:systemId:",
                    "org.xml.sax.SAXException:", "void"), 76);
            ajc$tjp_11 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "startDTD", "com.seldevia.xml.common.DfFilterBase",
                    "java.lang.String:java.lang.String:java.lang.String:", "name:publicId:systemId:",
                    "org.xml.sax.SAXException:", "void"), 81);
            ajc$tjp_12 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "endDTD", "com.seldevia.xml.common.DfFilterBase", "", "",
                    "org.xml.sax.SAXException:", "void"), 85);
            // startEntity and endEntity share the same parameter list, but each needs its own
            // entry so the aspect can tell the two calls apart.
            ajc$tjp_13 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "startEntity", "com.seldevia.xml.common.DfFilterBase",
                    "java.lang.String:", "name:", "org.xml.sax.SAXException:", "void"), 89);
            ajc$tjp_14 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "endEntity", "com.seldevia.xml.common.DfFilterBase",
                    "java.lang.String:", "name:", "org.xml.sax.SAXException:", "void"), 93);
            ajc$tjp_15 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "startCDATA", "com.seldevia.xml.common.DfFilterBase", "", "",
                    "org.xml.sax.SAXException:", "void"), 97);
            ajc$tjp_16 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "endCDATA", "com.seldevia.xml.common.DfFilterBase", "", "",
                    "org.xml.sax.SAXException:", "void"), 101);
            // The type list uses the JVM notation "[C" for char[], followed by the two int
            // parameters that the method boxes before handing them to the aspect.
            ajc$tjp_17 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "comment", "com.seldevia.xml.common.DfFilterBase", "[C:int:int:",
                    "ch:start:length:", "org.xml.sax.SAXException:", "void"), 105);
            // The exception list is empty because setDocumentLocator declares no checked
            // exceptions, unlike every other callback here.
            ajc$tjp_18 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setDocumentLocator", "com.seldevia.xml.common.DfFilterBase",
                    "org.xml.sax.Locator:", "locator:", "", "void"), 110);
            ajc$tjp_19 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "startDocument", "com.seldevia.xml.common.DfFilterBase", "", "",
                    "org.xml.sax.SAXException:", "void"), 114);
            // resolveEntity is the only signature that declares two exceptions and a non-void
            // return type, InputSource.
            ajc$tjp_2 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "resolveEntity", "com.seldevia.xml.common.DfFilterBase",
                    "java.lang.String:java.lang.String:", "publicId:systemId:",
                    "org.xml.sax.SAXException:java.io.IOException:", "org.xml.sax.InputSource"), 34);
            ajc$tjp_20 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "endDocument", "com.seldevia.xml.common.DfFilterBase", "", "",
                    "org.xml.sax.SAXException:", "void"), 118);
            ajc$tjp_21 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "startElement", "com.seldevia.xml.common.DfFilterBase",
                    "java.lang.String:java.lang.String:java.lang.String:org.xml.sax.Attributes:",
                    "namespaceURI:localName:rawName:atts:", "org.xml.sax.SAXException:", "void"), 122);
            ajc$tjp_22 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "endElement", "com.seldevia.xml.common.DfFilterBase",
                    "java.lang.String:java.lang.String:java.lang.String:", "namespaceURI:localName:rawName:",
                    "org.xml.sax.SAXException:", "void"), 126);
            ajc$tjp_23 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "characters", "com.seldevia.xml.common.DfFilterBase", "[C:int:int:",
                    "ch:start:length:", "org.xml.sax.SAXException:", "void"), 130);
            ajc$tjp_24 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "ignorableWhitespace", "com.seldevia.xml.common.DfFilterBase",
                    "[C:int:int:", "ch:start:length:", "org.xml.sax.SAXException:", "void"), 134);
            ajc$tjp_25 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "processingInstruction", "com.seldevia.xml.common.DfFilterBase",
                    "java.lang.String:java.lang.String:", "target:data:", "org.xml.sax.SAXException:", "void"), 138);
            ajc$tjp_26 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "skippedEntity", "com.seldevia.xml.common.DfFilterBase",
                    "java.lang.String:", "name:", "org.xml.sax.SAXException:", "void"), 142);
            ajc$tjp_27 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "startPrefixMapping", "com.seldevia.xml.common.DfFilterBase",
                    "java.lang.String:java.lang.String:", "prefix:uri:", "org.xml.sax.SAXException:", "void"), 146);
            ajc$tjp_28 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "endPrefixMapping", "com.seldevia.xml.common.DfFilterBase",
                    "java.lang.String:", "prefix:", "org.xml.sax.SAXException:", "void"), 150);
            // The "initialization" kind with an empty constructor signature describes object
            // construction; only the constructor uses this field, and it builds its join point
            // without an argument array because the constructor takes none.
            ajc$tjp_29 = factory.makeSJP("initialization",
                    factory.makeConstructorSig("1", "com.seldevia.xml.common.DfFilterBase", "", "", ""), 20);
            // reportError is traced like the SAX callbacks, so a single error report produces join
            // points for both the callback and this helper.
            ajc$tjp_3 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "reportError", "com.seldevia.xml.common.DfFilterBase",
                    "org.xml.sax.SAXParseException:", "exception:", "org.xml.sax.SAXException:", "void"), 39);
            ajc$tjp_4 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "error", "com.seldevia.xml.common.DfFilterBase",
                    "org.xml.sax.SAXParseException:", "exception:", "org.xml.sax.SAXException:", "void"), 48);
            ajc$tjp_5 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "fatalError", "com.seldevia.xml.common.DfFilterBase",
                    "org.xml.sax.SAXParseException:", "exception:", "org.xml.sax.SAXException:", "void"), 53);
            ajc$tjp_6 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "warning", "com.seldevia.xml.common.DfFilterBase",
                    "org.xml.sax.SAXParseException:", "exception:", "org.xml.sax.SAXException:", "void"), 58);
            ajc$tjp_7 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "elementDecl", "com.seldevia.xml.common.DfFilterBase",
                    "java.lang.String:java.lang.String:", "name:model:", "org.xml.sax.SAXException:", "void"), 64);
            ajc$tjp_8 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "attributeDecl", "com.seldevia.xml.common.DfFilterBase",
                    "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:",
                    "eName:aName:type:valueDefault:value:", "org.xml.sax.SAXException:", "void"), 68);
            ajc$tjp_9 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "internalEntityDecl", "com.seldevia.xml.common.DfFilterBase",
                    "java.lang.String:java.lang.String:", "name:value:", "org.xml.sax.SAXException:", "void"), 72);
        } catch (Throwable thrown) {
            // The throw keyword lets the compiler see that the catch never completes normally, so
            // every final field above counts as definitely assigned; rethrow itself throws, and
            // its return value is never used.
            throw rethrow(thrown);
        }
    }

    /**
     * Construction is traced through its own before and after-returning advice, and the
     * constructor body has no other work, so subclasses inherit the tracing through their implicit
     * super() call.
     */
    public DfFilterBase() {
        // The join point is built at most once per call, and only when some advice actually needs
        // it, so with tracing off no objects are allocated.
        JoinPoint point = null;
        try {
            // The condition is read again in each block rather than cached, so if it changes
            // mid-call the before advice can run without the matching after advice, or the other
            // way round.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The null check lets whichever block runs first build the point; later blocks
                // reuse it, so before and after advice see the same JoinPoint object.
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_29, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The constructor uses a different after-returning advice method from the handler
            // methods: it passes only the join point, with no return value.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_29, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_29, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Because e is never reassigned, the language allows this rethrow even though only
            // Throwable is caught; assigning to e would break that and the constructor would no
            // longer compile.
            throw e;
        }
    }

    /**
     * Receives a notation declaration from the DTD; the body does nothing beyond tracing, so a
     * subclass that overrides it without calling super drops this trace.
     */
    @Override
    public void notationDecl(String name, String publicId, String systemId) throws SAXException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // Three arguments are packed into an array in declaration order, matching the
                    // parameter names listed for ajc$tjp_0.
                    point = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {name, publicId, systemId});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // ret stays null because the method is void; the after-returning advice receives it so
            // it has the same call shape as for methods that return values.
            Object ret = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {name, publicId, systemId});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, point);
            }
            // The explicit return sits after the after-returning advice so that the advice runs on
            // every normal exit.
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {name, publicId, systemId});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Only SAXException or unchecked throwables can reach here, and the rethrow keeps the
            // declared throws clause valid without wrapping.
            throw e;
        }
    }

    /**
     * Handles an unparsed entity declaration; nothing is recorded, so the notation name and
     * identifiers are visible only to the tracing advice.
     */
    @Override
    public void unparsedEntityDecl(String name, String publicId, String systemId, String notationName) throws SAXException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The four arguments go into the join point in the order of the ajc$tjp_1
                    // parameter list, so the aspect can pair each value with its name.
                    point = Factory.makeJP(ajc$tjp_1, this, this, new Object[] {name, publicId, systemId, notationName});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            Object ret = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this, new Object[] {name, publicId, systemId, notationName});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this, new Object[] {name, publicId, systemId, notationName});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns null, which in the SAX EntityResolver contract tells the parser to open the system
     * identifier itself; subclasses that need a different source must override this method.
     */
    @Override
    public InputSource resolveEntity(String publicId, String systemId) throws SAXException, IOException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // With two arguments the values are passed to makeJP directly rather than
                    // wrapped in an array.
                    point = Factory.makeJP(ajc$tjp_2, this, this, publicId, systemId);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // source is the value actually returned; it is null, so the parser always falls back
            // to its own lookup unless a subclass overrides.
            InputSource source = null;
            // The advice receives ret, not source, so giving source a value here alone would not
            // change what the after-returning advice reports.
            Object ret = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this, publicId, systemId);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, point);
            }
            return source;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this, publicId, systemId);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // IOException, declared by this method, can also reach this rethrow, unlike the other
            // callbacks, which declare only SAXException.
            throw e;
        }
    }

    /** Always fails with a SAXException carrying the message and the error position. */
    public void reportError(SAXParseException exception) throws SAXException {
        // Builds the message for error, fatalError and warning; the after-throwing advice below
        // runs with the SAXException thrown at the end of the try block, since this method has no
        // normal exit.
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this, exception);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // SAX uses -1 when a position is unknown, so the message can read, for example, "...
            // Line -1, column -1"; the column is converted first, but the text puts the line
            // first.
            String colNum = new Integer(exception.getColumnNumber()).toString();
            String lineNum = new Integer(exception.getLineNumber()).toString();
            String errorMsg = exception.getLocalizedMessage() + " Line " + lineNum + ", column " + colNum;
            // The new exception holds only the text, so code that catches it reads the position
            // from the message; getLineNumber is not available on a plain SAXException.
            throw new SAXException(errorMsg);
        } catch (Throwable e) {
            // The exception thrown just above is caught here first, so the trace records the
            // failure of reportError before the exception reaches the caller.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this, exception);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Recoverable errors are not ignored: they are escalated into a SAXException through
     * reportError.
     */
    @Override
    public void error(SAXParseException exception) throws SAXException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, this, this, exception);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Unless a subclass overrides reportError, this call always throws, so control jumps
            // to the catch block and the after-throwing advice runs for both reportError and this
            // method.
            reportError(exception);
            // Reached only if an overriding reportError returns normally; the after-returning
            // advice then reports a null result.
            Object ret = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, this, this, exception);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, this, this, exception);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Fatal errors take the same path as error, so both produce the same message format and
     * exception type.
     */
    @Override
    public void fatalError(SAXParseException exception) throws SAXException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_5, this, this, exception);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The exception from reportError passes through this method's catch, which adds a
            // second after-throwing trace for the fatalError join point before rethrowing it
            // unchanged.
            reportError(exception);
            Object ret = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_5, this, this, exception);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_5, this, this, exception);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Warnings are treated like errors here: each one becomes a SAXException, so any warning in a
     * document ends the handler's processing.
     */
    @Override
    public void warning(SAXParseException exception) throws SAXException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_6, this, this, exception);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Going through reportError means that overriding that one method in a subclass
            // changes how warnings, errors and fatal errors are all handled.
            reportError(exception);
            Object ret = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_6, this, this, exception);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_6, this, this, exception);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Receives an element type declaration with its content model as text; nothing is stored, so
     * only the tracing advice sees the model.
     */
    @Override
    public void elementDecl(String name, String model) throws SAXException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // Two arguments, passed to makeJP directly in the order name, model, as listed
                    // for ajc$tjp_7.
                    point = Factory.makeJP(ajc$tjp_7, this, this, name, model);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            Object ret = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_7, this, this, name, model);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_7, this, this, name, model);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Receives an attribute declaration with five strings; the body records nothing, and
     * subclasses needing DTD attribute defaults must override it.
     */
    @Override
    public void attributeDecl(String eName, String aName, String type, String valueDefault, String value) throws SAXException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // Five arguments are packed in declaration order; the array must stay in step
                    // with the parameter names given for ajc$tjp_8 or the aspect would pair values
                    // with the wrong names.
                    point = Factory.makeJP(ajc$tjp_8, this, this, new Object[] {eName, aName, type, valueDefault, value});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            Object ret = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_8, this, this, new Object[] {eName, aName, type, valueDefault, value});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_8, this, this, new Object[] {eName, aName, type, valueDefault, value});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Handles an internal entity declaration with its replacement text; no entity table is built,
     * so nothing later in this class depends on it.
     */
    @Override
    public void internalEntityDecl(String name, String value) throws SAXException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_9, this, this, name, value);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            Object ret = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_9, this, this, name, value);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_9, this, this, name, value);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Handles an external entity declaration; the identifiers are not resolved here, because
     * entity lookup goes through resolveEntity, which returns null.
     */
    @Override
    public void externalEntityDecl(String name, String publicId, String systemId) throws SAXException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_10, this, this, new Object[] {name, publicId, systemId});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            Object ret = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_10, this, this, new Object[] {name, publicId, systemId});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_10, this, this, new Object[] {name, publicId, systemId});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Marks the start of the DTD; together with endDTD it brackets the declaration callbacks, but
     * no state is kept to track whether a DTD is open.
     */
    @Override
    public void startDTD(String name, String publicId, String systemId) throws SAXException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_11, this, this, new Object[] {name, publicId, systemId});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            Object ret = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_11, this, this, new Object[] {name, publicId, systemId});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_11, this, this, new Object[] {name, publicId, systemId});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Closes the DTD bracket; with no parameters, the join point is built without an argument
     * array, like the other parameterless callbacks.
     */
    @Override
    public void endDTD() throws SAXException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_12, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            Object ret = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_12, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_12, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Entity boundaries are reported only through tracing; no nesting depth is kept, so
     * startEntity and endEntity calls are not checked for balance.
     */
    @Override
    public void startEntity(String name) throws SAXException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // A single argument goes to makeJP directly, as in the other one-argument
                    // callbacks.
                    point = Factory.makeJP(ajc$tjp_13, this, this, name);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            Object ret = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_13, this, this, name);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_13, this, this, name);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Ends an entity opened by startEntity; the name is passed on only for tracing, so unmatched
     * names are not detected here.
     */
    @Override
    public void endEntity(String name) throws SAXException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_14, this, this, name);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            Object ret = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_14, this, this, name);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_14, this, this, name);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * CDATA boundaries are reported without content; the text itself arrives through characters
     * between this call and endCDATA.
     */
    @Override
    public void startCDATA() throws SAXException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_15, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            Object ret = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_15, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_15, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Closes the CDATA section; with no state kept, a subclass that needs to know it is inside
     * CDATA must track that itself.
     */
    @Override
    public void endCDATA() throws SAXException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_16, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            Object ret = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_16, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_16, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Comment text arrives as a slice of a char array; the body reads nothing, so the slice bounds
     * are never checked here.
     */
    @Override
    public void comment(char[] ch, int start, int length) throws SAXException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The char array goes in as the same array reference, while start and length
                    // are boxed through Conversions.intObject, because join point arguments must
                    // be objects.
                    point = Factory.makeJP(ajc$tjp_17, this, this,
                            new Object[] {ch, Conversions.intObject(start), Conversions.intObject(length)});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            Object ret = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_17, this, this,
                            new Object[] {ch, Conversions.intObject(start), Conversions.intObject(length)});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_17, this, this,
                            new Object[] {ch, Conversions.intObject(start), Conversions.intObject(length)});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Receives the locator the parser may use for positions; it is not stored, so this class
     * cannot report positions itself outside reportError.
     */
    @Override
    public void setDocumentLocator(Locator locator) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_18, this, this, locator);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            Object ret = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_18, this, this, locator);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_18, this, this, locator);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // This method declares no checked exceptions, and the rethrow still compiles because
            // the try block can raise only unchecked throwables, which pass through unchanged.
            throw e;
        }
    }

    /**
     * Marks the start of the document; nothing is reset here, so a subclass that keeps
     * per-document state must clear it in its own override.
     */
    @Override
    public void startDocument() throws SAXException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_19, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            Object ret = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_19, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_19, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Marks the end of the document, and the base class does no cleanup; any after-throwing advice
     * failure here would surface to the parser like a handler error.
     */
    @Override
    public void endDocument() throws SAXException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_20, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            Object ret = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_20, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_20, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Receives each element start with its attributes; all four values, including the Attributes
     * object, go to the aspect by reference.
     */
    @Override
    public void startElement(String namespaceURI, String localName, String rawName, Attributes atts) throws SAXException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // Four arguments are packed into an array in declaration order, matching
                    // ajc$tjp_21; the Attributes reference is passed as it is, not copied.
                    point = Factory.makeJP(ajc$tjp_21, this, this, new Object[] {namespaceURI, localName, rawName, atts});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            Object ret = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_21, this, this, new Object[] {namespaceURI, localName, rawName, atts});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_21, this, this, new Object[] {namespaceURI, localName, rawName, atts});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Ends the element opened by startElement; no element stack is kept, so nesting is not checked
     * in this class.
     */
    @Override
    public void endElement(String namespaceURI, String localName, String rawName) throws SAXException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_22, this, this, new Object[] {namespaceURI, localName, rawName});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            Object ret = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_22, this, this, new Object[] {namespaceURI, localName, rawName});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_22, this, this, new Object[] {namespaceURI, localName, rawName});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Character data arrives as a slice of a buffer that SAX parsers may reuse between calls, so
     * advice that keeps the array instead of the slice could later see different characters.
     */
    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // start and length are boxed before being stored in the argument array, in the
                    // same order as the parameter names listed for ajc$tjp_23.
                    point = Factory.makeJP(ajc$tjp_23, this, this,
                            new Object[] {ch, Conversions.intObject(start), Conversions.intObject(length)});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            Object ret = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_23, this, this,
                            new Object[] {ch, Conversions.intObject(start), Conversions.intObject(length)});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_23, this, this,
                            new Object[] {ch, Conversions.intObject(start), Conversions.intObject(length)});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Ignorable whitespace gets the same treatment as characters, so tracing reports it separately
     * but nothing else tells the two apart.
     */
    @Override
    public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_24, this, this,
                            new Object[] {ch, Conversions.intObject(start), Conversions.intObject(length)});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            Object ret = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_24, this, this,
                            new Object[] {ch, Conversions.intObject(start), Conversions.intObject(length)});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_24, this, this,
                            new Object[] {ch, Conversions.intObject(start), Conversions.intObject(length)});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Processing instructions are traced with their target and data and otherwise ignored; a null
     * data value is passed to the aspect as it is.
     */
    @Override
    public void processingInstruction(String target, String data) throws SAXException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_25, this, this, target, data);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            Object ret = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_25, this, this, target, data);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_25, this, this, target, data);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * A skipped entity is reported only through tracing; the skip itself is not treated as an
     * error.
     */
    @Override
    public void skippedEntity(String name) throws SAXException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_26, this, this, name);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            Object ret = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_26, this, this, name);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_26, this, this, name);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Namespace prefix mappings are traced but not recorded, so prefixes cannot be resolved later
     * from this class.
     */
    @Override
    public void startPrefixMapping(String prefix, String uri) throws SAXException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // Two arguments, prefix then uri, are passed directly, as listed for
                    // ajc$tjp_27.
                    point = Factory.makeJP(ajc$tjp_27, this, this, prefix, uri);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            Object ret = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_27, this, this, prefix, uri);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_27, this, this, prefix, uri);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Ends a prefix mapping with only the prefix; there is no mapping table, so unbalanced start
     * and end calls go unnoticed.
     */
    @Override
    public void endPrefixMapping(String prefix) throws SAXException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_28, this, this, prefix);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            Object ret = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_28, this, this, prefix);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_28, this, this, prefix);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Java infers T as RuntimeException at the call site, and the cast to T is erased at run
        // time, so the original throwable, checked or not, leaves without a ClassCastException and
        // without being wrapped; the method never returns.
        throw (T) thrown;
    }
}
