package com.seldevia.fc.expr.impl.codegen.javassist;

import com.seldevia.fc.expr.impl.codegen.IDfBranchInstr;
import com.seldevia.fc.expr.impl.codegen.IDfInstrHandle;
import com.seldevia.fc.expr.impl.codegen.IDfInstrList;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.thirdparty.javassist.bytecode.Bytecode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

final class DfJavassistInstrList implements IDfInstrList
{
    // Wraps a branch instruction and its target handle.
    public static class HandleBasedInstr extends DfJavassistInstr implements IDfBranchInstr
    {
        /**
         * Opcode emitted as the first byte by append and returned by getOpCode.
         */
        private int m_instr;
        /**
         * Branch target; may be null, in which case append treats the target index as 0.
         */
        private DfJavassistInstrHandle m_handle;
        private static final JoinPoint.StaticPart ajc$tjp_0;
        private static final JoinPoint.StaticPart ajc$tjp_1;
        private static final JoinPoint.StaticPart ajc$tjp_2;
        private static final JoinPoint.StaticPart ajc$tjp_3;
        private static final JoinPoint.StaticPart ajc$tjp_4;
        private static final JoinPoint.StaticPart ajc$tjp_5;
        private static final JoinPoint.StaticPart ajc$tjp_6;

        /**
         * Builds one join-point static part per traced member once, when the class loads; each
         * method reuses its own part rather than rebuilding signature data on every call.
         */
        static
        {
            try
            {
                Factory factory = new Factory("DfJavassistInstrList.java",
                        Class.forName("com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList$HandleBasedInstr"));
                ajc$tjp_0 = factory.makeSJP("method-execution",
                        factory.makeMethodSig("0", "append",
                        "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList$HandleBasedInstr",
                        "com.seldevia.thirdparty.javassist.bytecode.Bytecode:int:", "byteCode:currentInstrIndex:", "",
                        "void"), 930);
                ajc$tjp_1 = factory.makeSJP("method-execution",
                        factory.makeMethodSig("0", "getSize",
                        "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList$HandleBasedInstr", "", "",
                        "", "int"), 946);
                ajc$tjp_2 = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getOpCode",
                        "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList$HandleBasedInstr", "", "",
                        "", "int"), 951);
                ajc$tjp_3 = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getCpIndex",
                        "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList$HandleBasedInstr", "", "",
                        "", "int"), 956);
                ajc$tjp_4 = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getArg",
                        "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList$HandleBasedInstr", "", "",
                        "", "int"), 961);
                ajc$tjp_5 = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setTarget",
                        "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList$HandleBasedInstr",
                        "com.seldevia.fc.expr.impl.codegen.IDfInstrHandle:", "handle:", "", "void"), 966);
                ajc$tjp_6 = factory.makeSJP("initialization",
                        factory.makeConstructorSig("0",
                        "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList$HandleBasedInstr",
                        "int:com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrHandle:", "instr:h:", ""),
                        924);
            }
            catch (Throwable undeclared$)
            {
                // rethrow$ never returns. Its declared return type only lets this be written as a
                // throw statement, so any Throwable from the factory propagates unchanged.
                throw rethrow$(undeclared$);
            }
        }

        HandleBasedInstr(int instr, DfJavassistInstrHandle h)
        {
            // The join point is built lazily, only when tracing is on, and the same instance is
            // shared by the before, after-returning and after-throwing advice of this call.
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(ajc$tjp_6, this, this, Conversions.intObject(instr), h);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // Fields are assigned between the before and after-returning advice, so the after
                // advice sees a fully initialised instance.
                m_instr = instr;
                m_handle = h;
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(ajc$tjp_6, this, this, Conversions.intObject(instr), h);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            }
            catch (Throwable throwable)
            {
                // Failures are reported to the tracing aspect and then rethrown unchanged; tracing
                // never swallows an exception.
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(ajc$tjp_6, this, this, Conversions.intObject(instr), h);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                throw throwable;
            }
        }

        @Override
        void append(Bytecode byteCode, int currentInstrIndex)
        {
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(ajc$tjp_0, this, this, byteCode, Conversions.intObject(currentInstrIndex));
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // Emits opcode, then a 16-bit big-endian offset. The byte count must match
                // getSize, which callers use to lay out code indices.
                byteCode.add(m_instr);
                // The target index is read now, not when the target was set, so the handle's code
                // index must already be settled when append runs.
                int index = m_handle != null ? m_handle.getCodeIndex() : 0;
                // The offset is relative to this instruction's own start. Example: target 10,
                // current 4 gives offset 6, bytes 0x00 0x06. Target 2, current 7 gives offset -5,
                // bytes 0xFF 0xFB, because masking keeps the two's-complement low 16 bits.
                int offset = index - currentInstrIndex;
                // Masking before shifting keeps the high byte within 0..255 even for negative
                // offsets.
                byteCode.add((offset & 0xff00) >> 8);
                byteCode.add(offset & 0xff);
                // The branch offset must fit in a signed 16-bit value
                if (offset >= -32768 && offset <= 32767)
                {
                    if (BaseTracingAspect.ajc$if_0())
                    {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if (point == null)
                            point = Factory.makeJP(ajc$tjp_0, this, this, byteCode, Conversions.intObject(currentInstrIndex));
                        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
                    }
                    return;
                }
                // Reached only when the offset falls outside -32768..32767; the message carries
                // the opcode and offset to identify the branch.
                throw new RuntimeException("Offset too large. instr: " + m_instr + "; offset: " + offset);
            }
            catch (Throwable throwable)
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(ajc$tjp_0, this, this, byteCode, Conversions.intObject(currentInstrIndex));
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                throw throwable;
            }
        }

        @Override
        int getSize()
        {
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(ajc$tjp_1, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // One opcode byte plus two offset bytes, matching what append writes.
                int size = 3;
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    Object result = Conversions.intObject(size);
                    if (point == null)
                        point = Factory.makeJP(ajc$tjp_1, this, this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
                }
                return size;
            }
            catch (Throwable throwable)
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(ajc$tjp_1, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                throw throwable;
            }
        }

        @Override
        public int getOpCode()
        {
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(ajc$tjp_2, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                int opCode = m_instr;
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    Object result = Conversions.intObject(opCode);
                    if (point == null)
                        point = Factory.makeJP(ajc$tjp_2, this, this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
                }
                return opCode;
            }
            catch (Throwable throwable)
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(ajc$tjp_2, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                throw throwable;
            }
        }

        /**
         * Branch instructions refer to no constant-pool entry.
         */
        public int getCpIndex()
        {
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(ajc$tjp_3, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // -1 marks "no constant-pool index".
                int cpIndex = -1;
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    Object result = Conversions.intObject(cpIndex);
                    if (point == null)
                        point = Factory.makeJP(ajc$tjp_3, this, this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
                }
                return cpIndex;
            }
            catch (Throwable throwable)
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(ajc$tjp_3, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                throw throwable;
            }
        }

        /**
         * A branch has no plain integer argument; its operand is the target handle.
         */
        public int getArg()
        {
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(ajc$tjp_4, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // Always throws; callers must use the target handle instead of asking for an
                // argument.
                throw new UnsupportedOperationException("getArg()");
            }
            catch (Throwable throwable)
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(ajc$tjp_4, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                throw throwable;
            }
        }

        /**
         * Replaces the branch target. The new index takes effect at the next append.
         */
        public void setTarget(IDfInstrHandle handle)
        {
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(ajc$tjp_5, this, this, handle);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // Only DfJavassistInstrHandle targets are accepted; any other IDfInstrHandle
                // implementation fails here with ClassCastException. Null passes the cast and
                // makes append use index 0.
                m_handle = (DfJavassistInstrHandle)handle;
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(ajc$tjp_5, this, this, handle);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
                }
            }
            catch (Throwable throwable)
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(ajc$tjp_5, this, this, handle);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                throw throwable;
            }
        }

        /**
         * Throws any Throwable without the compiler requiring it to be declared. The unchecked
         * cast to T is erased, so the original exception object is thrown as is.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
        {
            throw (T)thrown;
        }
    }
}
