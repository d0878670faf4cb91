/*
 * Declares a session pool. get looks a session up by docbase spec and login info, put may throw
 * DfException, and both flush forms return an int.
 */
package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.impl.docbase.IDocbaseSpec;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfLoginInfo;

public abstract interface ISessionPool
{
  public abstract ISession get(IDocbaseSpec docbaseSpec, IDfLoginInfo loginInfo);

  public abstract void put(ISession session)
    throws DfException;

  public abstract int flush();

  public abstract int flush(IDocbaseSpec docbaseSpec);
}
