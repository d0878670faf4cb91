package com.seldevia.xml.xpath.functions;

import org.apache.xpath.XPathContext;
import org.apache.xpath.objects.XObject;
import org.apache.xpath.objects.XString;
import org.apache.xpath.functions.FunctionDef1Arg;

/**
 * Execute the XPath string() function.
 * <pre>
 * string string(object)
 *    The string function converts an object to a string as follows:
 *    	node-set is converted to a string by returning the string-value of the node in the node-set that is first in document order. If the node-set is empty, an empty string is returned.
 *      number is converted to a string as follows
 *      	NaN is converted to the string NaN
 *      	positive zero is converted to the string 0
 *      	negative zero is converted to the string 0
 *      	positive infinity is converted to the string Infinity
 *      	negative infinity is converted to the string -Infinity
 *      	if the number is an integer, the number is represented in decimal form as a Number with no decimal point and no leading zeros, preceded by a minus sign (-) if the number is negative
 *      	otherwise, the number is represented in decimal form as a Number including a decimal point with at least one digit before the decimal point and at least one digit after the decimal point, preceded by a minus sign (-) if the number is negative; there must be no leading zeros before the decimal point apart possibly from the one required digit immediately before the decimal point
 *      	Note that the number may be represented internally in scientific notation, but, when it is converted to a string using the string function, it is always represented in decimal notation.
 *      boolean false is converted to the string false
 *      boolean true is converted to the string true
 *    An object of a type other than the four basic types is converted to a string in a way that is dependent on that type.
 * </pre>
 */
public class FuncString extends FunctionDef1Arg
{
    
    public FuncString(){};


    /**
     * Execute the function.  The function must return
     * a valid object.
     * @param xctxt The current execution context.
     * @return A valid XObject.
     *
     * @throws javax.xml.transform.TransformerException
     */
    @Override
    public XObject execute(XPathContext xctxt)
            throws javax.xml.transform.TransformerException
    {
        // The cast assumes getArg0AsString yields an XString. Any other XMLString would fail here
        // with a ClassCastException rather than being wrapped. The number, boolean and node-set
        // conversions listed above all happen inside that call.
        return (XString) getArg0AsString(xctxt);
    }
}
