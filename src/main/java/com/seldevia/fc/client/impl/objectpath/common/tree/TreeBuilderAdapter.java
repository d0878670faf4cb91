package com.seldevia.fc.client.impl.objectpath.common.tree;

import com.seldevia.fc.client.impl.objectpath.common.enumeration.Indexed;

/**
 * Tells a tree builder the children of a value.
 */
public interface TreeBuilderAdapter
{
    /**
     * Returns the children of a value; TreeBuilder never passes null here.
     */
    Indexed getIndexed(Object value);
}
