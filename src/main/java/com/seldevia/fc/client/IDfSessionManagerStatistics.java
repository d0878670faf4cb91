package com.seldevia.fc.client;

import java.util.Iterator;

/**
 * What a session manager holds: repositories, identities and sessions.
 */
public interface IDfSessionManagerStatistics
{
    boolean isSessionPoolActive();

    /**
     * This iterator is raw, as are those of getDocbases and getIdentities, so no element type is
     * declared and callers must cast each element.
     */
    Iterator getSessions(String docbaseName);

    Iterator getDocbases();

    Iterator getIdentities(String ignored);

    boolean hasActiveSessions();

    int getReferenceCount(IDfSession session);
}
