/*
 * Static helpers for query text and messages: quoting and unquoting single-quoted literals,
 * lenient string-to-value conversion, comma-joined argument lists, resource-bundle lookup with
 * %1-%3 or MessageFormat substitution, session date samples turned into Java date patterns, and
 * stream, file, host-name and server-version queries. Most public methods, and two private ones,
 * run their body between tracing callbacks that fire only while BaseTracingAspect.ajc$if_0() is
 * true, using a JoinPoint built lazily from a static part created in the static initializer.
 * Shared state is limited to a per-docbase server-version cache, a lazily computed IPv6 flag
 * guarded by the class lock, and matcher fields rewritten during host-name lookup.
 */
package com.seldevia.fc.common;

import java.util.Hashtable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import com.seldevia.fc.common.impl.ExceptionCompatability;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectOutput;
import java.io.UnsupportedEncodingException;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.LinkedList;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import com.seldevia.fc.impl.util.UrlUtil;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.net.URL;
import com.seldevia.fc.client.security.internal.AuthenticationMgr;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.SortedMap;
import java.util.TreeMap;
import com.seldevia.fc.client.IDfSession;

/**
 * Static string helpers used for argument lists and type names. Every public method follows the
 * same pattern: tracing hooks before, on return and on throw, around a plain body.
 */
//checkstyle:file-length=off
/**
 * This is a static utility class for some Documentum utility services.
 */
// **************************************************************************************
// <Class> DfUtil
// **************************************************************************************
public class DfUtil {
    // ajc$tjp fields: union over all parts (numbering is shared across parts)
    private static final JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Each static part names one traced method, or for ajc$tjp_80 the constructor, and is assigned
     * exactly once in the static initializer below; traced methods pass their own static part to
     * Factory.makeJP so the tracing callbacks can tell which method and which arguments they are
     * reporting.
     */
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;
    private static final JoinPoint.StaticPart ajc$tjp_7;
    private static final JoinPoint.StaticPart ajc$tjp_8;
    private static final JoinPoint.StaticPart ajc$tjp_9;
    private static final JoinPoint.StaticPart ajc$tjp_10;
    private static final JoinPoint.StaticPart ajc$tjp_11;
    private static final JoinPoint.StaticPart ajc$tjp_26;
    private static final JoinPoint.StaticPart ajc$tjp_27;
    private static final JoinPoint.StaticPart ajc$tjp_28;
    private static final JoinPoint.StaticPart ajc$tjp_29;
    private static final JoinPoint.StaticPart ajc$tjp_30;
    private static final JoinPoint.StaticPart ajc$tjp_31;
    private static final JoinPoint.StaticPart ajc$tjp_32;
    private static final JoinPoint.StaticPart ajc$tjp_33;
    private static final JoinPoint.StaticPart ajc$tjp_34;
    private static final JoinPoint.StaticPart ajc$tjp_35;
    private static final JoinPoint.StaticPart ajc$tjp_36;
    private static final JoinPoint.StaticPart ajc$tjp_37;
    private static final JoinPoint.StaticPart ajc$tjp_38;
    private static final JoinPoint.StaticPart ajc$tjp_39;
    private static final JoinPoint.StaticPart ajc$tjp_40;
    private static final JoinPoint.StaticPart ajc$tjp_41;
    private static final JoinPoint.StaticPart ajc$tjp_42;
    private static final JoinPoint.StaticPart ajc$tjp_55;
    private static final JoinPoint.StaticPart ajc$tjp_56;
    private static final JoinPoint.StaticPart ajc$tjp_57;
    private static final JoinPoint.StaticPart ajc$tjp_58;
    private static final JoinPoint.StaticPart ajc$tjp_59;
    private static final JoinPoint.StaticPart ajc$tjp_60;
    private static final JoinPoint.StaticPart ajc$tjp_61;
    private static final JoinPoint.StaticPart ajc$tjp_62;
    private static final JoinPoint.StaticPart ajc$tjp_63;
    private static final JoinPoint.StaticPart ajc$tjp_64;
    private static final JoinPoint.StaticPart ajc$tjp_80;

