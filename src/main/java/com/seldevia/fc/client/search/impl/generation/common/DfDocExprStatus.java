package com.seldevia.fc.client.search.impl.generation.common;

/**
 * The DQL generated for an expression: its attribute part and its full-text part (each null when
 * empty), with the number of expressions each holds.
 */
public class DfDocExprStatus
{
    private final String m_attrExpression;
    private final int m_attrCount;
    private final String m_fullTextExpression;
    private final int m_fullTextCount;
    /**
     * True only through the five-argument constructor; the others leave it false.
     */
    private final boolean m_notFulltextOperatorApplied;

    public DfDocExprStatus(String attrExpression, String fullTextExpression)
    {
        // A count is 1 when its expression is given and 0 when it is null; ("a = 1", null) gives
        // counts 1 and 0.
        this(attrExpression, attrExpression == null ? 0 : 1, fullTextExpression, fullTextExpression == null ? 0 : 1);
    }

    public DfDocExprStatus(String attrExpression, int attrCount, String fullTextExpression, int fullTextCount)
    {
        // The full-text part is taken as not negated.
        this(attrExpression, attrCount, fullTextExpression, fullTextCount, false);
    }

    /**
     * @param notFulltextOperatorApplied true when the full-text part is negated
     */
    public DfDocExprStatus(String attrExpression, int attrCount, String fullTextExpression, int fullTextCount,
            boolean notFulltextOperatorApplied)
    {
        m_attrExpression = attrExpression;
        m_attrCount = attrCount;
        m_fullTextExpression = fullTextExpression;
        m_fullTextCount = fullTextCount;
        m_notFulltextOperatorApplied = notFulltextOperatorApplied;
    }

    public String getAttrExpression()
    {
        return m_attrExpression;
    }

    public int getAttrCount()
    {
        return m_attrCount;
    }

    public String getFullTextExpression()
    {
        return m_fullTextExpression;
    }

    public int getFullTextCount()
    {
        return m_fullTextCount;
    }

    /**
     * @return true when the full-text part is negated
     */
    public boolean isNotFulltextOperatorApplied()
    {
        return m_notFulltextOperatorApplied;
    }
}
