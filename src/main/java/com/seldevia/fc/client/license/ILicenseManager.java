/*
 * Declares one operation that takes four strings and signals failure with DfLicenseException.
 */
package com.seldevia.fc.client.license;

public interface ILicenseManager
{

    public abstract void getLicense(String first, String second, String third, String fourth)
        throws DfLicenseException;
}
