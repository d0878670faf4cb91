package com.seldevia.fc.client.impl.objectpath.common;

/**
 * Text building.
 */
public final class StringMethods
{
    /**
     * This is the platform line separator, read once when the class loads.
     */
    private static final String s_eol = System.getProperty("line.separator");

    private StringMethods()
    {
    }

    /**
     * Appends one line per value: the name with the index, and the value.
     */
    public static void fill(StringBuffer buffer, String name, Object[] values)
    {
        // With name "id" this appends "id[0]=" followed by the value. An empty array appends
        // nothing.
        for (int i = 0; i < values.length; i++)
            buffer.append(name).append('[').append(i).append("]=").append(values[i]).append(s_eol);
    }
}
