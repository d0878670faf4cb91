/*
 * Builds a SetNode subtree from an IDfExpressionSet by mapping the set's logical operator to a
 * SetNode operator, picking or creating the set node to fill, and then walking the set's
 * expressions in order. Nested expression sets, and non-atomic full-text expressions that wrap a
 * set, are handled by a fresh instance of this same generator with the current set node as parent,
 * so the recursion follows the nesting depth of the expression tree. Any other full-text
 * expression goes to DfFullTextExpressionGenerator, which attaches its nodes under the same set
 * node. Every method and the constructor are wrapped in tracing advice that runs before the body,
 * after a normal return and after a throw. Each call shares one lazily made join point, whose
 * static part is built once in the static initializer.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.simple;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.impl.definition.expression.DfExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfExpressionSet;
import com.seldevia.fc.client.search.impl.definition.expression.DfFullTextExpression;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.building.IPathNodeGenerator;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.SetNode;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Package-private, so it is only created by generators in this package, including itself when
 * recursing.
 */
class DfFulltextExpressionSetGenerator implements IPathNodeGenerator {

    /**
     * Keeps the given set by reference, and its expressions are read only when getPathNodeTree
     * runs.
     */
    public DfFulltextExpressionSetGenerator(IDfExpressionSet expressionSet) {
        // The join point is made at the first hook that needs it and reused by the later hooks of
        // the same call.
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(CONSTRUCTOR_JP, this, this, expressionSet);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            m_expressionSet = expressionSet;

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(CONSTRUCTOR_JP, this, this, expressionSet);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(CONSTRUCTOR_JP, this, this, expressionSet);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public PathNode getPathNodeTree(final SetNode pParentSetNode, final QueryContext pContext) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(GET_PATH_NODE_TREE_JP, this, this, pParentSetNode, pContext);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // The expressions are fetched before the operator is mapped, but getOperator still
            // throws before any node is created or changed when the operator code is unknown.
            IDfEnumeration        expressions = m_expressionSet.getExpressions();
            SetNode               setToPopulate;
            SetNode               aSetNode;
            SetNode.OPERATOR_SET  anOperatorSet = getOperator();

            // With no parent this set becomes a new root node carrying its own operator.
            if (pParentSetNode == null) {
                aSetNode = new SetNode(anOperatorSet);
            } else {
                aSetNode = pParentSetNode;

                // A parent with the same operator is reused so that nested sets flatten: an AND
                // set inside an AND parent adds its children straight to the parent, while an OR
                // set inside an AND parent gets its own OR child node. A set with a distance
                // always gets its own node so that the distance covers only its own children.
                if (!(pParentSetNode.getOperator().equals(anOperatorSet)) || m_expressionSet.getDistance() != null) {
                    // the distance statements requires explicit set nodes
                    aSetNode = aSetNode.addSetNode(anOperatorSet);
                }
            }

            setToPopulate = aSetNode;

            // Children are added in enumeration order, and an empty set adds nothing beyond the
            // node chosen above.
            while (expressions.hasMoreElements()) {
                // Every element must be a DfExpression; anything else fails here with a
                // ClassCastException.
                DfExpression expression = (DfExpression) expressions.nextElement();

                if (expression instanceof DfExpressionSet) {
                    // The return value is not needed because the nested generator attaches its
                    // nodes to setToPopulate directly.
                    DfFulltextExpressionSetGenerator expressionSetGenerator = new DfFulltextExpressionSetGenerator((IDfExpressionSet) expression);
                    expressionSetGenerator.getPathNodeTree(setToPopulate, pContext);
                } else {
                    // Any element that is not a DfExpressionSet is taken to be a
                    // DfFullTextExpression.
                    DfFullTextExpression aFullTextExpression = (DfFullTextExpression) expression;

                    // A non-atomic full-text expression wraps one sub-expression, which is
                    // unwrapped one level and dispatched on its own type.
                    if (!aFullTextExpression.isAtomic()) {
                        DfExpression subExpression = aFullTextExpression.getExpression();

                        if (subExpression instanceof IDfExpressionSet) {
                            DfFulltextExpressionSetGenerator expressionSetGenerator = new DfFulltextExpressionSetGenerator(
                                (IDfExpressionSet) aFullTextExpression.getExpression());
                            expressionSetGenerator.getPathNodeTree(setToPopulate, pContext);
                        } else {
                            DfFullTextExpressionGenerator fullTextExpressionGenerator = new DfFullTextExpressionGenerator(
                                (DfFullTextExpression) subExpression);

                            fullTextExpressionGenerator.getPathNodeTree(setToPopulate, pContext);
                        }
                    } else {
                        DfFullTextExpressionGenerator fullTextExpressionGenerator = new DfFullTextExpressionGenerator((DfFullTextExpression) expression);

                        fullTextExpressionGenerator.getPathNodeTree(setToPopulate, pContext);
                    }
                }
            }

            // The distance is set after the children are added. When the parent was reused, the
            // distance here is null, and the parent's own generator sets its distance after its
            // loop, so the parent ends with its own value.
            aSetNode.setDistance(m_expressionSet.getDistance());

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(GET_PATH_NODE_TREE_JP, this, this, pParentSetNode, pContext);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(aSetNode, point);
            }

