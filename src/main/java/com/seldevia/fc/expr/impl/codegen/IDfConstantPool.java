package com.seldevia.fc.expr.impl.codegen;

/**
 * The constant pool of the class being generated. Each add method returns the index of the entry,
 * adding it when it is not there yet.
 */
public interface IDfConstantPool {

    /**
     * The returned index goes straight into instructions such as ldc and invokestatic.
     */
    public int addInteger(int value);

    /**
     * Long and double entries take two pool slots, so the next entry's index is two further on.
     */
    public int addLong(long value);

    public int addFloat(float value);

    public int addDouble(double value);

    public int addString(String value);

    public int addClass(String strQualifiedClassName);

    public int addMethodRef(String strClassName, String strMethodName, String strSignature);

    public int addInterfaceMethodRef(String strClassName, String strMethodName, String strSignature);

    public int addFieldRef(String strClassName, String strFieldName, String strSignature);
}
