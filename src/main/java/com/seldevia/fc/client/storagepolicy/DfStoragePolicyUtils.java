package com.seldevia.fc.client.storagepolicy;

import com.seldevia.fc.client.IDfStorageRuleFactor;
import com.seldevia.fc.client.IDfStorageRuleLine;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfValue;

/**
 * Text forms of storage rules.
 */
public final class DfStoragePolicyUtils
{
    private DfStoragePolicyUtils()
    {
    }

    /**
     * The condition of a rule line as text: each factor as "attribute operator value", joined by
     * the line's logic operators, e.g. <code>a_status = 'draft' AND r_content_size &gt; 1000</code>.
     * String, id and time values are quoted; boolean and number values are not.
     */
    public static String createStorageRuleLineCode(IDfStorageRuleLine ruleLine)
    {
        StringBuffer code = new StringBuffer();
        for (int i = 0; i < ruleLine.getRuleFactorCount(); i++)
        {
            if (i > 0)
                code.append(' ').append(i - 1 < ruleLine.getLogicOpCount() ? ruleLine.getLogicOp(i - 1) : "").append(' ');
            IDfStorageRuleFactor factor = ruleLine.getRuleFactor(i);
            code.append(factor.getAttrName()).append(' ').append(factor.getRelationalOp()).append(' ');
            int type = factor.getDataType();
            // Quoted values go through DfUtil.escapeQuotedString, and a null value becomes ''. An
            // unquoted null is appended as the text "null".
            if (type == IDfValue.DF_STRING || type == IDfValue.DF_ID || type == IDfValue.DF_TIME)
                code.append('\'').append(factor.getValue() == null ? "" : DfUtil.escapeQuotedString(factor.getValue())).append('\'');
            else
                code.append(factor.getValue());
        }
        return code.toString();
    }
}
