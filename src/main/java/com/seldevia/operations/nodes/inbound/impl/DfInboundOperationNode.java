package com.seldevia.operations.nodes.inbound.impl;

import com.seldevia.operations.nodes.impl.DfOperationNode;

public abstract class DfInboundOperationNode extends DfOperationNode
{
}
