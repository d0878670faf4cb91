package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

/**
 * Built-in conversion and selection functions (CBool, CCur, CDate, CVDate, CDbl,
 * Choose, Chr, CInt) of the DocBasic runtime.
 */
public final class DfDbBuiltIns
        implements IDfDbOverrideIds {
    /**
     * Passed as the argument position in every error this class reports.
     */
    private static final Integer ARG1;

    public static DfDbVariant CCUR(DfDbVariant v)
            throws DfDbFuncNotSupportedException {
        DfDbVariant retval;
        // CCur has no built-in conversion, so only an override produces a result; otherwise it
        // always throws.
        if ((retval = DfDbRuntimeUtil.callOverride(8, v)) != null) {
            return retval;
        }

        throw new DfDbFuncNotSupportedException("CCur");
    }

    public static DfDbVariant CBOOL(DfDbVariant v) {
        DfDbVariant retval;
        if ((retval = DfDbRuntimeUtil.callOverride(7, v)) != null) {
            return retval;
        }

        DfDbRuntimeUtil.checkInvalidUseOfNull("CBool", v, ARG1);
        // A value already of type 11 is returned as is, without conversion.
        if (v.getType() == 11) {
            return v;
        }

        return v.toBooleanVariant();
    }

    public static DfDbVariant CDATE(DfDbVariant v) {
        DfDbVariant retval;
        if ((retval = DfDbRuntimeUtil.callOverride(9, v)) != null) {
            return retval;
        }

        DfDbRuntimeUtil.checkInvalidUseOfNull("CDate", v, ARG1);
        try {
            return v.toDate();
        } catch (DfDbRuntimeException rte) {
            throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL_FUNC", new Object[]{ARG1, "CDate"});
        }
    }

    public static DfDbVariant CDBL(DfDbVariant v) {
        DfDbVariant retval;
        if ((retval = DfDbRuntimeUtil.callOverride(10, v)) != null) {
            return retval;
        }

        DfDbRuntimeUtil.checkInvalidUseOfNull("CDbl", v, ARG1);
        if (v.getType() == 5) {
            return v;
        }

        return v.toDoubleVariant();
    }

    public static DfDbVariant CINT(DfDbVariant v) {
        DfDbVariant retval;
        if ((retval = DfDbRuntimeUtil.callOverride(14, v)) != null) {
            return retval;
        }

        DfDbRuntimeUtil.checkInvalidUseOfNull("CInt", v, ARG1);
        if (v.getType() == 2) {
            return v;
        }

        return v.toIntegerVariant();
    }

    public static DfDbVariant CHR(DfDbVariant v) {
        DfDbVariant retval;
        if ((retval = DfDbRuntimeUtil.callOverride(12, v)) != null) {
            return retval;
        }

        DfDbRuntimeUtil.checkInvalidUseOfNull("Chr", v, ARG1);

        // The cast keeps only the low 16 bits, so 65 gives "A" and 65601 also gives "A" (65601 -
        // 65536 = 65).
        return DfDbVariant.createVariant(new String(new char[]{(char) v.toDbInteger()}));
    }

    public static DfDbVariant CVDATE(DfDbVariant arg1) {
        DfDbVariant retval;
        // Override 26 is checked here, and CDATE then checks override 9, so either can supply the
        // result.
        if ((retval = DfDbRuntimeUtil.callOverride(26, arg1)) != null) {
            return retval;
        }
        return CDATE(arg1);
    }

    public static DfDbVariant CHOOSE(DfDbVariant vIndex, DfDbVariant vExpr1, DfDbVariant vExpr2, DfDbVariant vExpr3, DfDbVariant vExpr4, DfDbVariant vExpr5, DfDbVariant vExpr6, DfDbVariant vExpr7, DfDbVariant vExpr8, DfDbVariant vExpr9, DfDbVariant vExpr10, DfDbVariant vExpr11, DfDbVariant vExpr12, DfDbVariant vExpr13) {
        Object[] args = {vIndex, vExpr1, vExpr2, vExpr3, vExpr4, vExpr5, vExpr6, vExpr7, vExpr8, vExpr9, vExpr10, vExpr11, vExpr12, vExpr13};
        // The override receives all fourteen arguments, with the index first.
        DfDbVariant v = DfDbRuntimeUtil.callOverride(11, args);
        if (v != null) {
            return v;
        }

        DfDbRuntimeUtil.checkInvalidUseOfNull("Choose", vIndex, ARG1);
        // An index outside 1..13 leaves this NULL as the result.
        DfDbVariant vResult = DfDbVariant.NULL;
        int index = vIndex.toDbInteger();
        switch (index) {
            case 13:
                vResult = DfDbRuntimeUtil.nullCheck(vExpr13);
                break;
            case 12:
                vResult = DfDbRuntimeUtil.nullCheck(vExpr12);
                break;
            case 11:
                vResult = DfDbRuntimeUtil.nullCheck(vExpr11);
                break;
            case 10:
                vResult = DfDbRuntimeUtil.nullCheck(vExpr10);
                break;
            case 9:
                vResult = DfDbRuntimeUtil.nullCheck(vExpr9);
                break;
            case 8:
                vResult = DfDbRuntimeUtil.nullCheck(vExpr8);
                break;
            case 7:
                vResult = DfDbRuntimeUtil.nullCheck(vExpr7);
                break;
            case 6:
                vResult = DfDbRuntimeUtil.nullCheck(vExpr6);
                break;
            case 5:
                vResult = DfDbRuntimeUtil.nullCheck(vExpr5);
                break;
            case 4:
                vResult = DfDbRuntimeUtil.nullCheck(vExpr4);
                break;
            case 3:
                vResult = DfDbRuntimeUtil.nullCheck(vExpr3);
                break;
            case 2:
                vResult = DfDbRuntimeUtil.nullCheck(vExpr2);
                break;
            case 1:
                // Unlike the other cases, this returns vExpr1 without nullCheck.
                vResult = vExpr1;
            default:
                break;
        }

        return vResult;
    }

    public static DfDbVariant CHR$(DfDbVariant v) {
        // Shares CHR's override id 12 and its behaviour.
        return CHR(v);
    }
}
