/*
 * An abort step for copy. It calls the inherited abortInProgress, then reads the list of object
 * ids stored under the operation property NewlyCopiedObjectsList, loads each object through the
 * operation's session and deletes them all with one delete sub-operation. When that property holds
 * no list, nothing is loaded and no sub-operation runs. The constructor and execute are both
 * wrapped in before, after-returning and after-throwing tracing hooks, and any throwable is
 * rethrown unchanged.
 */
package com.seldevia.operations.stepactions;

import com.seldevia.com.DfClientX;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfDeleteOperation;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.stepactions.impl.AbortStepAction;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Visibility(
    visibility = VisibilityType.PUBLIC
)
public class DfAbortCopy extends AbortStepAction
{
    /**
     * Does no work of its own beyond the tracing hooks; the implicit superclass constructor runs
     * before the try block, outside their reach.
     */
    public DfAbortCopy()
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

    @Override
    public void execute()
        throws DfException
    {
        // Built lazily by whichever enabled hook runs first and then reused, so the hooks see one
        // join point per call.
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
            // Runs first, so it has already been called even when the id lookups below fail.
            abortInProgress();
            IOperation operation = getOperation();
            // The delete operation is obtained before the list is checked, so it is requested even
            // when there is nothing to delete.
            IDfDeleteOperation deleteOperation = (new DfClientX()).getDeleteOperation();
            // A null list means no copies were recorded; the check below then skips loading and
            // deleting entirely.
            IDfList newObjectIdList = operation.getProperties().getList("NewlyCopiedObjectsList");
            if(newObjectIdList != null)
            {
                // The session is fetched once and used for every lookup in the loop.
                IDfSession session = operation.getSession();
                int newObjectCount = newObjectIdList.getCount();
                for(int i = 0; i < newObjectCount; i++)
                {
                    // Each entry must be an IDfId and each loaded object an IDfSysObject, or the
                    // casts throw ClassCastException; any failure here leaves the loop with the
                    // delete operation partly filled and never invoked.
                    IDfId newObjectId = (IDfId)newObjectIdList.get(i);
                    IDfSysObject newObject = (IDfSysObject)session.getObject(newObjectId);
                    deleteOperation.add(newObject);
                }

                // A single invocation covers every loaded object: a list of two ids means two
                // objects loaded and added, then this one call. A non-null empty list still
                // reaches here with nothing added.
                invokeSubOperation(deleteOperation);
            }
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
            // Precise rethrow keeps the original throwable; only DfException and unchecked types
            // can leave, matching the throws clause.
            throw e;
        }
    }

    private static final JoinPoint.StaticPart executeStaticPart;
    private static final JoinPoint.StaticPart constructorStaticPart;
    // Join point descriptors for tracing, all made by one factory so each gets its own id
    static {
        try {
            // Class.forName throws a checked exception that a static initializer cannot let
            // escape, hence the surrounding try.
            org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("DfAbortCopy.java", Class.forName("com.seldevia.operations.stepactions.DfAbortCopy"));
            executeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "execute", "com.seldevia.operations.stepactions.DfAbortCopy", "", "", "com.seldevia.fc.common.DfException:", "void"), 34);
            constructorStaticPart = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.stepactions.DfAbortCopy", "", "", ""), 26);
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
