package com.seldevia.fc.client.qb;

import java.util.Enumeration;
import java.util.Vector;

/**
 * A query tree node with children. A child slot may hold null, which every walk over the
 * children skips. Adding or inserting a child makes this node its parent.
 */
abstract class DfQueryComposite extends DfQueryComponent
{
    public DfQueryComposite()
    {
        super();
    }

    public DfQueryComposite(DfQueryComposite parent)
    {
        super(parent);
    }

    /**
     * Makes the kind of leaf that this node holds, for addLeaf and insertLeaf.
     */
    protected abstract DfQueryComponent constructLeaf();

    public final int size()
    {
        return m_children.size();
    }

    /**
     * @return the child at index, or null when index is out of range
     */
    public final DfQueryComponent getChild(int index)
    {
        if (index < 0 || index >= m_children.size())
            return null;
        return (DfQueryComponent)m_children.elementAt(index);
    }

    public final int indexOf(DfQueryComponent child)
    {
        for (int i = 0; i < m_children.size(); i++)
        {
            // Compares by identity, not equals. A child held twice is found at its first slot.
            if (m_children.elementAt(i) == child)
                return i;
        }
        return -1;
    }

    public final Enumeration elements()
    {
        return m_children.elements();
    }

    public final void add(DfQueryComponent child)
    {
        // Null is stored as an empty slot and gets no parent.
        if (child != null)
            child.setParent(this);
        m_children.addElement(child);
    }

    /**
     * Inserts the child before the one at index; an index past the end appends it.
     */
    public final void insert(DfQueryComponent child, int index)
    {
        if (child != null)
            child.setParent(this);
        // An index at or past the end appends. A negative index is clamped to 0, so the child goes
        // first.
        if (index >= m_children.size())
            m_children.addElement(child);
        else
            m_children.insertElementAt(child, Math.max(index, 0));
    }

    /**
     * @return the removed child, or null when index is out of range
     */
    public final DfQueryComponent remove(int index)
    {
        if (index < 0 || index >= m_children.size())
            return null;
        DfQueryComponent child = (DfQueryComponent)m_children.elementAt(index);
        // The child leaves the list before its parent is cleared.
        m_children.removeElementAt(index);
        if (child != null)
            child.setParent(null);
        return child;
    }

    public final boolean remove(DfQueryComponent child)
    {
        int index = indexOf(child);
        if (index < 0)
            return false;
        // Removes only the first slot holding this child.
        remove(index);
        return true;
    }

    public final DfQueryComponent addLeaf()
    {
        DfQueryComponent leaf = constructLeaf();
        add(leaf);
        return leaf;
    }

    public final DfQueryComponent insertLeaf(int index)
    {
        DfQueryComponent leaf = constructLeaf();
        insert(leaf, index);
        return leaf;
    }

    /**
     * @return how many children are saved with the query
     */
    public final int countSerializable()
    {
        int count = 0;
        for (Enumeration e = m_children.elements(); e.hasMoreElements();)
        {
            DfQueryComponent child = (DfQueryComponent)e.nextElement();
            // Null slots and children that are not serializable are not counted.
            if (child != null && child.getSerializable())
                count++;
        }
        return count;
    }

    /**
     * Drops every child.
     */
    @Override
    protected void clear()
    {
        // Removes from the end so that no elements shift, and clears each removed child's parent.
        while (m_children.size() > 0)
            remove(m_children.size() - 1);
    }

    private final Vector m_children = new Vector();
}
