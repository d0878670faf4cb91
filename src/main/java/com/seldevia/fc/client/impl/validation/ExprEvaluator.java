/*
 * Evaluates a stored validation expression through a native evaluator reached over JNI, feeding it
 * attribute values taken either from a persistent object or from parallel lists of names and value
 * lists. A caller gets a native context with initEvaluation; evaluate then loads the cached
 * expression object, declares its type and each attribute with its values to the native side,
 * sends the expression text, language, kind and routine code path, and runs it; uninitEvaluation
 * releases the context, and evaluateInitHandled wraps all three steps. Every native call passes
 * this instance's handle and holds the lock on the class object, so native calls from all
 * instances are serialized. After a failed run, getErrorMsg builds a message from the native error
 * code and its arguments.
 */
package com.seldevia.fc.client.impl.validation;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.ni.expr.DfExprEvaluatorJNI;

class ExprEvaluator {

    public ExprEvaluator() throws DfException {
        // -1 marks that no native context has been obtained yet; initEvaluation replaces it.
        m_handle = -1;
    }

    int evaluateInitHandled(IDfSession session, IDfId exprId, IDfPersistentObject obj, String timePattern) throws DfException {
        return evaluateInitHandled(session, exprId, obj, null, null, timePattern);
    }

    int evaluateInitHandled(IDfSession session, IDfId exprId, IDfList attrNameList, IDfList valueListList, String timePattern) throws DfException {
        return evaluateInitHandled(session, exprId, null, attrNameList, valueListList, timePattern);
    }

    /**
     * Uninitializes in finally, so the native context is released even when evaluate throws; the
     * exception then propagates instead of the DF_ERROR starting value being returned. If
     * initEvaluation itself throws, nothing is released.
     */
    int evaluateInitHandled(IDfSession session, IDfId exprId, IDfPersistentObject obj, IDfList attrNameList, IDfList valueListList, String timePattern) throws DfException {
        initEvaluation();
        int retval = DF_ERROR;
        try {
            retval = evaluate(session, exprId, obj, attrNameList, valueListList, timePattern);
        } finally {
            uninitEvaluation();
        }
        return retval;
    }

    public int evaluate(IDfSession session, IDfId exprId, IDfPersistentObject obj, String timePattern) throws DfException {
        return evaluate(session, exprId, obj, null, null, timePattern);
    }

    public int evaluate(IDfSession session, IDfId exprId, IDfList attrNameList, IDfList valueListList, String timePattern) throws DfException {
        return evaluate(session, exprId, null, attrNameList, valueListList, timePattern);
    }

