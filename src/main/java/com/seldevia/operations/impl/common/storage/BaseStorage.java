package com.seldevia.operations.impl.common.storage;

public class BaseStorage
{
}
