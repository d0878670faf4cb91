package com.seldevia.xml.xpath;

import javax.xml.transform.SourceLocator;
import javax.xml.transform.TransformerException;

import org.apache.xml.dtm.DTM;
import org.apache.xml.utils.PrefixResolver;
import org.apache.xpath.objects.XObject;

/**
 * Xalan's compiled XPath expression, which can also be evaluated without a context node, for
 * expressions that only compute values and call functions.
 */
public class XPath extends org.apache.xpath.XPath {

    public XPath(String exprString, SourceLocator locator, PrefixResolver prefixResolver, int type)
        throws TransformerException {
        super(exprString, locator, prefixResolver, type);
    }

    /** Evaluates the expression with no context node. */
    public XObject execute(org.apache.xpath.XPathContext xctxt, PrefixResolver namespaceContext)
        throws TransformerException {
        // DTM.NULL is Xalan's handle for no node, so the expression cannot start from a context
        // node.
        return execute(xctxt, DTM.NULL, namespaceContext);
    }
}