    /**
     * Needs an active native context from initEvaluation. Each attribute value comes from the
     * matching entry of valueListList when attrNameList names the attribute, and from obj
     * otherwise; the result is what the native run returns, or DF_RUNTIME_ERROR when a date value
     * cannot be completed.
     */
    public int evaluate(IDfSession session, IDfId exprId, IDfPersistentObject obj, IDfList attrNameList, IDfList valueListList, String timePattern) throws DfException {
        long t0 = System.currentTimeMillis();
        // Throws error 513 unless obj or both lists are given.
        verifyValue(obj, attrNameList, valueListList);
        //Get a cached expression
        IDfPersistentObject exprObj = session.getObjectWithCaching(exprId,null,null,"dm_type_cache_config",true,true);
        // The number of attribute_name values sets how many attribute slots the native side
        // expects, and type_name at index 0 names the type whose attribute metadata is looked up.
        int numOfAttributes = exprObj.getValueCount("attribute_name");
        String typeName = exprObj.getRepeatingString("type_name", 0);
        setTypeName(typeName);
        setNumOfAttributes(numOfAttributes);
        // The cast requires the session to implement ISession, which supplies the lite type
        // holding each attribute's data type and repeating flag.
        ISession isession = (ISession) session;
        ILiteType typeObj = isession.getLiteType(typeName);
        int valueCount = 0;
        IDfList attrValueList = null;
        for (int i = 0; i < numOfAttributes; i++) {
            String attrName = exprObj.getRepeatingString("attribute_name", i);
            // -1 means the attribute is not supplied in the lists, so its values are read from
            // obj.
            int attrIndexInAttrNameList = -1;
            if (attrNameList != null)
                attrIndexInAttrNameList = attrNameList.findStringIndex(attrName);
            if (attrIndexInAttrNameList < 0) {
                if (obj == null)
                    throw new DfException(513, "invalid attribute value info for evaluation", "", "");
                valueCount = obj.getValueCount(attrName);
            } else {
                // The lists are parallel: entry k of valueListList holds the values for name k of
                // attrNameList. For example, names [title, keywords] with values [[A], [x, y]]
                // give keywords a valueCount of 2. Any failure reading the nested list is reported
                // as the same 513 error.
                try {
                    if (valueListList != null) {
                        attrValueList = valueListList.getList(attrIndexInAttrNameList);
                        valueCount = attrValueList.getCount();
                    }
                } catch (Exception expt) {
                    throw new DfException(513, "invalid attribute value info for evaluation", "", "");
                }
            }
            Attribute attr = typeObj.getAttr(attrName);
            int dataType = attr.getDataType();
            boolean isRepeating = attr.isRepeating();
            // repeat_attr_index is read at the same position i as attribute_name; its negative
            // values match the DM_EXPR_REPEAT_INDEX constants below.
            int repeatingIndex = exprObj.getRepeatingInt("repeat_attr_index", i);
            // 4 is the time data type
            boolean isDate = dataType == 4;
            // The slot has to be declared with its value count before any setAttrValue for that
            // name.
            setAttribute(i, attrName, dataType, isRepeating, repeatingIndex, valueCount);
            // Points attrValueList at this attribute's own list before values are read from it.
            if (valueListList != null && attrIndexInAttrNameList >= 0)
                attrValueList = valueListList.getList(attrIndexInAttrNameList);
            int vc = 0;
            while (vc < valueCount) {
                // Attributes read from obj take every value up to valueCount; attributes from the
                // lists also stop at the list size by breaking out of the loop.
                if ((attrIndexInAttrNameList < 0 || vc < attrValueList.getCount())) {
                    String attrValue = null;
                    if (attrIndexInAttrNameList < 0)
                        attrValue = obj.getRepeatingString(attrName, vc);
                    else
                        attrValue = attrValueList.getString(vc);
                    // A null value is sent to the native side as an empty string.
                    if (attrValue == null)
                        attrValue = "";
                    // Date values are completed using timePattern and sent in one fixed format. A
                    // value that buildCompleteDate cannot complete makes evaluate return
                    // DF_RUNTIME_ERROR at once, before evalExpr runs and with the remaining
                    // attributes left unset.
                    if (isDate) {
                        IDfTime attrValueAsDate = DataTypeConstraint.buildCompleteDate(attrValue, timePattern);
                        if (attrValueAsDate == null)
                            return DF_RUNTIME_ERROR;
                        attrValue = attrValueAsDate.asString("yyyy/mm/dd hh:mi:ss");
                    }
                    setAttrValue(attrName, attrValue, vc);
                    vc++;
                } else {
                    break;
                }
            }
        }

        // Expression details are sent only after all attribute values, just before the run.
        setExprInfo(exprObj);
        int retval = evalExpr();
        // The elapsed milliseconds cover fetching, value transfer and the native run, and are
        // logged only when either preference flag is on.
        if (shouldLogValidationExprEval()) {
        	long t1 = System.currentTimeMillis();
        	String[] params = { Long.toString(t1-t0) };
        	DfLogger.debug(this, "Evaluated in Docbasic. Total: {0}", params, null);
        }
        return retval;
    }

    private static boolean shouldLogValidationExprEval() {
        DfPreferences pref = DfPreferences.getInstance();
        return pref.getLogValidationExprEval() || pref.getLogValidationExprAll();
    }

