package com.seldevia.fc.client.impl.bof.registry;

import com.seldevia.fc.common.IDfId;

import java.util.List;

/**
 * What the registry knows about a module: where it is kept, its version, its classes, what it
 * needs and how it may run.
 */
public interface IModuleMetadata
{
    /**
     * The id of the module's folder in the docbase; null for a module not kept in a docbase.
     */
    public IDfId getObjectId();

    public String getObjectName();

    public String getDocbaseName();

    public String getVersion();

    public String getVersionStamp();

    public String getMinDFCVersion();

    public String getImplementationClassName();

    public List getInterfaceNames();

    /**
     * The names of the modules this one needs.
     */
    public List getDependencies();

    /**
     * The kind of the module. Callers allow for a null kind.
     */
    public ModuleType getModuleType();

    /**
     * True for a module built into the client.
     */
    public boolean isIntrinsic();

    /**
     * True for a module whose classes are downloaded from the docbase.
     */
    public boolean isDynamicallyProvisioned();

    public boolean isPrivileged();

    /**
     * The roles that go with a privileged module.
     */
    public List getPrivilegeRoles();

    /**
     * Package or class name patterns that the module's class loader loads itself.
     */
    public List getClassLoadingFilters();

    /**
     * True for a module registered in the older registry file rather than in a module folder.
     */
    public boolean isBof1();

    public void setBof1(boolean bof1);
}
