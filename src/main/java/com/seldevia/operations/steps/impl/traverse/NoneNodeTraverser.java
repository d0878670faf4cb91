/*
 * Keeps one operation node and hands that same node back on every request, with no parent
 * bookkeeping. The constructor stores the node, setTraverserManager stores a manager that nothing
 * here reads, shouldPop always answers true and incrementChildCount changes no state. Each member
 * body runs inside the same tracing frame: while BaseTracingAspect.ajc$if_0() is true,
 * TracingAspect receives a before call, then either an after-returning call carrying the result or
 * an after-throwing call before the exception is rethrown. The join point descriptions are built
 * once per class in the static initializer and shared by every instance.
 */
package com.seldevia.operations.steps.impl.traverse;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.nodes.impl.IOperationNode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class NoneNodeTraverser implements INodeTraverser {

    public NoneNodeTraverser(IOperationNode operationnode) {
        // The join point starts as null and is built only inside a tracing branch, then reused by
        // the later hooks of the same call, so no join point object is created while tracing is
        // off.
        JoinPoint joinpoint = null;
        try {
            // The tracing flag is read again before every hook rather than once per call, so each
            // hook follows the flag's value at the moment it would fire.
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(CONSTRUCTOR_JP, this, this, operationnode);
                // The before hook sits inside the try, so if the advice itself throws, the catch
                // below reports that throwable through the after-throwing hook and rethrows it.
                ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }

            // The node is kept exactly as passed, with no null check; a null node would simply be
            // returned later by getNextNode.
            this.m_node = operationnode;

            if (BaseTracingAspect.ajc$if_0()) {
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(CONSTRUCTOR_JP, this, this, operationnode);
                // Constructors use the after-returning advice that takes no result, while the
                // methods below use the variant that takes a result value.
                ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(CONSTRUCTOR_JP, this, this, operationnode);
                ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            // The caught throwable is rethrown unchanged after tracing, so callers see the
            // original exception type and stack.
            throw throwable;
        }
    }

    /**
     * Always answers true, for every node and every call; nothing in the body raises the declared
     * DfException.
     */
    public boolean shouldPop()
            throws DfException {
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(SHOULD_POP_JP, this, this);
                ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                // The true result is boxed only for the after-returning hook and only when tracing
                // is on; the method itself still returns primitive true.
                Object result = Conversions.booleanObject(true);
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(SHOULD_POP_JP, this, this);
                ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
            }
            return true;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(SHOULD_POP_JP, this, this);
                ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }


    /**
     * Returns the stored node on every call without advancing, and notifies no parent traverser,
     * unlike ParentFirstNodeTraverser.
     */
    public IOperationNode getNextNode() {
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(GET_NEXT_NODE_JP, this, this);
                ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // The result is held in a local so the same reference is passed to the after-returning
            // hook and then returned.
            IOperationNode operationnode = this.m_node;
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(GET_NEXT_NODE_JP, this, this);
                ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(operationnode, joinpoint);
            }
            return operationnode;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(GET_NEXT_NODE_JP, this, this);
                ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Stores the manager for the INodeTraverser contract; nothing in this class reads the field
     * back.
     */
    public void setTraverserManager(TraverserManager traverserManager) {
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(SET_TRAVERSER_MANAGER_JP, this, this, traverserManager);
                ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }

            this.m_traversorManager = traverserManager;

            if (BaseTracingAspect.ajc$if_0()) {
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(SET_TRAVERSER_MANAGER_JP, this, this, traverserManager);
                // Void methods pass null as the traced result.
                ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(SET_TRAVERSER_MANAGER_JP, this, this, traverserManager);
                ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Only the tracing hooks run here, so calls from a child's traverser leave this object
     * unchanged.
     */
    public void incrementChildCount() {
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(INCREMENT_CHILD_COUNT_JP, this, this);
                ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(INCREMENT_CHILD_COUNT_JP, this, this);
                ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(INCREMENT_CHILD_COUNT_JP, this, this);
                ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Both fields are package-private and set without synchronization: m_node by the constructor,
     * m_traversorManager by setTraverserManager.
     */
    IOperationNode m_node;
    TraverserManager m_traversorManager;


    // Dispatch to the tracing aspect's advice
    private void ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(JoinPoint joinpoint) {
        // aspectOf() supplies the aspect instance; each of these helpers only forwards its
        // arguments to the advice method of the same name on it.
        TracingAspect tracingaspect = TracingAspect.aspectOf();
        tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
    }

    private void ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(JoinPoint joinpoint) {
        TracingAspect tracingaspect = TracingAspect.aspectOf();
        tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
    }

    private void ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Object result, JoinPoint joinpoint) {
        TracingAspect tracingaspect = TracingAspect.aspectOf();
        tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
    }

    private void ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(Throwable throwable, JoinPoint joinpoint) {
        TracingAspect tracingaspect = TracingAspect.aspectOf();
        tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
    }


    /**
     * This static part is assigned, along with the four declared after the static block, exactly
     * once inside that block, as Java requires for static finals.
     */
    private static final JoinPoint.StaticPart CONSTRUCTOR_JP;

    static {
        try {
            // Class.forName loads this class by name; if that fails, the ClassNotFoundException is
            // wrapped in ExceptionInInitializerError, class initialization fails and no instance
            // can be created.
            Factory factory = new Factory("NoneNodeTraverser.java", Class.forName("com.seldevia.operations.steps.impl.traverse.NoneNodeTraverser"));
            SHOULD_POP_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldPop", "com.seldevia.operations.steps.impl.traverse.NoneNodeTraverser", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 15);
            GET_NEXT_NODE_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNextNode", "com.seldevia.operations.steps.impl.traverse.NoneNodeTraverser", "", "", "", "com.seldevia.operations.nodes.impl.IOperationNode"), 20);
            SET_TRAVERSER_MANAGER_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTraverserManager", "com.seldevia.operations.steps.impl.traverse.NoneNodeTraverser", "com.seldevia.operations.steps.impl.traverse.TraverserManager:", "traversorManager:", "", "void"), 25);
            INCREMENT_CHILD_COUNT_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "incrementChildCount", "com.seldevia.operations.steps.impl.traverse.NoneNodeTraverser", "", "", "", "void"), 32);
            // The constructor's part is described as an initialization join point with a
            // constructor signature, unlike the method-execution parts built above.
            CONSTRUCTOR_JP = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.steps.impl.traverse.NoneNodeTraverser", "com.seldevia.operations.nodes.impl.IOperationNode:", "node:", ""), 10);
        } catch (ClassNotFoundException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private static final JoinPoint.StaticPart SHOULD_POP_JP;
    private static final JoinPoint.StaticPart GET_NEXT_NODE_JP;
    private static final JoinPoint.StaticPart SET_TRAVERSER_MANAGER_JP;
    private static final JoinPoint.StaticPart INCREMENT_CHILD_COUNT_JP;

}
