/*
 * Holds a message-type name fixed at construction and returns it from getName and toString. The
 * constructor and getName report entry, normal return and any thrown error to TracingAspect, but
 * only while BaseTracingAspect.ajc$if_0() returns true. The static block builds the join-point
 * static parts once, when the class loads. Each traced call then builds at most one JoinPoint and
 * reuses it for its before, after-returning and after-throwing calls. toString reads the field
 * directly and is not traced.
 */
package com.seldevia.fc.client.acs.impl.dms.message.impl;

import com.seldevia.fc.client.acs.internal.IAcsDmsMessageType;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class AcsDmsMessageTypeImpl implements IAcsDmsMessageType {

    /**
     * Set once by the constructor, which does no null check; a null name makes toString print
     * "null" inside the braces.
     */
    private final String m_name;

    /**
     * Describes the execution of getName; it is built once in the static block and shared by every
     * call.
     */
    private static final JoinPoint.StaticPart getNameStaticPart;

    static {
        try {
            // Any Throwable raised while building the static parts goes to rethrow, which throws
            // it unchanged, so class initialization fails with the original error.
            Factory factory = new Factory("AcsDmsMessageTypeImpl.java", Class.forName("com.seldevia.fc.client.acs.impl.dms.message.impl.AcsDmsMessageTypeImpl"));
            getNameStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getName", "com.seldevia.fc.client.acs.impl.dms.message.impl.AcsDmsMessageTypeImpl", "", "", "", "java.lang.String"), 21);
            constructorStaticPart = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.acs.impl.dms.message.impl.AcsDmsMessageTypeImpl", "java.lang.String:", "name:", ""), 16);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Describes the constructor's initialization; it is assigned in the static block above, which
     * Java permits before the field's textual declaration.
     */
    private static final JoinPoint.StaticPart constructorStaticPart;

    AcsDmsMessageTypeImpl(String name) {

        // Stays null unless tracing is active; whichever advice branch runs first creates it, and
        // the later branches reuse it.
        JoinPoint namejp = null;
        try {
            // ajc$if_0 is checked again at each advice point, so if its value changes during the
            // call, a before call can occur without its matching after call.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (namejp == null) {
                    JoinPoint.StaticPart staticPart = constructorStaticPart;
                    Object[] objArr = new Object[1];
                    objArr[0] = name;
                    // The arguments array carries the constructor's name argument, so advice can
                    // see the value being stored.
                    namejp = Factory.makeJP(staticPart, this, this, objArr);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(namejp);
            }
            m_name = name;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (namejp == null) {
                    JoinPoint.StaticPart staticPart2 = constructorStaticPart;
                    Object[] objArr2 = new Object[1];
                    objArr2[0] = name;
                    namejp = Factory.makeJP(staticPart2, this, this, objArr2);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(namejp);
            }
        } catch (Throwable name2) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (namejp == null) {
                    JoinPoint.StaticPart staticPart3 = constructorStaticPart;
                    Object[] objArr3 = new Object[1];
                    objArr3[0] = name;
                    namejp = Factory.makeJP(staticPart3, this, this, objArr3);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(name2, namejp);
            }
            throw name2;
        }
    }

    public String getName() {

        JoinPoint namejp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (namejp == null) {
                    namejp = Factory.makeJP(getNameStaticPart, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(namejp);
            }
            // Reading the field into a local first makes the after-returning advice receive
            // exactly the value that is returned.
            String name = m_name;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (namejp == null) {
                    namejp = Factory.makeJP(getNameStaticPart, this, this);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(name, namejp);
            }
            return name;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (namejp == null) {
                    namejp = Factory.makeJP(getNameStaticPart, this, this);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, namejp);
            }
            throw th;
        }
    }

    @Override
    public String toString() {
        // For a name "X" this yields
        // "com.seldevia.fc.client.acs.impl.dms.message.impl.AcsDmsMessageTypeImpl{X}"; the class
        // is final, so getClass().getName() is always this name.
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getName());
        sb.append('{');
        sb.append(m_name);
        sb.append('}');
        return sb.toString();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original Throwable is thrown as is. The
        // RuntimeException return type lets the static block write "throw rethrow(th)", which
        // leaves the final fields definitely assigned on every path.
        throw (T) thrown;
    }
}
