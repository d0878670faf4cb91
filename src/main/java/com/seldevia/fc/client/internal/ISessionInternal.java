/*
 * Extends the public session contract with license checks, high-volume license switching, auditing
 * of security failures and access to the session's local transaction.
 */
package com.seldevia.fc.client.internal;

import com.seldevia.fc.client.IDfLocalTransaction;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

public abstract interface ISessionInternal
  extends IDfSession
{
  /**
   * The license is picked by an int code, and any failure surfaces as DfException.
   */
  public abstract boolean hasLicense(int license)
    throws DfException;
  
  public abstract boolean enableSessionHighVolumeLicense()
    throws DfException;
  
  public abstract boolean disableSessionHighVolumeLicense()
    throws DfException;
  
  public abstract void auditSecurityFailure(IDfId objectId, String operation, String message)
    throws DfException;
  
  public abstract IDfLocalTransaction getTransaction();
}
