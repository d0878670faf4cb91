package com.seldevia.fc.expr.impl.lang.docbasic.runtime;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import java.util.Random;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public final class DfDbBuiltIns
  implements IDfDbOverrideIds
{

    /**
     * Gives each thread its own RndHelper, so the Random state and the last drawn value are per
     * thread. Seeding in one thread never shifts the sequence another thread sees.
     */
    private static class RndThreadLocal extends ThreadLocal
    {
        private static final JoinPoint.StaticPart ajc$tjp_0;
        private static final JoinPoint.StaticPart ajc$tjp_1;
        private static final JoinPoint.StaticPart ajc$tjp_2;
        private static final JoinPoint.StaticPart ajc$tjp_3;
        private static final JoinPoint.StaticPart ajc$tjp_4;
        private static final JoinPoint.StaticPart ajc$tjp_5;
        private static final JoinPoint.StaticPart ajc$tjp_6;

        // Join point descriptors used by the tracing aspect
        static
        {
            // Class.forName can fail with a checked exception. It is rethrown as is, and the
            // failure surfaces as a class initialisation error.
            try
            {
                Factory factory = new Factory("DfDbBuiltIns.java", Class.forName("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns$RndThreadLocal"));
                ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getRandom", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns$RndThreadLocal", "", "", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns$RndHelper"), 120);
                ajc$tjp_1 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getNextFloat", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns$RndThreadLocal", "", "", "", "float"), 124);
                ajc$tjp_2 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getLast", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns$RndThreadLocal", "", "", "", "float"), 128);
                ajc$tjp_3 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "seedAndGetFloat", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns$RndThreadLocal", "long:", "l:", "", "float"), 132);
                ajc$tjp_4 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("24", "initialValue", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns$RndThreadLocal", "", "", "", "java.lang.Object"), 136);
                ajc$tjp_5 = factory.makeSJP(JoinPoint.INITIALIZATION, factory.makeConstructorSig("2", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns$RndThreadLocal", "", "", ""), 116);
                ajc$tjp_6 = factory.makeSJP(JoinPoint.INITIALIZATION, factory.makeConstructorSig("1000", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns$RndThreadLocal", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns$1:", "x0:", ""), 116);
            }
            catch (Throwable throwable)
            {
                throw rethrow$(throwable);
            }
        }

        /**
         * Private, so only DfDbBuiltIns can create instances. The tracing advice wraps an empty
         * body.
         */
        private RndThreadLocal()
        {
            // The join point is built lazily and at most once per call. Tracing that is off costs
            // only the ajc$if_0 checks and no allocation.
            JoinPoint point = null;
            try
            {
                // Each advice site checks ajc$if_0 again. If tracing is switched on or off
                // mid-call, a before may appear without its matching after, or the reverse.
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        point = Factory.makeJP(ajc$tjp_5, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        point = Factory.makeJP(ajc$tjp_5, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            }
            catch (Throwable e)
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        point = Factory.makeJP(ajc$tjp_5, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * get() calls initialValue on the first use in a thread, so this never returns a helper
         * shared with another thread.
         */
        public RndHelper getRandom()
        {
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        point = Factory.makeJP(ajc$tjp_0, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                RndHelper helper = (RndHelper)get();
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        point = Factory.makeJP(ajc$tjp_0, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(helper, point);
                }
                return helper;
            }
            catch (Throwable e)
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        point = Factory.makeJP(ajc$tjp_0, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * Returns a new value in [0.0, 1.0) from this thread's generator and records it as the
         * thread's last value.
         */
        public float getNextFloat()
        {
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        point = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                float nextFloat = getRandom().getNextFloat();
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    // Boxing happens only inside the tracing branch, so the untraced path returns
                    // the primitive without allocating.
                    Object result = Conversions.floatObject(nextFloat);
                    if (point == null)
                    {
                        point = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
                }
                return nextFloat;
            }
            catch (Throwable e)
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        point = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * Repeats the value most recently drawn in this thread without advancing the generator. On
         * a thread's first call it creates the helper and returns the value primed in its
         * constructor.
         */
        public float getLast()
        {
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        point = Factory.makeJP(ajc$tjp_2, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                float last = getRandom().getLast();
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    Object result = Conversions.floatObject(last);
                    if (point == null)
                    {
                        point = Factory.makeJP(ajc$tjp_2, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
                }
                return last;
            }
            catch (Throwable e)
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        point = Factory.makeJP(ajc$tjp_2, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * Reseeds only the calling thread's generator. Later getNextFloat calls in this thread
         * continue the reseeded sequence.
         */
        public float seedAndGetFloat(long l)
        {
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        point = Factory.makeJP(ajc$tjp_3, this, this, Conversions.longObject(l));
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                float seeded = getRandom().seedAndGetFloat(l);
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    Object result = Conversions.floatObject(seeded);
                    if (point == null)
                    {
                        point = Factory.makeJP(ajc$tjp_3, this, this, Conversions.longObject(l));
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
                }
                return seeded;
            }
            catch (Throwable e)
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        point = Factory.makeJP(ajc$tjp_3, this, this, Conversions.longObject(l));
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * ThreadLocal calls this once per thread, on that thread's first get(). The lock is on
         * this ThreadLocal, so threads initialising at the same time run it one after another.
         */
        @Override
        protected synchronized Object initialValue()
        {
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        point = Factory.makeJP(ajc$tjp_4, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // A fresh helper per thread. Returning a shared instance here would let threads
                // interleave draws on one Random and overwrite each other's last value.
                RndHelper helper = new RndHelper();
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        point = Factory.makeJP(ajc$tjp_4, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(helper, point);
                }
                return helper;
            }
            catch (Throwable e)
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        point = Factory.makeJP(ajc$tjp_4, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * Rethrows any Throwable, checked or not, without declaring it. The RuntimeException
         * return type lets callers write "throw rethrow$(t)", which ends the static initializer in
         * a throw so its final fields count as definitely assigned.
         */
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
        {
            throw (T) thrown;
        }
    }

    /**
     * Holds one Random and the last value it produced. It has no locking; in this file it is only
     * created by RndThreadLocal.initialValue, so each instance is touched by a single thread.
     */
    private static class RndHelper
    {
        /**
         * Created in the constructor and never reassigned. Reseeding changes its state in place.
         */
        Random m_random;
        /**
         * Always the most recent value returned by getNextFloat or seedAndGetFloat, or the draw
         * made at construction.
         */
        float m_fLast;
        private static final JoinPoint.StaticPart ajc$tjp_0;
        private static final JoinPoint.StaticPart ajc$tjp_1;
        private static final JoinPoint.StaticPart ajc$tjp_2;
        private static final JoinPoint.StaticPart ajc$tjp_3;

        // Join point descriptors used by the tracing aspect
        static
        {
            // A failure here leaves RndHelper uninitialised. Every later use of the class in this
            // class loader then fails, including RndThreadLocal.initialValue.
            try
            {
                Factory factory = new Factory("DfDbBuiltIns.java", Class.forName("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns$RndHelper"));
                ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getNextFloat", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns$RndHelper", "", "", "", "float"), 97);
                ajc$tjp_1 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getLast", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns$RndHelper", "", "", "", "float"), 101);
                ajc$tjp_2 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "seedAndGetFloat", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns$RndHelper", "long:", "l:", "", "float"), 105);
                ajc$tjp_3 = factory.makeSJP(JoinPoint.INITIALIZATION, factory.makeConstructorSig("0", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns$RndHelper", "", "", ""), 92);
            }
            catch (Throwable throwable)
            {
                throw rethrow$(throwable);
            }
        }

        RndHelper()
        {
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        point = Factory.makeJP(ajc$tjp_3, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // The no-argument Random picks its own seed, so two threads do not start with the
                // same sequence unless seedAndGetFloat sets one.
                m_random = new Random();
                // Primes the last value with a real draw, so getLast before any other call returns
                // a value in [0.0, 1.0) rather than the field default 0.0.
                m_fLast = m_random.nextFloat();
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        point = Factory.makeJP(ajc$tjp_3, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            }
            catch (Throwable e)
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        point = Factory.makeJP(ajc$tjp_3, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        public float getNextFloat()
        {
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        point = Factory.makeJP(ajc$tjp_0, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                float nextFloat = m_random.nextFloat();
                // Must be stored before returning so that a following getLast yields exactly this
                // value.
                m_fLast = nextFloat;
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    Object result = Conversions.floatObject(nextFloat);
                    if (point == null)
                    {
                        point = Factory.makeJP(ajc$tjp_0, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
                }
                return nextFloat;
            }
            catch (Throwable e)
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        point = Factory.makeJP(ajc$tjp_0, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        public float getLast()
        {
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        point = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // A plain read with no side effect. Repeated calls return the same value until the
                // next draw or reseed.
                float last = m_fLast;
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    Object result = Conversions.floatObject(last);
                    if (point == null)
                    {
                        point = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
                }
                return last;
            }
            catch (Throwable e)
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        point = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * Seeding first and then drawing makes the result depend only on l. Two calls with the
         * same l return the same float, and the getNextFloat calls after each follow the same
         * sequence. Drawing before setSeed would return a value from the old sequence.
         */
        public float seedAndGetFloat(long l)
        {
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        point = Factory.makeJP(ajc$tjp_2, this, this, Conversions.longObject(l));
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // Random.setSeed accepts any long, including 0 and negative values, so no range
                // check is needed here.
                m_random.setSeed(l);
                float nextFloat = m_random.nextFloat();
                // Keeps getLast in step with the seeded draw. Without it getLast would still
                // report the value from before reseeding.
                m_fLast = nextFloat;
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    Object result = Conversions.floatObject(nextFloat);
                    if (point == null)
                    {
                        point = Factory.makeJP(ajc$tjp_2, this, this, Conversions.longObject(l));
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
                }
                return nextFloat;
            }
            catch (Throwable e)
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        point = Factory.makeJP(ajc$tjp_2, this, this, Conversions.longObject(l));
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * Same rethrow helper as in RndThreadLocal. It is kept here so this class's static
         * initializer can end in a throw on its own.
         */
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
        {
            throw (T) thrown;
        }
    }

}
