package com.seldevia.fc.client;

import com.seldevia.fc.client.acs.IDfAcsTransferPreferences;
import com.seldevia.fc.client.fulltext.IDfFtConfig;
import com.seldevia.fc.client.mq.IDfMessageQueueManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 * The IDfSession interface controls access to the object repository.
 */
@Visibility(visibility = VisibilityType.PUBLIC)
public interface IDfSession
{

    /**
	 * Indicates whether the session to the repository is currently connected.
	 * @return true if the session is currently connected
	 */

    public abstract boolean isConnected();

    /**
	 * Determines if the session has been gotten from a session pool
	 * @return true if the session is shared; false otherwise
	 * @throws DfException
	 */

    public abstract boolean isShared()
        throws DfException;

    /**
	 * Disconnects from the repository.If the session has been gotten from a
	 * pool it will be released and the underlying session will not be closed,
	 * but it may be re-used later by the same or a different client
	 * @exception com.seldevia.fc.common.DfException
	 */

    public abstract void disconnect()
        throws DfException;

    /**
	 * Checks if a transaction is currently active. 
	 * @return true if there is an active transaction, otherwise false.
	 * @throws DfException
	 * @see #beginTrans 
	 * @see #commitTrans 
	 * @see #abortTrans 
	 */

    public abstract boolean isTransactionActive()
        throws DfException;

    /**
	 * Begins a transaction in the DocBase for the session. Once called, all
	 * changes to the DocBase will be deferred until either the 
	 * {@link #commitTrans} or {@link #abortTrans} method is called.
	 * @throws DfException 
	 * @see #isTransactionActive
	 * @see #commitTrans 
	 * @see #abortTrans 
	 */

    public abstract void beginTrans()
        throws DfException;

    /**
	 * Rolls back transactions started by an earlier call to begin_trans and
	 * backs out changes made to the Repository up until the call to begin_trans.
	 * @throws DfException
	 * @see #isTransactionActive
	 * @see #beginTrans
	 * @see #commitTrans 
	 */

    public abstract void abortTrans()
        throws DfException;

    /**
	 * Concludes a transaction started with a previous call to {@link #beginTrans}.
	 * Any changes made to the DocBase during the transaction will be made permanent.
	 * @throws DfException 
	 * @see #isTransactionActive
	 * @see #beginTrans 
	 * @see #abortTrans 
	 */

    public abstract void commitTrans()
        throws DfException;

    /**
	 * This extends beginTrans to enable multiple
	 * transactions on non-sqlserver repositories.  For sqlservers,
	 * the methods act like beginTrans, commitTrans, abortTrans
	 *
	 * @return a local transaction object
     * @throws DfException 
	 */

    public abstract IDfLocalTransaction beginTransEx()
        throws DfException;

    /**
	 * This extends commitTrans to enable multiple
	 * transactions on non-sqlserver repositories.  For sqlservers,
	 * it acts like commitTrans.
     * @param txn 
     * @throws DfException 
	 */

    public abstract void commitTransEx(IDfLocalTransaction txn)
        throws DfException;

    /**
	 * This extends abortTrans to enable multiple
	 * transactions on non-sqlserver repositories.  For sqlservers,
	 * it acts like abortTrans.
	 */

    public abstract void abortTransEx(IDfLocalTransaction txn)
        throws DfException;

    /**
     * Returns the batch manager held by this session; unlike most getters here it declares no
     * DfException.
     */
    public abstract IDfBatchManager getBatchManager();

    /**
	 * Provides the protocol enabling connection authentication to the Repository.
	 * This occurs automatically when connecting to the Docbase through
	 * IDfSessionManager; the following is only used for establishing
	 * a connection to the Repository Manually.
	 */
    public abstract void authenticate(IDfLoginInfo login)
        throws DfException;

    /**
	 * Gets the session manager. See {@link IDfSessionManager}.
	 */

    public abstract IDfSessionManager getSessionManager();

    /**
	 * Provides access to session configuration. ''dmi_sessions'' type.
	 */

    public abstract IDfTypedObject getSessionConfig()
        throws DfException;

    /**
	 * Provides access to connection configuration and current state. ''dmi_sessions'' type.
	 */

    public abstract IDfTypedObject getConnectionConfig()
        throws DfException;

    /**
	 * Returns a IDfTypedObject for the configuration of the current docbase
	 * @return docbase config object
	 * @throws DfException
	 */

    public abstract IDfTypedObject getDocbaseConfig()
        throws DfException;

    /**
	 * Returns a IDfTypedObject for the configuration of the current server
	 */

    public abstract IDfTypedObject getServerConfig()
        throws DfException;

    /**
	 * Gets the session ID in the form of a string.
	 */

    public abstract String getSessionId()
        throws DfException;

    /**
	 * Gets the IDfLoginInfo.
	 * @return IDfLoginInfo of the current session
	 *
	 */

    public abstract IDfLoginInfo getLoginInfo()
        throws DfException;

    /**
	 * Gets separate, related session using the current username and domain.
	 * (DfExceptionID SESSION_GETRELATED)
	 * (Disallowed for objects obtained thru session pool)
     * @throws DfException 
	 */
    public abstract IDfSession getRelatedSession(String docbase)
        throws DfException;

