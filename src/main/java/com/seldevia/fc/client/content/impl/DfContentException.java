package com.seldevia.fc.client.content.impl;

public class DfContentException extends com.seldevia.fc.common.DfException
{
}
