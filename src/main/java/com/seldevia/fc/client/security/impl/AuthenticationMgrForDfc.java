/*
 * Supplies the private key, public certificate and identity for an AuthenticationMgr subclass by
 * reading a per-instance IdentityKeystore. The two public constructors first store their keystore
 * in the shared static field and then pass its identity to the parent constructor. The protected
 * String constructor hands its id straight to the parent and takes the keystore currently held in
 * that static field. The keystore-backed getters, the static Base64 helper and all constructors
 * report to TracingAspect when BaseTracingAspect.ajc$if_0() is true, using join-point descriptions
 * built once in the static initializer.
 */
package com.seldevia.fc.client.security.impl;

import com.seldevia.fc.client.security.internal.AuthenticationMgr;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Authentication manager whose key, certificate and identity all come from one IdentityKeystore.
 * Each instance keeps the keystore it was built with; the static field holds the one most
 * recently given to any constructor.
 */
public class AuthenticationMgrForDfc extends AuthenticationMgr
{

    /**
     * Assigned inside the super call's argument expression in both public constructors, the only
     * place code can run before the parent constructor. The protected String constructor reads it
     * instead of writing it, so its result depends on which public constructor ran last.
     */
    private static IdentityKeystore s_iks = null;
    /**
     * The keystore that every instance getter reads. It is fixed at construction, so later writes
     * to s_iks leave this instance unchanged.
     */
    private final IdentityKeystore m_iks;
    /**
     * Static join-point descriptions shared by all calls, one per traced constructor or method,
     * assigned only in the static initializer.
     */
    private static final JoinPoint.StaticPart tjpGetPrivateKey;
    private static final JoinPoint.StaticPart tjpGetPublicCertificate;
    private static final JoinPoint.StaticPart tjpGetDfcIdentity;
    private static final JoinPoint.StaticPart tjpToBase64;
    private static final JoinPoint.StaticPart tjpInitDefault;
    private static final JoinPoint.StaticPart tjpInitIdentityKeystore;
    private static final JoinPoint.StaticPart tjpInitId;

