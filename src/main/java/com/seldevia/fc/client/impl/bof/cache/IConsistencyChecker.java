package com.seldevia.fc.client.impl.bof.cache;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

/**
 * Watches the docbase's change stamp and has a class cache made consistent when it moves.
 */
public interface IConsistencyChecker
{
    /**
     * Binds the checker to one cache and the maker that keeps its stamp. Called once, before
     * makeConsistent.
     */
    public void init(IDocbaseClassCache classCache, IConsistencyMaker maker) throws DfException;

    /**
     * Returns false when the cache was found stale and has just been made consistent.
     */
    public boolean makeConsistent(IDfSession session) throws DfException;
}
