/*
 * Defines an Error raised for lexical failures in the expression parser, carrying a numeric reason
 * code and a message. Two static helpers build the message: LexicalError puts together the
 * position, the offending character and the preceding text, and addEscapes rewrites control,
 * quote, backslash and non-printable characters as Java-style escapes. Each method and constructor
 * wraps its body in the same tracing pattern. When BaseTracingAspect.ajc$if_0() is true it lazily
 * builds one JoinPoint and reports it before the body, after a normal return and on any Throwable,
 * which is then rethrown unchanged. The static initializer must fill the JoinPoint.StaticPart
 * fields that these reports reference.
 */
package com.seldevia.fc.client.search.impl.definition.expression.parser;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Extends Error rather than Exception, so callers need not declare or catch it.
 */
public class TokenMgrError extends Error
{
   private static final long serialVersionUID = 1L;
   /**
    * Reason codes meant for errorCode; the shown code only stores whatever reason a constructor
    * receives and never compares against these.
    */
   static final int LEXICAL_ERROR = 0;
   static final int STATIC_LEXER_ERROR = 1;
   static final int INVALID_LEXICAL_STATE = 2;
   static final int LOOP_DETECTED = 3;
   /**
    * Reason for this error; it stays 0, the same value as LEXICAL_ERROR, when the no-arg
    * constructor is used.
    */
   int errorCode;
   
