package com.seldevia.fc.expr.impl.lang.docbasic.parser;

/**
 * A node of the tree that the Docbasic parser builds. Every node can have children, and the parser
 * state links each child to its parent when a node scope is closed.
 */
public interface Node {

    /** Called when the node becomes the current node. */
    public void jjtOpen();

    /** Called after all the children of the node have been added. */
    public void jjtClose();

    /**
     * SimpleNode.jjtAddChild does not set this link; it is set separately.
     */
    public void jjtSetParent(Node n);

    public Node jjtGetParent();

    /** Adds n as child number i. */
    public void jjtAddChild(Node n, int i);

    /**
     * i must be below jjtGetNumChildren. A slot may hold null when children were added out of
     * order.
     */
    public Node jjtGetChild(int i);

    public int jjtGetNumChildren();

    /** Accepts the visitor: calls the visit method for this node's class. */
    public Object jjtAccept(DfDocbasicParserVisitor visitor, Object data);
}
