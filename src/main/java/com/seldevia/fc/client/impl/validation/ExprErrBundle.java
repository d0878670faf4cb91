/*
 * Supplies the expression manager's error messages as a ListResourceBundle whose rows pair a
 * symbolic key with a message template, and also lets callers fetch a row directly by its numeric
 * position. The constructor, getContents and getError share one tracing pattern: when
 * BaseTracingAspect.ajc$if_0() returns true, TracingAspect advice runs before the body, after a
 * normal return (given the result where there is one) and after a throw, and the throwable is then
 * rethrown unchanged. The static initializer builds the join-point descriptors these calls use,
 * and the contents table is shared by getContents and getError.
 */
package com.seldevia.fc.client.impl.validation;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ListResourceBundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Lookups by key go through ListResourceBundle, which reads getContents; lookups by code go
 * through getError, which indexes the static table directly and so ignores locale.
 */
public class ExprErrBundle extends ListResourceBundle
{
    public ExprErrBundle()
    {
        // Created lazily, at most once per call and only after a tracing guard passes; the before,
        // after-returning and after-throwing advice all reuse it, so nothing is allocated when
        // tracing is off.
        JoinPoint joinpoint = null;
        try
        {
            // The guard is checked again before each advice call rather than once per call, so if
            // its answer changes mid-call the after advice can run without the before advice, or
            // the reverse.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(constructorPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(constructorPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(constructorPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            // Rethrowing after the after-throwing advice keeps tracing observational: the caller
            // still receives the original throwable.
            throw throwable;
        }
    }

