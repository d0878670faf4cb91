package com.seldevia.fc.client.qb;

/**
 * Makes the comparator that sorts the result items.
 */
final class DfQueryCompareFactory
{
    /**
     * No instances; only the static methods are used.
     */
    private DfQueryCompareFactory()
    {
    }

    static IDfQueryComparator createMatchCase()
    {
        return new DfQueryCaseCompare();
    }

    static IDfQueryComparator createNoCase()
    {
        return new DfQueryNoCaseCompare();
    }
}
