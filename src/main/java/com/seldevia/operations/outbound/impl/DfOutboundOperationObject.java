package com.seldevia.operations.outbound.impl;

import com.seldevia.operations.impl.DfOperationObject;

public abstract class DfOutboundOperationObject extends DfOperationObject
{
}
