package com.seldevia.fc.client.qb;

import com.seldevia.fc.common.IDfList;

/**
 * One attribute condition of a legacy query: attribute, relational operator and value(s), joined
 * to the line before it by a logical operator ("and" or "or").
 */
public interface IDfAttrLine
{
    /**
     * The attribute name; empty or null gives no condition.
     */
    String getAttr();

    /**
     * @return "and" or "or"
     */
    String getLogicOp();

    /**
     * @return the operator code: 1 equal, 2 not equal, 3 greater than, 4 less than, 5 greater or
     *         equal, 6 less or equal, 7 begins with, 8 contains, 9 does not contain, 10 ends with,
     *         11 in, 12 not in, 13 between, 14 is null, 15 is not null
     */
    int getRelationalOp();

    /**
     * The value for single-value operators; unused by 11, 12, 14 and 15.
     */
    String getValue();

    /**
     * @return the upper bound of a "between" condition
     */
    String getEndValue();

    /**
     * @return the values of an "in" or "not in" condition
     */
    IDfList getValueList();

    /**
     * When true the condition is tested with ANY.
     */
    boolean isRepeating();

    /**
     * @return the date pattern of a date value, or null
     */
    String getTimePattern();

    boolean isVisible();
}
