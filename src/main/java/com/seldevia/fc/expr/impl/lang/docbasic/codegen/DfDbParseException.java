package com.seldevia.fc.expr.impl.lang.docbasic.codegen;

import com.seldevia.fc.expr.impl.lang.docbasic.parser.ParseException;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.Token;
import com.seldevia.fc.expr.impl.lang.docbasic.parser.TokenMgrError;

/**
 * An expression that does not parse: a token where the grammar allows none (with the line and
 * column of that token), or text that makes no token.
 */
final class DfDbParseException extends DfDbCodeGenException {

    DfDbParseException(ParseException e) {
        super(UNEXPECTED_TOKEN_KEY, null, new Object[]{image(e)}, e, line(e), column(e));
    }

    DfDbParseException(TokenMgrError e) {
        // A lexical error carries no token, so the line and column are -1.
        super(LEXICAL_ERROR_KEY, null, new Object[]{e.getMessage()}, e, -1, -1);
    }

    private static Token offending(ParseException e) {
        // The token after the last one consumed is the one the grammar did not allow. With no
        // current token there is nothing to point at.
        return (e.currentToken != null) ? e.currentToken.next : null;
    }

    private static String image(ParseException e) {
        Token t = offending(e);
        // Kind 0 is the end-of-input token and is shown as <EOF>.
        return (t == null) ? e.getMessage() : (t.kind == 0) ? "<EOF>" : t.image;
    }

    private static int line(ParseException e) {
        Token t = offending(e);
        // -1 when no offending token is known.
        return (t == null) ? -1 : t.beginLine;
    }

    private static int column(ParseException e) {
        Token t = offending(e);
        return (t == null) ? -1 : t.beginColumn;
    }
}