    /**
     * Overload of getRelatedSession that picks the related session by server object ID instead of
     * by repository name.
     */
    public abstract IDfSession getRelatedSession(IDfId serverID)
        throws DfException;

    /**
	 * Gets current logged in user's username.
	 * @return A user's user name identifier is returned. 
     * @throws DfException 
	 */

    public abstract String getLoginUserName()
        throws DfException;

    /**
	 * Gets current logged in user's DocbaseID.
	 * @return Current logged in user's DocbaseID
	 * @throws DfException
	 */

    public abstract String getDocbaseId()
        throws DfException;

    /**
	 * Gets current logged in user's DocbaseName
	 * @return the name of the docbase
	 * @throws DfException
	 */

    public abstract String getDocbaseName()
        throws DfException;

    /**
	 * Gets current Docbase server version.
	 * @return The version of the server.
	 * @throws DfException 
	 */

    public abstract String getServerVersion()
        throws DfException;

    /**
	 * Gets current Docbase owner's username.
	 * @return The owner of the docbase.
	 * @throws DfException 
	 */

    public abstract String getDocbaseOwnerName()
        throws DfException;

    /**
	 * Gets the name of the type of DBMS(e.g. oracle, etc)
	 */

    public abstract String getDBMSName()
        throws DfException;

    /**
	 * Gets the current security mode on the docbase.
	 */

    public abstract String getSecurityMode()
        throws DfException;

    /**
	 * Gets the current users default ACL.
	 */

    public abstract int getDefaultACL()
        throws DfException;

    /**
	 * Determines if docbase has Access Control
	 * @return true if corresponding docbase has Access Control turned on
	 * @throws DfException
	 *
	 */

    public abstract boolean isACLDocbase()
        throws DfException;

    /**
	 * Gets an IDfSysObject as IDfPersistentObject given the objectID.
	 * Note: Do not use this method (getObject()) in place of getType()
	 * if only the object Type is needed.
	 */

    public abstract IDfPersistentObject getObject(IDfId objectID)
        throws DfException;

    /**
	 * Returns an object given a set of options.
	 * (DfExceptionIDs SESSION_GETOBJECT, SESSION_IMPORT)
	 */

    public abstract IDfPersistentObject getObjectWithOptions(IDfId objectID, IDfGetObjectOptions options)
        throws DfException;

    /**
     * Creates a new, unsaved object of the named type in this session's repository.
     */
    public abstract IDfPersistentObject newObject(String typeName)
        throws DfException;

    /**
	 * This allows you to instantiate a light object if supported, when you
	 * know an object exists already on the server with same id in another docbase
	 * It is semantically equivalent to the proxy object concept In DMCL.
	 *
	 * This type of object is useful when you need to create some relationship
	 * without caching in shared memory any information.
	 */

    public abstract IDfPersistentObject newLightObject(String typeName, IDfId peer_id)
        throws DfException;

    /**
     * Fetch that exposes cache control to the caller: checkcache and isLocal choose whether a
     * cached copy may be returned, and group, typeName and instanceVar are passed through as
     * given.
     */
    public abstract IDfPersistentObject getObjectWithCaching(IDfId objectID, String group, String typeName, String instanceVar, boolean checkcache, boolean isLocal)
        throws DfException;

    /**
	 * Get the IDfId given a qualification string.
	 * The qualification string is usually a search based on an attribute value.
	 * Using this method in place of getObjectByQualification will result in
	 * better performance if the IDfId is the only piece of information
	 * that is needed and not the persistent object itself.
     * @throws DfException 
	 */
    public abstract IDfId getIdByQualification(String qualificationStr)
        throws DfException;

    /**
	 * Gets an object by qualification.The qualification string is
	 * used without any modifications for the query.An example of a qualification
     * string can be found below:
	 *      										
	 * ''"dm_document Where object_name = 'X' AND owner_name = 'Y'"''
	 *
	 * returns an object that matches the qualification 
     * @throws DfException 
	 */

    public abstract IDfPersistentObject getObjectByQualification(String qualification)
        throws DfException;

    /**
	 * Gets IDfEnumeration for the collection returned from query execution.
	 * @param dql DQL query string.
	 * @param objectType the object type
	 * @return enumeration for objects satisfying the qualification 
     * @throws DfException 
	 * 
	 * @see IDfCollection
	 */

    public abstract IDfEnumeration getObjectsByQuery(String dql, String objectType)
        throws DfException;

    /**
	 * Gets an IDfSysObject as IDfPersistentObject given its path.
	 * Note: The name provided is equivalent to the full cabinet path
	 * name (e.g., /engineering/designs/dsk/RV).
	 */

    public abstract IDfPersistentObject getObjectByPath(String cabinetPath)
        throws DfException;

    /**
	 * Gets an IDfFolder object by its folder path.
     * @throws DfException 
	 */

    public abstract IDfFolder getFolderByPath(String folderName)
        throws DfException;

    /**
	 * Gets a folder by its full path name.
	 * @param fullpath The full path name of the folder.
	 * @return null or throws an exception if not found.
	 * @throws DfException
	 * @see IDfFolder
	 */

