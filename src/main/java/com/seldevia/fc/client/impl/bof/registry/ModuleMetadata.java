/*
 * Holds a module's registration data as immutable fields, set once by the constructor. The one
 * exception is the BOF1 flag, which is changed later through its setter. Null list arguments
 * become the shared empty list, so no list getter ever returns null. Each getter returns the
 * stored value directly, and the class is Serializable so that instances can be written out and
 * read back.
 */
package com.seldevia.fc.client.impl.bof.registry;

import com.seldevia.fc.common.IDfId;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * The metadata of a module, as read from its folder, the older registry file or the built-in
 * registry. Null lists are kept as empty lists.
 */
public class ModuleMetadata implements IModuleMetadata, Serializable
{
    /**
     * The arguments are stored without any checks, so null strings, a null id and a null kind are
     * all kept as given.
     */
    public ModuleMetadata(IDfId objectId, String objectName, String docbaseName, String version, String versionStamp,
                          String minDFCVersion, String implementationClassName, List interfaceNames, List dependencies,
                          ModuleType moduleType, boolean intrinsic, boolean dynamicallyProvisioned, boolean privileged,
                          List privilegeRoles, List classLoadingFilters)
    {
        m_objectId = objectId;
        m_objectName = objectName;
        m_docbaseName = docbaseName;
        m_version = version;
        m_versionStamp = versionStamp;
        m_minDFCVersion = minDFCVersion;
        m_implementationClassName = implementationClassName;
        // A non-null list is kept as the same object, so any later change the caller makes to it
        // shows through the getter.
        m_interfaceNames = emptyIfNull(interfaceNames);
        m_dependencies = emptyIfNull(dependencies);
        m_moduleType = moduleType;
        m_intrinsic = intrinsic;
        m_dynamicallyProvisioned = dynamicallyProvisioned;
        m_privileged = privileged;
        m_privilegeRoles = emptyIfNull(privilegeRoles);
        m_classLoadingFilters = emptyIfNull(classLoadingFilters);
    }

    private static List emptyIfNull(List list)
    {
        // Collections.EMPTY_LIST is immutable, so calling add on a list that was null here throws
        // UnsupportedOperationException.
        return (list == null) ? Collections.EMPTY_LIST : list;
    }

    public IDfId getObjectId()
    {
        return m_objectId;
    }

    public String getObjectName()
    {
        return m_objectName;
    }

    public String getDocbaseName()
    {
        return m_docbaseName;
    }

    public String getVersion()
    {
        return m_version;
    }

    public String getVersionStamp()
    {
        return m_versionStamp;
    }

    public String getMinDFCVersion()
    {
        return m_minDFCVersion;
    }

    public String getImplementationClassName()
    {
        return m_implementationClassName;
    }

    public List getInterfaceNames()
    {
        return m_interfaceNames;
    }

    public List getDependencies()
    {
        return m_dependencies;
    }

    public ModuleType getModuleType()
    {
        return m_moduleType;
    }

    public boolean isIntrinsic()
    {
        return m_intrinsic;
    }

    public boolean isDynamicallyProvisioned()
    {
        return m_dynamicallyProvisioned;
    }

    public boolean isPrivileged()
    {
        return m_privileged;
    }

    public List getPrivilegeRoles()
    {
        return m_privilegeRoles;
    }

    public List getClassLoadingFilters()
    {
        return m_classLoadingFilters;
    }

    public boolean isBof1()
    {
        // This is false unless setBof1 has been called, because the constructor does not take it.
        return m_bof1;
    }

    public void setBof1(boolean bof1)
    {
        // This is the only field that can change after construction.
        m_bof1 = bof1;
    }

    public String toString()
    {
        // Lists, flags and the object id are left out, so two different modules can print the same
        // text.
        return "ModuleMetadata{type=" + m_moduleType + ", name=" + m_objectName + ", docbase=" + m_docbaseName
            + ", version=" + m_version + ", versionStamp=" + m_versionStamp + ", class=" + m_implementationClassName + "}";
    }

    private final IDfId m_objectId;
    private final String m_objectName;
    private final String m_docbaseName;
    private final String m_version;
    private final String m_versionStamp;
    private final String m_minDFCVersion;
    private final String m_implementationClassName;
    private final List m_interfaceNames;
    private final List m_dependencies;
    private final ModuleType m_moduleType;
    private final boolean m_intrinsic;
    private final boolean m_dynamicallyProvisioned;
    private final boolean m_privileged;
    private final List m_privilegeRoles;
    private final List m_classLoadingFilters;
    private boolean m_bof1;
    /**
     * A fixed serialVersionUID keeps already serialized instances readable after compatible
     * changes to the class.
     */
    private static final long serialVersionUID = 1L;
}
