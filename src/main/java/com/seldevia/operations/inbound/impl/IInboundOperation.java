package com.seldevia.operations.inbound.impl;

import com.seldevia.operations.impl.IOperation;

public interface IInboundOperation extends IOperation
{
}
