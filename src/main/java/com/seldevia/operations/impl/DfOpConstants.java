package com.seldevia.operations.impl;

import com.seldevia.fc.internal.util.SoftwareVersion;

/**
 * Constants of the operations: the link types of XML containments, and the oldest client
 * version below which a repository is run in 4.2 compatibility mode.
 */
public final class DfOpConstants
{
    /** A child document linked from its parent XML file. */
    public static final String CHILD_LINK = "CHILD_LINK";

    /** A child document linked from an unparsed (NDATA) entity. */
    public static final String NDATA_CHILD_LINK = "NDATA_CHILD_LINK";

    /** A child document included as an external entity. */
    public static final String ENTITY = "ENTITY";

    /** A chunk of its parent XML document kept as a separate object. */
    public static final String INLINE_ENTITY = "INLINE_ENTITY";

    /** Repositories whose oldest client version is below this one are run in 4.2 compatibility mode. */
    public static final SoftwareVersion OLDEST_CLIENT_VERSION = new SoftwareVersion("5.0");

    /**
     * The private constructor keeps this holder of constants from being instantiated. Being final,
     * it cannot be extended.
     */
    private DfOpConstants()
    {
    }
}
