/*
 * Parses a Docbasic expression string into a syntax tree and walks it with a code-generation
 * visitor, returning the resulting instruction list and its local-variable count. Each call builds
 * a fresh parser, helper, state object and visitor, so nothing is shared between calls. The
 * visitor writes into the state object, which is read only after the walk finishes. Parse, token
 * and generation failures all leave as DfExprCodeGenException. A static block builds AspectJ
 * join-point descriptors for the class's methods and constructor.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.codegen;

import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.expr.DfExprCodeGenException;
import com.seldevia.fc.expr.DfExprReturnType;
import com.seldevia.fc.expr.IDfCodeGenContext;
import com.seldevia.fc.expr.impl.codegen.DfParseResult;
import com.seldevia.fc.expr.impl.codegen.ICodeGenContext;
import com.seldevia.fc.expr.impl.codegen.IDfInstrList;
import com.seldevia.fc.expr.impl.codegen.IDfLangCodeGenerator;
import com.seldevia.fc.expr.impl.codegen.IDfParseResult;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParser;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.ParseException;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.SimpleNode;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.TokenMgrError;

import java.io.ByteArrayInputStream;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class DfDbCodeGenerator implements IDfLangCodeGenerator {

	/** Creates a new instance of DfDbCodeGenerator */
	public DfDbCodeGenerator() {
	}

	public IDfParseResult parseExpr(IDfCodeGenContext codeGenContext,
			String strExpr) throws DfExprCodeGenException {
		// Callers that give no return type get a boolean expression.
		return parseExpr(codeGenContext, strExpr, DfExprReturnType.BOOLEAN);
	}

	public IDfParseResult parseExpr(IDfCodeGenContext codeGenContext,
			String strExpr, DfExprReturnType returnType)
			throws DfExprCodeGenException {
		// The context must be an ICodeGenContext, or this cast throws ClassCastException before
		// any parsing starts.
		ICodeGenContext vCodeGenContext = (ICodeGenContext) codeGenContext;
		SimpleNode vSimpleNode;

		try {
			DfDocbasicParser vDocbasicParser = new DfDocbasicParser(
					new ByteArrayInputStream(strExpr.getBytes()));
			vSimpleNode = vDocbasicParser.parse();

			// The tree is dumped only when a logging preference is set and debug logging is on for
			// this class.
			if (shouldLogValidationExprTree()) {
				if (DfLogger.isDebugEnabled(getClass())) {
					StringBuffer vTreeBuffer = new StringBuffer(4096);
					vSimpleNode.dump("", vTreeBuffer);
				}
			}

			DfDbCodeGenHelper vCodeGenHelper = createCodeGenHelper(vCodeGenContext);
			DfDbCodeGenState vState = new DfDbCodeGenState(vCodeGenContext,
					vCodeGenHelper, returnType);

			// The visitor gets the context's generator before the walk begins.
			DfDbCodeGenVisitor vCodeGenVisitor = new DfDbCodeGenVisitor();
			vCodeGenVisitor.setCodeGenerator(vCodeGenContext.getGenerator());
			vSimpleNode.jjtAccept(vCodeGenVisitor, vState);

			// These values exist only after jjtAccept has visited the whole tree.
			IDfInstrList vFinalInstrList = vState.getFinalInstrList();
			int vMaxLocals = vState.getMaxLocals();
			DfParseResult vParseResult = new DfParseResult(vFinalInstrList,
					vMaxLocals);
			return vParseResult;
		} catch (DfDbCodeGenException vCodeGenEx) {
			throw new DfExprCodeGenException(vCodeGenEx);
		} catch (ParseException vParseEx) {
			throw new DfExprCodeGenException(new DfDbParseException(vParseEx));
		} catch (TokenMgrError vTokenMgrError) {
			throw new DfExprCodeGenException(new DfDbParseException(
					vTokenMgrError));
		}
	}

	/**
	 * Returns true if either the tree-logging or the log-everything validation preference is on.
	 */
	private static boolean shouldLogValidationExprTree() {
		DfPreferences vPreferences = DfPreferences.getInstance();
		boolean vShouldLog = vPreferences.getLogValidationExprTree()
				|| vPreferences.getLogValidationExprAll();
		return vShouldLog;
	}

	/**
	 * Returns a new helper bound to the given context on every call.
	 */
	protected DfDbCodeGenHelper createCodeGenHelper(ICodeGenContext context) {
		return new DfDbCodeGenHelper(context);
	}

  /**
   * Each descriptor is assigned once in the static block below.
   */
  private static final JoinPoint.StaticPart jpParseExprBasic;
  private static final JoinPoint.StaticPart jpParseExprTyped;
  private static final JoinPoint.StaticPart jpShouldLogValidationExprTree;
  private static final JoinPoint.StaticPart jpCreateCodeGenHelper;
  private static final JoinPoint.StaticPart jpConstructor;

  // Rethrows any throwable without having to declare it
  private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown) throws T
  {
    throw (T)thrown;
  }

  static
  {
    try
    {
      // Class.forName can throw ClassNotFoundException, which is caught below and passed through
      // rethrow.
      Factory factory = new Factory("DfDbCodeGenerator.java", Class.forName("com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbCodeGenerator"));
      jpParseExprBasic = factory.makeSJP("method-execution", factory.makeMethodSig("1", "parseExpr", "com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbCodeGenerator", "com.seldevia.fc.expr.IDfCodeGenContext:java.lang.String:", "codeGenContext:strExpr:", "com.seldevia.fc.expr.DfExprCodeGenException:", "com.seldevia.fc.expr.impl.codegen.IDfParseResult"), 24);
      jpParseExprTyped = factory.makeSJP("method-execution", factory.makeMethodSig("1", "parseExpr", "com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbCodeGenerator", "com.seldevia.fc.expr.IDfCodeGenContext:java.lang.String:com.seldevia.fc.expr.DfExprReturnType:", "codeGenContext:strExpr:returnType:", "com.seldevia.fc.expr.DfExprCodeGenException:", "com.seldevia.fc.expr.impl.codegen.IDfParseResult"), 30);
      jpShouldLogValidationExprTree = factory.makeSJP("method-execution", factory.makeMethodSig("a", "shouldLogValidationExprTree", "com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbCodeGenerator", "", "", "", "boolean"), 72);
      jpCreateCodeGenHelper = factory.makeSJP("method-execution", factory.makeMethodSig("4", "createCodeGenHelper", "com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbCodeGenerator", "com.seldevia.fc.expr.impl.codegen.ICodeGenContext:", "context:", "", "com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbCodeGenHelper"), 78);
      jpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbCodeGenerator", "", "", ""), 19);
    }
    catch (Throwable e)
    {
      // Wrapping the call in throw lets the compiler see that the block ends here, so the final
      // fields need no other assignment.
      throw rethrow(e);
    }
  }
}
