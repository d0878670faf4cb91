/*
 * Handles a get command that adds an electronic signature to a repository object and returns the
 * id of the record produced. The get method reads twelve tokens in order: a session identifier, an
 * object identifier, and ten arguments passed positionally to addESignature. After signing, the
 * originally requested id string, the session and the ApiContext go to
 * DmclUtils.refreshIfIDRedirectionRequested. The constructor and get are bracketed by before,
 * after-returning and after-throwing tracing calls, made only while BaseTracingAspect.ajc$if_0()
 * is true, using join-point descriptors built in the static initializer.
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

public class AddEsignatureHandler extends AbstractMethodHandler {
    /**
     * Static description of the get execution, shared by every call and built once in the static
     * initializer.
     */
    private static final JoinPoint.StaticPart getMethodPoint;
    private static final JoinPoint.StaticPart constructorPoint;

    public AddEsignatureHandler() {
        // The join point is created lazily, at most once per constructor run, and only if a
        // tracing check passes.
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

            // Rethrows the original throwable after tracing has recorded it, so construction
            // failures are not swallowed.
            throw e;
        }
    }

    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand) throws DfException {
        // Same lazy join point as in the constructor, but this one also captures the three call
        // arguments for tracing.
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null ? (joinPoint = Factory.makeJP(getMethodPoint, this, this, new Object[]{apiContext, method, remainingCommand})) : joinPoint);
            }

            IDfSession session = apiContext.getSession(remainingCommand.nextToken());
            // The raw id string is kept in its own variable because it is needed again after
            // signing, for the refresh step.
            String requestedId = remainingCommand.nextToken();
            IDfTypedObject object = apiContext.getObject(session, requestedId);
            // The ten tokens from here on are passed to addESignature in exactly this order, so
            // the command must supply them positionally; a missing or reordered token shifts every
            // later argument.
            String user_auth_name = remainingCommand.nextToken();
            String user_auth_input = remainingCommand.nextToken();
            String application_specific_data = remainingCommand.nextToken();
            String formattosign = remainingCommand.nextToken();
            String hash_algorithm = remainingCommand.nextToken();
            String presignature_hash = remainingCommand.nextToken();
            String sig_method_name = remainingCommand.nextToken();
            String app_properties = remainingCommand.nextToken();
            String passthrough_arg1 = remainingCommand.nextToken();
            String passthrough_arg2 = remainingCommand.nextToken();
            // A resolved object that is not an IDfSysObject makes this cast throw
            // ClassCastException, which goes through the catch below to tracing and is rethrown.
            IDfSysObject sysObj = (IDfSysObject)object;
            IDfId recordId = sysObj.addESignature(user_auth_name, user_auth_input, application_specific_data, formattosign, hash_algorithm, presignature_hash, sig_method_name, app_properties, passthrough_arg1, passthrough_arg2);
            // Runs after addESignature, so any refresh sees the object as it is after signing; it
            // gets the id as the caller wrote it, not the resolved object's own id.
            DmclUtils.refreshIfIDRedirectionRequested(requestedId, session, apiContext);
            // The returned string is the id of the record that addESignature produced.
            String result = recordId.getId();

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint == null ? (joinPoint = Factory.makeJP(getMethodPoint, this, this, new Object[]{apiContext, method, remainingCommand})) : joinPoint);
            }

            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint == null ? (joinPoint = Factory.makeJP(getMethodPoint, this, this, new Object[]{apiContext, method, remainingCommand})) : joinPoint);
            }

            // Rethrows the original throwable after after-throwing tracing, so callers still
            // receive the DfException or runtime failure.
            throw e;
        }
    }

    static {
        try {
            // Class.forName throws a checked exception, so the catch sends it through rethrow; any
            // failure here makes class initialization fail.
            Factory factory = new Factory("AddEsignatureHandler.java", Class.forName("com.seldevia.dmcl.impl.AddEsignatureHandler"));
            getMethodPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.seldevia.dmcl.impl.AddEsignatureHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer:", "apiContext:method:remainingCommand:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 17);
            constructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.AddEsignatureHandler", "", "", ""), 13);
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
