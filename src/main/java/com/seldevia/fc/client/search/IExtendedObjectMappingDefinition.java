package com.seldevia.fc.client.search;

import com.seldevia.fc.common.DfException;

import java.io.InputStream;

/**
 * The mapping of a complex (SCO) object type: the XML files that say how the aliases of its search
 * interfaces map to repository types and attributes, one for DQL and one for full text (XQuery)
 * queries. It can be a module stored in the repository or read from files named in
 * sco.properties.
 */
public interface IExtendedObjectMappingDefinition
{
    /**
     * @return the repository type the mapping is for
     */
    String getObjectTypeName();

    /**
     * @return a new stream on the mapping XML used for DQL queries, or null when there is none
     */
    InputStream getDQLMappingDefinition() throws DfException;

    /**
     * @return a new stream on the mapping XML used for full text queries, or null when there is
     * none
     */
    InputStream getFullTextMappingDefinition() throws DfException;
}
