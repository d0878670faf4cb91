/*
 * Represents errors raised while compiling or checking expressions, each one identified by a
 * string key. A static table turns that key into a numeric error code, and any key not in the
 * table yields UNKNOWN_ERROR. Every public constructor passes the key, message arguments, position
 * and cause to the superclass, then checks the code and logs the exception when it is
 * INTERNAL_ERROR_1 or CALL_TO_DFC_FAILED. Callers may fill in the source line and column later
 * from a syntax-tree node. getExprMgrErrorType reduces the numeric code to one of three category
 * values.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.codegen;

import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.expr.DfExprUncheckedException;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.SimpleNode;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.Token;

import java.util.Map;
import java.util.TreeMap;

public class DfDbCodeGenException extends DfExprUncheckedException {

   /**
    * Boxes an int so it can be stored in the raw map and placed in Object[] message arguments.
    */
   private static Integer boxInteger(int intValue) {
      return Integer.valueOf(intValue);
   }

   /**
    * Numeric codes returned by getErrorNumber. Several keys below share one code, so the code
    * alone does not identify the key.
    */
   public static final int ARRAY_TYPE_EXPECTED = 11;
   public static final int ARRAY_TYPE_UNEXPECTED = 12;
   public static final int TOO_MANY_PARAMS = 26;
   public static final int MISSING_PARAMS = 27;
   public static final int INTERNAL_ERROR_1 = 65;
   public static final int DIVISION_BY_ZERO = 68;
   public static final int INTEGER_OVERFLOW = 117;
   public static final int LONG_OVERFLOW = 118;
   public static final int SINGLE_OVERFLOW = 119;
   public static final int DOUBLE_OVERFLOW = 120;

   /**
    * This key has no entry in s_mapStringToNumberCode, so an exception built with it reports
    * UNKNOWN_ERROR.
    */
   public static final String BAD_SUBSCRIPT_OPERATOR = "BAD_SUBSCRIPT_OPERATOR";

   public static final String ARRAY_TYPE_EXPECTED_KEY = "ARRAY_TYPE_EXPECTED";

   public static final String ARRAY_TYPE_UNEXPECTED_KEY = "ARRAY_TYPE_UNEXPECTED";

   public static final String TOO_MANY_PARAMS_KEY = "TOO_MANY_PARAMS";

   public static final String MISSING_PARAMS_KEY = "MISSING_PARAMS";

   public static final String DIVISION_BY_ZERO_KEY = "DIVISION_BY_ZERO";

   public static final String INTEGER_OVERFLOW_KEY = "INTEGER_OVERFLOW";

   public static final String LONG_OVERFLOW_KEY = "LONG_OVERFLOW";

   public static final String SINGLE_OVERFLOW_KEY = "SINGLE_OVERFLOW";

   public static final String DOUBLE_OVERFLOW_KEY = "DOUBLE_OVERFLOW";

   /**
    * Codes are grouped by their hex prefix: 0x1000 for unknown, 0x2000 plus an index for
    * code-generation errors, and 0x3001 for parse errors.
    */
   public static final int UNKNOWN_ERROR = 4096; // 0x1000
   public static final int ALIASES_NOT_SUPPORTED = 8193; // 0x2001
   public static final int CALL_TO_DFC_FAILED = 8194; // 0x2002
   public static final int EXPR_MUST_EVAL_TO_SINGLE_BOOL = 8195; // 0x2003
   public static final int FUNCTION_NOT_SUPPORTED = 8196; // 0x2004
   public static final int ID_NOT_ATTR_OR_FUNCTION = 8197; // 0x2005
   public static final int INDEX_INTO_NONREPEATING_ATTR = 8198; // 0x2006
   public static final int NO_INDEX_ON_REPEATING_ATTR = 8199; // 0x2007
   public static final int NO_TYPE_PROVIDED = 8200; // 0x2008
   public static final int UNSUPPORTED_DATE_FORMAT = 8201; // 0x2009
   public static final int TOO_MANY_SPECIAL_INDICES = 8202; // 0x200a
   public static final int PARSE_ERROR = 12289; // 0x3001

   public static final String ALIASES_NOT_SUPPORTED_KEY = "ALIASES_NOT_SUPPORTED";

   /**
    * This key is separate from ALIASES_NOT_SUPPORTED_KEY but maps to the same number, so only the
    * message text can tell them apart.
    */
   public static final String ALIASES_NOT_SUPPORTED2_KEY = "ALIASES_NOT_SUPPORTED2";

   public static final String CALL_TO_DFC_FAILED_KEY = "CALL_TO_DFC_FAILED";

   public static final String EXPR_MUST_EVAL_TO_SINGLE_BOOL_KEY = "EXPR_MUST_EVAL_TO_SINGLE_BOOL";

   public static final String FUNCTION_NOT_SUPPORTED_KEY = "FUNCTION_NOT_SUPPORTED";

   public static final String ID_NOT_ATTR_OR_FUNCTION_KEY = "ID_NOT_ATTR_OR_FUNCTION";

   public static final String INDEX_INTO_NONREPEATING_ATTR_KEY = "INDEX_INTO_NONREPEATING_ATTR";

   public static final String NO_INDEX_ON_REPEATING_ATTR_KEY = "NO_INDEX_ON_REPEATING_ATTR";

   public static final String NO_TYPE_PROVIDED_KEY = "NO_TYPE_PROVIDED";

   public static final String UNSUPPORTED_DATE_FORMAT_KEY = "UNSUPPORTED_DATE_FORMAT";

   public static final String TOO_MANY_SPECIAL_INDICES_KEY = "TOO_MANY_SPECIAL_INDICES";

   public static final String PARSE_ERROR_KEY = "PARSE_ERROR";

   /**
    * These two token keys and LEXICAL_ERROR_KEY all map to PARSE_ERROR, so getExprMgrErrorType
    * reports them as -1.
    */
   public static final String UNEXPECTED_TOKEN_KEY = "UNEXPECTED_TOKEN";

   public static final String UNEXPECTED_TOKEN_SHORT_KEY = "UNEXPECTED_TOKEN_SHORT";

   public static final String LEXICAL_ERROR_KEY = "LEXICAL_ERROR";

   /**
    * ARGINFO_ACCESS_ERROR_KEY and every key declared after it map to INTERNAL_ERROR_1, so each
    * constructor logs exceptions built with any of them.
    */
   public static final String ARGINFO_ACCESS_ERROR_KEY = "ARGINFO_ACCESS_ERROR";

   public static final String BAD_ADD_OP_KEY = "BAD_ADD_OP";

   public static final String BAD_ARG_TO_GENARRAY_KEY = "BAD_ARG_TO_GENARRAY";

   public static final String BAD_MULT_OP_KEY = "BAD_MULT_OP";

   public static final String BAD_REL_OP_KEY = "BAD_REL_OP";

   public static final String BAD_XOR_OP_KEY = "BAD_XOR_OP";

   public static final String INSTR_LIST_STACK_SIZE_ERR_KEY = "INSTR_LIST_STACK_SIZE_ERR";

   /**
    * Unlike the other keys, this value string keeps the _KEY suffix, so any message lookup must
    * use that exact literal.
    */
   public static final String NO_ARG_MAP_FOUND_KEY = "NO_ARG_MAP_FOUND_KEY";

   public static final String TOO_MANY_OP_VALUES_KEY = "TOO_MANY_OP_VALUES";

   public static final String UNEXPECTED_BOOLEAN_TOKEN_KEY = "UNEXPECTED_BOOLEAN_TOKEN";

   public static final String UNEXPECTED_CHAR_IN_NUMBER_KEY = "UNEXPECTED_CHAR_IN_NUMBER";

   public static final String UNEXPECTED_SUBSTATE_KEY = "UNEXPECTED_SUBSTATE";

   public static final String UNHANDLED_CONSTANT_KEY = "UNHANDLED_CONSTANT";

   public static final String UNRECOGNIZED_OPERATOR_ID_KEY = "UNRECOGNIZED_OPERATOR_ID";

   /**
    * Maps each key string to its boxed error code and is filled once in the static initializer.
    * Being a TreeMap, a null key makes get throw NullPointerException instead of returning
    * UNKNOWN_ERROR.
    */
   protected static final Map s_mapStringToNumberCode;

   @Override
   public int getErrorNumber() {
      // For example, the key BAD_ADD_OP gives 65, while a key missing from the map gives null and
      // therefore 4096.
      final Integer code = (Integer) s_mapStringToNumberCode.get(m_strKey);
      if (code == null) {
         return UNKNOWN_ERROR;
      }
      return code;
   }

   /**
    * Lets a subclass create the exception with no key and assign one later through setKey. The
    * logging check below runs only here, so a key set afterwards is never logged, even if it maps
    * to an internal error.
    */
   protected DfDbCodeGenException() {
      super("", null, null, -1, -1, null);
      // Only keys that map to INTERNAL_ERROR_1 or CALL_TO_DFC_FAILED are logged when the exception
      // is built; parse and semantic errors are not logged here.
      int nErrorNumber = getErrorNumber();
      if ((nErrorNumber == INTERNAL_ERROR_1) ||
            (nErrorNumber == CALL_TO_DFC_FAILED)) {
         DfLogger.error(this, getErrorMessage(), null, null);
      }
   }

   public DfDbCodeGenException(final String strKey) {
      super(strKey, null, null, -1, -1, null);
      final int nErrorNumber = getErrorNumber();
      if ((nErrorNumber == INTERNAL_ERROR_1) ||
            (nErrorNumber == CALL_TO_DFC_FAILED)) {
         DfLogger.error(this, getErrorMessage(), null, null);
      }
   }

   /**
    * The single argument is wrapped in a one-element array so the superclass formats every message
    * from an Object[].
    */
   public DfDbCodeGenException(final String strKey, final String strSingleArg) {
      super(strKey, null, new Object[]{
            strSingleArg}, -1, -1, null);
      final int nErrorNumber = getErrorNumber();
      if ((nErrorNumber == INTERNAL_ERROR_1) ||
            (nErrorNumber == CALL_TO_DFC_FAILED)) {
         DfLogger.error(this, getErrorMessage(), null, null);
      }
   }

   /**
    * The int is boxed so that both values travel in one Object[] of message arguments.
    */
   public DfDbCodeGenException(final String strKey, final String strArg, final int intArg) {
      super(strKey, null, new Object[]{
            strArg, boxInteger(intArg)}, -1, -1, null);
      final int nErrorNumber = getErrorNumber();
      if ((nErrorNumber == INTERNAL_ERROR_1) ||
            (nErrorNumber == CALL_TO_DFC_FAILED)) {
         DfLogger.error(this, getErrorMessage(), null, null);
      }
   }

   /**
    * The cause goes both to the superclass and to DfLogger.error, so it is recorded when the
    * logging condition holds.
    */
   public DfDbCodeGenException(final String strKey, final Throwable cause) {
      super(strKey, null, null, -1, -1, cause);
      final int nErrorNumber = getErrorNumber();
      if ((nErrorNumber == INTERNAL_ERROR_1) ||
            (nErrorNumber == CALL_TO_DFC_FAILED)) {
         DfLogger.error(this, getErrorMessage(), null, cause);
      }
   }

   public DfDbCodeGenException(final String strKey, final Object[] args) {
      super(strKey, null, args, -1, -1, null);
      final int nErrorNumber = getErrorNumber();
      if ((nErrorNumber == INTERNAL_ERROR_1) ||
            (nErrorNumber == CALL_TO_DFC_FAILED)) {
         DfLogger.error(this, getErrorMessage(), null, null);
      }
   }

   /**
    * Takes an extra message key alongside the main key. The position is still -1, -1, which
    * setLineColumn treats as not yet known.
    */
   public DfDbCodeGenException(final String strKey, final String strExtraMsgKey, final Object[] args, final Throwable cause) {
      super(strKey, strExtraMsgKey, args, -1, -1, cause);
      final int nErrorNumber = getErrorNumber();
      if ((nErrorNumber == INTERNAL_ERROR_1) ||
            (nErrorNumber == CALL_TO_DFC_FAILED)) {
         DfLogger.error(this, getErrorMessage(), null, cause);
      }
   }

   /**
    * The only constructor that takes a source position. An exception built with a real position
    * keeps it, because setLineColumn will not overwrite it.
    */
   public DfDbCodeGenException(final String strKey, final String strExtraMsgKey, final Object[] args, final Throwable cause, final int nLine, final int nColumn) {
      super(strKey, strExtraMsgKey, args, nLine, nColumn, cause);
      final int nErrorNumber = getErrorNumber();
      if ((nErrorNumber == INTERNAL_ERROR_1) ||
            (nErrorNumber == CALL_TO_DFC_FAILED)) {
         DfLogger.error(this, getErrorMessage(), null, cause);
      }
   }

   public int getLine() {
      return m_nLine;
   }

   @Override
   public int getColumn() {
      return m_nColumn;
   }

   public void setLineColumn(SimpleNode node) {
      if (m_nLine == -1 && m_nColumn == -1) {
         // descend through first children until a node carries a token
         Token token;
         // Interior nodes may carry no token, so the loop keeps moving to child 0 until it finds a
         // node that has one.
         for (token = node.getToken(); token == null; token = node.getToken()) {
            node = (SimpleNode) node.jjtGetChild(0);
         }

         // The position used is where that first token begins.
         m_nLine = token.beginLine;
         m_nColumn = token.beginColumn;
      }
   }

   /**
    * Maps the code to a category value: PARSE_ERROR gives -1, CALL_TO_DFC_FAILED gives -4, and
    * every other code, UNKNOWN_ERROR included, gives -2. For example, LEXICAL_ERROR maps to 12289
    * and so gives -1.
    */
   @Override
   public int getExprMgrErrorType() {
      final int retval;

      final int errNum = getErrorNumber();
      if (errNum == PARSE_ERROR) {
         retval = -1;
      } else if (errNum == CALL_TO_DFC_FAILED) {
         retval = -4;
      } else {
         retval = -2;
      }
      return retval;
   }

   /**
    * The bundle name is the class name with dots turned into slashes, for example
    * "com/seldevia/fc/expr/impl/lang/docbasic/codegen/DfDbCodeGenException".
    */
   @Override
   protected String getBundleName() {
      return DfDbCodeGenException.class.getName().replace('.', '/');
   }

   /**
    * Changing the key changes what getErrorNumber and getExprMgrErrorType return, but it does not
    * repeat the logging check done in the constructor.
    */
   protected void setKey(final String strKey) {
      m_strKey = strKey;
   }

   static {
      // Each key is mapped to exactly one code. Keys meant to report the same code, such as the
      // parse and internal groups below, are listed separately.
      s_mapStringToNumberCode = new TreeMap<String, Integer>();
      s_mapStringToNumberCode.put(ARRAY_TYPE_EXPECTED_KEY, boxInteger(ARRAY_TYPE_EXPECTED));
      s_mapStringToNumberCode.put(ARRAY_TYPE_UNEXPECTED_KEY, boxInteger(ARRAY_TYPE_UNEXPECTED));
      s_mapStringToNumberCode.put(TOO_MANY_PARAMS_KEY, boxInteger(TOO_MANY_PARAMS));
      s_mapStringToNumberCode.put(MISSING_PARAMS_KEY, boxInteger(MISSING_PARAMS));
      s_mapStringToNumberCode.put(DIVISION_BY_ZERO_KEY, boxInteger(DIVISION_BY_ZERO));
      s_mapStringToNumberCode.put(INTEGER_OVERFLOW_KEY, boxInteger(INTEGER_OVERFLOW));
      s_mapStringToNumberCode.put(LONG_OVERFLOW_KEY, boxInteger(LONG_OVERFLOW));
      s_mapStringToNumberCode.put(SINGLE_OVERFLOW_KEY, boxInteger(SINGLE_OVERFLOW));
      s_mapStringToNumberCode.put(DOUBLE_OVERFLOW_KEY, boxInteger(DOUBLE_OVERFLOW));
      s_mapStringToNumberCode.put(ALIASES_NOT_SUPPORTED_KEY, boxInteger(ALIASES_NOT_SUPPORTED));
      s_mapStringToNumberCode.put(ALIASES_NOT_SUPPORTED2_KEY, boxInteger(ALIASES_NOT_SUPPORTED));
      s_mapStringToNumberCode.put(CALL_TO_DFC_FAILED_KEY, boxInteger(CALL_TO_DFC_FAILED));
      s_mapStringToNumberCode.put(EXPR_MUST_EVAL_TO_SINGLE_BOOL_KEY, boxInteger(EXPR_MUST_EVAL_TO_SINGLE_BOOL));
      s_mapStringToNumberCode.put(FUNCTION_NOT_SUPPORTED_KEY, boxInteger(FUNCTION_NOT_SUPPORTED));
      s_mapStringToNumberCode.put(ID_NOT_ATTR_OR_FUNCTION_KEY, boxInteger(ID_NOT_ATTR_OR_FUNCTION));
      s_mapStringToNumberCode.put(INDEX_INTO_NONREPEATING_ATTR_KEY, boxInteger(INDEX_INTO_NONREPEATING_ATTR));
      s_mapStringToNumberCode.put(NO_INDEX_ON_REPEATING_ATTR_KEY, boxInteger(NO_INDEX_ON_REPEATING_ATTR));
      s_mapStringToNumberCode.put(NO_TYPE_PROVIDED_KEY, boxInteger(NO_TYPE_PROVIDED));
      s_mapStringToNumberCode.put(UNSUPPORTED_DATE_FORMAT_KEY, boxInteger(UNSUPPORTED_DATE_FORMAT));
      s_mapStringToNumberCode.put(TOO_MANY_SPECIAL_INDICES_KEY, boxInteger(TOO_MANY_SPECIAL_INDICES));
      s_mapStringToNumberCode.put(PARSE_ERROR_KEY, boxInteger(PARSE_ERROR));
      // Parse-related keys all share the PARSE_ERROR number, so they fall into the -1 category.
      s_mapStringToNumberCode.put(UNEXPECTED_TOKEN_KEY, boxInteger(PARSE_ERROR));
      s_mapStringToNumberCode.put(UNEXPECTED_TOKEN_SHORT_KEY, boxInteger(PARSE_ERROR));
      s_mapStringToNumberCode.put(LEXICAL_ERROR_KEY, boxInteger(PARSE_ERROR));
      // Every remaining key maps to INTERNAL_ERROR_1, which makes the constructors log it as it is
      // created.
      s_mapStringToNumberCode.put(ARGINFO_ACCESS_ERROR_KEY, boxInteger(INTERNAL_ERROR_1));
      s_mapStringToNumberCode.put(BAD_ADD_OP_KEY, boxInteger(INTERNAL_ERROR_1));
      s_mapStringToNumberCode.put(BAD_ARG_TO_GENARRAY_KEY, boxInteger(INTERNAL_ERROR_1));
      s_mapStringToNumberCode.put(BAD_MULT_OP_KEY, boxInteger(INTERNAL_ERROR_1));
      s_mapStringToNumberCode.put(BAD_REL_OP_KEY, boxInteger(INTERNAL_ERROR_1));
      s_mapStringToNumberCode.put(BAD_XOR_OP_KEY, boxInteger(INTERNAL_ERROR_1));
      s_mapStringToNumberCode.put(INSTR_LIST_STACK_SIZE_ERR_KEY, boxInteger(INTERNAL_ERROR_1));
      s_mapStringToNumberCode.put(NO_ARG_MAP_FOUND_KEY, boxInteger(INTERNAL_ERROR_1));
      s_mapStringToNumberCode.put(TOO_MANY_OP_VALUES_KEY, boxInteger(INTERNAL_ERROR_1));
      s_mapStringToNumberCode.put(UNEXPECTED_BOOLEAN_TOKEN_KEY, boxInteger(INTERNAL_ERROR_1));
      s_mapStringToNumberCode.put(UNEXPECTED_CHAR_IN_NUMBER_KEY, boxInteger(INTERNAL_ERROR_1));
      s_mapStringToNumberCode.put(UNEXPECTED_SUBSTATE_KEY, boxInteger(INTERNAL_ERROR_1));
      s_mapStringToNumberCode.put(UNHANDLED_CONSTANT_KEY, boxInteger(INTERNAL_ERROR_1));
      s_mapStringToNumberCode.put(UNRECOGNIZED_OPERATOR_ID_KEY, boxInteger(INTERNAL_ERROR_1));
   }

}
