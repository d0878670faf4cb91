package com.seldevia.xml.xpath;

import java.util.Hashtable;
import java.util.Vector;

import javax.xml.transform.TransformerException;

import org.apache.xalan.extensions.ExtensionHandler;
import org.apache.xpath.ExtensionsProvider;
import org.apache.xpath.functions.FuncExtFunction;

/**
 * Xalan's XPath context with a table of extension namespaces of its own, so that XPath
 * expressions evaluated outside a stylesheet can call extension functions (such as static methods
 * of Java classes bound to a prefix).
 */
public class XPathContext extends org.apache.xpath.XPathContext {

    public XPathContext() {
        // The table is the owner object, which getExtensionsTable and the calls of the expressions
        // retrieve again.
        super(new ExtensionsTable(), false);
        ((ExtensionsTable) getOwnerObject()).m_context = this;
    }

    /** The extension namespaces the expressions may call into. */
    public ExtensionsTable getExtensionsTable() {
        // This is always the table passed in the constructor.
        return (ExtensionsTable) getOwnerObject();
    }

    /**
     * The handlers of the extension namespaces, by namespace URI; answers the extension calls of
     * the expressions. The handlers are called without an expression context: the Java class
     * handler takes the owner of a context's XPath context for a stylesheet transformer, which
     * here there is none of.
     */
    public static final class ExtensionsTable implements ExtensionsProvider {

        private final Hashtable m_handlers = new Hashtable();

        private XPathContext m_context;

        ExtensionsTable() {
        }

        public void addExtensionNamespace(String uri, ExtensionHandler extNS) {
            // A URI added again replaces its earlier handler. The Hashtable rejects a null URI or
            // handler with a NullPointerException.
            m_handlers.put(uri, extNS);
        }

        public ExtensionHandler get(String uri) {
            return (ExtensionHandler) m_handlers.get(uri);
        }

        public boolean functionAvailable(String ns, String funcName) throws TransformerException {
            ExtensionHandler handler = get(ns);
            // An unregistered namespace reports the function as unavailable rather than throwing.
            return handler != null && handler.isFunctionAvailable(funcName);
        }

        public boolean elementAvailable(String ns, String elemName) throws TransformerException {
            ExtensionHandler handler = get(ns);
            return handler != null && handler.isElementAvailable(elemName);
        }

        public Object extFunction(String ns, String funcName, Vector argVec, Object methodKey)
            throws TransformerException {
            // The null is the expression context, which this table has none of.
            return getHandler(ns).callFunction(funcName, argVec, methodKey, null);
        }

        public Object extFunction(FuncExtFunction extFunction, Vector argVec) throws TransformerException {
            return getHandler(extFunction.getNamespace()).callFunction(extFunction, argVec, null);
        }

        private ExtensionHandler getHandler(String ns) throws TransformerException {
            ExtensionHandler handler = get(ns);
            if (handler == null) {
                // A call into an unregistered namespace fails with a TransformerException naming
                // the namespace, not a NullPointerException.
                throw new TransformerException("No extension handler for the namespace " + ns);
            }
            return handler;
        }
    }
}
