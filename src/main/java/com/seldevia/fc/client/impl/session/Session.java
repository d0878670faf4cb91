package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.DfContentInfo;
import com.seldevia.fc.client.DfEnumeration;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.DfTypedObject;
import com.seldevia.fc.client.DfVersionTreeLabels;
import com.seldevia.fc.client.DormantStatus;
import com.seldevia.fc.client.IDfACL;
import com.seldevia.fc.client.IDfAuditTrailManager;
import com.seldevia.fc.client.IDfBatchManager;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfEventManager;
import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.IDfGetObjectOptions;
import com.seldevia.fc.client.IDfGroup;
import com.seldevia.fc.client.IDfLocalModuleRegistry;
import com.seldevia.fc.client.IDfLocalTransaction;
import com.seldevia.fc.client.IDfObjectPathsMap;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfRelationType;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.IDfSessionScopeManager;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.IDfUser;
import com.seldevia.fc.client.IDfVersionTreeLabels;
import com.seldevia.fc.client.IDfWorkflowBuilder;
import com.seldevia.fc.client.DfGetObjectOptions;
import com.seldevia.fc.client.DfAuditTrailManager;
import com.seldevia.fc.client.IDfScope;
import com.seldevia.fc.client.acs.IDfAcsTransferPreferences;
import com.seldevia.fc.client.acs.impl.DfAcsTransferPreferences;
import com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable;
import com.seldevia.fc.client.content.impl.IStore;
import com.seldevia.fc.client.content.impl.accelerator.FileStoreAccelerator;
import com.seldevia.fc.client.fulltext.IDfFtConfig;
import com.seldevia.fc.client.impl.Docbase;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.Server;
import com.seldevia.fc.client.impl.caching.PersistentQueryMgr;
import com.seldevia.fc.client.impl.collection.TypedDataCollection;
import com.seldevia.fc.client.impl.connection.docbase.ClientInfo;
import com.seldevia.fc.client.impl.connection.docbase.IDocbaseConnection;
import com.seldevia.fc.client.impl.connection.docbase.IDocbaseConnectionManager;
import com.seldevia.fc.client.impl.connection.docbase.RawMultiPusher;
import com.seldevia.fc.client.impl.connection.docbase.RawPuller;
import com.seldevia.fc.client.impl.connection.docbase.RawPusher;
import com.seldevia.fc.client.impl.docbase.DocbaseApi;
import com.seldevia.fc.client.impl.docbase.IDocbaseSpec;
import com.seldevia.fc.client.impl.mq.DfMessageQueueManager;
import com.seldevia.fc.client.impl.objectmanager.PersistentDataManager;
import com.seldevia.fc.client.impl.objectmanager.PersistentObjectManager;
import com.seldevia.fc.client.impl.objectpath.ObjectPathFactory;
import com.seldevia.fc.client.impl.objectpath.ObjectPathMap;
import com.seldevia.fc.client.impl.typeddata.DynamicallyTypedData;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedDataIterator;
import com.seldevia.fc.client.impl.validation.ExprFileManager;
import com.seldevia.fc.client.impl.validation.ValidationManager;
import com.seldevia.fc.client.mq.IDfMessageQueueManager;
import com.seldevia.fc.client.impl.bof.classmgmt.ModuleManager;
import com.seldevia.fc.client.transaction.IDfTransactionObservable;
import com.seldevia.fc.client.transaction.IDfTransactionObserver;
import com.seldevia.fc.client.transaction.impl.TransactionEvent;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPair;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.common.IDfPair;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.expr.IDfValidationModule;
import com.seldevia.fc.tracing.IUserTracingInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import javax.transaction.xa.XAException;
import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;

/**
 * A session with one docbase, over one docbase connection. Handles (StrongSessionHandle,
 * WeakSessionHandle, DynamicSessionHandle) are what callers hold; the session counts their
 * references and, when the last one is gone, tells its listeners, which may keep it for a pool.
 * Otherwise it gives its connection back to the connection manager.
 */
public class Session implements ISession
{
    public Session(IDocbaseConnection connection, IDocbaseSpec docbaseSpec, IDfLoginInfo loginInfo,
                   SessionManager sessionManager) throws DfException
    {
        m_internalId = Long.valueOf(s_nextInternalId.incrementAndGet());
        m_connection = connection;
        m_connectionManager = connection.getConnectionManager();
        m_docbaseSpec = docbaseSpec;
        m_loginInfo = loginInfo;
        m_sessionManager = sessionManager;
        m_clientInfo = connection.getClientInfo();
        m_dataManager = new PersistentDataManager(this);
        m_scopeManager = new SessionScopeManager();
        m_connection.setUserIdentifyingObject(this);
    }

