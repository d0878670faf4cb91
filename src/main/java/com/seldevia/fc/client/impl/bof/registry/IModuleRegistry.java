package com.seldevia.fc.client.impl.bof.registry;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

/**
 * Finds the registration of a module by kind and name.
 */
public interface IModuleRegistry
{
    /**
     * Looks up a module; fails when none is registered. A null kind matches any kind.
     */
    public IModuleMetadata lookup(ModuleType moduleType, String name) throws DfException;

    /**
     * Looks up a module; returns null when none is registered.
     */
    public IModuleMetadata lookupRaw(ModuleType moduleType, String name) throws DfException;

    /**
     * Sets the session the registry uses from then on.
     */
    public void setSession(IDfSession session) throws DfException;
}
