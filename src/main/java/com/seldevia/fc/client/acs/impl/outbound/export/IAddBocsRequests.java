package com.seldevia.fc.client.acs.impl.outbound.export;

import com.seldevia.fc.client.acs.impl.common.request.impl.BocsFactory;
import com.seldevia.fc.client.acs.impl.outbound.export.request.AcsExportRequest;

/**
 * Adds requests for branch-office servers to export requests.
 */
public interface IAddBocsRequests
{
    /**
     * Callers use the returned array from then on.
     */
    public AcsExportRequest[] addBocsRequests(AcsExportRequest[] acsRequests, BocsFactory bocsFactory, boolean merge);
}
