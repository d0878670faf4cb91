package com.seldevia.fc.client.search.impl.definition.metadata;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.DfIteratorWrapper;
import com.seldevia.fc.client.IDfDocbaseMap;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.search.IDfSearchSource;
import com.seldevia.fc.client.search.IDfSearchSourceMap;
import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The sources known to the search service, by name. A name not known yet stands for a repository
 * source, made on first use.
 */
public class DfSearchSourceMap implements IDfSearchSourceMap
{
    private final Map<String, IDfSearchSource> m_sources = new LinkedHashMap<String, IDfSearchSource>();

    public DfSearchSourceMap()
    {
    }

    public synchronized void addSource(IDfSearchSource source)
    {
        // A name already present is replaced in place, keeping its first position in the
        // enumeration.
        m_sources.put(source.getName(), source);
    }

    /**
     * @return the source of the name; an unknown name gives a new repository source of that name
     */
    public synchronized IDfSearchSource getSource(String name)
    {
        // A null name gives null and stores nothing.
        if (name == null)
            return null;
        IDfSearchSource source = m_sources.get(name);
        if (source == null)
        {
            source = new DfSearchSource(name, name, serverVersion(name));
            // Stored, so later calls return the same source and it counts in getSourceCount.
            m_sources.put(name, source);
        }
        return source;
    }

    /**
     * @return the server version that the docbrokers give for the repository, or "" when none
     *         knows it (the generators compare it with the versions that have a feature)
     */
    private static String serverVersion(String docbaseName)
    {
        try
        {
            // Runs while the map's lock is held, since getSource is synchronized.
            IDfDocbaseMap docbaseMap = DfClient.getLocalClient().getDocbaseMap();
            for (int i = 0; i < docbaseMap.getDocbaseCount(); i++)
            {
                // Names match in any case, and the first match wins.
                if (docbaseName.equalsIgnoreCase(docbaseMap.getDocbaseName(i)))
                    return docbaseMap.getServerVersion(i);
            }
        }
        catch (DfException e)
        {
        }
        return "";
    }

    public synchronized int getSourceCount()
    {
        return m_sources.size();
    }

    public synchronized IDfEnumeration getSources()
    {
        // A snapshot in insertion order, unaffected by later additions.
        return new DfIteratorWrapper(new ArrayList<IDfSearchSource>(m_sources.values()).iterator());
    }
}
