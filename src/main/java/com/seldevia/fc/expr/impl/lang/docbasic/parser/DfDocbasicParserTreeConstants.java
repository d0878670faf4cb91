/*
 * Numbers the node kinds of the Docbasic parse tree from 0 to 34 and gives each one a name. A
 * SimpleNode keeps such an id, and its toString looks the id up in jjtNodeName. The dump of a tree
 * therefore shows these names, each followed by the node's token text when the node has a token.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

/**
 * The ids of the tree's node kinds, and their names. A node's id is its index in jjtNodeName; the
 * node class is DfDb followed by the name.
 */
public interface DfDocbasicParserTreeConstants {
    /**
     * The id of the top node of the tree.
     */
    public int JJTROOT = 0;
    public int JJTXOR = 1;
    public int JJTXOROP = 2;
    public int JJTOR = 3;
    public int JJTAND = 4;
    public int JJTNOT = 5;
    public int JJTRELATIONAL = 6;
    public int JJTRELOP = 7;
    public int JJTOBJCOMP = 8;
    public int JJTLIKE = 9;
    public int JJTIS = 10;
    public int JJTISNOT = 11;
    public int JJTCONCAT = 12;
    public int JJTADDITIVE = 13;
    public int JJTADDOP = 14;
    public int JJTMOD = 15;
    public int JJTIDIV = 16;
    public int JJTALIAS = 17;
    public int JJTINDEXED = 18;
    public int JJTINDEX = 19;
    public int JJTATTR = 20;
    public int JJTARGLIST = 21;
    public int JJTCALL = 22;
    public int JJTID = 23;
    public int JJTMULT = 24;
    public int JJTMULTOP = 25;
    public int JJTUNARY = 26;
    public int JJTEXP = 27;
    public int JJTCONSTANT = 28;
    public int JJTINT = 29;
    public int JJTFLOAT = 30;
    public int JJTSTRING = 31;
    public int JJTBOOL = 32;
    public int JJTNULL = 33;
    public int JJTDATE = 34;

    /**
     * Indexed by node id. Inserting or reordering a kind means renumbering the constants above so
     * that ids and names still match. Otherwise SimpleNode.toString prints the wrong name, or
     * fails with an index out of range.
     */
    public String[] jjtNodeName = {
        "Root",
        "Xor",
        "XorOp",
        "Or",
        "And",
        "Not",
        "Relational",
        "RelOp",
        "ObjComp",
        "Like",
        "Is",
        "IsNot",
        "Concat",
        "Additive",
        "AddOp",
        "Mod",
        "IDiv",
        "Alias",
        "Indexed",
        "Index",
        "Attr",
        "ArgList",
        "Call",
        "Id",
        "Mult",
        "MultOp",
        "Unary",
        "Exp",
        "Constant",
        "Int",
        "Float",
        "String",
        "Bool",
        "Null",
        "Date"
    };
}
