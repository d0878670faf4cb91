package com.seldevia.fc.client.distributed;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * A reference: ties a local mirror object to its source object in another repository.
 */
public interface IDfReference
{
    IDfId getMirrorObjectId() throws DfException;

    /**
     * Id of the source object; getMirrorObjectId gives the local mirror.
     */
    IDfId getRefObjectId() throws DfException;

    IDfId getReplicaMasterId() throws DfException;

    int getGlobalVStamp() throws DfException;

    String getBindingCondition() throws DfException;

    String getBindingLabel() throws DfException;

    void refreshReference(boolean force) throws DfException;
}