    /**
     * Returns null when the native side reports no error code or no argument mode. Otherwise it
     * takes the error's entries from ExprErrBundle, joins the first two with " : ", and fills the
     * placeholders in the order set by the argument mode, whose values 1 to 8 match DF_S through
     * DF_IISS.
     */
    public String getErrorMsg() {
        int errorCode = getExprErrorCode();
        if (errorCode < 0)
            return null;
        int errorArgMode = getErrorArgMode();
        if (errorArgMode < 0)
            return null;
        ExprErrBundle exprErrBundle = new ExprErrBundle();
        Object objs[] = exprErrBundle.getError(errorCode);
        String msgFmt = objs[0] + " : " + objs[1];
        // Each subStr or subInt replaces the first %s or %d still present, so the order of calls
        // decides where each argument lands; string and integer argument numbers each count from
        // 1. For mode 7 (DF_IIS), "x %d of %d in %s" with ints 3 and 5 and string "title" becomes
        // "x 3 of 5 in title".
        switch (errorArgMode) {
        // Mode 0 (DF_NONE) and unknown modes return the text with its placeholders unfilled.
        default:
            break;

        case 1: // '\001'
            String errorStringArg1 = getErrorStringArgAt(1);
            msgFmt = subStr(msgFmt, errorStringArg1);
            break;

        case 2: // '\002'
            int errorIntArg1 = getErrorIntArgAt(1);
            msgFmt = subInt(msgFmt, errorIntArg1);
            break;

        case 3: // '\003'
            String errorStringArg1_1 = getErrorStringArgAt(1);
            String errorStringArg2 = getErrorStringArgAt(2);
            int errorIntArg1_1 = getErrorIntArgAt(1);
            msgFmt = subStr(msgFmt, errorStringArg1_1);
            msgFmt = subStr(msgFmt, errorStringArg2);
            msgFmt = subInt(msgFmt, errorIntArg1_1);
            break;

        case 4: // '\004'
            String errorStringArg1_2 = getErrorStringArgAt(1);
            String errorStringArg2_1 = getErrorStringArgAt(2);
            String errorStringArg3 = getErrorStringArgAt(3);
            int errorIntArg1_2 = getErrorIntArgAt(1);
            msgFmt = subStr(msgFmt, errorStringArg1_2);
            msgFmt = subStr(msgFmt, errorStringArg2_1);
            msgFmt = subStr(msgFmt, errorStringArg3);
            msgFmt = subInt(msgFmt, errorIntArg1_2);
            break;

        case 5: // '\005'
            int errorIntArg1_3 = getErrorIntArgAt(1);
            int errorIntArg2 = getErrorIntArgAt(2);
            msgFmt = subInt(msgFmt, errorIntArg1_3);
            msgFmt = subInt(msgFmt, errorIntArg2);
            break;

        case 6: // '\006'
            int errorIntArg1_4 = getErrorIntArgAt(1);
            int errorIntArg2_1 = getErrorIntArgAt(2);
            int errorIntArg3 = getErrorIntArgAt(3);
            msgFmt = subInt(msgFmt, errorIntArg1_4);
            msgFmt = subInt(msgFmt, errorIntArg2_1);
            msgFmt = subInt(msgFmt, errorIntArg3);
            break;

        case 7: // '\007'
            int errorIntArg1_5 = getErrorIntArgAt(1);
            int errorIntArg2_2 = getErrorIntArgAt(2);
            String errorStringArg1_3 = getErrorStringArgAt(1);
            msgFmt = subInt(msgFmt, errorIntArg1_5);
            msgFmt = subInt(msgFmt, errorIntArg2_2);
            msgFmt = subStr(msgFmt, errorStringArg1_3);
            break;

        case 8: // '\b'
            int errorIntArg1_6 = getErrorIntArgAt(1);
            int errorIntArg2_3 = getErrorIntArgAt(2);
            String errorStringArg1_4 = getErrorStringArgAt(1);
            String errorStringArg2_4 = getErrorStringArgAt(2);
            msgFmt = subInt(msgFmt, errorIntArg1_6);
            msgFmt = subInt(msgFmt, errorIntArg2_3);
            msgFmt = subStr(msgFmt, errorStringArg1_4);
            msgFmt = subStr(msgFmt, errorStringArg2_4);
            break;
        }
        return msgFmt;
    }

    /**
     * A non-null object alone is enough even when a list is missing; without an object, both lists
     * are required.
     */
    protected void verifyValue(IDfPersistentObject pobj, IDfList attrNameList, IDfList valueListList) throws DfException {
        if (pobj == null && (attrNameList == null || valueListList == null))
            throw new DfException(513, "invalid attribute value info for evaluation", "", "");
        else
            return;
    }

