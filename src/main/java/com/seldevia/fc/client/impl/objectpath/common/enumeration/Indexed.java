package com.seldevia.fc.client.impl.objectpath.common.enumeration;

public class Indexed
{
}
