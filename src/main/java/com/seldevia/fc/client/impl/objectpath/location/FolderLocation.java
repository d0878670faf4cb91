package com.seldevia.fc.client.impl.objectpath.location;

/**
 * A folder on a path: its id and name.
 */
public interface FolderLocation
{
    String getId();

    /**
     * FolderPath uses this name as one path segment.
     */
    String getName();
}
