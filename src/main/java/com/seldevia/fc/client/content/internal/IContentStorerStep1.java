/*
 * First storer step: writes the content bytes, then returns step two.
 */
package com.seldevia.fc.client.content.internal;

import com.seldevia.fc.common.DfException;

public interface IContentStorerStep1
{
    public IContentStorerStep2 storeData(IContentSource source, long size) throws DfException;
}
