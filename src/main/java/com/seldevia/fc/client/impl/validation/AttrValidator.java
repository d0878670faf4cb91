/*
 * Checks one attribute of a persistent object against its data dictionary entry. The constructor
 * turns the entry's expression constraints into one rule. validate applies the required-value
 * check and then evaluates that rule against the stored object. validateWithValues evaluates only
 * the rule, against supplied attribute names and value lists.
 */
package com.seldevia.fc.client.impl.validation;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfValidationException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;

/**
 * Checks the values of one attribute against its rules in the data dictionary: a value is
 * required, and the value constraints of the attribute hold.
 */
public class AttrValidator
{
    private final IDfPersistentObject m_object;
    private final String m_attrName;
    private final IDfProperties m_attrInfo;
    private final ObjRule m_rule;

    AttrValidator(IDfPersistentObject object, String attrName, IDfProperties attrInfo) throws DfException
    {
        m_object = object;
        m_attrName = attrName;
        m_attrInfo = attrInfo;
        m_rule = new ObjRule();
        m_rule.setObjExprConstraints(new DfList());
        // Constraint ids and their messages are paired by index, so val_constraint_msg is read at
        // the same positions. An attribute without val_constraint keeps an empty rule.
        if (attrInfo.containsProperty("val_constraint")) {
            IDfList ids = attrInfo.getList("val_constraint");
            IDfList messages = attrInfo.getList("val_constraint_msg");
            for (int i = 0; i < ids.getCount(); i++)
                m_rule.addObjExprConstraint(new ObjExprConstraint(object.getSession(), ids.getId(i), messages.getString(i), attrName));
        }
    }

    public void validate(int stopAfterNumOfErrors, Validator validator) throws DfException
    {
        // A required attribute fails when it has no values or when getString gives an empty
        // string; the throw comes before the rule, so its constraints are not evaluated then.
        if ((m_attrInfo.getBoolean("is_required") || m_attrInfo.getBoolean("not_null"))
                && (m_object.getValueCount(m_attrName) == 0 || m_object.getString(m_attrName).length() == 0))
            throw new DfValidationException("DM_VALIDATION_E_VALUE_REQUIRED", new Object[] { m_attrName }, m_attrName);
        m_rule.evaluate(m_object, stopAfterNumOfErrors, validator);
    }

    public void validateWithValues(IDfList attrNames, IDfList valuesLists, int stopAfterNumOfErrors, Validator validator)
        throws DfException
    {
        // No required-value check is made here; only the constraints run.
        m_rule.evaluate(attrNames, valuesLists, stopAfterNumOfErrors, validator);
    }
}
