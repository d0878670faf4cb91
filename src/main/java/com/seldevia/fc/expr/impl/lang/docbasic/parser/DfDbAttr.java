/*
 * Parse-tree node that adds nothing to SimpleNode except visitor dispatch.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

public class DfDbAttr extends SimpleNode {

    public DfDbAttr(int id) {
        super(id);
    }

    public DfDbAttr(DfDocbasicParser p, int id) {
        super(p, id);
    }
    

    @Override
    public Object jjtAccept(DfDocbasicParserVisitor visitor, Object data) {
    	// The static type of this selects the matching visit overload, and its result is returned
    	// unchanged.
    	return visitor.visit(this, data);
    }
}
