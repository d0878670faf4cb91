/*
 * Builds a MAKE_INDEX admin apply command. Each setter stores one value through the inherited
 * setString or setBoolean, keyed by one of the constant parameter names, so callers fill in only
 * the options they need.
 */
package com.seldevia.fc.commands.admin.impl;

import com.seldevia.fc.commands.admin.IDfApplyMakeIndex;

public class ApplyMakeIndex extends AdminApplyCommand implements
        IDfApplyMakeIndex {

    /**
     * Parameter keys that the setters below write to, one key per setter.
     */
    private static final String s_typeNameParam = "TYPE_NAME";

    private static final String s_attributeParam = "ATTRIBUTE";

    private static final String s_uniqueParam = "UNIQUE";

    private static final String s_indexSpaceParam = "INDEX_SPACE";

    private static final String s_globalIndexParam = "GLOBAL_INDEX";

    public ApplyMakeIndex() {
    }

    public void setTypeName(String typeName) {
        setString(s_typeNameParam, typeName);
    }

    public void setAttribute(String attributeName) {
        setString(s_attributeParam, attributeName);
    }

    public void setUnique(boolean unique) {
        setBoolean(s_uniqueParam, unique);
    }

    public void setIndexSpace(String indexSpace) {
        setString(s_indexSpaceParam, indexSpace);
    }

    /**
     * Final, so a subclass cannot change which admin method this command names.
     */
    protected final String getAdminMethodName() {
        return "MAKE_INDEX";
    }

    public void setGLobalIndex(boolean globalIndex) {
        setBoolean(s_globalIndexParam, globalIndex);
    }

}
