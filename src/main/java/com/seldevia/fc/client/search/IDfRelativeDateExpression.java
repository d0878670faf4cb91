package com.seldevia.fc.client.search;

import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * Compares a date attribute with a date relative to now, such as "less than 3 days ago". The time
 * unit is a java.util.Calendar field number.
 */
@Visibility(
        visibility = VisibilityType.PUBLIC
)
public interface IDfRelativeDateExpression extends IDfAttrExpression {
    /**
     * Each value equals the java.util.Calendar field number: YEAR 1, MONTH 2, WEEK_OF_YEAR 3, DATE
     * 5, HOUR 10, MINUTE 12, SECOND 13.
     */
    int TIME_UNIT_YEAR = 1;
    int TIME_UNIT_MONTH = 2;
    int TIME_UNIT_WEEK = 3;
    int TIME_UNIT_DAY = 5;
    int TIME_UNIT_HOUR = 10;
    int TIME_UNIT_MINUTE = 12;
    int TIME_UNIT_SECOND = 13;

    /**
     * @return how many time units from now the date lies (negative in the past)
     */
    int getTimeQuantity();

    /**
     * One of the TIME_UNIT constants; a quantity of -3 with TIME_UNIT_DAY means three days before
     * now.
     */
    int getTimeUnit();

    /**
     * @return the date the condition compares with, now moved by the time quantity, written in
     *         the expression's date format
     */
    String getValue();
}
