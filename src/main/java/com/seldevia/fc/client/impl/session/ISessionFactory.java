/*
 * Declares how sessions are made. newSession builds an ISession from a docbase spec, login info,
 * client info and a SessionManager, and may throw DfException. flush exists for one docbase spec
 * or for all.
 */
package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.impl.connection.docbase.ClientInfo;
import com.seldevia.fc.client.impl.connection.docbase.IDocbaseConnectionManager;
import com.seldevia.fc.client.impl.docbase.IDocbaseSpec;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfLoginInfo;

public abstract interface ISessionFactory
{
  public abstract ISession newSession(IDocbaseSpec docbaseSpec, IDfLoginInfo loginInfo, ClientInfo clientInfo, SessionManager sessionManager)
    throws DfException;

  public abstract void flush(IDocbaseSpec docbaseSpec);

  public abstract void flush();

  public abstract IDocbaseConnectionManager getDocbaseConnectionManager();
}