    public abstract IDfFolder getFolderBySpecification(String fullpath)
        throws DfException;

    /**
	 * Creates a new object of user-defined IDfSysObject type.
	 * @param typeName - string of the user defined type name
	 */

    public abstract IDfPersistentObject newObjectWithType(String typeName, String exactType)
        throws DfException;

    /**
	 * Gets IDfSysObject as the user defined type object given its ID.
     * @param objectID
     * @param typeName 
     * @param exactType 
     * @throws DfException 
	 */

    public abstract IDfPersistentObject getObjectWithType(IDfId objectID, String typeName, String exactType)
        throws DfException;

    /**
	 * Gets an IDfSysObject as IDfPersistentObject given its objectID and serviceName.
	 * @return An object as IDfPersistentObject; null if the object is not found.
	 * @throws com.seldevia.fc.common.DfException
	 *
	 * See {@link IDfSession}
	 * See {@link IDfPersistentObject}
	 */

    public abstract IDfPersistentObject getObjectWithInterface(IDfId objectID, String serviceName)
        throws DfException, DfServiceNotFoundException, DfDborNotFoundException;

    /**
	 * Gets an IDfSysObject as IDfPersistentObject given its qualification expression and serviceName.
	 * @param qualification In its most basic form the qualification contains
     * only the expression after the select statement. Consider the following as an example:
	 *   <br> "dm_user where user_name = 'X'"
	 *   <br> This statement will find the first user in the DocBase with the
	 *   <br>	given user_name.
     * @param serviceName 
     * @throws DfException 
	 *
	 * See {@link IDfPersistentObject}.
	 * See {@link IDfSession}.
	 */

    public abstract IDfPersistentObject getObjectByQualificationWithInterface(String qualification, String serviceName)
        throws DfException, DfServiceNotFoundException;

    /**
	 * Gets the replica object in this server's repository associated
	 * with the given master object, if this server is a local replicating
	 * server of the master object.
	 *
	 * See {@link IDfPersistentObject}
     * @throws DfException 
	 */
    public abstract IDfPersistentObject getReplicaForMaster(IDfId masterObjectID)
        throws DfException;

    /**
	 * Flushes cached objects.
	 * <br>
	 * To improve performance, DFC keeps copies of the IDfPersistentObject
	 * in the cache. This allows DFC to avoid repeated trips to the server
	 * for identical operations and return previously cached data from the cache.
	 * <br>
	 * However, if the same data has been changed by other clients, your latest
	 * operation will fail. In this case, the cache should be flushed
	 * and the operation should be repeated.
	 * <br>
	 * Invoking <tt>IDfSession.flush(null, null)</tt> will flush all objects cached
	 * in this session.
	 * <br>
	 * Other combinations of the <tt>type</tt> and <tt>identifier</tt> parameters
	 * can be used to flush all object of a particular type or one object of a particular type.
	 *
	 * @param type the type of object to be flushed.
	 * @param identifier Ignored if the <tt>type</tt> parameter is null or "".
	 *
	 * See {@link #flushCache(boolean)}, 
	 * See {@link #flushGlobalCache}
     * @throws DfException 
	 */
    public abstract void flush(String type, String identifier)
        throws DfException;

    /**
	 * Synchronizes the cache on this client with the cache on the server.
	 *
	 * @param type the type of object to be flushed.
	 * @param identifier the specifying attribute for retrieving the type of objects
	 * @param flushWithFile whether to flush cached content files.
	 * @param forAllClientSessions whether to flush cache of all client sessions in this dmc application.
	 * @throws DfException
	 *
	 * See {@link #flush},
	 * See {@link #flushCache(boolean)},
	 * See {@link #flushGlobalCache}
	 */
    public abstract void flushEx(String type, String identifier, boolean flushWithFile, boolean forAllClientSessions)
        throws DfException;

    /**
	 * Flushes the session's dmCache.
	 *
	 * @param flushAll true if flush all objects in the session's dmCache;
	 *        false if flush the objects of the docbase to which this session
	 *        is connected in the session's dmCache.
     * @throws DfException 
	 * @see #flushGlobalCache
	 * @see #flush
	 */

    public abstract void flushCache(boolean flushAll)
        throws DfException;

    /**
	 * Flushes the dmClient's dmCache.
	 *
	 * @param docbase the docbase whose objects are flushed.
     * @throws DfException 
	 * @see #flush
	 */

    public abstract void flushGlobalCache(String docbase)
        throws DfException;

    /**
	 * Gets a docbase level IDfACL object.
     * @throws DfException 
	 */

    public abstract IDfACL getACL(String domain, String name)
        throws DfException;

    /**
	 * Given the format name, return format object for that format.
	 */

    public abstract IDfFormat getFormat(String formatName)
        throws DfException;

    /**
	 * Gets the specified IDfType from the DocBase. A IDfType pertains to a
	 * particular object type. Note: this method should not be used
	 * in place of getObject(objectId) if only the object type is needed.
     * @throws DfException 
	 */

    public abstract IDfType getType(String typeName)
        throws DfException;

