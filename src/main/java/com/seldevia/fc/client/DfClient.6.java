package com.seldevia.fc.client;

import com.seldevia.fc.client.acs.IDfAcsClient;
import com.seldevia.fc.client.acs.impl.DfAcsClient;
import com.seldevia.fc.client.impl.IClientInternal;
import com.seldevia.fc.client.impl.bof.classmgmt.ModuleManager;
import com.seldevia.fc.client.license.ILicenseManager;
import com.seldevia.fc.client.license.impl.LicenseManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.IDfOperationManager;

@Visibility(visibility = VisibilityType.PUBLIC)
public class DfClient implements IDfClient, IClientInternal {
    private static IDfClient s_instance;

    public static IDfClient getInstance() {
        return s_instance;
    }

    public static IDfClient getLocalClient()
            throws DfException {
        // Returns the same shared instance as getInstance and getLocalClientEx.
        return getInstance();
    }

    public static IDfClient getLocalClientEx() {
        return getInstance();
    }

    private static final class ClientImpl implements IDfClient, IClientInternal {
        // Per-thread flag telling whether file path length errors are to be ignored.
        private ThreadLocal<Boolean> m_ignoreFilePathLengthErrors;
        private boolean m_isACS;

        public IDfEnumeration getClientNetworkLocations(String clientIPAddress, String locale) throws DfException {
            return getAcsClient().getClientNetworkLocations(clientIPAddress, locale);
        }

        public IDfEnumeration getAllNetworkLocations(String locale) throws DfException {
            return getAcsClient().getAllNetworkLocations(locale);
        }

        public IDfOperationManager newOperationManager() throws DfException {
            // The operation manager is created as a module looked up by its interface name, so the
            // implementing class is resolved at run time.
            return (IDfOperationManager) ModuleManager.getInstance().newModule(IDfOperationManager.class.getName(), null);
        }

        public void addUnavailableAcsServer(String urlString) throws DfException {
            getAcsClient().addUnavailableAcsServer(urlString);
        }

        public void setACS(boolean isACS) {
            // Unlike the path-length flag, this is a plain field, so one call changes the value
            // seen by every thread using this instance.
            m_isACS = isACS;
        }

        public Class getModuleClass(String moduleName, IDfSession session) throws DfException {
            return ModuleManager.getInstance().getModuleClass(moduleName, session, false);
        }

        public boolean isACS() {
            return m_isACS;
        }

        private IDfAcsClient getAcsClient() {
            // The ACS client is fetched on each call rather than cached, so the methods above keep
            // no ACS state in this object.
            return DfAcsClient.getInstance();
        }

        public ILicenseManager getLicenseManager() throws DfException {
            return LicenseManager.getInstance();
        }

        public void ignoreFilePathLengthErrors(boolean value) {
            // The setting applies only to the calling thread; other threads sharing this client
            // keep their own value.
            m_ignoreFilePathLengthErrors.set(value);
        }

        public boolean shouldIgnoreFilePathLengthErrors() {
            return m_ignoreFilePathLengthErrors.get();
        }

    }
}
