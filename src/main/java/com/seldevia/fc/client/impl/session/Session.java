/*
 * Holds one docbase connection and gives every server call of a session a home: most methods get
 * the connection through getDocbaseConnection and pass the work to its DocbaseApi, or build a DQL
 * query and run it through DfQuery. Callers hold handles whose references this class counts, and
 * when the count reaches zero the listeners decide whether the session is kept, and it is
 * disconnected only if none keeps it. A kept session can give its connection back with
 * releaseConnection and take a new one the next time getDocbaseConnection is called. Transactions
 * form a stack on the session, with the outermost first, and every begin, commit and abort path,
 * the XA resource included, works on that stack. Object reads go through a PersistentObjectManager
 * that is created on first use and that resetState, resetUser and the flush methods clear.
 */
package com.seldevia.fc.client.impl.session;

import com.seldevia.dmcl.impl.DmclApiNativeAdapter;
import com.seldevia.fc.client.DfDborNotFoundException;
import com.seldevia.fc.client.DfServiceNotFoundException;
import com.seldevia.fc.client.content.impl.StoreManager;
import com.seldevia.fc.client.content.impl.storePicker.StorePickerUtils;
import com.seldevia.fc.client.content.impl.storePicker.StoragePolicyHelper;
import com.seldevia.fc.client.distributed.impl.IReference;
import com.seldevia.fc.client.distributed.impl.ReferenceFinder;
import com.seldevia.fc.client.impl.IFormat;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.bof.registry.LocalModuleRegistry;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfValue;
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
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.common.IDfPair;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.expr.IDfValidationModule;
import com.seldevia.fc.tracing.IUserTracingInfo;
import com.seldevia.fc.tracing.impl.UserTracingInfo;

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
    /**
     * The connection manager is taken from the connection, so every later release or reacquire
     * goes to the manager that made the first connection. A null session manager makes the session
     * adopted (isAdopted) and keeps getRelatedSession from reaching other docbases.
     */
    public Session(IDocbaseConnection connection, IDocbaseSpec docbaseSpec, IDfLoginInfo loginInfo,
                   SessionManager sessionManager) throws DfException
    {
        // Each session takes the next value of a shared counter, so the first session built gets 1
        // and no two sessions get the same id.
        m_internalId = Long.valueOf(s_nextInternalId.incrementAndGet());
        m_connection = connection;
        m_connectionManager = connection.getConnectionManager();
        m_docbaseSpec = docbaseSpec;
        m_loginInfo = loginInfo;
        m_sessionManager = sessionManager;
        m_clientInfo = connection.getClientInfo();
        m_dataManager = new PersistentDataManager(this);
        m_scopeManager = new SessionScopeManager();
        // The connection is told which session uses it; reAcquireConnection does the same for
        // every new connection it takes.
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
        // The count is raised only through incrementReuseCount, so a session counts as reused
        // after its first reuse.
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
        // The volatile field is read once into a local, so a releaseConnection between the test
        // and the call cannot cause a NullPointerException. When the connection is released, only
        // the session's copy changes, and reAcquireConnection later logs in with that copy.
        IDocbaseConnection connection = m_connection;
        if (connection != null)
            connection.setLoginInfo(loginInfo);
    }

    public IDfLoginInfo getLoginInfo() throws DfException
    {
        // a pooled session may have given up its connection (releaseConnection)
        IDocbaseConnection connection = m_connection;
        return connection != null ? connection.getLoginInfo() : m_loginInfo;
    }

    public String getDocbaseName()
    {
        return m_docbaseSpec.getDocbase();
    }

    public String getDocbaseId() throws DfException
    {
        // The numeric docbase id becomes a decimal string. Getting it needs a connection, so a
        // pooled session reacquires one here.
        return Long.toString(getDocbase().getId());
    }

    public boolean isConnected()
    {
        // False both after disconnect and after releaseConnection. Unlike getDocbaseConnection,
        // this never tries to take a connection again.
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
        // This and the next few methods go through getDocbaseConnection, so on a disconnected
        // session they throw IllegalStateException instead of answering false.
        return getDocbaseConnection().isDeadlockVictim();
    }

    public boolean isAdopted() throws DfException
    {
        // Adopted means that no session manager owns the session.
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
        // The client counts as authenticated as soon as the connection holds any login info.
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
        // With no login info or no user name, tracing gets an empty array instead of an array
        // holding null.
        if (loginInfo == null || loginInfo.getUser() == null)
            return new String[0];
        return new String[] { loginInfo.getUser() };
    }

    /**
     * The session id and the session manager's identity hash tie trace entries to this session.
     */
    public IUserTracingInfo getUserTracingInfo(String user)
    {
        IDocbaseConnection connection = m_connection;
        SessionManager sessionManager = m_sessionManager;
        // A released connection gives a null session id, and an adopted session gives 0 instead of
        // a hash. The last argument is always 0 here.
        return new UserTracingInfo(user, connection == null ? null : connection.getId(),
                sessionManager == null ? 0 : System.identityHashCode(sessionManager), 0);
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
        // a pooled session that gave up its connection (releaseConnection) takes one again when used
        if (connection == null && m_connectionReleased && reAcquireConnection())
            connection = m_connection;
        // This point is reached when the session was disconnected, or when reAcquireConnection
        // could not get a connection and returned false.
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
        // The connection is updated first, so if it throws, the session keeps its old client info.
        // reAcquireConnection later opens connections with m_clientInfo.
        getDocbaseConnection().setClientInfo(clientInfo, flag);
        m_clientInfo = clientInfo;
    }

    /**
     * Gives the connection back to the connection manager while the session waits in a pool.
     */
    public synchronized void releaseConnection()
    {
        // A second call, or a call after disconnect, does nothing, so the connection is never
        // released twice.
        if (m_connection == null)
            return;
        // The connection goes back to the manager before the field is cleared, and the flag is set
        // last so that getDocbaseConnection reacquires instead of throwing.
        m_connectionManager.release(m_connection);
        m_connection = null;
        m_connectionReleased = true;
    }

    /**
     * Gets a connection again for a pooled session that gave its connection up; false when none
     * can be had.
     */
    public synchronized boolean reAcquireConnection()
    {
        // A session that still has its connection answers true without asking the manager for
        // another.
        if (m_connection != null)
            return true;
        try
        {
            // The new connection uses the login info and client info the session holds now, which
            // setLoginInfo, authenticate and changePassword may have changed since the session was
            // built.
            m_connection = m_connectionManager.getDocbaseConnection(m_docbaseSpec, m_loginInfo, m_clientInfo);
            m_connection.setUserIdentifyingObject(this);
            return true;
        }
        catch (DfException e)
        {
            // The failure is logged at debug level and reported as false. getDocbaseConnection
            // then turns it into an IllegalStateException.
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
        // The connection is taken and the field cleared under the lock, so when two threads
        // disconnect at once, only one of them gets the connection and releases it.
        synchronized (this)
        {
            connection = m_connection;
            m_connection = null;
            // Clearing the flag makes getDocbaseConnection throw from now on instead of opening a
            // new connection.
            m_connectionReleased = false;
        }
        if (connection == null)
            return;
        // The rollback uses the connection taken out above, because m_connection is already null
        // and getDocbaseConnection would throw.
        if (connection.isTransactionActive())
            abortAllWithoutException(connection);
        // The release happens outside the session lock, after any open transaction has been rolled
        // back.
        m_connectionManager.release(connection);
    }

    public boolean lock(int iOption)
    {
        // The option is not read, and the method answers true whenever acquireLock returns without
        // throwing.
        getDocbaseConnection().acquireLock();
        return true;
    }

    public boolean unlock()
    {
        IDocbaseConnection connection = getDocbaseConnection();
        // Only a lock that the connection reports as explicit is released; otherwise the answer is
        // false and nothing changes.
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
        // The listeners sit in a CopyOnWriteArrayList, so decrementReferenceCount loops over a
        // snapshot, and a listener may add or remove listeners while it is being told.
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
        // When the count is already zero it stays zero and 0 is returned. A caller therefore
        // cannot bring back a session whose last reference is gone, while every other caller gets
        // the raised count.
        if (m_referenceCount == 0)
            return 0;
        return ++m_referenceCount;
    }

    public synchronized int decrementReferenceCountRaw()
    {
        // This only lowers the count. Listeners are told only through decrementReferenceCount.
        return --m_referenceCount;
    }

    /**
     * Drops one reference. With the last one gone the listeners hear of it; unless one of them
     * keeps the session (a pool), it is disconnected.
     */
    public void decrementReferenceCount()
    {
        // The decrement and the test happen under the lock, so only the thread that brings the
        // count to exactly 0 goes on to notify and possibly disconnect.
        if (decrementReferenceCountRaw() != 0)
            return;
        // Every listener hears onNoReferences before any is asked onDisconnect.
        for (ISessionListener listener : m_listeners)
            listener.onNoReferences(this);
        synchronized (this)
        {
            // The cached weak handle is dropped, so the next getWeakHandle makes a new one for
            // whoever uses the session next.
            m_weakHandle = null;
        }
        boolean kept = false;
        // |= does not short-circuit, so every listener is asked even after one keeps the session.
        // For example, answers false then true give kept = true, and the session stays connected.
        for (ISessionListener listener : m_listeners)
            kept |= listener.onDisconnect(this);
        if (!kept)
            disconnect();
    }

    public ISession newStrongHandle()
    {
        // Each call makes a new strong handle, and none is cached.
        return new StrongSessionHandle(this);
    }

    public synchronized ISession getWeakHandle()
    {
        // One weak handle is shared by all callers until the last reference goes and the field is
        // cleared.
        if (m_weakHandle == null)
            m_weakHandle = new WeakSessionHandle(this);
        return m_weakHandle;
    }

    /**
     * A shared session's objects reach whatever session the manager has for the docbase; the objects
     * of a session of one's own stay with it.
     */
    public ISession getDynamicHandle()
    {
        // An adopted session has no manager to hand out dynamic handles, so it gives a strong
        // handle instead.
        if (m_sessionManager == null)
            return newStrongHandle();
        if (!isShared())
            return getWeakHandle();
        // getDynamicSession is looked up by docbase name, so the handle may later reach a
        // different session of the same docbase.
        return m_sessionManager.getDynamicSession(getDocbaseName());
    }

    /**
     * Clears what one user of a pooled session left behind, so the next one starts clean.
     */
    public void resetState()
    {
        // Every field cleared here is built again on demand: the getters create a new session
        // config and new default transfer preferences.
        m_lastCollection = null;
        m_docbaseScope = null;
        m_shared = false;
        m_acsTransferPreferences = null;
        m_sessionConfig = null;
        // Scopes pushed by the previous user are dropped, so the next user starts with none.
        m_scopeManager.clearScopes();
        // An object manager that was never created has nothing cached, so it is not built just to
        // be flushed.
        if (m_objectManager != null)
            m_objectManager.flush(true, true);
    }

    /**
     * Forgets what was read with the rights of the user before: the cached objects and the
     * cached permits.
     */
    public void resetUser()
    {
        // Only clean objects are dropped here (flushAll false, as in flushCache). Raising the
        // permit marker then shows that any permit read earlier was read for the previous user.
        if (m_objectManager != null)
            m_objectManager.flush(false, true);
        incrementPermitCacheMarker();
    }

    public IDfSessionScopeManager getSessionScopeManager()
    {
        return m_scopeManager;
    }

    public void authenticate(IDfLoginInfo login) throws DfException
    {
        // The connection authenticates first. Only on success do the session's login info change
        // and the listeners hear of it, so a failed login leaves the session as it was.
        getDocbaseConnection().authenticate(login, m_clientInfo, false, false, false);
        m_loginInfo = login;
        for (ISessionListener listener : m_listeners)
            listener.onAuthenticate(this, login);
    }

    public void assume(IDfLoginInfo loginInfo) throws DfException
    {
        // The connection gets the same call as in authenticate, with the third flag set. The clean
        // objects read under the previous user are then flushed, because they were read with that
        // user's rights.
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
        // A null or empty name, or the session's own docbase name in any case, gives this session
        // without a lookup.
        if (docbaseName == null || docbaseName.length() == 0 || docbaseName.equalsIgnoreCase(getDocbaseName()))
            return this;
        // Without a session manager there is nothing to ask for a session of another docbase, so
        // the call fails.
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
        // A null id, an id that is not an object id, or an id whose numeric docbase id matches
        // this docbase all stay on this session. Any other id is turned into a docbase name
        // through the client.
        if (objectId == null || !objectId.isObjectId() || objectId.getNumericDocbaseId() == getDocbase().getId())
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
        // The config is built once and kept until resetState clears it.
        if (m_sessionConfig == null)
            m_sessionConfig = new SessionConfig(this);
        return m_sessionConfig;
    }

    public IDfTypedObject getConnectionConfig() throws DfException
    {
        // A new typed object is built from the connection info on every call.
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
        // A null or empty server name falls back to the docbase name.
        return getClient().getServerMap(server == null || server.length() == 0 ? getDocbaseName() : server);
    }

    /**
     * The user name the server gave the connection, else the one of the login.
     */
    public String getLoginUserName() throws DfException
    {
        String userName = getSessionConfig().getString("r_user_name");
        // The server's user name wins. The login's user is used only when the session config gives
        // none.
        if ((userName == null || userName.length() == 0) && m_loginInfo != null)
            return m_loginInfo.getUser();
        return userName;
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
        return getDocbaseConfig().getString("r_dbms_name");
    }

    public String getSecurityMode() throws DfException
    {
        return getSessionConfig().getString("r_security_mode");
    }

    public int getDefaultACL() throws DfException
    {
        return getServer().getDefaultACL();
    }

    public boolean isACLDocbase() throws DfException
    {
        // The check ignores case, so "ACL" also counts.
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
        // query reads this from the session config on every call, so setBatchHint applies to the
        // next query.
        return getSessionConfig().getInt("batch_hint_size");
    }

    public String getDocbaseScope() throws DfException
    {
        // With no scope set, the session's own docbase is the scope.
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
        // Defaults are created on first use and kept; resetState drops them again.
        if (m_acsTransferPreferences == null)
            m_acsTransferPreferences = new DfAcsTransferPreferences();
        return m_acsTransferPreferences;
    }

    public void setAcsTransferPreferences(IDfAcsTransferPreferences prefs)
    {
        m_acsTransferPreferences = prefs;
    }

    /**
     * A fixed copy of the session's ACS transfer preferences (the defaults when none were set).
     */
    public IDfAcsTransferPreferencesImmutable getEffectiveAcsTransferPreferences()
    {
        try
        {
            // The preferences are copied and then made immutable, so later changes to the
            // session's preferences do not reach a copy already handed out. A DfException from the
            // copy is wrapped in a runtime exception.
            return new DfAcsTransferPreferences(getAcsTransferPreferences()).getImmutable();
        }
        catch (DfException e)
        {
            throw new DfRuntimeException(e);
        }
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
        // Only written to the debug log; nothing goes to the server.
        DfLogger.debug(this, "{0}: {1}", new Object[] { Integer.valueOf(statementNbr), traceMsg }, null);
    }

    public boolean isServerTraceOptionSet(String traceOptionStr) throws DfException
    {
        // Level 11 asks the server for the status of the option instead of setting a level.
        return getDocbaseApi().trace(11, traceOptionStr, null, null, 0, 0);
    }

    /**
     * Sets the server trace level for the facility or option (all of the session's tracing
     * when none is given).
     */
    public void setServerTraceLevel(int level, String optionOrFacility) throws DfException
    {
        getDocbaseApi().trace(level, optionOrFacility, null, null, 0, 0);
    }

    // ---------------------------------------------------------------------------------------
    // Objects

    public PersistentDataManager getDataManager()
    {
        return m_dataManager;
    }

    public synchronized PersistentObjectManager getObjectManager() throws DfException
    {
        // The object manager is built on first use, with the object factory of the connection's
        // docbase, so building it needs a connection.
        if (m_objectManager == null)
            m_objectManager = new PersistentObjectManager(this, getDocbase().getObjectFactory());
        return m_objectManager;
    }

    public IDfPersistentObject getObject(IDfId objectID) throws DfException
    {
        return getObjectWithOptions(objectID, null);
    }

    /**
     * Reads the object through the object cache; an object of another docbase is read by the
     * related session of that docbase.
     */
    public IDfPersistentObject getObjectWithOptions(IDfId objectID, IDfGetObjectOptions options) throws DfException
    {
        // The object's own docbase decides which session reads it, so the read lands in that
        // session's object cache.
        ISession session = getRelatedSession(objectID);
        // Without options, the default options are used; makeCurrent is true and this session is
        // passed as the one asking.
        IDfGetObjectOptions objectOptions = options == null ? new DfGetObjectOptions() : options;
        return session.getObjectManager().getObject(objectID, objectOptions, true, this);
    }

    public IDfPersistentObject getObjectWithCaching(IDfId objectID, String group, String typeName, String instanceVar,
                                                    boolean checkcache, boolean isLocal) throws DfException
    {
        return getObjectWithCaching(objectID, group, typeName, instanceVar, checkcache, isLocal, true);
    }

    /**
     * Reads the object with the given currency check value (a check_* value or the name of a
     * cache config); with checkCache set the object is also kept in the persistent cache. Unless
     * local, an object of another docbase is read by that docbase's session; makeCurrent brings
     * an already cached clean object up to date.
     */
    public IDfPersistentObject getObjectWithCaching(IDfId objectId, String group, String typeName, String currencyCheckValue,
                                                    boolean checkCache, boolean isLocal, boolean makeCurrent) throws DfException
    {
        // With isLocal set, the object is read by this session even when its id belongs to another
        // docbase.
        ISession session = isLocal ? this : getRelatedSession(objectId);
        DfGetObjectOptions options = new DfGetObjectOptions();
        options.setCurrencyCheckValue(currencyCheckValue);
        options.setCachePersistently(checkCache);
        // The type name is set only when one is given, so a null leaves the default in the
        // options.
        if (typeName != null)
            options.setTypeName(typeName);
        return session.getObjectManager().getObject(objectId, options, makeCurrent, this);
    }

    public IDfPersistentObject getUncachedObject(IDfId objectId, String currencyCheckValue) throws DfException
    {
        return getObjectManager().getUncachedObject(objectId, currencyCheckValue, this);
    }

    public IDfPersistentObject newObject(String typeName) throws DfException
    {
        return getObjectManager().newObject(typeName);
    }

    public IDfPersistentObject newLightObject(String typeName, IDfId peer_id) throws DfException
    {
        return getObjectManager().newObject(typeName, peer_id);
    }

    /**
     * A new object of the exact type when it is given, else of the type name.
     */
    public IDfPersistentObject newObjectWithType(String typeName, String exactType) throws DfException
    {
        // For example, ("dm_document", "") creates a dm_document, and ("dm_document", "my_doc")
        // creates a my_doc.
        return newObject(exactType != null && exactType.length() > 0 ? exactType : typeName);
    }

    public IDfPersistentObject getObjectWithType(IDfId objectID, String typeName, String exactType) throws DfException
    {
        DfGetObjectOptions options = new DfGetObjectOptions();
        // The exact type is preferred here in the same way as in newObjectWithType.
        options.setTypeName(exactType != null && exactType.length() > 0 ? exactType : typeName);
        return getObjectWithOptions(objectID, options);
    }

    public IDfPersistentObject getObjectWithInterface(IDfId objectID, String serviceName)
            throws DfException, DfServiceNotFoundException, DfDborNotFoundException
    {
        return checkInterface(getObject(objectID), serviceName);
    }

    public IDfPersistentObject getObjectByQualificationWithInterface(String qualification, String serviceName)
            throws DfException, DfServiceNotFoundException
    {
        IDfPersistentObject object = getObjectByQualification(qualification);
        // A qualification that finds nothing gives null before any interface check is made.
        return object == null ? null : checkInterface(object, serviceName);
    }

    /**
     * The object itself when its class implements the named interface.
     */
    private static IDfPersistentObject checkInterface(IDfPersistentObject object, String serviceName)
            throws DfServiceNotFoundException
    {
        // The walk goes from the object's class up through its superclasses, so an interface
        // implemented by a parent class also counts.
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass())
        {
            if (implementsInterface(c, serviceName))
                return object;
        }
        // Reached only when no class in the chain, and none of their superinterfaces, has that
        // fully qualified name.
        throw new DfServiceNotFoundException(serviceName);
    }

    private static boolean implementsInterface(Class<?> c, String interfaceName)
    {
        for (Class<?> i : c.getInterfaces())
        {
            // The recursion follows superinterfaces, so an object that implements a sub-interface
            // of the named interface matches too.
            if (i.getName().equals(interfaceName) || implementsInterface(i, interfaceName))
                return true;
        }
        return false;
    }

    public IDfPersistentObject getReplicaForMaster(IDfId masterObjectID) throws DfException
    {
        IReference reference = ReferenceFinder.getForReplicaMasterId(masterObjectID, this);
        // A master without a replica reference gives null; otherwise the mirror object is read
        // through the cache.
        return reference == null ? null : getObject(reference.getMirrorObjectId());
    }

    public IDfId getIdByQualification(String qualificationStr) throws DfException
    {
        return getIdByQualificationEx(qualificationStr, false);
    }

    /**
     * The id of the first object the qualification finds (all versions when allVersions is
     * set), or a null id.
     */
    public IDfId getIdByQualificationEx(String qualification, boolean allVersions) throws DfException
    {
        // The qualification is put right after the select list. For example, "dm_document where
        // object_name = 'a'" becomes "select r_object_id from dm_document where object_name =
        // 'a'".
        String dql = "select r_object_id from " + qualification;
        if (allVersions)
            dql = "select r_object_id from " + insertAllVersions(qualification);
        IDfCollection collection = new DfQuery(dql).execute(this, DF_READ_QUERY);
        try
        {
            // Only the first row is read, in whatever order the server returns the rows; an empty
            // result gives the null id.
            if (collection.next())
                return collection.getId("r_object_id");
            return DfId.DF_NULLID;
        }
        finally
        {
            // The collection is closed in finally, so a failure in next or getId still frees it.
            collection.close();
        }
    }

    /**
     * Puts "(all)" after the type name that starts the qualification.
     */
    private static String insertAllVersions(String qualification)
    {
        // For example, "  dm_document where x" trims to "dm_document where x", the scan stops at
        // 11, and the result is "dm_document (all) where x". With no whitespace at all, " (all)"
        // goes at the end.
        String trimmed = qualification.trim();
        int end = 0;
        while (end < trimmed.length() && !Character.isWhitespace(trimmed.charAt(end)))
            end++;
        return trimmed.substring(0, end) + " (all)" + trimmed.substring(end);
    }

    public IDfPersistentObject getObjectByQualification(String qualification) throws DfException
    {
        return getObjectByQualificationEx(qualification, false);
    }

    public IDfPersistentObject getObjectByQualificationEx(String qualification, boolean allVersions) throws DfException
    {
        IDfId id = getIdByQualificationEx(qualification, allVersions);
        // Both a null and a null id mean that nothing matched, so the result is null and no read
        // is tried.
        if (id == null || id.isNull())
            return null;
        return getObject(id);
    }

    public IDfEnumeration getObjectsByQuery(String dql, String objectType) throws DfException
    {
        List<IPersistentObject> objects = getObjectManager().getObjectsByQuery(dql, objectType);
        // The list from the object manager is wrapped as it is.
        return new DfEnumeration(java.util.Collections.enumeration(objects));
    }

    public IDfPersistentObject getObjectByPath(String cabinetPath) throws DfException
    {
        return getObjectByPathEx(cabinetPath, false);
    }

    /**
     * A folder path gives the folder; otherwise the object of that name in the parent folder.
     */
    public IDfSysObject getObjectByPathEx(String path, boolean allVersions) throws DfException
    {
        if (path == null || path.length() == 0)
            return null;
        // The whole path is first tried as a folder, which covers cabinets and folders without a
        // second lookup.
        IDfId folderId = getDocbaseApi().folderIdFindByPath(path);
        if (folderId != null && !folderId.isNull())
            return (IDfSysObject) getObject(folderId);
        // For "/Cabinet/Folder/doc.txt", the last slash is at 15, the parent is "/Cabinet/Folder"
        // and the name is "doc.txt". A path with no slash, with only a leading one, or ending in a
        // slash gives null.
        int slash = path.lastIndexOf('/');
        if (slash <= 0 || slash == path.length() - 1)
            return null;
        IDfId parentId = getDocbaseApi().folderIdFindByPath(path.substring(0, slash));
        if (parentId == null || parentId.isNull())
            return null;
        String name = path.substring(slash + 1);
        // Name and folder id are quoted by quote, so a name with a single quote still gives a
        // valid DQL literal.
        return (IDfSysObject) getObjectByQualificationEx("dm_sysobject where object_name = " + quote(name)
                + " and any i_folder_id = " + quote(parentId.getId()), allVersions);
    }

    public IDfFolder getFolderByPath(String folderName) throws DfException
    {
        IDfId folderId = getDocbaseApi().folderIdFindByPath(folderName);
        if (folderId == null || folderId.isNull())
            return null;
        return (IDfFolder) getObject(folderId);
    }

    /**
     * The folder named by an object id or by a path.
     */
    public IDfFolder getFolderBySpecification(String fullpath) throws DfException
    {
        // A string in object id form is read as an id; anything else is treated as a folder path.
        if (DfId.isObjectId(fullpath))
            return (IDfFolder) getObject(new DfId(fullpath));
        return getFolderByPath(fullpath);
    }

    public IDfSysObject newNote(String value) throws DfException
    {
        IDfSysObject note = (IDfSysObject) newObject("dm_note");
        // The note's content is the UTF-8 bytes of the value; a null value gives empty content.
        note.setContent(toContent(value));
        return note;
    }

    private static ByteArrayOutputStream toContent(String value) throws DfException
    {
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        if (value != null)
        {
            byte[] bytes = value.getBytes(java.nio.charset.StandardCharsets.UTF_8);
            content.write(bytes, 0, bytes.length);
        }
        return content;
    }

    public IDfACL getACL(String domain, String name) throws DfException
    {
        // The domain is matched against the ACL's owner_name.
        return (IDfACL) getObjectByQualification("dm_acl where owner_name = " + quote(domain)
                + " and object_name = " + quote(name));
    }

    public IDfFormat getFormat(String formatName) throws DfException
    {
        return getDocbase().getFormatManager().getFormat(formatName, this);
    }

    public IDfType getType(String typeName) throws DfException
    {
        return getDocbase().getTypeManager().getType(typeName, this);
    }

    /**
     * The data dictionary description of a type (calledOn "dm_type"), or the relation type of
     * that name (calledOn "dm_relation_type"); any other calledOn names an attribute of the type,
     * whose description it gives. For a type, the policy and state narrow it down.
     */
    public IDfTypedObject getTypeDescription(String name, String calledOn, IDfId acl_typeID, String extraInfo) throws DfException
    {
        if ("dm_relation_type".equalsIgnoreCase(calledOn))
            return getRelationType(name);
        // Both calledOn checks ignore case. The locale comes from the client info, and acl_typeID
        // goes to the type manager in the slot of the policy id.
        return getDocbase().getTypeManager().getTypeDescription(this, name, "dm_type".equalsIgnoreCase(calledOn) ? null : calledOn,
                getLocaleName(), acl_typeID, extraInfo);
    }

    private String getLocaleName()
    {
        // Without client info, no locale is passed.
        return m_clientInfo == null ? null : m_clientInfo.getLocale().toString();
    }

    public IDfGroup getGroup(String group) throws DfException
    {
        return (IDfGroup) getObjectByQualification("dm_group where group_name = " + quote(group));
    }

    /**
     * The named user, or the user of this session when the name is null or empty.
     */
    public IDfUser getUser(String user) throws DfException
    {
        // An empty name is treated like null and resolves to the user name of the session.
        String name = user == null || user.length() == 0 ? getLoginUserName() : user;
        return (IDfUser) getObjectByQualification("dm_user where user_name = " + quote(name));
    }

    public IDfUser getUserByOSName(String domain, String name) throws DfException
    {
        String qualification = "dm_user where user_os_name = " + quote(name);
        // The domain narrows the match only when it is non-empty; otherwise the first user with
        // that OS name is taken.
        if (domain != null && domain.length() > 0)
            qualification += " and user_os_domain = " + quote(domain);
        return (IDfUser) getObjectByQualification(qualification);
    }

    public IDfUser getUserByLoginName(String domain, String name) throws DfException
    {
        String qualification = "dm_user where user_login_name = " + quote(name);
        if (domain != null && domain.length() > 0)
            qualification += " and user_login_domain = " + quote(domain);
        return (IDfUser) getObjectByQualification(qualification);
    }

    public IDfRelationType getRelationType(String typeName) throws DfException
    {
        return (IDfRelationType) getObjectByQualification("dm_relation_type where relation_name = " + quote(typeName));
    }

    public IDfVersionTreeLabels getVersionTreeLabels(IDfId id) throws DfException
    {
        // The object must be a sysobject. The labels are built from its chronicle id, so they
        // cover the whole version tree and not only this version.
        IDfSysObject object = (IDfSysObject) getObject(id);
        return new DfVersionTreeLabels(this, object.getChronicleId());
    }

    public IDfEnumeration getObjectPaths(IDfId id) throws DfException
    {
        // Both overloads build a new ObjectPathFactory on every call.
        return new DfEnumeration(new ObjectPathFactory(this).getObjectPaths(id));
    }

    public IDfObjectPathsMap getObjectPaths(IDfList objectIds) throws DfException
    {
        return new ObjectPathMap(new ObjectPathFactory(this).getObjectPaths(objectIds));
    }

    public void reparentLightObjects(IDfId reparentId, IDfList objectIds) throws DfException
    {
        getDocbaseApi().reparentLiteObjBatch(reparentId, objectIds);
        // After the server has moved them, each light object is flushed, so that the cache does
        // not keep serving the old parent.
        for (int i = 0; i < objectIds.getCount(); i++)
            flushObject(objectIds.getId(i));
    }

    /**
     * A DQL string literal: the value in single quotes, with its quotes doubled.
     */
    private static String quote(String value)
    {
        // For example, O'Brien becomes 'O''Brien'; a null value gives a pair of quotes with
        // nothing between them.
        return "'" + (value == null ? "" : value.replace("'", "''")) + "'";
    }

    // ---------------------------------------------------------------------------------------
    // Types, validation and the data dictionary

    public ILiteType getLiteType(String typeName) throws DfException
    {
        return getDocbaseConnection().getLiteType(typeName);
    }

    public ILiteType getLiteType(String typeName, List<String> names) throws DfException
    {
        return getDocbaseConnection().getLiteType(typeName, names);
    }

    public synchronized ExprFileManager getExprFileManager()
    {
        // Both managers are created on first use and kept for the life of the session.
        if (m_exprFileManager == null)
            m_exprFileManager = new ExprFileManager(this);
        return m_exprFileManager;
    }

    public synchronized ValidationManager getValidationManager()
    {
        if (m_validationManager == null)
            m_validationManager = new ValidationManager();
        return m_validationManager;
    }

    public IDfValidationModule getValidationModule(IDfId codeObjId, String typeName, IDfId policyId, String stateName) throws DfException
    {
        // The locale of the session is added, and the code object id goes last.
        return getDocbase().getTypeManager().getValidationModule(this, typeName, getLocaleName(), policyId, stateName, codeObjId);
    }

    public String getWidgetType(int environment, IPersistentObject persistentObject, String attributeName) throws DfException
    {
        IDfId policyId = null;
        String stateName = null;
        // Only sysobjects have a policy and a current state; for any other object both stay null.
        if (persistentObject instanceof IDfSysObject)
        {
            IDfSysObject sysObject = (IDfSysObject) persistentObject;
            policyId = sysObject.getPolicyId();
            stateName = sysObject.getCurrentStateName();
        }
        return getWidgetType(environment, getLiteType(persistentObject.getType().getName()), attributeName, policyId, stateName);
    }

    /**
     * The widget type the data dictionary gives the attribute for the environment (its value
     * at that index of widget_type).
     */
    public String getWidgetType(int environment, ILiteType type, String attributeName, IDfId policyId, String stateName) throws DfException
    {
        IDfTypedObject description = getDocbase().getTypeManager().getTypeDescription(this, type.getName(), attributeName,
                getLocaleName(), policyId, stateName);
        // The environment is used as an index into widget_type. For example, environment 2 with
        // two values (indexes 0 and 1) gives null.
        if (description == null || description.getValueCount("widget_type") <= environment)
            return null;
        return description.getRepeatingString("widget_type", environment);
    }

    /**
     * The description of a type ("type") or of a registered table ("table"): its attributes
     * and their values as text.
     */
    public String describe(String kind, String name) throws DfException
    {
        IDfTypedObject described;
        // The kind is compared without regard to case; any kind other than type or table fails.
        if ("type".equalsIgnoreCase(kind))
            described = getType(name);
        else if ("table".equalsIgnoreCase(kind))
            described = getObjectByQualification("dm_registered where table_name = " + quote(name));
        else
            throw new DfException("DM_API_E_BADDESCRIBE", new Object[] { kind, name });
        return described == null ? null : described.dump();
    }

    public void publishDataDictionary(String docbase, String type, String attrName, boolean force) throws DfException
    {
        // The docbase names the session that publishes, and the locale is always this session's.
        getRelatedSession(docbase).getDocbaseApi().publishDataDictionary(getLocaleName(), type, attrName, force);
    }

    // ---------------------------------------------------------------------------------------
    // Queries and collections

    public ITypedDataIterator query(String query, boolean forUpdate, boolean acquireReadQueryLock) throws DfException
    {
        // The batch hint comes from the session config; the second overload takes it and
        // flushBatch from the caller.
        return getDocbaseApi().exec(query, forUpdate, getBatchHint(), acquireReadQueryLock);
    }

    public ITypedDataIterator query(String query, boolean forUpdate, boolean acquireReadQueryLock, int batchHint, int flushBatch)
            throws DfException
    {
        return getDocbaseApi().exec(query, forUpdate, batchHint, acquireReadQueryLock, flushBatch);
    }

    public synchronized IDfCollection getLastCollection() throws DfException
    {
        return m_lastCollection;
    }

    public synchronized void setLastCollection(IDfCollection collection)
    {
        m_lastCollection = collection;
    }

    /**
     * Runs a server method by name on the object (a null id for none), with the named
     * arguments; the data types (B, I, S, ID, T, D) say how each value is sent. An argument
     * named more than once is sent as a repeating value.
     */
    public IDfCollection apply(String objectId, String methodName, IDfList argumentNames, IDfList dataTypes, IDfList values)
            throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        if (argumentNames != null)
        {
            // dataTypes and values are read at the same index as argumentNames, so they must hold
            // at least as many entries.
            for (int i = 0; i < argumentNames.getCount(); i++)
                addArgument(arguments, argumentNames.getString(i), dataTypes.getString(i), values.getString(i));
        }
        // A null or empty object id means the method runs on no object.
        IDfId id = objectId == null || objectId.length() == 0 ? DfId.DF_NULLID : new DfId(objectId);
        ITypedDataIterator rows = getDocbaseApi().parameterizedApply(methodName, id, arguments, true);
        IDfCollection collection = TypedDataCollection.newInstance(rows, this);
        // The collection is remembered as the last collection of the session.
        setLastCollection(collection);
        return collection;
    }

    private static void addArgument(ITypedData arguments, String name, String dataType, String value) throws DfException
    {
        // A name already present turns the value into a further repeating value. For example,
        // names ["a", "a"] with type S give "a" two values.
        boolean repeat = arguments.hasAttr(name);
        // A null type is sent as a string, and the type letters are matched without regard to
        // case.
        String type = dataType == null ? "S" : dataType.toUpperCase();
        if (type.equals("B"))
        {
            // Only "T" or "TRUE" in any case, or "1", give true; every other value gives false.
            boolean b = value.equalsIgnoreCase("T") || value.equalsIgnoreCase("TRUE") || value.equals("1");
            if (repeat) arguments.appendBoolean(name, b); else arguments.setBoolean(name, b);
        }
        else if (type.equals("I"))
        {
            // A bad number throws NumberFormatException from the parser, not a DfException.
            int n = Integer.parseInt(value.trim());
            if (repeat) arguments.appendInt(name, n); else arguments.setInt(name, n);
        }
        else if (type.equals("D"))
        {
            double d = Double.parseDouble(value.trim());
            if (repeat) arguments.appendDouble(name, d); else arguments.setDouble(name, d);
        }
        else if (type.equals("ID"))
        {
            IDfId id = new DfId(value);
            if (repeat) arguments.appendId(name, id); else arguments.setId(name, id);
        }
        else if (type.equals("T"))
        {
            IDfTime t = new DfTime(value);
            if (repeat) arguments.appendTime(name, t); else arguments.setTime(name, t);
        }
        else if (type.equals("S"))
        {
            if (repeat) arguments.appendString(name, value); else arguments.setString(name, value);
        }
        else
        {
            // An unknown type letter fails before anything is sent to the server.
            throw new DfException("DM_API_E_BADDATATYPE", new Object[] { dataType, name });
        }
    }

    public IDfCollection getEvents() throws DfException
    {
        // The server is told whether a transaction is active, together with the login user name.
        return TypedDataCollection.newInstance(getDocbaseApi().getEvents(getLoginUserName(), isTransactionActive()), this);
    }

    public boolean hasEvents() throws DfException
    {
        return getDocbaseApi().anyEvents();
    }

    /**
     * The inbox items of this user: tasks (DF_TASKS), notifications (DF_NOTIFICATIONS) or both.
     */
    public IDfCollection getTasks(String mode, int flags, String refreshEvent, String sessionId) throws DfException
    {
        // Only the user's undeleted items are listed, newest first.
        StringBuilder dql = new StringBuilder("select * from dmi_queue_item where name = ")
                .append(quote(getLoginUserName())).append(" and delete_flag = 0");
        String kind = taskKindCondition(flags);
        if (kind != null)
            dql.append(" and ").append(kind);
        dql.append(" order by date_sent desc");
        return new DfQuery(dql.toString()).execute(this, DF_READ_QUERY);
    }

    /**
     * getTasks, narrowed by further conditions (criteriaArray, each a DQL condition on
     * dmi_queue_item joined by and).
     */
    public IDfCollection getTasksEx(String mode, int flags, IDfList criteriaArray, IDfList aliasArray) throws DfException
    {
        StringBuilder dql = new StringBuilder("select * from dmi_queue_item where name = ")
                .append(quote(getLoginUserName())).append(" and delete_flag = 0");
        String kind = taskKindCondition(flags);
        if (kind != null)
            dql.append(" and ").append(kind);
        if (criteriaArray != null)
        {
            // Each criterion is put in parentheses, so a condition such as "a = 1 or b = 2" stays
            // inside its own bracket and does not widen the query.
            for (int i = 0; i < criteriaArray.getCount(); i++)
                dql.append(" and (").append(criteriaArray.getString(i)).append(')');
        }
        dql.append(" order by date_sent desc");
        return new DfQuery(dql.toString()).execute(this, DF_READ_QUERY);
    }

    private static String taskKindCondition(int flags)
    {
        // Any of the four task flags counts as asking for tasks.
        boolean tasks = (flags & (DF_TASKS | DF_WORKFLOW_TASKS | DF_ROUTER_TASKS | DF_COMPLETED_ROUTER_TASKS)) != 0;
        boolean notifications = (flags & DF_NOTIFICATIONS) != 0;
        // For example, DF_TASKS alone gives the task condition and DF_NOTIFICATIONS alone gives
        // the notification condition. Both flags, or neither, give no condition, so every item is
        // listed.
        if (tasks && !notifications)
            return "task_name <> ' '";
        if (notifications && !tasks)
            return "task_name = ' '";
        return null;
    }

    public IDfCollection getRunnableProcesses(String processCriteria) throws DfException
    {
        // Only processes with r_definition_state 2 are listed, with an optional extra condition in
        // parentheses.
        StringBuilder dql = new StringBuilder("select r_object_id, object_name from dm_process where r_definition_state = 2");
        if (processCriteria != null && processCriteria.length() > 0)
            dql.append(" and (").append(processCriteria).append(')');
        return new DfQuery(dql.toString()).execute(this, DF_READ_QUERY);
    }

    public void dequeue(IDfId itemId) throws DfException
    {
        getDocbaseApi().inboxItemDelete(itemId);
    }

    public void dequeueAll() throws DfException
    {
        getDocbaseApi().inboxItemDeleteAll();
    }

    /**
     * The (object id, name) pairs of a batched audit entry: each sixteen-digit id, with the
     * name that follows it if any.
     */
    public List<IDfPair<IDfId, String>> parseBatchedIds(String batchedIds)
    {
        List<IDfPair<IDfId, String>> result = new ArrayList<IDfPair<IDfId, String>>();
        if (batchedIds == null)
            return result;
        // The pattern wants exactly sixteen hex digits as a whole word, then optional blanks,
        // colons or equals signs, then an optional identifier. An id with no name after it gives a
        // pair whose second value is null.
        java.util.regex.Matcher matcher = BATCHED_ID.matcher(batchedIds);
        while (matcher.find())
            result.add(new Pair(new DfId(matcher.group(1)), matcher.group(2)));
        return result;
    }

    private static final java.util.regex.Pattern BATCHED_ID =
            java.util.regex.Pattern.compile("\\b([0-9a-fA-F]{16})\\b[\\s:=]*([A-Za-z_][A-Za-z0-9_]*)?");

    /**
     * An immutable pair that holds the parsed id and name.
     */
    private static final class Pair implements IDfPair<IDfId, String>
    {
        Pair(IDfId first, String second)
        {
            m_first = first;
            m_second = second;
        }

        public IDfId getFirst()
        {
            return m_first;
        }

        public String getSecond()
        {
            return m_second;
        }

        private final IDfId m_first;
        private final String m_second;
    }

    // ---------------------------------------------------------------------------------------
    // Transactions

    public boolean isTransactionActive()
    {
        IDocbaseConnection connection = m_connection;
        // A released or disconnected session reports no transaction instead of throwing.
        return connection != null && connection.isTransactionActive();
    }

    public boolean isTransactionActiveForAnyThread()
    {
        IDocbaseConnection connection = m_connection;
        return connection != null && connection.isTransactionActiveForAnyThread();
    }

    public void beginTrans() throws DfException
    {
        // Starts a transaction of the default type without returning it; commitTrans and
        // abortTrans act on the innermost one.
        beginTransaction(IDocbaseConnection.TRANSACTION_DEFAULT);
    }

    public void commitTrans() throws DfException
    {
        // The innermost transaction is committed, whatever its type.
        LocalTransaction transaction = currentTransaction();
        if (transaction == null)
            throw new DfException("DM_SESSION_E_NO_TRANSACTION", new Object[] { getDocbaseName() });
        commitTransaction(transaction);
    }

    public void abortTrans() throws DfException
    {
        LocalTransaction transaction = currentTransaction();
        if (transaction == null)
            throw new DfException("DM_SESSION_E_NO_TRANSACTION", new Object[] { getDocbaseName() });
        abortTransaction(transaction);
    }

    /**
     * Starts a nested transaction with an id of its own from the server.
     */
    public IDfLocalTransaction beginTransEx() throws DfException
    {
        return beginTransaction(IDocbaseConnection.TRANSACTION_NULL);
    }

    public void commitTransEx(IDfLocalTransaction txn) throws DfException
    {
        // Only the innermost transaction may be committed or aborted through its handle.
        commitTransaction(checkInnermost(txn));
    }

    public void abortTransEx(IDfLocalTransaction txn) throws DfException
    {
        abortTransaction(checkInnermost(txn));
    }

    public synchronized IDfLocalTransaction getTransaction()
    {
        return currentTransaction();
    }

    public void joinTransactionIfActive(IPersistentObject persistentObject)
    {
        LocalTransaction transaction;
        synchronized (this)
        {
            // The transaction is read under the session lock and joined outside it, and only while
            // the connection reports an active transaction.
            transaction = currentTransaction();
        }
        if (transaction != null && isTransactionActive())
            transaction.joinTransactionIfActive(persistentObject);
    }

    public void abortTransWithoutException()
    {
        try
        {
            // Without a transaction nothing happens. A failed abort is logged as a warning and not
            // thrown.
            if (currentTransaction() != null)
                abortTrans();
        }
        catch (DfException e)
        {
            DfLogger.warn(this, "Could not abort the transaction of {0}", new Object[] { this }, e);
        }
    }

    /**
     * Rolls back every transaction of the session after the server chose it as a deadlock
     * victim, so the whole unit of work can be run again.
     */
    public void abortTransForDeadlockRetry() throws DfException
    {
        LocalTransaction outermost;
        synchronized (this)
        {
            // Aborting the first transaction on the stack also removes and reverts every
            // transaction nested in it.
            outermost = m_transactions.isEmpty() ? null : m_transactions.getFirst();
        }
        if (outermost != null)
            abortTransaction(outermost);
    }

    private LocalTransaction beginTransaction(int transactionType) throws DfException
    {
        // The server begins the transaction before it is pushed, so a failed begin leaves the
        // stack unchanged. The current scope is recorded with the transaction.
        int xid = getDocbaseConnection().begin(transactionType, false);
        LocalTransaction transaction = new LocalTransaction(xid, m_scopeManager.getCurrentScope());
        synchronized (this)
        {
            m_transactions.addLast(transaction);
        }
        // LocalTransaction.notify acts only on COMMIT and ABORT, so observers get no call for
        // BEGIN.
        transaction.notify(TransactionEvent.BEGIN, this, 0);
        return transaction;
    }

    private void commitTransaction(LocalTransaction transaction) throws DfException
    {
        try
        {
            // The transaction is removed in finally, so a failed commit does not leave it on the
            // stack. The merge and the notification after it then do not run.
            getDocbaseConnection().commit(transaction.getXid());
        }
        finally
        {
            removeTransaction(transaction);
        }
        LocalTransaction outer = currentTransaction();
        // The outer transaction takes over the committed one's objects. For example, if inner T2
        // touched X and commits, aborting outer T1 later reverts X too.
        if (outer != null)
            outer.merge(transaction);
        transaction.notify(TransactionEvent.COMMIT, this, 0);
        // The committed transaction's own list is emptied once the outer one holds the entries.
        transaction.clear();
    }

    /**
     * Rolls the transaction (and any inside it) back on the server and takes the objects they
     * touched back to their state before.
     */
    private void abortTransaction(LocalTransaction transaction) throws DfException
    {
        List<LocalTransaction> ended = new ArrayList<LocalTransaction>();
        synchronized (this)
        {
            // For example, with the stack [T1, T2, T3], aborting T2 gives index 1. The loop pops
            // T3 and then T2, leaves [T1], and rolls back on the server with T2's xid.
            int index = m_transactions.indexOf(transaction);
            // one that already ended (aborted, or rolled back for a deadlock retry) has nothing
            // left to roll back
            if (index < 0)
                return;
            while (m_transactions.size() > index)
                ended.add(m_transactions.removeLast());
        }
        try
        {
            getDocbaseConnection().rollback(transaction.getXid());
        }
        finally
        {
            // Objects are reverted in finally, so they return to their earlier state even when the
            // server rollback throws. The innermost transaction is reverted first.
            for (LocalTransaction t : ended)
            {
                t.rollbackReadOrModifiedObjects();
                // Observers get status 1 on abort, where a commit sends 0.
                t.notify(TransactionEvent.ABORT, this, 1);
                t.clear();
            }
        }
    }

    private void abortAllWithoutException(IDocbaseConnection connection)
    {
        LocalTransaction outermost;
        synchronized (this)
        {
            // The whole stack is cleared at once, and only the outermost transaction's xid goes to
            // the server on the connection that disconnect took out.
            outermost = m_transactions.isEmpty() ? null : m_transactions.getFirst();
            m_transactions.clear();
        }
        if (outermost == null)
            return;
        try
        {
            connection.rollback(outermost.getXid());
        }
        catch (DfException e)
        {
            // A failed rollback is logged and does not stop the objects from being reverted or the
            // connection from being released.
            DfLogger.warn(this, "Could not abort the transaction of {0}", new Object[] { this }, e);
        }
        outermost.rollbackReadOrModifiedObjects();
    }

    private synchronized LocalTransaction currentTransaction()
    {
        // The last entry is the innermost transaction, and an empty stack gives null.
        return m_transactions.isEmpty() ? null : m_transactions.getLast();
    }

    private synchronized void removeTransaction(LocalTransaction transaction)
    {
        m_transactions.remove(transaction);
    }

    private synchronized LocalTransaction checkInnermost(IDfLocalTransaction txn) throws DfException
    {
        // The check is by identity, so a handle from another session, or one that has already
        // ended, is refused.
        if (txn == null || txn != currentTransaction())
            throw new DfException("DM_SESSION_E_NOT_INNERMOST_TRANSACTION", new Object[] { getDocbaseName() });
        return (LocalTransaction) txn;
    }

    public synchronized XAResource getXAResource()
    {
        // One XA resource is made per session and handed out on every call.
        if (m_xaResource == null)
            m_xaResource = new SessionXAResource();
        return m_xaResource;
    }

    public IDfBatchManager getBatchManager()
    {
        return m_batchManager;
    }

    /**
     * A transaction of this session: its id on the server, and the objects that took part, to
     * be taken back to their state before when it is rolled back.
     */
    private static final class LocalTransaction implements ILocalTransaction, IDfTransactionObservable
    {
        LocalTransaction(int xid, IDfScope scope)
        {
            m_xid = xid;
            m_scope = scope;
        }

        public int getXid()
        {
            return m_xid;
        }

        public synchronized void joinTransactionIfActive(IPersistentObject persistentObject)
        {
            IDfId id = persistentObject.getObjectId();
            // Objects with no id are not recorded. Only the first join of an id is kept, and later
            // joins leave that entry alone.
            if (id != null && !m_revertObjects.containsKey(id))
                m_revertObjects.put(id, new PersistentObjectOnAbortReverter(persistentObject));
        }

        public void rollbackReadOrModifiedObjects()
        {
            List<PersistentObjectOnAbortReverter> reverters;
            synchronized (this)
            {
                // The reverters are copied under the lock and run outside it, so a revert does not
                // hold the transaction's lock.
                reverters = new ArrayList<PersistentObjectOnAbortReverter>(m_revertObjects.values());
            }
            for (PersistentObjectOnAbortReverter reverter : reverters)
                reverter.revert();
        }

        public synchronized void clear()
        {
            m_revertObjects.clear();
        }

        /**
         * Takes over the objects of a committed inner transaction, which is rolled back with this
         * one.
         */
        public synchronized void merge(ILocalTransaction transaction)
        {
            for (Map.Entry<IDfId, PersistentObjectOnAbortReverter> entry : transaction.getRevertObjects().entrySet())
            {
                // An entry the outer transaction already has for an id is kept, so that object
                // reverts to the state the outer transaction recorded.
                if (!m_revertObjects.containsKey(entry.getKey()))
                    m_revertObjects.put(entry.getKey(), entry.getValue());
            }
        }

        public synchronized Map<IDfId, PersistentObjectOnAbortReverter> getRevertObjects()
        {
            // Callers get a copy, and changing it does not touch the transaction.
            return new HashMap<IDfId, PersistentObjectOnAbortReverter>(m_revertObjects);
        }

        public IDfScope getScope()
        {
            return m_scope;
        }

        /**
         * Tells the observers that the transaction committed or rolled back, with the given
         * status.
         */
        public void notify(TransactionEvent event, IDfSession session, int value) throws DfException
        {
            for (IDfTransactionObserver observer : m_observers)
            {
                // The value goes to the observer as the status; a null is passed where the
                // transaction argument goes.
                if (event == TransactionEvent.COMMIT)
                    observer.onPostCommit(null, value);
                else if (event == TransactionEvent.ABORT)
                    observer.onPostRollback(null, value);
            }
        }

        public IDfTransactionObservable getObservable()
        {
            return this;
        }

        public void addObserver(IDfTransactionObserver observer)
        {
            m_observers.add(observer);
        }

        public void removeObserver(IDfTransactionObserver observer)
        {
            m_observers.remove(observer);
        }


        private final int m_xid;
        private final IDfScope m_scope;
        private final Map<IDfId, PersistentObjectOnAbortReverter> m_revertObjects = new HashMap<IDfId, PersistentObjectOnAbortReverter>();
        private final List<IDfTransactionObserver> m_observers = new CopyOnWriteArrayList<IDfTransactionObserver>();
    }

    /**
     * The session's part in a transaction that a transaction manager runs: the work between
     * start and end goes into one managed transaction on the server, which commit or rollback
     * ends. There is no separate prepare step on the server, so prepare only answers that the
     * session can commit.
     */
    private final class SessionXAResource implements XAResource
    {
        public void start(Xid xid, int flags) throws XAException
        {
            // Joining or resuming keeps using the managed transaction that is already open, so no
            // second begin reaches the server.
            if (flags == TMJOIN || flags == TMRESUME)
                return;
            try
            {
                // The managed transaction is pushed on the session's stack like any other, so it
                // also counts as the session's current transaction.
                m_managedTransaction = beginTransaction(IDocbaseConnection.TRANSACTION_MANAGED);
            }
            catch (DfException e)
            {
                throw xaException(XAException.XAER_RMERR, e);
            }
        }

        public void end(Xid xid, int flags) throws XAException
        {
            // A failed branch is only marked, and prepare later refuses to commit it.
            if (flags == TMFAIL)
                m_rollbackOnly = true;
        }

        public int prepare(Xid xid) throws XAException
        {
            // A branch that ended with TMFAIL answers prepare with a rollback, so the transaction
            // manager rolls it back.
            if (m_rollbackOnly)
                throw new XAException(XAException.XA_RBROLLBACK);
            return XA_OK;
        }

        public void commit(Xid xid, boolean onePhase) throws XAException
        {
            // Taking the transaction also clears it and the rollback-only mark, so the next start
            // begins with a clean state. With no managed transaction, the answer is XAER_NOTA.
            LocalTransaction transaction = takeManagedTransaction();
            if (transaction == null)
                throw new XAException(XAException.XAER_NOTA);
            try
            {
                commitTransaction(transaction);
            }
            catch (DfException e)
            {
                // A failed commit is reported as rolled back, with the DfException as its cause.
                throw xaException(XAException.XA_RBROLLBACK, e);
            }
        }

        public void rollback(Xid xid) throws XAException
        {
            LocalTransaction transaction = takeManagedTransaction();
            // Rolling back when no managed transaction is open does nothing and does not fail.
            if (transaction == null)
                return;
            try
            {
                abortTransaction(transaction);
            }
            catch (DfException e)
            {
                throw xaException(XAException.XAER_RMERR, e);
            }
        }

        public void forget(Xid xid)
        {
            // Forgetting only drops the session's record of the managed transaction; nothing is
            // sent to the server.
            takeManagedTransaction();
        }

        public Xid[] recover(int flag)
        {
            // No branches are reported as in doubt.
            return new Xid[0];
        }

        public boolean isSameRM(XAResource resource)
        {
            // Two resources count as the same only when they are the same object, so two sessions
            // are never merged into one branch.
            return resource == this;
        }

        public int getTransactionTimeout()
        {
            return 0;
        }

        public boolean setTransactionTimeout(int seconds)
        {
            // Timeouts cannot be set: the timeout reads 0 and setting one answers false.
            return false;
        }

        /**
         * Synchronized on the XA resource, not on the session.
         */
        private synchronized LocalTransaction takeManagedTransaction()
        {
            LocalTransaction transaction = m_managedTransaction;
            m_managedTransaction = null;
            m_rollbackOnly = false;
            return transaction;
        }

        private XAException xaException(int errorCode, DfException cause)
        {
            XAException e = new XAException(errorCode);
            // The cause keeps the server's error behind the XA error code.
            e.initCause(cause);
            return e;
        }

        private LocalTransaction m_managedTransaction;
        private boolean m_rollbackOnly;
    }

    /**
     * The insert batches of the session. No batch is opened through it, so queries have no
     * open batch to flush first.
     */
    private static final class BatchManager implements IDfBatchManager
    {
        public boolean isFlushBatchOnQuery()
        {
            return m_flushBatchOnQuery;
        }

        private boolean m_flushBatchOnQuery;
    }

    // ---------------------------------------------------------------------------------------
    // Caches

    public void flush(String type, String identifier) throws DfException
    {
        flushEx(type, identifier, false, false);
    }

    /**
     * Flushes one of the client caches (the object, type, format, query caches), or, for any
     * other cache name, the server's session cache of that name.
     */
    public void flushEx(String type, String identifier, boolean flushWithFile, boolean forAllClientSessions) throws DfException
    {
        // The cache name is compared in lower case, so "ObjectCache" and "objectcache" act the
        // same.
        String cache = type == null ? "" : type.toLowerCase();
        if (cache.equals("objectcache") || cache.equals("persistentobjcache"))
        {
            // With no identifier, all clean objects are flushed; with one, only the object of that
            // id.
            if (identifier == null || identifier.length() == 0)
                flushCache(false);
            else
                flushObject(new DfId(identifier));
        }
        else if (cache.equals("typecache") || cache.equals("ddcache"))
        {
            if (identifier == null || identifier.length() == 0)
                getDocbase().getTypeManager().flush();
            else
                getDocbase().getTypeManager().flush(identifier);
        }
        else if (cache.equals("formatcache"))
        {
            if (identifier == null || identifier.length() == 0)
                getDocbase().getFormatManager().flush();
            else
                getDocbase().getFormatManager().flush(identifier);
        }
        else if (cache.equals("querycache") || cache.equals("persistentcache"))
        {
            // The query cache is flushed only for a named query; with no identifier nothing
            // happens.
            if (identifier != null && identifier.length() > 0)
                flushCachedQuery(identifier);
        }
        else
        {
            // Every other name is passed to the server as given, with its case unchanged.
            getDocbaseApi().flushSessionCache(type);
        }
    }

    /**
     * Drops the clean objects from the object cache; with flushAll also the changed ones.
     */
    public void flushCache(boolean flushAll) throws DfException
    {
        // The second argument is true here, as it is in resetState and resetUser.
        getObjectManager().flush(flushAll, true);
    }

    public void flushGlobalCache(String docbase) throws DfException
    {
        // The type and format caches of the named docbase's related session are both flushed. The
        // object cache is left alone.
        ISession session = getRelatedSession(docbase);
        session.getDocbase().getTypeManager().flush();
        session.getDocbase().getFormatManager().flush();
    }

    public void flushObject(IDfId objectId) throws DfException
    {
        getObjectManager().flushObject(objectId);
    }

    public void flushCachedQuery(String queryString) throws DfException
    {
        PersistentQueryMgr.getInstance().flushQuery(this, queryString);
    }

    public synchronized int getPermitCacheMarker()
    {
        // A counter that only grows: resetUser and each dynamic group change raise it, so
        // comparing a value saved earlier with the current one shows whether such a change has
        // happened since.
        return m_permitCacheMarker;
    }

    public synchronized void incrementPermitCacheMarker()
    {
        m_permitCacheMarker++;
    }

    // ---------------------------------------------------------------------------------------
    // Login tickets, tokens and passwords

    public String getLoginTicket() throws DfException
    {
        // Ticket for the session's own user, with no scope, timeout 0, not one-time, and no
        // docbase given.
        return getDocbaseApi().getLogin(getLoginUserName(), null, 0, false, null);
    }

    public String getLoginTicketEx(String docbase, String username, int timeout, boolean onetime, String scope) throws DfException
    {
        // The call takes the arguments in a different order from this method: scope second,
        // docbase last.
        return getDocbaseApi().getLogin(username, scope, timeout, onetime, docbase);
    }

    public String getLoginTicketForUser(String username) throws DfException
    {
        return getDocbaseApi().getLogin(username, null, 0, false, null);
    }

    /**
     * An application token for the user; when bound to this machine, for the machine id of the
     * preferences.
     */
    public String getApplicationToken(String userName, String scope, int timeout, String appData, boolean machineOnly) throws DfException
    {
        // The machine id is looked up only when the token is bound to this machine; otherwise null
        // is sent.
        String machineId = machineOnly ? DfPreferences.getInstance().getMachineId() : null;
        return getDocbaseApi().getToken(userName, scope, timeout, appData, machineOnly, machineId);
    }

    public void changePassword(String oldPassword, String newPassword) throws DfException
    {
        getDocbaseApi().changePassword(null, null, getLoginUserName(), oldPassword, newPassword, null, 0, null);
        // Once the server has accepted the change, the session's login info gets the new password,
        // so a connection reacquired later logs in with it.
        IDfLoginInfo loginInfo = m_loginInfo;
        if (loginInfo != null)
            loginInfo.setPassword(newPassword);
    }

    /**
     * Changes the password of this session's user, who logged in without the old one (a
     * restricted session after the password expired).
     */
    public boolean resetPassword(String value) throws DfException
    {
        // No old password is sent. The method answers true whenever the server call does not
        // throw.
        getDocbaseApi().changePassword(null, null, getLoginUserName(), null, value, null, 0, null);
        IDfLoginInfo loginInfo = m_loginInfo;
        if (loginInfo != null)
            loginInfo.setPassword(value);
        return true;
    }

    public boolean resetTicketKey() throws DfException
    {
        // As with importTicketKey, true means only that the server call did not throw.
        getDocbaseApi().resetTicketKey();
        return true;
    }

    public String exportTicketKey(String passphrase) throws DfException
    {
        return getDocbaseApi().exportTicketKey(passphrase);
    }

    public boolean importTicketKey(String exportedKey, String passphrase) throws DfException
    {
        getDocbaseApi().importTicketKey(exportedKey, passphrase);
        return true;
    }

    // ---------------------------------------------------------------------------------------
    // Dynamic groups

    public void addDynamicGroup(String dynamicGroup) throws DfException
    {
        List<String> groups = new ArrayList<String>();
        groups.add(dynamicGroup);
        // Adds one group and removes none; the permit marker then moves, because the user's rights
        // may have changed.
        getDocbaseApi().setDynamicGroups(groups, new ArrayList<String>(), false, true);
        incrementPermitCacheMarker();
    }

    public void removeDynamicGroup(String dynamicGroup) throws DfException
    {
        List<String> groups = new ArrayList<String>();
        groups.add(dynamicGroup);
        // Removes one group and adds none; the flags differ from addDynamicGroup in the last
        // position.
        getDocbaseApi().setDynamicGroups(new ArrayList<String>(), groups, false, false);
        incrementPermitCacheMarker();
    }

    public int getDynamicGroupCount() throws DfException
    {
        // Each call asks the server again, so reading count and index in separate calls can see
        // different lists. An index out of range throws IndexOutOfBoundsException.
        return readDynamicGroups().size();
    }

    public String getDynamicGroup(int dynGroupIndex) throws DfException
    {
        return readDynamicGroups().get(dynGroupIndex);
    }

    /**
     * The dynamic groups the user is in for this session, as the server lists them (one row
     * each, the name first).
     */
    private List<String> readDynamicGroups() throws DfException
    {
        List<String> groups = new ArrayList<String>();
        ITypedDataIterator rows = getDocbaseApi().getDynamicGroups();
        try
        {
            while (rows.hasNext())
            {
                ITypedData row = rows.next();
                // Rows without columns are skipped, and the group name is read from the first
                // column, whatever it is called.
                if (row.getAttrCount() > 0)
                    groups.add(row.getString(row.getAttrName(0)));
            }
        }
        finally
        {
            // The row iterator is closed in finally, even when a row fails to read.
            rows.close();
        }
        return groups;
    }

    // ---------------------------------------------------------------------------------------
    // Server administration

    public String resolveAlias(IDfId aliasSetId, String idStr) throws DfException
    {
        // The alias set from the session config is passed as the default.
        return getDocbaseApi().aliasSetResolveAlias(aliasSetId, idStr, getAliasSet());
    }

    /**
     * Asks the server to archive the content the predicate selects.
     */
    public IDfId archive(String predicate, String operatorName, int priority, boolean sendMail, IDfTime dueDate) throws DfException
    {
        // The due date is sent as text in TIME_PATTERN, or null when none is given.
        return getDocbaseApi().archive(predicate, operatorName, priority, sendMail, timeString(dueDate));
    }

    /**
     * Asks the server to restore archived content the predicate selects. The restore request
     * carries no cabinet of its own, so the third value is not sent.
     */
    public IDfId restore(String predicate, String operatorName, String cabinetID, int priority, boolean sendMail, IDfTime dueDate)
            throws DfException
    {
        return getDocbaseApi().restore(predicate, operatorName, priority, sendMail, timeString(dueDate));
    }

    private static String timeString(IDfTime time)
    {
        // A null time, or one that is a null date, is sent as null.
        return time == null || time.isNullDate() ? null : time.asString(TIME_PATTERN);
    }

    /**
     * Deletes the files in the client's local content directory.
     */
    public void purgeLocalFiles() throws DfException
    {
        String localPath = getSessionConfig().getString("local_path");
        if (localPath == null || localPath.length() == 0)
            return;
        // An unreadable directory, or a path that is not a directory, makes listFiles return null
        // and nothing is deleted.
        java.io.File[] files = new java.io.File(localPath).listFiles();
        if (files == null)
            return;
        for (java.io.File file : files)
        {
            // Only plain files directly in the directory are deleted; subdirectories are left. A
            // file that cannot be deleted is logged at debug level.
            if (file.isFile() && !file.delete())
                DfLogger.debug(this, "Could not delete {0}", new Object[] { file }, null);
        }
    }

    public void reInit(String reInitMode) throws DfException
    {
        reInitEx(reInitMode, false);
    }

    public void reInitEx(String reInitMode, boolean redirectToAll) throws DfException
    {
        // The reinit mode and redirect flag go to the server unchanged.
        getDocbaseApi().doReinit(reInitMode, redirectToAll);
    }

    public void reStart(String reInitMode, boolean redirectToAll) throws DfException
    {
        getDocbaseApi().doRestart(reInitMode, redirectToAll);
    }

    public void shutdown(boolean immediate, boolean deleteEntry) throws DfException
    {
        getDocbaseApi().doShutdown(immediate, deleteEntry);
    }

    public void killSession(IDfId docbaseID, String serverSessionId, String forceful) throws DfException
    {
        getDocbaseApi().killSession(new DfId(serverSessionId), forceful, "");
    }

    public void auditSecurityFailure(IDfId objectId, String operation, String message) throws DfException
    {
        getDocbaseApi().auditSecurityFailure(objectId, operation, message);
    }

    public void setRealtimeContentDel(boolean enabled) throws DfException
    {
        getDocbaseApi().setOptions("realtime_content_del", enabled);
    }

    // ---------------------------------------------------------------------------------------
    // Distribution lists and workflows

    /**
     * Puts an inbox item for each object into the inbox of each recipient, with the subject as
     * event and the message arguments as message. Returns the id of the last item.
     */
    public IDfId sendToDistributionList(IDfList objectRefs, IDfList recipientList, String msgSubj, IDfList msgArgs,
                                        int priority, boolean sendMail) throws DfException
    {
        // For example, 2 objects and 3 recipients give 6 inbox items, and the id returned is that
        // of the last object and last recipient. An empty object or recipient list gives the null
        // id.
        String message = joinValues(msgArgs);
        IDfId last = DfId.DF_NULLID;
        for (int i = 0; i < objectRefs.getCount(); i++)
        {
            IDfId objectId = new DfId(objectRefs.getString(i));
            for (int j = 0; j < recipientList.getCount(); j++)
                last = getDocbaseApi().inboxItemAppend(objectId, recipientList.getString(j), priority, msgSubj, sendMail,
                        message, null, getAliasSet());
        }
        return last;
    }

    /**
     * sendToDistributionList with the priority of the given period id and no mail.
     */
    public IDfId sendToDistributionListEx(IDfList objectRefs, IDfList recipientList, String msgSubj, IDfList msgArgs,
                                          int periodId, int period) throws DfException
    {
        return sendToDistributionList(objectRefs, recipientList, msgSubj, msgArgs, periodId, false);
    }

    private static String joinValues(IDfList values) throws DfException
    {
        // A null list gives a null message. For example, ["a", "b"] gives "a b".
        if (values == null)
            return null;
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < values.getCount(); i++)
        {
            if (i > 0)
                text.append(' ');
            text.append(values.getString(i));
        }
        return text.toString();
    }

    public IDfWorkflowBuilder newWorkflowBuilder(IDfId processID) throws DfException
    {
        // A new builder is made for every call.
        return new WorkflowBuilder(this, processID);
    }

    private static final class WorkflowBuilder implements IDfWorkflowBuilder
    {
        WorkflowBuilder(ISession session, IDfId processId)
        {
            m_session = session;
            m_processId = processId;
        }

        private final ISession m_session;
        private final IDfId m_processId;
    }

    // ---------------------------------------------------------------------------------------
    // Managers of the session

    public IDfAuditTrailManager getAuditTrailManager() throws DfException
    {
        // A new audit trail manager is made on every call and is not cached.
        return new DfAuditTrailManager(this);
    }

    public IDfEventManager getEventManager() throws DfException
    {
        // As with the audit trail manager, a new event manager is made on every call.
        return new EventManager(this);
    }

    private static final class EventManager implements IDfEventManager
    {
        EventManager(ISession session)
        {
            m_session = session;
        }

        private final ISession m_session;
    }

    public synchronized IDfMessageQueueManager getMessageQueueManager()
    {
        // Both the message queue manager and the module registry are created on first use and
        // kept.
        if (m_messageQueueManager == null)
            m_messageQueueManager = new DfMessageQueueManager(this);
        return m_messageQueueManager;
    }

    public synchronized IDfLocalModuleRegistry getModuleRegistry() throws DfException
    {
        if (m_moduleRegistry == null)
            m_moduleRegistry = new LocalModuleRegistry(this);
        return m_moduleRegistry;
    }

    public IDfFtConfig getFtConfig() throws DfException
    {
        // The capability is read from the server on every call.
        return new FtConfig(getDocbaseApi().getFulltextCapability());
    }

    /**
     * The full-text engine of the docbase as GET_FULLTEXT_CAPABILITY describes it.
     */
    private static final class FtConfig implements IDfFtConfig
    {
        FtConfig(ITypedData data)
        {
            m_data = data;
        }

        public FtEngine getEngine() throws DfException
        {
            // The engine value is upper-cased and matched to an FtEngine constant; a missing,
            // empty or unknown value gives UNKNOWN.
            String engine = value("ENGINETYPE");
            if (engine == null || engine.length() == 0)
                return FtEngine.UNKNOWN;
            try
            {
                return FtEngine.valueOf(engine.toUpperCase());
            }
            catch (IllegalArgumentException e)
            {
                return FtEngine.UNKNOWN;
            }
        }

        public String getVersion() throws DfException
        {
            return value("VERSION");
        }

        public String getCollectionPath() throws DfException
        {
            return value("COLLECTION_PATH");
        }

        public boolean isCapabilitySupported(FtCapability capability) throws DfException
        {
            // Without data, or without a CAPABILITIES attribute, nothing is supported.
            if (m_data == null || !m_data.hasAttr("CAPABILITIES"))
                return false;
            for (int i = 0; i < m_data.getValueCount("CAPABILITIES"); i++)
            {
                // Each repeating value is compared with the capability's name without regard to
                // case.
                if (capability.name().equalsIgnoreCase(m_data.getRepeatingString("CAPABILITIES", i)))
                    return true;
            }
            return false;
        }

        private String value(String name)
        {
            // Missing data or a missing attribute give null instead of an error.
            return m_data != null && m_data.hasAttr(name) ? m_data.getString(name) : null;
        }

        private final ITypedData m_data;
    }

    // ---------------------------------------------------------------------------------------
    // Licences

    /**
     * Whether the server grants the licence (1: high-volume server) to this session. The
     * server reports no licences to this client, so none is granted.
     */
    public boolean hasLicense(int license) throws DfException
    {
        return false;
    }

    public boolean enableSessionHighVolumeLicense() throws DfException
    {
        return hasLicense(1);
    }

    public boolean disableSessionHighVolumeLicense() throws DfException
    {
        return hasLicense(1);
    }

    // ---------------------------------------------------------------------------------------
    // Dormancy and metrics

    public boolean requestDormancy() throws DfException
    {
        return requestDormancy(false);
    }

    public boolean requestDormancy(boolean allServers) throws DfException
    {
        // true only when the first column of the first row holds true.
        return firstRowResult(getDocbaseApi().datacenterDormancy("REQUEST_DORMANCY", allServers, null, false));
    }

    public DormantStatus checkDormantStatus() throws DfException
    {
        return checkDormantStatus(false);
    }

    public DormantStatus checkDormantStatus(boolean scopeAll) throws DfException
    {
        // The first column of the first row becomes a DormantStatus; no rows or no columns give
        // null.
        ITypedDataIterator rows = getDocbaseApi().datacenterDormancy("CHECK_DORMANT_STATUS", scopeAll, null, false);
        try
        {
            if (!rows.hasNext())
                return null;
            ITypedData row = rows.next();
            // The column is read by its own name, whatever the server calls it.
            return row.getAttrCount() == 0 ? null : DormantStatus.getDormantStatus(row.getString(row.getAttrName(0)));
        }
        finally
        {
            rows.close();
        }
    }

    public boolean makeActive() throws DfException
    {
        return makeActive(false);
    }

    public boolean makeActive(boolean allServers) throws DfException
    {
        return firstRowResult(getDocbaseApi().datacenterDormancy("MAKE_ACTIVE", allServers, null, false));
    }

    public boolean enableSaveInDormantState() throws DfException
    {
        return firstRowResult(getDocbaseApi().saveInDormantState(true));
    }

    public boolean disableSaveInDormantState() throws DfException
    {
        return firstRowResult(getDocbaseApi().saveInDormantState(false));
    }

    public boolean projectDormantStatus() throws DfException
    {
        // Same request as requestDormancy, with the last flag set.
        return firstRowResult(getDocbaseApi().datacenterDormancy("REQUEST_DORMANCY", false, null, true));
    }

    public boolean projectActiveStatus() throws DfException
    {
        // Same request as makeActive, with the last flag set.
        return firstRowResult(getDocbaseApi().datacenterDormancy("MAKE_ACTIVE", false, null, true));
    }

    /**
     * The boolean in the first column of the first row; false without rows.
     */
    private static boolean firstRowResult(ITypedDataIterator rows) throws DfException
    {
        try
        {
            // No rows, or a first row without columns, give false.
            if (!rows.hasNext())
                return false;
            ITypedData row = rows.next();
            return row.getAttrCount() > 0 && row.getBoolean(row.getAttrName(0));
        }
        finally
        {
            // The rows are closed in finally, after the first row has been read or after a
            // failure.
            rows.close();
        }
    }

    public IDfCollection startGatheringMetrics(List<String> groups) throws DfException
    {
        // The start and stop calls differ only in the action name passed to the server.
        return TypedDataCollection.newInstance(getDocbaseApi().startOrStopGatheringMetrics(groups, "START_GATHERING_METRICS"), this);
    }

    public IDfCollection stopGatheringMetrics(List<String> groups) throws DfException
    {
        return TypedDataCollection.newInstance(getDocbaseApi().startOrStopGatheringMetrics(groups, "STOP_GATHERING_METRICS"), this);
    }

    public IDfCollection collectMetrics(List<String> groups) throws DfException
    {
        return collectMetrics(groups, null);
    }

    public IDfCollection collectMetrics(List<String> groups, String collectionFormat) throws DfException
    {
        // A null format is passed on when the overload without a format is used.
        return TypedDataCollection.newInstance(getDocbaseApi().collectMetrics(groups, collectionFormat), this);
    }

    public IDfCollection listMetricsState() throws DfException
    {
        // Each metrics call returns a new collection over the server's rows.
        return TypedDataCollection.newInstance(getDocbaseApi().listMetricsState(), this);
    }

    public boolean resetMetrics() throws DfException
    {
        return firstRowResult(getDocbaseApi().resetMetrics());
    }

    // ---------------------------------------------------------------------------------------
    // The string API

    public String apiGet(String method, String args) throws DfException
    {
        return DmclApiNativeAdapter.get(apiCommand(method, args));
    }

    public boolean apiSet(String method, String args, String value) throws DfException
    {
        return DmclApiNativeAdapter.set(apiCommand(method, args), value);
    }

    public boolean apiExec(String method, String args) throws DfException
    {
        return DmclApiNativeAdapter.exec(apiCommand(method, args));
    }

    /**
     * The command for the string API: the method, this session's id, then the arguments.
     */
    private String apiCommand(String method, String args) throws DfException
    {
        // For example, method "get" with args "x" gives "get,<session id>,x"; with null or empty
        // args there is no trailing comma. The session id needs a connection.
        StringBuilder command = new StringBuilder(method).append(',').append(getSessionId());
        if (args != null && args.length() > 0)
            command.append(',').append(args);
        return command.toString();
    }

    /**
     * The content of the object in the format at the page.
     */
    public ByteArrayInputStream apiGetBytes(String method, String id, String format, String defFileLoc, int pointer) throws DfException
    {
        // The object must be a sysobject; the content comes from it in the given format and page.
        IDfSysObject object = (IDfSysObject) getObject(new DfId(id));
        return object.getContentEx(format, pointer);
    }

    public boolean apiSetBytes(String method, String id, ByteArrayOutputStream bytes) throws DfException
    {
        IDfSysObject object = (IDfSysObject) getObject(new DfId(id));
        // The answer is whatever setContent returns.
        return object.setContent(bytes);
    }

    /**
     * The attribute names of the object.
     */
    public IDfList apiDesc(String id) throws DfException
    {
        IDfPersistentObject object = getObject(new DfId(id));
        // The names are listed in the object's attribute order.
        IDfList names = new DfList(IDfValue.DF_STRING);
        for (int i = 0; i < object.getAttrCount(); i++)
            names.appendString(object.getAttr(i).getName());
        return names;
    }

    // ---------------------------------------------------------------------------------------
    // Content

    public synchronized FileStoreAccelerator getFileStoreAccelerator()
    {
        // The accelerator is created on first use and kept.
        if (m_fileStoreAccelerator == null)
            m_fileStoreAccelerator = new FileStoreAccelerator();
        return m_fileStoreAccelerator;
    }

    /**
     * The store that content of the object would go to: the one its storage policy names, else
     * its storage type or the default store of the content's format.
     */
    public IStore getPredictedStore(IDfSysObject sysObject, DfContentInfo contentInfo) throws DfException
    {
        ISysObject object = (ISysObject) sysObject;
        // A store named by the storage policy wins; only without one is the store worked out from
        // the storage type and the content's format.
        IStore store = new StoragePolicyHelper(object).determineStoreFromPolicy(contentInfo);
        if (store != null)
            return store;
        return StorePickerUtils.computeStorageType(object, sysObject.getStorageType(), (IFormat) getFormat(contentInfo.getFormat()));
    }

    /**
     * The store of the given name; without a name, the default store of the format; without
     * either, the default storage of the type.
     */
    public IStore getPredictedStore(String storeName, String formatName, String typeName) throws DfException
    {
        // For example, ("", "pdf", "dm_document") skips the name, tries pdf's default store, and
        // only if that is null asks for dm_document's default storage.
        if (storeName != null && storeName.length() > 0)
            return getDocbase().getStoreManager().getStore(storeName, this);
        if (formatName != null && formatName.length() > 0)
        {
            IStore store = StoreManager.getDefaultStoreForFormat((IFormat) getFormat(formatName));
            if (store != null)
                return store;
        }
        // Without a store name, a format default or a type name, no store can be predicted.
        if (typeName == null || typeName.length() == 0)
            return null;
        IDfCollection collection = new DfQuery("select default_storage from dmi_type_info where r_type_name = " + quote(typeName))
                .execute(this, DF_READ_QUERY);
        try
        {
            if (!collection.next())
                return null;
            IDfId storeId = collection.getId("default_storage");
            // A type with no default storage gives null.
            return storeId.isNull() ? null : getDocbase().getStoreManager().getStore(storeId, this);
        }
        finally
        {
            collection.close();
        }
    }

    /**
     * This session, or a session over the separate content connection when the server gave
     * one.
     */
    /**
     * A handle of its own on the session that content moves through (this one, or one on the content
     * connection): its user disconnects it when done, which leaves the session itself open.
     */
    public synchronized ISession getContentSession() throws DfException
    {
        IDocbaseConnection contentConnection = getDocbaseConnection().getContentConnection();
        // With no separate content connection, the caller gets a new strong handle on this
        // session.
        if (contentConnection == null || contentConnection == m_connection)
            return newStrongHandle();
        // The cached content session is rebuilt when it has disconnected or when the content
        // connection has changed; it shares this session's spec, login info and manager.
        if (m_contentSession == null || !m_contentSession.isConnected()
                || m_contentSession.getDocbaseConnection() != contentConnection)
            m_contentSession = new Session(contentConnection, m_docbaseSpec, m_loginInfo, m_sessionManager);
        // Each caller gets its own strong handle, so its disconnect only drops that handle.
        return m_contentSession.newStrongHandle();
    }

    public boolean isSeparateContentSession() throws DfException
    {
        IDocbaseConnection contentConnection = getDocbaseConnection().getContentConnection();
        return contentConnection != null && contentConnection != m_connection;
    }

    public synchronized ISession getContentSessionIfOneIsAllocated()
    {
        // Null until getContentSession has built one; this never creates it.
        return m_contentSession;
    }

    public RawPuller makePuller(IDfId storeId, IDfId contentId, IDfId sysobjId, IDfId formatId, int storeTicket,
                                boolean isOffline, boolean isOther, boolean compression, boolean noAccessUpdate) throws DfException
    {
        // Pullers and pushers are bound to the connection the session holds at this call.
        return new RawPuller(getDocbaseConnection(), storeId, contentId, sysobjId, formatId, storeTicket, isOffline, isOther,
                compression, noAccessUpdate);
    }

    public RawPusher makePusher(IDfId storeId, boolean compression) throws DfException
    {
        return new RawPusher(getDocbaseConnection(), storeId, compression);
    }

    public RawMultiPusher makeMultiPusher(IDfId storeId, boolean compression, int numberOfFiles, long totalSize) throws DfException
    {
        return new RawMultiPusher(getDocbaseConnection(), storeId, compression, numberOfFiles, totalSize);
    }

    // ---------------------------------------------------------------------------------------

    private static final int DF_READ_QUERY = 0;
    /**
     * Year, month, day and 24-hour time, as sent for archive and restore due dates.
     */
    private static final String TIME_PATTERN = "yyyy/MM/dd HH:mm:ss";
    private static final AtomicLong s_nextInternalId = new AtomicLong();

    private final Long m_internalId;
    private final IDocbaseSpec m_docbaseSpec;
    private final IDocbaseConnectionManager m_connectionManager;
    private final PersistentDataManager m_dataManager;
    private final SessionScopeManager m_scopeManager;
    private final List<ISessionListener> m_listeners = new CopyOnWriteArrayList<ISessionListener>();
    /**
     * The transaction stack: the first entry is the outermost and the last the innermost. It is
     * read and changed under the session lock.
     */
    private final LinkedList<LocalTransaction> m_transactions = new LinkedList<LocalTransaction>();
    private final BatchManager m_batchManager = new BatchManager();
    /**
     * Volatile, and read once into a local by each method that can run while releaseConnection or
     * disconnect clears it.
     */
    private volatile IDocbaseConnection m_connection;
    private volatile IDfLoginInfo m_loginInfo;
    private volatile SessionManager m_sessionManager;
    private ClientInfo m_clientInfo;
    private PersistentObjectManager m_objectManager;
    private SessionConfig m_sessionConfig;
    /**
     * Cleared when the last reference goes, so each new round of use gets a new weak handle.
     */
    private ISession m_weakHandle;
    private ISession m_contentSession;
    private IDfCollection m_lastCollection;
    private String m_docbaseScope;
    private IDfAcsTransferPreferences m_acsTransferPreferences;
    private ExprFileManager m_exprFileManager;
    private ValidationManager m_validationManager;
    private IDfMessageQueueManager m_messageQueueManager;
    private IDfLocalModuleRegistry m_moduleRegistry;
    private FileStoreAccelerator m_fileStoreAccelerator;
    private XAResource m_xaResource;
    /**
     * Read and changed only in synchronized methods.
     */
    private int m_referenceCount;
    private int m_reuseCount;
    private int m_permitCacheMarker;
    private boolean m_shared;
    /**
     * Set by releaseConnection and cleared by disconnect. getDocbaseConnection reacquires only
     * while it is set.
     */
    private volatile boolean m_connectionReleased;
}
