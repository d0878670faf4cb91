package xtrim.rmiapi;

import xtrim.data.EditableQuery;

/**
 * Stand-in for the outside federated-search kit (not served by any registry): only the members the
 * search adapters call. Creates queries.
 */
public final class QueryFactory
{
    private QueryFactory()
    {
    }

    public static EditableQuery createQuery(long sessionId, int queryIndex)
    {
        return new EditableQuery(sessionId, queryIndex);
    }
}
