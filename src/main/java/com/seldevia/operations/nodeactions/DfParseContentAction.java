package com.seldevia.operations.nodeactions;

import com.seldevia.fc.common.DfException;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.xml.DfGetAppAndParseContent;

/**
 * Validates the XML content file of the node: finds its XML application and parses the file
 * with validation; the problems found are reported as errors of the operation.
 */
public class DfParseContentAction extends DfNodeAction
{
    public DfParseContentAction()
    {
    }

    public void execute(IDfOperationNode node) throws DfException
    {
        // The node must be stored first, because the parse reads it back through getNode().
        setNode(node);
        DfGetAppAndParseContent.execute(getNode());
    }
}
