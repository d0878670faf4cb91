package com.seldevia.operations.inbound.impl;

import com.seldevia.operations.impl.DfOperationObject;

public abstract class DfInboundOperationObject extends DfOperationObject
{
}
