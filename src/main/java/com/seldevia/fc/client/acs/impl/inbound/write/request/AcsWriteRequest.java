package com.seldevia.fc.client.acs.impl.inbound.write.request;

public class AcsWriteRequest
{
}