    // Replaces the first "%<delim>" placeholder in msg with arg; null if there is none
    protected String sub(String msg, char delim, String arg) {
        // Steps past each % that is not followed by delim. For example, with msg "a %d b %s" and
        // delim 's', the % at 2 is followed by 'd', the search resumes at 4 and finds % at 7,
        // giving "a %d b " plus arg.
        int index = msg.indexOf("%");
        if (index != -1)
            do {
                char ch = msg.charAt(index + 1);
                if (ch == delim) {
                    String retval = msg.substring(0, index);
                    return retval + arg + msg.substring(index + 2);
                }
                index += 2;
                index = msg.indexOf("%", index);
            } while (index != -1);
        return null;
    }

    protected String subStr(String msg, String strArg) {
        return sub(msg, 's', strArg);
    }

    /**
     * The integer is turned into its decimal text, so -3 becomes "-3".
     */
    protected String subInt(String msg, int intArg) {
        return sub(msg, 'd', String.valueOf(intArg));
    }

    private void setExprInfo(IDfPersistentObject exprObj) throws DfException {
        // The form sent is always DM_EXPR_FORM_FUNC_EXPR, whatever the stored expression holds.
        setExprForm(DM_EXPR_FORM_FUNC_EXPR);
        setExprReturnType(exprObj.getInt("expression_type"));
        // All values of the repeating expression_text are combined by getAllRepeatingStrings with
        // an empty string argument and sent as one text.
        String exprText = exprObj.getAllRepeatingStrings("expression_text", "");
        setExprText(exprText);
        setExprLang(exprObj.getInt("expression_lang"));
        setExprKind(exprObj.getInt("expression_kind"));
        setRoutineName(exprObj.getString("routine_name"));
        IDfId routineId = exprObj.getId("routine_id");
        // The routine file path is resolved from routine_id through the ExprFileManager of the
        // session that owns exprObj.
        ISession session = (ISession) exprObj.getSession();
        ExprFileManager exprFileManager = session.getExprFileManager();
        String routinePath = exprFileManager.getExprFile(routineId);
        setCodePath(routinePath);
    }

    /**
     * Loads the JNI wrapper on first use, then obtains the native context handle that every later
     * call on this instance passes.
     */
    public void initEvaluation() throws DfException {
        initializeJNI();
        synchronized(ExprEvaluator.class) {
            m_handle = m_exprEvaluatorJNI.InitEvaluation();
        }
    }

    /**
     * Releases the context named by m_handle; m_handle keeps its value afterwards.
     */
    public int uninitEvaluation()  {
        int retval = 0;
        synchronized(ExprEvaluator.class) {
            retval = m_exprEvaluatorJNI.UninitEvaluation(m_handle);
        }
        return retval;
    }

    /**
     * One-time native setup run right after the wrapper is created; a negative result makes
     * initializeJNI fail.
     */
    private int initExprEvaluator() {
        int retval;
        synchronized(ExprEvaluator.class) {
            retval = m_exprEvaluatorJNI.InitExprEvaluator();
        }
        return retval;
    }

    /**
     * This and the wrappers below each make one native call under the class lock and pass its
     * status back to the caller.
     */
    private int setTypeName(String typeName) {
        int retval;
        synchronized(ExprEvaluator.class) {
            retval = m_exprEvaluatorJNI.SetTypeName(m_handle, typeName);
        }
        return retval;
    }

    /**
     * pos is the slot index, from 0 up to one less than the count given to setNumOfAttributes.
     */
    private int setAttribute(int pos, String attrName, int dataType, boolean isRepeating, int repeatingIndex, int attrValueCount) {
        int retval;
        synchronized(ExprEvaluator.class) {
            retval = m_exprEvaluatorJNI.SetAttribute(m_handle, pos, attrName, dataType, isRepeating, repeatingIndex, attrValueCount);
        }
        return retval;
    }

    /**
     * Values are addressed by attribute name and value position, not by slot index.
     */
    private int setAttrValue(String attrName, String attrValue, int repeatingIndex) {
        int retval;
        synchronized(ExprEvaluator.class) {
            retval = m_exprEvaluatorJNI.SetAttrValue(m_handle, attrName, attrValue, repeatingIndex);
        }
        return retval;
    }

