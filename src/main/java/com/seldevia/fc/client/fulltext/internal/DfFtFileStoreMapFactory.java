/*
 * Picks the file store map implementation for full-text work. A null mount map gives a
 * DfFtSameMountsFileStoreMap; any other map gives a DfFtMappedMountsFileStoreMap built from the
 * session and that map. The class is final with a private constructor, so the static method is the
 * only entry point. Each call builds a new object and nothing is cached. Calls are traced like the
 * rest of the package, with before, after-returning and after-throwing advice.
 */
package com.seldevia.fc.client.fulltext.internal;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.fulltext.impl.DfFtMappedMountsFileStoreMap;
import com.seldevia.fc.client.fulltext.impl.DfFtSameMountsFileStoreMap;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class DfFtFileStoreMapFactory
{

    /**
     * Private, so no instances are made from outside; its body only carries the tracing calls.
     */
    private DfFtFileStoreMapFactory()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Only null selects the same-mounts implementation, so an empty but non-null map still builds
     * the mapped one. The session is not passed in the null case, so s may then be null. Any
     * throwable from either constructor goes to after-throwing advice and is rethrown as is.
     */
    public static IDfFtFileStoreMap getFileStoreMap(IDfSession s, Map mountMap)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // A static method has no this or target, so both are null, and the two arguments
                // fill the join point's argument list.
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, null, null, s, mountMap);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The casts give both branches of the conditional the interface type, so the result is
            // typed as IDfFtFileStoreMap.
            IDfFtFileStoreMap fileStoreMap = mountMap != null ? ((IDfFtFileStoreMap) (new DfFtMappedMountsFileStoreMap(s, mountMap))) : ((IDfFtFileStoreMap) (new DfFtSameMountsFileStoreMap()));
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, null, null, s, mountMap);
                // After-returning advice receives the chosen map, so a trace shows which
                // implementation was picked.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(fileStoreMap, point);
            }
            return fileStoreMap;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, null, null, s, mountMap);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;

    // Join point descriptors used by the tracing aspect
    static
    {
        try
        {
            // Descriptor 0 belongs to getFileStoreMap and descriptor 1 to the private constructor;
            // a failure here stops the class from initializing.
            Factory factory = new Factory("DfFtFileStoreMapFactory.java", Class.forName("com.seldevia.fc.client.fulltext.internal.DfFtFileStoreMapFactory"));
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getFileStoreMap", "com.seldevia.fc.client.fulltext.internal.DfFtFileStoreMapFactory", "com.seldevia.fc.client.IDfSession:java.util.Map:", "s:mountMap:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.fulltext.internal.IDfFtFileStoreMap"), 30);
            ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.fulltext.internal.DfFtFileStoreMapFactory", "", "", ""), 20);
        }
        catch(Throwable t)
        {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // Unchecked and erased cast: the throwable propagates unchanged, and the return type only
        // enables throw rethrow(t).
        throw (T) thrown;
    }
}
