package com.seldevia.fc.common;

/**
 * Common base class of the library's value and helper classes.
 */
public class DfObject {
    public DfObject() {
    }
}
