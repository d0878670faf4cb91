package com.seldevia.fc.expr.impl.lang.docbasic.parser;

/**
 * Base of every node of the Docbasic parse tree. Besides its children a node keeps the token it
 * was made from (leaves and operators only; null otherwise) and a type that the code generator
 * sets while it walks the tree.
 */
public class SimpleNode implements Node {

    protected Node parent;

    /**
     * Null slots may appear between or after children added out of order; the array length counts
     * them.
     */
    protected Node[] children;

    protected int id;

    protected DfDocbasicParser parser;

    private Token m_token;

    private int m_type;

    public SimpleNode(int i) {
        id = i;
    }

    public SimpleNode(DfDocbasicParser p, int i) {
        this(i);
        parser = p;
    }

    public void jjtOpen() {
    }

    public void jjtClose() {
    }

    public void jjtSetParent(Node n) {
        parent = n;
    }

    public Node jjtGetParent() {
        return parent;
    }

    /**
     * The array grows to exactly i + 1. Adding the highest index first allocates once; adding in
     * rising order copies the array on every call.
     */
    public void jjtAddChild(Node n, int i) {
        if (children == null) {
            children = new Node[i + 1];
        }
        else if (i >= children.length) {
            Node[] c = new Node[i + 1];
            System.arraycopy(children, 0, c, 0, children.length);
            children = c;
        }
        children[i] = n;
    }

    public Node jjtGetChild(int i) {
        return children[i];
    }

    /**
     * The array length, which includes any null slots.
     */
    public int jjtGetNumChildren() {
        return (children == null) ? 0 : children.length;
    }

    /**
     * Resolves to visit(SimpleNode); a subclass must override this to reach its own overload.
     */
    public Object jjtAccept(DfDocbasicParserVisitor visitor, Object data) {
        return visitor.visit(this, data);
    }

    /** Accepts the visitor on each child in order. */
    public Object childrenAccept(DfDocbasicParserVisitor visitor, Object data) {
        if (children != null) {
            for (int i = 0; i < children.length; ++i) {
                // Unlike dump, this does not skip a null slot. The visitors' results are dropped
                // and data is returned unchanged.
                children[i].jjtAccept(visitor, data);
            }
        }
        return data;
    }

    public int getId() {
        return id;
    }

    /**
     * Throws ClassCastException if the parent is a Node that is not a SimpleNode.
     */
    public SimpleNode getParent() {
        return (SimpleNode) parent;
    }

    public Token getToken() {
        return m_token;
    }

    public void setToken(Token token) {
        m_token = token;
    }

    public int getType() {
        return m_type;
    }

    /**
     * m_type stays 0 until the code generator sets it.
     */
    public void setType(int type) {
        m_type = type;
    }

    public String toString() {
        // id must be a valid index into jjtNodeName.
        String name = DfDocbasicParserTreeConstants.jjtNodeName[id];
        return (m_token == null) ? name : name + " " + m_token.image;
    }

    public String toString(String prefix) {
        return prefix + toString();
    }

    /** Writes the subtree into the buffer, one node a line, each child indented one more space. */
    public void dump(String prefix, StringBuffer buffer) {
        buffer.append(toString(prefix)).append(System.getProperty("line.separator", "\n"));
        if (children != null) {
            for (int i = 0; i < children.length; ++i) {
                SimpleNode n = (SimpleNode) children[i];
                if (n != null) {
                    n.dump(prefix + " ", buffer);
                }
            }
        }
    }
}
