/*
 * Remembers, per repository and type name, which object types a session reported as missing, so
 * that repeated getType calls for an absent type skip the session lookup. The remembered set is
 * cleared once more than 60 seconds have passed since the last flush. A single shared instance is
 * created in the static initializer and handed out by getTypeManager. Each constructor and method
 * runs tracing hooks before it, after it returns and after it throws, but only while the tracing
 * condition is on; each call builds its join point lazily, at most once.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.definition;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.HashSet;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Only absence is cached: a type the session does return is looked up again on every call.
 */
class TypeManager
{
    /**
     * Key for the absent-type set, made of a repository name and a type name, either of which may
     * be null. equals and hashCode both use exactly these two fields, so keys match by value
     * across calls. It is an inner class, so each key also holds its TypeManager.
     */
    private class CacheKey
    {

        @Override
        public boolean equals(Object o)
        {
            // Created lazily and shared by the before, after-returning and after-throwing hooks,
            // so at most one join point is built per call, and none at all when tracing is off.
            JoinPoint joinpoint = null;
            try
            {
                boolean flag;
                // The hooks run only when this tracing condition is true; the comparison gives the
                // same result either way.
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect tracingaspect = TracingAspect.aspectOf();
                    if (joinpoint == null)
                        joinpoint = Factory.makeJP(TypeManager.CacheKey.EQUALS_JP, this, this, o);
                    tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
                }
                // Order of checks: same reference, then same runtime class, then a null-safe
                // comparison of docbaseName and then typeName. Example: two keys ("repoA", null)
                // are equal, while ("repoA", null) and ("repoA", "x") are not.
                if (this == o)
                    flag = true;
                else
                if (o == null || getClass() != o.getClass())
                    flag = false;
                else
                if (docbaseName == null ? ((CacheKey) (o)).docbaseName != null : !docbaseName.equals(((CacheKey) (o)).docbaseName))
                    flag = false;
                else
                if (typeName == null ? ((CacheKey) (o)).typeName != null : !typeName.equals(((CacheKey) (o)).typeName))
                    flag = false;
                else
                    flag = true;
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                    // The after-returning hook receives the result boxed, because join point
                    // values are objects.
                    Object boolean1 = Conversions.booleanObject(flag);
                    if (joinpoint == null)
                        joinpoint = Factory.makeJP(TypeManager.CacheKey.EQUALS_JP, this, this, o);
                    tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boolean1, joinpoint);
                }
                return flag;
            }
            catch (Throwable throwable)
            {
                // The same throwable is rethrown after the hook, so tracing never swallows or
                // replaces an exception.
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                    if (joinpoint == null)
                        joinpoint = Factory.makeJP(TypeManager.CacheKey.EQUALS_JP, this, this, o);
                    tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
                }
                throw throwable;
            }
        }

        @Override
        public int hashCode()
        {
            // Computes 31 * hash(docbaseName) + hash(typeName), counting null as 0. Example:
            // (null, "a") gives 31 * 0 + 97 = 97. This agrees with equals because both use the
            // same two fields with the same null handling.
            int i;
            if (docbaseName != null)
                i = docbaseName.hashCode();
            else
                i = 0;
            i = 31 * i;
            i += typeName != null ? typeName.hashCode() : 0;
            return i;
        }

        /**
         * These fields are public and mutable; changing them while a key sits in the hash set
         * would stop that key from being found.
         */
        public String docbaseName;
        public String typeName;
        /**
         * Static descriptions of the equals execution and the constructor initialization, built
         * once in the static block below and used by every traced call.
         */
        private static final JoinPoint.StaticPart EQUALS_JP;
        private static final JoinPoint.StaticPart CACHE_KEY_CONSTRUCTOR_JP;

        static 
        {
            try
            {
                Factory factory = new Factory("TypeManager.java", Class.forName("com.seldevia.fc.client.search.impl.generation.docbase.common.definition.TypeManager$CacheKey"));
                EQUALS_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "equals", "com.seldevia.fc.client.search.impl.generation.docbase.common.definition.TypeManager$CacheKey", "java.lang.Object:", "o:", "", "boolean"), 78);
                CACHE_KEY_CONSTRUCTOR_JP = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.generation.docbase.common.definition.TypeManager$CacheKey", "com.seldevia.fc.client.search.impl.generation.docbase.common.definition.TypeManager:java.lang.String:java.lang.String:", "arg0:docbaseName:typeName:", ""), 72);
            }
            catch (Throwable throwable)
            {
                // rethrow never returns normally; the throw keyword tells Java flow analysis that
                // this path ends, with the original throwable propagated unchanged.
                throw rethrow(throwable);
            }
        }

        public CacheKey(String docbaseName, String typeName)
        {
            JoinPoint joinpoint = null;
            try
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect tracingaspect = TracingAspect.aspectOf();
                    // The arguments include the enclosing TypeManager because CacheKey is an inner
                    // class.
                    if (joinpoint == null)
                        joinpoint = Factory.makeJP(TypeManager.CacheKey.CACHE_KEY_CONSTRUCTOR_JP, this, this, new Object[] {TypeManager.this, docbaseName, typeName});
                    tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
                }
                this.docbaseName = docbaseName;
                this.typeName = typeName;
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                    if (joinpoint == null)
                        joinpoint = Factory.makeJP(TypeManager.CacheKey.CACHE_KEY_CONSTRUCTOR_JP, this, this, new Object[] {TypeManager.this, docbaseName, typeName});
                    tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
                }
            }
            catch (Throwable throwable)
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                    if (joinpoint == null)
                        joinpoint = Factory.makeJP(TypeManager.CacheKey.CACHE_KEY_CONSTRUCTOR_JP, this, this, new Object[] {TypeManager.this, docbaseName, typeName});
                    tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
                }
                throw throwable;
            }
        }
    }


    /**
     * Package-private, so instances come from inside this package, as in the static initializer.
     * The flush time starts at 0, so the first getType call always takes the flush branch and
     * stamps the current time.
     */
    TypeManager()
    {
        JoinPoint joinpoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(TypeManager.TYPE_MANAGER_CONSTRUCTOR_JP, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            m_absentTypeCache = new HashSet<>();
            m_lastCacheFlush = 0L;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(TypeManager.TYPE_MANAGER_CONSTRUCTOR_JP, this, this);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
            }
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(TypeManager.TYPE_MANAGER_CONSTRUCTOR_JP, this, this);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the instance assigned during class initialization. No lazy creation or locking is
     * needed, because Java runs the static initializer once, under its own class-initialization
     * lock.
     */
    public static TypeManager getTypeManager()
    {
        JoinPoint joinpoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(TypeManager.GET_TYPE_MANAGER_JP, null, null);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            TypeManager manager = s_instance;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(TypeManager.GET_TYPE_MANAGER_JP, null, null);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(manager, joinpoint);
            }
            return manager;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(TypeManager.GET_TYPE_MANAGER_JP, null, null);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the session's type for typeName, or null when the session reported it missing within
     * the current 60-second period, or when the session returns null now. aSession must be
     * non-null because its repository name is read first. Session failures propagate as
     * DfException after the tracing hook.
     */
    public IDfType getType(IDfSession aSession, String typeName) throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(TypeManager.GET_TYPE_JP, this, this, aSession, typeName);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            CacheKey cachekey = new CacheKey(aSession.getDocbaseName(), typeName);
            IDfType result = null;
            boolean knownAbsent = false;
            // Types found missing are remembered until the cache is flushed periodically
            synchronized (m_absentTypeCache)
            {
                // When more than 60000 ms have passed since the last flush, the set is emptied and
                // the stamp is reset, and the key is not checked in that call, so the session is
                // queried. Example: last flush at 1,000,000 and now 1,060,001 gives a flush; now
                // 1,050,000 gives a set lookup.
                if (System.currentTimeMillis() > m_lastCacheFlush + 60000L)
                {
                    m_absentTypeCache.clear();
                    m_lastCacheFlush = System.currentTimeMillis();
                } else
                if (m_absentTypeCache.contains(cachekey))
                    knownAbsent = true;
            }
            // The session call runs outside the lock, so other threads can check or update the set
            // meanwhile. Two threads may therefore both query the same missing type, which only
            // adds the same key twice to a set.
            if (!knownAbsent)
            {
                IDfType type = aSession.getType(typeName);
                // The guard skips building the message string when debug logging is off.
                if (DfLogger.isDebugEnabled(this))
                    DfLogger.debug(this, "Getting type " + typeName, null, null);
                synchronized (m_absentTypeCache)
                {
                    // Only null results are recorded. A type that later appears in the repository
                    // is still reported as absent until the next flush, at most 60 seconds later.
                    if (type == null)
                        m_absentTypeCache.add(cachekey);
                    result = type;
                }
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(TypeManager.GET_TYPE_JP, this, this, aSession, typeName);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
            }
            return result;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(TypeManager.GET_TYPE_JP, this, this, aSession, typeName);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // Casting to the inferred type parameter T lets any throwable, checked or not, escape
        // without a throws clause. The declared RuntimeException return value is never produced.
        throw (T) thrown;
    }

    /**
     * Assigned once in the static block and never reassigned.
     */
    private static TypeManager s_instance;
    /**
     * Guarded by synchronizing on the set itself; m_lastCacheFlush is read and written only inside
     * that same lock.
     */
    private Set<CacheKey> m_absentTypeCache;
    private long m_lastCacheFlush;
    /**
     * 60 seconds in milliseconds; getType compares against the literal 60000L rather than this
     * constant.
     */
    private static final long CACHE_FLUSH_PERIOD = 60000L;
    private static final JoinPoint.StaticPart GET_TYPE_MANAGER_JP;
    private static final JoinPoint.StaticPart GET_TYPE_JP;
    private static final JoinPoint.StaticPart TYPE_MANAGER_CONSTRUCTOR_JP;

    static 
    {
        try
        {
            Factory factory = new Factory("TypeManager.java", Class.forName("com.seldevia.fc.client.search.impl.generation.docbase.common.definition.TypeManager"));
            GET_TYPE_MANAGER_JP = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getTypeManager", "com.seldevia.fc.client.search.impl.generation.docbase.common.definition.TypeManager", "", "", "", "com.seldevia.fc.client.search.impl.generation.docbase.common.definition.TypeManager"), 34);
            GET_TYPE_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getType", "com.seldevia.fc.client.search.impl.generation.docbase.common.definition.TypeManager", "com.seldevia.fc.client.IDfSession:java.lang.String:", "aSession:typeName:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfType"), 39);
            TYPE_MANAGER_CONSTRUCTOR_JP = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.search.impl.generation.docbase.common.definition.TypeManager", "", "", ""), 28);
            // The instance is created after the join point statics are assigned, because the
            // constructor's tracing hooks use TYPE_MANAGER_CONSTRUCTOR_JP; any earlier, they would
            // receive an unassigned static part.
            s_instance = new TypeManager();
        }
        catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }
}
