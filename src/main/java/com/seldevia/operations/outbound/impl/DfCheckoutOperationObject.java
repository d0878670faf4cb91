package com.seldevia.operations.outbound.impl;

public class DfCheckoutOperationObject extends DfOutboundOperationObject
{
}