    static {
        try {
            // Class.forName loads this same class, which is already being initialized by this
            // thread, so it returns at once. Each makeSJP call then builds a signature from
            // colon-separated parameter types and names, declared exceptions and return type;
            // tracing reports a method through these strings, so renaming a method or changing its
            // parameters leaves its static part describing the old signature until the matching
            // line here is edited too.
            Factory factory = new Factory("DfUtil.java", Class.forName("com.seldevia.fc.common.DfUtil"));
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "toQuotedString", "com.seldevia.fc.common.DfUtil", "java.lang.String:", "s:", "", "java.lang.String"), 180);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "fromQuotedString", "com.seldevia.fc.common.DfUtil", "java.lang.String:", "s:", "", "java.lang.String"), 281);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "escapeQuotedString", "com.seldevia.fc.common.DfUtil", "java.lang.String:", "s:", "", "java.lang.String"), 362);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "escapeNonPrintableString", "com.seldevia.fc.common.DfUtil", "java.lang.String:", "string:", "", "java.lang.String"), 425);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "replaceString", "com.seldevia.fc.common.DfUtil", "java.lang.String:char:java.lang.String:", "s:replaceChar:replaceStr:", "", "java.lang.String"), 489);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getEolString", "com.seldevia.fc.common.DfUtil", "", "", "", "java.lang.String"), 556);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "toBoolean", "com.seldevia.fc.common.DfUtil", "char:", "val:", "", "boolean"), 593);
            ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "toBoolean", "com.seldevia.fc.common.DfUtil", "java.lang.String:", "str:", "", "boolean"), 649);
            ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "toDouble", "com.seldevia.fc.common.DfUtil", "java.lang.String:", "str:", "", "double"), 694);
            ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "toId", "com.seldevia.fc.common.DfUtil", "java.lang.String:", "arg:", "", "com.seldevia.fc.common.IDfId"), 742);
            ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "toTime", "com.seldevia.fc.common.DfUtil", "java.lang.String:", "arg:", "", "com.seldevia.fc.common.IDfTime"), 782);
            ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "toInt", "com.seldevia.fc.common.DfUtil", "java.lang.String:", "str:", "", "int"), 819);
            ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "buildArgs", "com.seldevia.fc.common.DfUtil", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:", "pArg1:pArg2:pArg3:pArg4:", "", "java.lang.String"), 868);
            ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "buildArgs", "com.seldevia.fc.common.DfUtil", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:", "pArg1:pArg2:pArg3:pArg4:pArg5:", "", "java.lang.String"), 927);
            ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "buildArgs", "com.seldevia.fc.common.DfUtil", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:", "pArg1:pArg2:pArg3:pArg4:pArg5:pArg6:", "", "java.lang.String"), 974);
            ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "buildArgs", "com.seldevia.fc.common.DfUtil", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:", "pArg1:pArg2:pArg3:pArg4:pArg5:pArg6:pArg7:", "", "java.lang.String"), 1026);
            ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "buildArgs", "com.seldevia.fc.common.DfUtil", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:", "pArg1:pArg2:pArg3:pArg4:pArg5:pArg6:pArg7:pArg8:", "", "java.lang.String"), 1079);
            ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "buildArgs", "com.seldevia.fc.common.DfUtil", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:", "pArg1:pArg2:pArg3:pArg4:pArg5:pArg6:pArg7:pArg8:pArg9:", "", "java.lang.String"), 1138);
            ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getTypeString", "com.seldevia.fc.common.DfUtil", "int:", "pType:", "", "java.lang.String"), 1200);
            ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getDFCBundleString", "com.seldevia.fc.common.DfUtil", "int:", "errorCode:", "", "java.lang.String"), 1258);
            ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getBundleString", "com.seldevia.fc.common.DfUtil", "java.util.ResourceBundle:java.lang.String:", "messages:key:", "", "java.lang.String"), 1296);
            ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getFormattedBundleString", "com.seldevia.fc.common.DfUtil", "java.util.ResourceBundle:java.lang.String:[Ljava.lang.Object;:", "messages:key:params:", "", "java.lang.String"), 1335);
            ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "formatString", "com.seldevia.fc.common.DfUtil", "java.lang.String:[Ljava.lang.Object;:", "msgPattern:params:", "", "java.lang.String"), 1380);
            // substStringParams here and appendToBuffer further down use a different modifiers
            // string from every other entry; they are also the only private methods in the class
            // that carry tracing.
            ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "substStringParams", "com.seldevia.fc.common.DfUtil", "java.lang.String:[Ljava.lang.Object;:", "msg:args:", "", "java.lang.String"), 1436);
            ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "sessionFormatToJavaFormat", "com.seldevia.fc.common.DfUtil", "java.lang.String:boolean:", "sessFmt:isDfcQualification:", "", "java.lang.String"), 1540);
            ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "streamToString", "com.seldevia.fc.common.DfUtil", "java.io.InputStream:", "is:", "java.io.UnsupportedEncodingException:java.io.IOException:", "java.lang.String"), 1681);
            ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getDefaultEncoding", "com.seldevia.fc.common.DfUtil", "", "", "", "java.lang.String"), 1739);
            ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "splitByMaxUTF8Length", "com.seldevia.fc.common.DfUtil", "java.lang.String:int:", "stringToSplit:maxUTF8Length:", "", "java.util.Collection"), 1777);
            ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "writeExternalString", "com.seldevia.fc.common.DfUtil", "java.lang.String:java.io.ObjectOutput:", "value:out:", "java.io.IOException:", "void"), 1845);
            ajc$tjp_55 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "rmdir", "com.seldevia.fc.common.DfUtil", "java.io.File:", "strDirName:", "", "void"), 1878);
            ajc$tjp_56 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "isObjectId", "com.seldevia.fc.common.DfUtil", "java.lang.String:", "objectId:", "", "boolean"), 1921);
            ajc$tjp_57 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getByteArrayOutputStream", "com.seldevia.fc.common.DfUtil", "java.io.File:", "macResFile:", "com.seldevia.fc.common.DfException:", "java.io.ByteArrayOutputStream"), 1953);
            ajc$tjp_58 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getListAsString", "com.seldevia.fc.common.DfUtil", "com.seldevia.fc.common.IDfList:java.lang.String:boolean:boolean:", "list:delim:fEscapeCommas:fAsQuotedString:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 2009);
            ajc$tjp_59 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "searchAndReplace", "com.seldevia.fc.common.DfUtil", "java.lang.String:java.lang.String:java.lang.String:", "str:searchStr:replaceStr:", "", "java.lang.String"), 2063);
            ajc$tjp_60 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "appendToBuffer", "com.seldevia.fc.common.DfUtil", "java.lang.String:int:int:java.lang.StringBuffer:", "str:startPosition:endPosition:buffer:", "", "void"), 2120);
            ajc$tjp_61 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "removeWhitespace", "com.seldevia.fc.common.DfUtil", "java.lang.String:", "attrValue:", "", "java.lang.String"), 2156);
            ajc$tjp_62 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "unObfuscate", "com.seldevia.fc.common.DfUtil", "java.lang.String:", "encryptedValue:", "", "java.lang.String"), 2226);
            ajc$tjp_63 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getFileFromUrl", "com.seldevia.fc.common.DfUtil", "java.net.URL:", "url:", "", "java.io.File"), 2283);
            ajc$tjp_64 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getDocbaseId", "com.seldevia.fc.common.DfUtil", "java.lang.String:", "objectId:", "", "java.lang.String"), 2318);
            // The constructor gets an initialization join point with an empty constructor
            // signature rather than a method-execution one.
            ajc$tjp_80 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.common.DfUtil", "", "", ""), 123);
        } catch (Throwable t) {
            // Whatever the try block throws leaves the initializer unchanged; if it is not an
            // Error the JVM wraps it in ExceptionInInitializerError, and every later use of the
            // class then fails with NoClassDefFoundError.
            throw rethrowFromStaticInit(t);
        }
    }

    // lets the static initialiser rethrow a checked Throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowFromStaticInit(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the original Throwable leaves this method
        // untouched, and at the call site T is inferred as an unchecked type so no throws clause
        // is needed. The RuntimeException return type exists only so the caller can write throw,
        // which tells the compiler the catch block never completes normally and keeps every final
        // static part definitely assigned.
        throw (T) thrown;
    }

    /**
     * TRUE and FALSE are the one-letter forms that toString(boolean) returns; toBoolean(String)
     * maps "T" back to true and anything else, "F" included, to false.
     */
    public static final String TRUE = "T";
    public static final String FALSE = "F";

    /**
     * PATH_FILE_REGEX is declared further down; a simple-name reference to it here would be an
     * illegal forward reference, but the qualified DfUtil.PATH_FILE_REGEX compiles, and because
     * the field is a compile-time constant its text is already available when this pattern is
     * compiled.
     */
    private static final Pattern m_pattern_pathOrFile = Pattern.compile(DfUtil.PATH_FILE_REGEX);
    /**
     * Maps a docbase name to its split server-version array; filled only by
     * getServerVersionAsArray and never cleared in this class, so the first version read for a
     * docbase is kept for the life of the class even if that server later reports another one.
     */
    @SuppressWarnings("rawtypes") private static Hashtable s_serverVersionTable = new Hashtable();
    /**
     * Group 1 is greedy, so the match splits at the last forward slash or backslash: a/b\c.txt
     * gives group 1 a/b and group 3 c.txt. Both sides of the separator need at least one
     * character, so /c.txt and dir/ do not match at all.
     */
    private static final String PATH_FILE_REGEX = "^(.+)(/|\\\\)(.+)$";
    /**
     * Set by getMyHostNameImpl for each address it examines, replacing the previous matchers;
     * their values are read only within the loop iteration that sets them.
     */
    private static Matcher m_matcherHn = null;
    private static Matcher m_matcherFqdn = null;
    private static final String slash = "/";
    private static final String backSlash = "\\";
    private static final String doubleBackSlash = "\\\\";
    /**
     * Compiled once while DfUtil initializes, which also initializes the nested Gremlin class;
     * later assignments to the public Gremlin regex fields do not change these compiled patterns.
     */
    private static final Pattern m_hnRegex = Pattern.compile(Gremlin.hnRegex);
    private static final Pattern m_fqdnRegex = Pattern.compile(Gremlin.fqdnRegex);

    /**
     * Null until canUseIPV6 runs for the first time, then holds its result for good; read and
     * written only inside that method's block synchronized on DfUtil.class.
     */
    private static Boolean s_isDualSTack = null;

    private static final char[] DAI = {};

    /**
     * Constructor. Default constructor.
     */
    public DfUtil()
    {
        // The constructor has no body of its own; it only reports the initialization join point,
        // passing the new instance as both this and target.
        JoinPoint point = null;
        try
        {
            // Tracing is checked again before each callback rather than once, so a switch flipped
            // between the checks can give a before callback with no matching after callback, or an
            // after callback with no before.
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_80, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_80, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch(Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_80, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            // The catch parameter is never reassigned, so this counts as a precise rethrow: the
            // compiler sees that the try block can throw only unchecked exceptions, and the
            // constructor needs no throws clause.
            throw throwable;
        }
    }

    /**
     * Converts the given String to a quoted String starting and ending with a
     * single quote. If the given String already starts and ends with a single
     * quote, then it is considered as already quoted and it is returned as is.
     * 
     * <p><b>Example of quoted Strings</b>
     * 
     *
<blockquote>
     * <pre>  
     * toQuotedString("ann") returns "'ann'" <br>
     * toQuotedString("'ann'") returns "'ann'" <br>
     * toQuotedString("john's") returns "'john''s'"
     * </pre>
</blockquote>
    
     * @param s String to quote
     * @return quoted String.
     */
    public static String toQuotedString(String s)
    {
        // point stays null unless tracing is on, so no JoinPoint is allocated when tracing is off;
        // whichever callback block runs first creates it and later blocks reuse it, so before,
        // after-returning and after-throwing all receive the same object.
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_0, null, null, s);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String dfc_retVal;
            // A null input gives an empty string, not an empty literal, while an empty input gives
            // the two-quote literal ''; callers building query text therefore get different
            // results for null and "".
            if (s == null)
                dfc_retVal = "";
            else
            if (s.length() == 0)
                dfc_retVal = "''";
            else
            if (s.startsWith("'") && s.endsWith("'"))
            {
                // Only the first and last characters are checked, so a value such as 'it's' is
                // returned untouched with its inner quote undoubled, and the one-character string
                // ' also counts as already quoted.
                dfc_retVal = s;
            } else
            {
                int startIdx = 0;
                StringBuffer buf = new StringBuffer();
                buf.append("'");
                int curIdx = -1;
                // Each pass copies from the previous quote up to the next one and then adds one
                // extra quote, so every quote ends up written twice: once by the append and once
                // as the first character of the next copied segment. For john's: curIdx 4 copies
                // john plus ', startIdx becomes 4, the search from 5 finds nothing, and the tail
                // 's followed by the closing quote gives 'john''s'.
                if ((curIdx = s.indexOf('\'')) != -1)
                {
                    // The search restarts at startIdx + 1 because startIdx points at the quote
                    // just handled; starting at startIdx would find that same quote again and
                    // never leave the loop.
                    for (; curIdx != -1; curIdx = s.indexOf('\'', startIdx + 1))
                    {
                        buf.append(s.substring(startIdx, curIdx));
                        buf.append("'");
                        startIdx = curIdx;
                    }

                    buf.append(s.substring(startIdx, s.length()));
                } else
                {
                    buf.append(s);
                }
                buf.append("'");
                dfc_retVal = buf.toString();
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_0, null, null, s);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dfc_retVal, point);
            }
            return dfc_retVal;
        }
        catch(Throwable throwable)
        {
            // Any throwable from the body, runtime exceptions included, is reported to the
            // after-throwing callback and then rethrown as the same object, so callers see exactly
            // the exception the body raised.
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_0, null, null, s);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Converts the given String starting and ending with a single quote into
     * its Unquoted form. If the given String does not start and end with a
     * single quote, then it is considered as not quoted and it is returned as
     * is.
     * 
     * <p><b>Example of unquoted Strings</b>
     * 
     *
<blockquote>
     * <pre>
     * fromQuotedString("'ann'") returns "ann" <br>
     * fromQuotedString("'john''s'") returns "john's" <br>
     * fromQuotedString("bob") returns "bob" 
     * </pre>
</blockquote>
    
     * @param s String to unquote
     * @return Unquoted String.
     */
    public static String fromQuotedString(String s)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_1, null, null, s);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String dfc_retVal;
            // Unquoting happens only when both ends carry a quote; anything else, null included,
            // is returned as the same object.
            if (s != null && s.startsWith("'") && s.endsWith("'"))
            {
                StringBuffer sb = new StringBuffer(s.length());
                int curIdx = 0;
                // quoteIdx is the index of the closing quote, so the loop covers only the
                // characters between the two outer quotes; for the one-character input ' it is 0,
                // the loop never runs and the result is the empty string.
                int quoteIdx = s.length() - 1;
                for (curIdx = 1; curIdx < quoteIdx; curIdx++)
                {
                    char ch = s.charAt(curIdx);
                    sb.append(ch);
                    // When a quote inside the body is followed by another quote, the first is kept
                    // and the loop skips the second; a lone inner quote is copied as is. Tracing
                    // 'a''b': index 1 copies a, index 2 copies ' and skips index 3, index 4 copies
                    // b, giving a'b. Comparing with quoteIdx keeps the closing quote from being
                    // taken as the second of a pair.
                    if (ch == '\'' && curIdx + 1 < quoteIdx && s.charAt(curIdx + 1) == '\'')
                        curIdx++;
                }

                dfc_retVal = sb.toString();
            } else
            {
                dfc_retVal = s;
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_1, null, null, s);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dfc_retVal, point);
            }
            return dfc_retVal;
        }
        catch(Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_1, null, null, s);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Converts the given String to a new String, but doubling the single quotes
     * within it.
     * 
     * <p><b>Example of Escaped String</b>
     * 
     *
