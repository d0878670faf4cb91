package com.seldevia.operations.outbound.impl;

import com.seldevia.operations.impl.IOperation;

public interface IOutboundOperation extends IOperation
{
}
