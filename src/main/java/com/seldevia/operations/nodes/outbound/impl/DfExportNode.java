package com.seldevia.operations.nodes.outbound.impl;

import com.seldevia.operations.IDfExportNode;

public class DfExportNode extends DfOutboundOperationNode implements IDfExportNode
{
}
