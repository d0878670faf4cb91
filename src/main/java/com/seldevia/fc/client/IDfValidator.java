package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfProperties;

/**
 * Checks the values of an object against the rules of its data dictionary.
 */
public interface IDfValidator
{
    /**
     * Checks every attribute rule and object rule; attrValues, when given, stand in for the
     * object's own values.
     */
    void validateAll(IDfProperties attrValues, boolean ignoreOptionalRules) throws DfException;

    String getTimePattern();
}
