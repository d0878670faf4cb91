package com.seldevia.fc.client.acs.impl.dms.dms.impl;

public class DmsMessageSenderFactory
{
}
