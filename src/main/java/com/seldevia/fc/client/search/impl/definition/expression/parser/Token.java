package com.seldevia.fc.client.search.impl.definition.expression.parser;

/**
 * A token of a full-text expression: its kind (see ExpressionParserConstants), its text and its
 * place in the input. Tokens are chained through next in input order.
 */
public class Token
{
    public int kind;
    public int beginLine;
    public int beginColumn;
    public int endLine;
    public int endColumn;
    public String image;
    public Token next;

    /**
     * The parser's starting sentinel: it has no kind or image, only a next to be filled.
     */
    public Token()
    {
    }

    public Token(int kind, String image)
    {
        this.kind = kind;
        this.image = image;
    }

    /**
     * Null for the sentinel.
     */
    public String toString()
    {
        return image;
    }
}
