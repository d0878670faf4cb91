/*
 * Hands out a new CopyNodeStorage on each call. That storage keeps copy nodes in a list while it
 * is open, and removeAll swaps the list out.
 */
package com.seldevia.operations.impl.copy.relation.populate.storage;

import com.seldevia.operations.nodes.impl.DfCopyNode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Makes the storages of the copy operation.
 */
public class StorageFactory
{
    private StorageFactory()
    {
    }

    public static ICopyNodeBaseStorage getCopyNodeStorage()
    {
        return new CopyNodeStorage();
    }

    /**
     * Copy nodes in the order they were added, each once.
     */
    private static class CopyNodeStorage implements ICopyNodeBaseStorage
    {
        private List<DfCopyNode> m_nodes = new ArrayList<DfCopyNode>();
        /**
         * Starts open, so add works without a call to open first.
         */
        private boolean m_isOpened = true;

        public void add(DfCopyNode node)
        {
            // Nodes added while the storage is closed are dropped silently. Duplicates are found
            // by equals through contains, which scans the whole list on each add.
            if (m_isOpened && !m_nodes.contains(node))
                m_nodes.add(node);
        }

        public boolean isEmpty()
        {
            return m_nodes.isEmpty();
        }

        public Iterator removeAll()
        {
            // A fresh list is swapped in and the old list's iterator is returned, so later adds do
            // not touch the iterator already handed out.
            List<DfCopyNode> nodes = m_nodes;
            m_nodes = new ArrayList<DfCopyNode>();
            return nodes.iterator();
        }

        public void open()
        {
            m_isOpened = true;
        }

        public void close()
        {
            m_isOpened = false;
        }

        public boolean isOpened()
        {
            return m_isOpened;
        }
    }
}
