package com.seldevia.fc.client.impl;

import com.seldevia.fc.common.DfException;

/**
 * An object that can resolve an alias in its own scope (its alias set).
 */
public interface IAliasResolution
{
    /**
     * Resolves an alias of the form "%alias" or "%set.alias"; returns null when it is not found.
     */
    public String resolveAlias(String scopeAlias) throws DfException;
}
