/*
 * Holds a fixed name and two int values, crypto and type, which StorageInfoCache fills from a
 * repository object's name, crypto_mode and store_type attributes. Each getter and the constructor
 * wrap a plain body in the same tracing pattern. When BaseTracingAspect.ajc$if_0() returns true,
 * TracingAspect gets a before call on entry, an afterReturning call with the result and an
 * afterThrowing call with any throwable, which is then rethrown. One JoinPoint per call is built
 * lazily from a static part and reused by the later hooks of that call. The static parts are built
 * in the static initializer.
 */
package com.seldevia.fc.client.fulltext.impl;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Instances can only be created by code in this package, because the constructor is
 * package-private, and no field changes after construction.
 */
public final class StorageInfo {
    /**
     * Returns the crypto value given to the constructor; when built by StorageInfoCache, it comes
     * from the crypto_mode attribute.
     */
    public final int getCrypto() {
        // Stays null until a hook that runs needs it, so no JoinPoint is allocated while tracing
        // is off.
        JoinPoint joinpoint = null;
        try {
            // The flag is read again at return and at throw, so tracing turned on during a call
            // fires only the later hooks, and those hooks build the JoinPoint themselves.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(getCryptoPoint, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            int crypto = m_crypto;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                // The afterReturning hook takes an Object, so the int is boxed; a crypto of 2
                // reaches the hook as Integer 2.
                Object result = Conversions.intObject(crypto);
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(getCryptoPoint, this, this);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
            }
            return crypto;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(getCryptoPoint, this, this);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            // The same object is rethrown unchanged; no throws clause is needed because nothing
            // checked can be thrown in the try body.
            throw throwable;
        }
    }

    /**
     * Returns the stored name reference, which is null if the constructor was given null.
     */
    public final String getName() {
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(getNamePoint, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            String name = m_name;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(getNamePoint, this, this);
                // A String result is passed to the hook directly, with no boxing step as in the
                // int getters.
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(name, joinpoint);
            }
            return name;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(getNamePoint, this, this);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the type value; when built by StorageInfoCache, it comes from the store_type
     * attribute.
     */
    public final int getType() {
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(getTypePoint, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            int type = m_type;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                Object result = Conversions.intObject(type);
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(getTypePoint, this, this);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
            }
            return type;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(getTypePoint, this, this);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * The JoinPoint built here also carries the three arguments, with type and crypto boxed, so
     * the hooks can report them.
     */
    StorageInfo(String name, int type, int crypto) {
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(constructorPoint, this, this, new Object[] {
                                          name, Conversions.intObject(type), Conversions.intObject(crypto)
                                      });
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // Fields are set only after the before hook, so that hook sees this with its fields
            // still at null and 0.
            m_crypto = crypto;
            m_name = name;
            m_type = type;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(constructorPoint, this, this, new Object[] {
                                          name, Conversions.intObject(type), Conversions.intObject(crypto)
                                      });
                // Uses the afterReturning variant that takes no result, since a constructor
                // returns no value.
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(constructorPoint, this, this, new Object[] {
                                          name, Conversions.intObject(type), Conversions.intObject(crypto)
                                      });
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Assigned once in the constructor and read by the getters.
     */
    private final int m_crypto;
    private final String m_name;
    private final int m_type;
    /**
     * One static description per traced point, shared by all instances and calls; each per-call
     * JoinPoint pairs one of these with this and any arguments.
     */
    private static final JoinPoint.StaticPart getCryptoPoint;
    private static final JoinPoint.StaticPart getNamePoint;
    private static final JoinPoint.StaticPart getTypePoint;
    private static final JoinPoint.StaticPart constructorPoint;
    static {
        try {
            // If Class.forName or a makeSJP call throws, initialization of this class fails.
            Factory factory = new Factory("StorageInfo.java", Class.forName("com.seldevia.fc.client.fulltext.impl.StorageInfo"));
            getCryptoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCrypto", "com.seldevia.fc.client.fulltext.impl.StorageInfo", "", "", "", "int"), 18);
            getNamePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getName", "com.seldevia.fc.client.fulltext.impl.StorageInfo", "", "", "", "java.lang.String"), 23);
            getTypePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getType", "com.seldevia.fc.client.fulltext.impl.StorageInfo", "", "", "", "int"), 28);
            // Describes the three-argument constructor as an initialization point, with its
            // parameter types and names.
            constructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.fulltext.impl.StorageInfo", "java.lang.String:int:int:", "name:type:crypto:", ""), 11);
        } catch (Throwable throwable) {
            // rethrow never returns normally; the throw statement lets the compiler treat the
            // block as ending here, so the final static fields count as assigned.
            throw rethrow(throwable);
        }
    }
}
