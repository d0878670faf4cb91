package com.seldevia.xml.common;

/**
 * Makes actions that collect values (text, attribute values, tag names) from the elements they
 * run on, and gives the values collected.
 */
public interface IDfCollectorActionFactory extends IDfElementActionFactory {

    /** The values collected so far. */
    public String[] getValues();
}
