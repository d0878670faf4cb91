/*
 * Writes pending client registry updates through the operation's IDfClientRegistryInternal. It
 * skips the write when the operation property "DisableRegistryUpdates" is true or when the
 * operation reports registry updates disabled. A DfException from the checks or the save is
 * swallowed if the operation has been aborted and rethrown otherwise. Like the other step actions,
 * the constructor and execute call the TracingAspect before, after-returning and after-throwing
 * hooks, each only while BaseTracingAspect.ajc$if_0() is true. The JoinPoint is created at most
 * once per call.
 */
package com.seldevia.operations.stepactions;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.registry.IDfClientRegistryInternal;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Visibility(
    visibility = VisibilityType.PUBLIC
)
public class DfFlushRegistry extends DfStepAction {

    /**
     * Describes the public execute method that takes no parameters, returns void and declares
     * DfException.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;

    /**
     * Describes the public no-argument constructor's initialization.
     */
    private static final JoinPoint.StaticPart ajc$tjp_1;

    public DfFlushRegistry()
    {
        // Created lazily so nothing is allocated when every tracing check is false.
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
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    static 
    {
        Factory factory = new Factory("DfFlushRegistry.java", com.seldevia.operations.stepactions.DfFlushRegistry.class);
        // The static block runs before any constructor, so both descriptions are set before the
        // first traced call.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "execute", "com.seldevia.operations.stepactions.DfFlushRegistry", "", "", "com.seldevia.fc.common.DfException:", "void"), 21);
        ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.stepactions.DfFlushRegistry", "", "", ""), 11);
    }

    @Override
    public void execute()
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
            try
            {
                // The saving branch needs both conditions false; when the property is true, the &&
                // short-circuits and areDisabledRegistryUpdates is never called. A DfException
                // thrown by either check falls into the abort-aware catch below.
                if(!getOperation().getProperties().getBoolean("DisableRegistryUpdates") && !getOperation().areDisabledRegistryUpdates())
                {
                    // A null registry means there is nothing to save, and the step completes
                    // normally.
                    IDfClientRegistryInternal clientReg = getOperation().getClientRegistry();
                    if(clientReg != null)
                        clientReg.saveRegistryUpdates();
                }
            }
            catch(DfException e)
            {
                // Failures are ignored once the operation has been aborted.
                if(!getOperation().isAborted())
                    throw e;
            }
            // Also runs when a DfException was swallowed for an aborted operation, so tracing
            // records a normal return.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable throwable1)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable1, point);
            }
            // Rethrows the same throwable, including a DfException from a non-aborted operation,
            // after the after-throwing hook.
            throw throwable1;
        }
    }

}
