package com.seldevia.fc.client.acs.impl.dms.message;

public class AcsDmsMessagePriorities
{
}
