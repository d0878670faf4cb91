/*
 * Node the parser builds for alias.attribute, with the table's DfDbId and a DfDbAttr wrapping the
 * attribute's DfDbId as its two children.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

/**
 * Parse-tree node for a table-prefixed attribute name (alias.attribute).
 */
public class DfDbAlias extends SimpleNode {

    public DfDbAlias(int id) {
        super(id);
    }

    public DfDbAlias(DfDocbasicParser p, int id) {
        super(p, id);
    }

    public Object jjtAccept(DfDocbasicParserVisitor visitor, Object data) {
        return visitor.visit(this, data);
    }
}
