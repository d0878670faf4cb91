package com.seldevia.fc.client.relationship.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.relationship.IDfRelationshipInfo;

import java.util.Collections;
import java.util.Map;

/**
 * A schema that defines no relationships; used where a kind of relationship does not apply.
 */
final class NullSchema extends AbstractSchema
{
    NullSchema(IDfSession session)
    {
        super(session);
    }

    public Map<String, IDfRelationshipInfo> getAllRelationships()
    {
        // An empty map, so every name looked up in it is undefined.
        return Collections.emptyMap();
    }
}
