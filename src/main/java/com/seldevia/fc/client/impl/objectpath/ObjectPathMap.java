/*
 * Holds a map from object id to an Enumeration of its paths, of the same type that
 * ObjectPathFactory.getObjectPaths(IDfList) returns. It serves that map through IDfObjectPathsMap
 * by wrapping each looked-up enumeration in a DfEnumeration. The constructor and getPaths report
 * entry, result and exceptions to the tracing advice when tracing is on, and then rethrow any
 * failure.
 */
package com.seldevia.fc.client.impl.objectpath;

import com.seldevia.fc.client.DfEnumeration;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfObjectPathsMap;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Enumeration;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ObjectPathMap
    implements IDfObjectPathsMap
{
    /**
     * Kept by reference as passed in, so later changes to the caller's map are seen here. A null
     * map is accepted by the constructor and fails only when getPaths dereferences it.
     */
    private Map<IDfId, Enumeration> m_pathsMap;

    public ObjectPathMap(Map<IDfId, Enumeration> pathsMap)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, pathsMap);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_pathsMap = pathsMap;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, pathsMap);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, pathsMap);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public IDfEnumeration getPaths(IDfId objectId)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this, objectId);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // An id with no entry passes null to DfEnumeration. The stored Enumeration is handed
            // over as is on each call, not rebuilt, so repeated calls for one id wrap the same
            // object.
            DfEnumeration enumeration = new DfEnumeration(m_pathsMap.get(objectId));
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this, objectId);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(enumeration, point);
            }
            return enumeration;
        } catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this, objectId);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * One static join-point description per traced member: ajc$tjp_0 for getPaths and ajc$tjp_1
     * for the constructor.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;

    static 
    {
        try
        {
            // Any failure here, including ClassNotFoundException from Class.forName, goes through
            // rethrow so it leaves the initializer without being declared.
            Factory factory = new Factory("ObjectPathMap.java", Class.forName("com.seldevia.fc.client.impl.objectpath.ObjectPathMap"));
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPaths", "com.seldevia.fc.client.impl.objectpath.ObjectPathMap", "com.seldevia.fc.common.IDfId:", "objectId:", "", "com.seldevia.fc.client.IDfEnumeration"), 24);
            ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.objectpath.ObjectPathMap", "java.util.Map:", "pathsMap:", ""), 19);
        } catch(Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
        throws T
    {
        throw (T)thrown;
    }
}
