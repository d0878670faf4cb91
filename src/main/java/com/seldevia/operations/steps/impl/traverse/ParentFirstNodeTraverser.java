package com.seldevia.operations.steps.impl.traverse;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.nodes.impl.IOperationNode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ParentFirstNodeTraverser implements INodeTraverser {

    public ParentFirstNodeTraverser(IOperationNode operationnode) {
        // The join point stays null until a tracing branch needs it and is then shared by the
        // later hooks of this call, so nothing is allocated while tracing is disabled.
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(CONSTRUCTOR_JP, this, this, operationnode);
                // The before advice runs inside the try, so an exception from the advice is itself
                // reported to the after-throwing hook and rethrown.
                ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }

            // The node is stored without a null check; getNextNode later dereferences it to read
            // its parent.
            this.m_node = operationnode;

            if (BaseTracingAspect.ajc$if_0()) {
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(CONSTRUCTOR_JP, this, this, operationnode);
                // Constructors report completion through the after-returning advice that takes no
                // result value.
                ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(CONSTRUCTOR_JP, this, this, operationnode);
                ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            // The same throwable is rethrown after the trace hook, so callers see the original
            // exception unchanged.
            throw throwable;
        }
    }

    /**
     * Always answers true regardless of node or state; the declared DfException is never raised by
     * this body.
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
                // The boxed true exists only to hand the result to the after-returning hook; it is
                // built only when tracing is on.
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
     * Hands back the stored node, first crediting it as a child to its parent's traverser, so a
     * parent is counted before or alongside the visit of each child.
     */
    public IOperationNode getNextNode()
            throws DfException {
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(GET_NEXT_NODE_JP, this, this);
                ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }

            // A root node with a null parent skips the manager, so a root traverser works even
            // without setTraverserManager. Otherwise the parent is cast to IOperationNode and its
            // traverser is fetched from the manager; a parent of another type raises
            // ClassCastException, and a null manager or a null from getTraversor raises
            // NullPointerException, each reported by the after-throwing hook and rethrown.
            // Example: if node B has parent A, one call on B's traverser calls incrementChildCount
            // once on A's traverser and returns B; if A's traverser is also a
            // ParentFirstNodeTraverser, that call only fires trace hooks.
            if (this.m_node.getParent() != null)
                this.m_traversorManager.getTraversor((IOperationNode) this.m_node.getParent()).incrementChildCount();
            // The result is kept in a local so the after-returning hook and the caller receive the
            // same reference.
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
     * Must be called before getNextNode whenever the stored node has a parent, because getNextNode
     * reads this field to find the parent's traverser.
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
                // A void method reports null as its traced result.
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
     * Called by the traversers of this node's children; here only the tracing hooks run and no
     * count is stored.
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
     * Package-private and unsynchronized; m_node is fixed by the constructor, while
     * m_traversorManager stays null until setTraverserManager runs.
     */
    IOperationNode m_node;
    TraverserManager m_traversorManager;


    // Dispatch to the tracing aspect's advice
    private void ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(JoinPoint joinpoint) {
        // Each helper fetches the aspect instance through aspectOf() and forwards its arguments
        // unchanged to the advice method of the same name.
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
     * All five static parts are blank finals, each assigned exactly once in the static block
     * below.
     */
    private static final JoinPoint.StaticPart CONSTRUCTOR_JP;

    static {
        try {
            // If this class cannot be loaded by name, the ClassNotFoundException is wrapped in
            // ExceptionInInitializerError, so class initialization fails and no instance can be
            // constructed.
            Factory factory = new Factory("ParentFirstNodeTraverser.java", Class.forName("com.seldevia.operations.steps.impl.traverse.ParentFirstNodeTraverser"));
            SHOULD_POP_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldPop", "com.seldevia.operations.steps.impl.traverse.ParentFirstNodeTraverser", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 15);
            // getNextNode's signature lists DfException as thrown, matching the method's own
            // throws clause.
            GET_NEXT_NODE_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNextNode", "com.seldevia.operations.steps.impl.traverse.ParentFirstNodeTraverser", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.nodes.impl.IOperationNode"), 21);
            SET_TRAVERSER_MANAGER_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTraverserManager", "com.seldevia.operations.steps.impl.traverse.ParentFirstNodeTraverser", "com.seldevia.operations.steps.impl.traverse.TraverserManager:", "traversorManager:", "", "void"), 29);
            INCREMENT_CHILD_COUNT_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "incrementChildCount", "com.seldevia.operations.steps.impl.traverse.ParentFirstNodeTraverser", "", "", "", "void"), 37);
            // The constructor is described by an initialization join point with a constructor
            // signature, while the other parts describe method executions.
            CONSTRUCTOR_JP = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.steps.impl.traverse.ParentFirstNodeTraverser", "com.seldevia.operations.nodes.impl.IOperationNode:", "node:", ""), 10);
        } catch (ClassNotFoundException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private static final JoinPoint.StaticPart SHOULD_POP_JP;
    private static final JoinPoint.StaticPart GET_NEXT_NODE_JP;
    private static final JoinPoint.StaticPart SET_TRAVERSER_MANAGER_JP;
    private static final JoinPoint.StaticPart INCREMENT_CHILD_COUNT_JP;

}
