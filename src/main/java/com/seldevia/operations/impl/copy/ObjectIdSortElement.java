package com.seldevia.operations.impl.copy;

public class ObjectIdSortElement
{
}
