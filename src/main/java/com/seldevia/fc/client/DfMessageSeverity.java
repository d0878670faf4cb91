/*
 * Holds message severity levels as int constants ordered from least to most serious, so callers
 * can compare them numerically; the constructor runs nothing but the tracing notifications.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * This class is used to define the severity levels for messages.
 * It defines 4 different severity levels: INFO, WARNING, ERROR and FATAL.
 */
public class DfMessageSeverity 
{
	
    /**
     * These are compile-time constants copied into calling classes, so a changed value reaches
     * callers only after they are recompiled.
     */
    public static final int INFO = 1;
	
	public static final int WARNING = 2;
	
    public static final int ERROR = 3;
	
    public static final int FATAL = 4;
    
    public DfMessageSeverity() 
	{
    	JoinPoint jp = null;
    	try {
    		// The constructor body is empty; the two gated blocks only notify TracingAspect before
    		// and after, and the catch reports any throwable from those calls.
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
    		throw rethrow(t);
    	}
    }
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw( (T) throwable); // rely on vacuous cast
    }

    private static final JoinPoint.StaticPart constructorJoinPoint;

	static {
		try {
			Factory factory = new Factory("DfMessageSeverity.java", Class.forName("com.seldevia.fc.client.DfMessageSeverity"));

			// Only the constructor is traced, so this is the single static part the class needs.
			constructorJoinPoint = factory.makeSJP("initialization",
					factory.makeConstructorSig("1",
							"com.seldevia.fc.client.DfMessageSeverity", "", "",
							""), 6);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}
}