    // ---------------------------------------------------------------------------------------
    // Identity and state

    public Long getInternalId()
    {
        return m_internalId;
    }

    public boolean isReused()
    {
        return m_reuseCount > 0;
    }

    public int getReuseCount()
    {
        return m_reuseCount;
    }

    public void incrementReuseCount()
    {
        m_reuseCount++;
    }

    public IDocbaseSpec getDocbaseSpec()
    {
        return m_docbaseSpec;
    }

    public IDfLoginInfo getRawLoginInfo()
    {
        return m_loginInfo;
    }

    public void setLoginInfo(IDfLoginInfo loginInfo)
    {
        m_loginInfo = loginInfo;
        IDocbaseConnection connection = m_connection;
        if (connection != null)
            connection.setLoginInfo(loginInfo);
    }

    public IDfLoginInfo getLoginInfo() throws DfException
    {
        return getDocbaseConnection().getLoginInfo();
    }

    public String getDocbaseName()
    {
        return m_docbaseSpec.getDocbase();
    }

    public String getDocbaseId() throws DfException
    {
        return Long.toHexString(getDocbase().getId());
    }

    public boolean isConnected()
    {
        return m_connection != null;
    }

    public synchronized boolean isShared()
    {
        return m_shared;
    }

    public synchronized void setShared(boolean shared)
    {
        m_shared = shared;
    }

    public boolean isRestricted()
    {
        IDocbaseConnection connection = m_connection;
        return connection != null && connection.isRestricted();
    }

    public boolean isDeadlockVictim()
    {
        return getDocbaseConnection().isDeadlockVictim();
    }

    public boolean isAdopted() throws DfException
    {
        return m_sessionManager == null;
    }

    public boolean isRemote() throws DfException
    {
        return !getDocbaseConnection().isLocalAddress();
    }

    public boolean isServerAuthenticated()
    {
        return getDocbaseConnection().isSecure();
    }

    public boolean isClientAuthenticated()
    {
        return getDocbaseConnection().getLoginInfo() != null;
    }

    public String getSessionId() throws DfException
    {
        return getDocbaseConnection().getId();
    }

    public String getDMCLSessionId() throws DfException
    {
        return getSessionId();
    }

    public String[] getUsersForTracing()
    {
        IDfLoginInfo loginInfo = m_loginInfo;
        if (loginInfo == null || loginInfo.getUser() == null)
            return new String[0];
        return new String[] { loginInfo.getUser() };
    }

    public IUserTracingInfo getUserTracingInfo(String user)
    {
        return null;
    }

    public String toString()
    {
        return "Session[" + m_internalId + ", " + m_docbaseSpec + "]";
    }

    // ---------------------------------------------------------------------------------------
    // Connection

    public IDocbaseConnection getDocbaseConnection()
    {
        IDocbaseConnection connection = m_connection;
        if (connection == null)
            throw new IllegalStateException("Session " + m_internalId + " has no connection");
        return connection;
    }

    public DocbaseApi getDocbaseApi()
    {
        return getDocbaseConnection().getDocbaseApi();
    }

    public ClientInfo getClientInfo()
    {
        return m_clientInfo;
    }

    public void setClientInfo(ClientInfo clientInfo, boolean flag) throws DfException
    {
        getDocbaseConnection().setClientInfo(clientInfo, flag);
        m_clientInfo = clientInfo;
    }

    /**
     * Gives the connection back to the connection manager while the session waits in a pool.
     */
    public synchronized void releaseConnection()
    {
        if (m_connection == null)
            return;
        m_connectionManager.release(m_connection);
        m_connection = null;
    }

    /**
     * Gets a connection again for a pooled session that gave its connection up; false when none
     * can be had.
     */
    public synchronized boolean reAcquireConnection()
    {
        if (m_connection != null)
            return true;
        try
        {
            m_connection = m_connectionManager.getDocbaseConnection(m_docbaseSpec, m_loginInfo, m_clientInfo);
            m_connection.setUserIdentifyingObject(this);
            return true;
        }
        catch (DfException e)
        {
            DfLogger.debug(this, "Could not acquire a connection for {0}", new Object[] { this }, e);
            return false;
        }
    }

    /**
     * Ends the session for good: the connection goes back to the connection manager.
     */
    public void disconnect()
    {
        IDocbaseConnection connection;
        synchronized (this)
        {
            connection = m_connection;
            m_connection = null;
        }
        if (connection == null)
            return;
        if (connection.isTransactionActive())
            abortAllWithoutException(connection);
        m_connectionManager.release(connection);
    }

    public boolean lock(int iOption)
    {
        getDocbaseConnection().acquireLock();
        return true;
    }

