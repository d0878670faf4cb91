package com.seldevia.fc.client.fulltext.impl;

import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.common.DfException;

/**
 * Writes one object into the document of its full-text export context.
 */
public interface IIndexingExporter
{
    /**
     * @param liteType the type of the object, used to tell its own attributes from those of a
     *        shared parent
     */
    void export(ILiteType liteType) throws DfException;
}
