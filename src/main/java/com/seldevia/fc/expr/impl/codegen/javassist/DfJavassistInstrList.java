/*
 * Builds the bytecode of one JVM method as a doubly linked list of instruction handles that sit
 * between a head and a tail sentinel, and then writes that list out through Javassist. The append
 * helpers pick an instruction shape for each opcode and operand: shared one-byte constants,
 * one-byte and two-byte local or constant pool index forms, forms behind the wide prefix, and
 * branches that keep a target handle. Each new handle is linked in just before the tail, and byte
 * and instruction counts are kept as it goes. Whole lists can be spliced into another list at its
 * back, at its front or before a given handle, and the donor list is left empty. getByteCode first
 * gives every handle its byte offset so that branches can work out relative jumps, then passes the
 * chain to DfJavassistUtil.buildByteCode. Many members use one tracing pattern that reports
 * before, after-returning and after-throwing events whenever BaseTracingAspect.ajc$if_0() is true.
 */
package com.seldevia.fc.expr.impl.codegen.javassist;

import com.seldevia.fc.expr.impl.codegen.IDfInstrList;
import com.seldevia.fc.expr.impl.codegen.IDfBranchInstr;
import com.seldevia.fc.expr.impl.codegen.IDfInstrHandle;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import javassist.bytecode.Bytecode;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import com.seldevia.fc.expr.impl.codegen.IDfLocalVariableInstr;
import com.seldevia.fc.expr.impl.codegen.IDfCpIndexInstr;
import com.seldevia.fc.expr.impl.codegen.IDfConstantPool;
import com.seldevia.fc.expr.impl.codegen.IDfInstr;
import javassist.bytecode.ConstPool;

/**
 * Holds shared instruction constants and maps an opcode and its operands to the
 * matching instruction object, with tracing hooks around it.
 */
final class DfJavassistInstrList implements IDfInstrList
{
    // ajc$tjp fields: union over all parts (numbering is shared across parts)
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
    private static final JoinPoint.StaticPart ajc$tjp_12;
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
    /**
     * These three static parts belong to createInstruction, getTwoByteLocalInstrFromSingleByte and
     * the public constructor, in that order. Like the ones above, they are final and assigned once
     * in the static block below. Those members read them each time a JoinPoint has to be built for
     * an advice call.
     */
    private static final JoinPoint.StaticPart ajc$tjp_50;
    private static final JoinPoint.StaticPart ajc$tjp_51;
    private static final JoinPoint.StaticPart ajc$tjp_52;

