/*
 * Defines an Error for lexical-analysis failures in the docbasic parser package, carrying a
 * message plus an integer reason kept in errorCode, normally one of the four constants near the
 * end. The seven-argument constructor builds its message through LexicalError, which calls
 * addEscapes to make the offending character and the preceding text printable. Every constructor
 * and every method except rethrow$ is wrapped in the same tracing pattern: when
 * BaseTracingAspect.ajc$if_0() is true, TracingAspect gets a before call, then an after-returning
 * call, or an after-throwing call followed by a rethrow. The join points passed to those calls are
 * built from static parts that the static initializer creates once, when the class loads.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class TokenMgrError extends java.lang.Error
{

    /**
     * Leaves errorCode at its default 0, which equals LEXICAL_ERROR, and leaves the message null.
     */
    public TokenMgrError()
    {
        // The join point is built lazily and at most once per call, then reused by whichever
        // tracing hooks run, so no object is created when tracing is off.
        org.aspectj.lang.JoinPoint _thisJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect _snippet = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
                _thisJoinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                _snippet.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(_thisJoinPoint);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect _snippet = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
                // The guard is checked again rather than remembered, so the join point may still
                // be null here if the first check was false; it is created on demand in that case.
                if(_thisJoinPoint == null)
                    _thisJoinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                _snippet.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(_thisJoinPoint);
            }
        }
        catch(Throwable _ex)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect _snippet = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
                if(_thisJoinPoint == null)
                    _thisJoinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                _snippet.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(_ex, _thisJoinPoint);
            }
            // The same throwable is rethrown after tracing sees it, so tracing never hides a
            // failure from the caller.
            throw _ex;
        }
    }

    public TokenMgrError(String message, int reason)
    {
        // super must come first, so the message is set outside the try and a failure there never
        // reaches this constructor's after-throwing hook.
        super(message);
        org.aspectj.lang.JoinPoint _thisJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect _snippet = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
                // The int reason is boxed with Conversions.intObject because join point arguments
                // are passed as objects.
                _thisJoinPoint = Factory.makeJP(ajc$tjp_4, this, this, message, Conversions.intObject(reason));
                _snippet.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(_thisJoinPoint);
            }
            // Stores the caller's reason unchecked; any int is accepted, not only the four
            // constants.
            errorCode = reason;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect _snippet = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
                if(_thisJoinPoint == null)
                    _thisJoinPoint = Factory.makeJP(ajc$tjp_4, this, this, message, Conversions.intObject(reason));
                _snippet.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(_thisJoinPoint);
            }
        }
        catch(Throwable _ex)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect _snippet = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
                if(_thisJoinPoint == null)
                    _thisJoinPoint = Factory.makeJP(ajc$tjp_4, this, this, message, Conversions.intObject(reason));
                _snippet.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(_ex, _thisJoinPoint);
            }
            throw _ex;
        }
    }

    public TokenMgrError(boolean EOFSeen, int lexState, int errorLine, int errorColumn, String errorAfter, char curChar, int reason)
    {
        // The message is computed before any tracing of this constructor, so LexicalError's own
        // before and after hooks fire ahead of this constructor's before hook.
        super(LexicalError(EOFSeen, lexState, errorLine, errorColumn, errorAfter, curChar));
        org.aspectj.lang.JoinPoint _thisJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect _snippet = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
                // Seven arguments exceed the fixed-arity makeJP forms used elsewhere, so they are
                // passed as an Object array in parameter order.
                _thisJoinPoint = Factory.makeJP(ajc$tjp_5, this, this, new Object[] {
                    Conversions.booleanObject(EOFSeen), Conversions.intObject(lexState), Conversions.intObject(errorLine), Conversions.intObject(errorColumn), errorAfter, Conversions.charObject(curChar), Conversions.intObject(reason)
                });
                _snippet.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(_thisJoinPoint);
            }
            errorCode = reason;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect _snippet = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
                if(_thisJoinPoint == null)
                    _thisJoinPoint = Factory.makeJP(ajc$tjp_5, this, this, new Object[] {
                        Conversions.booleanObject(EOFSeen), Conversions.intObject(lexState), Conversions.intObject(errorLine), Conversions.intObject(errorColumn), errorAfter, Conversions.charObject(curChar), Conversions.intObject(reason)
                    });
                _snippet.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(_thisJoinPoint);
            }
        }
        catch(Throwable _ex)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect _snippet = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
                if(_thisJoinPoint == null)
                    _thisJoinPoint = Factory.makeJP(ajc$tjp_5, this, this, new Object[] {
                        Conversions.booleanObject(EOFSeen), Conversions.intObject(lexState), Conversions.intObject(errorLine), Conversions.intObject(errorColumn), errorAfter, Conversions.charObject(curChar), Conversions.intObject(reason)
                    });
                _snippet.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(_ex, _thisJoinPoint);
            }
            throw _ex;
        }
    }

    /**
     * Returns a copy of str in which each character that is not printable ASCII is written as an
     * escape sequence; str must be non-null, since str.length() is called on it.
     */
    protected static final String addEscapes(String str)
    {
        org.aspectj.lang.JoinPoint _thisJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect _snippet = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
                // A static method has no this or target, so both are passed as null.
                _thisJoinPoint = Factory.makeJP(ajc$tjp_0, null, null, str);
                _snippet.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(_thisJoinPoint);
            }
            StringBuffer retval = new StringBuffer();
            for(int i = 0; i < str.length(); i++)
                switch(str.charAt(i))
                {
                // NUL characters are dropped outright, so the result can be shorter than the
                // input.
                case 0: // '\0'
                    break;

                case 8: // '\b'
                    retval.append("\\b");
                    break;

                case 9: // '\t'
                    retval.append("\\t");
                    break;

                case 10: // '\n'
                    retval.append("\\n");
                    break;

                case 12: // '\f'
                    retval.append("\\f");
                    break;

                case 13: // '\r'
                    retval.append("\\r");
                    break;

                // Quotes and backslashes are escaped so the text can sit inside the double quotes
                // that LexicalError puts around it.
                case 34: // '"'
                    retval.append("\\\"");
                    break;

                case 39: // '\''
                    retval.append("\\'");
                    break;

                case 92: // '\\'
                    retval.append("\\\\");
                    break;

                default:
                    char ch;
                    // Only characters from space (0x20) to tilde (0x7E) pass through unchanged;
                    // the switch has already handled the named control characters, so this branch
                    // sees the rest, such as vertical tab (11) or anything above 0x7E.
                    if((ch = str.charAt(i)) < ' ' || ch > '~')
                    {
                        String s = "0000" + Integer.toString(ch, 16);
                        retval.append("\\u" + s.substring(s.length() - 4, s.length()));
                    } else
                    {
                        retval.append(ch);
                    }
                    break;
                }

            // The result is kept in a local so the after-returning hook that receives the result
            // can see it before it is returned.
            String _showVar = retval.toString();
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect _snippet = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
                if(_thisJoinPoint == null)
                    _thisJoinPoint = Factory.makeJP(ajc$tjp_0, null, null, str);
                _snippet.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_showVar, _thisJoinPoint);
            }
            return _showVar;
        }
        catch(Throwable _ex)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect _snippet = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
                if(_thisJoinPoint == null)
                    _thisJoinPoint = Factory.makeJP(ajc$tjp_0, null, null, str);
                _snippet.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(_ex, _thisJoinPoint);
            }
            throw _ex;
        }
    }

    /**
     * Builds the human-readable message for a lexical failure; lexState is only recorded in the
     * join point and does not appear in the text.
     */
    protected static String LexicalError(boolean EOFSeen, int lexState, int errorLine, int errorColumn, String errorAfter, char curChar)
    {
        org.aspectj.lang.JoinPoint _thisJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect _snippet = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
                _thisJoinPoint = Factory.makeJP(ajc$tjp_1, null, null, new Object[] {
                    Conversions.booleanObject(EOFSeen), Conversions.intObject(lexState), Conversions.intObject(errorLine), Conversions.intObject(errorColumn), errorAfter, Conversions.charObject(curChar)
                });
                _snippet.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(_thisJoinPoint);
            }
            String _showVar = "Lexical error at line " + errorLine + ", column " + errorColumn + ".  Encountered: " + (EOFSeen ? "<EOF> " : "\"" + addEscapes(String.valueOf(curChar)) + "\"" + " (" + (int)curChar + "), ") + "after : \"" + addEscapes(errorAfter) + "\"";
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect _snippet = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
                if(_thisJoinPoint == null)
                    _thisJoinPoint = Factory.makeJP(ajc$tjp_1, null, null, new Object[] {
                        Conversions.booleanObject(EOFSeen), Conversions.intObject(lexState), Conversions.intObject(errorLine), Conversions.intObject(errorColumn), errorAfter, Conversions.charObject(curChar)
                    });
                _snippet.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_showVar, _thisJoinPoint);
            }
            return _showVar;
        }
        catch(Throwable _ex)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect _snippet = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
                if(_thisJoinPoint == null)
                    _thisJoinPoint = Factory.makeJP(ajc$tjp_1, null, null, new Object[] {
                        Conversions.booleanObject(EOFSeen), Conversions.intObject(lexState), Conversions.intObject(errorLine), Conversions.intObject(errorColumn), errorAfter, Conversions.charObject(curChar)
                    });
                _snippet.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(_ex, _thisJoinPoint);
            }
            throw _ex;
        }
    }

    /**
     * Returns the message given at construction unchanged; the override exists only so that
     * message reads go through the tracing hooks.
     */
    public String getMessage()
    {
        org.aspectj.lang.JoinPoint _thisJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect _snippet = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
                _thisJoinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                _snippet.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(_thisJoinPoint);
            }
            String _showVar = super.getMessage();
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect _snippet = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
                if(_thisJoinPoint == null)
                    _thisJoinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                _snippet.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_showVar, _thisJoinPoint);
            }
            return _showVar;
        }
        catch(Throwable _ex)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect _snippet = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
                if(_thisJoinPoint == null)
                    _thisJoinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                _snippet.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(_ex, _thisJoinPoint);
            }
            throw _ex;
        }
    }

    /**
     * Creates one static join point part for each traced method and constructor; parts 0 to 2
     * serve addEscapes, LexicalError and getMessage, and parts 3 to 5 serve the three constructors
     * in declaration order.
     */
    static
    {
        try
        {
            // Class.forName can throw a checked exception, which is why the block catches
            // Throwable.
            org.aspectj.runtime.reflect.Factory _df = new Factory("TokenMgrError.java", Class.forName("com.seldevia.fc.expr.impl.lang.docbasic.parser.TokenMgrError"));
            ajc$tjp_0 = _df.makeSJP("method-execution", _df.makeMethodSig("1c", "addEscapes", "com.seldevia.fc.expr.impl.lang.docbasic.parser.TokenMgrError", "java.lang.String:", "str:", "", "java.lang.String"), 41);
            ajc$tjp_1 = _df.makeSJP("method-execution", _df.makeMethodSig("c", "LexicalError", "com.seldevia.fc.expr.impl.lang.docbasic.parser.TokenMgrError", "boolean:int:int:int:java.lang.String:char:", "EOFSeen:lexState:errorLine:errorColumn:errorAfter:curChar:", "", "java.lang.String"), 98);
            ajc$tjp_2 = _df.makeSJP("method-execution", _df.makeMethodSig("1", "getMessage", "com.seldevia.fc.expr.impl.lang.docbasic.parser.TokenMgrError", "", "", "", "java.lang.String"), 115);
            ajc$tjp_3 = _df.makeSJP("initialization", _df.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.TokenMgrError", "", "", ""), 123);
            ajc$tjp_4 = _df.makeSJP("initialization", _df.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.TokenMgrError", "java.lang.String:int:", "message:reason:", ""), 127);
            ajc$tjp_5 = _df.makeSJP("initialization", _df.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.TokenMgrError", "boolean:int:int:int:java.lang.String:char:int:", "EOFSeen:lexState:errorLine:errorColumn:errorAfter:curChar:reason:", ""), 127);
        }
        catch(Throwable throwable)
        {
            // Passes any failure out of class initialization unchanged rather than wrapping it.
            throw rethrow$(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        // The cast to T is erased, so it never fails at run time; the RuntimeException return type
        // only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }

    /**
     * Reason codes that callers pass as reason and that end up in errorCode.
     */
    static final int LEXICAL_ERROR = 0;
    static final int STATIC_LEXER_ERROR = 1;
    static final int INVALID_LEXICAL_STATE = 2;
    static final int LOOP_DETECTED = 3;
    /**
     * Set by the two constructors that take a reason; it has no getter here, so it is read by
     * same-package code.
     */
    int errorCode;
    /**
     * Each static part is created once in the static initializer and is shared by every call to
     * its method or constructor.
     */
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_1;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_2;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_3;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_4;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_5;
}
