/*
 * Parses XML streams into DOM documents, with optional DTD validation against a DTD supplied in
 * memory, and writes DOM documents back out as unindented UTF-8 XML. It also has lookup helpers
 * that find elements, attributes and text values and report missing required items as
 * DfQueryFormatException, plus helpers that build child elements. The two nested classes serve
 * read: DTDEntityResolver hands the parser the supplied DTD text, and DTDErrorHandler turns
 * validation errors into a SAXException that read unwraps back into a DfSearchException. Each
 * method wraps its body in calls to TracingAspect, made only while BaseTracingAspect.ajc$if_0() is
 * true, and it rethrows any throwable it catches.
 */
package com.seldevia.fc.client.search.impl.util;

import com.seldevia.fc.client.search.DfQueryFormatException;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.config.DfSearchMessages;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.internal.xml.IXMLOutputFormat;
import com.seldevia.fc.internal.xml.IXMLSerializer;
import com.seldevia.fc.internal.xml.XMLUtilsFactory;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * All the useful methods are static and none of them touches mutable class state, so calls need no
 * particular order and no shared setup beyond the static initializer at the end of the class.
 */
public class XMLUtil {
    /**
     * Element name that getValues looks for among a node's children; getValues spells out the same
     * literal rather than reading this constant, so the two must be kept in step by hand.
     */
    public static final String VALUE = "Value";
    /**
     * Set in the static initializer from XMLUtil's desired assertion status; when it is false, the
     * assert check in enableDTDValidation runs.
     */
    private static final boolean $assertionsDisabled;
    /**
     * One StaticPart per traced method or constructor, each built once in the static initializer
     * and then shared by every call; a call only creates a JoinPoint from it when tracing is on.
     */
    private static final org.aspectj.lang.JoinPoint.StaticPart createDOMDocumentJP;
    private static final org.aspectj.lang.JoinPoint.StaticPart readStreamJP;
    private static final org.aspectj.lang.JoinPoint.StaticPart readDtdJP;
    private static final org.aspectj.lang.JoinPoint.StaticPart writeJP;
    private static final org.aspectj.lang.JoinPoint.StaticPart getNodeByNameJP;
    private static final org.aspectj.lang.JoinPoint.StaticPart getNodeExcludingJP;
    private static final org.aspectj.lang.JoinPoint.StaticPart getNodeRecursiveJP;
    private static final org.aspectj.lang.JoinPoint.StaticPart getNodeInParentJP;
    private static final org.aspectj.lang.JoinPoint.StaticPart getNodeItemInNodeJP;
    private static final org.aspectj.lang.JoinPoint.StaticPart getChildNodesJP;
    private static final org.aspectj.lang.JoinPoint.StaticPart getAttributeJP;
    private static final org.aspectj.lang.JoinPoint.StaticPart getValueJP;
    private static final org.aspectj.lang.JoinPoint.StaticPart getValuesJP;
    private static final org.aspectj.lang.JoinPoint.StaticPart throwXMLFormatErrorJP;
    private static final org.aspectj.lang.JoinPoint.StaticPart createNodeJP;
    private static final org.aspectj.lang.JoinPoint.StaticPart createNodeAttributesJP;
    private static final org.aspectj.lang.JoinPoint.StaticPart enableDTDValidationJP;
    private static final org.aspectj.lang.JoinPoint.StaticPart constructorJP;

