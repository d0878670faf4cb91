package com.seldevia.fc.client.qb;

/**
 * Orders result items: first by docbase (when asked), then by the sort attributes.
 */
interface IDfQueryComparator
{
    void setSortAttrs(String sortAttrs[]);

    /**
     * The attribute names results are ordered by, in priority order.
     */
    String[] getSortAttrs();

    /**
     * One flag for each sort attribute, true for descending.
     */
    void setDescend(boolean bDescend[]);

    boolean[] getDescend();

    void setDocbaseSorting(boolean bSortByDocbase, boolean bDescend);

    /**
     * Negative, zero or positive, as with Comparator.
     */
    int compare(DfQueryResultItem item1, DfQueryResultItem item2);
}
