package com.seldevia.fc.client.content;

public class DfContentPushException extends com.seldevia.fc.common.DfException
{
}
