/*
 * Last storer step: hands back the result of the finished store.
 */
package com.seldevia.fc.client.content.internal;

import com.seldevia.fc.common.DfException;

public interface IContentStorerStep3
{
    public IContentStoreResult getResult() throws DfException;
}
