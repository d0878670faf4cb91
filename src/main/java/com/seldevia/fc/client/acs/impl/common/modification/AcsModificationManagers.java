/*
 * Holds one change-record registry per configuration kind, each keyed by docbase name. Each update
 * method marks a change of its kind in the session's docbase.
 */
package com.seldevia.fc.client.acs.impl.common.modification;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

/**
 * The change records of the content-transfer configuration kinds kept in the global registry.
 */
public final class AcsModificationManagers
{
    public static final AllDocbasesOneObjectType BOCS_CONFIG = new AllDocbasesOneObjectType("BocsConfigModification");
    public static final AllDocbasesOneObjectType DMS_CONFIG = new AllDocbasesOneObjectType("DmsConfigModification");
    public static final AllDocbasesOneObjectType NETWORK_LOCATION = new AllDocbasesOneObjectType("NetworkLocationModification");

    private AcsModificationManagers()
    {
    }

    public static void updateBocsConfigModificationManager(IDfSession session) throws DfException
    {
        // Looks up the record of the session's docbase, creating it on first use, and updates it
        // through the same session. As ModificationManager.update requires, call this inside the
        // transaction that saves the changed object.
        BOCS_CONFIG.getModificationManager(session.getDocbaseName()).update(session);
    }

    public static void updateDmsConfigModificationManager(IDfSession session) throws DfException
    {
        DMS_CONFIG.getModificationManager(session.getDocbaseName()).update(session);
    }

    public static void updateNetworkLocationModificationManager(IDfSession session) throws DfException
    {
        NETWORK_LOCATION.getModificationManager(session.getDocbaseName()).update(session);
    }
}
