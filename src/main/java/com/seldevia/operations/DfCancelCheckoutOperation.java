package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.operations.contentpackage.IDfCancelCheckoutPackage;
import com.seldevia.operations.contentpackage.IDfContentPackage;
import com.seldevia.operations.impl.DfCancelCheckoutOperationObject;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.nodes.impl.DfDeleteNode;

/**
 * Releases the locks of checked out objects and, unless they are to be kept, deletes their local
 * files.
 */
public class DfCancelCheckoutOperation extends DfOperation implements IDfCancelCheckoutOperation
{
    /**
     * This is false until set, so local files are not kept by default.
     */
    private boolean m_keepLocalFile;

    public DfCancelCheckoutOperation()
    {
    }

    public IDfOperationNode createNode() throws DfException
    {
        return new DfDeleteNode(this);
    }

    public DfOperationObject createOperationObject() throws DfException
    {
        return new DfCancelCheckoutOperationObject((IOperation)this);
    }

    /**
     * Takes whether local files are kept from a cancel-checkout package that says so.
     */
    public void populateOperationFromPackage(IDfContentPackage pkg) throws DfException
    {
        // Only a true value is taken. A package that does not ask to keep files leaves an earlier
        // setKeepLocalFile(true) in place.
        if (pkg instanceof IDfCancelCheckoutPackage && ((IDfCancelCheckoutPackage)pkg).shouldKeepLocalFile())
            setKeepLocalFile(true);
    }

    public void setKeepLocalFile(boolean keepLocalFile)
    {
        m_keepLocalFile = keepLocalFile;
    }

    public boolean getKeepLocalFile()
    {
        return m_keepLocalFile;
    }
}
