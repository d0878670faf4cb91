package com.seldevia.fc.expr;

import com.seldevia.fc.client.impl.typeddata.ILiteType;

/**
 * A context for compiling expressions into the methods of one Java class. It names the class,
 * knows the object type whose attributes the expressions read, and gives the class's bytecode once
 * its methods are written.
 */
public interface IDfCodeGenContext {

    public void setType(ILiteType type);

    /**
     * Together with setClassName, this names the generated class whose name getQualifiedClassName
     * reports.
     */
    public void setPackageName(String strPackage);

    public void setClassName(String strClassName);

    public String getQualifiedClassName();

    /**
     * Tells whether generateExprMethod accepts the named language.
     */
    public boolean isLangSupported(String strLang);

    /**
     * Compiles the expression, written in the given language, into a public method of the class
     * with the given name that takes the invocation arguments and returns the given type.
     */
    public void generateExprMethod(String strLang, String strMethodName, String strExpr,
                                   DfExprReturnType returnType) throws DfExprCodeGenException;

    /** The class with the methods written so far. */
    public byte[] getClassAsByteArray() throws DfExprCodeGenException;

    /**
     * Folds the fields and methods of the source class into the destination class and returns the
     * result.
     */
    public byte[] merge(String strDestClassName, byte[] destClass, String strSrcClassName, byte[] srcClass)
        throws DfExprCodeGenException;
}
