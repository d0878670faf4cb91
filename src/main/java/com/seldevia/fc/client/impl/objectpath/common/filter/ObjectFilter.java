package com.seldevia.fc.client.impl.objectpath.common.filter;

public class ObjectFilter
{
}
