package com.seldevia.fc.client.impl.typeddata;

/**
 * Typed data over an anonymous type that grows as values are written: writing a value by name
 * adds the attribute, with the data type of the value, when the type does not have it yet. Used
 * for the argument sets of server calls.
 */
public class DynamicallyTypedData extends TypedData
{
    public DynamicallyTypedData()
    {
        super(new LiteType());
    }

    /**
     * A name not yet in the type is added with the value's data type, as repeating as asked and
     * with length 0, so a write by name never lacks its attribute.
     */
    protected int getIndexForWrite(String name, int dataType, boolean repeating)
    {
        if (!hasAttr(name))
            addAttr(name, repeating, dataType, 0);
        return getIndex(name);
    }

    /**
     * Adds every attribute of src, with its values, to this data; attributes already present get
     * the values of src instead of their own. A null src adds nothing.
     */
    public void addValuesFrom(ITypedData src)
    {
        if (src == null)
            return;
        int n = src.getAttrCount();
        for (int i = 0; i < n; i++)
        {
            Attribute attr = src.getType().getAttr(i);
            // Added even when src has no value for it, so this layout takes in every attribute of
            // src.
            if (!hasAttr(attr.getName()))
                addAttr(new Attribute(attr.getName(), attr.isRepeating(), attr.getDataType(), attr.getLength()));
            // A missing value in src leaves what this data already holds.
            if (src.isMissing(i))
                continue;
            int index = getIndex(attr.getName());
            if (isRepeating(index))
            {
                // Cleared first, so the values of src replace the held ones rather than add to
                // them.
                removeAll(index);
                int count = src.getValueCount(i);
                for (int j = 0; j < count; j++)
                    append(index, src.getRepeating(i, j));
            }
            else
            {
                set(index, src.get(i));
            }
        }
    }

    private static final long serialVersionUID = 1L;
}
