/*
 * Adds an attribute name and an optional value index to the package, operator and value kept by
 * the base class. Validity additionally requires a non-blank attribute name.
 */
package com.seldevia.fc.bpm.impl.transition;

import com.seldevia.fc.bpm.IDfAttributeValueCondition;

/**
 * Transient attribute-value condition; stored as a dmc_transition_condition when the route case
 * is added to the activity.
 */
public class AttributeValueCondition extends TransitionCondition implements IDfAttributeValueCondition
{
    public int getConditionType()
    {
        return DF_ATTRIBUTE_VALUE_CONDITION;
    }

    public String getAttributeName()
    {
        return m_attributeName;
    }

    public void setAttributeName(String attributeName)
    {
        m_attributeName = attributeName;
    }

    public int getAttributeIndex()
    {
        return m_attributeIndex;
    }

    public void setAttributeIndex(int index)
    {
        // Any negative index is normalized to -1, the "any value" marker; for example,
        // setAttributeIndex(-5) stores -1.
        m_attributeIndex = index < 0 ? -1 : index;
    }

    @Override
    public boolean isValid()
    {
        return super.isValid() && notEmpty(m_attributeName);
    }

    @Override
    public String toString()
    {
        // With attribute "keywords" at index 2 this appends "{keywords[2]}"; with index -1 it
        // appends "{keywords}".
        return super.toString() + "{" + m_attributeName + (m_attributeIndex >= 0 ? "[" + m_attributeIndex + "]" : "") + "}";
    }

    private String m_attributeName;
    private int m_attributeIndex = -1;
}
