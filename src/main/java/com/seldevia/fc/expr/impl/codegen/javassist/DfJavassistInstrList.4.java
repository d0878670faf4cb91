package com.seldevia.fc.expr.impl.codegen.javassist;
import com.seldevia.fc.expr.impl.codegen.IDfInstrList;
import com.seldevia.fc.expr.impl.codegen.IDfLocalVariableInstr;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.thirdparty.javassist.bytecode.Bytecode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

final class DfJavassistInstrList
    implements IDfInstrList
{

    // Single-byte local-variable instruction that switches to a two-byte inner form
    // once its index no longer fits the single-byte opcodes.
    public static class SBLocalVarIndexInstr extends SimpleInstr implements IDfLocalVariableInstr
    {

        /**
         * The constructor never creates the inner form, whatever the index. A wider encoding only
         * appears once setIndex is called.
         */
        SBLocalVarIndexInstr(int nInstr, int nIndex)
        {
            // The single-byte opcode is the base opcode plus the index. For example, base B with
            // index 2 encodes as B + 2 in one byte.
            super(nInstr + nIndex);
            JoinPoint point = null;
            try
            {
                // Tracing runs only when this check passes. The join point is built lazily, at
                // most once per call, and shared by the before, after-returning and after-throwing
                // notifications.
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(ajc$tjp_6, this, this, Conversions.intObject(nInstr), Conversions.intObject(nIndex));
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                m_nIndex = nIndex;
                // A null inner form means the one-byte encoding is in use. Every accessor below
                // checks it first.
                m_innerInstr = null;
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(ajc$tjp_6, this, this, Conversions.intObject(nInstr), Conversions.intObject(nIndex));
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            }
            catch(Throwable e)
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(ajc$tjp_6, this, this, Conversions.intObject(nInstr), Conversions.intObject(nIndex));
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                // The try block throws only unchecked exceptions. So the Throwable can be rethrown
                // without the constructor declaring any checked exception.
                throw e;
            }
        }

        @Override
        public int getOpCode()
        {
            JoinPoint point = null;
            try
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(ajc$tjp_0, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // When the inner form is present, it decides the opcode. m_instr then only serves
                // as the source the two-byte opcode is derived from.
                int opCode = m_innerInstr != null ? m_innerInstr.getOpCode() : super.getOpCode();
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    Object o = Conversions.intObject(opCode);
                    if(point == null)
                        point = Factory.makeJP(ajc$tjp_0, this, this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o, point);
                }
                return opCode;
            }
            catch(Throwable e)
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(ajc$tjp_0, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        @Override
        public int getSize()
        {
            JoinPoint point = null;
            try
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(ajc$tjp_1, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // The single-byte form is always exactly one byte, with no operand following it.
                int size = m_innerInstr != null ? m_innerInstr.getSize() : 1;
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    Object o = Conversions.intObject(size);
                    if(point == null)
                        point = Factory.makeJP(ajc$tjp_1, this, this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o, point);
                }
                return size;
            }
            catch(Throwable e)
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(ajc$tjp_1, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        @Override
        public void append(Bytecode byteCode, int nCurrIndex)
        {
            JoinPoint point = null;
            try
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(ajc$tjp_2, this, this, byteCode, Conversions.intObject(nCurrIndex));
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // Only one encoding is ever written. The inner form replaces the single-byte
                // opcode; it is not added alongside it.
                if(m_innerInstr != null)
                    m_innerInstr.append(byteCode, nCurrIndex);
                else
                    super.append(byteCode, nCurrIndex);
                // A void method has no result, so null is reported to the after-returning
                // notification.
                Object o = null;
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(ajc$tjp_2, this, this, byteCode, Conversions.intObject(nCurrIndex));
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o, point);
                }
            }
            catch(Throwable e)
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(ajc$tjp_2, this, this, byteCode, Conversions.intObject(nCurrIndex));
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        @Override
        public int getArg()
        {
            JoinPoint point = null;
            try
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(ajc$tjp_3, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // The argument reported for this instruction is the local-variable index, not the
                // opcode.
                int index = getIndex();
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    Object o = Conversions.intObject(index);
                    if(point == null)
                        point = Factory.makeJP(ajc$tjp_3, this, this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o, point);
                }
                return index;
            }
            catch(Throwable e)
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(ajc$tjp_3, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        public int getIndex()
        {
            JoinPoint point = null;
            try
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(ajc$tjp_4, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                int index = m_nIndex;
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    Object o = Conversions.intObject(index);
                    if(point == null)
                        point = Factory.makeJP(ajc$tjp_4, this, this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o, point);
                }
                return index;
            }
            catch(Throwable e)
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(ajc$tjp_4, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        public void setIndex(int nIndex)
        {
            JoinPoint point = null;
            try
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(ajc$tjp_5, this, this, Conversions.intObject(nIndex));
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // Once the inner form exists it stays, even if the index drops back to 3 or below.
                // Indexes 4 to 255 use the two-byte form, and 256 and above use the large-index
                // form. Both are derived from m_instr, which this branch leaves unchanged.
                if(m_innerInstr != null || nIndex > 3)
                    if(nIndex < 256)
                        m_innerInstr = new LocalVarIndexInstr(DfJavassistInstrList.getTwoByteLocalInstrFromSingleByte(m_instr), nIndex);
                    else
                        m_innerInstr = new LocalVarLgIndexInstr(DfJavassistInstrList.getTwoByteLocalInstrFromSingleByte(m_instr), nIndex);
                else
                    m_instr = (m_instr - m_nIndex) + nIndex;
                // This must come after the branch above, which reads the old index from m_nIndex
                // to strip it out of m_instr.
                m_nIndex = nIndex;
                Object o = null;
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(ajc$tjp_5, this, this, Conversions.intObject(nIndex));
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o, point);
                }
            }
            catch(Throwable e)
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(ajc$tjp_5, this, this, Conversions.intObject(nIndex));
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * This is kept in step with m_instr while the single-byte form is in use, so setIndex can
         * subtract it back out.
         */
        private int m_nIndex;
        /**
         * This is non-null only after setIndex has moved the index beyond the single-byte range.
         * From then on it handles the opcode, size and bytes.
         */
        private MultiByteInstr m_innerInstr;

        private static final JoinPoint.StaticPart ajc$tjp_0;
        private static final JoinPoint.StaticPart ajc$tjp_1;
        private static final JoinPoint.StaticPart ajc$tjp_2;
        private static final JoinPoint.StaticPart ajc$tjp_3;
        private static final JoinPoint.StaticPart ajc$tjp_4;
        private static final JoinPoint.StaticPart ajc$tjp_5;
        private static final JoinPoint.StaticPart ajc$tjp_6;

        /**
         * These static parts describe each traced method and the constructor. They are built once
         * per class load and reused for every join point.
         */
        static 
        {
            try {
            // If the class lookup or signature building fails, the failure is rethrown unchecked.
            // Class initialisation then fails instead of leaving the static parts unset.
            Factory factory = new Factory("DfJavassistInstrList.java", Class.forName("com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList$SBLocalVarIndexInstr"));
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOpCode", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList$SBLocalVarIndexInstr", "", "", "", "int"), 862);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSize", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList$SBLocalVarIndexInstr", "", "", "", "int"), 870);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "append", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList$SBLocalVarIndexInstr", "com.seldevia.thirdparty.javassist.bytecode.Bytecode:int:", "byteCode:currentIndex:", "", "void"), 875);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getArg", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList$SBLocalVarIndexInstr", "", "", "", "int"), 887);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndex", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList$SBLocalVarIndexInstr", "", "", "", "int"), 892);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIndex", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList$SBLocalVarIndexInstr", "int:", "index:", "", "void"), 898);
            ajc$tjp_6 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList$SBLocalVarIndexInstr", "int:int:", "baseInstr:index:", ""), 856);
            } catch(Throwable t) {
            throw rethrow$(t);
            }
        }

        /**
         * T is inferred as an unchecked type at the call site, so any Throwable, including a
         * checked one, propagates without being declared. The cast is erased, so the original
         * exception object is thrown unchanged, and the method never actually returns.
         */
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
        {
            throw (T) thrown;
        }
    }
}
