package com.seldevia.fc.client.acs.impl.inbound.write;

public class AcsWriteManager
{
}
