package com.seldevia.fc.client.impl.typeddata;

/**
 * A type with the attributes of an aspect type laid over it. The wrapped type is its super type,
 * so a chain of aspects is a chain of super types; the aspect's attributes are copied in with
 * copyTypeInfoFrom.
 */
public class AspectedLiteType extends LiteType
{
    public AspectedLiteType()
    {
    }

    public AspectedLiteType(ILiteType type, ILiteType originalAspectLiteType)
    {
        // The wrapped type becomes the super type and lends its name, so the aspected type answers
        // to the wrapped type's name.
        super(type.getName(), type);
        m_originalAspectLiteType = originalAspectLiteType;
    }

    /**
     * Returns the aspect type whose attributes this type carries.
     */
    public ILiteType getOriginalAspectLiteType()
    {
        return m_originalAspectLiteType;
    }

    /**
     * Kept apart because the super type is the wrapped type, not the aspect.
     */
    private ILiteType m_originalAspectLiteType;
    private static final long serialVersionUID = 1L;
}
