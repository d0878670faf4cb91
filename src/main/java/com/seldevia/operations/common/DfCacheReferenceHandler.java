/*
 * Keeps a reference count per cache directory path and deletes the directory from disk only when
 * its last reference is released. Each addCacheReference should be paired with one
 * removeCacheReference for the same path string. Both methods are static and synchronized on the
 * class, so the shared count map is changed by one thread at a time. Every member reports to the
 * tracing aspect before its body, after it returns and when it throws.
 */
package com.seldevia.operations.common;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.impl.DfOpUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class DfCacheReferenceHandler
{

    /**
     * Maps a path, compared as an exact string, to its outstanding reference count. Counts start
     * at one, and an entry is removed once its count would fall to zero. The map is only touched
     * under the class lock.
     */
    private static final Map<String, Integer> s_cacheReference;
    private static final JoinPoint.StaticPart ADD_REFERENCE_JP;
    private static final JoinPoint.StaticPart REMOVE_REFERENCE_JP;
    private static final JoinPoint.StaticPart CONSTRUCTOR_JP;

    // Join point descriptors used by the tracing aspect
    static
    {
        try
        {
            Factory factory = new Factory("DfCacheReferenceHandler.java", Class.forName("com.seldevia.operations.common.DfCacheReferenceHandler"));
            ADD_REFERENCE_JP = factory.makeSJP("method-execution", factory.makeMethodSig("29", "addCacheReference", "com.seldevia.operations.common.DfCacheReferenceHandler", "java.lang.String:", "cacheDir:", "", "void"), 14);
            REMOVE_REFERENCE_JP = factory.makeSJP("method-execution", factory.makeMethodSig("29", "removeCacheReference", "com.seldevia.operations.common.DfCacheReferenceHandler", "java.lang.String:", "cacheDir:", "", "void"), 23);
            CONSTRUCTOR_JP = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.common.DfCacheReferenceHandler", "", "", ""), 9);
            s_cacheReference = new HashMap<>();
        }
        catch(Throwable throwable)
        {
            // Rethrown as is. A Throwable escaping a static initializer makes class initialization
            // fail, so a failure here, such as from Class.forName, leaves the class unusable
            // rather than half set up.
            throw rethrow(throwable);
        }
    }

    /**
     * Holds no state; all counting is static, so instances play no part in it.
     */
    public DfCacheReferenceHandler()
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(CONSTRUCTOR_JP, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(CONSTRUCTOR_JP, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(CONSTRUCTOR_JP, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Records one more reference to cacheDir without checking the filesystem, so a path that does
     * not exist is counted all the same. For example, two calls with one path leave a count of 2,
     * and only the second matching remove deletes the directory.
     */
    public static synchronized void addCacheReference(String cacheDir)
    {
        String tracedDir = cacheDir;
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ADD_REFERENCE_JP, null, null, tracedDir);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // A missing entry means no current reference, so the first call stores 1 and each
            // later call stores the previous count plus one.
            Integer count = s_cacheReference.get(cacheDir);
            if(count == null)
                s_cacheReference.put(cacheDir, Integer.valueOf(1));
            else
                s_cacheReference.put(cacheDir, Integer.valueOf(count.intValue() + 1));
            // The method returns void, so the after-returning advice always receives null as the
            // result.
            Object result = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ADD_REFERENCE_JP, null, null, tracedDir);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ADD_REFERENCE_JP, null, null, tracedDir);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Releases one reference to cacheDir. A path never added, or already fully released, has no
     * entry and is ignored, so extra calls neither fail nor delete anything.
     */
    public static synchronized void removeCacheReference(String cacheDir)
    {
        String tracedDir = cacheDir;
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(REMOVE_REFERENCE_JP, null, null, tracedDir);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            Integer count = s_cacheReference.get(cacheDir);
            if(count != null)
            {
                int remaining = count.intValue();
                // Decrement, then test: a count of 1 becomes 0 and ends the entry, while a count
                // of 3 becomes 2 and is stored back. Using <= means any count at or below one also
                // ends it.
                if(--remaining <= 0)
                {
                    // Last reference gone: drop the cache directory
                    s_cacheReference.remove(cacheDir);
                    // The entry is removed before deletion, so if deletion throws, the path is
                    // already untracked. Only a directory is deleted; a plain file or a missing
                    // path is left alone.
                    File file = new File(cacheDir);
                    if(file.isDirectory())
                        DfOpUtils.deleteDirRecursively(file);
                } else
                {
                    s_cacheReference.put(cacheDir, Integer.valueOf(remaining));
                }
            }
            Object result = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(REMOVE_REFERENCE_JP, null, null, tracedDir);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(REMOVE_REFERENCE_JP, null, null, tracedDir);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

}
