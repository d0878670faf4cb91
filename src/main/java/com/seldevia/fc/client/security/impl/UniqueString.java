/*
 * Generates pseudo-unique values by hashing, with SHA, a seed made of a random double, the current
 * time in milliseconds and the host name. computeUnique builds a fresh digest on each call and
 * keeps no state. getRaw turns that digest straight into a String, while computeUniqueAlphanum
 * Base64-encodes it and maps the text to letters and digits only. Every method, and the
 * constructor, reports entry, return and any throwable to TracingAspect when
 * BaseTracingAspect.ajc$if_0 allows, then rethrows the throwable unchanged.
 */
package com.seldevia.fc.client.security.impl;

import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.common.DfBase64Encoder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.ProviderException;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class UniqueString
{

    /**
     * Instances carry no state; the constructor only runs the tracing hooks, and all working
     * methods are static.
     */
    public UniqueString() {
        JoinPoint joinpoint = null;
        try {
            // The guard is checked again before each hook, and the JoinPoint is built only on the
            // first hook that runs, then reused.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(joinPoint3, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(joinPoint3, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
            }
        }
        catch(Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(joinPoint3, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    public static String getRaw() {
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(joinPoint0, null, null);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // new String decodes the digest bytes with the platform default charset, so the
            // characters, and even the length, depend on that charset and need not be printable.
            String raw = new String(computeUnique());
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(joinPoint0, null, null);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(raw, joinpoint);
            }
            return raw;
        }
        catch(Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(joinPoint0, null, null);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    public static String computeUniqueAlphanum() {
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(joinPoint1, null, null);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // Hashes a fresh seed instead of reusing a value from getRaw; the digest reaches
            // DfBase64Encoder through an in-memory stream, and its output collects in
            // bytearrayoutputstream.
            ByteArrayInputStream byteinputstream = new ByteArrayInputStream(computeUnique());
            ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
            DfBase64Encoder dfbase64encoder = new DfBase64Encoder(byteinputstream, bytearrayoutputstream);
            try
            {
                dfbase64encoder.process();
            }
            catch(IOException e)
            {
                // The checked IOException from process is wrapped in the unchecked
                // DfRuntimeException, so the method needs no throws clause.
                throw new DfRuntimeException(e);
            }
            // Order matters: line breaks go first, then '=', '+' and '/' become 'a', 'b' and 'c',
            // and the last pass drops anything else outside A-Z, a-z and 0-9, such as a carriage
            // return. If the encoder writes standard padded Base64, 20 digest bytes give 28
            // characters ending in one '=', so the result is 28 characters ending in 'a'. The
            // mapping cannot be reversed, since a 'b' may come from '+' or from a real 'b'.
            String alphanum = bytearrayoutputstream.toString().replaceAll("\n", "").replaceAll("=", "a").replaceAll("\\+", "b").replaceAll("/", "c").replaceAll("[^A-Za-z0-9]", "");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(joinPoint1, null, null);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(alphanum, joinpoint);
            }
            return alphanum;
        }
        catch(Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(joinPoint1, null, null);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the digest of the seed; with the standard "SHA" algorithm, which is SHA-1, that is
     * 20 bytes.
     */
    private static byte[] computeUnique() {
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(joinPoint2, null, null);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            String name = null;
            try
            {
                name = InetAddress.getLocalHost().getHostName();
            }
            catch(UnknownHostException e)
            {
                // Without a resolvable local host, the seed uses OS name, architecture and version
                // plus the Java version instead; machines on the same platform then share this
                // part, and a missing property adds the text "null".
                name = System.getProperty("os.name") + System.getProperty("os.arch") + System.getProperty("os.version") + System.getProperty("java.version");
            }
            double random = Math.random();
            long now = (new Date()).getTime();
            // The hex forms are joined with no separator: a random value of 0.5 gives "0x1.0p-1"
            // and a time of 255 ms gives "ff", so the seed starts "0x1.0p-1ff" and ends with the
            // host name.
            String seed = Double.toHexString(random) + Long.toHexString(now) + name;
            MessageDigest md = null;
            try
            {
                md = MessageDigest.getInstance("SHA");
            }
            catch(NoSuchAlgorithmException e)
            {
                // The checked NoSuchAlgorithmException becomes the unchecked ProviderException,
                // which keeps the method free of a throws clause.
                throw new ProviderException("SHA message digest provider not found");
            }
            // getBytes uses the platform default charset, so a non-ASCII host name can hash
            // differently under different default charsets.
            md.update(seed.getBytes());
            byte digest[] = md.digest();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(joinPoint2, null, null);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(digest, joinpoint);
            }
            return digest;
        }
        catch(Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(joinPoint2, null, null);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves as is; the
        // RuntimeException return type lets callers write throw rethrow(t), which Java treats as
        // ending the catch block, so the final fields stay definitely assigned.
        throw (T) thrown;
    }

    /**
     * Matches one character outside ASCII letters and digits; the same pattern is the last
     * replaceAll in computeUniqueAlphanum.
     */
    public static final String NOT_ALPHANUM_REGEX = "[^A-Za-z0-9]";
    public static final String ALPHANUM_REGEX = "[A-Za-z0-9]";
    /**
     * Tracing descriptions, each set once in the static block: joinPoint0 for getRaw, joinPoint1
     * for computeUniqueAlphanum, joinPoint2 for computeUnique and joinPoint3 for the constructor.
     */
    private static final JoinPoint.StaticPart joinPoint0;
    private static final JoinPoint.StaticPart joinPoint1;
    private static final JoinPoint.StaticPart joinPoint2;
    private static final JoinPoint.StaticPart joinPoint3;

    static {
        try {
            // Class.forName needs this exact class name; if the lookup fails, rethrow passes the
            // exception out of the static block and class initialization fails.
            final Factory factory = new Factory("UniqueString.java", Class.forName("com.seldevia.fc.client.security.impl.UniqueString"));
            joinPoint0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getRaw", "com.seldevia.fc.client.security.impl.UniqueString", "", "", "", "java.lang.String"), 32);
            joinPoint1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "computeUniqueAlphanum", "com.seldevia.fc.client.security.impl.UniqueString", "", "", "", "java.lang.String"), 44);
            joinPoint2 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "computeUnique", "com.seldevia.fc.client.security.impl.UniqueString", "", "", "", "[B"), 68);
            joinPoint3 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.security.impl.UniqueString", "", "", ""), 24);
        }
        catch(Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }
}
