package com.seldevia.fc.expr.impl.lang.docbasic.codegen;

import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.expr.DfExprReturnType;
import com.seldevia.fc.expr.impl.codegen.DfInstrListHandlePair;
import com.seldevia.fc.expr.impl.codegen.ICodeGenContext;
import com.seldevia.fc.expr.impl.codegen.IDfCodeGenerator;
import com.seldevia.fc.expr.impl.codegen.IDfConstantPool;
import com.seldevia.fc.expr.impl.codegen.IDfInstr;
import com.seldevia.fc.expr.impl.codegen.IDfInstrHandle;
import com.seldevia.fc.expr.impl.codegen.IDfInstrList;
import com.seldevia.fc.expr.impl.codegen.IDfInstrListHandlePair;
import com.seldevia.fc.expr.impl.codegen.IDfLocalVariableInstr;
import com.seldevia.fc.expr.impl.invoke.IDfInvocationArgsInternal;
import com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbArray;
import com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns;
import com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltInInfo;
import com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil;
import com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

/**
 * The working state of the Docbasic code generator while it walks one expression tree, and the
 * code it emits. The expression becomes the body of a static method that takes the invocation
 * arguments in local 0. Every value on the operand stack is a DfDbVariant: literals are made with
 * DfDbVariant's factories, operators are DfDbVariant methods, functions are DfDbBuiltIns methods.
 *
 * <p>Each attribute the expression reads gets a local (1, 2, ... in the order of first use),
 * loaded by setup code at the start of the method: a DfDbVariant for a single-valued attribute,
 * a DfDbArray for a repeating one. Block locals (the counters of ANY and ALL) are numbered
 * within their blocks and moved past the attribute locals once all attributes are known.</p>
 */
final class DfDbCodeGenState implements IDfDbCodeGenConstants {

    /**
     * Class names are in the dotted form getName gives; the *_SIG constants are JVM descriptors.
     */
    private static final String VARIANT = DfDbVariant.class.getName();

    private static final String ARRAY = DfDbArray.class.getName();

    private static final String BUILTINS = DfDbBuiltIns.class.getName();

    private static final String RUNTIME_UTIL = DfDbRuntimeUtil.class.getName();

    private static final String VARIANT_SIG = DfDbRuntimeUtil.classToSignature(DfDbVariant.class);

    private static final String ARRAY_SIG = DfDbRuntimeUtil.classToSignature(DfDbArray.class);

    /**
     * A binary operator is an instance method of the left operand that takes the right one. Left
     * is pushed first, so a + b runs a.plus(b).
     */
    private static final String BINARY_OP_SIG = "(" + VARIANT_SIG + ")" + VARIANT_SIG;

    /** The local that holds the invocation arguments. */
    private static final int ARGS_LOCAL = 0;

    private final ICodeGenContext m_context;

    private final DfDbCodeGenHelper m_helper;

    private final DfExprReturnType m_returnType;

    private final IDfCodeGenerator m_codeGen;

    /**
     * One pool view serves the whole expression, and every index it gives belongs to the context's
     * class.
     */
    private final IDfConstantPool m_cp;

    /**
     * The method's main list; sub-state lists end up moved into it.
     */
    private final IDfInstrList m_instrList;

    private final Stack m_subStates = new Stack();

    /**
     * The innermost open comparison is on top, and ANY and ALL attach to it.
     */
    private final Stack m_relationalInfos = new Stack();

    /**
     * Each entry is the block local count when its block was opened.
     */
    private final Stack m_blockStarts = new Stack();

    /** Attribute name to DfDbReferencedAttr, in the order of first use. */
    private final Map m_referencedAttrs = new LinkedHashMap();

    /** The instructions that name a block local, to be moved by fixupBlockLocals. */
    private final List m_blockLocalInstrs = new ArrayList();

    /**
     * The block locals in use right now. m_nMaxBlockLocals keeps the peak over the whole
     * expression, which sizes the frame.
     */
    private int m_nBlockLocals;

    private int m_nMaxBlockLocals;

    DfDbCodeGenState(ICodeGenContext context, DfDbCodeGenHelper helper, DfExprReturnType returnType) {
        m_context = context;
        m_helper = helper;
        m_returnType = returnType;
        m_codeGen = context.getGenerator();
        m_cp = context.createConstantPool();
        m_instrList = m_codeGen.createInstrList();
    }

