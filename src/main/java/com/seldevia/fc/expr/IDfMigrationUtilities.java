package com.seldevia.fc.expr;

import com.seldevia.fc.client.IDfModule;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * Moves a repository's Docbasic validation expressions to Java: compiles them into validation
 * modules, turns the Java form of an expression or a module on and off, and registers custom Java
 * functions that stand in for Docbasic routines. A client gets it as the module named after this
 * interface (IDfClient.newModule).
 */
public interface IDfMigrationUtilities extends IDfModule {

    /**
     * Compiles the expressions the options select. Failures are counted in the result, and the run
     * stops only once getMaxErrors is reached, if it is above 0.
     */
    public IDfMigrationResult migrate(IDfSession session, IDfMigrationOptions options) throws DfJavaExprInstallException;

    /**
     * Switches one function expression between its Java form and its Docbasic form.
     */
    public void setJavaExprEnabled(IDfSession session, IDfId idFuncExpr, boolean enabled)
        throws DfJavaExprInstallException, DfException;

    public void setValidationModuleEnabled(IDfSession session, String strModuleName, boolean enabled) throws DfException;

    /**
     * Registers, in the named custom module, a Java function that stands in for the Docbasic
     * routine of idDbCodeObject.
     */
    public IDfId addCustomFunction(IDfSession session, String strCustomExprModuleName, String strTypeName,
                                   IDfId idDbCodeObject) throws DfJavaExprInstallException, DfException;

    /**
     * Like addCustomFunction, but it starts from a function expression instead of a type name and
     * a code object.
     */
    public IDfId addCustomFunctionForExprId(IDfSession session, String strCustomExprModuleName, IDfId idFuncExpr)
        throws DfJavaExprInstallException, DfException;
}
