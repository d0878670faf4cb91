package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

public final class DfDbBuiltIns implements IDfDbOverrideIds
{
    private static final Integer ARG1;
    private static final Integer ARG2;
    private static final Integer ARG3;

    public static DfDbVariant LCASE( DfDbVariant vText)
    {
        DfDbVariant retval;
        // The override runs before any Null check, so it also receives Null arguments.
        if ( (retval = DfDbRuntimeUtil.callOverride( 98, vText)) != null)
        {
            return retval;
        }

        if (vText.isNull())
        {
            return DfDbVariant.NULL;
        }
        
        return DfDbVariant.createVariant( vText.toString().toLowerCase());
    }

    public static DfDbVariant LCASE$( DfDbVariant v)
    {
        // Unlike LCASE, a Null argument raises an error instead of returning Null.
        DfDbRuntimeUtil.checkInvalidUseOfNull( "LCase$", v, ARG1);

        return LCASE( v);
    }

    public static DfDbVariant LEFT( DfDbVariant vText, DfDbVariant vNumChars)
    {
        DfDbVariant retval;
        if ( (retval = DfDbRuntimeUtil.callOverride( 100, vText, vNumChars)) != null)
        {
            return retval;
        }

        DfDbRuntimeUtil.checkInvalidUseOfNull( "Left", vNumChars, ARG2);
        
        if ( vText.isNull())
        {
            return DfDbVariant.NULL;
        }

	    try
	    {
            String s = vText.toString();
            // Math.min clamps the count to the text length, so Left("abc", 5) gives "abc". A
            // negative count makes substring throw, which is reported as an invalid call on
            // argument 2.
            return DfDbVariant.createVariant( s.substring(0, Math.min( vNumChars.toDbInteger(), s.length())));
        }
        catch ( IndexOutOfBoundsException iobe)
        {
            throw new DfDbRuntimeException( "INVALID_PROCEDURE_CALL_FUNC", new Object[] { "Left", ARG2});
        }
    }

    public static DfDbVariant LEFT$( DfDbVariant vText, DfDbVariant vNumChars)
    {
        // Only the text is checked here; LEFT checks the count. So Left$ raises on Null text where
        // Left returns Null.
        DfDbRuntimeUtil.checkInvalidUseOfNull( "Left$", vText, ARG1);

        return LEFT( vText, vNumChars);
    }

    public static DfDbVariant LEFTB( DfDbVariant vText, DfDbVariant vNumChars)
    {
        DfDbVariant retval;
        if ( (retval = DfDbRuntimeUtil.callOverride( 102, vText, vNumChars)) != null)
        {
            return retval;
        }

        return LEFT( vText, vNumChars);
    }

    public static DfDbVariant LEFTB$( DfDbVariant vText, DfDbVariant vNumChars)
    {
        return LEFT$( vText, vNumChars);
    }

    public static DfDbVariant LEN( DfDbVariant v)
    {
        DfDbVariant retval;
        if ( (retval = DfDbRuntimeUtil.callOverride( 104, v)) != null)
        {
            return retval;
        }

        return v.isNull() ? DfDbVariant.NULL : DfDbVariant.createVariant( v.toString().length());
    }

    public static DfDbVariant LENB( DfDbVariant v)
    {
        DfDbVariant retval;
        if ( (retval = DfDbRuntimeUtil.callOverride( 105, v)) != null)
        {
            return retval;
        }
        
        if (v.isNull())
        {
            return DfDbVariant.NULL;
        }
        
        // Counts the bytes from getBytes, not characters, so the result can differ from LEN.
        byte[] bb = DfDbRuntimeUtil.getBytes(v.toString());
        
        return DfDbVariant.createVariant( bb.length);
    }

    public static DfDbVariant LINE$(DfDbVariant vText, DfDbVariant vFirst, DfDbVariant vLast)
    {
        DfDbVariant retval;
        if ( (retval = DfDbRuntimeUtil.callOverride( 106, vText, vFirst, vLast)) != null)
        {
            return retval;
        }
        
        DfDbRuntimeUtil.checkInvalidUseOfNull( "Line$", vText, ARG1, vFirst, ARG2);
        if (vLast != null)
        {
            DfDbRuntimeUtil.checkInvalidUseOfNull( "Line$", vLast, ARG3);
        }

        String strText = vText.toString();
        int first = vFirst.toDbInteger();
        // last is exclusive. Without vLast only line first is taken: first 2 gives last 3, so just
        // line 2.
        int last = (vLast == null ? first : vLast.toDbInteger()) + 1;

        // A start below 1 or an end before the start gives an empty string, not an error.
        if (first < 1 || last <= first)
        {
            return DfDbVariant.createVariant("");
        }

        
        String s = DfDbRuntimeUtil.getLines(strText, first, last);
        return DfDbVariant.createVariant(s);
    }

    public static DfDbVariant LINECOUNT( DfDbVariant vText)
    {
        DfDbVariant retval;
        if ( (retval = DfDbRuntimeUtil.callOverride( 107, vText)) != null)
        {
            return retval;
        }
        
        DfDbRuntimeUtil.checkInvalidUseOfNull( "LineCount", vText, ARG1);
        
        String strText = vText.toString();
        int count = DfDbRuntimeUtil.getLineCount(strText);
        
        return DfDbVariant.createVariant(count);
    }

    public static DfDbVariant LOC( DfDbVariant v)
        throws DfDbFuncNotSupportedException
    {
        DfDbVariant retval;
        if ( (retval = DfDbRuntimeUtil.callOverride( 108, v)) != null)
        {
            return retval;
        }

        // Loc works only through an override.
        throw new DfDbFuncNotSupportedException("Loc");
    }
    
}
