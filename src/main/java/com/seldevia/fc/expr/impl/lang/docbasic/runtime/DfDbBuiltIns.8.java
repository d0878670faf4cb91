package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

/**
 * Each built-in first asks DfDbRuntimeUtil.callOverride with its own id. A non-null result
 * replaces the built-in behaviour, and a null result falls through.
 */
public final class DfDbBuiltIns implements IDfDbOverrideIds {
    private static final Integer ARG1;
    private static final Integer ARG2;

    /**
     * A DocBasic built-in function.
     */
    public static DfDbVariant FILEPARSE$(DfDbVariant vFileName, DfDbVariant vOp)
            throws DfDbFuncNotSupportedException {
        DfDbVariant retVal;
        // No built-in body exists here, so without an override this always throws
        // DfDbFuncNotSupportedException.
        if ((retVal = DfDbRuntimeUtil.callOverride(60, vFileName, vOp)) != null)
            return retVal;
        throw new DfDbFuncNotSupportedException("FileParse$");
    }

    /**
     * A DocBasic built-in function.
     */
    public static DfDbVariant FILETYPE(DfDbVariant vFileName) {
        DfDbVariant retVal;
        if ((retVal = DfDbRuntimeUtil.callOverride(61, vFileName)) != null)
            return retVal;
        throw new DfDbFuncNotSupportedException("FileType");
    }

    /**
     * A DocBasic built-in function.
     */
    public static DfDbVariant FIX(DfDbVariant v) {
        DfDbVariant retVal;
        if ((retVal = DfDbRuntimeUtil.callOverride(62, v)) != null)
            return retVal;

        // Null and zero-typed values map to the NULL and ZERO constants, and types 2 and 3 are
        // returned unchanged.
        switch (v.getType()) {
            case 1: // '\001'
                return DfDbVariant.NULL;

            case 0: // '\0'
                return DfDbVariant.ZERO;

            case 2: // '\002'
            case 3: // '\003'
                return v;

            case 4: // '\004'
                // Single values truncate toward zero: floor for non-negative, ceil for negative.
                // Math.floor and Math.ceil widen the float, so a double is what reaches
                // createVariant.
                float f = v.toDbSingle();
                if (f >= (float) 0) {
                    return DfDbVariant.createVariant(Math.floor(f));
                }
                return DfDbVariant.createVariant(Math.ceil(f));

            case 5: // '\005'
            case 7: // '\007'
            case 8: // '\b'
                // Truncates toward zero, so 2.7 gives 2 and -2.7 gives -2. Type 8 goes through
                // toDbDouble as well.
                double d = v.toDbDouble();
                if (d >= (double) 0) {
                    return DfDbVariant.createVariant(Math.floor(d));
                } else {
                    return DfDbVariant.createVariant(Math.ceil(d));
                }
        }
        // Any other type is rejected, and ARG1 reports the first argument.
        throw new DfDbRuntimeException("TYPE_MISMATCH_FUNC", new Object[]{
                "Fix", ARG1, v.getTypeName()
        });
    }

    /**
     * A DocBasic built-in function.
     */
    public static DfDbVariant FORMAT(DfDbVariant v, DfDbVariant vFormat) {
        DfDbVariant retVal;
        if ((retVal = DfDbRuntimeUtil.callOverride(63, v, vFormat)) != null)
            return retVal;

        String formatted;
        // A Java null format means the argument was omitted, so plain toString is used.
        if (vFormat == null) {
            if (v.isNull())
                formatted = "";
            else
                formatted = v.toString();
        } else {
            // The format is checked before v, so a Null format throws even when v is Null.
            if (vFormat.isNull())
                throw new DfDbRuntimeException("INVALID_USE_OF_NULL_FUNC", new Object[]{
                        "Format", ARG2
                });
            if (vFormat.getType() != 8)
                throw new DfDbRuntimeException("TYPE_MISMATCH_FUNC2", new Object[]{
                        "Format", ARG2, "String"
                });
            if (v.isNull()) {
                formatted = "";
            } else {
                formatted = DfDbFormatImpl.format(v, vFormat.toString());
            }
        }
        return DfDbVariant.createVariant(formatted);
    }

    /**
     * A DocBasic built-in function.
     */
    public static DfDbVariant FORMAT$(DfDbVariant v, DfDbVariant vFormat) {
        // Shares override id 63 and all rules with FORMAT.
        return FORMAT(v, vFormat);
    }

    /**
     * A DocBasic built-in function.
     */
    public static DfDbVariant FREEFILE()
            throws DfDbFuncNotSupportedException {
        DfDbVariant retVal;
        if ((retVal = DfDbRuntimeUtil.callOverride(65)) != null)
            return retVal;
        throw new DfDbFuncNotSupportedException("FreeFile");
    }

    /**
     * A DocBasic built-in function.
     */
    public static DfDbVariant FV(DfDbVariant vRate, DfDbVariant vNPer,
                                 DfDbVariant vPmt, DfDbVariant vPv,
                                 DfDbVariant vDue)
            throws DfDbFuncNotSupportedException {
        DfDbVariant retVal;
        // Five arguments are passed as an Object array.
        if ((retVal = DfDbRuntimeUtil.callOverride(66, new Object[]{
                vRate, vNPer, vPmt, vPv, vDue
        })) != null)
            return retVal;
        throw new DfDbFuncNotSupportedException("Fv");
    }

    /**
     * A DocBasic built-in function.
     */
    public static DfDbVariant GETAPPINFO(DfDbVariant vSection,
                                         DfDbVariant vEntry,
                                         DfDbVariant vFileName)
            throws DfDbFuncNotSupportedException {
        DfDbVariant retVal;
        if ((retVal = DfDbRuntimeUtil.callOverride(67, vSection,
                vEntry, vFileName)) != null)
            return retVal;
        throw new DfDbFuncNotSupportedException("GetAppInfo");
    }

    /**
     * A DocBasic built-in function.
     */
    public static DfDbVariant GETATTR(DfDbVariant vFileName)
            throws DfDbFuncNotSupportedException {
        DfDbVariant retVal;
        if ((retVal = DfDbRuntimeUtil.callOverride(68, vFileName)) != null)
            return retVal;
        throw new DfDbFuncNotSupportedException("GetAttr");
    }

    /**
     * A DocBasic built-in function.
     */
    public static DfDbVariant GETOBJECT(DfDbVariant v)
            throws DfDbFuncNotSupportedException {
        DfDbVariant retVal;
        if ((retVal = DfDbRuntimeUtil.callOverride(69, v)) != null)
            return retVal;
        throw new DfDbFuncNotSupportedException("GetObject");
    }
}