    // ---------------------------------------------------------------- sub-states and blocks

    void pushSubState(DfDbSubState subState) {
        m_subStates.push(subState);
    }

    DfDbSubState popSubState() {
        if (m_subStates.isEmpty()) {
            // An empty stack here means pushes and pops are out of step.
            throw new DfDbCodeGenException(DfDbCodeGenException.INSTR_LIST_STACK_SIZE_ERR_KEY);
        }
        return (DfDbSubState) m_subStates.pop();
    }

    DfDbSubState getTopSubState() {
        return m_subStates.isEmpty() ? null : (DfDbSubState) m_subStates.peek();
    }

    void pushRelationalInfo(DfDbRelationalInfo info) {
        m_relationalInfos.push(info);
    }

    DfDbRelationalInfo popRelationalInfo() {
        // Stack.pop throws EmptyStackException when no comparison is open.
        return (DfDbRelationalInfo) m_relationalInfos.pop();
    }

    /** Opens a scope of block locals; the locals allocated in it are free again at endBlock. */
    void startBlock() {
        m_blockStarts.push(new Integer(m_nBlockLocals));
    }

    void endBlock() {
        // Locals freed here are reused by the next block. Two sibling ANY comparisons both get
        // counter 0; one nested in another gets 1.
        m_nBlockLocals = ((Integer) m_blockStarts.pop()).intValue();
    }

    /** The list code goes into now: that of the innermost sub-state with a list of its own. */
    private IDfInstrList getTopInstrList() {
        // Sub-states with a null list write into the list below them. The method's main list is
        // the last resort.
        for (int i = m_subStates.size() - 1; i >= 0; i--) {
            IDfInstrList il = ((DfDbSubState) m_subStates.get(i)).getInstrList();
            if (il != null) {
                return il;
            }
        }
        return m_instrList;
    }

    IDfInstrHandle generateNOP() {
        return getTopInstrList().appendNOP();
    }

    IDfInstrHandle getEndOfTopInstrList() {
        return getTopInstrList().getHandleToCurrentLastInstr();
    }

    /** Moves the instructions in front of the handle; returns the first of them. */
    IDfInstrHandle insertInstrs(IDfInstrList instrList, IDfInstrHandle before) {
        return getTopInstrList().insert(instrList, before);
    }

    void appendInstrs(IDfInstrList instrList) {
        getTopInstrList().appendToBack(instrList);
    }

    void generateLoadNull() {
        getTopInstrList().appendAConstNull();
    }

    // ---------------------------------------------------------------- literals

    void pushVariant(short v) {
        IDfInstrList il = getTopInstrList();
        il.appendIConst(v, m_cp);
        invokeStatic(il, VARIANT, "createVariant", "(S)" + VARIANT_SIG);
    }

    void pushVariant(int v) {
        IDfInstrList il = getTopInstrList();
        il.appendIConst(v, m_cp);
        invokeStatic(il, VARIANT, "createVariant", "(I)" + VARIANT_SIG);
    }

    void pushVariant(float v) {
        IDfInstrList il = getTopInstrList();
        // Only +0.0f, 1.0f and 2.0f have fconst forms. 1 / v > 0 tells +0.0f from -0.0f, whose
        // reciprocal is -Infinity, so -0.0f goes through the pool and keeps its sign. && binds
        // before ||.
        if (v == 0.0f && 1 / v > 0 || v == 1.0f || v == 2.0f) {
            il.appendFConst(v);
        }
        else {
            il.appendLDC(m_cp.addFloat(v));
        }
        invokeStatic(il, VARIANT, "createVariant", "(F)" + VARIANT_SIG);
    }

    void pushVariant(double v) {
        IDfInstrList il = getTopInstrList();
        // dconst covers only +0.0 and 1.0; the same sign test keeps -0.0 in the pool.
        if (v == 0.0 && 1 / v > 0 || v == 1.0) {
            il.appendDConst(v);
        }
        else {
            il.appendLDC2_W(m_cp.addDouble(v));
        }
        invokeStatic(il, VARIANT, "createVariant", "(D)" + VARIANT_SIG);
    }

    void pushVariant(boolean v) {
        // Booleans use the shared TRUE and FALSE fields instead of a factory call.
        getStatic(getTopInstrList(), v ? "TRUE" : "FALSE");
    }

