/*
 * Turns instruction lists into methods of the class held by an ICodeGenContext, then serializes
 * that class as bytes. It also makes the instruction lists and single instructions that compilers
 * such as the Docbasic code state fill. A context first compiles an expression into a list plus a
 * local count and passes both to generateMethod. Only after that does it ask for the class bytes.
 */
package com.seldevia.fc.expr.impl.codegen;

import com.seldevia.fc.expr.DfExprCodeGenException;
import com.seldevia.fc.expr.DfExprReturnType;
import com.seldevia.fc.expr.internal.Pair;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Writes methods into the class of a code generation context, from instruction lists, and hands
 * out the instruction lists and instructions of its bytecode library.
 */
public interface IDfCodeGenerator {

    public void generateMethod(ICodeGenContext ctx, String strMethodName, IDfInstrList instrList, int maxLocals)
        throws DfExprCodeGenException;

    /**
     * DfCodeGenContext.generateExprMethod calls this overload, taking maxLocals from the parse
     * result. For the Docbasic compiler that is 1 + the attributes read + the most block locals
     * open at once, e.g. 1 + 2 + 1 = 4.
     */
    public void generateMethod(ICodeGenContext ctx, String strMethodName, DfExprReturnType returnType,
                               IDfInstrList instrList, int maxLocals) throws DfExprCodeGenException;

    public void generateMethod(ICodeGenContext ctx, String strMethodName, DfExprReturnType returnType,
                               IDfInstrList instrList, int maxLocals, boolean bStatic) throws DfExprCodeGenException;

    public void generateConditionalMethod(ICodeGenContext ctx, String strMethodName,
                                          List<Pair<String, String>> exprMethodNames, String defaultValueMethodName,
                                          DfExprReturnType returnType, boolean bStatic) throws DfExprCodeGenException;

    public void generateInstanceWrapperMethod(ICodeGenContext ctx, String strMethodName, String calledMethod,
                                              DfExprReturnType returnType) throws DfExprCodeGenException;

    public String getName();

    public ByteArrayOutputStream getClassAsOutputStream(ICodeGenContext ctx) throws IOException;

    /**
     * DfCodeGenContext wraps a thrown IOException in a DfExprCodeGenException that names the
     * class.
     */
    public byte[] getClassAsByteArray(ICodeGenContext ctx) throws IOException;

    public IDfInstrList createInstrList();

    public IDfInstrList[] createInstrListArray(int size);

    public IDfInstr createInstruction(int opCode);

    public IDfInstr createInstruction(int opCode, int operand1);

    public IDfInstr createInstruction(int opCode, int operand1, int operand2);

    public IDfInstr createInstruction(int opCode, int operand1, int operand2, IDfInstrHandle ih);
}
