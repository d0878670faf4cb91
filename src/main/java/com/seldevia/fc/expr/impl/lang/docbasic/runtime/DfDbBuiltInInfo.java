package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * What the code generator knows of one built-in function: its method in DfDbBuiltIns, the
 * argument counts it accepts and how they map onto the method's parameters, and the override
 * that replaces it, if any. A built-in whose method declares DfDbFuncNotSupportedException is
 * supported only when an override is installed.
 */
public final class DfDbBuiltInInfo {

    private final Method m_method;

    private final DfDbBuiltInArgInfo m_argInfo;

    /**
     * Not final: set after construction, when overrides are installed.
     */
    private Method m_override;

    /**
     * Takes the argument table from the static field NAMEArgInfo of DfDbBuiltIns when there is
     * one (a function with optional arguments), else one fixed count from the parameters.
     */
    DfDbBuiltInInfo(Method method) {
        m_method = method;
        DfDbBuiltInArgInfo argInfo = null;
        try {
            // getField finds only public fields, and get(null) works only for a static one, so the
            // table must be public static in DfDbBuiltIns.
            Field f = DfDbBuiltIns.class.getField(method.getName() + "ArgInfo");
            argInfo = (DfDbBuiltInArgInfo) f.get(null);
        }
        catch (NoSuchFieldException e) {
            // No table means the method takes a fixed number of arguments, read from its
            // parameters.
            argInfo = null;
        }
        catch (IllegalAccessException e) {
            // A table that exists but cannot be read is an internal error, not a missing table.
            throw new DfDbInternalError("ARGINFO_ACCESS_ERROR", e);
        }
        m_argInfo = (argInfo != null) ? argInfo : new DfDbBuiltInArgInfo(method);
    }

    public Method getMethod() {
        return m_method;
    }

    public String getName() {
        return m_method.getName();
    }

    /** The override installed for this built-in, or null. */
    public Method getOverride() {
        return m_override;
    }

    void setOverride(Method override) {
        m_override = override;
    }

    /** False for a function that only an override can carry out and none is installed. */
    public boolean isSupported() {
        // An installed override makes even an otherwise unsupported built-in callable.
        if (m_override != null) {
            return true;
        }
        Class[] exceptions = m_method.getExceptionTypes();
        for (int i = 0; i < exceptions.length; i++) {
            // Only the exact declared class counts; a subclass declared instead is not recognised.
            if (exceptions[i] == DfDbFuncNotSupportedException.class) {
                return false;
            }
        }
        return true;
    }

    public boolean hasVariableArgs() {
        return m_argInfo.hasVariableArgs();
    }

    public boolean isNumArgsLegal(int nArgs) {
        return m_argInfo.isNumArgsLegal(nArgs);
    }

    public int getMinArgs() {
        return m_argInfo.getMinArgs();
    }

    public int getMaxArgs() {
        return m_argInfo.getMaxArgs();
    }

    /** The number of parameters of the method, which a call with fewer arguments pads with null. */
    public int getNumImplArgs() {
        return m_method.getParameterTypes().length;
    }

    /** For each of nArgs arguments, the parameter it goes to; null when the count is not legal. */
    public int[] getArgMap(int nArgs) {
        // Checked first so the table is never asked for a count it does not cover.
        if (!m_argInfo.isNumArgsLegal(nArgs)) {
            return null;
        }
        return m_argInfo.getArgMap(nArgs);
    }

    /** The class of parameter n: DfDbVariant, or DfDbArray for a whole repeating attribute. */
    public Class getArgType(int n) {
        // n indexes the method's parameters, not the call's arguments; map an argument through
        // getArgMap first.
        return m_method.getParameterTypes()[n];
    }
}
