package com.seldevia.fc.client.acs.impl.dms.acs.impl;

public class AcsMessageSendFactory
{
}
