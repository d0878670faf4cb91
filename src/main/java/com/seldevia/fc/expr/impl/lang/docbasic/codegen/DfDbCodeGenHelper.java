package com.seldevia.fc.expr.impl.lang.docbasic.codegen;

import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.expr.impl.codegen.ICodeGenContext;
import com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns;
import com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltInInfo;

/**
 * Looks up the names an expression uses: the attributes of the context's type and the built-in
 * functions.
 */
class DfDbCodeGenHelper {

    private final ICodeGenContext m_context;

    DfDbCodeGenHelper(ICodeGenContext context) {
        m_context = context;
    }

    ICodeGenContext getContext() {
        return m_context;
    }

    /** True when the context names a type whose attributes the expression may read. */
    boolean hasType() {
        return m_context.getType() != null;
    }

    /** The attribute of that name (names of attributes are lower case), or null. */
    IDfAttr getAttr(String strName) {
        ILiteType type = m_context.getType();
        // Without a type no name is an attribute, so lookup falls through to the built-ins.
        // strName must not be null, since it is lowercased.
        return (type == null) ? null : type.getAttrIfPresent(strName.toLowerCase());
    }

    /** The built-in function of that name, in any case, or null. */
    DfDbBuiltInInfo getFunctionInfo(String strName) {
        return DfDbBuiltIns.getBuiltInInfo(strName);
    }
}
