package com.seldevia.fc.client.content;

public class DfContentObjectAccessException extends com.seldevia.fc.common.DfException
{
}
