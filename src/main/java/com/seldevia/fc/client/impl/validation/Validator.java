package com.seldevia.fc.client.impl.validation;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfValidator;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.DfValidationException;
import com.seldevia.fc.common.IDfProperties;

/**
 * Checks an object against the rules of its data dictionary, the attribute rules first and the
 * object rules after them.
 */
public class Validator implements IDfValidator
{
    private final IDfPersistentObject m_object;
    private final ValidationManager m_manager;
    private int m_currErrors;

    Validator(IDfPersistentObject object, ValidationManager manager)
    {
        m_object = object;
        m_manager = manager;
    }

    /**
     * All failures are gathered and thrown together, chained to the first one.
     */
    public void validateAll(IDfProperties attrValues, boolean ignoreOptionalRules) throws DfException
    {
        // The count is reset first so that a clean run does not report the failures of an earlier
        // call.
        resetCurrErrors();
        DfValidationException errors = null;
        int count = m_object.getAttrCount();
        for (int i = 0; i < count; i++) {
            // Only validation failures are caught. Any other DfException ends validation at once
            // and nothing gathered so far is thrown.
            try {
                m_manager.createAttrValidatorWithObj(m_object, m_object.getAttr(i).getName()).validate(0, this);
            } catch (DfValidationException e) {
                // The first failure heads the chain and later ones are appended to it.
                errors = (DfValidationException) DfException.appendException(errors, e, 0);
            }
        }
        // Object rules are checked even when attribute rules failed, so one call reports both
        // kinds.
        try {
            m_manager.createObjValidatorWithObj(m_object).validate(0, this);
        } catch (DfValidationException e) {
            errors = (DfValidationException) DfException.appendException(errors, e, 0);
        }
        if (errors != null) {
            // The count is set only when there are failures; otherwise it keeps the zero set at
            // the start.
            m_currErrors = errors.getCount();
            throw errors;
        }
    }

    /**
     * The number of failures the last validation found.
     */
    int getCurrErrors()
    {
        return m_currErrors;
    }

    /**
     * The date pattern the values of time attributes are read with.
     */
    public String getTimePattern()
    {
        return DfPreferences.getInstance().getDateFormat();
    }

    void resetCurrErrors()
    {
        m_currErrors = 0;
    }
}
