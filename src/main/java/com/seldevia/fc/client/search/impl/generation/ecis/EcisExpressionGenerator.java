/*
 * Checks whether attribute expressions meant for an external ECIS filter may be combined on the
 * same attribute, and quotes values that hold a space or a tab. addExternalAttrExpression is the
 * entry point. It looks the attribute up in the shared ExternalExprAnalysisStatus and then does
 * one of three things: records a first expression, marks a less/greater pair with status 1, or
 * hands the pair to checkExtMultipleOp, which throws DfQueryGenerationException for any other
 * combination. The small predicates test raw operation codes and value types. Every method reports
 * entry, normal return and thrown exceptions to TracingAspect when tracing is on, using join-point
 * descriptors that the static initializer builds once.
 */
package com.seldevia.fc.client.search.impl.generation.ecis;

import com.seldevia.fc.client.search.impl.definition.expression.DfExtExprStatus;
import com.seldevia.fc.client.search.DfQueryGenerationException;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.definition.expression.DfAttrExpression;
import com.seldevia.fc.client.search.impl.execution.adapter.remoteeci.ECISFilter;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Package-private abstract base. Subclasses supply analyseExternalExpr and getExternalExpression,
 * while the static checks here are shared by all of them and keep no state of their own beyond the
 * analysis status and set passed in.
 */
abstract class EcisExpressionGenerator {

