package com.seldevia.fc.client.acs.impl.dms.dms;

public interface IDmsMessageSender
{
}
