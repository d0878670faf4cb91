/*
 * Holds three pieces of per-object state for a delete: a deleted flag, an IDfId and a DfException,
 * each read and written through a getter and setter pair. Every public method and the constructor
 * wraps its one-line body in the same AspectJ tracing pattern. When BaseTracingAspect.ajc$if_0()
 * is true, a JoinPoint built from a prepared StaticPart is passed to a TracingAspect method before
 * the body runs, and to another after it returns or throws. The static initializer must complete
 * first, because each of those JoinPoints is built from a StaticPart it assigns.
 */
package com.seldevia.operations.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * The three fields are independent: no method reads one field to decide another, so they can be
 * set in any order.
 */
public class DfDelOpObjProps extends DfOpObjProps {

    /**
     * Each StaticPart describes one traced member, prepared once per class and shared by all
     * instances; staticPart0 to staticPart5 go with the six accessors and staticPart6 with the
     * constructor.
     */
    private static final JoinPoint.StaticPart staticPart0;

    private static final JoinPoint.StaticPart staticPart1;

    private static final JoinPoint.StaticPart staticPart2;

    private static final JoinPoint.StaticPart staticPart3;

    private static final JoinPoint.StaticPart staticPart4;

    private static final JoinPoint.StaticPart staticPart5;

    private static final JoinPoint.StaticPart staticPart6;

    static {
        // If the Factory or Class.forName fails, the throwable escapes the initializer, so class
        // initialization fails and later use of this class fails too.
        try {
            // The Factory is bound to this class by its fully qualified name, so a rename or
            // package move must update this string and every signature string below.
            Factory factory = new Factory("DfDelOpObjProps.java", Class.forName("com.seldevia.operations.impl.DfDelOpObjProps"));
            staticPart0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isObjectDeleted", "com.seldevia.operations.impl.DfDelOpObjProps", "", "", "", "boolean"), 32);
            staticPart1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIsObjectDeleted", "com.seldevia.operations.impl.DfDelOpObjProps", "boolean:", "fIsObjDeleted:", "", "void"), 37);
            staticPart2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOrigObjId", "com.seldevia.operations.impl.DfDelOpObjProps", "", "", "", "com.seldevia.fc.common.IDfId"), 42);
            staticPart3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOrigObjId", "com.seldevia.operations.impl.DfDelOpObjProps", "com.seldevia.fc.common.IDfId:", "oId:", "", "void"), 47);
            staticPart4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCantDeleteException", "com.seldevia.operations.impl.DfDelOpObjProps", "", "", "", "com.seldevia.fc.common.DfException"), 52);
            staticPart5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCantDeleteException", "com.seldevia.operations.impl.DfDelOpObjProps", "com.seldevia.fc.common.DfException:", "e:", "", "void"), 57);
            // This entry uses the "initialization" kind and a constructor signature, unlike the
            // six "method-execution" entries above it.
            staticPart6 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.impl.DfDelOpObjProps", "", "", ""), 27);
        } catch (Throwable throwable) {
            // rethrow never returns, but the throw keyword tells the compiler the block ends here,
            // which it needs for the final StaticPart fields to count as definitely assigned.
            throw rethrow(throwable);
        }
    }

