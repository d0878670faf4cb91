package com.seldevia.operations.inbound.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.impl.IOperation;

/**
 * Internal view of an operation that puts content into the repository (import, checkin).
 */
public interface IInboundOperation extends IOperation
{
    /**
     * Folder that new objects of the operation are linked to.
     */
    IDfId getDestinationFolderId() throws DfException;

    /**
     * Base against which links in imported XML are resolved.
     */
    String getLinkBase();
}
