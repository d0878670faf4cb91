package com.seldevia.fc.client.security.internal;

import com.seldevia.fc.client.security.impl.DfcIdentityPublisher;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

/**
 * Makes sure this client is registered in the global registry, publishing its identity when it
 * is not. A failure is logged; the client goes on without the registration.
 */
public class RegistrationMgr
{
    public RegistrationMgr()
    {
    }

    public void register()
    {
        try
        {
            DfcIdentityPublisher publisher = new DfcIdentityPublisher();
            // Checked first, so a client that is already registered is not published again.
            if (!publisher.isPublished())
                publisher.publish();
        }
        catch (DfException e)
        {
            // Only DfException is caught: register returns normally after logging it, and runtime
            // exceptions still propagate.
            DfLogger.warn(this, "DFC_SECURITY_REGISTRATION_FAILED", null, e);
        }
    }
}
