/*
 * Publishes this client's public identity to a global registry repository as a client registration
 * object linked to a public key certificate, and can test for or remove that pair. The constructor
 * resolves the registry session, version and support flag once when privilege is enabled, and
 * throws if the registry is not configured, unreachable or too old. Each public operation returns
 * early or false when privilege is disabled. Otherwise it holds a static in-process mutex and then
 * an inter-process lock around its registry work. publish, recall and isPublished begin a
 * transaction only when none is active, and commit or abort only that one. A registration without
 * a matching certificate counts as stale and is destroyed, either before the pair is recreated or
 * during the published check.
 */
package com.seldevia.fc.client.security.impl;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfACL;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.bof.classmgmt.ModuleManager;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.privilege.internal.IClientRegistration;
import com.seldevia.fc.client.privilege.internal.IPublicKeyCertificate;
import com.seldevia.fc.client.security.internal.IPublicIdentity;
import com.seldevia.fc.client.security.internal.KeystoreMgr;
import com.seldevia.fc.common.DfCriticalException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfInterProcessLockFactory;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfInterProcessLock;

import java.util.Date;

public final class DfcIdentityPublisher
{
  /**
   * Registry session shared by every operation. It is set only when privilege is enabled, and left
   * unset otherwise.
   */
  IDfSession m_grSession;
  final IPublicIdentity m_publicIdentity;

  // Serializes publishing within this process; m_ipLock serializes it across processes.
  private static final Object m_publishMutex = new Object();
  /**
   * Obtained under IIdentityManager.ipLockName, even when privilege is disabled. Every operation
   * acquires it after the static mutex and releases it in a finally block.
   */
  private final IDfInterProcessLock m_ipLock;
  private final String m_grName;
  private final String m_grVer;
  private final boolean m_isGrRegistrationSupported;
  /**
   * When privilege is enabled, a constructed instance always has this false and the support flag
   * true, because the constructor throws otherwise. The guards in each method test these two flags
   * before using the session.
   */
  private final boolean m_isGrSessionNull;
  private final boolean m_isPrivilegeEnabled;

  public DfcIdentityPublisher()
    throws DfException
  {
    this.m_ipLock = DfInterProcessLockFactory.getInstance().getNewLock(IIdentityManager.ipLockName);
    this.m_isPrivilegeEnabled = DfPreferences.getInstance().isPrivilegeEnabled();
    if (this.m_isPrivilegeEnabled)
    {
      this.m_grSession = ModuleManager.getInstance().getGlobalRegistrySession();
      // The error depends on configuration: a null or empty registry repository name gives the
      // not-configured error, and any other name gives the unavailable error with "no session".
      if (null == this.m_grSession)
      {
        this.m_isGrSessionNull = true;
        String grRep = DfPreferences.getInstance().getGlobalRegistryRepository();
        if ((null == grRep) || (0 == grRep.length()))
          throw new DfException("DFC_BOF_GLOBAL_REGISTRY_NOT_CONFIGURED");
        throw new DfException("DFC_BOF_GLOBAL_REGISTRY_UNAVAILABLE", new Object[] { "no session" });
      }
      this.m_isGrSessionNull = false;
      // The version is read before the support check because the unsupported error message reports
      // it.
      this.m_grVer = IpAndRcHelper.getDocbaseVer(this.m_grSession);
      this.m_isGrRegistrationSupported = IpAndRcHelper.initIsPrivilegeRegistrationSupportedFlag(this.m_grSession);
      if (!this.m_isGrRegistrationSupported)
        throw new DfException("DFC_SECURITY_GR_UNSUPPORTED", new Object[] { this.m_grVer, "session" }, null);
      this.m_grName = this.m_grSession.getDocbaseName();
      // Every registry lookup keys on this identity's getIdentity() value as client_id.
      this.m_publicIdentity = KeystoreMgr.getDfcPublicIdentity();
      assert (null != this.m_publicIdentity);
    }
    else
    {
      // Disabled path: fields stay null or false. Every public method tests m_isPrivilegeEnabled
      // first, so none of them touches these fields.
      this.m_isGrSessionNull = true;
      this.m_grVer = null;
      this.m_grName = null;
      this.m_isGrRegistrationSupported = false;
      this.m_publicIdentity = null;
      DfLogger.info(this, "privilege disabled by configuration, no attempt to register identity made", null, null);
    }
  }

