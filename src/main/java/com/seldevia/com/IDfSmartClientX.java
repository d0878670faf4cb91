package com.seldevia.com;

import com.seldevia.fc.client.relationship.IDfObjectIdentity;
import com.seldevia.fc.client.relationship.IDfRelationshipInfo;
import com.seldevia.fc.client.relationship.IDfVersionIdentity;
import com.seldevia.fc.common.IDfId;

/**
 * The client factory with the objects of the relationship services: identities that name a
 * repository object and descriptions of relationships.
 */
public interface IDfSmartClientX extends IDfClientX
{
    /**
     * An identity naming the object with exactly this id.
     */
    public IDfObjectIdentity getAbsoluteIdentity(IDfId objectId);

    /**
     * An identity naming the version with the label in the version tree of the object; a null
     * label leaves the version open until the identity is resolved.
     */
    public IDfVersionIdentity getVersionIdentity(IDfId objectId, String versionLabel);

    /**
     * A new, empty relationship description to be filled in.
     */
    public IDfRelationshipInfo getRelationshipInfo();
}
