package com.seldevia.operations.contentdetectors;

/**
 * What a content detector is run by.
 */
public interface IDfCDManager
{
}
