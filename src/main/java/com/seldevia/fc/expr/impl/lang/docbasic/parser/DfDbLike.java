/*
 * Parse-tree node class with no fields of its own; all state sits in SimpleNode.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

public class DfDbLike extends SimpleNode {
    public DfDbLike(int id) {
        super(id);
    }

    public DfDbLike(DfDocbasicParser p, int id) {
        super(p, id);
    }

    /**
     * Passing this selects the visitor overload for this exact node class.
     */
    @Override
    public Object jjtAccept(DfDocbasicParserVisitor visitor, Object data) {
        return visitor.visit(this, data);
    }
}
