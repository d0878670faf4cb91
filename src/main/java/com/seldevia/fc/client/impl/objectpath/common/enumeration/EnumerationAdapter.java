/*
 * Wraps an empty list or an array in an Enumeration that yields the elements in order.
 */
package com.seldevia.fc.client.impl.objectpath.common.enumeration;

import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;

/**
 * Enumerations over arrays.
 */
public final class EnumerationAdapter
{
    private EnumerationAdapter()
    {
    }

    public static Enumeration getEmptyEnumeration()
    {
        return Collections.enumeration(Collections.emptyList());
    }

    public static Enumeration getEnumeration(Object[] elements)
    {
        // Arrays.asList views the array itself, so a null array throws.
        return Collections.enumeration(Arrays.asList(elements));
    }
}
