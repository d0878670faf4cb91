package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;

public final class DfDbBuiltIns implements IDfDbOverrideIds
{
    private static final Integer ARG1;
    
    public static class MetaData
    {
        public static MetaData getInstance()
        {
            return getInstance(true);
        }
    
        /**
         * Builds the shared instance once; when refresh is set, override 0 runs on every call,
         * even if the instance already exists.
         */
        public static MetaData getInstance(boolean refresh)
        {
            if (DfDbBuiltIns.access$000() == null)
            {
                synchronized (DfDbBuiltIns.class)
                {
                    // Checked again under the class lock so that two threads racing past the first
                    // check build only one MetaData.
                    if (DfDbBuiltIns.access$000() == null)
                        DfDbBuiltIns.access$002(new MetaData());
                }
            }
    
            /* Call a customization exit. */
            if (refresh)
                DfDbOverrides.getOverride(0);
    
            return DfDbBuiltIns.access$000();
        }
    
        private MetaData()
        {
            // Only public static methods become built-ins, keyed by their exact name; an
            // overloaded name keeps whichever Method comes last.
            Method[] mm = DfDbBuiltIns.class.getMethods();
            int len = mm.length;
    
            for (int i = 0; i < len; i++)
            {
                int modifiers = mm[i].getModifiers();
                if (Modifier.isStatic(modifiers) && Modifier.isPublic(modifiers))
                {
                    String strName = mm[i].getName();
                    m_mapMethodInfo.put(strName, new DfDbBuiltInInfo(mm[i]));
                }
            }
        }
    
        public DfDbBuiltInInfo getMethodInfo(String strMethodName)
        {
            // Lookup is upper-cased, so "abs" finds ABS. A null name throws.
            return (DfDbBuiltInInfo) m_mapMethodInfo.get(strMethodName.toUpperCase());
        }
    
        private HashMap m_mapMethodInfo = new HashMap();
    }
    
    public DfDbBuiltIns()
    {
    }
    
    public static DfDbBuiltInInfo getBuiltInInfo(String strMethodName)
    {
        // Always passes refresh true, so each lookup runs override 0.
        return MetaData.getInstance().getMethodInfo(strMethodName);
    }

    public static DfDbVariant ABS(DfDbVariant v)
    {
        DfDbVariant retval = null;
        // A non-null override result replaces the built-in entirely.
        if ((retval = DfDbRuntimeUtil.callOverride(1, v)) != null)
            return retval;
    
        retval = v;
        switch (v.getType())
        {
        case 1:
            retval = DfDbVariant.NULL;
            break;
        case 0:
        case 2:
        case 3:
        case 11:
            // Non-negative input returns the same variant object, not a copy.
            if (v.toDbLong() < 0)
                retval = v.unaryMinus();
            break;
        case 4:
        case 5:
        case 7:
        case 8:
            if (v.toDbDouble() < 0)
                retval = v.unaryMinus();
            break;
        // Unlisted types fail, naming argument ARG1.
        default:
            throw new DfDbRuntimeException("TYPE_MISMATCH_FUNC",
                    new Object[]{"Abs", ARG1, v.getTypeName()});
        }
        return retval;
    }

    public static DfDbVariant ARRAYDIMS(DfDbArray array)
    {
        DfDbVariant retval = null;
        if ((retval = DfDbRuntimeUtil.callOverride(2, array)) != null)
            return retval;
    
        return DfDbVariant.createVariant(array.getDimensions());
    }

    public static DfDbVariant ASC(DfDbVariant v)
    {
        DfDbVariant retval = null;
        if ((retval = DfDbRuntimeUtil.callOverride(3, v)) != null)
            return retval;
        // Runs override 3, then ASCB's override 4.
        return ASCB(v);
    }

    public static DfDbVariant ASCB(DfDbVariant v)
    {
        DfDbVariant retval = null;
        if ((retval = DfDbRuntimeUtil.callOverride(4, v)) != null)
            return retval;
    
        DfDbRuntimeUtil.checkInvalidUseOfNull("AscB", v, ARG1);
    
        String s = v.toString();
        // Rejected because indexing element 0 would fail.
        if (s.length() == 0)
            throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL",
                    "ZERO_LENGTH_STRING", new Object[]{"AscB", ARG1});
    
        int n = DfDbRuntimeUtil.getBytes(s)[0];
        return DfDbVariant.createVariant((short) n);
    }

    public static DfDbVariant ASCW(DfDbVariant v)
    {
        DfDbVariant retval = null;
        if ((retval = DfDbRuntimeUtil.callOverride(5, v)) != null)
            return retval;
    
        DfDbRuntimeUtil.checkInvalidUseOfNull("AscW", v, ARG1);

        String s = v.toString();
        if (s.length() == 0)
            throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL",
                    "ZERO_LENGTH_STRING", new Object[]{"AscW", ARG1});

        // Only the first UTF-16 unit, so a surrogate pair yields its high half.
        return DfDbVariant.createVariant(s.charAt(0));
    }

    public static DfDbVariant ATN(DfDbVariant v)
    {
        DfDbVariant retval = null;
        if ((retval = DfDbRuntimeUtil.callOverride(6, v)) != null)
            return retval;

        DfDbRuntimeUtil.checkInvalidUseOfNull("Atn", v, ARG1);

        // Result is in radians.
        return DfDbVariant.createVariant(Math.atan(v.toDbDouble()));
    }
}
