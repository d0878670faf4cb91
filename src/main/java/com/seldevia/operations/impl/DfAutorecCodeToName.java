/*
 * Holds a fixed pairing of a numeric autorec code with a format name, set once in the constructor
 * and read back through two getters. The constructor and each getter run their body between
 * tracing hooks: first a before hook, then either an after-returning hook or an after-throwing
 * hook followed by rethrowing the same exception. Each hook runs only while
 * BaseTracingAspect.ajc$if_0() is true. The static initializer builds the join point descriptors
 * the hooks rely on.
 */
package com.seldevia.operations.impl;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class DfAutorecCodeToName
{
    /**
     * Stored without any check, so it is null whenever the caller passed null; nothing reassigns
     * it after construction.
     */
    private String m_formatName;

    private int m_autorecCode;

    /**
     * Built once in the static initializer and shared by every instance; each call pairs one with
     * its own target and arguments to form a join point.
     */
    private static final JoinPoint.StaticPart tjpGetFormatName;

    private static final JoinPoint.StaticPart tjpGetAutorecCode;

    private static final JoinPoint.StaticPart tjpConstructor;

    public DfAutorecCodeToName(final int autorecCode, final String formatName)
    {
        // Created lazily and at most once per call: whichever hook fires first builds it and later
        // hooks in the same call reuse it, so no join point is made while tracing is off.
        JoinPoint point = null;
        try
        {
            // The tracing switch is read again before each hook, so if it flips mid-call a before
            // hook may run without its matching after hook, or the reverse.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The int argument is boxed so it can travel in the join point's Object
                    // argument list next to formatName.
                    point = Factory.makeJP(DfAutorecCodeToName.tjpConstructor, this, this, Conversions.intObject(autorecCode), formatName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            this.m_formatName = formatName;
            this.m_autorecCode = autorecCode;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(DfAutorecCodeToName.tjpConstructor, this, this, Conversions.intObject(autorecCode), formatName);
                }
                // Unlike the getters, the constructor's after-returning hook receives no result
                // value.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch (Throwable e) {
            // Any failure, checked or not, is reported to the tracing aspect and then rethrown
            // unchanged, so callers see the same exception they would see without tracing.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(DfAutorecCodeToName.tjpConstructor, this, this, Conversions.intObject(autorecCode), formatName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public String getFormatName() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(DfAutorecCodeToName.tjpGetFormatName, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Read into a local first so the hook and the caller both receive the same value.
            String formatName = this.m_formatName;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(DfAutorecCodeToName.tjpGetFormatName, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(formatName, point);
            }
            return formatName;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(DfAutorecCodeToName.tjpGetFormatName, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public int getAutorecCode() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(DfAutorecCodeToName.tjpGetAutorecCode, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int autorecCode = this.m_autorecCode;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxed only when the hook will run, because the hook takes its result as an
                // Object.
                Object returnValue = Conversions.intObject(autorecCode);
                if (point == null) {
                    point = Factory.makeJP(DfAutorecCodeToName.tjpGetAutorecCode, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, point);
            }
            return autorecCode;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(DfAutorecCodeToName.tjpGetAutorecCode, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at run time, so the original throwable is thrown as is,
        // while callers can infer T as an unchecked type and need not declare it.
        throw (T) thrown;
    }

    static {
        try {
            // Any exception escaping this block fails class initialization, leaving every join
            // point descriptor unusable.
            Factory factory = new Factory("DfAutorec.java", Class.forName("com.seldevia.operations.impl.DfAutorecCodeToName"));
            // The signature is given as strings for modifiers, name, declaring type, parameter
            // types, parameter names, declared exceptions and return type; a getter has no
            // parameters, so those slots are empty.
            tjpGetFormatName = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFormatName", "com.seldevia.operations.impl.DfAutorecCodeToName", "", "", "", "java.lang.String"), 341);
            tjpGetAutorecCode = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAutorecCode", "com.seldevia.operations.impl.DfAutorecCodeToName", "", "", "", "int"), 349);
            // Parameter types and names are colon-terminated lists in declaration order, matching
            // the (int, String) arguments. The kind is initialization rather than
            // method-execution.
            tjpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.impl.DfAutorecCodeToName", "int:java.lang.String:", "autorecCode:formatName:", ""), 333);
        }
        catch (Throwable e) {
            // Written as a throw so this path is seen to end abruptly, which definite assignment
            // of the final static fields requires.
            throw rethrow(e);
        }
    }
}
