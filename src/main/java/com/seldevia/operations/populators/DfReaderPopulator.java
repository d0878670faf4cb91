/*
 * Turns an incoming object into an operation node when that object is a java.io.Reader, using the
 * node factory from the context inherited from DfPopulator. The context must be set with
 * setContext before process receives a reader; other inputs, including null, return null without
 * touching the context. As in the parent, the constructor and process run between before,
 * after-returning and after-throwing tracing calls, with join-point descriptions built in the
 * static initializer.
 */
package com.seldevia.operations.populators;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.internal.IOperationNodeFactory;
import com.seldevia.operations.nodes.impl.IOperationNode;

import java.io.Reader;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Visibility(visibility=VisibilityType.PUBLIC)
public class DfReaderPopulator
extends DfPopulator {
    private static final JoinPoint.StaticPart constructorPoint;
    private static final JoinPoint.StaticPart processPoint;

    /**
     * Adds nothing beyond tracing; the property bag comes from the DfPopulator constructor, which
     * runs first.
     */
    public DfReaderPopulator() {
        JoinPoint constructor = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (constructor == null) {
                    constructor = Factory.makeJP(constructorPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(constructor);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (constructor == null) {
                    constructor = Factory.makeJP(constructorPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(constructor);
            }
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (constructor == null) {
                    constructor = Factory.makeJP(constructorPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, constructor);
            }
            throw throwable;
        }
    }

    /**
     * For example, process(new StringReader(text)) yields a node built by the context's factory,
     * while process("text") and process(null) both yield null because instanceof is false for
     * them.
     */
    public IDfOperationNode process(Object newObject) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(processPoint, this, this, newObject);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfOperationNode iDfOperationNode = null;
            // Only readers produce a node; anything else yields null.
            if (newObject instanceof Reader) {
                // The context's factory must be an IOperationNodeFactory and the node it returns
                // must be an IOperationNode, or a cast throws ClassCastException, which reaches
                // the after-throwing call. The same reader is passed to newNode and is then set on
                // the node explicitly with setReader.
                iDfOperationNode = ((IOperationNodeFactory)this.getContext().getNodeFactory()).newNode((Reader)newObject);
                ((IOperationNode)iDfOperationNode).setReader((Reader)newObject);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(processPoint, this, this, newObject);
                }
                // A null result is still reported to the after-returning call.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(iDfOperationNode, joinPoint);
            }
            return iDfOperationNode;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(processPoint, this, this, newObject);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            // A DfException from the factory or the node passes through unchanged after it is
            // reported.
            throw throwable;
        }
    }

    static {
        try {
            Factory factory = new Factory("DfReaderPopulator.java", Class.forName("com.seldevia.operations.populators.DfReaderPopulator"));
            // Records process as taking one Object parameter named newObject and throwing
            // DfException.
            processPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "process", "com.seldevia.operations.populators.DfReaderPopulator", "java.lang.Object:", "newObject:", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.IDfOperationNode"), 24);
            constructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.populators.DfReaderPopulator", "", "", ""), 17);
        }
        catch (Throwable throwable) {
            // As in DfPopulator, a failure here stops this class from initializing.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        throw (T) ex;
    }
}
