package com.seldevia.operations.contentpackage;

/**
 * A file on the client machine.
 */
public interface IDfClientFile
{
    String getFullPath();

    String getName();
}
