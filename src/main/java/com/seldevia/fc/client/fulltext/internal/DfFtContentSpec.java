/*
 * Carries one piece of content for the full-text code: an object id, a page number, a format, a
 * page modifier and a map of custom metadata, all fixed at construction in final fields. The
 * constructor stores the values and puts an empty HashMap in place of a null map. Each getter only
 * reads its field, wrapped by tracing that reports the call, then its result or its failure.
 * toString renders all five fields and is not traced. Instances hold no other state and need no
 * call order.
 */
package com.seldevia.fc.client.fulltext.internal;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfFtContentSpec implements IDfFtContentSpec
{

    /**
     * No argument is checked: a null id, format or modifier, and any page number including a
     * negative one, are stored as given.
     */
    public DfFtContentSpec(IDfId sysObjectId, int page, String format, String pageModifier, Map customMetaDataMap)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_5, this, this, new Object[] {sysObjectId, Conversions.intObject(page), format, pageModifier, customMetaDataMap});
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_sysObjectId = sysObjectId;
            m_page = page;
            m_format = format;
            m_pageModifier = pageModifier;
            // A non-null map is stored by reference, not copied, so later changes by the caller
            // show through getCustomMetaDataMap. A null becomes a fresh empty HashMap, so that
            // getter never returns null.
            m_customMetaDataMap = customMetaDataMap == null ? new HashMap() : customMetaDataMap;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_5, this, this, new Object[] {sysObjectId, Conversions.intObject(page), format, pageModifier, customMetaDataMap});
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch(Throwable e)
        {
            // Any throwable, including one raised by the tracing calls themselves, goes to
            // after-throwing advice when tracing is on and is then rethrown unchanged.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_5, this, this, new Object[] {sysObjectId, Conversions.intObject(page), format, pageModifier, customMetaDataMap});
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the id held since construction. Tracing follows the constructor's pattern, except
     * that after-returning advice also receives the result.
     */
    public IDfId getSysObjectId()
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Reading the field into a local first lets the same value go both to after-returning
            // advice and to the caller.
            IDfId result = m_sysObjectId;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the page number exactly as passed to the constructor; no range is enforced.
     */
    public int getPage()
        throws DfException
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
            int result = m_page;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The int result is boxed only inside the tracing branch, so with tracing off
                // getPage does no boxing.
                Object boxed = Conversions.intObject(result);
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
            }
            return result;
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
     * Returns the format string as passed to the constructor, with null returned as null.
     */
    public String getFormat()
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String result = m_format;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the page modifier as passed to the constructor, with null returned as null.
     */
    public String getPageModifier()
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String result = m_pageModifier;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Unlike the other getters this one declares no DfException. It hands out the live map, either
     * the caller's or the one made in the constructor, so changing it changes this spec.
     */
    public Map getCustomMetaDataMap()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_4, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            Map result = m_customMetaDataMap;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_4, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_4, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Builds the text without tracing, and a null string prints as null inside its quotes. For
     * example, format pdf, page 0, a null modifier and a null map give
     * DfFtContentSpec{m_format='pdf', m_sysObjectId= followed by the id's own text, then ,
     * m_page=0, m_pageModifier='null', m_customMetaDataMap={}}.
     */
    public String toString()
    {
        return (new StringBuilder()).append("DfFtContentSpec{").append("m_format='").append(m_format).append("'").append(", m_sysObjectId=").append(m_sysObjectId).append(", m_page=").append(m_page).append(", m_pageModifier='").append(m_pageModifier).append("'").append(", m_customMetaDataMap=").append(m_customMetaDataMap).append("}").toString();
    }

    /**
     * These fields are final and set only in the constructor, so after construction only the
     * contents of the map can change.
     */
    protected final IDfId m_sysObjectId;
    protected final int m_page;
    protected final String m_format;
    protected final String m_pageModifier;
    protected final Map m_customMetaDataMap;

    /**
     * One static join point descriptor per traced member: 0 to 4 for the five getters in
     * declaration order, 5 for the constructor. Each member passes its own descriptor to
     * Factory.makeJP.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;

    // Join point descriptors used by the tracing aspect
    static
    {
        try
        {
            // If descriptor setup fails, rethrow lets the throwable escape this initializer, so
            // the class fails to initialize and cannot be used.
            Factory factory = new Factory("DfFtContentSpec.java", Class.forName("com.seldevia.fc.client.fulltext.internal.DfFtContentSpec"));
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSysObjectId", "com.seldevia.fc.client.fulltext.internal.DfFtContentSpec", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 28);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPage", "com.seldevia.fc.client.fulltext.internal.DfFtContentSpec", "", "", "com.seldevia.fc.common.DfException:", "int"), 33);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFormat", "com.seldevia.fc.client.fulltext.internal.DfFtContentSpec", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 38);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPageModifier", "com.seldevia.fc.client.fulltext.internal.DfFtContentSpec", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 43);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCustomMetaDataMap", "com.seldevia.fc.client.fulltext.internal.DfFtContentSpec", "", "", "", "java.util.Map"), 48);
            // The constructor descriptor lists parameter types and names separated by colons, in
            // the same order as the argument array the constructor builds.
            ajc$tjp_5 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.fulltext.internal.DfFtContentSpec", "com.seldevia.fc.common.IDfId:int:java.lang.String:java.lang.String:java.util.Map:", "sysObjectId:page:format:pageModifier:customMetaDataMap:", ""), 19);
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
        // Unchecked and erased cast: the throwable passes through as is, and the return type
        // exists only for the throw rethrow(t) form.
        throw (T) thrown;
    }
}
