package com.seldevia.fc.client.impl.objectpath.common;

import java.util.Arrays;

/**
 * Array copies.
 */
public final class ArrayMethods
{
    private ArrayMethods()
    {
    }

    /**
     * Copies the elements of source into target, which is at least as long.
     */
    public static void arraycopy(Object[] source, Object[] target)
    {
        // A shorter target throws IndexOutOfBoundsException. Target elements past source.length
        // are left as they are.
        System.arraycopy(source, 0, target, 0, source.length);
    }

    /**
     * A copy of the array, of the same array type, with the elements in reverse order.
     */
    public static Object[] arrayReverseCopy(Object[] array)
    {
        // copyOf keeps the runtime array type, so a String[] comes back as a String[]. The input
        // array is not changed.
        Object[] copy = Arrays.copyOf(array, array.length);
        for (int i = 0, j = copy.length - 1; i < j; i++, j--) {
            Object swap = copy[i];
            copy[i] = copy[j];
            copy[j] = swap;
        }
        return copy;
    }
}
