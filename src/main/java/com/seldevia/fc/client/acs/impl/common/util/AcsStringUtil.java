package com.seldevia.fc.client.acs.impl.common.util;

public class AcsStringUtil
{
}
