package com.seldevia.fc.client.impl.connection.docbase;

import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * Thrown when a server method reports failure without giving an error message of its own. It
 * names the method, the object and the arguments of the call.
 */
public class UnknownServerResponseException extends DfException
{
    public UnknownServerResponseException(String methodName, IDfId objectId, ITypedData arguments)
    {
        // Only the method name and the object id go into the message. A null for either shows as
        // "null".
        super("DFC_UNKNOWN_SERVER_RESPONSE", new Object[] { String.valueOf(methodName), String.valueOf(objectId) });
    }

    private static final long serialVersionUID = 1L;
}
