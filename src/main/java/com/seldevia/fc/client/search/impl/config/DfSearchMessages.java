/*
 * Supplies localized search messages: each constant names an entry in a resource bundle that is
 * loaded lazily under this class's fully qualified name and then cached. The getString overloads
 * that take arguments pack them into an Object array and delegate to getString(String, Object[]).
 * That method reads the raw pattern through getString(String), which goes through
 * getResourceBundle, so every lookup shares the one cached bundle. Integer codes become keys
 * through String.valueOf, so code 42 reads the entry named "42". Each method and the constructor
 * also hand a join point to TracingAspect before the body, after a normal return and after a
 * throw, but only while BaseTracingAspect.ajc$if_0() reports true.
 */
package com.seldevia.fc.client.search.impl.config;

import com.seldevia.fc.common.DfcMessages;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Each key constant's value equals its own name, so callers pass the constant directly as the
 * bundle key. A key with no entry in the bundle makes ResourceBundle.getString throw
 * MissingResourceException.
 */
public class DfSearchMessages extends DfcMessages {
    public static final String SEARCH_LOGIN = "SEARCH_LOGIN";
    public static final String SEARCH_INTERNAL_ERROR = "SEARCH_INTERNAL_ERROR";
    public static final String UNSUPPORTED_QUERY_FORMAT = "UNSUPPORTED_QUERY_FORMAT";
    public static final String UNSUPPORTED_QUERY_FORMAT2 = "UNSUPPORTED_QUERY_FORMAT2";
    public static final String UNSUPPORTED_DQL_HINT_FORMAT = "UNSUPPORTED_DQL_HINT_FORMAT";
    public static final String QUERY_GENERATION_EXCEPTION = "QUERY_GENERATION_EXCEPTION";
    public static final String QUERY_GENERATION_EXCEPTION2 = "QUERY_GENERATION_EXCEPTION2";
    public static final String NOT_A_REPOSITORY_OBJECT = "NOT_A_REPOSITORY_OBJECT";
    public static final String NOT_A_DOCBASE = "NOT_A_DOCBASE";
    public static final String COMMUNICATION_ERROR = "COMMUNICATION_ERROR";
    public static final String UNREACHABLE_SOURCE = "UNREACHABLE_SOURCE";
    public static final String UNREACHABLE_LOCATION = "UNREACHABLE_LOCATION";
    public static final String CONTENT_ACCESS_TIMEOUT = "CONTENT_ACCESS_TIMEOUT";
    public static final String ECIS_CONFIGURATION = "ECIS_CONFIGURATION";
    public static final String NO_SUCH_SOURCE = "NO_SUCH_SOURCE";
    public static final String TIME_OUT = "TIME_OUT";
    public static final String UNSUPPORTED_SOURCE_SERVER_VERSION = "UNSUPPORTED_SOURCE_SERVER_VERSION";
    public static final String INVALID_SEARCH_OPERATION = "INVALID_SEARCH_OPERATION";
    public static final String INVALID_VALUE_DATA_TYPE = "INVALID_VALUE_DATA_TYPE";
    public static final String INVALID_SEARCH_OPERATION_FTDQL = "INVALID_SEARCH_OPERATION_FTDQL";
    public static final String INVALID_LOGICAL_OPERATOR = "INVALID_LOGICAL_OPERATOR";
    public static final String INVALID_FULLTEXT_EXPRESSION = "INVALID_FULLTEXT_EXPRESSION";
    public static final String ECI_UNSUPPORTED_EXPR = "ECI_UNSUPPORTED_EXPR";
    public static final String ECI_UNSUPPORTED_SEARCH_OP = "ECI_UNSUPPORTED_SEARCH_OP";
    public static final String ECI_UNSUPPORTED_LOGICAL_OP = "ECI_UNSUPPORTED_LOGICAL_OP";
    public static final String ECI_UNSUPPORTED_EXPR_MULTI_OP = "ECI_UNSUPPORTED_EXPR_MULTI_OP";
    public static final String ECI_UNSUPPORTED_EXPR_MULTI_ATTR = "ECI_UNSUPPORTED_EXPR_MULTI_ATTR";
    public static final String ECI_UNSUPPORTED_EXPR_FIRST_OP_NEG = "ECI_UNSUPPORTED_EXPR_FIRST_OP_NEG";
    public static final String ECI_UNSUPPORTED_EXPR_ALL_OP_NEG = "ECI_UNSUPPORTED_EXPR_ALL_OP_NEG";
    public static final String ECI_UNSUPPORTED_PASSTHROUGH_QUERY = "ECI_UNSUPPORTED_PASSTHROUGH_QUERY";
    public static final String UNKNOWN_SEARCH_SOURCE = "UNKNOWN_SEARCH_SOURCE";
    public static final String UNKNOWN_ATTRIBUTE = "UNKNOWN_ATTRIBUTE";
    public static final String MISSING_RESOURCE = "MISSING_RESOURCE";
    /**
     * getString(String, Object[]) reads this entry as its fallback pattern when a stored pattern
     * cannot be parsed, and passes the failing key as its only argument, {0}.
     */
    public static final String INVALID_FORMAT = "INVALID_FORMAT";
    public static final String INVALID_VALUE = "INVALID_VALUE";
    public static final String INVALID_NUMERICAL_VALUE = "INVALID_NUMERICAL_VALUE";
    public static final String INVALID_DATE_FORMAT = "INVALID_DATE_FORMAT";
    public static final String INVALID_REGULAR_EXPRESSION = "INVALID_REGULAR_EXPRESSION";
    public static final String UNKNOWN_TYPE = "UNKNOWN_TYPE";
    public static final String XML_SYNTAX_ERROR = "XML_SYNTAX_ERROR";
    public static final String XML_VALIDATION_ERROR = "XML_VALIDATION_ERROR";
    public static final String NO_DEFAULT_METADATA_DOCBASE = "NO_DEFAULT_METADATA_DOCBASE";
    public static final String NO_LOGIN_FOR_DEFAULT_METADATA_DOCBASE = "NO_LOGIN_FOR_DEFAULT_METADATA_DOCBASE";
    public static final String UNABLE_TO_LOAD_DATA_DICTIONARY = "UNABLE_TO_LOAD_DATA_DICTIONARY";
    public static final String NULL_ARGUMENT = "NULL_ARGUMENT";
    public static final String NULL_VALUE_ASSISTANCE = "NULL_VALUE_ASSISTANCE";
    public static final String ECI_LOGIN_CONFIGURATION = "ECI_LOGIN_CONFIGURATION";
    public static final String ECI_DFC_CONFIGURATION = "ECI_DFC_CONFIGURATION";
    public static final String IO_READ_ERROR = "IO_READ_ERROR";
    public static final String NOT_APPLICABLE = "NOT_APPLICABLE";
    public static final String INVALID_CONTENT_DESCRIPTOR = "INVALID_CONTENT_DESCRIPTOR";
    public static final String INVALID_WILDCARD_SYNTAX = "INVALID_WILDCARD_SYNTAX";
    public static final String UNABLE_TO_CONVERT_FORMAT = "UNABLE_TO_CONVERT_FORMAT";
    public static final String SEARCH_FILTER_ERROR = "SEARCH_FILTER_ERROR";
    public static final String SEARCH_FILTER_IMPLEMENT_NO_INTERFACE_ERROR = "SEARCH_FILTER_IMPLEMENT_NO_INTERFACE_ERROR";
    public static final String SEARCH_FILTER_LOADING_ERROR = "SEARCH_FILTER_LOADING_ERROR";
    /**
     * Stays null until the first getResourceBundle call. In this class it is read and written only
     * inside that synchronized method, so concurrent first calls load the bundle once.
     */
    private static ResourceBundle s_searchResourceBundle = null;
    /**
     * The static join point descriptions cover each traced method and the constructor. They are
     * built once in the static initializer, and every call reuses them to create its per-call
     * JoinPoint.
     */
    private static final JoinPoint.StaticPart getStringPoint;
    private static final JoinPoint.StaticPart getResourceBundlePoint;
    private static final JoinPoint.StaticPart getStringCodePoint;
    private static final JoinPoint.StaticPart getStringArg1Point;
    private static final JoinPoint.StaticPart getStringCodeArgsPoint;
    private static final JoinPoint.StaticPart getStringKeyArgsPoint;
    private static final JoinPoint.StaticPart getStringCode3Point;
    private static final JoinPoint.StaticPart getStringKey3Point;
    private static final JoinPoint.StaticPart getStringParamsPoint;
    private static final JoinPoint.StaticPart constructorPoint;