  public void publish()
    throws DfException
  {
    // Defaults to self-healing, so a registration found without its certificate is rebuilt rather
    // than reported as an error.
    publish(true);
  }

  /**
   * Three outcomes. With no registration, the certificate and registration are created. With a
   * registration but no certificate, it is destroyed and recreated when selfHeal is true, or
   * DFC_SECURITY_GR_NOCERT is thrown when it is false. With both present, nothing changes.
   */
  public void publish(boolean selfHeal)
    throws DfException
  {
    if (!(this.m_isPrivilegeEnabled))
      return;
    if ((this.m_isGrSessionNull) || (!(this.m_isGrRegistrationSupported)))
    {
      throw new DfCriticalException("should never get here");
    }
    // True only when this call began the transaction. Only then does it commit or abort, so a
    // transaction the caller already opened is left for the caller to finish.
    boolean tih = false;
    synchronized (m_publishMutex)
    {
      try
      {
        this.m_ipLock.acquire();
        if (!(this.m_grSession.isTransactionActive()))
        {
          this.m_grSession.beginTrans();
          tih = true;
        }
        IClientRegistration reg = getRegistration(this.m_publicIdentity, this.m_grSession);
        if (!(isRegistration(reg)))
        {
          DfLogger.debug(this, "create registration and certificate for dfc {0}with global registry {1}", new Object[] { this.m_publicIdentity.getIdentity(), this.m_grName }, null);
          createCertificateAndRegistration();
        }
        else
        {
          DfLogger.debug(this, "registration found for dfc {0}, verify existence of matching certificate on global registry {1}", new Object[] { this.m_publicIdentity.getIdentity(), this.m_grName }, null);
          assert (null != reg);

          IPublicKeyCertificate cert = getCertificate(reg, this.m_grSession);
          if (null == cert)
          {
            if (!(selfHeal))
              throw new DfException("DFC_SECURITY_GR_NOCERT", new Object[] { this.m_publicIdentity.getIdentity(), this.m_grName }, null);

            DfLogger.warn(this, "DFC_SECURITY_GR_NOCERT", new Object[] { this.m_publicIdentity.getIdentity(), this.m_grName }, null);

            DfLogger.debug(this, "destroy stranded registration, then recreate registration and certificate for dfc {0} with global registry {1}", new Object[] { this.m_publicIdentity.getIdentity(), this.m_grName }, null);

            // The stranded registration is destroyed inside the same transaction as the
            // recreation, so a failure aborts both and the old registration is not lost.
            reg.destroy();
            createCertificateAndRegistration();
          }
        }
        if (tih)
          this.m_grSession.commitTrans();
      }
      catch (DfException e)
      {
        // abortTransWithoutException keeps a rollback failure from replacing the exception being
        // rethrown.
        if ((this.m_grSession.isTransactionActive()) && (tih))
        {
          ((ISession)this.m_grSession).abortTransWithoutException();
        }
        throw e;
      }
      catch (RuntimeException e)
      {
        if ((this.m_grSession.isTransactionActive()) && (tih))
        {
          ((ISession)this.m_grSession).abortTransWithoutException();
        }
        throw e;
      }
      finally
      {
        this.m_ipLock.release();
      }
    }
  }

