package com.seldevia.fc.client;

import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;

/**
 * A document of the repository: a sys object of type dm_document.
 */
@IntrinsicObject
public class DfDocument extends DfSysObject
{
    /**
     * Adds no members; all behaviour comes from the sys object class.
     */
    public DfDocument()
    {
    }
}