    /**
	 * Gets type descriptions from the server in the form of an IDfTypedObject.
	 *
	 * @param name the name of the type or relation type you wish to get from the server.
	 * @param calledOn either ''dm_type'' or ''dm_relation_type''.
	 * @param acl_typeID
     * @param extraInfo 
     * @throws DfException 
	 */

    public abstract IDfTypedObject getTypeDescription(String name, String calledOn, IDfId acl_typeID, String extraInfo)
        throws DfException;

    /**
	 * This method gets an {@link IDfGroup} from the DocBase.
     * @throws DfException 
	 */

    public abstract IDfGroup getGroup(String group)
        throws DfException;

    /**
	 * This method gets an {@link IDfUser} from the DocBase.
	 * @param user The user name
	 * @return IDfUser object as IDfPersistentObject; null if the user is not found.
	 * @throws DfException
	 */

    public abstract IDfUser getUser(String user)
        throws DfException;

    /**
     * Looks up a user by operating-system name within the given domain, not by repository user
     * name.
     */
    public abstract IDfUser getUserByOSName(String domain, String name)
        throws DfException;

    /**
     * Looks up a user by login name within the given domain, which may differ from both the
     * repository user name and the OS name.
     */
    public abstract IDfUser getUserByLoginName(String domain, String name)
        throws DfException;

    /**
	 * Generates a login ticket for the current user.
     * @throws DfException 
	 */

    public abstract String getLoginTicket()
        throws DfException;

    /**
	 * Generates an extended login ticket with a scope.
     * @param docbase 
     * @param username 
     * @param timeout 
     * @param onetime 
     * @param scope 
     * @throws DfException 
	 */

    public abstract String getLoginTicketEx(String docbase, String username, int timeout, boolean onetime, String scope)
        throws DfException;

    /**
	 * Generates a Docbase-specific login ticket for the specified user.
	 * @param username
     * @throws DfException 
	 */

    public abstract String getLoginTicketForUser(String username)
        throws DfException;

    /**
	 * Gets alias set for the server configuration.
	 * @throws com.seldevia.fc.common.DfException
	 */

    public abstract String getAliasSet()
        throws DfException;

    /**
	 * Sets alias set for the server configuration.
	 *
     * @throws DfException 
	 */

    public abstract void setAliasSet(String alias)
        throws DfException;

    /**
	 * Given components that make up an alias, this method queries the alias set object and returns the alias.
     * @param aliasSetId 
     * @param idStr 
     * @throws DfException 
	 */

    public abstract String resolveAlias(IDfId aliasSetId, String idStr)
        throws DfException;

    /**
	 * Retrieves a server message using the message ID.
	 * @param  messageID message ID
	 * @return message string
	 * @exception com.seldevia.fc.common.DfException
	 */
    public abstract String getMessage(int messageID)
        throws DfException;

    /**
	 * Gets the last collection created from a query.
	 * This method is useful when you want to execute new
	 * or nested queries from within a query collection loop.
     * @throws DfException 
	 */

    public abstract IDfCollection getLastCollection()
        throws DfException;

    /**
	 * Sets a batch hint to optimize for the top, but does not fail if more than the hint number of results is returned.
     * @throws DfException 
	 */

    public abstract void setBatchHint(int batchhint)
        throws DfException;

    /**
	 * Creates a collection of objects or executes a previously created
     * collection  on the DocBase server. This is used when creating,
	 * changing, or deleting types; fetching and setting default object types.
     * @param objectType 
     * @param command 
     * @param attrArray 
     * @param valueArray 
     * @param queryArray 
     * @throws DfException 
	 */

    public abstract IDfCollection apply(String objectType, String command, IDfList attrArray, IDfList valueArray, IDfList queryArray)
        throws DfException;

    /**
	 * Gets information on objects of the specified type from the DocBase.
     * @throws DfException 
	 */

    public abstract String describe(String typeName, String typeDescription)
        throws DfException;

    /**
	 * Archives objects in the Docbase.
	 *
     * @param folder 
     * @param path 
     * @param buffer 
     * @param checkin 
     * @param date 
     * @throws DfException 
	 * @see IDfSysObject
	 */

    public abstract IDfId archive(String folder, String path, int buffer, boolean checkin, IDfTime date)
        throws DfException;

    /**
	 * Restores objects from a file set.
	 *
	 * @param filePaths File paths for locating the archive files
	 */

    public abstract IDfId restore(String filePaths, String cabinetPath, String cabinetID, int maxFileSize, boolean waitforCabinetLock, IDfTime retentionDate)
        throws DfException;

    /**
	 * Changes the password.
     * @throws DfException 
	 */

    public abstract void changePassword(String user, String oldPass)
        throws DfException;

    /**
	 * This method is used to manually delete local (cached) files on the client.
	 * Normal operation calls for this method to not be explicitly called.
	 */

    public abstract void purgeLocalFiles()
        throws DfException;

    /**
	 * Re-establishes the DocBase session configuration settings with changes
	 * made to types using the apply() method since IDfSession was opened.
	 */

    public abstract void reInit(String reInitMode)
        throws DfException;

