package com.seldevia.operations.nodeactions;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.impl.DfContentPackageItemMap;
import com.seldevia.operations.nodes.impl.IOperationNode;

/**
 * After a checkin made a new version, the package items of the checked in object are found by
 * the id of the new version as well.
 */
public class DfAddNewObjectIdToPackageItemMap extends DfNodeAction
{
    public DfAddNewObjectIdToPackageItemMap()
    {
    }

    public void execute(IDfOperationNode node) throws DfException
    {
        setNode(node);
        IOperationNode operationNode = (IOperationNode)getNode();
        // Only this map class keeps an id mapping; with any other map the step does nothing.
        if (!(getOperation().getContentPackageItemMap() instanceof DfContentPackageItemMap))
            return;
        IDfId objectId = operationNode.getObjectId();
        IDfId newObjectId = operationNode.getNewObjectId();
        // A mapping is added only when the checkin produced a distinct, non-null new version id.
        if (objectId == null || objectId.isNull() || newObjectId == null || newObjectId.isNull()
            || newObjectId.equals(objectId))
            return;
        ((DfContentPackageItemMap)getOperation().getContentPackageItemMap()).addToIdMapping(newObjectId, objectId);
    }
}
