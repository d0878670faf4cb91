/*
 * Reports on a session manager's state from two collections handed in at construction: a map from
 * docbase name to login info, and a list of sessions. Most queries walk these shared collections
 * on each call, so their results reflect the contents at call time. getSessions and getDocbases
 * copy what they find into fresh lists, while getIdentities hands back an iterator over the map
 * itself. Sessions whose handles have gone stale are skipped or counted as zero. The constructor
 * and every public method run inside the same tracing pattern: when tracing is on, before advice
 * runs on entry, after-returning advice receives the result, and after-throwing advice sees any
 * exception before it is rethrown.
 */
package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.DfStaleSessionHandleException;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManagerStatistics;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

final class SessionManagerStatistics implements IDfSessionManagerStatistics
{

    /**
     * Builds one static join-point descriptor per traced member, holding its kind, signature and
     * parameter names, so at run time a call only has to pair the descriptor with this object and
     * its arguments.
     */
    static 
	{
        try
        {
            Factory factory = new Factory("SessionManagerStatistics.java", Class.forName("com.seldevia.fc.client.impl.session.SessionManagerStatistics"));
            sessionPoolActiveTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isSessionPoolActive", "com.seldevia.fc.client.impl.session.SessionManagerStatistics", "", "", "", "boolean"), 27);
            getSessionsTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSessions", "com.seldevia.fc.client.impl.session.SessionManagerStatistics", "java.lang.String:", "docbaseName:", "", "java.util.Iterator"), 32);
            getDocbasesTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbases", "com.seldevia.fc.client.impl.session.SessionManagerStatistics", "", "", "", "java.util.Iterator"), 51);
            getIdentitiesTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIdentities", "com.seldevia.fc.client.impl.session.SessionManagerStatistics", "java.lang.String:", "ignored:", "", "java.util.Iterator"), 68);
            hasActiveSessionsTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasActiveSessions", "com.seldevia.fc.client.impl.session.SessionManagerStatistics", "", "", "", "boolean"), 73);
            getReferenceCountTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReferenceCount", "com.seldevia.fc.client.impl.session.SessionManagerStatistics", "com.seldevia.fc.client.IDfSession:", "session:", "", "int"), 80);
            constructorTjp = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.impl.session.SessionManagerStatistics", "java.util.Map:java.util.List:", "identities:sessions:", ""), 21);
        }
        catch(Throwable throwable)
        {
            // Any failure here is rethrown unchanged through rethrow, such as the checked
            // exception Class.forName throws when it cannot find the class, so it can escape a
            // static initializer without being wrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * Keys are docbase names; the key "*" is treated as a wildcard entry and is left out of
     * getDocbases.
     */
    private final Map<String, IDfLoginInfo> m_identities;
    /**
     * Only the size of this list decides hasActiveSessions, and its order sets the order of the
     * getSessions results and of the session-derived part of getDocbases.
     */
    private final List<ISession> m_sessions;
    /**
     * Set once in the static block and shared by all instances; each traced call reads the one for
     * its own member.
     */
    private static final JoinPoint.StaticPart sessionPoolActiveTjp;
    private static final JoinPoint.StaticPart getSessionsTjp;
    private static final JoinPoint.StaticPart getDocbasesTjp;
    private static final JoinPoint.StaticPart getIdentitiesTjp;
    private static final JoinPoint.StaticPart hasActiveSessionsTjp;
    private static final JoinPoint.StaticPart getReferenceCountTjp;
    private static final JoinPoint.StaticPart constructorTjp;

    /**
     * Keeps the given map and list by reference, not by copy, so later changes made by their owner
     * show up in every query on this object.
     */
    SessionManagerStatistics(Map<String, IDfLoginInfo> identities, List<ISession> sessions)
	{
        // Created at most once per call, and only when a tracing guard passes; the before,
        // after-returning and after-throwing advice then all receive the same join point.
        JoinPoint joinpoint = null;
        try
        {
            // The guard is evaluated again before each advice call rather than once per method,
            // and the join point is built the first time any guard passes.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(constructorTjp, this, this, identities, sessions);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // Neither argument is checked for null; a null collection surfaces as a
            // NullPointerException in the first query that touches it.
            m_identities = identities;
            m_sessions = sessions;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(constructorTjp, this, this, identities, sessions);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
            }
        }
        catch(Throwable throwable)
        {    
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(constructorTjp, this, this, identities, sessions);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            // The original throwable goes back to the caller unwrapped, after the after-throwing
            // advice has seen it.
            throw throwable;
        }
    }

    public boolean isSessionPoolActive()
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(sessionPoolActiveTjp, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // The answer is the constant true and reads neither field; flag1 is a second copy that
            // is boxed for the after-returning advice.
            boolean flag = true;
            boolean flag1 = true;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                Object obj = Conversions.booleanObject(flag1);
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(sessionPoolActiveTjp, this, this);
                
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
            }
            return flag;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(sessionPoolActiveTjp, this, this);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    public Iterator getSessions(String docbaseName)
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getSessionsTjp, this, this, docbaseName);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // A fresh list holds the results, so the returned iterator is unaffected by later
            // changes to m_sessions.
            List weakhandles = new ArrayList();
            Iterator itersessions = m_sessions.iterator();
            do
            {
                if(!itersessions.hasNext())
                    break;
                // A session whose handle is stale, whether getDocbaseName or getWeakHandle fails,
                // is skipped silently and does not end the scan.
                ISession session = (ISession)itersessions.next();
                try
                {
                    // The name "*" selects every session; any other name must equal the session's
                    // docbase name exactly. If there is at least one session, a null docbaseName
                    // throws NullPointerException here, which reaches the after-throwing advice
                    // and is rethrown. Example: with sessions on A, B and A, asking for "A" yields
                    // two handles and "*" yields three.
                    if(docbaseName.equals("*") || docbaseName.equals(session.getDocbaseName()))
                        weakhandles.add(session.getWeakHandle());
                }
                catch(DfStaleSessionHandleException dfstalesessionhandleexception) { }
            } while(true);
            Iterator iterator;
            Iterator iterator1;
            // Both names refer to one iterator: one is returned, and the other is passed to the
            // advice as the result.
            iterator1 = iterator = weakhandles.iterator();
            
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                Object obj = iterator1;
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getSessionsTjp, this, this, docbaseName);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
            }
            return iterator;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getSessionsTjp, this, this, docbaseName);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    public Iterator getDocbases()
    {
       JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getDocbasesTjp, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // Identity keys come first, in the map's iteration order, followed by docbases used
            // only by sessions, with each name appearing at most once.
            List docbases = new ArrayList();
            for(Iterator iterator = m_identities.keySet().iterator(); iterator.hasNext();)
            {
                String docbase = (String)iterator.next();
                // The "*" wildcard key is not a real docbase name, so it is left out.
                if(!docbase.equals("*") && !docbases.contains(docbase))
                    docbases.add(docbase);
            }

            String docbase;
            ISession session;
            for(Iterator itersessions = m_sessions.iterator(); itersessions.hasNext();)
            {
                session = (ISession)itersessions.next();
                try
                {
                    // A stale session has no readable docbase name, so continue skips it.
                    docbase = session.getDocbaseName();
                }
                catch(DfStaleSessionHandleException dfstalesessionhandleexception)
                {
                    continue;
                }
                // Example: identities keyed "*" and "repo1", with sessions on repo2 and repo1,
                // yield repo1 then repo2.
                if(!docbases.contains(docbase))
                    docbases.add(docbase);
            }

            Iterator iterator1;
            Iterator iterator2;
            iterator2 = iterator1 = docbases.iterator();
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                Object obj = iterator2;
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getDocbasesTjp, this, this);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
            }
            return iterator1;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getDocbasesTjp, this, this);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }
	

    public Iterator getIdentities(String ignored)
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getIdentitiesTjp, this, this, ignored);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            Iterator iterator;
            Iterator iterator1;
            // The argument plays no part in the result. The iterator runs over m_identities' own
            // entry set, not a copy, and yields Map.Entry pairs of docbase name to login info.
            iterator1 = iterator = m_identities.entrySet().iterator();
            
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                Object obj = iterator1;
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getIdentitiesTjp, this, this, ignored);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
            }
            return iterator;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getIdentitiesTjp, this, this, ignored);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    public boolean hasActiveSessions()
    {
         JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(hasActiveSessionsTjp, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
			boolean active;
			boolean flag1;
			// True when the list holds at least one session; staleness is not checked, so stale
			// sessions still count.
			flag1 = active = m_sessions.size() > 0;
            
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                Object obj = Conversions.booleanObject(flag1);
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(hasActiveSessionsTjp, this, this);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
            }
            return active;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(hasActiveSessionsTjp, this, this);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    public int getReferenceCount(IDfSession session)
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getReferenceCountTjp, this, this, session);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            int refcount;
            int refcount1;
            try
            {
                // The cast requires an ISession implementation, and any other IDfSession type
                // throws ClassCastException. A null session throws NullPointerException, which
                // this inner catch does not handle.
                refcount = ((ISession)session).getReferenceCount();
                refcount1 = refcount;
            }
            catch(DfStaleSessionHandleException dfstalesessionhandleexception) 
			{
                // A stale handle reports a count of zero instead of failing, so callers cannot
                // tell it apart from a live session with no references.
                refcount1 = refcount = 0;
            }
            
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                // The count is boxed only for the after-returning advice; the primitive refcount
                // is what the method returns.
                Object obj = Conversions.intObject(refcount1);
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getReferenceCountTjp, this, this, session);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
            }
            return refcount;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getReferenceCountTjp, this, this, session);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    // Throws the given throwable unchanged without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased, so the throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
