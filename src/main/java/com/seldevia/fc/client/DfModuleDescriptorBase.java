/*
 * Gives IDfModuleDescriptor implementations an abstract base whose constructor only notifies the
 * tracing aspect before and after it runs, reporting and rethrowing any failure.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class DfModuleDescriptorBase 
	implements IDfModuleDescriptor 
{
	private static final JoinPoint.StaticPart constructorJoinPoint;

    /**
     * Runs for every subclass instance before the subclass constructor body; the join point's this
     * is then the subclass object, while the static part still describes this base constructor.
     */
    public DfModuleDescriptorBase()
    {
    	JoinPoint jp = null;
    	try {
    		if (BaseTracingAspect.ajc$if_0()) {
    			TracingAspect aspect = TracingAspect.aspectOf();
    			if (jp == null) {
    				jp = Factory.makeJP(constructorJoinPoint, this, this);
    			}
    			aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
    		}
    		if (BaseTracingAspect.ajc$if_0()) {
    			TracingAspect aspect = TracingAspect.aspectOf();
    			if (jp == null) {
    				jp = Factory.makeJP(constructorJoinPoint, this, this);
    			}
    			aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp);
    		}
    		return;
    	} catch (Throwable t) {
    		if (BaseTracingAspect.ajc$if_0()) {
    			TracingAspect aspect = TracingAspect.aspectOf();
    			if (jp == null) {
    				jp = Factory.makeJP(constructorJoinPoint, this, this);
    			}
    			aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
    		}
    		// Rethrown unchanged, so a failure in a tracing call also aborts construction of the
    		// subclass.
    		throw rethrow(t);
    	}
    }
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw( (T) throwable); // rely on vacuous cast
    }
	static {
		try {
			Factory factory = new Factory("DfModuleDescriptorBase.java", Class.forName("com.seldevia.fc.client.DfModuleDescriptorBase"));
			// Built once at class initialization; if this fails, no subclass can be instantiated.
			constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.DfModuleDescriptorBase", "", "", ""), 7);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}
}
