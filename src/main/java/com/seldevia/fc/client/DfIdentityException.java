/*
 * Missing-identity service exception whose message argument is the repository name; the spec
 * constructor takes only that name from the spec, through getDocbase.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.client.impl.docbase.IDocbaseSpec;
/**
 * No identity is set for the requested repository.
 */
public class DfIdentityException extends DfServiceException
{
    public DfIdentityException(String docbaseName)
    {
        super("DM_SESSION_E_NO_IDENTITY", new Object[] { docbaseName });
    }

    public DfIdentityException(IDocbaseSpec docbaseSpec)
    {
        this(docbaseSpec.getDocbase());
    }
}
