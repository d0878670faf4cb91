/*
 * Client entry point for reaching repositories. It opens, shares, adopts and looks up sessions;
 * reads docbase, docbroker and server maps; resolves docbase names; and hands out session
 * managers, services, modules, search, retention, transaction, operation and license facilities.
 * It also declares password and text encryption, ticket diagnostics and network location lookups.
 * Most methods declare DfException, but newService and newModule declare DfServiceException, and a
 * few factory and setter methods declare no checked exception.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.client.license.ILicenseManager;
import com.seldevia.fc.client.search.IDfSearchService;
import com.seldevia.fc.client.transaction.IDfTransactionManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.IDfOperationManager;

import java.util.Enumeration;

@Visibility(visibility = VisibilityType.PUBLIC)
public interface IDfClient
{
    public abstract IDfSession newSession(String docbaseName, IDfLoginInfo loginInfo)
        throws DfException;

    /**
     * Unlike newSession, a shared session is requested together with a context string, and
     * enumSharedSessions takes a context string too.
     */
    public abstract IDfSession getSharedSession(String docbaseName, IDfLoginInfo loginInfo, String context)
        throws DfException;

    /**
     * Adoption and its reverse both work from a token string rather than an IDfSession, so the
     * caller keeps the token to undo the adoption later.
     */
    public abstract IDfSession adoptDMCLSession(String token)
        throws DfException;

    public abstract void unadoptDMCLSession(String token)
        throws DfException;

    public abstract Enumeration enumSharedSessions(String context)
        throws DfException;

    public abstract IDfSession findSession(String sessionName)
        throws DfException;

    public abstract IDfTypedObject getClientConfig()
        throws DfException;

    public abstract IDfDocbaseMap getDocbaseMap()
        throws DfException;

    /**
     * The Ex variant adds a docbroker, a user address and an authentication protocol to the plain
     * docbase map request.
     */
    public abstract IDfDocbaseMap getDocbaseMapEx(String docbroker, String userAddress,
        String auth_protocol)
        throws DfException;

    public abstract IDfTypedObject getDocbrokerMap()
        throws DfException;

    public abstract IDfTypedObject getServerMap(String docbaseName)
        throws DfException;

    /**
     * Same as getServerMap, plus docbroker, user address and protocol arguments.
     */
    public abstract IDfTypedObject getServerMapEx(String docbaseName, String docbroker, String userAddress,
        String protocol)
        throws DfException;

    /**
     * A docbase name can be resolved either from an object id or from a numeric docbase id passed
     * as a long.
     */
    public abstract String getDocbaseNameFromId(IDfId id)
        throws DfException;

    public abstract String getDocbaseNameFromDocbaseId(long docbaseId)
        throws DfException;

    public abstract IDfProperties getContext(String name)
        throws DfException;

    /**
     * The boolean result reports the outcome of removing the named context, whose properties
     * getContext returns.
     */
    public abstract boolean removeContext(String name)
        throws DfException;

    /**
     * Services and modules are created against a session manager, which newSessionManager
     * supplies.
     */
    public abstract IDfService newService(String serviceName, IDfSessionManager sessionManager)
        throws DfServiceException;

    public abstract IDfModule newModule(String serviceName, String moduleName, IDfSessionManager sessionManager)
        throws DfServiceException;

    public abstract IDfSessionManager newSessionManager();

    public abstract void setPrincipalSupport(IDfPrincipalSupport principalSupport);

    public abstract IDfDbor getDbor();

    public abstract String encryptPassword(String password)
        throws DfException;

    public abstract String getApplicationTokenDiagnostics(String applicationToken)
        throws DfException;

    public abstract String getLoginTicketDiagnostics(String loginTicket)
        throws DfException;

    public abstract void initCrypto(String keyStoreFile)
        throws DfException;

    /**
     * The Ex variant splits the key store location into a directory and a key file name, where
     * initCrypto takes a single key store file.
     */
    public abstract void initCryptoEx(String keyStoreFileDirectory, String keyFileName)
        throws DfException;

    /**
     * Encryption and decryption each name the key to use, so text must be decrypted with the same
     * key name it was encrypted with.
     */
    public abstract String encryptText(String text, String keyName)
        throws DfException;

    public abstract String decryptText(String text, String keyName)
        throws DfException;

    public abstract void authenticate(String docbase, IDfLoginInfo loginInfo)
        throws DfException;

    public abstract IDfGlobalModuleRegistry getModuleRegistry()
        throws DfException;

    public abstract IDfSearchService newSearchService(IDfSessionManager sessionManager);

    /**
     * Overload that also takes a DQL query string for the new search service.
     */
    public abstract IDfSearchService newSearchService(IDfSessionManager sessionManager, String dqlQuery);

    public abstract IDfRetentionService newRetentionService();

    public abstract IDfNetworkLocationEntry getNetworkLocation(String id_name, String id_type)
        throws DfException;

    public abstract IDfEnumeration getClientNetworkLocations(String location_type, String exclude_location)
        throws DfException;

    public abstract IDfEnumeration getAllNetworkLocations(String exclude_location)
        throws DfException;

    /**
     * Takes the id of an access server to mark as unavailable.
     */
    public abstract void addUnavailableAcsServer(String unavailable_acs_id)
        throws DfException;

    public abstract IDfTransactionManager getTransactionManager();

    public abstract IDfOperationManager newOperationManager()
        throws DfException;

    public abstract ILicenseManager getLicenseManager()
        throws DfException;

}
