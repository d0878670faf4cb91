/*
 * Holds the operation a node populator works on, together with the node factory and node tree
 * builder used to build its nodes. The constructor makes a default OperationNodeFactory and
 * OperationNodeTreeBuilder from the given operation, and the two setters can later replace either
 * one, so the getters return whatever was set last. The constructor and every method wrap their
 * real work in the same tracing pattern: a before hook, the work, then an after-returning hook
 * with the result, or an after-throwing hook followed by rethrowing the same throwable. The static
 * join point descriptors those hooks need are built during class initialization, which Java runs
 * before any constructor or method here can be called.
 */
package com.seldevia.operations.populators.impl;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfOperationNodeFactory;
import com.seldevia.operations.IDfOperationNodeTreeBuilder;
import com.seldevia.operations.impl.INodePopulatorContext;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.impl.OperationNodeFactory;
import com.seldevia.operations.impl.OperationNodeTreeBuilder;
import com.seldevia.operations.internal.IOperationNodeFactory;
import com.seldevia.operations.internal.IOperationNodeTreeBuilder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Only stores three references and hands them back; it builds no nodes itself, it just passes out
 * the collaborators its operation was given.
 */
public class NodePopulatorContext
        implements INodePopulatorContext {
    /**
     * The operation is stored and also passed to both default collaborators, so the factory and
     * tree builder start out bound to the same operation that getOperation returns. A null
     * operation is not rejected here.
     */
    public NodePopulatorContext(IOperation operation) {
        // The join point is built at most once per call and shared by all three hooks, so when
        // tracing is off no join point object is allocated at all.
        JoinPoint point = null;
        try {
            // Each hook checks BaseTracingAspect.ajc$if_0() on its own, so if that result changes
            // during a call one hook may run without its partner; the null check below then builds
            // the join point at whichever hook comes first.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The join point carries this object as both the executing and target object,
                    // plus the operation argument, matching the constructor signature held in
                    // constructorStaticPart.
                    point = Factory.makeJP(constructorStaticPart, this, this, operation);
                }
                // Runs before any field is assigned, so the before hook sees this object with all
                // three fields still null.
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Fields are assigned in this order; if either collaborator constructor throws,
            // m_operation is already set, and the catch below runs the after-throwing hook and
            // rethrows.
            m_operation = operation;
            m_nodeFactory = new OperationNodeFactory(operation);
            m_nodeTreeBuilder = new OperationNodeTreeBuilder(operation);
            // Reached only when all three assignments succeed; a constructor has no result, so
            // this hook receives only the join point.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorStaticPart, this, this, operation);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable e) {
            // Catching Throwable sends errors as well as exceptions to the after-throwing hook,
            // which receives the throwable and the same join point the before hook used.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorStaticPart, this, this, operation);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Because e is never reassigned, Java's precise rethrow lets this throw the original
            // object while the constructor declares no checked exceptions, since nothing in the
            // try block throws one.
            throw e;
        }
    }

    /**
     * Returns the current factory as the public IDfOperationNodeFactory type; after
     * setNodeFactory(null) it returns null.
     */
    public IDfOperationNodeFactory getNodeFactory() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getNodeFactoryStaticPart, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Read into a local once, so the reference handed to the after-returning hook is the
            // very one returned, even if setNodeFactory runs on another thread in between.
            IOperationNodeFactory nodeFactory = m_nodeFactory;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getNodeFactoryStaticPart, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(nodeFactory, point);
            }
            return nodeFactory;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getNodeFactoryStaticPart, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Same pattern as getNodeFactory, for the tree builder: it returns the default
     * OperationNodeTreeBuilder until setNodeTreeBuilder replaces it.
     */
    public IDfOperationNodeTreeBuilder getNodeTreeBuilder() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getNodeTreeBuilderStaticPart, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IOperationNodeTreeBuilder nodeTreeBuilder = m_nodeTreeBuilder;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getNodeTreeBuilderStaticPart, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(nodeTreeBuilder, point);
            }
            return nodeTreeBuilder;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getNodeTreeBuilderStaticPart, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Replaces the factory that getNodeFactory returns, with no null check; the reference to the
     * constructor's default factory is overwritten.
     */
    public void setNodeFactory(IOperationNodeFactory nodeFactory) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(setNodeFactoryStaticPart, this, this, nodeFactory);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_nodeFactory = nodeFactory;
            // A void method has no result, so null is passed to the same after-returning hook the
            // getters use.
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(setNodeFactoryStaticPart, this, this, nodeFactory);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(setNodeFactoryStaticPart, this, this, nodeFactory);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the operation given to the constructor; no method here reassigns it, so it stays the
     * same for the life of this context.
     */
    public IOperation getOperation() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getOperationStaticPart, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IOperation operation = m_operation;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getOperationStaticPart, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(operation, point);
            }
            return operation;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getOperationStaticPart, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Counterpart of setNodeFactory for the tree builder; it accepts null the same way.
     */
    public void setNodeTreeBuilder(IOperationNodeTreeBuilder operationNodeTreeBuilder) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(setNodeTreeBuilderStaticPart, this, this, operationNodeTreeBuilder);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_nodeTreeBuilder = operationNodeTreeBuilder;
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(setNodeTreeBuilderStaticPart, this, this, operationNodeTreeBuilder);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(setNodeTreeBuilderStaticPart, this, this, operationNodeTreeBuilder);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * One descriptor per traced member, shared by every call; makeJP pairs it with the objects of
     * a single call.
     */
    private static final JoinPoint.StaticPart getNodeFactoryStaticPart;
    private static final JoinPoint.StaticPart getNodeTreeBuilderStaticPart;
    private static final JoinPoint.StaticPart setNodeFactoryStaticPart;
    private static final JoinPoint.StaticPart getOperationStaticPart;
    private static final JoinPoint.StaticPart setNodeTreeBuilderStaticPart;
    private static final JoinPoint.StaticPart constructorStaticPart;
    // Join point descriptors for tracing, all made by one factory so each gets its own id
    static {
        try {
            // Class.forName can throw the checked ClassNotFoundException, which a static
            // initializer may not let escape, hence the surrounding try.
            org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("NodePopulatorContext.java", Class.forName("com.seldevia.operations.populators.impl.NodePopulatorContext"));
            // Each descriptor records the join point kind and the member's signature strings:
            // declaring class, parameter types and names, declared exceptions and return type.
            getNodeFactoryStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNodeFactory", "com.seldevia.operations.populators.impl.NodePopulatorContext", "", "", "", "com.seldevia.operations.IDfOperationNodeFactory"), 22);
            getNodeTreeBuilderStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNodeTreeBuilder", "com.seldevia.operations.populators.impl.NodePopulatorContext", "", "", "", "com.seldevia.operations.IDfOperationNodeTreeBuilder"), 27);
            setNodeFactoryStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setNodeFactory", "com.seldevia.operations.populators.impl.NodePopulatorContext", "com.seldevia.operations.internal.IOperationNodeFactory:", "nodeFactory:", "", "void"), 32);
            getOperationStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOperation", "com.seldevia.operations.populators.impl.NodePopulatorContext", "", "", "", "com.seldevia.operations.impl.IOperation"), 38);
            setNodeTreeBuilderStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setNodeTreeBuilder", "com.seldevia.operations.populators.impl.NodePopulatorContext", "com.seldevia.operations.internal.IOperationNodeTreeBuilder:", "operationNodeTreeBuilder:", "", "void"), 43);
            // The constructor gets an initialization join point rather than method-execution, and
            // its signature has no return type.
            constructorStaticPart = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.populators.impl.NodePopulatorContext", "com.seldevia.operations.impl.IOperation:", "operation:", ""), 16);
        } catch(Throwable _ex) {
            // The throw keyword makes Java treat this branch as ending abruptly, so the final
            // fields above count as definitely assigned; rethrow itself never returns normally.
            throw rethrow(_ex);
        }
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so no ClassCastException can occur and the original
        // throwable propagates with its own type and stack trace; at the call site T is inferred
        // as RuntimeException.
        throw (T) thrown;
    }

    /**
     * The operation this context serves, assigned only in the constructor.
     */
    private IOperation m_operation;
    /**
     * Typed by the internal interface; getNodeFactory hands it out as the public
     * IDfOperationNodeFactory.
     */
    private IOperationNodeFactory m_nodeFactory;
    /**
     * Typed by the internal interface; getNodeTreeBuilder hands it out as the public
     * IDfOperationNodeTreeBuilder.
     */
    private IOperationNodeTreeBuilder m_nodeTreeBuilder;
}
