package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ITypedDataIterator;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfTime;

/**
 * The kinds of content attribute value a setcontentattrs command can carry. Each kind checks its
 * value and writes it in its literal form for the server.
 */
abstract class ContentAttrType
{
    /** A quoted text value. */
    static final ContentAttrType STRING = new ContentAttrType("string")
    {
        // Any text is accepted as a string value.
        @Override
        void check(String name, String value)
        {
        }

        @Override
        String toLiteral(String value)
        {
            // For example, title with value abc yields title='abc'.
            return "'" + value + "'";
        }
    };

    /** A plain number. */
    static final ContentAttrType NUMBER = new ContentAttrType("number")
    {
        @Override
        void check(String name, String value)
            throws DfException
        {
            try
            {
                // Only checks the value. The literal is the trimmed text, so " 12 " is sent as
                // size=12.
                Double.parseDouble(value.trim());
            }
            catch (NumberFormatException e)
            {
                throw new DfException("DM_API_E_BAD_CONTENT_ATTR_VALUE", new Object[] { name, value }, e);
            }
        }
    };

    /** A date given as DATE(...). */
    static final ContentAttrType TIME = new ContentAttrType("time")
    {
        @Override
        void check(String name, String value)
            throws DfException
        {
            // The value is checked with DfTime, but the literal wraps the untrimmed text in
            // DATE(...).
            if (!DfTime.valueOf(value).isValid())
                throw new DfException("DM_API_E_BAD_CONTENT_ATTR_VALUE", new Object[] { name, value });
        }

        @Override
        String toLiteral(String value)
        {
            return "DATE(" + value + ")";
        }
    };

    /**
     * Used only by toString.
     */
    private final String m_name;

    /**
     * Private, so the three constants here are the only kinds.
     */
    private ContentAttrType(String name)
    {
        m_name = name;
    }

    abstract void check(String name, String value)
        throws DfException;

    /**
     * The value as the attribute list carries it: text quoted, a date inside DATE(...), a number
     * as it is.
     */
    String toLiteral(String value)
    {
        // Used by NUMBER and by any kind that does not override it.
        return value.trim();
    }

    /**
     * Sets the one attribute on the content of the given format, page and page modifier, by the
     * server's SET_CONTENT_ATTRS method with the parameter name=literal.
     */
    void add(IDfSysObject so, String name, String value, String formatName, int page, String pageModifier)
        throws DfException
    {
        // Checked first, so a bad value throws before any server call.
        check(name, value);
        ISession session = (ISession)so.getObjectSession();
        ITypedDataIterator result = session.getDocbaseApi().setContentAttrs(so.getObjectId(), formatName, page, pageModifier,
            name + "=" + toLiteral(value));
        // The result is closed at once; only the call's effect matters.
        result.close();
    }

    @Override
    public String toString()
    {
        return m_name;
    }
}
