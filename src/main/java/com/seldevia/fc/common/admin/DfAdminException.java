package com.seldevia.fc.common.admin;

import com.seldevia.fc.common.DfException;

/**
 * An error of the administration functions. The error number selects the message in
 * DfAdminResourceBundle; the three strings fill its placeholders.
 */
public class DfAdminException extends DfException
{
    /**
     * One bundle shared by every instance, made once when the class loads.
     */
    private static final DfAdminResourceBundle s_bundle = new DfAdminResourceBundle();

    public DfAdminException(int errorCode)
    {
        super(s_bundle, errorCode);
    }

    public DfAdminException(int errorCode, String arg1, String arg2, String arg3)
    {
        super(s_bundle, errorCode, arg1, arg2, arg3);
    }
}
