/*
 * Handles a command that sets the priority of a workflow work item. It reads a session token and
 * an object token, resolves the object through the ApiContext, and requires it to be an
 * IDfWorkitem. It then parses one more token as an int and passes it to setPriority. Construction
 * and each exec call report before, after-returning and after-throwing events to TracingAspect
 * while BaseTracingAspect.ajc$if_0() holds, with join points built lazily from static parts made
 * at class load. The method parameter is used only for tracing, and exec returns true unless it
 * throws.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.IDfWorkitem;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class SetPriorityHandler extends AbstractMethodHandler
    {

        /**
         * Execution description for exec, combined at run time with that call's three arguments to
         * make a join point.
         */
        private static final JoinPoint.StaticPart EXECUTION_PART;
        /**
         * Initialization description for the constructor's tracing calls.
         */
        private static final JoinPoint.StaticPart INITIALIZATION_PART;

        static
        {
            // Class.forName loads this class by name and may throw a checked exception, which
            // rethrow passes on without wrapping.
            try
            {
                Factory factory = new Factory("SetPriorityHandler.java", Class.forName("com.seldevia.dmcl.impl.SetPriorityHandler"));
                EXECUTION_PART = factory.makeSJP("method-execution", factory.makeMethodSig("1", "exec", "com.seldevia.dmcl.impl.SetPriorityHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer:", "apiContext:method:remainingCommand:", "com.seldevia.fc.common.DfException:", "boolean"), 15);
                INITIALIZATION_PART = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.SetPriorityHandler", "", "", ""), 10);
            }
            catch(Throwable cause)
            {
                // Written as a throw only so the final static fields need no assignment on this
                // path; rethrow itself never returns.
                throw rethrow(cause);
            }
        }

        public SetPriorityHandler()
        {
            // Created at most once, by whichever tracing branch runs first.
            JoinPoint joinPoint = null;
            try
            {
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
                    // With no constructor body between them, the before and after-returning advice
                    // run back to back.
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
                // The caller receives the same throwable the advice saw.
                throw e;
            }
        }

        @Override
        public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
            throws DfException
        {
            JoinPoint joinPoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(EXECUTION_PART, this, this, new Object[] { apiContext, method, remainingCommand });
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                // Tokens are consumed left to right, first the session key, then the object
                // identifier in that session.
                IDfSession session = apiContext.getSession(remainingCommand.nextToken());
                IDfTypedObject obj = apiContext.getObject(session, remainingCommand.nextToken());
                // If getObject yields null, this test fails and obj.getClass() below throws
                // NullPointerException.
                if(!(obj instanceof IDfWorkitem))
                {
                    String args[] = {
                        "IDfWorkitem", obj.getClass().getName()
                    };
                    // The arguments name the expected IDfWorkitem interface and the class actually
                    // found.
                    throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
                } else
                {
                    // The priority token is read only after the type check passes, so a mismatch
                    // leaves it unconsumed in the tokenizer.
                    int priority = StringUtil.getInt(remainingCommand.nextToken());
                    ((IDfWorkitem)obj).setPriority(priority);
                    if(BaseTracingAspect.ajc$if_0())
                    {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        // true is boxed for the after-returning advice, which receives the result
                        // as an Object.
                        Object result = Conversions.booleanObject(true);
                        if(joinPoint == null)
                            joinPoint = Factory.makeJP(EXECUTION_PART, this, this, new Object[] { apiContext, method, remainingCommand });
                        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
                    }
                    return true;
                }
            }
            catch(Throwable e)
            {
                // Any throwable, checked or not, reaches the after-throwing advice before it
                // leaves the method.
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(EXECUTION_PART, this, this, new Object[] { apiContext, method, remainingCommand });
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
                }
                // e is effectively final, so Java's precise rethrow lets this compile with only
                // DfException declared.
                throw e;
            }
        }

        // Rethrows any throwable without the compiler requiring it to be declared.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
        {
            // Because T is erased, the cast is never checked and the original exception object is
            // what the caller sees.
            throw (T) thrown;
        }
    }
