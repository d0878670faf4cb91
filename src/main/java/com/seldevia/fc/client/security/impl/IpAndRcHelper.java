/*
 * Looks up and creates the repository records that tie a client's public identity to a public key
 * certificate, a client registration and client rights, using DQL queries and typed objects on a
 * session. Before use, callers can check support with the two init flag methods, which test
 * whether the needed object types exist on the global registry or local docbase session.
 * createNewCertificateObjectIfNeeded finds a certificate by way of the identity's registration, or
 * failing that its rights, and otherwise creates and saves a new one. It returns the key
 * identifier that fillAndSaveClientRegistration and fillAndSaveClientRights then store, together
 * with an ACL filled by the matching fillAndSaveACL method. Every method brackets its body with
 * the same tracing hooks, keyed by a static join point description built once in the static
 * initializer.
 */
package com.seldevia.fc.client.security.impl;

import com.seldevia.fc.client.DfNameNotFoundException;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfACL;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.privilege.internal.IClientRegistration;
import com.seldevia.fc.client.privilege.internal.IClientRights;
import com.seldevia.fc.client.privilege.internal.IPublicKeyCertificate;
import com.seldevia.fc.client.security.internal.IPublicIdentity;
import com.seldevia.fc.common.DfCriticalException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Stateless holder of package-private static helpers; the only shared state is the set of final
 * join point descriptions, written once at class load and then only read by the tracing hooks.
 */
class IpAndRcHelper {
  /**
   * One static join point description per traced method; each method passes its own field to
   * Factory.makeJP, so the three overloads of getCertificate that take an object and the one
   * taking a String each need a separate field.
   */
  private static final JoinPoint.StaticPart getDocbaseVerJp;
  private static final JoinPoint.StaticPart initIsPrivilegeRegistrationSupportedFlagJp;
  private static final JoinPoint.StaticPart initIsPrivilegeRightsSupportedFlagJp;
  private static final JoinPoint.StaticPart typeExistsJp;
  private static final JoinPoint.StaticPart fillAndSavePersistentCertificateJp;
  private static final JoinPoint.StaticPart fillAndSaveClientRegistrationJp;
  private static final JoinPoint.StaticPart fillAndSaveClientRightsJp;
  private static final JoinPoint.StaticPart fillAndSaveACLForPublicKeyCertificateJp;
  private static final JoinPoint.StaticPart fillAndSaveACLForClientRightsJp;
  private static final JoinPoint.StaticPart fillAndSaveACLForClientRegistrationJp;
  private static final JoinPoint.StaticPart isCertificateJp;
  private static final JoinPoint.StaticPart getCertificateRegistrationJp;
  private static final JoinPoint.StaticPart getCertificateRightsJp;
  private static final JoinPoint.StaticPart getCertificateIdentityJp;
  private static final JoinPoint.StaticPart getCertificateKeyIdentifierJp;
  private static final JoinPoint.StaticPart createNewCertificateObjectIfNeededJp;
  private static final JoinPoint.StaticPart getRightsJp;
  private static final JoinPoint.StaticPart getRegistrationJp;
  private static final JoinPoint.StaticPart buildRegistrationOrRightsObjectNameJp;

