/*
 * Turns full-text query text into a tree of DfFullTextExpression leaves and DfExpressionSet nodes
 * by recursive descent: parseOr calls parseAnd, then parseNear, parseUnary and parsePrimary, and a
 * parenthesised group starts again at parseOr. The lexer works on demand, one token ahead: peek
 * fills m_token.next only when it is empty, consume moves m_token onto it, and m_pos stays just
 * past the latest lexed token. Each parseExpression call resets input, position, lexer state and
 * token chain, so one instance can be reused.
 */
package com.seldevia.fc.client.search.impl.definition.expression.parser;

import com.seldevia.fc.client.search.IDfExpression;
import com.seldevia.fc.client.search.PositionalOperator;
import com.seldevia.fc.client.search.impl.definition.expression.DfExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfExpressionSet;
import com.seldevia.fc.client.search.impl.definition.expression.DfFullTextExpression;

import java.util.ArrayList;
import java.util.List;

/**
 * Parses a full-text expression into an expression tree. The language has words, quoted phrases,
 * parentheses, the operators and, or and not (in any case), and the proximity operator near(n)
 * between two terms. Terms written side by side are joined by the implicit operator; "or" binds
 * looser than "and" and the implicit operator. Not thread-safe: callers share one instance under
 * a lock.
 */
public class ExpressionParser implements ExpressionParserConstants
{
    /**
     * Operator codes handed to DfExpressionSet; the implicit code marks terms that were only
     * written side by side.
     */
    private static final int LOGICAL_OP_IMPLICIT = -1;
    private static final int LOGICAL_OP_AND = 0;
    private static final int LOGICAL_OP_OR = 1;

    private String m_input;
    private int m_pos;
    /**
     * Switched to NEAR_STATE after near( so the lexer reads only a distance or the closing
     * parenthesis, then set back to DEFAULT.
     */
    private int m_lexState;
    /** The last token consumed; its next is the token being looked at. */
    private Token m_token;

    public ExpressionParser()
    {
    }

    /**
     * @return a full-text expression for a single term, or an expression set
     */
    public IDfExpression parseExpression(String expression) throws ParseException
    {
        m_input = expression;
        m_pos = 0;
        m_lexState = DEFAULT;
        // An empty token heads the chain so that peek always has a current token whose next can
        // hold the lookahead.
        m_token = new Token();
        DfExpression result = parseOr();
        // Rejects anything left over: in a ) the run ends at the unmatched parenthesis, and this
        // check raises the ParseException.
        expect(EOF);
        return result;
    }

    private DfExpression parseOr() throws ParseException
    {
        List<DfExpression> terms = new ArrayList<DfExpression>();
        terms.add(parseAnd());
        while (peek().kind == OR)
        {
            consume();
            terms.add(parseAnd());
        }
        // A lone term is returned as it is, so parsing cat gives a DfFullTextExpression, not a
        // one-member set.
        return terms.size() == 1 ? terms.get(0) : makeSet(LOGICAL_OP_OR, terms, null);
    }

    private DfExpression parseAnd() throws ParseException
    {
        List<DfExpression> terms = new ArrayList<DfExpression>();
        boolean explicitAnd = false;
        terms.add(parseNear());
        while (true)
        {
            int kind = peek().kind;
            if (kind == AND)
            {
                consume();
                explicitAnd = true;
                terms.add(parseNear());
            }
            else if (startsTerm(kind))
                terms.add(parseNear());
            else
                break;
        }
        if (terms.size() == 1)
            return terms.get(0);
        // One explicit and turns the whole run into an AND set: a b and c gives a single set of a,
        // b and c with LOGICAL_OP_AND, while a b gives LOGICAL_OP_IMPLICIT.
        return makeSet(explicitAnd ? LOGICAL_OP_AND : LOGICAL_OP_IMPLICIT, terms, null);
    }

    /**
     * term [near(n) term]...: the terms must lie at most n words apart.
     */
    private DfExpression parseNear() throws ParseException
    {
        DfExpression first = parseUnary();
        if (peek().kind != NEAR_START)
            return first;
        List<DfExpression> terms = new ArrayList<DfExpression>();
        terms.add(first);
        int distance = Integer.MAX_VALUE;
        while (peek().kind == NEAR_START)
        {
            consume();
            // A chain keeps its smallest distance: a near(5) b near(2) c gives one AND set of
            // three terms with distance 2. A digit run too long for an int makes parseInt throw
            // NumberFormatException.
            distance = Math.min(distance, Integer.parseInt(expect(NEAR_DISTANCE).image));
            expect(NEAR_END);
            terms.add(parseUnary());
        }
        return makeSet(LOGICAL_OP_AND, terms, new PositionalOperator(distance, false));
    }

    private DfExpression parseUnary() throws ParseException
    {
        if (peek().kind == NOT)
        {
            consume();
            Token term = peek();
            if (term.kind == WORD || term.kind == PHRASE)
            {
                consume();
                return new DfFullTextExpression(term.image, true);
            }
            // peek has just lexed this token, so m_pos sits right after it, and subtracting its
            // length gives where it begins.
            int start = m_pos - term.image.length();
            DfExpression negated = parsePrimary();
            // The group is parsed only to find its end; the negation keeps its source text. For
            // not (a or b), start is 4 and the closing parenthesis ends at 12, giving (a or b).
            return new DfFullTextExpression(m_input.substring(start, lastTokenEnd()).trim(), true);
        }
        return parsePrimary();
    }

