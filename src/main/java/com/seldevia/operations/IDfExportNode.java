package com.seldevia.operations;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.common.DfException;

/**
 * A node of an export operation.
 */
public interface IDfExportNode extends IDfOperationNode
{
    /**
     * Local path the node's content is written to.
     */
    String getFilePath() throws DfException;

    /**
     * ACS requests for fetching this node's content, walked as an enumeration.
     */
    IDfEnumeration getAcsRequests() throws DfException;
}