    void pushVariant(String v) {
        IDfInstrList il = getTopInstrList();
        il.appendLDC(m_cp.addString(v));
        invokeStatic(il, VARIANT, "createVariant", "(Ljava/lang/String;)" + VARIANT_SIG);
    }

    /** Pushes a Date variant: new Date(millis) handed to DfDbVariant.createDateVariant. */
    void pushVariant(Date v) {
        IDfInstrList il = getTopInstrList();
        // new leaves an uninitialized reference. dup keeps a copy because <init> consumes one, so
        // one initialized Date is left for createDateVariant.
        il.appendNew(m_cp.addClass(Date.class.getName()));
        il.appendDup();
        // The instant is fixed at generation time as a long entry (two pool slots) loaded by
        // ldc2_w. A fresh Date is built on every run.
        il.appendLDC2_W(m_cp.addLong(v.getTime()));
        il.appendInvokeSpecial(m_cp.addMethodRef(Date.class.getName(), "<init>", "(J)V"));
        invokeStatic(il, VARIANT, "createDateVariant", "(Ljava/util/Date;)" + VARIANT_SIG);
    }

    void pushVariantNull() {
        getStatic(getTopInstrList(), "NULL");
    }

    void pushVariantEmpty() {
        getStatic(getTopInstrList(), "EMPTY");
    }

    void pushVariantNothing() {
        getStatic(getTopInstrList(), "NOTHING");
    }

    // ---------------------------------------------------------------- operators

    /** Applies the operator to the operand (bUnary) or the two operands on the stack. */
    void generateOpInstr(int opKind, boolean bUnary) {
        IDfInstrList il = getTopInstrList();
        if (bUnary) {
            // OP_MINUS and OP_PLUS serve both arities, and bUnary picks which. OP_NOT has no
            // binary form and throws below.
            switch (opKind) {
                case OP_NOT:
                    invokeVirtual(il, VARIANT, "not", "()" + VARIANT_SIG);
                    return;
                case OP_MINUS:
                    invokeVirtual(il, VARIANT, "unaryMinus", "()" + VARIANT_SIG);
                    return;
                case OP_PLUS:
                    // Unary plus leaves the variant as it is, so no code is emitted.
                    return;
                default:
                    throw new DfDbCodeGenException(DfDbCodeGenException.UNRECOGNIZED_OPERATOR_ID_KEY, Integer.toString(opKind));
            }
        }
        // The stack holds left, then right. The call consumes both and leaves one variant.
        invokeVirtual(il, VARIANT, getOpMethodName(opKind), BINARY_OP_SIG);
    }

    /** The DfDbVariant method of a binary operator. */
    private static String getOpMethodName(int opKind) {
        switch (opKind) {
            case OP_XOR: return "xor";
            case OP_EQV: return "eqv";
            case OP_IMP: return "imp";
            case OP_OR: return "or";
            case OP_AND: return "and";
            case OP_LIKE: return "like";
            case OP_IS: return "is";
            case OP_IS_NOT: return "isNot";
            case OP_MOD: return "mod";
            case OP_EXP: return "power";
            case OP_CONCAT: return "concat";
            case OP_MULT: return "multiplyBy";
            case OP_MINUS: return "minus";
            case OP_PLUS: return "plus";
            case OP_EQ: return "equal";
            case OP_NE: return "notEqual";
            case OP_LT: return "lessThan";
            case OP_GT: return "greaterThan";
            case OP_LE: return "lessThanOrEqual";
            case OP_GE: return "greaterThanOrEqual";
            case OP_DIV: return "divideBy";
            case OP_IDIV: return "intDivideBy";
            default:
                throw new DfDbCodeGenException(DfDbCodeGenException.UNRECOGNIZED_OPERATOR_ID_KEY, Integer.toString(opKind));
        }
    }

    // ---------------------------------------------------------------- names

    /** Finds what the name of the state is: an attribute of the type, else a built-in function. */
    void getIdInfo(DfDbIdState idState) {
        String strName = idState.getIdName();
        // An attribute wins over a built-in function of the same name.
        IDfAttr attr = m_helper.getAttr(strName);
        if (attr != null) {
            idState.setAttrInfo(attr);
            return;
        }
        DfDbBuiltInInfo info = m_helper.getFunctionInfo(strName);
        // With no type, an unknown name cannot be anything, so it fails here. With a type, null
        // info is stored instead.
        if (info == null && !m_helper.hasType()) {
            throw new DfDbCodeGenException(DfDbCodeGenException.NO_TYPE_PROVIDED_KEY, strName);
        }
        idState.setBuiltInInfo(info);
    }

