package com.seldevia.fc.client.search.impl.definition.query;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfQueryDefinition;
import com.seldevia.fc.client.search.IDfSearchMetadataManager;
import com.seldevia.fc.client.search.impl.util.XMLUtil;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Base of the queries of the search service: the metadata they refer to, the sources they search
 * and their result limits (-1 when the query sets none).
 */
public abstract class DfQueryDefinition implements IDfQueryDefinition
{
    private static final String SOURCE_LIST_NODE = "SourceList";
    private static final String SOURCE_NODE = "Source";

    private final IDfSearchMetadataManager m_metadataMgr;
    private int m_maxResultCount;
    /**
     * -1 means no per-source limit is set.
     */
    private int m_maxResultPerSource = -1;

    protected DfQueryDefinition(IDfSearchMetadataManager metadataMgr)
    {
        // -1 means no overall result limit is set.
        this(metadataMgr, -1);
    }

    protected DfQueryDefinition(IDfSearchMetadataManager metadataMgr, int maxResultCount)
    {
        m_metadataMgr = metadataMgr;
        m_maxResultCount = maxResultCount;
    }

    public IDfSearchMetadataManager getMetadataMgr()
    {
        return m_metadataMgr;
    }

    public int getMaxResultCount()
    {
        return m_maxResultCount;
    }

    public void setMaxResultCount(int maxResultCount)
    {
        m_maxResultCount = maxResultCount;
    }

    /**
     * @return the most results per source, or -1 for the computed limit only
     */
    public int getMaxResultPerSource()
    {
        return m_maxResultPerSource;
    }

    public void setMaxResultPerSource(int maxResultPerSource)
    {
        m_maxResultPerSource = maxResultPerSource;
    }

    public void addSelectedSource(String sourceName)
    {
        // The selection is held by the metadata manager, so queries that share a manager share
        // their selected sources.
        m_metadataMgr.addSelectedSource(sourceName);
    }

    public void removeSelectedSource(String sourceName)
    {
        m_metadataMgr.removeSelectedSource(sourceName);
    }

    public int getSelectedSourceCount()
    {
        return m_metadataMgr.getSelectedSources().size();
    }

    public boolean isQueryBuilder()
    {
        // 1 is the query builder code returned by getQueryDefinitionType.
        return getQueryDefinitionType() == 1;
    }

    /**
     * @return 1 for a query builder, 2 for a pass-through query
     */
    public abstract int getQueryDefinitionType();

    /**
     * @return the terms the query searches for
     */
    public abstract List<String> getQueryTerms();

    /**
     * Writes the query as an element appended to the parent.
     */
    public abstract void generateXML(Document doc, Node parent);

    public abstract IDfQueryDefinition copy();

    /**
     * Writes the selected sources into the query element.
     */
    protected void generateXMLSourceList(Document doc, Element parent)
    {
        // The list is written even when no source is selected.
        Element sourceList = doc.createElement(SOURCE_LIST_NODE);
        for (String source : m_metadataMgr.getSelectedSources())
            XMLUtil.createNode(doc, sourceList, SOURCE_NODE, source);
        parent.appendChild(sourceList);
    }

    /**
     * Selects the sources listed in the document.
     */
    protected void readXMLSourceList(Document doc) throws DfSearchException
    {
        Node sourceList = XMLUtil.getNode(doc, SOURCE_LIST_NODE, false);
        // Without a SourceList element the current selection stays as it is.
        if (sourceList == null)
            return;
        for (Node source : XMLUtil.getChildNodes(sourceList, SOURCE_NODE, false))
            addSelectedSource(XMLUtil.getValue(source, true));
    }
}
