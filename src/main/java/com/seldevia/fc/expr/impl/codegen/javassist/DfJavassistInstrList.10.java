package com.seldevia.fc.expr.impl.codegen.javassist;
import com.seldevia.fc.expr.impl.codegen.IDfInstr;
import com.seldevia.fc.expr.impl.codegen.IDfInstrHandle;
import com.seldevia.fc.expr.impl.codegen.IDfInstrList;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds shared instruction constants and maps an opcode and its operands to the
 * matching instruction object, with tracing hooks around it.
 */
final class DfJavassistInstrList implements IDfInstrList
{
   /**------------------ create instructions --------------------*/

   static IDfInstr createInstruction(int opCode, int operand, int operand2, IDfInstrHandle ih)
   {
      // The join point stays null until tracing is on, and is built at most once per call, so the
      // argument boxing is skipped whenever tracing is disabled.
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
            // The before-advice runs inside the try block, so an exception it throws is also
            // reported through the after-throwing path below.
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // Stays null for any opcode without a case, such as 186 or any value above 201; callers
         // get null back rather than an exception.
         IDfInstr retval = null;
         DfJavassistInstrHandle h = null;
         // A null handle is allowed and leaves h null; the branch cases below then build their
         // instruction with a null handle.
         if (ih != null)
         {
            // A handle from any other IDfInstrHandle implementation fails this cast with
            // ClassCastException, which is traced as a throw and rethrown.
            h = (DfJavassistInstrHandle) ih;
         }

         // Opcode values follow the JVM instruction numbering, so each case label is the opcode
         // byte itself.
         switch (opCode)
         {
            // Opcodes with no operands return one shared constant, so every call for the same
            // opcode yields the same object.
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
            case 16:
               // Opcode 16 carries a single embedded operand value.
               retval = new EmbeddedValueInstr(16, operand);
               break;
            case 17:
               // Opcode 17 carries a signed 16-bit value, passed as two separate bytes taken from
               // the operand; the range of the operand is not checked here.
               retval = new EmbeddedValueInstr(17, firstByte(operand), secondByte(operand));
               break;
            case 18:
               // A constant-pool index below 256 fits the one-byte form of opcode 18. Larger
               // indices are promoted to opcode 19 with a two-byte index, e.g. 300 becomes opcode
               // 19.
               if (operand < 256)
                  retval = new CpIndexInstr(18, operand);
               else
                  retval = new CpLgIndexInstr(19, operand);
               break;
            case 19:
               // Opcodes 19 and 20 always take a two-byte constant-pool index, whatever its size.
               retval = new CpLgIndexInstr(19, operand);
               break;
            case 20:
               retval = new CpLgIndexInstr(20, operand);
               break;
            case 21:
               // Local indices 0 to 3 use the dedicated one-byte opcodes, which the JVM numbers
               // consecutively from 26, so index 2 corresponds to 28. Indices 4 to 255 keep opcode
               // 21 with a one-byte index. Larger indices use the large-index form.
               if (operand <= 3)
                  retval = new SBLocalVarIndexInstr(26, operand);
               else if (operand < 256)
                  retval = new LocalVarIndexInstr(21, operand);
               else
                  retval = new LocalVarLgIndexInstr(21, operand);
               break;

            case 22:
               // Same three-way split as opcode 21, with one-byte forms numbered from 30.
               if (operand <= 3)
                  retval = new SBLocalVarIndexInstr(30, operand);
               else if (operand < 256)
                  retval = new LocalVarIndexInstr(22, operand);
               else
                  retval = new LocalVarLgIndexInstr(22, operand);
               break;

            case 23:
               // Same three-way split, with one-byte forms numbered from 34.
               if (operand <= 3)
                  retval = new SBLocalVarIndexInstr(34, operand);
               else if (operand < 256)
                  retval = new LocalVarIndexInstr(23, operand);
               else
                  retval = new LocalVarLgIndexInstr(23, operand);
               break;

            case 24:
               // Same three-way split, with one-byte forms numbered from 38.
               if (operand <= 3)
                  retval = new SBLocalVarIndexInstr(38, operand);
               else if (operand < 256)
                  retval = new LocalVarIndexInstr(24, operand);
               else
                  retval = new LocalVarLgIndexInstr(24, operand);
               break;

            case 25:
               // Same three-way split, with one-byte forms numbered from 42.
               if (operand <= 3)
                  retval = new SBLocalVarIndexInstr(42, operand);
               else if (operand < 256)
                  retval = new LocalVarIndexInstr(25, operand);
               else
                  retval = new LocalVarLgIndexInstr(25, operand);
               break;

            // Requesting the one-byte forms directly returns the shared constants, the same
            // objects the index-based cases above describe by base and index.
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

            case 54:
               // Stores use the same three-way split as loads, with the one-byte forms numbered
               // from 59.
               if (operand <= 3)
                  retval = new SBLocalVarIndexInstr(59, operand);
               else if (operand < 256)
                  retval = new LocalVarIndexInstr(54, operand);
               else
                  retval = new LocalVarLgIndexInstr(54, operand);
               break;

            case 55:
               // Same split, with one-byte forms numbered from 63.
               if (operand <= 3)
                  retval = new SBLocalVarIndexInstr(63, operand);
               else if (operand < 256)
                  retval = new LocalVarIndexInstr(55, operand);
               else
                  retval = new LocalVarLgIndexInstr(55, operand);
               break;

            case 56:
               // Same split, with one-byte forms numbered from 67.
               if (operand <= 3)
                  retval = new SBLocalVarIndexInstr(67, operand);
               else if (operand < 256)
                  retval = new LocalVarIndexInstr(56, operand);
               else
                  retval = new LocalVarLgIndexInstr(56, operand);
               break;

            case 57:
               // Same split, with one-byte forms numbered from 71.
               if (operand <= 3)
                  retval = new SBLocalVarIndexInstr(71, operand);
               else if (operand < 256)
                  retval = new LocalVarIndexInstr(57, operand);
               else
                  retval = new LocalVarLgIndexInstr(57, operand);
               break;

            case 58:
               // Same split, with one-byte forms numbered from 75.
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

               // Opcode 132 takes a local index in operand and an increment in operand2. When both
               // pass the 255 checks, the compact form is built with both values as given.
               if (operand <= 255 && operand2 <= 255)
               {
                  retval = new LocalVarIndexInstr(132, operand, operand2);
                  break;
               }

               else if (operand <= 65535 && operand2 >= -32768 && operand2 <= 32767)
               {
                  // Otherwise the index may go up to 65535 and the increment must fit a signed
                  // 16-bit value. The increment is split into two bytes, e.g. 1000 gives two byte
                  // operands.
                  retval = new LocalVarLgIndexInstr(132, operand, firstByte(operand2),
                     secondByte(operand2));
                  break;
               }

               // Reached only when neither form applies, e.g. an index of 70000 or an increment of
               // 40000. The message carries both values.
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
            case 153:
               // Opcodes 153 to 168 take a jump target as a handle instead of a numeric offset;
               // the handle may be null when ih was null.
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

            case 169:
               // Opcode 169 names a local variable. It uses a one-byte index below 256 and the
               // large-index form otherwise, with no separate one-byte opcodes for indices 0 to 3.
               if (operand < 256)
                  retval = new LocalVarIndexInstr(169, operand);
               else
                  retval = new LocalVarLgIndexInstr(169, operand);
               break;
            case 170:
               // Variable-length switch instructions cannot be built through this factory;
               // requesting one always throws.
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
            case 178:
               // Opcodes 178 to 184 always use a two-byte constant-pool index.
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
            case 185:
               // Opcode 185 also carries a count in operand2, followed by a fixed zero byte that
               // the JVM format requires after it.
               retval = new CpLgIndexInstr(185, operand, operand2, 0);
               break;
            case 187:
               retval = new CpLgIndexInstr(187, operand);
               break;
            case 188:
               // Opcode 188 embeds its operand directly rather than referring to the constant
               // pool.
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
               // Opcode 196 is rejected as a standalone request. Large local indices are instead
               // handled by the large-index cases above.
               throw new RuntimeException("Opcode not supported: WIDE");
            case 197:
               retval = new CpLgIndexInstr(197, operand);
               break;
            case 198:
               // Opcodes 198 to 201 are branches as well, so they take the handle like 153 to 168.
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
            // Unknown opcodes fall through with retval still null; no exception is raised here.
            default:
               break;
         }

         // tracing: after returning
         if (BaseTracingAspect.ajc$if_0())
         {
            // Tracing is checked again instead of reusing the earlier result, so the join point
            // may be built here for the first time.
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null)
            {
               point = makeJoinPoint(opCode, operand, operand2, ih);
            }
            // The after-returning advice receives the result, which may be null for unknown
            // opcodes.
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, point);
         }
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
               // An exception can occur before any join point exists, e.g. a ClassCastException
               // from the handle cast, so it is built here if needed.
               point = makeJoinPoint(opCode, operand, operand2, ih);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         // The original throwable is rethrown unchanged after tracing; nothing is wrapped or
         // swallowed.
         throw e;
      }
   }

   /**
    * Boxes the four arguments in declaration order for the tracing advice. The method is static,
    * so this and target are passed as null.
    */
   private static JoinPoint makeJoinPoint(int opCode, int operand, int operand2, IDfInstrHandle ih)
   {
      JoinPoint.StaticPart part = ajc$tjp_50;
      Object[] os = new Object[4];
      os[0] = Conversions.intObject(opCode);
      os[1] = Conversions.intObject(operand);
      os[2] = Conversions.intObject(operand2);
      // The handle is passed as given, including null, without the cast applied in
      // createInstruction.
      os[3] = ih;
      return Factory.makeJP(part, null, null, os);
   }

   /**------------------ Instruction Instances --------------------*/

   static public final SimpleInstr I_ACONST_NULL;
   static public final SimpleInstr I_AALOAD;
   static public final SimpleInstr I_AASTORE;
   /**
    * The load and store constants for indices 0 to 3 have the local-index type, unlike the plain
    * constants, because they also carry an index.
    */
   static public final SBLocalVarIndexInstr I_ALOAD_0;
   static public final SBLocalVarIndexInstr I_ALOAD_1;
   static public final SBLocalVarIndexInstr I_ALOAD_2;
   static public final SBLocalVarIndexInstr I_ALOAD_3;
   static public final SimpleInstr I_ARETURN;
   static public final SimpleInstr I_ARRAYLENGTH;
   static public final SBLocalVarIndexInstr I_ASTORE_0;
   static public final SBLocalVarIndexInstr I_ASTORE_1;
   static public final SBLocalVarIndexInstr I_ASTORE_2;
   static public final SBLocalVarIndexInstr I_ASTORE_3;
   static public final SimpleInstr I_ATHROW;
   static public final SimpleInstr I_BALOAD;
   static public final SimpleInstr I_BASTORE;
   static public final SimpleInstr I_CALOAD;
   static public final SimpleInstr I_CASTORE;
   static public final SimpleInstr I_D2F;
   static public final SimpleInstr I_D2I;
   static public final SimpleInstr I_D2L;
   static public final SimpleInstr I_DADD;
   static public final SimpleInstr I_DALOAD;
   static public final SimpleInstr I_DASTORE;
   static public final SimpleInstr I_DCMPG;
   static public final SimpleInstr I_DCMPL;
   static public final SimpleInstr I_DCONST_0;
   static public final SimpleInstr I_DCONST_1;
   static public final SimpleInstr I_DDIV;
   static public final SBLocalVarIndexInstr I_DLOAD_0;
   static public final SBLocalVarIndexInstr I_DLOAD_1;
   static public final SBLocalVarIndexInstr I_DLOAD_2;
   static public final SBLocalVarIndexInstr I_DLOAD_3;
   static public final SimpleInstr I_DMUL;
   static public final SimpleInstr I_DNEG;
   static public final SimpleInstr I_DREM;
   static public final SimpleInstr I_DRETURN;
   static public final SBLocalVarIndexInstr I_DSTORE_0;
   static public final SBLocalVarIndexInstr I_DSTORE_1;
   static public final SBLocalVarIndexInstr I_DSTORE_2;
   static public final SBLocalVarIndexInstr I_DSTORE_3;
   static public final SimpleInstr I_DSUB;
   static public final SimpleInstr I_DUP;
   static public final SimpleInstr I_DUP_X1;
   static public final SimpleInstr I_DUP_X2;
   static public final SimpleInstr I_DUP2;
   static public final SimpleInstr I_DUP2_X1;
   static public final SimpleInstr I_DUP2_X2;
   static public final SimpleInstr I_F2D;
   static public final SimpleInstr I_F2I;
   static public final SimpleInstr I_F2L;
   static public final SimpleInstr I_FADD;
   static public final SimpleInstr I_FALOAD;
   static public final SimpleInstr I_FASTORE;
   static public final SimpleInstr I_FCONST_0;
   static public final SimpleInstr I_FCONST_1;
   static public final SimpleInstr I_FCONST_2;
   static public final SimpleInstr I_FCMPG;
   static public final SimpleInstr I_FCMPL;
   static public final SimpleInstr I_FDIV;
   static public final SBLocalVarIndexInstr I_FLOAD_0;
   static public final SBLocalVarIndexInstr I_FLOAD_1;
   static public final SBLocalVarIndexInstr I_FLOAD_2;
   static public final SBLocalVarIndexInstr I_FLOAD_3;
   static public final SimpleInstr I_FMUL;
   static public final SimpleInstr I_FNEG;
   static public final SimpleInstr I_FREM;
   static public final SimpleInstr I_FRETURN;
   static public final SBLocalVarIndexInstr I_FSTORE_0;
   static public final SBLocalVarIndexInstr I_FSTORE_1;
   static public final SBLocalVarIndexInstr I_FSTORE_2;
   static public final SBLocalVarIndexInstr I_FSTORE_3;
   static public final SimpleInstr I_FSUB;
   static public final SimpleInstr I_I2B;
   static public final SimpleInstr I_I2C;
   static public final SimpleInstr I_I2D;
   static public final SimpleInstr I_I2F;
   static public final SimpleInstr I_I2L;
   static public final SimpleInstr I_I2S;
   static public final SimpleInstr I_IADD;
   static public final SimpleInstr I_IALOAD;
   static public final SimpleInstr I_IAND;
   static public final SimpleInstr I_IASTORE;
   static public final SimpleInstr I_ICONST_M1;
   static public final SimpleInstr I_ICONST_0;
   static public final SimpleInstr I_ICONST_1;
   static public final SimpleInstr I_ICONST_2;
   static public final SimpleInstr I_ICONST_3;
   static public final SimpleInstr I_ICONST_4;
   static public final SimpleInstr I_ICONST_5;
   static public final SimpleInstr I_POP;
}
