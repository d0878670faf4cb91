package com.seldevia.operations.nodes.impl;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.registry.IDfCheckedOutObject;

public abstract class DfOperationNode extends DfObject implements IOperationNode
{

    // True when the client registry holds a checked-out entry for the node's effective object.
    private static boolean isNodeCheckedOutInClientMachine(DfOperationNode node)
        throws DfException
    {
        IDfCheckedOutObject checkedOutObject = node.getOperationInternal().getClientRegistry()
                .getCheckedOutObjectById(node.getEffectiveObjectId());
        return checkedOutObject != null;
    }

    // True when any node of the operation is a root node.
    public boolean checkIfAddedAsRoot()
        throws DfException
    {
        IDfList list = getOperationObject().getOperationNodes();
        for (int i = 0; i < list.getCount(); i++)
        {
            if (((IDfOperationNode) list.get(i)).isRoot())
                return true;
        }
        return false;
    }

    public String getFilePath()
        throws DfException
    {
        IDfFile fileSpec = getFile();
        return fileSpec == null ? null : fileSpec.getFullPath();
    }

    public void populateNodeFromPkgItem(IDfContentPackageItem pkgItem)
        throws DfException
    {
        ((IOperation) getOperation()).addPkgItemToNodeMap(pkgItem, this);
    }

    public int getUpdateRegistryType()
    {
        return getOperationObject().getUpdateRegistryType();
    }

    public void setUpdateRegistryType(int iUpdateRegistryType)
    {
        getOperationObject().setUpdateRegistryType(iUpdateRegistryType);
    }

    public int getUpdateRegistryAction()
    {
        return getOperationObject().getUpdateRegistryAction();
    }

    public void setUpdateRegistryAction(int iUpdateRegistryAction)
    {
        getOperationObject().setUpdateRegistryAction(iUpdateRegistryAction);
    }

    public IDfId getDestinationFolderId()
        throws DfException
    {
        return getOperationInternal().getOperationCache().getDestinationFolderId(this);
    }

    public boolean getIsFileDirectory()
    {
        return getOperationInternal().getOperationCache().getIsFileDirectory(this);
    }

    public void setIsFileDirectory(boolean fIsDirectory)
    {
        getOperationInternal().getOperationCache().setIsFileDirectory(this, fIsDirectory);
    }

    public void setXMLApplicationName(String appName)
    {
        getOperationObject().setXMLApplicationName(appName);
    }

    public String getXMLApplicationName()
    {
        return getOperationObject().getXMLApplicationName();
    }
}
