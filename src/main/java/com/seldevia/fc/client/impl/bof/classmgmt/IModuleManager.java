package com.seldevia.fc.client.impl.bof.classmgmt;

import com.seldevia.fc.client.DfServiceException;
import com.seldevia.fc.client.IDfGlobalModuleRegistry;
import com.seldevia.fc.client.IDfModule;
import com.seldevia.fc.client.IDfService;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;

/**
 * Loads business object modules and services, with the class loaders their registrations ask for.
 */
public interface IModuleManager
{
    /**
     * Takes a session manager and a docbase name; the overload below takes a session instead. A
     * module that cannot be made is reported as a DfServiceException.
     */
    public IDfModule newModule(String moduleName, IDfSessionManager sessionMgr, String docbaseName) throws DfServiceException;

    public IDfModule newModule(String moduleName, IDfSession session) throws DfServiceException;

    /**
     * Unlike a module, a service is asked for without a docbase name.
     */
    public IDfService newService(String serviceName, IDfSessionManager sessionMgr) throws DfServiceException;

    /**
     * Returns the class of the module; global selects the global registry's services.
     */
    public Class getModuleClass(String moduleName, IDfSession session, boolean global) throws DfException;

    public void setSession(IDfSession session) throws DfException;

    public ISession getGlobalRegistrySession();

    public IDfGlobalModuleRegistry getGlobalModuleRegistry();
}
