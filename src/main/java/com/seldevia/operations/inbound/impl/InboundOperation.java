package com.seldevia.operations.inbound.impl;

import com.seldevia.operations.DfOperation;

public abstract class InboundOperation extends DfOperation implements IInboundOperation
{
}
