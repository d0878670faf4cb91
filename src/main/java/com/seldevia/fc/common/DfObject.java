package com.seldevia.fc.common;

/**
 * Common base class of the library's value and helper classes.
 */
public class DfObject {
    public DfObject() {
    }

    /**
     * Returns the name that identifies this instance: the class name and the hash code in hex.
     * Subclasses give their own short form.
     */
    protected String getClassName() {
        // For example a hash code of 255 gives "com.seldevia.fc.common.DfObject@ff".
        return getClass().getName() + "@" + Integer.toHexString(hashCode());
    }
}
