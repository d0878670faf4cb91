package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

// Built-in functions of the DocBasic expression runtime.
public final class DfDbBuiltIns implements IDfDbOverrideIds
{
    private static final Integer ARG1;
    private static final Integer ARG2;
    private static final Integer ARG3;
    private static final Integer ARG4;
    private static final Integer NUM1;

    public static DfDbVariant ISDATE(final DfDbVariant v)
    {
        // A non-null result from the override replaces the built-in behaviour; null falls through
        // to the default below.
        DfDbVariant obj = DfDbRuntimeUtil.callOverride(88, v);
        if (obj != null) {

            return obj;
        } else {
            // Any type other than the two handled cases yields FALSE.
            DfDbVariant retval = DfDbVariant.FALSE;
            switch (v.getType()) {
                case 7:
                    retval = DfDbVariant.TRUE;
                    break;
                case 8:
                    // a string counts if it parses as a date
                    try {
                        // The parsed date is discarded; only whether toDate throws decides the
                        // result.
                        v.toStringVariant().toDate(true);
                        retval = DfDbVariant.TRUE;
                    } catch (Exception e) {
                        //not a date!
                    }
                    break;
            }
            return retval;
        }
    }

    public static DfDbVariant ISEMPTY(final DfDbVariant v)
    {
        DfDbVariant obj = DfDbRuntimeUtil.callOverride(89, v);
        if (obj != null) {
            return obj;
        } else {
            return DfDbVariant.createVariant(v.isEmpty());
        }
    }

    public static DfDbVariant ISERROR(final DfDbVariant v) throws DfDbFuncNotSupportedException
    {
        DfDbVariant obj = DfDbRuntimeUtil.callOverride(90, v);
        if (obj != null) {

            return obj;
        } else {
            // Without an override this function is unsupported, so callers always get this
            // exception.
            throw new DfDbFuncNotSupportedException("IsError");
        }
    }


    public static DfDbVariant ISMISSING(final DfDbVariant v) throws DfDbFuncNotSupportedException
    {
        DfDbVariant obj = DfDbRuntimeUtil.callOverride(91, v);
        if (obj != null) {

            return obj;
        } else {
            // As with IsError, only an override can supply a result.
            throw new DfDbFuncNotSupportedException("IsMissing");
        }

    }


    public static DfDbVariant ISNULL(final DfDbVariant v)
    {
        DfDbVariant obj = DfDbRuntimeUtil.callOverride(92, v);
        if (obj != null) {

            return obj;
        } else {
            return DfDbVariant.createVariant(v.isNull());
        }
    }

    public static DfDbVariant ISNUMERIC(final DfDbVariant v)
    {
        DfDbVariant obj = DfDbRuntimeUtil.callOverride(93, v);
        if (obj != null) {

            return obj;
        } else {
            return DfDbVariant.createVariant(v.isNumeric());
        }
    }

    public static DfDbVariant ISOBJECT(final DfDbVariant v)
    {
        DfDbVariant obj = DfDbRuntimeUtil.callOverride(94, v);
        if (obj != null) {

            return obj;
        } else {
            return DfDbVariant.createVariant(v.isObject());
        }
    }

    public static DfDbVariant ITEM$(final DfDbVariant vText, final DfDbVariant vFirst, final DfDbVariant vLast, final DfDbVariant vDelim)
    {
        DfDbVariant obj = DfDbRuntimeUtil.callOverride(95, vText, vFirst, vLast, vDelim);
        if (obj != null) {

            return obj;
        } else {
            // Null in text, first or last raises an invalid-use-of-null error naming the function
            // and argument position.
            DfDbRuntimeUtil.checkInvalidUseOfNull("Item$", vText, ARG1, vFirst, ARG2, vLast, ARG3);

            // The delimiter is optional and is checked only when supplied.
            if (vDelim != null) {
                DfDbRuntimeUtil.checkInvalidUseOfNull("Item$", vDelim, ARG4);
            }
            // An omitted delimiter falls back to comma, carriage return and line feed.
            String strDelim = vDelim == null ? ",\r\n" : vDelim.toString();

            return DfDbVariant.createVariant(DfDbRuntimeUtil.item(vText.toString(), vFirst.toDbInteger(), vLast.toDbInteger(), strDelim));

        }
    }

    public static DfDbVariant ITEMCOUNT(final DfDbVariant vText, final DfDbVariant vDelim)
    {
        DfDbVariant obj = DfDbRuntimeUtil.callOverride(96, vText, vDelim);
        if (obj != null) {

            return obj;
        } else {
            DfDbRuntimeUtil.checkInvalidUseOfNull("ItemCount", vText, ARG1);

            if (vDelim != null) {
                DfDbRuntimeUtil.checkInvalidUseOfNull("ItemCount", vDelim, ARG2);
            }
            // Uses the same default delimiter string as Item$.
            String strDelim = vDelim == null ? ",\r\n" : vDelim.toString();

            return DfDbVariant.createVariant(DfDbRuntimeUtil.itemCount(vText.toString(), strDelim));

        }
    }

    public static DfDbVariant LBOUND(final DfDbArray array,
                                     final DfDbVariant vDim) {
        Object [] allArgs = {array, vDim};
        DfDbVariant obj = DfDbRuntimeUtil.callOverride(97, allArgs);
        if(obj != null) {
            return obj;
        }
        // only one-dimensional arrays are supported
        if (vDim != null) {
            DfDbRuntimeUtil.checkInvalidUseOfNull("LBound", vDim, ARG2);
            if(vDim.toDbLong() != 1) {
                throw new DfDbRuntimeException("SUBSCRIPT_OUT_OF_RANGE", new Object[]{new Integer(vDim.toDbLong()), NUM1, NUM1});
            }
        }
        DfDbVariant result = DfDbVariant.createVariant(array.lbound());
        return result;
    }

}
