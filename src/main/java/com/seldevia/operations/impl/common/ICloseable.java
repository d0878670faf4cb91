package com.seldevia.operations.impl.common;

public interface ICloseable
{
}
