package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition;

import com.seldevia.fc.client.search.IExtendedObjectMappingDefinition;
import com.seldevia.fc.common.DfException;

import java.io.InputStream;

/**
 * A mapping found on a supertype, used for one of its subtypes: it reads the same mapping files
 * but names the subtype as its type, so queries select objects of the subtype only.
 */
public class FilteredComplexObjectMappingDef implements IExtendedObjectMappingDefinition
{
    private final IExtendedObjectMappingDefinition m_inherited;
    private final String m_objectTypeName;

    public FilteredComplexObjectMappingDef(IExtendedObjectMappingDefinition inherited, String objectTypeName)
    {
        m_inherited = inherited;
        m_objectTypeName = objectTypeName;
    }

    /**
     * The subtype given at construction, not the type of the inherited definition; naming the
     * subtype here is what narrows queries to objects of the subtype.
     */
    public String getObjectTypeName()
    {
        return m_objectTypeName;
    }

    /**
     * @return the type the mapping was defined on
     */
    public String getMappedTypeName()
    {
        // Differs from getObjectTypeName: this is the supertype the mapping files were written
        // for.
        return m_inherited.getObjectTypeName();
    }

    public IExtendedObjectMappingDefinition getInheritedDefinition()
    {
        return m_inherited;
    }

    /**
     * Both streams come from the inherited definition, so the subtype uses exactly the aliases of
     * its supertype.
     */
    public InputStream getDQLMappingDefinition() throws DfException
    {
        return m_inherited.getDQLMappingDefinition();
    }

    public InputStream getFullTextMappingDefinition() throws DfException
    {
        return m_inherited.getFullTextMappingDefinition();
    }
}
