/*
 * Turns a numeric instruction code into the matching JVM instruction mnemonic. The single static
 * method is a pure lookup: one switch maps each code from 0 through 201, except 186, to its name,
 * and any other value comes back as its decimal digits. The method never throws and never returns
 * null. No state is kept or shared, so calls need no set order.
 */
package com.seldevia.fc.expr.impl.codegen;

/**
 * The class is final and has no fields, so it is used only through its static method.
 */
public final class DfOpcodes implements IDfOpcodes {
    /**
     * This method is static and takes an int, so it overloads Object.toString() rather than
     * overriding it; toString() on an instance still gives the default text. The code is expected
     * as an unsigned value from 0 to 255. A raw Java byte for an instruction at 128 or above is
     * negative: (byte) 182 is -74, which misses every case and returns "-74". The masked value b &
     * 0xFF reaches the right case instead.
     */
    public static String toString(int opcode) {
        // Every branch assigns this, including default, so the single return below always has a
        // value.
        String result;
        switch (opcode) {
        case 0:
            result = "NOP";
            break;
        case 1:
            result = "ACONST_NULL";
            break;
        // Codes 2 to 8 push the ints -1 to 5, so the pushed value is the code minus 3: ICONST_4 is
        // 7, and 7 - 3 = 4.
        case 2:
            result = "ICONST_M1";
            break;
        case 3:
            result = "ICONST_0";
            break;
        case 4:
            result = "ICONST_1";
            break;
        case 5:
            result = "ICONST_2";
            break;
        case 6:
            result = "ICONST_3";
            break;
        case 7:
            result = "ICONST_4";
            break;
        case 8:
            result = "ICONST_5";
            break;
        // The long, float and double constants follow the same scheme: LCONST_n is 9 + n, FCONST_n
        // is 11 + n and DCONST_n is 14 + n. For example, FCONST_2 is 13.
        case 9:
            result = "LCONST_0";
            break;
        case 10:
            result = "LCONST_1";
            break;
        case 11:
            result = "FCONST_0";
            break;
        case 12:
            result = "FCONST_1";
            break;
        case 13:
            result = "FCONST_2";
            break;
        case 14:
            result = "DCONST_0";
            break;
        case 15:
            result = "DCONST_1";
            break;
        // Codes 16 and 17 carry their value in the bytes after the opcode, one byte for BIPUSH and
        // two for SIPUSH. Codes 18 to 20 load a constant-pool entry. Only the opcode is named
        // here; operands are not read.
        case 16:
            result = "BIPUSH";
            break;
        case 17:
            result = "SIPUSH";
            break;
        case 18:
            result = "LDC";
            break;
        case 19:
            result = "LDC_W";
            break;
        case 20:
            result = "LDC2_W";
            break;
        // These loads take the local slot from an operand, one code per type in the order I, L, F,
        // D, A, so each code is 21 + type index: ALOAD is 21 + 4 = 25.
        case 21:
            result = "ILOAD";
            break;
        case 22:
            result = "LLOAD";
            break;
        case 23:
            result = "FLOAD";
            break;
        case 24:
            result = "DLOAD";
            break;
        case 25:
            result = "ALOAD";
            break;
        // The short forms build the slot into the code as 26 + 4 * type + slot, with type 0 to 4
        // for I, L, F, D, A. For example, DLOAD_3 is 26 + 12 + 3 = 41 and ALOAD_0 is 26 + 16 = 42.
        case 26:
            result = "ILOAD_0";
            break;
        case 27:
            result = "ILOAD_1";
            break;
        case 28:
            result = "ILOAD_2";
            break;
        case 29:
            result = "ILOAD_3";
            break;
        case 30:
            result = "LLOAD_0";
            break;
        case 31:
            result = "LLOAD_1";
            break;
        case 32:
            result = "LLOAD_2";
            break;
        case 33:
            result = "LLOAD_3";
            break;
        case 34:
            result = "FLOAD_0";
            break;
        case 35:
            result = "FLOAD_1";
            break;
        case 36:
            result = "FLOAD_2";
            break;
        case 37:
            result = "FLOAD_3";
            break;
        case 38:
            result = "DLOAD_0";
            break;
        case 39:
            result = "DLOAD_1";
            break;
        case 40:
            result = "DLOAD_2";
            break;
        case 41:
            result = "DLOAD_3";
            break;
        case 42:
            result = "ALOAD_0";
            break;
        case 43:
            result = "ALOAD_1";
            break;
        case 44:
            result = "ALOAD_2";
            break;
        case 45:
            result = "ALOAD_3";
            break;
        // Array element loads come one per element type: I, L, F, D, A, then B for byte or
        // boolean, C for char and S for short.
        case 46:
            result = "IALOAD";
            break;
        case 47:
            result = "LALOAD";
            break;
        case 48:
            result = "FALOAD";
            break;
        case 49:
            result = "DALOAD";
            break;
        case 50:
            result = "AALOAD";
            break;
        case 51:
            result = "BALOAD";
            break;
        case 52:
            result = "CALOAD";
            break;
        case 53:
            result = "SALOAD";
            break;
        // Stores mirror the loads 33 codes higher, so ISTORE is 21 + 33 = 54. The short forms run
        // 59 + 4 * type + slot, so ASTORE_1 is 59 + 16 + 1 = 76.
        case 54:
            result = "ISTORE";
            break;
        case 55:
            result = "LSTORE";
            break;
        case 56:
            result = "FSTORE";
            break;
        case 57:
            result = "DSTORE";
            break;
        case 58:
            result = "ASTORE";
            break;
        case 59:
            result = "ISTORE_0";
            break;
        case 60:
            result = "ISTORE_1";
            break;
        case 61:
            result = "ISTORE_2";
            break;
        case 62:
            result = "ISTORE_3";
            break;
        case 63:
            result = "LSTORE_0";
            break;
        case 64:
            result = "LSTORE_1";
            break;
        case 65:
            result = "LSTORE_2";
            break;
        case 66:
            result = "LSTORE_3";
            break;
        case 67:
            result = "FSTORE_0";
            break;
        case 68:
            result = "FSTORE_1";
            break;
        case 69:
            result = "FSTORE_2";
            break;
        case 70:
            result = "FSTORE_3";
            break;
        case 71:
            result = "DSTORE_0";
            break;
        case 72:
            result = "DSTORE_1";
            break;
        case 73:
            result = "DSTORE_2";
            break;
        case 74:
            result = "DSTORE_3";
            break;
        case 75:
            result = "ASTORE_0";
            break;
        case 76:
            result = "ASTORE_1";
            break;
        case 77:
            result = "ASTORE_2";
            break;
        case 78:
            result = "ASTORE_3";
            break;
        // Array stores also sit 33 above their loads: SASTORE is 53 + 33 = 86.
        case 79:
            result = "IASTORE";
            break;
        case 80:
            result = "LASTORE";
            break;
        case 81:
            result = "FASTORE";
            break;
        case 82:
            result = "DASTORE";
            break;
        case 83:
            result = "AASTORE";
            break;
        case 84:
            result = "BASTORE";
            break;
        case 85:
            result = "CASTORE";
            break;
        case 86:
            result = "SASTORE";
            break;
        case 87:
            result = "POP";
            break;
        case 88:
            result = "POP2";
            break;
        case 89:
            result = "DUP";
            break;
        case 90:
            result = "DUP_X1";
            break;
        case 91:
            result = "DUP_X2";
            break;
        case 92:
            result = "DUP2";
            break;
        case 93:
            result = "DUP2_X1";
            break;
        case 94:
            result = "DUP2_X2";
            break;
        case 95:
            result = "SWAP";
            break;
        // Arithmetic runs in blocks of four typed codes, 96 + 4 * operation + type. Operation is 0
        // to 5 for ADD, SUB, MUL, DIV, REM, NEG, and type is 0 to 3 for I, L, F, D. For example,
        // DMUL is 96 + 8 + 3 = 107 and LNEG is 96 + 20 + 1 = 117.
        case 96:
            result = "IADD";
            break;
        case 97:
            result = "LADD";
            break;
        case 98:
            result = "FADD";
            break;
        case 99:
            result = "DADD";
            break;
        case 100:
            result = "ISUB";
            break;
        case 101:
            result = "LSUB";
            break;
        case 102:
            result = "FSUB";
            break;
        case 103:
            result = "DSUB";
            break;
        case 104:
            result = "IMUL";
            break;
        case 105:
            result = "LMUL";
            break;
        case 106:
            result = "FMUL";
            break;
        case 107:
            result = "DMUL";
            break;
        case 108:
            result = "IDIV";
            break;
        case 109:
            result = "LDIV";
            break;
        case 110:
            result = "FDIV";
            break;
        case 111:
            result = "DDIV";
            break;
        case 112:
            result = "IREM";
            break;
        case 113:
            result = "LREM";
            break;
        case 114:
            result = "FREM";
            break;
        case 115:
            result = "DREM";
            break;
        case 116:
            result = "INEG";
            break;
        case 117:
            result = "LNEG";
            break;
        case 118:
            result = "FNEG";
            break;
        case 119:
            result = "DNEG";
            break;
        case 120:
            result = "ISHL";
            break;
        case 121:
            result = "LSHL";
            break;
        case 122:
            result = "ISHR";
            break;
        case 123:
            result = "LSHR";
            break;
        case 124:
            result = "IUSHR";
            break;
        case 125:
            result = "LUSHR";
            break;
        case 126:
            result = "IAND";
            break;
        case 127:
            result = "LAND";
            break;
        case 128:
            result = "IOR";
            break;
        case 129:
            result = "LOR";
            break;
        case 130:
            result = "IXOR";
            break;
        case 131:
            result = "LXOR";
            break;
        case 132:
            // IINC takes both the local slot and the signed amount as operands, not from the
            // stack.
            result = "IINC";
            break;
        case 133:
            // Conversions are named source2target. Codes 133 to 144 walk the I, L, F, D sources
            // with three targets each, so D2F is 133 + 3 * 3 + 2 = 144. Codes 145 to 147 narrow an
            // int to byte, char or short.
            result = "I2L";
            break;
        case 134:
            result = "I2F";
            break;
        case 135:
            result = "I2D";
            break;
        case 136:
            result = "L2I";
            break;
        case 137:
            result = "L2F";
            break;
        case 138:
            result = "L2D";
            break;
        case 139:
            result = "F2I";
            break;
        case 140:
            result = "F2L";
            break;
        case 141:
            result = "F2D";
            break;
        case 142:
            result = "D2I";
            break;
        case 143:
            result = "D2L";
            break;
        case 144:
            result = "D2F";
            break;
        case 145:
            result = "I2B";
            break;
        case 146:
            result = "I2C";
            break;
        case 147:
            result = "I2S";
            break;
        case 148:
            // These comparisons push -1, 0 or 1. The L and G float and double variants differ only
            // in whether a NaN operand gives -1 or 1.
            result = "LCMP";
            break;
        case 149:
            result = "FCMPL";
            break;
        case 150:
            result = "FCMPG";
            break;
        case 151:
            result = "DCMPL";
            break;
        case 152:
            result = "DCMPG";
            break;
        case 153:
            // Codes 153 to 158 compare one int with zero, and codes 159 to 164 apply the same six
            // tests to two ints, six codes later: IF_ICMPGT is 157 + 6 = 163.
            result = "IFEQ";
            break;
        case 154:
            result = "IFNE";
            break;
        case 155:
            result = "IFLT";
            break;
        case 156:
            result = "IFGE";
            break;
        case 157:
            result = "IFGT";
            break;
        case 158:
            result = "IFLE";
            break;
        case 159:
            result = "IF_ICMPEQ";
            break;
        case 160:
            result = "IF_ICMPNE";
            break;
        case 161:
            result = "IF_ICMPLT";
            break;
        case 162:
            result = "IF_ICMPGE";
            break;
        case 163:
            result = "IF_ICMPGT";
            break;
        case 164:
            result = "IF_ICMPLE";
            break;
        case 165:
            result = "IF_ACMPEQ";
            break;
        case 166:
            result = "IF_ACMPNE";
            break;
        case 167:
            result = "GOTO";
            break;
        case 168:
            result = "JSR";
            break;
        case 169:
            result = "RET";
            break;
        case 170:
            // The two switch instructions are followed by padded operand tables of variable
            // length. Only the opcode is looked up here, so those bytes are never examined.
            result = "TABLESWITCH";
            break;
        case 171:
            result = "LOOKUPSWITCH";
            break;
        case 172:
            // Returns use the same I, L, F, D, A order as loads, giving 172 + type, with plain
            // RETURN for void at 177.
            result = "IRETURN";
            break;
        case 173:
            result = "LRETURN";
            break;
        case 174:
            result = "FRETURN";
            break;
        case 175:
            result = "DRETURN";
            break;
        case 176:
            result = "ARETURN";
            break;
        case 177:
            result = "RETURN";
            break;
        case 178:
            result = "GETSTATIC";
            break;
        case 179:
            result = "PUTSTATIC";
            break;
        case 180:
            result = "GETFIELD";
            break;
        case 181:
            result = "PUTFIELD";
            break;
        case 182:
            result = "INVOKEVIRTUAL";
            break;
        case 183:
            result = "INVOKESPECIAL";
            break;
        case 184:
            result = "INVOKESTATIC";
            break;
        case 185:
            result = "INVOKEINTERFACE";
            break;
        // There is no case for 186, so that code reaches default and comes back as "186"; named
        // cases resume at 187.
        case 187:
            result = "NEW";
            break;
        case 188:
            result = "NEWARRAY";
            break;
        case 189:
            result = "ANEWARRAY";
            break;
        case 190:
            result = "ARRAYLENGTH";
            break;
        case 191:
            result = "ATHROW";
            break;
        case 192:
            result = "CHECKCAST";
            break;
        case 193:
            result = "INSTANCEOF";
            break;
        case 194:
            result = "MONITORENTER";
            break;
        case 195:
            result = "MONITOREXIT";
            break;
        case 196:
            result = "WIDE";
            break;
        case 197:
            result = "MULTIANEWARRAY";
            break;
        case 198:
            result = "IFNULL";
            break;
        case 199:
            result = "IFNONNULL";
            break;
        case 200:
            result = "GOTO_W";
            break;
        case 201:
            result = "JSR_W";
            break;
        // Any code without a case, such as 186, 202 to 255 or a negative value, becomes its
        // decimal text; for example, 254 gives "254".
        default:
            result = Integer.toString(opcode);
        }
        return result;
    }
}