    DfDbBuiltInInfo getFunctionInfo(String strName) {
        return m_helper.getFunctionInfo(strName);
    }

    /** The local that holds the attribute's value, given out on the attribute's first use. */
    int appendAttrName(IDfAttr attr) {
        // Keyed by attribute name, so reading an attribute twice reuses its local. Local 0 holds
        // the arguments, so the first attribute gets 1 and the second 2.
        DfDbReferencedAttr ref = (DfDbReferencedAttr) m_referencedAttrs.get(attr.getName());
        if (ref == null) {
            ref = new DfDbReferencedAttr(attr, 1 + m_referencedAttrs.size());
            m_referencedAttrs.put(attr.getName(), ref);
        }
        return ref.getIndex();
    }

    void generateLoadLocalObject(int nIndex, boolean bBlockLocal) {
        // 25 is aload. The local holds a DfDbVariant or a DfDbArray.
        appendLocalInstr(getTopInstrList(), 25, nIndex, bBlockLocal);
    }

    void generateLoadLocalInt(int nIndex, boolean bBlockLocal) {
        // 21 is iload, used for an ANY or ALL counter.
        appendLocalInstr(getTopInstrList(), 21, nIndex, bBlockLocal);
    }

    /**
     * Calls a method of the DfDbArray on the stack: first and last take no argument, getItemAt
     * an index as a variant (bTakesVariant) or an int.
     */
    void generateArrayMethod(String strMethod, int nArgs) {
        generateArrayMethod(strMethod, nArgs, true);
    }

    void generateArrayMethod(String strMethod, int nArgs, boolean bTakesVariant) {
        // For example, one int argument gives (I) followed by the variant descriptor.
        StringBuffer desc = new StringBuffer("(");
        for (int i = 0; i < nArgs; i++) {
            desc.append(bTakesVariant ? VARIANT_SIG : "I");
        }
        desc.append(')').append(VARIANT_SIG);
        invokeVirtual(getTopInstrList(), ARRAY, strMethod, desc.toString());
    }

    /** Calls the built-in function of the state; its arguments are on the stack already. */
    void generateBuiltInCall(DfDbIdState idState) {
        DfDbBuiltInInfo info = idState.getBuiltInInfo();
        if (!info.isSupported()) {
            throw new DfDbCodeGenException(DfDbCodeGenException.FUNCTION_NOT_SUPPORTED_KEY, idState.getIdName());
        }
        Method m = info.getMethod();
        Class[] params = m.getParameterTypes();
        IDfInstrList il = getTopInstrList();
        if (idState.isBareName() && params.length > 0) {
            // A function named without an argument list: each argument is omitted.
            if (!info.isNumArgsLegal(0)) {
                throw new DfDbCodeGenException(DfDbCodeGenException.MISSING_PARAMS_KEY, idState.getIdName());
            }
            // One null per parameter, exactly params.length of them, so that invokestatic finds a
            // full argument list.
            for (int i = 0; i < params.length; i++) {
                il.appendAConstNull();
            }
        }
        StringBuffer desc = new StringBuffer("(");
        // The descriptor comes from the reflected method, so it matches the DfDbBuiltIns method
        // found. The values already pushed must match it in number and order.
        for (int i = 0; i < params.length; i++) {
            desc.append(DfDbRuntimeUtil.classToSignature(params[i]));
        }
        desc.append(')').append(DfDbRuntimeUtil.classToSignature(m.getReturnType()));
        invokeStatic(il, BUILTINS, m.getName(), desc.toString());
    }

    // ---------------------------------------------------------------- ANY and ALL

    /**
     * Registers a repeating attribute indexed with ANY or ALL with the innermost comparison, and
     * gives it a block local to count the values in.
     */
    DfDbSpecialIndex appendSpecialIndex(String strAttrName, String strIndex) {
        // ANY and ALL are allowed only inside a comparison, which is what loops over the values.
        if (m_relationalInfos.isEmpty()) {
            throw new DfDbCodeGenException(DfDbCodeGenException.BAD_SUBSCRIPT_OPERATOR, strAttrName);
        }
        IDfAttr attr = m_helper.getAttr(strAttrName);
        // The array lives in an attribute local, filled by the setup code.
        int nArrayIndex = appendAttrName(attr);
        // This number counts only among block locals. fixupBlockLocals shifts it past the
        // attribute locals later.
        int nCounterIndex = m_nBlockLocals++;
        m_nMaxBlockLocals = Math.max(m_nMaxBlockLocals, m_nBlockLocals);
        DfDbSpecialIndex si = new DfDbSpecialIndex(strAttrName, strIndex, nArrayIndex, nCounterIndex);
        ((DfDbRelationalInfo) m_relationalInfos.peek()).addSpecialIndex(si);
        return si;
    }

