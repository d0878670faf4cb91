package com.seldevia.fc.client.fulltext.impl;

import com.seldevia.fc.client.fulltext.IDfFtConfig;
import com.seldevia.fc.client.fulltext.internal.IDfFtExportContextInternal;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfList;

public class DfFtExportContext implements IDfFtExportContextInternal
{
    /**
     * Parallel to s_dataTypes: index i in both lists describes one argument.
     */
    private static final IDfList s_applyArgs;
    private static final IDfList s_dataTypes;
    private static IDfFtConfig.FtEngine s_engineType;

    static {
        try {
            s_applyArgs = new DfList();
            s_dataTypes = new DfList();
            s_engineType = IDfFtConfig.FtEngine.UNKNOWN;
            // Apply argument names, each paired with its data type code
            try {
                // Each name append must be followed by its type append, or indexes misalign.
                s_applyArgs.append("SYSOBJ_ID");
                s_dataTypes.append("s");
                s_applyArgs.append("SYSOBJ_CHRON_ID");
                s_dataTypes.append("s");
                s_applyArgs.append("IS_OTHER");
                s_dataTypes.append("b");
            } catch (DfException e) {
                // A failed append is only logged; the class still loads, possibly with shorter or
                // unequal lists.
                DfLogger.error(DfFtExportContext.class, "", null, e);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
