package com.seldevia.fc.client.acs.impl.dms.dfdms.impl;

public class DfDmsClient
{
}
