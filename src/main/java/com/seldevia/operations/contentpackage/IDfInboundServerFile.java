package com.seldevia.operations.contentpackage;

/**
 * A server file whose content goes into the repository.
 */
public interface IDfInboundServerFile extends IDfServerFile
{
    boolean isDirectory();

    boolean hasClientFile();

    /**
     * Path where the content is read from.
     */
    String getContentFullPath();

    String getContentFileName();
}
