/*
 * Wraps one data dictionary expression constraint. Both evaluate overloads run the expression
 * through ExprEvaluator: one against a stored object, the other against parallel lists of
 * attribute names and values. check maps the result to a pass, to a validation failure carrying
 * the constraint's message and attribute name, or to a general error naming the expression id.
 */
package com.seldevia.fc.client.impl.validation;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfValidationException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;

/**
 * A constraint given as a data dictionary expression; a value set that does not make it true
 * fails with the message of the constraint.
 */
class ObjExprConstraint extends Constraint
{
    private final IDfSession m_session;
    private final IDfId m_exprId;
    private final String m_message;
    private final String m_attrName;

    ObjExprConstraint(IDfSession session, IDfId exprId, String message, String attrName)
    {
        m_session = session;
        m_exprId = exprId;
        m_message = message;
        m_attrName = attrName;
    }

    void evaluate(IDfPersistentObject object, int numLeft, String timePattern) throws DfException
    {
        // The object is passed with null name and value lists; the other overload passes the lists
        // with a null object.
        check(new ExprEvaluator().evaluateInitHandled(m_session, m_exprId, object, null, null, timePattern));
    }

    void evaluate(IDfList attrNameList, IDfList valueListList, int numLeft, String timePattern) throws DfException
    {
        check(new ExprEvaluator().evaluateInitHandled(m_session, m_exprId, null, attrNameList, valueListList, timePattern));
    }

    /**
     * Any result other than DF_TRUE or DF_FALSE counts as a failure to evaluate, not as a failed
     * check.
     */
    private void check(int result) throws DfException
    {
        if (result == ExprEvaluator.DF_TRUE)
            return;
        if (result == ExprEvaluator.DF_FALSE)
            throw new DfValidationException(m_message, new Object[0], m_attrName);
        throw new DfException("DM_VALIDATION_E_EXPRESSION_FAILED", new Object[] { m_exprId });
    }
}
