package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;

import java.util.HashMap;
import java.util.Map;

/**
 * State the interpreter keeps for one session alias: the pending errors, the last object id, and
 * the collections opened through it, keyed by the ids handed back to the caller. The API session
 * (no repository session behind it) and normal sessions share this base.
 */
abstract class AApiSessionContext
{
    private final ApiContext m_apiContext;
    private final SessionId m_sessionId;
    private final boolean m_adopted;
    /**
     * Errors for this alias collect here until the caller reads them.
     */
    private final ExceptionChain m_exceptionChain = new ExceptionChain();
    private final Map<String, IDfCollection> m_collections = new HashMap<String, IDfCollection>();
    /**
     * Only ever grows from 0, so ids run q0, q1, q2 and none is reused, not even after
     * removeCollection or registerDisconnect.
     */
    private int m_nextCollectionNumber;
    private String m_lastCollectionId;
    private IDfId m_lastObjectId;
    private boolean m_disconnected;

    AApiSessionContext(ApiContext apiContext, SessionId sessionId, boolean adopted)
    {
        m_apiContext = apiContext;
        m_sessionId = sessionId;
        m_adopted = adopted;
    }

    ApiContext getApiContext()
    {
        return m_apiContext;
    }

    SessionId getSessionId()
    {
        return m_sessionId;
    }

    boolean isAdopted()
    {
        return m_adopted;
    }

    abstract boolean isApiSession();

    /**
     * The repository session behind this context; the API session has none.
     */
    abstract ISession getSession()
        throws DmclUnsupportedOnApiSessionException;

    abstract void setSession(ISession session);

    /**
     * False once the context was disconnected through the interpreter or its session was closed
     * elsewhere.
     */
    boolean isConnected()
    {
        return !m_disconnected;
    }

    void registerDisconnect()
    {
        // Collections are forgotten, not closed; the last object id and the counter stay as they
        // are.
        m_disconnected = true;
        m_collections.clear();
        m_lastCollectionId = null;
    }

    ExceptionChain getExceptionChain()
    {
        return m_exceptionChain;
    }

    void setLastObjectId(IDfId objectId)
    {
        m_lastObjectId = objectId;
    }

    IDfId getLastObjectId()
    {
        return m_lastObjectId;
    }

    /**
     * Files the collection under a new id of the form "q" followed by a number and makes it the
     * last collection.
     */
    String addCollection(IDfCollection collection)
    {
        // The first collection filed gets "q0", the next "q1".
        String collectionId = "q" + m_nextCollectionNumber++;
        m_collections.put(collectionId, collection);
        m_lastCollectionId = collectionId;
        return collectionId;
    }

    IDfCollection getCollection(String collectionId)
        throws DfException
    {
        IDfCollection collection = m_collections.get(resolveCollectionId(collectionId));
        // An id never filed, already removed or dropped by registerDisconnect fails with the token
        // as the caller gave it.
        if (collection == null)
            throw DmclApiException.newBadCollectionException(collectionId);
        return collection;
    }

    /**
     * Closing a collection forgets its id; the last collection id is left as it is.
     */
    void removeCollection(String collectionId)
    {
        m_collections.remove(resolveCollectionId(collectionId));
    }

    boolean isCollectionId(String token)
    {
        return m_collections.containsKey(resolveCollectionId(token));
    }

    String getLastCollectionId()
    {
        return m_lastCollectionId;
    }

    /**
     * Ids are matched ignoring case and surrounding blanks, so " Q3 " finds "q3".
     */
    private String resolveCollectionId(String token)
    {
        return token.trim().toLowerCase();
    }

    /**
     * Finds what an object token names: one of this context's collections, a configuration object
     * named by keyword, "l" or "last" for the last object id, an object kept by the API context (the
     * docbroker maps), or else an object id looked up in the session. With trackAccess, a persistent
     * object found is reported to the thread's access tracking listeners.
     */
    IDfTypedObject getObject(String objectIdToken, String currencyCheckValue, boolean usePersistentCache, boolean trackAccess)
        throws DfException
    {
        IDfTypedObject object;
        String token = objectIdToken.trim();
        // Collection ids are checked first, so they win over keywords, "l"/"last" and object ids.
        if (m_collections.containsKey(token.toLowerCase()))
            object = m_collections.get(token.toLowerCase());
        else
        {
            object = getNamedObject(token.toLowerCase());
            if (object == null)
            {
                IDfId objectId;
                // "l" and "last" are only reached when no keyword of this context matched.
                if (token.equalsIgnoreCase("l") || token.equalsIgnoreCase("last"))
                {
                    objectId = m_lastObjectId;
                    if (objectId == null)
                        throw DfException.newNoIdException("last");
                }
                else
                {
                    // An empty token fails as a missing id; any other token that is not an object
                    // id fails as a bad id.
                    if (token.length() == 0)
                        throw DfException.newNoIdException("");
                    objectId = new DfId(token);
                    if (!objectId.isObjectId())
                        throw DfException.newBadIdException(objectId);
                }
                // Objects the API context keeps come before the session lookup, which is the only
                // way the API session, whose getObjectById always throws, reads an object by id.
                object = m_apiContext.getDocbrokerObject(objectId);
                if (object == null)
                    object = getObjectById(objectId, currencyCheckValue, usePersistentCache);
            }
        }
        // Objects that are not IPersistentObject, such as collections, raise no event; each
        // listener gets its own event.
        if (trackAccess && (object instanceof IPersistentObject))
        {
            IPersistentObjectAccessEventListener[] listeners = m_apiContext.getAccessTrackingListeners();
            for (int i = 0; i < listeners.length; i++)
                listeners[i].persistendObjectAccess(new PersistentObjectAccessEvent((IPersistentObject)object));
        }
        return object;
    }

    /**
     * The object a keyword such as "sessionconfig" names, or null when the token is no keyword this
     * context knows.
     */
    abstract IDfTypedObject getNamedObject(String keyword)
        throws DfException;

    abstract IDfTypedObject getObjectById(IDfId objectId, String currencyCheckValue, boolean usePersistentCache)
        throws DfException;
}