  /**
   * Destroys the certificate and then the registration, each only if found, inside one
   * transaction. The existence check runs before the transaction begins, and the registration is
   * read again inside it.
   */
  public void recall()
    throws DfException
  {
    if (!(this.m_isPrivilegeEnabled))
      return;
    if ((this.m_isGrSessionNull) || (!(this.m_isGrRegistrationSupported)))
    {
      throw new DfCriticalException("should never get here");
    }
    boolean tih = false;
    synchronized (m_publishMutex)
    {
      DfLogger.debug(this, "recalling registration from global registry {0}", new Object[] { this.m_grName }, null);

      try
      {
        this.m_ipLock.acquire();
        if (isRegistration(this.m_publicIdentity, this.m_grSession))
        {
          try
          {
            if (!(this.m_grSession.isTransactionActive()))
            {
              this.m_grSession.beginTrans();
              tih = true;
            }
            IClientRegistration reg = getRegistration(this.m_publicIdentity, this.m_grSession);
            // If the re-read finds nothing, both destroys are skipped, yet the recall warning
            // below is still logged and the transaction committed.
            if (null != reg)
            {
              IPublicKeyCertificate cert = getCertificate(reg, this.m_grSession);
              if (null != cert)
              {
                cert.destroy();
                DfLogger.debug(this, "certificate now destroyed", null, null);
              }
              else
              {
                // A registration without a certificate is still destroyed; this warning records
                // that only half of the pair existed.
                DfLogger.warn(this, "DFC_SECURITY_GR_NOCERT", new Object[] { "(now recalled)" }, null);
              }

              reg.destroy();
            }

            DfLogger.warn(this, "DFC_SECURITY_GR_REGISTRATION_RECALL", null, null);
            if (tih)
              this.m_grSession.commitTrans();
          }
          catch (DfException e)
          {
            if ((this.m_grSession.isTransactionActive()) && (tih))
            {
              ((ISession)this.m_grSession).abortTransWithoutException();
            }

            throw e;
          }
          catch (Exception e)
          {
            if ((this.m_grSession.isTransactionActive()) && (tih))
            {
              ((ISession)this.m_grSession).abortTransWithoutException();
            }

            // Unlike publish, which rethrows runtime exceptions unchanged, this method wraps any
            // non-DfException into a DfException.
            throw new DfException(e);
          }
        }
        else
        {
          DfLogger.info(this, "DFC_SECURITY_GR_REGISTRATION_NONE", null, null);
        }
      }
      finally
      {
        this.m_ipLock.release();
      }
    }
  }

  /**
   * Returns true only when exactly one registration for this identity joins to a certificate by
   * key identifier. It is not read-only: a registration lacking its certificate is destroyed,
   * which is why the work runs in a transaction.
   */
  public boolean isPublished()
    throws DfException
  {
    boolean ret = false;

    if (!(this.m_isPrivilegeEnabled))
    {
      ret = false;
    }
    else
    {
      if ((this.m_isGrSessionNull) || (!(this.m_isGrRegistrationSupported)))
      {
        throw new DfCriticalException("should never get here");
      }
      boolean tih = false;
      synchronized (m_publishMutex)
      {
        DfLogger.debug(this, "test if identity is published on global registry {0}", new Object[] { this.m_grName }, null);

        try
        {
          this.m_ipLock.acquire();
          if (!(this.m_grSession.isTransactionActive()))
          {
            this.m_grSession.beginTrans();
            tih = true;
          }
          // Throws DFC_SECURITY_GR_REGISTRATION_DUPLICATE when two or more joined rows exist, and
          // that error aborts the transaction like any other.
          IDfId regId = isRegistrationAndCertificate(this.m_publicIdentity, this.m_grSession);
          ret = null != regId;
          if (!(ret))
          {
            // A registration without its certificate is stale; purge it.
            IClientRegistration reg = getRegistration(this.m_publicIdentity, this.m_grSession);
            if (null != reg)
            {
              reg.destroy();
              DfLogger.warn(this, "DFC_SECURITY_GR_NOCERT", new Object[] { "(purged)", this.m_grName }, null);

              DfLogger.warn(this, "DFC_SECURITY_GR_REGISTRATION_NONE", null, null);
            }
          }
          if (tih)
            this.m_grSession.commitTrans();
        }
        catch (DfException e)
        {
          if ((this.m_grSession.isTransactionActive()) && (tih))
          {
            ((ISession)this.m_grSession).abortTransWithoutException();
          }

          throw e;
        }
        catch (Exception e)
        {
          if ((this.m_grSession.isTransactionActive()) && (tih))
          {
            ((ISession)this.m_grSession).abortTransWithoutException();
          }

          throw new DfException(e);
        }
        finally
        {
          this.m_ipLock.release();
        }

        // Logged after the lock is released but while the mutex is still held.
        DfLogger.debug(this, "identity {0} published on global registry {1}", new Object[] { ret ? "is" : "is not", this.m_grName }, null);
      }
    }

    return ret;
  }

