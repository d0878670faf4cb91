package com.seldevia.fc.client.acs.impl.common.util.attr;

public class StringListAttr
{
}
