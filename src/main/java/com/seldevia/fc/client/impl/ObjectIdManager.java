/*
 * Hands out new object ids one at a time from per-tag batches reserved from the docbase.
 * getNextId(session, type) resolves the type to an int tag through TypeMechanics and calls the
 * synchronized getNextId(session, tag). That method takes the first id from the cached list for
 * the tag in m_idMap, and refills the list through getNextIdList when it is absent or empty.
 * getNextIdList asks the docbase for an explicit list when isNextIdListSupported is true;
 * otherwise it reserves a block with nextId and derives the rest with nextSequentialId, in both
 * cases sized by getObjectIdBatchSize. The constructor and every id method report entry, return
 * and throw to TracingAspect when BaseTracingAspect.ajc$if_0() is true.
 */
package com.seldevia.fc.client.impl;

import com.seldevia.fc.client.impl.objectmanager.TypeMechanics;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ObjectIdManager
{

    /**
     * Starts with an empty cache; no ids are reserved until the first request for a tag. The
     * capacity of 10 is only a sizing hint for the HashMap.
     */
    public ObjectIdManager()
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                {
                    joinpoint = Factory.makeJP(ajc$tjp_5, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            m_idMap = new HashMap(10);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                {
                    joinpoint = Factory.makeJP(ajc$tjp_5, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                {
                    joinpoint = Factory.makeJP(ajc$tjp_5, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    // Cached object ids per type tag.
    private Map<Integer, List<IDfId>> m_idMap;

    /**
     * Set once in the static block; when false, getNextIdListD6 checks the size of each reply.
     */
    private static final boolean assertionsDisabled;

    /**
     * Resolves the tag before entering the synchronized method, so the TypeMechanics lookup runs
     * outside the lock. A DfException from that lookup or from a refill reaches the caller after
     * the after-throwing report.
     */
    public IDfId getNextId(ISession session, ILiteType type)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                {
                    joinpoint = Factory.makeJP(ajc$tjp_0, this, this, session, type);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            IDfId nextId = getNextId(session, TypeMechanics.getInstance(session, type).getTag());
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                {
                    joinpoint = Factory.makeJP(ajc$tjp_0, this, this, session, type);
                }
                // The handed-out id is passed to the after-returning report, so the trace shows
                // which id each caller got.
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(nextId, joinpoint);
            }
            return nextId;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                {
                    joinpoint = Factory.makeJP(ajc$tjp_0, this, this, session, type);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Synchronized so that concurrent callers on one manager do not take the same cached id. The
     * map lookup, the refill and remove(0) on the shared list all happen under this one lock.
     */
    private synchronized IDfId getNextId(ISession session, int tag)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                {
                    joinpoint = Factory.makeJP(ajc$tjp_1, this, this, session, Conversions.intObject(tag));
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            List<IDfId> idList = m_idMap.get(Integer.valueOf(tag));
            // A missing or drained list is replaced by a fresh batch. Example: with batch size 3,
            // the first call fetches [a, b, c] and returns a, the next two calls return b and c,
            // and the fourth call fetches a new batch.
            if(idList == null || idList.size() == 0)
            {
                idList = getNextIdList(session, tag);
                m_idMap.put(Integer.valueOf(tag), idList);
            }
            // remove(0) takes the oldest cached id; the list must be non-empty here, and an empty
            // fetched list would make it throw IndexOutOfBoundsException.
            IDfId id = idList.remove(0);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                {
                    joinpoint = Factory.makeJP(ajc$tjp_1, this, this, session, Conversions.intObject(tag));
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(id, joinpoint);
            }
            return id;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                {
                    joinpoint = Factory.makeJP(ajc$tjp_1, this, this, session, Conversions.intObject(tag));
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Touches neither m_idMap nor the lock; each call reserves a new batch from the docbase, so a
     * direct caller bypasses the cache.
     */
    List<IDfId> getNextIdList(ISession session, int tag)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                {
                    joinpoint = Factory.makeJP(ajc$tjp_2, this, this, session, Conversions.intObject(tag));
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            List<IDfId> idList;
            // The docbase is asked on every refill, so the choice of fetch follows the session's
            // current docbase.
            if(session.getDocbase().isNextIdListSupported())
                idList = getNextIdListD6(session, tag);
            else
                idList = getNextIdListD5(session, tag);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                {
                    joinpoint = Factory.makeJP(ajc$tjp_2, this, this, session, Conversions.intObject(tag));
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(idList, joinpoint);
            }
            return idList;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                {
                    joinpoint = Factory.makeJP(ajc$tjp_2, this, this, session, Conversions.intObject(tag));
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    private List<IDfId> getNextIdListD6(ISession session, int tag)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                {
                    joinpoint = Factory.makeJP(ajc$tjp_3, this, this, session, Conversions.intObject(tag));
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            DfPreferences preferences = DfPreferences.access();
            int requestedCount = preferences.getObjectIdBatchSize();
            // The reply carries the ids as the repeating "next_id" attribute, and its value count,
            // not requestedCount, decides how many are copied.
            ITypedData data = session.getDocbaseApi().nextIdList(tag, requestedCount);
            int count = data.getValueCount("next_id");
            // With assertions enabled, a reply whose count differs from the request fails with
            // AssertionError; with them disabled, whatever count came back is used, so a short
            // reply only brings the next refill sooner.
            if(!assertionsDisabled && requestedCount != count)
                throw new AssertionError();
            // A LinkedList keeps the repeated remove(0) in getNextId constant-time.
            List idList = new LinkedList();
            for(int index = 0; index < count; index++)
                idList.add(data.getRepeatingId("next_id", index));

            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                {
                    joinpoint = Factory.makeJP(ajc$tjp_3, this, this, session, Conversions.intObject(tag));
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(idList, joinpoint);
            }
            return idList;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                {
                    joinpoint = Factory.makeJP(ajc$tjp_3, this, this, session, Conversions.intObject(tag));
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    private List<IDfId> getNextIdListD5(ISession session, int tag)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                {
                    joinpoint = Factory.makeJP(ajc$tjp_4, this, this, session, Conversions.intObject(tag));
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // The batch is requested in one call whose reply is a single starting id, not a list.
            int count = DfPreferences.getInstance().getObjectIdBatchSize();
            DfId nextId = null;
            // A DfException from the batch request is logged as a warning and ignored, so the
            // single-id request can still supply an id.
            try
            {
                nextId = (DfId)session.getDocbaseApi().nextId(tag, count);
            }
            catch(DfException dfe)
            {
                nextId = null;
                DfLogger.warn(this, "DFC_CORE_EXCEPTION_IGNORED", null, dfe);
            }
            // Fall back to a single id when no batch could be reserved
            if(nextId == null || nextId.isNull())
            {
                // Unlike the batch request, this request is not caught, so its DfException reaches
                // the caller. Setting count to 1 stops the loop from deriving ids beyond the one
                // reserved.
                nextId = (DfId)session.getDocbaseApi().nextId(tag, 1);
                count = 1;
            }
            LinkedList idList = new LinkedList();
            // Every id after the first is derived with nextSequentialId, which treats the reserved
            // block as contiguous. Example: count 3 from start s gives [s, next(s),
            // next(next(s))]; one more successor is computed after the last add and then dropped.
            for(int index = 0; index < count; index++)
            {
                idList.add(nextId);
                nextId = nextId.nextSequentialId();
            }

            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                {
                    joinpoint = Factory.makeJP(ajc$tjp_4, this, this, session, Conversions.intObject(tag));
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(idList, joinpoint);
            }
            return idList;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                {
                    joinpoint = Factory.makeJP(ajc$tjp_4, this, this, session, Conversions.intObject(tag));
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * ajc$tjp_0 to ajc$tjp_4 describe, in order, getNextId by type, getNextId by tag,
     * getNextIdList, getNextIdListD6 and getNextIdListD5; ajc$tjp_5 describes the constructor.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;

    static 
    {
        try
        {
            Factory factory = new Factory("ObjectIdManager.java", Class.forName("com.seldevia.fc.client.impl.ObjectIdManager"));
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNextId", "com.seldevia.fc.client.impl.ObjectIdManager", "com.seldevia.fc.client.impl.session.ISession:com.seldevia.fc.client.impl.typeddata.ILiteType:", "session:type:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 24);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("22", "getNextId", "com.seldevia.fc.client.impl.ObjectIdManager", "com.seldevia.fc.client.impl.session.ISession:int:", "session:tag:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 29);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getNextIdList", "com.seldevia.fc.client.impl.ObjectIdManager", "com.seldevia.fc.client.impl.session.ISession:int:", "session:tag:", "com.seldevia.fc.common.DfException:", "java.util.List"), 40);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getNextIdListD6", "com.seldevia.fc.client.impl.ObjectIdManager", "com.seldevia.fc.client.impl.session.ISession:int:", "session:tag:", "com.seldevia.fc.common.DfException:", "java.util.List"), 48);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getNextIdListD5", "com.seldevia.fc.client.impl.ObjectIdManager", "com.seldevia.fc.client.impl.session.ISession:int:", "session:tag:", "com.seldevia.fc.common.DfException:", "java.util.List"), 68);
            ajc$tjp_5 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.ObjectIdManager", "", "", ""), 96);
            // desiredAssertionStatus is read once during class initialization, so the D6 size
            // check stays on or off for the life of the class.
            assertionsDisabled = !ObjectIdManager.class.desiredAssertionStatus();
        }
        catch(Throwable throwable)
        {
            // Any failure here, including from Class.forName, leaves the static block as the
            // original throwable through rethrow.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // With T erased, the cast does no checking and the throwable is thrown as is; the declared
        // RuntimeException return exists only so the call can follow throw.
        throw (T) thrown;
    }
}