    static {
        // Class.forName and every makeSJP call share one try block. A failure in any of them
        // leaves through rethrow$, which lets even a checked exception escape the static
        // initializer without being declared. The JVM then fails initialization of the class, so
        // no later use of it can go ahead with some static parts unassigned.
        try {
            // One static join point description per traced member, built once when the class loads.
            Factory factory = new Factory("DfJavassistInstrList.java", Class.forName("com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList"));
            // The signature strings list parameter types and parameter names as colon-terminated
            // entries, one entry per parameter, so a method without parameters passes empty
            // strings. The declaring type is the class's binary name, the same string
            // Class.forName uses above.
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isEmpty", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList", "", "", "", "boolean"), 1646);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getByteCode", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList", "javassist.bytecode.ConstPool:", "cp:", "", "javassist.bytecode.Bytecode"), 1692);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "append", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList", "com.seldevia.fc.expr.impl.codegen.IDfInstr:", "instr:", "", "com.seldevia.fc.expr.impl.codegen.IDfInstrHandle"), 1736);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "appendIConst", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList", "int:com.seldevia.fc.expr.impl.codegen.IDfConstantPool:", "value:cp:", "", "com.seldevia.fc.expr.impl.codegen.IDfInstrHandle"), 1781);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "appendAConstNull", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList", "", "", "", "com.seldevia.fc.expr.impl.codegen.IDfInstrHandle"), 1878);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "appendALoad", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList", "int:", "localIndex:", "", "com.seldevia.fc.expr.impl.codegen.IDfInstrHandle"), 1919);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "appendAReturn", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList", "", "", "", "com.seldevia.fc.expr.impl.codegen.IDfInstrHandle"), 1974);
            ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "appendAStore", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList", "int:", "localIndex:", "", "com.seldevia.fc.expr.impl.codegen.IDfInstrHandle"), 2015);
            ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "appendDConst", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList", "double:", "value:", "", "com.seldevia.fc.expr.impl.codegen.IDfInstrHandle"), 2071);
            ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "appendDReturn", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList", "", "", "", "com.seldevia.fc.expr.impl.codegen.IDfInstrHandle"), 2126);
            ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "appendDup", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList", "", "", "", "com.seldevia.fc.expr.impl.codegen.IDfInstrHandle"), 2167);
            ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "appendFalse", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList", "", "", "", "com.seldevia.fc.expr.impl.codegen.IDfInstrHandle"), 2208);
            ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "appendFConst", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList", "float:", "f:", "", "com.seldevia.fc.expr.impl.codegen.IDfInstrHandle"), 2251);
            ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "appendGetStatic", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList", "int:", "cpIndex:", "", "com.seldevia.fc.expr.impl.codegen.IDfInstrHandle"), 2302);
            ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "appendGoTo", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList", "com.seldevia.fc.expr.impl.codegen.IDfInstrHandle:", "target:", "", "com.seldevia.fc.expr.impl.codegen.IDfInstrHandle"), 2334);
            ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "appendI2S", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList", "", "", "", "com.seldevia.fc.expr.impl.codegen.IDfInstrHandle"), 2367);
            ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "appendIInc", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList", "int:int:", "localIndex:incAmount:", "", "com.seldevia.fc.expr.impl.codegen.IDfInstrHandle"), 2399);
            ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "appendIfICmpLE", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList", "com.seldevia.fc.expr.impl.codegen.IDfInstrHandle:", "target:", "", "com.seldevia.fc.expr.impl.codegen.IDfInstrHandle"), 2444);
            ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "appendIfEq", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList", "com.seldevia.fc.expr.impl.codegen.IDfInstrHandle:", "target:", "", "com.seldevia.fc.expr.impl.codegen.IDfInstrHandle"), 2477);
            ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "appendIfNE", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList", "com.seldevia.fc.expr.impl.codegen.IDfInstrHandle:", "target:", "", "com.seldevia.fc.expr.impl.codegen.IDfInstrHandle"), 2510);
            ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "appendIReturn", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList", "", "", "", "com.seldevia.fc.expr.impl.codegen.IDfInstrHandle"), 2543);
            ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "appendInvokeSpecial", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList", "int:", "indexToClassFuncRef:", "", "com.seldevia.fc.expr.impl.codegen.IDfInstrHandle"), 2575);
            ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "appendInvokeStatic", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList", "int:", "cpIndex:", "", "com.seldevia.fc.expr.impl.codegen.IDfInstrHandle"), 2606);
            ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "appendInvokeVirtual", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList", "int:", "cpIndex:", "", "com.seldevia.fc.expr.impl.codegen.IDfInstrHandle"), 2636);
            ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "appendInvokeInterface", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList", "int:int:", "cpIndex:nArgs:", "", "com.seldevia.fc.expr.impl.codegen.IDfInstrHandle"), 2666);
            // createInstruction is static, so makeJoinPoint later builds its join point with null
            // for both this and target. Its four parameter names appear here in the same order in
            // which makeJoinPoint boxes the arguments.
            ajc$tjp_50 = factory.makeSJP("method-execution", factory.makeMethodSig("8", "createInstruction", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList", "int:int:int:com.seldevia.fc.expr.impl.codegen.IDfInstrHandle:", "opCode:operand:operand2:ih:", "", "com.seldevia.fc.expr.impl.codegen.IDfInstr"), 2823);
            ajc$tjp_51 = factory.makeSJP("method-execution", factory.makeMethodSig("8", "getTwoByteLocalInstrFromSingleByte", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList", "int:", "instr:", "", "int"), 3683);
            // The constructor's static part has the kind initialization instead of
            // method-execution. The constructor uses the same before advice as the methods, but a
            // different after-returning advice that takes no result value.
            ajc$tjp_52 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList", "", "", ""), 1602);
        } catch (Throwable thrown) {
            // rethrow$ never returns normally. The throw in front of its call tells Java that the
            // block ends here, which keeps the definite-assignment rules for the final static
            // fields satisfied.
            throw rethrow$(thrown);
        }
    }

    /**
     * Sentinel handle in front of the first instruction. isEmpty looks only at its m_next, and
     * append and the splice methods link the first real instruction there. The splice methods also
     * read this field directly on the donor list.
     */
    DfJavassistInstrHandle m_head;
    /**
     * Sentinel handle after the last instruction. While the list is non-empty, its m_prev is the
     * last instruction; clear sets it to null. fixupCodeIndices gives it the code index just past
     * the last byte, so it can serve as a branch target that means the end of the code. getEnd
     * returns it.
     */
    DfJavassistInstrHandle m_tail;

    /**
     * Running byte total. append and the three splice methods add to it, clear sets it to zero,
     * and fixupCodeIndices replaces it with a fresh sum over the chain. getLength reports it as it
     * currently stands.
     */
    private int m_nByteSize;
    /**
     * Running instruction count, kept the same way as the byte total and reported by
     * getInstrCount. The two sentinels are not counted.
     */
    private int m_nInstrSize;

    /**
     * Opcode constants, built once in the static block below. For opcodes without operands,
     * createInstruction and the simple append helpers return these same objects rather than
     * allocating new ones.
     */
    public final static SimpleInstr I_ACONST_NULL;
    public final static SimpleInstr I_AALOAD;
    public final static SimpleInstr I_AASTORE;
    /**
     * For the slot-specific constants, the constructor adds the slot to the base opcode. So
     * I_ALOAD_2 carries opcode 42 + 2 = 44, while its getIndex reports 2.
     */
    public final static SBLocalVarIndexInstr I_ALOAD_0;
    public final static SBLocalVarIndexInstr I_ALOAD_1;
    public final static SBLocalVarIndexInstr I_ALOAD_2;
    public final static SBLocalVarIndexInstr I_ALOAD_3;
    public final static SimpleInstr I_ARETURN;
    public final static SimpleInstr I_ARRAYLENGTH;
    public final static SBLocalVarIndexInstr I_ASTORE_0;
    public final static SBLocalVarIndexInstr I_ASTORE_1;
    public final static SBLocalVarIndexInstr I_ASTORE_2;
    public final static SBLocalVarIndexInstr I_ASTORE_3;
    public final static SimpleInstr I_ATHROW;
    public final static SimpleInstr I_BALOAD;
    public final static SimpleInstr I_BASTORE;
    public final static SimpleInstr I_CALOAD;
    public final static SimpleInstr I_CASTORE;
    public final static SimpleInstr I_D2F;
    public final static SimpleInstr I_D2I;
    public final static SimpleInstr I_D2L;
    public final static SimpleInstr I_DADD;
    public final static SimpleInstr I_DALOAD;
    public final static SimpleInstr I_DASTORE;
    public final static SimpleInstr I_DCMPG;
    public final static SimpleInstr I_DCMPL;
    public final static SimpleInstr I_DCONST_0;
    public final static SimpleInstr I_DCONST_1;
    public final static SimpleInstr I_DDIV;
    public final static SBLocalVarIndexInstr I_DLOAD_0;
    public final static SBLocalVarIndexInstr I_DLOAD_1;
    public final static SBLocalVarIndexInstr I_DLOAD_2;
    public final static SBLocalVarIndexInstr I_DLOAD_3;
    public final static SimpleInstr I_DMUL;
    public final static SimpleInstr I_DNEG;
    public final static SimpleInstr I_DREM;
    public final static SimpleInstr I_DRETURN;
    public final static SBLocalVarIndexInstr I_DSTORE_0;
    public final static SBLocalVarIndexInstr I_DSTORE_1;
    public final static SBLocalVarIndexInstr I_DSTORE_2;
    public final static SBLocalVarIndexInstr I_DSTORE_3;
    public final static SimpleInstr I_DSUB;
    public final static SimpleInstr I_DUP;
    public final static SimpleInstr I_DUP_X1;
    public final static SimpleInstr I_DUP_X2;
    public final static SimpleInstr I_DUP2;
    public final static SimpleInstr I_DUP2_X1;
    public final static SimpleInstr I_DUP2_X2;
    public final static SimpleInstr I_F2D;
    public final static SimpleInstr I_F2I;
    public final static SimpleInstr I_F2L;
    public final static SimpleInstr I_FADD;
    public final static SimpleInstr I_FALOAD;
    public final static SimpleInstr I_FASTORE;
    public final static SimpleInstr I_FCONST_0;
    public final static SimpleInstr I_FCONST_1;
    public final static SimpleInstr I_FCONST_2;
    public final static SimpleInstr I_FCMPG;
    public final static SimpleInstr I_FCMPL;
    public final static SimpleInstr I_FDIV;
    public final static SBLocalVarIndexInstr I_FLOAD_0;
    public final static SBLocalVarIndexInstr I_FLOAD_1;
    public final static SBLocalVarIndexInstr I_FLOAD_2;
    public final static SBLocalVarIndexInstr I_FLOAD_3;
    public final static SimpleInstr I_FMUL;
    public final static SimpleInstr I_FNEG;
    public final static SimpleInstr I_FREM;
    public final static SimpleInstr I_FRETURN;
    public final static SBLocalVarIndexInstr I_FSTORE_0;
    public final static SBLocalVarIndexInstr I_FSTORE_1;
    public final static SBLocalVarIndexInstr I_FSTORE_2;
    public final static SBLocalVarIndexInstr I_FSTORE_3;
    public final static SimpleInstr I_FSUB;
    public final static SimpleInstr I_I2B;
    public final static SimpleInstr I_I2C;
    public final static SimpleInstr I_I2D;
    public final static SimpleInstr I_I2F;
    public final static SimpleInstr I_I2L;
    public final static SimpleInstr I_I2S;
    public final static SimpleInstr I_IADD;
    public final static SimpleInstr I_IALOAD;
    public final static SimpleInstr I_IAND;
    public final static SimpleInstr I_IASTORE;
    public final static SimpleInstr I_ICONST_M1;
    public final static SimpleInstr I_ICONST_0;
    public final static SimpleInstr I_ICONST_1;
    public final static SimpleInstr I_ICONST_2;
    public final static SimpleInstr I_ICONST_3;
    public final static SimpleInstr I_ICONST_4;
    public final static SimpleInstr I_ICONST_5;
    public final static SimpleInstr I_IDIV;
    public final static SBLocalVarIndexInstr I_ILOAD_0;
    public final static SBLocalVarIndexInstr I_ILOAD_1;
    public final static SBLocalVarIndexInstr I_ILOAD_2;
    public final static SBLocalVarIndexInstr I_ILOAD_3;
    public final static SimpleInstr I_IMUL;
    public final static SimpleInstr I_INEG;
    public final static SimpleInstr I_IOR;
    public final static SimpleInstr I_IREM;
    public final static SimpleInstr I_IRETURN;
    public final static SimpleInstr I_ISHL;
    public final static SimpleInstr I_ISHR;
    public final static SBLocalVarIndexInstr I_ISTORE_0;
    public final static SBLocalVarIndexInstr I_ISTORE_1;
    public final static SBLocalVarIndexInstr I_ISTORE_2;
    public final static SBLocalVarIndexInstr I_ISTORE_3;
    public final static SimpleInstr I_ISUB;
    public final static SimpleInstr I_IUSHR;
    public final static SimpleInstr I_IXOR;
    public final static SimpleInstr I_L2D;
    public final static SimpleInstr I_L2F;
    public final static SimpleInstr I_L2I;
    public final static SimpleInstr I_LADD;
    public final static SimpleInstr I_LAND;
    public final static SimpleInstr I_LALOAD;
    public final static SimpleInstr I_LASTORE;
    public final static SimpleInstr I_LCONST_0;
    public final static SimpleInstr I_LCONST_1;
    public final static SimpleInstr I_LCMP;
    public final static SimpleInstr I_LDIV;
    public final static SBLocalVarIndexInstr I_LLOAD_0;
    public final static SBLocalVarIndexInstr I_LLOAD_1;
    public final static SBLocalVarIndexInstr I_LLOAD_2;
    public final static SBLocalVarIndexInstr I_LLOAD_3;
    public final static SimpleInstr I_MONITORENTER;
    public final static SimpleInstr I_MONITOREXIT;
    public final static SimpleInstr I_LMUL;
    public final static SimpleInstr I_LNEG;
    public final static SimpleInstr I_LOR;
    public final static SimpleInstr I_LREM;
    public final static SimpleInstr I_LRETURN;
    public final static SimpleInstr I_LSHL;
    public final static SimpleInstr I_LSHR;
    public final static SBLocalVarIndexInstr I_LSTORE_0;
    public final static SBLocalVarIndexInstr I_LSTORE_1;
    public final static SBLocalVarIndexInstr I_LSTORE_2;
    public final static SBLocalVarIndexInstr I_LSTORE_3;
    public final static SimpleInstr I_LSUB;
    public final static SimpleInstr I_LUSHR;
    public final static SimpleInstr I_LXOR;
    public final static SimpleInstr I_NOP;
    public final static SimpleInstr I_POP;
    public final static SimpleInstr I_POP2;
    public final static SimpleInstr I_RETURN;
    public final static SimpleInstr I_SALOAD;
    public final static SimpleInstr I_SASTORE;
    public final static SimpleInstr I_SWAP;

    /**
     * I_FALSE and I_TRUE are assigned the I_ICONST_0 and I_ICONST_1 objects themselves. Booleans
     * are therefore pushed as the ints 0 and 1, and getOpCode on these two constants gives 3 and
     * 4.
     */
    public final static SimpleInstr I_FALSE;
    public final static SimpleInstr I_TRUE;

    /**
     * Line separator, read from the system property once when the class loads. toString writes it
     * after each instruction.
     */
    final static String NL;

	// Opcode constants. The single-byte local variable forms take the base opcode
	// and the local variable slot (0-3).
	static
	{
		I_ACONST_NULL = new SimpleInstr(1);
		I_AALOAD = new SimpleInstr(50);
		I_AASTORE = new SimpleInstr(83);
		// The base opcodes passed to these constructors are 26, 30, 34, 38 and 42 for loads and
		// 59, 63, 67, 71 and 75 for stores. Each is the first member of a four-opcode group that
		// getTwoByteLocalInstrFromSingleByte maps back to its general form.
		I_ALOAD_0 = new SBLocalVarIndexInstr(42, 0);
		I_ALOAD_1 = new SBLocalVarIndexInstr(42, 1);
		I_ALOAD_2 = new SBLocalVarIndexInstr(42, 2);
		I_ALOAD_3 = new SBLocalVarIndexInstr(42, 3);
		I_ARETURN = new SimpleInstr(176);
		I_ARRAYLENGTH = new SimpleInstr(190);
		I_ASTORE_0 = new SBLocalVarIndexInstr(75, 0);
		I_ASTORE_1 = new SBLocalVarIndexInstr(75, 1);
		I_ASTORE_2 = new SBLocalVarIndexInstr(75, 2);
		I_ASTORE_3 = new SBLocalVarIndexInstr(75, 3);
		I_ATHROW = new SimpleInstr(191);
		I_BALOAD = new SimpleInstr(51);
		I_BASTORE = new SimpleInstr(84);
		I_CALOAD = new SimpleInstr(52);
		I_CASTORE = new SimpleInstr(85);
		I_D2F = new SimpleInstr(144);
		I_D2I = new SimpleInstr(142);
		I_D2L = new SimpleInstr(143);
		I_DADD = new SimpleInstr(99);
		I_DALOAD = new SimpleInstr(49);
		I_DASTORE = new SimpleInstr(82);
		I_DCMPG = new SimpleInstr(152);
		I_DCMPL = new SimpleInstr(151);
		I_DCONST_0 = new SimpleInstr(14);
		I_DCONST_1 = new SimpleInstr(15);
		I_DDIV = new SimpleInstr(111);
		I_DLOAD_0 = new SBLocalVarIndexInstr(38, 0);
		I_DLOAD_1 = new SBLocalVarIndexInstr(38, 1);
		I_DLOAD_2 = new SBLocalVarIndexInstr(38, 2);
		I_DLOAD_3 = new SBLocalVarIndexInstr(38, 3);
		I_DMUL = new SimpleInstr(107);
		I_DNEG = new SimpleInstr(119);
		I_DREM = new SimpleInstr(115);
		I_DRETURN = new SimpleInstr(175);
		I_DSTORE_0 = new SBLocalVarIndexInstr(71, 0);
		I_DSTORE_1 = new SBLocalVarIndexInstr(71, 1);
		I_DSTORE_2 = new SBLocalVarIndexInstr(71, 2);
		I_DSTORE_3 = new SBLocalVarIndexInstr(71, 3);
		I_DSUB = new SimpleInstr(103);
		I_DUP = new SimpleInstr(89);
		I_DUP_X1 = new SimpleInstr(90);
		I_DUP_X2 = new SimpleInstr(91);
		I_DUP2 = new SimpleInstr(92);
		I_DUP2_X1 = new SimpleInstr(93);
		I_DUP2_X2 = new SimpleInstr(94);
		I_F2D = new SimpleInstr(141);
		I_F2I = new SimpleInstr(139);
		I_F2L = new SimpleInstr(140);
		I_FADD = new SimpleInstr(98);
		I_FALOAD = new SimpleInstr(48);
		I_FASTORE = new SimpleInstr(81);
		I_FCONST_0 = new SimpleInstr(11);
		I_FCONST_1 = new SimpleInstr(12);
		I_FCONST_2 = new SimpleInstr(13);
		I_FCMPG = new SimpleInstr(150);
		I_FCMPL = new SimpleInstr(149);
		I_FDIV = new SimpleInstr(110);
		I_FLOAD_0 = new SBLocalVarIndexInstr(34, 0);
		I_FLOAD_1 = new SBLocalVarIndexInstr(34, 1);
		I_FLOAD_2 = new SBLocalVarIndexInstr(34, 2);
		I_FLOAD_3 = new SBLocalVarIndexInstr(34, 3);
		I_FMUL = new SimpleInstr(106);
		I_FNEG = new SimpleInstr(118);
		I_FREM = new SimpleInstr(114);
		I_FRETURN = new SimpleInstr(174);
		I_FSTORE_0 = new SBLocalVarIndexInstr(67, 0);
		I_FSTORE_1 = new SBLocalVarIndexInstr(67, 1);
		I_FSTORE_2 = new SBLocalVarIndexInstr(67, 2);
		I_FSTORE_3 = new SBLocalVarIndexInstr(67, 3);
		I_FSUB = new SimpleInstr(102);
		I_I2B = new SimpleInstr(145);
		I_I2C = new SimpleInstr(146);
		I_I2D = new SimpleInstr(135);
		I_I2F = new SimpleInstr(134);
		I_I2L = new SimpleInstr(133);
		I_I2S = new SimpleInstr(147);
		I_IADD = new SimpleInstr(96);
		I_IALOAD = new SimpleInstr(46);
		I_IAND = new SimpleInstr(126);
		I_IASTORE = new SimpleInstr(79);
		I_ICONST_M1 = new SimpleInstr(2);
		I_ICONST_0 = new SimpleInstr(3);
		I_ICONST_1 = new SimpleInstr(4);
		I_ICONST_2 = new SimpleInstr(5);
		I_ICONST_3 = new SimpleInstr(6);
		I_ICONST_4 = new SimpleInstr(7);
		I_ICONST_5 = new SimpleInstr(8);
		I_IDIV = new SimpleInstr(108);
		I_ILOAD_0 = new SBLocalVarIndexInstr(26, 0);
		I_ILOAD_1 = new SBLocalVarIndexInstr(26, 1);
		I_ILOAD_2 = new SBLocalVarIndexInstr(26, 2);
		I_ILOAD_3 = new SBLocalVarIndexInstr(26, 3);
		I_IMUL = new SimpleInstr(104);
		I_INEG = new SimpleInstr(116);
		I_IOR = new SimpleInstr(128);
		I_IREM = new SimpleInstr(112);
		I_IRETURN = new SimpleInstr(172);
		I_ISHL = new SimpleInstr(120);
		I_ISHR = new SimpleInstr(122);
		I_ISTORE_0 = new SBLocalVarIndexInstr(59, 0);
		I_ISTORE_1 = new SBLocalVarIndexInstr(59, 1);
		I_ISTORE_2 = new SBLocalVarIndexInstr(59, 2);
		I_ISTORE_3 = new SBLocalVarIndexInstr(59, 3);
		I_ISUB = new SimpleInstr(100);
		I_IUSHR = new SimpleInstr(124);
		I_IXOR = new SimpleInstr(130);
		I_L2D = new SimpleInstr(138);
		I_L2F = new SimpleInstr(137);
		I_L2I = new SimpleInstr(136);
		I_LADD = new SimpleInstr(97);
		I_LAND = new SimpleInstr(127);
		I_LALOAD = new SimpleInstr(47);
		I_LASTORE = new SimpleInstr(80);
		I_LCONST_0 = new SimpleInstr(9);
		I_LCONST_1 = new SimpleInstr(10);
		I_LCMP = new SimpleInstr(148);
		I_LDIV = new SimpleInstr(109);
		I_LLOAD_0 = new SBLocalVarIndexInstr(30, 0);
		I_LLOAD_1 = new SBLocalVarIndexInstr(30, 1);
		I_LLOAD_2 = new SBLocalVarIndexInstr(30, 2);
		I_LLOAD_3 = new SBLocalVarIndexInstr(30, 3);
		I_MONITORENTER = new SimpleInstr(194);
		I_MONITOREXIT = new SimpleInstr(195);
		I_LMUL = new SimpleInstr(105);
		I_LNEG = new SimpleInstr(117);
		I_LOR = new SimpleInstr(129);
		I_LREM = new SimpleInstr(113);
		I_LRETURN = new SimpleInstr(173);
		I_LSHL = new SimpleInstr(121);
		I_LSHR = new SimpleInstr(123);
		I_LSTORE_0 = new SBLocalVarIndexInstr(63, 0);
		I_LSTORE_1 = new SBLocalVarIndexInstr(63, 1);
		I_LSTORE_2 = new SBLocalVarIndexInstr(63, 2);
		I_LSTORE_3 = new SBLocalVarIndexInstr(63, 3);
		I_LSUB = new SimpleInstr(101);
		I_LUSHR = new SimpleInstr(125);
		I_LXOR = new SimpleInstr(131);
		I_NOP = new SimpleInstr(0);
		I_POP = new SimpleInstr(87);
		I_POP2 = new SimpleInstr(88);
		I_RETURN = new SimpleInstr(177);
		I_SALOAD = new SimpleInstr(53);
		I_SASTORE = new SimpleInstr(86);
		I_SWAP = new SimpleInstr(95);
		I_FALSE = I_ICONST_0;
		I_TRUE = I_ICONST_1;
		NL = System.getProperty("line.separator");
	}
/**
 * A branch whose offset is worked out late. It keeps the target handle and computes the signed
 * distance from its own code index to the target's only when append writes it. A target can
 * therefore be appended after the branch, or swapped through setTarget, at any time before
 * getByteCode. The goto and if helpers create it, and so does createInstruction for opcodes 153 to
 * 168 and 198 to 201.
 */
public static class HandleBasedInstr extends DfJavassistInstr implements IDfBranchInstr
    {
    // ajc$tjp fields: union over all parts (numbering is shared across parts)
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;

        /**
         * Branch opcode. The values 200 and 201 select the four-byte offset form in both getSize
         * and append; every other value gets a two-byte offset.
         */
        private int m_instr;
        /**
         * Target handle, or null. With null, append uses code index 0 as the target. The target's
         * code index is read only in append, so fixupCodeIndices must have set it by then.
         */
        private DfJavassistInstrHandle m_handle;

        static
        {
            // The factory is keyed to the nested class's binary name, with its dollar separator,
            // which is the form Class.forName accepts for a nested class. A failure here fails the
            // initialization of this nested class.
            try
            {
                Factory factory = new Factory("DfJavassistInstrList.java",
                        Class.forName("com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList$HandleBasedInstr"));
                // Each static part here is read only by the member whose signature it carries;
                // ajc$tjp_6 is read by the constructor.
                ajc$tjp_0 = factory.makeSJP("method-execution",
                        factory.makeMethodSig("0", "append",
                        "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList$HandleBasedInstr",
                        "javassist.bytecode.Bytecode:int:", "byteCode:currentInstrIndex:", "",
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
                throw rethrow$(undeclared$);
            }
        }

        /**
         * Stores the opcode and the target without checking either. An unknown opcode or a null
         * target only has an effect once getSize or append runs. The constructor's tracing uses
         * the initialization static part, with instr and h as its arguments.
         */
        HandleBasedInstr(int instr, DfJavassistInstrHandle h)
        {
            JoinPoint point = null;
            try
            {
                // Tracing pattern used by the traced members. The JoinPoint starts as null and is
                // built from the static part and the arguments only the first time an advice call
                // needs it, so nothing is allocated while BaseTracingAspect.ajc$if_0() is false.
                // The same point then serves the later after-returning or after-throwing call.
                // That flag is checked again before each advice call rather than cached.
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(ajc$tjp_6, this, this, Conversions.intObject(instr), h);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // These two assignments are the whole working body of the constructor; the code
                // around them only reports to the tracing aspect.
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
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(ajc$tjp_6, this, this, Conversions.intObject(instr), h);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                // The same throwable object is rethrown after the after-throwing advice has seen
                // it, so callers get the original exception type and stack trace.
                throw throwable;
            }
        }

        /**
         * Writes the opcode and offset bytes for this branch. currentInstrIndex is expected to be
         * this instruction's own code index as assigned by fixupCodeIndices, because the offset is
         * measured from it.
         */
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
                // Emits opcode, then a big-endian offset: 32 bits for goto_w and jsr_w (200, 201),
                // 16 bits for the other branches. The byte count must match getSize, which callers
                // use to lay out code indices.
                byteCode.add(m_instr);
                // A null target falls back to index 0, the first byte of the code. An unset branch
                // therefore jumps back to the start of the code.
                int index = m_handle != null ? m_handle.getCodeIndex() : 0;
                // The offset is measured from this branch's first byte. A goto at index 10 aimed
                // at index 4 gets 4 - 10 = -6, written as the bytes 0xFF, 0xFA. Aimed at index 30,
                // it gets 20, written as 0x00, 0x14.
                int offset = index - currentInstrIndex;
                boolean wide = m_instr == 200 || m_instr == 201;
                // Masking before shifting keeps the high byte within 0..255 even for negative
                // offsets. The wide branches write the upper two bytes first.
                if (wide)
                    byteCode.add(offset >> 24 & 0xff, offset >> 16 & 0xff);
                // Wide example: goto_w with offset 70000 (0x00011170) writes 0x00 and 0x01 in the
                // branch above, then 0x11 and 0x70 here, four offset bytes in all.
                byteCode.add((offset & 0xff00) >> 8);
                byteCode.add(offset & 0xff);
                // The branch offset must fit in a signed 16-bit value, unless the branch is wide
                if (offset >= -32768 && offset <= 32767 || wide)
                {
                    // The range check runs after the bytes have been added, so when it fails,
                    // byteCode already holds them as the exception leaves. For goto, an offset of
                    // 40000 is beyond 32767 and throws. For goto_w, any int offset passes.
                    if (BaseTracingAspect.ajc$if_0())
                    {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if (point == null)
                            point = Factory.makeJP(ajc$tjp_0, this, this, byteCode, Conversions.intObject(currentInstrIndex));
                        // append returns nothing, so the after-returning advice receives null as
                        // the result.
                        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
                    }
                    return;
                }
                // Reached only when a two-byte branch's offset falls outside -32768..32767; the
                // message carries the opcode and offset to identify the branch.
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
                // One opcode byte plus two offset bytes (four for goto_w and jsr_w), matching what
                // append writes.
                int size = m_instr == 200 || m_instr == 201 ? 5 : 3;
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    // Conversions.intObject boxes the size only for the advice; the method returns
                    // the primitive value itself.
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
                // Reports the branch opcode as stored; the offset bytes play no part here.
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
                // Branches refer to no constant pool entry. -1 is the marker for that, the same
                // value SimpleInstr and MultiByteInstr return.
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
                // A branch has no integer argument, and its target is reachable only through the
                // handle. Any getArg call on a branch therefore throws
                // UnsupportedOperationException, after the before advice has already run.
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
                // The cast accepts only this package's handle class; any other IDfInstrHandle
                // throws ClassCastException, which is reported to the after-throwing advice before
                // it propagates. null passes the cast and leaves the branch aimed at index 0.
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

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
        {
            throw (T)thrown;
        }
}

/**
 * A load or store with the local slot folded into the opcode, the _0 to _3 forms, which can turn
 * itself into a longer form when setIndex moves it past slot 3. From then on it passes opcode,
 * size and bytes through to an inner LocalVarIndexInstr or LocalVarLgIndexInstr. The object in the
 * list stays the same, so handles that point at it remain valid.
 */
public static class SBLocalVarIndexInstr extends SimpleInstr implements IDfLocalVariableInstr
    {
    // ajc$tjp fields: union over all parts (numbering is shared across parts)
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;


        /**
         * super gets the base opcode plus the slot, so (26, 3) makes opcode 29. m_nIndex keeps the
         * slot apart from the opcode, because setIndex needs the old slot to recover the base
         * opcode when it rewrites it. Neither argument is range-checked.
         */
        SBLocalVarIndexInstr(int nInstr, int nIndex)
        {
            // The call to super has to come first, so it runs before the before advice below, and
            // tracing sees the object with its opcode already set.
            super(nInstr + nIndex);
            JoinPoint point = null;
            try
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(ajc$tjp_6, this, this, Conversions.intObject(nInstr), Conversions.intObject(nIndex));
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                m_nIndex = nIndex;
                // No inner form at first. getOpCode, getSize and append use the one-byte behaviour
                // until setIndex creates an inner form.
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
                // With an inner form, the opcode is that of the general instruction. aload_1 moved
                // to slot 10 reports 25, and the wide form also reports 25 rather than the 196
                // prefix, because LocalVarLgIndexInstr overrides getOpCode.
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
                // The size follows the inner form: 2 bytes for slots 4 to 255, and 4 bytes for
                // slots from 256 on (prefix, opcode and two index bytes). The size can therefore
                // grow after the instruction was appended, and only fixupCodeIndices picks up the
                // new size.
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
                // Passes the bytes on to whichever form is current. The one-byte path is
                // SimpleInstr.append, which writes m_instr alone.
                if(m_innerInstr != null)
                    m_innerInstr.append(byteCode, nCurrIndex);
                else
                    super.append(byteCode, nCurrIndex);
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
                // For local variable instructions, the argument is the slot. It is read through
                // getIndex, so it also goes through that method's own tracing.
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
                // Returns the slot as last set, not the opcode: aload_2 gives 2 here, while
                // getOpCode gives 44.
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
                // An inner form is built when the new slot is above 3 or when an inner form
                // already exists, so once widened the instruction never returns to one byte. The
                // inner opcode is derived from the current one-byte opcode. Examples: aload_1 (43)
                // set to slot 10 gets LocalVarIndexInstr(25, 10), and set to 300 gets the wide
                // form. aload_1 set to slot 2 stays one byte and becomes 43 - 1 + 2 = 44.
                if(m_innerInstr != null || nIndex > 3)
                    if(nIndex < 256)
                        m_innerInstr = new LocalVarIndexInstr(DfJavassistInstrList.getTwoByteLocalInstrFromSingleByte(m_instr), nIndex);
                    else
                        m_innerInstr = new LocalVarLgIndexInstr(DfJavassistInstrList.getTwoByteLocalInstrFromSingleByte(m_instr), nIndex);
                else
                    m_instr = (m_instr - m_nIndex) + nIndex;
                // Updated last, because the one-byte branch above subtracts the old slot from
                // m_instr. Writing m_nIndex first would make the base opcode unrecoverable there.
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
         * Current slot. It is kept separately from m_instr because in the one-byte form the slot
         * is folded into the opcode.
         */
        private int m_nIndex;
        /**
         * Longer form, used once the slot no longer fits the one-byte opcodes. Once set, it can be
         * replaced but is never cleared.
         */
        private MultiByteInstr m_innerInstr;

        static 
        {
            try {
            // Static parts for this nested class. Class initialization completes before any
            // constructor runs, so ajc$tjp_6 is already set when the outer class's static block
            // creates I_ALOAD_0 and the other slot constants.
            Factory factory = new Factory("DfJavassistInstrList.java", Class.forName("com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList$SBLocalVarIndexInstr"));
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOpCode", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList$SBLocalVarIndexInstr", "", "", "", "int"), 862);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSize", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList$SBLocalVarIndexInstr", "", "", "", "int"), 870);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "append", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList$SBLocalVarIndexInstr", "javassist.bytecode.Bytecode:int:", "byteCode:currentIndex:", "", "void"), 875);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getArg", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList$SBLocalVarIndexInstr", "", "", "", "int"), 887);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndex", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList$SBLocalVarIndexInstr", "", "", "", "int"), 892);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIndex", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList$SBLocalVarIndexInstr", "int:", "index:", "", "void"), 898);
            ajc$tjp_6 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList$SBLocalVarIndexInstr", "int:int:", "baseInstr:index:", ""), 856);
            } catch(Throwable t) {
            throw rethrow$(t);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
        {
            throw (T) thrown;
        }
}

/**
 * An ldc-style instruction with a one-byte constant pool index: two bytes, the opcode and then the
 * index. The index is stored as given; appendIConst, appendLDC and createInstruction pick this
 * form only for indices below 256.
 */
public static class CpIndexInstr extends MultiByteInstr implements IDfCpIndexInstr {
        CpIndexInstr(int instr, int index) {
            super(instr, index);
        }

        @Override
        public int getCpIndex() {
            // The second entry is the whole index, read as stored, up to 255.
            return m_instr[1];
        }

        /**
         * The pool index is reported through getCpIndex, not as an argument, so getArg is not
         * supported for this class.
         */
        public int getArg() {
            throw new UnsupportedOperationException("getArg()");
        }
}

/**
 * Constant pool instruction with a two-byte big-endian index, optionally followed by extra bytes.
 * Field access, method invocation, new, checkcast, instanceof, ldc_w and ldc2_w all use it.
 */
public static class CpLgIndexInstr extends MultiByteInstr implements IDfCpIndexInstr {
        CpLgIndexInstr(int instr, int index) {
            // firstByte and secondByte split the index: index 300 (0x012C) is stored as 0x01,
            // 0x2C, which with the opcode makes three bytes.
            super(instr, firstByte(index), secondByte(index));
        }

        /**
         * Adds one extra byte after the index, making four bytes in all.
         */
        CpLgIndexInstr(int instr, int index, int extraByte1) {
            super(instr, firstByte(index), secondByte(index), extraByte1);
        }

        /**
         * Adds two extra bytes after the index. appendInvokeInterface and createInstruction use it
         * for invokeinterface, with the count and a 0.
         */
        CpLgIndexInstr(int instr, int index, int extraByte1, int extraByte2) {
            super(instr, firstByte(index), secondByte(index), extraByte1, extraByte2);
        }

        @Override
        public int getCpIndex() {
            // makeIndex joins the two bytes back into an unsigned value, so 0x01, 0x2C reads as
            // 300 again. The round trip holds for indices 0 to 65535.
            return makeIndex(m_instr[1], m_instr[2]);
        }

        public int getArg() {
            throw new UnsupportedOperationException("getArg()");
        }
}

/**
 * Base class for instructions written as a fixed sequence of values. m_instr holds the opcode
 * first and then the operand bytes, append writes them in order, and getSize is the array length.
 * Subclasses differ only in how they fill the array and read it back, and LocalVarLgIndexInstr
 * also changes which entry counts as the opcode.
 */
public abstract static class MultiByteInstr extends DfJavassistInstr {
    // ajc$tjp fields: union over all parts (numbering is shared across parts)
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


	   /**
	    * One entry per output byte, each passed to Bytecode.add on its own. bipush stores its
	    * value as a possibly negative int, which EmbeddedValueInstr.getArg reads back through a
	    * byte cast.
	    */
	   protected int[] m_instr;

	   // tracing join point descriptions for the methods and constructors below
	   static {
	      try {
	         // This nested class has five constructor static parts, ajc$tjp_5 to ajc$tjp_9, one
	         // for each constructor arity below.
	         Factory factory = new Factory("DfJavassistInstrList.java",
	               Class.forName("com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList$MultiByteInstr"));
	         ajc$tjp_0 = factory.makeSJP("method-execution",
	               factory.makeMethodSig("0", "append",
	               "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList$MultiByteInstr",
	               "javassist.bytecode.Bytecode:int:", "byteCode:currentInstrIndex:", "",
	               "void"), 672);
	         ajc$tjp_1 = factory.makeSJP("method-execution",
	               factory.makeMethodSig("0", "getSize",
	               "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList$MultiByteInstr", "", "", "",
	               "int"), 679);
	         ajc$tjp_2 = factory.makeSJP("method-execution",
	               factory.makeMethodSig("1", "getOpCode",
	               "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList$MultiByteInstr", "", "", "",
	               "int"), 684);
	         ajc$tjp_3 = factory.makeSJP("method-execution",
	               factory.makeMethodSig("1", "getCpIndex",
	               "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList$MultiByteInstr", "", "", "",
	               "int"), 689);
	         ajc$tjp_4 = factory.makeSJP("method-execution",
	               factory.makeMethodSig("0", "getByte",
	               "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList$MultiByteInstr", "int:",
	               "n:", "", "int"), 694);
	         ajc$tjp_5 = factory.makeSJP("initialization",
	               factory.makeConstructorSig("0",
	               "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList$MultiByteInstr", "int:",
	               "n:", ""), 647);
	         ajc$tjp_6 = factory.makeSJP("initialization",
	               factory.makeConstructorSig("0",
	               "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList$MultiByteInstr", "int:int:",
	               "instr:operand:", ""), 652);
	         ajc$tjp_7 = factory.makeSJP("initialization",
	               factory.makeConstructorSig("0",
	               "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList$MultiByteInstr",
	               "int:int:int:", "b1:b2:b3:", ""), 657);
	         ajc$tjp_8 = factory.makeSJP("initialization",
	               factory.makeConstructorSig("0",
	               "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList$MultiByteInstr",
	               "int:int:int:int:", "b1:b2:b3:b4:", ""), 662);
	         ajc$tjp_9 = factory.makeSJP("initialization",
	               factory.makeConstructorSig("0",
	               "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList$MultiByteInstr",
	               "int:int:int:int:int:", "b1:b2:b3:b4:b5:", ""), 667);
	      } catch (Throwable undeclared$) {
	         throw rethrow$(undeclared$);
	      }
	   }

	   /**
	    * Allocates n zero entries for a subclass to fill in place, as the six-byte wide iinc
	    * constructor does.
	    */
	   MultiByteInstr(int n) {
	      JoinPoint thisJoinPoint_mi =null;
	      try {
		     // _ajc before JP
		     if(BaseTracingAspect.ajc$if_0())
		     {
		     	 TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_mi==null? (thisJoinPoint_mi = Factory.makeJP(ajc$tjp_5,this,this,Conversions.intObject(n))):thisJoinPoint_mi);
		     }

	         m_instr = new int[n];

		     // _ajc after JP
		     if(BaseTracingAspect.ajc$if_0())
		     {
		     	 TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(thisJoinPoint_mi==null? (thisJoinPoint_mi = Factory.makeJP(ajc$tjp_5,this,this,Conversions.intObject(n))):thisJoinPoint_mi);
		     }
	      } catch (Throwable e) {
		     // _ajc after throwing JP
		     if(BaseTracingAspect.ajc$if_0())
		     {
		     	 TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,thisJoinPoint_mi==null? (thisJoinPoint_mi = Factory.makeJP(ajc$tjp_5,this,this,Conversions.intObject(n))):thisJoinPoint_mi);
		     }
		     throw e;
	      }
	   }

	   /**
	    * Two-entry form, the opcode and one operand. ldc, bipush, newarray and the one-byte local
	    * index forms use it.
	    */
	   MultiByteInstr(int instr, int operand) {
	      JoinPoint thisJoinPoint_mi =null;
	      try {
		     // _ajc before JP
		     if(BaseTracingAspect.ajc$if_0())
		     {
		     	 TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_mi==null? (thisJoinPoint_mi = Factory.makeJP(ajc$tjp_6,this,this,Conversions.intObject(instr),Conversions.intObject(operand))):thisJoinPoint_mi);
		     }

	         m_instr = new int[] {instr, operand};

		     // _ajc after JP
		     if(BaseTracingAspect.ajc$if_0())
		     {
		     	 TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(thisJoinPoint_mi==null? (thisJoinPoint_mi = Factory.makeJP(ajc$tjp_6,this,this,Conversions.intObject(instr),Conversions.intObject(operand))):thisJoinPoint_mi);
		     }
	      } catch (Throwable e) {
		     // _ajc after throwing JP
		     if(BaseTracingAspect.ajc$if_0())
		     {
		     	 TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,thisJoinPoint_mi==null? (thisJoinPoint_mi = Factory.makeJP(ajc$tjp_6,this,this,Conversions.intObject(instr),Conversions.intObject(operand))):thisJoinPoint_mi);
		     }
		     throw e;
	      }
	   }

	   /**
	    * Three-entry form, with b1 as the opcode. It serves sipush, the two-byte constant pool
	    * index forms and the one-byte iinc with its increment.
	    */
	   MultiByteInstr(int b1, int b2, int b3) {
	      JoinPoint thisJoinPoint_mi =null;
	      try {
		     // _ajc before JP
		     if(BaseTracingAspect.ajc$if_0())
		     {
		     	 TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_mi==null? (thisJoinPoint_mi = Factory.makeJP(ajc$tjp_7,this,this,new Object[] {Conversions.intObject(b1),Conversions.intObject(b2),Conversions.intObject(b3)})):thisJoinPoint_mi);
		     }

	         m_instr = new int[] {b1, b2, b3};

		     // _ajc after JP
		     if(BaseTracingAspect.ajc$if_0())
		     {
		     	 TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(thisJoinPoint_mi==null? (thisJoinPoint_mi = Factory.makeJP(ajc$tjp_7,this,this,new Object[] {Conversions.intObject(b1),Conversions.intObject(b2),Conversions.intObject(b3)})):thisJoinPoint_mi);
		     }
	      } catch (Throwable e) {
		     // _ajc after throwing JP
		     if(BaseTracingAspect.ajc$if_0())
		     {
		     	 TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,thisJoinPoint_mi==null? (thisJoinPoint_mi = Factory.makeJP(ajc$tjp_7,this,this,new Object[] {Conversions.intObject(b1),Conversions.intObject(b2),Conversions.intObject(b3)})):thisJoinPoint_mi);
		     }
		     throw e;
	      }
	   }

	   /**
	    * Four entries: the wide local form (prefix, opcode and two index bytes), or a constant
	    * pool instruction with one extra byte.
	    */
	   MultiByteInstr(int b1, int b2, int b3, int b4) {
	      JoinPoint thisJoinPoint_mi =null;
	      try {
		     // _ajc before JP
		     if(BaseTracingAspect.ajc$if_0())
		     {
		     	 TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_mi==null? (thisJoinPoint_mi = Factory.makeJP(ajc$tjp_8,this,this,new Object[] {Conversions.intObject(b1),Conversions.intObject(b2),Conversions.intObject(b3),Conversions.intObject(b4)})):thisJoinPoint_mi);
		     }

	         m_instr = new int[] {b1, b2, b3, b4};

		     // _ajc after JP
		     if(BaseTracingAspect.ajc$if_0())
		     {
		     	 TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(thisJoinPoint_mi==null? (thisJoinPoint_mi = Factory.makeJP(ajc$tjp_8,this,this,new Object[] {Conversions.intObject(b1),Conversions.intObject(b2),Conversions.intObject(b3),Conversions.intObject(b4)})):thisJoinPoint_mi);
		     }
	      } catch (Throwable e) {
		     // _ajc after throwing JP
		     if(BaseTracingAspect.ajc$if_0())
		     {
		     	 TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,thisJoinPoint_mi==null? (thisJoinPoint_mi = Factory.makeJP(ajc$tjp_8,this,this,new Object[] {Conversions.intObject(b1),Conversions.intObject(b2),Conversions.intObject(b3),Conversions.intObject(b4)})):thisJoinPoint_mi);
		     }
		     throw e;
	      }
	   }

	   /**
	    * Five entries in the invokeinterface layout: the opcode, two index bytes and two extra
	    * bytes.
	    */
	   MultiByteInstr(int b1,int b2, int b3, int b4, int b5) {
	      JoinPoint thisJoinPoint_mi =null;
	      try {
		     // _ajc before JP
		     if(BaseTracingAspect.ajc$if_0())
		     {
		     	 TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_mi==null? (thisJoinPoint_mi = Factory.makeJP(ajc$tjp_9,this,this,new Object[] {Conversions.intObject(b1),Conversions.intObject(b2),Conversions.intObject(b3),Conversions.intObject(b4),Conversions.intObject(b5)})):thisJoinPoint_mi);
		     }

	         m_instr = new int[] {b1, b2, b3, b4, b5};

		     // _ajc after JP
		     if(BaseTracingAspect.ajc$if_0())
		     {
		     	 TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(thisJoinPoint_mi==null? (thisJoinPoint_mi = Factory.makeJP(ajc$tjp_9,this,this,new Object[] {Conversions.intObject(b1),Conversions.intObject(b2),Conversions.intObject(b3),Conversions.intObject(b4),Conversions.intObject(b5)})):thisJoinPoint_mi);
		     }
	      } catch (Throwable e) {
		     // _ajc after throwing JP
		     if(BaseTracingAspect.ajc$if_0())
		     {
		     	 TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,thisJoinPoint_mi==null? (thisJoinPoint_mi = Factory.makeJP(ajc$tjp_9,this,this,new Object[] {Conversions.intObject(b1),Conversions.intObject(b2),Conversions.intObject(b3),Conversions.intObject(b4),Conversions.intObject(b5)})):thisJoinPoint_mi);
		     }
		     throw e;
	      }
	   }

	   @Override
	   void append(Bytecode byteCode, int currentInstrIndex) {
	      JoinPoint thisJoinPoint_ma =null;
	      try {
		     // _ajc before JP
		     if(BaseTracingAspect.ajc$if_0())
		     {
		     	 TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_ma==null? (thisJoinPoint_ma = Factory.makeJP(ajc$tjp_0,this,this,byteCode,Conversions.intObject(currentInstrIndex))):thisJoinPoint_ma);
		     }

	         // Writes every entry in order. currentInstrIndex is unused because none of these
	         // forms holds a relative offset; only HandleBasedInstr needs it.
	         int l = m_instr.length;
	         for (int i = 0; i < l; i++) {
	            byteCode.add(m_instr[i]);
	         }

		     // _ajc after JP
		     if(BaseTracingAspect.ajc$if_0())
		     {
		     	Object ajc_thisObject_ma=null;
		     	 TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc_thisObject_ma,thisJoinPoint_ma==null? (thisJoinPoint_ma = Factory.makeJP(ajc$tjp_0,this,this,byteCode,Conversions.intObject(currentInstrIndex))):thisJoinPoint_ma);
		     }
	      } catch (Throwable e) {
		     // _ajc after throwing JP
		     if(BaseTracingAspect.ajc$if_0())
		     {
		     	 TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,thisJoinPoint_ma==null? (thisJoinPoint_ma = Factory.makeJP(ajc$tjp_0,this,this,byteCode,Conversions.intObject(currentInstrIndex))):thisJoinPoint_ma);
		     }
		     throw e;
	      }
	   }

	   @Override
	   int getSize() {
	      JoinPoint thisJoinPoint_ma =null;
	      try {
		     // _ajc before JP
		     if(BaseTracingAspect.ajc$if_0())
		     {
		     	 TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_ma==null? (thisJoinPoint_ma = Factory.makeJP(ajc$tjp_1,this,this)):thisJoinPoint_ma);
		     }

		     // The size is the number of stored entries, which always matches the number of bytes
		     // append writes for this class.
		     int length = m_instr.length;

		     // _ajc after JP
		     if(BaseTracingAspect.ajc$if_0())
		     {
		     	 TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(length),thisJoinPoint_ma==null? (thisJoinPoint_ma = Factory.makeJP(ajc$tjp_1,this,this)):thisJoinPoint_ma);
		     }

		     return length;
	      } catch (Throwable e) {
		     // _ajc after throwing JP
		     if(BaseTracingAspect.ajc$if_0())
		     {
		     	 TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,thisJoinPoint_ma==null? (thisJoinPoint_ma = Factory.makeJP(ajc$tjp_1,this,this)):thisJoinPoint_ma);
		     }
		     throw e;
	      }
	   }

	   /**
	    * LocalVarLgIndexInstr overrides this to skip the wide prefix and report the widened opcode
	    * instead.
	    */
	   @Override
	   public int getOpCode() {
	      JoinPoint thisJoinPoint_ma =null;
	      try {
		     // _ajc before JP
		     if(BaseTracingAspect.ajc$if_0())
		     {
		     	 TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_ma==null? (thisJoinPoint_ma = Factory.makeJP(ajc$tjp_2,this,this)):thisJoinPoint_ma);
		     }
	         // This is the 1st byte of the Op.
		     int opCode = m_instr[0];

		     // _ajc after JP
		     if(BaseTracingAspect.ajc$if_0())
		     {
		     	 TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(opCode),thisJoinPoint_ma==null? (thisJoinPoint_ma = Factory.makeJP(ajc$tjp_2,this,this)):thisJoinPoint_ma);
		     }

		     return opCode;
	      } catch (Throwable e) {
		     // _ajc after throwing JP
		     if(BaseTracingAspect.ajc$if_0())
		     {
		     	 TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,thisJoinPoint_ma==null? (thisJoinPoint_ma = Factory.makeJP(ajc$tjp_2,this,this)):thisJoinPoint_ma);
		     }
		     throw e;
	      }
	   }

	   /**
	    * CpIndexInstr and CpLgIndexInstr override this. The other multi-byte forms, such as bipush
	    * or the local variable instructions, keep the -1 marker.
	    */
	   public int getCpIndex() {
	      JoinPoint thisJoinPoint_ma =null;
	      try {
		     // _ajc before JP
		     if(BaseTracingAspect.ajc$if_0())
		     {
		     	 TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_ma==null? (thisJoinPoint_ma = Factory.makeJP(ajc$tjp_3,this,this)):thisJoinPoint_ma);
		     }
		     // no constant pool index by default
		     int returnthing = -1;

		     // _ajc after JP
		     if(BaseTracingAspect.ajc$if_0())
		     {
		     	 TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(returnthing),thisJoinPoint_ma==null? (thisJoinPoint_ma = Factory.makeJP(ajc$tjp_3,this,this)):thisJoinPoint_ma);
		     }

		     return returnthing;
	      } catch (Throwable e) {
		     // _ajc after throwing JP
		     if(BaseTracingAspect.ajc$if_0())
		     {
		     	 TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,thisJoinPoint_ma==null? (thisJoinPoint_ma = Factory.makeJP(ajc$tjp_3,this,this)):thisJoinPoint_ma);
		     }
		     throw e;
	      }
	   }

	   /**
	    * Reads the n-th stored entry, counting from the opcode at 0. An n outside the array throws
	    * ArrayIndexOutOfBoundsException, which the after-throwing advice sees first.
	    */
	   int getByte(int n) {
	      JoinPoint thisJoinPoint_ma =null;
	      try {
		     // _ajc before JP
		     if(BaseTracingAspect.ajc$if_0())
		     {
		     	 TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_ma==null? (thisJoinPoint_ma = Factory.makeJP(ajc$tjp_4,this,this,Conversions.intObject(n))):thisJoinPoint_ma);
		     }
		     int returnthing = m_instr[n];

		     // _ajc after JP
		     if(BaseTracingAspect.ajc$if_0())
		     {
		     	 TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(returnthing),thisJoinPoint_ma==null? (thisJoinPoint_ma = Factory.makeJP(ajc$tjp_4,this,this,Conversions.intObject(n))):thisJoinPoint_ma);
		     }

		     return returnthing;
	      } catch (Throwable e) {
		     // _ajc after throwing JP
		     if(BaseTracingAspect.ajc$if_0())
		     {
		     	 TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,thisJoinPoint_ma==null? (thisJoinPoint_ma = Factory.makeJP(ajc$tjp_4,this,this,Conversions.intObject(n))):thisJoinPoint_ma);
		     }
		     throw e;
	      }
	   }

	   // rethrows any throwable without declaring it
	   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
	      throw (T) thrown;
	   }
}


    /**
     * Starts an empty list whose byte and instruction counts are both zero.
     */
    public DfJavassistInstrList() {
        JoinPoint thisJoinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_52, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }

            // The two sentinels are not linked to each other here. append and the splice methods
            // link the first instruction in, and isEmpty relies on head.m_next alone.
            this.m_head = new DfJavassistInstrHandle(1);
            this.m_tail = new DfJavassistInstrHandle(2);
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

            throw e;
        }
    }

    /**
     * Looks only at the head link: the list is empty when no instruction follows the head
     * sentinel. The tail's m_prev is not consulted.
     */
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

            boolean empty = this.m_head.m_next == null;
            _ajc_result = empty;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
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
     * Writes the list to a Javassist Bytecode using the given constant pool. Calling it again
     * after more appends assigns all code indices afresh.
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

            // This must come first. Branches read their own code index and their target's when
            // writing offsets, and fixupCodeIndices is what sets those indices. It also brings the
            // counts up to date.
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
     * Public entry point for instructions built elsewhere, for example by createInstruction. Any
     * IDfInstr that is not a DfJavassistInstr fails the cast with ClassCastException before
     * anything is linked.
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

            // The explicit cast selects the private append(DfJavassistInstr) overload. Without it,
            // the call would resolve to this method again and recurse.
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
            // Examples: 5 gives iconst_5 (1 byte), 100 gives bipush 100 (2 bytes), and -200 gives
            // sipush with the bytes 0xFF, 0x38. 40000 goes to the constant pool, as ldc when the
            // pool returns an index below 256 and as ldc_w otherwise.
            if (value < -1 || value > 5) {
                if (value < -128 || value > 127) {
                    if (value < -32768 || value > 32767) {
                        // cp is used only in this branch, so values from -32768 to 32767 add no
                        // pool entry and need no pool.
                        int cpIdx = cp.addInteger(value);
                        if (cpIdx < 256) {
                            instr = new DfJavassistInstrList.CpIndexInstr(18, cpIdx);
                        } else {
                            instr = new DfJavassistInstrList.CpLgIndexInstr(19, cpIdx);
                        }
                    } else {
                        int b1 = firstByte(value);
                        int b2 = secondByte(value);
                        instr = new DfJavassistInstrList.EmbeddedValueInstr(17, b1, b2);
                    }
                } else {
                    instr = new DfJavassistInstrList.EmbeddedValueInstr(16, value);
                }
            } else {
                // The outer test leaves exactly -1 to 5 for this switch, and each of those values
                // has a case, so instr is set by the time it is appended.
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
     * Appends the shared aconst_null constant, so the list grows by one byte and one instruction.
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
            if (localIndex <= 3) {
                // Examples: localIndex 2 gives a new one-byte instruction with opcode 44; 200
                // gives aload 200 in two bytes; 300 gives 196, 25, 0x01, 0x2C. The slot form is a
                // new object rather than I_ALOAD_n, so the returned instruction belongs to this
                // call alone.
                _ajc_result = this.append(new DfJavassistInstrList.SBLocalVarIndexInstr(42, localIndex));
            } else if (localIndex < 256) {
                _ajc_result = this.append(new DfJavassistInstrList.LocalVarIndexInstr(25, localIndex));
            } else {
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
            // Examples: slot 3 gives opcode 75 + 3 = 78, slot 4 gives astore 4 in two bytes, and
            // slot 256 gives 196, 58, 0x01, 0x00.
            if (localIndex <= 3) {
                _ajc_result = this.append(new DfJavassistInstrList.SBLocalVarIndexInstr(75, localIndex));
            } else if (localIndex < 256) {
                _ajc_result = this.append(new DfJavassistInstrList.LocalVarIndexInstr(58, localIndex));
            } else {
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
            // Only 0.0 and 1.0 are accepted. Any other value, NaN included, throws before anything
            // is appended. -0.0 compares equal to 0.0 with ==, so it is pushed as dconst_0, which
            // yields +0.0.
            if (value == 0.0D) {
                constInstr = I_DCONST_0;
            } else {
                if (value != 1.0D) {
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
     * Appends the shared one-byte dreturn constant.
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
     * Appends the shared dup constant, one byte, which copies the top stack value.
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
     * Appends the I_FALSE alias, that is, iconst_0.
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


    public IDfInstrHandle appendFConst(float f) {
        JoinPoint point = null;
        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_12, this, this, Conversions.floatObject(f));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            IDfInstrHandle result;
            // f is widened to double for each comparison, and the widening is exact, so only 0, 1
            // and 2 pass; -0.0f takes the first branch. These are new SimpleInstr objects with the
            // same opcodes as I_FCONST_0 to I_FCONST_2, so the bytes written are the same.
            if(f == 0.0)
                result = append(new SimpleInstr(11)); // fconst_0
            else if(f == 1.0)
                result = append(new SimpleInstr(12)); // fconst_1
            else if(f == 2.0)
                result = append(new SimpleInstr(13)); // fconst_2
            else
                throw new RuntimeException("Illegal value passed to appendFConst: " + f);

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
            // getstatic always uses the two-byte pool index: cpIndex 5 is written as 178, 0x00,
            // 0x05.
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
            // The target may already be in the list, for a backward jump, or be appended later,
            // because the offset is computed only when bytes are written. getEnd's tail sentinel
            // is also a valid target. A null target passes the cast.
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

    /**
     * Appends the shared i2s constant, which narrows the int on the stack to a short.
     */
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

    /**
     * Byte layouts: the short form is three bytes (132, index, increment) and the wide form is six
     * (196, 132, two index bytes, two increment bytes). localIndex 300 with incAmount 1000 is
     * written as 196, 132, 0x01, 0x2C, 0x03, 0xE8, and incAmount -300 splits into 0xFE, 0xD4.
     */
    public IDfInstrHandle appendIInc(int localIndex, int incAmount) {
        JoinPoint point = null;
        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_16, this, this, Conversions.intObject(localIndex), Conversions.intObject(incAmount));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // The short form is taken for localIndex up to 255 with an increment that fits its one
            // signed byte, -128 to 127: localIndex 3 with incAmount -5 uses it, incAmount 200 goes
            // wide. The wide form accepts localIndex up to 65535 with an increment in the signed
            // 16-bit range, so localIndex 300 with incAmount 1000 goes wide. localIndex 70000
            // throws, and so does incAmount 40000 for any local.
            IDfInstrHandle result;

            // iinc; the large form splits the increment into two bytes
            if(localIndex <= 255 && incAmount >= -128 && incAmount <= 127)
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

    /**
     * if_icmple pops two ints and jumps when the first is less than or equal to the second. As
     * with goto, the offset is resolved only when getByteCode runs.
     */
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

    /**
     * ifeq pops one int and jumps when it is zero. Its offset is two bytes, so the target must lie
     * within -32768..32767 bytes or append throws.
     */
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

    /**
     * ifne is the negation of ifeq: it jumps when the popped int is non-zero. Each call builds a
     * new HandleBasedInstr, so changing its target affects no other branch.
     */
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

    /**
     * Appends the shared ireturn constant.
     */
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

    /**
     * Always three bytes: 183 and then the high and low bytes of the method reference index.
     */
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

    /**
     * invokestatic uses the same three-byte layout, with opcode 184.
     */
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

    /**
     * invokevirtual uses the same three-byte layout, with opcode 182.
     */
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

    /**
     * Five bytes: 185, two index bytes, nArgs and a trailing 0. nArgs is stored as given, without
     * checks.
     */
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

    /**
     * Goes through createInstruction with opcode 54. That picks istore_n (59 + slot) for slots 0
     * to 3, istore with one index byte below 256, and the wide form beyond. operand2 and the
     * handle play no part for this opcode.
     */
    public IDfInstrHandle appendIStore(int index) {
        IDfInstrHandle ret = append(createInstruction(54, index, 0, null));
        return ret;
    }

    /**
     * Unlike appendIConst, arg is already a constant pool index, not a value. Below 256 it gives
     * the two-byte ldc, otherwise the three-byte ldc_w (19).
     */
    public IDfInstrHandle appendLDC(int arg) {
        DfJavassistInstr instrLoadConst = null;
        if (arg < 256) {
            instrLoadConst = new CpIndexInstr(18, arg);
        } else {
            instrLoadConst = new CpLgIndexInstr(19, arg);
        }

        IDfInstrHandle ret = append(instrLoadConst);
        return ret;
    }

    /**
     * ldc2_w only exists with a two-byte index, so there is no size choice here.
     */
    public IDfInstrHandle appendLDC2_W(int arg) {
        IDfInstrHandle ret = append(new CpLgIndexInstr(20, arg));
        return ret;
    }

    /**
     * new takes a class reference index, written as two bytes after opcode 187.
     */
    public IDfInstrHandle appendNew(int index) {
        IDfInstrHandle ret = append(new CpLgIndexInstr(187, index));
        return ret;
    }

    /**
     * Appends the shared nop constant; getHandleToCurrentLastInstr uses this to obtain a handle in
     * an empty list.
     */
    public IDfInstrHandle appendNOP() {
        IDfInstrHandle ret = append(I_NOP);
        return ret;
    }

    /**
     * Appends the shared return constant, used for void methods.
     */
    public IDfInstrHandle appendReturn() {
        IDfInstrHandle ret = append(I_RETURN);
        return ret;
    }

    /**
     * Appends the I_TRUE alias, that is, iconst_1.
     */
    public IDfInstrHandle appendTrue() {
        IDfInstrHandle ret = append(I_TRUE);
        return ret;
    }

    /**
     * Reflects each instruction's size as it was when added, or as recounted by the last
     * getByteCode, whichever is later.
     */
    public int getLength() {
        return m_nByteSize;
    }

    /**
     * Delegates to the head sentinel's getNext, which gives the first instruction while the list
     * is non-empty.
     */
    public IDfInstrHandle getStart() {
        return m_head.getNext();
    }

    /**
     * Returns the tail sentinel, not the last instruction. A branch aimed at it lands just past
     * the last byte once fixupCodeIndices has run.
     */
    public IDfInstrHandle getEnd() {
        return m_tail;
    }

    /**
     * On an empty list this appends a nop so that there is an instruction to return, so calling it
     * adds a byte. Otherwise it returns the instruction before the tail.
     */
    public IDfInstrHandle getHandleToCurrentLastInstr() {
        return isEmpty() ? appendNOP() : m_tail.m_prev;
    }

    // Moves all instructions of the given list to the end of this one; the given list is left empty.
    public IDfInstrHandle appendToBack(IDfInstrList instrList) {
        // Returns the first moved handle, or this list's tail sentinel when the donor is empty.
        // Either result marks where the donor's code begins in this list.
        DfJavassistInstrHandle retval = null;
        DfJavassistInstrList il = (DfJavassistInstrList) instrList;
        if (instrList.isEmpty()) {
            retval = m_tail;
        } else {
            // Into an empty list the donor's chain is taken over whole, and its two ends are
            // relinked to this list's own sentinels.
            if (isEmpty()) {
                retval = il.m_head.m_next;
                m_head.m_next = il.m_head.m_next;
                m_tail.m_prev = il.m_tail.m_prev;
                m_head.m_next.m_prev = m_head;
                m_tail.m_prev.m_next = m_tail;
            } else {
                // Otherwise the chain is linked after the current last instruction, and the tail
                // is pointed at the donor's last instruction.
                retval = il.m_head.m_next;
                m_tail.m_prev.m_next = retval;
                retval.m_prev = m_tail.m_prev;
                m_tail.m_prev = il.m_tail.m_prev;
                m_tail.m_prev.m_next = m_tail;
            }
            // The counts are read from the donor before il.clear() resets them. clear only
            // detaches the donor's sentinels, so the moved handles are now reachable only from
            // this list.
            m_nByteSize += il.getLength();
            m_nInstrSize += il.getInstrCount();
            il.clear();
        }
        return retval;
    }

    // Moves all instructions of the given list to the front of this one; the given list is left empty.
    public IDfInstrHandle insert(IDfInstrList instrList) {
        // Returns the first moved handle, or this list's current first instruction when the donor
        // is empty.
        DfJavassistInstrHandle retval = null;
        DfJavassistInstrList il = (DfJavassistInstrList) instrList;
        if (instrList.isEmpty()) {
            retval = m_head.m_next;
        } else {
            if (isEmpty()) {
                retval = il.m_head.m_next;
                m_head.m_next = il.m_head.m_next;
                m_tail.m_prev = il.m_tail.m_prev;
                m_head.m_next.m_prev = m_head;
                m_tail.m_prev.m_next = m_tail;
            } else {
                // The old first instruction's back link is set before head.m_next is replaced,
                // because after that step it could no longer be reached through the head.
                retval = il.m_head.m_next;
                il.m_tail.m_prev.m_next = m_head.m_next;
                m_head.m_next.m_prev = il.m_tail.m_prev;
                m_head.m_next = retval;
                retval.m_prev = m_head;
            }
            // Same bookkeeping as appendToBack: the donor's totals are added, then the donor is
            // reset.
            m_nByteSize += il.getLength();
            m_nInstrSize += il.getInstrCount();
            il.clear();
        }
        return retval;
    }
    // Moves all instructions of the given list in front of the given handle; the given list is left empty.
    public IDfInstrHandle insert(IDfInstrList instrList, IDfInstrHandle before) {
        // before must be a handle already in this list, since its m_prev is rewired. The moved
        // chain lands between before.m_prev and before, and its first handle is returned. On an
        // empty list, before is ignored and the chain is appended.
        DfJavassistInstrList il = (DfJavassistInstrList) instrList;
        if (isEmpty()) {
            return appendToBack(instrList);
        }
        DfJavassistInstrHandle h = (DfJavassistInstrHandle) before;
        // An empty donor changes nothing, and the given handle is returned as the insertion point.
        if (il.isEmpty()) {
            return h;
        }
        DfJavassistInstrHandle first = il.m_head.m_next;
        DfJavassistInstrHandle last = il.m_tail.m_prev;
        // Example: with A, B in this list and X, Y in the donor, inserting before B links A to X
        // and Y to B, giving A, X, Y, B.
        h.m_prev.m_next = first;
        first.m_prev = h.m_prev;
        last.m_next = h;
        h.m_prev = last;
        m_nByteSize += il.getLength();
        m_nInstrSize += il.getInstrCount();
        il.clear();
        return first;
    }
   /**------------------ create instructions --------------------*/

   static IDfInstr createInstruction(int opCode, int operand, int operand2, IDfInstrHandle ih)
   {
      // Maps a raw opcode and its operands to an instruction object. Opcodes without operands
      // return the shared constants, and general load and store opcodes are reduced to the
      // smallest form that fits. Constant pool opcodes take operand as the pool index, and
      // branches take ih as their target. operand2 is read only for iinc and invokeinterface. A
      // few opcodes throw, and unmatched ones return null.
      JoinPoint point = null;
      try
      {
         // tracing: before
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null)
            {
               point = makeJoinPoint(opCode, operand, operand2, ih);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         IDfInstr retval = null;
         DfJavassistInstrHandle h = null;
         // Only branch opcodes use h, but the cast runs for any non-null ih. A handle of another
         // IDfInstrHandle class therefore throws ClassCastException even for opcodes that ignore
         // it.
         if (ih != null)
         {
            h = (DfJavassistInstrHandle) ih;
         }

         switch (opCode)
         {
            // Repeated calls for these opcodes return the same shared object each time.
            case 0:
               retval = I_NOP;
               break;
            case 1:
               retval = I_ACONST_NULL;
               break;
            case 2:
               retval = I_ICONST_M1;
               break;
            case 3:
               retval = I_ICONST_0;
               break;
            case 4:
               retval = I_ICONST_1;
               break;
            case 5:
               retval = I_ICONST_2;
               break;
            case 6:
               retval = I_ICONST_3;
               break;
            case 7:
               retval = I_ICONST_4;
               break;
            case 8:
               retval = I_ICONST_5;
               break;
            case 9:
               retval = I_LCONST_0;
               break;
            case 10:
               retval = I_LCONST_1;
               break;
            case 11:
               retval = I_FCONST_0;
               break;
            case 12:
               retval = I_FCONST_1;
               break;
            case 13:
               retval = I_FCONST_2;
               break;
            case 14:
               retval = I_DCONST_0;
               break;
            case 15:
               retval = I_DCONST_1;
               break;
            // bipush keeps the operand as given. sipush (17) splits it into high and low bytes, so
            // 1000 becomes 0x03, 0xE8.
            case 16:
               retval = new EmbeddedValueInstr(16, operand);
               break;
            case 17:
               retval = new EmbeddedValueInstr(17, firstByte(operand), secondByte(operand));
               break;
            // When the index does not fit one byte, ldc becomes ldc_w: 255 stays ldc, while 256
            // becomes opcode 19.
            case 18:
               if (operand < 256)
                  retval = new CpIndexInstr(18, operand);
               else
                  retval = new CpLgIndexInstr(19, operand);
               break;
            case 19:
               retval = new CpLgIndexInstr(19, operand);
               break;
            case 20:
               retval = new CpLgIndexInstr(20, operand);
               break;
            // A general load is reduced to the slot form when it can be. iload (21) with slot 2
            // becomes 26 + 2 = 28, slot 7 stays iload 7, and slot 300 takes the wide prefix. Cases
            // 22 to 25 do the same for long, float, double and reference loads.
            case 21:
               if (operand <= 3)
                  retval = new SBLocalVarIndexInstr(26, operand);
               else if (operand < 256)
                  retval = new LocalVarIndexInstr(21, operand);
               else
                  retval = new LocalVarLgIndexInstr(21, operand);
               break;

            case 22:
               if (operand <= 3)
                  retval = new SBLocalVarIndexInstr(30, operand);
               else if (operand < 256)
                  retval = new LocalVarIndexInstr(22, operand);
               else
                  retval = new LocalVarLgIndexInstr(22, operand);
               break;

            case 23:
               if (operand <= 3)
                  retval = new SBLocalVarIndexInstr(34, operand);
               else if (operand < 256)
                  retval = new LocalVarIndexInstr(23, operand);
               else
                  retval = new LocalVarLgIndexInstr(23, operand);
               break;

            case 24:
               if (operand <= 3)
                  retval = new SBLocalVarIndexInstr(38, operand);
               else if (operand < 256)
                  retval = new LocalVarIndexInstr(24, operand);
               else
                  retval = new LocalVarLgIndexInstr(24, operand);
               break;

            case 25:
               if (operand <= 3)
                  retval = new SBLocalVarIndexInstr(42, operand);
               else if (operand < 256)
                  retval = new LocalVarIndexInstr(25, operand);
               else
                  retval = new LocalVarLgIndexInstr(25, operand);
               break;

            // The slot-specific opcodes ignore operand and return the shared constant for their
            // slot.
            case 26:
               retval = I_ILOAD_0;
               break;
            case 27:
               retval = I_ILOAD_1;
               break;
            case 28:
               retval = I_ILOAD_2;
               break;
            case 29:
               retval = I_ILOAD_3;
               break;

            case 30:
               retval = I_LLOAD_0;
               break;
            case 31:
               retval = I_LLOAD_1;
               break;
            case 32:
               retval = I_LLOAD_2;
               break;
            case 33:
               retval = I_LLOAD_3;
               break;

            case 34:
               retval = I_FLOAD_0;
               break;
            case 35:
               retval = I_FLOAD_1;
               break;
            case 36:
               retval = I_FLOAD_2;
               break;
            case 37:
               retval = I_FLOAD_3;
               break;

            case 38:
               retval = I_DLOAD_0;
               break;
            case 39:
               retval = I_DLOAD_1;
               break;
            case 40:
               retval = I_DLOAD_2;
               break;
            case 41:
               retval = I_DLOAD_3;
               break;

            case 42:
               retval = I_ALOAD_0;
               break;
            case 43:
               retval = I_ALOAD_1;
               break;
            case 44:
               retval = I_ALOAD_2;
               break;
            case 45:
               retval = I_ALOAD_3;
               break;

            case 46:
               retval = I_IALOAD;
               break;
            case 47:
               retval = I_LALOAD;
               break;
            case 48:
               retval = I_FALOAD;
               break;
            case 49:
               retval = I_DALOAD;
               break;
            case 50:
               retval = I_AALOAD;
               break;
            case 51:
               retval = I_BALOAD;
               break;
            case 52:
               retval = I_CALOAD;
               break;
            case 53:
               retval = I_SALOAD;
               break;

            // Stores follow the same three-way choice, with the base opcodes 59, 63, 67, 71 and
            // 75. lstore (55) with slot 1 gives 64.
            case 54:
               if (operand <= 3)
                  retval = new SBLocalVarIndexInstr(59, operand);
               else if (operand < 256)
                  retval = new LocalVarIndexInstr(54, operand);
               else
                  retval = new LocalVarLgIndexInstr(54, operand);
               break;

            case 55:
               if (operand <= 3)
                  retval = new SBLocalVarIndexInstr(63, operand);
               else if (operand < 256)
                  retval = new LocalVarIndexInstr(55, operand);
               else
                  retval = new LocalVarLgIndexInstr(55, operand);
               break;

            case 56:
               if (operand <= 3)
                  retval = new SBLocalVarIndexInstr(67, operand);
               else if (operand < 256)
                  retval = new LocalVarIndexInstr(56, operand);
               else
                  retval = new LocalVarLgIndexInstr(56, operand);
               break;

            case 57:
               if (operand <= 3)
                  retval = new SBLocalVarIndexInstr(71, operand);
               else if (operand < 256)
                  retval = new LocalVarIndexInstr(57, operand);
               else
                  retval = new LocalVarLgIndexInstr(57, operand);
               break;

            case 58:
               if (operand <= 3)
                  retval = new SBLocalVarIndexInstr(75, operand);
               else if (operand < 256)
                  retval = new LocalVarIndexInstr(58, operand);
               else
                  retval = new LocalVarLgIndexInstr(58, operand);
               break;

            case 59:
               retval = I_ISTORE_0;
               break;
            case 60:
               retval = I_ISTORE_1;
               break;
            case 61:
               retval = I_ISTORE_2;
               break;
            case 62:
               retval = I_ISTORE_3;
               break;

            case 63:
               retval = I_LSTORE_0;
               break;
            case 64:
               retval = I_LSTORE_1;
               break;
            case 65:
               retval = I_LSTORE_2;
               break;
            case 66:
               retval = I_LSTORE_3;
               break;

            case 67:
               retval = I_FSTORE_0;
               break;
            case 68:
               retval = I_FSTORE_1;
               break;
            case 69:
               retval = I_FSTORE_2;
               break;
            case 70:
               retval = I_FSTORE_3;
               break;

            case 71:
               retval = I_DSTORE_0;
               break;
            case 72:
               retval = I_DSTORE_1;
               break;
            case 73:
               retval = I_DSTORE_2;
               break;
            case 74:
               retval = I_DSTORE_3;
               break;

            case 75:
               retval = I_ASTORE_0;
               break;
            case 76:
               retval = I_ASTORE_1;
               break;
            case 77:
               retval = I_ASTORE_2;
               break;
            case 78:
               retval = I_ASTORE_3;
               break;

            case 79:
               retval = I_IASTORE;
               break;
            case 80:
               retval = I_LASTORE;
               break;
            case 81:
               retval = I_FASTORE;
               break;
            case 82:
               retval = I_DASTORE;
               break;
            case 83:
               retval = I_AASTORE;
               break;
            case 84:
               retval = I_BASTORE;
               break;
            case 85:
               retval = I_CASTORE;
               break;
            case 86:
               retval = I_SASTORE;
               break;

            case 87:
               retval = I_POP;
               break;
            case 88:
               retval = I_POP2;
               break;
            case 89:
               retval = I_DUP;
               break;
            case 90:
               retval = I_DUP_X1;
               break;
            case 91:
               retval = I_DUP_X2;
               break;
            case 92:
               retval = I_DUP2;
               break;
            case 93:
               retval = I_DUP2_X1;
               break;
            case 94:
               retval = I_DUP2_X2;
               break;
            case 95:
               retval = I_SWAP;
               break;

            case 96:
               retval = I_IADD;
               break;
            case 97:
               retval = I_LADD;
               break;
            case 98:
               retval = I_FADD;
               break;
            case 99:
               retval = I_DADD;
               break;
            case 100:
               retval = I_ISUB;
               break;
            case 101:
               retval = I_LSUB;
               break;
            case 102:
               retval = I_FSUB;
               break;
            case 103:
               retval = I_DSUB;
               break;
            case 104:
               retval = I_IMUL;
               break;
            case 105:
               retval = I_LMUL;
               break;
            case 106:
               retval = I_FMUL;
               break;
            case 107:
               retval = I_DMUL;
               break;
            case 108:
               retval = I_IDIV;
               break;
            case 109:
               retval = I_LDIV;
               break;
            case 110:
               retval = I_FDIV;
               break;
            case 111:
               retval = I_DDIV;
               break;
            case 112:
               retval = I_IREM;
               break;
            case 113:
               retval = I_LREM;
               break;
            case 114:
               retval = I_FREM;
               break;
            case 115:
               retval = I_DREM;
               break;
            case 116:
               retval = I_INEG;
               break;
            case 117:
               retval = I_LNEG;
               break;
            case 118:
               retval = I_FNEG;
               break;
            case 119:
               retval = I_DNEG;
               break;
            case 120:
               retval = I_ISHL;
               break;
            case 121:
               retval = I_LSHL;
               break;
            case 122:
               retval = I_ISHR;
               break;
            case 123:
               retval = I_LSHR;
               break;
            case 124:
               retval = I_IUSHR;
               break;
            case 125:
               retval = I_LUSHR;
               break;
            case 126:
               retval = I_IAND;
               break;
            case 127:
               retval = I_LAND;
               break;
            case 128:
               retval = I_IOR;
               break;
            case 129:
               retval = I_LOR;
               break;
            case 130:
               retval = I_IXOR;
               break;
            case 131:
               retval = I_LXOR;
               break;
            case 132:

               // Opcode 132 takes a local index in operand and an increment in operand2. When the
               // index is at most 255 and the increment fits a signed byte, the compact form is
               // built with both values as given.
               if (operand <= 255 && operand2 >= -128 && operand2 <= 127)
               {
                  // Three bytes: 132, the index and the increment as given.
                  retval = new LocalVarIndexInstr(132, operand, operand2);
                  break;
               }

               else if (operand <= 65535 && operand2 >= -32768 && operand2 <= 32767)
               {
                  retval = new LocalVarLgIndexInstr(132, operand, firstByte(operand2),
                     secondByte(operand2));
                  break;
               }

               // Reached only when neither range check passes. The break inside each branch keeps
               // the valid cases from falling through to this throw.
               throw new RuntimeException("Illegal value  for IINC -- localIndex: " + operand + "; incAmount: " + operand2);

            case 133:
               retval = I_I2L;
               break;
            case 134:
               retval = I_I2F;
               break;
            case 135:
               retval = I_I2D;
               break;
            case 136:
               retval = I_L2I;
               break;
            case 137:
               retval = I_L2F;
               break;
            case 138:
               retval = I_L2D;
               break;
            case 139:
               retval = I_F2I;
               break;
            case 140:
               retval = I_F2L;
               break;
            case 141:
               retval = I_F2D;
               break;
            case 142:
               retval = I_D2I;
               break;
            case 143:
               retval = I_D2L;
               break;
            case 144:
               retval = I_D2F;
               break;
            case 145:
               retval = I_I2B;
               break;
            case 146:
               retval = I_I2C;
               break;
            case 147:
               retval = I_I2S;
               break;
            case 148:
               retval = I_LCMP;
               break;
            case 149:
               retval = I_FCMPL;
               break;
            case 150:
               retval = I_FCMPG;
               break;
            case 151:
               retval = I_DCMPL;
               break;
            case 152:
               retval = I_DCMPG;
               break;
            // Branch opcodes take their target from ih and ignore operand and operand2. A null ih
            // gives a branch without a target, which setTarget can fill in before getByteCode.
            case 153:
               retval = new HandleBasedInstr(153, h);
               break;

            case 154:
               retval = new HandleBasedInstr(154, h);
               break;

            case 155:
               retval = new HandleBasedInstr(155, h);
               break;

            case 156:
               retval = new HandleBasedInstr(156, h);
               break;

            case 157:
               retval = new HandleBasedInstr(157, h);
               break;

            case 158:
               retval = new HandleBasedInstr(158, h);
               break;


            case 159:
               retval = new HandleBasedInstr(159, h);
               break;

            case 160:
               retval = new HandleBasedInstr(160, h);
               break;

            case 161:
               retval = new HandleBasedInstr(161, h);
               break;

            case 162:
               retval = new HandleBasedInstr(162, h);
               break;

            case 163:
               retval = new HandleBasedInstr(163, h);
               break;

            case 164:
               retval = new HandleBasedInstr(164, h);
               break;


            case 165:
               retval = new HandleBasedInstr(165, h);
               break;

            case 166:
               retval = new HandleBasedInstr(166, h);
               break;

            case 167:
               retval = new HandleBasedInstr(167, h);
               break;

            case 168:
               retval = new HandleBasedInstr(168, h);
               break;

            // ret is never reduced to a one-byte form; an index from 256 upward takes the wide
            // prefix.
            case 169:
               if (operand < 256)
                  retval = new LocalVarIndexInstr(169, operand);
               else
                  retval = new LocalVarLgIndexInstr(169, operand);
               break;
            // tableswitch, lookupswitch and a bare wide prefix are refused with a RuntimeException
            // rather than being returned as null.
            case 170:
               throw new RuntimeException("Opcode not supported: TABLESWITCH");
            case 171:
               throw new RuntimeException("Opcode not supported: LOOKUPSWITCH");
            case 172:
               retval = I_IRETURN;
               break;

            case 173:
               retval = I_LRETURN;
               break;

            case 174:
               retval = I_FRETURN;
               break;

            case 175:
               retval = I_DRETURN;
               break;

            case 176:
               retval = I_ARETURN;
               break;

            case 177:
               retval = I_RETURN;
               break;
            // Field access and method invocation opcodes always use the two-byte pool index,
            // whatever its size.
            case 178:
               retval = new CpLgIndexInstr(178, operand);
               break;
            case 179:
               retval = new CpLgIndexInstr(179, operand);
               break;
            case 180:
               retval = new CpLgIndexInstr(180, operand);
               break;
            case 181:
               retval = new CpLgIndexInstr(181, operand);
               break;
            case 182:
               retval = new CpLgIndexInstr(182, operand);
               break;
            case 183:
               retval = new CpLgIndexInstr(183, operand);
               break;
            case 184:
               retval = new CpLgIndexInstr(184, operand);
               break;
            // invokeinterface puts operand2 into its count byte, followed by a 0 byte.
            case 185:
               retval = new CpLgIndexInstr(185, operand, operand2, 0);
               break;
            case 187:
               retval = new CpLgIndexInstr(187, operand);
               break;
            // newarray carries operand as a single embedded byte, while anewarray (189) takes a
            // two-byte pool index.
            case 188:
               retval = new EmbeddedValueInstr(188, operand);
               break;
            case 189:
               retval = new CpLgIndexInstr(189, operand);
               break;
            case 190:
               retval = I_ARRAYLENGTH;
               break;
            case 191:
               retval = I_ATHROW;
               break;
            case 192:
               retval = new CpLgIndexInstr(192, operand);
               break;
            case 193:
               retval = new CpLgIndexInstr(193, operand);
               break;
            case 194:
               retval = I_MONITORENTER;
               break;
            case 195:
               retval = I_MONITOREXIT;
               break;
            case 196:
               throw new RuntimeException("Opcode not supported: WIDE");
            case 197:
               retval = new CpLgIndexInstr(197, operand);
               break;
            case 198:
               retval = new HandleBasedInstr(198, h);
               break;
            case 199:
               retval = new HandleBasedInstr(199, h);
               break;
            case 200:
               retval = new HandleBasedInstr(200, h);
               break;
            case 201:
               retval = new HandleBasedInstr(201, h);
               break;
            // Any other opcode, such as 186 or values above 201, leaves retval as null, and null
            // is returned without an exception.
            default:
               break;
         }

         // tracing: after returning
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null)
            {
               point = makeJoinPoint(opCode, operand, operand2, ih);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, point);
         }
         // For unmatched opcodes the after-returning advice above receives null as well.
         return retval;
      }
      catch (Throwable e)
      {
         // tracing: after throwing
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null)
            {
               point = makeJoinPoint(opCode, operand, operand2, ih);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Boxes the four arguments in parameter order for the static createInstruction join point; this
    * and target are null because no instance is involved.
    */
   private static JoinPoint makeJoinPoint(int opCode, int operand, int operand2, IDfInstrHandle ih)
   {
      JoinPoint.StaticPart part = ajc$tjp_50;
      Object[] os = new Object[4];
      os[0] = Conversions.intObject(opCode);
      os[1] = Conversions.intObject(operand);
      os[2] = Conversions.intObject(operand2);
      os[3] = ih;
      return Factory.makeJP(part, null, null, os);
   }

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
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_51, null, null, Conversions.intObject(tracedInstr));
                }

                beforeAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            int result;
            // Groups of four slot opcodes map to their general forms: 43 (aload_1) gives 25, and
            // 61 (istore_2) gives 54. SBLocalVarIndexInstr.setIndex relies on this when it widens.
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
                // The general opcodes 21 to 25 and 54 to 58 are not accepted here, only the
                // slot-specific ones; anything else reaches this throw.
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

            throw thrown;
        }
    }

    /**
     * Links the instruction in before the tail sentinel and counts its bytes. A shared constant
     * instruction may sit in many lists, since each place gets its own handle.
     */
    private IDfInstrHandle append(DfJavassistInstr instr) {
        DfJavassistInstrHandle handle = new DfJavassistInstrHandle(instr);
        // The empty test decides where the new handle's back link comes from. In an empty list it
        // comes from the head sentinel, because clear leaves the tail's m_prev null.
        if (isEmpty()) {
            m_head.m_next = handle;
            handle.m_prev = m_head;
        } else {
            m_tail.m_prev.m_next = handle;
            handle.m_prev = m_tail.m_prev;
        }
        handle.m_next = m_tail;
        m_tail.m_prev = handle;
        // getSize is read once, now. Later size changes, such as a setIndex that widens, are only
        // counted when fixupCodeIndices runs.
        m_nByteSize += instr.getSize();
        m_nInstrSize++;
        return handle;
    }

    /**
     * Gives every handle, the tail sentinel included, the byte offset of its instruction, so that
     * branches can compute their offsets.
     */
    private void fixupCodeIndices() {
        // Example: iconst_1, bipush 100 and goto get the indices 0, 1 and 3, and the tail gets 6.
        int nIndex = 0;
        int nBytes = 0;
        int nCount = 0;
        if (!isEmpty()) {
            // The loop stops at the tail or at a null link, whichever comes first.
            for (DfJavassistInstrHandle p = m_head.m_next; p != null && p != m_tail; p = p.m_next) {
                p.setCodeIndex(nIndex);
                nIndex += p.m_instr.getSize();
                nCount++;
            }
            nBytes = nIndex;
        }
        // The tail always receives the total, 0 for an empty list, so branches aimed at getEnd
        // have an index to use.
        m_tail.setCodeIndex(nIndex);
        // Instructions may have widened since they were appended (a local index moved past 3).
        m_nByteSize = nBytes;
        m_nInstrSize = nCount;
    }

    /**
     * Reports the count as kept by append, the splice methods and the last fixupCodeIndices run.
     */
    public int getInstrCount() {
        return m_nInstrSize;
    }

    /** Empties the list; the instructions it held are left to whoever linked them elsewhere. */
    private void clear() {
        // Only the sentinels' inner links and the counters are reset; the handles that were
        // between them keep their own links.
        m_head.m_next = null;
        m_tail.m_prev = null;
        m_nByteSize = 0;
        m_nInstrSize = 0;
    }

    /** The high byte of a 16-bit value. */
    static int firstByte(int value) {
        return (value >> 8) & 0xff;
    }

    /** The low byte of a 16-bit value. */
    static int secondByte(int value) {
        return value & 0xff;
    }

    /** The unsigned 16-bit value of a high and a low byte. */
    static int makeIndex(int b1, int b2) {
        return ((b1 & 0xff) << 8) | (b2 & 0xff);
    }

    /**
     * Each instruction's string form followed by NL, one per line and including the last line; an
     * empty list gives no text at all.
     */
    public String toString() {
        StringBuffer buf = new StringBuffer();
        if (!isEmpty()) {
            for (DfJavassistInstrHandle p = m_head.m_next; p != null && p != m_tail; p = p.m_next) {
                buf.append(p.m_instr).append(NL);
            }
        }
        return buf.toString();
    }

    /**
     * An instruction of one byte, its opcode alone.
     */
    public static class SimpleInstr extends DfJavassistInstr {

        /**
         * Not final: SBLocalVarIndexInstr rewrites it in setIndex to move between slot-specific
         * opcodes.
         */
        int m_instr;

        SimpleInstr(int instr) {
            m_instr = instr;
        }

        /**
         * Writes the single opcode byte; the code index plays no part.
         */
        void append(Bytecode byteCode, int currentInstrIndex) {
            byteCode.add(m_instr);
        }

        /**
         * One byte; SBLocalVarIndexInstr overrides this once it has an inner form.
         */
        int getSize() {
            return 1;
        }

        public int getOpCode() {
            return m_instr;
        }

        /**
         * A one-byte instruction names no constant pool entry, so -1 marks its absence.
         */
        public int getCpIndex() {
            return -1;
        }

        /** A one-byte instruction has no argument. */
        public int getArg() {
            throw new UnsupportedOperationException("getArg()");
        }
    }

    /**
     * An instruction that pushes a constant held in its own operand bytes: bipush with one signed
     * byte, sipush with a signed 16-bit value split into two bytes.
     */
    public static class EmbeddedValueInstr extends MultiByteInstr {

        /**
         * Two entries: the opcode and the value, stored as given; bipush and newarray use this
         * form.
         */
        EmbeddedValueInstr(int instr, int value) {
            super(instr, value);
        }

        /**
         * Three entries: the opcode and a 16-bit value already split into its high and low bytes,
         * as sipush needs.
         */
        EmbeddedValueInstr(int instr, int b1, int b2) {
            super(instr, b1, b2);
        }

        /** The value pushed. */
        public int getArg() {
            // Length 2 means one operand byte, read back as signed, so a stored 200 reads as -56.
            // Otherwise the two bytes are joined and read as a signed 16-bit value, so 0xFF, 0x38
            // gives -200.
            if (m_instr.length == 2) {
                return (byte) m_instr[1];
            }
            return (short) makeIndex(m_instr[1], m_instr[2]);
        }
    }

    /**
     * A local variable instruction with a one-byte index operand (iinc adds its one-byte
     * increment).
     */
    public static class LocalVarIndexInstr extends MultiByteInstr implements IDfLocalVariableInstr {

        /**
         * Two entries: the opcode and a one-byte local index.
         */
        LocalVarIndexInstr(int instr, int index) {
            super(instr, index);
        }

        /**
         * Three entries, as iinc needs: the opcode, the index and a one-byte increment.
         */
        LocalVarIndexInstr(int instr, int index, int extraByte) {
            super(instr, index, extraByte);
        }

        /**
         * The index is the second stored entry, read as stored.
         */
        public int getIndex() {
            return m_instr[1];
        }

        /**
         * Only the index entry is replaced; the instruction keeps its size, so a value above 255
         * is stored but no wider form is chosen.
         */
        public void setIndex(int nIndex) {
            m_instr[1] = nIndex;
        }

        public int getArg() {
            return getIndex();
        }
    }

    /**
     * A local variable instruction behind the wide prefix (opcode 196), with a two-byte index
     * (iinc adds its two-byte increment). getOpCode gives the instruction that the prefix widens.
     */
    public static class LocalVarLgIndexInstr extends MultiByteInstr implements IDfLocalVariableInstr {

        /**
         * The wide prefix 196 comes first, then the widened opcode and the two index bytes. aload
         * 300 is written as 196, 25, 0x01, 0x2C.
         */
        LocalVarLgIndexInstr(int instr, int index) {
            super(196, instr, firstByte(index), secondByte(index));
        }

        /**
         * The six-byte wide iinc: the prefix, the opcode, two index bytes and the two increment
         * bytes that the caller has already split.
         */
        LocalVarLgIndexInstr(int instr, int index, int extraByte1, int extraByte2) {
            super(6);
            m_instr[0] = 196;
            m_instr[1] = instr;
            m_instr[2] = firstByte(index);
            m_instr[3] = secondByte(index);
            m_instr[4] = extraByte1;
            m_instr[5] = extraByte2;
        }

        /**
         * Skips the 196 prefix in the first entry and reports the widened opcode, so callers see
         * 25 for a wide aload.
         */
        public int getOpCode() {
            return m_instr[1];
        }

        /**
         * makeIndex joins the two stored index bytes, so 0x01, 0x2C reads back as 300.
         */
        public int getIndex() {
            return makeIndex(m_instr[2], m_instr[3]);
        }

        /**
         * Splits the new index into the two index entries. The prefix, the opcode and any
         * increment bytes stay as they are.
         */
        public void setIndex(int nIndex) {
            m_instr[2] = firstByte(nIndex);
            m_instr[3] = secondByte(nIndex);
        }

        public int getArg() {
            return getIndex();
        }
    }

    // Rethrows any throwable without requiring it to be declared.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
