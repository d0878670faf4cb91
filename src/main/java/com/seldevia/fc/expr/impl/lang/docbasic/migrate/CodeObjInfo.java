package com.seldevia.fc.expr.impl.lang.docbasic.migrate;

import com.seldevia.fc.common.IDfId;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A Docbasic code object of a type: its expressions, the relations that already tie them to a
 * Java module, and how many of them compiled.
 */
class CodeObjInfo implements ICodeObjInfo {

    private final IDfId m_idCodeObj;

    private final String m_strCodeObjName;

    private final String m_strPackageName;

    private final String m_strTypeName;

    /**
     * Each type only once: the code object's own type plus every object type of each added
     * expression.
     */
    private final Set m_types = new HashSet();

    private final List m_exprs = new ArrayList();

    /** The string form of each expression's id to the id of its relation to a module. */
    private final Map m_validationRelations = new HashMap();

    private IDfId m_idExistingModule;

    private String m_strOwnerName;

    private String m_strACLName;

    private String m_strACLDomain;

    /**
     * Both counts start at zero, and only the inc methods change them.
     */
    private int m_nValid;

    private int m_nInvalid;

    CodeObjInfo(IDfId idCodeObj, String strCodeObjName, String strPackageName, String strTypeName) {
        m_idCodeObj = idCodeObj;
        m_strCodeObjName = strCodeObjName;
        m_strPackageName = strPackageName;
        m_strTypeName = strTypeName;
        // getTypes therefore always holds the code object's own type, even before any expression
        // is added.
        m_types.add(strTypeName);
    }

    public String getCodeObjName() {
        return m_strCodeObjName;
    }

    public String getPackageName() {
        return m_strPackageName;
    }

    public String getTypeName() {
        return m_strTypeName;
    }

    public Set getTypes() {
        // Returns the live set, not a copy, so a caller's changes reach this object.
        return m_types;
    }

    public IDfId getCodeObjId() {
        return m_idCodeObj;
    }

    public IDfId getExistingModuleId() {
        return m_idExistingModule;
    }

    void setExistingModuleId(IDfId idModule) {
        m_idExistingModule = idModule;
    }

    public String getOwnerName() {
        return m_strOwnerName;
    }

    public String getACLName() {
        return m_strACLName;
    }

    public String getACLDomain() {
        return m_strACLDomain;
    }

    void setSecurity(String strOwnerName, String strACLName, String strACLDomain) {
        m_strOwnerName = strOwnerName;
        m_strACLName = strACLName;
        m_strACLDomain = strACLDomain;
    }

    void addExpr(ExprInfo expr) {
        m_exprs.add(expr);
        // Only addExpr links the expression back and merges its types. Adding through the list
        // from getExprs skips both.
        expr.setParent(this);
        for (int i = 0; i < expr.getNumObjectTypes(); i++) {
            m_types.add(expr.getObjectType(i));
        }
    }

    List getExprs() {
        return m_exprs;
    }

    /** The relation of the expression (by the string form of its id) to a module, or null. */
    IDfId getValidationRelation(String strFuncExprId) {
        // Null when no relation was set for that id string.
        return (IDfId) m_validationRelations.get(strFuncExprId);
    }

    void setValidationRelation(String strFuncExprId, IDfId idRelation) {
        m_validationRelations.put(strFuncExprId, idRelation);
    }

    void incValidCount() {
        m_nValid++;
    }

    void incInvalidCount() {
        m_nInvalid++;
    }

    int getValidCount() {
        return m_nValid;
    }

    int getInvalidCount() {
        return m_nInvalid;
    }
}
