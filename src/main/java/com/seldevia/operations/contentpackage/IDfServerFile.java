package com.seldevia.operations.contentpackage;

import com.seldevia.operations.IDfFile;

/**
 * A file where the operation runs (the "server" side of a client/server file).
 */
public interface IDfServerFile extends IDfFile
{
    /**
     * True when the file is on a remote client rather than where the operation runs.
     */
    boolean isServerFileRemote();
}
