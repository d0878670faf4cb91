package com.seldevia.fc.client.search;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * Walks an expression tree. Each expression calls back the visit method of its own kind; a set
 * visits its children, and the kinds a subclass does not handle go to visitDefault.
 */
@Visibility(
        visibility = VisibilityType.PUBLIC
)
public class DfExpressionVisitor {
    public DfExpressionVisitor() {
    }

    /**
     * Lets the expression call back the visit method of its kind.
     */
    public void visit(IDfExpression expr) throws DfException {
        // Dispatch goes through the expression, so the overload for its runtime kind runs, not
        // this one again.
        expr.acceptVisitor(this);
    }

    /**
     * Visits the children of the set in order.
     */
    public void visit(IDfExpressionSet expr) throws DfException {
        // Children are visited through acceptVisitor, not visit(IDfExpression), so an override of
        // that method does not see them. A set itself never reaches visitDefault.
        IDfEnumeration children = expr.getExpressions();
        while (children.hasMoreElements()) {
            ((IDfExpression) children.nextElement()).acceptVisitor(this);
        }
    }

    public void visit(IDfFullTextExpression expr) throws DfException {
        visitDefault(expr);
    }

    public void visit(IDfSimpleAttrExpression expr) throws DfException {
        visitDefault(expr);
    }

    public void visit(IDfValueListAttrExpression expr) throws DfException {
        visitDefault(expr);
    }

    public void visit(IDfValueRangeAttrExpression expr) throws DfException {
        visitDefault(expr);
    }

    public void visit(IDfRelativeDateExpression expr) throws DfException {
        visitDefault(expr);
    }

    /**
     * Called for the expressions the visitor does not handle; does nothing.
     */
    protected void visitDefault(IDfExpression expr) throws DfException {
    }
}
