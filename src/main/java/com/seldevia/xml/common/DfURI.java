/*
 * Converts strings to and from a small percent-encoded form, and turns file URIs or Windows-style
 * paths into plain paths. encode escapes only '%' and space. decode turns each %xx hex pair back
 * into one char. extractFilePath normalizes slashes, strips a "file:" prefix and then calls
 * decode. Each public method and the constructor report entry, normal return and any thrown
 * exception to TracingAspect when BaseTracingAspect.ajc$if_0() returns true, then rethrow the
 * exception unchanged. The JoinPoint is built lazily from StaticPart fields that the static block
 * creates once.
 */
package com.seldevia.xml.common;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds no instance fields; the three static methods do all the work.
 */
public class DfURI
{
    /**
     * Written by encode in place of a space; decode reads the hex pair 20 back as the value 32, a
     * space.
     */
    private static final String ENCODED_SPACE = "%20";
    /**
     * Written by encode in place of a literal '%', so decode never mistakes a real percent sign
     * for the start of an escape.
     */
    private static final String ENCODED_PERCENT = "%25";

    /**
     * Prefix stripped by extractFilePath; String.startsWith makes the match case-sensitive, and
     * the substring(5) there relies on its length of five.
     */
    private static final String URI_PREFIX = "file:";



    //##############################################################################
    //## AUTO-GENERATED ASPECTJ BINDINGS
    //##############################################################################
    // Aspect binding code for className=com.seldevia.xml.common.DfURI
    private static final JoinPoint.StaticPart decodeJp;
    /**
     * Each StaticPart describes one traced method or constructor; it is built once in the static
     * block below and reused by every call when a JoinPoint is made.
     */
    private static final JoinPoint.StaticPart encodeJp;
    private static final JoinPoint.StaticPart extractFilePathJp;
    private static final JoinPoint.StaticPart constructorJp;
    static {
    try {
            // Class.forName can throw ClassNotFoundException; since this runs in the static
            // initializer, any failure here stops the class from initializing.
            Factory makeJPUtil_com_seldevia_xml_common_DfURI = new Factory("DfURI.java",Class.forName("com.seldevia.xml.common.DfURI"));
            // The signature strings give, in order, modifiers, method name, declaring type,
            // parameter types, parameter names, declared exceptions and return type.
            decodeJp = makeJPUtil_com_seldevia_xml_common_DfURI.makeSJP("method-execution"
                , makeJPUtil_com_seldevia_xml_common_DfURI.makeMethodSig("9","decode","com.seldevia.xml.common.DfURI",
                "java.lang.String:","s:","","java.lang.String")
                , 22);
            encodeJp = makeJPUtil_com_seldevia_xml_common_DfURI.makeSJP("method-execution"
                , makeJPUtil_com_seldevia_xml_common_DfURI.makeMethodSig("9","encode","com.seldevia.xml.common.DfURI",
                "java.lang.String:","s:","","java.lang.String")
                , 50);
            extractFilePathJp = makeJPUtil_com_seldevia_xml_common_DfURI.makeSJP("method-execution"
                , makeJPUtil_com_seldevia_xml_common_DfURI.makeMethodSig("9","extractFilePath","com.seldevia.xml.common.DfURI",
                "java.lang.String:","fileURI:","","java.lang.String")
                , 73);
            // The constructor is described with the "initialization" kind rather than
            // "method-execution", and it uses the constructor signature factory.
            constructorJp = makeJPUtil_com_seldevia_xml_common_DfURI.makeSJP("initialization"
                , makeJPUtil_com_seldevia_xml_common_DfURI.makeConstructorSig("1","com.seldevia.xml.common.DfURI","",
                "","")
                , 18);}
            catch (Throwable exc) {
            // rethrow lets the caught Throwable leave the static initializer without a throws
            // clause.
            throw rethrow(exc);
        }

    }
/**
 * Creates an empty instance; the before and afterReturning notifications run back to back because
 * nothing happens between them.
 */
public DfURI() {
        {
            // The JoinPoint is made at most once per call, and only when tracing is on; every
            // later notification in the same call then shares it.
            JoinPoint thisJoinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    if (thisJoinPoint == null) thisJoinPoint = Factory.makeJP(constructorJp, this, this);
                    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
                }
                if (BaseTracingAspect.ajc$if_0()) {
                    if (thisJoinPoint == null) thisJoinPoint = Factory.makeJP(constructorJp, this, this);
                    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(thisJoinPoint);
                }
            } catch (Throwable exc) {
                if (BaseTracingAspect.ajc$if_0()) {
                    if (thisJoinPoint == null) thisJoinPoint = Factory.makeJP(constructorJp, this, this);
                    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exc, thisJoinPoint);
                }
                // Java's precise rethrow allows the caught Throwable to be thrown again here
                // without a throws clause, because the try block throws no checked exception.
                throw exc;
            }
        }
    }


    //##############################################################################
    //## END AUTO-GENERATED ASPECTJ BINDINGS
    //##############################################################################

    /**
     * Decodes URI-encoded String
     *
     * @param s0 encoded String
     * @return original String
     * @throws IllegalArgumentException if a "%xx" sequence is not valid hex
     */
