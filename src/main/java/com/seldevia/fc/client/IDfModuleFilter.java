package com.seldevia.fc.client;

/**
 * Chooses modules when the registry lists them.
 */
public interface IDfModuleFilter
{
    /**
     * Return true to keep the descriptor in the listing.
     */
    boolean accept(IDfModuleDescriptor descriptor);
}