    /**
	 * Re-establishes the DocBase session configuration settings with changes
	 * made to types using the apply() method since IDfSession was opened.
     * @param reInitMode 
	 * @param redirectToAll 
     * @throws DfException 
	 */

    public abstract void reInitEx(String reInitMode, boolean redirectToAll)
        throws DfException;

    /**
	 * Restarts the server.
     * @param reInitMode 
	 * @param redirectToAll 
     * @throws DfException 
	 */

    public abstract void reStart(String reInitMode, boolean redirectToAll)
        throws DfException;

    /**
	 * Shuts down the server.
	 *
     * @param all 
     * @param full 
     * @throws DfException 
	 */

    public abstract void shutdown(boolean all, boolean full)
        throws DfException;

    /**
	 * Dequeues a repeating task from the inbox.
     * @throws DfException 
	 */

    public abstract void dequeue(IDfId itemId)
        throws DfException;

    /**
	 * Dequeues all repeating tasks in the inbox.
	 */

    public abstract void dequeueAll()
        throws DfException;

    /**
	 * Checks for existence of any event objects in the inbox.
	 *
	 * @return true if any event objects exist.
	 * @exception com.seldevia.fc.common.DfException
	 */

    public abstract boolean hasEvents()
        throws DfException;

    /**
	 * Gets a IDfCollection of all event objects in the inbox.
	 *
	 * @return A IDfCollection of event objects.
	 * @exception com.seldevia.fc.common.DfException
	 */

    public abstract IDfCollection getEvents()
        throws DfException;

    /**
	 * Gets a IDfCollection of queued events corresponding to the given query
	 * example:  			getTasks(null, IDfSession.DF_NOTIFICATIONS, null, null);
     * @throws DfException 
	 */

    public abstract IDfCollection getTasks(String mode, int flags, String refreshEvent, String sessionId)
        throws DfException;

    /**
	 * This is the extended version of getTasks(), enable user to filter returned tasks
	 * by process and/or activity name.
     * @param criteriaArray <proc>=<proc_name>|<act>=<act_name>  "|" will be regarded as "or"
     * @param aliasArray
     * @throws DfException 
	 */

    public abstract IDfCollection getTasksEx(String mode, int flags, IDfList criteriaArray, IDfList aliasArray)
        throws DfException;

    /**
	 * Sends an object to all recipients contained in the specified
	 * recipient list.
     * @throws DfException 
	 */

    public abstract IDfId sendToDistributionList(IDfList objectRefs, IDfList recipientList, String msgSubj, IDfList msgArgs, int repeatCount, boolean post)
        throws DfException;

    /**
	 * Sends an object to all recipients contained in the specified
	 * recipient list.
     * @throws DfException 
	 */

    public abstract IDfId sendToDistributionListEx(IDfList objectRefs, IDfList recipientList, String msgSubj, IDfList msgArgs, int periodId, int period)
        throws DfException;

    /**
     * Returns a collection of processes this session's user may start, filtered by the given
     * criteria string.
     */
    public abstract IDfCollection getRunnableProcesses(String processCriteria)
        throws DfException;

    /**
     * Returns a builder for starting a workflow from the process with the given ID.
     */
    public abstract IDfWorkflowBuilder newWorkflowBuilder(IDfId processID)
        throws DfException;

    /**
	 * Gets the version tree labels of the given object.
	 *
	 * @param id
	 * @throws DfException
	 */
    public abstract IDfVersionTreeLabels getVersionTreeLabels(IDfId id)
        throws DfException;

    /**
     * Looks up a relation type by name, as getType does for object types.
     */
    public abstract IDfRelationType getRelationType(String typeName)
        throws DfException;

    /**
     * Returns the client object this session belongs to; no round trip is declared, since it
     * throws no DfException.
     */
    public abstract IDfClient getClient();

    /**
	 * Gets the client configuration object
	 */

    public abstract IDfTypedObject getClientConfig()
        throws DfException;

    /**
	 * Returns a IDfTypedObject for the current Docbroker that the session is connected to
	 */

    public abstract IDfTypedObject getDocbrokerMap()
        throws DfException;

    /**
	 * Returns a IDfTypedObject for the given server
	 */

    public abstract IDfTypedObject getServerMap(String server)
        throws DfException;

    /**
	 * Gets the IDfAuditTrailManager object representing audittrail in this session
	 * See {@link IDfAuditTrailManager}
	 */

    public abstract IDfAuditTrailManager getAuditTrailManager()
        throws DfException;

    /**
	 * Gets the IDfEventManager object representing the register and unregister mechanisms in this session.
	 *
	 * @see IDfEventManager
	 */

    public abstract IDfEventManager getEventManager()
        throws DfException;

    /**
	 * Gets the name of the docbase to which the scope of the current
	 * session is set.
     * @throws DfException 
	 */
    public abstract String getDocbaseScope()
        throws DfException;

    /**
	 * Sets the scope of the current session to a docbase specified by its name.
     * @param docbaseName 
     * @throws DfException 
	 */
    public abstract String setDocbaseScope(String docbaseName)
        throws DfException;