<blockquote>
     * <pre>
     * <br>
     * <br>
     * escapeQuotedString("ann") returns "ann" escapeQuotedString("john's")
     * returns "john''s" escapeQuotedString("''") returns "''''"
     * </pre>
</blockquote>
    
     * @param s String to escape
     * @return escape String.
     */
    public static String escapeQuotedString(String s)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_2, null, null, s);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int startIdx = 0;
            StringBuffer buf = new StringBuffer();
            // Null produces an empty string rather than null, unlike fromQuotedString, which hands
            // null back unchanged.
            if (s != null)
            {
                int curIdx = -1;
                // Same doubling loop as toQuotedString, but without the surrounding quotes and
                // without the already-quoted shortcut, so 'ann' becomes ''ann'' here.
                if ((curIdx = s.indexOf('\'')) != -1)
                {
                    for (; curIdx != -1; curIdx = s.indexOf('\'', startIdx + 1))
                    {
                        buf.append(s.substring(startIdx, curIdx));
                        buf.append("'");
                        startIdx = curIdx;
                    }

                    buf.append(s.substring(startIdx, s.length()));
                } else
                {
                    buf.append(s);
                }
            }
            String dfc_retVal = buf.toString();
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_2, null, null, s);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dfc_retVal, point);
            }
            return dfc_retVal;
        }
        catch(Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_2, null, null, s);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Converts the given String to a new String, by replacing the XML special
     * characters with their entity references.
     */
    public static String escapeNonPrintableString(String string)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_3, null, null, string);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A null argument fails with NullPointerException at the first replaceAll, which the
            // tracing catch reports and rethrows.
            String result = string;
            // The ampersand is replaced first. If it were replaced later, the "&" inside "&lt;"
            // and the other entities already written would be escaped again, giving "&amp;lt;".
            result = result.replaceAll("&", "&amp;");
            // replaceAll treats its first argument as a regular expression, but none of these five
            // characters is special there and the replacement texts hold no dollar sign or
            // backslash, so each call is a literal replacement. Example: a<b&c becomes
            // a&lt;b&amp;c.
            result = result.replaceAll("<", "&lt;");
            result = result.replaceAll(">", "&gt;");
            result = result.replaceAll("\"", "&quot;");
            result = result.replaceAll("'", "&apos;");
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_3, null, null, string);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_3, null, null, string);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Converts the given String to a new String, but replacing every occurrence
     * of the given character with the given replacement String.
     * 
     * <p><b>Example of Replacing character</b>
     * 
     *
<blockquote>
     * <pre>
     * replaceString("''", '\'', "abc") returns "abcabc", <br>
     * replaceString("''", '\'', "")    returns ""<br>
     * replaceString("ann", '\'', "")   returns "ann"
     * </pre>
