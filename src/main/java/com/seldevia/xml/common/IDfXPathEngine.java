package com.seldevia.xml.common;

/**
 * Evaluates XPath expressions, which may call static methods of Java classes bound to prefixes.
 */
public interface IDfXPathEngine {

    /** Binds the prefix to the Java class, so that prefix:method() calls the class's method. */
    public void addJavaClass(String prefix, String classname);

    /** The value of the expression as a string. */
    public String evaluate(String code) throws DfTransformerException;
}
