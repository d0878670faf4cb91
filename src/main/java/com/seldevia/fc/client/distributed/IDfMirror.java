package com.seldevia.fc.client.distributed;

import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.client.IDfSysObject;

/**
 * A mirror object: the local stand-in for a source object in another repository.
 */
public interface IDfMirror extends IDfSysObject
{
    /**
     * Gives the source object, from the other repository, that this mirror stands in for.
     */
    ISysObject dereferenceMirror() throws DfException;

    void refreshMirror(boolean force) throws DfException;
}
