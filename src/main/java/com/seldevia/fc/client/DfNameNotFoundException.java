package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;

/**
 * No object of the given kind has the given name.
 */
public class DfNameNotFoundException extends DfException
{
    public DfNameNotFoundException(String name, String kind)
    {
        // The kind comes before the name in the arguments, which is the reverse of the parameter
        // order.
        super("DM_API_E_NAME_NOT_FOUND", new Object[] { kind, name });
    }
}
