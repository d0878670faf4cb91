package com.seldevia.fc.impl.util;

/**
 * Builds hash codes from several values.
 */
public final class HashCodeHelper {
    private HashCodeHelper() {
    }

    /**
     * Combines a hash code with the hash code of one more value (0 for null).
     */
    public static int combine(int hashCode, Object value) {
        // Overflow wraps; chained from 1, the result matches List.hashCode over the values.
        return 31 * hashCode + (value == null ? 0 : value.hashCode());
    }
}
