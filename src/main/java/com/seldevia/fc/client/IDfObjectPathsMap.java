package com.seldevia.fc.client;

import com.seldevia.fc.common.IDfId;

/**
 * The folder paths of each object in a set.
 */
public interface IDfObjectPathsMap
{
    /**
     * This is an enumeration because one object can be linked into several folders.
     */
    IDfEnumeration getPaths(IDfId objectId);
}