    private int setExprForm(int exprForm) {
        int retval;
        synchronized(ExprEvaluator.class) {
            retval = m_exprEvaluatorJNI.SetExprForm(m_handle, exprForm);
        }
        return retval;
    }

    private int setExprReturnType(int exprReturnType) {
        int retval;
        synchronized(ExprEvaluator.class) {
            retval = m_exprEvaluatorJNI.SetExprReturnType(m_handle, exprReturnType);
        }
        return retval;
    }

    private int setExprText(String exprText) {
        int retval;
        synchronized(ExprEvaluator.class) {
            retval = m_exprEvaluatorJNI.SetExprText(m_handle, exprText);
        }
        return retval;
    }

    private int setExprLang(int exprLang) {
        int retval;
        synchronized(ExprEvaluator.class) {
            retval = m_exprEvaluatorJNI.SetExprLang(m_handle, exprLang);
        }
        return retval;
    }

    private int setExprKind(int exprKind) {
        int retval;
        synchronized(ExprEvaluator.class) {
            retval = m_exprEvaluatorJNI.SetExprKind(m_handle, exprKind);
        }
        return retval;
    }

    private int setRoutineName(String routineName) {
        int retval;
        synchronized(ExprEvaluator.class) {
            retval = m_exprEvaluatorJNI.SetRoutineName(m_handle, routineName);
        }
        return retval;
    }

    private int setCodePath(String codePath) {
        int retval;
        synchronized(ExprEvaluator.class) {
            retval = m_exprEvaluatorJNI.SetCodePath(m_handle, codePath);
        }
        return retval;
    }

    private int setNumOfAttributes(int numOfAttrs) {
        int retval;
        synchronized(ExprEvaluator.class) {
            retval = m_exprEvaluatorJNI.SetNumOfAttributes(m_handle, numOfAttrs);
        }
        return retval;
    }

    /**
     * Runs the expression with everything set on this handle; its result is what evaluate returns.
     */
    private int evalExpr() {
        int retval;
        synchronized(ExprEvaluator.class) {
            retval = m_exprEvaluatorJNI.EvalExpr(m_handle);
        }
        return retval;
    }

    /**
     * A negative code means there is no error to report, as getErrorMsg treats it.
     */
    private int getExprErrorCode() {
        int retval;
        synchronized(ExprEvaluator.class) {
            retval = m_exprEvaluatorJNI.GetExprErrorCode(m_handle);
        }
        return retval;
    }

    private int getErrorArgMode() {
        int retval;
        synchronized(ExprEvaluator.class) {
            retval = m_exprEvaluatorJNI.GetErrorArgMode(m_handle);
        }
        return retval;
    }

    /**
     * Argument numbers start at 1, and integers are numbered separately from strings.
     */
    private int getErrorIntArgAt(int intArgNo) {
        int retval;
        synchronized(ExprEvaluator.class) {
            retval = m_exprEvaluatorJNI.GetErrorIntArgAt(m_handle, intArgNo);
        }
        return retval;
    }

    private String getErrorStringArgAt(int stringArgNo) {
        String retval;
        synchronized(ExprEvaluator.class) {
            retval = m_exprEvaluatorJNI.GetErrorStringArgAt(m_handle, stringArgNo);
        }
        return retval;
    }

