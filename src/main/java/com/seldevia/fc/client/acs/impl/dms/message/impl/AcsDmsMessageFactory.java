package com.seldevia.fc.client.acs.impl.dms.message.impl;

public class AcsDmsMessageFactory
{
}
