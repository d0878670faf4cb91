package com.seldevia.xml.xpath.functions;

import org.apache.xml.utils.XMLString;
import org.apache.xpath.XPathContext;
import org.apache.xpath.objects.XObject;
import org.apache.xpath.objects.XString;
import org.apache.xpath.functions.Function2Args;

/**
 * Execute the XPATH substring-after() function.
 * <pre>
 * string substring-after(string, string)
 *
 * Xpath substring-after(aString1, aString2) returns the substring of aString1 that follows 
 * the first occurrence of aString2 in aString1.
 * If aString2 does not occur in aString1, then substring-after returns an empty string.
 * </pre>
 * 
 */
public class FuncSubstringAfter extends Function2Args
{
    public FuncSubstringAfter() {}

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
        XMLString s2 = getArg1().execute(xctxt).xstr();
        // index is the 0-based position of the first match, or -1 when s2 does not occur.
        int index = s1.indexOf(s2);
        XString ret;
        if (-1 == index)
            ret = XString.EMPTYSTRING;
        else
        {
            // Skips the match itself. substring-after("1999/04/01","/") has index 4, so the result
            // starts at 5: "04/01".
            ret = (XString)s1.substring(index+s2.length());
        }
        return ret;
    }
}
