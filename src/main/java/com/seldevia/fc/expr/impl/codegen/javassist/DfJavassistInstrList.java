package com.seldevia.fc.expr.impl.codegen.javassist;

import com.seldevia.fc.expr.impl.codegen.IDfInstrList;

/*
 * Linked list of javassist instruction handles, together with the shared
 * instruction constants.
 */
final class DfJavassistInstrList implements IDfInstrList
{
    DfJavassistInstrHandle m_head;
    DfJavassistInstrHandle m_tail;

    private int m_nByteSize;
    private int m_nInstrSize;

    public final static SimpleInstr I_ACONST_NULL;
    public final static SimpleInstr I_AALOAD;
    public final static SimpleInstr I_AASTORE;
    /**
     * The _0 to _3 forms encode the local slot in the opcode itself; any slot above 3 needs the
     * indexed load or store form with an operand.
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
    /**
     * dcmpg pushes 1 when either operand is NaN and dcmpl pushes -1, so pick the one whose NaN
     * result makes the following branch fail the comparison.
     */
    public final static SimpleInstr I_DCMPG;
    public final static SimpleInstr I_DCMPL;
    public final static SimpleInstr I_DCONST_0;
    public final static SimpleInstr I_DCONST_1;
    public final static SimpleInstr I_DDIV;
    /**
     * Double and long locals take two slots, so dload_0 reads slots 0 and 1 and the next free slot
     * is 2.
     */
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
    /**
     * A long or double counts as one two-word value, so it is duplicated with dup2, not dup.
     */
    public final static SimpleInstr I_DUP2;
    public final static SimpleInstr I_DUP2_X1;
    public final static SimpleInstr I_DUP2_X2;
    public final static SimpleInstr I_F2D;
    public final static SimpleInstr I_F2I;
    public final static SimpleInstr I_F2L;
    public final static SimpleInstr I_FADD;
    public final static SimpleInstr I_FALOAD;
    public final static SimpleInstr I_FASTORE;
    /**
     * Float constants exist only for 0, 1 and 2; double and long constants only for 0 and 1.
     */
    public final static SimpleInstr I_FCONST_0;
    public final static SimpleInstr I_FCONST_1;
    public final static SimpleInstr I_FCONST_2;
    /**
     * Same NaN rule as the double pair: fcmpg yields 1 on NaN and fcmpl yields -1.
     */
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
    /**
     * i2b and i2s truncate and then sign-extend, while i2c zero-extends, so 65535 stays 65535 as a
     * char but becomes -1 as a short.
     */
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
    /**
     * Only -1 through 5 have one-byte int constant opcodes; for example, 6 or -2 must be pushed
     * with bipush, sipush or ldc.
     */
    public final static SimpleInstr I_ICONST_M1;
    public final static SimpleInstr I_ICONST_0;
    public final static SimpleInstr I_ICONST_1;
    public final static SimpleInstr I_ICONST_2;
    public final static SimpleInstr I_ICONST_3;
    public final static SimpleInstr I_ICONST_4;
    public final static SimpleInstr I_ICONST_5;
    /**
     * Int and long division and remainder throw ArithmeticException on a zero divisor, while the
     * float and double forms give NaN or infinity.
     */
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
    /**
     * Int shifts use only the low 5 bits of the distance, so shifting by 33 shifts by 1; long
     * shifts use the low 6 bits.
     */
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
    /**
     * Every monitorenter must be matched by a monitorexit on each path, including exception paths,
     * or the exit can throw IllegalMonitorStateException.
     */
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

    public final static SimpleInstr I_FALSE;
    public final static SimpleInstr I_TRUE;

    final static String NL;

}