    /**
	 * Sets the scope of the current session to a docbase specified by its ID.
     * @param docbaseID 
     * @throws DfException 
	 */
    public abstract String setDocbaseScopeById(IDfId docbaseID)
        throws DfException;

    /**
     * Reports whether this session object was adopted; it may throw, so the check can reach the
     * server.
     */
    public abstract boolean isAdopted()
        throws DfException;

    /**
     * Reports whether this session is remote; it may throw, so the check can reach the server.
     */
    public abstract boolean isRemote()
        throws DfException;

    /**
	 * Locks the session.
     * @param iOption 
	 */
    public abstract boolean lock(int iOption);

    /**
	 * Release the lock taken by the session.
	 */
    public abstract boolean unlock();

    /**
	 * Return the DMCL_SESSION_ID for this session.
	 *
	 */
    public abstract String getDMCLSessionId()
        throws DfException;

    /**
     * Writes the message into the DMCL trace together with the caller-supplied statement number.
     */
    public abstract void traceDMCL(int statementNbr, String traceMsg)
        throws DfException;

    /**
	 * Check if a trace option is set or not.
     * @param traceOptionStr 
	 */
    public abstract boolean isServerTraceOptionSet(String traceOptionStr)
        throws DfException;

    /**
	 * Set Server trace level dynamically.
     * @param level 
     * @param serverSessionId 
	 */
    public abstract void setServerTraceLevel(int level, String serverSessionId)
        throws DfException;

    /**
	 * Simplification of the GET API exposed in dmcl.
	 *
	 * <pre>
	 * Example: 
	 * <code>
	 * getSession().apiGet("get", session.getAliasSet() + ".name");
	 * </code>
	 * </pre>
	 *
	 * @param method the API method
	 * @param args parameter string
	 * @return the contents of result string
	 * @exception com.seldevia.fc.common.DfException
	 */
    public abstract String apiGet(String method, String args)
        throws DfException;

    /**
	 * Simplification of the SET API exposed in dmcl.
	 *
	 * @param method the API method
	 * @param id the object id
	 * @param value the value to set
	 * @return true if successful
	 * @exception com.seldevia.fc.common.DfException
	 */
    public abstract boolean apiSet(String method, String id, String value)
        throws DfException;

    /**
	 * Simplification of the EXEC API exposed in dmcl.
	 * @param method the API method
	 * @param args parameter string
	 * @return true if successful
	 * @exception com.seldevia.fc.common.DfException
	 */
    public abstract boolean apiExec(String method, String args)
        throws DfException;

    /**
	 * Retrieves the contents associated with a DFC object into a byte stream.
	 *
     * @param method 
     * @param id 
     * @param format 
     * @param defFileLoc 
     * @param pointer 
	 * @exception com.seldevia.fc.common.DfException
	 */
    public abstract ByteArrayInputStream apiGetBytes(String method, String id, String format, String defFileLoc, int pointer)
        throws DfException;

    /**
	 * Sets content from a ByteArrayOutputStream.
     *
     * @param method 
     * @param id 
     * @param bytes 
	 * @exception com.seldevia.fc.common.DfException
	 */
    public abstract boolean apiSetBytes(String method, String id, ByteArrayOutputStream bytes)
        throws DfException;

    /**
	 * Simplification of the DESC API exposed in dmcl.
	 */
    public abstract IDfList apiDesc(String id)
        throws DfException;

    /**
	 * Reset the ticket key on the server, when using key-based ticketing.
     * @throws DfException 
	 */
    public abstract boolean resetTicketKey()
        throws DfException;

    /**
	 * Export the ticket key as a string, based on the passphrase.
	 *
     * @param passphrase 
	 * @throws DfException 
	 */
    public abstract String exportTicketKey(String passphrase)
        throws DfException;

    /**
	 * Import the ticket key based on the passphrase value 
     * @param exportedKey 
     * @param passphrase 
     * @throws DfException 
	 */
    public abstract boolean importTicketKey(String exportedKey, String passphrase)
        throws DfException;

    /**
	 * Add a dynamic group to the session,if it has not been done.
     * @throws DfException 
	 */
    public abstract void addDynamicGroup(String dynamicGroup)
        throws DfException;

    /**
	 * Remove a dynamic group from the session.
     * @throws DfException 
	 */
    public abstract void removeDynamicGroup(String dynamicGroup)
        throws DfException;

    /**
	 * Return the number of dynamic groups for the session.
	 */
    public abstract int getDynamicGroupCount()
        throws DfException;

    /**
	 * Return the name of the dynamic group at index <code>dynGroupIndex</code> into the array
	 * of dynamic groups.
     * @throws DfException 
	 */
    public abstract String getDynamicGroup(int dynGroupIndex)
        throws DfException;

    /**
     * Resets a password to the given value; the boolean result reports whether it succeeded and is
     * separate from the thrown exception.
     */
    public abstract boolean resetPassword(String value)
        throws DfException;

    /**
	 *
	 * Creates an application token.
	 *
	 * @param docbaseName Name of the Docbase to which they are to be authenticated.
	 * @param applicationCode the application to which the user is to be authenticated.
     * @param expirationInterval 
     * @param usage 
     * @param writeTry 
     * @throws DfException 
	 * @return application_token 
	 */
    public abstract String getApplicationToken(String docbaseName, String applicationCode, int expirationInterval, String usage, boolean writeTry)
        throws DfException;

