package com.seldevia.fc.common;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Preference accessors for tracing, logging, data directories, registry mode, trusted login and
 * folder permits. Each public method makes a single read, write or defaulted-check on a fixed key,
 * wrapped in the same before, after-returning and after-throwing tracing sequence. The key string
 * is what ties a getter, its setter and its defaulted-check together.
 */
public class DfPreferences extends TypedPreferences
{

    //region setTracingEnabled

    private static final JoinPoint.StaticPart ajc$tjp_12;

    /**
     * Stores the flag under "dfc.tracing.enable". Every method below uses the same tracing
     * sequence: the guard is tested separately before each advice call, the JoinPoint is built at
     * most once and shared by all advice for this call, and any Throwable goes to the
     * after-throwing advice and is then rethrown.
     */
    public void setTracingEnabled(boolean enable)
    {
        // Stays null until an advice call needs it, so with tracing off no JoinPoint is built and
        // no argument is boxed.
        JoinPoint joinPoint = null;
        try
        {
            // The guard is evaluated at each step rather than once at entry. If its result changes
            // during the call, the before advice can run without the after advice, or the other
            // way round.
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    // The primitive argument is boxed because JoinPoint arguments are Objects. The
                    // static part passed here identifies this method, so each method must keep its
                    // own static part.
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this, Conversions.booleanObject(enable));
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // This call runs inside the try, and so do both advice calls. An exception thrown by
            // the before or after-returning advice therefore also reaches the after-throwing
            // advice.
            setBooleanUnchecked("dfc.tracing.enable",
                    enable);

            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    // Built here only when the guard was false at entry and is true now.
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this, Conversions.booleanObject(enable));
                }

                // A void method has no result, so null is reported as the returned value.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, joinPoint);
            }
        }
        catch (Throwable e)
        {
            // With tracing off, the exception is rethrown at once and no JoinPoint is built.
            if (!BaseTracingAspect.ajc$if_0())
                throw e;
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
            {
                joinPoint = Factory.makeJP(ajc$tjp_12, this, this, Conversions.booleanObject(enable));
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            // The same exception object is rethrown after the advice, so callers see the original
            // type and stack trace.
            throw e;
        }

    }

    //endregion

    //region getTracingStackDepth

    private static final JoinPoint.StaticPart ajc$tjp_13;

    /**
     * Reads the int stored under "dfc.tracing.max_stack_depth".
     */
    public int getTracingStackDepth()
    {
        JoinPoint joinPoint = null;

        // Declared outside the try so it can be returned after it. The only path that leaves it
        // unassigned ends in a throw.
        int result;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_13, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            result = getIntUnchecked("dfc.tracing.max_stack_depth");

            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_13, this, this);
                }

                // Boxed because the advice takes the return value as an Object.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(result), joinPoint);
            }
        }
        catch (Throwable e)
        {
            if (!BaseTracingAspect.ajc$if_0())
                throw e;
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
            {
                joinPoint = Factory.makeJP(ajc$tjp_13, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            throw e;
        }

        return result;
    }

    //endregion

    //region getLoggingLevelToForceStack

    private static final JoinPoint.StaticPart ajc$tjp_14;

    /**
     * Reads the level name under "dfc.logging.level_to_force_stack". This is the key that
     * setLoggingShowStackLevel writes, despite the different method name.
     */
    public String getLoggingLevelToForceStack()
    {
        JoinPoint joinPoint = null;

        String result;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_14, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            result = getStringUnchecked("dfc.logging.level_to_force_stack");

            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_14, this, this);
                }

                // A String result goes to the advice as is; only primitive results need boxing.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
        }
        catch (Throwable e)
        {
            if (!BaseTracingAspect.ajc$if_0())
                throw e;
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
            {
                joinPoint = Factory.makeJP(ajc$tjp_14, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            throw e;
        }

        return result;
    }

    //endregion

    //region setLoggingShowStackLevel

    private static final JoinPoint.StaticPart ajc$tjp_15;

    /**
     * Writes levelName under "dfc.logging.level_to_force_stack", the same key
     * getLoggingLevelToForceStack reads. The value is passed through as given; this method does
     * not check the level name.
     */
    public void setLoggingShowStackLevel(String levelName)
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    // A String argument goes into the JoinPoint unchanged; only primitive
                    // arguments are boxed.
                    joinPoint = Factory.makeJP(ajc$tjp_15, this, this, levelName);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            setStringUnchecked("dfc.logging.level_to_force_stack", levelName);

            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_15, this, this, levelName);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, joinPoint);
            }
        }
        catch (Throwable e)
        {
            if (!BaseTracingAspect.ajc$if_0())
                throw e;
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
            {
                joinPoint = Factory.makeJP(ajc$tjp_15, this, this, levelName);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            throw e;
        }

    }

    //endregion

    //region getDataDirectory

    private static final JoinPoint.StaticPart ajc$tjp_16;

    /**
     * Reads the string stored under "dfc.data.dir".
     */
    public String getDataDirectory()
    {
        JoinPoint joinPoint = null;

        String result;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_16, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            result = getStringUnchecked("dfc.data.dir");

            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_16, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
        }
        catch (Throwable e)
        {
            if (!BaseTracingAspect.ajc$if_0())
                throw e;
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
            {
                joinPoint = Factory.makeJP(ajc$tjp_16, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            throw e;
        }

        return result;
    }

    //endregion

    //region getUserDirectory

    private static final JoinPoint.StaticPart ajc$tjp_17;

    /**
     * Reads "dfc.data.user_dir". isUserDirectoryDefaulted checks the same key, so renaming one
     * requires renaming the other.
     */
    public String getUserDirectory()
    {
        JoinPoint joinPoint = null;

        String result;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_17, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            result = getStringUnchecked("dfc.data.user_dir");

            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_17, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
        }
        catch (Throwable e)
        {
            if (!BaseTracingAspect.ajc$if_0())
                throw e;
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
            {
                joinPoint = Factory.makeJP(ajc$tjp_17, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            throw e;
        }

        return result;
    }

    //endregion

    //region isUserDirectoryDefaulted

    private static final JoinPoint.StaticPart ajc$tjp_18;

    /**
     * Tells whether "dfc.data.user_dir" still holds its default. The base class isDefaulted makes
     * that decision.
     */
    public boolean isUserDirectoryDefaulted()
    {
        JoinPoint joinPoint = null;

        boolean result;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_18, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            result = isDefaulted("dfc.data.user_dir");

            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_18, this, this);
                }

                // The boolean result is boxed because the advice takes an Object.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), joinPoint);
            }
        }
        catch (Throwable e)
        {
            if (!BaseTracingAspect.ajc$if_0())
                throw e;
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
            {
                joinPoint = Factory.makeJP(ajc$tjp_18, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            throw e;
        }

        return result;
    }

    //endregion

    //region getCheckoutDirectory

    private static final JoinPoint.StaticPart ajc$tjp_19;

    /**
     * Reads "dfc.data.checkout_dir". isCheckoutDirectoryDefaulted checks the same key.
     */
    public String getCheckoutDirectory()
    {
        JoinPoint joinPoint = null;

        String result;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_19, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            result = getStringUnchecked("dfc.data.checkout_dir");

            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_19, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
        }
        catch (Throwable e)
        {
            if (!BaseTracingAspect.ajc$if_0())
                throw e;
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
            {
                joinPoint = Factory.makeJP(ajc$tjp_19, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            throw e;
        }

        return result;
    }

    //endregion

    //region isCheckoutDirectoryDefaulted

    private static final JoinPoint.StaticPart ajc$tjp_20;

    /**
     * Tells whether "dfc.data.checkout_dir" still holds its default, as decided by isDefaulted.
     */
    public boolean isCheckoutDirectoryDefaulted()
    {
        JoinPoint joinPoint = null;

        boolean result;

        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_20, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            result = isDefaulted("dfc.data.checkout_dir");

            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_20, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), joinPoint);
            }
        }
        catch (Throwable e)
        {
            if (!BaseTracingAspect.ajc$if_0())
                throw e;
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
            {
                joinPoint = Factory.makeJP(ajc$tjp_20, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            throw e;
        }

        return result;
    }

    //endregion

    //region isTrustedLoginDefaulted

    private static final JoinPoint.StaticPart ajc$tjp_21;

    /**
     * Tells whether "dfc.session.allow_trusted_login" still holds its default. This is the key
     * that setAllowTrustedLogin writes.
     */
    public boolean isTrustedLoginDefaulted()
    {
        JoinPoint joinPoint = null;
        boolean result;

        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_21, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            result = isDefaulted("dfc.session.allow_trusted_login");

            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_21, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), joinPoint);
            }
        }
        catch (Throwable e)
        {
            if (!BaseTracingAspect.ajc$if_0())
                throw e;
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
            {
                joinPoint = Factory.makeJP(ajc$tjp_21, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            throw e;
        }

        return result;
    }

    //endregion

    //region setAllowTrustedLogin

    private static final JoinPoint.StaticPart ajc$tjp_22;

    /**
     * Writes the flag under "dfc.session.allow_trusted_login", the key that
     * isTrustedLoginDefaulted checks.
     */
    public void setAllowTrustedLogin(boolean enabled)
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    // Boxed for the JoinPoint in the same way as the argument of
                    // setTracingEnabled.
                    joinPoint = Factory.makeJP(ajc$tjp_22, this, this, Conversions.booleanObject(enabled));
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            setBooleanUnchecked("dfc.session.allow_trusted_login", enabled);

            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_22, this, this, Conversions.booleanObject(enabled));
                }

                // A void method, so null is reported as the returned value.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, joinPoint);
            }
        }
        catch (Throwable e)
        {
            if (!BaseTracingAspect.ajc$if_0())
                throw e;
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
            {
                joinPoint = Factory.makeJP(ajc$tjp_22, this, this, Conversions.booleanObject(enabled));
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            throw e;
        }

    }

    //endregion

    //region getExportDirectory

    private static final JoinPoint.StaticPart ajc$tjp_23;

    /**
     * Reads "dfc.data.export_dir". isExportDirectoryDefaulted checks the same key.
     */
    public String getExportDirectory()
    {
        JoinPoint joinPoint = null;
        String result;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_23, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            result = getStringUnchecked("dfc.data.export_dir");

            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_23, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
        }
        catch (Throwable e)
        {
            if (!BaseTracingAspect.ajc$if_0())
                throw e;
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
            {
                joinPoint = Factory.makeJP(ajc$tjp_23, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            throw e;
        }

        return result;
    }

    //endregion

    //region isExportDirectoryDefaulted

    private static final JoinPoint.StaticPart ajc$tjp_24;

    /**
     * Tells whether "dfc.data.export_dir" still holds its default, as decided by isDefaulted.
     */
    public boolean isExportDirectoryDefaulted()
    {
        JoinPoint joinPoint = null;

        boolean result;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_24, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            result = isDefaulted("dfc.data.export_dir");

            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_24, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), joinPoint);
            }
        }
        catch (Throwable e)
        {
            if (!BaseTracingAspect.ajc$if_0())
                throw e;
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
            {
                joinPoint = Factory.makeJP(ajc$tjp_24, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            throw e;
        }

        return result;
    }

    //endregion

    //region getRegistryMode

    private static final JoinPoint.StaticPart ajc$tjp_25;

    /**
     * Reads "dfc.registry.mode" as a plain string. This method does not check the value against
     * any set of modes.
     */
    public String getRegistryMode()
    {
        JoinPoint joinPoint = null;
        String result;

        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_25, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            result = getStringUnchecked("dfc.registry.mode");

            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_25, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
        }
        catch (Throwable e)
        {
            if (!BaseTracingAspect.ajc$if_0())
                throw e;
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
            {
                joinPoint = Factory.makeJP(ajc$tjp_25, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            throw e;
        }

        return result;
    }

    //endregion

    //region isWritePermitAllowedOnUserDefaultFolder

    private static final JoinPoint.StaticPart ajc$tjp_26;

    /**
     * Reads the boolean stored under "dfc.permit.grant.write.user_default_folder". The value is
     * returned as read, with no further condition applied here.
     */
    public boolean isWritePermitAllowedOnUserDefaultFolder()
    {
        JoinPoint joinPoint = null;

        boolean result;

        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_26, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            result = getBooleanUnchecked("dfc.permit.grant.write.user_default_folder");

            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    joinPoint = Factory.makeJP(ajc$tjp_26, this, this);
                }

                // The boolean result is boxed because the advice takes the return value as an
                // Object.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), joinPoint);
            }
        }
        catch (Throwable e)
        {
            if (!BaseTracingAspect.ajc$if_0())
                throw e;
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
            {
                joinPoint = Factory.makeJP(ajc$tjp_26, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            throw e;
        }

        return result;
    }

    //endregion

}
