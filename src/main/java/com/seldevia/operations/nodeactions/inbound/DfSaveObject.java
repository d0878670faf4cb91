/*
 * Saves the effective object of an inbound operation node as one step of an operation. The
 * constructor and execute send their start, normal return and any thrown exception to
 * TracingAspect whenever BaseTracingAspect.ajc$if_0() is true, building the JoinPoint at most once
 * per call.
 */
package com.seldevia.operations.nodeactions.inbound;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.nodeactions.DfNodeAction;
import com.seldevia.operations.nodes.inbound.impl.DfInboundOperationNode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Visibility(visibility = VisibilityType.PUBLIC)
public class DfSaveObject extends DfNodeAction {
    /**
     * Assigned on each execute call, so an instance holds the node from its most recent call.
     */
    private DfInboundOperationNode m_node;
    /**
     * Built once in the static block and passed to Factory.makeJP to describe the traced call to
     * TracingAspect.
     */
    private static final JoinPoint.StaticPart executeJoinPoint;
    private static final JoinPoint.StaticPart constructorJoinPoint;

    static {
        // A failure while building either description is rethrown unchanged through rethrow, so
        // class initialization fails instead of leaving a final field unassigned.
        try {
            Factory factory = new Factory("DfSaveObject.java", Class.forName("com.seldevia.operations.nodeactions.inbound.DfSaveObject"));

            executeJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1",
                            "execute",
                            "com.seldevia.operations.nodeactions.inbound.DfSaveObject",
                            "com.seldevia.operations.IDfOperationNode:",
                            "node:",
                            "com.seldevia.fc.common.DfException:",
                            "void"), 20);
            constructorJoinPoint = factory.makeSJP("initialization",
                    factory.makeConstructorSig("1",
                            "com.seldevia.operations.nodeactions.inbound.DfSaveObject",
                            "",
                            "",
                            ""), 15);
        } catch (Throwable ajc$initFailureCause) {
            throw rethrow(ajc$initFailureCause);
        }
    }

    /**
     * Does no work of its own beyond reporting construction to the tracing hooks.
     */
    public DfSaveObject() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
            return;
        } catch (Throwable x) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(x, joinPoint);
            }
            throw x;
        }
    }

    /**
     * The node must be a DfInboundOperationNode, or the cast throws ClassCastException, which
     * propagates after the after-throwing hook. Unlike a failed save, that error is not turned
     * into a reported error.
     */
    @Override
    public void execute(IDfOperationNode node) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(executeJoinPoint, this, this, node);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            setNode(node);
            this.m_node = ((DfInboundOperationNode) getNode());

            // The effective object is saved only when it exists and has unsaved changes, so a
            // clean object costs no repository round trip and a node without an object is ignored.
            // A failed save is reported on the node.
            IDfSysObject nodeSysObject = this.m_node.getEffectiveObject();
            if ((nodeSysObject != null) && (nodeSysObject.isDirty())) {
                try {
                    nodeSysObject.save();
                } catch (DfException e) {
                    // The exception is handled by reporting it, so execute still returns normally
                    // and the after-returning hook runs.
                    reportError(1012, e);
                }
            }
            // execute is void, so null is passed as the returned value.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(executeJoinPoint, this, this, node);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        } catch (Throwable x) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(executeJoinPoint, this, this, node);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(x, joinPoint);
            }
            // Anything besides a failed save reaches here and is rethrown unchanged, including an
            // exception from getEffectiveObject or isDirty.
            throw x;
        }
    }

    /**
     * Throws any Throwable without wrapping it, because the cast to T is unchecked. The
     * RuntimeException return type is never produced; it only allows throw rethrow(...) in the
     * static block.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
            throws T {
        throw (T) thrown;
    }
}
