package com.seldevia.fc.client.acs.impl.outbound.export;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.impl.common.request.IAcsBocsFactorySource;
import com.seldevia.fc.client.acs.impl.outbound.export.request.AcsExportRequest;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * A source of branch-office servers that chooses them from the export requests of an object.
 */
public interface IAcsBocsFactorySourcePlus extends IAcsBocsFactorySource
{
    /**
     * Chooses branch-office servers for the object from its export requests. Repository errors
     * come out as DfException.
     */
    public void setBocsServers(IDfSession session, IDfId internalContentObjectId, AcsExportRequest[] acsRequests) throws DfException;
}
