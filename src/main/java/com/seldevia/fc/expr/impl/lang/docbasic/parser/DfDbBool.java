/*
 * Parse-tree node whose only behaviour beyond SimpleNode is handing itself to a visitor.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

public class DfDbBool extends SimpleNode {

    public DfDbBool(int id) {
        super(id);
    }

    public DfDbBool(DfDocbasicParser p, int id) {
        super(p, id);
    }
    

    @Override
    public Object jjtAccept(DfDocbasicParserVisitor visitor, Object data) {
    	// Passing this as its own type lets the compiler bind the visitor's handler for this node.
    	return visitor.visit(this, data);
    }
}
