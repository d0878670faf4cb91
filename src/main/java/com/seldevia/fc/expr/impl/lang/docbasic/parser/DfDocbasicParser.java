/*
 * Turns Docbasic expression text into a node tree. The constructor reads the whole stream into a
 * Lexer. parse then descends through one private method per precedence level, and each method
 * calls the next tighter level for its operands. Tokens form a linked list hanging off the token
 * field: peek pulls tokens from the lexer on demand and links them, and consume checks a kind and
 * moves token forward, so a lookahead token is lexed once and reused. Nodes go onto the shared
 * jjtree stack, where closing a node's scope takes nodes pushed earlier as its children.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Recursive-descent parser for Docbasic expressions. parse reads one expression and returns the
 * root of its tree (a DfDbRoot), built through JJTDfDocbasicParserState. The grammar, from the
 * lowest precedence up (a binary operator makes one node of its two operands, left to right):
 *
 * <pre>
 * Root       := Expr EOF
 * Expr       := Or ( XorOp Or #Xor )*                XorOp: XOR | EQV | IMP
 * Or         := And ( OR And #Or )*
 * And        := Not ( AND Not #And )*
 * Not        := NOT Not #Not | Compare
 * Compare    := Concat ( RelOp Concat #Relational | (LIKE | IS | IS NOT) Concat #ObjComp )*
 * Concat     := Additive ( "&amp;" Additive #Concat )*
 * Additive   := Mod ( AddOp Mod #Additive )*            AddOp: + | -
 * Mod        := IDiv ( MOD IDiv #Mod )*
 * IDiv       := Mult ( "\" Mult #IDiv )*
 * Mult       := Unary ( MultOp Unary #Mult )*           MultOp: * | /
 * Unary      := AddOp Unary #Unary | Exp
 * Exp        := Primary ( "^" ( AddOp Unary #Unary | Primary ) #Exp )*
 * Primary    := literal | constant | "(" Expr ")"
 *             | Id "." Id #Alias                       (the second Id inside an Attr)
 *             | Id "(" ( integer | ANY | ALL | FIRST | LAST ) ")" #Indexed
 *             | Id "(" [ Expr ( "," Expr )* ] ")" #Call  (the arguments inside an ArgList)
 *             | Id #Attr
 * </pre>
 *
 * Keywords and names are matched without regard to case. Keyword and operator tokens carry their
 * canonical literal as image.
 */
public class DfDocbasicParser implements DfDocbasicParserTreeConstants, DfDocbasicParserConstants {

    /**
     * The parser pushes leaves and finished nodes here. Closing a node's scope pops nodes into
     * that node as children and then pushes the node itself.
     */
    protected JJTDfDocbasicParserState jjtree = new JJTDfDocbasicParserState();

    /** The last token consumed. */
    public Token token;

    /**
     * Asked for a token only by peek, and only when the linked list has no next token yet.
     */
    private final Lexer m_lexer;

    /**
     * Maps an upper-cased word to {canonical image, Integer kind}. The static block fills it once
     * and the lexer reads it.
     */
    private static final Map s_keywords = new HashMap();

    /**
     * Words allowed alone in parentheses as an index. They are not keywords, so anywhere else they
     * lex as plain identifiers.
     */
    private static final String[] s_indexWords = {"ANY", "ALL", "FIRST", "LAST"};

    /**
     * Every named constant lexes as the one kind CONSTANT, and only the canonical name in the
     * image tells them apart.
     */
    private static final String[] s_constants = {
        "PI", "EBBOOLEAN", "EBCURRENCY", "EBDATAOBJECT", "EBDATE", "EBEMPTY", "EBERROR", "EBINTEGER",
        "EBLONG", "EBNULL", "EBOBJECT", "EBSINGLE", "EBDOUBLE", "EBSTRING", "EBVARIANT", "EMPTY",
        "NOTHING"
    };

