package com.seldevia.fc.tracing;

/**
 * An object that gives its own text for trace output.
 */
public interface ITraceString {
    /**
     * @param verbose whether to include all details
     */
    public String toTraceString(boolean verbose);
}
