/*
 * Parse-tree node that adds only double dispatch to SimpleNode, with no fields of its own.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

public class DfDbCall extends SimpleNode {

    public DfDbCall(int id) {
        super(id);
    }

    public DfDbCall(DfDocbasicParser p, int id) {
        super(p, id);
    }
    

    @Override
    public Object jjtAccept(DfDocbasicParserVisitor visitor, Object data) {
    	// Overload resolution on this picks the visitor method, whose return value goes straight
    	// back to the caller.
    	return visitor.visit(this, data);
    }
}