    public boolean unlock()
    {
        IDocbaseConnection connection = getDocbaseConnection();
        if (!connection.isExplicitlyLocked())
            return false;
        connection.releaseLock();
        return true;
    }

    public Docbase getDocbase() throws DfException
    {
        return getDocbaseConnection().getDocbase();
    }

    public Server getServer() throws DfException
    {
        return getDocbaseConnection().getServer();
    }

    // ---------------------------------------------------------------------------------------
    // Session manager, listeners and references

    public IDfSessionManager getSessionManager()
    {
        return m_sessionManager;
    }

    public void setSessionManager(SessionManager sessionManager)
    {
        m_sessionManager = sessionManager;
    }

    public void addListener(ISessionListener listener)
    {
        m_listeners.add(listener);
    }

    public void removeListener(ISessionListener listener)
    {
        m_listeners.remove(listener);
    }

    public synchronized int getReferenceCount()
    {
        return m_referenceCount;
    }

    public synchronized int incrementReferenceCount()
    {
        return ++m_referenceCount;
    }

    public synchronized int incrementReferenceCountIfNonZero()
    {
        if (m_referenceCount == 0)
            return 0;
        return ++m_referenceCount;
    }

    public synchronized int decrementReferenceCountRaw()
    {
        return --m_referenceCount;
    }

    /**
     * Drops one reference. With the last one gone the listeners hear of it; unless one of them
     * keeps the session (a pool), it is disconnected.
     */
    public void decrementReferenceCount()
    {
        if (decrementReferenceCountRaw() != 0)
            return;
        for (ISessionListener listener : m_listeners)
            listener.onNoReferences(this);
        boolean kept = false;
        for (ISessionListener listener : m_listeners)
            kept |= listener.onDisconnect(this);
        if (!kept)
            disconnect();
    }

    public ISession newStrongHandle()
    {
        return new StrongSessionHandle(this);
    }

    public synchronized ISession getWeakHandle()
    {
        if (m_weakHandle == null)
            m_weakHandle = new WeakSessionHandle(this);
        return m_weakHandle;
    }

    public ISession getDynamicHandle()
    {
        if (m_sessionManager == null)
            return newStrongHandle();
        return m_sessionManager.getDynamicSession(getDocbaseName());
    }

    /**
     * Clears what one user of a pooled session left behind, so the next one starts clean.
     */
    public void resetState()
    {
        m_lastCollection = null;
        m_docbaseScope = null;
        m_acsTransferPreferences = null;
        m_sessionConfig = null;
        m_scopeManager.clearScopes();
        if (m_objectManager != null)
            m_objectManager.flush(true, true);
    }

    public void resetUser()
    {
        m_loginInfo = null;
    }

    public IDfSessionScopeManager getSessionScopeManager()
    {
        return m_scopeManager;
    }

    public void authenticate(IDfLoginInfo login) throws DfException
    {
        getDocbaseConnection().authenticate(login, m_clientInfo, false, false, false);
        m_loginInfo = login;
        for (ISessionListener listener : m_listeners)
            listener.onAuthenticate(this, login);
    }

    public void assume(IDfLoginInfo loginInfo) throws DfException
    {
        getDocbaseConnection().authenticate(loginInfo, m_clientInfo, true, false, false);
        m_loginInfo = loginInfo;
        if (m_objectManager != null)
            m_objectManager.flush(false, true);
        for (ISessionListener listener : m_listeners)
            listener.onAuthenticate(this, loginInfo);
    }

    public ISession getRelatedSession(String docbaseName) throws DfException
    {
        return getRelatedSession(docbaseName, true);
    }

    /**
     * This session when the docbase is its own; otherwise a session from the same session
     * manager.
     */
    public ISession getRelatedSession(String docbaseName, boolean flag) throws DfException
    {
        if (docbaseName == null || docbaseName.length() == 0 || docbaseName.equalsIgnoreCase(getDocbaseName()))
            return this;
        if (m_sessionManager == null)
            throw new DfException("DM_SESSION_E_NO_SESSION_MANAGER", new Object[] { docbaseName });
        return (ISession) m_sessionManager.getSession(docbaseName);
    }

    public ISession getRelatedSession(IDfId objectId) throws DfException
    {
        return getRelatedSession(objectId, true);
    }

    public ISession getRelatedSession(IDfId objectId, boolean flag) throws DfException
    {
        if (objectId == null || objectId.getNumericDocbaseId() == getDocbase().getId())
            return this;
        return getRelatedSession(getClient().getDocbaseNameFromId(objectId), flag);
    }

    public IDfClient getClient()
    {
        return DfClient.getLocalClientEx();
    }

