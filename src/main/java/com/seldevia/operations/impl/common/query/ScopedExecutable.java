package com.seldevia.operations.impl.common.query;

public interface ScopedExecutable
{
}
