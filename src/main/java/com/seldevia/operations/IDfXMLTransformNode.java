package com.seldevia.operations;

/**
 * A node of an XML transformation operation.
 */
public interface IDfXMLTransformNode extends IDfOperationNode
{
}