    /**
     * Returns the registry of modules local to this session.
     */
    public abstract IDfLocalModuleRegistry getModuleRegistry()
        throws DfException;

    /**
	 *
	 * Given the object Id, return the folder paths of the object.
     * @throws DfException 
	 */
    public abstract IDfEnumeration getObjectPaths(IDfId id)
        throws DfException;

    /**
	 *
	 * Given a list of object Ids, return a Map containing a mapping between the object ID and its enumeration of
     * folder paths.
     * @throws DfException 
	 */
    public abstract IDfObjectPathsMap getObjectPaths(IDfList objectIds)
        throws DfException;

    /**
	 * Assume the identity of another user.
	 *
     * @throws DfException 
	 */
    public abstract void assume(IDfLoginInfo loginInfo)
        throws DfException;

    /**
	 * Returns {@link IDfAcsTransferPreferences} object associated with session
	 */
    public abstract IDfAcsTransferPreferences getAcsTransferPreferences();

    /**
	 * Sets {@link IDfAcsTransferPreferences} associated with session
	 */
    public abstract void setAcsTransferPreferences(IDfAcsTransferPreferences prefs);

    /**
	 * Returns true if this is a restricted session.
	 *
	 */
    public abstract boolean isRestricted();

    /**
	 * Returns true if this session or transaction was the victim of a database deadlock.
	 */
    public abstract boolean isDeadlockVictim();

    /**
	 * Publishes the data dictionary.
     * @throws DfException 
	 */
    public abstract void publishDataDictionary(String docbase, String type, String attrName, boolean force)
        throws DfException;

    /**
	 * Returns true if this session was authenticated by a server.
	 */
    public abstract boolean isServerAuthenticated();

    /**
	 * Returns true if this session was authenticated by a client.
	 */
    public abstract boolean isClientAuthenticated();

    /**
	 * Reparent a list of lightweight objects.
	 *
	 * @param reparentId to which a list of objects to reparent
	 * @param objectIds the list of objects to reparent
	 * @throws DfException
	 */
    public abstract void reparentLightObjects(IDfId reparentId, IDfList objectIds)
        throws DfException;

    /**
	 * Flush the server's cache for a given object
     * @param objectId 
     * @throws DfException 
	 */
    public abstract void flushObject(IDfId objectId)
        throws DfException;

    /**
	 * Flush cached query in dmCache.
     * @param queryString 
     * @throws DfException 
	 * @see #flush
	 */
    public abstract void flushCachedQuery(String queryString)
        throws DfException;

    /**
	 * Kills a session on the server
	 * @param docbaseID
	 * @param serverID
     * @param forceful
	 * @throws DfException
	 */
    public abstract void killSession(IDfId docbaseID, String serverID, String forceful)
        throws DfException;

    /**
     * Returns the manager for session scopes; it throws no DfException.
     */
    public abstract IDfSessionScopeManager getSessionScopeManager();

    /**
	 * Get access to full text config
	 *  
	 * @return full text config object
	 * @throws DfException 
	 */
    public abstract IDfFtConfig getFtConfig()
        throws DfException;

    /**
     * Returns the message queue manager for this session; it throws no DfException.
     */
    public abstract IDfMessageQueueManager getMessageQueueManager();

    /**
	 * Used to request the dormancy action.
	 * @return Returns true if the dormancy request is accepted
	 *
	 */
    public abstract boolean requestDormancy()
        throws DfException;

    /**
	 * Used to request the dormancy action, optionally forced.
	 * @return Returns true if the dormancy request is accepted
	 */
    public abstract boolean requestDormancy(boolean force)
        throws DfException;

    /**
	 * Get the dormant status of a session
     * @throws DfException 
	 */
    public abstract DormantStatus checkDormantStatus()
        throws DfException;

    /**
	 * Get the dormant status of a session
	 *  
	 * @param scopeAll whether all scopes are checked
	 * @throws DfException 
	 */
    public abstract DormantStatus checkDormantStatus(boolean scopeAll)
        throws DfException;

    /**
	 * Used to request the active action.
     * @throws DfException 
	 *
	 * See {@link #requestDormancy}
	 */
    public abstract boolean makeActive()
        throws DfException;

    /**
	 * Used to request the active action, optionally forced.
     * @param value 
     * @throws DfException 
	 *
	 * See {@link #requestDormancy}
	 */
    public abstract boolean makeActive(boolean value)
        throws DfException;

    /**
	 * The method is used to enable saving in dormant state on this session.
     * @throws DfException 
	 */
    public abstract boolean enableSaveInDormantState()
        throws DfException;

    /**
	 * The method is used to disable saving in dormant state on this session.
     * @throws DfException 
	 */
    public abstract boolean disableSaveInDormantState()
        throws DfException;

    /**
	 * Projects the dormant status.
     * @throws DfException 
	 */
    public abstract boolean projectDormantStatus()
        throws DfException;

