/*
 * Exception for license errors; each constructor forwards its message, message arguments, cause,
 * or a combination of these unchanged to the matching DfException constructor.
 */
package com.seldevia.fc.client.license;

import com.seldevia.fc.common.DfException;

public class DfLicenseException extends DfException
{

    public DfLicenseException(String message)
    {
        super(message);
    }

    public DfLicenseException(String message, Object args[])
    {
        super(message, args);
    }

    public DfLicenseException(String message, Object args[], Throwable t)
    {
        super(message, args, t);
    }

    public DfLicenseException(Throwable t)
    {
        super(t);
    }
}
