/*
 * Acts as an outbound operation object for validation. Its constructor creates its own
 * DfOutOpObjProps and assigns it an id from getNextIdKey. getOpProperties hands back that same
 * instance, and isTransferableByAcs always answers false. Each member reports entry and either its
 * return or its throwable to TracingAspect when BaseTracingAspect.ajc$if_0() is true. It builds at
 * most one JoinPoint per call from the static parts set up when the class loads.
 */
package com.seldevia.operations.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.outbound.impl.DfOutOpObjProps;
import com.seldevia.operations.outbound.impl.DfOutboundOperationObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Extends DfOutboundOperationObject and adds one field, m_properties, which the constructor fills
 * in and getOpProperties reads.
 */
public class DfValidationOperationObject extends DfOutboundOperationObject
{

    /**
     * super(operation) runs before any tracing code, so a DfException from the superclass
     * constructor propagates without this class's after-throwing report.
     */
    public DfValidationOperationObject(IOperation operation)
            throws DfException
    {
        super(operation);
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this, operation);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_properties = null;
            // DfOutOpObjProps is returned through the DfOpObjProps return type of getOpProperties,
            // so callers get the outbound property set. A local file gets an id of its own, which
            // a repository object's id replaces.
            m_properties = new DfOutOpObjProps();
            // getNextIdKey is called once per object, here, after the properties object is
            // assigned to the field.
            m_properties.setOpObjId(getNextIdKey());
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this, operation);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this, operation);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Returns the same DfOutOpObjProps reference on every call, not a copy, so changes a caller
     * makes are visible to later callers.
     */
    @Override
    public DfOpObjProps getOpProperties()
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
            DfOutOpObjProps properties = m_properties;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                // The properties reference is passed as the returned value directly, since it is
                // already an Object and needs no boxing.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(properties, point);
            }
            return properties;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Answers false for any format name, page number or modifier, so no content of this object is
     * treated as transferable by ACS.
     */
    public boolean isTransferableByAcs(String formatName, int pageNumber, String pageModifier)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The three arguments are packed into an Object[], with pageNumber boxed, in the
                // order recorded in ajc$tjp_1.
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, new Object[] {
                        formatName, Conversions.intObject(pageNumber), pageModifier
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
		//DO NOTHING
            boolean result = false;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(result);
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, new Object[] {
                        formatName, Conversions.intObject(pageNumber), pageModifier
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, new Object[] {
                        formatName, Conversions.intObject(pageNumber), pageModifier
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    // Rethrows any throwable without wrapping, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    /**
     * Assigned only in the constructor, so after construction it stays the same non-null instance
     * for the object's lifetime.
     */
    private DfOutOpObjProps m_properties;
    /**
     * Static parts: index 0 is getOpProperties, 1 is isTransferableByAcs and 2 is the constructor.
     */
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_1;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_2;
    static 
    { 
        try 
        { 
            org.aspectj.runtime.reflect.Factory Factory = new Factory("DfValidationOperationObject.java", Class.forName("com.seldevia.operations.impl.DfValidationOperationObject"));
			ajc$tjp_0 = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "getOpProperties", "com.seldevia.operations.impl.DfValidationOperationObject", "", "", "", "com.seldevia.operations.impl.DfOpObjProps"), 22);
			ajc$tjp_1 = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "isTransferableByAcs", "com.seldevia.operations.impl.DfValidationOperationObject", "java.lang.String:int:java.lang.String:", "formatName:pageNumber:pageModifier:", "com.seldevia.fc.common.DfException:", "boolean"), 27);
			// The constructor's signature records its IOperation parameter and DfException as its
			// declared exception, so a trace shows both.
			ajc$tjp_2 = Factory.makeSJP("initialization", Factory.makeConstructorSig("1", "com.seldevia.operations.impl.DfValidationOperationObject", "com.seldevia.operations.impl.IOperation:", "operation:", "com.seldevia.fc.common.DfException:"), 30);
        }
        catch(Throwable throwable) 
        { 
            // Lets the compiler see the initializer ending in a throw, while rethrow$ rethrows the
            // original failure without wrapping it.
            throw rethrow$(throwable);
        } 
	}
}
