package com.seldevia.fc.client.impl.connection.netwise;

/**
 * Hands out the string builders that requests are serialized into. A builder is never handed out twice
 * while it is in use: each call gets a new one, and releasing one only empties it.
 */
public final class StringBuilderManager {
    private static final StringBuilderManager s_instance = new StringBuilderManager();

    private StringBuilderManager() {
    }

    public static StringBuilderManager getInstance() {
        return s_instance;
    }

    public StringBuilder getStringBuilder() {
        // Starts with room for 1024 characters and grows as needed.
        return new StringBuilder(1024);
    }

    public void releaseStringBuilder(StringBuilder sb) {
        // Emptying keeps the capacity, but the builder is not kept for the next caller.
        sb.setLength(0);
    }
}