    private DfExpression parsePrimary() throws ParseException
    {
        Token token = peek();
        switch (token.kind)
        {
        case WORD:
        case PHRASE:
            consume();
            return new DfFullTextExpression(token.image);
        case PARENTHESIS_START:
            consume();
            DfExpression inner = parseOr();
            expect(PARENTHESIS_END);
            return inner;
        default:
            throw error(new int[] { WORD, PHRASE, PARENTHESIS_START, NOT });
        }
    }

    private static boolean startsTerm(int kind)
    {
        // Decides whether the next token continues a side-by-side run; or, a closing parenthesis
        // and the end of input stop it.
        return kind == WORD || kind == PHRASE || kind == PARENTHESIS_START || kind == NOT;
    }

    private static DfExpressionSet makeSet(int logicalOperator, List<DfExpression> terms, PositionalOperator distance)
    {
        DfExpressionSet set = new DfExpressionSet(null, logicalOperator);
        for (DfExpression term : terms)
            set.addExpression(term);
        set.setDistance(distance);
        return set;
    }

    private Token expect(int kind) throws ParseException
    {
        if (peek().kind != kind)
            throw error(new int[] { kind });
        return consume();
    }

    private ParseException error(int[] expectedKinds)
    {
        int[][] expected = new int[expectedKinds.length][];
        for (int i = 0; i < expectedKinds.length; i++)
            expected[i] = new int[] { expectedKinds[i] };
        // m_token is the last consumed token; its next, filled by the peek that failed, is the
        // token that did not fit.
        return new ParseException(m_token, expected, tokenImage);
    }

    private Token peek()
    {
        if (m_token.next == null)
            m_token.next = nextToken();
        return m_token.next;
    }

    private Token consume()
    {
        m_token = peek();
        return m_token;
    }

    private int lastTokenEnd()
    {
        return m_token.endColumn;
    }

    /**
     * Reads the next token of the input.
     */
    private Token nextToken()
    {
        while (m_pos < m_input.length() && Character.isWhitespace(m_input.charAt(m_pos)))
            m_pos++;
        int start = m_pos;
        if (m_pos >= m_input.length())
            return makeToken(EOF, start, "");
        char c = m_input.charAt(m_pos);
        if (m_lexState == NEAR_STATE)
        {
            if (c == ')')
            {
                m_pos++;
                m_lexState = DEFAULT;
                return makeToken(NEAR_END, start, ")");
            }
            while (m_pos < m_input.length() && Character.isDigit(m_input.charAt(m_pos)))
                m_pos++;
            // Anything but digits or a closing parenthesis inside near( ... ) is a lexical error
            // reported at that character.
            if (m_pos == start)
                throw lexicalError(start, c);
            return makeToken(NEAR_DISTANCE, start, m_input.substring(start, m_pos));
        }
        if (c == '(')
        {
            m_pos++;
            return makeToken(PARENTHESIS_START, start, "(");
        }
        if (c == ')')
        {
            m_pos++;
            return makeToken(PARENTHESIS_END, start, ")");
        }
        if (c == '"')
        {
            int end = m_input.indexOf('"', m_pos + 1);
            // An unclosed quote is a TokenMgrError; a closed one yields a PHRASE whose image keeps
            // both quotes.
            if (end < 0)
                throw new TokenMgrError(true, m_lexState, 1, m_input.length(), m_input.substring(start), c,
                        TokenMgrError.LEXICAL_ERROR);
            m_pos = end + 1;
            return makeToken(PHRASE, start, m_input.substring(start, m_pos));
        }
        // Tested before the word scan and without regard to case, so NEAR(3) starts a distance,
        // while near alone or nearby stays a word.
        if (m_input.regionMatches(true, m_pos, "near(", 0, 5))
        {
            m_pos += 5;
            m_lexState = NEAR_STATE;
            return makeToken(NEAR_START, start, m_input.substring(start, m_pos));
        }
        while (m_pos < m_input.length())
        {
            char ch = m_input.charAt(m_pos);
            // Words stop at whitespace, parentheses and quotes, so a(b lexes as a, (, b; keywords
            // must be the whole word, so andy is a WORD.
            if (Character.isWhitespace(ch) || ch == '(' || ch == ')' || ch == '"')
                break;
            m_pos++;
        }
        String word = m_input.substring(start, m_pos);
        if (word.equalsIgnoreCase("and"))
            return makeToken(AND, start, word);
        if (word.equalsIgnoreCase("or"))
            return makeToken(OR, start, word);
        if (word.equalsIgnoreCase("not"))
            return makeToken(NOT, start, word);
        return makeToken(WORD, start, word);
    }

    private TokenMgrError lexicalError(int position, char c)
    {
        return new TokenMgrError(false, m_lexState, 1, position + 1, m_input.substring(0, position), c,
                TokenMgrError.LEXICAL_ERROR);
    }

    /**
     * Columns are one-based; endColumn is the (zero-based) index just past the token.
     */
    private Token makeToken(int kind, int start, String image)
    {
        Token token = new Token(kind, image);
        token.beginLine = 1;
        token.endLine = 1;
        token.beginColumn = start + 1;
        token.endColumn = start + image.length();
        return token;
    }
}
