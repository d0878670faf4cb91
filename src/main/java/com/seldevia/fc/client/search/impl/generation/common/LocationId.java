package com.seldevia.fc.client.search.impl.generation.common;

import com.seldevia.fc.client.DfIdentityException;
import com.seldevia.fc.client.DfServiceException;
import com.seldevia.fc.client.IDfObjectPath;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.util.XMLUtil;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * 
 * Used to scope the search query by location identified by a repository ID.
 *
 */
public class LocationId extends LocationDefinition
{
    /**
     * The type used in the generation of the XML configuration.
     */
    public static final String TYPE = "ID";

    private IDfId m_id;
    private String m_source;

    /**
     * Set the repository ID used for the scoping.
     *
     * @param source Represents the value of the repository.
     * @param id The LocationId the query is scoped to.
     */
    public LocationId(String source, IDfId id)
    {
        m_id = id;
        m_source = source;
    }

    /**
     * Constructor used in generating the expression by configuration.
     * @param locationScopeNode
     * @throws DfSearchException
     */
    public LocationId(Node locationScopeNode) throws DfSearchException
    {
        // The whole text content of the node becomes the ID, so the element must hold nothing but
        // the ID string.
        m_id = new DfId(locationScopeNode.getTextContent());
        m_source = XMLUtil.getAttribute(locationScopeNode, "source", true);
    }

    /**
     * @return The IDfId object which represents the Documentum repository ID.
     */
    public IDfId getId()
    {
        return m_id;
    }

    @Override
    void updateXML(Document document, Element locationScopeNode)
    {
        locationScopeNode.setAttribute("definitionType", TYPE);
        // The ID is written as the element's text and the repository as the "source" attribute.
        // The Node constructor reads back exactly this shape, so both sides must change together.
        Node valueNode = document.createTextNode(m_id.getId());
        locationScopeNode.appendChild(valueNode);
        locationScopeNode.setAttribute("source", getSource());
    }

    @Override
    IDfObjectPath getLocationPath() throws DfServiceException, DfIdentityException
    {
        // Callers must check supportsLocationPath first, which always returns false here, so this
        // method can only throw.
        throw new UnsupportedOperationException("Getting location path is not supported for Id based location scope");
    }

    @Override
    IDfId getId(IDfSession session) throws DfException
    {
        // The session is not used: the ID given at construction is returned as is, without any
        // lookup in the repository.
        return m_id;
    }

    @Override
    public boolean supportsLocationPath()
    {
        return false;
    }

    @Override
    public String getSource()
    {
        return m_source;
    }

    @Override
    public String toString()
    {
        // A null ID fails here and in updateXML.
        return "id:" + m_id.getId();
    }
}
