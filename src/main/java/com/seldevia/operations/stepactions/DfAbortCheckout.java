/*
 * An abort step for checkout. When run, it first calls the inherited abortInProgress, then
 * collects each node of the current operation whose operation object reports it is locked by the
 * operation, and cancels the checkout of those effective objects through one cancel-checkout
 * sub-operation. The constructor and execute are both wrapped in before, after-returning and
 * after-throwing tracing hooks, and any throwable is rethrown unchanged.
 */
package com.seldevia.operations.stepactions;

import com.seldevia.com.DfClientX;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfCancelCheckoutOperation;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.stepactions.impl.AbortStepAction;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Visibility(
    visibility = VisibilityType.PUBLIC
)
public class DfAbortCheckout extends AbortStepAction
{

    /**
     * Does no work of its own; only the tracing hooks run. The implicit AbortStepAction
     * constructor call comes before the try block, so a failure there skips these hooks.
     */
    public DfAbortCheckout()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(constructorStaticPart, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(constructorStaticPart, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(constructorStaticPart, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Any DfException or unchecked throwable from the calls below reaches the after-throwing hook
     * and is then rethrown to the caller.
     */
    @Override
    public void execute()
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(executeStaticPart, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Called before anything else, so it has already run even if building the
            // cancel-checkout list fails afterwards.
            abortInProgress();
            // Each execute call asks a fresh DfClientX for the cancel-checkout operation.
            IDfCancelCheckoutOperation operation = (new DfClientX()).getCancelCheckoutOperation();
            // The count is read once, before the loop; each entry must be a DfOperationNode, or
            // the cast below throws ClassCastException.
            IDfList nodes = getOperation().getNodes();
            int nodeCount = nodes.getCount();
            for(int i = 0; i < nodeCount; i++)
            {
                DfOperationNode node = (DfOperationNode)nodes.get(i);
                // Nodes whose operation object is not locked by the operation are skipped; with
                // three nodes of which two report locked, two effective objects are added.
                if(node.getOperationObject().isLockedByOperation())
                    operation.add(node.getEffectiveObject());
            }

            // Invoked even when no node qualified, in which case the sub-operation has had no
            // objects added.
            invokeSubOperation(operation);
            // execute returns void, so null is passed to the after-returning hook.
            Object result = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(executeStaticPart, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(executeStaticPart, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    private static final JoinPoint.StaticPart executeStaticPart;
    private static final JoinPoint.StaticPart constructorStaticPart;
    // Join point descriptors for tracing, all made by one factory so each gets its own id
    static {
        try {
            // Class.forName throws a checked exception that cannot escape a static initializer,
            // which is why this runs inside a try.
            org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("DfAbortCheckout.java", Class.forName("com.seldevia.operations.stepactions.DfAbortCheckout"));
            // The signature lists DfException as the declared exception, matching the throws
            // clause of execute.
            executeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "execute", "com.seldevia.operations.stepactions.DfAbortCheckout", "", "", "com.seldevia.fc.common.DfException:", "void"), 31);
            constructorStaticPart = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.stepactions.DfAbortCheckout", "", "", ""), 23);
        } catch(Throwable _ex) {
            // The throw keyword marks this branch as ending abruptly, so both final fields count
            // as definitely assigned.
            throw rethrow(_ex);
        }
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast never fails, so the original throwable passes through unchanged; T is
        // inferred as RuntimeException at the call site.
        throw (T) thrown;
    }
}
