package com.seldevia.fc.client.acs.impl.dms.dfdms;

public interface IDfDmsProxy
{
}
