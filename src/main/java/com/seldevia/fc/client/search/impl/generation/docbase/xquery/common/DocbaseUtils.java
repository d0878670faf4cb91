package com.seldevia.fc.client.search.impl.generation.docbase.xquery.common;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Repository helpers of the XQuery generation.
 */
public final class DocbaseUtils
{
    /**
     * Attributes the repository computes for the user who runs the query (permits), which the
     * index cannot hold: the XQuery does not return them.
     */
    public static final Set<String> DOCBASE_ATTRIBUTES = Collections.unmodifiableSet(new HashSet<String>(Arrays.asList(
            "_permit", "_accessor_permit", "_accessor_xpermit")));

    /**
     * Private so no instance is made. The class only holds the set, which callers cannot change
     * because it is wrapped as unmodifiable.
     */
    private DocbaseUtils()
    {
    }
}
