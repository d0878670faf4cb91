/*
 * Deletes the current operation's application support documents by passing the operation to
 * DfXMLUtils, and drops any DfException from that call when the operation has already been
 * aborted. The constructor and execute are each wrapped in the same tracing pattern. A
 * TracingAspect before call comes first. An after-returning call follows normal completion, and an
 * after-throwing call precedes rethrowing any Throwable. Each call is made only while
 * BaseTracingAspect.ajc$if_0() returns true. The static block fills the two join-point
 * descriptions before any instance can exist.
 */
package com.seldevia.operations.stepactions;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.impl.DfXMLUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Visibility(
    visibility = VisibilityType.PUBLIC
)
public class DfDeleteAppSupportDocs extends DfStepAction {

    /**
     * Static description of the public, parameterless, void execute method that declares
     * DfException; execute passes it to Factory.makeJP.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;

    /**
     * Static description of this class's constructor initialization, used the same way by the
     * constructor.
     */
    private static final JoinPoint.StaticPart ajc$tjp_1;

    public DfDeleteAppSupportDocs()
    {
        // Stays null until the first enabled tracing call, so no JoinPoint object is built when
        // tracing is off, and later calls reuse the first one.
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
            // Rethrows the very object caught, so the caller sees the original failure after the
            // hook has run.
            throw throwable;
        }
    }

    static 
    {
        Factory factory = new Factory("DfDeleteAppSupportDocs.java", com.seldevia.operations.stepactions.DfDeleteAppSupportDocs.class);
        // The "1" modifier string is the public flag; the empty strings mean no parameter types
        // and no parameter names.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "execute", "com.seldevia.operations.stepactions.DfDeleteAppSupportDocs", "", "", "com.seldevia.fc.common.DfException:", "void"), 19);
        ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.stepactions.DfDeleteAppSupportDocs", "", "", ""), 12);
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
                // Which documents count as support documents is decided inside DfXMLUtils from the
                // operation handed over.
                DfXMLUtils.deleteApplicationSupportDocuments(getOperation());
            }
            catch(DfException e)
            {
                // Failures are ignored once the operation has been aborted.
                if(!getOperation().isAborted())
                    throw e;
            }
            // Reached on success or after a swallowed failure; null is passed as the result
            // because execute returns nothing.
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
            // Also receives a DfException rethrown above for a non-aborted operation, and any
            // unchecked error.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable1, point);
            }
            // Only DfException or unchecked throwables can reach here, so rethrowing Throwable
            // still fits the declared throws clause.
            throw throwable1;
        }
    }

}
