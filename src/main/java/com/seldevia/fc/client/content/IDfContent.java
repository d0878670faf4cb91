package com.seldevia.fc.client.content;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.common.DfException;

/**
 * A content object: one piece of content in a store, linked to the pages and renditions of the
 * objects that use it.
 */
public interface IDfContent extends IDfPersistentObject
{
    /**
     * The kind of content-transfer server the content is parked on; 0 when it is not parked.
     */
    public int getParkedState() throws DfException;
}
