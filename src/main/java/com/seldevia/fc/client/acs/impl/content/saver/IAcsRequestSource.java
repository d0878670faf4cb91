package com.seldevia.fc.client.acs.impl.content.saver;

public interface IAcsRequestSource
{
}
