package com.seldevia.xml.common;

/**
 * Selects the elements a rule of an XML application applies to.
 */
public interface IDfElementSelectionPattern {

    /** Whether the element on top of the context stack is selected. */
    public boolean matches(DfContextStack c);
}
