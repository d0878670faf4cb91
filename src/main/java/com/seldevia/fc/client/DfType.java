/*
 * Reads a type definition held as a persistent object: its name, the name of its parent type, and
 * its declared attributes, which sit at matching positions in four parallel repeating values.
 * isSubTypeOf walks up the parent chain through getSuperType, which asks the object session for
 * each parent by name. The name-based attribute getters share attrIndex, which throws when the
 * name is not found.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfAttr;

/**
 * A type object (dm_type). The attributes the type declares, its own and inherited, are kept in
 * the repeating attributes attr_name, attr_type, attr_length and attr_repeating.
 */
@IntrinsicObject
public class DfType extends DfPersistentObject implements IDfType
{
    public DfType()
    {
    }

    public String getName() throws DfException
    {
        return getString("name");
    }

    public String getSuperName() throws DfException
    {
        return getString("super_name");
    }

    /**
     * The type this one derives from; null for a type without one.
     */
    public IDfType getSuperType() throws DfException
    {
        String superName = getSuperName();
        // An empty super name marks the root of the chain and yields null, which ends the loop in
        // isSubTypeOf.
        return superName.length() == 0 ? null : getObjectSession().getType(superName);
    }

    public boolean isSubTypeOf(String typeName) throws DfException
    {
        // Starts at this type, so a type counts as a subtype of itself; for b deriving from a, the
        // checks are b then a, giving true for either name.
        for (IDfType type = this; type != null; type = type.getSuperType()) {
            if (type.getName().equals(typeName))
                return true;
        }
        return false;
    }

    public int getTypeAttrCount() throws DfException
    {
        return getValueCount("attr_name");
    }

    public IDfAttr getTypeAttr(int index) throws DfException
    {
        // Reads all four lists at the same index, relying on them lining up entry for entry.
        return new Attribute(getRepeatingString("attr_name", index), getRepeatingBoolean("attr_repeating", index),
                getRepeatingInt("attr_type", index), getRepeatingInt("attr_length", index));
    }

    public int findTypeAttrIndex(String attrName) throws DfException
    {
        return findString("attr_name", attrName);
    }

    public int getTypeAttrDataType(String attrName) throws DfException
    {
        return getRepeatingInt("attr_type", attrIndex(attrName));
    }

    public int getTypeAttrLength(String attrName) throws DfException
    {
        return getRepeatingInt("attr_length", attrIndex(attrName));
    }

    public boolean isTypeAttrRepeating(String attrName) throws DfException
    {
        return getRepeatingBoolean("attr_repeating", attrIndex(attrName));
    }

    private int attrIndex(String attrName) throws DfException
    {
        int index = findTypeAttrIndex(attrName);
        // A negative result from findString counts as no match.
        if (index < 0)
            throw DfTypedObjectException.newBadAttrNameException(this, attrName);
        return index;
    }
}
