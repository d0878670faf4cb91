package com.seldevia.operations.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.IDfCopyOperation;
import com.seldevia.operations.impl.copy.PostPopulationAssembly;
import com.seldevia.operations.impl.copy.PostPopulationRelation;
import com.seldevia.operations.nodes.impl.IOperationNode;
import java.util.Map;

/**
 * Internal view of the copy operation.
 */
public interface ICopyOperation extends IOperation, IDfCopyOperation
{
    /**
     * The folder the copy of the node goes to: the one given for the node, else the destination
     * of the operation.
     */
    IDfId getEffectiveDestinationFolderId(IOperationNode node) throws DfException;

    /**
     * Declared here with no other contract; callers in view give it no meaning to rely on.
     */
    int getLifecycleState();

    boolean isEnabledCopyAssemblies();

    /**
     * Maps the id (string) of each original object to the id of its copy.
     */
    Map<String, IDfId> getOriginalIdToCopyIdHash();

    /**
     * The node handler is typed as the assembly post-population and the object handler as the
     * relation one, crossed from what the names suggest.
     */
    PostPopulationAssembly getOperationNodeHandler();

    PostPopulationRelation getOperationObjectHandler();
}
