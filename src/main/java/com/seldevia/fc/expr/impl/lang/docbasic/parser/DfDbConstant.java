package com.seldevia.fc.expr.impl.lang.docbasic.parser;

/**
 * Parse-tree node for a named constant such as PI or EMPTY; its token is the constant's name.
 */
public class DfDbConstant extends SimpleNode {

    public DfDbConstant(int id) {
        super(id);
    }

    public DfDbConstant(DfDocbasicParser p, int id) {
        super(p, id);
    }

    /**
     * The token image is the upper-case name, whatever case the source used.
     */
    public Object jjtAccept(DfDocbasicParserVisitor visitor, Object data) {
        return visitor.visit(this, data);
    }
}
