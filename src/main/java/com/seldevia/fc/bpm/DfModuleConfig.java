package com.seldevia.fc.bpm;

import com.seldevia.fc.client.DfSysObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;

/**
 * Configuration of a module (dmc_module_config): the module it configures is named by the
 * object's name; its settings are kept in the object's attributes and content.
 */
@IntrinsicObject
public class DfModuleConfig extends DfSysObject
{
    public DfModuleConfig()
    {
    }

    /**
     * The module name is the object_name itself, so renaming the config object changes which
     * module it configures.
     */
    public String getModuleName() throws DfException
    {
        return getObjectName();
    }
}
