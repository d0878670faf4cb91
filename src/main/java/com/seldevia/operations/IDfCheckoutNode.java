package com.seldevia.operations;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.common.DfException;

/**
 * A node of a checkout operation.
 */
public interface IDfCheckoutNode extends IDfOperationNode
{
    String getFilePath() throws DfException;

    IDfEnumeration getAcsRequests() throws DfException;
}
