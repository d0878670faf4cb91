package com.seldevia.fc.client.impl.bof.registry;

import com.seldevia.fc.client.IDfGlobalModuleRegistry;
import com.seldevia.fc.client.IDfSession;

/**
 * The module registry of the global registry docbase, where services (SBOs) are registered. With
 * no session to the global registry, only the built-in and cached registrations are found.
 */
public class GlobalModuleRegistry extends DocbaseModuleRegistry implements IDfGlobalModuleRegistry
{
    /**
     * The session may be null, and the registry then has a null docbase name.
     */
    public GlobalModuleRegistry(IDfSession session)
    {
        super(session, docbaseNameOf(session));
    }

    /**
     * Any failure to read the name is treated like having no session, so construction does not
     * fail.
     */
    private static String docbaseNameOf(IDfSession session)
    {
        try
        {
            return (session == null) ? null : session.getDocbaseName();
        }
        catch (Exception e)
        {
            return null;
        }
    }
}
