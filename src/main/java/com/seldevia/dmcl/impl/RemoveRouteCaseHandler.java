/*
 * Removes a route case from an activity. exec reads a session token, then an object id token
 * resolved in that session, and rejects anything that is not an IDfActivity. It then passes the
 * third token to removeRouteCase and reports true. When the BaseTracingAspect.ajc$if_0() guard is
 * true, exec and the constructor notify TracingAspect on entry, on normal return and on any
 * throwable. They use join point descriptions built once in the static initializer.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfActivity;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds no instance state, only the two static join point descriptions, so one instance can serve
 * repeated commands.
 */
public class RemoveRouteCaseHandler extends AbstractMethodHandler {
    /**
     * Tokens are consumed strictly in order: session, activity id, route case id. The result is
     * true whenever no exception escapes.
     */
    public boolean exec(ApiContext apiContext, String method,
                        CommandTokenizer remainingCommand) throws DfException {
        // Stays null when tracing is off at entry; the later hooks build it on demand if the guard
        // has since turned true.
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                tjp = Factory.makeJP(execStaticPart, this, this,
                                     new Object[]{apiContext, method, remainingCommand});

                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }

            // expected input:
            // <session>,<activity id>,<route case id>

            // get the session and the activity from the arguments
            IDfSession session = apiContext.getSession(
                    remainingCommand.nextToken());
            // Resolved through the session just obtained, which is why the session token has to be
            // read first.
            IDfTypedObject object =
                    apiContext.getObject(session, remainingCommand.nextToken());

            // The mismatch error carries the expected interface name and the actual class name as
            // its two arguments.
            if (!(object instanceof IDfActivity))
                throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD",
                                      new String[]{
                                              "IDfActivity",
                                              object.getClass().getName()});

            String rcID = remainingCommand.nextToken();
            ((IDfActivity)object).removeRouteCase(rcID);

            // There is no false outcome here: every failure surfaces as an exception instead.
            boolean result = true;
            if (BaseTracingAspect.ajc$if_0()) {
                if (tjp == null) tjp = Factory.makeJP(execStaticPart, this, this,
                                                      new Object[]{apiContext, method, remainingCommand});

                // The boolean is boxed through Conversions.booleanObject because the aspect
                // receives the returned value as an Object.
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), tjp);
            }
            return result;
        }
        catch (Throwable t) {
            // Any throwable from token parsing, lookup or removal reaches the aspect before being
            // rethrown unchanged.
            if (BaseTracingAspect.ajc$if_0()) {
                if (tjp == null) tjp = Factory.makeJP(execStaticPart, this, this,
                                                      new Object[]{apiContext, method, remainingCommand});

                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp);
            }

            // Rethrowing the caught variable keeps the throws clause at DfException, since the try
            // block can only raise that or unchecked throwables.
            throw t;
        }
    }

    /**
     * Set exactly once in the static initializer below and shared by every instance and every
     * call.
     */
    private static final JoinPoint.StaticPart constructorStaticPart;
    private static final JoinPoint.StaticPart execStaticPart;

    static {
        try
        {
            // Class.forName declares a checked ClassNotFoundException, hence the surrounding
            // try/catch.
            Factory factory = new Factory("RemoveRouteCaseHandler.java", Class.forName("com.seldevia.dmcl.impl.RemoveRouteCaseHandler"));
            execStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "exec", "com.seldevia.dmcl.impl.RemoveRouteCaseHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer:", "apiContext:method:remainingCommand:", "com.seldevia.fc.common.DfException:", "boolean"), 14);

            constructorStaticPart = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.RemoveRouteCaseHandler", "", "", ""), 9);
        } catch (Throwable e) {
            // rethrow's RuntimeException return type lets this be written as a throw statement, so
            // the block ends abruptly and the final fields count as definitely assigned.
            throw rethrow(e);
        }
    }

    /**
     * Runs the before and after-returning hooks back to back, because the constructor does no
     * other work between them.
     */
    public RemoveRouteCaseHandler() {
        JoinPoint tjp_ac = null;
        try { if (BaseTracingAspect.ajc$if_0()) {
            tjp_ac = Factory.makeJP(constructorStaticPart, this, this);

            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp_ac); }

            if (BaseTracingAspect.ajc$if_0()) {
                if (tjp_ac == null) tjp_ac = Factory.makeJP(constructorStaticPart, this, this);

                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(tjp_ac);
            }
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (tjp_ac == null) tjp_ac = Factory.makeJP(constructorStaticPart, this, this);

                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp_ac);
            }

            throw t;
        }
    }

    /**
     * The unchecked cast to T is erased at run time, so the original throwable is thrown as is,
     * checked or not, without wrapping; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable paramThrowable) throws T
    {
        throw (T) paramThrowable;
    }
}
