package com.seldevia.services.config.util;

import com.seldevia.com.DfClientX;
import com.seldevia.com.IDfClientX;

/**
 * Shared access to the client for the configuration services.
 */
public final class DocbaseUtils
{
    /**
     * Made once when the class loads and shared by all callers.
     */
    private static final IDfClientX s_clientX = new DfClientX();

    private DocbaseUtils()
    {
    }

    public static IDfClientX getClientX()
    {
        return s_clientX;
    }
}
