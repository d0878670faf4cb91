package com.seldevia.fc.expr.impl.lang.docbasic.parser;

/**
 * Parse-tree node for a date literal written between # signs; its token is the literal.
 */
public class DfDbDate extends SimpleNode {

    public DfDbDate(int id) {
        super(id);
    }

    public DfDbDate(DfDocbasicParser p, int id) {
        super(p, id);
    }

    /**
     * The image keeps both # signs; the lexer does not check the date itself.
     */
    public Object jjtAccept(DfDocbasicParserVisitor visitor, Object data) {
        return visitor.visit(this, data);
    }
}
