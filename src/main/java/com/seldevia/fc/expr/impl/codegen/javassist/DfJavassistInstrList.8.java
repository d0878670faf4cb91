package com.seldevia.fc.expr.impl.codegen.javassist;

import com.seldevia.fc.expr.impl.codegen.IDfInstrHandle;
import com.seldevia.fc.expr.impl.codegen.IDfInstrList;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Builds a list of bytecode instructions one call at a time. Every append method adds exactly one
 * instruction and returns the handle that append gives back. Each method is wrapped in the same
 * tracing pattern, keyed by that method's own static join point part.
 */
final class DfJavassistInstrList implements IDfInstrList {
    public static final SimpleInstr I_I2S;
    public static final SimpleInstr I_IRETURN;


    /**
     * Only 0, 1 and 2 have a one-byte float constant instruction, so only those values are
     * accepted. Any other value throws.
     */
    public IDfInstrHandle appendFConst(float f) {
        JoinPoint point = null;
        try {
            // Tracing advice runs only while BaseTracingAspect.ajc$if_0() is true. The check is
            // repeated at each point, so no join point is allocated while it stays false.
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The join point is built only the first time any tracing branch needs it, then
                // reused, so before, after-returning and after-throwing advice in one call all see
                // the same object. The null test matters because the gate can be false when the
                // method starts and true by the time it returns or throws.
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_12, this, this, Conversions.floatObject(f));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            IDfInstrHandle result;
            // The float is widened to double for these comparisons, and -0.0f == 0.0 is true, so
            // negative zero also emits fconst_0. NaN fails every test, as does any other value
            // such as 0.5f, and reaches the exception.
            if(f == 0.0)
                result = append(new SimpleInstr(11)); // fconst_0
            else if(f == 1.0)
                result = append(new SimpleInstr(12)); // fconst_1
            else if(f == 2.0)
                result = append(new SimpleInstr(13)); // fconst_2
            else
                throw new RuntimeException("Illegal value passed to appendFConst: " + f);

            // Checked again rather than reusing the earlier result, so after-returning advice
            // follows the gate's current value.
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_12, this, this, Conversions.floatObject(f));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch(Throwable e) {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_12, this, this, Conversions.floatObject(f));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // The same exception object is rethrown, so callers get the original type and stack
            // trace. Tracing does not wrap or replace it.
            throw e;
        }
    }

    public IDfInstrHandle appendGetStatic(int cpIndex) {
        JoinPoint point = null;
        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_13, this, this, Conversions.intObject(cpIndex));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfInstrHandle result;
            // cpIndex is passed through without a range check. The same holds for the invoke
            // methods below.
            result = append(new CpLgIndexInstr(178, cpIndex)); // getstatic

            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_13, this, this, Conversions.intObject(cpIndex));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch(Throwable e) {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_13, this, this, Conversions.intObject(cpIndex));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public IDfInstrHandle appendGoTo(IDfInstrHandle target) {
        JoinPoint point = null;
        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_14, this, this, target);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfInstrHandle result;
            // target must be a DfJavassistInstrHandle. A handle of any other IDfInstrHandle type
            // fails here with ClassCastException, which is traced and rethrown before anything is
            // appended. A null target passes the cast.
            result = append(new HandleBasedInstr(167, (DfJavassistInstrHandle) target)); // goto

            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_14, this, this, target);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch(Throwable e) {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_14, this, this, target);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public IDfInstrHandle appendI2S() {
        JoinPoint point = null;
        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_15, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfInstrHandle result;
            // Appends the shared static I_I2S rather than a new instruction, so every call on
            // every list passes append the same object.
            result = append(I_I2S);

            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_15, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch(Throwable e) {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_15, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public IDfInstrHandle appendIInc(int localIndex, int incAmount) {
        JoinPoint point = null;
        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_16, this, this, Conversions.intObject(localIndex), Conversions.intObject(incAmount));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // The short form is taken whenever both values are at most 255. No lower bound is
            // tested, so negative values land there too: localIndex 3 with incAmount -5 uses it.
            // The wide form accepts localIndex up to 65535 with an increment in the signed 16-bit
            // range, so localIndex 300 with incAmount 1000 goes wide. localIndex 70000 throws, and
            // so does incAmount 40000 for any local.
            IDfInstrHandle result;

            // iinc; the large form splits the increment into two bytes
            if(localIndex <= 255 && incAmount <= 255)
                result = append(new LocalVarIndexInstr(132, localIndex, incAmount));
            else if(localIndex <= 65535 && incAmount >= -32768 && incAmount <= 32767)
                result = append(new LocalVarLgIndexInstr(132, localIndex,
                                                         firstByte(incAmount), secondByte(incAmount)));
            else
                throw new RuntimeException("Illegal value passed to appendIInc -- localIndex: " +
                                           localIndex + "; incAmount: " + incAmount);

            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_16, this, this, Conversions.intObject(localIndex), Conversions.intObject(incAmount));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch(Throwable e) {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_16, this, this, Conversions.intObject(localIndex), Conversions.intObject(incAmount));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public IDfInstrHandle appendIfICmpLE(IDfInstrHandle target) {
        JoinPoint point = null;
        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_17, this, this, target);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfInstrHandle result;
            // Same handle rule as appendGoTo: a target that is not a DfJavassistInstrHandle throws
            // before anything is appended.
            result = append(new HandleBasedInstr(164, // if_icmple
                                                  (DfJavassistInstrHandle) target));

            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_17, this, this, target);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch(Throwable e) {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_17, this, this, target);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public IDfInstrHandle appendIfEq(IDfInstrHandle target) {
        JoinPoint point = null;
        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_18, this, this, target);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfInstrHandle result;
            // Same handle rule as appendGoTo: a target that is not a DfJavassistInstrHandle throws
            // before anything is appended.
            result = append(new HandleBasedInstr(153, // ifeq
                                                  (DfJavassistInstrHandle) target));

            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_18, this, this, target);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch(Throwable e) {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_18, this, this, target);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public IDfInstrHandle appendIfNE(IDfInstrHandle target) {
        JoinPoint point = null;
        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_19, this, this, target);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfInstrHandle result;
            // Same handle rule as appendGoTo: a target that is not a DfJavassistInstrHandle throws
            // before anything is appended.
            result = append(new HandleBasedInstr(154, // ifne
                                                  (DfJavassistInstrHandle) target));

            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_19, this, this, target);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch(Throwable e) {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_19, this, this, target);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public IDfInstrHandle appendIReturn() {
        JoinPoint point = null;
        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_20, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfInstrHandle result;
            // Like appendI2S, this passes the one shared I_IRETURN instance to append on every
            // call.
            result = append(I_IRETURN);

            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_20, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch(Throwable e) {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_20, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public IDfInstrHandle appendInvokeSpecial(int indexToClassFuncRef) {
        JoinPoint point = null;
        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_21, this, this, Conversions.intObject(indexToClassFuncRef));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfInstrHandle result;
            result = append(new CpLgIndexInstr(183, // invokespecial
                                                indexToClassFuncRef));

            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_21, this, this, Conversions.intObject(indexToClassFuncRef));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch(Throwable e) {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_21, this, this, Conversions.intObject(indexToClassFuncRef));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public IDfInstrHandle appendInvokeStatic(int cpIndex) {
        JoinPoint point = null;
        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_22, this, this, Conversions.intObject(cpIndex));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfInstrHandle result;
            result = append(new CpLgIndexInstr(184, cpIndex)); // invokestatic

            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_22, this, this, Conversions.intObject(cpIndex));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch(Throwable e) {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_22, this, this, Conversions.intObject(cpIndex));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public IDfInstrHandle appendInvokeVirtual(int cpIndex) {
        JoinPoint point = null;
        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_23, this, this, Conversions.intObject(cpIndex));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfInstrHandle result;
            result = append(new CpLgIndexInstr(182, cpIndex)); // invokevirtual

            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_23, this, this, Conversions.intObject(cpIndex));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch(Throwable e) {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_23, this, this, Conversions.intObject(cpIndex));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public IDfInstrHandle appendInvokeInterface(int cpIndex, int nArgs) {
        JoinPoint point = null;
        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_24, this, this, Conversions.intObject(cpIndex), Conversions.intObject(nArgs));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfInstrHandle result;
            // The JVM encoding of invokeinterface carries an argument-count byte followed by a
            // byte that must be zero, which nArgs and 0 supply. nArgs is not range-checked here.
            result = append(new CpLgIndexInstr(185, cpIndex, // invokeinterface
                                                nArgs, 0));

            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_24, this, this, Conversions.intObject(cpIndex), Conversions.intObject(nArgs));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch(Throwable e) {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_24, this, this, Conversions.intObject(cpIndex), Conversions.intObject(nArgs));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }


//================================================
// AspectJ generated code
//================================================

	 private static final JoinPoint.StaticPart ajc$tjp_12;
	 /**
	  * ajc$tjp_12 through ajc$tjp_24 map one-to-one, in order, onto appendFConst through
	  * appendInvokeInterface. Each method must use its own part, or its traces carry another
	  * method's identity.
	  */
	 private static final JoinPoint.StaticPart ajc$tjp_13;
	 private static final JoinPoint.StaticPart ajc$tjp_14;
	 private static final JoinPoint.StaticPart ajc$tjp_15;
	 private static final JoinPoint.StaticPart ajc$tjp_16;
	 private static final JoinPoint.StaticPart ajc$tjp_17;
	 private static final JoinPoint.StaticPart ajc$tjp_18;
	 private static final JoinPoint.StaticPart ajc$tjp_19;
	 private static final JoinPoint.StaticPart ajc$tjp_20;
	 private static final JoinPoint.StaticPart ajc$tjp_21;
	 private static final JoinPoint.StaticPart ajc$tjp_22;
	 private static final JoinPoint.StaticPart ajc$tjp_23;
	 private static final JoinPoint.StaticPart ajc$tjp_24;
}
