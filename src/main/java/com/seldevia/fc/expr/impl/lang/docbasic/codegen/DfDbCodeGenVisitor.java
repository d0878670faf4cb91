package com.seldevia.fc.expr.impl.lang.docbasic.codegen;

import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.expr.impl.codegen.IDfBranchInstr;
import com.seldevia.fc.expr.impl.codegen.IDfCodeGenerator;
import com.seldevia.fc.expr.impl.codegen.IDfInstrHandle;
import com.seldevia.fc.expr.impl.codegen.IDfInstrList;
import com.seldevia.fc.expr.impl.codegen.IDfInstrListHandlePair;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbAddOp;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbAdditive;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbAlias;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbAnd;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbArgList;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbAttr;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbBool;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbCall;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbConcat;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbConstant;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbDate;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbExp;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbFloat;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbIDiv;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbId;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbIndex;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbIndexed;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbInt;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbIs;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbIsNot;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbLike;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbMod;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbMult;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbMultOp;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbNot;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbNull;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbObjComp;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbOr;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbRelOp;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbRelational;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbRoot;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbString;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbUnary;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbXor;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbXorOp;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParserTreeConstants;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParserVisitor;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.Node;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.SimpleNode;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.Token;
import com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltInInfo;
import com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbDateVariant;
import com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeException;
import com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil;
import com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant;

import java.util.Date;
import java.util.Iterator;

/**
 * Generates instructions for a parsed Docbasic expression tree by visiting each node. Working
 * state travels in the data argument as a DfDbCodeGenState, and a stack of sub-states carries
 * information between parent and child nodes. Every visit that pushes a sub-state pops it again
 * before returning. Most visits catch DfDbCodeGenException, attach the node's line and column, and
 * rethrow it.
 */
