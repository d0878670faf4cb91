/*
 * Collects only objects that are instances of a class given at construction, and iterator returns
 * them in the order they were added. An object of any other type is dropped after a DfLogger
 * warning that names the expected class. Each method body is wrapped in TracingAspect before,
 * after-returning and after-throwing calls whenever BaseTracingAspect.ajc$if_0() is true. Those
 * calls use static join point descriptions built when the class loads.
 */
package com.seldevia.operations.impl.common;

import com.seldevia.fc.client.impl.objectpath.common.BaseSink;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TypedBaseSink extends BaseSink {
    /**
     * Accepted objects in insertion order. Nothing in this class removes them, so the list grows
     * with every accepted add.
     */
    private final List m_list;
    /**
     * The type test applied by add. Subclass instances of this class pass as well.
     */
    private final Class m_clazz;
    private static final JoinPoint.StaticPart addJoinPoint;
    private static final JoinPoint.StaticPart iteratorJoinPoint;
    private static final JoinPoint.StaticPart constructorJoinPoint;

    public TypedBaseSink(Class clazz) {
        // the join point is only built once tracing is enabled
        JoinPoint makeJP = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(constructorJoinPoint, this, this, clazz);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(makeJP);
            }
            // Both final fields are assigned inside the try. If construction throws, the
            // after-throwing report runs and the exception propagates, so no half-built sink
            // reaches the caller.
            this.m_list = new ArrayList();
            this.m_clazz = clazz;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(constructorJoinPoint, this, this, clazz);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(makeJP);
            }
        } catch (Throwable unknown) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(constructorJoinPoint, this, this, clazz);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(unknown, makeJP);
            }
            throw unknown;
        }
    }

    public void add(Object obj) {
        JoinPoint makeJP = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(addJoinPoint, this, this, obj);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(makeJP);
            }
            // isInstance is false for null, so a null argument is logged and dropped. With clazz
            // String, add("x") keeps "x", while add(Integer 5) logs "object is not
            // java.lang.String" and keeps nothing.
            if (m_clazz.isInstance(obj)) {
                m_list.add(obj);
            } else {
                DfLogger.warn(this, "object is not " + m_clazz.getName(), null, null);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(addJoinPoint, this, this, obj);
                }
                // add returns void, so the after-returning call receives null as its result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, makeJP);
            }
        } catch (Throwable unknown) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(addJoinPoint, this, this, obj);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(unknown, makeJP);
            }
            throw unknown;
        }
    }

    public Iterator iterator() {
        JoinPoint makeJP = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(iteratorJoinPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(makeJP);
            }
            // Returns an iterator over the internal list itself, not a copy. Adding while
            // iterating breaks the iteration, and remove deletes the element from the sink.
            Iterator it = m_list.iterator();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(iteratorJoinPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(it, makeJP);
            }
            return it;
        } catch (Throwable unknown) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(iteratorJoinPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(unknown, makeJP);
            }
            throw unknown;
        }
    }

    static {
        try {
            // Runs once, when the class loads, and builds the static parts shared by every traced
            // call of this class.
            Factory factory = new Factory("TypedBaseSink.java", Class.forName("com.seldevia.operations.impl.common.TypedBaseSink"));
            addJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "add", "com.seldevia.operations.impl.common.TypedBaseSink", "java.lang.Object:", "object:", "", "void"), 37);
            iteratorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "iterator", "com.seldevia.operations.impl.common.TypedBaseSink", "", "", "", "java.util.Iterator"), 54);
            constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.impl.common.TypedBaseSink", "java.lang.Class:", "clazz:", ""), 19);
        } catch (Throwable thrown) {
            // A failure is rethrown unchanged, so initialization of the class fails with the
            // original throwable.
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable, even a checked one, is thrown
        // as is.
        throw (T) thrown;
    }

}