public static String decode(String  s0){
        {
            // A null s makes s.length() below throw NullPointerException, which is reported
            // through afterThrowing and then propagates.
            String s = s0;
            JoinPoint thisJoinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    if (thisJoinPoint == null) thisJoinPoint = Factory.makeJP(decodeJp, null, null, s);
                    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
                }
            // The result is never longer than the input, because each three-char %xx escape
            // shrinks to a single char.
            StringBuffer sb = new StringBuffer();
            int length = s.length();
            for (int i = 0; i < length; i++)
            {
                char ch = s.charAt(i);
                // % denotes beginning of hex char sequence "%xx"
                switch (ch)
                {
                    case '%':
                        try
                        {
                            // Parses the two chars after '%' as hex and casts the value to char,
                            // so two hex digits give a value from 0 to 255. Multi-byte sequences
                            // are not combined: "%C3%A9" yields two chars. Example: in "a%20b", at
                            // i=1 substring(2,4) is "20", which parses to 32, a space.
                            char decodedChar = (char)
                                Integer.parseInt(s.substring(i + 1, i + 3), 16);
        
                            // With the i += 2 below and the loop's own i++, the loop moves past
                            // both hex digits: in "a%20b", i goes from 1 to 4, so 'b' is the next
                            // char read.
                            sb.append(decodedChar);
                            // skip to the last "xx" part
                            i += 2;
                        }
                        // a malformed hex sequence rejects the whole input
                        catch (NumberFormatException e)
                        {
                            // The exception message is the whole input, not just the bad pair; for
                            // example, "%zz" fails because parseInt rejects "zz".
                            throw new IllegalArgumentException(s);
                        }
                    // Without this break the '%' case would fall through into default and also
                    // append the '%' itself.
                    break;
                    default:
                        // Every char other than '%' is copied as is, and '+' is not turned into a
                        // space.
                        sb.append(ch);
                }
            }
            {
                // The decoded value goes to afterReturning before it is returned, so the trace
                // shows the output as well as the input.
                String result = sb.toString();
                if (BaseTracingAspect.ajc$if_0()) {
                    if (thisJoinPoint == null) thisJoinPoint = Factory.makeJP(decodeJp, null, null, s);
                    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result,thisJoinPoint);
                }
                return result;
            }
        } catch (Throwable exc) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (thisJoinPoint == null) thisJoinPoint = Factory.makeJP(decodeJp, null, null, s);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exc, thisJoinPoint);
            }
            // Any exception, including the IllegalArgumentException above, is reported first and
            // then propagates unchanged.
            throw exc;
        }
        }
    }


    /**
     * Escapes String into URI format by replacing (blind) "%" -> "%25" and " " -> "%20"
     *
     * @param s0 arbitrary input String
     * @return URI-encoded representation
     */
