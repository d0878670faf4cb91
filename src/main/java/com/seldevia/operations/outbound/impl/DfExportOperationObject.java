package com.seldevia.operations.outbound.impl;

public class DfExportOperationObject extends DfOutboundOperationObject
{
}
