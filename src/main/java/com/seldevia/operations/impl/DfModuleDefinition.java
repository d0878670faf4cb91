/*
 * Holds a module definition's name and implementation class name as plain mutable properties. When
 * BaseTracingAspect.ajc$if_0() is true, the constructor and each accessor report entry, return and
 * exceptions to TracingAspect, sharing one lazily made JoinPoint per call. The setters store
 * whatever is passed, including null, and the getters return the stored value, which is null until
 * set.
 */
package com.seldevia.operations.impl;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DfModuleDefinition implements IModuleDefinition
{

    /**
     * m_name and m_implementationClass are written only by their setters. All three fields start
     * null because the constructor assigns nothing.
     */
    private String        m_name;
    private String        m_repositoryName;
    private String        m_implementationClass;
    /**
     * Each static descriptor names one traced member. They are built once in the static block and
     * reused for every JoinPoint of that member.
     */
    private static final JoinPoint.StaticPart GET_NAME_JP;
    private static final JoinPoint.StaticPart SET_NAME_JP;
    private static final JoinPoint.StaticPart GET_IMPLEMENTATION_CLASS_JP;
    private static final JoinPoint.StaticPart SET_IMPLEMENTATION_CLASS_JP;
    private static final JoinPoint.StaticPart CONSTRUCTOR_JP;
    
    static {
        try {
            // Each descriptor spells out the kind, modifiers, name, declaring type, parameter
            // types and names, exceptions and return type as colon-separated strings. Any failure
            // during setup is rethrown as is through sneakyThrow and fails class initialization.
            final Factory factory = new Factory("DfModuleDefinition.java", Class.forName("com.seldevia.operations.impl.DfModuleDefinition"));
            GET_NAME_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getName", "com.seldevia.operations.impl.DfModuleDefinition", "", "", "", "java.lang.String"), 9);
            SET_NAME_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setName", "com.seldevia.operations.impl.DfModuleDefinition", "java.lang.String:", "name:", "", "void"), 14);
            GET_IMPLEMENTATION_CLASS_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImplementationClass", "com.seldevia.operations.impl.DfModuleDefinition", "", "", "", "java.lang.String"), 19);
            SET_IMPLEMENTATION_CLASS_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setImplementationClass", "com.seldevia.operations.impl.DfModuleDefinition", "java.lang.String:", "implClass:", "", "void"), 24);
            CONSTRUCTOR_JP = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.impl.DfModuleDefinition", "", "", ""), 5);
        }
        catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }
    
    public DfModuleDefinition() {
        // The JoinPoint is made only if an ajc$if_0() check passes, and at most once, so before
        // and after advice see the same object.
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(DfModuleDefinition.CONSTRUCTOR_JP, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(DfModuleDefinition.CONSTRUCTOR_JP, this, this);
                }
                // A constructor reports normal completion through the result-less afterReturning
                // advice, unlike the methods below.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch (Throwable e) {
            // The throwable is reported and then rethrown unchanged. Precise rethrow lets this
            // compile, since only unchecked exceptions can reach here.
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(DfModuleDefinition.CONSTRUCTOR_JP, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    public String getName() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(DfModuleDefinition.GET_NAME_JP, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The stored value is captured once, so the aspect and the caller receive the same
            // reference.
            final String result = this.m_name;
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(DfModuleDefinition.GET_NAME_JP, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(DfModuleDefinition.GET_NAME_JP, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    public void setName(final String name) {
        // The argument is copied into a final local so the JoinPoint records the value passed in.
        // The single-argument makeJP form is used because there is one parameter.
        final String nameForAspect = name;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(DfModuleDefinition.SET_NAME_JP, this, this, nameForAspect);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Stored without checks, so each call replaces the previous name and null is accepted.
            this.m_name = name;
            // A void setter passes null as the returned value to the afterReturning advice.
            final Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(DfModuleDefinition.SET_NAME_JP, this, this, nameForAspect);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(DfModuleDefinition.SET_NAME_JP, this, this, nameForAspect);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    public String getImplementationClass() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(DfModuleDefinition.GET_IMPLEMENTATION_CLASS_JP, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The stored value is read once and shared with the aspect and the caller. It is null
            // until setImplementationClass is called.
            final String result = this.m_implementationClass;
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(DfModuleDefinition.GET_IMPLEMENTATION_CLASS_JP, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(DfModuleDefinition.GET_IMPLEMENTATION_CLASS_JP, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    public void setImplementationClass(final String implClass) {
        // The argument is copied into a final local so the tracing JoinPoint carries the value
        // passed in.
        final String implClassForAspect = implClass;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(DfModuleDefinition.SET_IMPLEMENTATION_CLASS_JP, this, this, implClassForAspect);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The class name is kept as a plain string. Nothing here loads or checks the class it
            // names.
            this.m_implementationClass = implClass;
            final Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(DfModuleDefinition.SET_IMPLEMENTATION_CLASS_JP, this, this, implClassForAspect);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        }
        catch (Throwable e) {
            // Only unchecked exceptions can reach this handler. They are reported to the aspect
            // and then rethrown as is.
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(DfModuleDefinition.SET_IMPLEMENTATION_CLASS_JP, this, this, implClassForAspect);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    // Rethrows any throwable without the compiler requiring it to be declared
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable ex) throws T {
        // The cast to the erased type T is unchecked, so the original throwable propagates
        // unchanged. The return type only lets the static block write throw sneakyThrow(e).
        throw (T) ex;
    }
    
}
