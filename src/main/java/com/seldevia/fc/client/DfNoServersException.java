/*
 * Exception for a repository whose docbroker lists no servers; the spec constructor turns the spec
 * into its toString text for the message argument.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.client.impl.docbase.IDocbaseSpec;
import com.seldevia.fc.common.DfException;

/**
 * The docbroker knows no server for the repository.
 */
public class DfNoServersException extends DfException
{
    public DfNoServersException(String docbaseSpec)
    {
        super("DM_SESSION_E_NO_SERVERS", new Object[] { docbaseSpec });
    }

    public DfNoServersException(IDocbaseSpec docbaseSpec)
    {
        this(docbaseSpec.toString());
    }
}
