package com.seldevia.fc.client.impl.validation;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfValidator;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * Makes the validators of the objects of a session, from the data dictionary of their type,
 * lifecycle and state.
 */
public class ValidationManager
{
    public ValidationManager()
    {
    }

    public IDfValidator getValidator(IDfPersistentObject object) throws DfException
    {
        // A new validator is made on each call, so its error count belongs to that caller alone.
        return new Validator(object, this);
    }

    public AttrValidator createAttrValidatorWithObj(IDfPersistentObject object, String attrName) throws DfException
    {
        // The data dictionary info is looked up again for each validator made, including the
        // lifecycle state the object is in now.
        return new AttrValidator(object, attrName, getDDInfo(object).getAttrInfo(attrName));
    }

    public ObjValidator createObjValidatorWithObj(IDfPersistentObject object) throws DfException
    {
        return new ObjValidator(object, getDDInfo(object).getTypeInfo());
    }

    /**
     * The data dictionary of the object's type, for the lifecycle state the object is in.
     */
    private ValidationDDInfo getDDInfo(IDfPersistentObject object) throws DfException
    {
        // A type without r_policy_id has no lifecycle, and policyId stays null.
        IDfId policyId = object.hasAttr("r_policy_id") ? object.getId("r_policy_id") : null;
        String stateName = null;
        if (policyId != null && !policyId.isNull() && object.hasAttr("r_current_state")) {
            IDfPersistentObject policy = object.getSession().getObject(policyId);
            // r_current_state holds a state number. Its position in i_state_no is the index into
            // state_name. When the number is not found, stateName stays null and no state-specific
            // rules apply.
            int stateIndex = policy.findInt("i_state_no", object.getInt("r_current_state"));
            if (stateIndex >= 0)
                stateName = policy.getRepeatingString("state_name", stateIndex);
        }
        // policyId may be null or a null id here; both mean no lifecycle.
        return new ValidationDDInfo(object.getSession(), object.getType().getName(), policyId, stateName);
    }
}
