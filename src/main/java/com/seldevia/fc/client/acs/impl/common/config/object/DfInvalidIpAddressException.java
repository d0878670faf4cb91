package com.seldevia.fc.client.acs.impl.common.config.object;

import com.seldevia.fc.common.DfException;

/**
 * An IP address or address range that cannot be read.
 */
public class DfInvalidIpAddressException extends DfException
{
    public DfInvalidIpAddressException(String messageId, Object[] args)
    {
        super(messageId, args);
    }

    public static DfInvalidIpAddressException newInvalidIpRangeException(String range)
    {
        // The range text is the single message argument, passed as given, so the message shows
        // exactly what could not be read.
        return new DfInvalidIpAddressException("DFC_ACS_INVALID_IP_RANGE", new Object[] { range });
    }
}
