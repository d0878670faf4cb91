package com.seldevia.fc.client.acs.impl.common.modification;

public class AllDocbasesOneObjectType
{
}
