package com.seldevia.operations.inbound.impl;

public class DfCheckinOperationObject extends DfInboundOperationObject
{
}
