/*
 * Declares one visit overload for each node class of the Docbasic parse tree, 35 in all, plus one
 * for a plain SimpleNode. A node's jjtAccept picks the overload by the static type of this, as
 * SimpleNode.jjtAccept does with visitor.visit(this, data). childrenAccept walks the children in
 * order with the same data and ignores what they return. Adding a node class means adding an
 * overload here, and every implementing visitor must then supply it.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

/**
 * Visitor over the Docbasic parse tree: one visit method for each node class. data carries the
 * visitor's state down the tree; the value returned is the visitor's own.
 */
public interface DfDocbasicParserVisitor {

    /**
     * Reached by any node whose class does not override jjtAccept, because SimpleNode.jjtAccept
     * passes this typed as SimpleNode.
     */
    public Object visit(SimpleNode node, Object data);

    public Object visit(DfDbRoot node, Object data);

    public Object visit(DfDbXor node, Object data);

    public Object visit(DfDbXorOp node, Object data);

    public Object visit(DfDbOr node, Object data);

    public Object visit(DfDbAnd node, Object data);

    public Object visit(DfDbNot node, Object data);

    public Object visit(DfDbRelational node, Object data);

    public Object visit(DfDbRelOp node, Object data);

    public Object visit(DfDbObjComp node, Object data);

    public Object visit(DfDbLike node, Object data);

    public Object visit(DfDbIs node, Object data);

    public Object visit(DfDbIsNot node, Object data);

    public Object visit(DfDbConcat node, Object data);

    public Object visit(DfDbAdditive node, Object data);

    public Object visit(DfDbAddOp node, Object data);

    public Object visit(DfDbMod node, Object data);

    public Object visit(DfDbIDiv node, Object data);

    public Object visit(DfDbAlias node, Object data);

    public Object visit(DfDbIndexed node, Object data);

    public Object visit(DfDbIndex node, Object data);

    public Object visit(DfDbAttr node, Object data);

    public Object visit(DfDbArgList node, Object data);

    public Object visit(DfDbCall node, Object data);

    public Object visit(DfDbId node, Object data);

    public Object visit(DfDbMult node, Object data);

    public Object visit(DfDbMultOp node, Object data);

    public Object visit(DfDbUnary node, Object data);

    public Object visit(DfDbExp node, Object data);

    public Object visit(DfDbConstant node, Object data);

    public Object visit(DfDbInt node, Object data);

    public Object visit(DfDbFloat node, Object data);

    public Object visit(DfDbString node, Object data);

    public Object visit(DfDbBool node, Object data);

    public Object visit(DfDbNull node, Object data);

    public Object visit(DfDbDate node, Object data);
}
