/*
 * Compares two references that may be null.
 */
package com.seldevia.fc.impl.util;

/**
 * Equality that accepts null.
 */
public final class EqualsHelper {
    private EqualsHelper() {
    }

    public static boolean equals(Object o1, Object o2) {
        // Otherwise o1's own equals decides.
        return (o1 == null) ? (o2 == null) : o1.equals(o2);
    }
}
