package com.seldevia.operations.nodes.impl;

import com.seldevia.operations.nodes.outbound.impl.DfOutboundOperationNode;

public class DfValidationNode extends DfOutboundOperationNode
{
}
