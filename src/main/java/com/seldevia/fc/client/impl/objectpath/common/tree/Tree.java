package com.seldevia.fc.client.impl.objectpath.common.tree;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

/**
 * A tree; enumerates its paths from the root to each leaf, as arrays of the node values.
 */
public class Tree
{
    private final ITreeNode m_root;

    public Tree(ITreeNode root)
    {
        m_root = root;
    }

    public Enumeration getEnumeration()
    {
        List<Object[]> paths = new ArrayList<Object[]>();
        // Each call walks the tree again, so the enumeration reflects the tree at the time of the
        // call.
        collect(m_root, new ArrayList<Object>(), paths);
        return Collections.enumeration(paths);
    }

    private static void collect(ITreeNode node, List<Object> path, List<Object[]> paths)
    {
        path.add(node.getValue());
        if (node.getChildCount() == 0) {
            // The array takes the leaf value's class. Every value on that path must be an instance
            // of it, or toArray throws ArrayStoreException.
            Object[] values = path.toArray(newArray(node.getValue(), path.size()));
            paths.add(values);
        } else {
            for (int i = 0; i < node.getChildCount(); i++)
                collect(node.getChild(i), path, paths);
        }
        // Removing this node's value leaves the path as the parent had it, ready for the next
        // sibling.
        path.remove(path.size() - 1);
    }

    /**
     * An array of the values' class, so a path can be cast to an array of that type.
     */
    private static Object[] newArray(Object value, int length)
    {
        Class<?> type = value == null ? Object.class : value.getClass();
        return (Object[]) java.lang.reflect.Array.newInstance(type, length);
    }
}
