/*
 * Handles an exec command that adds a link between two activities of a process object. The exec
 * method reads seven tokens in order: a session identifier, an object identifier resolved on that
 * session, then a link name, source activity, source port name, destination activity and
 * destination port name. These five are passed to IDfProcess.addLink, and exec returns true once
 * that call returns. A resolved object that is not an IDfProcess raises DfException
 * DM_DFC_E_TYPE_MISMATCH_ADD before any link tokens are read. Tracing calls bracket the
 * constructor and exec whenever BaseTracingAspect.ajc$if_0() is true.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfProcess;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class AddLinkHandler extends AbstractMethodHandler {
    /**
     * Static description of the exec execution, shared by every call and built once in the static
     * initializer.
     */
    private static final JoinPoint.StaticPart execPoint;
    private static final JoinPoint.StaticPart constructorPoint;

    public AddLinkHandler() {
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

            IDfSession session = apiContext.getSession(remainingCommand.nextToken());
            IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
            // The type check comes before the link tokens are read, so on a mismatch those five
            // tokens stay unconsumed.
            if (!(object instanceof IDfProcess)) {
                // The error's two parameters are the expected interface name and the actual class
                // name of the resolved object.
                throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", new String[]{"IDfProcess", object.getClass().getName()});
            }

            // The five link tokens must arrive in this order, source before destination and each
            // activity before its port; addLink receives them positionally.
            String linkName = remainingCommand.nextToken();
            String linkSrcActivity = remainingCommand.nextToken();
            String linkSrcPortName = remainingCommand.nextToken();
            String linkDestActivity = remainingCommand.nextToken();
            String linkDestPortName = remainingCommand.nextToken();
            IDfProcess process = (IDfProcess)object;
            process.addLink(linkName, linkSrcActivity, linkSrcPortName, linkDestActivity, linkDestPortName);
            // The result is constant: reaching this line means addLink returned without throwing.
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

            // Rethrows the original throwable after tracing, so DfExceptions from the lookup, the
            // type check or addLink reach the caller unchanged.
            throw e;
        }
    }

    static {
        try {
            Factory factory = new Factory("AddLinkHandler.java", Class.forName("com.seldevia.dmcl.impl.AddLinkHandler"));
            // Class.forName throws a checked exception, so the catch passes it through rethrow;
            // any failure here makes class initialization fail.
            execPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "exec", "com.seldevia.dmcl.impl.AddLinkHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer:", "apiContext:method:remainingCommand:", "com.seldevia.fc.common.DfException:", "boolean"), 18);
            constructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.AddLinkHandler", "", "", ""), 13);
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
