package com.seldevia.fc.ni.expr;

/**
 * Native bridge to the Docbasic expression evaluator library (dexpn40). The library is loaded when
 * the first instance is made; when it is not on the library path the constructor throws
 * UnsatisfiedLinkError. Every method but InitExprEvaluator and InitEvaluation takes the handle of
 * one evaluation, as returned by InitEvaluation.
 */
public class DfExprEvaluatorJNI {

    private static boolean s_loaded = false;

    public DfExprEvaluatorJNI() {
        synchronized (DfExprEvaluatorJNI.class) {
            if (!s_loaded) {
                System.loadLibrary("dexpn40");
                s_loaded = true;
            }
        }
    }

    public native int InitExprEvaluator();

    public native int InitEvaluation();

    public native int UninitEvaluation(int handle);

    public native int SetTypeName(int handle, String typeName);

    public native int SetAttribute(int handle, int pos, String attrName, int dataType, boolean isRepeating,
                                   int repeatingIndex, int attrValueCount);

    public native int SetAttrValue(int handle, String attrName, String attrValue, int repeatingIndex);

    public native int SetExprForm(int handle, int exprForm);

    public native int SetExprReturnType(int handle, int exprReturnType);

    public native int SetExprText(int handle, String exprText);

    public native int SetExprLang(int handle, int exprLang);

    public native int SetExprKind(int handle, int exprKind);

    public native int SetRoutineName(int handle, String routineName);

    public native int SetCodePath(int handle, String codePath);

    public native int SetNumOfAttributes(int handle, int numOfAttrs);

    public native int EvalExpr(int handle);

    public native int GetExprErrorCode(int handle);

    public native int GetErrorArgMode(int handle);

    public native int GetErrorIntArgAt(int handle, int intArgNo);

    public native String GetErrorStringArgAt(int handle, int stringArgNo);
}
