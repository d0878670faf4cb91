package com.seldevia.fc.impl.util.holders;

/**
 * Holds a boolean that a method gives back to its caller through a parameter.
 */
public class BooleanHolder {
    /**
     * The field is public and mutable, so the callee writes its result straight into it.
     */
    public boolean value;

    public BooleanHolder() {
    }

    public BooleanHolder(boolean value) {
        this.value = value;
    }
}
