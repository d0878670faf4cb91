package com.seldevia.operations;

/**
 * Internal view of the XML transformation operation.
 */
public interface IDfXMLTransformOperationInternal extends IDfXMLTransformOperation
{
}
