/*
 * Checks a constraint expression against one cached search result by letting a single
 * ExprMatcherVisitor walk the expression. The public match methods first point the visitor at the
 * result and an attribute index through setResultToMatch, then call acceptVisitor on the
 * expression. setListener and reset forward straight to that same visitor, which is created once
 * and reused, so every call on one matcher works with the same visitor object. A DfException
 * raised during the walk is logged and kept inside match. A DfSearchException is dropped, or
 * becomes an AssertionError when assertions are enabled for this class. Every method also reports
 * entry, return and throws to TracingAspect when BaseTracingAspect.ajc$if_0() is true.
 */
package com.seldevia.fc.client.search.impl.rater;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfExpression;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Package-private; one instance owns one visitor, and all of its methods delegate to it.
 */
class ExpressionMatcher
{

    /**
     * Created in the constructor and never replaced afterwards; every public method works through
     * it.
     */
    private ExprMatcherVisitor m_exprMatcherVisitor;
    /**
     * Static descriptions of the traced points: _0 setListener, _1 and _2 the two public match
     * overloads, _3 reset, _4 the private match, _5 the constructor.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    /**
     * True when assertions are disabled for this class, read once in the static initializer. It
     * decides whether a DfSearchException during matching becomes an AssertionError or is dropped.
     */
    private static final boolean assertionsOff;

