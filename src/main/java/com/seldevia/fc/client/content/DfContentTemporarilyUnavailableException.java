package com.seldevia.fc.client.content;

public class DfContentTemporarilyUnavailableException extends com.seldevia.fc.common.DfException
{
}
