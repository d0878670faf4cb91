package com.seldevia.operations.nodes.outbound.impl;

public class DfPredictiveCachingNode extends DfOutboundOperationNode
{
}
