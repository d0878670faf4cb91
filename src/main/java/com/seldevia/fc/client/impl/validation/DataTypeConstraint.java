package com.seldevia.fc.client.impl.validation;

import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.IDfTime;

/**
 * Checks of values against the data type of their attribute.
 */
final class DataTypeConstraint
{
    private DataTypeConstraint()
    {
    }

    /**
     * The date the text gives in the pattern (or the preferred pattern when none is given);
     * null when the text is no valid date.
     */
    static IDfTime buildCompleteDate(String value, String pattern)
    {
        // A null pattern and an empty pattern are treated alike. Only a valid DfTime is returned,
        // so callers test for null.
        IDfTime time = pattern == null || pattern.length() == 0 ? new DfTime(value) : new DfTime(value, pattern);
        return time.isValid() ? time : null;
    }
}
