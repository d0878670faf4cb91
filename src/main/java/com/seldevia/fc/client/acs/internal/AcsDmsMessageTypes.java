package com.seldevia.fc.client.acs.internal;

public class AcsDmsMessageTypes
{
}
