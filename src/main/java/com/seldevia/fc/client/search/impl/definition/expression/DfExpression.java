package com.seldevia.fc.client.search.impl.definition.expression;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfExpression;
import com.seldevia.fc.common.DfException;

import java.util.List;

/**
 * Base of the search expressions: keeps the date format of date values.
 */
public abstract class DfExpression implements IDfExpression
{
    /** The wildcard characters that values may hold. */
    protected static final String[] SUPPORTED_WILDCARD_CHARACTERS_SET = { "*", "?" };

    /**
     * Null stands for the default format.
     */
    private String m_dateFormat;

    protected DfExpression()
    {
    }

    protected DfExpression(String dateFormat)
    {
        m_dateFormat = dateFormat;
    }

    /**
     * @return the date format given to the expression, or the default one
     */
    public String getDateFormat()
    {
        // setDateFormat(null) brings back the default.
        return m_dateFormat == null ? DATE_FORMAT_DEFAULT : m_dateFormat;
    }

    public void setDateFormat(String dateFormat)
    {
        m_dateFormat = dateFormat;
    }

    /**
     * @return a deep copy of the expression
     */
    public abstract DfExpression copy() throws DfException;

    /**
     * @return the expression in its simplest form; this expression by default
     */
    public DfExpression normalize()
    {
        // Callers must use the value returned, because a subclass may return another object.
        return this;
    }

    /**
     * @param repeatedAttributes the repeating attributes of the searched type
     * @return true when the expression can be run as a full-text (FTDQL) query
     */
    public boolean isFullTextCompliant(List<String> repeatedAttributes)
    {
        // Kinds of expressions that are not compliant by default must override this to allow
        // FTDQL.
        return false;
    }

    /**
     * Checks the expression before a query is generated from it; accepts everything by default.
     */
    public void validate() throws DfSearchException
    {
    }
}
