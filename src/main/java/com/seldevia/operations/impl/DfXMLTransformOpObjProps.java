/*
 * Stores the sources, destinations and settings of an XML transform: a URL, a Reader or input DOM
 * Document, a transform Document with its system id, an int option, a Writer or OutputStream, and
 * named string XSLT parameters. Getters and setters only store and return these values, and
 * neither checks nor combines them. Every accessor and the constructor share one tracing pattern.
 * A guard on BaseTracingAspect.ajc$if_0() decides whether the TracingAspect instance hears of
 * entry, normal return (with the returned value) and any throwable, through a JoinPoint built from
 * a static part prepared once in the static initializer. Reference fields read null and the option
 * reads -1 until set, and getXSLTParameters returns null until setXSLTParameter has run at least
 * once.
 */
package com.seldevia.operations.impl;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.net.URL;
import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;

/**
 * Extends DfOpObjProps with the fields a transform needs. Apart from creating the parameter map on
 * first use, it only stores values and reports each access to the tracing aspect.
 */
public class DfXMLTransformOpObjProps extends DfOpObjProps
    {
        /**
         * Source location. It is null until setURL is called, and the constructor also sets it to
         * null explicitly.
         */
        private URL m_oURLSpec;
        /**
         * Character source. The constructor leaves it null, and only setReader changes it.
         */
        private Reader m_oReader;
        /**
         * Input DOM document, kept as the same reference the caller passed in.
         */
        private Document m_oInpDom;
        /**
         * Transform DOM document. It is set separately from m_transformDomSystemId, and nothing
         * here keeps the two in step.
         */
        private Document m_oTransformDom;
        /**
         * The constructor sets this to -1, so -1 reads as "not set" unless a caller stores -1
         * itself. There is no range check on any value.
         */
        private int m_iTransformOption;
        /**
         * Character destination. The constructor does not assign it, so it starts at Java's
         * default null, and setting it leaves m_oOutStream untouched.
         */
        private Writer m_oWriter;
        /**
         * Byte destination. Like m_oWriter it starts null, and both may be non-null at the same
         * time because neither setter clears the other.
         */
        private OutputStream m_oOutStream;
        /**
         * System id kept next to the transform document. Any string or null is accepted.
         */
        private String m_transformDomSystemId;
        /**
         * Raw HashMap from parameter name to value. setXSLTParameter creates it on first use, so
         * it stays null until then, and getXSLTParameters hands back this same object.
         */
        private HashMap m_xsltParams;
        /**
         * One static part per traced method plus one for the constructor, each assigned exactly
         * once in the static initializer. All instances share them, and each method must pass its
         * own when building a join point, or the aspect is given the wrong signature.
         */
        private static final JoinPoint.StaticPart tjpGetURL;
        private static final JoinPoint.StaticPart tjpSetURL;
        private static final JoinPoint.StaticPart tjpGetReader;
        private static final JoinPoint.StaticPart tjpSetReader;
        private static final JoinPoint.StaticPart tjpGetInputDom;
        private static final JoinPoint.StaticPart tjpSetInputDom;
        private static final JoinPoint.StaticPart tjpGetTransformDom;
        private static final JoinPoint.StaticPart tjpSetTransformDom;
        private static final JoinPoint.StaticPart tjpGetTransformDomSystemId;
        private static final JoinPoint.StaticPart tjpSetTransformDomSystemId;
        private static final JoinPoint.StaticPart tjpGetTransformOption;
        private static final JoinPoint.StaticPart tjpSetTransformOption;
        private static final JoinPoint.StaticPart tjpGetWriter;
        private static final JoinPoint.StaticPart tjpSetWriter;
        private static final JoinPoint.StaticPart tjpGetOutStream;
        private static final JoinPoint.StaticPart tjpSetOutStream;
        private static final JoinPoint.StaticPart tjpSetXSLTParameter;
        private static final JoinPoint.StaticPart tjpGetXSLTParameters;
        /**
         * Unlike the method parts, this one has the kind "initialization", and it describes the
         * no-argument constructor.
         */
        private static final JoinPoint.StaticPart tjpConstructor;

        /**
         * Runs once when the class is initialised and builds all 19 static parts before any
         * accessor can use them. The order of the assignments does not matter, because each field
         * is written once.
         */
        static
        {
            try
            {
                // The Factory is bound to the source file name and to this class. Class.forName
                // declares a checked ClassNotFoundException, which is why the block is wrapped in
                // try/catch.
                Factory factory=new Factory("DfXMLTransformOpObjProps.java",Class.forName("com.seldevia.operations.impl.DfXMLTransformOpObjProps"));
                // makeSJP takes a join-point kind, a signature and the source line AspectJ records
                // for it. makeMethodSig takes the modifiers, name, declaring type,
                // colon-terminated parameter types and names, declared exceptions (empty here) and
                // return type, so renaming a method or parameter needs its string here updated to
                // match.
                tjpGetURL=factory.makeSJP("method-execution",factory.makeMethodSig("1","getURL","com.seldevia.operations.impl.DfXMLTransformOpObjProps","","","","java.net.URL"),30);
                tjpSetURL=factory.makeSJP("method-execution",factory.makeMethodSig("1","setURL","com.seldevia.operations.impl.DfXMLTransformOpObjProps","java.net.URL:","oURL:","","void"),35);
                tjpGetTransformOption=factory.makeSJP("method-execution",factory.makeMethodSig("1","getTransformOption","com.seldevia.operations.impl.DfXMLTransformOpObjProps","","","","int"),80);
                tjpSetTransformOption=factory.makeSJP("method-execution",factory.makeMethodSig("1","setTransformOption","com.seldevia.operations.impl.DfXMLTransformOpObjProps","int:","iOption:","","void"),85);
                tjpGetWriter=factory.makeSJP("method-execution",factory.makeMethodSig("1","getWriter","com.seldevia.operations.impl.DfXMLTransformOpObjProps","","","","java.io.Writer"),90);
                tjpSetWriter=factory.makeSJP("method-execution",factory.makeMethodSig("1","setWriter","com.seldevia.operations.impl.DfXMLTransformOpObjProps","java.io.Writer:","oWriter:","","void"),95);
                tjpGetOutStream=factory.makeSJP("method-execution",factory.makeMethodSig("1","getOutStream","com.seldevia.operations.impl.DfXMLTransformOpObjProps","","","","java.io.OutputStream"),100);
                tjpSetOutStream=factory.makeSJP("method-execution",factory.makeMethodSig("1","setOutStream","com.seldevia.operations.impl.DfXMLTransformOpObjProps","java.io.OutputStream:","oStream:","","void"),105);
                // Two parameters, so both the type list and the name list hold two
                // colon-terminated entries in declaration order: name first, then value.
                tjpSetXSLTParameter=factory.makeSJP("method-execution",factory.makeMethodSig("1","setXSLTParameter","com.seldevia.operations.impl.DfXMLTransformOpObjProps","java.lang.String:java.lang.String:","name:value:","","void"),110);
                tjpGetXSLTParameters=factory.makeSJP("method-execution",factory.makeMethodSig("1","getXSLTParameters","com.seldevia.operations.impl.DfXMLTransformOpObjProps","","","","java.util.HashMap"),117);
                // A constructor signature has no method name and no return type. Its parameter
                // lists are empty because the constructor takes no arguments.
                tjpConstructor=factory.makeSJP("initialization",factory.makeConstructorSig("1","com.seldevia.operations.impl.DfXMLTransformOpObjProps","","",""),124);
                tjpGetReader=factory.makeSJP("method-execution",factory.makeMethodSig("1","getReader","com.seldevia.operations.impl.DfXMLTransformOpObjProps","","","","java.io.Reader"),40);
                tjpSetReader=factory.makeSJP("method-execution",factory.makeMethodSig("1","setReader","com.seldevia.operations.impl.DfXMLTransformOpObjProps","java.io.Reader:","oReader:","","void"),45);
                tjpGetInputDom=factory.makeSJP("method-execution",factory.makeMethodSig("1","getInputDom","com.seldevia.operations.impl.DfXMLTransformOpObjProps","","","","org.w3c.dom.Document"),50);
                tjpSetInputDom=factory.makeSJP("method-execution",factory.makeMethodSig("1","setInputDom","com.seldevia.operations.impl.DfXMLTransformOpObjProps","org.w3c.dom.Document:","oInputDom:","","void"),55);
                tjpGetTransformDom=factory.makeSJP("method-execution",factory.makeMethodSig("1","getTransformDom","com.seldevia.operations.impl.DfXMLTransformOpObjProps","","","","org.w3c.dom.Document"),60);
                tjpSetTransformDom=factory.makeSJP("method-execution",factory.makeMethodSig("1","setTransformDom","com.seldevia.operations.impl.DfXMLTransformOpObjProps","org.w3c.dom.Document:","oDom:","","void"),65);
                tjpGetTransformDomSystemId=factory.makeSJP("method-execution",factory.makeMethodSig("1","getTransformDomSystemId","com.seldevia.operations.impl.DfXMLTransformOpObjProps","","","","java.lang.String"),70);
                tjpSetTransformDomSystemId=factory.makeSJP("method-execution",factory.makeMethodSig("1","setTransformDomSystemId","com.seldevia.operations.impl.DfXMLTransformOpObjProps","java.lang.String:","systemId:","","void"),75);
            }
            catch(Throwable undeclared)
            {
                // rethrow sends the throwable out unchanged, and the leading throw lets Java see
                // that the block cannot complete normally, which the definite-assignment rules for
                // the final fields require. Inside a static initializer, the JVM wraps any
                // non-Error throwable in ExceptionInInitializerError, and the class cannot then be
                // used.
                throw rethrow(undeclared);
            }
        }

        /**
         * Returns the stored URL, or null if none was set. Like every accessor here, it calls the
         * aspect before reading, after reading with the value about to be returned, and with the
         * throwable if anything in the try block fails.
         */
        public URL getURL()
        {
             // The join point is built lazily, at most once per call, and reused by the later
             // calls. If the guard is false at every site, no JoinPoint object is made.
             JoinPoint thisJoinPoint=null;
            try
            {
                // The guard is evaluated again at each site rather than once per call. If it turns
                // true after entry, the first aspect call of this invocation can therefore be the
                // after-return one.
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect=TracingAspect.aspectOf();
                    // This covers the case where the guard was false at an earlier site. The
                    // arguments are the static part, then this as both the executing object and
                    // the target.
                    if(thisJoinPoint == null) thisJoinPoint=Factory.makeJP(tjpGetURL,this,this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
                }
                // Reading into a local means the after-return call and the return statement both
                // see the same value.
                URL urlSpec=m_oURLSpec;
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect=TracingAspect.aspectOf();
                    if(thisJoinPoint == null) thisJoinPoint=Factory.makeJP(tjpGetURL,this,this);
                    // The returned URL is passed, so the aspect sees exactly what the caller
                    // receives, null included.
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(urlSpec,thisJoinPoint);
                }
                return urlSpec;
            }
            catch(Throwable localThrowable)
            {
                // Reached for any throwable from the try block, including one thrown by the before
                // or after-return aspect calls, so the aspect is told even of failures in its own
                // calls.
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect=TracingAspect.aspectOf();
                    if(thisJoinPoint == null) thisJoinPoint=Factory.makeJP(tjpGetURL,this,this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable,thisJoinPoint);
                }
                // The same throwable object is rethrown without wrapping, so callers see its
                // original type and stack.
                throw localThrowable;
            }
        }

        /**
         * Replaces the stored URL with no check, and null clears it. The previous value is not
         * returned or closed.
         */
        public void setURL(URL oURL)
        {
             // Copy of the argument taken at entry. Each of the three makeJP sites uses it, so the
             // join point carries the argument as passed.
             URL thisJoinPoint_arg0=oURL;
             JoinPoint thisJoinPoint=null;
            try
            {
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect=TracingAspect.aspectOf();
                    // The fourth makeJP argument becomes the join point's single argument, and the
                    // aspect reads it from there.
                    if(thisJoinPoint == null) thisJoinPoint=Factory.makeJP(tjpSetURL,this,this,thisJoinPoint_arg0);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
                }
                m_oURLSpec=oURL;
                // The method returns nothing, so the after-return call receives null as its
                // result.
                Object result=null;
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect=TracingAspect.aspectOf();
                    if(thisJoinPoint == null) thisJoinPoint=Factory.makeJP(tjpSetURL,this,this,thisJoinPoint_arg0);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result,thisJoinPoint);
                }
            }
            catch(Throwable localThrowable)
            {
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect=TracingAspect.aspectOf();
                    if(thisJoinPoint == null) thisJoinPoint=Factory.makeJP(tjpSetURL,this,this,thisJoinPoint_arg0);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable,thisJoinPoint);
                }
                throw localThrowable;
            }
        }

        /**
         * Returns the stored Reader, or null. The same reference is returned, and it is not reset
         * or wrapped here.
         */
        public Reader getReader()
        {
             JoinPoint thisJoinPoint=null;
            try
            {
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect=TracingAspect.aspectOf();
                    if(thisJoinPoint == null) thisJoinPoint=Factory.makeJP(tjpGetReader,this,this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
                }
                // A local copy keeps the traced value and the returned value identical.
                Reader oReader=m_oReader;
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect=TracingAspect.aspectOf();
                    if(thisJoinPoint == null) thisJoinPoint=Factory.makeJP(tjpGetReader,this,this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(oReader,thisJoinPoint);
                }
                return oReader;
            }
            catch(Throwable localThrowable)
            {
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect=TracingAspect.aspectOf();
                    if(thisJoinPoint == null) thisJoinPoint=Factory.makeJP(tjpGetReader,this,this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable,thisJoinPoint);
                }
                throw localThrowable;
            }
        }

        /**
         * Stores the Reader as given and accepts null. The earlier Reader, if any, is dropped
         * without being closed.
         */
        public void setReader(Reader oReader)
        {
             Reader thisJoinPoint_arg0=oReader;
             JoinPoint thisJoinPoint=null;
            try
            {
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect=TracingAspect.aspectOf();
                    if(thisJoinPoint == null) thisJoinPoint=Factory.makeJP(tjpSetReader,this,this,thisJoinPoint_arg0);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
                }
                // Plain assignment with no validation. The Reader may already have been partly
                // read, and nothing here checks that.
                m_oReader=oReader;
                Object result=null;
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect=TracingAspect.aspectOf();
                    if(thisJoinPoint == null) thisJoinPoint=Factory.makeJP(tjpSetReader,this,this,thisJoinPoint_arg0);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result,thisJoinPoint);
                }
            }
            catch(Throwable localThrowable)
            {
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect=TracingAspect.aspectOf();
                    if(thisJoinPoint == null) thisJoinPoint=Factory.makeJP(tjpSetReader,this,this,thisJoinPoint_arg0);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable,thisJoinPoint);
                }
                throw localThrowable;
            }
        }

        /**
         * Returns the input DOM document, or null if never set. The caller gets the live Document,
         * so changes to it are seen by later readers.
         */
        public Document getInputDom()
        {
             JoinPoint thisJoinPoint=null;
            try
            {
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect=TracingAspect.aspectOf();
                    if(thisJoinPoint == null) thisJoinPoint=Factory.makeJP(tjpGetInputDom,this,this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
                }
                // Held in a local so that the after-return call and the return statement share one
                // read.
                Document oInpDom=m_oInpDom;
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect=TracingAspect.aspectOf();
                    if(thisJoinPoint == null) thisJoinPoint=Factory.makeJP(tjpGetInputDom,this,this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(oInpDom,thisJoinPoint);
                }
                return oInpDom;
            }
            catch(Throwable localThrowable)
            {
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect=TracingAspect.aspectOf();
                    if(thisJoinPoint == null) thisJoinPoint=Factory.makeJP(tjpGetInputDom,this,this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable,thisJoinPoint);
                }
                throw localThrowable;
            }
        }

        /**
         * Stores the input document reference. Passing null clears it.
         */
        public void setInputDom(Document oInputDom)
        {
             Document thisJoinPoint_arg0=oInputDom;
             JoinPoint thisJoinPoint=null;
            try
            {
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect=TracingAspect.aspectOf();
                    if(thisJoinPoint == null) thisJoinPoint=Factory.makeJP(tjpSetInputDom,this,this,thisJoinPoint_arg0);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
                }
                // Plain assignment. It does not touch m_oReader or m_oURLSpec, so several sources
                // may be set at the same time.
                m_oInpDom=oInputDom;
                Object result=null;
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect=TracingAspect.aspectOf();
                    if(thisJoinPoint == null) thisJoinPoint=Factory.makeJP(tjpSetInputDom,this,this,thisJoinPoint_arg0);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result,thisJoinPoint);
                }
            }
            catch(Throwable localThrowable)
            {
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect=TracingAspect.aspectOf();
                    if(thisJoinPoint == null) thisJoinPoint=Factory.makeJP(tjpSetInputDom,this,this,thisJoinPoint_arg0);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable,thisJoinPoint);
                }
                throw localThrowable;
            }
        }

        /**
         * Returns the stored transform document, or null. It is read independently of
         * m_transformDomSystemId.
         */
        public Document getTransformDom()
        {
             JoinPoint thisJoinPoint=null;
            try
            {
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect=TracingAspect.aspectOf();
                    if(thisJoinPoint == null) thisJoinPoint=Factory.makeJP(tjpGetTransformDom,this,this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
                }
                // Single read of the field, shared by the after-return call and the return
                // statement.
                Document oTransformDom=m_oTransformDom;
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect=TracingAspect.aspectOf();
                    if(thisJoinPoint == null) thisJoinPoint=Factory.makeJP(tjpGetTransformDom,this,this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(oTransformDom,thisJoinPoint);
                }
                return oTransformDom;
            }
            catch(Throwable localThrowable)
            {
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect=TracingAspect.aspectOf();
                    if(thisJoinPoint == null) thisJoinPoint=Factory.makeJP(tjpGetTransformDom,this,this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable,thisJoinPoint);
                }
                throw localThrowable;
            }
        }

        /**
         * Stores the transform document as given. The system id is left as it was, so a caller
         * switching documents must also update it if needed.
         */
        public void setTransformDom(Document oDom)
        {
             Document thisJoinPoint_arg0=oDom;
             JoinPoint thisJoinPoint=null;
            try
            {
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect=TracingAspect.aspectOf();
                    if(thisJoinPoint == null) thisJoinPoint=Factory.makeJP(tjpSetTransformDom,this,this,thisJoinPoint_arg0);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
                }
                // Plain assignment, and null is accepted.
                m_oTransformDom=oDom;
                Object result=null;
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect=TracingAspect.aspectOf();
                    if(thisJoinPoint == null) thisJoinPoint=Factory.makeJP(tjpSetTransformDom,this,this,thisJoinPoint_arg0);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result,thisJoinPoint);
                }
            }
            catch(Throwable localThrowable)
            {
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect=TracingAspect.aspectOf();
                    if(thisJoinPoint == null) thisJoinPoint=Factory.makeJP(tjpSetTransformDom,this,this,thisJoinPoint_arg0);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable,thisJoinPoint);
                }
                throw localThrowable;
            }
        }

        /**
         * Returns the stored system id string, or null if none was set.
         */
        public String getTransformDomSystemId()
        {
             JoinPoint thisJoinPoint=null;
            try
            {
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect=TracingAspect.aspectOf();
                    if(thisJoinPoint == null) thisJoinPoint=Factory.makeJP(tjpGetTransformDomSystemId,this,this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
                }
                // Single read of the field, used both for tracing and for the return.
                String transformDomSystemId=m_transformDomSystemId;
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect=TracingAspect.aspectOf();
                    if(thisJoinPoint == null) thisJoinPoint=Factory.makeJP(tjpGetTransformDomSystemId,this,this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(transformDomSystemId,thisJoinPoint);
                }
                return transformDomSystemId;
            }
            catch(Throwable localThrowable)
            {
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect=TracingAspect.aspectOf();
                    if(thisJoinPoint == null) thisJoinPoint=Factory.makeJP(tjpGetTransformDomSystemId,this,this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable,thisJoinPoint);
                }
                throw localThrowable;
            }
        }

        /**
         * Stores any string, including null or empty, as the system id. No format is checked.
         */
        public void setTransformDomSystemId(String systemId)
        {
             String thisJoinPoint_arg0=systemId;
             JoinPoint thisJoinPoint=null;
            try
            {
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect=TracingAspect.aspectOf();
                    if(thisJoinPoint == null) thisJoinPoint=Factory.makeJP(tjpSetTransformDomSystemId,this,this,thisJoinPoint_arg0);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
                }
                // Plain assignment with no effect on m_oTransformDom.
                m_transformDomSystemId=systemId;
                Object result=null;
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect=TracingAspect.aspectOf();
                    if(thisJoinPoint == null) thisJoinPoint=Factory.makeJP(tjpSetTransformDomSystemId,this,this,thisJoinPoint_arg0);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result,thisJoinPoint);
                }
            }
            catch(Throwable localThrowable)
            {
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect=TracingAspect.aspectOf();
                    if(thisJoinPoint == null) thisJoinPoint=Factory.makeJP(tjpSetTransformDomSystemId,this,this,thisJoinPoint_arg0);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable,thisJoinPoint);
                }
                throw localThrowable;
            }
        }

        /**
         * Returns the stored option. It is -1 straight after construction, and otherwise whatever
         * setTransformOption last stored, for example 2 after setTransformOption(2).
         */
        public int getTransformOption()
        {
             JoinPoint thisJoinPoint=null;
            try
            {
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect=TracingAspect.aspectOf();
                    if(thisJoinPoint == null) thisJoinPoint=Factory.makeJP(tjpGetTransformOption,this,this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
                }
                int transformOption=m_iTransformOption;
                // This guard is the only place the int is boxed, so no Integer is created when the
                // guard is false.
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect=TracingAspect.aspectOf();
                    // Box the return value for the after-returning advice
                    Object go=Conversions.intObject(transformOption);
                    if(thisJoinPoint == null) thisJoinPoint=Factory.makeJP(tjpGetTransformOption,this,this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(go,thisJoinPoint);
                }
                return transformOption;
            }
            catch(Throwable localThrowable)
            {
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect=TracingAspect.aspectOf();
                    if(thisJoinPoint == null) thisJoinPoint=Factory.makeJP(tjpGetTransformOption,this,this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable,thisJoinPoint);
                }
                throw localThrowable;
            }
        }

        /**
         * Stores any int with no range check. After setTransformOption(-1), getTransformOption
         * cannot tell the value apart from never having been set.
         */
        public void setTransformOption(int iOption)
        {
             int thisJoinPoint_arg0=iOption;
             JoinPoint thisJoinPoint=null;
            try
            {
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect=TracingAspect.aspectOf();
                    // makeJP takes Object arguments, so the int argument is boxed here, and again
                    // at each later site if the join point is still null there.
                    if(thisJoinPoint == null) thisJoinPoint=Factory.makeJP(tjpSetTransformOption,this,this,Conversions.intObject(thisJoinPoint_arg0));
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
                }
                // Overwrites the option left at -1 by the constructor or by an earlier call.
                m_iTransformOption=iOption;
                Object result=null;
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect=TracingAspect.aspectOf();
                    if(thisJoinPoint == null) thisJoinPoint=Factory.makeJP(tjpSetTransformOption,this,this,Conversions.intObject(thisJoinPoint_arg0));
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result,thisJoinPoint);
                }
            }
            catch(Throwable localThrowable)
            {
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect=TracingAspect.aspectOf();
                    if(thisJoinPoint == null) thisJoinPoint=Factory.makeJP(tjpSetTransformOption,this,this,Conversions.intObject(thisJoinPoint_arg0));
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable,thisJoinPoint);
                }
                throw localThrowable;
            }
        }

        /**
         * Returns the stored Writer, or null. Nothing here flushes or closes it.
         */
        public Writer getWriter()
        {
             JoinPoint thisJoinPoint=null;
            try
            {
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect=TracingAspect.aspectOf();
                    if(thisJoinPoint == null) thisJoinPoint=Factory.makeJP(tjpGetWriter,this,this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
                }
                // Single read of the field, shared by the after-return call and the return
                // statement.
                Writer oWriter=m_oWriter;
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect=TracingAspect.aspectOf();
                    if(thisJoinPoint == null) thisJoinPoint=Factory.makeJP(tjpGetWriter,this,this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(oWriter,thisJoinPoint);
                }
                return oWriter;
            }
            catch(Throwable localThrowable)
            {
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect=TracingAspect.aspectOf();
                    if(thisJoinPoint == null) thisJoinPoint=Factory.makeJP(tjpGetWriter,this,this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable,thisJoinPoint);
                }
                throw localThrowable;
            }
        }

        /**
         * Stores the Writer as given. The OutputStream field is unaffected, so both destinations
         * can be set at once.
         */
        public void setWriter(Writer oWriter)
        {
             Writer thisJoinPoint_arg0=oWriter;
             JoinPoint thisJoinPoint=null;
            try
            {
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect=TracingAspect.aspectOf();
                    if(thisJoinPoint == null) thisJoinPoint=Factory.makeJP(tjpSetWriter,this,this,thisJoinPoint_arg0);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
                }
                // Plain assignment, and null clears the destination.
                m_oWriter=oWriter;
                Object result=null;
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect=TracingAspect.aspectOf();
                    if(thisJoinPoint == null) thisJoinPoint=Factory.makeJP(tjpSetWriter,this,this,thisJoinPoint_arg0);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result,thisJoinPoint);
                }
            }
            catch(Throwable localThrowable)
            {
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect=TracingAspect.aspectOf();
                    if(thisJoinPoint == null) thisJoinPoint=Factory.makeJP(tjpSetWriter,this,this,thisJoinPoint_arg0);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable,thisJoinPoint);
                }
                throw localThrowable;
            }
        }

        /**
         * Returns the stored OutputStream, or null. Nothing here flushes or closes it.
         */
        public OutputStream getOutStream()
        {
             JoinPoint thisJoinPoint=null;
            try
            {
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect=TracingAspect.aspectOf();
                    if(thisJoinPoint == null) thisJoinPoint=Factory.makeJP(tjpGetOutStream,this,this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
                }
                // Single read of the field, used for both tracing and the return.
                OutputStream oOutStream=m_oOutStream;
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect=TracingAspect.aspectOf();
                    if(thisJoinPoint == null) thisJoinPoint=Factory.makeJP(tjpGetOutStream,this,this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(oOutStream,thisJoinPoint);
                }
                return oOutStream;
            }
            catch(Throwable localThrowable)
            {
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect=TracingAspect.aspectOf();
                    if(thisJoinPoint == null) thisJoinPoint=Factory.makeJP(tjpGetOutStream,this,this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable,thisJoinPoint);
                }
                throw localThrowable;
            }
        }

        /**
         * Stores the OutputStream as given and leaves m_oWriter alone.
         */
        public void setOutStream(OutputStream oStream)
        {
             OutputStream thisJoinPoint_arg0=oStream;
             JoinPoint thisJoinPoint=null;
            try
            {
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect=TracingAspect.aspectOf();
                    if(thisJoinPoint == null) thisJoinPoint=Factory.makeJP(tjpSetOutStream,this,this,thisJoinPoint_arg0);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
                }
                // Plain assignment, and null is accepted.
                m_oOutStream=oStream;
                Object result=null;
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect=TracingAspect.aspectOf();
                    if(thisJoinPoint == null) thisJoinPoint=Factory.makeJP(tjpSetOutStream,this,this,thisJoinPoint_arg0);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result,thisJoinPoint);
                }
            }
            catch(Throwable localThrowable)
            {
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect=TracingAspect.aspectOf();
                    if(thisJoinPoint == null) thisJoinPoint=Factory.makeJP(tjpSetOutStream,this,this,thisJoinPoint_arg0);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable,thisJoinPoint);
                }
                throw localThrowable;
            }
        }

        /**
         * Adds or replaces one named parameter. Calls accumulate in the map, and there is no way
         * here to remove a single entry.
         */
        public void setXSLTParameter(String name, String value)
        {
             // Both arguments are copied at entry and passed to makeJP as the join point's two
             // arguments, in the order name, value.
             String thisJoinPoint_arg0=name;
             String thisJoinPoint_arg1=value;
             JoinPoint thisJoinPoint=null;
            try
            {
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect=TracingAspect.aspectOf();
                    if(thisJoinPoint == null) thisJoinPoint=Factory.makeJP(tjpSetXSLTParameter,this,this,thisJoinPoint_arg0,thisJoinPoint_arg1);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
                }
                // The map is created on the first call only. Before that, getXSLTParameters
                // returns null rather than an empty map.
                if(m_xsltParams == null)
                    m_xsltParams=new HashMap();

                // A duplicate name replaces the old value. For example, ("a","1") then ("a","2")
                // leaves one entry, a→2. HashMap also accepts a null name or value.
                m_xsltParams.put(name,value);
                Object result=null;
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect=TracingAspect.aspectOf();
                    if(thisJoinPoint == null) thisJoinPoint=Factory.makeJP(tjpSetXSLTParameter,this,this,thisJoinPoint_arg0,thisJoinPoint_arg1);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result,thisJoinPoint);
                }
            }
            catch(Throwable localThrowable)
            {
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect=TracingAspect.aspectOf();
                    if(thisJoinPoint == null) thisJoinPoint=Factory.makeJP(tjpSetXSLTParameter,this,this,thisJoinPoint_arg0,thisJoinPoint_arg1);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable,thisJoinPoint);
                }
                throw localThrowable;
            }
        }

        /**
         * Returns the stored map itself, not a copy, or null if setXSLTParameter was never called.
         * Changes the caller makes to it show up in later calls.
         */
        public HashMap getXSLTParameters()
        {
             JoinPoint thisJoinPoint=null;
            try
            {
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect=TracingAspect.aspectOf();
                    if(thisJoinPoint == null) thisJoinPoint=Factory.makeJP(tjpGetXSLTParameters,this,this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
                }
                // Single read of the field, so the traced map and the returned map are the same
                // object.
                HashMap oParams=m_xsltParams;
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect=TracingAspect.aspectOf();
                    if(thisJoinPoint == null) thisJoinPoint=Factory.makeJP(tjpGetXSLTParameters,this,this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(oParams,thisJoinPoint);
                }
                return oParams;
            }
            catch(Throwable localThrowable)
            {
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect=TracingAspect.aspectOf();
                    if(thisJoinPoint == null) thisJoinPoint=Factory.makeJP(tjpGetXSLTParameters,this,this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable,thisJoinPoint);
                }
                throw localThrowable;
            }
        }

        /**
         * The implicit super() call to DfOpObjProps runs before this try block, so an exception
         * thrown there bypasses this catch.
         */
        public DfXMLTransformOpObjProps()
        {
             JoinPoint thisJoinPoint=null;
            try
            {
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect=TracingAspect.aspectOf();
                    // The join point is built with this before any field below is assigned, so the
                    // aspect sees the object still partly initialised.
                    if(thisJoinPoint == null) thisJoinPoint=Factory.makeJP(tjpConstructor,this,this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
                }
                // -1 is the option's starting value, and getTransformOption returns it until
                // setTransformOption is called.
                m_iTransformOption=-1;
                // These null assignments match Java's defaults. m_oWriter, m_oOutStream and
                // m_xsltParams are not assigned here and keep the default null.
                m_oURLSpec=null;
                m_oReader=null;
                m_oInpDom=null;
                m_oTransformDom=null;
                m_iTransformOption=-1;
                m_transformDomSystemId=null;
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect=TracingAspect.aspectOf();
                    if(thisJoinPoint == null) thisJoinPoint=Factory.makeJP(tjpConstructor,this,this);
                    // This after-return call is a different aspect method from the one the
                    // accessors use. It takes only the join point, because a constructor returns
                    // no value.
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(thisJoinPoint);
                }
            }
            catch(Throwable localThrowable)
            {
                // Any throwable from the field assignments or from the aspect calls is reported,
                // then rethrown unchanged.
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect=TracingAspect.aspectOf();
                    if(thisJoinPoint == null) thisJoinPoint=Factory.makeJP(tjpConstructor,this,this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable,thisJoinPoint);
                }
                throw localThrowable;
            }
        }

        // Rethrows any throwable without having to declare it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable ex)
            throws T
        {
            // Casting to the type variable is unchecked, so no check happens at run time, and any
            // throwable, including a checked one, leaves as it is. The RuntimeException return
            // type is never produced, and it exists so callers can write throw rethrow(x).
            throw (T) ex;
        }
    }
