/*
 * Numbers each token kind of the Docbasic expression grammar from 0 to 35, and gives at the same
 * index the text that shows that kind in parse error messages. Keywords and operators show as
 * their quoted spelling; token classes such as literals, identifiers and CONSTANT show in angle
 * brackets.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

/**
 * Token kinds of the Docbasic expression language, and their printable images.
 */
public interface DfDocbasicParserConstants {

    /**
     * Kind 0 ends the input, and ParseException tests for kind 0 so that it prints tokenImage[0]
     * in place of the token's text.
     */
    int EOF = 0;
    int INTEGER_LITERAL = 1;
    int FLOAT_LITERAL = 2;
    int STRING_LITERAL = 3;
    int DATE_LITERAL = 4;
    int IDENTIFIER = 5;
    int AND = 6;
    int OR = 7;
    int NOT = 8;
    int XOR = 9;
    int EQV = 10;
    int IMP = 11;
    int MOD = 12;
    int LIKE = 13;
    int IS = 14;
    int TRUE = 15;
    int FALSE = 16;
    int NULL = 17;
    int CONSTANT = 18;
    int EQ = 19;
    int NE = 20;
    int LT = 21;
    int GT = 22;
    int LE = 23;
    int GE = 24;
    int PLUS = 25;
    int MINUS = 26;
    int STAR = 27;
    int SLASH = 28;
    int BACKSLASH = 29;
    int CARET = 30;
    int AMP = 31;
    int LPAREN = 32;
    int RPAREN = 33;
    int COMMA = 34;
    int DOT = 35;

    /**
     * Indexed by kind, so each entry must keep the position of its constant. ParseException looks
     * up the images of the expected kinds here.
     */
    String[] tokenImage = {
        "<EOF>", "<INTEGER_LITERAL>", "<FLOAT_LITERAL>", "<STRING_LITERAL>", "<DATE_LITERAL>",
        "<IDENTIFIER>", "\"AND\"", "\"OR\"", "\"NOT\"", "\"XOR\"", "\"EQV\"", "\"IMP\"", "\"MOD\"",
        "\"LIKE\"", "\"IS\"", "\"TRUE\"", "\"FALSE\"", "\"NULL\"", "<CONSTANT>", "\"=\"", "\"<>\"",
        "\"<\"", "\">\"", "\"<=\"", "\">=\"", "\"+\"", "\"-\"", "\"*\"", "\"/\"", "\"\\\\\"", "\"^\"",
        "\"&\"", "\"(\"", "\")\"", "\",\"", "\".\""
    };
}
