package com.seldevia.operations.contentdetectors;

/**
 * A document given to a content detector to patch, with the attributes found in it.
 */
public interface IDfCDDocument extends IDfCDAttrs
{
}
