package com.seldevia.fc.common;

/**
 * Two values that belong together.
 */
public interface IDfPair<F, S> {
    /**
     * The two values keep their order; first and second are not interchangeable.
     */
    public F getFirst();

    public S getSecond();
}
