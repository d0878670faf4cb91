/*
 * Declares module lookup: list passes descriptors through an IDfModuleFilter, lookup and lookupRaw
 * both return metadata by type and name, and setSession takes the session to use.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.client.impl.bof.registry.IModuleMetadata;
import com.seldevia.fc.client.impl.bof.registry.ModuleType;
import com.seldevia.fc.common.DfException;

/**
 * Finds modules registered in a repository.
 */
public interface IDfModuleRegistry
{
    IDfEnumeration list(IDfModuleFilter filter) throws DfException;

    IModuleMetadata lookup(ModuleType moduleType, String name) throws DfException;

    IModuleMetadata lookupRaw(ModuleType moduleType, String name) throws DfException;

    void setSession(IDfSession session) throws DfException;
}
