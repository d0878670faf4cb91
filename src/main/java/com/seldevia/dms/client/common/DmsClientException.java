package com.seldevia.dms.client.common;

public class DmsClientException extends com.seldevia.fc.common.DfException
{
}
