package com.seldevia.operations;

import com.seldevia.fc.client.acs.IDfAcsTransferPreferences;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;

/**
 * Predictive caching operation: asks content servers to cache content ahead of use.
 */
public interface IDfPredictiveCachingOperation extends IDfOperation
{
    /**
     * Network locations whose content servers should cache the content.
     */
    void setNetworkLocationIds(IDfList networkLocationIds) throws DfException;

    IDfList getNetworkLocationIds() throws DfException;

    /**
     * Preferences for how content moves through ACS.
     */
    void setAcsTransferPreferences(IDfAcsTransferPreferences acsTransferPreferences);

    IDfAcsTransferPreferences getAcsTransferPreferences();
}
