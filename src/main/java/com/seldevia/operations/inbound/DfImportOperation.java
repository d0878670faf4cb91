/*
 * The import operation. InboundOperation supplies the destination folder, the link base and the
 * lookup of operation objects. This class supplies the node and object types it creates,
 * DfInboundOperationNode and DfInboundOperationObject, each bound to this operation.
 */
package com.seldevia.operations.inbound;

import com.seldevia.fc.common.DfException;
import com.seldevia.operations.IDfImportOperation;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.inbound.impl.DfInboundOperationObject;
import com.seldevia.operations.inbound.impl.InboundOperation;
import com.seldevia.operations.nodes.inbound.impl.DfInboundOperationNode;

/**
 * Imports local files (and streams) as new repository objects in the destination folder.
 */
public class DfImportOperation extends InboundOperation implements IDfImportOperation
{
    public DfImportOperation()
    {
    }

    public IDfOperationNode createNode() throws DfException
    {
        return new DfInboundOperationNode(this);
    }

    /**
     * Makes a new object on every call. InboundOperation.getOperationObject calls this for package
     * items that name no existing object.
     */
    public DfOperationObject createOperationObject() throws DfException
    {
        return new DfInboundOperationObject(this);
    }
}
