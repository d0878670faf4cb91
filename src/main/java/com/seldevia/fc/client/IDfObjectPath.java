package com.seldevia.fc.client;

/**
 * A folder path of an object.
 */
public interface IDfObjectPath
{
    /**
     * The whole path is returned as one String.
     */
    String getFullPath();
}