</blockquote>
    
     * @param s String to be processed
     * @param replaceChar Character to locate and replace
     * @param replaceStr String to be inserted at the charcater's location
     * @return String containing result of replacing character
     */
    public static String replaceString(String s, char replaceChar, String replaceStr)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Join point arguments are Objects, so the char is boxed through
                // Conversions.charObject; the array is built only when tracing is on.
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_4, null, null, new Object[] {
                        s, Conversions.charObject(replaceChar), replaceStr
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int startIdx = 0;
            StringBuffer buf = new StringBuffer();
            // Null yields an empty string, and a string without replaceChar is copied unchanged.
            if (s != null)
            {
                int curIdx = -1;
                if ((curIdx = s.indexOf(replaceChar)) != -1)
                {
                    // Unlike the quote-doubling loops, startIdx is set one past the matched
                    // character, so the character itself is dropped and replaced and the next
                    // search begins right after it. Tracing a,b with ',' and the two characters
                    // backslash-comma: curIdx 1 appends a and the replacement, startIdx becomes 2,
                    // no further match, and the tail b gives a\,b.
                    for (; curIdx != -1; curIdx = s.indexOf(replaceChar, startIdx))
                    {
                        buf.append(s.substring(startIdx, curIdx));
                        // StringBuffer.append writes the four characters null for a null
                        // replaceStr, and an empty replaceStr removes each occurrence.
                        buf.append(replaceStr);
                        startIdx = curIdx + 1;
                    }

                    buf.append(s.substring(startIdx, s.length()));
                } else
                {
                    buf.append(s);
                }
            }
            String dfc_retVal = buf.toString();
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_4, null, null, new Object[] {
                        s, Conversions.charObject(replaceChar), replaceStr
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dfc_retVal, point);
            }
            return dfc_retVal;
        }
        catch(Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_4, null, null, new Object[] {
                        s, Conversions.charObject(replaceChar), replaceStr
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    public static String getEolString()
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_5, null, null);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Reads the JVM's line.separator property at call time, so a change to that system
            // property shows up on the next call.
            String dfc_retVal = System.getProperty("line.separator");
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_5, null, null);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dfc_retVal, point);
            }
            return dfc_retVal;
        }
        catch(Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_5, null, null);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    public static boolean toBoolean(char val)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_6, null, null, Conversions.charObject(val));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean dfc_retVal;
            // The case labels are the character codes of 't', 'T' and '1'; every other character,
            // 'y' and 'Y' included, maps to false.
            switch(val)
            {
            case 116: // 't'
            case 84: // 'T'
            case 49: // '1'
                dfc_retVal = true;
                break;

            default:
                dfc_retVal = false;
                break;
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Primitive results are boxed only for the after-returning callback; the method
                // itself still returns the primitive.
                Object result = Conversions.booleanObject(dfc_retVal);
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_6, null, null, Conversions.charObject(val));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return dfc_retVal;
        }
        catch(Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_6, null, null, Conversions.charObject(val));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Returns true for "t", "1" or "true", ignoring case; false otherwise,
     * including for null.
     */
    public static boolean toBoolean(String str)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_7, null, null, str);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean dfc_retVal;
            if (str == null)
            {
                dfc_retVal = false;
            } else
            {
                // Whole strings only: "true" and "TRUE" give true, while " true" with a leading
                // blank, "yes" or "T " give false, since nothing is trimmed.
                dfc_retVal = str.equalsIgnoreCase("t") || str.equalsIgnoreCase("1") || str.equalsIgnoreCase("true");
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(dfc_retVal);
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_7, null, null, str);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return dfc_retVal;
        }
        catch(Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_7, null, null, str);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    public static double toDouble(String str)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_8, null, null, str);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            double retval;
            try
            {
                // Double.valueOf trims leading and trailing whitespace and accepts forms such as
                // 1e3, NaN and Infinity, so " 2.5 " gives 2.5. A null string raises
                // NullPointerException rather than NumberFormatException, so it is not turned into
                // 0 and reaches the outer catch.
                retval = Double.valueOf(str).doubleValue();
            }
            catch(NumberFormatException nfe)
            {
                // Any unparsable text, such as abc or the empty string, becomes 0.0, which callers
                // cannot tell apart from a real zero.
                retval = 0.0D;
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.doubleObject(retval);
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_8, null, null, str);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return retval;
        }
        catch(Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_8, null, null, str);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    public static IDfId toId(String arg)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_9, null, null, arg);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfId dfc_retVal;
            // Null maps to the shared DfId.DF_NULLID constant instead of being passed to
            // DfId.valueOf.
            if (arg == null)
                dfc_retVal = DfId.DF_NULLID;
            else
                dfc_retVal = DfId.valueOf(arg);
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_9, null, null, arg);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dfc_retVal, point);
            }
            return dfc_retVal;
        }
        catch(Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_9, null, null, arg);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    public static IDfTime toTime(String arg)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_10, null, null, arg);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // There is no null check here, unlike toId: a null arg goes straight to
            // DfTime.valueOf, and the caller gets whatever that method does with it.
            DfTime dfc_retVal = DfTime.valueOf(arg);
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_10, null, null, arg);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dfc_retVal, point);
            }
            return dfc_retVal;
        }
        catch(Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_10, null, null, arg);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    public static int toInt(String str)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_11, null, null, str);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int retval;
            try
            {
                // Integer.parseInt does not trim, so " 5" fails; it accepts a leading + or -, and
                // rejects values outside the int range, so 2147483648 fails too. A null string
                // also ends in NumberFormatException here.
                retval = Integer.parseInt(str);
            }
            catch(NumberFormatException nfe)
            {
                // Every failure above, null included, gives 0, the same as the text 0.
                retval = 0;
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(retval);
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_11, null, null, str);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return retval;
        }
        catch(Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_11, null, null, str);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

  // Joins the arguments with commas, dropping empty trailing ones but keeping
  // empty positions that come before a non-empty argument.
  public static String buildArgs(String pArg1, String pArg2, String pArg3, String pArg4)
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) { TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_26, null, null, new Object[] { pArg1, pArg2, pArg3, pArg4 });
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint); }
      // ret is built from the last argument backward, so an empty slot gets a comma only after
      // something non-empty already sits to its right.
      String ret = "";

      // With every argument null or empty, ret never leaves the empty string and that is the
      // result.
      if ((pArg4 != null) && (pArg4.length() != 0))
        ret = "," + pArg4;
      // Tracing ("a", null, "c", ""): pArg4 is empty so ret stays empty; pArg3 gives ",c"; pArg2
      // is null but ret is not empty, so ret becomes ",,c"; pArg1 gives "a,,c".
      if ((pArg3 != null) && (pArg3.length() != 0))
        ret = "," + pArg3 + ret;
      else if (!ret.equals(""))
        ret = "," + ret;
      if ((pArg2 != null) && (pArg2.length() != 0))
        ret = "," + pArg2 + ret;
      else if (!ret.equals(""))
        ret = "," + ret;
      // The first argument has no else branch because its separating comma is the leading one
      // already prepended by the later steps; an empty pArg1 therefore leaves that comma at the
      // front, so ("", "b", null, null) gives ",b".
      if ((pArg1 != null) && (pArg1.length() != 0))
        ret = pArg1 + ret;

      if (BaseTracingAspect.ajc$if_0()) { TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_26, null, null, new Object[] { pArg1, pArg2, pArg3, pArg4 });
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, joinPoint); }
      return ret;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) { TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_26, null, null, new Object[] { pArg1, pArg2, pArg3, pArg4 });
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint); }
      throw e;
    }
  }
  
  public static String buildArgs(String pArg1, String pArg2, String pArg3, String pArg4, String pArg5)
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) { TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_27, null, null, new Object[] { pArg1, pArg2, pArg3, pArg4, pArg5 });
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint); }
      // Same backward rule with five slots: (null, "x", null, "y", null) builds ",y" from pArg4,
      // then ",,y", then ",x,,y", and the null pArg1 leaves ",x,,y".
      String ret = "";

      if ((pArg5 != null) && (pArg5.length() != 0))
        ret = "," + pArg5;
      if ((pArg4 != null) && (pArg4.length() != 0))
        ret = "," + pArg4 + ret;
      else if (!ret.equals(""))
        ret = "," + ret;
      if ((pArg3 != null) && (pArg3.length() != 0))
        ret = "," + pArg3 + ret;
      else if (!ret.equals(""))
        ret = "," + ret;
      if ((pArg2 != null) && (pArg2.length() != 0))
        ret = "," + pArg2 + ret;
      else if (!ret.equals(""))
        ret = "," + ret;
      if ((pArg1 != null) && (pArg1.length() != 0))
        ret = pArg1 + ret;

      if (BaseTracingAspect.ajc$if_0()) { TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_27, null, null, new Object[] { pArg1, pArg2, pArg3, pArg4, pArg5 });
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, joinPoint); }
      return ret;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) { TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_27, null, null, new Object[] { pArg1, pArg2, pArg3, pArg4, pArg5 });
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint); }
      throw e;
    }
  }
  
  public static String buildArgs(String pArg1, String pArg2, String pArg3, String pArg4, String pArg5, String pArg6)
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) { TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_28, null, null, new Object[] { pArg1, pArg2, pArg3, pArg4, pArg5, pArg6 });
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint); }
      // Six slots, same rule: ("a", "", "", "", "", "f") gives "a,,,,,f", five commas for six
      // positions, since every empty slot between two set ones gets its own comma.
      String ret = "";

      if ((pArg6 != null) && (pArg6.length() != 0))
        ret = "," + pArg6;
      if ((pArg5 != null) && (pArg5.length() != 0))
        ret = "," + pArg5 + ret;
      else if (!ret.equals(""))
        ret = "," + ret;
      if ((pArg4 != null) && (pArg4.length() != 0))
        ret = "," + pArg4 + ret;
      else if (!ret.equals(""))
        ret = "," + ret;
      if ((pArg3 != null) && (pArg3.length() != 0))
        ret = "," + pArg3 + ret;
      else if (!ret.equals(""))
        ret = "," + ret;
      if ((pArg2 != null) && (pArg2.length() != 0))
        ret = "," + pArg2 + ret;
      else if (!ret.equals(""))
        ret = "," + ret;
      if ((pArg1 != null) && (pArg1.length() != 0))
        ret = pArg1 + ret;

      if (BaseTracingAspect.ajc$if_0()) { TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_28, null, null, new Object[] { pArg1, pArg2, pArg3, pArg4, pArg5, pArg6 });
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, joinPoint); }
      return ret;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) { TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_28, null, null, new Object[] { pArg1, pArg2, pArg3, pArg4, pArg5, pArg6 });
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint); }
      throw e;
    }
  }

  public static String buildArgs(String pArg1, String pArg2, String pArg3, String pArg4, String pArg5, String pArg6, String pArg7)
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) { TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_29, null, null, new Object[] { pArg1, pArg2, pArg3, pArg4, pArg5, pArg6, pArg7 });
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint); }
      // Seven slots: with only pArg1 set the result is just "a", because ret is still the empty
      // string when the first step runs and nothing precedes it.
      String ret = "";

      if ((pArg7 != null) && (pArg7.length() != 0))
        ret = "," + pArg7;
      if ((pArg6 != null) && (pArg6.length() != 0))
        ret = "," + pArg6 + ret;
      else if (!ret.equals(""))
        ret = "," + ret;
      if ((pArg5 != null) && (pArg5.length() != 0))
        ret = "," + pArg5 + ret;
      else if (!ret.equals(""))
        ret = "," + ret;
      if ((pArg4 != null) && (pArg4.length() != 0))
        ret = "," + pArg4 + ret;
      else if (!ret.equals(""))
        ret = "," + ret;
      if ((pArg3 != null) && (pArg3.length() != 0))
        ret = "," + pArg3 + ret;
      else if (!ret.equals(""))
        ret = "," + ret;
      if ((pArg2 != null) && (pArg2.length() != 0))
        ret = "," + pArg2 + ret;
      else if (!ret.equals(""))
        ret = "," + ret;
      if ((pArg1 != null) && (pArg1.length() != 0))
        ret = pArg1 + ret;

      if (BaseTracingAspect.ajc$if_0()) { TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_29, null, null, new Object[] { pArg1, pArg2, pArg3, pArg4, pArg5, pArg6, pArg7 });
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, joinPoint); }
      return ret;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) { TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_29, null, null, new Object[] { pArg1, pArg2, pArg3, pArg4, pArg5, pArg6, pArg7 });
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint); }
      throw e;
    }
  }

  public static String buildArgs(String pArg1, String pArg2, String pArg3, String pArg4, String pArg5, String pArg6, String pArg7, String pArg8)
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) { TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_30, null, null, new Object[] { pArg1, pArg2, pArg3, pArg4, pArg5, pArg6, pArg7, pArg8 });
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint); }
      // Eight slots: with only pArg8 set, say "h", the result is ",,,,,,,h", seven commas, one for
      // each earlier position, with no text before the first.
      String ret = "";

      if ((pArg8 != null) && (pArg8.length() != 0))
        ret = "," + pArg8;
      if ((pArg7 != null) && (pArg7.length() != 0))
        ret = "," + pArg7 + ret;
      else if (!ret.equals(""))
        ret = "," + ret;
      if ((pArg6 != null) && (pArg6.length() != 0))
        ret = "," + pArg6 + ret;
      else if (!ret.equals(""))
        ret = "," + ret;
      if ((pArg5 != null) && (pArg5.length() != 0))
        ret = "," + pArg5 + ret;
      else if (!ret.equals(""))
        ret = "," + ret;
      if ((pArg4 != null) && (pArg4.length() != 0))
        ret = "," + pArg4 + ret;
      else if (!ret.equals(""))
        ret = "," + ret;
      if ((pArg3 != null) && (pArg3.length() != 0))
        ret = "," + pArg3 + ret;
      else if (!ret.equals(""))
        ret = "," + ret;
      if ((pArg2 != null) && (pArg2.length() != 0))
        ret = "," + pArg2 + ret;
      else if (!ret.equals(""))
        ret = "," + ret;
      if ((pArg1 != null) && (pArg1.length() != 0))
        ret = pArg1 + ret;

      if (BaseTracingAspect.ajc$if_0()) { TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_30, null, null, new Object[] { pArg1, pArg2, pArg3, pArg4, pArg5, pArg6, pArg7, pArg8 });
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, joinPoint); }
      return ret;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) { TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_30, null, null, new Object[] { pArg1, pArg2, pArg3, pArg4, pArg5, pArg6, pArg7, pArg8 });
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint); }
      throw e;
    }
  }

  public static String buildArgs(String pArg1, String pArg2, String pArg3, String pArg4, String pArg5, String pArg6, String pArg7, String pArg8, String pArg9)
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) { TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_31, null, null, new Object[] { pArg1, pArg2, pArg3, pArg4, pArg5, pArg6, pArg7, pArg8, pArg9 });
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint); }
      // Nine slots, same rule; a slot counts as empty for null and for the zero-length string, but
      // a blank is kept as a real argument, so "a" and " " followed by seven nulls gives "a, ".
      String ret = "";

      if ((pArg9 != null) && (pArg9.length() != 0))
        ret = "," + pArg9;
      if ((pArg8 != null) && (pArg8.length() != 0))
        ret = "," + pArg8 + ret;
      else if (!ret.equals(""))
        ret = "," + ret;
      if ((pArg7 != null) && (pArg7.length() != 0))
        ret = "," + pArg7 + ret;
      else if (!ret.equals(""))
        ret = "," + ret;
      if ((pArg6 != null) && (pArg6.length() != 0))
        ret = "," + pArg6 + ret;
      else if (!ret.equals(""))
        ret = "," + ret;
      if ((pArg5 != null) && (pArg5.length() != 0))
        ret = "," + pArg5 + ret;
      else if (!ret.equals(""))
        ret = "," + ret;
      if ((pArg4 != null) && (pArg4.length() != 0))
        ret = "," + pArg4 + ret;
      else if (!ret.equals(""))
        ret = "," + ret;
      if ((pArg3 != null) && (pArg3.length() != 0))
        ret = "," + pArg3 + ret;
      else if (!ret.equals(""))
        ret = "," + ret;
      if ((pArg2 != null) && (pArg2.length() != 0))
        ret = "," + pArg2 + ret;
      else if (!ret.equals(""))
        ret = "," + ret;
      if ((pArg1 != null) && (pArg1.length() != 0))
        ret = pArg1 + ret;

      if (BaseTracingAspect.ajc$if_0()) { TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_31, null, null, new Object[] { pArg1, pArg2, pArg3, pArg4, pArg5, pArg6, pArg7, pArg8, pArg9 });
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, joinPoint); }
      return ret;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) { TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_31, null, null, new Object[] { pArg1, pArg2, pArg3, pArg4, pArg5, pArg6, pArg7, pArg8, pArg9 });
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint); }
      throw e;
    }
  }
  
  public static String getTypeString(int pType) {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) { TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_32, null, null, Conversions.intObject(pType));
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint); }
      // Any code not listed below, 6 for example, yields the empty string rather than an error.
      String retval = "";
      switch (pType) {
      case 0:
        retval = "boolean";
        break;
      case 2:
        retval = "String";
        break;
      case 3:
        retval = "IDfId";
        break;
      case 4:
        retval = "IDfTime";
        break;
      case 5:
        retval = "double";
        break;
      case 1:
        retval = "int";
        break;
      case 4096:
        retval = "IDfList";
        break;
      case 1025:
        retval = "IDfValue";
        break;
      case 1024:
        retval = "Object";
      }

      if (BaseTracingAspect.ajc$if_0()) { TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_32, null, null, Conversions.intObject(pType));
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, joinPoint); }
      return retval;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) { TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_32, null, null, Conversions.intObject(pType));
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint); }
      throw e;
    }
  }

	public static String getDFCBundleString(int errorCode) {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_33, null, null, Conversions.intObject(errorCode));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// The numeric code is first turned into a message id by ExceptionCompatability and
			// then looked up in the DfcMessages bundle; because getBundleString falls back to its
			// key, an unknown id comes back as the id text itself.
			String bundleString = getBundleString(DfcMessages.getResourceBundle(), ExceptionCompatability .mapErrorCodeToMessageId(errorCode));
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_33, null, null, Conversions.intObject(errorCode));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(bundleString, point);
			}
			return bundleString;
		}
		catch (Throwable t$) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_33, null, null, Conversions.intObject(errorCode));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t$, point);
			}
			throw t$;
		}
	}

	public static String getBundleString(ResourceBundle messages, String key) {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_34, null, null, messages, key);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			String s;
			try {
				// Only MissingResourceException is caught: a null bundle or null key ends in
				// NullPointerException, and a non-string value under the key in
				// ClassCastException, both reaching the tracing catch and propagating.
				s = messages.getString(key);
			}
			catch (MissingResourceException mre) {
				// A missing key returns the key text itself, so callers get readable text instead
				// of an exception.
				s = key;
			}
			String s1 = s;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_34, null, null, messages, key);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s1, point);
			}
			return s1;
		}
		catch (Throwable t$) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_34, null, null, messages, key);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t$, point);
			}
			throw t$;
		}
	}

	public static String getFormattedBundleString(ResourceBundle messages, String key, Object params[]) {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_35, null, null, new Object[] {
						messages, key, params
					});
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// A missing key becomes the pattern itself, so formatString still runs on it and
			// substitutes any markers that the key text happens to contain.
			String s = formatString(getBundleString(messages, key), params);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_35, null, null, new Object[] {
						messages, key, params
					});
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s, point);
			}
			return s;
		}
		catch (Throwable t$) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_35, null, null, new Object[] {
						messages, key, params
					});
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t$, point);
			}
			throw t$;
		}
	}

	public static String formatString(String msgPattern, Object params[]) {
		// the tracing join point reports the arguments as passed in
		Object[] originalParams = params;
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_36, null, null, msgPattern, originalParams);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			String s;
			// A null params array is replaced by an empty one only after the join point has been
			// built, so tracing still reports null while both formatting paths get an array they
			// can index.
			if (params == null) {
				params = new Object[0];
			}
			// The presence of %1 anywhere picks the positional style; a pattern that uses only %2
			// or %3 goes to MessageFormat instead, where those markers are plain text and stay
			// unreplaced.
			if (msgPattern.indexOf("%1") >= 0) {
				s = substStringParams(msgPattern, params);
			} else {
				try {
					// MessageFormat uses {0}-style markers and treats a single quote as the start
					// of quoted text, so in a pattern such as can't open {0} the apostrophe
					// disappears and the marker is left literal unless the quote is written twice.
					s = MessageFormat.format(msgPattern, params);
				}
				catch (IllegalArgumentException e) {
					// A malformed pattern such as {x} makes MessageFormat throw
					// IllegalArgumentException; the pattern is logged and returned unformatted
					// instead of failing the caller.
					DfLogger.error(DfUtil.class, "Invalid Java Message Pattern :" + msgPattern + " Error Message :" + e.getMessage(), null, null);
					s = msgPattern;
				}
			}
			String s2 = s;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_36, null, null, msgPattern, originalParams);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s2, point);
			}
			return s2;
		}
		catch (Throwable t$) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_36, null, null, msgPattern, originalParams);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t$, point);
			}
			throw t$;
		}
	}

	private static String substStringParams(String msg, Object args[]) {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_37, null, null, msg, args);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			StringBuffer buf = new StringBuffer(msg.length() + 256);
			// len is the index of the last character; a % found there cannot start a two-character
			// marker, which is why the loop stops once startPos reaches it.
			int len = msg.length() - 1;
			int startPos = 0;
			int lastPos = 0;
			int index = 0;
			int escapedChars = 0;
			Object val = null;
			// Tracing "%1 of %2" with {"3", "5"}: len is 7; the % at 0 followed by 1 appends 3 and
			// sets lastPos and startPos to 2; the % at 6 followed by 2 appends " of " and 5,
			// lastPos becomes 8 and startPos is capped at 7, which ends the loop; the empty tail
			// after 8 leaves "3 of 5".
			do {
				if (startPos >= len) {
					break;
				}
				index = msg.indexOf("%", startPos);
				// indexOf returns -1 when no further % exists, which is below startPos, so this
				// ends the scan.
				if (index < startPos) {
					break;
				}
				// A % in the last position reads a space instead of calling charAt past the end,
				// which sends it to the default branch and keeps it as literal text.
				char ch = (char)(index >= len ? 32 : msg.charAt(index + 1));
				boolean arg = true;
				escapedChars = 2;
				switch (ch) {
					case 49: // '1'
						// Only %1, %2 and %3 are recognised; a marker whose argument is missing is
						// replaced by the empty string, so %3 with two arguments simply
						// disappears.
						if (args.length > 0) {
							val = args[0];
						} else {
							val = "";
						}
						break;

					case 50: // '2'
						if (args.length > 1) {
							val = args[1];
						} else {
							val = "";
						}
						break;

					case 51: // '3'
						if (args.length > 2) {
							val = args[2];
						} else {
							val = "";
						}
						break;

					default:
						// Any other character after %, as in %4 or %%, leaves the % in place and
						// moves on by one, so in %%1 the second % still pairs with 1 and the
						// output is % followed by the first argument.
						arg = false;
						escapedChars = 1;
						break;
				}
				if (arg) {
					buf.append(msg.substring(lastPos, index));
					// The value goes through toString(Object), which is String.valueOf, so a null
					// argument appears as the text null.
					buf.append(toString(val));
					// lastPos marks where literal copying resumes, just past the two-character
					// marker; everything before it has already been written.
					lastPos = index + escapedChars;
				}
				// startPos is capped at len so the next pass either ends the loop or searches from
				// a valid index.
				startPos = Math.min(index + escapedChars, len);
			} while (true);
			// Whatever follows the last replaced marker, unrecognised % sequences included, is
			// copied in one piece here.
			buf.append(msg.substring(lastPos));
			String retval = buf.toString();
			String s1 = retval;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_37, null, null, msg, args);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s1, point);
			}
			return s1;
		}
		catch (Throwable t$) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_37, null, null, msg, args);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t$, point);
			}
			throw t$;
		}
	}

	public static String sessionFormatToJavaFormat(String sessFmt, boolean isDfcQualification) {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_38, null, null, sessFmt, Conversions.booleanObject(isDfcQualification));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			String s;
			// A null session format gives the empty string.
			if (sessFmt == null) {
				s = "";
			} else {
				// The session format is a sample value: 12 = month, 31 = day, 95/1995 = year,
				// 12/24 = hour, 0 = minutes then seconds; other characters are separators.
				StringBuffer sb = new StringBuffer();
				// Only blank-separated tokens are used: the first is the date part and the second,
				// if present, the time part; further tokens are ignored. A format with no
				// non-blank text makes nextToken throw NoSuchElementException, which reaches the
				// tracing catch.
				StringTokenizer st = new StringTokenizer(sessFmt, " ");
				String datePart = st.nextToken();
				int index = 0;
				int startPos = 0;
				int length = datePart.length();
				boolean more;
				for (more = true; more; more = index < length) {
					char endChar;
					// The loop header advances index over a run of digits and leaves endChar
					// holding the separator after the run, or '\0' when the run reaches the end of
					// the part; the body is empty because the header does all the work.
					for (endChar = datePart.charAt(index); Character.isDigit(endChar); endChar = ++index < length ? datePart.charAt(index) : '\0') {
					}
					// The digit run is converted with toInt, so an empty run between two
					// separators gives 0, and any unlisted number, 7 say, emits nothing while its
					// separator is still copied. Tracing 12/31/1995: 12 gives MM and /, 31 gives
					// dd and /, and 1995 ends the part with endChar '\0', giving MM/dd/yyyy.
					switch (toInt(datePart.substring(startPos, index))) {
						case 12:
							sb.append("MM");
							break;

						case 31:
							sb.append("dd");
							break;

						case 95:
							// A two-digit year sample gives a four-letter year pattern when
							// isDfcQualification is true and a two-letter one otherwise, while a
							// 1995 sample gives yyyy either way.
							if (isDfcQualification) {
								sb.append("yyyy");
							} else {
								sb.append("yy");
							}
							break;

						case 1995: 
							sb.append("yyyy");
							break;

						default:
							break;
					}
					// The '\0' marker means the digits ran to the end of the part, so nothing is
					// appended for it.
					if (endChar != '\0') {
						sb.append(endChar);
					}
					// index steps over the separator just copied, and the outer loop goes on only
					// while characters remain, so a trailing separator ends the part without
					// another pass.
					index++;
					startPos = index;
				}

				// The time pattern is joined to the date pattern with a single blank.
				if (st.hasMoreTokens()) {
					sb.append(" ");
					String suffix = "";
					boolean first = true;
					datePart = st.nextToken();
					index = 0;
					startPos = 0;
					length = datePart.length();
					for (more = true; more; more = index < length) {
						char endChar;
						for (endChar = datePart.charAt(index); Character.isDigit(endChar); endChar = ++index < length ? datePart.charAt(index) : '\0') {
						}
						switch (toInt(datePart.substring(startPos, index))) {
							// The sample writes minutes and seconds as zeros, so the first zero
							// run becomes mm and every later one ss. Tracing 12:00:00: 12 gives hh
							// and sets the suffix, the first 00 gives mm and the second ss.
							case 0:
								if (first) {
									sb.append("mm");
									first = false;
								} else {
									sb.append("ss");
								}
								break;

							case 12:
								sb.append("hh");
								suffix = " a";
								break;

							// A 24 sample hour gives HH and no AM/PM marker.
							case 24:
								sb.append("HH");
								break;

							default:
								break;
						}
						if (endChar != '\0') {
							sb.append(endChar);
						}
						index++;
						startPos = index;
					}

					// The suffix is added once, after the whole time part, so a 12-hour sample
					// such as 12/31/1995 12:00:00 becomes MM/dd/yyyy hh:mm:ss a.
					sb.append(suffix);
				}
				s = sb.toString();
			}
			String s1 = s;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_38, null, null, sessFmt, Conversions.booleanObject(isDfcQualification));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s1, point);
			}
			return s1;
		}
		catch (Throwable t$) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_38, null, null, sessFmt, Conversions.booleanObject(isDfcQualification));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t$, point);
			}
			throw t$;
		}
	}

	public static String streamToString(InputStream is) throws UnsupportedEncodingException, IOException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_39, null, null, is);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			String s;
			// A null stream gives the empty string without creating a reader.
			if (is == null) {
				s = "";
			} else {
				// Decoding uses getDefaultEncoding, which is fixed at UTF-8 rather than the
				// platform charset; the reader is never closed here, so the stream stays open and
				// remains the caller's to close.
				InputStreamReader isr = new InputStreamReader(is, getDefaultEncoding());
				StringBuffer strBuf;
				try {
					int BUFSIZE = 1024;
					char buf[] = new char[1024];
					strBuf = new StringBuffer(1024);
					int count;
					do {
						// Reads up to 1024 chars per call until read returns -1; only the count
						// actually read is appended, so a short final read adds no stale
						// characters from the array.
						count = isr.read(buf, 0, 1024);
						if (count == -1) {
							break;
						}
						strBuf.append(buf, 0, count);
					} while (true);
				}
				finally {
					// The reset sits in a finally block and also runs after a read failure; it
					// needs a stream that supports mark and reset, because InputStream.reset by
					// default throws IOException, and an exception thrown here replaces any
					// exception from the read loop.
					is.reset();
				}
				s = strBuf.toString();
			}
			String s1 = s;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_39, null, null, is);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s1, point);
			}
			return s1;
		}
		catch (Throwable t$) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_39, null, null, is);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t$, point);
			}
			throw t$;
		}
	}

	public static String getDefaultEncoding() {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_40, null, null);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// UTF-8 regardless of the JVM's file.encoding setting.
			String s3 = "UTF-8";
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_40, null, null);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s3, point);
			}
			return s3;
		}
		catch (Throwable t$) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_40, null, null);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t$, point);
			}
			throw t$;
		}
	}

	public static Collection splitByMaxUTF8Length(String stringToSplit, int maxUTF8Length) {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_41, null, null, stringToSplit, Conversions.intObject(maxUTF8Length));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Chunks are collected in input order; an empty input gives an empty list, and a null
			// one fails with NullPointerException at length().
			LinkedList result = new LinkedList();
			// reserveHeader holds the UTF-8 byte count of the chunk being built.
			int reserveHeader = 0;
			int stringLength = stringToSplit.length();
			int endIndex = 0;
			int startIndex = 0;
			// Each chunk stays within maxUTF8Length bytes as long as the limit is at least 3, the
			// largest size counted for one char.
			for (int i = 0; i < stringLength; i++) {
				int utf8Size;
				char ch = stringToSplit.charAt(i);
				// The sizes are the UTF-8 lengths for a single UTF-16 char: up to 0x7F one byte,
				// up to 0x7FF two, above that three. Each half of a surrogate pair lands in the
				// last range, so a character above U+FFFF is counted as six bytes.
				if (ch <= '\177') {
					utf8Size = 1;
				} else if (ch <= '\u07FF') {
					utf8Size = 2;
				} else {
					utf8Size = 3;
				}
				reserveHeader += utf8Size;
				// Reaching the limit exactly closes the chunk after this char; overshooting closes
				// it before this char, which then starts the next chunk with its own size. Tracing
				// abcdé with 3: a, b and c reach 3 and cut abc; d and é reach 3 and cut dé. With
				// ab€ and 3, € brings the count to 5, so ab is cut and € starts the next chunk.
				if (reserveHeader >= maxUTF8Length) {
					if (reserveHeader == maxUTF8Length) {
						endIndex = i + 1;
						reserveHeader = 0;
					} else {
						endIndex = i;
						reserveHeader = utf8Size;
					}
					result.add(stringToSplit.substring(startIndex, endIndex));
					startIndex = endIndex;
				}
			}

			// The final, partly filled chunk is added here; when the last cut fell exactly at the
			// end of the string nothing more is added.
			if (startIndex < stringLength) {
				result.add(stringToSplit.substring(startIndex, stringLength));
			}
			LinkedList linkedlist = result;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_41, null, null, stringToSplit, Conversions.intObject(maxUTF8Length));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return linkedlist;
		}
		catch (Throwable t$) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_41, null, null, stringToSplit, Conversions.intObject(maxUTF8Length));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t$, point);
			}
			throw t$;
		}
	}

	public static void writeExternalString(String value, ObjectOutput out) throws IOException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_42, null, null, value, out);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// The string goes through writeObject, not writeUTF, so null is written as a null
			// reference and the reading side has to use readObject.
			out.writeObject(value);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_42, null, null, value, out);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		}
		catch (Throwable t$) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_42, null, null, value, out);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t$, point);
			}
			throw t$;
		}
	}

    public static void rmdir(File strDirName) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_55, null, null, strDirName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (strDirName != null) {
                // listFiles returns null when the File is not a directory or cannot be listed;
                // then only the final delete runs, so passing a plain file deletes just that file.
                File[] subdirs = strDirName.listFiles();
                if (subdirs != null) {
                    int numFiles = subdirs.length;
                    for (int i = 0; i < numFiles; i++) {
                        // isDirectory follows symbolic links, so a link to a directory is
                        // descended into and its target's contents are removed before the link
                        // itself is deleted.
                        if (subdirs[i].isDirectory()) {
                            rmdir(subdirs[i]);
                        } else {
                            subdirs[i].delete();
                        }
                    }
                }
                // The directory is deleted last because File.delete removes only empty
                // directories; its boolean result is ignored here and in the loop, so an entry
                // that cannot be deleted leaves its parent in place with no error reported.
                strDirName.delete();
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_55, null, null, strDirName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_55, null, null, strDirName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public static boolean isObjectId(String objectId) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_56, null, null, objectId);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Delegates entirely to DfId.isObjectId; only tracing is added here.
            boolean result = DfId.isObjectId(objectId);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(result);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_56, null, null, objectId);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_56, null, null, objectId);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public static ByteArrayOutputStream getByteArrayOutputStream(File macResFile) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_57, null, null, macResFile);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            ByteArrayOutputStream bos = null;
            FileInputStream fis = null;
            try {
                // A missing or unreadable file surfaces as FileNotFoundException, which is an
                // IOException and so becomes the DfException below.
                fis = new FileInputStream(macResFile);
                bos = new ByteArrayOutputStream();
                int BUF_SIZE = 4096;
                byte[] temp = new byte[BUF_SIZE];
                // Copies in 4096-byte blocks until read returns -1, so the whole file ends up in
                // memory inside the returned stream.
                while (true) {
                    int cnt = fis.read(temp, 0, BUF_SIZE);
                    if (cnt < 0) {
                        break;
                    }
                    bos.write(temp, 0, cnt);
                }
            } catch (IOException e) {
                // Only the message text of the IOException is carried over through setMessage; the
                // DfException is thrown inside the try, so the finally block still closes the
                // file.
                DfException dfExcp = new DfException();
                dfExcp.setMessage(e.getMessage());
                throw dfExcp;
            } finally {
                // A failure while closing is swallowed, so it never replaces the DfException or
                // the successful result.
                try {
                    if (fis != null) {
                        fis.close();
                    }
                } catch (IOException e2) {
                }
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_57, null, null, macResFile);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(bos, point);
            }
            return bos;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_57, null, null, macResFile);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public static String getListAsString(IDfList list, String delim, boolean fEscapeCommas, boolean fAsQuotedString) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_58, null, null, new Object[]{list, delim, Conversions.booleanObject(fEscapeCommas), Conversions.booleanObject(fAsQuotedString)});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String result;
            // A null or empty list yields the empty string even when fAsQuotedString is set,
            // whereas a list holding only null items yields an empty body that is then quoted as
            // ''.
            if (list != null && list.getCount() != 0) {
                int count = list.getCount();
                StringBuffer buf = new StringBuffer(count * 64);
                for (int i = 0; i < count; i++) {
                    Object currItem = list.get(i);
                    // Null items are skipped entirely and add no delimiter, so [a, null, b] with ;
                    // gives a;b.
                    if (currItem != null) {
                        String currStr = currItem.toString();
                        if (fEscapeCommas) {
                            // Each comma inside an item becomes backslash-comma through
                            // replaceString, so b,c is written as b\,c; the delimiter itself is
                            // never escaped.
                            currStr = replaceString(currStr, ',', "\\,");
                        }
                        buf.append(currStr);
                        buf.append(delim);
                    }
                }
                // A delimiter follows every kept item, so its length is cut from the end once;
                // String.valueOf matches what append wrote for a null delimiter, the four
                // characters null, and Math.max keeps the length at zero when nothing was
                // appended.
                buf.setLength(Math.max(0, buf.length() - String.valueOf(delim).length()));
                String retval = buf.toString();
                // Quoting runs on the joined text, so quotes inside items get doubled, except when
                // the whole text already begins and ends with a quote, which toQuotedString
                // returns as is.
                if (fAsQuotedString) {
                    retval = toQuotedString(retval);
                }
                result = retval;
            } else {
                result = "";
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_58, null, null, new Object[]{list, delim, Conversions.booleanObject(fEscapeCommas), Conversions.booleanObject(fAsQuotedString)});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_58, null, null, new Object[]{list, delim, Conversions.booleanObject(fEscapeCommas), Conversions.booleanObject(fAsQuotedString)});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public static String searchAndReplace(String str, String searchStr, String replaceStr) {
        // the tracing join point reports the arguments as passed in
        String originalStr = str;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_59, null, null, new Object[]{originalStr, searchStr, replaceStr});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Any null or empty argument returns str unchanged, so an empty replaceStr cannot be
            // used to delete occurrences.
            if (str != null && str.length() != 0 && searchStr != null && searchStr.length() != 0
                    && replaceStr != null && replaceStr.length() != 0) {
                int index = 0;
                int lastIndex = 0;
                StringBuffer buffer = null;
                int strLen = str.length();
                int searchStrLen = searchStr.length();
                while (true) {
                    // Matches are found left to right without overlap, and replaced text is never
                    // searched again. Tracing aaa with aa and b: the match at 0 writes b, index
                    // jumps to 2, nothing matches from there, and the tail a gives ba.
                    index = str.indexOf(searchStr, index);
                    if (index == -1) {
                        break;
                    }
                    // The buffer is created only at the first match, so a string with no match
                    // comes back as the very same instance.
                    if (buffer == null) {
                        buffer = new StringBuffer(strLen);
                    }
                    appendToBuffer(str, lastIndex, index, buffer);
                    buffer.append(replaceStr);
                    // The search continues in the original str just past the match, so a
                    // replaceStr that itself contains searchStr causes no repeated replacement.
                    index += searchStrLen;
                    lastIndex = index;
                }
                if (buffer != null) {
                    // Copies whatever follows the last match.
                    appendToBuffer(str, lastIndex, strLen, buffer);
                    str = buffer.toString();
                }
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_59, null, null, new Object[]{originalStr, searchStr, replaceStr});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(str, point);
            }
            return str;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_59, null, null, new Object[]{originalStr, searchStr, replaceStr});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    private static void appendToBuffer(String str, int startPosition, int endPosition, StringBuffer buffer) {
        // the tracing join point reports the arguments as passed in
        int originalStart = startPosition;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_60, null, null, new Object[]{str, Conversions.intObject(originalStart), Conversions.intObject(endPosition), buffer});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Copies the half-open range from startPosition up to, not including, endPosition one
            // char at a time; when startPosition is not below endPosition nothing is appended.
            while (startPosition < endPosition) {
                buffer.append(str.charAt(startPosition));
                startPosition++;
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_60, null, null, new Object[]{str, Conversions.intObject(originalStart), Conversions.intObject(endPosition), buffer});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_60, null, null, new Object[]{str, Conversions.intObject(originalStart), Conversions.intObject(endPosition), buffer});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    // Replaces every whitespace character with a plain space.
    public static String removeWhitespace(String attrValue) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_61, null, null, attrValue);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A null attrValue fails with NullPointerException here.
            char[] buf = attrValue.toCharArray();
            boolean didReplace = false;
            for (int i = 0; i < buf.length; i++) {
                // Character.isWhitespace covers blanks, tabs, line breaks and form feeds as well
                // as Unicode space separators, but not the no-break spaces such as U+00A0, which
                // stay as they are; the length of the string never changes.
                if (Character.isWhitespace(buf[i])) {
                    buf[i] = ' ';
                    didReplace = true;
                }
            }
            String result;
            // Without any replacement the original instance is returned instead of a copy.
            if (didReplace) {
                result = new String(buf);
            } else {
                result = attrValue;
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_61, null, null, attrValue);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_61, null, null, attrValue);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    // Reverses the UTF-8 bytes, XORs each one (except 0xb6) with 0xb6 and hex-encodes the result.
    public static String obfuscate(String unObfuscatedValue) {
        try {
            StringBuffer sb = new StringBuffer();
            // A null input fails with NullPointerException; this method has no tracing wrapper.
            byte[] bytes = unObfuscatedValue.getBytes("UTF-8");
            int length = bytes.length;
            // Swapping each byte of the first half with its mirror reverses the array in place;
            // with an odd length the middle byte stays where it is.
            for (int i = 0; i < length / 2; i++) {
                byte b = bytes[i];
                bytes[i] = bytes[(length - i) - 1];
                bytes[(length - i) - 1] = b;
            }
            int limit = bytes.length;
            for (int i2 = 0; i2 < limit; i2++) {
                // -74 is 0xb6 as a signed Java byte. Every other byte is XORed with it, and a zero
                // byte also comes out as 0xb6 since 0 ^ 0xb6 = 0xb6. Example: A is 0x41, and 0x41
                // ^ 0xb6 = 0xf7.
                byte b2 = bytes[i2] != -74 ? (byte) (bytes[i2] ^ -74) : bytes[i2];
                // Masking with 255 gives the unsigned value 0 to 255, so toHexString yields one or
                // two lowercase digits with no sign-extended prefix; a single digit is padded with
                // 0, making every byte exactly two characters, so A encodes to f7.
                String newDigits = Integer.toHexString(b2 & 255);
                if (newDigits.length() == 1) {
                    sb.append('0');
                }
                sb.append(newDigits);
            }
            return sb.toString();
        } catch (UnsupportedEncodingException e) {
            // Every JVM has to support UTF-8, so this branch is not expected to run; it turns the
            // checked exception into an unchecked one.
            throw new DfCriticalException("UTF-8 should always be supported");
        }
    }

    public static String unObfuscate(String encryptedValue) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_62, null, null, encryptedValue);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String s;
            try {
                // Each pair of hex characters gives one byte; with an odd length the final
                // character is ignored.
                byte[] intermediateBytes = new byte[encryptedValue.length() / 2];
                byte[] finalBytes = new byte[intermediateBytes.length];
                byte[] initialBytes = encryptedValue.getBytes("UTF-8");
                int length = encryptedValue.length();
                for (int i = 0; i < length / 2; i++) {
                    // Character.digit returns -1 for a non-hex character, and that value is folded
                    // into the byte without any exception; upper- and lowercase hex digits are
                    // both accepted, so f7 gives 0xf7.
                    int iVal = Character.digit(initialBytes[2 * i], 16) * 16 + Character.digit(initialBytes[(2 * i) + 1], 16);
                    intermediateBytes[i] = (byte) iVal;
                }
                int strLen = intermediateBytes.length;
                for (int i2 = 0; i2 < strLen; i2++) {
                    // A 0xb6 byte leaves its slot at the array default 0, matching the encoding
                    // side, which turns a zero byte into 0xb6; every other byte is XORed back, so
                    // 0xf7 gives 0x41.
                    if (intermediateBytes[i2] != -74) {
                        finalBytes[i2] = (byte) (intermediateBytes[i2] ^ -74);
                    }
                }
                int bufLength = finalBytes.length / 2;
                // Reversing the bytes again undoes the reversal done before encoding; the bytes
                // are then read as UTF-8, so f7 comes back as A.
                for (int i4 = 0; i4 < bufLength; i4++) {
                    byte ch1 = finalBytes[i4];
                    byte ch2 = finalBytes[(finalBytes.length - i4) - 1];
                    finalBytes[i4] = ch2;
                    finalBytes[(finalBytes.length - i4) - 1] = ch1;
                }
                s = new String(finalBytes, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new DfCriticalException("UTF-8 should always be supported");
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_62, null, null, encryptedValue);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s, point);
            }
            return s;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_62, null, null, encryptedValue);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public static File getFileFromUrl(URL url) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_63, null, null, url);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // When UrlUtil.extractFilePath yields null, the method returns null rather than a
            // File.
            String filePath = UrlUtil.extractFilePath(url);
            File file = null;
            if (filePath != null) {
                file = new File(filePath);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_63, null, null, url);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(file, point);
            }
            return file;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_63, null, null, url);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public static String getDocbaseId(String objectId) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_64, null, null, objectId);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String returned;
            // Only ids longer than 8 characters are used, and the result is characters 2 to 7:
            // 09abcdef12345678 gives abcdef. An id of exactly 8 characters returns null, as does
            // null itself.
            if (objectId != null && objectId.length() > 8) {
                returned = objectId.substring(2, 8);
            } else {
                returned = null;
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_64, null, null, objectId);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return returned;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_64, null, null, objectId);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public static String getMyHostName() throws DfException
    {
        try
        {
            // The lookup runs inside doPrivileged, so under a security manager it is checked
            // against this class's permissions rather than those of every caller on the stack.
            return AccessController.doPrivileged(new PrivilegedExceptionAction<String>()
            {
                public String run() throws DfException
                {
                    return getMyHostNameImpl();
                }
            });
        }
        catch (PrivilegedActionException e)
        {
            // doPrivileged wraps only checked exceptions, and the only checked exception run can
            // throw is DfException, so the cast holds; unchecked exceptions pass through
            // unwrapped.
            throw (DfException) e.getCause();
        }
    }

    public static boolean canUseIPV6()
    {
        // The class lock makes the first lookup and its caching happen once and lets later callers
        // read the cached value under the same lock; getMyHostName runs while the lock is held.
        synchronized (DfUtil.class)
        {
            if (s_isDualSTack != null) {
                return s_isDualSTack;
            }
            boolean result = false;
            try
            {
                // Resolves every address of this host's name; any failure, a DfException from the
                // name lookup included, is swallowed and cached as false, so later calls never
                // retry.
                InetAddress[] ads = InetAddress.getAllByName(getMyHostName());
                for (InetAddress a : ads)
                {
                    // The result becomes true once any address is IPv6 and its text form does not
                    // start with 2002; a host with only IPv4 addresses stays false.
                    if (a instanceof Inet6Address)
                    {
                        // 6to4 addresses (2002::/16) do not count as native IPv6
                        if (!a.getHostAddress().startsWith("2002")) {
                            result = true;
                        }
                    }
                }
            }
            catch (Exception ex)
            {
            }
            // The boxed result is stored before returning, so the cached value is exactly the one
            // this first caller receives.
            s_isDualSTack = result;
            return s_isDualSTack;
        }
    }

    private static String getMyHostNameImpl() throws DfException
    {
        // The four maps split the host's addresses by site-local versus other and by whether the
        // canonical name matches the FQDN pattern or the host-name pattern; TreeMap keeps names
        // sorted, so the pick below is the alphabetically first name rather than the first address
        // the resolver returned.
        SortedMap privHnIa = new TreeMap();
        SortedMap pubHnIa = new TreeMap();
        SortedMap privFqdnIa = new TreeMap();
        SortedMap pubFqdnIa = new TreeMap();
        String hName = null;
        try
        {
            // The local host is resolved to its canonical name and then back to all addresses for
            // that name, so every address that name resolves to is considered.
            InetAddress ilo = InetAddress.getLocalHost();
            InetAddress[] abn = InetAddress.getAllByName(ilo.getCanonicalHostName());
            for (InetAddress ia : abn)
            {
                // isSiteLocalAddress is true only for the private IPv4 ranges and the site-local
                // IPv6 range; loopback and link-local addresses fall into the other branch and are
                // treated as public here.
                if (ia.isSiteLocalAddress())
                {
                    hName = ia.getCanonicalHostName();
                    m_matcherHn = m_hnRegex.matcher(hName);
                    m_matcherFqdn = m_fqdnRegex.matcher(hName);
                    // The FQDN pattern is tried first, so a name matching both patterns lands only
                    // in an FQDN map; a name matching neither is dropped, and a later address with
                    // the same name replaces the earlier one in its map.
                    if (m_matcherFqdn.matches()) {
                        privFqdnIa.put(hName, ia);
                    } else if (m_matcherHn.matches()) {
                        privHnIa.put(hName, ia);
                    }
                }
                else
                {
                    hName = ia.getCanonicalHostName();
                    m_matcherHn = m_hnRegex.matcher(hName);
                    m_matcherFqdn = m_fqdnRegex.matcher(hName);
                    if (m_matcherFqdn.matches()) {
                        pubFqdnIa.put(hName, ia);
                    } else if (m_matcherHn.matches()) {
                        pubHnIa.put(hName, ia);
                    }
                }
            }
        }
        catch (UnknownHostException e)
        {
            // An unresolvable local host becomes a DfException with message id
            // DFC_SECURITY_HOSTNAME and the UnknownHostException as cause.
            throw new DfException("DFC_SECURITY_HOSTNAME", null, e);
        }
        String host = "";
        // Preference order is public FQDN, public host name, private FQDN, private host name; when
        // all four maps are empty the same DfException is thrown without a cause.
        if (0 < pubFqdnIa.size()) {
            host = (String) pubFqdnIa.keySet().iterator().next();
        } else if (0 < pubHnIa.size()) {
            host = (String) pubHnIa.keySet().iterator().next();
        } else if (0 < privFqdnIa.size()) {
            host = (String) privFqdnIa.keySet().iterator().next();
        } else if (0 < privHnIa.size()) {
            host = (String) privHnIa.keySet().iterator().next();
        } else {
            throw new DfException("DFC_SECURITY_HOSTNAME", null, null);
        }
        return host;
    }

    public static String toString(boolean value)
    {
        // Returns the one-letter TRUE or FALSE constant, not the words true or false.
        return value ? TRUE : FALSE;
    }

    public static String toString(int value)
    {
        return Integer.toString(value);
    }

    public static String toString(double value)
    {
        // Delegates to formatDouble, so 2.0 gives 2 and no exponent notation is used.
        return formatDouble(value);
    }

    public static String toString(Object value)
    {
        // String.valueOf turns null into the text null; substStringParams relies on this overload
        // for its argument values.
        return String.valueOf(value);
    }

    /**
     * Joins the string forms of the values with the delimiter.
     */
    public static String toDelimitedString(Iterable<?> values, String delimiter)
    {
        StringBuilder b = new StringBuilder();
        for (Object value : values)
        {
            // A delimiter is written only once the builder holds something, so leading values
            // whose text is empty vanish without delimiters: ["", "a"] with a comma gives a, not
            // ,a. Null values print as null.
            if (b.length() > 0)
                b.append(delimiter);
            b.append(value);
        }
        return b.toString();
    }

    /**
     * Returns the parts of the server version of the session ("6.5.0.033  Linux.Oracle" gives
     * "6", "5", "0", "033"), kept per docbase.
     */
    @SuppressWarnings("unchecked")
    public static String[] getServerVersionAsArray(IDfSession session) throws DfException
    {
        String docbase = session.getDocbaseName();
        // The cache is keyed by docbase name, so sessions to the same docbase share one entry and
        // only the first call per docbase asks the server.
        String[] parts = (String[]) s_serverVersionTable.get(docbase);
        if (parts == null)
        {
            // Cutting at the first blank drops the platform text that follows the number; a
            // version string without a blank is split whole.
            String version = session.getServerVersion().trim();
            int blank = version.indexOf(' ');
            if (blank > 0)
                version = version.substring(0, blank);
            // split takes a regular expression, hence the escaped dot; split also drops trailing
            // empty strings, so 6.5. yields just two parts.
            parts = version.split("\\.");
            s_serverVersionTable.put(docbase, parts);
        }
        // The cached array itself is returned, so a caller that changes an element changes what
        // every later call for that docbase sees.
        return parts;
    }

    public static boolean isServerVersion53rHigher(IDfSession session) throws DfException
    {
        // True for server 5.3 or any later version: 5.2 gives false and 6.0 gives true.
        return isServerVersionAtLeast(session, 5, 3);
    }

    public static boolean isServerVersion6OrHigher(IDfSession session) throws DfException
    {
        // True whenever the major version is 6 or more; the minor part cannot make it false, since
        // a parsed part is never below 0.
        return isServerVersionAtLeast(session, 6, 0);
    }

    public static boolean isServerVersion65rHigher(IDfSession session) throws DfException
    {
        // True for 6.5 and up: 6.4 gives false, and 7.0 gives true because a larger major skips
        // the minor check.
        return isServerVersionAtLeast(session, 6, 5);
    }

    private static boolean isServerVersionAtLeast(IDfSession session, int major, int minor) throws DfException
    {
        String[] parts = getServerVersionAsArray(session);
        int serverMajor = parseVersionPart(parts, 0);
        return serverMajor > major || (serverMajor == major && parseVersionPart(parts, 1) >= minor);
    }

    private static int parseVersionPart(String[] parts, int index)
    {
        // A missing part counts as 0, so a version string of just 6 is read as 6.0.
        if (index >= parts.length)
            return 0;
        String part = parts[index];
        int end = 0;
        // Only the leading digits are used: 5SP1 gives 5, and a part with no leading digit, such
        // as x1, gives 0.
        while (end < part.length() && Character.isDigit(part.charAt(end)))
            end++;
        // At most nine digits are parsed, and 999999999 is below Integer.MAX_VALUE, so a long
        // digit run cannot overflow parseInt; a twelve-digit part is read from its first nine
        // digits.
        return (end == 0) ? 0 : Integer.parseInt(part.substring(0, Math.min(end, 9)));
    }

    /**
     * Returns the host name with which this client identifies itself for privileges: the string
     * "anonymous" when dfc.privilege.use_anonymous_hostname is set, else the name of this host.
     */
    public static String getMyHostNameForPrivilegedDfc() throws DfException
    {
        // The preference check comes first, so when it is set no host lookup is made and no
        // DfException can arise from one.
        if (DfPreferences.getInstance().isPrivilegeAnonymous())
            return "anonymous";
        return getMyHostName();
    }

    /**
     * Returns the file name part of a fully qualified file name (the whole text when it has no
     * path).
     */
    public static String getNameFromFqfn(String fqfn)
    {
        // A null fqfn ends in NullPointerException from matcher. Without a usable separator the
        // whole text comes back, so /c.txt is returned as /c.txt.
        Matcher matcher = m_pattern_pathOrFile.matcher(fqfn);
        return matcher.matches() ? matcher.group(3) : fqfn;
    }

    /**
     * Returns the directory part of a fully qualified file name, or null when it has no path.
     */
    public static String getPathFromFqfn(String fqfn)
    {
        // C:\dir\f.doc gives C:\dir, while f.doc gives null, as does /f.doc, because its only
        // separator has nothing in front of it.
        Matcher matcher = m_pattern_pathOrFile.matcher(fqfn);
        return matcher.matches() ? matcher.group(1) : null;
    }

    public static String formatDouble(double d)
    {
        // The US locale fixes the decimal separator to a period whatever the default locale is,
        // and a fresh formatter per call means no formatter state is shared between threads.
        NumberFormat nf = NumberFormat.getInstance(Locale.US);
        // Raising both limits to 129 lifts the default cap of three fraction digits, so 0.1234567
        // prints in full instead of rounding to 0.123; whole numbers print with no fraction, 2.0
        // as 2, and 1.0E20 as 100000000000000000000.
        nf.setMaximumFractionDigits(128 + 1);
        nf.setMaximumIntegerDigits(128 + 1);
        // Grouping is off, so no thousands separators appear in large values.
        nf.setGroupingUsed(false);
        return nf.format(d);
    }
/**
 * Holds the regex text for the two host-name patterns compiled in DfUtil; being abstract with a
 * private constructor, it is never instantiated and serves only as a holder for its two static
 * strings.
 */
private static abstract class Gremlin extends AuthenticationMgr
    {

        /**
         * Copied from another class's field when Gremlin initializes, which happens while DfUtil
         * compiles m_hnRegex during its own class initialization.
         */
        public static String hnRegex = com.seldevia.fc.client.privilege.impl.ClientRegistration.Gremlin.hnRegex;
        public static String fqdnRegex = "";

        private Gremlin()
        {
        }
}

}
