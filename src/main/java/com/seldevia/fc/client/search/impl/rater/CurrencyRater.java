/*
 * Scores a search result by the age of one date attribute. rate reads the attribute named by the
 * rater configuration from the cached result entry and turns the gap between a reference time and
 * that date into whole days. It then passes the day count to fCurrency, which computes the score
 * with MathUtil.ln. The reference time comes from the static s_currentDate once setCurrentDate has
 * set it, and from the system clock otherwise, so one setting applies to every instance. Each
 * method body also reports entry, normal return and thrown exceptions to TracingAspect whenever
 * BaseTracingAspect.ajc$if_0() is true.
 */
package com.seldevia.fc.client.search.impl.rater;

import com.seldevia.fc.client.search.IDfResultEntry;
import com.seldevia.fc.client.search.IDfResultRaterConfig;
import com.seldevia.fc.client.search.impl.util.MathUtil;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Package-private; each instance keeps only its configuration, while the reference date is held
 * once for the whole class.
 */
class CurrencyRater
{

    /**
     * Reference time shared by all instances; while it is null, rate reads
     * System.currentTimeMillis() on every call instead.
     */
    private static Date s_currentDate = null;
    /**
     * Supplies the name of the date attribute that rate reads; stored exactly as the constructor
     * receives it.
     */
    private IDfResultRaterConfig m_resultRaterConfig;
    /**
     * Milliseconds in one day, 24 × 60 × 60 × 1000; rate divides by the same value written as a
     * literal.
     */
    private static final long MILLISECONDS_PER_DAY = 86400000L;
    /**
     * Static descriptions of the traced points, built once in the static initializer: _0 for rate,
     * _1 for fCurrency, _2 for setCurrentDate and _3 for the constructor.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;

    CurrencyRater(IDfResultRaterConfig resultRaterConfig)
    {
        // Join point for the tracing calls, created at most once per call and only when tracing is
        // on, then reused by the return or throw notification.
        JoinPoint ajc$tjpThis = null;
        try
        {
            // Tracing notification before the body runs; all three notifications are skipped
            // whenever BaseTracingAspect.ajc$if_0() returns false.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(ajc$tjpThis == null)
                    ajc$tjpThis = Factory.makeJP(CurrencyRater.ajc$tjp_3, this, this, resultRaterConfig);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$tjpThis);
            }
            m_resultRaterConfig = resultRaterConfig;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(ajc$tjpThis == null)
                    ajc$tjpThis = Factory.makeJP(CurrencyRater.ajc$tjp_3, this, this, resultRaterConfig);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(ajc$tjpThis);
            }
            return;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(ajc$tjpThis == null)
                    ajc$tjpThis = Factory.makeJP(CurrencyRater.ajc$tjp_3, this, this, resultRaterConfig);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, ajc$tjpThis);
            }
            // The throwable goes to the tracing hook first and is then rethrown unchanged, so
            // callers see the original exception.
            throw e;
        }
    }

    /**
     * Returns 0 when the entry lacks the date attribute or its date is null; otherwise returns the
     * fCurrency score for the entry's age in whole days.
     */
    public float rate(ResultCache resultCache)
    {
        JoinPoint ajc$tjpThis = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(ajc$tjpThis == null)
                    ajc$tjpThis = Factory.makeJP(CurrencyRater.ajc$tjp_0, this, this, resultCache);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$tjpThis);
            }
            // Default score, kept whenever no date can be read from the entry.
            float currencyScore = 0.0F;
            IDfResultEntry resultEntry = resultCache.getResultEntry();
            String dateAttrName = m_resultRaterConfig.getDateAttribute();
            // A missing attribute leaves the score at 0 without reading any time value.
            if(resultEntry.hasAttr(dateAttrName))
            {
                Date d = resultEntry.getTime(dateAttrName).getDate();
                if(d != null)
                {
                    // The shared override is read at call time, so a setCurrentDate call changes
                    // the result of later rate calls on every instance.
                    long time = s_currentDate == null ? System.currentTimeMillis() : s_currentDate.getTime();
                    // Integer division truncates toward zero: a date 36 hours old gives 129600000
                    // / 86400000 = 1 day, one 23 hours old gives 0, and a date 36 hours in the
                    // future gives -1.
                    currencyScore = fCurrency((time - d.getTime()) / 86400000L);
                }
            }
            // Written under PerceptualRater's logger through its trace method, and only when debug
            // output is enabled for that class.
            if(DfLogger.isDebugEnabled(PerceptualRater.class))
                PerceptualRater.trace(" currency=" + currencyScore);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The float is boxed only for the tracing hook; the caller still receives the
                // primitive value.
                Object result = Conversions.floatObject(currencyScore);
                if(ajc$tjpThis == null)
                    ajc$tjpThis = Factory.makeJP(CurrencyRater.ajc$tjp_0, this, this, resultCache);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, ajc$tjpThis);
            }
            return currencyScore;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(ajc$tjpThis == null)
                    ajc$tjpThis = Factory.makeJP(CurrencyRater.ajc$tjp_0, this, this, resultCache);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, ajc$tjpThis);
            }
            throw e;
        }
    }

    /**
     * Maps a day count to a score by calling MathUtil.ln with the fixed values -0.3, 75 and 2.3
     * around days; the shape of the resulting curve is set inside MathUtil.
     */
    private static float fCurrency(long days)
    {
        JoinPoint ajc$tjpThis = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Static method, so the join point carries no this or target, and the long
                // argument is boxed for it.
                if(ajc$tjpThis == null)
                    ajc$tjpThis = Factory.makeJP(CurrencyRater.ajc$tjp_1, null, null, Conversions.longObject(days));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$tjpThis);
            }
            float score = MathUtil.ln(-0.29999999999999999D, days, 75L, 2.2999999999999998D);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.floatObject(score);
                if(ajc$tjpThis == null)
                    ajc$tjpThis = Factory.makeJP(CurrencyRater.ajc$tjp_1, null, null, Conversions.longObject(days));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, ajc$tjpThis);
            }
            return score;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(ajc$tjpThis == null)
                    ajc$tjpThis = Factory.makeJP(CurrencyRater.ajc$tjp_1, null, null, Conversions.longObject(days));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, ajc$tjpThis);
            }
            throw e;
        }
    }

    /**
     * Sets or clears the class-wide reference date; passing null sends rate back to the system
     * clock. The change affects every instance, not just one.
     */
    protected static void setCurrentDate(Date date)
    {
        JoinPoint ajc$tjpThis = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(ajc$tjpThis == null)
                    ajc$tjpThis = Factory.makeJP(CurrencyRater.ajc$tjp_2, null, null, date);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$tjpThis);
            }
            s_currentDate = date;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(ajc$tjpThis == null)
                    ajc$tjpThis = Factory.makeJP(CurrencyRater.ajc$tjp_2, null, null, date);
                // A void method reports a null return value to the tracing hook.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, ajc$tjpThis);
            }
            return;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(ajc$tjpThis == null)
                    ajc$tjpThis = Factory.makeJP(CurrencyRater.ajc$tjp_2, null, null, date);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, ajc$tjpThis);
            }
            throw e;
        }
    }

    /**
     * Builds the static join point descriptions, one for each traced method or constructor, before
     * any instance can exist.
     */
    static 
    {
        try
        {
            Factory ajc$tjpFactory = new Factory("CurrencyRater.java", Class.forName("com.seldevia.fc.client.search.impl.rater.CurrencyRater"));
            ajc$tjp_0 = ajc$tjpFactory.makeSJP("method-execution", ajc$tjpFactory.makeMethodSig("1", "rate", "com.seldevia.fc.client.search.impl.rater.CurrencyRater", "com.seldevia.fc.client.search.impl.rater.ResultCache:", "resultCache:", "", "float"), 56);
            ajc$tjp_1 = ajc$tjpFactory.makeSJP("method-execution", ajc$tjpFactory.makeMethodSig("a", "fCurrency", "com.seldevia.fc.client.search.impl.rater.CurrencyRater", "long:", "days:", "", "float"), 81);
            ajc$tjp_2 = ajc$tjpFactory.makeSJP("method-execution", ajc$tjpFactory.makeMethodSig("c", "setCurrentDate", "com.seldevia.fc.client.search.impl.rater.CurrencyRater", "java.util.Date:", "date:", "", "void"), 91);
            ajc$tjp_3 = ajc$tjpFactory.makeSJP("initialization", ajc$tjpFactory.makeConstructorSig("0", "com.seldevia.fc.client.search.impl.rater.CurrencyRater", "com.seldevia.fc.client.search.IDfResultRaterConfig:", "resultRaterConfig:", ""), 38);
        }
        catch(Throwable ajc$initFailureCause)
        {
            // Any failure here is rethrown unchanged, so class initialisation fails and
            // CurrencyRater cannot be used.
            throw rethrow$(ajc$initFailureCause);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
