package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

// Referenced classes of package com.seldevia.fc.client:
//            IDfContentCollection, IDfCollection

public final class DfCollectionX
    implements IDfCollection, IDfContentCollection
{

    /**
     * All the work is done by this delegate. Every method dereferences it on each call, so it must
     * be non-null before any of them runs.
     */
    private IDfCollection m_collection;

    /**
     * Traced pass-through: the arguments and result are exactly those of the delegate's
     * getRepeatingInt. With tracing on, valueIndex is boxed for the join point.
     */
    public int getRepeatingInt(String attrName, int valueIndex)
        throws DfException
    {
        // the join point is built lazily, only once tracing is on
        JoinPoint tjp = null;
        int result;
        try
        {
            // The tracing flag is read again before each report rather than once per call. If it
            // changes mid-call, the trace may show an after-report with no matching before-report,
            // or the reverse.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The join point can be first built here, after the call, or in the catch block,
                // so all three must build it from the same static part and the same arguments.
                // Otherwise the reports for one call would not describe the same call.
                if(tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_27, this, this, attrName, Conversions.intObject(valueIndex));
                // This report is inside the try, so if it throws, the catch block reports that
                // throwable as a failure of the call and rethrows it. In that case m_collection is
                // never called.
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            // The call is always forwarded, whether or not tracing is on. Tracing only observes it
            // and never changes the arguments or the result.
            result = m_collection.getRepeatingInt(attrName, valueIndex);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The int result is boxed only because the report takes an Object. The value
                // returned to the caller is still the unboxed result.
                Object boxed = Conversions.intObject(result);
                if(tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_27, this, this, attrName, Conversions.intObject(valueIndex));
                // This report is also inside the try. If it throws, the catch block reports a
                // failure after a success has already been reported, and the caller gets that
                // throwable instead of the result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, tjp);
            }
        }
        catch(Throwable localThrowable)
        {
            // A throw from the delegate and a throw from either report both reach this block. The
            // failure report sees whichever throwable came first.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_27, this, this, attrName, Conversions.intObject(valueIndex));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, tjp);
            }
            // The same throwable is rethrown unchanged. The method only declares DfException, and
            // Java allows this rethrow because the try body can throw nothing else that is
            // checked.
            throw localThrowable;
        }
        return result;
    }

    /**
     * Traced pass-through for getRepeatingString; the result is reported as is, including when it
     * is null.
     */
    public String getRepeatingString(String attrName, int valueIndex)
        throws DfException
    {
        JoinPoint tjp = null;
        String result;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_28, this, this, attrName, Conversions.intObject(valueIndex));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            result = m_collection.getRepeatingString(attrName, valueIndex);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_28, this, this, attrName, Conversions.intObject(valueIndex));
                // The String result needs no boxing and is passed to the report directly.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, tjp);
            }
        }
        catch(Throwable localThrowable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_28, this, this, attrName, Conversions.intObject(valueIndex));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, tjp);
            }
            throw localThrowable;
        }
        return result;
    }

    /**
     * Traced pass-through for getRepeatingTime. It uses its own static part so its trace entries
     * stay apart from the other methods.
     */
    public IDfTime getRepeatingTime(String attrName, int valueIndex)
        throws DfException
    {
        JoinPoint tjp = null;
        IDfTime result;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_29, this, this, attrName, Conversions.intObject(valueIndex));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            result = m_collection.getRepeatingTime(attrName, valueIndex);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_29, this, this, attrName, Conversions.intObject(valueIndex));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, tjp);
            }
        }
        catch(Throwable localThrowable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_29, this, this, attrName, Conversions.intObject(valueIndex));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, tjp);
            }
            throw localThrowable;
        }
        return result;
    }

    /**
     * Traced pass-through for getRepeatingValue. The returned IDfValue is handed to the report and
     * then to the caller, so both see the same reference.
     */
    public IDfValue getRepeatingValue(String attrName, int valueIndex)
        throws DfException
    {
        JoinPoint tjp = null;
        IDfValue result;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_30, this, this, attrName, Conversions.intObject(valueIndex));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            result = m_collection.getRepeatingValue(attrName, valueIndex);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_30, this, this, attrName, Conversions.intObject(valueIndex));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, tjp);
            }
        }
        catch(Throwable localThrowable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_30, this, this, attrName, Conversions.intObject(valueIndex));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, tjp);
            }
            throw localThrowable;
        }
        return result;
    }

    /**
     * Traced pass-through for getAllRepeatingStrings. Both String arguments go into the join point
     * without boxing, and separator is forwarded as given.
     */
    public String getAllRepeatingStrings(String attrName, String separator)
        throws DfException
    {
        JoinPoint tjp = null;
        String result;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_31, this, this, attrName, separator);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            result = m_collection.getAllRepeatingStrings(attrName, separator);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_31, this, this, attrName, separator);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, tjp);
            }
        }
        catch(Throwable localThrowable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_31, this, this, attrName, separator);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, tjp);
            }
            throw localThrowable;
        }
        return result;
    }

    /**
     * Traced pass-through for insertBoolean. Three arguments exceed the fixed-arity join point
     * form used above, so they are packed into an Object array in declared order.
     */
    public void insertBoolean(String attrName, int valueIndex, boolean value)
        throws DfException
    {
        JoinPoint tjp = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The array order must match the parameter order (name, index, value) so that the
                // trace shows the arguments in their declared positions.
                if(tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_32, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), Conversions.booleanObject(value)
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            m_collection.insertBoolean(attrName, valueIndex, value);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_32, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), Conversions.booleanObject(value)
                    });
                // A void call has no result, so null is reported as the return value. A trace
                // reader cannot tell this apart from a getter that returned null.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, tjp);
            }
        }
        catch(Throwable localThrowable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_32, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), Conversions.booleanObject(value)
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, tjp);
            }
            throw localThrowable;
        }
    }

    /**
     * Traced pass-through for insertDouble; the double value is boxed only for the join point.
     */
    public void insertDouble(String attrName, int valueIndex, double value)
        throws DfException
    {
        JoinPoint tjp = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_33, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), Conversions.doubleObject(value)
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            m_collection.insertDouble(attrName, valueIndex, value);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_33, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), Conversions.doubleObject(value)
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, tjp);
            }
        }
        catch(Throwable localThrowable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_33, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), Conversions.doubleObject(value)
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, tjp);
            }
            throw localThrowable;
        }
    }

    /**
     * Traced pass-through for insertId. The IDfId is placed in the join point as is, so the trace
     * holds the same reference that the delegate receives.
     */
    public void insertId(String attrName, int valueIndex, IDfId value)
        throws DfException
    {
        JoinPoint tjp = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_34, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), value
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            m_collection.insertId(attrName, valueIndex, value);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_34, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), value
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, tjp);
            }
        }
        catch(Throwable localThrowable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_34, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), value
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, tjp);
            }
            throw localThrowable;
        }
    }

    /**
     * Traced pass-through for insertInt. Both the index and the value are boxed for the join
     * point.
     */
    public void insertInt(String attrName, int valueIndex, int value)
        throws DfException
    {
        JoinPoint tjp = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_35, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), Conversions.intObject(value)
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            m_collection.insertInt(attrName, valueIndex, value);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_35, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), Conversions.intObject(value)
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, tjp);
            }
        }
        catch(Throwable localThrowable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_35, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), Conversions.intObject(value)
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, tjp);
            }
            throw localThrowable;
        }
    }

    /**
     * Traced pass-through for insertString; the value goes in unboxed, including when it is null.
     */
    public void insertString(String attrName, int valueIndex, String value)
        throws DfException
    {
        JoinPoint tjp = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_36, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), value
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            m_collection.insertString(attrName, valueIndex, value);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_36, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), value
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, tjp);
            }
        }
        catch(Throwable localThrowable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_36, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), value
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, tjp);
            }
            throw localThrowable;
        }
    }

    /**
     * Traced pass-through for insertTime; it follows the same ordering and reporting rules as the
     * other insert methods.
     */
    public void insertTime(String attrName, int valueIndex, IDfTime value)
        throws DfException
    {
        JoinPoint tjp = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_37, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), value
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            m_collection.insertTime(attrName, valueIndex, value);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_37, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), value
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, tjp);
            }
        }
        catch(Throwable localThrowable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_37, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), value
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, tjp);
            }
            throw localThrowable;
        }
    }

    /**
     * There is one static part per traced method, and each method must use only its own. Reusing
     * another method's part would credit the call to the wrong method in the trace.
     */
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_27;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_28;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_29;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_30;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_31;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_32;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_33;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_34;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_35;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_36;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_37;
}
