/*
 * Sets the virtual-document flag on an IDfSysObject. exec reads three tokens in order: a session,
 * an object and a boolean. It resolves the session and the object through ApiContext, then calls
 * setIsVirtualDocument. exec and the constructor are wrapped in TracingAspect hooks, and each hook
 * only runs when BaseTracingAspect.ajc$if_0() returns true. The static join-point descriptors
 * those hooks receive are built once in the static initializer, before any instance exists.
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

public class SetDocHandler extends AbstractMethodHandler
{
    /**
     * Static descriptor of the exec method. It is built once in the static block and shared by
     * every call, so each call only pairs it with its own target and arguments.
     */
    private static final JoinPoint.StaticPart execJoinPoint;
    /**
     * Static descriptor of the constructor. Every instance's tracing hooks reuse it.
     */
    private static final JoinPoint.StaticPart constructorJoinPoint;
    
    @Override
    public boolean exec(final ApiContext apiContext, final String method, final CommandTokenizer remainingCommand) throws DfException {
        // Built lazily by the first tracing hook that fires and then reused by the later hooks of
        // the same call. When the guard returns false at every hook, no join point is allocated.
        JoinPoint joinPoint = null;
        try {
            // The before hook runs ahead of any token being read, so a trace entry exists even
            // when parsing fails.
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(execJoinPoint, this, this, new Object[] { apiContext, method, remainingCommand });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Tokens are consumed strictly in order, so the session token must come before the
            // object token. Each nextToken call advances the shared tokenizer.
            final IDfSession session = apiContext.getSession(remainingCommand.nextToken());
            final IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
            // Any object that is not an IDfSysObject is rejected with a type-mismatch error. The
            // error carries the expected interface name and the actual class name.
            if (!(object instanceof IDfSysObject)) {
                throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", new String[] { "IDfSysObject", object.getClass().getName() });
            }
            // The third token is turned into a boolean by DmclUtils.getBoolean. Its accepted
            // spellings are decided there.
            final boolean isVirtual = DmclUtils.getBoolean(remainingCommand.nextToken());
            final IDfSysObject idfSysObject = (IDfSysObject)object;
            idfSysObject.setIsVirtualDocument(isVirtual);
            // The after-returning hook receives a boxed true, the only value exec returns.
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                final Object result = Conversions.booleanObject(true);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(execJoinPoint, this, this, new Object[] { apiContext, method, remainingCommand });
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return true;
        }
        catch (Throwable t) {
            // On any failure the after-throwing hook sees the throwable, and then the same object
            // is rethrown unchanged. Java's precise rethrow lets this compile with only
            // DfException declared, because the try block can throw nothing else that is checked.
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(execJoinPoint, this, this, new Object[] { apiContext, method, remainingCommand });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }
    
    /**
     * The constructor has no work of its own, so the before and after-returning hooks run back to
     * back. The catch only sees failures raised by the hooks themselves.
     */
    public SetDocHandler() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch (Throwable t) {
            // Reports the failure to the tracing aspect, then rethrows it so construction still
            // fails.
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }
    
    static {
        // Creates the two static descriptors through an AspectJ Factory bound to this class. This
        // has to succeed before exec or the constructor can run their hooks.
        try {
            final Factory factory = new Factory("SetDocHandler.java", Class.forName("com.seldevia.dmcl.impl.SetDocHandler"));
            execJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "exec", "com.seldevia.dmcl.impl.SetDocHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer:", "apiContext:method:remainingCommand:", "com.seldevia.fc.common.DfException:", "boolean"), 18);
            constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.SetDocHandler", "", "", ""), 13);
        }
        catch (Throwable t) {
            // A failure here escapes the static initializer unwrapped by this code, so the class
            // fails to initialize.
            throw sneakyThrow(t);
        }
    }
    
    // Rethrows any throwable without wrapping it, bypassing checked-exception rules.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
