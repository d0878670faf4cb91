package com.seldevia.operations.nodes.impl;

import com.seldevia.operations.impl.config.IOperationContext;
import com.seldevia.operations.nodes.internal.INodeContextInternal;

/**
 * The context of one node: the object type and format it has, the aspects of its object, and the
 * context of its operation.
 */
public class NodeContext implements INodeContextInternal
{
    private final String m_objectType;
    private final String m_format;
    private final IOperationContext m_operationContext;
    /**
     * The aspect names are the only part that can change after construction; they are null until
     * set.
     */
    private String m_aspect;

    /**
     * Object type, format and operation context stay fixed for the life of the context.
     */
    public NodeContext(String objectType, String format, IOperationContext operationContext)
    {
        m_objectType = objectType;
        m_format = format;
        m_operationContext = operationContext;
    }

    public String getObjectType()
    {
        return m_objectType;
    }

    public String getFormat()
    {
        return m_format;
    }

    public String getAspect()
    {
        return m_aspect;
    }

    public void setAspect(String aspectNames)
    {
        m_aspect = aspectNames;
    }

    public IOperationContext getOperationContext()
    {
        return m_operationContext;
    }
}
