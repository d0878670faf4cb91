package com.seldevia.fc.client.content;

public class DfContentAttrException extends com.seldevia.fc.common.DfException
{
}
