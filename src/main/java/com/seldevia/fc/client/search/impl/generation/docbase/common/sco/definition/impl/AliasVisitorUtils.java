package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl;

import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAlias;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAliasMapping;

/**
 * Questions on the mappings of aliases.
 */
public final class AliasVisitorUtils
{
    private AliasVisitorUtils()
    {
    }

    /**
     * @return true when the alias can only be searched in full text (it has no repository mapping)
     */
    public static boolean isOnlyFullText(IAlias alias)
    {
        // A repository mapping always wins, and an alias mapped only to another interface (EOS)
        // does not count as full text only.
        return alias.getMapping(IAliasMapping.TargetBackend.DOCBASE) == null
                && (alias.getMapping(IAliasMapping.TargetBackend.XML) != null
                        || alias.getMapping(IAliasMapping.TargetBackend.FAKEFAST) != null);
    }

    /**
     * @return true when the alias is mapped to an attribute of the root type of its interface
     */
    public static boolean isAttributeOnRootType(IAlias alias)
    {
        IAliasMapping mapping = alias.getMapping(IAliasMapping.TargetBackend.DOCBASE);
        // Only a DocumentumAttributeMapping carries a type; a repository mapping of another class,
        // or one whose type is not yet set, gives false.
        return mapping instanceof DocumentumAttributeMapping
                && ((DocumentumAttributeMapping) mapping).getMappedDocumentumType() != null
                && ((DocumentumAttributeMapping) mapping).getMappedDocumentumType().isRootType();
    }
}
