package com.seldevia.fc.client.search.impl.generation.common;

import com.seldevia.fc.client.DfIdentityException;
import com.seldevia.fc.client.DfServiceException;
import com.seldevia.fc.client.IDfObjectPath;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.util.XMLUtil;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The folder a location scope restricts a query to, however it is given. The kind of definition is
 * written in the definitionType attribute of the scope element.
 */
public abstract class LocationDefinition
{
    /**
     * Reads the definition a scope element holds.
     */
    static LocationDefinition loadDefinition(Node locationScopeNode, IDfSessionManager sessionMgr) throws DfSearchException
    {
        // Only the LocationId type is read; any other value, null included, fails the equals check
        // and becomes a format error.
        String type = XMLUtil.getAttribute(locationScopeNode, "definitionType", true);
        if (LocationId.TYPE.equals(type))
            return new LocationId(locationScopeNode);
        XMLUtil.throwXMLFormatError("<LocationQueryScope definitionType=\"" + type + "\">");
        // Reached only when throwXMLFormatError returns without throwing; the caller then gets
        // null.
        return null;
    }

    /**
     * Writes the definition into the scope element.
     */
    abstract void updateXML(Document document, Element locationScopeNode);

    abstract IDfObjectPath getLocationPath() throws DfServiceException, DfIdentityException;

    /**
     * @return the id of the folder
     */
    abstract IDfId getId(IDfSession session) throws DfException;

    /**
     * @return true when the folder can be given as an object path
     */
    public abstract boolean supportsLocationPath();

    /**
     * @return the name of the source the folder belongs to
     */
    public abstract String getSource();
}
