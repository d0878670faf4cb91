package com.seldevia.fc.expr.impl.lang.docbasic.parser;

/**
 * Thrown when the Docbasic parser meets a token that the grammar does not allow where it stands.
 * currentToken is the last token read successfully; its next is the token that was not expected.
 */
public class ParseException extends Exception {

    /** The last token consumed; currentToken.next is the offending token. */
    public Token currentToken;

    /** The token kinds that would have been accepted, one sequence per alternative. */
    public int[][] expectedTokenSequences;

    /** The printable images of the token kinds. */
    public String[] tokenImage;

    /**
     * Kept for subclasses. The message is built before this field exists, so initialise reads the
     * property itself.
     */
    protected String eol = System.getProperty("line.separator", "\n");

    /**
     * The message goes to super before any field is set, so initialise must be static and get
     * everything as arguments.
     */
    public ParseException(Token currentTokenVal, int[][] expectedTokenSequencesVal, String[] tokenImageVal) {
        super(initialise(currentTokenVal, expectedTokenSequencesVal, tokenImageVal));
        currentToken = currentTokenVal;
        expectedTokenSequences = expectedTokenSequencesVal;
        tokenImage = tokenImageVal;
    }

    /**
     * These two constructors leave currentToken, expectedTokenSequences and tokenImage null.
     */
    public ParseException() {
        super();
    }

    public ParseException(String message) {
        super(message);
    }

    /**
     * Example: sequences {{RPAREN}, {COMMA}} give "Was expecting one of:", then ")" and "," each
     * on its own line indented four spaces.
     */
    private static String initialise(Token currentToken, int[][] expectedTokenSequences, String[] tokenImage) {
        String eol = System.getProperty("line.separator", "\n");
        StringBuffer expected = new StringBuffer();
        for (int i = 0; i < expectedTokenSequences.length; i++) {
            for (int j = 0; j < expectedTokenSequences[i].length; j++) {
                expected.append(tokenImage[expectedTokenSequences[i][j]]).append(' ');
            }
            expected.append(eol).append("    ");
        }
        StringBuffer retval = new StringBuffer("Encountered \"");
        // currentToken must not be null. A null next writes an empty quoted token with no
        // position.
        Token tok = currentToken.next;
        if (tok != null) {
            // Kind 0 is EOF, shown as <EOF> instead of its text.
            retval.append(tok.kind == 0 ? tokenImage[0] : TokenMgrError.addEscapes(tok.image));
            retval.append("\" at line ").append(tok.beginLine).append(", column ").append(tok.beginColumn);
        }
        else {
            retval.append('"');
        }
        retval.append('.').append(eol);
        if (expectedTokenSequences.length == 1) {
            retval.append("Was expecting:").append(eol).append("    ");
        }
        else {
            retval.append("Was expecting one of:").append(eol).append("    ");
        }
        retval.append(expected);
        return retval.toString();
    }
}
