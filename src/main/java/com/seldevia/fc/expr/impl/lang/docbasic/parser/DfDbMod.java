/*
 * Parse-tree node class declaring no fields; both constructors just forward to SimpleNode.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

public class DfDbMod extends SimpleNode {
    public DfDbMod(int id) {
        super(id);
    }

    public DfDbMod(DfDocbasicParser p, int id) {
        super(p, id);
    }

    /**
     * Double dispatch: the visitor's handler for this node type runs and returns its result.
     */
    @Override
    public Object jjtAccept(DfDocbasicParserVisitor visitor, Object data) {
        return visitor.visit(this, data);
    }
}
