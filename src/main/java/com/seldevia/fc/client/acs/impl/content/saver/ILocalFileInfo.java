package com.seldevia.fc.client.acs.impl.content.saver;

/**
 * Where transferred content is on this machine: its file and, for a Mac file, its resource fork
 * file.
 */
public interface ILocalFileInfo
{
    /**
     * Absolute path of the data fork file.
     */
    public String getPath();

    /**
     * The resource fork file, or null when there is none.
     */
    public String getResourceForkPath();
}
