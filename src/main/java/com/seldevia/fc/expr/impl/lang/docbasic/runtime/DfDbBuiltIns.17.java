package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

import com.seldevia.fc.common.DfLogger;

/**
 * Built-in Docbasic runtime functions. Each function first asks for an
 * override and only falls back to its own implementation when none answers.
 */
public final class DfDbBuiltIns implements IDfDbOverrideIds
{
    private static final Integer ARG1;

    private static final Integer ARG2;

    private static final Integer ARG3;

    /**
     * Returns the expression paired with the first condition that is true,
     * or Null when none is. A null condition ends the list.
     */
    @TraceMethodAutomatic
    public static DfDbVariant SWITCH(
        DfDbVariant vCond1,DfDbVariant vExpr1,
        DfDbVariant vCond2,DfDbVariant vExpr2,
        DfDbVariant vCond3,DfDbVariant vExpr3,
        DfDbVariant vCond4,DfDbVariant vExpr4,
        DfDbVariant vCond5,DfDbVariant vExpr5,
        DfDbVariant vCond6,DfDbVariant vExpr6,
        DfDbVariant vCond7,DfDbVariant vExpr7
    )  {
            DfDbVariant retval;
        // Only a Java null result falls through to the built-in code, so an override that returns
        // the Null variant still wins.
        if((retval = DfDbRuntimeUtil.callOverride(162, new Object[]{ vCond1,  vExpr1,  vCond2,  vExpr2,  vCond3,  vExpr3,  vCond4,  vExpr4,
                                                  vCond5,  vExpr5,  vCond6,  vExpr6,  vCond7,  vExpr7})) != null)
        {
            return retval;
        }


        // Every supplied condition is checked for Null before any is evaluated, so a Null
        // condition after a true one still throws. vCond1 must never be a Java null, since it is
        // dereferenced without a check.
        if( vCond1.isNull() ||
            (vCond2 != null && vCond2.isNull()) ||
            (vCond3 != null && vCond3.isNull()) ||
            (vCond4 != null && vCond4.isNull()) ||
            (vCond5 != null && vCond5.isNull()) ||
            (vCond6 != null && vCond6.isNull()) ||
            (vCond7 != null && vCond7.isNull()) 
            )
        {
            throw new DfDbRuntimeException("INVALID_USE_OF_NULL");
        }
        
        retval = DfDbVariant.NULL;
        DfDbVariant[] conds = {
                vCond1, vCond2, vCond3, vCond4, vCond5, vCond6, vCond7
        };
        DfDbVariant[] exprs = {
                vExpr1, vExpr2, vExpr3, vExpr4, vExpr5, vExpr6, vExpr7
        };
        for(int i = 0; i<conds.length; ++i)
        {
            // A Java null marks an unsupplied pair, and no pair after it is examined, even if it
            // is given.
            if(conds[i] == null)
            {
                break;
            }
            if(conds[i].isTrue())
            {
                retval = exprs[i];
                break;
            }
        }
        return retval;
    }

    /**
     * Computes SYD through an override. Throws if no override handles it.
     * 
     * @param vCost <code>DfDbVariant</code>
     * @param vSalvage <code>DfDbVariant</code>
     * @param vLife <code>DfDbVariant</code>
     * @param vPeriod <code>DfDbVariant</code>
     * @return <code>DfDbVariant</code>
     * @throws DfDbFuncNotSupportedException
     */
    @TraceMethodAutomatic
    public static DfDbVariant SYD(DfDbVariant vCost, DfDbVariant vSalvage,
                                  DfDbVariant vLife, DfDbVariant vPeriod)
        throws DfDbFuncNotSupportedException
    {
        DfDbVariant retval;
        if((retval = DfDbRuntimeUtil.callOverride(163, new Object[]{ vCost,  vSalvage,  vLife,  vPeriod})) != null)
        {
            return retval;
        }

        throw new DfDbFuncNotSupportedException("SYD");
    }

    /**
     * Only an override can supply Tab; otherwise the call throws.
     */
    @TraceMethodAutomatic
    public static DfDbVariant TAB(DfDbVariant vColumn)
        throws DfDbFuncNotSupportedException
    {
        DfDbVariant retval;
        if((retval = DfDbRuntimeUtil.callOverride(164, vColumn)) != null)
        {
            return retval;
        }

        throw new DfDbFuncNotSupportedException("Tab");
    }

    /**
     * The override is asked first, and only the built-in path rejects a Null argument.
     */
    @TraceMethodAutomatic
    public static DfDbVariant TAN(DfDbVariant v)
    {
        DfDbVariant retval;
        if((retval = DfDbRuntimeUtil.callOverride(165, v)) != null)
        {
            return retval;
        }

        DfDbRuntimeUtil.checkInvalidUseOfNull("Tan", v, ARG1);
        return DfDbVariant.createVariant(Math.tan(v.toDbDouble()));
    }

