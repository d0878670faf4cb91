/*
 * Handles a command that sets policy information on a repository sys object. It reads seven tokens
 * in a fixed order from the remaining command: session, object, policy id, state, resume, alias id
 * and attach flag. It then resolves the object through the ApiContext and passes the parsed values
 * to setPolicyInfo. Construction and each set call report entry, normal exit and failure to
 * TracingAspect whenever BaseTracingAspect.ajc$if_0() is true, using join points built lazily from
 * two static parts prepared once at class load. The method and value parameters reach only the
 * tracing join point, and success always returns true.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.internal.ISysObjectInternal;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class SetPolicyInfoHandler extends AbstractMethodHandler
    {

        /**
         * Static description of the set method's execution, reused by every call when it needs a
         * runtime join point with that call's arguments.
         */
        private static final JoinPoint.StaticPart EXECUTION_PART;
        /**
         * Static description of this class's constructor initialization, used for the
         * constructor's tracing calls.
         */
        private static final JoinPoint.StaticPart INITIALIZATION_PART;

        static
        {
            // Both static parts are built once when the class loads, and Class.forName can throw a
            // checked exception here.
            try
            {
                Factory factory = new Factory("SetPolicyInfoHandler.java", Class.forName("com.seldevia.dmcl.impl.SetPolicyInfoHandler"));
                EXECUTION_PART = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.seldevia.dmcl.impl.SetPolicyInfoHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer:java.lang.String:", "apiContext:method:remainingCommand:value:", "com.seldevia.fc.common.DfException:", "boolean"), 18);
                INITIALIZATION_PART = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.SetPolicyInfoHandler", "", "", ""), 13);
            }
            catch(Throwable cause)
            {
                // rethrow always throws, so the throw keyword never runs; it lets the compiler see
                // that the final fields need no assignment on this path.
                throw rethrow(cause);
            }
        }

        public SetPolicyInfoHandler()
        {
            // Stays null until a tracing branch needs it, so construction without tracing
            // allocates no join point.
            JoinPoint joinPoint = null;
            try
            {
                // The tracing switch is checked again before each advice call, and a branch
                // creates the join point only if an earlier branch has not.
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(INITIALIZATION_PART, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(INITIALIZATION_PART, this, this);
                    // The constructor has no other work, so after-returning advice follows the
                    // before advice directly.
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
                }
            }
            catch(Throwable e)
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(INITIALIZATION_PART, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
                }
                // Rethrows the original throwable after tracing sees it, so the caller gets the
                // same exception.
                throw e;
            }
        }

        @Override
        public boolean set(ApiContext apiContext, String method, CommandTokenizer remainingCommand, String value)
            throws DfException
        {
            JoinPoint joinPoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(EXECUTION_PART, this, this, new Object[] { apiContext, method, remainingCommand, value });
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                // The first token selects the session and the second names the object in it, so
                // token order must match this reading order.
                IDfSession session = apiContext.getSession(remainingCommand.nextToken());
                IDfTypedObject obj = apiContext.getObject(session, remainingCommand.nextToken());
                // A null obj also fails this test, and obj.getClass() then throws
                // NullPointerException instead of DfException.
                if(!(obj instanceof IDfSysObject))
                {
                    String args[] = {
                        "IDfSysObject", obj.getClass().getName()
                    };
                    // The message arguments pair the expected interface name with the actual class
                    // name.
                    throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
                } else
                {
                    // The five remaining tokens are consumed in order: policy id, state, resume,
                    // alias id and attach flag.
                    IDfId policyId = DfUtil.toId(remainingCommand.nextToken());
                    int state = StringUtil.getInt(remainingCommand.nextToken());
                    int resume = StringUtil.getInt(remainingCommand.nextToken());
                    IDfId aliasId = DfUtil.toId(remainingCommand.nextToken());
                    // The cast on the next line throws ClassCastException if the sys object does
                    // not also implement ISysObjectInternal, and the catch below traces and
                    // rethrows it.
                    boolean isAttach = DmclUtils.getBoolean(remainingCommand.nextToken());
                    ((ISysObjectInternal)obj).setPolicyInfo(policyId, state, resume, aliasId, isAttach);
                    if(BaseTracingAspect.ajc$if_0())
                    {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        // The boolean result is boxed because the after-returning advice takes the
                        // return value as an Object.
                        Object result = Conversions.booleanObject(true);
                        if(joinPoint == null)
                            joinPoint = Factory.makeJP(EXECUTION_PART, this, this, new Object[] { apiContext, method, remainingCommand, value });
                        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
                    }
                    return true;
                }
            }
            catch(Throwable e)
            {
                // Catching Throwable lets tracing see unchecked errors as well as DfException.
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(EXECUTION_PART, this, this, new Object[] { apiContext, method, remainingCommand, value });
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
                }
                // This compiles with only DfException declared because e is effectively final and
                // the try body can throw nothing else that is checked.
                throw e;
            }
        }

        // Rethrows any throwable without the compiler requiring it to be declared.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
        {
            // The cast to T is unchecked and erased, so the original throwable propagates
            // unchanged and no RuntimeException is ever returned.
            throw (T) thrown;
        }
    }
