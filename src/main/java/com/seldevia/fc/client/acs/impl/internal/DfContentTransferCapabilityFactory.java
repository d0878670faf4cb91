package com.seldevia.fc.client.acs.impl.internal;

public class DfContentTransferCapabilityFactory
{
}