    static {
        addKeyword("AND", AND);
        addKeyword("OR", OR);
        addKeyword("NOT", NOT);
        addKeyword("XOR", XOR);
        addKeyword("EQV", EQV);
        addKeyword("IMP", IMP);
        addKeyword("MOD", MOD);
        addKeyword("LIKE", LIKE);
        addKeyword("IS", IS);
        addKeyword("TRUE", TRUE);
        addKeyword("FALSE", FALSE);
        addKeyword("NULL", NULL);
        for (int i = 0; i < s_constants.length; i++) {
            addKeyword(s_constants[i], CONSTANT);
        }
    }

    /**
     * The stored image is the map key itself, so a keyword's image is upper case whatever the
     * source wrote: and yields image AND.
     */
    private static void addKeyword(String image, int kind) {
        s_keywords.put(image, new Object[]{image, new Integer(kind)});
    }

    /** Reads the whole stream, in the platform's default encoding, as the expression text. */
    public DfDocbasicParser(InputStream stream) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        try {
            // Reads until read returns no bytes. The bytes are decoded only once the whole stream
            // is in memory, so a multi-byte character split across two reads stays intact.
            for (int n = stream.read(buf); n > 0; n = stream.read(buf)) {
                baos.write(buf, 0, n);
            }
        }
        catch (IOException e) {
            // An I/O failure surfaces as the unchecked TokenMgrError rather than a ParseException,
            // before any parsing starts.
            throw new TokenMgrError("Cannot read the expression: " + e.getMessage(), TokenMgrError.LEXICAL_ERROR);
        }
        m_lexer = new Lexer(new String(baos.toByteArray()));
        // Sentinel before the first real token. The first peek fills its next, and an error raised
        // before anything is consumed is reported from it.
        token = new Token();
    }

    /** Parses one expression and returns the root of its tree. */
    public SimpleNode parse() throws ParseException {
        // Drops any nodes left on the stack by an earlier call.
        jjtree.reset();
        DfDbRoot root = new DfDbRoot(this, JJTROOT);
        // The root scope opens before anything else and closes with true, so the one node the
        // expression leaves on the stack becomes its only child.
        jjtree.openNodeScope(root);
        boolean closed = false;
        try {
            expr();
            // Requiring EOF rejects trailing text: in a b, the a parses as an attribute and the
            // parse then fails here on b.
            consume(EOF);
            jjtree.closeNodeScope(root, true);
            closed = true;
        }
        finally {
            // Runs only on failure. It discards the partly built nodes under the root, and the
            // ParseException or lexer error then propagates.
            if (!closed) {
                jjtree.clearNodeScope(root);
            }
        }
        return (SimpleNode) jjtree.rootNode();
    }

    // ---------------------------------------------------------------- grammar

    private void expr() throws ParseException {
        or();
        // The left operand is pushed before the node's scope opens, so the node closes with an
        // explicit count (left operand, operator leaf, right operand) rather than taking only what
        // followed the open. Each pass wraps the previous result, which makes the operators
        // left-associative: a XOR b IMP c becomes Xor(Xor(a, XorOp, b), XorOp, c).
        while (isNext(XOR) || isNext(EQV) || isNext(IMP)) {
            DfDbXor n = new DfDbXor(this, JJTXOR);
            jjtree.openNodeScope(n);
            // consume(peek().kind) cannot fail because the loop test already checked the kind. The
            // operator leaf is what tells XOR, EQV and IMP apart.
            leaf(new DfDbXorOp(this, JJTXOROP), consume(peek().kind));
            or();
            jjtree.closeNodeScope(n, 3);
        }
    }

    private void or() throws ParseException {
        and();
        while (isNext(OR)) {
            DfDbOr n = new DfDbOr(this, JJTOR);
            jjtree.openNodeScope(n);
            // Or, And, Mod, IDiv and Concat keep no operator leaf, because the node type names the
            // operator, so they close with two children.
            consume(OR);
            and();
            jjtree.closeNodeScope(n, 2);
        }
    }

    private void and() throws ParseException {
        not();
        while (isNext(AND)) {
            DfDbAnd n = new DfDbAnd(this, JJTAND);
            jjtree.openNodeScope(n);
            consume(AND);
            not();
            jjtree.closeNodeScope(n, 2);
        }
    }

    private void not() throws ParseException {
        // Recursing instead of looping lets NOT stack, so NOT NOT a gives Not(Not(a)). NOT sits
        // above compare, so NOT a = b negates the whole comparison.
        if (isNext(NOT)) {
            DfDbNot n = new DfDbNot(this, JJTNOT);
            jjtree.openNodeScope(n);
            consume(NOT);
            not();
            jjtree.closeNodeScope(n, 1);
        }
        else {
            compare();
        }
    }

    private void compare() throws ParseException {
        concat();
        while (true) {
            int kind = peek().kind;
            // Relies on the relational token kinds EQ through GE forming one contiguous run of
            // constants. A relational kind outside that range would end the loop here.
            if (kind >= EQ && kind <= GE) {
                DfDbRelational n = new DfDbRelational(this, JJTRELATIONAL);
                jjtree.openNodeScope(n);
                leaf(new DfDbRelOp(this, JJTRELOP), consume(kind));
                concat();
                jjtree.closeNodeScope(n, 3);
            }
            else if (kind == LIKE || kind == IS) {
                DfDbObjComp n = new DfDbObjComp(this, JJTOBJCOMP);
                jjtree.openNodeScope(n);
                if (kind == LIKE) {
                    leaf(new DfDbLike(this, JJTLIKE), consume(LIKE));
                }
                else {
                    // IS NOT keeps the IS token in its leaf. The NOT token is consumed and
                    // dropped, and only the node type records the negation.
                    Token t = consume(IS);
                    if (isNext(NOT)) {
                        consume(NOT);
                        leaf(new DfDbIsNot(this, JJTISNOT), t);
                    }
                    else {
                        leaf(new DfDbIs(this, JJTIS), t);
                    }
                }
                // Comparisons chain left to right: a = b = c becomes Relational(Relational(a,
                // RelOp, b), RelOp, c).
                concat();
                jjtree.closeNodeScope(n, 3);
            }
            else {
                break;
            }
        }
    }

    private void concat() throws ParseException {
        additive();
        while (isNext(AMP)) {
            DfDbConcat n = new DfDbConcat(this, JJTCONCAT);
            jjtree.openNodeScope(n);
            consume(AMP);
            additive();
            jjtree.closeNodeScope(n, 2);
        }
    }

    private void additive() throws ParseException {
        mod();
        // Additive and Mult keep an operator leaf because one node type covers two operators.
        while (isNext(PLUS) || isNext(MINUS)) {
            DfDbAdditive n = new DfDbAdditive(this, JJTADDITIVE);
            jjtree.openNodeScope(n);
            leaf(new DfDbAddOp(this, JJTADDOP), consume(peek().kind));
            mod();
            jjtree.closeNodeScope(n, 3);
        }
    }

    private void mod() throws ParseException {
        idiv();
        while (isNext(MOD)) {
            DfDbMod n = new DfDbMod(this, JJTMOD);
            jjtree.openNodeScope(n);
            consume(MOD);
            idiv();
            jjtree.closeNodeScope(n, 2);
        }
    }

    private void idiv() throws ParseException {
        mult();
        while (isNext(BACKSLASH)) {
            DfDbIDiv n = new DfDbIDiv(this, JJTIDIV);
            jjtree.openNodeScope(n);
            consume(BACKSLASH);
            mult();
            jjtree.closeNodeScope(n, 2);
        }
    }

    private void mult() throws ParseException {
        unary();
        while (isNext(STAR) || isNext(SLASH)) {
            DfDbMult n = new DfDbMult(this, JJTMULT);
            jjtree.openNodeScope(n);
            leaf(new DfDbMultOp(this, JJTMULTOP), consume(peek().kind));
            unary();
            jjtree.closeNodeScope(n, 3);
        }
    }

    private void unary() throws ParseException {
        if (isNext(PLUS) || isNext(MINUS)) {
            DfDbUnary n = new DfDbUnary(this, JJTUNARY);
            jjtree.openNodeScope(n);
            // The sign reuses DfDbAddOp. Recursing lets signs repeat, so --a gives Unary(AddOp,
            // Unary(AddOp, a)).
            leaf(new DfDbAddOp(this, JJTADDOP), consume(peek().kind));
            unary();
            jjtree.closeNodeScope(n, 2);
        }
        else {
            exp();
        }
    }

    private void exp() throws ParseException {
        primary();
        // The Exp node takes the primary pushed before it plus one right operand. The caret itself
        // gets no leaf.
        while (isNext(CARET)) {
            DfDbExp n = new DfDbExp(this, JJTEXP);
            jjtree.openNodeScope(n);
            consume(CARET);
            // A signed exponent takes a whole unary, which can contain another power. So 2^-3^2
            // parses as Exp(2, Unary(-, Exp(3, 2))), while 2^3^2 is Exp(Exp(2, 3), 2).
            if (isNext(PLUS) || isNext(MINUS)) {
                DfDbUnary u = new DfDbUnary(this, JJTUNARY);
                jjtree.openNodeScope(u);
                leaf(new DfDbAddOp(this, JJTADDOP), consume(peek().kind));
                unary();
                jjtree.closeNodeScope(u, 2);
            }
            else {
                primary();
            }
            jjtree.closeNodeScope(n, 2);
        }
    }

    private void primary() throws ParseException {
        Token t = peek();
        switch (t.kind) {
            case INTEGER_LITERAL:
                leaf(new DfDbInt(this, JJTINT), consume(t.kind));
                break;
            case FLOAT_LITERAL:
                leaf(new DfDbFloat(this, JJTFLOAT), consume(t.kind));
                break;
            case STRING_LITERAL:
                leaf(new DfDbString(this, JJTSTRING), consume(t.kind));
                break;
            case DATE_LITERAL:
                leaf(new DfDbDate(this, JJTDATE), consume(t.kind));
                break;
            case TRUE:
            case FALSE:
                leaf(new DfDbBool(this, JJTBOOL), consume(t.kind));
                break;
            case NULL:
                leaf(new DfDbNull(this, JJTNULL), consume(t.kind));
                break;
            case CONSTANT:
                leaf(new DfDbConstant(this, JJTCONSTANT), consume(t.kind));
                break;
            // Parentheses make no node; the inner expression's node stands in their place.
            case LPAREN:
                consume(LPAREN);
                expr();
                consume(RPAREN);
                break;
            case IDENTIFIER:
                name();
                break;
            default:
                // Lists every token kind that can start a primary, each as a one-token sequence,
                // for the error message.
                throw unexpected(new int[][]{{INTEGER_LITERAL}, {FLOAT_LITERAL}, {STRING_LITERAL},
                    {DATE_LITERAL}, {IDENTIFIER}, {TRUE}, {FALSE}, {NULL}, {CONSTANT}, {LPAREN}});
        }
    }

    /** A name: an attribute, a table-prefixed attribute, an indexed attribute or a call. */
    private void name() throws ParseException {
        // peek(1) is the identifier itself, so the token after it decides which form this is.
        Token next = peek(2);
        if (next.kind == DOT) {
            DfDbAlias n = new DfDbAlias(this, JJTALIAS);
            jjtree.openNodeScope(n);
            id();
            consume(DOT);
            // The attribute part gets its own Attr node, so the Alias closes with two children:
            // the table's Id and that Attr.
            DfDbAttr attr = new DfDbAttr(this, JJTATTR);
            jjtree.openNodeScope(attr);
            id();
            jjtree.closeNodeScope(attr, 1);
            jjtree.closeNodeScope(n, 2);
        }
        else if (next.kind == LPAREN) {
            // Looks four tokens ahead. Only the exact shape name ( integer-or-index-word ) makes
            // an Indexed node, so f(1) and f(last) are indexed, while f(1+2), f(x) and f() become
            // calls.
            Token index = peek(3);
            boolean bIndexWord = index.kind == IDENTIFIER && indexWord(index.image) != null;
            if ((index.kind == INTEGER_LITERAL || bIndexWord) && peek(4).kind == RPAREN) {
                DfDbIndexed n = new DfDbIndexed(this, JJTINDEXED);
                jjtree.openNodeScope(n);
                id();
                consume(LPAREN);
                // Cannot fail, because the same token was just peeked.
                Token t = consume(index.kind);
                if (bIndexWord) {
                    // Index words arrive as identifiers in any case, so the image is rewritten to
                    // the canonical spelling: last becomes LAST.
                    t.image = indexWord(t.image);
                    leaf(new DfDbIndex(this, JJTINDEX), t);
                }
                else {
                    leaf(new DfDbInt(this, JJTINT), t);
                }
                consume(RPAREN);
                jjtree.closeNodeScope(n, 2);
            }
            else {
                DfDbCall n = new DfDbCall(this, JJTCALL);
                jjtree.openNodeScope(n);
                id();
                DfDbArgList args = new DfDbArgList(this, JJTARGLIST);
                // ArgList closes with true, so it takes every argument expression pushed since it
                // opened, and none for f().
                jjtree.openNodeScope(args);
                consume(LPAREN);
                if (!isNext(RPAREN)) {
                    expr();
                    while (isNext(COMMA)) {
                        consume(COMMA);
                        expr();
                    }
                }
                consume(RPAREN);
                jjtree.closeNodeScope(args, true);
                // Two children: the function's Id and the ArgList.
                jjtree.closeNodeScope(n, 2);
            }
        }
        else {
            // A bare name becomes an Attr holding a single Id.
            DfDbAttr n = new DfDbAttr(this, JJTATTR);
            jjtree.openNodeScope(n);
            id();
            jjtree.closeNodeScope(n, 1);
        }
    }

    private void id() throws ParseException {
        leaf(new DfDbId(this, JJTID), consume(IDENTIFIER));
    }

    /**
     * Returns the spelling stored in s_indexWords when the word matches one ignoring case,
     * otherwise null.
     */
    private static String indexWord(String image) {
        for (int i = 0; i < s_indexWords.length; i++) {
            if (s_indexWords[i].equalsIgnoreCase(image)) {
                return s_indexWords[i];
            }
        }
        return null;
    }

    /** Pushes a node without children that holds the token. */
    private void leaf(SimpleNode n, Token t) {
        // Nothing is pushed between the open and the close, so the node ends with no children.
        jjtree.openNodeScope(n);
        n.setToken(t);
        jjtree.closeNodeScope(n, true);
    }

    // ---------------------------------------------------------------- tokens

    /** The token i places ahead of the last one consumed (1 is the next one). */
    private Token peek(int i) {
        // Missing links are filled from the lexer and kept, so a token peeked several times is
        // lexed only once. peek(0) returns token itself.
        Token t = token;
        for (int j = 0; j < i; j++) {
            if (t.next == null) {
                t.next = m_lexer.nextToken();
            }
            t = t.next;
        }
        return t;
    }

    private Token peek() {
        return peek(1);
    }

    private boolean isNext(int kind) {
        return peek().kind == kind;
    }

    private Token consume(int kind) throws ParseException {
        Token t = peek();
        if (t.kind != kind) {
            // peek has already linked the offending token after token, and the exception is built
            // from token.
            throw unexpected(new int[][]{{kind}});
        }
        // Only a successful match moves token forward. A failed consume leaves the position
        // unchanged.
        token = t;
        return t;
    }

    private ParseException unexpected(int[][] expected) {
        return new ParseException(token, expected, tokenImage);
    }

    /** Splits the expression text into tokens, keeping track of lines and columns. */
    private static final class Lexer {

        private final String m_text;

        /**
         * Index of the next unread character. Only advance moves it.
         */
        private int m_pos;

        /**
         * Line and column, both counting from 1, of the character at m_pos; advance keeps them in
         * step.
         */
        private int m_line = 1;

        private int m_column = 1;

        Lexer(String text) {
            m_text = text;
        }

        Token nextToken() {
            skipWhite();
            Token t = new Token();
            t.beginLine = m_line;
            t.beginColumn = m_column;
            // At the end of the text every call returns a fresh EOF token with an empty image, so
            // peeking past the end does not fail.
            if (m_pos >= m_text.length()) {
                t.kind = EOF;
                t.image = "";
                t.endLine = m_line;
                t.endColumn = m_column;
                return t;
            }
            int start = m_pos;
            char c = m_text.charAt(m_pos);
            // A number may start with a point, as in .5. A point with no digit after it is left to
            // operator as DOT.
            if (Character.isDigit(c) || (c == '.' && Character.isDigit(charAt(m_pos + 1)))) {
                t.kind = number();
                t.image = m_text.substring(start, m_pos);
            }
            else if (c == '&' && isRadixStart()) {
                t.kind = INTEGER_LITERAL;
                advance(2);
                while (Character.digit(charAt(m_pos), 16) >= 0) {
                    advance(1);
                }
                if (charAt(m_pos) == '%' || charAt(m_pos) == '&') {
                    advance(1);
                }
                String image = m_text.substring(start, m_pos);
                t.image = "&" + Character.toUpperCase(image.charAt(1)) + image.substring(2);
            }
            else if (Character.isLetter(c) || c == '_') {
                while (Character.isLetterOrDigit(charAt(m_pos)) || charAt(m_pos) == '_') {
                    advance(1);
                }
                // A trailing $, as in Left$, is part of the name.
                if (charAt(m_pos) == '$') {
                    advance(1);
                }
                String image = m_text.substring(start, m_pos);
                // Keywords match in any case and take their canonical image. Any other name keeps
                // its spelling as written.
                Object[] keyword = (Object[]) s_keywords.get(image.toUpperCase());
                if (keyword != null) {
                    t.image = (String) keyword[0];
                    t.kind = ((Integer) keyword[1]).intValue();
                }
                else {
                    t.image = image;
                    t.kind = IDENTIFIER;
                }
            }
            else if (c == '"') {
                // A doubled quote inside the string is an escaped quote and does not end it. The
                // image keeps both surrounding quotes and the doubling as written.
                advance(1);
                while (true) {
                    char d = charAt(m_pos);
                    // The m_pos check is needed because charAt returns a NUL character past the
                    // end, which matches no terminator. Reaching the end or a line break before
                    // the closing quote is a lexical error.
                    if (m_pos >= m_text.length() || d == '\n' || d == '\r') {
                        throw error();
                    }
                    advance(1);
                    if (d == '"') {
                        if (charAt(m_pos) == '"') {
                            advance(1);
                        }
                        else {
                            break;
                        }
                    }
                }
                t.kind = STRING_LITERAL;
                t.image = m_text.substring(start, m_pos);
            }
            else if (c == '#') {
                // Date literal: everything up to the next # on the same line, with both # signs
                // kept in the image.
                advance(1);
                while (charAt(m_pos) != '#') {
                    char d = charAt(m_pos);
                    if (m_pos >= m_text.length() || d == '\n' || d == '\r') {
                        throw error();
                    }
                    advance(1);
                }
                advance(1);
                t.kind = DATE_LITERAL;
                t.image = m_text.substring(start, m_pos);
            }
            else {
                operator(t, c);
            }
            t.endLine = m_line;
            // m_column already points past the token's last character, hence the minus one.
            t.endColumn = m_column - 1;
            return t;
        }

        private void operator(Token t, char c) {
            // One character of lookahead picks out the two-character operators <>, <= and >=.
            char n = charAt(m_pos + 1);
            switch (c) {
                case '=': set(t, EQ, "=", 1); break;
                case '<':
                    if (n == '>') set(t, NE, "<>", 2);
                    else if (n == '=') set(t, LE, "<=", 2);
                    else set(t, LT, "<", 1);
                    break;
                case '>':
                    if (n == '=') set(t, GE, ">=", 2);
                    else set(t, GT, ">", 1);
                    break;
                case '+': set(t, PLUS, "+", 1); break;
                case '-': set(t, MINUS, "-", 1); break;
                case '*': set(t, STAR, "*", 1); break;
                case '/': set(t, SLASH, "/", 1); break;
                case '\\': set(t, BACKSLASH, "\\", 1); break;
                case '^': set(t, CARET, "^", 1); break;
                case '&': set(t, AMP, "&", 1); break;
                case '(': set(t, LPAREN, "(", 1); break;
                case ')': set(t, RPAREN, ")", 1); break;
                case ',': set(t, COMMA, ",", 1); break;
                case '.': set(t, DOT, ".", 1); break;
                default:
                    throw error();
            }
        }

        private void set(Token t, int kind, String image, int length) {
            t.kind = kind;
            t.image = image;
            advance(length);
        }

        /** Reads a number and tells whether it is an integer or a floating-point literal. */
        private int number() {
            boolean bFloat = false;
            while (Character.isDigit(charAt(m_pos))) {
                advance(1);
            }
            // A fraction needs a digit after the point, so 1.x lexes as 1 and then DOT.
            if (charAt(m_pos) == '.' && Character.isDigit(charAt(m_pos + 1))) {
                bFloat = true;
                advance(1);
                while (Character.isDigit(charAt(m_pos))) {
                    advance(1);
                }
            }
            char e = charAt(m_pos);
            if (e == 'e' || e == 'E') {
                // The exponent counts only if a digit follows the e or its sign. So 1e2 is one
                // float, while 1e lexes as integer 1 with the e left to start a name.
                int skip = (charAt(m_pos + 1) == '+' || charAt(m_pos + 1) == '-') ? 2 : 1;
                if (Character.isDigit(charAt(m_pos + skip))) {
                    bFloat = true;
                    advance(skip);
                    while (Character.isDigit(charAt(m_pos))) {
                        advance(1);
                    }
                }
            }
            char s = charAt(m_pos);
            // A ! or # suffix makes any number a float: 3# is FLOAT_LITERAL with image 3#.
            if (s == '!' || s == '#') {
                advance(1);
                return FLOAT_LITERAL;
            }
            // A % or & suffix stays on an integer, so 12& is one token, unless the & begins a
            // radix literal: 1&H2 lexes as 1 and then &H2.
            if (!bFloat && (s == '%' || s == '&') && !isRadixStart()) {
                advance(1);
            }
            return bFloat ? FLOAT_LITERAL : INTEGER_LITERAL;
        }

        /** True when the text at the position is &H or &O followed by a digit of that radix. */
        private boolean isRadixStart() {
            if (charAt(m_pos) != '&') {
                return false;
            }
            char r = Character.toUpperCase(charAt(m_pos + 1));
            int radix = (r == 'H') ? 16 : (r == 'O') ? 8 : 0;
            // A digit of that radix must follow, so &HZ or &x leaves the & to lex as the
            // concatenation operator.
            return radix != 0 && Character.digit(charAt(m_pos + 2), radix) >= 0;
        }

        private void skipWhite() {
            while (m_pos < m_text.length() && Character.isWhitespace(m_text.charAt(m_pos))) {
                advance(1);
            }
        }

        /**
         * Returns a NUL character past the end so lookahead never runs off the text. Loops that
         * must detect the end compare m_pos instead.
         */
        private char charAt(int i) {
            return (i < m_text.length()) ? m_text.charAt(i) : '\0';
        }

        private void advance(int n) {
            // Stops at the end of the text, so advancing too far does nothing. Only a newline
            // starts a new line; a carriage return counts as one column.
            for (int i = 0; i < n && m_pos < m_text.length(); i++) {
                if (m_text.charAt(m_pos++) == '\n') {
                    m_line++;
                    m_column = 1;
                }
                else {
                    m_column++;
                }
            }
        }

        private TokenMgrError error() {
            boolean eof = m_pos >= m_text.length();
            char c = eof ? '\0' : m_text.charAt(m_pos);
            // Up to 20 characters before the failing position, passed as the text read before the
            // error.
            String after = m_text.substring(Math.max(0, m_pos - 20), Math.min(m_pos, m_text.length()));
            return new TokenMgrError(eof, 0, m_line, m_column, after, c, TokenMgrError.LEXICAL_ERROR);
        }
    }
}
