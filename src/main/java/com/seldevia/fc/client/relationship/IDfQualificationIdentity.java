package com.seldevia.fc.client.relationship;

/**
 * Names an object by a DQL qualification.
 */
public interface IDfQualificationIdentity extends IDfObjectIdentity
{
    /**
     * The DQL qualification that selects the object.
     */
    String getQualification();
}
