/*
 * Checks each value that is set or inserted: it must parse as an int within the configured range,
 * and it is stored in normalized decimal form. Reads go to the stored values unchanged.
 */
package com.seldevia.fc.client.attributehandler;

import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;

/**
 * Accepts only whole numbers between a minimum and a maximum value (both inclusive).
 */
public class DfIntegerFilter extends DfAbstractAttributeFilter {
    private final int m_minValue;
    private final int m_maxValue;

    public DfIntegerFilter(int minValue, int maxValue) {
        m_minValue = minValue;
        m_maxValue = maxValue;
    }

    public void set(IDfTypedObject object, String attributeName, int valueIndex, String value) throws DfException {
        super.set(object, attributeName, valueIndex, check(attributeName, value));
    }

    public void insert(IDfTypedObject object, String attributeName, int valueIndex, String value) throws DfException {
        super.insert(object, attributeName, valueIndex, check(attributeName, value));
    }

    /**
     * Surrounding blanks are dropped and the number is rewritten, so " 042 " is stored as "42". A
     * null value fails at trim and is reported as not an integer, as is text beyond the int range.
     */
    private String check(String attributeName, String value) {
        int intValue;
        try {
            intValue = Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            throw new IllegalArgumentException("Invalid value \"" + value + "\" for " + attributeName + ": not an integer");
        }
        // Both bounds are inclusive: with 1 and 10, the values 1 and 10 pass and 11 is refused.
        if (intValue < m_minValue || intValue > m_maxValue) {
            throw new IllegalArgumentException("Invalid value " + intValue + " for " + attributeName
                    + ": must be between " + m_minValue + " and " + m_maxValue);
        }
        return Integer.toString(intValue);
    }
}