    /**
     * Returns the shared static table itself; ListResourceBundle reads it to build its
     * key-to-message lookup, so the first element of every row must be a distinct, non-null String
     * key.
     */
    @Override
    public Object[][] getContents()
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getContentsPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // Held in a local so the after-returning advice sees exactly the array that is
            // returned.
            Object[][] result = contents;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getContentsPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getContentsPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Maps a numeric code straight to its row by array index and returns the two-element {key,
     * template} array; for example getError(0) yields the DM_EXPR_ERROR_UNKNOWN row and
     * getError(4) the DM_EXPR_ERROR_COMPILATION_ERROR row.
     */
    public Object[] getError(int errorCode)
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getErrorPoint, this, this, Conversions.intObject(errorCode));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // Valid codes are 0 to 25 for the 26 rows; any other value, negative included, throws
            // ArrayIndexOutOfBoundsException, which passes through the after-throwing advice and
            // is rethrown. The row returned is the shared array itself, so callers must not write
            // into it.
            Object[] result = contents[errorCode];
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getErrorPoint, this, this, Conversions.intObject(errorCode));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getErrorPoint, this, this, Conversions.intObject(errorCode));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T
    {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown as
        // is, checked or not, and the declared RuntimeException return value is never produced.
        throw (T) throwable;
    }

    private static final JoinPoint.StaticPart getContentsPoint;
    private static final JoinPoint.StaticPart getErrorPoint;
    private static final JoinPoint.StaticPart constructorPoint;

    /**
     * Runs once when the class is initialized and builds one static descriptor per traced member,
     * recording its name, parameter types and names, declared exceptions and return type; each
     * traced call hands its descriptor to Factory.makeJP.
     */
    static
    {
        Factory factory;
        try
        {
            // Class.forName can throw the checked ClassNotFoundException, which is why this block
            // needs its try/catch.
            factory = new Factory("ExprErrBundle.java", Class.forName("com.seldevia.fc.client.impl.validation.ExprErrBundle"));
            getContentsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContents", "com.seldevia.fc.client.impl.validation.ExprErrBundle", "", "", "", "[[Ljava.lang.Object;"), 13);
            getErrorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getError", "com.seldevia.fc.client.impl.validation.ExprErrBundle", "int:", "errorCode:", "", "[Ljava.lang.Object;"), 18);
            constructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.validation.ExprErrBundle", "", "", ""), 9);
        }
        catch(Throwable throwable)
        {
            // Putting throw in front of sneakyThrow tells Java that the catch branch never
            // completes normally, which the definite-assignment rule requires for the three static
            // final fields; any failure here makes class initialization fail.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Row i is error code i for getError and also a key/template pair for the bundle, so new
     * messages must be appended at the end to keep existing codes stable. Templates use
     * java.util.Formatter placeholders whose order callers must match; for example
     * DM_EXPR_ERROR_PARSER_SYNTAX_EXPECTED_AT takes two %s values, then line and column as %d.
     */
    static final Object contents[][] = {
        new Object[] {
            "DM_EXPR_ERROR_UNKNOWN", "An unknown error with code %d has occurred within the expression manager."
        }, new Object[] {
            "DM_EXPR_ERROR_INVALID_TYPE", "The type %s is an invalid type."
        }, new Object[] {
            "DM_EXPR_ERROR_INVALID_ATTRIBUTE", "The attribute %s of type %s at index %d is invalid."
        }, new Object[] {
            "DM_EXPR_ERROR_INVALID_ATTRIBUTE_INDEX", "The attribute %s of type %s references an invalid index %d."
        }, new Object[] {
            "DM_EXPR_ERROR_COMPILATION_ERROR", "The Expression Handler encountered the following error during compilation: %s"
        }, new Object[] {
            "DM_EXPR_ERROR_INVALID_EXPRESSION_LANGUAGE", "The expression_lang for a dm_func_expr must be DM_EXPR_LANG_DOCBASIC."
        }, new Object[] {
            "DM_EXPR_ERROR_INVALID_EXPRESSION_FORM", "An invalid operation on an expression object was attempted."
        }, new Object[] {
            "DM_EXPR_ERROR_INVALID_EXPRESSION_SYNTAX", "The syntax of the expression_text attribute is invalid."
        }, new Object[] {
            "DM_EXPR_ERROR_CANNOT_GENERATE_USER_ROUTINES", "Cannot generate a User Routine."
        }, new Object[] {
            "DM_EXPR_ERROR_INVALID_DATA_TYPE", "An invalid data type %d has been specified."
        }, new Object[] {
            "DM_EXPR_ERROR_DOCBASIC_ENGINE", "An error has occurred in the docbasic engine in mode %d of type %d."
        }, new Object[] {
            "DM_EXPR_ERROR_INVALID_RETURN_TYPE", ""
        }, new Object[] {
            "DM_EXPR_ERROR_UNABLE_TO_FETCH_ATTRIBUTE_VALUE", "The Expression Handler was unable to fetch attribute %s of type %s at index %d for object %s."
        }, new Object[] {
            "DM_EXPR_ERROR_DOCBASIC_ENGINE_INVALID_RETURN_TYPE", "The Docbasic Engine has reported a return type of %d that is different than what is expected for the expression."
        }, new Object[] {
            "DM_EXPR_ERROR_EXECUTION_OBJECT_ID_MISMATCH", "The Expression Manager expected %d object ids but was given %d object_ids."
        }, new Object[] {
            "DM_EXPR_ERROR_EXECUTION_INVALID_OBJECT_ID", "The Expression Manager found an invalid object_id of %s of type %s at position %d."
        }, new Object[] {
            "DM_EXPR_ERROR_PARSER_INTERNAL_AT", "Internal error (%s) at line %d, column %d of expression."
        }, new Object[] {
            "DM_EXPR_ERROR_PARSER_SYNTAX_EXPECTED_AT", "Expected '%s', found '%s' at line %d, column %d."
        }, new Object[] {
            "DM_EXPR_ERROR_PARSER_UNEXPECTED_CHAR_AT", "Unexpected character (%s) at line %d, column %d of expression."
        }, new Object[] {
            "DM_EXPR_ERROR_PARSER_MALFORMED_NUMBER_AT", "Malformed numeric literal at line %d, column %d."
        }, new Object[] {
            "DM_EXPR_ERROR_PARSER_MALFORMED_STRING_AT", "Malformed string literal at line %d, column %d."
        }, new Object[] {
            "DM_EXPR_ERROR_PARSER_MALFORMED_DATE_AT", "Malformed date literal at line %d, column %d."
        }, new Object[] {
            "DM_EXPR_ERROR_PARSER_ILLEGAL_SUBSCRIPT_AT", "The array subscript operation at line %d, column %d is illegal."
        }, new Object[] {
            "DM_EXPR_ERROR_PARSER_TOKEN_TOO_LONG_AT", "The token at line %d, column %d exceeds the maximum token length of %d."
        }, new Object[] {
            "DM_EXPR_ERROR_EXPRESSION_MANAGER_INTERNAL", "Internal error (%s) in the Expression Manager."
        }, new Object[] {
            "DM_EXPR_ERROR_SUBSCRIPT_BAD_OPERATOR", "The array subscript operation %s at line %d, column %d is illegal."
        }
    };
}
