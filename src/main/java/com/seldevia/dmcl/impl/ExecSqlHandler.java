/*
 * Passes SQL text to the server: exec takes the session named by the first token, treats the whole
 * remaining command as SQL, and invokes EXEC_SQL through session.apply with that text as its
 * single QUERY argument. The boolean returned is read from the "result" attribute of the first row
 * of the collection apply returns, or is false when apply returns null. The constructor and exec
 * are bracketed by TracingAspect before, after-returning and after-throwing calls, each skipped
 * when BaseTracingAspect.ajc$if_0() returns false.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ExecSqlHandler extends AbstractMethodHandler {
    // Join point descriptors used by the tracing aspect
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;

    static {
        try {
            Factory factory = new Factory("ExecSqlHandler.java",
                    Class.forName("com.seldevia.dmcl.impl.ExecSqlHandler"));
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "exec", "com.seldevia.dmcl.impl.ExecSqlHandler",
                    "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer:",
                    "apiContext:method:remainingCommand:", "com.seldevia.fc.common.DfException:", "boolean"), 19);
            ajc$tjp_1 = factory.makeSJP("initialization",
                    factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.ExecSqlHandler", "", "", ""), 14);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public ExecSqlHandler() {
        // Any exception from the implicit super() call happens before this try block, so only
        // failures inside the body reach the after-throwing advice.
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // With nothing between them, the after-returning advice follows the before advice
            // directly.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    Object[] arguments = new Object[3];
                    arguments[0] = apiContext;
                    arguments[1] = method;
                    arguments[2] = remainingCommand;
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, arguments);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfSession session = apiContext.getSession(remainingCommand.nextToken());
            // Only the session token is consumed, so everything after it becomes the SQL text; for
            // a remaining command made of a session followed by an update statement, the statement
            // is passed whole.
            String query = remainingCommand.getRemainingCommand();
            // Three parallel lists describe the method arguments by position: index 0 of each
            // holds the name, data type and value of the one argument, so they must grow in step.
            IDfList argumentNames = new DfList();
            IDfList dataTypes = new DfList();
            IDfList values = new DfList();
            argumentNames.appendString("QUERY");
            dataTypes.appendString("S");
            values.appendString(query);
            IDfCollection collection = session.apply("0000000000000000", "EXEC_SQL", argumentNames, dataTypes, values);
            // Defaults to false, which is what the method returns when apply yields no collection.
            boolean result = false;
            if (collection != null) {
                // next() moves onto the first row, which getBoolean then reads.
                collection.next();
                result = collection.getBoolean("result");
                // Closed here because the collection serves only this one value and is not stored
                // in the context.
                collection.close();
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(result);
                if (joinPoint == null) {
                    Object[] arguments = new Object[3];
                    arguments[0] = apiContext;
                    arguments[1] = method;
                    arguments[2] = remainingCommand;
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, arguments);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            // Unlike the query, execute and fetch handlers, the value returned here reflects the
            // server's answer rather than always being true.
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    Object[] arguments = new Object[3];
                    arguments[0] = apiContext;
                    arguments[1] = method;
                    arguments[2] = remainingCommand;
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, arguments);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            // The same throwable is rethrown after the aspect sees it, so callers receive the
            // original DfException or runtime exception.
            throw e;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
