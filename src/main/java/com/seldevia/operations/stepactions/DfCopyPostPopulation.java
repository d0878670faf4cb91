package com.seldevia.operations.stepactions;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.impl.ICopyOperation;
import com.seldevia.operations.impl.copy.PostPopulationAssembly;

/**
 * First step of a copy, once its nodes are in: runs the nodes through the assembly pass, which
 * adds the components of the virtual documents whose assemblies are copied, and then the nodes
 * that pass collected, until none are left. The copy steps after it read the assembly documents
 * found here.
 */
@Visibility(visibility=VisibilityType.PUBLIC)
public class DfCopyPostPopulation extends DfStepAction
{
    public DfCopyPostPopulation()
    {
    }

    public void execute() throws DfException
    {
        PostPopulationAssembly nodeHandler = ((ICopyOperation)getOperation()).getOperationNodeHandler();
        // Handles the nodes the copy already holds. The loop then runs the nodes each pass
        // collects, and stops only once a pass adds nothing.
        nodeHandler.processInitial();
        while (!nodeHandler.isEmpty())
            nodeHandler.process();
        // Runs only after the handler is empty, so no pass is left that could still need the
        // cached nodes.
        getOperation().clearCachedNodes();
    }
}
