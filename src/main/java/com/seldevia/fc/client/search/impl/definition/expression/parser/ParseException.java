/*
 * Builds and carries parse-error details. The three-argument constructor turns the failing token
 * position and the token sequences that were expected into a readable message through the static
 * initialise, which uses add_escapes to show raw token text. Every constructor and both static
 * helpers report entry, normal return and thrown exceptions to TracingAspect when
 * BaseTracingAspect.ajc$if_0() is true. Each one builds its join point only on first use and
 * reuses it for the exit report. The static block creates the join-point static parts once per
 * class load, before any of this code can run.
 */
package com.seldevia.fc.client.search.impl.definition.expression.parser;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Checked exception whose public fields keep the raw inputs, so a caller can inspect the error
 * beyond the message text.
 */
public class ParseException extends Exception {
    /**
     * Last token consumed without error; its next link is the token that failed.
     */
    public Token currentToken;
    /**
     * Each row is one token-kind sequence that would have been accepted at the failing position.
     */
    public int[][] expectedTokenSequences;
    /**
     * Printable forms looked up by token kind; the rows of expectedTokenSequences index into it.
     */
    public String[] tokenImage;
    /**
     * Line separator read from the system property in every constructor, defaulting to a newline.
     */
    protected String eol;

    /**
     * Static parts describe each traced member once; the constructors and helpers pass them to
     * Factory.makeJP when tracing is on.
     */
    private static final JoinPoint.StaticPart INITIALISE_JP;

    private static final JoinPoint.StaticPart ADD_ESCAPES_JP;

    private static final JoinPoint.StaticPart CONSTRUCTOR_ARGS_JP;

    private static final JoinPoint.StaticPart NO_ARG_CONSTRUCTOR_JP;

    private static final JoinPoint.StaticPart MESSAGE_CONSTRUCTOR_JP;

    private static final long serialVersionUID = 1L;

    /**
     * The message is computed by the static initialise before super runs, because instance fields
     * cannot be used yet. It therefore reads the arguments directly rather than the fields
     * assigned below.
     */
    public ParseException(Token currentTokenVal, int[][] expectedTokenSequencesVal, String[] tokenImageVal) {
        super(initialise(currentTokenVal, expectedTokenSequencesVal, tokenImageVal));
        // These copies are what the exit and exception reports receive, so they carry the original
        // arguments.
        Token tokenCopy = currentTokenVal;
        int[][] sequencesCopy = expectedTokenSequencesVal;
        String[] imagesCopy = tokenImageVal;

        JoinPoint point = null;

        try
        {
            // Tracing hooks run only while this guard returns true; otherwise the constructor just
            // sets its fields.
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();

                // point is created at most once here and reused by the after-returning or
                // after-throwing report below.
                if (point == null) {
                    point = Factory.makeJP(CONSTRUCTOR_ARGS_JP, this, this, new Object[] { currentTokenVal, expectedTokenSequencesVal, tokenImageVal });
                }

                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            this.eol = System.getProperty("line.separator", "\n");

            // Stored as given, with no copying of the arrays.
            this.currentToken = currentTokenVal;
            this.expectedTokenSequences = expectedTokenSequencesVal;
            this.tokenImage = tokenImageVal;

            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();

                if (point == null) {
                    point = Factory.makeJP(CONSTRUCTOR_ARGS_JP, this, this, new Object[] { tokenCopy, sequencesCopy, imagesCopy });
                }

                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();

                if (point == null) {
                    point = Factory.makeJP(CONSTRUCTOR_ARGS_JP, this, this, new Object[] { tokenCopy, sequencesCopy, imagesCopy });
                }

                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            // The exception is always rethrown after being reported, so tracing never swallows a
            // failure.
            throw e;
        }
    }

