package com.seldevia.fc.client.impl.typeddata;

import java.io.Serializable;

/**
 * The description of a type: its name, version stamps, super type and attributes. Attribute
 * indexes run over the whole hierarchy, super type attributes first.
 */
public interface ILiteType extends Serializable, Cloneable
{
    public String getName();

    public String getDeclaredParentTypeName();

    public int getVStamp();

    public int getVersion();

    public int getCacheVStamp();

    public boolean isLightObjectType();

    public boolean isAspectAttrDefType();

    public String getAspectName();

    public boolean isAspectDataShareable();

    public ILiteType getSuperType();

    /**
     * Returns the type without any attributes added to it on the client (extended attributes).
     */
    public ILiteType getUnextendedType();

    public boolean isTypeOf(String typeName);

    public boolean isSubTypeOf(String typeName);

    public boolean hasAttr(String name);

    public boolean isSuperTypeAttribute(String name);

    public int getAttrCount();

    public Attribute getAttr(String name) throws NoSuchAttributeException;

    public Attribute getAttr(int index) throws NoSuchAttributeException;

    public Attribute getAttrById(String attrId) throws NoSuchAttributeException;

    public Attribute getAttrIfPresent(String name);

    public Attribute getAttrByIdIfPresent(String attrId);

    /**
     * Super type attributes come first, so an index taken from a super type names the same
     * attribute in its subtypes.
     */
    public int getAttrIndex(String name) throws NoSuchAttributeException;

    public String getAttrName(int index) throws NoSuchAttributeException;

    /**
     * ExtendedLiteType relies on an added attribute following the ones already there, so indexes
     * already handed out keep their meaning.
     */
    public void addAttr(Attribute attr);

    public boolean isReadOnly();

    public void setReadOnly(boolean readOnly);

    /**
     * Declared here so callers can clone through the interface; Cloneable itself declares no clone
     * method.
     */
    public Object clone();
}
