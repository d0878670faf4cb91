package com.seldevia.fc.impl.util;

/**
 * Comparison helpers that accept null.
 */
public final class CompareUtil {
    private CompareUtil() {
    }

    /**
     * Two nulls are equal; null is equal to nothing else.
     */
    public static boolean isEqual(Object o1, Object o2) {
        // Only o1.equals is consulted, so an asymmetric equals makes argument order matter.
        return (o1 == null) ? (o2 == null) : o1.equals(o2);
    }
}
