/*
 * Authenticates a user from a tokenized command, either in an API session held by the ApiContext
 * or against a named repository through the DfClient instance. Tokens are read in order: session
 * id, repository, user name, password, domain and user argument. An empty repository token selects
 * the session path. A non-empty repository token requires the session token to be apisession and
 * uses the client path. When tracing is on, the constructor and exec report before,
 * after-returning and after-throwing events to the tracing aspect.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class AuthenticateHandler extends AbstractMethodHandler
{

    /**
     * The constructor only reports construction to the tracing aspect, and the same join point
     * serves both of its events.
     */
    public AuthenticateHandler()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            // The throwable is rethrown unchanged after the after-throwing event, so tracing never
            // hides a construction failure.
            throw throwable;
        }
    }

    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        // Stays null until tracing first needs it; every later event of this call reuses it.
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                        apiContext, method, remainingCommand
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Both leading tokens are read before the check, so the error can name the rejected
            // session token.
            String sessionId = remainingCommand.nextToken();
            String repository = remainingCommand.nextToken();
            // Authenticating against a repository requires the "apisession" session token
            if(repository.length() > 0 && !sessionId.equalsIgnoreCase("apisession"))
            {
                // The expected token comes first and the supplied one second. For example, session
                // s0 with repository repo1 fails naming apisession and s0, and the credential
                // tokens stay unread.
                String args[] = {
                    "apisession", sessionId
                };
                throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
            }
            // When the check passes, all six tokens are consumed before the path is chosen,
            // whichever path follows.
            String userName = remainingCommand.nextToken();
            String password = remainingCommand.nextToken();
            String domain = remainingCommand.nextToken();
            String userArg = remainingCommand.nextToken();
            // Domain and user argument are set as given, even when their tokens are empty.
            IDfLoginInfo loginInfo = new DfLoginInfo(userName, password);
            loginInfo.setDomain(domain);
            loginInfo.setUserArg1(userArg);
            // The repository token, not the session id, chooses the path. With an empty
            // repository, the session id names the API session whose session is authenticated.
            if(repository.length() == 0)
            {
                // The second argument is passed as true; the session of the returned context
                // performs the authentication.
                AApiSessionContext sessionContext = apiContext.getSessionContext(sessionId, true);
                sessionContext.getSession().authenticate(loginInfo);
            } else
            {
                // The client path uses DfClient.getInstance() and does not touch any session in
                // the ApiContext.
                IDfClient client = DfClient.getInstance();
                client.authenticate(repository, loginInfo);
            }
            // On success the result is always true; a failed authenticate surfaces as the
            // exception rethrown below.
            boolean result = true;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxed because the after-returning event takes the return value as an Object.
                Object returnValue = Conversions.booleanObject(result);
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                        apiContext, method, remainingCommand
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                        apiContext, method, remainingCommand
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            // The throwable is rethrown unchanged after the after-throwing event, so callers still
            // see the DfException.
            throw throwable;
        }
    }

    /**
     * Static descriptors shared by all instances: tjp_0 describes exec and tjp_1 describes the
     * constructor.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;

    static 
    {
        try
        {
            // If the class lookup or a descriptor throws, rethrow$ passes it on unchecked, so the
            // class fails to initialize.
            Factory factory = new Factory("AuthenticateHandler.java", Class.forName("com.seldevia.dmcl.impl.AuthenticateHandler"));
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "exec", "com.seldevia.dmcl.impl.AuthenticateHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer:", "apiContext:method:remainingCommand:", "com.seldevia.fc.common.DfException:", "boolean"), 19);
            ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.AuthenticateHandler", "", "", ""), 14);
        }
        catch(Throwable throwable)
        {
            throw rethrow$(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown)
        throws T
    {
        // The unchecked cast lets a checked throwable escape undeclared; the RuntimeException
        // return type only lets callers write throw.
        throw (T)thrown;
    }
}
