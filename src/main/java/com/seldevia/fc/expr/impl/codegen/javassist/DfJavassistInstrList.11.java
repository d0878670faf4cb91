package com.seldevia.fc.expr.impl.codegen.javassist;

import com.seldevia.fc.expr.impl.codegen.IDfInstrList;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

final class DfJavassistInstrList implements IDfInstrList {
    private static final JoinPoint.StaticPart ajc$tjp_51;

    /**
     * Maps a single-byte local variable load/store opcode to its two-byte local variable form,
     * wrapped in tracing advice.
     */
    static int getTwoByteLocalInstrFromSingleByte(int instr) {
        int tracedInstr = instr;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect beforeAspect = TracingAspect.aspectOf();
                // The join point is built lazily and at most once, only when tracing is on, so
                // each advice site rechecks for null.
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_51, null, null, Conversions.intObject(tracedInstr));
                }

                beforeAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            int result;
            // Each group of four is the index-0 to index-3 shortcuts of one JVM instruction,
            // mapped to the general form that takes an explicit index operand, e.g. 26..29
            // (iload_0..iload_3) give 21 (iload) and 59..62 (istore_0..istore_3) give 54 (istore).
            switch (instr) {
                case 26:
                case 27:
                case 28:
                case 29:
                    result = 21;
                    break;
                case 34:
                case 35:
                case 36:
                case 37:
                    result = 23;
                    break;
                case 30:
                case 31:
                case 32:
                case 33:
                    result = 22;
                    break;
                case 38:
                case 39:
                case 40:
                case 41:
                    result = 24;
                    break;
                case 42:
                case 43:
                case 44:
                case 45:
                    result = 25;
                    break;
                case 59:
                case 60:
                case 61:
                case 62:
                    result = 54;
                    break;
                case 63:
                case 64:
                case 65:
                case 66:
                    result = 55;
                    break;
                case 67:
                case 68:
                case 69:
                case 70:
                    result = 56;
                    break;
                case 71:
                case 72:
                case 73:
                case 74:
                    result = 57;
                    break;
                case 75:
                case 76:
                case 77:
                case 78:
                    result = 58;
                    break;
                // Only the forty shortcut opcodes above are accepted; anything else, including an
                // opcode already in general form such as 21, throws.
                default:
                    throw new IllegalArgumentException("Bad opcode passed to getTwoByteLocalInstrFromSingleByte: "
                            + instr);
            }

            int returnValue = result;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect returnAspect = TracingAspect.aspectOf();
                Object returnObject = Conversions.intObject(returnValue);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_51, null, null, Conversions.intObject(tracedInstr));
                }

                returnAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnObject, joinPoint);
            }

            return returnValue;
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect throwAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_51, null, null, Conversions.intObject(tracedInstr));
                }

                throwAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }

            // No throws clause is needed because the try body throws only unchecked exceptions.
            throw thrown;
        }
    }

    // Rethrows any throwable without requiring it to be declared.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
