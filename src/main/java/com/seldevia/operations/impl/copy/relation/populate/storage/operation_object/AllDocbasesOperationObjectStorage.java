/*
 * Routes each incoming operation object to a storage for its docbase, grouping objects by the
 * docbase id of their object id. add drops a null id with a warning; otherwise it asks findStorage
 * for that docbase's storage and hands the object to it. findStorage creates a
 * OneDocbaseOperationObjectStorage the first time a docbase id is seen and keeps it in the lookup
 * returned by getStorage(), so later objects from the same docbase reuse it. Each method and the
 * constructor also report entry, normal return and thrown exceptions to TracingAspect whenever
 * BaseTracingAspect.ajc$if_0() returns true.
 */
package com.seldevia.operations.impl.copy.relation.populate.storage.operation_object;

import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.impl.DfOperationObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds no fields of its own; all per-docbase state lives in the inherited getStorage() lookup,
 * keyed by docbase id string.
 */
class AllDocbasesOperationObjectStorage
        extends OperationObjectStorageBaseImpl
{

    /**
     * A null objectId is logged and dropped rather than thrown, so callers never see an exception
     * for it, and tracing still records a normal return in that case.
     */
    public void add( IDfId objectId, DfOperationObject operationObject )
    {
        // The join point is built lazily, at most once per call and only when tracing is on, and
        // the before, after-returning and after-throwing hooks share it.
        JoinPoint point = null;
        try
        {
            // ajc$if_0() is checked again before each hook, and the point == null checks let a
            // later hook build the join point if an earlier check found tracing off.
            if ( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if ( point == null )
                {
                    point = Factory.makeJP( ajc$tjp_0, this, this, objectId, operationObject );
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( point );
            }
            if ( objectId == null )
            {
                DfLogger.warn( this, "objectId is null", null, null );
            }
            else
            {
                // Example: two objects whose ids share docbase id D reach the same storage; the
                // first call creates it and the second finds it.
                IOperationObjectStorage storage = findStorage( objectId, operationObject );
                // The per-docbase storage applies its own docbase and capability checks, so the
                // object may still be dropped there.
                storage.add( objectId, operationObject );
            }
            if ( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if ( point == null )
                {
                    point = Factory.makeJP( ajc$tjp_0, this, this, objectId, operationObject );
                }
                // A void method passes null as the result to the after-returning hook.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( null, point );
            }
        }
        catch ( Throwable e )
        {
            // Any throwable is passed to the after-throwing hook and then rethrown unchanged, so
            // tracing does not swallow failures.
            if ( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if ( point == null )
                {
                    point = Factory.makeJP( ajc$tjp_0, this, this, objectId, operationObject );
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( e, point );
            }
            throw e;
        }
    }

    /**
     * Returns the storage for objectId's docbase, creating and registering one on a miss; objectId
     * must be non-null, which add ensures. The new storage's constructor only reads the docbase id
     * and session from the triggering object and does not store it, which is why add still calls
     * storage.add afterwards.
     */
    private IOperationObjectStorage findStorage( IDfId objectId, DfOperationObject operationObject )
    {
        JoinPoint point = null;
        try
        {
            if ( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if ( point == null )
                {
                    point = Factory.makeJP( ajc$tjp_1, this, this, objectId, operationObject );
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( point );
            }
            String docbaseId = objectId.getDocbaseId();
            // Entries this class puts are OneDocbaseOperationObjectStorage instances, so the cast
            // succeeds for them.
            IOperationObjectStorage storage = (IOperationObjectStorage)getStorage().get( docbaseId );
            if ( storage == null )
            {
                // Creating the storage fixes its docbase id and whether it accepts objects, using
                // this first object's session.
                storage = new OneDocbaseOperationObjectStorage(objectId, operationObject);
                getStorage().put( docbaseId, storage );
            }
            if ( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if ( point == null )
                {
                    point = Factory.makeJP( ajc$tjp_1, this, this, objectId, operationObject );
                }
                // The chosen storage is passed to the after-returning hook as the traced result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( storage, point );
            }
            return storage;
        }
        catch ( Throwable e )
        {
            if ( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if ( point == null )
                {
                    point = Factory.makeJP( ajc$tjp_1, this, this, objectId, operationObject );
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( e, point );
            }
            throw e;
        }
    }
    
    /**
     * Does no work beyond tracing; the initialization point uses an after-returning advice that
     * takes no result argument, unlike the methods.
     */
    AllDocbasesOperationObjectStorage()
    {
        JoinPoint point = null;
        try
        {
            if ( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if ( point == null )
                {
                    point = Factory.makeJP( ajc$tjp_2, this, this );
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( point );
            }
            if ( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if ( point == null )
                {
                    point = Factory.makeJP( ajc$tjp_2, this, this );
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924( point );
            }
        }
        catch ( Throwable e )
        {
            if ( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if ( point == null )
                {
                    point = Factory.makeJP( ajc$tjp_2, this, this );
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( e, point );
            }
            throw e;
        }
    }
    
    /**
     * Static descriptions of the traced points for add, findStorage and the constructor, which
     * each makeJP call pairs with the runtime arguments.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;

    /**
     * Builds the static join-point parts once at class load; any failure, such as Class.forName
     * not finding the class, is rethrown unchecked through rethrow$, so class initialization
     * fails.
     */
    static 
    {
        try
        {
            Factory factory = new Factory("AllDocbasesOperationObjectStorage.java", Class.forName("com.seldevia.operations.impl.copy.relation.populate.storage.operation_object.AllDocbasesOperationObjectStorage"));
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "add", "com.seldevia.operations.impl.copy.relation.populate.storage.operation_object.AllDocbasesOperationObjectStorage", "com.seldevia.fc.common.IDfId:com.seldevia.operations.impl.DfOperationObject:", "objectId:operationObject:", "", "void"), 23);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "findStorage", "com.seldevia.operations.impl.copy.relation.populate.storage.operation_object.AllDocbasesOperationObjectStorage", "com.seldevia.fc.common.IDfId:com.seldevia.operations.impl.DfOperationObject:", "objectId:operationObject:", "", "com.seldevia.operations.impl.copy.relation.populate.storage.operation_object.IOperationObjectStorage"), 36);
            ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.operations.impl.copy.relation.populate.storage.operation_object.AllDocbasesOperationObjectStorage", "", "", ""), 19);
        }
        catch ( Throwable undeclared$ )
        {
            throw rethrow$( undeclared$ );
        }
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$( Throwable thrown ) throws T
    {
        // The unchecked cast to T lets a checked throwable escape without a throws clause; the
        // RuntimeException return type only lets callers write throw rethrow$(...).
        throw (T)thrown;
    }
}
