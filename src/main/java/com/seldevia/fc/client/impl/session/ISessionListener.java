package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.common.IDfLoginInfo;

/**
 * Told about events in the life of a session.
 */
public interface ISessionListener
{
    /**
     * Called after a login or an assume has succeeded, with the login info the session then keeps.
     */
    public void onAuthenticate(ISession session, IDfLoginInfo loginInfo);

    /**
     * Called when the last reference to the session is released.
     */
    public void onNoReferences(ISession session);

    /**
     * Called before the session disconnects; false asks to keep it connected.
     */
    public boolean onDisconnect(ISession session);
}
