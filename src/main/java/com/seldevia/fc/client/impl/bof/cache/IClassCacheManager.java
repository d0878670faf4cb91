package com.seldevia.fc.client.impl.bof.cache;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.bof.registry.IModuleMetadata;
import com.seldevia.fc.client.impl.bof.registry.ModuleKey;
import com.seldevia.fc.client.impl.bof.registry.ModuleType;
import com.seldevia.fc.common.DfException;

/**
 * The client's cache of module registrations (and their downloaded classes), per docbase.
 */
public interface IClassCacheManager
{
    /**
     * Returns the cached registration of the module, or null.
     */
    public IModuleMetadata isPresent(ModuleKey key) throws DfException;

    /**
     * True when the module is known not to exist in its docbase.
     */
    public boolean isNonExistentModule(ModuleKey key) throws DfException;

    /**
     * Returns the name of the module that the key's name is an alias of (e.g. a type name that
     * names its TBO module), or null.
     */
    public String getRawModuleName(ModuleKey key) throws DfException;

    /**
     * Returns the cached registrations of the docbases, of the given kinds (all kinds when null).
     */
    public IModuleMetadata[] retrieveAllCachedObjects(String[] docbaseNames, ModuleType[] types) throws DfException;

    /**
     * Drops cached modules that changed in the session's docbase.
     */
    public void checkCacheConsistency(IDfSession session, boolean global) throws DfException;

    /**
     * In ClassCacheManager this flag is kept per thread.
     */
    public boolean isDownloading();

    public void setIsDownloading(boolean downloading);
}
