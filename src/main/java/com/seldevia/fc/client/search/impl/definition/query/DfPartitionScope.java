/*
 * Holds a source name and a partition name that limit a query on that source to one partition. It
 * is built either from the two names or from a PartitionQueryScope element, and generateXML writes
 * that same element with source and partition attributes, so a scope read back from saved XML
 * matches the one written.
 */
package com.seldevia.fc.client.search.impl.definition.query;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfPartitionScope;
import com.seldevia.fc.client.search.impl.util.XMLUtil;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Restricts the query on a source to one partition of its full-text index.
 */
public class DfPartitionScope extends DfQueryScope implements IDfPartitionScope
{
    private final String m_source;
    private final String m_partitionName;

    public DfPartitionScope(String source, String partitionName)
    {
        m_source = source;
        m_partitionName = partitionName;
    }

    /**
     * Reads the same two attribute names that generateXML writes, passing true as the required
     * flag to XMLUtil.getAttribute for both.
     */
    public DfPartitionScope(Node node) throws DfSearchException
    {
        m_source = XMLUtil.getAttribute(node, "source", true);
        m_partitionName = XMLUtil.getAttribute(node, "partition", true);
    }

    public String getSource()
    {
        return m_source;
    }

    public String getPartitionName()
    {
        return m_partitionName;
    }

    /**
     * Code 3 marks a partition scope, in the numbering DfQueryScope uses for its kinds.
     */
    public int getScopeType()
    {
        return 3;
    }

    public void generateXML(Document doc, Node parent)
    {
        Element scope = doc.createElement("PartitionQueryScope");
        scope.setAttribute("source", m_source);
        scope.setAttribute("partition", m_partitionName);
        parent.appendChild(scope);
    }
}