    /**
     * Leaves the message, currentToken, expectedTokenSequences and tokenImage all null; only eol
     * is set.
     */
    public ParseException()
    {
        JoinPoint point = null;

        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();

                if (point == null) {
                    point = Factory.makeJP(NO_ARG_CONSTRUCTOR_JP, this, this);
                }

                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            this.eol = System.getProperty("line.separator", "\n");

            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();

                if (point == null) {
                    point = Factory.makeJP(NO_ARG_CONSTRUCTOR_JP, this, this);
                }

                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();

                if (point == null) {
                    point = Factory.makeJP(NO_ARG_CONSTRUCTOR_JP, this, this);
                }

                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Uses the given text as the message as is; the token fields stay null.
     */
    public ParseException(String message)
    {
        super(message);

        String messageCopy = message;

        JoinPoint point = null;

        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();

                if (point == null) {
                    point = Factory.makeJP(MESSAGE_CONSTRUCTOR_JP, this, this, message);
                }

                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            this.eol = System.getProperty("line.separator", "\n");

            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();

                if (point == null) {
                    point = Factory.makeJP(MESSAGE_CONSTRUCTOR_JP, this, this, messageCopy);
                }

                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();

                if (point == null) {
                    point = Factory.makeJP(MESSAGE_CONSTRUCTOR_JP, this, this, messageCopy);
                }

                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Preconditions: currentToken.next must be non-null; each row must be non-empty and hold valid
     * tokenImage indexes. A null or short token chain or an out-of-range kind throws, and that
     * exception is reported and rethrown.
     */
    private static String initialise(Token currentToken, int[][] expectedTokenSequences, String[] tokenImage) {
        Token tokenCopy = currentToken;
        int[][] sequencesCopy = expectedTokenSequences;
        String[] imagesCopy = tokenImage;

        JoinPoint point = null;

        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();

                if (point == null) {
                    point = Factory.makeJP(INITIALISE_JP, null, null, new Object[] { currentToken, expectedTokenSequences, tokenImage });
                }

                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            String eol = System.getProperty("line.separator", "\n");
            StringBuffer expected = new StringBuffer();
            // maxSize ends as the length of the longest expected sequence and limits how many
            // actual tokens are echoed below.
            int maxSize = 0;
            for (int i = 0; i < expectedTokenSequences.length; i++) {
                if (maxSize < expectedTokenSequences[i].length) {
                    maxSize = expectedTokenSequences[i].length;
                }
                for (int j = 0; j < expectedTokenSequences[i].length; j++) {
                    // Example: with rows {8} and {9} and ExpressionParserConstants.tokenImage, the
                    // list becomes "<WORD> ...", a line break and indent, then "<PHRASE> ...",
                    // each line followed by a line break and a four-space indent.
                    expected.append(tokenImage[expectedTokenSequences[i][j]]).append(' ');
                }
                // A row that does not end in kind 0 (EOF) is only a prefix of what could follow,
                // so "..." marks the continuation.
                if (expectedTokenSequences[i][(expectedTokenSequences[i].length - 1)] != 0) {
                    expected.append("...");
                }
                expected.append(eol).append("    ");
            }
            String retval = "Encountered \"";
            // Echo starts at the first token that did not match, not at currentToken itself.
            Token tok = currentToken.next;
            for (int i = 0; i < maxSize; i++) {
                if (i != 0) retval = retval + " ";
                // Kind 0 ends input, so its image is printed and the echo stops early even if
                // maxSize is not reached.
                if (tok.kind == 0) {
                    retval = retval + tokenImage[0];
                    break;
                }
                // Each echoed token shows its kind's image and then its escaped raw text, each
                // piece in quotes.
                retval = retval + " " + tokenImage[tok.kind];
                retval = retval + " \"";
                retval = retval + ParseException.add_escapes(tok.image);
                retval = retval + " \"";
                tok = tok.next;
            }
            // The reported position is where the first unmatched token begins.
            retval = retval + "\" at line " + currentToken.next.beginLine + ", column " + currentToken.next.beginColumn;

            retval = retval + "." + eol;
            // The wording is singular only when exactly one sequence was expected.
            if (expectedTokenSequences.length == 1) {
                retval = retval + "Was expecting:" + eol + "    ";
            } else {
                retval = retval + "Was expecting one of:" + eol + "    ";
            }
            retval = retval + expected.toString();

            String result = retval;
            String resultCopy = retval;

            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();

                if (point == null) {
                    point = Factory.makeJP(INITIALISE_JP, null, null, new Object[] { tokenCopy, sequencesCopy, imagesCopy });
                }

                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultCopy, point);
            }

            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();

                if (point == null) {
                    point = Factory.makeJP(INITIALISE_JP, null, null, new Object[] { tokenCopy, sequencesCopy, imagesCopy });
                }

                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Escapes text so control characters, quotes and backslashes show up visibly in a one-line
     * message; a null str throws when its length is read.
     */
    static String add_escapes(String str) {
        String inputCopy = str;

        JoinPoint point = null;

        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();

                if (point == null) {
                    point = Factory.makeJP(ADD_ESCAPES_JP, null, null, new Object[] { inputCopy });
                }

                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            StringBuffer retval = new StringBuffer();
            for (int i = 0; i < str.length(); i++) {
                switch (str.charAt(i)) {
                    // NUL characters are dropped: break only leaves the switch and nothing is
                    // appended. The continue statements below skip to the next character just the
                    // same.
                    case '\000':
                        break;
                    case '\b':
                        retval.append("\\b");
                        continue;
                    case '\t':
                        retval.append("\\t");
                        continue;
                    case '\n':
                        retval.append("\\n");
                        continue;
                    case '\f':
                        retval.append("\\f");
                        continue;
                    case '\r':
                        retval.append("\\r");
                        continue;
                    case '"':
                        retval.append("\\\"");
                        continue;
                    case '\'':
                        retval.append("\\'");
                        continue;
                    case '\\':
                        retval.append("\\\\");
                        continue;
                    default:
                        char ch;
                        // Printable ASCII, space through tilde, is copied as it is; all other
                        // characters become a four-digit hex escape.
                        if ((ch = str.charAt(i)) >= ' ' && ch <= '~') {
                            retval.append(ch);
                        } else {
                            String s = "0000" + Integer.toString(ch, 16);
                            retval.append("\\u" + (s.substring(s.length() - 4, s.length())));
                        }
                }

            }

            String result = retval.toString();
            String resultCopy = retval.toString();

            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();

                if (point == null) {
                    point = Factory.makeJP(ADD_ESCAPES_JP, null, null, new Object[] { inputCopy });
                }

                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultCopy, point);
            }

            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();

