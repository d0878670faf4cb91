package com.seldevia.fc.client.content.impl;

/**
 * A copy of content in the client's local content area.
 */
public interface ILocalContentFile
{
    public String getFullPath();

    /**
     * The file's size in bytes.
     */
    public long length();
}
