/*
 * Shared string constants: three lower-case words, one upper-case key, an empty string and the
 * five predefined XML entity references. All are assigned once in the static block and are
 * read-only afterwards.
 */
package com.seldevia.fc.common;

public final class DfConstants
{

    public static final String CONTAINMENT;
    public static final String ASSEMBLY;
    public static final String ROOT;
    public static final String ATTRVALUES;
    public static final String EMPTY_STRING;
    public static final String AMP_CHARREF;
    public static final String GREATERTHAN_CHARREF;
    public static final String LESSTHAN_CHARREF;
    public static final String APOS_CHARREF;
    public static final String QUOTE_CHARREF;
   
    /**
     * Interning a literal returns the pooled instance the literal already is, so each field is
     * identical by == to the same literal elsewhere.
     */
    static 
    {
        CONTAINMENT = "containment".intern();
        ASSEMBLY = "assembly".intern();
        ROOT = "root".intern();
        ATTRVALUES = "ATTRVALUES".intern();
        EMPTY_STRING = "".intern();
        AMP_CHARREF = "&amp;".intern();
        GREATERTHAN_CHARREF = "&gt;".intern();
        LESSTHAN_CHARREF = "&lt;".intern();
        APOS_CHARREF = "&apos;".intern();
        QUOTE_CHARREF = "&quot;".intern();
    }
}
