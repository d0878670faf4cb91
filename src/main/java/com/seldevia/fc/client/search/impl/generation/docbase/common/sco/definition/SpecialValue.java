package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition;

import java.util.List;

/**
 * A fixed condition an alias brings along: a value the attribute of another alias must have (or
 * contain, or be among) for the alias to apply.
 */
public class SpecialValue
{
    /** The kinds of values. */
    public enum Type
    {
        STRING, NUMERIC
    }

    /** The operators of the condition. */
    public enum OP
    {
        EQUALS, CONTAINS, IN
    }

    private final IAlias m_alias;
    private final OP m_operator;
    private final Type m_type;
    private final List<String> m_value;
    private final DocumentumType m_impactedDocumentumType;

    /**
     * Nothing is checked or copied: nulls are stored as is, and later changes to the value list
     * show through getValue.
     */
    public SpecialValue(IAlias alias, OP operator, Type type, List<String> value, DocumentumType impactedDocumentumType)
    {
        m_alias = alias;
        m_operator = operator;
        m_type = type;
        m_value = value;
        m_impactedDocumentumType = impactedDocumentumType;
    }

    /**
     * @return the alias whose attribute the condition is on
     */
    public IAlias getAlias()
    {
        return m_alias;
    }

    public OP getOperator()
    {
        return m_operator;
    }

    public Type getType()
    {
        return m_type;
    }

    /**
     * @return the values; a value "." names another attribute
     */
    public List<String> getValue()
    {
        return m_value;
    }

    /**
     * @return the type whose rows the condition restricts
     */
    public DocumentumType getImpactedDocumentumType()
    {
        return m_impactedDocumentumType;
    }
}
