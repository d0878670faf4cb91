/*
 * Declares a tree of search expressions: a set holds child expressions joined by one logical
 * operator, and a child can itself be a nested set. Each typed add method takes that expression
 * kind's fields as arguments and returns the typed expression, so the caller can keep configuring
 * it. addExpression instead accepts an expression already built elsewhere.
 */
package com.seldevia.fc.client.search;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

@Visibility(
        visibility = VisibilityType.PUBLIC
)
public interface IDfExpressionSet extends IDfExpression {
    int LOGICAL_OP_AND = 0;
    int LOGICAL_OP_OR = 1;
    /**
     * LOGICAL_OP_DEFAULT is 0, the same value as LOGICAL_OP_AND, so a set left at the default
     * cannot be told apart from an AND set.
     */
    int LOGICAL_OP_DEFAULT = 0;

    int getExpressionCount();

    IDfEnumeration getExpressions();

    IDfSimpleAttrExpression addSimpleAttrExpression(String attrName, int valueDataType, int searchOp, boolean caseSensitive, boolean repeated, String value);

    IDfRelativeDateExpression addRelativeDateExpression(String attrName, int relativeOp, boolean repeated, int timeQuantity, int timeUnit);

    IDfValueRangeAttrExpression addValueRangeAttrExpression(String attrName, int valueDataType, int searchOp, boolean caseSensitive, boolean repeated, String fromValue, String toValue);

    /**
     * This overload takes no values; the one below accepts them up front as an IDfList.
     */
    IDfValueListAttrExpression addValueListAttrExpression(String attrName, int valueDataType, int searchOp, boolean caseSensitive, boolean repeated);

    IDfValueListAttrExpression addValueListAttrExpression(String attrName, int valueDataType, int searchOp, boolean caseSensitive, boolean repeated, IDfList values);

    IDfFullTextExpression addFullTextExpression(String value);

    IDfExpressionSet addExpressionSet();

    /**
     * Takes one of the LOGICAL_OP_ constants, which the no-argument form above leaves out.
     */
    IDfExpressionSet addExpressionSet(int logicalOperator);

    void addExpression(IDfExpression expression);

    int getLogicalOperator();

    void setLogicalOperator(int logicalOperator);

    void setDistance(PositionalOperator distance);

    PositionalOperator getDistance();
}