    // ---------------------------------------------------------------------------------------
    // Configuration objects

    public synchronized IDfTypedObject getSessionConfig() throws DfException
    {
        if (m_sessionConfig == null)
            m_sessionConfig = new SessionConfig(this);
        return m_sessionConfig;
    }

    public IDfTypedObject getConnectionConfig() throws DfException
    {
        return new DfTypedObject(getDocbaseConnection().getConnectionInfo(), this);
    }

    public IDfTypedObject getDocbaseConfig() throws DfException
    {
        return getObjectByQualification("dm_docbase_config");
    }

    public IDfTypedObject getServerConfig() throws DfException
    {
        return getObject(getServer().getConfigId());
    }

    public IDfTypedObject getClientConfig() throws DfException
    {
        return getClient().getClientConfig();
    }

    public IDfTypedObject getDocbrokerMap() throws DfException
    {
        return getClient().getDocbrokerMap();
    }

    public IDfTypedObject getServerMap(String server) throws DfException
    {
        return getClient().getServerMap(server == null || server.length() == 0 ? getDocbaseName() : server);
    }

    public String getLoginUserName() throws DfException
    {
        return getSessionConfig().getString("r_user_name");
    }

    public String getServerVersion() throws DfException
    {
        return getServer().getServerVersion();
    }

    public String getDocbaseOwnerName() throws DfException
    {
        return getDocbaseConfig().getString("owner_name");
    }

    public String getDBMSName() throws DfException
    {
        return getServerConfig().getString("r_rdbms");
    }

    public String getSecurityMode() throws DfException
    {
        return getDocbaseConfig().getString("security_mode");
    }

    public int getDefaultACL() throws DfException
    {
        return getServer().getDefaultACL();
    }

    public boolean isACLDocbase() throws DfException
    {
        return "acl".equalsIgnoreCase(getSecurityMode());
    }

    public String getAliasSet() throws DfException
    {
        return getSessionConfig().getString("alias_set");
    }

    public void setAliasSet(String alias) throws DfException
    {
        getSessionConfig().setString("alias_set", alias);
    }

    public void setBatchHint(int batchhint) throws DfException
    {
        getSessionConfig().setInt("batch_hint_size", batchhint);
    }

    private int getBatchHint() throws DfException
    {
        return getSessionConfig().getInt("batch_hint_size");
    }

    public String getDocbaseScope() throws DfException
    {
        return m_docbaseScope == null ? getDocbaseName() : m_docbaseScope;
    }

    /**
     * Sets the docbase that unqualified work goes to and returns the one before.
     */
    public String setDocbaseScope(String docbaseName) throws DfException
    {
        String old = getDocbaseScope();
        m_docbaseScope = docbaseName;
        return old;
    }

    public String setDocbaseScopeById(IDfId docbaseID) throws DfException
    {
        return setDocbaseScope(getClient().getDocbaseNameFromId(docbaseID));
    }

    public IDfAcsTransferPreferences getAcsTransferPreferences()
    {
        if (m_acsTransferPreferences == null)
            m_acsTransferPreferences = new DfAcsTransferPreferences();
        return m_acsTransferPreferences;
    }

    public void setAcsTransferPreferences(IDfAcsTransferPreferences prefs)
    {
        m_acsTransferPreferences = prefs;
    }

    public IDfAcsTransferPreferencesImmutable getEffectiveAcsTransferPreferences()
    {
        return (IDfAcsTransferPreferencesImmutable) getAcsTransferPreferences();
    }

    // ---------------------------------------------------------------------------------------
    // Messages

    public String getMessage(int messageID) throws DfException
    {
        return getDocbaseConnection().getMessage(messageID);
    }

    public DfException getExceptionsForAllMessages(int severity)
    {
        return getDocbaseConnection().getExceptionForAllMessages(severity);
    }

    public void addMessage(int severity, String messageId, Object[] args)
    {
        getDocbaseConnection().addMessage(severity, messageId, args);
    }

    public void setNumberOfErrorsToGenerate(int count)
    {
        getDocbaseConnection().setNumberOfErrorsToGenerate(count);
    }

    public void traceDMCL(int statementNbr, String traceMsg) throws DfException
    {
        DfLogger.debug(this, "{0}: {1}", new Object[] { Integer.valueOf(statementNbr), traceMsg }, null);
    }

    public boolean isServerTraceOptionSet(String traceOptionStr) throws DfException
    {
        // The server has no call that reads its trace options back, and this session sets
        // none by name, so no option is known to be set.
        return false;
    }

    public void setServerTraceLevel(int level, String serverSessionId) throws DfException
    {
        getDocbaseApi().trace(level, null, serverSessionId, null, 0, 0);
    }
