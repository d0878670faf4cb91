package com.seldevia.fc.expr.impl.lang.docbasic.parser;

/**
 * Parse-tree node for an addition or subtraction: left operand, DfDbAddOp, right operand.
 */
public class DfDbAdditive extends SimpleNode {

    public DfDbAdditive(int id) {
        super(id);
    }

    public DfDbAdditive(DfDocbasicParser p, int id) {
        super(p, id);
    }

    /**
     * Always three children, left to right; a - b - c nests as (a - b) - c.
     */
    public Object jjtAccept(DfDocbasicParserVisitor visitor, Object data) {
        return visitor.visit(this, data);
    }
}
