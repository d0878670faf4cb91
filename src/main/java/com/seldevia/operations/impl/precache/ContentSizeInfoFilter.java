package com.seldevia.operations.impl.precache;

public class ContentSizeInfoFilter
{
}
