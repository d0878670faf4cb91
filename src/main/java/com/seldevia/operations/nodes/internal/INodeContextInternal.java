package com.seldevia.operations.nodes.internal;

/**
 * What a node looks like to the configuration: its object type, format, aspects and the operation
 * context.
 */
public interface INodeContextInternal
{
    String getObjectType();

    String getFormat();

    String getAspect();

    /**
     * Replaces the aspect names; the argument holds the names as a single string.
     */
    void setAspect(String aspectNames);
}
