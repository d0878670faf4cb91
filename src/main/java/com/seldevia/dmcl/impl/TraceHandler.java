/*
 * Sets trace levels on a server session and, in some cases, on the local client. exec reads the
 * session key, level, file name and an option-or-facility token in that order, and rejects level
 * 11. For other levels it sends the level and option to the session, then applies the file name
 * and level to client tracing through DfClientX when the option is empty or exactly DM_API. The
 * constructor and exec report to TracingAspect while BaseTracingAspect.ajc$if_0() is true.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.com.DfClientX;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class TraceHandler extends AbstractMethodHandler
{
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;

    static
    {
        try
        {
            // Builds the static join points for exec and the constructor; a failure here is passed
            // on through rethrow so that the final fields stay definitely assigned.
            Factory factory = new Factory("TraceHandler.java", Class.forName("com.seldevia.dmcl.impl.TraceHandler"));
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "exec", "com.seldevia.dmcl.impl.TraceHandler",
                    "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer:",
                    "apiContext:method:remainingCommand:", "com.seldevia.fc.common.DfException:", "boolean"), 12);
            ajc$tjp_1 = factory.makeSJP("initialization",
                    factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.TraceHandler", "", "", ""), 8);
        }
        catch(Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public TraceHandler()
    {
        // The JoinPoint is created only when tracing is on, and at most once per construction.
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

    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        // Same lazy JoinPoint pattern, with the three exec arguments attached.
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                        apiContext, method, remainingCommand
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            ISession session = apiContext.getSession(remainingCommand.nextToken());
            // StringUtil.getInt converts the level token to an int; all four tokens are read
            // before any check.
            int level = StringUtil.getInt(remainingCommand.nextToken());
            String filename = remainingCommand.nextToken();
            String optionOrFacility = remainingCommand.nextToken();
            // Level 11 never reaches the server: with an empty option it is treated as a request
            // for help, and with an option as a request for that option's status, and both throw
            // UnsupportedOperationException.
            if(level == 11)
            {
                if(StringUtil.isEmptyOrNull(optionOrFacility))
                    throw new UnsupportedOperationException("Help on server trace options and facilities is not available");
                throw new UnsupportedOperationException("Reporting on server trace option status is not available");
            }
            // The server receives the level even when the option names a facility other than
            // DM_API; only the client settings below depend on the option.
            session.setServerTraceLevel(level, optionOrFacility);
            DfClientX clientX = new DfClientX();
            // Example: an empty option or exactly "DM_API" (a case-sensitive equals) also sets the
            // client trace file and then the level, while any other facility name changes only the
            // server.
            if(StringUtil.isEmptyOrNull(optionOrFacility) || optionOrFacility.equals("DM_API"))
            {
                clientX.setTraceFileName(filename);
                clientX.setTraceLevel(level);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxed only for the afterReturning report; exec returns true on success.
                Object result = Conversions.booleanObject(true);
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                        apiContext, method, remainingCommand
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return true;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                        apiContext, method, remainingCommand
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Throws the given Throwable as an unchecked type so that a checked exception can leave the
     * static initializer.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T)thrown;
    }

}
