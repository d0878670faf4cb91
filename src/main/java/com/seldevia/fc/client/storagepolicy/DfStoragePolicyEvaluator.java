package com.seldevia.fc.client.storagepolicy;

import com.seldevia.fc.client.IDfStorageRuleFactor;
import com.seldevia.fc.client.IDfStorageRuleLine;
import com.seldevia.fc.client.IDfStorageRules;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfValue;
import com.seldevia.fc.common.IDfValue;

import java.util.Map;

/**
 * Evaluates the rule lines of a storage policy against an object and its new content. The lines
 * are tried in order and the first satisfied one chooses the storage type. Within a line, AND
 * binds tighter than OR. A factor compares the attribute's value, read as the factor's data type,
 * with the factor's value by one of =, !=, &lt;&gt;, &lt;, &lt;=, &gt;, &gt;=.
 */
public class DfStoragePolicyEvaluator extends DfStorageRuleEvaluator
{
    /**
     * The storage type of the first satisfied rule line, or null when none is satisfied.
     *
     * @param contentValues values of the content attributes that factors may name, by attribute
     *                      name; any other attribute is read from the object
     */
    public String determineStorageType(IDfStorageRules rules, IDfTypedObject object, Map contentValues) throws DfException
    {
        // Lines are tried in order and the first satisfied one wins, so reordering lines can
        // change the chosen store.
        for (int i = 0; i < rules.getRuleLineCount(); i++)
        {
            IDfStorageRuleLine ruleLine = rules.getRuleLine(i);
            try
            {
                if (isSatisfied(ruleLine, object, contentValues))
                {
                    logSatisfiedRuleLine(ruleLine.getRuleLineText());
                    return ruleLine.getStorageType();
                }
            }
            catch (DfException e)
            {
                // If checkException returns, the line counts as unsatisfied and the next line is
                // tried.
                checkException(e, ruleLine.getRuleLineText());
            }
        }
        // Also null for a policy with no lines.
        return null;
    }

    private boolean isSatisfied(IDfStorageRuleLine ruleLine, IDfTypedObject object, Map contentValues) throws DfException
    {
        int factorCount = ruleLine.getRuleFactorCount();
        // An empty line and a line whose operator count is not one less than its factor count are
        // errors, not false.
        if (factorCount == 0)
            throw new DfException("DM_DFCSP_RL_NO_FACTORS", new Object[] { ruleLine.getStorageType() });
        if (ruleLine.getLogicOpCount() != factorCount - 1)
            throw new DfException("DM_DFCSP_RL_FACTORS_OPS_MISMATCH", new Object[] { ruleLine.getRuleLineText() });

        // The line is an OR of runs of factors joined by AND: andRun is the run being read,
        // orResult the OR of the runs already read.
        boolean orResult = false;
        boolean andRun = isSatisfied(ruleLine.getRuleFactor(0), object, contentValues);
        // Example for a OR b AND c, read as a || (b && c), with a=T, b=T, c=F. Start with
        // andRun=T. OR sets orResult=T and andRun=T (from b). AND sets andRun=F. The result is T
        // || F = T.
        for (int i = 1; i < factorCount; i++)
        {
            String logicOp = ruleLine.getLogicOp(i - 1);
            // Every factor is evaluated, with no short cut, so a failing factor fails the line
            // even when the result is already decided.
            boolean factor = isSatisfied(ruleLine.getRuleFactor(i), object, contentValues);
            // Operators match without regard to case; any other text is an error.
            if ("AND".equalsIgnoreCase(logicOp))
            {
                andRun = andRun && factor;
            }
            else if ("OR".equalsIgnoreCase(logicOp))
            {
                orResult = orResult || andRun;
                andRun = factor;
            }
            else
            {
                throw new DfException("DM_DFCSP_RL_NO_LOGIC_OP", new Object[] { ruleLine.getRuleLineText() });
            }
        }
        return orResult || andRun;
    }

    private boolean isSatisfied(IDfStorageRuleFactor ruleFactor, IDfTypedObject object, Map contentValues) throws DfException
    {
        String attrName = ruleFactor.getAttrName();
        int dataType = ruleFactor.getDataType();
        // A name present in contentValues is taken from there even when the object also has that
        // attribute.
        IDfValue actual = contentValues.containsKey(attrName) ? (IDfValue)contentValues.get(attrName) : object.getValue(attrName);
        // The factor's value is the left side, so that both sides carry the plain type code.
        int comparison = -new DfValue(ruleFactor.getValue(), dataType).compareTo(
                actual.getDataType() == dataType ? actual : new DfValue(actual.asString(), dataType));

        // The negation gives comparison the sign of the attribute relative to the factor, so "<"
        // means the attribute is smaller. Example: content size 500 against "> 1000" gives a
        // negative comparison, so the factor is false. An attribute of another type is converted
        // through its string form.
        String relationalOp = ruleFactor.getRelationalOp();
        if ("=".equals(relationalOp))
            return comparison == 0;
        // "!=" and "<>" both mean not equal. Operators must match exactly, with no spaces.
        if ("!=".equals(relationalOp) || "<>".equals(relationalOp))
            return comparison != 0;
        if ("<".equals(relationalOp))
            return comparison < 0;
        if ("<=".equals(relationalOp))
            return comparison <= 0;
        if (">".equals(relationalOp))
            return comparison > 0;
        if (">=".equals(relationalOp))
            return comparison >= 0;
        throw new DfException("DM_DFCSP_RF_NO_RELATION_OP", new Object[] { attrName, relationalOp });
    }
}
