/*
 * Turns a linked list of Javassist instruction wrappers into a Javassist Bytecode block, and can
 * print a byte array back as a readable listing. buildByteCode walks the nodes between a head and
 * a tail and appends each instruction at its running byte offset. It also estimates operand-stack
 * height and local-slot use from each opcode. Field and invoke instructions are sized by reading
 * their descriptors out of the constant pool through getFieldSize, getInvokeSize,
 * getMethodStackDecrease and getTypeSize, which rely on the two regex patterns compiled once in
 * the static initializer. When the preferences ask for it and debug logging is on, the finished
 * code is disassembled by listCode, which decodes operands with the big-endian byte readers.
 */
package com.seldevia.fc.expr.impl.codegen.javassist;

import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.expr.impl.codegen.DfOpcodes;
import com.seldevia.fc.expr.impl.codegen.IDfLocalVariableInstr;
import com.seldevia.fc.expr.impl.codegen.IDfOpcodes;
import javassist.bytecode.Bytecode;
import javassist.bytecode.ConstPool;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * All members are static, and the package-private constructor has an empty body, so instances
 * carry no state of their own.
 */
final class DfJavassistUtil
implements IDfOpcodes {
    /**
     * Matches one field-type descriptor: any number of leading '[' followed by a primitive letter,
     * V, or an L...; class name. The whole match is group 1, so "[[Ljava/lang/String;" is one
     * value.
     */
    static final String VALUE_SIG_PATTERN_STR = "(\\[*(B|C|D|F|I|J|S|V|Z|L[^;]+;))";
    /**
     * Matches a whole method descriptor: group 1 captures the text between the parentheses and
     * group 2 the return type, so "(IJ)D" yields "IJ" and "D".
     */
    static final String METHOD_SIG_PATTERN_STR = "[(]([^)]*)[)]((\\[*(B|C|D|F|I|J|S|V|Z|L[^;]+;)))";
    /**
     * Same text as VALUE_SIG_PATTERN_STR; the static initializer compiles the argument pattern
     * from VALUE_SIG_PATTERN_STR, not from this constant.
     */
    static final String METHOD_ARGS_PATTERN_STR = "(\\[*(B|C|D|F|I|J|S|V|Z|L[^;]+;))";
    /**
     * Platform line separator placed around the listing and before the stack and locals summary in
     * the debug message.
     */
    static final String NL = System.getProperty("line.separator");
    /**
     * Compiled in the static initializer; both pattern fields stay null if compilation throws.
     */
    static Pattern METHOD_SIG_PATTERN = null;
    static Pattern METHOD_ARGS_PATTERN = null;
    /**
     * Holds the exception thrown while compiling the patterns, if any; it stays null when both
     * compile.
     */
    static Exception s_patternExc = null;

    DfJavassistUtil() {
    }

    /**
     * Emits the instructions strictly between head and tail into a new Bytecode, skipping head
     * itself and also stopping at a null link. It then sets max stack and max locals from a
     * per-opcode estimate. The estimate applies each opcode's net slot change in list order,
     * ignoring where branches go, and clamps at zero after pops. For instance, a push of 1,
     * another push of 1 and an int add give heights 1, 2, 1 and a maxStack of 2.
     */
    public static Bytecode buildByteCode(ConstPool cp, DfJavassistInstrHandle head, DfJavassistInstrHandle tail) {
        // The stack size and local count of 4 given here are replaced by setMaxStack and
        // setMaxLocals after the loop.
        Bytecode retval = new Bytecode(cp, 4, 4);
        int stackHeight = 0;
        int maxStack = 0;
        // Starts at one, so even code that touches no local variable reports one local slot.
        int maxLocals = 1;
        int bcIndex = 0;
        // Emit each instruction while tracking operand stack depth and local slots in use
        for (DfJavassistInstrHandle p = head.m_next; null != p && p != tail; p = p.m_next) {
            int opCode;
            DfJavassistInstr instr = p.m_instr;
            opCode = instr.getOpCode();
            // Each instruction receives the byte offset it will occupy, which is the sum of the
            // sizes of all instructions appended before it; the append must happen before the
            // offset is advanced.
            instr.append(retval, bcIndex);
            bcIndex += instr.getSize();
            // Case values are JVM opcode numbers. The increments follow each opcode's net effect
            // in stack slots, where a long or double value takes two slots, as getTypeSize also
            // assumes.
            switch (opCode) {
                case 8: 
                case 7: 
                case 6: 
                case 5: 
                case 4: 
                case 3: 
                case 2: 
                case 1: 
                case 0: {
                    ++stackHeight;
                    maxStack = Math.max(stackHeight, maxStack);
                    break;
                }
                case 10: 
                case 9: {
                    stackHeight += 2;
                    maxStack = Math.max(stackHeight, maxStack);
                    break;
                }
                case 13: 
                case 12: 
                case 11: {
                    ++stackHeight;
                    maxStack = Math.max(stackHeight, maxStack);
                    break;
                }
                case 15: 
                case 14: {
                    stackHeight += 2;
                    maxStack = Math.max(stackHeight, maxStack);
                    break;
                }
                case 19: 
                case 18: 
                case 17: 
                case 16: {
                    ++stackHeight;
                    maxStack = Math.max(stackHeight, maxStack);
                    break;
                }
                case 20: {
                    stackHeight += 2;
                    maxStack = Math.max(stackHeight, maxStack);
                    break;
                }
                case 21: {
                    ++stackHeight;
                    maxStack = Math.max(stackHeight, maxStack);
                    // Indexed one-slot access: the local index comes from the instruction, and
                    // index 3 needs at least 4 locals.
                    maxLocals = Math.max(maxLocals, ((IDfLocalVariableInstr)instr).getIndex() + 1);
                    break;
                }
                case 22: {
                    stackHeight += 2;
                    maxStack = Math.max(stackHeight, maxStack);
                    // A two-slot value occupies its index and the next one, so index 3 raises
                    // maxLocals to at least 5.
                    maxLocals = Math.max(maxLocals, ((IDfLocalVariableInstr)instr).getIndex() + 2);
                    break;
                }
                case 23: {
                    ++stackHeight;
                    maxStack = Math.max(stackHeight, maxStack);
                    maxLocals = Math.max(maxLocals, ((IDfLocalVariableInstr)instr).getIndex() + 1);
                    break;
                }
                case 24: {
                    stackHeight += 2;
                    maxStack = Math.max(stackHeight, maxStack);
                    maxLocals = Math.max(maxLocals, ((IDfLocalVariableInstr)instr).getIndex() + 2);
                    break;
                }
                case 25: {
                    ++stackHeight;
                    maxStack = Math.max(stackHeight, maxStack);
                    maxLocals = Math.max(maxLocals, ((IDfLocalVariableInstr)instr).getIndex() + 1);
                    break;
                }
                // These forms encode the slot in the opcode itself: opcode minus 26 is the slot,
                // so 28 means slot 2 and at least 3 locals.
                case 26: 
                case 27: 
                case 28: 
                case 29: {
                    ++stackHeight;
                    maxStack = Math.max(stackHeight, maxStack);
                    maxLocals = Math.max(maxLocals, opCode - 26 + 1);
                    break;
                }
                case 30: 
                case 31: 
                case 32: 
                case 33: {
                    stackHeight += 2;
                    maxStack = Math.max(stackHeight, maxStack);
                    // Two-slot fixed forms: opcode 32 is slot 2, which together with its second
                    // half needs 4 locals.
                    maxLocals = Math.max(maxLocals, opCode - 30 + 2);
                    break;
                }
                case 34: 
                case 35: 
                case 36: 
                case 37: {
                    ++stackHeight;
                    maxStack = Math.max(stackHeight, maxStack);
                    maxLocals = Math.max(maxLocals, opCode - 34 + 1);
                    break;
                }
                case 38: 
                case 39: 
                case 40: 
                case 41: {
                    stackHeight += 2;
                    maxStack = Math.max(stackHeight, maxStack);
                    maxLocals = Math.max(maxLocals, opCode - 38 + 2);
                    break;
                }
                case 42: 
                case 43: 
                case 44: 
                case 45: {
                    ++stackHeight;
                    maxStack = Math.max(stackHeight, maxStack);
                    maxLocals = Math.max(maxLocals, opCode - 42 + 1);
                    break;
                }
                // Pops only lower the height and never raise maxStack. The clamp keeps the height
                // from going negative when the list pops values it did not push itself.
                case 46: {
                    --stackHeight;
                    stackHeight = Math.max(stackHeight, 0);
                    break;
                }
                case 53: 
                case 52: 
                case 51: 
                case 50: 
                case 48: {
                    --stackHeight;
                    stackHeight = Math.max(stackHeight, 0);
                    break;
                }
                // Stores into an indexed local pop the value and still widen maxLocals the same
                // way loads do.
                case 54: {
                    --stackHeight;
                    stackHeight = Math.max(stackHeight, 0);
                    maxLocals = Math.max(maxLocals, ((IDfLocalVariableInstr)instr).getIndex() + 1);
                    break;
                }
                case 55: {
                    stackHeight -= 2;
                    stackHeight = Math.max(stackHeight, 0);
                    maxLocals = Math.max(maxLocals, ((IDfLocalVariableInstr)instr).getIndex() + 2);
                    break;
                }
                case 56: {
                    --stackHeight;
                    stackHeight = Math.max(stackHeight, 0);
                    maxLocals = Math.max(maxLocals, ((IDfLocalVariableInstr)instr).getIndex() + 1);
                    break;
                }
                case 57: {
                    stackHeight -= 2;
                    stackHeight = Math.max(stackHeight, 0);
                    maxLocals = Math.max(maxLocals, ((IDfLocalVariableInstr)instr).getIndex() + 2);
                    break;
                }
                case 58: {
                    --stackHeight;
                    stackHeight = Math.max(stackHeight, 0);
                    maxLocals = Math.max(maxLocals, ((IDfLocalVariableInstr)instr).getIndex() + 1);
                    break;
                }
                case 59: 
                case 60: 
                case 61: 
                case 62: {
                    --stackHeight;
                    stackHeight = Math.max(stackHeight, 0);
                    // The slot is opcode minus 59, so 61 writes slot 2 and needs 3 locals.
                    maxLocals = Math.max(maxLocals, opCode - 59 + 1);
                    break;
                }
                case 63: 
                case 64: 
                case 65: 
                case 66: {
                    stackHeight -= 2;
                    stackHeight = Math.max(stackHeight, 0);
                    // The slot is opcode minus 63, plus its second half: 65 covers slots 2 and 3,
                    // so 4 locals.
                    maxLocals = Math.max(maxLocals, opCode - 63 + 2);
                    break;
                }
                case 67: 
                case 68: 
                case 69: 
                case 70: {
                    --stackHeight;
                    stackHeight = Math.max(stackHeight, 0);
                    maxLocals = Math.max(maxLocals, opCode - 67 + 1);
                    break;
                }
                case 71: 
                case 72: 
                case 73: 
                case 74: {
                    stackHeight -= 2;
                    stackHeight = Math.max(stackHeight, 0);
                    maxLocals = Math.max(maxLocals, opCode - 71 + 2);
                    break;
                }
                case 75: 
                case 76: 
                case 77: 
                case 78: {
                    --stackHeight;
                    stackHeight = Math.max(stackHeight, 0);
                    maxLocals = Math.max(maxLocals, opCode - 75 + 1);
                    break;
                }
                case 79: {
                    // Three values are popped here: array reference, index and a one-slot value.
                    // An array store names no local, so maxLocals stays as it is.
                    stackHeight -= 3;
                    stackHeight = Math.max(stackHeight, 0);
                    break;
                }
                // Array reference, index and a two-slot value make four slots popped.
                case 80: {
                    stackHeight -= 4;
                    stackHeight = Math.max(stackHeight, 0);
                    break;
                }
                case 81: {
                    stackHeight -= 3;
                    stackHeight = Math.max(stackHeight, 0);
                    break;
                }
                case 82: {
                    stackHeight -= 4;
                    stackHeight = Math.max(stackHeight, 0);
                    break;
                }
                case 83: {
                    stackHeight -= 3;
                    stackHeight = Math.max(stackHeight, 0);
                    break;
                }
                case 84: {
                    stackHeight -= 3;
                    stackHeight = Math.max(stackHeight, 0);
                    break;
                }
                case 85: {
                    stackHeight -= 3;
                    stackHeight = Math.max(stackHeight, 0);
                    break;
                }
                case 86: {
                    stackHeight -= 3;
                    stackHeight = Math.max(stackHeight, 0);
                    break;
                }
                case 87: {
                    --stackHeight;
                    stackHeight = Math.max(stackHeight, 0);
                    break;
                }
                case 88: {
                    stackHeight -= 2;
                    stackHeight = Math.max(stackHeight, 0);
                    break;
                }
                // This group adds one slot and the next adds two, raising maxStack like any other
                // push.
                case 89: 
                case 90: 
                case 91: {
                    ++stackHeight;
                    maxStack = Math.max(stackHeight, maxStack);
                    break;
                }
                case 94: 
                case 93: 
                case 92: {
                    stackHeight += 2;
                    maxStack = Math.max(stackHeight, maxStack);
                    break;
                }
                case 96: {
                    --stackHeight;
                    stackHeight = Math.max(stackHeight, 0);
                    break;
                }
                case 97: {
                    stackHeight -= 2;
                    stackHeight = Math.max(stackHeight, 0);
                    break;
                }
                case 98: {
                    --stackHeight;
                    stackHeight = Math.max(stackHeight, 0);
                    break;
                }
                case 99: {
                    stackHeight -= 2;
                    stackHeight = Math.max(stackHeight, 0);
                    break;
                }
                case 100: {
                    --stackHeight;
                    stackHeight = Math.max(stackHeight, 0);
                    break;
                }
                case 101: {
                    stackHeight -= 2;
                    stackHeight = Math.max(stackHeight, 0);
                    break;
                }
                case 102: {
                    --stackHeight;
                    stackHeight = Math.max(stackHeight, 0);
                    break;
                }
                case 103: {
                    stackHeight -= 2;
                    stackHeight = Math.max(stackHeight, 0);
                    break;
                }
                case 104: {
                    --stackHeight;
                    stackHeight = Math.max(stackHeight, 0);
                    break;
                }
                case 105: {
                    stackHeight -= 2;
                    stackHeight = Math.max(stackHeight, 0);
                    break;
                }
                case 106: {
                    --stackHeight;
                    stackHeight = Math.max(stackHeight, 0);
                    break;
                }
                case 107: {
                    stackHeight -= 2;
                    stackHeight = Math.max(stackHeight, 0);
                    break;
                }
                case 108: {
                    --stackHeight;
                    stackHeight = Math.max(stackHeight, 0);
                    break;
                }
                case 109: {
                    stackHeight -= 2;
                    stackHeight = Math.max(stackHeight, 0);
                    break;
                }
                case 110: {
                    --stackHeight;
                    stackHeight = Math.max(stackHeight, 0);
                    break;
                }
                case 111: {
                    stackHeight -= 2;
                    stackHeight = Math.max(stackHeight, 0);
                    break;
                }
                case 112: {
                    --stackHeight;
                    stackHeight = Math.max(stackHeight, 0);
                    break;
                }
                case 113: {
                    stackHeight -= 2;
                    stackHeight = Math.max(stackHeight, 0);
                    break;
                }
                case 114: {
                    --stackHeight;
                    stackHeight = Math.max(stackHeight, 0);
                    break;
                }
                case 115: {
                    stackHeight -= 2;
                    stackHeight = Math.max(stackHeight, 0);
                    break;
                }
                case 120: 
                case 121: 
                case 122: 
                case 123: 
                case 124: 
                case 125: {
                    --stackHeight;
                    stackHeight = Math.max(stackHeight, 0);
                    break;
                }
                case 126: {
                    --stackHeight;
                    stackHeight = Math.max(stackHeight, 0);
                    break;
                }
                case 127: {
                    stackHeight -= 2;
                    stackHeight = Math.max(stackHeight, 0);
                    break;
                }
                case 128: {
                    --stackHeight;
                    stackHeight = Math.max(stackHeight, 0);
                    break;
                }
                case 129: {
                    stackHeight -= 2;
                    stackHeight = Math.max(stackHeight, 0);
                    break;
                }
                case 130: {
                    --stackHeight;
                    stackHeight = Math.max(stackHeight, 0);
                    break;
                }
                case 131: {
                    stackHeight -= 2;
                    stackHeight = Math.max(stackHeight, 0);
                    break;
                }
                case 133: {
                    ++stackHeight;
                    maxStack = Math.max(stackHeight, maxStack);
                    break;
                }
                case 135: {
                    ++stackHeight;
                    maxStack = Math.max(stackHeight, maxStack);
                    break;
                }
                case 137: 
                case 136: {
                    --stackHeight;
                    stackHeight = Math.max(stackHeight, 0);
                    break;
                }
                case 141: 
                case 140: {
                    ++stackHeight;
                    maxStack = Math.max(stackHeight, maxStack);
                    break;
                }
                case 142: {
                    --stackHeight;
                    stackHeight = Math.max(stackHeight, 0);
                    break;
                }
                case 144: {
                    --stackHeight;
                    stackHeight = Math.max(stackHeight, 0);
                    break;
                }
                case 148: {
                    stackHeight -= 3;
                    stackHeight = Math.max(stackHeight, 0);
                    break;
                }
                case 150: 
                case 149: {
                    --stackHeight;
                    stackHeight = Math.max(stackHeight, 0);
                    break;
                }
                case 152: 
                case 151: {
                    stackHeight -= 3;
                    stackHeight = Math.max(stackHeight, 0);
                    break;
                }
                case 158: 
                case 153: 
                case 154: 
                case 155: 
                case 156: 
                case 157: {
                    --stackHeight;
                    stackHeight = Math.max(stackHeight, 0);
                    break;
                }
                case 159: 
                case 160: 
                case 161: 
                case 162: 
                case 163: 
                case 164: 
                case 165: 
                case 166: {
                    stackHeight -= 2;
                    stackHeight = Math.max(stackHeight, 0);
                    break;
                }
                case 168: {
                    ++stackHeight;
                    maxStack = Math.max(stackHeight, maxStack);
                    break;
                }
                case 170: 
                case 171: {
                    --stackHeight;
                    stackHeight = Math.max(stackHeight, 0);
                    break;
                }
                case 172: {
                    --stackHeight;
                    stackHeight = Math.max(stackHeight, 0);
                    break;
                }
                case 173: {
                    stackHeight -= 2;
                    stackHeight = Math.max(stackHeight, 0);
                    break;
                }
                case 174: {
                    --stackHeight;
                    stackHeight = Math.max(stackHeight, 0);
                    break;
                }
                case 175: {
                    stackHeight -= 2;
                    stackHeight = Math.max(stackHeight, 0);
                    break;
                }
                case 176: {
                    --stackHeight;
                    stackHeight = Math.max(stackHeight, 0);
                    break;
                }
                // Pushes the field's value, whose width comes from its descriptor in the constant
                // pool: a double or long field adds 2 and any other field adds 1.
                case 178: {
                    int size = DfJavassistUtil.getFieldSize(cp, instr);
                    stackHeight += size;
                    maxStack = Math.max(stackHeight, maxStack);
                    break;
                }
                case 179: {
                    int size = DfJavassistUtil.getFieldSize(cp, instr);
                    stackHeight -= size;
                    stackHeight = Math.max(stackHeight, 0);
                    break;
                }
                // Pops the object reference and pushes the field value. A one-slot field leaves
                // the height unchanged and a two-slot field raises it by one.
                case 180: {
                    int size = DfJavassistUtil.getFieldSize(cp, instr);
                    stackHeight = stackHeight + size - 1;
                    maxStack = Math.max(stackHeight, maxStack);
                    break;
                }
                // Pops the value plus the object reference, so a two-slot field lowers the height
                // by 3.
                case 181: {
                    int size = DfJavassistUtil.getFieldSize(cp, instr);
                    stackHeight = stackHeight - size - 1;
                    stackHeight = Math.max(stackHeight, 0);
                    break;
                }
                // getInvokeSize returns the slots consumed by arguments and receiver minus the
                // slots produced by the return value, so it can be negative. A non-static call
                // with descriptor (IJ)D gives 1 + 3 - 2 = 2 down. A static ()J gives 0 + 0 - 2, so
                // the height rises by 2.
                case 182: 
                case 183: 
                case 184: 
                case 185: {
                    int size = DfJavassistUtil.getInvokeSize(cp, instr);
                    stackHeight -= size;
                    stackHeight = Math.max(stackHeight, 0);
                    // maxStack is checked after the clamp because a negative size makes this case
                    // grow the stack.
                    maxStack = Math.max(stackHeight, maxStack);
                    break;
                }
                case 187: {
                    ++stackHeight;
                    maxStack = Math.max(stackHeight, maxStack);
                    break;
                }
                case 195: 
                case 194: {
                    --stackHeight;
                    stackHeight = Math.max(stackHeight, 0);
                    break;
                }
                // The instruction's byte at position 3 is taken as the dimension count. That many
                // counts are popped and one reference is pushed, so 3 dimensions give a net change
                // of -2.
                case 197: {
                    int dims = ((DfJavassistInstrList.MultiByteInstr)instr).getByte(3);
                    stackHeight = stackHeight - dims + 1;
                    stackHeight = Math.max(stackHeight, 0);
                    maxStack = Math.max(stackHeight, maxStack);
                    break;
                }
                case 199: 
                case 198: {
                    --stackHeight;
                    stackHeight = Math.max(stackHeight, 0);
                    break;
                }
                case 201: {
                    ++stackHeight;
                    maxStack = Math.max(stackHeight, maxStack);
                    break;
                }
                // Any opcode without a case leaves both the height and the local count unchanged.
                default: {
                    break;
                }
            }
        }
        retval.setMaxLocals(maxLocals);
        retval.setMaxStack(maxStack);
        // The listing is built only when one of the two logging preferences is set and debug is
        // enabled, so the disassembly cost is skipped otherwise.
        if (DfJavassistUtil.shouldLogValidationExprCode() && DfLogger.isDebugEnabled(DfJavassistUtil.class)) {
            StringBuffer b = new StringBuffer(512);
            b.append(DfJavassistUtil.NL).append(DfJavassistUtil.listCode(retval.get(), cp)).append(DfJavassistUtil.NL).append("Stack: ").append(maxStack).append("; Locals: ").append(maxLocals);
            DfLogger.debug(DfJavassistUtil.class, b.toString(), new String[0], null);
        }
        return retval;
    }

    /**
     * True when either the code-only or the log-everything validation preference is set.
     */
    private static boolean shouldLogValidationExprCode() {
        DfPreferences preferences = DfPreferences.getInstance();
        boolean retval = preferences.getLogValidationExprCode() || preferences.getLogValidationExprAll();
        return retval;
    }

    /**
     * Walks the byte array and writes one line per instruction as offset: mnemonic operands, with
     * the mnemonic text coming from DfOpcodes.toString. Each case advances i past the operand
     * bytes it consumes, so the loop's ++i lands on the next opcode. Opcodes without a case print
     * the mnemonic alone.
     */
    public static String listCode(byte[] code, ConstPool cp) {
        int len = code.length;
        // Capacity guess of sixteen characters per byte of code.
        StringBuffer b = new StringBuffer(len << 4);
        String nl = System.getProperty("line.separator");
        // Set by the wide prefix and consumed by the following instruction, which then reads wider
        // operands.
        boolean wide = false;
        for (int i = 0; i < len; ++i) {
            // Masking turns the signed Java byte into 0..255 so that opcodes above 127 match their
            // cases.
            int opCode = code[i] & 255;
            b.append(i).append(": ").append(DfOpcodes.toString(opCode));
            // Any RuntimeException while decoding operands, such as reading past the end of the
            // array, is caught per instruction so the rest of the listing still prints.
            try {
                int temp1;
                int temp2;
                switch (opCode) {
                    // The operand is one signed byte and prints as a signed number.
                    case 16: {
                        ++i;
                        b.append(" ").append(code[i]);
                        break;
                    }
                    // The operand is a signed two-byte big-endian value at i+1 and i+2.
                    case 17: {
                        b.append(" ").append(DfJavassistUtil.toSignedShort(code, i + 1));
                        i += 2;
                        break;
                    }
                    // One unsigned byte constant-pool index, shown as the text of that pool entry.
                    case 18: {
                        ++i;
                        b.append(" ").append(DfJavassistUtil.getConstPoolValueStr(cp, DfJavassistUtil.toUnsignedByte(code, i)));
                        break;
                    }
                    // Two-byte constant-pool index, shown as the text of that pool entry.
                    case 19: 
                    case 20: {
                        b.append(" ").append(DfJavassistUtil.getConstPoolValueStr(cp, DfJavassistUtil.toUnsignedShort(code, i + 1)));
                        i += 2;
                        break;
                    }
                    // Local-variable operand: one unsigned byte normally, or two bytes after a
                    // wide prefix.
                    case 21: 
                    case 22: 
                    case 23: 
                    case 24: 
                    case 25: 
                    case 54: 
                    case 55: 
                    case 56: 
                    case 57: 
                    case 58: {
                        b.append(" ");
                        if (wide) {
                            b.append(DfJavassistUtil.toUnsignedShort(code, i + 1));
                            i += 2;
                            break;
                        }
                        ++i;
                        b.append(DfJavassistUtil.toUnsignedByte(code, i));
                        break;
                    }
                    // Two operands, a local index and a signed increment. After a wide prefix both
                    // are two bytes wide (four operand bytes); otherwise each is one byte.
                    case 132: {
                        b.append(" ");
                        if (wide) {
                            b.append(DfJavassistUtil.toUnsignedShort(code, i + 1)).append(" ").append(DfJavassistUtil.toSignedShort(code, i + 3));
                            i += 4;
                            break;
                        }
                        b.append(DfJavassistUtil.toUnsignedByte(code, i + 1)).append(" ").append(code[i + 2]);
                        i += 2;
                        break;
                    }
                    // Branches print the absolute target, which is the instruction's own offset
                    // plus the signed offset: at offset 10 with offset -4 the target is 6.
                    case 153: 
                    case 154: 
                    case 155: 
                    case 156: 
                    case 157: 
                    case 158: 
                    case 159: 
                    case 160: 
                    case 161: 
                    case 162: 
                    case 163: 
                    case 164: 
                    case 165: 
                    case 166: 
                    case 167: 
                    case 168: {
                        b.append(" ").append(i + DfJavassistUtil.toSignedShort(code, i + 1));
                        i += 2;
                        break;
                    }
                    case 169: {
                        b.append(" ");
                        if (wide) {
                            ++i;
                            b.append(DfJavassistUtil.toUnsignedByte(code, i));
                            break;
                        }
                        b.append(DfJavassistUtil.toUnsignedShort(code, i + 1));
                        i += 2;
                        break;
                    }
                    // Operands begin at the next multiple of four after the opcode: an opcode at 5
                    // moves i to 8, and one at 8 moves it to 12. Then come default, low and high,
                    // followed by one jump offset per value from low to high.
                    case 170: {
                        i = (i & -4) + 4;
                        b.append(" ").append(DfJavassistUtil.toSignedInt(code, i));
                        i += 4;
                        temp1 = DfJavassistUtil.toSignedInt(code, i);
                        b.append(" ").append(temp1);
                        i += 4;
                        temp2 = DfJavassistUtil.toSignedInt(code, i);
                        b.append(" ").append(temp2);
                        i += 4;
                        // Each entry line shows the case value j and its raw jump offset, not an
                        // absolute target.
                        for (int j = temp1; j <= temp2; ++j) {
                            b.append(nl).append("\t").append(j).append(": ").append(DfJavassistUtil.toSignedInt(code, i));
                            i += 4;
                        }
                        // no break: continues into the lookupswitch handling below
                    }
                    // Same alignment, then the default offset and the pair count. Each pair prints
                    // as a match value and a raw offset, and the default prints last.
                    case 171: {
                        i = (i & -4) + 4;
                        temp1 = DfJavassistUtil.toSignedInt(code, i);
                        i += 4;
                        temp2 = DfJavassistUtil.toSignedInt(code, i);
                        i += 4;
                        for (int j = 0; j <= temp2; ++j) {
                            b.append(nl).append("\t").append(DfJavassistUtil.toSignedInt(code, i)).append(": ").append(DfJavassistUtil.toSignedInt(code, i + 4));
                            i += 8;
                        }
                        b.append(nl).append("\tDef: ").append(temp1);
                        break;
                    }
                    // Member-reference and object-creation operands: a two-byte constant-pool
                    // index at i+1, shown as the pool entry's text.
                    case 178: 
                    case 179: 
                    case 180: 
                    case 181: 
                    case 182: 
                    case 183: 
                    case 184: 
                    case 185: 
                    case 187: {
                        b.append(" ").append(DfJavassistUtil.getConstPoolValueStr(cp, DfJavassistUtil.toUnsignedShort(code, i + 1)));
                        i += 2;
                        break;
                    }
                    // One unsigned byte operand.
                    case 188: {
                        ++i;
                        b.append(" ").append(DfJavassistUtil.toUnsignedByte(code, i));
                        break;
                    }
                    case 189: 
                    case 192: 
                    case 193: 
                    case 197: {
                        b.append(" ").append(DfJavassistUtil.getConstPoolValueStr(cp, DfJavassistUtil.toUnsignedShort(code, i)));
                        i += 2;
                        break;
                    }
                    // Only sets the flag; the prefix itself has no operands.
                    case 196: {
                        wide = true;
                        break;
                    }
                    case 198: 
                    case 199: {
                        b.append(" ").append(DfJavassistUtil.toSignedShort(code, i));
                        i += 2;
                        break;
                    }
                    case 200: 
                    case 201: {
                        b.append(" ").append(DfJavassistUtil.toSignedInt(code, i));
                        i += 4;
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }
            catch (RuntimeException e) {
                // The error text is appended to the current line in place of the rest of its
                // operands.
                b.append(" [ERROR: ").append(e.toString()).append("]");
            }
            // The flag lasts for exactly one instruction after the prefix.
            if (wide && opCode != 196) {
                wide = false;
            }
            b.append(nl);
        }
        return b.toString();
    }

    /**
     * Byte at start as a value from 0 to 255.
     */
    static int toUnsignedByte(byte[] code, int start) {
        return code[start] & 255;
    }

    /**
     * Big-endian unsigned 16-bit value: bytes 0xFF 0xFE give 65534.
     */
    static int toUnsignedShort(byte[] code, int start) {
        return ((code[start] & 255) << 8) + (code[start + 1] & 255);
    }

    /**
     * Big-endian unsigned 32-bit value. The mask binds after the additions, so the int sum is
     * sign-extended to long and then cut to 32 bits: four 0xFF bytes give 4294967295 instead of
     * -1.
     */
    static long toUnsignedLong(byte[] code, int start) {
        return 0xFFFFFFFFL & ((code[start] & 255) << 24) + ((code[start + 1] & 255) << 16) + ((code[start + 2] & 255) << 8) + (code[start + 3] & 255);
    }

    /**
     * Big-endian signed 16-bit value. The high byte keeps its sign, so 0xFF 0xFE gives -256 + 254
     * = -2.
     */
    static int toSignedShort(byte[] code, int start) {
        return (code[start] << 8) + (code[start + 1] & 255);
    }

    /**
     * Big-endian signed 32-bit value; only the top byte keeps its sign.
     */
    static int toSignedInt(byte[] code, int start) {
        return (code[start] << 24) + ((code[start + 1] & 255) << 16) + ((code[start + 2] & 255) << 8) + (code[start + 3] & 255);
    }

    /**
     * Text of the constant-pool entry at index, as produced by DfJavassistConstantPool's lookup
     * and its toString.
     */
    static String getConstPoolValueStr(ConstPool cp, int index) {
        return DfJavassistConstantPool.getConstantPoolValue(cp, index).toString();
    }

    /**
     * Follows the instruction's constant-pool index to a field reference, then to its
     * name-and-type entry and its descriptor string, and returns that descriptor's slot width.
     */
    static int getFieldSize(ConstPool cp, DfJavassistInstr instr) {
        int temp = instr.getCpIndex();
        temp = cp.getFieldrefNameAndType(temp);
        temp = cp.getNameAndTypeDescriptor(temp);
        String desc = cp.getUtf8Info(temp);
        return DfJavassistUtil.getTypeSize(desc);
    }

    /**
     * Resolves the call descriptor through an interface-method reference for 185 or a method
     * reference for 182 to 184. It adds one receiver slot for every opcode except 184.
     */
    static int getInvokeSize(ConstPool cp, DfJavassistInstr instr) {
        int opCode = instr.getOpCode();
        int temp = instr.getCpIndex();
        // 184 takes no receiver, so its delta is 0; the other opcodes pop an object reference as
        // well.
        int delta = opCode == 184 ? 0 : 1;
        switch (opCode) {
            case 185: {
                temp = cp.getInterfaceMethodrefNameAndType(temp);
                break;
            }
            case 182: 
            case 183: 
            case 184: {
                temp = cp.getMethodrefNameAndType(temp);
            }
        }
        // For opcodes other than 182 to 185, the index would be used as a name-and-type index
        // directly; buildByteCode calls this method only for those four.
        temp = cp.getNameAndTypeDescriptor(temp);
        String desc = cp.getUtf8Info(temp);
        return delta + DfJavassistUtil.getMethodStackDecrease(desc);
    }

    /**
     * Returns argument slots minus return slots for a method descriptor, and throws if the
     * descriptor does not match. (ILjava/lang/String;J)V gives 1 + 1 + 2 - 0 = 4, and ()D gives
     * -2.
     */
    static int getMethodStackDecrease(String desc) {
        int retval = 0;
        Matcher m = METHOD_SIG_PATTERN.matcher(desc);
        if (!m.find()) {
            throw new RuntimeException("Could not recognize siganture: " + desc);
        }
        // Group 2 is the return type; void counts as 0.
        retval -= DfJavassistUtil.getTypeSize(m.group(2));
        String args = m.group(1);
        // The loop body is empty: each find of one argument descriptor adds its width in the
        // update clause, and an empty argument list adds nothing.
        for (m = METHOD_ARGS_PATTERN.matcher(args); m.find(); retval += DfJavassistUtil.getTypeSize(m.group(1))) {
        }
        return retval;
    }

    /**
     * Width in stack slots of a type descriptor, judged from its first character only, so any
     * array such as "[J" counts as one reference slot. An empty string throws from charAt.
     */
    static int getTypeSize(String desc) {
        int retval = 0;
        switch (desc.charAt(0)) {
            case 'B': 
            case 'C': 
            case 'F': 
            case 'I': 
            case 'L': 
            case 'S': 
            case 'Z': 
            case '[': {
                retval = 1;
                break;
            }
            case 'D': 
            case 'J': {
                retval = 2;
                break;
            }
            case 'V': {
                retval = 0;
                break;
            }
            // Unknown leading characters are rejected rather than sized.
            default: {
                throw new RuntimeException("Could not recognize type signature: " + desc);
            }
        }
        return retval;
    }

    static {
        // Compiles both patterns once when the class loads. A failure is recorded instead of
        // thrown, so loading the class does not fail.
        try {
            METHOD_SIG_PATTERN = Pattern.compile(METHOD_SIG_PATTERN_STR);
            METHOD_ARGS_PATTERN = Pattern.compile(VALUE_SIG_PATTERN_STR);
        }
        catch (Exception e) {
            s_patternExc = e;
        }
    }

}
