package com.seldevia.fc.client.impl.bof.cache;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

import java.util.Map;

/**
 * Brings a docbase's class cache in line with the modules in the docbase, and keeps the change
 * stamp the cache is consistent with.
 */
public interface IConsistencyMaker
{
    /**
     * Returns the change stamp the cache was last made consistent with; "0" for a new cache.
     */
    public String getMasterStamp(IDocbaseClassCache classCache) throws DfException;

    /**
     * Records the stamp the cache is now consistent with. getMasterStamp returns it from then on.
     */
    public void persistMasterStamp(IDocbaseClassCache classCache, String stamp) throws DfException;

    /**
     * Drops from the cache what the docbase no longer has as it is cached. The map gives, by
     * module name, the module's object id and version stamp.
     */
    public void makeConsistent(IDfSession session, IDocbaseClassCache classCache, Map<String, String[]> modules) throws DfException;
}
