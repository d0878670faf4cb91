package com.seldevia.fc.client.relationship;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * Names an object, by id or by a specification (path, qualification, version) that resolves to
 * an id in a session.
 */
public interface IDfObjectIdentity extends IDfId
{
    /**
     * Looks the object up in the session, once; afterwards the identity acts as its id.
     */
    void resolve(IDfSession session) throws DfException;

    /**
     * True when the other identity names the object by the same specification.
     */
    boolean equalSpecification(Object rhs);
}
