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

    protected int getIndexForWrite(String name, int dataType, boolean repeating)
    {
        if (!hasAttr(name))
            addAttr(name, repeating, dataType, 0);
        return getIndex(name);
    }

    private static final long serialVersionUID = 1L;
}
