package com.seldevia.fc.expr.impl.codegen.javassist;
import com.seldevia.fc.expr.impl.codegen.IDfInstrList;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.thirdparty.javassist.bytecode.Bytecode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

final class DfJavassistInstrList implements IDfInstrList {

	/**
	 * Base for instructions stored as an explicit list of bytes, opcode first and operands after
	 * it in emission order. The array length is the instruction size, so getSize, getByte and
	 * append all read the same array.
	 */
	public abstract static class MultiByteInstr extends DfJavassistInstr {

	   protected int[] m_instr;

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

	   // tracing join point descriptions for the methods and constructors below
	   static {
	      try {
	         Factory factory = new Factory("DfJavassistInstrList.java",
	               Class.forName("com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList$MultiByteInstr"));
	         ajc$tjp_0 = factory.makeSJP("method-execution",
	               factory.makeMethodSig("0", "append",
	               "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstrList$MultiByteInstr",
	               "com.seldevia.thirdparty.javassist.bytecode.Bytecode:int:", "byteCode:currentInstrIndex:", "",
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
	         // A static initializer may not throw checked exceptions such as the one Class.forName
	         // declares. Throwing here, rather than falling through, also keeps the final join
	         // point fields definitely assigned.
	         throw rethrow$(undeclared$);
	      }
	   }

	   MultiByteInstr(int n) {
	      // Built lazily by whichever hook runs first and reused by the later ones, so one
	      // JoinPoint serves the whole call. Nothing is allocated when the tracing guard is false.
	      JoinPoint thisJoinPoint_mi =null;
	      try {
		     // _ajc before JP
		     if(BaseTracingAspect.ajc$if_0())
		     {
		     	 TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_mi==null? (thisJoinPoint_mi = Factory.makeJP(ajc$tjp_5,this,this,Conversions.intObject(n))):thisJoinPoint_mi);
		     }

	         // Holds n zero bytes until a caller fills them. A negative n throws
	         // NegativeArraySizeException, which is traced and rethrown. With n of 0, getOpCode
	         // later fails on the empty array.
	         m_instr = new int[n];

		     // _ajc after JP
		     if(BaseTracingAspect.ajc$if_0())
		     {
		     	 // Runs only after m_instr is assigned, so the after-returning hook sees a fully
		     	 // built instruction.
		     	 TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(thisJoinPoint_mi==null? (thisJoinPoint_mi = Factory.makeJP(ajc$tjp_5,this,this,Conversions.intObject(n))):thisJoinPoint_mi);
		     }
	      } catch (Throwable e) {
		     // _ajc after throwing JP
		     if(BaseTracingAspect.ajc$if_0())
		     {
		     	 TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,thisJoinPoint_mi==null? (thisJoinPoint_mi = Factory.makeJP(ajc$tjp_5,this,this,Conversions.intObject(n))):thisJoinPoint_mi);
		     }
		     // Rethrows the same exception after the after-throwing hook, so tracing never
		     // swallows a failure. Catching Throwable and rethrowing it compiles because the try
		     // body throws only unchecked exceptions.
		     throw e;
	      }
	   }

	   /**
	    * Two-byte form, opcode then a single operand byte.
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
	    * Byte order is kept exactly as given; b1 is the opcode.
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

	   /**
	    * Writes every stored element through Bytecode.add, which emits one byte per call, so only
	    * the low 8 bits of each element count. Wider operands must already be split across
	    * elements, e.g. a 16-bit value of 300 as 1 then 44. currentInstrIndex is not used here.
	    */
	   @Override
	   void append(Bytecode byteCode, int currentInstrIndex) {
	      JoinPoint thisJoinPoint_ma =null;
	      try {
		     // _ajc before JP
		     if(BaseTracingAspect.ajc$if_0())
		     {
		     	 // The guard is checked before each hook, so with tracing off the method does only
		     	 // its own work.
		     	 TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_ma==null? (thisJoinPoint_ma = Factory.makeJP(ajc$tjp_0,this,this,byteCode,Conversions.intObject(currentInstrIndex))):thisJoinPoint_ma);
		     }

	         // The number of bytes written always equals getSize(), which keeps offsets computed
	         // from getSize consistent with the emitted code.
	         int l = m_instr.length;
	         for (int i = 0; i < l; i++) {
	            byteCode.add(m_instr[i]);
	         }

		     // _ajc after JP
		     if(BaseTracingAspect.ajc$if_0())
		     {
		     	// append returns void, so the after-returning hook receives null as the result.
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

	   /**
	    * Size in bytes is the stored array length, from 2 to 5 for the element constructors and n
	    * for the sized one.
	    */
	   @Override
	   int getSize() {
	      JoinPoint thisJoinPoint_ma =null;
	      try {
		     // _ajc before JP
		     if(BaseTracingAspect.ajc$if_0())
		     {
		     	 TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_ma==null? (thisJoinPoint_ma = Factory.makeJP(ajc$tjp_1,this,this)):thisJoinPoint_ma);
		     }

		     int length = m_instr.length;

		     // _ajc after JP
		     if(BaseTracingAspect.ajc$if_0())
		     {
		     	 // The result is boxed only for the hook. The primitive value is still what gets
		     	 // returned.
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
	    * Fails with ArrayIndexOutOfBoundsException when the array is empty.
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
	    * A return of -1 means the instruction refers to no constant pool entry. The method is
	    * public and not final, so subclasses may override it.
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
	    * n must lie in [0, getSize()). Any other value throws ArrayIndexOutOfBoundsException,
	    * which the after-throwing hook sees before it propagates.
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
	      // Type erasure turns this cast into a plain throw, so a checked Throwable leaves without
	      // a throws clause. The RuntimeException return type lets callers write "throw
	      // rethrow$(...)", which the compiler treats as abrupt completion.
	      throw (T) thrown;
	   }
	}
	}
