/*
 * Adds to the public client interface paired setter and getter flags for ACS and for ignoring file
 * path length errors, plus a module class lookup that can throw DfException.
 */
package com.seldevia.fc.client.impl;

import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

public interface IClientInternal extends IDfClient
{
  public void setACS(boolean paramBoolean);

  public boolean isACS();

  public void ignoreFilePathLengthErrors(boolean paramBoolean);

  public boolean shouldIgnoreFilePathLengthErrors();

  public Class getModuleClass(String paramString, IDfSession paramIDfSession)
    throws DfException;
}
