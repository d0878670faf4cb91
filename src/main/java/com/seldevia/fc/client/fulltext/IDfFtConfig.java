package com.seldevia.fc.client.fulltext;

import com.seldevia.fc.common.DfException;

/**
 * The full-text configuration of a repository: which engine indexes it, its version, its
 * collection path and what it can do.
 */
public interface IDfFtConfig
{
    /** The full-text engines a repository can use. */
    public enum FtEngine
    {
        DSEARCH, FAST, UNKNOWN
    }

    /** What a full-text engine may be able to do. */
    public enum FtCapability
    {
        SECURITY_EVAL_IN_FULLTEXT
    }

    FtEngine getEngine() throws DfException;

    String getVersion() throws DfException;

    String getCollectionPath() throws DfException;

    /**
     * Asks about one capability at a time. FtCapability defines only one.
     */
    boolean isCapabilitySupported(FtCapability capability) throws DfException;
}
