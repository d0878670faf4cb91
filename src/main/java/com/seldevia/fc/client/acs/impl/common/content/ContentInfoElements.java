package com.seldevia.fc.client.acs.impl.common.content;

public class ContentInfoElements
{
}
