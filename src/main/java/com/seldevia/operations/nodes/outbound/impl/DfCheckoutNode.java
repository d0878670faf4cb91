package com.seldevia.operations.nodes.outbound.impl;

import com.seldevia.operations.nodes.internal.ICheckoutNodeInternal;

public class DfCheckoutNode extends DfOutboundOperationNode implements ICheckoutNodeInternal
{
}