    /**
     * The constructor is traced like the accessors, using staticPart6 with this as both the this
     * and target of the JoinPoint.
     */
    public DfDelOpObjProps() {
        JoinPoint tjp = null;
        try {
            // The guard is re-evaluated at each of the three points, so tracing can be on before
            // the body and off after it, or the reverse.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect toA = TracingAspect.aspectOf();
                // tjp is built lazily and at most once per call, so the before, after-returning
                // and after-throwing calls of one execution share a single JoinPoint, and none is
                // built when tracing is off.
                if (tjp == null)
                    tjp = Factory.makeJP(staticPart6, this, this);
                toA.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            // The field already defaults to false, so this assignment only makes the starting
            // state explicit; the other two fields start as null.
            m_fIsObjDeleted = false;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect toA = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(staticPart6, this, this);
                toA.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(tjp);
            }
        } catch (Throwable throwable) {
            // If the throw happens before tjp was built, for example when tracing turned on
            // between the checks, the null test here builds it so the failure can still be
            // reported.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect toA = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(staticPart6, this, this);
                toA.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, tjp);
            }
            // The original throwable is rethrown unchanged after being reported, so callers see
            // exactly what the body or the tracing call threw.
            throw throwable;
        }
    }

    public boolean isObjectDeleted() {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect toA = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(staticPart0, this, this);
                toA.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            // The result is saved in a local first so the after-returning call can be passed the
            // exact value that will be returned.
            boolean result = m_fIsObjDeleted;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect toA = TracingAspect.aspectOf();
                // The primitive result is boxed because the after-returning call takes an Object;
                // for example, a false flag is passed on as Boolean.FALSE.
                Object obj = Conversions.booleanObject(result);
                if (tjp == null)
                    tjp = Factory.makeJP(staticPart0, this, this);
                toA.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, tjp);
            }
            return result;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect toA = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(staticPart0, this, this);
                toA.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, tjp);
            }
            throw throwable;
        }
    }

    /**
     * Any boolean is accepted without checks, and setting the same value twice has no further
     * effect.
     */
    public void setIsObjectDeleted(boolean fIsObjDeleted) {
        JoinPoint tjp = null;
        // The argument is copied before the body runs, so the JoinPoint records the value the
        // method was called with; for setIsObjectDeleted(true) it carries Boolean.TRUE.
        boolean arg = fIsObjDeleted;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect toA = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(staticPart1, this, this, Conversions.booleanObject(arg));
                toA.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            // This store happens after the before call and before the after-returning call, so a
            // trace shows the call starting before the field changes.
            m_fIsObjDeleted = fIsObjDeleted;
            // A void method has no result, so null is passed as the returned value to keep the
            // same call shape as the getters.
            Object obj = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect toA = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(staticPart1, this, this, Conversions.booleanObject(arg));
                toA.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, tjp);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect toA = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(staticPart1, this, this, Conversions.booleanObject(arg));
                toA.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, tjp);
            }
            throw throwable;
        }
    }

    /**
     * Returns the stored reference itself, or null if setOrigObjId has never been called.
     */
    public IDfId getOrigObjId() {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect toA = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(staticPart2, this, this);
                toA.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            // No conversion is needed because IDfId is already an object, unlike the boolean in
            // isObjectDeleted.
            IDfId result = m_oOrigObjId;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect toA = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(staticPart2, this, this);
                toA.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, tjp);
            }
            return result;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect toA = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(staticPart2, this, this);
                toA.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, tjp);
            }
            throw throwable;
        }
    }

    /**
     * null is accepted and clears the stored id, since the parameter is assigned as is.
     */
    public void setOrigObjId(IDfId oId) {
        JoinPoint tjp = null;
        IDfId oid = oId;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect toA = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(staticPart3, this, this, oid);
                toA.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            // The caller's reference is stored directly, so later changes made through that
            // reference are visible through getOrigObjId.
            m_oOrigObjId = oId;
            Object obj = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect toA = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(staticPart3, this, this, oid);
                toA.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, tjp);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect toA = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(staticPart3, this, this, oid);
                toA.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, tjp);
            }
            throw throwable;
        }
    }

    /**
     * Returns null until setCantDeleteException stores an exception; the exception is only
     * returned here and never thrown.
     */
    public DfException getCantDeleteException() {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect toA = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(staticPart4, this, this);
                toA.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            DfException result = m_cantDeleteException;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect toA = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(staticPart4, this, this);
                toA.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, tjp);
            }
            return result;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect toA = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(staticPart4, this, this);
                toA.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, tjp);
            }
            throw throwable;
        }
    }

    /**
     * Passing null clears any stored exception; a second call replaces the first value without
     * keeping it.
     */
    public void setCantDeleteException(DfException e) {
        JoinPoint tjp = null;
        DfException exc = e;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect toA = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(staticPart5, this, this, exc);
                toA.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            m_cantDeleteException = e;
            Object obj = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect toA = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(staticPart5, this, this, exc);
                toA.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, tjp);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect toA = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(staticPart5, this, this, exc);
                toA.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, tjp);
            }
            throw throwable;
        }
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to the type parameter lets a checked Throwable escape without being
        // declared, because the cast is not checked at run time.
        throw (T) thrown;
    }

    /**
     * Written only by the constructor and setIsObjectDeleted, and read only by isObjectDeleted.
     */
    private boolean m_fIsObjDeleted;

    /**
     * Null until setOrigObjId assigns it; no method here checks it against null.
     */
    private IDfId m_oOrigObjId;

    /**
     * Null until setCantDeleteException assigns it; only the getter reads it.
     */
    private DfException m_cantDeleteException;
}
