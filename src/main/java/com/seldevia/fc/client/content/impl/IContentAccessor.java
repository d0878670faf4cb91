package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.content.internal.IContentStorer;
import com.seldevia.fc.common.DfException;

/**
 * One way of reaching a store's content; it serves the request its context describes.
 */
interface IContentAccessor
{
    public IContentStorer getStorer() throws DfException;

    public ContentInputStream getStream() throws DfException;

    public void delete() throws DfException;
}