  static {
    try {
      // The Factory is tied to this class by name; if Class.forName failed, the catch below would
      // stop class loading, and no helper here could then be used.
      Factory factory = new Factory("IpAndRcHelper.java", Class.forName("com.seldevia.fc.client.security.impl.IpAndRcHelper"));
      // Each description records the method kind, modifier code, name, declaring class, parameter
      // types and names, declared exceptions and return type as colon-separated strings; these
      // must match the real signature for traces to name the right method.
      getDocbaseVerJp = factory.makeSJP("method-execution", factory.makeMethodSig("8", "getDocbaseVer", "com.seldevia.fc.client.security.impl.IpAndRcHelper", "com.seldevia.fc.client.IDfSession:", "session:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 35);
      initIsPrivilegeRegistrationSupportedFlagJp = factory.makeSJP("method-execution", factory.makeMethodSig("8", "initIsPrivilegeRegistrationSupportedFlag", "com.seldevia.fc.client.security.impl.IpAndRcHelper", "com.seldevia.fc.client.IDfSession:", "grSession:", "com.seldevia.fc.common.DfException:", "boolean"), 45);
      isCertificateJp = factory.makeSJP("method-execution", factory.makeMethodSig("8", "isCertificate", "com.seldevia.fc.client.security.impl.IpAndRcHelper", "com.seldevia.fc.client.privilege.internal.IClientRegistration:com.seldevia.fc.client.IDfSession:", "reg:session:", "com.seldevia.fc.common.DfException:", "boolean"), 221);
      getCertificateRegistrationJp = factory.makeSJP("method-execution", factory.makeMethodSig("8", "getCertificate", "com.seldevia.fc.client.security.impl.IpAndRcHelper", "com.seldevia.fc.client.privilege.internal.IClientRegistration:com.seldevia.fc.client.IDfSession:", "reg:session:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.privilege.internal.IPublicKeyCertificate"), 234);
      getCertificateRightsJp = factory.makeSJP("method-execution", factory.makeMethodSig("8", "getCertificate", "com.seldevia.fc.client.security.impl.IpAndRcHelper", "com.seldevia.fc.client.privilege.internal.IClientRights:com.seldevia.fc.client.IDfSession:", "rights:session:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.privilege.internal.IPublicKeyCertificate"), 241);
      getCertificateIdentityJp = factory.makeSJP("method-execution", factory.makeMethodSig("8", "getCertificate", "com.seldevia.fc.client.security.impl.IpAndRcHelper", "com.seldevia.fc.client.security.internal.IPublicIdentity:com.seldevia.fc.client.IDfSession:", "pi:session:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.privilege.internal.IPublicKeyCertificate"), 250);
      getCertificateKeyIdentifierJp = factory.makeSJP("method-execution", factory.makeMethodSig("8", "getCertificate", "com.seldevia.fc.client.security.impl.IpAndRcHelper", "java.lang.String:com.seldevia.fc.client.IDfSession:", "publicKeyIdentifier:session:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.privilege.internal.IPublicKeyCertificate"), 273);
      createNewCertificateObjectIfNeededJp = factory.makeSJP("method-execution", factory.makeMethodSig("8", "createNewCertificateObjectIfNeeded", "com.seldevia.fc.client.security.impl.IpAndRcHelper", "com.seldevia.fc.client.security.internal.IPublicIdentity:com.seldevia.fc.client.IDfSession:", "publicIdentity:session:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 360);
      getRightsJp = factory.makeSJP("method-execution", factory.makeMethodSig("8", "getRights", "com.seldevia.fc.client.security.impl.IpAndRcHelper", "com.seldevia.fc.client.security.internal.IPublicIdentity:com.seldevia.fc.client.IDfSession:", "iks:session:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.privilege.internal.IClientRights"), 388);
      getRegistrationJp = factory.makeSJP("method-execution", factory.makeMethodSig("8", "getRegistration", "com.seldevia.fc.client.security.impl.IpAndRcHelper", "com.seldevia.fc.client.security.internal.IPublicIdentity:com.seldevia.fc.client.IDfSession:", "iks:grSession:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.privilege.internal.IClientRegistration"), 436);
      buildRegistrationOrRightsObjectNameJp = factory.makeSJP("method-execution", factory.makeMethodSig("8", "buildRegistrationOrRightsObjectName", "com.seldevia.fc.client.security.impl.IpAndRcHelper", "com.seldevia.fc.client.security.internal.IPublicIdentity:", "iks:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 479);
      initIsPrivilegeRightsSupportedFlagJp = factory.makeSJP("method-execution", factory.makeMethodSig("8", "initIsPrivilegeRightsSupportedFlag", "com.seldevia.fc.client.security.impl.IpAndRcHelper", "com.seldevia.fc.client.IDfSession:", "docbaseSession:", "com.seldevia.fc.common.DfException:", "boolean"), 61);
      typeExistsJp = factory.makeSJP("method-execution", factory.makeMethodSig("8", "typeExists", "com.seldevia.fc.client.security.impl.IpAndRcHelper", "java.lang.String:com.seldevia.fc.client.impl.session.ISession:", "typeName:session:", "com.seldevia.fc.common.DfException:", "boolean"), 79);
      fillAndSavePersistentCertificateJp = factory.makeSJP("method-execution", factory.makeMethodSig("8", "fillAndSavePersistentCertificate", "com.seldevia.fc.client.security.impl.IpAndRcHelper", "com.seldevia.fc.client.privilege.internal.IPublicKeyCertificate:com.seldevia.fc.client.security.internal.IPublicIdentity:com.seldevia.fc.client.IDfSession:", "dbCert:iks:s:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 99);
      fillAndSaveClientRegistrationJp = factory.makeSJP("method-execution", factory.makeMethodSig("8", "fillAndSaveClientRegistration", "com.seldevia.fc.client.security.impl.IpAndRcHelper", "com.seldevia.fc.client.privilege.internal.IClientRegistration:com.seldevia.fc.client.security.internal.IPublicIdentity:java.lang.String:com.seldevia.fc.client.IDfACL:", "reg:iks:pkIdentifier:acl:", "com.seldevia.fc.common.DfException:", "void"), 133);
      fillAndSaveClientRightsJp = factory.makeSJP("method-execution", factory.makeMethodSig("8", "fillAndSaveClientRights", "com.seldevia.fc.client.security.impl.IpAndRcHelper", "com.seldevia.fc.client.privilege.internal.IClientRights:com.seldevia.fc.client.security.internal.IPublicIdentity:java.lang.String:com.seldevia.fc.client.IDfACL:boolean:boolean:", "rights:iks:pkIdentifier:acl:allowAllRoles:allowAllModules:", "com.seldevia.fc.common.DfException:", "void"), 162);
      fillAndSaveACLForPublicKeyCertificateJp = factory.makeSJP("method-execution", factory.makeMethodSig("8", "fillAndSaveACLForPublicKeyCertificate", "com.seldevia.fc.client.security.impl.IpAndRcHelper", "com.seldevia.fc.client.IDfACL:", "acl:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfACL"), 185);
      fillAndSaveACLForClientRightsJp = factory.makeSJP("method-execution", factory.makeMethodSig("8", "fillAndSaveACLForClientRights", "com.seldevia.fc.client.security.impl.IpAndRcHelper", "com.seldevia.fc.client.IDfACL:", "acl:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfACL"), 197);
      fillAndSaveACLForClientRegistrationJp = factory.makeSJP("method-execution", factory.makeMethodSig("8", "fillAndSaveACLForClientRegistration", "com.seldevia.fc.client.security.impl.IpAndRcHelper", "com.seldevia.fc.client.IDfACL:", "acl:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfACL"), 208);
    } catch (Throwable throwable) {
      // rethrow never returns, but writing it as a throw statement lets every final field count as
      // definitely assigned, and rethrow passes any Throwable on unchanged without needing a
      // checked exception declaration on the initializer.
      throw rethrow(throwable);
    }
  }

  /**
   * Returns the server version text of the session's repository with surrounding whitespace
   * trimmed; other helpers use it only in log messages and in the unsupported-type error.
   */
  static String getDocbaseVer(IDfSession session) throws DfException {
    JoinPoint point = null;
    try {
      // The tracing before hook runs only when BaseTracingAspect.ajc$if_0() is true; when it is
      // false, no join point object is built and the method does nothing beyond its own work.
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        // The join point is built lazily at most once per call and reused by whichever of the
        // before, after-returning or after-throwing hooks runs first, so all hooks of one call see
        // the same object.
        if (point == null) {
          point = Factory.makeJP(getDocbaseVerJp, null, null, session);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // These asserts only run when the JVM has assertions enabled; otherwise a null session fails
      // at the next line with a NullPointerException, which the catch block traces and rethrows.
      assert null != session;
      // If getServerVersion returned null, trim would throw NullPointerException here; the trimmed
      // value is what the assert below checks for being non-empty.
      final String strVer = session.getServerVersion().trim();
      assert null != strVer && 0 < strVer.length();
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(getDocbaseVerJp, null, null, session);
        }
        // The after-returning hook receives the actual return value, so traces show the version
        // string.
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(strVer, point);
      }
      return strVer;
    } catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(getDocbaseVerJp, null, null, session);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
      }
      // The caught Throwable is rethrown as is; because the parameter is effectively final and the
      // try block throws only DfException or unchecked exceptions, this compiles under the
      // narrower throws clause.
      throw throwable;
    }
  }

  /**
   * Reports whether the given session's repository has both the client registration type and the
   * certificate type; both are required, and the && stops after the first missing type, so the
   * second lookup is skipped then.
   */
  static boolean initIsPrivilegeRegistrationSupportedFlag(IDfSession grSession) throws DfException {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(initIsPrivilegeRegistrationSupportedFlagJp, null, null, grSession);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      assert null != grSession;
      // The cast requires the session to implement ISession, since typeExists needs its
      // getLiteType; any other IDfSession implementation makes this throw ClassCastException.
      final ISession is = (ISession) grSession;
      final boolean supported;
      if (typeExists("dm_client_registration", is) && typeExists("dm_public_key_certificate", is)) {
        // The log arguments are evaluated even when debug logging is off, so this costs an extra
        // getDocbaseVer call, with its own tracing, on every supported session.
        DfLogger.debug(IpAndRcHelper.class, "global registry server {0} version {1} supported", new Object[]{grSession.getDocbaseName(), getDocbaseVer(grSession)}, null);
        supported = true;
      } else {
        supported = false;
      }
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        // The boolean is boxed only because the tracing hook takes an Object result.
        Object result = Conversions.booleanObject(supported);
        if (point == null) {
          point = Factory.makeJP(initIsPrivilegeRegistrationSupportedFlagJp, null, null, grSession);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }
      return supported;
    } catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(initIsPrivilegeRegistrationSupportedFlagJp, null, null, grSession);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
      }
      throw throwable;
    }
  }

  /**
   * Same check as the registration flag but for the client rights type on a local docbase session;
   * both the rights type and the certificate type must exist for true.
   */
  static boolean initIsPrivilegeRightsSupportedFlag(IDfSession docbaseSession) throws DfException {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(initIsPrivilegeRightsSupportedFlagJp, null, null, docbaseSession);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      assert null != docbaseSession;
      final ISession is = (ISession) docbaseSession;
      final boolean supported;
      // Only the rights type is checked here, not the registration type, so a docbase can be
      // rights-capable without supporting registrations.
      if (typeExists("dm_client_rights", is) && typeExists("dm_public_key_certificate", is)) {
        DfLogger.debug(IpAndRcHelper.class, "local docbase server {0} version {1} supported", new Object[]{docbaseSession.getDocbaseName(), getDocbaseVer(docbaseSession)}, null);
        supported = true;
      } else {
        supported = false;
      }
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        Object result = Conversions.booleanObject(supported);
        if (point == null) {
          point = Factory.makeJP(initIsPrivilegeRightsSupportedFlagJp, null, null, docbaseSession);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }
      return supported;
    } catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(initIsPrivilegeRightsSupportedFlagJp, null, null, docbaseSession);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
      }
      throw throwable;
    }
  }

  /**
   * Decides existence by whether getLiteType throws DfNameNotFoundException; the returned type
   * object is discarded. Any other DfException from the lookup is not treated as absent and
   * propagates to the caller.
   */
  static boolean typeExists(String typeName, ISession session) throws DfException {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(typeExistsJp, null, null, typeName, session);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      boolean exists;
      try {
        session.getLiteType(typeName);
        exists = true;
      } catch (DfNameNotFoundException ignored) {
        exists = false;
      }
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        Object result = Conversions.booleanObject(exists);
        if (point == null) {
          point = Factory.makeJP(typeExistsJp, null, null, typeName, session);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }
      return exists;
    } catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(typeExistsJp, null, null, typeName, session);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
      }
      throw throwable;
    }
  }

  /**
   * Fills a new, unsaved certificate object from the identity, saves it, and returns the key
   * identifier that registration and rights records later reference. The session must be the one
   * that owns dbCert, since the object is fetched back through it.
   */
  static String fillAndSavePersistentCertificate(
      IPublicKeyCertificate dbCert, IPublicIdentity iks, IDfSession session) throws DfException {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(fillAndSavePersistentCertificateJp, null, null, new Object[]{dbCert, iks, session});
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      assert null != session;
      assert null != iks;
      assert null != dbCert;
      // The certificate and the object name are copied from the identity, so the stored object
      // name equals the identity's alias.
      dbCert.setCertificate(iks.getCertificate());
      dbCert.setObjectName(iks.getAlias());
      // The caller is expected to pass an object whose key type is already the DFC key type; this
      // is only checked with assertions enabled.
      assert dbCert.getKeyType() == IPublicKeyCertificate.KEY_TYPE_DFC.intValue();
      // The id is captured before save so the saved object can be fetched back through the session
      // afterwards.
      IDfId certID = dbCert.getObjectId();
      dbCert.save();
      // The key identifier is read from this freshly fetched copy rather than from dbCert, and all
      // later changes go to this copy.
      final IPublicKeyCertificate finalDbCert = (IPublicKeyCertificate) session.getObject(certID);
      String keyIdentifier = finalDbCert.getKeyIdentifier();
      DfLogger.info(IpAndRcHelper.class, "filling in {0} a new record with this persistent certificate:\n{1}", new Object[]{session.getDocbaseName(), finalDbCert.getCertificateValue()}, null);
      // Fallback when the stored record has no key identifier: the object id's string form becomes
      // the identifier, is written back and the object is saved a second time; a non-empty
      // identifier causes no second save.
      if (null == keyIdentifier || 0 == keyIdentifier.length()) {
        keyIdentifier = certID.toString();
        finalDbCert.setKeyIdentifier(keyIdentifier);
        DfLogger.warn(IpAndRcHelper.class, "DFC_SECURITY_PUBLICKEY_REFERENCE", new Object[]{finalDbCert.getKeyIdentifier()}, null);
        finalDbCert.save();
      }

      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(fillAndSavePersistentCertificateJp, null, null, new Object[]{dbCert, iks, session});
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(keyIdentifier, point);
      }
      // The returned identifier is the value later passed as pkIdent to the fill methods for
      // registration and rights.
      return keyIdentifier;
    } catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(fillAndSavePersistentCertificateJp, null, null, new Object[]{dbCert, iks, session});
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
      }
      throw throwable;
    }
  }

  /**
   * Fills every field of a new registration record from the identity and saves it once at the end;
   * pkIdent must be a non-empty key identifier, such as the one returned by
   * createNewCertificateObjectIfNeeded.
   */
  static void fillAndSaveClientRegistration(
      IClientRegistration reg, IPublicIdentity iks, String pkIdent, IDfACL acl) throws DfException {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(fillAndSaveClientRegistrationJp, null, null, new Object[]{reg, iks, pkIdent, acl});
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      assert null != reg;
      assert null != iks;
      assert null != acl;
      DfLogger.info(IpAndRcHelper.class, "filling a new registration record for {0}", new Object[]{iks.getIdentity()}, null);
      assert null != pkIdent && 0 < pkIdent.length();
      // The object name combines alias, host name and the last six characters of the identity, so
      // an identity shorter than six characters makes this call throw.
      reg.setObjectName(buildRegistrationOrRightsObjectName(iks));
      reg.setClientId(iks.getIdentity());
      // The same host name helper feeds both the host name field and the object name, so the two
      // stay consistent within one record.
      final String hostName = DfUtil.getMyHostNameForPrivilegedDfc();
      reg.setHostName(hostName);
      reg.setPublicKeyIdentifier(pkIdent);
      reg.setACL(acl);
      // A single save after all setters means a failing setter leaves nothing saved by this
      // method.
      reg.save();
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(fillAndSaveClientRegistrationJp, null, null, new Object[]{reg, iks, pkIdent, acl});
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
      }
    } catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(fillAndSaveClientRegistrationJp, null, null, new Object[]{reg, iks, pkIdent, acl});
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
      }
      throw throwable;
    }
  }

  /**
   * Same as the registration fill, plus the two allow-all flags, which are copied straight onto
   * the rights record before its single save.
   */
  static void fillAndSaveClientRights(IClientRights rights, IPublicIdentity iks, String pkIdent, IDfACL acl, boolean allowAllRoles, boolean allowAllModules) throws DfException {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(fillAndSaveClientRightsJp, null, null, new Object[]{rights, iks, pkIdent, acl, Conversions.booleanObject(allowAllRoles), Conversions.booleanObject(allowAllModules)});
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      assert null != rights;
      assert null != iks;
      assert null != acl;
      assert null != pkIdent && 0 < pkIdent.length();
      DfLogger.info(IpAndRcHelper.class, "filling a new rights record for {0}", new Object[]{iks.getIdentity()}, null);
      rights.setObjectName(buildRegistrationOrRightsObjectName(iks));
      rights.setClientId(iks.getIdentity());
      final String hostName = DfUtil.getMyHostNameForPrivilegedDfc();
      rights.setHostName(hostName);
      rights.setPublicKeyIdentifier(pkIdent);
      rights.setACL(acl);
      rights.setAllowAllRoles(allowAllRoles);
      rights.setAllowAllPrivModules(allowAllModules);
      rights.save();
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(fillAndSaveClientRightsJp, null, null, new Object[]{rights, iks, pkIdent, acl, Conversions.booleanObject(allowAllRoles), Conversions.booleanObject(allowAllModules)});
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
      }
    } catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(fillAndSaveClientRightsJp, null, null, new Object[]{rights, iks, pkIdent, acl, Conversions.booleanObject(allowAllRoles), Conversions.booleanObject(allowAllModules)});
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
      }
      throw throwable;
    }
  }

  /**
   * Grants dm_owner and dm_sysadmin level 7 and dm_bof_registry level 3 on the given ACL, saves
   * it, and returns the same object so it can be passed straight to a record's setACL.
   */
  static IDfACL fillAndSaveACLForPublicKeyCertificate(IDfACL acl) throws DfException {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(fillAndSaveACLForPublicKeyCertificateJp, null, null, acl);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      assert null != acl;
      acl.grant("dm_owner", 7, null);
      acl.grant("dm_sysadmin", 7, null);
      acl.grant("dm_bof_registry", 3, null);
      acl.save();
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(fillAndSaveACLForPublicKeyCertificateJp, null, null, acl);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(acl, point);
      }
      return acl;
    } catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(fillAndSaveACLForPublicKeyCertificateJp, null, null, acl);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
      }
      throw throwable;
    }

  }

  /**
   * Grants only dm_owner and dm_sysadmin level 7; unlike the certificate and registration ACLs, no
   * third group is added here.
   */
  static IDfACL fillAndSaveACLForClientRights(IDfACL acl) throws DfException {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(fillAndSaveACLForClientRightsJp, null, null, acl);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      assert null != acl;
      acl.grant("dm_owner", 7, null);
      acl.grant("dm_sysadmin", 7, null);
      acl.save();
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(fillAndSaveACLForClientRightsJp, null, null, acl);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(acl, point);
      }
      return acl;
    } catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(fillAndSaveACLForClientRightsJp, null, null, acl);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
      }
      throw throwable;
    }

  }

  /**
   * Grants dm_owner and dm_sysadmin level 7 and dm_world level 2, then saves; this is the only one
   * of the three ACL helpers that grants anything to dm_world.
   */
  static IDfACL fillAndSaveACLForClientRegistration(IDfACL acl) throws DfException {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(fillAndSaveACLForClientRegistrationJp, null, null, acl);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      assert null != acl;
      acl.grant("dm_owner", 7, null);
      acl.grant("dm_sysadmin", 7, null);
      acl.grant("dm_world", 2, null);
      acl.save();
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(fillAndSaveACLForClientRegistrationJp, null, null, acl);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(acl, point);
      }
      return acl;
    } catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(fillAndSaveACLForClientRegistrationJp, null, null, acl);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
      }
      throw throwable;
    }

  }

  /**
   * True when the registration's key identifier resolves to a certificate in the session's
   * repository; a null registration gives false without any query. Errors from the lookup, such as
   * duplicates, propagate instead of giving false.
   */
  static boolean isCertificate(IClientRegistration reg, IDfSession session) throws DfException {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(isCertificateJp, null, null, reg, session);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // Start and end timestamps are logged around the lookup so the time the query took can be
      // read from the logs.
      DfLogger.debug(IpAndRcHelper.class, "start isCertificate at {0}", new Object[]{new Date()}, null);
      boolean result = null != getCertificate(reg, session);
      DfLogger.info(IpAndRcHelper.class, "isCertificate at {0} ->> result: {1}", new Object[]{new Date(), result ? "found" : "not found"}, null);
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        Object returned = Conversions.booleanObject(result);
        if (point == null) {
          point = Factory.makeJP(isCertificateJp, null, null, reg, session);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
      }
      return result;
    } catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(isCertificateJp, null, null, reg, session);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
      }
      throw throwable;
    }

  }

  /**
   * Delegates to the String overload with the registration's key identifier; a null registration
   * short-circuits to null without touching the session.
   */
  static IPublicKeyCertificate getCertificate(IClientRegistration reg, IDfSession session) throws DfException {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(getCertificateRegistrationJp, null, null, reg, session);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }

      final IPublicKeyCertificate cert = null == reg ? null : getCertificate(reg.getPublicKeyIdentifier(), session);
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(getCertificateRegistrationJp, null, null, reg, session);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(cert, point);
      }
      return cert;
    } catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(getCertificateRegistrationJp, null, null, reg, session);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
      }
      throw throwable;
    }

  }

  /**
   * Same delegation as the registration overload but reading the key identifier from a rights
   * record; null rights give null.
   */
  static IPublicKeyCertificate getCertificate(IClientRights rights, IDfSession session) throws DfException {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(getCertificateRightsJp, null, null, rights, session);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }

      final IPublicKeyCertificate cert = null == rights ? null : getCertificate(rights.getPublicKeyIdentifier(), session);
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(getCertificateRightsJp, null, null, rights, session);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(cert, point);
      }
      return cert;
    } catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(getCertificateRightsJp, null, null, rights, session);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
      }
      throw throwable;
    }

  }

  /**
   * Resolves an identity's certificate by looking for its registration first and its rights only
   * when there is no registration. If a registration exists but its certificate is missing, the
   * result is null and rights are not consulted; both lookups use the same session.
   */
  static IPublicKeyCertificate getCertificate(IPublicIdentity pi, IDfSession session) throws DfException {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(getCertificateIdentityJp, null, null, pi, session);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      final IClientRegistration reg = getRegistration(pi, session);
      final IPublicKeyCertificate cert;
      if (null != reg) {
        cert = getCertificate(reg, session);
      } else {
        final IClientRights rights = getRights(pi, session);
        cert = null != rights ? getCertificate(rights, session) : null;
      }
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(getCertificateIdentityJp, null, null, pi, session);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(cert, point);
      }
      return cert;
    } catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(getCertificateIdentityJp, null, null, pi, session);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
      }
      throw throwable;
    }
  }

  /**
   * Finds the certificate whose key identifier equals the given value. Null or empty identifiers
   * and a null session give null; a repository without the certificate type raises
   * DFC_SECURITY_GR_UNSUPPORTED with its version; more than one match raises
   * DFC_SECURITY_CERTIFICATE_DUPLICATE.
   */
  static IPublicKeyCertificate getCertificate(String publicKeyIdentifier, IDfSession session) throws DfException {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(getCertificateKeyIdentifierJp, null, null, publicKeyIdentifier, session);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      final IPublicKeyCertificate cert;
      if (null != publicKeyIdentifier && 0 != publicKeyIdentifier.length()) {
        if (null == session) {
          // A null session is logged and answered with null rather than thrown, so callers cannot
          // tell it apart from "not found" by the return value alone.
          DfLogger.warn(IpAndRcHelper.class, "DFC_SECURITY_ILLEGAL_STATE", new Object[]{"null session"}, null);
          cert = null;
        } else {
          boolean isSupported = false;

          // The type check is repeated inline instead of calling typeExists, so an absent type
          // turns into the unsupported exception below rather than a false result.
          try {
            ((ISession) session).getLiteType("dm_public_key_certificate");
            isSupported = true;
          } catch (DfNameNotFoundException ignored) {
            // the docbase has no certificate type
          }

          if (!isSupported) {
            throw new DfException("DFC_SECURITY_GR_UNSUPPORTED", new Object[]{getDocbaseVer(session), "docbase"}, null);
          }
          int count = 0;
          String dfId = null;
          final DfQuery query = new DfQuery();
          // The identifier is placed inside a quoted DQL literal, so it must go through escapeDql
          // first.
          String dqls = "select r_object_id from dm_public_key_certificate where key_identifier ='" + escapeDql(publicKeyIdentifier) + "'";

          DfLogger.debug(IpAndRcHelper.class, "checking dm_public_key_certificate with {0}", new Object[]{session.getDocbaseName()}, null);
          DfLogger.debug(IpAndRcHelper.class, "getCertificate: {0}", new Object[]{dqls}, null);
          query.setDQL(dqls);
          IDfCollection col = query.execute(session, 0);
          if (col != null) {
            // Every row is read so that duplicates can be counted; dfId keeps the id from the last
            // row. For example, two matching rows give count 2 and the duplicate exception, while
            // one row gives count 1 and that row's id.
            while (col.next()) {
              dfId = col.getString("r_object_id");
              ++count;
            }

            // The collection is closed before any object is fetched, so the fetch below does not
            // run while the query result is still open.
            col.close();
            final IPublicKeyCertificate ret;
            // A row with an empty r_object_id is treated like no row and yields null, which is
            // only checked when at least one row came back.
            if (0 != count && null != dfId && 0 != dfId.length()) {
              if (1 != count) {
                throw new DfException("DFC_SECURITY_CERTIFICATE_DUPLICATE", new Object[]{session.getDocbaseName(), publicKeyIdentifier});
              }

              ret = (IPublicKeyCertificate) session.getObject(new DfId(dfId));
            } else {
              ret = null;
            }

            DfLogger.debug(IpAndRcHelper.class, "certificate {0} found for {1}", new Object[]{null == ret ? "is not" : "is (oid: " + dfId + ")", publicKeyIdentifier}, null);
            cert = ret;
          } else {
            // A null collection is reported as a query status warning and treated as not found.
            DfLogger.warn(IpAndRcHelper.class, "DFC_SECURITY_QUERY_STATUS", new Object[]{"certificate", session.getDocbaseName(), publicKeyIdentifier}, null);
            cert = null;
          }
        }
      } else {
        cert = null;
      }
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(getCertificateKeyIdentifierJp, null, null, publicKeyIdentifier, session);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(cert, point);
      }
      return cert;
    } catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(getCertificateKeyIdentifierJp, null, null, publicKeyIdentifier, session);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
      }
      throw throwable;
    }
  }

  /**
   * Returns the key identifier for the identity's certificate, creating and saving a new
   * certificate object only when none is found through its registration or rights. An existing
   * certificate whose content differs from the identity's raises DfCriticalException instead of
   * being replaced.
   */
  static String createNewCertificateObjectIfNeeded(
      IPublicIdentity publicIdentity, IDfSession session) throws DfException {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(createNewCertificateObjectIfNeededJp, null, null, publicIdentity, session);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      String pkIdentifier = null;
      IPublicKeyCertificate cert = getCertificate(publicIdentity, session);
      if (null == cert) {
        DfLogger.debug(IpAndRcHelper.class,
            "certificate not found in {0} for {1}",
            new Object[]{session.getDocbaseName(), publicIdentity.getIdentity()}, null);
        // The new object starts empty; fillAndSavePersistentCertificate fills, saves and re-reads
        // it, and supplies the identifier this method returns.
        cert = (IPublicKeyCertificate) session.newObject("dm_public_key_certificate");
        pkIdentifier = fillAndSavePersistentCertificate(cert, publicIdentity, session);
      } else {
        DfLogger.debug(IpAndRcHelper.class,
            "certificate found in {0} for {1}",
            new Object[]{session.getDocbaseName(), publicIdentity.getIdentity()}, null);
        // The stored certificate must equal the identity's current certificate exactly; a mismatch
        // stops with DFC_SECURITY_CERTIFICATE_MISMATCH naming the docbase and identity.
        if (!publicIdentity.getCertificate().equals(cert.getCertificate()))
          throw new DfCriticalException("DFC_SECURITY_CERTIFICATE_MISMATCH",
              new Object[]{session.getDocbaseName(), publicIdentity.getIdentity()});
        // For an existing certificate the stored key identifier is returned as is, with no
        // fallback to the object id.
        pkIdentifier = cert.getKeyIdentifier();
      }
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(createNewCertificateObjectIfNeededJp, null, null, publicIdentity, session);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(pkIdentifier, point);
      }
      return pkIdentifier;
    } catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(createNewCertificateObjectIfNeededJp, null, null, publicIdentity, session);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
      }
      throw throwable;
    }
  }

  /**
   * Finds the single rights record whose client id equals the identity; none gives null and more
   * than one raises DFC_SECURITY_DOCBASE_RIGHTS_DUPLICATE. A found record is returned even when
   * its certificate cannot be resolved, in which case only a warning is logged.
   */
  static IClientRights getRights(IPublicIdentity iks, IDfSession session) throws DfException {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(getRightsJp, null, null, iks, session);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      assert null != session;
      assert null != iks;
      int count = 0;
      String dfId = null;
      final DfQuery query = new DfQuery();
      // The identity is quoted into the DQL literal, so it must be escaped the same way as in the
      // other lookups.
      String dqls = "select r_object_id from dm_client_rights where client_id='" + escapeDql(iks.getIdentity()) + "'";

      DfLogger.debug(IpAndRcHelper.class, "checking dm_client_rights with docbase {0}", new Object[]{session.getDocbaseName()}, null);
      DfLogger.debug(IpAndRcHelper.class, "getRights: {0}", new Object[]{dqls}, null);
      query.setDQL(dqls);
      IDfCollection col = query.execute(session, 0);
      final IClientRights rights;
      if (col != null) {
        while (col.next()) {
          dfId = col.getString("r_object_id");
          ++count;
        }

        col.close();
        // Duplicates are checked before the id is used, so with two or more rows no object is
        // fetched.
        if (1 < count) {
          throw new DfException("DFC_SECURITY_DOCBASE_RIGHTS_DUPLICATE", new Object[]{session.getDocbaseName(), iks.getIdentity()});
        }

        if (null != dfId && 0 != dfId.length()) {
          IClientRights rObj = (IClientRights) session.getObject(new DfId(dfId));
          // The certificate lookup here can itself throw, for example when the certificate type is
          // missing or the key identifier matches several certificates, and that aborts the rights
          // lookup too.
          IPublicKeyCertificate c = getCertificate(rObj, session);
          if (null == c) {
            DfLogger.warn(IpAndRcHelper.class, "DFC_SECURITY_DOCBASE_NOCERT", new Object[]{rObj.getClientId(), session.getDocbaseName()}, null);
          }

          rights = rObj;
        } else {
          rights = null;
        }
      } else {
        DfLogger.warn(IpAndRcHelper.class, "DFC_SECURITY_QUERY_STATUS", new Object[]{"rights", session.getDocbaseName(), iks.getIdentity()}, null);
        rights = null;
      }
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(getRightsJp, null, null, iks, session);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(rights, point);
      }
      return rights;
    } catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(getRightsJp, null, null, iks, session);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
      }
      throw throwable;
    }
  }

  /**
   * Finds the single registration record for the identity on the given session; none gives null,
   * more than one raises DFC_SECURITY_GR_REGISTRATION_DUPLICATE, and a null collection logs a
   * warning and gives null. Unlike getRights, the certificate is not checked here.
   */
  static IClientRegistration getRegistration(IPublicIdentity iks, IDfSession grSession) throws DfException {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(getRegistrationJp, null, null, iks, grSession);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      int count = 0;
      String dfId = null;
      final DfQuery query = new DfQuery();
      // A null identity makes escapeDql return null, and the string concatenation then puts the
      // text null inside the quotes.
      String dqls = "select r_object_id from dm_client_registration where client_id='" + escapeDql(iks.getIdentity()) + "'";

      DfLogger.debug(IpAndRcHelper.class, "checking dm_client_registration with global registry {0}", new Object[]{grSession.getDocbaseName()}, null);
      DfLogger.debug(IpAndRcHelper.class, "getRegistration: {0}", new Object[]{dqls}, null);
      query.setDQL(dqls);
      IDfCollection col = query.execute(grSession, 0);
      final IClientRegistration registration;
      if (col != null) {
        while (col.next()) {
          dfId = col.getString("r_object_id");
          ++count;
        }

        col.close();
        if (1 < count) {
          throw new DfException("DFC_SECURITY_GR_REGISTRATION_DUPLICATE", new Object[]{grSession.getDocbaseName(), iks.getIdentity()});
        }

        if (null != dfId && 0 != dfId.length()) {
          registration = (IClientRegistration) grSession.getObject(new DfId(dfId));
        } else {
          registration = null;
        }
      } else {
        DfLogger.warn(IpAndRcHelper.class, "DFC_SECURITY_QUERY_STATUS", new Object[]{"registration", grSession.getDocbaseName(), iks.getIdentity()}, null);
        registration = null;
      }
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(getRegistrationJp, null, null, iks, grSession);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(registration, point);
      }
      return registration;
    } catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(getRegistrationJp, null, null, iks, grSession);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
      }
      throw throwable;
    }
  }

  /**
   * Builds the object name shared by registrations and rights as alias, underscore, privileged
   * host name, underscore, last six characters of the identity. For example, alias dfc, host srv1
   * and identity abcdefghij give dfc_srv1_efghij.
   */
  static String buildRegistrationOrRightsObjectName(IPublicIdentity iks) throws DfException {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(buildRegistrationOrRightsObjectNameJp, null, null, iks);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // The initial capacity of 200 is only a sizing hint; longer names still work because
      // StringBuffer grows as needed.
      StringBuffer on = new StringBuffer(200);
      // A null alias is appended as the text null, since StringBuffer.append(String) does that for
      // null.
      on.append(iks.getAlias());
      on.append("_");
      on.append(DfUtil.getMyHostNameForPrivilegedDfc());
      on.append("_");
      // The identity is read twice; an identity of fewer than six characters gives a negative
      // start index and substring throws StringIndexOutOfBoundsException, which is traced and
      // rethrown like any other failure.
      on.append(iks.getIdentity().substring(iks.getIdentity().length() - 6));
      final String name = on.toString();
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(buildRegistrationOrRightsObjectNameJp, null, null, iks);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(name, point);
      }
      return name;
    } catch (Throwable throwable) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(buildRegistrationOrRightsObjectNameJp, null, null, iks);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
      }
      throw throwable;
    }
  }

  // doubles single quotes so a value cannot end the DQL string literal
  private static String escapeDql(String value) {
    // For example, O'Brien becomes O''Brien, while null comes back as null instead of throwing.
    return null == value ? null : value.replace("'", "''");
  }

  // rethrows any throwable unchanged, checked or not
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast to T does nothing at run time, so the original object is thrown; the
    // RuntimeException return type only lets callers write throw rethrow(...), and the method
    // never actually returns.
    throw (T) thrown;
  }
}
