package com.seldevia.fc.client;

/**
 * A service-based business object.
 */
public interface IDfService
{
    /**
     * The version comes back as a String.
     */
    String getVersion();
}