    public AuthenticationMgrForDfc()
        throws DfException
    {
        // The default keystore is created, stored in s_iks and asked for its identity, all before
        // the parent constructor runs. An exception from any of these steps escapes outside the
        // tracing try block, so afterThrowing never sees it and no instance is produced.
        super((s_iks = new DfcIdentityKeystore()).getIdentity());
        m_iks = s_iks;
        JoinPoint joinPoint = null;
        try
        {
            // The before hook runs only after the parent constructor and both field assignments
            // have finished, so a trace of this constructor's entry does not cover the super call.
            // The body between the hooks is empty.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(tjpInitDefault, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(tjpInitDefault, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(tjpInitDefault, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    public AuthenticationMgrForDfc(IdentityKeystore iks)
        throws DfException
    {
        // With a null iks, the getIdentity call throws NullPointerException after s_iks has
        // already been set to null. That exception is raised before the tracing try block, so it
        // is not reported to afterThrowing.
        super((s_iks = iks).getIdentity());
        m_iks = iks;
        // Local copy passed as the traced argument of the join point.
        IdentityKeystore keystore = iks;
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(tjpInitIdentityKeystore, this, this, keystore);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(tjpInitIdentityKeystore, this, this, keystore);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(tjpInitIdentityKeystore, this, this, keystore);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    protected AuthenticationMgrForDfc(String id)
        throws DfException
    {
        // Passes id to the parent unchanged and takes the keystore as s_iks holds it right now. A
        // public constructor must therefore have run earlier for m_iks to be non-null; if none
        // has, the keystore-backed getters throw NullPointerException.
        super(id);
        m_iks = s_iks;
        String idArg = id;
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(tjpInitId, this, this, idArg);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(tjpInitId, this, this, idArg);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(tjpInitId, this, this, idArg);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Reads the keystore this instance was built with, so a later instance built with a different
     * keystore does not change the key this instance signs with.
     */
    @Override
    protected PrivateKey getPrivateKey()
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(tjpGetPrivateKey, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Any exception from the keystore, DfException or unchecked, is reported to
            // afterThrowing when tracing is on and rethrown as the same object.
            PrivateKey privateKey = m_iks.getPrivateKey();
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(tjpGetPrivateKey, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(privateKey, joinPoint);
            }
            return privateKey;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(tjpGetPrivateKey, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    @Override
    public Certificate getPublicCertificate()
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(tjpGetPublicCertificate, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Returned under the wider Certificate type that the overridden method declares; the
            // afterReturning trace still receives the X509Certificate object itself.
            X509Certificate certificate = m_iks.getCertificate();
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(tjpGetPublicCertificate, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(certificate, joinPoint);
            }
            return certificate;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(tjpGetPublicCertificate, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * May differ from the id this instance passed to its parent when the String constructor was
     * used.
     */
    protected String getDfcIdentity()
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(tjpGetDfcIdentity, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Example: an instance built with id "x" while s_iks holds a keystore whose identity
            // is "y" gave the parent "x", yet this method returns "y".
            String identity = m_iks.getIdentity();
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(tjpGetDfcIdentity, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(identity, joinPoint);
            }
            return identity;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(tjpGetDfcIdentity, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Package-visible static wrapper around AuthenticationMgr.encodeBase64 that adds tracing and
     * nothing more. The stream's contents, the encoding and the failure behavior all come from
     * that method.
     */
    static ByteArrayOutputStream toBase64(ByteArrayInputStream in)
        throws DfException
    {
        ByteArrayInputStream input = in;
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // A static method has no instance, so the join point carries null for both this
                // and target and holds only the input stream as its argument.
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(tjpToBase64, null, null, input);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            ByteArrayOutputStream encoded = AuthenticationMgr.encodeBase64(in);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(tjpToBase64, null, null, input);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(encoded, joinPoint);
            }
            return encoded;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(tjpToBase64, null, null, input);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    static 
    {
        try
        {
            // Class.forName can throw a checked exception, hence the try block around building
            // every join-point description.
            Factory factory = new Factory("AuthenticationMgrForDfc.java", Class.forName("com.seldevia.fc.client.security.impl.AuthenticationMgrForDfc"));
            tjpGetPrivateKey = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getPrivateKey", "com.seldevia.fc.client.security.impl.AuthenticationMgrForDfc", "", "", "com.seldevia.fc.common.DfException:", "java.security.PrivateKey"), 46);
            tjpGetPublicCertificate = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPublicCertificate", "com.seldevia.fc.client.security.impl.AuthenticationMgrForDfc", "", "", "com.seldevia.fc.common.DfException:", "java.security.cert.Certificate"), 52);
            tjpGetDfcIdentity = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getDfcIdentity", "com.seldevia.fc.client.security.impl.AuthenticationMgrForDfc", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 58);
            tjpToBase64 = factory.makeSJP("method-execution", factory.makeMethodSig("8", "toBase64", "com.seldevia.fc.client.security.impl.AuthenticationMgrForDfc", "java.io.ByteArrayInputStream:", "in:", "com.seldevia.fc.common.DfException:", "java.io.ByteArrayOutputStream"), 65);
            tjpInitDefault = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.security.impl.AuthenticationMgrForDfc", "", "", "com.seldevia.fc.common.DfException:"), 35);
            tjpInitIdentityKeystore = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.security.impl.AuthenticationMgrForDfc", "com.seldevia.fc.client.security.impl.IdentityKeystore:", "iks:", "com.seldevia.fc.common.DfException:"), 35);
            tjpInitId = factory.makeSJP("initialization", factory.makeConstructorSig("4", "com.seldevia.fc.client.security.impl.AuthenticationMgrForDfc", "java.lang.String:", "id:", "com.seldevia.fc.common.DfException:"), 41);
        }
        catch(Throwable throwable)
        {
            // The catch path leaves the final static fields unassigned; writing throw before the
            // call marks this path as never completing, which satisfies definite assignment. The
            // original throwable escapes class initialization and reaches callers inside
            // ExceptionInInitializerError unless it is itself an Error.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
        throws T
    {
        // The unchecked, erased cast does nothing at run time, so the same throwable propagates
        // whether it is checked or not; the declared return value is never produced.
        throw (T)thrown;
    }
}