    static {
        // If building any description fails, the throwable leaves the static initializer
        // unchecked, so initializing this class fails with it.
        try {
            // Class.forName resolves this class for the factory, and the file name given here is
            // recorded as the source location of each join point.
            Factory factory = new Factory("DfSearchMessages.java",
                    Class.forName("com.seldevia.fc.client.search.impl.config.DfSearchMessages"));
            // Each makeMethodSig call lists parameter types and parameter names as
            // colon-terminated strings, for example "int:java.lang.String:" with "code:arg1:" for
            // getString(int, String). These strings must match the real overload for traces to
            // name the right method.
            getStringPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getString",
                    "com.seldevia.fc.client.search.impl.config.DfSearchMessages", "java.lang.String:", "key:", "",
                    "java.lang.String"), 90);
            getResourceBundlePoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("29", "getResourceBundle",
                    "com.seldevia.fc.client.search.impl.config.DfSearchMessages", "", "", "",
                    "java.util.ResourceBundle"), 95);
            getStringCodePoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getString",
                    "com.seldevia.fc.client.search.impl.config.DfSearchMessages", "int:java.lang.String:",
                    "code:arg1:", "", "java.lang.String"), 105);
            getStringArg1Point = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getString",
                    "com.seldevia.fc.client.search.impl.config.DfSearchMessages",
                    "java.lang.String:java.lang.String:", "key:arg1:", "", "java.lang.String"), 112);
            getStringCodeArgsPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getString",
                    "com.seldevia.fc.client.search.impl.config.DfSearchMessages",
                    "int:java.lang.String:java.lang.String:", "code:arg1:arg2:", "", "java.lang.String"), 119);
            getStringKeyArgsPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getString",
                    "com.seldevia.fc.client.search.impl.config.DfSearchMessages",
                    "java.lang.String:java.lang.String:java.lang.String:", "key:arg1:arg2:", "", "java.lang.String"),
                    126);
            getStringCode3Point = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getString",
                    "com.seldevia.fc.client.search.impl.config.DfSearchMessages",
                    "int:java.lang.String:java.lang.String:java.lang.String:", "code:arg1:arg2:arg3:", "",
                    "java.lang.String"), 133);
            getStringKey3Point = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getString",
                    "com.seldevia.fc.client.search.impl.config.DfSearchMessages",
                    "java.lang.String:java.lang.String:java.lang.String:java.lang.String:", "key:arg1:arg2:arg3:", "",
                    "java.lang.String"), 140);
            getStringParamsPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getString",
                    "com.seldevia.fc.client.search.impl.config.DfSearchMessages",
                    "java.lang.String:[Ljava.lang.Object;:", "key:oParams:", "", "java.lang.String"), 149);
            // The constructor's join point uses the "initialization" kind rather than
            // "method-execution", and its signature lists no parameters.
            constructorPoint = factory.makeSJP("initialization",
                    factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.config.DfSearchMessages", "",
                    "", ""), 21);
        } catch (Throwable throwable) {
            // sneakyThrow never returns; writing throw in front of it satisfies the
            // definite-assignment rules for the final fields on the catch path.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Creates an instance that holds no state; the body only reports the construction to the
     * tracing aspect.
     */
    public DfSearchMessages() {
        // The JoinPoint is built at most once per call and shared by whichever advice runs, so
        // nothing is allocated while tracing is off.
        JoinPoint makeJP = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    // For the constructor, this is passed as both the executing object and the
                    // target.
                    makeJP = Factory.makeJP(constructorPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(makeJP);
            }
            // Tracing is checked again before each advice, so the flag can differ between the
            // before call and the after call of one invocation.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(constructorPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(makeJP);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(constructorPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, makeJP);
            }
            // After the after-throwing advice has run, the caught throwable is rethrown unchanged.
            throw throwable;
        }
    }

    /**
     * Returns the raw, unformatted pattern for key from the shared bundle. A key with no entry
     * makes ResourceBundle.getString throw MissingResourceException, and a null key makes it throw
     * NullPointerException. In both cases the after-throwing advice sees the exception before it
     * propagates.
     */
    public static String getString(String key) {
        JoinPoint makeJP = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    // Static methods pass null for both the executing object and the target,
                    // followed by the call's arguments.
                    makeJP = Factory.makeJP(getStringPoint, null, null, key);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(makeJP);
            }
            // Calling getResourceBundle rather than reading the field makes sure the bundle is
            // loaded before the lookup.
            String str = getResourceBundle().getString(key);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(getStringPoint, null, null, key);
                }
                // The after-returning advice receives the result together with the join point.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(str, makeJP);
            }
            return str;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(getStringPoint, null, null, key);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, makeJP);
            }
            throw th;
        }
    }

    /**
     * Loads the bundle on the first call and returns the same instance on every later call.
     * Because the method is synchronized, the null check and the assignment cannot interleave
     * between threads.
     */
    public static synchronized ResourceBundle getResourceBundle() {
        JoinPoint makeJP = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(getResourceBundlePoint, null, null);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(makeJP);
            }
            if (s_searchResourceBundle == null) {
                // getBundle uses the default locale. If no bundle can be found it throws
                // MissingResourceException, the field stays null, and the next call tries to load
                // it again.
                s_searchResourceBundle = ResourceBundle.getBundle(DfSearchMessages.class.getName());
            }
            // The cached reference is copied into a local variable so the same object is both
            // passed to the advice and returned.
            ResourceBundle bundle = s_searchResourceBundle;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(getResourceBundlePoint, null, null);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(bundle, makeJP);
            }
            return bundle;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(getResourceBundlePoint, null, null);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, makeJP);
            }
            throw th;
        }
    }

    /**
     * Formats the entry keyed by the decimal text of code, with arg1 as {0}. For example, code
     * 1005 with arg1 "docs" reads key "1005" and puts "docs" in place of {0}. A negative code
     * keeps its sign, so -3 reads key "-3".
     */
    public static String getString(int code, String arg1) {
        JoinPoint makeJP = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    // Conversions.intObject boxes code so it can be recorded among the join
                    // point's arguments.
                    makeJP = Factory.makeJP(getStringCodePoint, null, null, Conversions.intObject(code), arg1);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(makeJP);
            }
            // In a one-element array, a null arg1 is written by MessageFormat as the text "null".
            Object[] params = {arg1};
            String str = getString(String.valueOf(code), params);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(getStringCodePoint, null, null, Conversions.intObject(code), arg1);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(str, makeJP);
            }
            return str;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(getStringCodePoint, null, null, Conversions.intObject(code), arg1);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, makeJP);
            }
            throw th;
        }
    }

    /**
     * Works like the int-keyed form but takes the key directly; both forms end in
     * getString(String, Object[]).
     */
    public static String getString(String key, String arg1) {
        JoinPoint makeJP = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(getStringArg1Point, null, null, key, arg1);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(makeJP);
            }
            Object[] params = {arg1};
            // MessageFormat leaves any placeholder beyond {0} in the pattern as written, so a
            // pattern "{0} in {1}" with "x" gives "x in {1}".
            String str = getString(key, params);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(getStringArg1Point, null, null, key, arg1);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(str, makeJP);
            }
            return str;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(getStringArg1Point, null, null, key, arg1);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, makeJP);
            }
            throw th;
        }
    }

    /**
     * Two-argument form keyed by code, in which arg1 fills {0} and arg2 fills {1}.
     */
    public static String getString(int code, String arg1, String arg2) {
        JoinPoint makeJP = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    // With three recorded values, the join point arguments are passed to
                    // Factory.makeJP as one array.
                    makeJP = Factory.makeJP(getStringCodeArgsPoint, null, null, new Object[]{Conversions.intObject(code), arg1, arg2});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(makeJP);
            }
            Object[] params = {arg1, arg2};
            // Example: code 7 with arg1 "a" and arg2 "b" reads key "7", and a pattern "{1} before
            // {0}" yields "b before a".
            String str = getString(String.valueOf(code), params);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(getStringCodeArgsPoint, null, null, new Object[]{Conversions.intObject(code), arg1, arg2});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(str, makeJP);
            }
            return str;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(getStringCodeArgsPoint, null, null, new Object[]{Conversions.intObject(code), arg1, arg2});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, makeJP);
            }
            throw th;
        }
    }

    /**
     * Two-argument form with a caller-supplied key. An argument that the pattern never references
     * is ignored by MessageFormat without error.
     */
    public static String getString(String key, String arg1, String arg2) {
        JoinPoint makeJP = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(getStringKeyArgsPoint, null, null, new Object[]{key, arg1, arg2});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(makeJP);
            }
            Object[] params = {arg1, arg2};
            // Delegates to the array form, so the malformed-pattern fallback applies here as well.
            String str = getString(key, params);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(getStringKeyArgsPoint, null, null, new Object[]{key, arg1, arg2});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(str, makeJP);
            }
            return str;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(getStringKeyArgsPoint, null, null, new Object[]{key, arg1, arg2});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, makeJP);
            }
            throw th;
        }
    }

    /**
     * Three-argument form keyed by code, with arg1 through arg3 filling {0} through {2}.
     */
    public static String getString(int code, String arg1, String arg2, String arg3) {
        JoinPoint makeJP = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(getStringCode3Point, null, null, new Object[]{Conversions.intObject(code), arg1, arg2, arg3});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(makeJP);
            }
            // The argument array is built inline here, unlike in the one- and two-argument forms,
            // with the same effect.
            String str = getString(String.valueOf(code), new Object[]{arg1, arg2, arg3});
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(getStringCode3Point, null, null, new Object[]{Conversions.intObject(code), arg1, arg2, arg3});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(str, makeJP);
            }
            return str;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(getStringCode3Point, null, null, new Object[]{Conversions.intObject(code), arg1, arg2, arg3});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, makeJP);
            }
            throw th;
        }
    }

    /**
     * Three-argument form with a caller-supplied key; a null in any position is written as "null".
     */
    public static String getString(String key, String arg1, String arg2, String arg3) {
        JoinPoint makeJP = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(getStringKey3Point, null, null, new Object[]{key, arg1, arg2, arg3});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(makeJP);
            }
            // The key passes through unchanged, so it must be one of the bundle's entry names.
            String str = getString(key, new Object[]{arg1, arg2, arg3});
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(getStringKey3Point, null, null, new Object[]{key, arg1, arg2, arg3});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(str, makeJP);
            }
            return str;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(getStringKey3Point, null, null, new Object[]{key, arg1, arg2, arg3});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, makeJP);
            }
            throw th;
        }
    }

    /**
     * Every argument-taking overload reaches this method, which fetches the pattern through
     * getString(String) and formats it with oParams. When MessageFormat cannot parse the pattern,
     * it falls back to the INVALID_FORMAT entry formatted with the key, so the caller receives a
     * message instead of an IllegalArgumentException. A null oParams leaves every {n} as written.
     */
    public static String getString(String key, Object[] oParams) {
        JoinPoint makeJP = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(getStringParamsPoint, null, null, key, oParams);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(makeJP);
            }
            String str;
            try {
                // A missing key makes getString(key) throw MissingResourceException, which is not
                // an IllegalArgumentException, so it skips the fallback and goes straight to the
                // outer handler. Single quotes act as quoting characters in patterns: a stored
                // "It''s {0}" with "x" gives "It's x".
                str = MessageFormat.format(getString(key), oParams);
            } catch (IllegalArgumentException e) {
                // The stored pattern is malformed; report the key instead
                str = MessageFormat.format(getString(INVALID_FORMAT), new Object[]{key});
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(getStringParamsPoint, null, null, key, oParams);
                }
                // The advice receives the formatted text, which is the fallback message when the
                // fallback branch ran.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(str, makeJP);
            }
            return str;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(getStringParamsPoint, null, null, key, oParams);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, makeJP);
            }
            // Failures from the fallback path also arrive here, for example a missing
            // INVALID_FORMAT entry.
            throw th;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any throwable, checked or not, leaves unchanged.
        // The declared RuntimeException return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