    /**
     * Does nothing once the wrapper exists. If the native library cannot be loaded, the
     * UnsatisfiedLinkError is logged with guidance and rethrown as DM_EXPR_E_EVALUATOR_LOAD_FAIL
     * with the error as cause; other failures, including a negative setup result, become the same
     * error code carrying only their message.
     */
    public void initializeJNI() throws DfException {
        if (m_exprEvaluatorJNI == null)
            try {
                m_exprEvaluatorJNI = new DfExprEvaluatorJNI();
                int rv = initExprEvaluator();
                // The negative code travels as the message of the exception caught just below.
                if (rv < 0)
                    throw new Exception(Integer.toString(rv));
            } catch (Exception err) {
                throw new DfException("DM_EXPR_E_EVALUATOR_LOAD_FAIL", new String[] {
                    err.getMessage()
                });
            } catch (UnsatisfiedLinkError error) {
                DfLogger
                    .error(
                        this,
                        "DFC tried and failed to load the dexpn40 shared library."
                            + "  "
                            + "The likely causes are: 1) the relevant validation "
                            + "expression could not be migrated to Java; 2) a customer-written "
                            + "Docbasic routine is being used for validation.  "
                            + "For the first case, the DFC logs should be examined to identify "
                            + "the expression that could not be migrated, and support "
                            + "should be contacted for further assistance.  In the second "
                            + "case, the customer should write an equivalent Java routine "
                            + "and add it to the repository using the server method dmc_AddCustomJavaExpr.  "
                            + "In both cases, the problem may also be resolved by adding the dexpn40 shared library to "
                            + "the java.library.path (or the default library path of the "
                            + "system).  The drawback of adding dexpn40 to the library path is that "
                            + "in an app server environment, multiple sand-boxed DFC "
                            + "applications cannot be run together on the same application "
                            + "server and the entire app server must be restarted to restart "
                            + "the application.", null, null);
                throw new DfException("DM_EXPR_E_EVALUATOR_LOAD_FAIL",
                    new String[] { error.getMessage() }, error);
            }
    }

    /**
     * Native context for this instance, -1 until initEvaluation runs.
     */
    private int m_handle;
    /**
     * Created lazily by initializeJNI; null until then.
     */
    private DfExprEvaluatorJNI m_exprEvaluatorJNI;
    /**
     * Expression data types.
     */
    static final int DM_EXPR_BOOLEAN = 0;
    static final int DM_EXPR_INTEGER = 1;
    static final int DM_EXPR_STRING = 2;
    static final int DM_EXPR_ID = 3;
    static final int DM_EXPR_TIME = 4;
    static final int DM_EXPR_DOUBLE = 5;
    static final int DM_EXPR_UNDEFINED = 6;
    /**
     * Special repeat_attr_index values for cases with no single repeating index.
     */
    static final int DM_EXPR_REPEAT_INDEX_NONE = -1;
    static final int DM_EXPR_REPEAT_INDEX_ANY = -2;
    static final int DM_EXPR_REPEAT_INDEX_ALL = -3;
    static final int DM_EXPR_REPEAT_INDEX_FIRST = -4;
    static final int DM_EXPR_REPEAT_INDEX_LAST = -5;
    /**
     * Expression forms; setExprInfo always sends the function form.
     */
    static final int DM_EXPR_FORM_NONE = 0;
    static final int DM_EXPR_FORM_FUNC_EXPR = 1;
    static final int DM_EXPR_FORM_COND_EXPR = 2;
    static final int DM_EXPR_FORM_COND_ID_EXPR = 3;
    static final int DM_EXPR_FORM_LITERAL_EXPR = 4;
    static final int DM_EXPR_FORM_BUILTIN_EXPR = 5;
    /**
     * Expression kinds.
     */
    static final int DM_EXPR_NONE = 0;
    static final int DM_EXPR_NORMAL = 1;
    static final int DM_EXPR_USER_FUNCTION = 2;
    /**
     * Expression languages.
     */
    static final int DM_EXPR_LANG_NONE = 0;
    static final int DM_EXPR_LANG_DOCBASIC = 1;
    static final int DM_EXPR_LANG_JAVA = 2;
    /**
     * Evaluation results: 0 and 1 for false and true, negatives for failures; evaluate itself
     * returns DF_RUNTIME_ERROR for a date it cannot complete.
     */
    static final int DF_FALSE = 0;
    static final int DF_TRUE = 1;
    static final int DF_CODEGEN_ERROR = -1;
    static final int DF_COMPILE_ERROR = -2;
    static final int DF_RUNTIME_ERROR = -3;
    static final int DF_ERROR = -4;
    /**
     * Error argument modes read by getErrorMsg; each letter stands for a string (S) or integer (I)
     * argument, in the order they are substituted.
     */
    static final int DF_NONE = 0;
    static final int DF_S = 1;
    static final int DF_I = 2;
    static final int DF_SSI = 3;
    static final int DF_SSSI = 4;
    static final int DF_II = 5;
    static final int DF_III = 6;
    static final int DF_IIS = 7;
    static final int DF_IISS = 8;
}
