/*
 * Holds a database version string and vendor string set at construction, exposes them through
 * getters, and reports every version as incompatible. Every constructor and method runs its body
 * between tracing hooks. A guard checks whether tracing is active, and if so the singleton tracing
 * aspect gets a before call, then either an after-returning call with the result or an
 * after-throwing call with the exception before it is rethrown. The join point for a call is built
 * lazily and shared by all hooks of that call, while its static descriptor comes from fields
 * filled once in the static initializer.
 */
package com.seldevia.fc.expr;

import com.seldevia.fc.client.DfService;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/** Base class providing default database overrides. */
public class DfDbBaseOverrides
        extends DfService
{
    /** Create an instance of DfDbBaseOverrides according to the version and vendor strings.
     * @param strVersion The version of the database against which these overrides are applied.
     * @param strVendorString An optional string denoting the vendor of the database.
     */
    public DfDbBaseOverrides(String strVersion, String strVendorString)
    {
        // Built at most once per call, by whichever enabled hook runs first, so the before,
        // after-returning and after-throwing hooks all see the same join point object and
        // arguments.
        JoinPoint point = null;
        try
        {
            // The guard is checked again before each hook, so a hook runs only if tracing is
            // active at that moment; with tracing off, no join point is ever created.
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_4, this, this, strVersion, strVendorString);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Arguments are stored as given, so a null passed here comes back unchanged from the
            // getters.
            m_strVersion = strVersion;
            m_strVendorString = strVendorString;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_4, this, this, strVersion, strVendorString);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch (Throwable e)
        {
            // Any throwable from the body or from an earlier hook reaches the after-throwing hook,
            // then is rethrown unchanged so callers see the original failure.
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_4, this, this, strVersion, strVendorString);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /** Default constructor */
    public DfDbBaseOverrides()
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    // tjp_3 describes the no-argument constructor, so no arguments are passed
                    // here, unlike tjp_4, which carries both strings.
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Empty strings rather than null, so for instances built here the getters return empty
            // strings.
            m_strVersion = "";
            m_strVendorString = "";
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

    /** This value should have been passed in the constructor (see above) but you can't rely on it. */
    public String getVersion()
    {
        // Same hook sequence as the constructors, keyed by tjp_0 and with no arguments in the join
        // point.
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
            // The result is captured before the after-returning hook, so the hook receives exactly
            // the value that is then returned.
            String result = m_strVersion;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                // This after-returning variant takes the result as an extra argument, unlike the
                // one used in the constructors, which have no return value.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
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

    /** This is not required but may help when debugging. */
    public String getVendorString()
    {
        // Mirrors getVersion but uses tjp_1 and returns the vendor field.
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
            String result = m_strVendorString;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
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

    /** {@inheritDoc} */
    public boolean isCompatible(String version)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_2, this, this, version);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Every version string, including null or empty, yields false; the parameter is only
            // recorded in the join point.
            boolean result = false;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The primitive is boxed because the after-returning hook takes the result as an
                // Object; here it is always Boolean false.
                Object boxed = Conversions.booleanObject(result);
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_2, this, this, version);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_2, this, this, version);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Five static descriptors: 0 for getVersion, 1 for getVendorString, 2 for isCompatible, 3 for
     * the no-argument constructor and 4 for the two-string constructor.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    /**
     * Written only by the constructors and read only by the two getters.
     */
    private String m_strVersion;
    private String m_strVendorString;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;

    // Static join point descriptors used by the tracing aspect.
    static {
        try
        {
            // The factory ties each descriptor to this class; Class.forName can throw a checked
            // exception, which is why the block is wrapped in try.
            Factory factory = new Factory("DfDbBaseOverrides.java", Class.forName("com.seldevia.fc.expr.DfDbBaseOverrides"));
            // Parameter types and names are colon-terminated lists, so getVersion passes empty
            // strings for both, while isCompatible passes "java.lang.String:" and "version:" for
            // its single parameter.
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getVersion", "com.seldevia.fc.expr.DfDbBaseOverrides", "", "", "", "java.lang.String"), 24);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getVendorString", "com.seldevia.fc.expr.DfDbBaseOverrides", "", "", "", "java.lang.String"), 29);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isCompatible", "com.seldevia.fc.expr.DfDbBaseOverrides", "java.lang.String:", "version:", "", "boolean"), 34);
            // Both constructor descriptors use the initialization kind and differ only in their
            // parameter lists: empty for the default constructor and two strings for the other.
            ajc$tjp_3 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.DfDbBaseOverrides", "", "", ""), 18);
            ajc$tjp_4 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.DfDbBaseOverrides", "java.lang.String:java.lang.String:", "strVersion:strVendorString:", ""), 18);
        }
        catch (Throwable thrown)
        {
            // A static initializer cannot throw checked exceptions, so rethrow lets any failure
            // escape as is; class initialization then fails and the class cannot be used.
            throw rethrow(thrown);
        }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The unchecked cast is erased at runtime, so the original throwable propagates without
        // wrapping. The declared RuntimeException return type only lets callers write throw, since
        // this method never returns normally.
        throw (T) thrown;
    }
}
