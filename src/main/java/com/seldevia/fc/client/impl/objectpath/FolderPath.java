package com.seldevia.fc.client.impl.objectpath;

import com.seldevia.fc.client.IDfObjectPath;
import com.seldevia.fc.client.impl.objectpath.common.filter.IValue;
import com.seldevia.fc.client.impl.objectpath.location.FolderLocation;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns chains of folder locations into folder paths. Each chain runs from the starting folder
 * up to a cabinet; its path lists the names the other way round.
 */
class FolderPath
{
    private final FolderLocation[][] m_chains;
    private final boolean m_removeTheLastName;

    FolderPath(FolderLocation[][] chains, boolean removeTheLastName)
    {
        m_chains = chains;
        m_removeTheLastName = removeTheLastName;
    }

    /**
     * One path per chain; with removeTheLastName the name of the starting folder is left out.
     */
    IDfObjectPath[] get()
    {
        List<IDfObjectPath> paths = new ArrayList<IDfObjectPath>();
        for (FolderLocation[] chain : m_chains) {
            // Null or empty chains, and chains with no starting folder, yield no path, so the
            // result can be shorter than m_chains.
            if (chain == null || chain.length == 0 || chain[0] == null)
                continue;
            StringBuilder path = new StringBuilder();
            // Starting at index 1 skips chain[0], the starting folder.
            int first = m_removeTheLastName ? 1 : 0;
            for (int i = chain.length - 1; i >= first; i--)
                path.append('/').append(chain[i].getName());
            // The chain [b, a, cab] gives "/cab/a/b", or "/cab/a" with removeTheLastName. A
            // one-folder chain with removeTheLastName appends nothing and gives "/".
            paths.add(new ObjectPath(path.length() == 0 ? "/" : path.toString()));
        }
        return paths.toArray(new IDfObjectPath[paths.size()]);
    }

    private static final class ObjectPath implements IDfObjectPath, IValue
    {
        private final String m_fullPath;

        ObjectPath(String fullPath)
        {
            m_fullPath = fullPath;
        }

        public String getFullPath()
        {
            return m_fullPath;
        }

        /**
         * Paths are told apart by their text.
         */
        public Object getValue()
        {
            return m_fullPath;
        }

        public boolean equals(Object o)
        {
            // Two paths are equal exactly when their texts are equal, in line with hashCode.
            return o instanceof ObjectPath && m_fullPath.equals(((ObjectPath) o).m_fullPath);
        }

        public int hashCode()
        {
            return m_fullPath.hashCode();
        }

        public String toString()
        {
            return m_fullPath;
        }
    }
}
