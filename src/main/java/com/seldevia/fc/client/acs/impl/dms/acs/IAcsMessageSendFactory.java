package com.seldevia.fc.client.acs.impl.dms.acs;

public interface IAcsMessageSendFactory
{
}
