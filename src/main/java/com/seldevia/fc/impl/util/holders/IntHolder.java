package com.seldevia.fc.impl.util.holders;

/**
 * Holds an int that a method gives back to its caller through a parameter.
 */
public class IntHolder {
    /**
     * The field starts at 0 with the no-argument constructor, and the callee overwrites it.
     */
    public int value;

    public IntHolder() {
    }

    public IntHolder(int value) {
        this.value = value;
    }
}
