/*
 * Keeps what one query needs to describe its search: the session manager, the source map, the
 * repository used for type metadata, and an ordered list of chosen source names. getTypeAssistant
 * checks that the type exists in that repository and hands out a TypeAssistant, which looks
 * attributes up again through a fresh session at each call instead of caching them. Each session
 * is obtained and released within one method, in a finally block, so none outlives the call. Only
 * the source list is guarded by the object's lock; the other fields are final.
 */
package com.seldevia.fc.client.search.impl.definition.metadata;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfSearchMetadataManager;
import com.seldevia.fc.client.search.IDfSearchSourceMap;
import com.seldevia.fc.client.search.IDfSearchTypeAssistant;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfAttr;

import java.util.ArrayList;
import java.util.List;

/**
 * The metadata of one query: the source map, the sources the query searches and the repository
 * whose data dictionary describes the types.
 */
public class DfSearchMetadataManager implements IDfSearchMetadataManager
{
    /**
     * The attributes of a type, read from the metadata repository at each call.
     */
    private static class TypeAssistant implements IDfSearchTypeAssistant
    {
        private final String m_typeName;
        private final IDfSessionManager m_sessionManager;
        private final String m_docbase;

        TypeAssistant(String typeName, IDfSessionManager sessionManager, String docbase)
        {
            m_typeName = typeName;
            m_sessionManager = sessionManager;
            m_docbase = docbase;
        }

        public String getTypeName()
        {
            return m_typeName;
        }

        public int getAttrDataType(String attrName) throws DfException
        {
            IDfAttr attr = getTypeAttr(attrName);
            // -1 is returned for an attribute the type lacks or a type no longer found; otherwise
            // the IDfAttr data type is passed through.
            return attr == null ? -1 : attr.getDataType();
        }

        public boolean isAttrRepeating(String attrName) throws DfException
        {
            IDfAttr attr = getTypeAttr(attrName);
            // A missing attribute counts as single-valued rather than raising an error.
            return attr != null && attr.isRepeating();
        }

        /** The type's attribute of that name, read while the session is held; null where none. */
        private IDfAttr getTypeAttr(String attrName) throws DfException
        {
            IDfSession session = m_sessionManager.getSession(m_docbase);
            try
            {
                IDfType type = session.getType(m_typeName);
                // A missing type and a negative index both lead to null, which the two public
                // methods turn into -1 or false.
                int index = type == null ? -1 : type.findTypeAttrIndex(attrName);
                return index < 0 ? null : type.getTypeAttr(index);
            }
            finally
            {
                // Released even when getType throws, so each lookup returns its session to the
                // manager.
                m_sessionManager.release(session);
            }
        }
    }

    private final IDfSessionManager m_sessionManager;
    private final IDfSearchSourceMap m_sourceMap;
    private final String m_metadataDocbase;
    private final List<String> m_selectedSources = new ArrayList<String>();

    public DfSearchMetadataManager(IDfSessionManager sessionManager, IDfSearchSourceMap sourceMap, String metadataDocbase)
    {
        m_sessionManager = sessionManager;
        m_sourceMap = sourceMap;
        m_metadataDocbase = metadataDocbase;
    }

    public IDfSessionManager getSessionManager()
    {
        return m_sessionManager;
    }

    public IDfSearchSourceMap getSourceMap()
    {
        return m_sourceMap;
    }

    public String getMetadataDocbase()
    {
        return m_metadataDocbase;
    }

    public synchronized List<String> getSelectedSources()
    {
        // A copy is returned, so callers can iterate or change it while other threads add or
        // remove sources.
        return new ArrayList<String>(m_selectedSources);
    }

    public synchronized void addSelectedSource(String sourceName)
    {
        // Duplicates are ignored and keep their first position: adding a, b, a leaves [a, b].
        if (!m_selectedSources.contains(sourceName))
            m_selectedSources.add(sourceName);
    }

    public synchronized void removeSelectedSource(String sourceName)
    {
        m_selectedSources.remove(sourceName);
    }

    /**
     * @return the attributes of the type in the metadata repository, or null when it has no
     *         such type
     */
    public IDfSearchTypeAssistant getTypeAssistant(String objectType) throws DfSearchException
    {
        // Checked before any session is requested.
        if (m_metadataDocbase == null)
            throw new DfSearchException("NO_DEFAULT_METADATA_DOCBASE");
        IDfSession session;
        try
        {
            session = m_sessionManager.getSession(m_metadataDocbase);
        }
        catch (DfException e)
        {
            throw new DfSearchException("NO_LOGIN_FOR_DEFAULT_METADATA_DOCBASE", e, m_metadataDocbase);
        }
        try
        {
            IDfType type = session.getType(objectType);
            // The type is only checked for existence here; the assistant reads attributes later
            // through its own sessions, so a type dropped in between gives -1 and false.
            return type == null ? null : new TypeAssistant(objectType, m_sessionManager, m_metadataDocbase);
        }
        catch (DfException e)
        {
            throw new DfSearchException("UNABLE_TO_LOAD_DATA_DICTIONARY", e, m_metadataDocbase);
        }
        finally
        {
            // Runs also after the dictionary failure is rethrown, so once a session is obtained it
            // is released on every path.
            m_sessionManager.release(session);
        }
    }
}