    @TraceMethodAutomatic
    public static DfDbVariant TIME()
    {
        DfDbVariant retval;
        if((retval = DfDbRuntimeUtil.callOverride(166)) != null)
        {
            return retval;
        }

        DfDbDateVariant vDate = DfDbVariant.timeNow();
        return vDate;
    }


    /**
     * Returns -1, 0 or 1 as the first non-Null string is less than, equal to,
     * or greater than the second; returns Null if either string is Null.
     */
    @TraceMethodAutomatic
    public static DfDbVariant STRCOMP(DfDbVariant vStr1, DfDbVariant vStr2, DfDbVariant vType)
    {
        DfDbVariant retval;
        if((retval = DfDbRuntimeUtil.callOverride(159, vStr1, vStr2, vType)) != null)
        {
            return retval;
        }

        int type = 0;       // 0 = binary compare, 1 = textual compare
        if(vType != null)
        {
            DfDbRuntimeUtil.checkInvalidUseOfNull("StrComp", vType, ARG3);
            type = vType.toDbInteger();
        }
        // vType is checked for Null first, so a Null type throws even when a string is Null. The
        // range check comes after this return, so an out-of-range type with a Null string yields
        // Null instead of an error.
        if(vStr1.isNull() || vStr2.isNull())
        {
            return DfDbVariant.NULL;
        }
        if(type != 0 && type != 1)
        {
            throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL_FUNC",
                                       new Object[]
                                       {"StrComp", ARG3});
        }
        String s1 = vStr1.toString();
        String s2 = vStr2.toString();

        int rv;
        if(type == 1)
        {
            rv = s1.compareToIgnoreCase(s2);
        }
        else
        {
            rv = s1.compareTo(s2);
        }
        // compareTo can return any magnitude, for example -2 for "a" against "c", so the result is
        // reduced to -1, 0 or 1.
        if(rv < 0)
        {
            rv = -1;
        }
        else if(rv > 0)
        {
            rv = 1;
        }

        return DfDbVariant.createVariant(rv);
    }

    /**
     * Returns a string of length n, every element of which is the same
     * character.
     * 
     * @param vNum <code>DfDbVariant</code> The length of the returned string.
     * @param vCharCodeOrStr <code>DfDbVariant</code> Either a character code
     *  or a string whose first character is the desired character. If a
     *  character code outside 0..255 is given, it is truncated to its lower
     *  order byte.
     * @return <code>DfDbVariant</code>
     */
    @TraceMethodAutomatic
    public static DfDbVariant STRING(DfDbVariant vNum, DfDbVariant vCharCodeOrStr)
    {

        DfDbVariant retval;
        if((retval = DfDbRuntimeUtil.callOverride(160, vNum, vCharCodeOrStr)) != null)
        {
            return retval;
        }

        // Process parms

        DfDbRuntimeUtil.checkInvalidUseOfNull("String", vNum, ARG1);
        // This return comes before the count is range-checked, so a negative count with a Null
        // character still gives Null.
        if(vCharCodeOrStr.isNull())
        {
            return DfDbVariant.NULL;
        }
        int n = vNum.toDbLong();
        if(n < 0 || !DfDbRuntimeUtil.fitsInDbInteger(n))
        {
            throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL_FUNC",
                                       new Object[]
                                       {"String", ARG1});
        }
        
        char c;
        // type 8 is a string value
        if(vCharCodeOrStr.getType() == 8)
        {
            String s = vCharCodeOrStr.toString();
            // An empty string has no first character to repeat and is rejected as an invalid
            // second argument.
            if(s.length() < 1)
            {
                throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL_FUNC",
                                           new Object[]
                                           {"String", ARG2});
            }
            c = s.charAt(0);
        }
        else
        {
            int charCode = vCharCodeOrStr.toDbLong();
            DfDbRuntimeUtil.verifyDbInteger(charCode);
            // Only the low byte is kept, for example 300 becomes 44 and -1 becomes 255, and 255
            // then triggers the warning below.
            if(charCode > 255 || charCode < 0)
            {
                charCode = charCode & 0xFF;
            }
            if(charCode > 127)
            {
                DfLogger.warn(DfDbBuiltIns.class, "The String function was passed a character code whose value is above 127.  The results may be unexpected", new String[0], null);
            }
            c = (char) charCode;
        }
        // A count of zero gives an empty string.
        StringBuffer b = new StringBuffer(n);
        for(int i = 0; i < n; ++i)
        {
            b.append(c);
        }

        return DfDbVariant.createVariant(b.toString());
    }   

    /**
     * Like STRING, but a Null character argument is an invalid use of Null.
     */
    @TraceMethodAutomatic
    public static DfDbVariant STRING$(DfDbVariant vNum, DfDbVariant vCharCodeOrStr)
    {

        // This check runs before STRING, so for a Null character no override is asked.
        DfDbRuntimeUtil.checkInvalidUseOfNull("String$", vCharCodeOrStr, ARG2);
        return STRING(vNum, vCharCodeOrStr);
    }
}
