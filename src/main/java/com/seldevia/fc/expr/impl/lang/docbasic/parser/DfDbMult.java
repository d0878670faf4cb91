/*
 * Parse-tree node class adding no fields; it exists so visitors can tell this node apart.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

public class DfDbMult extends SimpleNode {
    public DfDbMult(int id) {
        super(id);
    }

    public DfDbMult(DfDocbasicParser p, int id) {
        super(p, id);
    }

    /**
     * The visit call resolves to the overload taking this node type, passing data through.
     */
    @Override
    public Object jjtAccept(DfDocbasicParserVisitor visitor, Object data) {
        return visitor.visit(this, data);
    }
}