   protected static final String addEscapes(String str)
   {
      // Built at most once per call and shared by the before, after-returning and after-throwing
      // reports, so all three describe the same execution.
      JoinPoint point = null;
      try
      {
         // Tracing, including the JoinPoint allocation, is skipped unless this guard returns true;
         // it is checked again at each report.
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(addEscapesJp, null, null, str);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         StringBuffer retval = new StringBuffer();
         for(int i = 0;i < str.length();i++)
         {
            char ch;
            switch(str.charAt(i))
            {
            // NUL characters are dropped rather than escaped, so the result can be shorter than
            // the input.
            case 0: 
                     break;
            case 8:
                     retval.append("\\b");
                     break;
            case 9:
                     retval.append("\\t");
                     break;
            case 10:
                     retval.append("\\n");
                     break;
            case 12:
                     retval.append("\\f");
                     break;
            case 13:
                     retval.append("\\r");
                     break;
            // Quotes are escaped so the text can sit inside the double quotes that LexicalError
            // wraps around it.
            case 34:
                     retval.append("\\\"");
                     break;
            case 39:
                     retval.append("\\\'");
                     break;
            case 92:
                     retval.append("\\\\");
                     break;
            default:
                     // characters outside printable ASCII become \\uXXXX escapes
                     if((ch = str.charAt(i)) < 32 || ch > 126)
                     {
                        // Padding with four zeros and keeping the last four hex digits gives a
                        // fixed width: char 7 gives "00007" and then "0007", and char 233 gives
                        // "0000e9" and then "00e9". A char never exceeds four hex digits, so
                        // nothing is cut off.
                        String s = "0000" + Integer.toString(ch, 16);
                        retval.append("\\u" + s.substring(s.length() - 4, s.length()));
                     } else
                     {
                        retval.append(ch);
                     }
              break;
            }
         }
         String result = retval.toString();
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            // point is still null here only if the guard was false at entry, so the JoinPoint is
            // built late in that case.
            if (point == null) {
               point = Factory.makeJP(addEscapesJp, null, null, str);
            }
            // The escaped result is handed to the after-returning report, so traces show the
            // returned text.
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }
         return result;
      }
      catch (Throwable it)
      {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(addEscapesJp, null, null, str);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(it, point);
         }
         // Rethrowing the caught Throwable needs no throws clause because the try body throws only
         // unchecked types, and Java's precise rethrow rule carries that through.
         throw it;
      }
   }
   
   protected static String LexicalError(boolean EOFSeen, int lexState, int errorLine, int errorColumn, String errorAfter, char curChar)
   {
      JoinPoint point = null;
      try
      {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               // The primitive arguments are boxed through Conversions so the JoinPoint can carry
               // them as objects.
               point = Factory.makeJP(lexicalErrorJp, null, null, new Object[]{Conversions.booleanObject(EOFSeen), Conversions.intObject(lexState), Conversions.intObject(errorLine), Conversions.intObject(errorColumn), errorAfter, Conversions.charObject(curChar)});
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         // curChar appears twice, escaped inside quotes and as its decimal code, so a
         // non-printable character can still be identified.
         String result = "Lexical error at line " + errorLine + ", column " + errorColumn + ".  Encountered: " + (EOFSeen ? "<EOF> " : "\"" + addEscapes(String.valueOf(curChar)) + "\"" + " (" + (int)curChar + "), ") + "after : \"" + addEscapes(errorAfter) + "\"";
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(lexicalErrorJp, null, null, new Object[]{Conversions.booleanObject(EOFSeen), Conversions.intObject(lexState), Conversions.intObject(errorLine), Conversions.intObject(errorColumn), errorAfter, Conversions.charObject(curChar)});
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }
         return result;
      }
      catch (Throwable it)
      {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(lexicalErrorJp, null, null, new Object[]{Conversions.booleanObject(EOFSeen), Conversions.intObject(lexState), Conversions.intObject(errorLine), Conversions.intObject(errorColumn), errorAfter, Conversions.charObject(curChar)});
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(it, point);
         }
         throw it;
      }
   }
   
   /**
    * The message is computed in the super call, so LexicalError runs with its own tracing before
    * this constructor's before-report. A failure there happens outside the try block and gets no
    * constructor after-throwing report.
    */
   public TokenMgrError(boolean EOFSeen, int lexState, int errorLine, int errorColumn, String errorAfter, char curChar, int reason)
   {
      super(LexicalError(EOFSeen, lexState, errorLine, errorColumn, errorAfter, curChar));
      JoinPoint point = null;
      try
      {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               // this is passed as both the current and the target object, identifying the
               // instance under construction.
               point = Factory.makeJP(fullConstructorJp, this, this, new Object[]{Conversions.booleanObject(EOFSeen), Conversions.intObject(lexState), Conversions.intObject(errorLine), Conversions.intObject(errorColumn), errorAfter, Conversions.charObject(curChar), Conversions.intObject(reason)});
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         errorCode = reason;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(fullConstructorJp, this, this, new Object[]{Conversions.booleanObject(EOFSeen), Conversions.intObject(lexState), Conversions.intObject(errorLine), Conversions.intObject(errorColumn), errorAfter, Conversions.charObject(curChar), Conversions.intObject(reason)});
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
         }
         return;
      }
      catch (Throwable it)
      {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(fullConstructorJp, this, this, new Object[]{Conversions.booleanObject(EOFSeen), Conversions.intObject(lexState), Conversions.intObject(errorLine), Conversions.intObject(errorColumn), errorAfter, Conversions.charObject(curChar), Conversions.intObject(reason)});
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(it, point);
         }
         throw it;
      }
   }
   
   /**
    * Returns the message given to the superclass constructor unchanged; the override adds only the
    * tracing reports around that call.
    */
   public String getMessage()
   {
      JoinPoint point = null;
      try
      {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getMessageJp, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         String message = super.getMessage();
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getMessageJp, this, this);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(message, point);
         }
         return message;
      }
      catch (Throwable it)
      {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getMessageJp, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(it, point);
         }
         throw it;
      }
   }
   
   /**
    * Leaves the message null and errorCode at 0; the body holds nothing but the before and after
    * reports.
    */
   public TokenMgrError() {
     JoinPoint point = null;
     try
     {
        if (BaseTracingAspect.ajc$if_0()) {
           TracingAspect aspect = TracingAspect.aspectOf();
           if (point == null) {
              point = Factory.makeJP(noArgConstructorJp, this, this);
           }
           aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
        }
        if (BaseTracingAspect.ajc$if_0()) {
           TracingAspect aspect = TracingAspect.aspectOf();
           if (point == null) {
              point = Factory.makeJP(noArgConstructorJp, this, this);
           }
           aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
        }
        return;
     }
     catch (Throwable it)
     {
        if (BaseTracingAspect.ajc$if_0()) {
           TracingAspect aspect = TracingAspect.aspectOf();
           if (point == null) {
              point = Factory.makeJP(noArgConstructorJp, this, this);
           }
           aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(it, point);
        }
        throw it;
     }
   }
   
   /**
    * Uses the caller's message verbatim, with no escaping, and records reason as errorCode.
    */
   public TokenMgrError(String message, int reason) {
     super(message);
     JoinPoint point = null;
     try
     {
        if (BaseTracingAspect.ajc$if_0()) {
           TracingAspect aspect = TracingAspect.aspectOf();
           if (point == null) {
              point = Factory.makeJP(messageConstructorJp, this, this, message, Conversions.intObject(reason));
           }
           aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
        }
        errorCode = reason;
        if (BaseTracingAspect.ajc$if_0()) {
           TracingAspect aspect = TracingAspect.aspectOf();
           if (point == null) {
              point = Factory.makeJP(messageConstructorJp, this, this, message, Conversions.intObject(reason));
           }
           aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
        }
        return;
     }
     catch (Throwable it)
     {
        if (BaseTracingAspect.ajc$if_0()) {
           TracingAspect aspect = TracingAspect.aspectOf();
           if (point == null) {
              point = Factory.makeJP(messageConstructorJp, this, this, message, Conversions.intObject(reason));
           }
           aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(it, point);
        }
        throw it;
     }
   }

	static {
		// Fills the static join-point parts before any traced call can use them. The Factory names
		// this source file and class, and each part records whether it describes a method
		// execution or a constructor initialization, with its parameter types and names. Assigning
		// the final fields here, ahead of their declarations, is legal because the left-hand sides
		// are simple names.
		try {
			Factory factory0 = new Factory("TokenMgrError.java", Class.forName("com.seldevia.fc.client.search.impl.definition.expression.parser.TokenMgrError"));
			addEscapesJp = factory0.makeSJP("method-execution", factory0.makeMethodSig("1c", "addEscapes", "com.seldevia.fc.client.search.impl.definition.expression.parser.TokenMgrError", "java.lang.String:", "str:", "", "java.lang.String"), 51);
			lexicalErrorJp = factory0.makeSJP("method-execution", factory0.makeMethodSig("c", "LexicalError", "com.seldevia.fc.client.search.impl.definition.expression.parser.TokenMgrError", "boolean:int:int:int:java.lang.String:char:", "EOFSeen:lexState:errorLine:errorColumn:errorAfter:curChar:", "", "java.lang.String"), 108);
			getMessageJp = factory0.makeSJP("method-execution", factory0.makeMethodSig("1", "getMessage", "com.seldevia.fc.client.search.impl.definition.expression.parser.TokenMgrError", "", "", "", "java.lang.String"), 125);
			noArgConstructorJp = factory0.makeSJP("initialization", factory0.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.definition.expression.parser.TokenMgrError", "", "", ""), 134);
			messageConstructorJp = factory0.makeSJP("initialization", factory0.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.definition.expression.parser.TokenMgrError", "java.lang.String:int:", "message:reason:", ""), 139);
			fullConstructorJp = factory0.makeSJP("initialization", factory0.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.definition.expression.parser.TokenMgrError", "boolean:int:int:int:java.lang.String:char:int:", "EOFSeen:lexState:errorLine:errorColumn:errorAfter:curChar:reason:", ""), 139);
		} catch (Throwable throwable1) {
			// Any failure, such as Class.forName not finding the class, leaves the initializer
			// through rethrow without a checked-exception declaration, and class initialization
			// then fails.
			throw rethrow(throwable1);
		}
	}

	/**
	 * One static part per traced member, shared by every call; each call adds its own arguments
	 * when it builds its JoinPoint.
	 */
	private static final JoinPoint.StaticPart addEscapesJp;
	private static final JoinPoint.StaticPart lexicalErrorJp;
	private static final JoinPoint.StaticPart getMessageJp;
	private static final JoinPoint.StaticPart noArgConstructorJp;
	private static final JoinPoint.StaticPart messageConstructorJp;
	private static final JoinPoint.StaticPart fullConstructorJp;

	/**
	 * Throws ex unchanged. The cast to T is erased, so no check happens at runtime, and a call
	 * site with no other constraint infers T as RuntimeException, so checked throwables escape
	 * without being declared. The RuntimeException return type lets call sites write throw
	 * rethrow(...), which satisfies Java's reachability rules, though the method never returns
	 * normally.
	 */
	private static <T extends Throwable> RuntimeException rethrow(java.lang.Throwable ex) throws T {
		throw (T)ex; // rely on vacuous cast
	}
}
