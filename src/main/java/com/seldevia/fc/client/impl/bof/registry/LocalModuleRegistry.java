package com.seldevia.fc.client.impl.bof.registry;

import com.seldevia.fc.client.IDfLocalModuleRegistry;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

/**
 * The module registry of the docbase a session is connected to, where the modules deployed to
 * that docbase (type based objects, aspects and other modules) are registered.
 */
public class LocalModuleRegistry extends DocbaseModuleRegistry implements IDfLocalModuleRegistry
{
    /**
     * A session is required here. A null one fails with a NullPointerException, and a failure to
     * read the docbase name is passed on.
     */
    public LocalModuleRegistry(IDfSession session) throws DfException
    {
        super(session, session.getDocbaseName());
    }
}
