package com.seldevia.operations.outbound.impl;

import com.seldevia.operations.DfOperation;

public abstract class OutboundOperation extends DfOperation implements IOutboundOperation
{
}