  /**
   * Checks only that a registration row exists for this identity, whether or not a certificate
   * matches it. It reads without a transaction and returns false when privilege is disabled.
   */
  public boolean isRegistrationRecord()
    throws DfException
  {
    boolean ret = false;

    if (!(this.m_isPrivilegeEnabled))
    {
      ret = false;
    }
    else
    {
      if ((this.m_isGrSessionNull) || (!(this.m_isGrRegistrationSupported)))
      {
        throw new DfCriticalException("should never get here");
      }
      synchronized (m_publishMutex)
      {
        try
        {
          this.m_ipLock.acquire();
          // A DQL qualification whose client_id literal is built by concatenating the identity
          // string.
          String qual = "dm_client_registration where client_id='" + this.m_publicIdentity.getIdentity() + "'";

          DfLogger.debug(this, "looking for ID of client registration record", null, null);

          IDfId id = this.m_grSession.getIdByQualification(qual);
          DfLogger.info(this, "found ID for client registration: " + (null != id), null, null);

          ret = null != id;
        }
        finally
        {
          this.m_ipLock.release();
        }

      }

    }

    return ret;
  }

  /**
   * The certificate is made first because the helper returns the key identifier that the
   * registration must store. isRegistrationAndCertificate later joins on that value
   * (public_key_identifier = key_identifier).
   */
  private void createCertificateAndRegistration()
    throws DfException
  {
    String publicKeyIdentifier = IpAndRcHelper.createNewCertificateObjectIfNeeded(this.m_publicIdentity, this.m_grSession);

    RegAndItsAcl dbData = createNewRegistrationObjectButCleanItUpFirst();
    // The new registration is filled with the identity, key identifier and ACL, then saved. Any
    // existing registration for this identity was already destroyed by the call above.
    IpAndRcHelper.fillAndSaveClientRegistration(dbData.reg, this.m_publicIdentity, publicKeyIdentifier, dbData.acl);

    DfLogger.info(this, "DFC_SECURITY_GR_REGISTRATION_PUBLISH", new Object[] { this.m_grName }, null);
  }

  /**
   * Looks up the registration and reports whether one exists; the overload below is only a null
   * test with timing logs.
   */
  boolean isRegistration(IPublicIdentity iks, IDfSession grSession)
    throws DfException
  {
    boolean ret = false;
    IClientRegistration reg = getRegistration(iks, grSession);
    ret = isRegistration(reg);

    return ret;
  }

  boolean isRegistration(IClientRegistration registration)
    throws DfException
  {
    boolean ret = false;
    DfLogger.debug(this, "start isRegistration at {0}", new Object[] { new Date() }, null);

    ret = null != registration;
    DfLogger.debug(this, "finish isRegistration at {0}, registration {1}", new Object[] { new Date(), ret ? "found" : "not found" }, null);

    return ret;
  }

  boolean isCertificate(IClientRegistration reg, IDfSession session)
    throws DfException
  {
    boolean ret = false;

    ret = IpAndRcHelper.isCertificate(reg, session);

    return ret;
  }

  /**
   * Returns null without querying when privilege is disabled. Otherwise the helper finds the
   * registration for the identity, or returns null when there is none.
   */
  IClientRegistration getRegistration(IPublicIdentity iks, IDfSession grSession)
    throws DfException
  {
    IClientRegistration ret = null;

    if (!(this.m_isPrivilegeEnabled))
    {
      ret = null;
    }
    else
    {
      if ((this.m_isGrSessionNull) || (!(this.m_isGrRegistrationSupported)))
      {
        throw new DfCriticalException("should never get here");
      }
      assert (null != grSession);
      assert (null != iks);

      ret = IpAndRcHelper.getRegistration(iks, grSession);

      DfLogger.info(this, "found client registration: " + (null != ret), null, null);
    }

    return ret;
  }

