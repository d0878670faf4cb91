package com.seldevia.fc.expr.impl.codegen.javassist;
import com.seldevia.fc.expr.impl.codegen.IDfConstantPool;
import com.seldevia.fc.expr.impl.codegen.IDfInstr;
import com.seldevia.fc.expr.impl.codegen.IDfInstrHandle;
import com.seldevia.fc.expr.impl.codegen.IDfInstrList;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.thirdparty.javassist.bytecode.Bytecode;
import com.seldevia.thirdparty.javassist.bytecode.ConstPool;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Instruction list kept as a chain of handles starting at the m_head sentinel and ending at the
 * m_tail sentinel. Every appendXxx method builds an instruction and hands it to append, returning
 * the handle for it. Each public method is wrapped in the same tracing pattern: before advice,
 * then the body, then after-returning advice with the result, or after-throwing advice followed by
 * rethrowing the same Throwable.
 */
final class DfJavassistInstrList implements IDfInstrList {
    DfJavassistInstrHandle m_head;
    DfJavassistInstrHandle m_tail;
    private int m_nByteSize;
    private int m_nInstrSize;
    /**
     * These shared instances carry no operands. The same object is appended every time, never a
     * fresh copy.
     */
    public static final DfJavassistInstrList.SimpleInstr I_ACONST_NULL;
    public static final DfJavassistInstrList.SimpleInstr I_ARETURN;
    public static final DfJavassistInstrList.SimpleInstr I_DCONST_0;
    public static final DfJavassistInstrList.SimpleInstr I_DCONST_1;
    public static final DfJavassistInstrList.SimpleInstr I_DRETURN;
    public static final DfJavassistInstrList.SimpleInstr I_DUP;
    public static final DfJavassistInstrList.SimpleInstr I_ICONST_M1;
    public static final DfJavassistInstrList.SimpleInstr I_ICONST_0;
    public static final DfJavassistInstrList.SimpleInstr I_ICONST_1;
    public static final DfJavassistInstrList.SimpleInstr I_ICONST_2;
    public static final DfJavassistInstrList.SimpleInstr I_ICONST_3;
    public static final DfJavassistInstrList.SimpleInstr I_ICONST_4;
    public static final DfJavassistInstrList.SimpleInstr I_ICONST_5;
    public static final DfJavassistInstrList.SimpleInstr I_FALSE;
    /**
     * One join-point static part per method. Each method passes only its own part to
     * Factory.makeJP, and the constructor uses ajc$tjp_52.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;
    private static final JoinPoint.StaticPart ajc$tjp_7;
    private static final JoinPoint.StaticPart ajc$tjp_8;
    private static final JoinPoint.StaticPart ajc$tjp_9;
    private static final JoinPoint.StaticPart ajc$tjp_10;
    private static final JoinPoint.StaticPart ajc$tjp_11;
    private static final JoinPoint.StaticPart ajc$tjp_52;

    public DfJavassistInstrList() {
        // The join point is created lazily, only when BaseTracingAspect.ajc$if_0() returns true.
        // It is then reused by the later advice calls in this method.
        JoinPoint thisJoinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_52, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }

            // Both sentinels are created here, but head is not linked to tail. A new list
            // therefore has m_head.m_next == null, which is what isEmpty tests.
            this.m_head = new DfJavassistInstrHandle(1);
            this.m_tail = new DfJavassistInstrHandle(2);
            // Both counters start at zero for an empty list.
            this.m_nByteSize = 0;
            this.m_nInstrSize = 0;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_52, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(thisJoinPoint);
            }

        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_52, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
            }

            // The original exception is rethrown unchanged after the tracing advice, so callers
            // see the same failure whether tracing is on or off.
            throw e;
        }
    }

    public boolean isEmpty() {
        JoinPoint thisJoinPoint = null;

        boolean _ajc_result;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }

            // Emptiness is judged only by whether the head sentinel has a successor. Nothing here
            // looks at the tail or at the size counters.
            boolean empty = this.m_head.m_next == null;
            _ajc_result = empty;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The primitive result is boxed only for the advice call. The method still returns
                // the unboxed value.
                Object boxed = Conversions.booleanObject(_ajc_result);
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, thisJoinPoint);
            }

            return _ajc_result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
            }

            throw e;
        }
    }

    /**
     * Builds Javassist bytecode for the whole list, adding constants to cp as buildByteCode
     * requires.
     */
    public Bytecode getByteCode(ConstPool cp) {
        JoinPoint thisJoinPoint = null;

        Bytecode bytecode;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_1, this, this, cp);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }

            // This must run before buildByteCode, which walks the chain from m_head to m_tail. It
            // runs on every call, so instructions appended since an earlier call are included.
            this.fixupCodeIndices();
            Bytecode _ajc_result = DfJavassistUtil.buildByteCode(cp, this.m_head, this.m_tail);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_1, this, this, cp);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_ajc_result, thisJoinPoint);
            }

            bytecode = _ajc_result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_1, this, this, cp);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
            }

            throw e;
        }

        return bytecode;
    }

    /**
     * Interface entry point. It delegates to the overload taking a DfJavassistInstr.
     */
    public IDfInstrHandle append(IDfInstr instr) {
        JoinPoint thisJoinPoint = null;

        IDfInstrHandle handle;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_2, this, this, instr);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }

            // The cast means only DfJavassistInstr implementations are accepted. Any other
            // IDfInstr fails here with ClassCastException, and the after-throwing advice still
            // runs before the rethrow.
            IDfInstrHandle _ajc_result = this.append((DfJavassistInstr)instr);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_2, this, this, instr);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_ajc_result, thisJoinPoint);
            }

            handle = _ajc_result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_2, this, this, instr);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
            }

            throw e;
        }

        return handle;
    }

    /**
     * Appends an instruction that pushes the int value. Only values outside the 16-bit signed
     * range add an entry to cp.
     */
    public IDfInstrHandle appendIConst(int value, IDfConstantPool cp) {
        JoinPoint thisJoinPoint = null;

        IDfInstrHandle handle;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_3, this, this, Conversions.intObject(value), cp);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }

            // Shortest encoding first: iconst_<n>, bipush, sipush, then ldc / ldc_w via the constant pool.
            DfJavassistInstr instr = null;
            // The ranges nest, so each value reaches exactly one form. For example, 5 gives
            // iconst_5, 100 gives bipush (16), -129 gives sipush (17), and 40000 gives ldc (18) or
            // ldc_w (19).
            if (value < -1 || value > 5) {
                if (value < -128 || value > 127) {
                    if (value < -32768 || value > 32767) {
                        // The instruction choice depends on the index cp returns, not on the value
                        // itself.
                        int cpIdx = cp.addInteger(value);
                        // ldc carries a one-byte index, so only indices 0..255 fit. Index 256 and
                        // above need ldc_w with a two-byte index.
                        if (cpIdx < 256) {
                            instr = new DfJavassistInstrList.CpIndexInstr(18, cpIdx);
                        } else {
                            instr = new DfJavassistInstrList.CpLgIndexInstr(19, cpIdx);
                        }
                    } else {
                        // sipush takes its 16-bit operand as two bytes, split by firstByte and
                        // secondByte.
                        int b1 = firstByte(value);
                        int b2 = secondByte(value);
                        instr = new DfJavassistInstrList.EmbeddedValueInstr(17, b1, b2);
                    }
                } else {
                    // A value in -128..127 fits bipush's single signed operand byte.
                    instr = new DfJavassistInstrList.EmbeddedValueInstr(16, value);
                }
            } else {
                // The outer test limits value to -1..5 here, so one case always matches and instr
                // is never null despite the missing default.
                switch(value) {
                case -1:
                    instr = I_ICONST_M1;
                    break;
                case 0:
                    instr = I_ICONST_0;
                    break;
                case 1:
                    instr = I_ICONST_1;
                    break;
                case 2:
                    instr = I_ICONST_2;
                    break;
                case 3:
                    instr = I_ICONST_3;
                    break;
                case 4:
                    instr = I_ICONST_4;
                    break;
                case 5:
                    instr = I_ICONST_5;
                }
            }

            IDfInstrHandle _ajc_result = this.append(instr);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_3, this, this, Conversions.intObject(value), cp);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_ajc_result, thisJoinPoint);
            }

            handle = _ajc_result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_3, this, this, Conversions.intObject(value), cp);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
            }

            throw e;
        }

        return handle;
    }

    /**
     * Appends the shared aconst_null instruction, which pushes a null reference.
     */
    public IDfInstrHandle appendAConstNull() {
        JoinPoint thisJoinPoint = null;

        IDfInstrHandle handle;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }

            IDfInstrHandle _ajc_result = this.append(I_ACONST_NULL);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_ajc_result, thisJoinPoint);
            }

            handle = _ajc_result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
            }

            throw e;
        }

        return handle;
    }

    /**
     * Appends an instruction that loads the reference in local slot localIndex.
     */
    public IDfInstrHandle appendALoad(int localIndex) {
        JoinPoint thisJoinPoint = null;

        IDfInstrHandle handle;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_5, this, this, Conversions.intObject(localIndex));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }

            // aload_<n> for slots 0..3, aload below 256, wide aload beyond.
            IDfInstrHandle _ajc_result;
            // Opcode 42 is aload_0, and aload_1..aload_3 follow it as 43..45. These short forms
            // have no operand byte.
            if (localIndex <= 3) {
                _ajc_result = this.append(new DfJavassistInstrList.SBLocalVarIndexInstr(42, localIndex));
            } else if (localIndex < 256) {
                // Opcode 25 is aload with a one-byte slot operand, so it covers slots 4..255.
                _ajc_result = this.append(new DfJavassistInstrList.LocalVarIndexInstr(25, localIndex));
            } else {
                // The same opcode 25 is used here. Slots of 256 and above are handled by the
                // large-index instruction class rather than by a different opcode.
                _ajc_result = this.append(new DfJavassistInstrList.LocalVarLgIndexInstr(25, localIndex));
            }

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_5, this, this, Conversions.intObject(localIndex));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_ajc_result, thisJoinPoint);
            }

            handle = _ajc_result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_5, this, this, Conversions.intObject(localIndex));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
            }

            throw e;
        }

        return handle;
    }

    /**
     * Appends the shared areturn instruction.
     */
    public IDfInstrHandle appendAReturn() {
        JoinPoint thisJoinPoint = null;

        IDfInstrHandle handle;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_6, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }

            IDfInstrHandle _ajc_result = this.append(I_ARETURN);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_6, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_ajc_result, thisJoinPoint);
            }

            handle = _ajc_result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_6, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
            }

            throw e;
        }

        return handle;
    }

    /**
     * Appends an instruction that stores the top reference into local slot localIndex.
     */
    public IDfInstrHandle appendAStore(int localIndex) {
        JoinPoint thisJoinPoint = null;

        IDfInstrHandle handle;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_7, this, this, Conversions.intObject(localIndex));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }

            // astore_<n> for slots 0..3, astore below 256, wide astore beyond.
            IDfInstrHandle _ajc_result;
            // Opcode 75 is astore_0, and astore_1..astore_3 follow it as 76..78. These short forms
            // have no operand byte.
            if (localIndex <= 3) {
                _ajc_result = this.append(new DfJavassistInstrList.SBLocalVarIndexInstr(75, localIndex));
            } else if (localIndex < 256) {
                // Opcode 58 is astore with a one-byte slot operand, so it covers slots 4..255.
                _ajc_result = this.append(new DfJavassistInstrList.LocalVarIndexInstr(58, localIndex));
            } else {
                // Slots of 256 and above keep opcode 58 but use the large-index instruction class.
                _ajc_result = this.append(new DfJavassistInstrList.LocalVarLgIndexInstr(58, localIndex));
            }

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_7, this, this, Conversions.intObject(localIndex));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_ajc_result, thisJoinPoint);
            }

            handle = _ajc_result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_7, this, this, Conversions.intObject(localIndex));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
            }

            throw e;
        }

        return handle;
    }

    /**
     * Only 0.0 and 1.0 are accepted, since dconst_0 and dconst_1 are the only double constants the
     * JVM encodes directly. Every other value throws. NaN also throws, because it compares unequal
     * to both.
     */
    public IDfInstrHandle appendDConst(double value) {
        JoinPoint thisJoinPoint = null;

        IDfInstrHandle handle;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_8, this, this, Conversions.doubleObject(value));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }

            SimpleInstr constInstr;
            // -0.0 compares equal to 0.0, so it also takes this branch and emits dconst_0.
            if (value == 0.0D) {
                constInstr = I_DCONST_0;
            } else {
                if (value != 1.0D) {
                    // The exception is thrown inside the try, so the after-throwing advice sees it
                    // before it propagates.
                    throw new RuntimeException("Bad value passed to appendDConst: " + value);
                }

                constInstr = I_DCONST_1;
            }

            IDfInstrHandle _ajc_result = this.append(constInstr);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_8, this, this, Conversions.doubleObject(value));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_ajc_result, thisJoinPoint);
            }

            handle = _ajc_result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_8, this, this, Conversions.doubleObject(value));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
            }

            throw e;
        }

        return handle;
    }

    /**
     * Appends the shared dreturn instruction.
     */
    public IDfInstrHandle appendDReturn() {
        JoinPoint thisJoinPoint = null;

        IDfInstrHandle handle;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_9, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }

            IDfInstrHandle _ajc_result = this.append(I_DRETURN);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_9, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_ajc_result, thisJoinPoint);
            }

            handle = _ajc_result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_9, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
            }

            throw e;
        }

        return handle;
    }

    /**
     * Appends the shared dup instruction, which duplicates the top stack word.
     */
    public IDfInstrHandle appendDup() {
        JoinPoint thisJoinPoint = null;

        IDfInstrHandle handle;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_10, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }

            IDfInstrHandle _ajc_result = this.append(I_DUP);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_10, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_ajc_result, thisJoinPoint);
            }

            handle = _ajc_result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_10, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
            }

            throw e;
        }

        return handle;
    }

    /**
     * Appends the shared I_FALSE instruction.
     */
    public IDfInstrHandle appendFalse() {
        JoinPoint thisJoinPoint = null;

        IDfInstrHandle handle;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_11, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }

            IDfInstrHandle _ajc_result = this.append(I_FALSE);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_11, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_ajc_result, thisJoinPoint);
            }

            handle = _ajc_result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_11, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
            }

            throw e;
        }

        return handle;
    }
}