final class DfDbCodeGenVisitor implements DfDocbasicParserVisitor, IDfDbCodeGenConstants,
        DfDocbasicParserTreeConstants {
    /**
     * Must be set with setCodeGenerator before any argument list or bracketed optional-argument
     * call is visited, because those paths use it to create instruction-list arrays.
     */
    private IDfCodeGenerator m_codeGen;

    DfDbCodeGenVisitor() {
    }

    public void setCodeGenerator(IDfCodeGenerator codeGen) {
        m_codeGen = codeGen;
    }

    /**
     * This is the fallback for node kinds with no dedicated visit. It generates nothing and
     * returns null.
     */
    public Object visit(SimpleNode node, Object data) {
        return null;
    }

    /**
     * The body is generated first. Setup code, the return and the block-local fixup run only after
     * that, because they depend on what the body generated.
     */
    public Object visit(DfDbRoot node, Object data) {
        // The tree root must have exactly one child expression, otherwise
        // EXPR_MUST_EVAL_TO_SINGLE_BOOL is thrown.
        verifySingleChild(node);
        node.childrenAccept(this, data);
        DfDbCodeGenState state = (DfDbCodeGenState) data;
        state.addSetupCode();
        state.generateReturn();
        state.fixupBlockLocals();
        return data;
    }

    public Object visit(DfDbXor node, Object data) {
        return visitOpNode(node, data);
    }

    public Object visit(DfDbOr node, Object data) {
        node.setType(11);
        return visitSimpleOpNode(node, data, 23);
    }

    public Object visit(DfDbAnd node, Object data) {
        node.setType(11);
        return visitSimpleOpNode(node, data, 24);
    }

    public Object visit(DfDbNot node, Object data) {
        // 'Not' is an ordinary unary operation; the result has the same type
        // as the operand
        Object retval = visitSimpleOpNode(node, data, 25, true);
        // The type is read only after visitSimpleOpNode returns, because the operand's type is set
        // while the children are being visited.
        node.setType(((SimpleNode) node.jjtGetChild(0)).getType());
        return retval;
    }

    public Object visit(DfDbObjComp node, Object data) {
        node.setType(11);
        return visitOpNode(node, data, false);
    }

    public Object visit(DfDbLike node, Object data) {
        try {
            DfDbCodeGenState state = (DfDbCodeGenState) data;
            DfDbOpState opState = (DfDbOpState) state.getTopSubState();
            // The operator kind goes into the enclosing op sub-state, which the parent visitOpNode
            // pushed. The instruction itself is generated by that parent after all its children
            // have been visited.
            opState.setOpKind(26);
            // Allow children to accept to finish the instruction generation
            node.childrenAccept(this, data);
        }
        catch (DfDbCodeGenException cge) {
            // intercept any exception, give it a line/column, and rethrow
            cge.setLineColumn(node);
            throw cge;
        }
        return data;
    }

    public Object visit(DfDbIs node, Object data) {
        try {
            DfDbCodeGenState state = (DfDbCodeGenState) data;
            DfDbOpState opState = (DfDbOpState) state.getTopSubState();
            opState.setOpKind(27);
            // Allow children to accept to finish the instruction generation
            node.childrenAccept(this, data);
        }
        catch (DfDbCodeGenException cge) {
            // intercept any exception, give it a line/column, and rethrow
            cge.setLineColumn(node);
            throw cge;
        }
        return data;
    }

    public Object visit(DfDbIsNot node, Object data) {
        try {
            DfDbCodeGenState state = (DfDbCodeGenState) data;
            DfDbOpState opState = (DfDbOpState) state.getTopSubState();
            opState.setOpKind(1001);
            // Allow children to accept to finish the instruction generation
            node.childrenAccept(this, data);
        }
        catch (DfDbCodeGenException cge) {
            // intercept any exception, give it a line/column, and rethrow
            cge.setLineColumn(node);
            throw cge;
        }
        return data;
    }

    public Object visit(DfDbRelational node, Object data) {
        Object retval = null;
        try {
            DfDbCodeGenState state = (DfDbCodeGenState) data;
            IDfInstrHandle ihEnd = null;

            // The relational expression gets a fixed tree type rather than one
            // derived from its operands.
            node.setType(11);

            // Push the relational info onto the stack before we begin so that
            // the special indices may fill in its info.
            state.pushRelationalInfo(new DfDbRelationalInfo(state));
            // The block opened here must be closed by endBlock below. An exception thrown in
            // between leaves the block open.
            state.startBlock();
            retval = visitOpNode(node, data);
            DfDbRelationalInfo relInfo = state.popRelationalInfo();
            state.generateNOP(); // just in case no NOP's were generated
            // The handle is taken before any prologue is inserted. The epilogue is built against
            // this original start of the expression.
            IDfInstrHandle ihExpr = relInfo.getHandleOfFirstInstrInExpr();
            // The end handle is captured after the NOP, so it always refers to a real instruction.
            // The epilogue is inserted relative to it.
            ihEnd = state.getEndOfTopInstrList();
            // Do we need to generate code for special prologue/epilogue
            // sequences from relational operators for special index cases?
            if (relInfo.getNumSpecialIndices() > 1) {
                // Only one special index per relational expression is allowed
                throw new DfDbCodeGenException("TOO_MANY_SPECIAL_INDICES");
            }
            // Because of the check above, this loop runs at most once.
            Iterator it = relInfo.getSpecialIndices();
            while (it.hasNext()) {
                DfDbSpecialIndex si = (DfDbSpecialIndex) it.next();
                IDfInstrListHandlePair prolog = state.generateSpecialPrologue(si);
                IDfInstrListHandlePair epilog = state.generateSpecialEpilogue(si, ihExpr);
                // Insert the prologue before the start of the expression,
                // and insert the epilog instructions after the end of the
                // expression.
                ihExpr = state.insertInstrs(prolog.getList(), ihExpr);
                state.insertInstrs(epilog.getList(), ihEnd);
                // Fixup the target branch instruction
                IDfInstrHandle ih = prolog.getHandle();
                IDfBranchInstr bi = ih.getBranchInstruction();
                // The branch in the prologue is pointed at the epilogue's handle. It can only be
                // set after both lists have been inserted into the stream.
                bi.setTarget(epilog.getHandle());
            }
            state.endBlock();
        }
        catch (DfDbCodeGenException cge) {
            // intercept any exception, give it a line/column, and rethrow
            cge.setLineColumn(node);
            throw cge;
        }
        return retval;
    }

    public Object visit(DfDbConcat node, Object data) {
        return visitSimpleOpNode(node, data, 52);
    }

    public Object visit(DfDbAdditive node, Object data) {
        return visitOpNode(node, data);
    }

    public Object visit(DfDbMod node, Object data) {
        return visitSimpleOpNode(node, data, 28);
    }

    public Object visit(DfDbIDiv node, Object data) {
        return visitSimpleOpNode(node, data, 67);
    }

    public Object visit(DfDbMult node, Object data) {
        return visitOpNode(node, data);
    }

    public Object visit(DfDbExp node, Object data) {
        return visitSimpleOpNode(node, data, 51);
    }

    public Object visit(DfDbAlias node, Object data) {
        StringBuffer b = new StringBuffer(128);
        SimpleNode child1 = (SimpleNode) node.jjtGetChild(0);
        SimpleNode child2 = (SimpleNode) node.jjtGetChild(1);
        // The attribute name is read from the second child's own first child, one level deeper
        // than the table name.
        child2 = (SimpleNode) child2.jjtGetChild(0);
        b.append(child1.getToken().image).append('.').append(child2.getToken().image);
        // Table prefixed attribute names are not supported
        DfDbCodeGenException e = new DfDbCodeGenException("ALIASES_NOT_SUPPORTED2", b
                .toString());
        e.setLineColumn(node);
        throw e;
    }

    public Object visit(DfDbIndexed node, Object data) {
        DfDbCodeGenState state = (DfDbCodeGenState) data;
        state.pushSubState(new DfDbIndexedState());
        try {
            SimpleNode idxChild = (SimpleNode) node.jjtGetChild(0);
            // The first child may be the name of a function called with
            // brackets, so check whether it names a function first
            DfDbBuiltInInfo info = state.getFunctionInfo(idxChild.getToken().image);
            DfDbIndexedState idxState;
            if (info == null || !info.hasVariableArgs()) {
                // Accept all the children and then pop the indexed state
                // off the subState stack.
                // No guarantee will be made that this code generation will be
                // sucessful. It is postponed to until we find out if the
                // array index is numeric or string
                node.childrenAccept(this, data);
                // The indexed sub-state pushed above is popped here. The other branch pops it
                // inside handleIndexedAsOptionalArgCall, so both branches leave the stack
                // balanced.
                idxState = (DfDbIndexedState) state.popSubState();
            }
            else {
                idxState = handleIndexedAsOptionalArgCall(idxChild, data, node, info,
                        state);
            }
            // When the identifier resolved to type 11, the bracketed content is treated as a
            // single call argument.
            if (idxState.getType() == 11) {
                generateBuiltInCall(state, idxState, 1/* only one argument */);
            }
            else {
                handleIndexedAsAttr(idxState, node, state);
            }
        }
        catch (DfDbCodeGenException cge) {
            // intercept any exception, give it a line/column, and rethrow
            cge.setLineColumn(node);
            throw cge;
        }
        return data;
    }

    public Object visit(DfDbCall node, Object data) {
        try {
            DfDbCodeGenState state = (DfDbCodeGenState) data;
            state.pushSubState(new DfDbCallState());
            node.childrenAccept(this, data);
            DfDbCallState callState = (DfDbCallState) state.popSubState();
            // The DfDbArgList info saved off the number of arguments
            generateBuiltInCall(state, callState, callState.getNumArgs());
        }
        catch (DfDbCodeGenException cge) {
            // intercept any exception, give it a line/column, and rethrow
            cge.setLineColumn(node);
            throw cge;
        }
        return data;
    }

    public Object visit(DfDbAttr node, Object data) {
        DfDbCodeGenState state = (DfDbCodeGenState) data;
        try {
            state.pushSubState(new DfDbIdState(2));
            node.childrenAccept(this, data);
            DfDbIdState idState = (DfDbIdState) state.popSubState();
            // For type 11, the identifier names a built-in. It is called with no argument list, so
            // generateBuiltInCall is reached without arity checks.
            if (idState.getType() == 11) {
                state.generateBuiltInCall(idState);
            }
            // Otherwise, the attr is just attr and we are done.
        }
        catch (DfDbCodeGenException cge) {
            cge.setLineColumn(node);
            throw cge;
        }
        return data;
    }

    public Object visit(DfDbArgList node, Object data) {
        DfDbCodeGenState state = (DfDbCodeGenState) data;
        DfDbCallState callState = (DfDbCallState) state.getTopSubState();
        DfDbBuiltInInfo builtinInfo = callState.getBuiltInInfo();
        try {
            int nChildren = node.jjtGetNumChildren();
            // For variable-argument functions, each argument's instructions go into a separate
            // list instead of the main stream. This lets generateBuiltInCall later reorder them
            // and pad the gaps with nulls.
            if (callState.hasVariableArgs()) {
                IDfInstrList[] instrLists = m_codeGen.createInstrListArray(nChildren);
                for (int i = 0; i < nChildren; i++) {
                    DfDbArgState argState = new DfDbArgState(true, m_codeGen, i,
                            builtinInfo);
                    state.pushSubState(argState);
                    node.jjtGetChild(i).jjtAccept(this, data);
                    // The argument sub-state is popped before its list is read. The list itself
                    // stays with the argState object.
                    state.popSubState();
                    instrLists[i] = argState.getInstrList();
                }
                // Save off the instruction lists so the builtinCall argument 
                // may be properly generated
                callState.setInstrLists(instrLists);
            }
            else {
                for (int i = 0; i < nChildren; i++) {
                    DfDbArgState argState = new DfDbArgState(false, m_codeGen, i,
                            builtinInfo);
                    state.pushSubState(argState);
                    node.jjtGetChild(i).jjtAccept(this, data);
                    state.popSubState();
                }
            }
            // Save off the number of argumetns
            callState.setNumArgs(node.jjtGetNumChildren());
        }
        catch (DfDbCodeGenException cge) {
            // intercept any exception, give it a line/column, and rethrow
            cge.setLineColumn(node);
            throw cge;
        }
        return null;
    }

    public Object visit(DfDbUnary node, Object data) {
        return visitOpNode(node, data, true);
    }

    public Object visit(DfDbMultOp node, Object data) {
        DfDbCodeGenState state = (DfDbCodeGenState) data;
        DfDbOpState opState = (DfDbOpState) state.getTopSubState();
        try {
            int opKind = -1;
            // All the work will be done in the token
            char cOp = node.getToken().image.charAt(0);
            if (cOp == '*')
                opKind = 53;
            else if (cOp == '/')
                opKind = 66;
            else
                throw new DfDbCodeGenException("BAD_MULT_OP", node.getToken().image);
            opState.setOpKind(opKind);
        }
        catch (DfDbCodeGenException cge) {
            // intercept any exception, give it a line/column, and rethrow
            cge.setLineColumn(node);
            throw cge;
        }
        return data;
    }

    public Object visit(DfDbAddOp node, Object data) {
        DfDbCodeGenState state = (DfDbCodeGenState) data;
        DfDbOpState opState = (DfDbOpState) state.getTopSubState();
        try {
            int opKind = -1;
            // All the work will be done in the token
            char cOp = node.getToken().image.charAt(0);
            if (cOp == '+')
                opKind = 57;
            else if (cOp == '-')
                opKind = 56;
            else
                throw new DfDbCodeGenException("BAD_ADD_OP", node.getToken().image);
            opState.setOpKind(opKind);
        }
        catch (DfDbCodeGenException cge) {
            // intercept any exception, give it a line/column, and rethrow
            cge.setLineColumn(node);
            throw cge;
        }
        return data;
    }

    public Object visit(DfDbRelOp node, Object data) {
        try {
            DfDbCodeGenState state = (DfDbCodeGenState) data;
            DfDbOpState opState = (DfDbOpState) state.getTopSubState();
            int opKind = -1;
            // All the work will be done in the token
            String image = node.getToken().image;
            if (image == "=")
                opKind = 58;
            else if (image == "<>")
                opKind = 59;
            else if (image == "<")
                opKind = 60;
            else if (image == ">")
                opKind = 61;
            else if (image == "<=")
                opKind = 62;
            else if (image == ">=")
                opKind = 63;
            else
                throw new DfDbCodeGenException("BAD_REL_OP", image);
            opState.setOpKind(opKind);
        }
        catch (DfDbCodeGenException cge) {
            // intercept any exception, give it a line/column, and rethrow
            cge.setLineColumn(node);
            throw cge;
        }
        return data;
    }

    public Object visit(DfDbXorOp node, Object data) {
        try {
            DfDbCodeGenState state = (DfDbCodeGenState) data;
            DfDbOpState opState = (DfDbOpState) state.getTopSubState();
            String image = node.getToken().image;
            if (image == "XOR")
                opState.setOpKind(20);
            else if (image == "EQV")
                opState.setOpKind(21);
            else if (image == "IMP")
                opState.setOpKind(22);
            else
                throw new DfDbCodeGenException("BAD_XOR_OP", image);
        }
        catch (DfDbCodeGenException cge) {
            // intercept any exception, give it a line/column, and rethrow
            cge.setLineColumn(node);
            throw cge;
        }
        return data;
    }

    public Object visit(DfDbIndex node, Object data) {
        // The parent class should create the appropriate substack frame
        // and make sure the instrList lives on. Here we just get the index
        // out of teh node and save it off in the indexedState
        DfDbCodeGenState state = (DfDbCodeGenState) data;
        // The parent DfDbIndexed visit must already have pushed a DfDbIndexedState, otherwise the
        // cast fails.
        DfDbIndexedState idxState = (DfDbIndexedState) state.getTopSubState();
        idxState.setIndex(node.getToken().image);
        return data;
    }

    public Object visit(DfDbId node, Object data) {
        try {
            DfDbCodeGenState state = (DfDbCodeGenState) data;
            DfDbIdState idState = (DfDbIdState) state.getTopSubState();
            String image = node.getToken().image;
            idState.setIdName(image);
            // Check type 2 is the one pushed by the DfDbAttr visit. In that case the name may
            // resolve to either an attribute or a function. Any other check type accepts only a
            // function.
            if (idState.getCheckType() == 2) {
                state.getIdInfo(idState);
                if (idState.getType() == 12) {
                    // Make sure it is not a repeating attribute without an
                    // index
                    IDfAttr attr = idState.getAttrInfo();
                    SimpleNode parentNode = node.getParent();
                    SimpleNode gpNode = parentNode.getParent();
                    int pid = parentNode.getId();
                    int gpid = (gpNode == null) ? -1 : gpNode.getId();
                    if (attr.isRepeating()) {
                        // A repeating attribute is accepted only when its parent node has id 18.
                        // Anywhere else it throws NO_INDEX_ON_REPEATING_ATTR.
                        if (pid != 18)
                            throw new DfDbCodeGenException(
                                    "NO_INDEX_ON_REPEATING_ATTR", image);
                    }
                    else if (pid == 20) {
                        // see if the this ID is the first param to a special
                        // builtin
                        if (gpid == 21) {
                            // This id really belongs not to the call but to
                            // the argstate sitting on the stack.
                            // Temporarily pop off the argState, and check if
                            // the param is special
                            DfDbSubState topSubState = state.popSubState();
                            DfDbArgState argState = (DfDbArgState) state.getTopSubState();
                            // A non-repeating attribute cannot satisfy an argument of type 131072.
                            // The throw exits before the popped sub-state is restored, so the
                            // stack is left one entry short.
                            if (argState.getArgType() == 131072) {
                                throw new DfDbCodeGenException("ARRAY_TYPE_EXPECTED",
                                        argState.getFunctionName(), argState
                                                .getArgNumber());
                            }
                            state.pushSubState(topSubState);
                        }
                    }
                    // Append the name of this attribute to the list of such
                    // names associated with this Tree
                    int localIdx = state.appendAttrName(idState.getAttrInfo());
                    state.generateLoadLocalObject(localIdx, false);
                }
                else if (idState.getType() != 11) {
                    throw new DfDbCodeGenException("ID_NOT_ATTR_OR_FUNCTION", image);
                }
                // Did not touch the state. It is as we found it!
            }
            else {
                idState.setBuiltInInfo(state.getFunctionInfo(image));
                if (idState.getType() != 11) {
                    throw new DfDbCodeGenException("ID_NOT_ATTR_OR_FUNCTION", image);
                }
            }
        }
        catch (DfDbCodeGenException cge) {
            // intercept any exception, give it a line/column, and rethrow
            cge.setLineColumn(node);
            throw cge;
        }
        return data;
    }

    public Object visit(DfDbInt node, Object data) {
        try {
            DfDbCodeGenState state = (DfDbCodeGenState) data;
            DfDbSubState subState = state.getTopSubState();
            String strImg = node.getToken().image;
            String error = null;
            long l = 0l;
            int radix = 10;
            int start = 0;
            int end = strImg.length();
            boolean isInt = false;
            // Look for an integer of the form &H or &O
            if (strImg.charAt(0) == '&') {
                start += 2;
                char c = strImg.charAt(1);
                radix = getRadix(c, strImg);
            }
            // A trailing '%' or '&' is a type suffix. It is removed from the digits but kept in c,
            // which decides the width below. With no suffix, c is just the last digit.
            char c = strImg.charAt(end - 1);
            if (c == '%' || c == '&')
                end--;
            strImg = strImg.substring(start, end);
            try {
                // For radixes OCT/HEX, if the parsed value lies between the
                // maximum of a signed integer and the maximum of an unsigned
                // integer, consider the value as negative.
                l = Long.parseLong(strImg, radix);
                // Hexadecimal and octal values in the range 2^31..2^32-1 are sign-extended as
                // 32-bit values. For example, "&HFFFFFFFF" parses to 4294967295, and OR-ing in the
                // high word turns it into -1. "&HFFFF" gives 65535, which is outside that range
                // and stays positive.
                if (radix != 10 && l >= Integer.MAX_VALUE + 1l
                        && l <= 0xFFFFFFFFl)
                    l = (0xFFFFFFFF00000000l | l);
                // If the type specified is long, the value must be put in a
                // variable of type Long and not an integer.
                if (c != '&' && DfDbRuntimeUtil.fitsInDbInteger(l)) {
                    state.pushVariant((short) l);
                    isInt = true;
                }
                else if (c != '%' && DfDbRuntimeUtil.fitsInDbLong(l)) {
                    state.pushVariant((int) l);
                    isInt = true;
                }
                else if (c == '%')
                    error = "INTEGER_OVERFLOW";
                else if (c == '&')
                    error = "LONG_OVERFLOW"; // we do not support 64 bit
                // integers
            }
            catch (NumberFormatException nfe) {
                isInt = false;
                // It could be a floating point number
            }
            // A value with no suffix that fits neither integer width is not an error. It falls
            // through to the double parse, so "3000000000" is pushed as a double. Text that fails
            // both parses reports DOUBLE_OVERFLOW.
            if (!isInt && error == null) {
                // Perhaps it is a double
                try {
                    double d = Double.parseDouble(strImg);
                    state.pushVariant(d);
                }
                catch (NumberFormatException nfe) {
                    error = "DOUBLE_OVERFLOW";
                }
            }
            if (error != null)
                throw new DfDbCodeGenException(error, strImg);
            // If we are currently in an indexed state, set the index to be
            // numeric
            if (isInt && node.getParent().getId() == 18) {
                try {
                    ((DfDbIndexedState) subState).setNumericIndex((int) l);
                }
                catch (ClassCastException cce) {
                    // An argument state is acceptable here, so ignore the cast exception
                    if (!(subState instanceof DfDbArgState))
                        throw new DfDbCodeGenException("UNEXPECTED_SUBSTATE",
                                new Object[]{"DfDbIndexedState",
                                        subState.getClass().getName()});
                }
            }
        }
        catch (DfDbCodeGenException cge) {
            // intercept any exception, give it a line/column, and rethrow
            cge.setLineColumn(node);
            throw cge;
        }
        return data;
    }

    private int getRadix(char c, String image) {
        int radix;
        if (c == 'O')
            radix = 8;
        else if (c == 'H')
            radix = 16;
        else
            throw new DfDbCodeGenException("UNEXPECTED_CHAR_IN_NUMBER", image);
        return radix;
    }

    public Object visit(DfDbFloat node, Object data) {
        DfDbCodeGenState state = (DfDbCodeGenState) data;
        String image = node.getToken().image;
        int end = image.length();
        char c = image.charAt(end - 1);
        // The '!' or '#' suffix is stripped before parsing. Only '!' is range-checked for single
        // precision. '#' and unsuffixed literals are pushed as doubles.
        if (c == '!' || c == '#')
            end--;
        String error = null;
        String strImg = image.substring(0, end);
        try {
            double d = Double.parseDouble(strImg);
            // Only floats and doubles are supported so use ! & #
            if (c == '!') {
                if (!DfDbRuntimeUtil.fitsInDbSingle(d))
                    error = "SINGLE_OVERFLOW";
                else {
                    state.pushVariant((float) d);
                }
            }
            else {
                state.pushVariant(d);
            }
        }
        catch (NumberFormatException nfe) {
            error = "DOUBLE_OVERFLOW";
        }
        if (error != null)
            throw new DfDbCodeGenException(error, image);
        return data;
    }

    public Object visit(DfDbString node, Object data) {
        // "abc" -> abc , abc "" xyz -> abc " xyz
        // strip off enclosing quotes, and substitute paired quotes for single
        // quotes
        DfDbCodeGenState state = (DfDbCodeGenState) data;
        String image = node.getToken().image;
        // The first and last characters, the enclosing quotes, are dropped. For example, "a""b"
        // with its quotes becomes a"b.
        image = image.substring(1, image.length() - 1);
        String str = image.replaceAll("\"\"", "\"");
        state.pushVariant(str);
        return data;
    }

    public Object visit(DfDbDate node, Object data) {
        try {
            DfDbCodeGenState state = (DfDbCodeGenState) data;
            Date d = parseDate(node.getToken());
            state.pushVariant(d);
        }
        catch (DfDbCodeGenException cge) {
            // intercept any exception, give it a line/column, and rethrow
            cge.setLineColumn(node);
            throw cge;
        }
        return data;
    }

    public Object visit(DfDbNull node, Object data) {
        DfDbCodeGenState state = (DfDbCodeGenState) data;
        state.pushVariantNull();
        return data;
    }

    public Object visit(DfDbBool node, Object data) {
        DfDbCodeGenState state = (DfDbCodeGenState) data;
        String image = node.getToken().image;
        boolean value;
        if (image == "TRUE")
            value = true;
        else if (image == "FALSE")
            value = false;
        else
            throw new DfDbCodeGenException("UNEXPECTED_BOOLEAN_TOKEN", image);
        state.pushVariant(value);
        return data;
    }

    public Object visit(DfDbConstant node, Object data) {
        DfDbCodeGenState state = (DfDbCodeGenState) data;
        String image = node.getToken().image;
        if (image == "PI") {
            state.pushVariant(Math.PI);
        }
        else if (image == "EBBOOLEAN") {
            state.pushVariant(11);
        }
        else if (image == "EBCURRENCY") {
            state.pushVariant(6);
        }
        else if (image == "EBDATAOBJECT") {
            state.pushVariant(13);
        }
        else if (image == "EBDATE") {
            state.pushVariant(7);
        }
        else if (image == "EBEMPTY") {
            state.pushVariant(0);
        }
        else if (image == "EBERROR") {
            state.pushVariant(10);
        }
        else if (image == "EBINTEGER") {
            state.pushVariant(2);
        }
        else if (image == "EBLONG") {
            state.pushVariant(3);
        }
        else if (image == "EBNULL") {
            state.pushVariant(1);
        }
        else if (image == "EBOBJECT") {
            state.pushVariant(9);
        }
        else if (image == "EBSINGLE") {
            state.pushVariant(4);
        }
        else if (image == "EBDOUBLE") {
            state.pushVariant(5);
        }
        else if (image == "EBSTRING") {
            state.pushVariant(8);
        }
        else if (image == "EBVARIANT") {
            state.pushVariant(12);
        }
        else if (image == "EMPTY") {
            state.pushVariantEmpty();
        }
        else if (image == "NOTHING") {
            state.pushVariantNothing();
        }
        else {
            throw new DfDbCodeGenException("UNHANDLED_CONSTANT", image);
        }
        return data;
    }

    private void generateBuiltInCall(DfDbCodeGenState state, DfDbIdState idState,
                                     int nArgs) {
        DfDbBuiltInInfo info = idState.getBuiltInInfo();
        // The argument map is fetched before the support and arity checks. Only the
        // variable-argument padding below uses it.
        int[] map = info.getArgMap(nArgs);
        if (!info.isSupported()) {
            throw new DfDbCodeGenException("FUNCTION_NOT_SUPPORTED", idState.getIdName());
        }
        if (!info.isNumArgsLegal(nArgs)) {
            String errKey = "MISSING_PARAMS";
            // When the count is illegal, it is reported as too many only if it exceeds the
            // maximum. Every other illegal count is reported as missing parameters.
            if (info.getMaxArgs() < nArgs) {
                errKey = "TOO_MANY_PARAMS";
            }
            throw new DfDbCodeGenException(errKey, idState.getIdName());
        }
        // Pad the instruction stream with nulls where necessary
        if (idState.hasVariableArgs()) {
            int nImplArgs = info.getNumImplArgs();
            int nMapNext = 0;
            // The map must list the implementation slot of each supplied argument in ascending
            // order. For example, with 3 slots, map {0,2} and 2 arguments, the emitted order is
            // arg0, null, arg1.
            for (int i = 0; i < nImplArgs; i++) {
                if (nMapNext >= nArgs || i != map[nMapNext]) {
                    state.generateLoadNull();
                }
                else {
                    IDfInstrList il = idState.getInstrList(nMapNext);
                    state.appendInstrs(il);
                    nMapNext++;
                }
            }
        }
        state.generateBuiltInCall(idState);
    }

    private boolean generateBuiltinCallFromIndexed(SimpleNode node,
                                                   DfDbCodeGenState state, DfDbIdState idState) throws DfDbCodeGenException {
        boolean retval = false;
        // This is tried only when there is a third child that is not an index. A failure in
        // generateBuiltInCall is swallowed, so the caller only sees false and reports
        // INDEX_INTO_NONREPEATING_ATTR.
        if (node.jjtGetNumChildren() > 2
                && node.jjtGetChild(2).getClass() != DfDbIndex.class) {
            // This node does not contain an index, possibly a call to a
            // function using brackets
            idState.setBuiltInInfo(state.getFunctionInfo(idState.getIdName()));
            if (idState.getType() == 11) {
                try {
                    generateBuiltInCall(state, idState, 1 /* nArgs*/);
                    retval = true;
                }
                catch (DfDbCodeGenException cge) {
                    // all we needed was to check if it is legal, return false
                }
            }
        }
        return retval;
    }

    private void handleRepeatingAttr(DfDbCodeGenState state, DfDbIndexedState idxState,
                                     boolean bUseAsArray) {
        String name = idxState.getIdName();
        boolean needArrayAccess = false;
        boolean takesVariantIdx = false;
        if (idxState.isStringIndexed()) {
            // A special string index that is not passed as an array is registered as a special
            // index. The loop counter is loaded so that getItemAt reads one element per iteration,
            // and the relational visit later wraps the expression in a prologue and an epilogue.
            if (idxState.isSpecial() && !bUseAsArray) {
                needArrayAccess = true;
                // A throw away array
                DfDbSpecialIndex si = state.appendSpecialIndex(name, idxState
                        .getIndex());
                state.generateLoadLocalInt(si.getCounterIndex(), true);
            }
            else if (idxState.isFirst()) {
                state.generateArrayMethod("first", 0);
            }
            else if (idxState.isLast()) {
                state.generateArrayMethod("last", 0);
            }
        }
        else if (idxState.isNumericIndexed()) {
            needArrayAccess = true;
            // A numeric index is passed to getItemAt as a variant.
            takesVariantIdx = true;
        }
        if (needArrayAccess) {
            state.generateArrayMethod("getItemAt", 1, takesVariantIdx);
        }
    }

    private Object visitOpNode(SimpleNode node, Object data) {
        return visitOpNode(node, data, false);
    }

    private Object visitOpNode(SimpleNode node, Object data, boolean bUnary) {
        try {
            DfDbCodeGenState state = (DfDbCodeGenState) data;
            state.pushSubState(new DfDbOpState());
            // Allow children to accept, the opstate will hold all instructions
            // generated in this block
            node.childrenAccept(this, data);
            DfDbOpState opState = (DfDbOpState) state.popSubState();
            // Generate the instructions for this substate and add them to the
            // parent's instruction list
            state.generateOpInstr(opState.getOpKind(), bUnary);
        }
        catch (DfDbCodeGenException cge) {
            // intercept any exception, give it a line/column, and rethrow
            cge.setLineColumn(node);
            throw cge;
        }
        return data;
    }

    private Object visitSimpleOpNode(SimpleNode node, Object data, int kind) {
        return visitSimpleOpNode(node, data, kind, false);
    }

    private Object visitSimpleOpNode(SimpleNode node, Object data, int kind,
                                     boolean bUnary) {
        try {
            DfDbCodeGenState state = (DfDbCodeGenState) data;
            // Allow children to accept, then generate the operation itself
            node.childrenAccept(this, data);
            state.generateOpInstr(kind, bUnary);
        }
        catch (DfDbCodeGenException cge) {
            // intercept any exception, give it a line/column, and rethrow
            cge.setLineColumn(node);
            throw cge;
        }
        return data;
    }

    private void handleIndexedAsAttr(DfDbIndexedState idxState, DfDbIndexed node,
                                     DfDbCodeGenState state) {

        if (!idxState.getAttrInfo().isRepeating()) {
            // See if this may be a builtin with brackets
            if (!generateBuiltinCallFromIndexed(node, state, idxState)) {
                StringBuffer b = new StringBuffer(idxState.getIdName()).append('(')
                        .append(idxState.getIndex()).append(')');
                throw new DfDbCodeGenException("INDEX_INTO_NONREPEATING_ATTR",
                        b.toString());
            }
        }
        else {
            // See if this string index was meant as arg with special type
            boolean bUseAsArray = false;
            SimpleNode parentNode = node.getParent();
            // Only when the parent node has id 21 (an argument) is the type the function expects
            // checked. A special index must go to an argument of type 131072, and such an argument
            // must receive a special index.
            if (parentNode.getId() == 21) {
                // Check if the parent is expecting a string array, in which
                // case we will provide one and avoid the special counting
                // optimization
                DfDbArgState argState = (DfDbArgState) state.getTopSubState();
                boolean bExpectsArray = (argState.getArgType() == 131072);
                if (idxState.isSpecial()) {
                    if (!bExpectsArray) {
                        // Passing a string array to a function that does not
                        // expect one.
                        throw new DfDbCodeGenException("ARRAY_TYPE_UNEXPECTED",
                                argState.getFunctionName(), argState.getArgNumber());
                    }
                    bUseAsArray = true;
                }
                else if (bExpectsArray) {
                    // Not passing a string array to a function that expects one.
                    throw new DfDbCodeGenException("ARRAY_TYPE_EXPECTED", argState
                            .getFunctionName(), argState.getArgNumber());
                }
            }
            // This is a repeating attribute
            handleRepeatingAttr(state, idxState, bUseAsArray);
        }
    }

    private DfDbIndexedState handleIndexedAsOptionalArgCall(SimpleNode idxChild,
                                                            Object data, DfDbIndexed node, DfDbBuiltInInfo info, DfDbCodeGenState state) {
        // The first child should be this state's idstate, just visit it
        idxChild.jjtAccept(this, data);
        // The second child is the optional argument
        SimpleNode idxChild1 = (SimpleNode) node.jjtGetChild(1);
        // Generate the instruction list for this argument
        IDfInstrList[] instrLists = m_codeGen.createInstrListArray(1);
        // The single bracketed argument gets its own instruction list, so generateBuiltInCall can
        // place it according to the argument map.
        DfDbArgState argState = new DfDbArgState(true, m_codeGen, 0, info);
        state.pushSubState(argState);
        idxChild1.jjtAccept(this, data);
        state.popSubState();
        instrLists[0] = argState.getInstrList();
        // This pops the DfDbIndexedState that the caller pushed, so this method owns that pop.
        DfDbIndexedState idxState = (DfDbIndexedState) state.popSubState();
        // Set the argument instruction onto the indexedState 
        idxState.setInstrLists(instrLists);
        return idxState;
    }

    private void verifySingleChild(Node node) {
        if (node.jjtGetNumChildren() != 1)
            throw new DfDbCodeGenException("EXPR_MUST_EVAL_TO_SINGLE_BOOL");
    }

    private static Date parseDate(Token token) {
        Date retval = null;
        String strDate = token.image;
        // The delimiters at both ends of the date literal are removed before it is converted.
        strDate = strDate.substring(1, strDate.length() - 1);
        try {
            DfDbDateVariant dv = (DfDbDateVariant) (DfDbVariant.createDateVariant(strDate)
                    .toDate());
            retval = dv.getJavaDate();
        }
        catch (DfDbRuntimeException e) {
            // The literal could not be converted to a date
            throw new DfDbCodeGenException("UNSUPPORTED_DATE_FORMAT", token.image);
        }
        return retval;
    }

    /**
     * Only literal denominators are inspected. "FALSE" counts as zero, and any other non-numeric
     * token counts as nonzero. The error is raised only when the numerator node id is 29, 30, 32
     * or 34.
     */
    void checkDivideByZero(SimpleNode node, int childNum, int childDenom) {
        // Look for a divide-by zero condition
        Token t = ((SimpleNode) node.jjtGetChild(childDenom)).getToken();
        String strImage;
        if (t != null && (strImage = t.image) != null) {
            double d = -1;
            try {
                d = Double.parseDouble(strImage);
            }
            catch (NumberFormatException nfe) {
                d = (strImage.equalsIgnoreCase("FALSE")) ? 0 : -1;
            }
            if (d == 0) {
                // Check the kind of node the numerator is
                int numId = ((SimpleNode) node.jjtGetChild(childNum)).getId();
                if (numId == 29 || numId == 30 || numId == 34
                        || numId == 32) {
                    throw new DfDbCodeGenException("DIVISION_BY_ZERO");
                }
            }
        }
    }
}
