/*
 * Keeps operation objects for a single docbase, and only when that docbase passed the
 * docbaseSupportsCopyChild check made at construction. The constructor records the docbase id of
 * the first object and the result of the check. add then forwards an object to the inherited
 * OperationObjectStorage.add only if its docbase id matches the recorded one and the check
 * succeeded. Null ids and mismatched docbases are logged as warnings and dropped, never thrown,
 * and both the constructor and add report to TracingAspect when BaseTracingAspect.ajc$if_0()
 * enables tracing.
 */
package com.seldevia.operations.impl.copy.relation.populate.storage.operation_object;

import com.seldevia.fc.client.DfRelationType;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.impl.DfOperationObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * AllDocbasesOperationObjectStorage.findStorage creates one instance of this class for each
 * docbase id it sees.
 */
class OneDocbaseOperationObjectStorage
    extends OperationObjectStorage
{

    /**
     * Three outcomes: a null id logs and returns; a different docbase id logs and returns; a
     * matching id is stored only if m_useThisDocbase is true and is otherwise dropped without any
     * log.
     */
    @Override
    public void add(IDfId objectId, DfOperationObject operationObject)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this, objectId, operationObject);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if(objectId == null)
            {
                DfLogger.warn(this, "objectId is null", null, null);
            } else
            {
                String docbaseId = objectId.getDocbaseId();
                // Example: a storage built for docbase id D accepts only ids reporting D; an id
                // reporting E is warned about and dropped, even though findStorage routes such ids
                // to their own storage.
                if(m_docbaseId.equals(docbaseId))
                {
                    // When the copy-child check failed or threw, objects of the matching docbase
                    // are discarded silently.
                    if(m_useThisDocbase)
                        super.add(objectId, operationObject);
                } else
                {
                    DfLogger.warn(this, "docbaseId of DfOperationObject does not match docbaseId of OneDocbaseOperationObjectStorage", null, null);
                }
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this, objectId, operationObject);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this, objectId, operationObject);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Does not keep the passed object; it only derives m_docbaseId from objectId and evaluates the
     * docbase check with operationObject's session, so objectId must be non-null.
     */
    OneDocbaseOperationObjectStorage(IDfId objectId, DfOperationObject operationObject)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, objectId, operationObject);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_docbaseId = objectId.getDocbaseId();
            // Preset to false so that a DfException from the check leaves storing disabled.
            m_useThisDocbase = false;
            try
            {
                // A DfException is logged as a warning and not rethrown, so construction still
                // succeeds; other throwables reach the outer catch and propagate.
                m_useThisDocbase = DfRelationType.docbaseSupportsCopyChild(operationObject.getSession(), objectId);
            }
            catch(DfException e)
            {
                DfLogger.warn(this, "DfException in a call docbaseSupportsCopyChild()", null, e);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, objectId, operationObject);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, objectId, operationObject);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Docbase id that every accepted object must match; fixed at construction.
     */
    private String m_docbaseId;
    /**
     * Result of the copy-child check; false turns add into a no-op for matching objects.
     */
    private boolean m_useThisDocbase;
    /**
     * Static join-point parts for add and the constructor, built once in the static block below.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;

    /**
     * Runs once at class load; a failure is rethrown unchecked through rethrow$, which makes class
     * initialization fail.
     */
    static 
    {
        try
        {
            Factory factory = new Factory("OneDocbaseOperationObjectStorage.java", Class.forName("com.seldevia.operations.impl.copy.relation.populate.storage.operation_object.OneDocbaseOperationObjectStorage"));
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "add", "com.seldevia.operations.impl.copy.relation.populate.storage.operation_object.OneDocbaseOperationObjectStorage", "com.seldevia.fc.common.IDfId:com.seldevia.operations.impl.DfOperationObject:", "objectId:operationObject:", "", "void"), 37);
            ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.operations.impl.copy.relation.populate.storage.operation_object.OneDocbaseOperationObjectStorage", "com.seldevia.fc.common.IDfId:com.seldevia.operations.impl.DfOperationObject:", "objectId:operationObject:", ""), 23);
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        // The generic cast lets a checked throwable pass without a throws clause; the return type
        // exists only so callers can write throw rethrow$(...).
        throw (T)thrown;
    }
}
