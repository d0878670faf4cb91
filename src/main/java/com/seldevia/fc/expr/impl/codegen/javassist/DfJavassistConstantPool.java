/*
 * Adapts a Javassist ConstPool to IDfConstantPool, so the code generators can add constants and
 * references without naming Javassist types. Each add method forwards to the matching ConstPool
 * addXInfo call and returns the index that call gives. The reference methods first add the owning
 * class entry and pass its index along. The static getConstantPoolValue reads an entry back by its
 * tag for instruction listings.
 */
package com.seldevia.fc.expr.impl.codegen.javassist;

import com.seldevia.fc.expr.impl.codegen.IDfConstantPool;
import javassist.bytecode.ConstPool;

/**
 * The constant pool of a Javassist ClassFile, seen through IDfConstantPool.
 */
final class DfJavassistConstantPool implements IDfConstantPool {

    private final ConstPool m_cp;

    DfJavassistConstantPool(ConstPool cp) {
        m_cp = cp;
    }

    public int addInteger(int value) {
        return m_cp.addIntegerInfo(value);
    }

    public int addLong(long value) {
        return m_cp.addLongInfo(value);
    }

    public int addFloat(float value) {
        return m_cp.addFloatInfo(value);
    }

    public int addDouble(double value) {
        return m_cp.addDoubleInfo(value);
    }

    public int addString(String value) {
        return m_cp.addStringInfo(value);
    }

    public int addClass(String strQualifiedClassName) {
        return m_cp.addClassInfo(strQualifiedClassName);
    }

    public int addMethodRef(String strClassName, String strMethodName, String strSignature) {
        // Two entries are added. For Date's (J)V constructor, addClassInfo gives the class entry's
        // index, then addMethodrefInfo pairs that index with <init> and (J)V, and the method ref's
        // index is returned.
        return m_cp.addMethodrefInfo(m_cp.addClassInfo(strClassName), strMethodName, strSignature);
    }

    public int addInterfaceMethodRef(String strClassName, String strMethodName, String strSignature) {
        return m_cp.addInterfaceMethodrefInfo(m_cp.addClassInfo(strClassName), strMethodName, strSignature);
    }

    /**
     * DfDbCodeGenState uses this to read DfDbVariant fields such as TRUE or NULL, with the variant
     * signature as the descriptor.
     */
    public int addFieldRef(String strClassName, String strFieldName, String strSignature) {
        return m_cp.addFieldrefInfo(m_cp.addClassInfo(strClassName), strFieldName, strSignature);
    }

    /**
     * The value of a constant pool entry, for listings: the number or string of a constant, the
     * name of a class, or class.member:descriptor of a reference.
     */
    static Object getConstantPoolValue(ConstPool cp, int index) {
        switch (cp.getTag(index)) {
            case ConstPool.CONST_Integer:
                return new Integer(cp.getIntegerInfo(index));
            case ConstPool.CONST_Long:
                return new Long(cp.getLongInfo(index));
            case ConstPool.CONST_Float:
                return new Float(cp.getFloatInfo(index));
            case ConstPool.CONST_Double:
                return new Double(cp.getDoubleInfo(index));
            case ConstPool.CONST_String:
                return cp.getStringInfo(index);
            case ConstPool.CONST_Class:
                return cp.getClassInfo(index);
            case ConstPool.CONST_Fieldref:
                // A reference entry reads as class.member:descriptor, built from the class name,
                // member name and type that the pool stores for it.
                return cp.getFieldrefClassName(index) + "." + cp.getFieldrefName(index) + ":"
                    + cp.getFieldrefType(index);
            case ConstPool.CONST_Methodref:
                return cp.getMethodrefClassName(index) + "." + cp.getMethodrefName(index) + ":"
                    + cp.getMethodrefType(index);
            case ConstPool.CONST_InterfaceMethodref:
                return cp.getInterfaceMethodrefClassName(index) + "." + cp.getInterfaceMethodrefName(index) + ":"
                    + cp.getInterfaceMethodrefType(index);
            case ConstPool.CONST_Utf8:
                return cp.getUtf8Info(index);
            default:
                // Any tag not listed, such as a name-and-type entry, shows as # and its index,
                // e.g. #12.
                return "#" + index;
        }
    }
}
