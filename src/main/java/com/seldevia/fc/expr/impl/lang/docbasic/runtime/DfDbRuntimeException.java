/*
 * Passes a message key and optional arguments to the base unchecked expression exception, and maps
 * the key to a Basic error number. The static table is filled once, when the class loads. Several
 * keys share a number, so the variants of a message (the ones ending in 2, _FUNC or _OP) report
 * the same error. getBundleName gives the bundle that holds the message texts.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

import com.seldevia.fc.expr.DfExprUncheckedException;

import java.util.HashMap;
import java.util.Map;

/**
 * An error raised while a compiled Docbasic expression runs, such as a type mismatch or an
 * overflow. The key names the message in this class's bundle and fixes the error number, which is
 * the one Basic gives the error.
 */
public class DfDbRuntimeException extends DfExprUncheckedException {

    public static final int ILLEGAL_FUNCTION_CALL = 5;
    public static final int OVERFLOW = 6;
    public static final int SUBSCRIPT_OUT_OF_RANGE = 9;
    public static final int DIVISION_BY_ZERO = 11;
    public static final int TYPE_MISMATCH = 13;
    public static final int INTERNAL_ERROR = 51;
    public static final int INVALID_PATTERN = 93;
    public static final int INVALID_USE_OF_NULL = 94;
    /**
     * Raised through DfDbFuncNotSupportedException for built-ins that an expression cannot run.
     */
    public static final int FUNCTION_NOT_SUPPORTED = 445;
    /**
     * Not a Basic error number; it marks a key that is absent from the table.
     */
    public static final int UNKNOWN_ERROR = 4096;

    /**
     * Maps each key to its Integer error number. The map is written only in the static block and
     * afterwards only read.
     */
    private static final Map s_mapStringToNumberCode = new HashMap();

    static {
        s_mapStringToNumberCode.put("INVALID_PROCEDURE_CALL", new Integer(ILLEGAL_FUNCTION_CALL));
        s_mapStringToNumberCode.put("INVALID_PROCEDURE_CALL2", new Integer(ILLEGAL_FUNCTION_CALL));
        s_mapStringToNumberCode.put("INVALID_PROCEDURE_CALL_FUNC", new Integer(ILLEGAL_FUNCTION_CALL));
        s_mapStringToNumberCode.put("OVERFLOW", new Integer(OVERFLOW));
        s_mapStringToNumberCode.put("OVERFLOW_FUNC", new Integer(OVERFLOW));
        s_mapStringToNumberCode.put("SUBSCRIPT_OUT_OF_RANGE", new Integer(SUBSCRIPT_OUT_OF_RANGE));
        s_mapStringToNumberCode.put("SUBSCRIPT_OUT_OF_RANGE2", new Integer(SUBSCRIPT_OUT_OF_RANGE));
        s_mapStringToNumberCode.put("DIVISION_BY_ZERO", new Integer(DIVISION_BY_ZERO));
        s_mapStringToNumberCode.put("TYPE_MISMATCH", new Integer(TYPE_MISMATCH));
        s_mapStringToNumberCode.put("TYPE_MISMATCH_OP", new Integer(TYPE_MISMATCH));
        s_mapStringToNumberCode.put("TYPE_MISMATCH_FUNC", new Integer(TYPE_MISMATCH));
        s_mapStringToNumberCode.put("TYPE_MISMATCH_FUNC2", new Integer(TYPE_MISMATCH));
        // A failed data conversion counts as a type mismatch, error 13.
        s_mapStringToNumberCode.put("ILLEGAL_DATA_CONVERSION", new Integer(TYPE_MISMATCH));
        s_mapStringToNumberCode.put("INTERNAL_ERROR", new Integer(INTERNAL_ERROR));
        // A malformed LIKE pattern reports error 93.
        s_mapStringToNumberCode.put("BAD_LIKE_OP_PATTERN", new Integer(INVALID_PATTERN));
        s_mapStringToNumberCode.put("INVALID_USE_OF_NULL", new Integer(INVALID_USE_OF_NULL));
        s_mapStringToNumberCode.put("INVALID_USE_OF_NULL_FUNC", new Integer(INVALID_USE_OF_NULL));
        s_mapStringToNumberCode.put("FUNCTION_NOT_SUPPORTED", new Integer(FUNCTION_NOT_SUPPORTED));
    }

    public DfDbRuntimeException(String strKey) {
        super(strKey, null, null, -1, -1, null);
    }

    public DfDbRuntimeException(String strKey, Object[] args) {
        super(strKey, null, args, -1, -1, null);
    }

    public DfDbRuntimeException(String strKey, String strExtraMsgKey) {
        super(strKey, strExtraMsgKey, null, -1, -1, null);
    }

    public DfDbRuntimeException(String strKey, String strExtraMsgKey, Object[] args) {
        super(strKey, strExtraMsgKey, args, -1, -1, null);
    }

    public DfDbRuntimeException(String strKey, String strExtraMsgKey, Object[] args, Throwable cause) {
        super(strKey, strExtraMsgKey, args, -1, -1, cause);
    }

    /** The Basic error number of the key; UNKNOWN_ERROR for a key that has none. */
    public int getErrorNumber() {
        // For example, OVERFLOW_FUNC gives 6, and a key not in the table, including one spelt
        // differently, gives 4096.
        Integer code = (Integer) s_mapStringToNumberCode.get(m_strKey);
        return (code == null) ? UNKNOWN_ERROR : code.intValue();
    }

    protected String getBundleName() {
        // For example, com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeException
        // becomes com/seldevia/fc/expr/impl/lang/docbasic/runtime/DfDbRuntimeException. The name
        // comes from the class literal rather than from getClass(), so a subclass such as
        // DfDbFuncNotSupportedException, which does not override this, reads the same bundle.
        return DfDbRuntimeException.class.getName().replace('.', '/');
    }
}
