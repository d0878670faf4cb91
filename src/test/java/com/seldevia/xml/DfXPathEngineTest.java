/*
 * Calls DfXPathEngine.evaluate on expressions that need no document and compares the string
 * results. addJavaClass binds a prefix to a class name before evaluate uses that prefix. An
 * unknown class, a syntax error or an unbound prefix each surfaces as DfTransformerException.
 */
package com.seldevia.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.seldevia.xml.common.DfTransformerException;

import org.junit.Test;

/**
 * XPath expressions evaluated without a document, with prefixes bound to Java classes.
 */
public class DfXPathEngineTest {

    @Test
    public void stringFunctionsSplitAtTheFirstMatch() throws Exception {
        DfXPathEngine engine = new DfXPathEngine();
        assertEquals("1999", engine.evaluate("substring-before('1999/04/01', '/')"));
        assertEquals("04/01", engine.evaluate("substring-after('1999/04/01', '/')"));
        assertEquals("", engine.evaluate("substring-after('1999', '-')"));
        // substring rounds its numbers: a start of 1.5 becomes 2 and a length of 2.6 becomes 3, so
        // positions 2 to 4 give "234"; with start -1 and length 3, only position 1 lies from -1 up
        // to but not including 2, giving "1".
        assertEquals("234", engine.evaluate("substring('12345', 1.5, 2.6)"));
        assertEquals("1", engine.evaluate("substring('12345', -1, 3)"));
    }

    @Test
    public void aPrefixBoundToAJavaClassCallsItsStaticMethods() throws Exception {
        DfXPathEngine engine = new DfXPathEngine();
        engine.addJavaClass("m", "java.lang.Math");
        // The numeric result of max comes back as the string "3", without a fractional part.
        assertEquals("3", engine.evaluate("m:max(2, 3)"));
        // a later binding of the prefix replaces the earlier one
        engine.addJavaClass("m", "java.lang.Integer");
        assertEquals("101", engine.evaluate("m:toBinaryString(5)"));
    }

    @Test
    public void unknownClassesAndBadExpressionsAreReported() throws Exception {
        DfXPathEngine engine = new DfXPathEngine();
        engine.addJavaClass("x", "no.such.Clazz");
        try {
            engine.evaluate("x:f()");
            fail();
        } catch (DfTransformerException expected) {
            // The message has to name the class that could not be found.
            assertTrue(expected.getMessage(), expected.getMessage().indexOf("no.such.Clazz") != -1);
        }
        try {
            engine.evaluate("substring-before('a'");
            fail();
        } catch (DfTransformerException expected) {
        }
        try {
            // a prefix bound to nothing
            engine.evaluate("y:f()");
            fail();
        } catch (DfTransformerException expected) {
        }
    }
}