    /**
     * Adds attribute expression to the pool of external attribute expression.
     * @param attrExpression attribute expression to check
     * @param analysisStatus attributes analysis information
     * @param attrNames set of attribute names used
     * @throws DfSearchException general external expression arrangement is not supported
     */
    protected static void addExternalAttrExpression(DfAttrExpression attrExpression,
                                                    ExternalExprAnalysisStatus analysisStatus,
                                                    Set<String> attrNames) throws DfSearchException{
        // The join point is built lazily by whichever tracing hook first needs it, then reused by
        // the later hooks in the same call, so the before and after reports share one object and
        // nothing is allocated when tracing is off.
        JoinPoint point = null;
        try {
            // The before-hook receives the three arguments as an array. Because it is guarded, no
            // join point or argument array is created unless tracing is enabled.
            if (tracingEnabled()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(addExternalAttrExpressionJp, null, null, new Object[] {attrExpression, analysisStatus, attrNames});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            String attrName = attrExpression.getAttrName();

            // A null status means no earlier expression on this attribute has been recorded in the
            // shared analysis status, so this call is the first one for the name.
            ExternalExprAnalysisStatus.AttributeStatus attrStatus = analysisStatus.getStatus(attrName);

            // There are three cases: the first expression on the attribute, the second half of a
            // between pair, or any other repeat, which must pass checkExtMultipleOp. Example: op 6
            // stored and op 5 arriving on the same numeric attribute with equal value types takes
            // the middle branch and sets status 1.
            if(attrStatus ==null) {
                // search operation code 9 cannot start an external attribute expression
                if(attrExpression.getSearchOperationCode() == 9){
                    // The rejected code is passed as the exception's argument, so the message
                    // carries the string "9" produced by Integer.toString.
                    throw new DfQueryGenerationException("ECI_UNSUPPORTED_SEARCH_OP", Integer.toString(9), null, null);
                }
                //first external attribute expression added to list
                analysisStatus.add(attrName, attrExpression.getSearchOperationCode(), attrExpression.getValueDataType());
            }else if(isBetweenConstraint(attrStatus, attrExpression)){
                //case when two expressions are used to create between
                analysisStatus.setStatus(attrName, 1);
            }else{
                //verifies this is a multiple expression case which is allowed
                checkExtMultipleOp(attrStatus, attrExpression);
            }

            // This line is reached only when no check threw, so a rejected expression never adds
            // its name. A name that is already present is left as it is by the Set.
            attrNames.add(attrName);

            if (tracingEnabled()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(addExternalAttrExpressionJp, null, null, new Object[] {attrExpression, analysisStatus, attrNames});
                }
                // Passes null as the returned value because the method is void.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (tracingEnabled()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(addExternalAttrExpressionJp, null, null, new Object[] {attrExpression, analysisStatus, attrNames});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Java's precise rethrow lets a Throwable-typed catch parameter be rethrown here
            // without widening the throws clause, because the try block can throw nothing checked
            // beyond DfSearchException.
            throw e;
        }

    }// end addExternalAttrExpression

    /**
     * Quotes the value when it contains a space or a tab.
     * @param value attribute expression value
     * @return the value, quoted if needed
     */
    protected String normalizeExtExpr(String value){
        // Keeps the argument as it was passed, since value may be reassigned below and every join
        // point must report the original input rather than the quoted result.
        String originalValue = value;
        JoinPoint point = null;
        try {
            if (tracingEnabled()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(normalizeExtExprJp, this, this, originalValue);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Only a space or a tab triggers quoting. For example, "ab c" becomes "\"ab c\"",
            // while "abc" is returned unchanged. A null value fails here with
            // NullPointerException, which is reported and rethrown.
            if (value.indexOf(' ') != -1 || value.indexOf('\t') != -1){
                value = '"' + value + '"';
            }
            if (tracingEnabled()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(normalizeExtExprJp, this, this, originalValue);
                }
                // Reports the result actually returned, quoted or not, while the join point still
                // holds the original argument.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, point);
            }
            return value;
        } catch (Throwable e) {
            if (tracingEnabled()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(normalizeExtExprJp, this, this, originalValue);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Verify this is a "between" case, formed by a "less" and a "greater" expression on the same attribute.
     * We do not allow other multiple external attribute expression cases.
     * @param attrStatus status of attribute
     * @param attrExpr current expression used for the attribute
     * @return true if between expression
     */
    private static boolean isBetweenConstraint(ExternalExprAnalysisStatus.AttributeStatus attrStatus, DfAttrExpression attrExpr){
        JoinPoint point = null;
        try {
            if (tracingEnabled()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(isBetweenConstraintJp, null, null, attrStatus, attrExpr);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The value type is taken from the current expression and compared with the one
            // recorded for the attribute when its first expression was added.
            int valueType = attrExpr.getValueDataType();

            boolean result;
            //only numeric expressions of the same value type can form a range
            if(attrExpr.isNumericType() && attrStatus.getValueType() == valueType) {
                // The order of the two expressions does not matter: the test below accepts a
                // stored less with a current greater, or a stored greater with a current less.
                int attrStatusOp = attrStatus.getSearchOpCode();
                // Example: stored op 4 and current op 5 on value type 4 give strictlyAllowed true,
                // isLess(4) true and isGreater(5) true, so the result is true. The same pair on
                // another numeric value type gives false, because op 4 then no longer counts as
                // less.
                int attrExprOp = attrExpr.getSearchOperationCode();
                //the strict operations are only allowed for value type 4
                boolean strictlyAllowed = valueType == 4;

                //attr status is "less than" and the current is "greater", or the opposite is ok
                result = (isLess(attrStatusOp,strictlyAllowed) && isGreater(attrExprOp,strictlyAllowed)) || (isLess(attrExprOp,strictlyAllowed) && isGreater(attrStatusOp,strictlyAllowed));
            } else {
                // A non-numeric expression, or one whose value type differs from the recorded one,
                // never forms a range. addExternalAttrExpression then falls through to
                // checkExtMultipleOp.
                result = false;
            }

            if (tracingEnabled()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The boolean is boxed because the after-returning hook takes an Object.
                Object returned = Conversions.booleanObject(result);
                if (point == null) {
                    point = Factory.makeJP(isBetweenConstraintJp, null, null, attrStatus, attrExpr);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return result;
        } catch (Throwable e) {
            if (tracingEnabled()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(isBetweenConstraintJp, null, null, attrStatus, attrExpr);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    // operation code 6, or 4 when strict operations are allowed
    private static boolean isLess(int searchOpCode, boolean strictlyAllowed){
        JoinPoint point = null;
        try {
            if (tracingEnabled()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(isLessJp, null, null, Conversions.intObject(searchOpCode), Conversions.booleanObject(strictlyAllowed));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Code 6 always counts. Code 4 counts only when strictlyAllowed is true, so isLess(4,
            // false) is false and isLess(6, false) is true.
            boolean result = searchOpCode == 6 ||
                    (strictlyAllowed && searchOpCode == 4);
            if (tracingEnabled()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(result);
                if (point == null) {
                    point = Factory.makeJP(isLessJp, null, null, Conversions.intObject(searchOpCode), Conversions.booleanObject(strictlyAllowed));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return result;
        } catch (Throwable e) {
            if (tracingEnabled()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(isLessJp, null, null, Conversions.intObject(searchOpCode), Conversions.booleanObject(strictlyAllowed));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }

    }

    // operation code 5, or 3 when strict operations are allowed
    private static boolean isGreater(int searchOpCode, boolean strictlyAllowed){
        JoinPoint point = null;
        try {
            if (tracingEnabled()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(isGreaterJp, null, null, Conversions.intObject(searchOpCode), Conversions.booleanObject(strictlyAllowed));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Mirrors isLess: code 5 always counts, and code 3 counts only when strictlyAllowed is
            // true. For example, isGreater(3, true) is true and isGreater(3, false) is false.
            boolean result = searchOpCode == 5 ||
                    (strictlyAllowed && searchOpCode == 3);
            if (tracingEnabled()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(result);
                if (point == null) {
                    point = Factory.makeJP(isGreaterJp, null, null, Conversions.intObject(searchOpCode), Conversions.booleanObject(strictlyAllowed));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return result;
        } catch (Throwable e) {
            if (tracingEnabled()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(isGreaterJp, null, null, Conversions.intObject(searchOpCode), Conversions.booleanObject(strictlyAllowed));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }

    }

    /**
     * Checks that two external expressions on the same attribute form a supported combination.
     *
     * <ul>
     * <li>Both expressions use a contain operation, or</li>
     * <li>both expressions use an equal operation on a value type of 2 or 3.</li>
     *</ul>
     *
     * @param attrStatus status of the attribute from the first expression
     * @param attrExpr2 second expression on the attribute
     * @throws DfSearchException if expression is not supported
     */
    private static void checkExtMultipleOp(ExternalExprAnalysisStatus.AttributeStatus attrStatus, DfAttrExpression attrExpr2) throws DfSearchException {
        JoinPoint point = null;
        try {
            if (tracingEnabled()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(checkExtMultipleOpJp, null, null, attrStatus, attrExpr2);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // Each side is tested with its own value type: the stored expression uses the type
            // recorded in the status, and the new one uses getValueDataType. Example: op 8 then op
            // 9 passes; op 1 on type 2 then op 1 on type 3 passes; op 1 then op 8 fails both tests
            // and throws.
            if((isExtContainOp(attrStatus.getSearchOpCode()) && isExtContainOp(attrExpr2.getSearchOperationCode())) ||
                  (isExtEqualOp(attrStatus.getSearchOpCode(), attrStatus.getValueType()) && isExtEqualOp(attrExpr2.getSearchOperationCode(), attrExpr2.getValueDataType())))
            {
                if (tracingEnabled()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(checkExtMultipleOpJp, null, null, attrStatus, attrExpr2);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
                }
                // Returning here skips the throw below. The after-returning hook has already run
                // with null for the void result.
                return;
            }

            //any other combination is not supported
            throw new DfQueryGenerationException("ECI_UNSUPPORTED_EXPR_MULTI_OP");
        } catch (Throwable e) {
            // The rejection thrown just above is caught here as well, reported as an
            // after-throwing event, then rethrown unchanged to addExternalAttrExpression.
            if (tracingEnabled()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(checkExtMultipleOpJp, null, null, attrStatus, attrExpr2);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }

    }// end checkExtMultipleOp

    // operation codes 8 and 9
    private static boolean isExtContainOp(int searchOpCode){
        JoinPoint point = null;
        try {
            if (tracingEnabled()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(isExtContainOpJp, null, null, Conversions.intObject(searchOpCode));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Either code on either side is enough, and the two sides need not match. Note that
            // addExternalAttrExpression refuses code 9 only for the first expression on an
            // attribute, not for a later one.
            boolean result = searchOpCode == 8 ||
                    searchOpCode == 9;
            if (tracingEnabled()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(result);
                if (point == null) {
                    point = Factory.makeJP(isExtContainOpJp, null, null, Conversions.intObject(searchOpCode));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return result;
        } catch (Throwable e) {
            if (tracingEnabled()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(isExtContainOpJp, null, null, Conversions.intObject(searchOpCode));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    // operation code 1 on value type 2 or 3
    private static boolean isExtEqualOp(int searchOpCode, int valueDataType){
        JoinPoint point = null;
        try {
            if (tracingEnabled()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(isExtEqualOpJp, null, null, Conversions.intObject(searchOpCode), Conversions.intObject(valueDataType));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Both conditions are required. For example, op 1 on value type 4 is false, and op 2
            // on value type 2 is false.
            boolean result = searchOpCode == 1 &&
                    (valueDataType == 2 || valueDataType == 3);
            if (tracingEnabled()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(result);
                if (point == null) {
                    point = Factory.makeJP(isExtEqualOpJp, null, null, Conversions.intObject(searchOpCode), Conversions.intObject(valueDataType));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return result;
        } catch (Throwable e) {
            if (tracingEnabled()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(isExtEqualOpJp, null, null, Conversions.intObject(searchOpCode), Conversions.intObject(valueDataType));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * This is queried before every hook, so each hook is skipped on its own when BaseTracingAspect
     * reports tracing off. The answer is not cached in this class.
     */
    private static boolean tracingEnabled() {
        return BaseTracingAspect.ajc$if_0();
    }

    /**
     * Implemented by subclasses. It receives the shared analysis status and a set of attribute
     * names, the same types that addExternalAttrExpression reads and fills.
     */
    protected abstract void analyseExternalExpr(ExternalExprAnalysisStatus analysisStatus, Set<String> attributesThisLevelNeedExpand) throws DfException;

    /**
     * Implemented by subclasses. It takes one external attribute name, its recorded
     * AttributeStatus and an ECISFilter, and returns a DfExtExprStatus.
     */
    protected abstract DfExtExprStatus getExternalExpression(String externalAttrName, ExternalExprAnalysisStatus.AttributeStatus attrStatus, ECISFilter filter) throws DfException;

    /**
     * These static join-point descriptors, one per traced method, are assigned once in the static
     * block below and shared by every call and every subclass instance.
     */
    private static final JoinPoint.StaticPart addExternalAttrExpressionJp;

    private static final JoinPoint.StaticPart normalizeExtExprJp;

    private static final JoinPoint.StaticPart isBetweenConstraintJp;

    private static final JoinPoint.StaticPart isLessJp;

    private static final JoinPoint.StaticPart isGreaterJp;

    private static final JoinPoint.StaticPart checkExtMultipleOpJp;

    private static final JoinPoint.StaticPart isExtContainOpJp;

    private static final JoinPoint.StaticPart isExtEqualOpJp;

    /**
     * Unlike the others, this descriptor is of kind initialization and describes the constructor,
     * so constructor reports use it instead of a method-execution descriptor.
     */
    private static final JoinPoint.StaticPart constructorJp;

    static {
        try {
            // The factory is tied to this class by its fully qualified name, so the string must
            // change if the class is moved or renamed.
            Factory factory = new Factory("EcisExpressionGenerator.java", Class.forName("com.seldevia.fc.client.search.impl.generation.ecis.EcisExpressionGenerator"));
            // Each descriptor records the method name, declaring type, parameter types, parameter
            // names, declared exceptions and return type as colon-separated strings. These must be
            // kept in step with the signatures above whenever a method changes.
            addExternalAttrExpressionJp = factory.makeSJP("method-execution", factory.makeMethodSig("c", "addExternalAttrExpression", "com.seldevia.fc.client.search.impl.generation.ecis.EcisExpressionGenerator", "com.seldevia.fc.client.search.impl.definition.expression.DfAttrExpression:com.seldevia.fc.client.search.impl.generation.ecis.ExternalExprAnalysisStatus:java.util.Set:", "attrExpression:analysisStatus:attrNames:", "com.seldevia.fc.client.search.DfSearchException:", "void"), 66);
            normalizeExtExprJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "normalizeExtExpr", "com.seldevia.fc.client.search.impl.generation.ecis.EcisExpressionGenerator", "java.lang.String:", "value:", "", "java.lang.String"), 95);
            isBetweenConstraintJp = factory.makeSJP("method-execution", factory.makeMethodSig("a", "isBetweenConstraint", "com.seldevia.fc.client.search.impl.generation.ecis.EcisExpressionGenerator", "com.seldevia.fc.client.search.impl.generation.ecis.ExternalExprAnalysisStatus$AttributeStatus:com.seldevia.fc.client.search.impl.definition.expression.DfAttrExpression:", "attrStatus:attrExpr:", "", "boolean"), 108);
            isLessJp = factory.makeSJP("method-execution", factory.makeMethodSig("a", "isLess", "com.seldevia.fc.client.search.impl.generation.ecis.EcisExpressionGenerator", "int:boolean:", "searchOpCode:strictlyAllowed:", "", "boolean"), 123);
            isGreaterJp = factory.makeSJP("method-execution", factory.makeMethodSig("a", "isGreater", "com.seldevia.fc.client.search.impl.generation.ecis.EcisExpressionGenerator", "int:boolean:", "searchOpCode:strictlyAllowed:", "", "boolean"), 128);
            checkExtMultipleOpJp = factory.makeSJP("method-execution", factory.makeMethodSig("a", "checkExtMultipleOp", "com.seldevia.fc.client.search.impl.generation.ecis.EcisExpressionGenerator", "com.seldevia.fc.client.search.impl.generation.ecis.ExternalExprAnalysisStatus$AttributeStatus:com.seldevia.fc.client.search.impl.definition.expression.DfAttrExpression:", "attrStatus:attrExpr2:", "com.seldevia.fc.client.search.DfSearchException:", "void"), 146);
            isExtContainOpJp = factory.makeSJP("method-execution", factory.makeMethodSig("a", "isExtContainOp", "com.seldevia.fc.client.search.impl.generation.ecis.EcisExpressionGenerator", "int:", "searchOpCode:", "", "boolean"), 167);
            isExtEqualOpJp = factory.makeSJP("method-execution", factory.makeMethodSig("a", "isExtEqualOp", "com.seldevia.fc.client.search.impl.generation.ecis.EcisExpressionGenerator", "int:int:", "searchOpCode:valueDataType:", "", "boolean"), 180);
            constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.search.impl.generation.ecis.EcisExpressionGenerator", "", "", ""), 23);
        } catch (Throwable thrown) {
            // The throw keyword tells the compiler the block ends abruptly, which keeps the final
            // fields definitely assigned. A failure here stops class initialization, and the JVM
            // wraps any non-Error throwable in ExceptionInInitializerError.
            throw rethrow(thrown);
        }
    }

    /**
     * Package-private, so only classes in this package can subclass. It does no work beyond the
     * before and after tracing reports.
     */
    EcisExpressionGenerator() {
        JoinPoint point = null;
        try {
            if (tracingEnabled()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (tracingEnabled()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorJp, this, this);
                }
                // Constructor variant of the after-returning hook, which takes only the join point
                // because there is no return value to report.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable e) {
            // Mirrors the method pattern: a failure raised by either hook above is reported as an
            // after-throwing event and then rethrown unchanged.
            if (tracingEnabled()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    // rethrows any throwable unchanged, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so any Throwable, checked or not, leaves
        // unchanged. The RuntimeException return type exists only so callers can write throw
        // rethrow(x) and satisfy flow analysis.
        throw (T) thrown;
    }
}
