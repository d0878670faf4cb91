/*
 * Finds the public key certificate of a named configuration object through the session held by
 * AcsGlobalRegistryImpl. getPublicKeyCertificate queries for a dm_bocs_config object whose
 * object_name equals the given name and returns that object's certificate. It returns null when
 * the name, the docbase name, the session or the object is null. Both the constructor and the
 * lookup report entry, result and failure to TracingAspect while BaseTracingAspect.ajc$if_0() is
 * true, and failures are rethrown unchanged.
 */
package com.seldevia.fc.client.acs.impl.internal.acs;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.IDfBocsConfig;
import com.seldevia.fc.client.acs.impl.AcsGlobalRegistryImpl;
import com.seldevia.fc.client.acs.internal.IDfBocsConfigInternal;
import com.seldevia.fc.client.acs.internal.acs.IAcsGlobalRegistryInternal;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.security.cert.X509Certificate;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AcsGlobalRegistryInternal implements IAcsGlobalRegistryInternal {
    /**
     * Prefix of the qualification. The escaped name and a closing quote are appended to it, so the
     * name always ends up inside one single-quoted literal.
     */
    private static final String QUERY = "dm_bocs_config where object_name='";
    private static final JoinPoint.StaticPart GET_PUBLIC_KEY_CERTIFICATE_JP;
    private static final JoinPoint.StaticPart CONSTRUCTOR_JP;

    static {
        try {
            // Class.forName throws a checked exception, which is why failures here go through
            // rethrow instead of a declared throws clause.
            Factory factory = new Factory("AcsGlobalRegistryInternal.java", Class.forName("com.seldevia.fc.client.acs.impl.internal.acs.AcsGlobalRegistryInternal"));
            GET_PUBLIC_KEY_CERTIFICATE_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPublicKeyCertificate", "com.seldevia.fc.client.acs.impl.internal.acs.AcsGlobalRegistryInternal", "java.lang.String:", "name:", "com.seldevia.fc.common.DfException:", "java.security.cert.X509Certificate"), 24);
            CONSTRUCTOR_JP = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.acs.impl.internal.acs.AcsGlobalRegistryInternal", "", "", ""), 20);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Holds no state; construction is only reported to the tracing aspect.
     */
    public AcsGlobalRegistryInternal() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(CONSTRUCTOR_JP, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(CONSTRUCTOR_JP, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(CONSTRUCTOR_JP, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Each missing piece yields null rather than an exception. A DfException from the query, or a
     * ClassCastException when the found object lacks the internal interface, reaches the caller
     * after the after-throwing advice has seen it.
     */
    public X509Certificate getPublicKeyCertificate(String name) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The raw name is the join point argument, so tracing records the caller's
                    // value before any quote doubling.
                    point = Factory.makeJP(GET_PUBLIC_KEY_CERTIFICATE_JP, this, this, name);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            X509Certificate x509certificate = null;
            if (name != null) {
                // The docbase name is only tested for null. A null value skips the query even if a
                // session is available.
                String docbaseName = AcsGlobalRegistryImpl.getInstance().getDocbaseName();
                if (docbaseName != null) {
                    IDfSession session = AcsGlobalRegistryImpl.getInstance().getSession();
                    // A null session also skips the query, leaving the result null.
                    if (session != null) {
                        // Single quotes are doubled so the name cannot break out of the DQL literal.
                        IDfBocsConfig config = (IDfBocsConfig)session.getObjectByQualification(QUERY + name.replace("'", "''") + "'");
                        // For example, the name a'b gives the qualification dm_bocs_config where
                        // object_name='a''b'. A null lookup result leaves the certificate null.
                        if (config != null) {
                            // The certificate getter lives on IDfBocsConfigInternal, so the found
                            // object must implement that interface as well as IDfBocsConfig;
                            // otherwise the cast fails into the catch below.
                            IDfBocsConfigInternal configInternal = (IDfBocsConfigInternal)config;
                            x509certificate = configInternal.getPublicKeyCertificate();
                        }
                    }
                }
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(GET_PUBLIC_KEY_CERTIFICATE_JP, this, this, name);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(x509certificate, point);
            }
            return x509certificate;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(GET_PUBLIC_KEY_CERTIFICATE_JP, this, this, name);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // The same throwable the after-throwing advice received is passed on, so callers still
            // see the DfException declared by the method.
            throw e;
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Same unchecked, erased cast as in AcsClientAcsImpl. The original throwable escapes and
        // the method never returns.
        throw (T) thrown;
    }
}
