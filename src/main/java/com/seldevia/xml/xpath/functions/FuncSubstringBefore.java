package com.seldevia.xml.xpath.functions;

import org.apache.xpath.XPathContext;
import org.apache.xpath.objects.XObject;
import org.apache.xpath.objects.XString;
import org.apache.xpath.functions.Function2Args;

/**
 * Execute the XPATH substring-before() function.
 * <pre>
 * string substring-before(string, string)
 * 
 * Xpath substring-before(aString1, aString2) returns the substring of aString1 
 * that precedes the first occurrence of aString2 in aString1.
 * If aString2 does not occur in aString1, then substring-before returns an empty string.
 * </pre>
 * 
 */
public class FuncSubstringBefore extends Function2Args
{
    public FuncSubstringBefore() {}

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
        String s1 = getArg0().execute(xctxt).str();
        String s2 = getArg1().execute(xctxt).str();
        // This works on java.lang.String, so an empty s2 matches at 0 and the result is empty.
        int index = s1.indexOf(s2);
        XString ret;
        if (-1 == index)
            ret = XString.EMPTYSTRING;
        else
            ret = new XString(s1.substring(0, index));
        return ret;
    }
}
