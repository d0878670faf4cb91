/*
 * Holds one parsed command. The constructor splits the command string with a CommandTokenizer,
 * takes the first token as the method name and looks up MethodMechanics for it, and the getters
 * return these values along with the full command text. Every method and the constructor follow
 * one shape: when BaseTracingAspect.ajc$if_0() is true, TracingAspect advice runs before the body,
 * after it returns (with the result) and after any throwable, which is then rethrown unchanged. A
 * call builds its JoinPoint at most once, from a static part set up in the static initializer.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.tracing.impl.SecretInfoTracerType;
import com.seldevia.fc.tracing.impl.annotation.Mask;
import com.seldevia.fc.tracing.impl.annotation.MaskedParamMethod;
import com.seldevia.fc.tracing.impl.annotation.SecretInfoTracerScope;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

@SecretInfoTracerScope(secretInfoTracerType = SecretInfoTracerType.DMCL)

public class DmclCommandContext {
    /**
     * First token of the command, as returned by the constructor's single nextToken call.
     */
    private final String m_method;

    /**
     * Result of MethodMechanics.getInstance(m_method); it may be null, which
     * getInvalidateAccessedObjectsOnError checks for before delegating.
     */
    private final com.seldevia.dmcl.impl.MethodMechanics m_methodMechanics;

    /**
     * The tokenizer built from the full command; nextToken has already been called on it once, for
     * m_method, before any getter can see it.
     */
    private final com.seldevia.dmcl.impl.CommandTokenizer m_remainingCommand;

    /**
     * The unsplit command string exactly as passed to the constructor.
     */
    private final String m_command;

   /**
    * One static part per traced member: _0 getMethod, _1 getMethodMechanics, _2
    * getRemainingCommand, _3 getCommand, _4 getInvalidateAccessedObjectsOnError, _5 the
    * constructor; all are assigned once in the static initializer.
    */
   private static final  org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;

   private static final  org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_1;

   private static final  org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_2;

   private static final  org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_3;

   private static final  org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_4;

   private static final  org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_5;

    String getMethod() {
        // Stays null until the first enabled advice needs it, so a call with tracing off never
        // allocates a JoinPoint, and later advice in the same call reuses the one already built.
        JoinPoint thisJoinPoint = null;
        try {
            // Each advice point checks this guard on its own instead of relying on one check at
            // entry.
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(DmclCommandContext.ajc$tjp_0, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // Held in a local so afterReturning advice is given the same value the method returns.
            final String tmpRetVal = m_method;
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(DmclCommandContext.ajc$tjp_0, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tmpRetVal, thisJoinPoint);
            }
            return tmpRetVal;
        } catch (final Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(DmclCommandContext.ajc$tjp_0, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
            }
            // Rethrown unchanged, so callers see the same exception whether tracing is on or off.
            throw e;
        }
    }

    /**
     * Returns the stored MethodMechanics, which is null when getInstance found none; the tracing
     * shape matches getMethod, with ajc$tjp_1.
     */
    MethodMechanics getMethodMechanics() {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(DmclCommandContext.ajc$tjp_1, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            final MethodMechanics tmpRetVal = m_methodMechanics;
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(DmclCommandContext.ajc$tjp_1, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tmpRetVal, thisJoinPoint);
            }
            return tmpRetVal;
        } catch (final Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(DmclCommandContext.ajc$tjp_1, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
            }
            throw e;
        }
    }

    /**
     * Returns the same tokenizer object on every call, so any position change one caller makes
     * through it is seen by later callers.
     */
    com.seldevia.dmcl.impl.CommandTokenizer getRemainingCommand() {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(DmclCommandContext.ajc$tjp_2, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            final com.seldevia.dmcl.impl.CommandTokenizer tmpRetVal = m_remainingCommand;
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(DmclCommandContext.ajc$tjp_2, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tmpRetVal, thisJoinPoint);
            }
            return tmpRetVal;
        } catch (final Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(DmclCommandContext.ajc$tjp_2, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
            }
            throw e;
        }
    }

    /**
     * Unlike the other getters, calls a separate set of before, afterReturning and afterThrowing
     * advice methods; the value returned is still the unaltered m_command.
     */
    @Mask(partialMask = true)
    String getCommand() {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(DmclCommandContext.ajc$tjp_3, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(thisJoinPoint);
            }
            final String tmpRetVal = m_command;
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(DmclCommandContext.ajc$tjp_3, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(tmpRetVal, thisJoinPoint);
            }
            return tmpRetVal;
        } catch (final Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(DmclCommandContext.ajc$tjp_3, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(e, thisJoinPoint);
            }
            throw e;
        }
    }

    /**
     * The only public member here; it gives false when no MethodMechanics was found and otherwise
     * asks the mechanics object.
     */
    public boolean getInvalidateAccessedObjectsOnError() {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(DmclCommandContext.ajc$tjp_4, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // For a method name that getInstance maps to null, this yields false and never
            // dereferences m_methodMechanics.
            final boolean tmpRetVal = m_methodMechanics == null ? false : m_methodMechanics.getInvalidateAccessedObjectsOnError();
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                // afterReturning advice takes an Object, so the primitive result is boxed, and
                // only when tracing is on.
                final Object boxedRetVal = Conversions.booleanObject(tmpRetVal);
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(DmclCommandContext.ajc$tjp_4, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxedRetVal, thisJoinPoint);
            }
            return tmpRetVal;
        } catch (final Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(DmclCommandContext.ajc$tjp_4, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
            }
            throw e;
        }
    }

    /**
     * Package-private; parses the command once here, and its advice methods differ from the
     * getters' and receive a join point carrying command as the argument.
     */
    @MaskedParamMethod
    DmclCommandContext(@Mask(partialMask = true)
    final String command) {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    // The join point records command as the constructor argument, so the advice
                    // can reach it.
                    thisJoinPoint = Factory.makeJP(DmclCommandContext.ajc$tjp_5, this, this, command);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$22$6639e290(thisJoinPoint);
            }
            // The order is fixed: m_method is read from this tokenizer, and m_methodMechanics
            // depends on m_method, so these steps cannot be swapped.
            m_remainingCommand = new CommandTokenizer(command);
            m_method = m_remainingCommand.nextToken();
            // May yield null; getMethodMechanics passes that on, and
            // getInvalidateAccessedObjectsOnError turns it into false.
            m_methodMechanics = MethodMechanics.getInstance(m_method);
            m_command = command;
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(DmclCommandContext.ajc$tjp_5, this, this, command);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$23$a0a15d22(thisJoinPoint);
            }
        } catch (final Throwable e) {
            // If tokenizing or the lookup throws, no object is produced and the throwable reaches
            // the caller after this advice.
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(DmclCommandContext.ajc$tjp_5, this, this, command);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$25$6639e290(e, thisJoinPoint);
            }
            throw e;
        }
    }

    // Join point descriptors used by the tracing aspect
    static {
        // Builds one static part per traced member from the class's source file name and Class
        // object; the constructor's part has kind initialization and lists its String parameter
        // named command, while the other five are method-execution.
        try {
            final Factory factory = new Factory("DmclCommandContext.java", Class.forName("com.seldevia.dmcl.impl.DmclCommandContext"));
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("0", "getMethod", "com.seldevia.dmcl.impl.DmclCommandContext", "", "", "",
                    "java.lang.String"), 19);
            ajc$tjp_1 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("0", "getMethodMechanics", "com.seldevia.dmcl.impl.DmclCommandContext", "",
                    "", "", "com.seldevia.dmcl.impl.MethodMechanics"), 26);
            ajc$tjp_2 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("0", "getRemainingCommand", "com.seldevia.dmcl.impl.DmclCommandContext", "",
                    "", "", "com.seldevia.dmcl.impl.CommandTokenizer"), 33);
            ajc$tjp_3 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("0", "getCommand", "com.seldevia.dmcl.impl.DmclCommandContext", "", "", "",
                    "java.lang.String"), 39);
            ajc$tjp_4 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getInvalidateAccessedObjectsOnError",
                    "com.seldevia.dmcl.impl.DmclCommandContext", "", "", "", "boolean"), 44);
            ajc$tjp_5 = factory.makeSJP("initialization",
                    factory.makeConstructorSig("0", "com.seldevia.dmcl.impl.DmclCommandContext", "java.lang.String:",
                    "command:", ""), 53);
        } catch (final Throwable thrown) {
            // Class.forName can throw the checked ClassNotFoundException; it passes through
            // unwrapped, and the JVM reports any non-Error failure in a static initializer as
            // ExceptionInInitializerError, leaving the class unusable.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is erased at run time, so a checked exception is thrown as is without
        // being declared; the RuntimeException return type exists only so callers can write throw
        // rethrow(x), and the method never returns.
        throw (T) thrown;
    }
}
