package com.seldevia.fc.client.storagepolicy;

import com.seldevia.fc.client.DfSysObject;
import com.seldevia.fc.client.IDfStorageRuleFactor;
import com.seldevia.fc.client.IDfStorageRuleLine;
import com.seldevia.fc.client.IDfStorageRules;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;

/**
 * A storage policy (dm_ssa_policy): the ordered rule lines that choose the store for new content.
 * Each rule line has one value in the repeating attributes storage_type (the store it chooses)
 * and factor_count (how many factors it has). The factors of all lines, line after line, are the
 * values of attr_name, attr_type, relational_op and attr_value; the logic operators joining them
 * are the values of logic_op, one fewer per line than the line has factors.
 */
@IntrinsicObject
public class DfStorageAllocationPolicy extends DfSysObject
{
    private static final String STORAGE_TYPE = "storage_type";
    private static final String FACTOR_COUNT = "factor_count";
    private static final String ATTR_NAME = "attr_name";
    private static final String ATTR_TYPE = "attr_type";
    private static final String RELATIONAL_OP = "relational_op";
    private static final String ATTR_VALUE = "attr_value";
    private static final String LOGIC_OP = "logic_op";

    public DfStorageAllocationPolicy()
    {
    }

    /**
     * The rule lines of the policy, built from its attributes, in the order they are tried.
     */
    public IDfStorageRules getStorageRules() throws DfException
    {
        IDfStorageRules rules = new DfStorageRules();
        int factorIndex = 0;
        int logicOpIndex = 0;
        // Lines are counted by storage_type. factor_count is read at the same index, so it needs
        // at least as many values.
        int lineCount = getValueCount(STORAGE_TYPE);
        for (int line = 0; line < lineCount; line++)
        {
            IDfStorageRuleLine ruleLine = new DfStorageRuleLine();
            ruleLine.setStorageType(getRepeatingString(STORAGE_TYPE, line));
            // A count of 0 gives a line with no factors, which the evaluator rejects.
            int factorCount = getRepeatingInt(FACTOR_COUNT, line);
            // factorIndex and logicOpIndex run on across lines and are never reset, so the factor
            // and operator values must be packed in line order.
            for (int factor = 0; factor < factorCount; factor++, factorIndex++)
            {
                // The first factor of a line has no operator before it.
                if (factor > 0)
                    ruleLine.addLogicOp(getRepeatingString(LOGIC_OP, logicOpIndex++));
                IDfStorageRuleFactor ruleFactor = new DfStorageRuleFactor();
                ruleFactor.setAttrName(getRepeatingString(ATTR_NAME, factorIndex));
                ruleFactor.setDataType(getRepeatingInt(ATTR_TYPE, factorIndex));
                ruleFactor.setRelationalOp(getRepeatingString(RELATIONAL_OP, factorIndex));
                ruleFactor.setValue(getRepeatingString(ATTR_VALUE, factorIndex));
                ruleLine.addRuleFactor(ruleFactor);
            }
            rules.addRuleLine(ruleLine);
        }
        return rules;
    }
}
