/*
 * Adds the relationship objects to the client factory. Each of the three get methods hands its
 * arguments to the relationship services' Factory and returns what that makes, so the class keeps
 * no state of its own.
 */
package com.seldevia.com;

import com.seldevia.fc.client.relationship.IDfObjectIdentity;
import com.seldevia.fc.client.relationship.IDfRelationshipInfo;
import com.seldevia.fc.client.relationship.IDfVersionIdentity;
import com.seldevia.fc.client.relationship.internal.Factory;
import com.seldevia.fc.common.IDfId;

/**
 * The client factory with the relationship objects, made by the relationship services' own
 * factory.
 */
public class DfSmartClientX extends DfClientX implements IDfSmartClientX
{
    private static final long serialVersionUID = 1L;

    public DfSmartClientX()
    {
    }

    public IDfObjectIdentity getAbsoluteIdentity(IDfId objectId)
    {
        return Factory.newAbsoluteIdentity(objectId);
    }

    public IDfVersionIdentity getVersionIdentity(IDfId objectId, String versionLabel)
    {
        // Neither the id nor the label is checked here; both go to Factory unchanged.
        return Factory.newVersionIdentity(objectId, versionLabel);
    }

    public IDfRelationshipInfo getRelationshipInfo()
    {
        return Factory.newRelationshipInfo();
    }
}
