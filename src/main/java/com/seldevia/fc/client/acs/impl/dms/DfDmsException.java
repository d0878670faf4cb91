package com.seldevia.fc.client.acs.impl.dms;

public class DfDmsException extends com.seldevia.fc.common.DfException
{
}
