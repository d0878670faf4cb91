package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping;

import com.seldevia.fc.common.DfException;

/**
 * A condition of the where clause of a complex query: a condition on one alias (a query part) or
 * a set of conditions.
 */
public interface IBooleanCondition
{
    /**
     * Calls the visit overload that matches the concrete type.
     */
    void acceptVisitor(IBooleanConditionVisitor visitor) throws DfException;
}
