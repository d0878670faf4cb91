package com.seldevia.operations.impl.precache;

public interface IDfPredictiveCachingMessageFactory
{
}
