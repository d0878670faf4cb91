/*
 * Holds a namespace and an attribute name and leaves computing a value to subclasses through
 * getReplacementValue, which takes a DfContextStack and may throw any Exception. The constructor
 * stores both names and the two getters return them. Each of these goes through TracingAspect
 * before the body, after a normal return and after a throw, whenever BaseTracingAspect.ajc$if_0()
 * is true. The StaticPart fields those calls use are set once in the static initializer at the end
 * of the class, before any instance can exist.
 */
package com.seldevia.xml.common;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class DfAttributeReplacement
{
    /**
     * Protected, so subclasses can read or change both names directly, without the tracing that
     * the getters perform.
     */
    protected String m_namespace;
    protected String m_attrname;
    private static final JoinPoint.StaticPart getNamespaceURIJp$;
    private static final JoinPoint.StaticPart getAttrNameJp$;
    private static final JoinPoint.StaticPart constructorJp$;

    /**
     * Both values are stored as given, with no null or empty check, so a null namespace passed
     * here is later returned as null by getNamespaceURI.
     */
    public DfAttributeReplacement(String namespace, String attrname)
    {
        // These copies are what the JoinPoint reports; they are taken before the fields are
        // assigned, so the before advice sees the constructor's inputs.
        String tracedNamespace = namespace;
        String tracedAttrname = attrname;
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? (joinpoint = Factory.makeJP(constructorJp$, this, this, tracedNamespace, tracedAttrname)) : joinpoint);
            m_namespace = namespace;
            m_attrname = attrname;
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint == null ? (joinpoint = Factory.makeJP(constructorJp$, this, this, tracedNamespace, tracedAttrname)) : joinpoint);
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(constructorJp$, this, this, tracedNamespace, tracedAttrname)) : joinpoint);
            throw throwable;
        }
        return;
    }

    /**
     * Implemented by each concrete subclass; it is declared to throw Exception, so callers must
     * handle checked exceptions from any implementation.
     */
    public abstract String getReplacementValue(DfContextStack contextStack)
        throws Exception;

    public String getNamespaceURI()
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? (joinpoint = Factory.makeJP(getNamespaceURIJp$, this, this)) : joinpoint);
            String namespace;
            // The field is read once into both result and namespace, so the after-returning advice
            // is given exactly the value that is returned, even if the field changes in between.
            Object result = namespace = m_namespace;
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint == null ? (joinpoint = Factory.makeJP(getNamespaceURIJp$, this, this)) : joinpoint);
            return namespace;
        }
        catch(Throwable throwable)
        {
            // An exception from the before or after-returning advice lands here as well; it is
            // reported to the after-throwing advice and rethrown unchanged.
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(getNamespaceURIJp$, this, this)) : joinpoint);
            throw throwable;
        }
    }

    public String getAttrName()
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? (joinpoint = Factory.makeJP(getAttrNameJp$, this, this)) : joinpoint);
            String attrname;
            // The same single read as in getNamespaceURI: the value handed to the after-returning
            // advice is the one returned.
            Object result = attrname = m_attrname;
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint == null ? (joinpoint = Factory.makeJP(getAttrNameJp$, this, this)) : joinpoint);
            return attrname;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(getAttrNameJp$, this, this)) : joinpoint);
            throw throwable;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    /**
     * Runs once when the class is initialized, before any constructor or getter can use the
     * StaticPart fields; a failure in Class.forName or the Factory calls is rethrown and leaves
     * the class unusable.
     */
    static 
    {
        try
        {
            Factory factory = new Factory("DfAttributeReplacement.java", Class.forName("com.seldevia.xml.common.DfAttributeReplacement"));
            getNamespaceURIJp$ = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNamespaceURI", "com.seldevia.xml.common.DfAttributeReplacement", "", "", "", "java.lang.String"), 23);
            getAttrNameJp$ = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAttrName", "com.seldevia.xml.common.DfAttributeReplacement", "", "", "", "java.lang.String"), 30);
            constructorJp$ = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.common.DfAttributeReplacement", "java.lang.String:java.lang.String:", "namespace:attrname:", ""), 15);
        }
        catch(Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }
}
