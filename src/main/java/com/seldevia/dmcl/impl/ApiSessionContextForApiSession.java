/*
 * Context for the client-wide API session, which has no repository session behind it. Lookups by
 * keyword reach the client configuration, and the base class still serves collections and
 * docbroker objects. Every path that needs a repository session or an object fetched by id fails
 * instead.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * Context of the API session ("apisession"): the client-wide state with no repository session
 * behind it. Only the client configuration and the docbroker objects can be read through it.
 */
class ApiSessionContextForApiSession extends AApiSessionContext
{
    ApiSessionContextForApiSession(ApiContext apiContext)
    {
        // The alias is fixed as "apisession", and the context is never marked adopted.
        super(apiContext, new SessionId("apisession"), false);
    }

    @Override
    boolean isApiSession()
    {
        return true;
    }

    @Override
    ISession getSession()
        throws DmclUnsupportedOnApiSessionException
    {
        // Any command that needs the session itself fails here with the unsupported-on-API-session
        // exception.
        throw DmclUnsupportedOnApiSessionException.newUnsupportedOnApiSessionException();
    }

    @Override
    void setSession(ISession session)
    {
        throw new UnsupportedOperationException("The API session has no repository session");
    }

    @Override
    IDfTypedObject getNamedObject(String keyword)
        throws DfException
    {
        // The base getObject lower-cases the token before this call, so "ApiConfig" matches too;
        // both keywords yield the same client configuration.
        if (keyword.equals("apiconfig") || keyword.equals("clientconfig"))
            return DfClient.getLocalClient().getClientConfig();
        return null;
    }

    @Override
    IDfTypedObject getObjectById(IDfId objectId, String currencyCheckValue, boolean usePersistentCache)
        throws DfException
    {
        // An id that is not a docbroker object ends here, because the base lookup tries the
        // docbroker objects before this method.
        throw DmclUnsupportedOnApiSessionException.newUnsupportedOnApiSessionException();
    }
}
