package com.seldevia.xml;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.xml.common.DfParserFactory;
import com.seldevia.xml.common.DfTransformerException;
import com.seldevia.xml.common.IDfXPathEngine;
import org.apache.xalan.extensions.ExtensionHandler;
import org.apache.xalan.extensions.ExtensionHandlerJavaClass;
import com.seldevia.xml.xpath.XPath;
import com.seldevia.xml.xpath.XPathContext;

import javax.xml.transform.TransformerException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;

public class DfXPathEngine implements IDfXPathEngine {
    /**
     * Fields are set in this order before any other method can run; addJavaClass and evaluate both
     * depend on the resolver, the context and DF_XALAN_PREFIX being non-null.
     */
    public DfXPathEngine() {
        // The join point is built lazily, at most once per call, and the same object is shared by
        // the before, after-returning and after-throwing hooks.
        JoinPoint point = null;
        try {
            // The tracing hooks run only while this flag is true; with it false the method body
            // runs with no tracing work at all.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorJP, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            this.m_resolver = new DfPrefixResolver();
            this.m_xpathSupport = new XPathContext();
            this.m_dummy = DfParserFactory.newDocument();
            // Prepended to a class name to form its extension namespace URI, and searched for
            // again in evaluate to recover the class name from a bound URI.
            this.DF_XALAN_PREFIX = "xalan://";
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorJP, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorJP, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // The exception is rethrown unchanged after tracing, so callers see exactly what the
            // body threw.
            throw e;
        }
    }

    /**
     * Both steps are needed: the handler is found by URI in the extensions table, while the
     * expression only names the prefix, which the resolver maps to that URI.
     */
    private void addExtensionHandler(String prefix, String uri, ExtensionHandler extNS) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(addExtensionHandlerJP, this, this, new Object[] {prefix, uri, extNS});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            this.m_xpathSupport.getExtensionsTable()
                    .addExtensionNamespace(uri, extNS);
            // The prefix map is the same one evaluate reads to find a class bound to an
            // expression's leading prefix.
            this.m_resolver.m_prefixes.put(prefix, uri);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(addExtensionHandlerJP, this, this, new Object[] {prefix, uri, extNS});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(addExtensionHandlerJP, this, this, new Object[] {prefix, uri, extNS});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public void addJavaClass(String prefix, String classname) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(addJavaClassJP, this, this, prefix, classname);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String uri = this.DF_XALAN_PREFIX + classname;
            // The class is only named here, not loaded; a missing class surfaces later, when
            // evaluate checks it before running an expression.
            addExtensionHandler(prefix, uri, new ExtensionHandlerJavaClass(uri, "javaclass", classname));
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(addJavaClassJP, this, this, prefix, classname);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(addJavaClassJP, this, this, prefix, classname);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public String evaluate(String code) throws DfTransformerException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(evaluateJP, this, this, code);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String result;
            try {
                // A prefix bound to a Java extension class must name a loadable class
                int index = code.indexOf(":");
                // Only text before the first colon is treated as a prefix, so the check applies
                // only when the expression starts with a bound prefix; for "concat(util:f())" the
                // candidate "concat(util" is not in the map and the check is skipped.
                if (index != -1) {
                    String prefix = code.substring(0, index);
                    String uri = (String)this.m_resolver.m_prefixes.get(prefix);
                    if (uri != null) {
                        index = uri.indexOf(this.DF_XALAN_PREFIX);
                        if (index != -1) {
                            String classname = uri.substring(index + this.DF_XALAN_PREFIX.length());
                            try {
                                // Loads and initialises the class with the caller's class loader;
                                // failure becomes a DfTransformerException naming the class
                                // instead of an error during evaluation.
                                Class.forName(classname);
                            }
                            catch (ClassNotFoundException e) {
                                throw new DfTransformerException("Java class " + classname + " not found");
                            }
                        }
                    }
                }
                // A new XPath object is compiled on each call, with no source locator, resolving
                // prefixes through the shared resolver.
                XPath xpath = new XPath(code, null, this.m_resolver, 0);
                // Any result type, such as a node set, number or boolean, is returned as its
                // toString text.
                result = xpath.execute(this.m_xpathSupport, this.m_resolver).toString();
            }
            catch (TransformerException e) {
                // Compile and execution errors are turned into the checked exception declared by
                // evaluate, keeping the message together with its location.
                throw new DfTransformerException(e.getMessageAndLocation());
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(evaluateJP, this, this, code);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(evaluateJP, this, this, code);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Reached after the after-throwing hook; the exception keeps its original type, which
            // is either the declared DfTransformerException or an unchecked one.
            throw e;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Public, and its m_prefixes map is written by addExtensionHandler and read by evaluate, so
     * prefixes added by other code are also checked for loadable classes.
     */
    public DfPrefixResolver m_resolver;
    /**
     * Holds the extensions table where handlers are registered; it is reused for every evaluation.
     */
    XPathContext m_xpathSupport;
    Document m_dummy;
    private String DF_XALAN_PREFIX;
    /**
     * Static descriptors of each traced method, built once in the static block and combined with
     * the receiver and arguments when a join point is made.
     */
    private static final JoinPoint.StaticPart addExtensionHandlerJP;
    private static final JoinPoint.StaticPart addJavaClassJP;
    private static final JoinPoint.StaticPart evaluateJP;
    private static final JoinPoint.StaticPart constructorJP;

    // Join point descriptors used by the tracing aspect
    static {
        try {
            // The factory is tied to this class, loaded by name; a failure here stops the class
            // from initialising.
            Factory factory = new Factory("DfXPathEngine.java", Class.forName("com.seldevia.xml.DfXPathEngine"));
            // Signature strings list parameter types and names each ending in a colon; the
            // modifier "1" marks public and "2" private, as in java.lang.reflect.Modifier.
            addExtensionHandlerJP = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "addExtensionHandler", "com.seldevia.xml.DfXPathEngine",
                    "java.lang.String:java.lang.String:com.seldevia.xml.xalan.extensions.ExtensionHandler:",
                    "prefix:uri:extNS:", "", "void"), 44);
            addJavaClassJP = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "addJavaClass", "com.seldevia.xml.DfXPathEngine",
                    "java.lang.String:java.lang.String:", "prefix:classname:", "", "void"), 56);
            evaluateJP = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "evaluate", "com.seldevia.xml.DfXPathEngine", "java.lang.String:",
                    "code:", "com.seldevia.xml.common.DfTransformerException:", "java.lang.String"), 72);
            constructorJP = factory.makeSJP("initialization",
                    factory.makeConstructorSig("1", "com.seldevia.xml.DfXPathEngine", "", "", ""), 30);
        }
        catch (Throwable e) {
            // Rethrows any failure as thrown, which also satisfies the compiler that the final
            // fields are never left unassigned.
            throw rethrow$(e);
        }
    }
}
