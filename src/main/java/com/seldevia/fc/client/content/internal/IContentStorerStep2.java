package com.seldevia.fc.client.content.internal;

import com.seldevia.fc.common.DfException;

/**
 * Reached only after the data is stored; the other data comes next.
 */
public interface IContentStorerStep2
{
    /**
     * @param source the other data, or null when there is none
     */
    public IContentStorerStep3 storeOther(IContentSource source, long size) throws DfException;
}
