/*
 * Maps an alias to a repository attribute under the DOCBASE back end. The type and the attribute
 * are set after construction and stay null until then.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl;

import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAlias;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAliasMapping;

/**
 * Maps an alias to an attribute of a repository type.
 */
public class DocumentumAttributeMapping extends AbstractAliasMapping implements IAliasMapping
{
    private DocumentumType m_mappedDocumentumType;
    private String m_mappedAttribute;

    public DocumentumAttributeMapping(IAlias alias)
    {
        super(alias);
    }

    public TargetBackend getTargetBackend()
    {
        // Having this DOCBASE mapping keeps an alias from counting as full-text only in
        // AliasVisitorUtils.isOnlyFullText.
        return TargetBackend.DOCBASE;
    }

    /**
     * May be null when never set; AliasVisitorUtils.isAttributeOnRootType checks for null before
     * asking whether it is the root type.
     */
    public DocumentumType getMappedDocumentumType()
    {
        return m_mappedDocumentumType;
    }

    public void setMappedDocumentumType(DocumentumType mappedDocumentumType)
    {
        m_mappedDocumentumType = mappedDocumentumType;
    }

    public String getMappedAttribute()
    {
        return m_mappedAttribute;
    }

    public void setMappedAttribute(String mappedAttribute)
    {
        m_mappedAttribute = mappedAttribute;
    }
}
