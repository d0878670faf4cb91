/*
 * Resolves a search result to its repository object. The result's source name is looked up in the
 * metadata manager's source map, and only a docbase source is accepted. The object is then fetched
 * by the result's object id attribute through a session for that repository, borrowed from the
 * shared session manager.
 */
package com.seldevia.fc.client.search.impl.execution;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfResultEntry;
import com.seldevia.fc.client.search.IDfResultObjectManager;
import com.seldevia.fc.client.search.IDfSearchMetadataManager;
import com.seldevia.fc.client.search.IDfSearchSource;
import com.seldevia.fc.client.search.impl.IDfSearchConstants;
import com.seldevia.fc.common.DfException;

/**
 * Fetches the repository objects of results through the session manager of the search.
 */
public class DfResultObjectManager implements IDfResultObjectManager
{
    private final IDfSessionManager m_sessionMgr;
    private final IDfSearchMetadataManager m_metadataMgr;

    public DfResultObjectManager(IDfSessionManager sessionMgr, IDfSearchMetadataManager metadataMgr)
    {
        m_sessionMgr = sessionMgr;
        m_metadataMgr = metadataMgr;
    }

    /**
     * Only results of repository sources have an object. The session stays with the session
     * manager; the caller releases nothing.
     */
    public IDfPersistentObject getObject(IDfResultEntry result) throws DfException
    {
        // A source name missing from the map gives null here. It is rejected below just as a
        // non-docbase source is, so the caller gets a DfSearchException keyed by the result, never
        // a null object.
        IDfSearchSource source = m_metadataMgr.getSourceMap().getSource(result.getSource());
        if (source == null || source.getType() != IDfSearchSource.SRC_TYPE_DOCBASE)
            throw new DfSearchException("NOT_A_REPOSITORY_OBJECT", result.getKey());
        IDfSession session = m_sessionMgr.getSession(source.getName());
        try
        {
            return session.getObject(result.getId(IDfSearchConstants.ATTR_OBJECT_ID));
        }
        finally
        {
            // Released in finally so the session goes back to the manager even when getObject
            // throws.
            m_sessionMgr.release(session);
        }
    }
}
