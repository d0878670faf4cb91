package com.seldevia.fc.expr.impl.lang.docbasic.parser;

/**
 * Parse-tree node for the argument list of a function call; each child is one argument.
 */
public class DfDbArgList extends SimpleNode {

    public DfDbArgList(int id) {
        super(id);
    }

    public DfDbArgList(DfDocbasicParser p, int id) {
        super(p, id);
    }

    /**
     * May have no children, for a call with empty parentheses such as F().
     */
    public Object jjtAccept(DfDocbasicParserVisitor visitor, Object data) {
        return visitor.visit(this, data);
    }
}