                if (point == null) {
                    point = Factory.makeJP(ADD_ESCAPES_JP, null, null, new Object[] { inputCopy });
                }

                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs. The declared
        // RuntimeException return type lets callers write "throw rethrow$(...)", so the compiler
        // sees that the path ends.
        throw (T) thrown;
    }

    /**
     * Builds the static join-point parts once per class load; each one names a traced method or
     * constructor by its parameter types and parameter names.
     */
    static
    {
        try
        {
            // Class.forName can throw a checked exception, so any failure in this block goes
            // through rethrow$ and surfaces unchecked while the class loads.
            Factory factory = new Factory("ParseException.java", Class.forName("com.seldevia.fc.client.search.impl.definition.expression.parser.ParseException"));
            INITIALISE_JP = factory.makeSJP("method-execution", factory.makeMethodSig("a", "initialise", "com.seldevia.fc.client.search.impl.definition.expression.parser.ParseException", "com.seldevia.fc.client.search.impl.definition.expression.parser.Token:[[I:[Ljava.lang.String;:", "currentToken:expectedTokenSequences:tokenImage:", "", "java.lang.String"), 91);
            ADD_ESCAPES_JP = factory.makeSJP("method-execution", factory.makeMethodSig("8", "add_escapes", "com.seldevia.fc.client.search.impl.definition.expression.parser.ParseException", "java.lang.String:", "str:", "", "java.lang.String"), 142);

            CONSTRUCTOR_ARGS_JP = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.definition.expression.parser.ParseException", "com.seldevia.fc.client.search.impl.definition.expression.parser.Token:[[I:[Ljava.lang.String;:", "currentTokenVal:expectedTokenSequencesVal:tokenImageVal:", ""), 134);
            NO_ARG_CONSTRUCTOR_JP = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.definition.expression.parser.ParseException", "", "", ""), 134);
            MESSAGE_CONSTRUCTOR_JP = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.definition.expression.parser.ParseException", "java.lang.String:", "message:", ""), 134);
        }
        catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }
}
