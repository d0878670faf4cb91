/*
 * Gives ISessionListener empty defaults, so subclasses override only the callbacks they need;
 * onDisconnect returns false.
 */
package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.common.IDfLoginInfo;

abstract class AbstractSessionListener
implements ISessionListener
{
  public void onAuthenticate(ISession session, IDfLoginInfo loginInfo)
  {  }

  public void onNoReferences(ISession session)
  {  }

  public boolean onDisconnect(ISession session) {
    return false;
  }
}
