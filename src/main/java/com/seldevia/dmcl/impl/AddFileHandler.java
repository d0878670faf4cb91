/*
 * Handles an exec command that resolves a repository object by session and id, requires it to be
 * an IDfSysObject, consumes two further tokens and reports success. No method is called on the
 * resolved object; exec returns true once the type check passes and the tokens are read. Otherwise
 * it throws DfException with DM_DFC_E_TYPE_MISMATCH_ADD, or whatever the lookups throw. The
 * constructor and exec are bracketed by before, after-returning and after-throwing tracing calls,
 * made only while BaseTracingAspect.ajc$if_0() is true, using join-point descriptors built in the
 * static initializer.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class AddFileHandler extends AbstractMethodHandler {
    /**
     * Static description of the exec execution, shared by every call and built once in the static
     * initializer.
     */
    private static final JoinPoint.StaticPart execPoint;
    private static final JoinPoint.StaticPart constructorPoint;

    public AddFileHandler() {
        // The join point is built lazily, at most once per constructor run, and only if a tracing
        // check passes.
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null ? (joinPoint = Factory.makeJP(constructorPoint, this, this)) : joinPoint);
            }

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint == null ? (joinPoint = Factory.makeJP(constructorPoint, this, this)) : joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint == null ? (joinPoint = Factory.makeJP(constructorPoint, this, this)) : joinPoint);
            }

            throw e;
        }
    }

    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand) throws DfException {
        // Same lazy join point, but this one records the three call arguments for tracing.
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null ? (joinPoint = Factory.makeJP(execPoint, this, this, new Object[]{apiContext, method, remainingCommand})) : joinPoint);
            }

            // Session token first, then object id; the object lookup needs the session obtained
            // from the first token.
            IDfSession session = apiContext.getSession(remainingCommand.nextToken());
            IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
            if (!(object instanceof IDfSysObject)) {
                // The error's two parameters are the expected interface name and the actual class
                // name of the resolved object.
                throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", new String[]{"IDfSysObject", object.getClass().getName()});
            }

            // The remaining two arguments are read but not used.
            remainingCommand.nextToken();
            remainingCommand.nextToken();
            // The result is constant: reaching this line means the type check passed and both
            // remaining tokens were consumed.
            boolean result = true;

            if (BaseTracingAspect.ajc$if_0()) {
                // Conversions.booleanObject boxes the primitive result, because the
                // after-returning tracing call takes an Object.
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), joinPoint == null ? (joinPoint = Factory.makeJP(execPoint, this, this, new Object[]{apiContext, method, remainingCommand})) : joinPoint);
            }

            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint == null ? (joinPoint = Factory.makeJP(execPoint, this, this, new Object[]{apiContext, method, remainingCommand})) : joinPoint);
            }

            // Rethrows the original throwable after tracing, so the type-mismatch DfException
            // reaches the caller unchanged.
            throw e;
        }
    }

    static {
        try {
            Factory factory = new Factory("AddFileHandler.java", Class.forName("com.seldevia.dmcl.impl.AddFileHandler"));
            // Class.forName throws a checked exception, so the catch passes it through rethrow;
            // any failure here makes class initialization fail.
            execPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "exec", "com.seldevia.dmcl.impl.AddFileHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer:", "apiContext:method:remainingCommand:", "com.seldevia.fc.common.DfException:", "boolean"), 14);
            constructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.AddFileHandler", "", "", ""), 9);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged; the
        // return type only allows the throw rethrow(e) form.
        throw (T) thrown;
    }
}
