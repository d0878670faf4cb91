package com.seldevia.fc.client.search.impl.rater.eval;

import com.seldevia.fc.common.IDfValue;

/**
 * One attribute value of a result as the evaluators read it: the value and its text.
 */
public class TextEntry
{
    public TextEntry(IDfValue value)
    {
        m_value = value;
        String text = value == null ? null : value.asString();
        // A null value or text becomes "", so evaluators never get null text and IS_NULL sees it
        // as empty.
        m_text = text == null ? "" : text;
    }

    public IDfValue getValue()
    {
        return m_value;
    }

    public String getText()
    {
        return m_text;
    }

    private final IDfValue m_value;
    private final String m_text;
}
