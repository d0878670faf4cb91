/*
 * Runs a query and returns a handle to its results. It takes a session token, then treats the
 * whole rest of the command as query text, executes it as a DfQuery and registers the resulting
 * IDfCollection with ApiContext under the session's id. The id string that ApiContext returns is
 * what get returns, so later commands can refer to the collection. Construction and get are traced
 * by TracingAspect before, after-returning and after-throwing hooks when
 * BaseTracingAspect.ajc$if_0() is true.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ReadQueryHandler extends AbstractMethodHandler
{

    /**
     * Static description of get with its String return type, used to build the method join points.
     */
    private static final JoinPoint.StaticPart methodPart;
    /**
     * Static description of the no-argument constructor for initialization tracing.
     */
    private static final JoinPoint.StaticPart initPart;

    static
    {
        try
        {
            Factory factory = new Factory("ReadQueryHandler.java", Class.forName("com.seldevia.dmcl.impl.ReadQueryHandler"));
            methodPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.seldevia.dmcl.impl.ReadQueryHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer:", "apiContext:method:remainingCommand:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 0xe);
            initPart = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.ReadQueryHandler", "", "", ""), 9);
        }
        catch(Throwable throwable)
        {
            // Any failure building the static parts is rethrown unchecked, so loading the class
            // fails.
            throw sneakyThrow(throwable);
        }
    }

    public ReadQueryHandler()
    {
        // Created lazily, so the before and after-returning hooks share one instance and untraced
        // construction allocates nothing.
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(initPart, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(initPart, this, this);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(initPart, this, this);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            // Rethrows the original throwable after it has been reported to tracing.
            throw throwable;
        }
    }

    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        JoinPoint joinpoint = null;
        String result;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(methodPart, this, this, new Object[] {apiContext, method, remainingCommand});
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // The session token must be read before getRemainingCommand, or the session name would
            // end up in the query text.
            IDfSession session = apiContext.getSession(remainingCommand.nextToken());
            // Takes everything left instead of a single token, so query text that contains the
            // tokenizer's separators is passed through intact.
            String dql = remainingCommand.getRemainingCommand();
            DfQuery query = new DfQuery(dql);
            IDfCollection collection = query.execute(session, 0);
            // The collection is handed to ApiContext together with the session's id, and the id it
            // returns becomes the result rather than the collection itself.
            String collectionId = apiContext.addCollection(session.getSessionId(), collection);
            result = collectionId;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(methodPart, this, this, new Object[] {apiContext, method, remainingCommand});
                // The collection id is passed to the after-returning hook, so traces show the same
                // value the caller receives.
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(collectionId, joinpoint);
            }
        }
        catch(Throwable throwable)
        {
            // Query failures and failures during registration are reported here and then rethrown
            // unchanged.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(methodPart, this, this, new Object[] {apiContext, method, remainingCommand});
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
        return result;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T)thrown;
    }
}
