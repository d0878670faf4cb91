package com.seldevia.xml.xpath.functions;

import org.apache.xalan.res.XSLMessages;
import org.apache.xml.utils.XMLString;
import org.apache.xpath.XPathContext;
import org.apache.xpath.objects.XObject;
import org.apache.xpath.objects.XString;
import org.apache.xpath.functions.Function3Args;
import org.apache.xpath.functions.WrongNumberArgsException;
import org.apache.xpath.res.XPATHErrorResources;

/**
 * Execute the substring() function.
 * <pre>
 * string substring(string, number, number?)
 *
 * The substring function returns the substring of the first argument starting at the 
 * position specified in the second argument with length specified in the third argument. 
 * For example, substring("12345",2,3) returns "234". If the third argument is not
 * specified, it returns the substring starting at the position specified in the second 
 * argument and continuing to the end of the string. For example, substring("12345",2) 
 * returns "2345".
 * More precisely, each character in the string  (see [3.6 Strings]) is considered to have a 
 * numeric position: the position of the first character is 1, the position of the second 
 * character is 2 and so on. The returned substring contains those characters for which the 
 * position of the character is greater than or equal to the rounded value of the second 
 * argument and, if the third argument is specified, less than the sum of the rounded value 
 * of the second argument and the rounded value of the third argument; the comparisons and 
 * addition used for the above follow the standard IEEE 754 rules; rounding is done as if by 
 * a call to the round function; substring must return an empty string if the value of the 
 * second argument is NaN, or if the sum of the value of the second argument and the value of 
 * the third argument is NaN.
 * NOTE: Implementers should take care of the special case where from is negative.
 * </pre>
 * 
 */
public class FuncSubstring extends Function3Args
{
    public FuncSubstring(){}
    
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

        XMLString s1 = getArg0().execute(xctxt).xstr();
        double start = getArg1().execute(xctxt).num();
        int lenOfS1 = s1.length();

        // An empty first argument returns at once, so the third argument is never evaluated in
        // that case.
        if (lenOfS1 <= 0)
            return XString.EMPTYSTRING;

        int i, startInt;
        if (Double.isNaN(start))
        {
            // Index 0 keeps any later substring call in range. Start is pushed far negative so the
            // end index computed from it normally falls below zero and clamps to 0.
            startInt = 0;     // Beyond all hope, but account for this possibility anyway.
            start = -1000000;
        }
        else
        {
		    // Math.round rounds halves upward: 1.5 becomes 2 and -0.5 becomes 0.
		    start = Math.round(start);  
            // Converts the 1-based XPath position to a 0-based index. Positions of zero or less
            // all start at index 0.
            startInt = start > 0 ? (int)start - 1 : 0;
        }

        XString ret;
        if (null != getArg2())
        {
            double len = getArg2().num(xctxt);
            // Exclusive 0-based end index. For substring("12345",2,3), i = 3+2-1 = 4, giving
            // substring(1,4) = "234". A negative start shortens the result:
            // substring("12345",-1,3) gives i = 1, which is "1".
            i = (int)(Math.round(len) + start) - 1;
            // Both indices are clamped to [0, length] so that positions outside the string select
            // nothing from outside it.
            if(i < 0) 
                i = 0;
            else if(i > lenOfS1)
                i = lenOfS1;
            if(startInt > lenOfS1)
                startInt = lenOfS1;  

            if(i < startInt)
                i = startInt;
            ret = (XString)s1.substring(startInt, i);
        }
        else
        {
            if (startInt > lenOfS1)
                startInt = lenOfS1;   
            ret = (XString)s1.substring(startInt);
        }
      
        return ret;

    }

    /**
     * Check that the number of arguments passed to this function is correct.
     * @param argNum The number of arguments that is being passed to the function.
     * @throws WrongNumberArgsException
     */
    @Override
    public void checkNumberArgs(int argNum)
            throws WrongNumberArgsException
    {
        // Only the lower bound is enforced here, because the third argument is optional.
        if (argNum < 2)
            throw new WrongNumberArgsException(XSLMessages.createXPATHMessage(XPATHErrorResources.ER_TWO_OR_THREE, null));
    }

}