    /**
     * Creates the visitor that all later calls on this matcher reuse.
     */
    ExpressionMatcher()
    {
        // Join point for the tracing calls, built at most once per call and only when tracing is
        // on, then shared by the return or throw notification.
        JoinPoint ajc$tjpThis = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(ajc$tjpThis == null)
                    ajc$tjpThis = Factory.makeJP(ExpressionMatcher.ajc$tjp_5, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$tjpThis);
            }
            m_exprMatcherVisitor = new ExprMatcherVisitor();
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(ajc$tjpThis == null)
                    ajc$tjpThis = Factory.makeJP(ExpressionMatcher.ajc$tjp_5, this, this);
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
                    ajc$tjpThis = Factory.makeJP(ExpressionMatcher.ajc$tjp_5, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, ajc$tjpThis);
            }
            // The throwable is handed to the tracing hook and then rethrown unchanged.
            throw e;
        }
    }

    /**
     * Only forwards to the visitor; what the listener receives, and when, is decided by
     * ExprMatcherVisitor.
     */
    public void setListener(ExprMatcherListener listener)
    {
        JoinPoint ajc$tjpThis = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(ajc$tjpThis == null)
                    ajc$tjpThis = Factory.makeJP(ExpressionMatcher.ajc$tjp_0, this, this, listener);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$tjpThis);
            }
            m_exprMatcherVisitor.setListener(listener);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(ajc$tjpThis == null)
                    ajc$tjpThis = Factory.makeJP(ExpressionMatcher.ajc$tjp_0, this, this, listener);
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
                    ajc$tjpThis = Factory.makeJP(ExpressionMatcher.ajc$tjp_0, this, this, listener);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, ajc$tjpThis);
            }
            throw e;
        }
    }

    /**
     * Shorter form that matches with attribute index -1; how that index is treated is up to the
     * visitor.
     */
    public void match(IDfExpression constraints, ResultCache resultCache)
    {
        JoinPoint ajc$tjpThis = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(ajc$tjpThis == null)
                    ajc$tjpThis = Factory.makeJP(ExpressionMatcher.ajc$tjp_1, this, this, constraints, resultCache);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$tjpThis);
            }
            // Goes through the three-argument overload, so the same setResultToMatch step runs and
            // tracing records both calls.
            match(constraints, resultCache, -1);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(ajc$tjpThis == null)
                    ajc$tjpThis = Factory.makeJP(ExpressionMatcher.ajc$tjp_1, this, this, constraints, resultCache);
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
                    ajc$tjpThis = Factory.makeJP(ExpressionMatcher.ajc$tjp_1, this, this, constraints, resultCache);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, ajc$tjpThis);
            }
            throw e;
        }
    }

    /**
     * Points the visitor at the result and attribute index, then walks the expression. The result
     * is set first so that it is in place before the walk starts.
     */
    public void match(IDfExpression constraints, ResultCache resultCache, int attrIndex)
    {
        JoinPoint ajc$tjpThis = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // With three arguments the join point receives them as an Object array, with the
                // int boxed.
                if(ajc$tjpThis == null)
                    ajc$tjpThis = Factory.makeJP(ExpressionMatcher.ajc$tjp_2, this, this, new Object[] {
                        constraints, resultCache, Conversions.intObject(attrIndex)
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$tjpThis);
            }
            // Because the visitor is shared, this call supplies the result for the walk that
            // follows on the next line.
            m_exprMatcherVisitor.setResultToMatch(resultCache, attrIndex);
            match(constraints, m_exprMatcherVisitor);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(ajc$tjpThis == null)
                    ajc$tjpThis = Factory.makeJP(ExpressionMatcher.ajc$tjp_2, this, this, new Object[] {
                        constraints, resultCache, Conversions.intObject(attrIndex)
                    });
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
                    ajc$tjpThis = Factory.makeJP(ExpressionMatcher.ajc$tjp_2, this, this, new Object[] {
                        constraints, resultCache, Conversions.intObject(attrIndex)
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, ajc$tjpThis);
            }
            throw e;
        }
    }

    /**
     * Delegates to the visitor's reset; the matcher keeps no other instance state of its own.
     */
    public void reset()
    {
        JoinPoint ajc$tjpThis = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(ajc$tjpThis == null)
                    ajc$tjpThis = Factory.makeJP(ExpressionMatcher.ajc$tjp_3, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$tjpThis);
            }
            m_exprMatcherVisitor.reset();
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(ajc$tjpThis == null)
                    ajc$tjpThis = Factory.makeJP(ExpressionMatcher.ajc$tjp_3, this, this);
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
                    ajc$tjpThis = Factory.makeJP(ExpressionMatcher.ajc$tjp_3, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, ajc$tjpThis);
            }
            throw e;
        }
    }

    /**
     * Runs the visitor over the expression and handles DfSearchException and DfException here, so
     * callers of the public match methods do not receive them.
     */
    private void match(IDfExpression constraints, ExprMatcherVisitor visitor)
    {
        JoinPoint ajc$tjpThis = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(ajc$tjpThis == null)
                    ajc$tjpThis = Factory.makeJP(ExpressionMatcher.ajc$tjp_4, this, this, constraints, visitor);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$tjpThis);
            }
            try
            {
                // acceptVisitor hands the walk to the expression, with the visitor already holding
                // the result to match.
                constraints.acceptVisitor(visitor);
            }
            catch(DfSearchException e)
            {
                // With assertions disabled, a DfSearchException is dropped without logging and
                // match returns normally. With them enabled it becomes an AssertionError carrying
                // only the message, which passes through the outer catch to the tracing hook and
                // then on to the caller.
                if(!assertionsOff)
                    throw new AssertionError("Unexpected exception " + e.getMessage());
            }
            catch(DfException e)
            {
                // A DfException caught here is logged as an error, and match still returns
                // normally, so the caller carries on.
                DfLogger.error(this, "Unexpected exception while trying to rate result", null, e);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(ajc$tjpThis == null)
                    ajc$tjpThis = Factory.makeJP(ExpressionMatcher.ajc$tjp_4, this, this, constraints, visitor);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, ajc$tjpThis);
            }
            return;
        }
        catch(Throwable e)
        {
            // Reached only for throwables not handled by the inner catches, such as the
            // AssertionError or a runtime exception from the visitor.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(ajc$tjpThis == null)
                    ajc$tjpThis = Factory.makeJP(ExpressionMatcher.ajc$tjp_4, this, this, constraints, visitor);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, ajc$tjpThis);
            }
            throw e;
        }
    }

    /**
     * Builds the join point descriptions and reads the assertion status once, before any instance
     * exists.
     */
    static 
    {
        try
        {
            Factory ajc$tjpFactory = new Factory("ExpressionMatcher.java", Class.forName("com.seldevia.fc.client.search.impl.rater.ExpressionMatcher"));
            ajc$tjp_0 = ajc$tjpFactory.makeSJP("method-execution", ajc$tjpFactory.makeMethodSig("1", "setListener", "com.seldevia.fc.client.search.impl.rater.ExpressionMatcher", "com.seldevia.fc.client.search.impl.rater.ExprMatcherListener:", "listener:", "", "void"), 34);
            ajc$tjp_1 = ajc$tjpFactory.makeSJP("method-execution", ajc$tjpFactory.makeMethodSig("1", "match", "com.seldevia.fc.client.search.impl.rater.ExpressionMatcher", "com.seldevia.fc.client.search.IDfExpression:com.seldevia.fc.client.search.impl.rater.ResultCache:", "constraints:resultCache:", "", "void"), 47);
            ajc$tjp_2 = ajc$tjpFactory.makeSJP("method-execution", ajc$tjpFactory.makeMethodSig("1", "match", "com.seldevia.fc.client.search.impl.rater.ExpressionMatcher", "com.seldevia.fc.client.search.IDfExpression:com.seldevia.fc.client.search.impl.rater.ResultCache:int:", "constraints:resultCache:attrIndex:", "", "void"), 62);
            ajc$tjp_3 = ajc$tjpFactory.makeSJP("method-execution", ajc$tjpFactory.makeMethodSig("1", "reset", "com.seldevia.fc.client.search.impl.rater.ExpressionMatcher", "", "", "", "void"), 71);
            ajc$tjp_4 = ajc$tjpFactory.makeSJP("method-execution", ajc$tjpFactory.makeMethodSig("2", "match", "com.seldevia.fc.client.search.impl.rater.ExpressionMatcher", "com.seldevia.fc.client.search.IDfExpression:com.seldevia.fc.client.search.impl.rater.ExprMatcherVisitor:", "constraints:visitor:", "", "void"), 78);
            ajc$tjp_5 = ajc$tjpFactory.makeSJP("initialization", ajc$tjpFactory.makeConstructorSig("0", "com.seldevia.fc.client.search.impl.rater.ExpressionMatcher", "", "", ""), 29);
            // desiredAssertionStatus reflects the assertion settings in force when the class is
            // initialised; because the flag is final, later changes to those settings do not
            // affect it.
            assertionsOff = !ExpressionMatcher.class.desiredAssertionStatus();
        }
        catch(Throwable ajc$initFailureCause)
        {
            // Failures are rethrown unchanged, so the class fails to initialise and cannot be
            // used.
            throw rethrow$(ajc$initFailureCause);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
