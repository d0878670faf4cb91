/*
 * Resolves XPath namespace prefixes for Xalan using a fixed table, where only "java" and "xalan"
 * are mapped and the DOM context node is ignored.
 */
package com.seldevia.xml;

import org.apache.xml.utils.PrefixResolver;

import java.util.Hashtable;

class DfPrefixResolver implements PrefixResolver
{
    Hashtable m_prefixes;

    DfPrefixResolver(){
		m_prefixes = new Hashtable();
		m_prefixes.put ("java", "http://xml.apache.org/xslt/java");
		m_prefixes.put ("xalan", "http://xml.apache.org/xalan");
    }

    public String getNamespaceForPrefix (String prefix) {
    // An unmapped prefix yields null; a null prefix makes Hashtable throw NullPointerException.
    return ((String)m_prefixes.get(prefix));
    }

    public String getNamespaceForPrefix (String prefix, org.w3c.dom.Node namespaceContext) {
    return getNamespaceForPrefix(prefix);
    }

    public String getBaseIdentifier () {
    return null;
    }

    public boolean handlesNullPrefixes () {
    return false;
    }
}
