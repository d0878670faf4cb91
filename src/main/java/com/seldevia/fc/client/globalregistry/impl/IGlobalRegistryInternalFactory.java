package com.seldevia.fc.client.globalregistry.impl;

import com.seldevia.fc.client.globalregistry.internal.IGlobalRegistryInternal;
import com.seldevia.fc.common.DfException;

/**
 * Gives access to the global registry configured in the preferences.
 */
public interface IGlobalRegistryInternalFactory
{
    /**
     * Returns the global registry, or null when none is configured.
     */
    public IGlobalRegistryInternal getGlobalRegistryInternal() throws DfException;
}