    /**
	 * Projects the active status.
     * @throws DfException 
	 */
    public abstract boolean projectActiveStatus()
        throws DfException;

    /**
	 * Allows the client to supply a list of metrics groups that will be 
	 * used by the server to determine which metrics will be collected.
	 *  
	 * @see #collectMetrics
     * @param groups 
     * @throws DfException 
	 */
    public abstract IDfCollection startGatheringMetrics(List<String> groups)
        throws DfException;

    /**
	 * Allows the client to stop metrics collection for the given
	 * list of metrics groups.
     * @param groups 
     * @throws DfException 
	 * @see #startGatheringMetrics
	 */
    public abstract IDfCollection stopGatheringMetrics(List<String> groups)
        throws DfException;

    /**
	 * Gathers the metrics collected for the given groups.
	 *
	 * @param groups
	 * @see #collectMetrics(List, String)
     * @throws DfException 
	 */
    public abstract IDfCollection collectMetrics(List<String> groups)
        throws DfException;

    /**
	 * Gathers the metrics collected for the given groups.
	 *
	 * @param groups
	 * @param queryString
	 * @throws DfException
	 */
    public abstract IDfCollection collectMetrics(List<String> groups, String queryString)
        throws DfException;

    /**
	 * Allows the client to list all the metrics groups that have currently been set to monitor on
     * @throws DfException 
	 */
    public abstract IDfCollection listMetricsState()
        throws DfException;

    /**
	 * Resets the metrics.
     * @throws DfException 
	 */
    public abstract boolean resetMetrics()
        throws DfException;

    /**
	 * Value to GetBachEx indication tasks
	 * Indicates that the user wants to retrieve task objects
	 */
	public static final int DF_TASKS = 1;

	/**
	 * Value to GetBachEx indication notification
	 * Indicates that the user wants to retrieve notification objects
	 * @see #DF_TASKS
	 */
	public static final int DF_NOTIFICATIONS = 2;

	/**
	 * Value to GetBachEx indication tasks and notification
	 * Indicates that the user wants to retrieve notifications and tasks.
	 */
    public static final int DF_TASKS_AND_NOTIFICATIONS = 3;

    /**
	 * Value to GetBachEx indication workflow tasks
	 * Indicates that the user wants to retrieve workflow task objects
	 * @see #DF_TASKS
	 */
	public static final int DF_WORKFLOW_TASKS = 4;

	/**
	 * Value to GetBachEx indication router task
	 * Indicates that the user wants to retrieve router tasks
	 * @see #DF_TASKS
	 */
    public static final int DF_ROUTER_TASKS = 8;

    /**
	 * Value to GetBachEx indication completed router task
	 * Indicates that the user wants to retrieve completed router tasks
	 * @see #DF_TASKS
	 */
    public static final int DF_COMPLETED_ROUTER_TASKS = 16;

    /**
	 * DMCL access mode getAPI.
	 * @see #DM_SET
	 * @see #DM_EXEC
	 * @see #DM_OTHER
	 */
    public static final int DM_GET = 0;

    /**
	 * DMCL access mode setAPI.
	 * @see #DM_GET
	 * @see #DM_EXEC
	 * @see #DM_OTHER
	 */
    public static final int DM_SET = 1;

    /**
	 * DMCL access mode execAPI.
	 * @see #DM_GET
	 * @see #DM_SET
	 * @see #DM_OTHER
	 */
    public static final int DM_EXEC = 2;

    /**
	 * DMCL access mode other.
	 * @see #DM_GET
	 * @see #DM_SET
	 * @see #DM_EXEC
	 */
    public static final int DM_OTHER = 3;

    /**
 	 * Force a dmcl roundtrip for currency check on every object operation. May reduce performance.
 	 * @see #CURRENCY_CHECK_NEVER
 	 * @see #CURRENCY_CHECK_FIRST_ACCESS
 	 * @see #CURRENCY_CHECK_ONCE_PER_SCOPE
 	 */
    public static final String CURRENCY_CHECK_ALWAYS = "check_always";

    /**
	 * Never force a dmcl roundtrip for currency check on every object operation unless needed for other reasons. Skipping roundtrips may improve performance.
	 * @see #CURRENCY_CHECK_ALWAYS
	 * @see #CURRENCY_CHECK_FIRST_ACCESS
	 * @see #CURRENCY_CHECK_ONCE_PER_SCOPE
	 */
    public static final String CURRENCY_CHECK_NEVER = "check_never";

    /**
	 * Check for currency on first access to an object.
	 * @see #CURRENCY_CHECK_ALWAYS
	 * @see #CURRENCY_CHECK_NEVER
	 * @see #CURRENCY_CHECK_ONCE_PER_SCOPE
	 */
    public static final String CURRENCY_CHECK_FIRST_ACCESS = "check_first_access";

    /**
	 * Check for currency once per scope.
	 * @see #CURRENCY_CHECK_ALWAYS
	 * @see #CURRENCY_CHECK_NEVER
	 * @see #CURRENCY_CHECK_FIRST_ACCESS
	 */
    public static final String CURRENCY_CHECK_ONCE_PER_SCOPE = "check_once_per_scope";
}
