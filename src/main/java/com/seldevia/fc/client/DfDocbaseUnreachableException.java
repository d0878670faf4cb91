/*
 * Exception for an unreachable repository; both constructors put the repository spec, as text, in
 * the message arguments and keep the cause.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.client.impl.docbase.IDocbaseSpec;
import com.seldevia.fc.common.DfException;

/**
 * No server of the repository could be reached.
 */
public class DfDocbaseUnreachableException extends DfException
{
    public DfDocbaseUnreachableException(String docbaseSpec, Throwable cause)
    {
        super("DM_SESSION_E_DOCBASE_UNREACHABLE", new Object[] { docbaseSpec }, cause);
    }

    public DfDocbaseUnreachableException(IDocbaseSpec docbaseSpec, Throwable cause)
    {
        // Calls toString on the spec, so the spec must not be null.
        this(docbaseSpec.toString(), cause);
    }
}
