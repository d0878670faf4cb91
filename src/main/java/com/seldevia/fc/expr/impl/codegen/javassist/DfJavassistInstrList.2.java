package com.seldevia.fc.expr.impl.codegen.javassist;

import com.seldevia.fc.expr.impl.codegen.IDfInstrList;

/**
 * Holds one shared instruction instance per opcode for the Javassist-based code generator. Every
 * use of a constant refers to the same object.
 */
final class DfJavassistInstrList
    implements IDfInstrList
{

	public static final SimpleInstr I_ACONST_NULL;
	public static final SimpleInstr I_AALOAD;
	public static final SimpleInstr I_AASTORE;
	public static final SBLocalVarIndexInstr I_ALOAD_0;
	public static final SBLocalVarIndexInstr I_ALOAD_1;
	public static final SBLocalVarIndexInstr I_ALOAD_2;
	public static final SBLocalVarIndexInstr I_ALOAD_3;
	public static final SimpleInstr I_ARETURN;
	public static final SimpleInstr I_ARRAYLENGTH;
	public static final SBLocalVarIndexInstr I_ASTORE_0;
	public static final SBLocalVarIndexInstr I_ASTORE_1;
	public static final SBLocalVarIndexInstr I_ASTORE_2;
	public static final SBLocalVarIndexInstr I_ASTORE_3;
	public static final SimpleInstr I_ATHROW;
	public static final SimpleInstr I_BALOAD;
	public static final SimpleInstr I_BASTORE;
	public static final SimpleInstr I_CALOAD;
	public static final SimpleInstr I_CASTORE;
	public static final SimpleInstr I_D2F;
	public static final SimpleInstr I_D2I;
	public static final SimpleInstr I_D2L;
	public static final SimpleInstr I_DADD;
	public static final SimpleInstr I_DALOAD;
	public static final SimpleInstr I_DASTORE;
	public static final SimpleInstr I_DCMPG;
	public static final SimpleInstr I_DCMPL;
	public static final SimpleInstr I_DCONST_0;
	public static final SimpleInstr I_DCONST_1;
	public static final SimpleInstr I_DDIV;
	public static final SBLocalVarIndexInstr I_DLOAD_0;
	public static final SBLocalVarIndexInstr I_DLOAD_1;
	public static final SBLocalVarIndexInstr I_DLOAD_2;
	public static final SBLocalVarIndexInstr I_DLOAD_3;
	public static final SimpleInstr I_DMUL;
	public static final SimpleInstr I_DNEG;
	public static final SimpleInstr I_DREM;
	public static final SimpleInstr I_DRETURN;
	public static final SBLocalVarIndexInstr I_DSTORE_0;
	public static final SBLocalVarIndexInstr I_DSTORE_1;
	public static final SBLocalVarIndexInstr I_DSTORE_2;
	public static final SBLocalVarIndexInstr I_DSTORE_3;
	public static final SimpleInstr I_DSUB;
	public static final SimpleInstr I_DUP;
	public static final SimpleInstr I_DUP_X1;
	public static final SimpleInstr I_DUP_X2;
	public static final SimpleInstr I_DUP2;
	public static final SimpleInstr I_DUP2_X1;
	public static final SimpleInstr I_DUP2_X2;
	public static final SimpleInstr I_F2D;
	public static final SimpleInstr I_F2I;
	public static final SimpleInstr I_F2L;
	public static final SimpleInstr I_FADD;
	public static final SimpleInstr I_FALOAD;
	public static final SimpleInstr I_FASTORE;
	public static final SimpleInstr I_FCONST_0;
	public static final SimpleInstr I_FCONST_1;
	public static final SimpleInstr I_FCONST_2;
	public static final SimpleInstr I_FCMPG;
	public static final SimpleInstr I_FCMPL;
	public static final SimpleInstr I_FDIV;
	public static final SBLocalVarIndexInstr I_FLOAD_0;
	public static final SBLocalVarIndexInstr I_FLOAD_1;
	public static final SBLocalVarIndexInstr I_FLOAD_2;
	public static final SBLocalVarIndexInstr I_FLOAD_3;
	public static final SimpleInstr I_FMUL;
	public static final SimpleInstr I_FNEG;
	public static final SimpleInstr I_FREM;
	public static final SimpleInstr I_FRETURN;
	public static final SBLocalVarIndexInstr I_FSTORE_0;
	public static final SBLocalVarIndexInstr I_FSTORE_1;
	public static final SBLocalVarIndexInstr I_FSTORE_2;
	public static final SBLocalVarIndexInstr I_FSTORE_3;
	public static final SimpleInstr I_FSUB;
	public static final SimpleInstr I_I2B;
	public static final SimpleInstr I_I2C;
	public static final SimpleInstr I_I2D;
	public static final SimpleInstr I_I2F;
	public static final SimpleInstr I_I2L;
	public static final SimpleInstr I_I2S;
	public static final SimpleInstr I_IADD;
	public static final SimpleInstr I_IALOAD;
	public static final SimpleInstr I_IAND;
	public static final SimpleInstr I_IASTORE;
	public static final SimpleInstr I_ICONST_M1;
	public static final SimpleInstr I_ICONST_0;
	public static final SimpleInstr I_ICONST_1;
	public static final SimpleInstr I_ICONST_2;
	public static final SimpleInstr I_ICONST_3;
	public static final SimpleInstr I_ICONST_4;
	public static final SimpleInstr I_ICONST_5;
	public static final SimpleInstr I_POP;

	// Opcode constants. The single-byte local variable forms take the base opcode
	// and the local variable slot (0-3).
	static
	{
		// Each value is the numeric opcode the JVM defines for that instruction. Changing a number
		// emits a different instruction.
		I_ACONST_NULL = new SimpleInstr(1);
		I_AALOAD = new SimpleInstr(50);
		I_AASTORE = new SimpleInstr(83);
		// The single-byte load and store forms are numbered base plus slot, so slot 2 here is 42 +
		// 2 = 44 (aload_2). Only slots 0 to 3 have such forms; higher slots need the two-byte form
		// with an explicit index.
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
		// d2i and f2i turn NaN into 0 and clamp out-of-range values to the int limits. d2l and f2l
		// do the same with the long limits.
		I_D2I = new SimpleInstr(142);
		I_D2L = new SimpleInstr(143);
		I_DADD = new SimpleInstr(99);
		I_DALOAD = new SimpleInstr(49);
		I_DASTORE = new SimpleInstr(82);
		// dcmpg and dcmpl differ only on NaN: dcmpg pushes 1 and dcmpl pushes -1. Picking the
		// wrong one flips the result of comparisons involving NaN.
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
		// dup2 copies either one long or double value, or two single-slot values. It must not be
		// used to copy a single int or reference.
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
		// fcmpg pushes 1 and fcmpl pushes -1 when either operand is NaN. Otherwise both give -1, 0
		// or 1 the same way.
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
		// The int constant opcodes run from -1 upward, so iconst_n is 3 + n. For example, iconst_5
		// is 3 + 5 = 8.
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
		// Int shifts use only the low 5 bits of the shift count, and long shifts only the low 6. A
		// shift of 33 on an int therefore acts as a shift of 1.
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
		// lcmp pushes -1, 0 or 1 for the two longs on the stack. Code that branches on the
		// comparison still needs a separate conditional jump.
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
		// The JVM has no separate boolean constants. False and true are the int constants 0 and 1,
		// and these aliases share the same instances as I_ICONST_0 and I_ICONST_1.
		I_FALSE = I_ICONST_0;
		I_TRUE = I_ICONST_1;
		// This separator is platform dependent: "\n" on Unix-like systems and "\r\n" on Windows.
		NL = System.getProperty("line.separator");
	}
}
