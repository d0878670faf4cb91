package com.seldevia.fc.client.impl.objectpath.common.tree;

import com.seldevia.fc.client.impl.objectpath.common.enumeration.Indexed;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a tree from a root value, asking an adapter for the children of each value. A value
 * that already lies on the way from the root is not added again, so cycles end.
 */
public final class TreeBuilder
{
    private TreeBuilder()
    {
    }

    public static ITreeNode buildTree(TreeBuilderAdapter adapter, Object rootValue)
    {
        return build(adapter, rootValue, new ArrayList<Object>());
    }

    private static Node build(TreeBuilderAdapter adapter, Object value, List<Object> ancestors)
    {
        Node node = new Node(value);
        // A null value becomes a leaf; the adapter is never asked for its children.
        if (value == null)
            return node;
        ancestors.add(value);
        Indexed children = adapter.getIndexed(value);
        for (int i = 0; i < children.size(); i++) {
            Object child = children.get(i);
            // contains compares with equals. In a→b→a, the second a is left out, giving the path
            // a, b. A value repeated on a separate branch still appears there.
            if (!ancestors.contains(child))
                node.m_children.add(build(adapter, child, ancestors));
        }
        // Taking the value off again limits the cycle check to the current way from the root.
        ancestors.remove(ancestors.size() - 1);
        return node;
    }

    private static final class Node implements ITreeNode
    {
        private final Object m_value;
        private final List<ITreeNode> m_children = new ArrayList<ITreeNode>();

        Node(Object value)
        {
            m_value = value;
        }

        public Object getValue()
        {
            return m_value;
        }

        public int getChildCount()
        {
            return m_children.size();
        }

        public ITreeNode getChild(int index)
        {
            return m_children.get(index);
        }
    }
}
