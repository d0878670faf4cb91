package com.seldevia.fc.expr.impl.lang.docbasic.parser;

/**
 * A token of a Docbasic expression, with its kind (one of DfDocbasicParserConstants), its text and
 * where it starts and ends in the source (lines and columns count from 1). The text of a keyword or
 * an operator is its canonical literal, so it may be compared by identity.
 */
public class Token {

    /**
     * Indexes tokenImage; 0 means EOF.
     */
    public int kind;

    public int beginLine;

    public int beginColumn;

    public int endLine;

    public int endColumn;

    /**
     * toString returns this field, so it is null until the field is set.
     */
    public String image;

    /** The next token of the input, or null when not read yet. */
    public Token next;

    public Token specialToken;

    public String toString() {
        return image;
    }
}
