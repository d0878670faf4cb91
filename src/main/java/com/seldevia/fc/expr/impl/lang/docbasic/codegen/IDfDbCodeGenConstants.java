package com.seldevia.fc.expr.impl.lang.docbasic.codegen;

/**
 * Codes shared by the Docbasic code generator's visitor and state.
 */
interface IDfDbCodeGenConstants {

    /** Check type of a name that may be an attribute or a function. */
    int CHECK_ATTR_OR_FUNCTION = 2;

    /** Check type of a name that must be a function. */
    int CHECK_FUNCTION = 1;

    /** Type of a name that is neither an attribute nor a function. */
    int TYPE_UNKNOWN = 0;

    /** Type of a name that is a built-in function; also the type of a Boolean-valued node. */
    int TYPE_FUNCTION = 11;

    /** Type of a name that is an attribute. */
    int TYPE_ATTR = 12;

    /** Argument type of a parameter that takes a single value. */
    int ARG_TYPE_VARIANT = 65536;

    /** Argument type of a parameter that takes all values of a repeating attribute. */
    int ARG_TYPE_ARRAY = 131072;

    /**
     * The operator codes are not consecutive (28 is followed by 51), so they must be matched one
     * by one and not by range.
     */
    int OP_XOR = 20;
    int OP_EQV = 21;
    int OP_IMP = 22;
    int OP_OR = 23;
    int OP_AND = 24;
    int OP_NOT = 25;
    int OP_LIKE = 26;
    int OP_IS = 27;
    int OP_MOD = 28;
    int OP_EXP = 51;
    int OP_CONCAT = 52;
    int OP_MULT = 53;
    int OP_MINUS = 56;
    int OP_PLUS = 57;
    int OP_EQ = 58;
    int OP_NE = 59;
    int OP_LT = 60;
    int OP_GT = 61;
    int OP_LE = 62;
    int OP_GE = 63;
    int OP_DIV = 66;
    int OP_IDIV = 67;
    int OP_IS_NOT = 1001;

    /** The special indexes: a relational expression holds for any, or for all, of the values. */
    String INDEX_ANY = "ANY";
    /**
     * The states compare index words with equals, so an index must match these upper-case forms
     * exactly.
     */
    String INDEX_ALL = "ALL";
    String INDEX_FIRST = "FIRST";
    String INDEX_LAST = "LAST";
}
