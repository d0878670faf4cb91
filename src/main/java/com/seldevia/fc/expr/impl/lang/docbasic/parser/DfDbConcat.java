package com.seldevia.fc.expr.impl.lang.docbasic.parser;

/**
 * Parse-tree node for a string concatenation (&) of its two children.
 */
public class DfDbConcat extends SimpleNode {

    public DfDbConcat(int id) {
        super(id);
    }

    public DfDbConcat(DfDocbasicParser p, int id) {
        super(p, id);
    }

    /**
     * Concat binds looser than + and -, so a & b + c joins a with b + c.
     */
    public Object jjtAccept(DfDocbasicParserVisitor visitor, Object data) {
        return visitor.visit(this, data);
    }
}
