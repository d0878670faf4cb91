package com.seldevia.fc.client.acs.impl.common.config.object;

public class DfAcsConfigException extends com.seldevia.fc.common.DfException
{
}
