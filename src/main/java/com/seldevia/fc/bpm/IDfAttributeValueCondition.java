package com.seldevia.fc.bpm;

/**
 * A transition condition on an attribute of the component of a workflow package.
 */
public interface IDfAttributeValueCondition extends IDfTransitionCondition
{
    String getAttributeName();

    void setAttributeName(String attributeName);

    /** Index of the value of a repeating attribute; -1 (the default) when any value may match. */
    int getAttributeIndex();

    /**
     * AttributeValueCondition turns any negative index into -1.
     */
    void setAttributeIndex(int index);
}
