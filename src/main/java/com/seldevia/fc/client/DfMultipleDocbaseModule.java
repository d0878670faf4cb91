/*
 * Implements IDfModule by storing the IDfSessionManager passed to init and handing it to
 * subclasses through getSessionManager. getSessionManager returns null until init has stored a
 * manager, and only one non-null init is accepted per instance. The constructor, init and
 * getSessionManager each run inside the same tracing frame. TracingAspect is notified before the
 * body, after a normal return and on any throwable, which is then rethrown unchanged.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DfMultipleDocbaseModule 
	implements IDfModule 
{
	/**
	 * Static descriptions of the three traced points, built once in the static initializer and
	 * turned into per-call join points by Factory.makeJP.
	 */
	private static final JoinPoint.StaticPart initJoinPoint;
	private static final JoinPoint.StaticPart getSessionManagerJoinPoint;
	private static final JoinPoint.StaticPart constructorJoinPoint;

    public DfMultipleDocbaseModule()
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
    		throw rethrow(t);
    	}
    }
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw( (T) throwable); // rely on vacuous cast
    }

    public void init(IDfSessionManager sMgr)
    {
    	// Kept in a separate local so every tracing call reports the value the caller passed.
    	IDfSessionManager manager = sMgr;
    	JoinPoint joinPoint = null;
    	try
    	{
    		if (BaseTracingAspect.ajc$if_0())
    		{
    			TracingAspect aspectOfTracingAspect = TracingAspect.aspectOf();
    			if (joinPoint == null)
    			{
    				joinPoint = Factory.makeJP(initJoinPoint,  this,  this,  manager);
    			}
    			aspectOfTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
    		}
    		// A second init fails even with the same manager, but only once a non-null one is
    		// stored: init(null) leaves the field null, so a later init still succeeds.
    		if(this.m_sessionManager != null)
    			throw new IllegalStateException("This method is for system use only");
    		this.m_sessionManager = sMgr;
    		if (BaseTracingAspect.ajc$if_0())
    		{
    			TracingAspect aspectOfTracingAspect = TracingAspect.aspectOf();
    			if (joinPoint == null)
    			{
    				joinPoint = Factory.makeJP(initJoinPoint,  this,  this,  manager);
    			}
    			// init returns void, so null is reported as its result.
    			aspectOfTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null,  joinPoint);
    		}
    	}
		catch (Throwable t)
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspectOfTracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null)
				{
					joinPoint = Factory.makeJP(initJoinPoint,  this,  this,  manager);
				}
				aspectOfTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t,  joinPoint);
			}
			// A repeated init's IllegalStateException also passes through here, is reported to
			// tracing and reaches the caller unchanged, leaving the stored manager as it was.
			throw rethrow(t);
		}
    }

    /**
     * Returns the stored manager, or null if init has not stored one; there is no check here, so
     * callers must handle null.
     */
    protected IDfSessionManager getSessionManager()
    {
    		JoinPoint jp = null;
    		IDfSessionManager smgr;
    		try {
    			if (BaseTracingAspect.ajc$if_0()) {
    				TracingAspect aspect = TracingAspect.aspectOf();
    				if (jp == null) {
    					jp = Factory.makeJP(getSessionManagerJoinPoint, this, this);
    				}
    				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
    			}
    			smgr = m_sessionManager;
    			if (BaseTracingAspect.ajc$if_0()) {
    				TracingAspect aspect = TracingAspect.aspectOf();
    				if (jp == null) {
    					jp = Factory.makeJP(getSessionManagerJoinPoint, this, this);
    				}
    				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(smgr, jp);
    			}
    			return smgr;
    		} catch (Throwable t) {
    			if (BaseTracingAspect.ajc$if_0()) {
    				TracingAspect aspect = TracingAspect.aspectOf();
    				if (jp == null) {
    					jp = Factory.makeJP(getSessionManagerJoinPoint, this, this);
    				}
    				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
    			}
    			throw rethrow(t);
    		}
    }

    /**
     * Written only by init, at most once with a non-null value, and read by getSessionManager.
     */
    private IDfSessionManager m_sessionManager;
    
	static {
		try {
			Factory factory = new Factory("DfMultipleDocbaseModule.java",
					Class.forName("com.seldevia.fc.client.DfMultipleDocbaseModule"));
			initJoinPoint = factory.makeSJP("method-execution", factory
					.makeMethodSig("1", "init", "com.seldevia.fc.client.DfMultipleDocbaseModule", 
							"com.seldevia.fc.client.IDfSessionManager:", "sMgr:", "", "void"), 10);
			getSessionManagerJoinPoint = factory.makeSJP("method-execution", factory
					.makeMethodSig("4",
							"getSessionManager",
							"com.seldevia.fc.client.DfMultipleDocbaseModule", "",
							"", "",
							"com.seldevia.fc.client.IDfSessionManager"), 24);
			constructorJoinPoint = factory
					.makeSJP(
							"initialization",
							factory.makeConstructorSig("1",
									"com.seldevia.fc.client.DfMultipleDocbaseModule",
									"", "",
									""), 6);
		} catch (Throwable t) {
			// A failure while preparing the static parts fails class initialization, so no
			// instance of the module can be created.
			throw rethrow(t);
		}
	}	
}
