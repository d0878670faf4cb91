package com.seldevia.fc.bof.bootstrap;

import com.seldevia.fc.client.DfSysObject;

/**
 * The aspect attached to the items (e.g. jars) kept in a module's folder. It marks them as part of
 * a module, whose clients must reload the module when they change.
 */
public class DfModuleItemChangeMonitor extends DfSysObject
{
    /**
     * No state or behaviour beyond DfSysObject.
     */
    public DfModuleItemChangeMonitor()
    {
    }
}
