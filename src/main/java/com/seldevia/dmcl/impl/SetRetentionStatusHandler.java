/*
 * Handles a command that changes the retention status of a retainer object. It reads a session
 * token and an object token, resolves the object through the ApiContext, and requires it to be an
 * IDfRetainer. It then parses the next token as an int and passes it to changeRetentionStatus.
 * Construction and each exec call are reported to TracingAspect before, after a normal return and
 * after a throw, but only while BaseTracingAspect.ajc$if_0() is true. Join points come from two
 * static parts created once at class load. exec returns true on success, and every failure leaves
 * as an exception.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfRetainer;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class SetRetentionStatusHandler extends AbstractMethodHandler
    {

        /**
         * Reusable description of exec's execution, turned into a per-call join point only when
         * tracing is on.
         */
        private static final JoinPoint.StaticPart EXECUTION_PART;
        /**
         * Reusable description of constructor initialization for this class.
         */
        private static final JoinPoint.StaticPart INITIALIZATION_PART;

        static
        {
            // Runs once at class load, and a failure here stops the class from initializing.
            try
            {
                Factory factory = new Factory("SetRetentionStatusHandler.java", Class.forName("com.seldevia.dmcl.impl.SetRetentionStatusHandler"));
                EXECUTION_PART = factory.makeSJP("method-execution", factory.makeMethodSig("1", "exec", "com.seldevia.dmcl.impl.SetRetentionStatusHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer:", "apiContext:method:remainingCommand:", "com.seldevia.fc.common.DfException:", "boolean"), 15);
                INITIALIZATION_PART = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.SetRetentionStatusHandler", "", "", ""), 10);
            }
            catch(Throwable cause)
            {
                // rethrow never returns, so the throw keyword only satisfies the compiler's rule
                // for final fields.
                throw rethrow(cause);
            }
        }

        public SetRetentionStatusHandler()
        {
            // Lazily created so that untraced construction builds no join point.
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
                    // The constructor has no body beyond tracing, so both advice calls run back to
                    // back.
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
                // Passes the original throwable on unchanged after the after-throwing advice
                // records it.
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
                // Session first, then object, so callers must put the tokens in that order.
                IDfSession session = apiContext.getSession(remainingCommand.nextToken());
                IDfTypedObject obj = apiContext.getObject(session, remainingCommand.nextToken());
                // A null result from getObject also fails this test, and obj.getClass() then
                // throws NullPointerException.
                if(!(obj instanceof IDfRetainer))
                {
                    String args[] = {
                        "IDfRetainer", obj.getClass().getName()
                    };
                    // The arguments pair the required interface name with the class that was
                    // found.
                    throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
                } else
                {
                    // The status token is read only for a matching retainer, and its int
                    // conversion is left to StringUtil.getInt.
                    int retentionStatus = StringUtil.getInt(remainingCommand.nextToken());
                    ((IDfRetainer)obj).changeRetentionStatus(retentionStatus);
                    if(BaseTracingAspect.ajc$if_0())
                    {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        // true is boxed for the after-returning advice, which takes the result as
                        // an Object.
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
                // Catches Throwable so the after-throwing advice also sees unchecked failures.
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(EXECUTION_PART, this, this, new Object[] { apiContext, method, remainingCommand });
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
                }
                // This compiles with only DfException declared because e is effectively final and
                // the try body throws no other checked type.
                throw e;
            }
        }

        // Rethrows any throwable without the compiler requiring it to be declared.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
        {
            // The unchecked cast to an erased T lets a checked throwable escape without being
            // declared or wrapped.
            throw (T) thrown;
        }
    }
