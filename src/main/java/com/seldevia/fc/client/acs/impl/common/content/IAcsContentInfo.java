package com.seldevia.fc.client.acs.impl.common.content;

public interface IAcsContentInfo
{
}