    /**
     * EntityResolver that returns the configured DTD text for one public id and empty content for
     * every other entity. As a result the parser reads in-memory input in place of whatever the
     * system id points to.
     */
    private static class DTDEntityResolver
        implements EntityResolver {

        /**
         * Picks the input from the public id alone; the system id is passed only to the tracing
         * calls and plays no part in the choice.
         */
        public InputSource resolveEntity(String publicId, String systemId)
            throws SAXException, IOException {
            // Created lazily by whichever tracing branch runs first and then reused by the later
            // branches, so one call builds at most one JoinPoint.
            JoinPoint joinPoint = null;
            try {
                // Before-advice for tracing. It runs only when the tracing guard is true, and the
                // same guard is checked again before the after-returning and after-throwing calls.
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingaspect = TracingAspect.aspectOf();
                    joinPoint = joinPoint != null ? joinPoint : Factory.makeJP(resolveEntityJP, this, this, new Object[] {
                        publicId, systemId
                    });
                    tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                InputSource inputsource;
                // A null publicId makes equals return false, so the empty-input branch is taken.
                // For example, with m_dtdId "-//X//DTD Q//EN", a DOCTYPE that names that public id
                // gets m_dtdContent and any other id gets an empty reader.
                if(m_dtdId.equals(publicId))
                    inputsource = new InputSource(new StringReader(m_dtdContent));
                else
                    inputsource = new InputSource(new StringReader(""));
                // After-returning trace receives the chosen InputSource as the result before it
                // goes back to the parser.
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                    joinPoint = joinPoint != null ? joinPoint : Factory.makeJP(resolveEntityJP, this, this, new Object[] {
                        publicId, systemId
                    });
                    tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(inputsource, joinPoint);
                }
                return inputsource;
            }
            catch(Throwable throwable1) {
                // Any throwable is reported to after-throwing tracing and then rethrown unchanged,
                // so the parser sees the original failure.
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                    joinPoint = joinPoint != null ? joinPoint : Factory.makeJP(resolveEntityJP, this, this, new Object[] {
                        publicId, systemId
                    });
                    tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable1, joinPoint);
                }
                throw throwable1;
            }
        }

        static  {
            // Builds this nested class's tracing StaticParts once at class load; a failure here is
            // rethrown unchecked through rethrow and stops the class from initialising.
            try {
                Factory factory = new Factory("XMLUtil.java", Class.forName("com.seldevia.fc.client.search.impl.util.XMLUtil$DTDEntityResolver"));
                resolveEntityJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "resolveEntity", "com.seldevia.fc.client.search.impl.util.XMLUtil$DTDEntityResolver", "java.lang.String:java.lang.String:", "publicId:systemId:", "org.xml.sax.SAXException:java.io.IOException:", "org.xml.sax.InputSource"), 521);
                constructorJP = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.search.impl.util.XMLUtil$DTDEntityResolver", "java.lang.String:java.lang.String:", "dtdId:dtdContent:", ""), 514);
                copyConstructorJP = factory.makeSJP("initialization", factory.makeConstructorSig("1000", "com.seldevia.fc.client.search.impl.util.XMLUtil$DTDEntityResolver", "java.lang.String:java.lang.String:com.seldevia.fc.client.search.impl.util.XMLUtil$1:", "x0:x1:x2:", ""), 514);
            }
            catch(Throwable throwable) {
                // rethrow never returns normally. The throw keyword only satisfies the compiler
                // that the static block ends here.
                throw rethrow(throwable);
            }
        }

        /**
         * Rethrows any Throwable, checked or not, without wrapping it: the unchecked cast to T
         * erases at run time. The RuntimeException return type lets callers write throw
         * rethrow(t).
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
            throw (T)throwable;
        }

        private static final org.aspectj.lang.JoinPoint.StaticPart resolveEntityJP;
        /**
         * Public id to match exactly (case-sensitive String.equals) against the id the parser asks
         * for.
         */
        private String m_dtdId;
        /**
         * Full DTD text returned as a character stream for the matching id.
         */
        private String m_dtdContent;
        /**
         * Takes the enclosing XMLUtil's desired assertion status, so assertions in this class
         * switch on and off together with those of the outer class.
         */
        private static final boolean $assertionsDisabled;
        private static final org.aspectj.lang.JoinPoint.StaticPart constructorJP;
        private static final org.aspectj.lang.JoinPoint.StaticPart copyConstructorJP;

        /**
         * Both arguments must be non-null; read substitutes empty strings for null ids and
         * contents before constructing this resolver, and enableDTDValidation only constructs it
         * when both are non-null.
         */
        private DTDEntityResolver(String dtdId, String dtdContent) {
            JoinPoint joinpoint = null;
            try {
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingaspect = TracingAspect.aspectOf();
                    joinpoint = joinpoint != null ? joinpoint : Factory.makeJP(constructorJP, this, this, new Object[] {
                        dtdId, dtdContent
                    });
                    tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
                }
                // This null check runs only when assertions are enabled; without them, a null id
                // would surface later as a NullPointerException in resolveEntity.
                if(!$assertionsDisabled && (dtdId == null || dtdContent == null))
                    throw new AssertionError();
                m_dtdId = dtdId;
                m_dtdContent = dtdContent;
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                    joinpoint = joinpoint != null ? joinpoint : Factory.makeJP(constructorJP, this, this, new Object[] {
                        dtdId, dtdContent
                    });
                    tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
                }
            }
            catch(Throwable throwable1) {
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                    joinpoint = joinpoint != null ? joinpoint : Factory.makeJP(constructorJP, this, this, new Object[] {
                        dtdId, dtdContent
                    });
                    tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable1, joinpoint);
                }
                throw throwable1;
            }
        }

        static  {
            $assertionsDisabled = !XMLUtil.class.desiredAssertionStatus();
        }
    }

    /**
     * ErrorHandler installed only for validating parses. Warnings are logged and parsing
     * continues; validation errors abort the parse with a SAXException whose message is the key
     * read checks for; fatal errors are rethrown as they came in.
     */
    private static class DTDErrorHandler
        implements ErrorHandler {

        /**
         * Stores the name used to label every message this handler logs or throws.
         */
        private DTDErrorHandler(String xmlStreamName) {
            JoinPoint joinpoint = null;
            try {
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingaspect = TracingAspect.aspectOf();
                    joinpoint = joinpoint != null ? joinpoint : Factory.makeJP(constructorJP, this, this, xmlStreamName);
                    tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
                }
                // A null name becomes "-", so the position array built by getInfo never holds a
                // null stream name.
                m_xmlStreamName = xmlStreamName != null ? xmlStreamName : "-";
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                    joinpoint = joinpoint != null ? joinpoint : Factory.makeJP(constructorJP, this, this, xmlStreamName);
                    tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
                }
            }
            catch(Throwable throwable1) {
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                    joinpoint = joinpoint != null ? joinpoint : Factory.makeJP(constructorJP, this, this, xmlStreamName);
                    tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable1, joinpoint);
                }
                throw throwable1;
            }
        }

        /**
         * Logs the warning through the localized XML_WARNING message and returns normally, so a
         * warning never stops the parse.
         */
        public void warning(SAXParseException spe)
            throws SAXException {
            JoinPoint joinpoint = null;
            try {
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingaspect = TracingAspect.aspectOf();
                    joinpoint = joinpoint != null ? joinpoint : Factory.makeJP(warningJP, this, this, spe);
                    tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
                }
                // The isWarnEnabled check means the message and its four-element argument array
                // are built only when warnings are actually logged.
                if(DfLogger.isWarnEnabled(this))
                    DfLogger.warn(this,DfSearchMessages.getString("XML_WARNING", getInfo(spe)), null, null);
                // A void method has no result, so null stands in as the value handed to
                // after-returning tracing.
                Object obj = null;
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                    joinpoint = joinpoint != null ? joinpoint : Factory.makeJP(warningJP, this, this, spe);
                    tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
                }
            }
            catch(Throwable throwable1) {
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                    joinpoint = joinpoint != null ? joinpoint : Factory.makeJP(warningJP, this, this, spe);
                    tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable1, joinpoint);
                }
                throw throwable1;
            }
        }

        /**
         * Validation errors always end the parse: this method logs them, then throws, and never
         * returns normally.
         */
        public void error(SAXParseException spe)
            throws SAXException {
            JoinPoint joinpoint = null;
            try {
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingaspect = TracingAspect.aspectOf();
                    joinpoint = joinpoint != null ? joinpoint : Factory.makeJP(errorJP, this, this, spe);
                    tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
                }
                // Position details for the exception: stream name, line, column and parser
                // message, all as strings.
                String as[] = getInfo(spe);
                // Error logging is not guarded by a level check, unlike warnings, so every
                // validation error reaches the logger.
                DfLogger.error(this,DfSearchMessages.getString("XML_VALIDATION_ERROR", getInfo(spe)), null, null);
                // The DfSearchException carries the same key and arguments as the log message, so
                // the caller sees the same details that were logged.
                DfSearchException dfsearchexception = new DfSearchException("XML_VALIDATION_ERROR", as);
                // read relies on this exact message string to tell validation failures from syntax
                // errors and casts getException() to DfSearchException; changing the message or
                // the wrapped type breaks that unwrapping.
                throw new SAXException("XML_VALIDATION_ERROR", dfsearchexception);
            }
            catch(Throwable throwable1) {
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                    joinpoint = joinpoint != null ? joinpoint : Factory.makeJP(errorJP, this, this, spe);
                    tracingaspect1.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable1, joinpoint);
                }
                throw throwable1;
            }
        }

        /**
         * Rethrows the parser's own exception. Its message is not the validation key, so read
         * reports it as XML_SYNTAX_ERROR.
         */
        public void fatalError(SAXParseException spe)
            throws SAXException {
            JoinPoint joinpoint = null;
            try {
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingaspect = TracingAspect.aspectOf();
                    joinpoint = joinpoint != null ? joinpoint : Factory.makeJP(fatalErrorJP, this, this, spe);
                    tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
                }
                throw spe;
            }
            catch(Throwable throwable1) {
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                    joinpoint = joinpoint != null ? joinpoint : Factory.makeJP(fatalErrorJP, this, this, spe);
                    tracingaspect1.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable1, joinpoint);
                }
                throw throwable1;
            }
        }

        private String[] getInfo(SAXParseException spe) {
            JoinPoint joinpoint = null;
            try {
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingaspect = TracingAspect.aspectOf();
                    joinpoint = joinpoint != null ? joinpoint : Factory.makeJP(getInfoJP, this, this, spe);
                    tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
                }
                // Line and column are stored as text because they go into string-based message
                // arguments; the SAX API reports -1 when a position is unknown, and that value
                // passes through as "-1".
                String as[] = {
                    m_xmlStreamName, Integer.toString(spe.getLineNumber()), Integer.toString(spe.getColumnNumber()), spe.getMessage()
                };
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                    joinpoint = joinpoint != null ? joinpoint : Factory.makeJP(getInfoJP, this, this, spe);
                    tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(as, joinpoint);
                }
                return as;
            }
            catch(Throwable throwable1) {
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                    joinpoint = joinpoint != null ? joinpoint : Factory.makeJP(getInfoJP, this, this, spe);
                    tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable1, joinpoint);
                }
                throw throwable1;
            }
        }

        static  {
            // Builds this handler's tracing StaticParts once at class load. The copy constructor
            // entry describes a synthetic constructor signature that takes an extra XMLUtil$1
            // argument.
            try {
                Factory factory = new Factory("XMLUtil.java", Class.forName("com.seldevia.fc.client.search.impl.util.XMLUtil$DTDErrorHandler"));
                warningJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "warning", "com.seldevia.fc.client.search.impl.util.XMLUtil$DTDErrorHandler", "org.xml.sax.SAXParseException:", "spe:", "org.xml.sax.SAXException:", "void"), 471);
                errorJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "error", "com.seldevia.fc.client.search.impl.util.XMLUtil$DTDErrorHandler", "org.xml.sax.SAXParseException:", "spe:", "org.xml.sax.SAXException:", "void"), 479);
                fatalErrorJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "fatalError", "com.seldevia.fc.client.search.impl.util.XMLUtil$DTDErrorHandler", "org.xml.sax.SAXParseException:", "spe:", "org.xml.sax.SAXException:", "void"), 488);
                getInfoJP = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getInfo", "com.seldevia.fc.client.search.impl.util.XMLUtil$DTDErrorHandler", "org.xml.sax.SAXParseException:", "spe:", "", "[Ljava.lang.String;"), 493);
                constructorJP = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.search.impl.util.XMLUtil$DTDErrorHandler", "java.lang.String:", "xmlStreamName:", ""), 466);
                copyConstructorJP = factory.makeSJP("initialization", factory.makeConstructorSig("1000", "com.seldevia.fc.client.search.impl.util.XMLUtil$DTDErrorHandler", "java.lang.String:com.seldevia.fc.client.search.impl.util.XMLUtil$1:", "x0:x1:", ""), 466);
            }
            catch(Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * Same rethrow helper as in the other classes: it lets the static initializer pass on any
         * throwable without declaring it.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
            throw (T)throwable;
        }

        private static final org.aspectj.lang.JoinPoint.StaticPart warningJP;
        private static final org.aspectj.lang.JoinPoint.StaticPart errorJP;
        private static final org.aspectj.lang.JoinPoint.StaticPart fatalErrorJP;
        private static final org.aspectj.lang.JoinPoint.StaticPart getInfoJP;
        /**
         * Label for logged and thrown messages; never null after construction.
         */
        private String m_xmlStreamName;
        private static final org.aspectj.lang.JoinPoint.StaticPart constructorJP;
        private static final org.aspectj.lang.JoinPoint.StaticPart copyConstructorJP;

    }


    /**
     * XMLUtil holds no instance state, so constructing one does nothing beyond the tracing calls.
     */
    public XMLUtil() {
        JoinPoint joinpoint = null;
        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                joinpoint = joinpoint != null ? joinpoint : Factory.makeJP(constructorJP, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                joinpoint = joinpoint != null ? joinpoint : Factory.makeJP(constructorJP, this, this);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
            }
        }
        catch(Throwable throwable1) {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                joinpoint = joinpoint != null ? joinpoint : Factory.makeJP(constructorJP, this, this);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable1, joinpoint);
            }
            throw throwable1;
        }
    }

    /**
     * Returns a new empty Document with no root element; callers add nodes, for instance with
     * createNode, before passing it to write.
     */
    public static Document createDOMDocument() {
        JoinPoint joinpoint = null;
        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                joinpoint = joinpoint != null ? joinpoint : Factory.makeJP(createDOMDocumentJP, null, null);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // A new XMLUtilsFactory is created for each call, and the no-argument getDOMParser is
            // used, so no DTD handling is set up here.
            DocumentBuilder domBuilder = (new XMLUtilsFactory()).getParserFactory().getDOMParser();
            Document doc;
            doc = domBuilder.newDocument();
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                joinpoint = joinpoint != null ? joinpoint : Factory.makeJP(createDOMDocumentJP, null, null);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(doc, joinpoint);
            }
            return doc;
        }
        catch(Throwable throwable1) {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                joinpoint = joinpoint != null ? joinpoint : Factory.makeJP(createDOMDocumentJP, null, null);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable1, joinpoint);
            }
            throw throwable1;
        }
    }

    /**
     * Non-validating parse with no stream name and no DTD; read turns the three null strings into
     * an empty-id resolver.
     */
    public static Document read(InputStream is)
        throws DfSearchException, IOException {
        JoinPoint joinpoint = null;
        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                joinpoint = joinpoint != null ? joinpoint : Factory.makeJP(readStreamJP, null, null, is);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // Passing dtdValidation false means no error handler is installed, so only malformed
            // XML makes the parse fail, reported as XML_SYNTAX_ERROR.
            Document doc = read(is, false, null, null, null);
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                joinpoint = joinpoint != null ? joinpoint : Factory.makeJP(readStreamJP, null, null, is);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(doc, joinpoint);
            }
            return doc;
        }
        catch(Throwable throwable1) {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                joinpoint = joinpoint != null ? joinpoint : Factory.makeJP(readStreamJP, null, null, is);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable1, joinpoint);
            }
            throw throwable1;
        }
    }

    /**
     * Parses the stream into a DOM Document. Syntax errors surface as DfQueryFormatException with
     * key XML_SYNTAX_ERROR; when dtdValidation is true, validation errors surface as the
     * DfSearchException built by DTDErrorHandler. xmlStreamName only labels error messages.
     */
    public static Document read(InputStream is, boolean dtdValidation, String xmlStreamName, String dtdId, String dtdContent)
        throws DfSearchException, IOException {
        JoinPoint joinpoint = null;
        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                joinpoint = joinpoint != null ? joinpoint : Factory.makeJP(readDtdJP, null, null, new Object[] {
                    is, Conversions.booleanObject(dtdValidation), xmlStreamName, dtdId, dtdContent
                });
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // The validation flag goes to the parser factory, which is expected to return a
            // validating builder; enableDTDValidation asserts this.
            DocumentBuilder domBuilder = (new XMLUtilsFactory()).getParserFactory().getDOMParser(dtdValidation);
            // The resolver is installed for every parse, validating or not, so entity lookups
            // never fall through to the system id. Null id and content are replaced with empty
            // strings to satisfy the resolver's non-null rule.
            domBuilder.setEntityResolver(new DTDEntityResolver(dtdId != null ? dtdId : "", dtdContent != null ? dtdContent : ""));
            // Must run after the resolver above: enableDTDValidation replaces that resolver when
            // both DTD arguments are non-null, and it adds the error handler that throws on
            // validation errors.
            if(dtdValidation)
                enableDTDValidation(domBuilder, xmlStreamName, dtdId, dtdContent);
            Document doc;
            try {
                // The parser reads the stream but this method does not close it; closing stays
                // with the caller.
                doc = domBuilder.parse(is);
            }
            catch(SAXException se) {
                // validation failures carry the DfSearchException built by DTDErrorHandler
                if(se.getMessage().equals("XML_VALIDATION_ERROR"))
                    throw (DfSearchException)se.getException();
                else
                    throw new DfQueryFormatException("XML_SYNTAX_ERROR", se);
            }
            // After-returning trace runs only after a parse succeeds; parse failures go straight
            // to the outer catch and the after-throwing trace.
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                joinpoint = joinpoint != null ? joinpoint : Factory.makeJP(readDtdJP, null, null, new Object[] {
                    is, Conversions.booleanObject(dtdValidation), xmlStreamName, dtdId, dtdContent
                });
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(doc, joinpoint);
            }
            return doc;
        }
        catch(Throwable throwable1) {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                joinpoint = joinpoint != null ? joinpoint : Factory.makeJP(readDtdJP, null, null, new Object[] {
                    is, Conversions.booleanObject(dtdValidation), xmlStreamName, dtdId, dtdContent
                });
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable1, joinpoint);
            }
            throw throwable1;
        }
    }

    /**
     * Serializes only the document element and its subtree as UTF-8 XML, unindented and without
     * preserving space. Nodes outside the root element, such as a DOCTYPE, are not passed to the
     * serializer.
     */
    public static void write(Document doc, OutputStream os)
        throws IOException {
        JoinPoint joinpoint = null;
        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                joinpoint = joinpoint != null ? joinpoint : Factory.makeJP(writeJP, null, null, doc, os);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // The serializer and its output format come from one factory instance, so they belong
            // to the same implementation.
            XMLUtilsFactory xmlUtilsFactory = new XMLUtilsFactory();
            IXMLSerializer xmlSerializer = xmlUtilsFactory.getXMLSerializer();
            IXMLOutputFormat outputFormat = xmlUtilsFactory.getXMLOutputFormat();
            // The output format must be fully set up and attached with setOutputFormat before
            // serialize is called, since the serializer is configured only through these calls.
            outputFormat.setEncoding("UTF-8");
            outputFormat.setMethod("xml");
            outputFormat.setIndenting(false);
            outputFormat.setPreserveSpace(false);
            xmlSerializer.setOutputFormat(outputFormat);
            xmlSerializer.setOutputStream(os);
            // A Document with no root element yields a null argument here; what the serializer
            // then does is up to the serializer.
            xmlSerializer.serialize(doc.getDocumentElement());
            Object obj = null;
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                joinpoint = joinpoint != null ? joinpoint : Factory.makeJP(writeJP, null, null, doc, os);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
            }
        }
        catch(Throwable throwable1) {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                joinpoint = joinpoint != null ? joinpoint : Factory.makeJP(writeJP, null, null, doc, os);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable1, joinpoint);
            }
            throw throwable1;
        }
    }

    /**
     * Returns the first element anywhere in the document whose tag name equals nodeName. If none
     * exists, it returns null when required is false and throws DfQueryFormatException with
     * argument "<nodeName>" when required is true.
     */
    public static Node getNode(Document doc, String nodeName, boolean required)
        throws DfSearchException {
        JoinPoint joinpoint = null;
        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                joinpoint = joinpoint != null ? joinpoint : Factory.makeJP(getNodeByNameJP, null, null, new Object[] {
                    doc, nodeName, Conversions.booleanObject(required)
                });
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            Node node = null;
            // getElementsByTagName searches the whole tree in document order, so item(0) is the
            // first match in the text. For example, for <A><B/><C><B/></C></A> and "B", the first
            // B is returned.
            NodeList list = doc.getElementsByTagName(nodeName);
            if(list != null && list.getLength() > 0)
                node = list.item(0);
            // throwXMLFormatError always throws, so when required is true and nothing matched,
            // execution never reaches the return.
            if(node == null && required)
                throwXMLFormatError((new StringBuilder()).append("<").append(nodeName).append(">").toString());
            Node node1 = node;
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                joinpoint = joinpoint != null ? joinpoint : Factory.makeJP(getNodeByNameJP, null, null, new Object[] {
                    doc, nodeName, Conversions.booleanObject(required)
                });
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(node, joinpoint);
            }
            return node1;
        }
        catch(Throwable throwable1) {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                joinpoint = joinpoint != null ? joinpoint : Factory.makeJP(getNodeByNameJP, null, null, new Object[] {
                    doc, nodeName, Conversions.booleanObject(required)
                });
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable1, joinpoint);
            }
            throw throwable1;
        }
    }

    /**
     * Like the name lookup above, but searching depth-first from the root element and skipping any
     * subtree whose root is named excludeNodeName. This is used when the same element name may
     * appear inside a section that must be ignored.
     */
    public static Node getNode(Document doc, String nodeName, String excludeNodeName, boolean required)
        throws DfSearchException {
        JoinPoint joinpoint = null;
        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                joinpoint = joinpoint != null ? joinpoint : Factory.makeJP(getNodeExcludingJP, null, null, new Object[] {
                    doc, nodeName, excludeNodeName, Conversions.booleanObject(required)
                });
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // A document without a root element gives null here, and the lookup then counts as not
            // found.
            Node root = doc.getDocumentElement();
            Node node = null;
            // The recursive helper calls equals on both names, so nodeName and excludeNodeName
            // must be non-null.
            if(root != null)
                node = getNode(root, nodeName, excludeNodeName);
            if(node == null && required)
                throwXMLFormatError((new StringBuilder()).append("<").append(nodeName).append(">").toString());
            Node node1 = node;
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                joinpoint = joinpoint != null ? joinpoint : Factory.makeJP(getNodeExcludingJP, null, null, new Object[] {
                    doc, nodeName, excludeNodeName, Conversions.booleanObject(required)
                });
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(node, joinpoint);
            }
            return node1;
        }
        catch(Throwable throwable1) {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                joinpoint = joinpoint != null ? joinpoint : Factory.makeJP(getNodeExcludingJP, null, null, new Object[] {
                    doc, nodeName, excludeNodeName, Conversions.booleanObject(required)
                });
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable1, joinpoint);
            }
            throw throwable1;
        }
    }

    /**
     * Returns currentNode itself if its name matches; returns null if it is the excluded element;
     * otherwise returns the first match found among its children, searched in order. For example,
     * with <Q><Sub><Name/></Sub><Name/></Q>, nodeName "Name" and excludeNodeName "Sub", Sub's
     * subtree is skipped and the second Name is returned.
     */
    private static Node getNode(Node currentNode, String nodeName, String excludeNodeName) {
        JoinPoint joinpoint = null;
        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                joinpoint = joinpoint != null ? joinpoint : Factory.makeJP(getNodeRecursiveJP, null, null, new Object[] {
                    currentNode, nodeName, excludeNodeName
                });
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // depth-first search that does not descend into excluded subtrees
            Node node = null;
            // getNodeName returns "#text" or "#comment" for non-element nodes, so those can match
            // only if a caller passes such a name.
            String currentName = currentNode.getNodeName();
            // The match test comes before the exclusion test, so if nodeName and excludeNodeName
            // are equal, the first such node is returned rather than skipped.
            if(nodeName.equals(currentName))
                node = currentNode;
            else
            if(excludeNodeName.equals(currentName))
                node = null;
            else {
                NodeList childNodes = currentNode.getChildNodes();
                // The node == null condition stops the loop at the first child subtree that yields
                // a match, which keeps the result the earliest match in document order.
                for(int i = 0; i < childNodes.getLength() && node == null; i++) {
                    Node childNode = childNodes.item(i);
                    node = getNode(childNode, nodeName, excludeNodeName);
                }

            }
            Node node1 = node;
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                joinpoint = joinpoint != null ? joinpoint : Factory.makeJP(getNodeRecursiveJP, null, null, new Object[] {
                    currentNode, nodeName, excludeNodeName
                });
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(node, joinpoint);
            }
            return node1;
        }
        catch(Throwable throwable1) {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                joinpoint = joinpoint != null ? joinpoint : Factory.makeJP(getNodeRecursiveJP, null, null, new Object[] {
                    currentNode, nodeName, excludeNodeName
                });
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable1, joinpoint);
            }
            throw throwable1;
        }
    }

    /**
     * Looks only among the direct children of parent; with a null parent it falls back to the
     * whole-document search. The required rule and error text match the other getNode overloads.
     */
    public static Node getNode(Document doc, Node parent, String nodeName, boolean required)
        throws DfSearchException {
        JoinPoint joinpoint = null;
        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                joinpoint = joinpoint != null ? joinpoint : Factory.makeJP(getNodeInParentJP, null, null, new Object[] {
                    doc, parent, nodeName, Conversions.booleanObject(required)
                });
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            Node node = null;
            // In the null-parent branch the document-wide lookup does its own required check and
            // throw, so no second check is needed here.
            if(parent == null) {
                node = getNode(doc, nodeName, required);
            } else {
                // Only direct children are examined, so a deeper element with the same name is not
                // found, unlike the document-wide lookup.
                node = getNodeItemInNode(parent, nodeName);
                if(node == null && required)
                    throwXMLFormatError((new StringBuilder()).append("<").append(nodeName).append(">").toString());
            }
            Node node1 = node;
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                joinpoint = joinpoint != null ? joinpoint : Factory.makeJP(getNodeInParentJP, null, null, new Object[] {
                    doc, parent, nodeName, Conversions.booleanObject(required)
                });
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(node, joinpoint);
            }
            return node1;
        }
        catch(Throwable throwable1) {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                joinpoint = joinpoint != null ? joinpoint : Factory.makeJP(getNodeInParentJP, null, null, new Object[] {
                    doc, parent, nodeName, Conversions.booleanObject(required)
                });
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable1, joinpoint);
            }
            throw throwable1;
        }
    }

    /**
     * Returns the first direct child whose node name equals nodeName, or null. A null nodeName
     * matches nothing, and no exception is thrown in either case.
     */
    public static Node getNodeItemInNode(Node parentNode, String nodeName) {
        JoinPoint joinpoint = null;
        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                joinpoint = joinpoint != null ? joinpoint : Factory.makeJP(getNodeItemInNodeJP, null, null, parentNode, nodeName);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            NodeList list = parentNode.getChildNodes();
            Node node = null;
            if(list != null) {
                for(int i = 0; i < list.getLength(); i++) {
                    Node node1 = list.item(i);
                    // A null nodeName is skipped explicitly, so the loop ends without a match
                    // instead of calling equals with null.
                    if(nodeName == null || !node1.getNodeName().equals(nodeName))
                        continue;
                    node = node1;
                    // break keeps the first matching child; later children with the same name are
                    // ignored.
                    break;
                }

            }
            Node node2 = node;
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                joinpoint = joinpoint != null ? joinpoint : Factory.makeJP(getNodeItemInNodeJP, null, null, parentNode, nodeName);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(node, joinpoint);
            }
            return node2;
        }
        catch(Throwable throwable1) {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                joinpoint = joinpoint != null ? joinpoint : Factory.makeJP(getNodeItemInNodeJP, null, null, parentNode, nodeName);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable1, joinpoint);
            }
            throw throwable1;
        }
    }

    /**
     * Collects the direct children named childName, in document order, into an array. A null
     * childName collects every child, including whitespace text and comment nodes. If nothing
     * matched and required is true, the error argument is "<parent><child>", for instance
     * "<Query><Field>".
     */
    public static Node[] getChildNodes(Node node, String childName, boolean required)
        throws DfSearchException {
        JoinPoint joinpoint = null;
        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                joinpoint = joinpoint != null ? joinpoint : Factory.makeJP(getChildNodesJP, null, null, new Object[] {
                    node, childName, Conversions.booleanObject(required)
                });
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // The initial capacity only sizes the list; the array returned has exactly as many
            // entries as there were matches.
            List nodeList = new ArrayList(10);
            NodeList childNodes = node.getChildNodes();
            if(childNodes != null) {
                for(int i = 0; i < childNodes.getLength(); i++) {
                    Node childNode = childNodes.item(i);
                    // For example, for <R><A/> <B/><A/></R> and "A", the result holds the two A
                    // elements; with null it holds all four children, counting the whitespace text
                    // node.
                    if(childName == null || childNode.getNodeName().equals(childName))
                        nodeList.add(childNode);
                }

            }
            // When required is false and nothing matched, an empty array is returned rather than
            // null.
            if(nodeList.size() == 0 && required)
                throwXMLFormatError((new StringBuilder()).append("<").append(node.getNodeName()).append("><").append(childName).append(">").toString());
            Node aNode[] = (Node[])nodeList.toArray(new Node[nodeList.size()]);
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                joinpoint = joinpoint != null ? joinpoint : Factory.makeJP(getChildNodesJP, null, null, new Object[] {
                    node, childName, Conversions.booleanObject(required)
                });
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(aNode, joinpoint);
            }
            return aNode;
        }
        catch(Throwable throwable1) {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                joinpoint = joinpoint != null ? joinpoint : Factory.makeJP(getChildNodesJP, null, null, new Object[] {
                    node, childName, Conversions.booleanObject(required)
                });
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable1, joinpoint);
            }
            throw throwable1;
        }
    }

    /**
     * Returns the value of the named attribute, or null when it is absent or the node type has no
     * attributes. When required is true a missing attribute throws with an argument such as
     * "<Field name=... >".
     */
    public static String getAttribute(Node node, String attrName, boolean required)
        throws DfSearchException {
        JoinPoint joinpoint = null;
        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                joinpoint = joinpoint != null ? joinpoint : Factory.makeJP(getAttributeJP, null, null, new Object[] {
                    node, attrName, Conversions.booleanObject(required)
                });
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            String value = null;
            // The DOM API returns null from getAttributes for anything that is not an element, so
            // text or comment nodes are treated as having no attributes.
            NamedNodeMap attributes = node.getAttributes();
            if(attributes != null) {
                Node attribute = attributes.getNamedItem(attrName);
                if(attribute != null)
                    value = attribute.getNodeValue();
            }
            // An attribute that is present but empty gives "" rather than null, so it passes the
            // required check.
            if(value == null && required)
                throwXMLFormatError((new StringBuilder()).append("<").append(node.getNodeName()).append(" ").append(attrName).append("=... >").toString());
            String s = value;
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                joinpoint = joinpoint != null ? joinpoint : Factory.makeJP(getAttributeJP, null, null, new Object[] {
                    node, attrName, Conversions.booleanObject(required)
                });
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, joinpoint);
            }
            return s;
        }
        catch(Throwable throwable1) {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                joinpoint = joinpoint != null ? joinpoint : Factory.makeJP(getAttributeJP, null, null, new Object[] {
                    node, attrName, Conversions.booleanObject(required)
                });
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable1, joinpoint);
            }
            throw throwable1;
        }
    }

    /**
     * Returns the text of the node's first child, and only if that child is a text node (DOM type
     * 3). <Value>abc</Value> gives "abc"; <Value/>, or a first child that is a comment or an
     * element, gives null, which throws when required is true.
     */
    public static String getValue(Node node, boolean required)
        throws DfSearchException {
        JoinPoint joinpoint = null;
        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                joinpoint = joinpoint != null ? joinpoint : Factory.makeJP(getValueJP, null, null, node, Conversions.booleanObject(required));
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            String value = null;
            NodeList nodes = node.getChildNodes();
            // Only item(0) is read, so text split across several child nodes, for example around
            // an entity reference or comment, yields just its first piece.
            if(nodes != null && nodes.getLength() > 0) {
                Node textNode = nodes.item(0);
                // CDATA sections have a different DOM node type, so a value written only as CDATA
                // counts as missing here.
                if(textNode.getNodeType() == 3)
                    value = textNode.getNodeValue();
            }
            if(value == null && required)
                throwXMLFormatError((new StringBuilder()).append("<").append(node.getNodeName()).append(">...").toString());
            String s = value;
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                joinpoint = joinpoint != null ? joinpoint : Factory.makeJP(getValueJP, null, null, node, Conversions.booleanObject(required));
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, joinpoint);
            }
            return s;
        }
        catch(Throwable throwable1) {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                joinpoint = joinpoint != null ? joinpoint : Factory.makeJP(getValueJP, null, null, node, Conversions.booleanObject(required));
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable1, joinpoint);
            }
            throw throwable1;
        }
    }

    /**
     * Collects the text of each direct child element named "Value", in order. For
     * <Terms><Value>a</Value><Value>b</Value></Terms> the result is {"a", "b"}; children with
     * other names are ignored.
     */
    public static String[] getValues(Node node, boolean required)
        throws DfSearchException {
        JoinPoint joinpoint = null;
        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                joinpoint = joinpoint != null ? joinpoint : Factory.makeJP(getValuesJP, null, null, node, Conversions.booleanObject(required));
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // The list grows as needed; its initial size does not limit how many values are
            // returned.
            List valueNodes = new ArrayList(10);
            NodeList nodes = node.getChildNodes();
            if(nodes != null) {
                for(int i = 0; i < nodes.getLength(); i++) {
                    Node childNode = nodes.item(i);
                    if(childNode.getNodeName().equals("Value")) {
                        // required is passed down, so with required true a single empty Value
                        // child throws at once, even when other Value children carry text.
                        String valueOfNode = getValue(childNode, required);
                        // With required false, empty Value children give null and are simply left
                        // out, so the array can be shorter than the number of Value children.
                        if(valueOfNode != null)
                            valueNodes.add(valueOfNode);
                    }
                }

            }
            // When required is true, a node with no Value child at all throws with an argument
            // such as "<Terms><Value>".
            if(valueNodes.size() == 0 && required)
                throwXMLFormatError((new StringBuilder()).append("<").append(node.getNodeName()).append("><").append("Value").append(">").toString());
            String as[] = (String[])valueNodes.toArray(new String[valueNodes.size()]);
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                joinpoint = joinpoint != null ? joinpoint : Factory.makeJP(getValuesJP, null, null, node, Conversions.booleanObject(required));
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(as, joinpoint);
            }
            return as;
        }
        catch(Throwable throwable1) {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                joinpoint = joinpoint != null ? joinpoint : Factory.makeJP(getValuesJP, null, null, node, Conversions.booleanObject(required));
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable1, joinpoint);
            }
            throw throwable1;
        }
    }

    /**
     * Always throws a DfQueryFormatException whose only message argument is detailledArg; it never
     * returns. The lookup methods rely on this and do not return after calling it.
     */
    public static void throwXMLFormatError(String detailledArg)
        throws DfSearchException {
        JoinPoint joinpoint = null;
        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                joinpoint = joinpoint != null ? joinpoint : Factory.makeJP(throwXMLFormatErrorJP, null, null, detailledArg);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // The detail string, such as "<Field>", is carried as the exception's single argument,
            // to be used by its message formatting.
            Object args[] = {
                detailledArg
            };
            throw new DfQueryFormatException(args);
        }
        catch(Throwable throwable1) {
            // Because the body always throws, this catch always runs. It traces the new exception
            // and then rethrows it to the caller.
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                joinpoint = joinpoint != null ? joinpoint : Factory.makeJP(throwXMLFormatErrorJP, null, null, detailledArg);
                tracingaspect1.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable1, joinpoint);
            }
            throw throwable1;
        }
    }

    /**
     * Appends <childName>childvalue</childName> to parentNode, with no attributes, and returns the
     * new element.
     */
    public static Node createNode(Document doc, Node parentNode, String childName, String childvalue) {
        JoinPoint joinpoint = null;
        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                joinpoint = joinpoint != null ? joinpoint : Factory.makeJP(createNodeJP, null, null, new Object[] {
                    doc, parentNode, childName, childvalue
                });
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // Passing null attribute arrays makes the full overload skip the attribute loop.
            Node node = createNode(doc, parentNode, childName, childvalue, null, null);
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                joinpoint = joinpoint != null ? joinpoint : Factory.makeJP(createNodeJP, null, null, new Object[] {
                    doc, parentNode, childName, childvalue
                });
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(node, joinpoint);
            }
            return node;
        }
        catch(Throwable throwable1) {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                joinpoint = joinpoint != null ? joinpoint : Factory.makeJP(createNodeJP, null, null, new Object[] {
                    doc, parentNode, childName, childvalue
                });
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable1, joinpoint);
            }
            throw throwable1;
        }
    }

    /**
     * Creates an element with no namespace, sets attribute i to value i, adds one text child,
     * appends the element to parentNode and returns it. For example, ("Value", "abc", {"type"},
     * {"string"}) adds <Value type="string">abc</Value>.
     */
    public static Node createNode(Document doc, Node parentNode, String childName, String childvalue, String attributeNames[], String attributeValues[]) {
        JoinPoint joinpoint = null;
        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                joinpoint = joinpoint != null ? joinpoint : Factory.makeJP(createNodeAttributesJP, null, null, new Object[] {
                    doc, parentNode, childName, childvalue, attributeNames, attributeValues
                });
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // doc must be the document that owns parentNode: the DOM API rejects appending a node
            // created by a different document.
            org.w3c.dom.Element attrNode = doc.createElementNS(null, childName);
            if(attributeNames != null) {
                // Names and values are paired by index, so attributeValues must be at least as
                // long as attributeNames; a shorter array throws ArrayIndexOutOfBoundsException
                // after some attributes are already set.
                for(int i = 0; i < attributeNames.length; i++)
                    attrNode.setAttributeNS(null, attributeNames[i], attributeValues[i]);

            }
            // A text child is always added, so an empty childvalue still yields an element with an
            // empty text node rather than one with no children.
            Node nodetextValue = doc.createTextNode(childvalue);
            attrNode.appendChild(nodetextValue);
            // The element is attached before it is returned, so callers can add further children
            // or attributes to the returned node and see them in the tree.
            parentNode.appendChild(attrNode);
            org.w3c.dom.Element element = attrNode;
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                joinpoint = joinpoint != null ? joinpoint : Factory.makeJP(createNodeAttributesJP, null, null, new Object[] {
                    doc, parentNode, childName, childvalue, attributeNames, attributeValues
                });
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(attrNode, joinpoint);
            }
            return element;
        }
        catch(Throwable throwable1) {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                joinpoint = joinpoint != null ? joinpoint : Factory.makeJP(createNodeAttributesJP, null, null, new Object[] {
                    doc, parentNode, childName, childvalue, attributeNames, attributeValues
                });
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable1, joinpoint);
            }
            throw throwable1;
        }
    }

    /**
     * Sets up a validating builder for one parse: it installs the error handler that turns
     * validation errors into exceptions and, when both DTD arguments are given, a resolver for
     * that DTD. It must run before parse.
     */
    private static void enableDTDValidation(DocumentBuilder domBuilder, String xmlStreamName, String dtdId, String dtdContent) {
        JoinPoint joinpoint = null;
        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                joinpoint = joinpoint != null ? joinpoint : Factory.makeJP(enableDTDValidationJP, null, null, new Object[] {
                    domBuilder, xmlStreamName, dtdId, dtdContent
                });
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // Checked only when assertions are enabled: the builder must already be validating,
            // since this method only adds handlers and cannot switch validation on.
            if(!$assertionsDisabled && !domBuilder.isValidating())
                throw new AssertionError();
            // A new handler is made for each call, so its stream name belongs to this parse only.
            domBuilder.setErrorHandler(new DTDErrorHandler(xmlStreamName));
            // When either DTD argument is null, the empty-id resolver that read installed stays in
            // place.
            if(dtdId != null && dtdContent != null)
                domBuilder.setEntityResolver(new DTDEntityResolver(dtdId, dtdContent));
            Object obj = null;
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                joinpoint = joinpoint != null ? joinpoint : Factory.makeJP(enableDTDValidationJP, null, null, new Object[] {
                    domBuilder, xmlStreamName, dtdId, dtdContent
                });
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
            }
        }
        catch(Throwable throwable1) {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                joinpoint = joinpoint != null ? joinpoint : Factory.makeJP(enableDTDValidationJP, null, null, new Object[] {
                    domBuilder, xmlStreamName, dtdId, dtdContent
                });
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable1, joinpoint);
            }
            throw throwable1;
        }
    }

    /**
     * Rethrows any throwable unchecked; the static initializer below uses it so that a failure
     * while building the StaticParts is not wrapped.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T)throwable;
    }

    static  {
        // All the StaticParts and the assertion flag are set here once, when the class is loaded,
        // before any method can run.
        try {
            // The class is looked up by its fully qualified name, so renaming or moving the class
            // requires changing this string, and the nested classes' strings as well.
            Factory factory = new Factory("XMLUtil.java", Class.forName("com.seldevia.fc.client.search.impl.util.XMLUtil"));
            createDOMDocumentJP = factory.makeSJP("method-execution", factory.makeMethodSig("9", "createDOMDocument", "com.seldevia.fc.client.search.impl.util.XMLUtil", "", "", "", "org.w3c.dom.Document"), 57);
            readStreamJP = factory.makeSJP("method-execution", factory.makeMethodSig("9", "read", "com.seldevia.fc.client.search.impl.util.XMLUtil", "java.io.InputStream:", "is:", "com.seldevia.fc.client.search.DfSearchException:java.io.IOException:", "org.w3c.dom.Document"), 71);
            readDtdJP = factory.makeSJP("method-execution", factory.makeMethodSig("9", "read", "com.seldevia.fc.client.search.impl.util.XMLUtil", "java.io.InputStream:boolean:java.lang.String:java.lang.String:java.lang.String:", "is:dtdValidation:xmlStreamName:dtdId:dtdContent:", "com.seldevia.fc.client.search.DfSearchException:java.io.IOException:", "org.w3c.dom.Document"), 91);
            writeJP = factory.makeSJP("method-execution", factory.makeMethodSig("9", "write", "com.seldevia.fc.client.search.impl.util.XMLUtil", "org.w3c.dom.Document:java.io.OutputStream:", "doc:os:", "java.io.IOException:", "void"), 119);
            getNodeByNameJP = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getNode", "com.seldevia.fc.client.search.impl.util.XMLUtil", "org.w3c.dom.Document:java.lang.String:boolean:", "doc:nodeName:required:", "com.seldevia.fc.client.search.DfSearchException:", "org.w3c.dom.Node"), 146);
            getNodeExcludingJP = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getNode", "com.seldevia.fc.client.search.impl.util.XMLUtil", "org.w3c.dom.Document:java.lang.String:java.lang.String:boolean:", "doc:nodeName:excludeNodeName:required:", "com.seldevia.fc.client.search.DfSearchException:", "org.w3c.dom.Node"), 171);
            getNodeRecursiveJP = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getNode", "com.seldevia.fc.client.search.impl.util.XMLUtil", "org.w3c.dom.Node:java.lang.String:java.lang.String:", "currentNode:nodeName:excludeNodeName:", "", "org.w3c.dom.Node"), 188);
            getNodeInParentJP = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getNode", "com.seldevia.fc.client.search.impl.util.XMLUtil", "org.w3c.dom.Document:org.w3c.dom.Node:java.lang.String:boolean:", "doc:parent:nodeName:required:", "com.seldevia.fc.client.search.DfSearchException:", "org.w3c.dom.Node"), 220);
            getNodeItemInNodeJP = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getNodeItemInNode", "com.seldevia.fc.client.search.impl.util.XMLUtil", "org.w3c.dom.Node:java.lang.String:", "parentNode:nodeName:", "", "org.w3c.dom.Node"), 237);
            getChildNodesJP = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getChildNodes", "com.seldevia.fc.client.search.impl.util.XMLUtil", "org.w3c.dom.Node:java.lang.String:boolean:", "node:childName:required:", "com.seldevia.fc.client.search.DfSearchException:", "[Lorg.w3c.dom.Node;"), 263);
            getAttributeJP = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getAttribute", "com.seldevia.fc.client.search.impl.util.XMLUtil", "org.w3c.dom.Node:java.lang.String:boolean:", "node:attrName:required:", "com.seldevia.fc.client.search.DfSearchException:", "java.lang.String"), 294);
            getValueJP = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getValue", "com.seldevia.fc.client.search.impl.util.XMLUtil", "org.w3c.dom.Node:boolean:", "node:required:", "com.seldevia.fc.client.search.DfSearchException:", "java.lang.String"), 321);
            getValuesJP = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getValues", "com.seldevia.fc.client.search.impl.util.XMLUtil", "org.w3c.dom.Node:boolean:", "node:required:", "com.seldevia.fc.client.search.DfSearchException:", "[Ljava.lang.String;"), 348);
            throwXMLFormatErrorJP = factory.makeSJP("method-execution", factory.makeMethodSig("9", "throwXMLFormatError", "com.seldevia.fc.client.search.impl.util.XMLUtil", "java.lang.String:", "detailledArg:", "com.seldevia.fc.client.search.DfSearchException:", "void"), 380);
            createNodeJP = factory.makeSJP("method-execution", factory.makeMethodSig("9", "createNode", "com.seldevia.fc.client.search.impl.util.XMLUtil", "org.w3c.dom.Document:org.w3c.dom.Node:java.lang.String:java.lang.String:", "doc:parentNode:childName:childvalue:", "", "org.w3c.dom.Node"), 390);
            createNodeAttributesJP = factory.makeSJP("method-execution", factory.makeMethodSig("9", "createNode", "com.seldevia.fc.client.search.impl.util.XMLUtil", "org.w3c.dom.Document:org.w3c.dom.Node:java.lang.String:java.lang.String:[Ljava.lang.String;:[Ljava.lang.String;:", "doc:parentNode:childName:childvalue:attributeNames:attributeValues:", "", "org.w3c.dom.Node"), 411);
            enableDTDValidationJP = factory.makeSJP("method-execution", factory.makeMethodSig("a", "enableDTDValidation", "com.seldevia.fc.client.search.impl.util.XMLUtil", "javax.xml.parsers.DocumentBuilder:java.lang.String:java.lang.String:java.lang.String:", "domBuilder:xmlStreamName:dtdId:dtdContent:", "", "void"), 443);
            constructorJP = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.util.XMLUtil", "", "", ""), 501);
            // Set after the StaticParts; enableDTDValidation reads it to decide whether its
            // assertion check runs.
            $assertionsDisabled = !XMLUtil.class.desiredAssertionStatus();
        }
        catch(Throwable throwable) {
            throw rethrow(throwable);
        }
    }
}
