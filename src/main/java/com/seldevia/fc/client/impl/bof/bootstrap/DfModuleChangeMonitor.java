package com.seldevia.fc.client.impl.bof.bootstrap;

import com.seldevia.fc.client.DfFolder;

/**
 * The class of module folders. A module's version stamp moves with every change to it, which is
 * what the class caches of the clients watch (see DfModificationManager).
 */
public class DfModuleChangeMonitor extends DfFolder
{
    /**
     * No-argument constructor. Nothing beyond DfFolder is set up.
     */
    public DfModuleChangeMonitor()
    {
    }
}
