package com.seldevia.fc.expr.impl.lang.docbasic.migrate;

import com.seldevia.fc.common.IDfId;

import java.util.Set;

/**
 * A Docbasic code object (the routine that holds a type's expressions) as the module made from it
 * needs to know it.
 */
interface ICodeObjInfo {

    /** The simple name of the class generated for the code object. */
    String getCodeObjName();

    /**
     * The package of the generated class.
     */
    String getPackageName();

    /** The type the expressions validate. */
    String getTypeName();

    /** The types the expressions refer to. */
    Set getTypes();

    IDfId getCodeObjId();

    /** The module already made from the code object, or null. */
    IDfId getExistingModuleId();

    /**
     * Owner name and ACL (name and domain) of the code object.
     */
    String getOwnerName();

    String getACLName();

    String getACLDomain();
}
