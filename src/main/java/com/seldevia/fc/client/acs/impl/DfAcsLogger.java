package com.seldevia.fc.client.acs.impl;

import com.seldevia.fc.common.DfLogger;

/**
 * The log of the content-transfer client: messages are logged by message id, under this class.
 */
public final class DfAcsLogger
{
    private DfAcsLogger()
    {
    }

    public static void info(String messageId, Object[] params)
    {
        // Logged under this class with no throwable attached.
        DfLogger.info(DfAcsLogger.class, messageId, params, null);
    }

    public static void warn(String messageId, Object[] params)
    {
        DfLogger.warn(DfAcsLogger.class, messageId, params, null);
    }
}
