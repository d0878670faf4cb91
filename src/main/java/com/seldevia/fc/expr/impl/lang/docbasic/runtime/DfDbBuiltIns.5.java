package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

/**
 * Each built-in first passes its call to DfDbRuntimeUtil.callOverride under a fixed id. Any
 * non-null result is returned unchanged, and the built-in behaviour is skipped.
 */
public final class DfDbBuiltIns implements IDfDbOverrideIds
{
   
    private static final Integer ARG1;

    /**
     * With no override registered for id 15, this always throws DfDbFuncNotSupportedException.
     * Command, CreateObject, CurDir and CVErr behave the same way for their own ids.
     */
    public static DfDbVariant CLIPBOARD$() throws DfDbFuncNotSupportedException
    {
        DfDbVariant variant;
        if((variant = DfDbRuntimeUtil.callOverride(15)) != null)
            return variant;
        else
            throw new DfDbFuncNotSupportedException("Clipboard");
    }

    public static DfDbVariant CLNG(DfDbVariant variant)
    {
        DfDbVariant variant1;
        if((variant1 = DfDbRuntimeUtil.callOverride(16, variant)) != null)
            return variant1;
        DfDbRuntimeUtil.checkInvalidUseOfNull("CLng", variant, ARG1);
        // A variant already of type 3 is returned as the same object rather than converted.
        variant1 = variant.getType() == 3 ? variant : variant.toLongVariant();
        return variant1;
    }

    public static DfDbVariant COMMAND() throws DfDbFuncNotSupportedException
    {
        DfDbVariant variant;
        if((variant = DfDbRuntimeUtil.callOverride(17)) != null)
            return variant;
        else
            throw new DfDbFuncNotSupportedException("Command");
    }

    // The string form has the same result as the plain function.
    public static DfDbVariant COMMAND$() throws DfDbFuncNotSupportedException
    {
        return COMMAND();
    }

    public static DfDbVariant COS(DfDbVariant variant)
    {
        DfDbVariant variant1;
        if((variant1 = DfDbRuntimeUtil.callOverride(19, variant)) != null)
            return variant1;
        DfDbRuntimeUtil.checkInvalidUseOfNull("Cos", variant, ARG1);
        // Math.cos works in radians, and an infinite or NaN argument gives NaN.
        variant1 = DfDbVariant.createVariant(Math.cos(variant.toDbDouble()));
        return variant1;
    }

    public static DfDbVariant CREATEOBJECT() throws DfDbFuncNotSupportedException
    {
        DfDbVariant variant;
        if((variant = DfDbRuntimeUtil.callOverride(20)) != null)
            return variant;
        else
            throw new DfDbFuncNotSupportedException("CreateObject");
    }

    public static DfDbVariant CSNG(DfDbVariant variant)
    {
        DfDbVariant variant1;
        if((variant1 = DfDbRuntimeUtil.callOverride(21, variant)) != null)
            return variant1;
        DfDbRuntimeUtil.checkInvalidUseOfNull("CSng", variant, ARG1);
        // As with CLng, a variant already of type 4 is returned unchanged.
        variant1 = variant.getType() == 4 ? variant : variant.toSingleVariant();
        return variant1;
    }

    public static DfDbVariant CSTR(DfDbVariant variant)
    {
        DfDbVariant variant1;
        if((variant1 = DfDbRuntimeUtil.callOverride(22, variant)) != null)
            return variant1;
        DfDbRuntimeUtil.checkInvalidUseOfNull("CStr", variant, ARG1);
        if(variant.isNull())
            throw new DfDbRuntimeException("INVALID_USE_OF_NULL_FUNC", new Object[] {
                "CStr", ARG1
            });
        variant1 = variant.getType() == 8 ? variant : variant.toStringVariant();
        return variant1;
    }

    public static DfDbVariant CURDIR() throws DfDbFuncNotSupportedException
    {
        DfDbVariant variant;
        if((variant = DfDbRuntimeUtil.callOverride(23)) != null)
            return variant;
        else
            throw new DfDbFuncNotSupportedException("CurDir");
    }

    public static DfDbVariant CURDIR$() throws DfDbFuncNotSupportedException
    {
        // This reuses the override id of CurDir, so one override serves both forms.
        return CURDIR();
    }

    public static DfDbVariant CVAR(DfDbVariant variant)
    {
        DfDbVariant variant1;
        // Without an override, the argument itself is returned, not a copy.
        if((variant1 = DfDbRuntimeUtil.callOverride(25, variant)) != null)
            return variant1;
        else
            return variant;
    }

    public static DfDbVariant CVERR(DfDbVariant variant)
        throws DfDbFuncNotSupportedException
    {
        DfDbVariant variant1;
        if((variant1 = DfDbRuntimeUtil.callOverride(27, variant)) != null)
            return variant1;
        else
            throw new DfDbFuncNotSupportedException("CVErr");
    }

}