            // When the parent was reused, the returned node is the parent, so a caller cannot tell
            // whether a new node was made.
            return aSetNode;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(GET_PATH_NODE_TREE_JP, this, this, pParentSetNode, pContext);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Maps the set's operator code to a SetNode operator: -1 gives IMPLICIT, 0 gives AND and 1
     * gives OR. Any other code, for example 2, throws DfSearchException with
     * INVALID_LOGICAL_OPERATOR and the text "2".
     */
    private SetNode.OPERATOR_SET getOperator() throws DfSearchException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(GET_OPERATOR_JP, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            SetNode.OPERATOR_SET anOperator;

            switch (m_expressionSet.getLogicalOperator()) {
                case -1:
                    anOperator = SetNode.OPERATOR_SET.IMPLICIT;
                    break;

                case 0:
                    anOperator = SetNode.OPERATOR_SET.AND;
                    break;

                case 1:
                    anOperator = SetNode.OPERATOR_SET.OR;
                    break;

                default:
                    throw new DfSearchException("INVALID_LOGICAL_OPERATOR", Integer.toString(m_expressionSet.getLogicalOperator()));
            }

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(GET_OPERATOR_JP, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(anOperator, point);
            }

            return anOperator;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(GET_OPERATOR_JP, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked, so the throwable leaves unchanged and no
        // throws clause has to name it. The RuntimeException return type lets callers write "throw
        // rethrow(e)" as a statement.
        throw (T) thrown;
    }

    /**
     * The expression set this instance expands, assigned once in the constructor.
     */
    private IDfExpressionSet m_expressionSet;

    static {
        // Builds the static join point parts shared by all instances. Any failure, for example
        // from Class.forName, is rethrown unchecked and stops class initialization.
        try {
            Factory factory = new Factory("DfFulltextExpressionSetGenerator.java",
                    Class.forName("com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.simple.DfFulltextExpressionSetGenerator"));
            GET_PATH_NODE_TREE_JP = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getPathNodeTree",
                    "com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.simple.DfFulltextExpressionSetGenerator",
                    "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.SetNode:com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext:",
                    "pParentSetNode:pContext:", "com.seldevia.fc.common.DfException:",
                    "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNode"), 39);
            GET_OPERATOR_JP = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "getOperator",
                    "com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.simple.DfFulltextExpressionSetGenerator",
                    "", "", "com.seldevia.fc.client.search.DfSearchException:",
                    "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.SetNode$OPERATOR_SET"), 96);
            CONSTRUCTOR_JP = factory.makeSJP("initialization",
                    factory.makeConstructorSig("1",
                    "com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.simple.DfFulltextExpressionSetGenerator",
                    "com.seldevia.fc.client.search.IDfExpressionSet:", "expressionSet:", ""), 34);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Assigned in the static block above; Java allows the assignment there because it uses the
     * simple name before this declaration.
     */
    private static final JoinPoint.StaticPart CONSTRUCTOR_JP;
    private static final JoinPoint.StaticPart GET_PATH_NODE_TREE_JP;
    private static final JoinPoint.StaticPart GET_OPERATOR_JP;
}