public static String encode(String  s0){
        {
            String s = s0;
            JoinPoint thisJoinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    if (thisJoinPoint == null) thisJoinPoint = Factory.makeJP(encodeJp, null, null, s);
                    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
                }
            // The output grows by two chars for each '%' or space: "50% off" becomes
            // "50%25%20off".
            StringBuffer sb = new StringBuffer();
            int length = s.length();
            for (int i = 0; i < length; i++)
            {
                char ch = s.charAt(i);
                switch (ch)
                {
                    case '%':
                    {
                        // Because every '%' in the output starts either %25 or %20,
                        // decode(encode(s)) returns s for any s.
                        sb.append(ENCODED_PERCENT);
                        break;
                    }
                    case ' ':
                    {
                        sb.append(ENCODED_SPACE);
                        break;
                    }
                    default:
                    {
                        // All other chars are copied unchanged, including non-ASCII chars and
                        // reserved URI chars such as '#' or '?'.
                        sb.append(ch);
                    }
                }
            }
            {
                String result = sb.toString();
                if (BaseTracingAspect.ajc$if_0()) {
                    if (thisJoinPoint == null) thisJoinPoint = Factory.makeJP(encodeJp, null, null, s);
                    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result,thisJoinPoint);
                }
                return result;
            }
        } catch (Throwable exc) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (thisJoinPoint == null) thisJoinPoint = Factory.makeJP(encodeJp, null, null, s);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exc, thisJoinPoint);
            }
            throw exc;
        }
        }
    }


    /**
     * Extracts a file path from the given URI or path: backslashes become forward slashes,
     * a leading "file:" prefix is stripped, along with one following slash when it precedes a
     * drive letter or another slash, and the rest is URI-decoded.
     *
     * @param fileURI0 File URI/path
     * @return decoded file path, or null if {@code fileURI0} is null
     */
public static String extractFilePath(String  fileURI0){
        {
            String fileURI = fileURI0;
            JoinPoint thisJoinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    if (thisJoinPoint == null) thisJoinPoint = Factory.makeJP(extractFilePathJp, null, null, fileURI);
                    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
                }
            String result;
            // A null input returns null without calling decode, unlike encode and decode, which
            // throw NullPointerException on null.
            if (fileURI == null)
            {
                result = null;
            }
            else
            {
                // normalize backslashes to forward slashes
                String encodedPath = fileURI.replace('\\', '/');
                //  check as prefix 
                if (encodedPath.startsWith(URI_PREFIX))
                {
                    // Drops the five chars of "file:"; for "file:/C:/a%20b" this leaves
                    // "/C:/a%20b".
                    encodedPath = encodedPath.substring(5);
                    // skip a single leading slash before a drive letter or another slash
                    if (encodedPath.startsWith("//") || encodedPath.indexOf(':') == 2)
                    {
                        encodedPath = encodedPath.substring(1);
                    }
                }
                // Decoding runs last, on both prefixed and plain paths, so "C:\a%20b" gives "C:/a
                // b"; an invalid escape makes this throw IllegalArgumentException.
                result = decode(encodedPath);
            }
            {
                // This local only carries the result, which may be null, to afterReturning and to
                // the return.
                String aspectJVariable0$_ = result;
                if (BaseTracingAspect.ajc$if_0()) {
                    if (thisJoinPoint == null) thisJoinPoint = Factory.makeJP(extractFilePathJp, null, null, fileURI);
                    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(aspectJVariable0$_,thisJoinPoint);
                }
                return aspectJVariable0$_;
            }
        } catch (Throwable exc) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (thisJoinPoint == null) thisJoinPoint = Factory.makeJP(extractFilePathJp, null, null, fileURI);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exc, thisJoinPoint);
            }
            throw exc;
        }
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T{
        // The unchecked cast to T is erased, so ex itself is thrown. Callers infer T as
        // RuntimeException and need no throws clause. The RuntimeException return type lets them
        // write "throw rethrow(exc)", but the method never returns normally.
        throw (T) ex;
    }


}
