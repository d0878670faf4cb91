package com.seldevia.operations.inbound.impl;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.DfOperation;
import com.seldevia.operations.contentpackage.IDfContentPackage;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;
import com.seldevia.operations.contentpackage.IDfInboundPackage;
import com.seldevia.operations.contentpackage.IDfInboundPackageItem;
import com.seldevia.operations.contentpackage.IDfInboundServerFile;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.INodeRelationship;
import com.seldevia.operations.nodes.impl.IOperationNode;

/**
 * Base of the operations that put content into the repository: the folder new objects go to,
 * and the link base used to resolve links in imported XML.
 */
public abstract class InboundOperation extends DfOperation implements IInboundOperation
{
    /**
     * Null until setDestinationFolderId is called; the setter stores any value, null included,
     * without checks.
     */
    private IDfId m_destinationFolderId;
    /**
     * Null until setLinkBase is called; stored as given.
     */
    private String m_linkBase;

    protected InboundOperation()
    {
    }

    public IDfId getDestinationFolderId() throws DfException
    {
        return m_destinationFolderId;
    }

    public void setDestinationFolderId(IDfId folderId) throws DfException
    {
        m_destinationFolderId = folderId;
    }

    public String getLinkBase()
    {
        return m_linkBase;
    }

    public void setLinkBase(String linkBase) throws DfException
    {
        m_linkBase = linkBase;
    }

    /**
     * Takes the Mac resource fork option of an inbound package.
     */
    public void populateOperationFromPackage(IDfContentPackage pkg) throws DfException
    {
        // Only an inbound package carries a Mac resource fork option; for any other package the
        // operation keeps its current setting.
        if (pkg instanceof IDfInboundPackage)
            setMacOption(((IDfInboundPackage)pkg).getMacResourceForkOption());
    }

    /**
     * The operation object for a child package item: the one of its object when it names one
     * (made and registered when new), else a new one for its file.
     */
    protected DfOperationObject getOperationObject(IOperationNode parentNode, INodeRelationship edge,
                                                   IDfContentPackageItem item) throws DfException
    {
        // An item that names an existing object shares one operation object with every other item
        // naming the same id. An item with no id, or a null id, gets a fresh one.
        IDfId objectId = item.getObjectId();
        DfOperationObject operationObject;
        if (objectId != null && !objectId.isNull())
        {
            operationObject = m_nodeFactory.getOperationObjectById(objectId);
            // The factory is searched first, so the object is fetched from the session only the
            // first time its id is met.
            if (operationObject == null)
            {
                operationObject = m_nodeFactory.newOperationObject((IDfSysObject)getSession().getObject(objectId));
                // Registered so the next item with this id finds it through
                // getOperationObjectById.
                m_nodeFactory.addOperationObject(operationObject);
            }
        }
        else
        {
            operationObject = createOperationObject();
            // Only inbound package items carry a server file. Other items, and inbound items
            // without a file, get an operation object with no file spec.
            if (item instanceof IDfInboundPackageItem)
            {
                IDfInboundServerFile file = ((IDfInboundPackageItem)item).getInboundServerFile();
                if (file != null)
                    operationObject.setFileSpec(file);
            }
            // Every new operation object is registered, whether or not it got a file spec.
            m_nodeFactory.addOperationObject(operationObject);
        }
        return operationObject;
    }
}
