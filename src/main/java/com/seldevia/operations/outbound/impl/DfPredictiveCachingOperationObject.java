package com.seldevia.operations.outbound.impl;

public class DfPredictiveCachingOperationObject extends DfOutboundOperationObject
{
}
