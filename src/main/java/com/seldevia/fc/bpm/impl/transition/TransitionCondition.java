/*
 * Holds the package name, operator and comparison value shared by the transient conditions.
 * Subclasses add their own target and extend isValid and toString by calling the base versions.
 */
package com.seldevia.fc.bpm.impl.transition;

import com.seldevia.fc.bpm.IDfTransitionCondition;

import java.util.Arrays;

/**
 * Common part of the transient transition conditions handed out by an activity.
 */
public abstract class TransitionCondition implements IDfTransitionCondition
{
    public String getPackageName()
    {
        return m_packageName;
    }

    public void setPackageName(String packageName)
    {
        m_packageName = packageName;
    }

    public String getOperator()
    {
        return m_operator;
    }

    public void setOperator(String operator)
    {
        // The operator is trimmed, so " <= " matches the OPERATORS entry "<=" in isValid. A null
        // operator stays null.
        m_operator = operator != null ? operator.trim() : null;
    }

    public String getValue()
    {
        return m_value;
    }

    public void setValue(String value)
    {
        m_value = value;
    }

    public boolean isValid()
    {
        // The package must be non-blank and the operator one of OPERATORS. The value only has to
        // be non-null, so an empty string passes.
        return notEmpty(m_packageName) && m_operator != null && Arrays.asList(OPERATORS).contains(m_operator) && m_value != null;
    }

    protected static boolean notEmpty(String value)
    {
        // A string made only of whitespace counts as empty.
        return value != null && value.trim().length() > 0;
    }

    @Override
    public String toString()
    {
        return getClass().getSimpleName() + "[" + m_packageName + " " + m_operator + " " + m_value + "]";
    }

    private String m_packageName;
    private String m_operator;
    private String m_value;
}
