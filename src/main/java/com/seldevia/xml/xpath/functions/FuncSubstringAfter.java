package com.seldevia.xml.xpath.functions;

import com.seldevia.xml.xalan.utils.XMLString;
import com.seldevia.xml.xpath.XPathContext;
import com.seldevia.xml.xpath.objects.XObject;
import com.seldevia.xml.xpath.objects.XString;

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
        XMLString s1 = m_arg0.execute(xctxt).xstr();
        XMLString s2 = m_arg1.execute(xctxt).xstr();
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
