/*
 * Handles a get command that adds a digital signature to a repository object and returns the new
 * record's id as a string. The get method reads four tokens in order from the command tokenizer: a
 * session identifier, an object identifier resolved through the ApiContext on that session, a user
 * name and a sign-off reason. Each constructor run and each get call is bracketed by before,
 * after-returning and after-throwing calls to TracingAspect, made only while
 * BaseTracingAspect.ajc$if_0() is true. The static initializer builds the two join-point
 * descriptors those tracing calls use.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AddDigSignatureHandler extends AbstractMethodHandler {
    /**
     * Static description of the get execution, shared by every call and built once in the static
     * initializer.
     */
    private static final JoinPoint.StaticPart getMethodPoint;
    private static final JoinPoint.StaticPart constructorPoint;

    public AddDigSignatureHandler() {
        // The join point is created lazily, at most once per constructor run, and only if a
        // tracing check passes; the ternary reuses it for the later tracing calls.
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null ? (joinPoint = Factory.makeJP(constructorPoint, this, this)) : joinPoint);
            }

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint == null ? (joinPoint = Factory.makeJP(constructorPoint, this, this)) : joinPoint);
            }
        } catch (Throwable e) {
            // The failure is reported to tracing and then rethrown unchanged, so the caller still
            // sees the original throwable.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint == null ? (joinPoint = Factory.makeJP(constructorPoint, this, this)) : joinPoint);
            }

            throw e;
        }
    }

    /**
     * Returns the signature record id, or null when the resolved object is not an IDfSysObject or
     * addDigitalSignature returns no id; for example, an object that is not a sysobject yields
     * null and nothing is signed.
     */
    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand) throws DfException {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null ? (joinPoint = Factory.makeJP(getMethodPoint, this, this, new Object[]{apiContext, method, remainingCommand})) : joinPoint);
            }

            // Token order is fixed: session first, then object id, user name and reason; the
            // object lookup needs the session obtained here.
            IDfSession session = apiContext.getSession(remainingCommand.nextToken());
            IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
            String user_name = remainingCommand.nextToken();
            String signoff_reason = remainingCommand.nextToken();
            // Stays null unless the object is a sysobject and the signature call returns a
            // non-null id.
            String result = null;
            if (object instanceof IDfSysObject) {
                IDfSysObject sysObject = (IDfSysObject)object;
                IDfId recordId = sysObject.addDigitalSignature(user_name, signoff_reason);
                result = recordId == null ? null : recordId.getId();
            }

            // The result, which may be null, is handed to after-returning tracing before it is
            // returned.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint == null ? (joinPoint = Factory.makeJP(getMethodPoint, this, this, new Object[]{apiContext, method, remainingCommand})) : joinPoint);
            }

            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint == null ? (joinPoint = Factory.makeJP(getMethodPoint, this, this, new Object[]{apiContext, method, remainingCommand})) : joinPoint);
            }

            throw e;
        }
    }

    static {
        try {
            // Class.forName throws a checked exception, which a static initializer cannot declare,
            // so the catch passes it through rethrow.
            Factory factory = new Factory("AddDigSignatureHandler.java", Class.forName("com.seldevia.dmcl.impl.AddDigSignatureHandler"));
            getMethodPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.seldevia.dmcl.impl.AddDigSignatureHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer:", "apiContext:method:remainingCommand:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 13);
            constructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.AddDigSignatureHandler", "", "", ""), 9);
        } catch (Throwable e) {
            // A failure here makes class initialization fail, so the handler cannot be used
            // without its join-point descriptors.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
