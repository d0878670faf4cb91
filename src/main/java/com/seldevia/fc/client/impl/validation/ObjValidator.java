/*
 * Builds one rule from the type-level val_constraint entries of the data dictionary. It evaluates
 * that rule against the object itself or against supplied attribute names and value lists. Unlike
 * attribute validation, no required-value check is made.
 */
package com.seldevia.fc.client.impl.validation;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;

/**
 * Checks an object against the object-level constraints of its type in the data dictionary.
 */
public class ObjValidator
{
    private final IDfPersistentObject m_object;
    private final ObjRule m_rule;

    ObjValidator(IDfPersistentObject object, IDfProperties typeInfo) throws DfException
    {
        m_object = object;
        m_rule = new ObjRule();
        m_rule.setObjExprConstraints(new DfList());
        if (typeInfo.containsProperty("val_constraint")) {
            IDfList ids = typeInfo.getList("val_constraint");
            IDfList messages = typeInfo.getList("val_constraint_msg");
            for (int i = 0; i < ids.getCount(); i++)
                m_rule.addObjExprConstraint(new ObjExprConstraint(object.getSession(), ids.getId(i), messages.getString(i), null));
            // Dependencies are set only when the type has constraints at all.
            m_rule.setDependencies(typeInfo.getList("val_constraint_dep"));
        }
    }

    public void validate(int stopAfterNumOfErrors, Validator validator) throws DfException
    {
        m_rule.evaluate(m_object, stopAfterNumOfErrors, validator);
    }

    public void validateWithValues(IDfList attrNames, IDfList valuesLists, int stopAfterNumOfErrors, Validator validator)
        throws DfException
    {
        m_rule.evaluate(attrNames, valuesLists, stopAfterNumOfErrors, validator);
    }
}
