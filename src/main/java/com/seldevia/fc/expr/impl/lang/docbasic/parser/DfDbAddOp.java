package com.seldevia.fc.expr.impl.lang.docbasic.parser;

/**
 * Parse-tree node for an additive operator, + or -; its token is the operator.
 */
public class DfDbAddOp extends SimpleNode {

    public DfDbAddOp(int id) {
        super(id);
    }

    public DfDbAddOp(DfDocbasicParser p, int id) {
        super(p, id);
    }

    /**
     * The same node kind serves unary signs, as the first child of a DfDbUnary.
     */
    public Object jjtAccept(DfDocbasicParserVisitor visitor, Object data) {
        return visitor.visit(this, data);
    }
}