    /**
     * Code that goes before the comparison: the counter starts at 0, then a jump to the test of
     * the epilogue (the handle, whose target the caller sets).
     */
    IDfInstrListHandlePair generateSpecialPrologue(DfDbSpecialIndex si) {
        IDfInstrList il = m_codeGen.createInstrList();
        il.appendIConst(0, m_cp);
        // 54 is istore, so the counter starts at 0. It is registered as a block local, so
        // fixupBlockLocals moves it.
        appendLocalInstr(il, 54, si.getCounterIndex(), true);
        // The jump goes straight to the epilogue's test. With no values the comparison never runs:
        // ANY gives False and ALL gives True.
        IDfInstrHandle ihGoto = il.appendGoTo(null);
        return new DfInstrListHandlePair(il, ihGoto);
    }

    /**
     * Code that goes after the comparison: for ANY the first value that makes it true ends the
     * loop with True, for ALL the first that does not ends it with False; otherwise the counter
     * moves on and, while values remain, the comparison (from ihLoop) runs again. The handle is
     * the test, which the prologue jumps to.
     */
    IDfInstrListHandlePair generateSpecialEpilogue(DfDbSpecialIndex si, IDfInstrHandle ihLoop) {
        IDfInstrList il = m_codeGen.createInstrList();
        // isTrue consumes the comparison's variant, so each pass leaves the stack as it found it,
        // as the backward jump needs.
        invokeVirtual(il, VARIANT, "isTrue", "()Z");
        // ALL stops at the first false value (ifeq on 0) and ANY at the first true one (ifne). The
        // target is set below.
        IDfInstrHandle ihDecided = si.isAll() ? il.appendIfEq(null) : il.appendIfNE(null);
        // 132 is iinc, adding 1 to the counter. It is built outside appendLocalInstr, so it is
        // registered by hand, or fixupBlockLocals would miss it.
        IDfInstr iinc = m_codeGen.createInstruction(132, si.getCounterIndex(), 1);
        m_blockLocalInstrs.add(iinc);
        il.append(iinc);
        // The loop test: iload of the counter, then the array's getCount.
        IDfInstrHandle ihTest = appendLocalInstr(il, 21, si.getCounterIndex(), true);
        appendLocalInstr(il, 25, si.getArrayIndex(), false);
        invokeVirtual(il, ARRAY, "getCount", "()I");
        // 161 is if_icmplt. While counter < count, control returns to ihLoop for the next value.
        il.append(m_codeGen.createInstruction(161, 0, 0, ihLoop));
        // Falling through means every value was tried: ALL held for all of them, and ANY for none.
        getStatic(il, si.isAll() ? "TRUE" : "FALSE");
        IDfInstrHandle ihGoto = il.appendGoTo(null);
        // An early exit pushes the opposite result. Both paths leave exactly one variant.
        IDfInstrHandle ihDecidedTarget = getStatic(il, si.isAll() ? "FALSE" : "TRUE");
        // This NOP gives the goto a target at the end of the list.
        IDfInstrHandle ihEnd = il.appendNOP();
        ihDecided.getBranchInstruction().setTarget(ihDecidedTarget);
        ihGoto.getBranchInstruction().setTarget(ihEnd);
        // ihTest is what the prologue's goto must point at.
        return new DfInstrListHandlePair(il, ihTest);
    }

    // ---------------------------------------------------------------- the method

