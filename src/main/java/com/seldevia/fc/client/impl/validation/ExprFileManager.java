/*
 * Keeps a per-routine cache of a content file name fetched from a repository sysobject, and
 * refreshes an entry only when the object's version stamp differs from the one stored with it.
 * getExprFile is the entry point: it looks up the routine id in a Hashtable, fetches the object
 * through the session on every call, and calls updateExprFileInfo to fill a new entry or refresh a
 * stale one, with getIVStamp supplying the current stamp for the comparison. The constructor sets
 * the cache and session once, and getExprFile is synchronized, so fetch, compare and update run as
 * a single step per instance. Each member also runs TracingAspect advice around its body when
 * BaseTracingAspect.ajc$if_0() returns true.
 */
package com.seldevia.fc.client.impl.validation;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Hashtable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ExprFileManager
{
    /**
     * Mutable cache entry pairing a file name with the version stamp it was read at; after
     * construction both fields are written only by updateExprFileInfo.
     */
    static class DfExprFileInfo
    {
        String m_fileName;
        int m_iVStamp;
        private static final JoinPoint.StaticPart constructorPoint;

        static
        {
            Factory factory;
            try
            {
                // The nested class is given by its binary name with a dollar sign, the form
                // Class.forName expects for member classes.
                factory = new Factory("ExprFileManager.java", Class.forName("com.seldevia.fc.client.impl.validation.ExprFileManager$DfExprFileInfo"));
                constructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.impl.validation.ExprFileManager$DfExprFileInfo", "", "", ""), 71);
            }
            catch(Throwable throwable)
            {
                // Resolves to the enclosing class's private sneakyThrow, which a nested class may
                // call; a failure here makes initialization of DfExprFileInfo fail.
                throw sneakyThrow(throwable);
            }
        }

        DfExprFileInfo()
        {
            JoinPoint joinpoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(constructorPoint, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
                }
                // A fresh entry carries no file name and a stamp of -1 until updateExprFileInfo
                // fills it; getExprFile fills a new entry before caching it, so this state is
                // never stored.
                m_fileName = null;
                m_iVStamp = -1;
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(constructorPoint, this, this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
                }
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(constructorPoint, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
                }
                throw throwable;
            }
        }
    }


    public ExprFileManager(IDfSession session)
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(constructorPoint, this, this, session);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            m_cache = null;
            m_session = null;
            // The session and cache are assigned only in this constructor, so every later call
            // shares this session and this cache.
            m_session = session;
            // A raw Hashtable mapping IDfId to DfExprFileInfo; two ids reach the same entry only
            // if IDfId's equals and hashCode treat them as equal, and no entry is ever removed.
            m_cache = new Hashtable();
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(constructorPoint, this, this, session);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(constructorPoint, this, this, session);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Synchronized so two threads cannot both miss and fill the same entry, and an entry is never
     * read while it is being refreshed; session failures come out as DfException after passing
     * through the after-throwing advice.
     */
    synchronized String getExprFile(IDfId routineId)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getExprFilePoint, this, this, routineId);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            DfExprFileInfo info = (DfExprFileInfo)m_cache.get(routineId);
            // Fetched on every call, hit or miss, because the staleness check needs the object's
            // current stamp; fetching before the null check means a miss does not fetch twice.
            IDfSysObject routineObj = (IDfSysObject)m_session.getObjectWithCaching(routineId, null, null, "dm_type_cache_config", true, true);
            // On a miss the entry is filled before it is put, so if updateExprFileInfo throws,
            // nothing is cached and the next call tries again; on a hit it is refreshed only when
            // the stamps differ.
            if(info == null)
            {
                info = new DfExprFileInfo();
                updateExprFileInfo(info, routineObj);
                m_cache.put(routineId, info);
            } else
            if(info.m_iVStamp != getIVStamp(routineObj))
                updateExprFileInfo(info, routineObj);
            // Example: an entry stored at stamp 3 whose object now reports 4 has been refreshed
            // with a new file name and stamp 4 before this read; if the object still reports 3,
            // the cached name is returned without calling getFileEx.
            String fileName = info.m_fileName;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getExprFilePoint, this, this, routineId);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(fileName, joinpoint);
            }
            return fileName;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getExprFilePoint, this, this, routineId);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Wraps getVStamp so the stamp read has its own trace point; the int is boxed with
     * Conversions.intObject only when the after-returning advice needs it as an Object.
     */
    private int getIVStamp(IDfSysObject routineObj)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getIVStampPoint, this, this, routineObj);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            int i = routineObj.getVStamp();
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(i);
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getIVStampPoint, this, this, routineObj);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
            }
            return i;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getIVStampPoint, this, this, routineObj);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Updates the entry in place, so an entry already in the cache changes without a new put; the
     * file name is read before the stamp.
     */
    private void updateExprFileInfo(DfExprFileInfo info, IDfSysObject routineObj)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(updateExprFileInfoPoint, this, this, info, routineObj);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            info.m_fileName = routineObj.getFileEx(null, null, 1, false);
            info.m_iVStamp = routineObj.getVStamp();
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(updateExprFileInfoPoint, this, this, info, routineObj);
                // Passes null as the result because the method returns void.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(updateExprFileInfoPoint, this, this, info, routineObj);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T
    {
        throw (T) throwable;
    }

    private Hashtable m_cache;
    private IDfSession m_session;
    /**
     * Static join-point descriptors, built once in the static block below and handed to
     * Factory.makeJP by each traced member.
     */
    private static final JoinPoint.StaticPart getExprFilePoint;
    private static final JoinPoint.StaticPart getIVStampPoint;
    private static final JoinPoint.StaticPart updateExprFileInfoPoint;
    private static final JoinPoint.StaticPart constructorPoint;

    /**
     * Runs once when ExprFileManager is initialized; a failure, including Class.forName not
     * finding the class, is rethrown through sneakyThrow and makes class initialization fail.
     */
    static 
    {
        Factory factory;
        try
        {
            factory = new Factory("ExprFileManager.java", Class.forName("com.seldevia.fc.client.impl.validation.ExprFileManager"));
            getExprFilePoint = factory.makeSJP("method-execution", factory.makeMethodSig("20", "getExprFile", "com.seldevia.fc.client.impl.validation.ExprFileManager", "com.seldevia.fc.common.IDfId:", "routineId:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 28);
            getIVStampPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getIVStamp", "com.seldevia.fc.client.impl.validation.ExprFileManager", "com.seldevia.fc.client.IDfSysObject:", "routineObj:", "com.seldevia.fc.common.DfException:", "int"), 50);
            updateExprFileInfoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateExprFileInfo", "com.seldevia.fc.client.impl.validation.ExprFileManager", "com.seldevia.fc.client.impl.validation.ExprFileManager$DfExprFileInfo:com.seldevia.fc.client.IDfSysObject:", "info:routineObj:", "com.seldevia.fc.common.DfException:", "void"), 56);
            constructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.validation.ExprFileManager", "com.seldevia.fc.client.IDfSession:", "session:", ""), 60);
        }
        catch(Throwable throwable)
        {
            // The throw in front of the call lets Java treat this branch as never completing
            // normally, so the four static final fields pass the definite-assignment check.
            throw sneakyThrow(throwable);
        }
    }
}
