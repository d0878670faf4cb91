package com.seldevia.fc.expr.impl.lang.docbasic.parser;

/**
 * Parse-tree node for a logical or bitwise And of its two children.
 */
public class DfDbAnd extends SimpleNode {

    public DfDbAnd(int id) {
        super(id);
    }

    public DfDbAnd(DfDocbasicParser p, int id) {
        super(p, id);
    }

    /**
     * Two children only; the AND token itself is not kept as a node.
     */
    public Object jjtAccept(DfDocbasicParserVisitor visitor, Object data) {
        return visitor.visit(this, data);
    }
}
