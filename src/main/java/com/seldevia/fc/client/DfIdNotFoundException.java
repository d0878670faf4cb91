package com.seldevia.fc.client;

import com.seldevia.fc.common.IDfId;

/**
 * No object with the given id exists in the repository.
 */
public class DfIdNotFoundException extends DfObjectNotFoundException
{
    public DfIdNotFoundException(IDfId objectId)
    {
        // The id is the only message argument.
        super("DM_API_E_EXIST", new Object[] { objectId });
    }
}
