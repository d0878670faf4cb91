/*
 * Handles a command that sets the skill level of a named package on either a workflow or a work
 * item. It consumes four tokens in order: session, object, package name and skill level. It
 * resolves the object through the ApiContext, then calls setPackageSkillLevel on whichever of
 * IDfWorkflow or IDfWorkitem the object is, or throws a type-mismatch DfException. Unlike the
 * single-type handlers, all four tokens are read and the level is parsed before the type is
 * checked. Tracing advice runs around construction and exec whenever BaseTracingAspect.ajc$if_0()
 * is true.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.IDfWorkflow;
import com.seldevia.fc.client.IDfWorkitem;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class SetSkillLevelHandler extends AbstractMethodHandler
    {

        /**
         * Description of exec's execution, used to build a per-call join point with that call's
         * arguments.
         */
        private static final JoinPoint.StaticPart EXECUTION_PART;
        /**
         * Description of constructor initialization, used for the constructor's tracing calls.
         */
        private static final JoinPoint.StaticPart INITIALIZATION_PART;

        static
        {
            // Both static parts are made once at class load, and any error here, such as from
            // Class.forName, is rethrown unwrapped.
            try
            {
                Factory factory = new Factory("SetSkillLevelHandler.java", Class.forName("com.seldevia.dmcl.impl.SetSkillLevelHandler"));
                EXECUTION_PART = factory.makeSJP("method-execution", factory.makeMethodSig("1", "exec", "com.seldevia.dmcl.impl.SetSkillLevelHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer:", "apiContext:method:remainingCommand:", "com.seldevia.fc.common.DfException:", "boolean"), 16);
                INITIALIZATION_PART = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.SetSkillLevelHandler", "", "", ""), 11);
            }
            catch(Throwable cause)
            {
                // rethrow always throws, and the throw keyword only satisfies the
                // definite-assignment rule for the final fields.
                throw rethrow(cause);
            }
        }

        public SetSkillLevelHandler()
        {
            // Built only by the first tracing branch that runs, and never if tracing is off.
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
                // The original throwable reaches the caller after the after-throwing advice sees
                // it.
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
                // Session token first, then the object token, both resolved through the
                // ApiContext.
                IDfSession session = apiContext.getSession(remainingCommand.nextToken());
                IDfTypedObject obj = apiContext.getObject(session, remainingCommand.nextToken());
                // Package name and level are consumed before the type check, so a bad level token
                // fails before a wrong object type is reported, and a mismatch still leaves all
                // four tokens consumed.
                String pkgName = remainingCommand.nextToken();
                int skillLevel = StringUtil.getInt(remainingCommand.nextToken());
                // IDfWorkflow is tested first, so an object that implements both interfaces takes
                // the workflow branch.
                if(obj instanceof IDfWorkflow)
                    ((IDfWorkflow)obj).setPackageSkillLevel(pkgName, skillLevel);
                else
                if(obj instanceof IDfWorkitem)
                    ((IDfWorkitem)obj).setPackageSkillLevel(pkgName, skillLevel);
                else
                    {
                        // A null obj reaches this branch, and obj.getClass() then throws
                        // NullPointerException instead of DfException.
                        String args[] = {
                            "IDfWorkflow/IDfWorkitem", obj.getClass().getName()
                        };
                        throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
                    }
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    // true is boxed for the after-returning advice, which takes the result as an
                    // Object.
                    Object result = Conversions.booleanObject(true);
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(EXECUTION_PART, this, this, new Object[] { apiContext, method, remainingCommand });
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
                }
                // Both successful branches reach this single return of true.
                return true;
            }
            catch(Throwable e)
            {
                // Any throwable, including NullPointerException or ClassCastException, passes
                // through the after-throwing advice.
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(EXECUTION_PART, this, this, new Object[] { apiContext, method, remainingCommand });
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
                }
                // Precise rethrow lets this compile with only DfException declared, because e is
                // effectively final.
                throw e;
            }
        }

        // Rethrows any throwable without the compiler requiring it to be declared.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
        {
            // T is erased, so the cast is unchecked and the original throwable propagates as is.
            throw (T) thrown;
        }
    }