  /**
   * Counts rows of the registration/certificate join and keeps the last r_object_id. For example,
   * zero rows leave dfId null and return null, one row returns its id, and two rows make count 2
   * and throw the duplicate error. A null collection is logged as a query-status warning and
   * returns null.
   */
  IDfId isRegistrationAndCertificate(IPublicIdentity iks, IDfSession grSession)
    throws DfException
  {
    DfId ret = null;
    if (!(this.m_isPrivilegeEnabled))
    {
      ret = null;
    }
    else
    {
      if ((this.m_isGrSessionNull) || (!(this.m_isGrRegistrationSupported)))
      {
        throw new DfCriticalException("should never get here");
      }
      assert (null != grSession);
      assert (null != iks);

      DfLogger.debug(this, "looking for client registration and its certificate", null, null);

      int count = 0;
      String dfId = null;
      IDfCollection col = null;
      DfQuery query = new DfQuery();
      String dqls = "select cr.r_object_id from dm_client_registration cr, dm_public_key_certificate pkc where cr.client_id='" + iks.getIdentity() + "'" + " and cr.public_key_identifier = pkc.key_identifier";

      DfLogger.debug(this, "checking with global registry {0}", new Object[] { grSession.getDocbaseName() }, null);

      DfLogger.debug(IpAndRcHelper.class, "dql: {0}", new Object[] { dqls }, null);

      query.setDQL(dqls);
      col = query.execute(grSession, 0);

      if (col != null)
      {
        while (col.next())
        {
          dfId = col.getString("r_object_id");
          count += 1;
        }
        // Closed after all rows are counted, before the duplicate check, which may throw.
        col.close();

        if (1 < count)
          throw new DfException("DFC_SECURITY_GR_REGISTRATION_DUPLICATE", new Object[] { grSession.getDocbaseName(), iks.getIdentity() });

        // An empty id string is treated the same as no row found.
        if ((null == dfId) || (0 == dfId.length()))
        {
          ret = null;
        }
        else
        {
          DfLogger.info(this, "found client registration and its certificate: " + (null != dfId), null, null);

          ret = new DfId(dfId);
        }

      }
      else
      {
        DfLogger.warn(IpAndRcHelper.class, "DFC_SECURITY_QUERY_STATUS", new Object[] { "registration+certificate", grSession.getDocbaseName(), iks.getIdentity() }, null);

        ret = null;
      }
    }

    return ret;
  }

  IPublicKeyCertificate getCertificate(IClientRegistration reg, IDfSession session)
    throws DfException
  {
    return IpAndRcHelper.getCertificate(reg, session);
  }

  /**
   * Destroys any existing registration for this identity so that at most one remains, then returns
   * new unsaved registration and ACL objects for the caller to fill and save.
   */
  private RegAndItsAcl createNewRegistrationObjectButCleanItUpFirst()
    throws DfException
  {
    RegAndItsAcl dbData = new RegAndItsAcl();
    dbData.reg = getRegistration(this.m_publicIdentity, this.m_grSession);
    if (null != dbData.reg)
    {
      dbData.reg.destroy();
    }

    dbData.reg = ((IClientRegistration)this.m_grSession.newObject("dm_client_registration"));
    // When the dm_acl_registration type exists, a new unsaved object of that type is returned.
    // Otherwise a plain dm_acl is created, and the helper fills and saves it here, before the
    // registration is saved.
    if (IpAndRcHelper.typeExists("dm_acl_registration", (ISession)this.m_grSession))
    {
      dbData.acl = ((IDfACL)this.m_grSession.newObject("dm_acl_registration"));
    }
    else
    {
      dbData.acl = ((IDfACL)this.m_grSession.newObject("dm_acl"));

      dbData.acl = IpAndRcHelper.fillAndSaveACLForClientRegistration(dbData.acl);
    }

    return dbData;
  }
}
