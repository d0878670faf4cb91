package com.seldevia.fc.client.acs.impl.common.config.object;

public class DfInvalidIpAddressException extends com.seldevia.fc.common.DfException
{
}
