package com.seldevia.fc.ni.expr;

import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.impl.typeddata.LiteType;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.DfValue;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.fc.expr.DfExprReturnType;
import com.seldevia.fc.expr.IDfCodeGenContext;
import com.seldevia.fc.expr.impl.codegen.DfCodeGenUtil;
import com.seldevia.fc.expr.impl.invoke.IDfInvocationArgsInternal;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the native Docbasic expression evaluator library (dexpn40), which can't be had here.
 * It keeps what validation sets on an evaluation handle (the type, the attributes with their values,
 * the expression) and evaluates the expression text by compiling it with the client's own Docbasic
 * compiler (DfCodeGenUtil) into a class whose one method it then calls with those values. EvalExpr
 * answers 1 (true) or 0 (false), -2 when the text does not compile and -3 when it fails as it runs;
 * the error is then read back as code 4 (compilation) or 24 (internal) with its message as argument.
 * The routine name, code path, form, kind and language are kept but not needed to compile the text.
 */
public class DfExprEvaluatorJNI {

    private static final String TIME_PATTERN = "yyyy/mm/dd hh:mi:ss";

    private static final Map<Integer, Evaluation> s_evaluations = new HashMap<Integer, Evaluation>();

    private static int s_nextHandle = 1;

    /** What one handle holds. */
    private static final class Evaluation {
        String typeName;
        final List<Attribute> attrs = new ArrayList<Attribute>();
        final Map<String, Integer> repeatingIndexes = new HashMap<String, Integer>();
        final Map<String, Map<Integer, IDfValue>> values = new HashMap<String, Map<Integer, IDfValue>>();
        final Map<String, Integer> dataTypes = new HashMap<String, Integer>();
        String exprText;
        int returnType;
        int errorCode = -1;
        String errorText;
    }

    public DfExprEvaluatorJNI() {
    }

    public int InitExprEvaluator() {
        return 0;
    }

    public int InitEvaluation() {
        synchronized (s_evaluations) {
            s_evaluations.put(s_nextHandle, new Evaluation());
            return s_nextHandle++;
        }
    }

    public int UninitEvaluation(int handle) {
        synchronized (s_evaluations) {
            return s_evaluations.remove(handle) == null ? -1 : 0;
        }
    }

    public int SetTypeName(int handle, String typeName) {
        get(handle).typeName = typeName;
        return 0;
    }

    public int SetAttribute(int handle, int pos, String attrName, int dataType, boolean isRepeating,
                            int repeatingIndex, int attrValueCount) {
        Evaluation e = get(handle);
        e.attrs.add(new Attribute(attrName, isRepeating, dataType, dataType == IDfValue.DF_STRING ? 2000 : 0));
        e.repeatingIndexes.put(attrName, repeatingIndex);
        e.dataTypes.put(attrName, dataType);
        e.values.put(attrName, new HashMap<Integer, IDfValue>());
        return 0;
    }

    public int SetAttrValue(int handle, String attrName, String attrValue, int repeatingIndex) {
        Evaluation e = get(handle);
        int dataType = e.dataTypes.get(attrName);
        IDfValue value = dataType == IDfValue.DF_TIME ? new DfValue(new DfTime(attrValue, TIME_PATTERN))
            : new DfValue(attrValue, dataType);
        e.values.get(attrName).put(repeatingIndex, value);
        return 0;
    }

    public int SetExprForm(int handle, int exprForm) {
        return 0;
    }

    public int SetExprReturnType(int handle, int exprReturnType) {
        get(handle).returnType = exprReturnType;
        return 0;
    }

    public int SetExprText(int handle, String exprText) {
        get(handle).exprText = exprText;
        return 0;
    }

    public int SetExprLang(int handle, int exprLang) {
        return 0;
    }

    public int SetExprKind(int handle, int exprKind) {
        return 0;
    }

    public int SetRoutineName(int handle, String routineName) {
        return 0;
    }

    public int SetCodePath(int handle, String codePath) {
        return 0;
    }

    public int SetNumOfAttributes(int handle, int numOfAttrs) {
        return 0;
    }

    public int EvalExpr(int handle) {
        final Evaluation e = get(handle);
        Object result;
        try {
            LiteType type = new LiteType(e.typeName);
            for (Attribute attr : e.attrs) {
                type.addAttr(attr);
            }
            final String className = "Eval" + handle;
            IDfCodeGenContext context = DfCodeGenUtil.createCodeGenContext(type, "com.seldevia.fc.ni.expr.eval", className);
            context.generateExprMethod("docbasic", "eval", e.exprText, returnType(e.returnType));
            final byte[] bytes = context.getClassAsByteArray();
            final String name = context.getQualifiedClassName();
            Class<?> c = new ClassLoader(DfExprEvaluatorJNI.class.getClassLoader()) {
                protected Class<?> findClass(String n) throws ClassNotFoundException {
                    if (n.equals(name)) {
                        return defineClass(n, bytes, 0, bytes.length);
                    }
                    throw new ClassNotFoundException(n);
                }
            }.loadClass(name);
            try {
                result = c.getMethod("eval", IDfInvocationArgsInternal.class).invoke(null, args(e));
            } catch (InvocationTargetException ex) {
                return fail(e, 24, String.valueOf(ex.getCause()), -3);
            }
        } catch (Exception ex) {
            return fail(e, 4, ex.getMessage(), -2);
        }
        return Boolean.FALSE.equals(result) ? 0 : 1;
    }

    public int GetExprErrorCode(int handle) {
        return get(handle).errorCode;
    }

    public int GetErrorArgMode(int handle) {
        return get(handle).errorCode < 0 ? -1 : 1;
    }

    public int GetErrorIntArgAt(int handle, int intArgNo) {
        return 0;
    }

    public String GetErrorStringArgAt(int handle, int stringArgNo) {
        return get(handle).errorText;
    }

    private static Evaluation get(int handle) {
        synchronized (s_evaluations) {
            return s_evaluations.get(handle);
        }
    }

    private static int fail(Evaluation e, int errorCode, String text, int result) {
        e.errorCode = errorCode;
        e.errorText = text;
        return result;
    }

    /** The return type codes of ExprEvaluator: 0 boolean, 1 integer, 5 double, the others a string. */
    private static DfExprReturnType returnType(int code) {
        return code == 0 ? DfExprReturnType.BOOLEAN : code == 1 ? DfExprReturnType.INTEGER
            : code == 5 ? DfExprReturnType.DOUBLE : DfExprReturnType.STRING;
    }

    /** The values set, a single attribute's at the repeating index it was set with. */
    private static IDfInvocationArgsInternal args(final Evaluation e) {
        return new IDfInvocationArgsInternal() {
            public IDfValue getValue(String strAttrName) {
                Map<Integer, IDfValue> values = e.values.get(strAttrName);
                return values.containsKey(e.repeatingIndexes.get(strAttrName)) ? values.get(e.repeatingIndexes.get(strAttrName))
                    : values.get(0);
            }

            public int getValueCount(String strAttrName) {
                return e.values.get(strAttrName).size();
            }

            public IDfValue getRepeatingValue(String strAttrName, int index) {
                return e.values.get(strAttrName).get(index);
            }
        };
    }
}