    /** Puts the loading of each attribute the expression reads at the start of the method. */
    void addSetupCode() {
        IDfInstrList il = m_codeGen.createInstrList();
        String argsSig = DfDbRuntimeUtil.classToSignature(IDfInvocationArgsInternal.class);
        for (Iterator it = m_referencedAttrs.values().iterator(); it.hasNext();) {
            DfDbReferencedAttr ref = (DfDbReferencedAttr) it.next();
            // For each attribute: aload 0, ldc of the name, invokestatic of the loader, then
            // astore into the attribute's local.
            appendLocalInstr(il, 25, ARGS_LOCAL, false);
            il.appendLDC(m_cp.addString(ref.getAttrName()));
            // A repeating attribute loads as a DfDbArray and a single-valued one as a DfDbVariant,
            // matching what ANY and ALL expect.
            if (ref.isRepeating()) {
                invokeStatic(il, RUNTIME_UTIL, "getAttrValues", "(" + argsSig + "Ljava/lang/String;)" + ARRAY_SIG);
            }
            else {
                invokeStatic(il, RUNTIME_UTIL, "getAttrValue", "(" + argsSig + "Ljava/lang/String;)" + VARIANT_SIG);
            }
            // 58 is astore.
            appendLocalInstr(il, 58, ref.getIndex(), false);
        }
        // Inserted at the front, so the locals are set before any expression code. That is why
        // this runs after the tree walk, when every attribute is known; an attribute first read
        // after this call gets no setup.
        m_instrList.insert(il);
    }

    /** Returns the variant on the stack as the method's return type. */
    void generateReturn() {
        // This appends to the main list, not getTopInstrList, so it belongs after all sub-state
        // code has been moved in.
        switch (m_returnType) {
            case BOOLEAN:
                invokeVirtual(m_instrList, VARIANT, "isTrue", "()Z");
                m_instrList.appendIReturn();
                break;
            case INTEGER:
                // INTEGER returns the Docbasic Long conversion, a 32-bit int.
                invokeVirtual(m_instrList, VARIANT, "toDbLong", "()I");
                m_instrList.appendIReturn();
                break;
            case DOUBLE:
                invokeVirtual(m_instrList, VARIANT, "toDbDouble", "()D");
                m_instrList.appendDReturn();
                break;
            // Every other return type gets the variant's string form.
            default:
                invokeVirtual(m_instrList, VARIANT, "toString", "()Ljava/lang/String;");
                m_instrList.appendAReturn();
                break;
        }
    }

    /** Moves the block locals past the attribute locals, now that all attributes are known. */
    void fixupBlockLocals() {
        // With 2 attributes the base is 3, so block counter 0 becomes local 3 and counter 1
        // becomes local 4.
        int nBase = 1 + m_referencedAttrs.size();
        for (Iterator it = m_blockLocalInstrs.iterator(); it.hasNext();) {
            IDfLocalVariableInstr instr = (IDfLocalVariableInstr) it.next();
            // setIndex may widen the instruction, so this must run before code offsets are
            // settled.
            instr.setIndex(instr.getIndex() + nBase);
        }
        // Cleared so a second call cannot shift the same instructions twice.
        m_blockLocalInstrs.clear();
    }

    IDfInstrList getFinalInstrList() {
        return m_instrList;
    }

    int getMaxLocals() {
        // Every local here is one slot (a reference or an int). For example, 2 attributes and a
        // peak of 2 block locals give 1 + 2 + 2 = 5.
        return 1 + m_referencedAttrs.size() + m_nMaxBlockLocals;
    }

    // ---------------------------------------------------------------- helpers

    private IDfInstrHandle appendLocalInstr(IDfInstrList il, int opCode, int nIndex, boolean bBlockLocal) {
        IDfInstr instr = m_codeGen.createInstruction(opCode, nIndex);
        // Block locals are recorded so fixupBlockLocals can renumber them. Argument and attribute
        // locals already have their final numbers.
        if (bBlockLocal) {
            m_blockLocalInstrs.add(instr);
        }
        return il.append(instr);
    }

    private IDfInstrHandle invokeStatic(IDfInstrList il, String strClass, String strMethod, String strDesc) {
        return il.appendInvokeStatic(m_cp.addMethodRef(strClass, strMethod, strDesc));
    }

    private IDfInstrHandle invokeVirtual(IDfInstrList il, String strClass, String strMethod, String strDesc) {
        return il.appendInvokeVirtual(m_cp.addMethodRef(strClass, strMethod, strDesc));
    }

    private IDfInstrHandle getStatic(IDfInstrList il, String strField) {
        // TRUE, FALSE, NULL, EMPTY and NOTHING are static DfDbVariant fields of the variant's own
        // type.
        return il.appendGetStatic(m_cp.addFieldRef(VARIANT, strField, VARIANT_SIG));
    }
}
