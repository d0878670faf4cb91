package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.common.DfException;

/**
 * Picks content objects out of the content cache.
 */
interface IContentSearchPredicate
{
    public boolean isMatch(IContent content) throws DfException;
}
