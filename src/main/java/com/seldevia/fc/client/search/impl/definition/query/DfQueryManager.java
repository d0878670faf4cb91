/*
 * Creates builder and pass-through queries, each over a fresh DfSearchMetadataManager built from
 * the shared session manager, source map and default metadata docbase. It also loads and saves
 * queries as XML whose root element, QueryDefinition, holds one query element. Loading parses the
 * stream and picks the query class by the child's name; saving creates the root and lets the query
 * append itself through generateXML.
 */
package com.seldevia.fc.client.search.impl.definition.query;

import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfPassThroughQuery;
import com.seldevia.fc.client.search.IDfQueryBuilder;
import com.seldevia.fc.client.search.IDfQueryDefinition;
import com.seldevia.fc.client.search.IDfQueryManager;
import com.seldevia.fc.client.search.IDfSearchMetadataManager;
import com.seldevia.fc.client.search.IDfSearchSourceMap;
import com.seldevia.fc.client.search.impl.definition.metadata.DfSearchMetadataManager;
import com.seldevia.fc.client.search.impl.util.XMLUtil;
import com.seldevia.fc.common.DfException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Makes the queries of one search service. Each query gets metadata of its own, so the sources it
 * selects are its own.
 */
public class DfQueryManager implements IDfQueryManager
{
    private static final String ROOT_NODE = "QueryDefinition";

    private final IDfSessionManager m_sessionMgr;
    private final IDfSearchSourceMap m_sourceMap;
    private final String m_defaultMetadataDocbase;

    public DfQueryManager(IDfSessionManager sessionMgr, IDfSearchSourceMap sourceMap, String defaultMetadataDocbase)
    {
        m_sessionMgr = sessionMgr;
        m_sourceMap = sourceMap;
        m_defaultMetadataDocbase = defaultMetadataDocbase;
    }

    private IDfSearchMetadataManager newMetadataManager()
    {
        // A new manager per query keeps each query's source selection apart from the others.
        return new DfSearchMetadataManager(m_sessionMgr, m_sourceMap, m_defaultMetadataDocbase);
    }

    public IDfQueryBuilder newQueryBuilder()
    {
        return new DfQueryBuilder(newMetadataManager());
    }

    public IDfQueryBuilder newQueryBuilder(String objectType)
    {
        IDfQueryBuilder builder = newQueryBuilder();
        // The builder starts with the default object type, which this then replaces.
        builder.setObjectType(objectType);
        return builder;
    }

    public IDfPassThroughQuery newPassThroughQuery(String queryString) throws DfException
    {
        return new DfPassThroughQuery(newMetadataManager(), queryString);
    }

    public IDfQueryDefinition loadQueryDefinition(InputStream in) throws DfException
    {
        Document doc;
        try
        {
            doc = XMLUtil.read(in);
        }
        catch (IOException e)
        {
            // Parse failures are wrapped with the root element name.
            throw new DfSearchException("IO_READ_ERROR", e, ROOT_NODE);
        }
        // The loaded query gets its own new metadata manager, into which reading a builder selects
        // the saved sources.
        return readQueryDefinition(newMetadataManager(), doc, doc.getDocumentElement());
    }

    public void saveQueryDefinition(IDfQueryDefinition query, OutputStream out) throws DfException
    {
        Document doc = XMLUtil.createDOMDocument();
        Node root = doc.createElement(ROOT_NODE);
        doc.appendChild(root);
        ((DfQueryDefinition) query).generateXML(doc, root);
        try
        {
            XMLUtil.write(doc, out);
        }
        catch (IOException e)
        {
            throw new DfSearchException("IO_READ_ERROR", e, ROOT_NODE);
        }
    }

    /**
     * Reads the query held in the parent element: a query builder or a pass-through query.
     */
    public static IDfQueryDefinition readQueryDefinition(IDfSearchMetadataManager metadataManager, Document doc, Node parent)
        throws DfException
    {
        // A QueryBuilder child wins over a PassThroughQuery, and only the first QueryBuilder is
        // read.
        Node[] builders = XMLUtil.getChildNodes(parent, DfQueryBuilder.XML_NODE_NAME, false);
        if (builders.length > 0)
            return new DfQueryBuilder(metadataManager, doc, builders[0]);
        if (XMLUtil.getChildNodes(parent, "PassThroughQuery", false).length > 0)
            return new DfPassThroughQuery(metadataManager, doc);
        // With neither child, the error names the expected path, such as
        // "<QueryDefinition><QueryBuilder>"; null is returned only if throwXMLFormatError comes
        // back without throwing.
        XMLUtil.throwXMLFormatError("<" + parent.getNodeName() + "><" + DfQueryBuilder.XML_NODE_NAME + ">");
        return null;
    }
}
