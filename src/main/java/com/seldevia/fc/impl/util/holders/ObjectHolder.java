package com.seldevia.fc.impl.util.holders;

/**
 * Holds an object that a method gives back to its caller through a parameter.
 */
public class ObjectHolder {
    /**
     * The field starts as null, and a callee sets it to hand an object back.
     */
    public Object value;

    public ObjectHolder() {
    }

    public ObjectHolder(Object value) {
        this.value = value;
    }
}
