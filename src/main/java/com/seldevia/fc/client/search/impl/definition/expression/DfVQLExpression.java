package com.seldevia.fc.client.search.impl.definition.expression;

/**
 * A full-text expression written as it is sent to the full-text engine, not parsed into terms.
 */
public class DfVQLExpression extends DfFullTextExpression
{
    /**
     * isNotApplied true negates the whole value, as the parser does for a not term.
     */
    public DfVQLExpression(String value, boolean isNotApplied)
    {
        super(value, isNotApplied);
    }

    /**
     * The value is sent as it is, so it is never split into a sub-expression.
     */
    public DfExpression getExpression()
    {
        return this;
    }
}
