package com.seldevia.fc.client.impl.typeddata;

/**
 * A type with attributes added on the client (extended attributes) to a base type. The base
 * type's attributes keep their indexes and the added ones follow; getUnextendedType returns the
 * base type.
 */
public class ExtendedLiteType extends LiteType
{
    public ExtendedLiteType()
    {
    }

    /**
     * Extending an extended type starts again from its base type and copies its added attributes,
     * so there is only ever one level of extension.
     */
    public ExtendedLiteType(ILiteType type)
    {
        // The base type becomes the super type, so its attributes keep indexes 0 up to its count
        // minus one.
        super(type.getName(), type.getUnextendedType());
        ILiteType base = type.getUnextendedType();
        // Only indexes past the base type's count are added attributes; e.g. a base with 5
        // attributes under a type with 7 copies indexes 5 and 6.
        for (int i = base.getAttrCount(); i < type.getAttrCount(); i++)
        {
            addAttr(new Attribute(type.getAttr(i)));
        }
    }

    public ILiteType getUnextendedType()
    {
        return getSuperType();
    }

    /**
     * Stamps, version and type properties come from the base type, since the added attributes
     * exist only on the client.
     */
    public int getVStamp()
    {
        return getSuperType().getVStamp();
    }

    public int getVersion()
    {
        return getSuperType().getVersion();
    }

    public int getCacheVStamp()
    {
        return getSuperType().getCacheVStamp();
    }

    public boolean isLightObjectType()
    {
        return getSuperType().isLightObjectType();
    }

    public String getDeclaredParentTypeName()
    {
        return getSuperType().getDeclaredParentTypeName();
    }

    public String getAspectName()
    {
        return getSuperType().getAspectName();
    }

    public boolean isAspectDataShareable()
    {
        return getSuperType().isAspectDataShareable();
    }

    public boolean isAspectAttrDefType()
    {
        return getSuperType().isAspectAttrDefType();
    }

    private static final long serialVersionUID = 1L;
}
