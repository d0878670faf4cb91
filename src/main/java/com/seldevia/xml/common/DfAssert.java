/*
 * Provides a runtime assertion helper and a helper that always fails, each reporting through a
 * RuntimeException subclass nested here. Every constructor and static method follows the same
 * shape: when BaseTracingAspect.ajc$if_0() is true, it hands a JoinPoint to TracingAspect before
 * the body, after a normal return and after a throw, and it rethrows anything caught. The
 * JoinPoint.StaticPart fields those calls need are filled in static initializers, which the JVM
 * runs before any constructor or static method here, so no call sees them unset. The exceptions
 * thrown are unchecked, so callers need no throws clause.
 */
package com.seldevia.xml.common;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public abstract class DfAssert
{
    /**
     * Static description of assertFunc passed to every JoinPoint built for it; it is shared by all
     * calls and set once in the static initializer at the end of the class.
     */
    private static final JoinPoint.StaticPart assertFuncJp$;
    private static final JoinPoint.StaticPart generateVariableOutOfContextExceptionJp$;
    private static final JoinPoint.StaticPart constructorJp$;

    /**
     * Thrown by generateVariableOutOfContextException; it is unchecked, so it can escape any
     * caller without being declared.
     */
    public static class VariableOutOfContextException
        extends RuntimeException
    {
        private static final JoinPoint.StaticPart constructorJp$;

        /**
         * Builds the StaticPart for this class's own constructor; if Class.forName or the Factory
         * calls fail, the failure is rethrown and the class cannot be initialized.
         */
        static 
        {
            try
            {
                Factory factory = new Factory("DfAssert.java", Class.forName("com.seldevia.xml.common.DfAssert$VariableOutOfContextException"));
                constructorJp$ = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.common.DfAssert$VariableOutOfContextException", "java.lang.String:", "str:", ""), 35);
            }
            catch(Throwable throwable)
            {
                throw rethrow(throwable);
            }
        }

        /**
         * The message is stored through super before any tracing, so it is already set when the
         * before advice sees this object; the tracing then reports the message as the one
         * argument.
         */
        public VariableOutOfContextException(String str)
        {
            super(str);
            String message = str;
            JoinPoint joinpoint = null;
            try
            {
                // The JoinPoint is created only the first time a traced call needs it and is
                // reused by the later advice calls; with tracing off, none is ever built.
                if(BaseTracingAspect.ajc$if_0())
                    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? (joinpoint = Factory.makeJP(constructorJp$, this, this, message)) : joinpoint);
                if(BaseTracingAspect.ajc$if_0())
                    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint == null ? (joinpoint = Factory.makeJP(constructorJp$, this, this, message)) : joinpoint);
            }
            catch(Throwable throwable)
            {
                // Tracing advice also runs on the throw path, and then the same Throwable is
                // rethrown unchanged; the try body throws nothing checked, so the rethrow needs no
                // throws clause.
                if(BaseTracingAspect.ajc$if_0())
                    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(constructorJp$, this, this, message)) : joinpoint);
                throw throwable;
            }
            return;
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
        {
            throw (T) thrown;
        }
    }

    /**
     * Thrown by assertFunc when its condition is false; its constructor traces the same way as
     * VariableOutOfContextException.
     */
    public static class AssertionException
        extends RuntimeException
    {
        private static final JoinPoint.StaticPart constructorJp$;

        static 
        {
            try
            {
                Factory factory = new Factory("DfAssert.java", Class.forName("com.seldevia.xml.common.DfAssert$AssertionException"));
                constructorJp$ = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.common.DfAssert$AssertionException", "java.lang.String:", "str:", ""), 27);
            }
            catch(Throwable throwable)
            {
                throw rethrow(throwable);
            }
        }

        public AssertionException(String str)
        {
            super(str);
            String message = str;
            JoinPoint joinpoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if_0())
                    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? (joinpoint = Factory.makeJP(constructorJp$, this, this, message)) : joinpoint);
                if(BaseTracingAspect.ajc$if_0())
                    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint == null ? (joinpoint = Factory.makeJP(constructorJp$, this, this, message)) : joinpoint);
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if_0())
                    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(constructorJp$, this, this, message)) : joinpoint);
                throw throwable;
            }
            return;
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
        {
            throw (T) thrown;
        }
    }


    /**
     * Only the tracing runs here; the class is abstract, so this runs as part of a subclass's
     * construction, with this referring to that subclass object.
     */
    public DfAssert()
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? (joinpoint = Factory.makeJP(constructorJp$, this, this)) : joinpoint);
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint == null ? (joinpoint = Factory.makeJP(constructorJp$, this, this)) : joinpoint);
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(constructorJp$, this, this)) : joinpoint);
            throw throwable;
        }
        return;
    }

    /**
     * Throws AssertionException carrying str when b is false and returns normally when b is true;
     * for example, assertFunc(x > 0, "x positive") throws with x = 0 and returns with x = 3.
     */
    public static void assertFunc(boolean b, String str)
    {
        boolean condition = b;
        String message = str;
        JoinPoint joinpoint = null;
        try
        {
            // The boolean is boxed through Conversions.booleanObject because JoinPoint arguments
            // are Objects; condition and message hold the arguments as they were on entry.
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? (joinpoint = Factory.makeJP(assertFuncJp$, null, null, Conversions.booleanObject(condition), message)) : joinpoint);
            // assertionsOn is fixed to true, so the outcome depends only on b.
            boolean assertionsOn = true;
            if(assertionsOn && !b)
                throw new AssertionException(str);
            // A void method has no value, so the after-returning advice is given null as the
            // result.
            Object result = null;
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint == null ? (joinpoint = Factory.makeJP(assertFuncJp$, null, null, Conversions.booleanObject(condition), message)) : joinpoint);
        }
        catch(Throwable throwable)
        {
            // An AssertionException thrown above also goes through this path, so the
            // after-throwing advice sees the failed assertion before it leaves the method.
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(assertFuncJp$, null, null, Conversions.booleanObject(condition), message)) : joinpoint);
            throw throwable;
        }
        return;
    }

    /**
     * Never returns normally: every call ends in a VariableOutOfContextException with str as its
     * message.
     */
    public static void generateVariableOutOfContextException(String str)
    {
        String message = str;
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? (joinpoint = Factory.makeJP(generateVariableOutOfContextExceptionJp$, null, null, message)) : joinpoint);
            // Building the exception runs its own traced constructor first, so with tracing on,
            // the constructor advice fires before this method's after-throwing advice.
            throw new VariableOutOfContextException(str);
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(generateVariableOutOfContextExceptionJp$, null, null, message)) : joinpoint);
            throw throwable;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    /**
     * Runs once when DfAssert is first initialized and fills all three StaticPart fields; the
     * nested exception classes set their own fields in their own initializers.
     */
    static 
    {
        try
        {
            Factory factory = new Factory("DfAssert.java", Class.forName("com.seldevia.xml.common.DfAssert"));
            assertFuncJp$ = factory.makeSJP("method-execution", factory.makeMethodSig("9", "assertFunc", "com.seldevia.xml.common.DfAssert", "boolean:java.lang.String:", "b:str:", "", "void"), 40);
            generateVariableOutOfContextExceptionJp$ = factory.makeSJP("method-execution", factory.makeMethodSig("9", "generateVariableOutOfContextException", "com.seldevia.xml.common.DfAssert", "java.lang.String:", "str:", "", "void"), 49);
            constructorJp$ = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.common.DfAssert", "", "", ""), 30);
        }
        catch(Throwable throwable)
        {
            // Writing throw before rethrow tells Java the block ends here, so the final fields
            // count as definitely assigned; rethrow itself never returns.
            throw rethrow(throwable);
        }
    }

}
