/*
 * Declares the internal session contract on top of ISessionInternal and IUserIdentifyingObject. It
 * gives access to the docbase, the server, the connection, the object and data managers and
 * content stores and sessions. It also covers transactions, reference and reuse counts, listeners,
 * handles, queries and raw pullers and pushers. Methods that may reach the server declare
 * DfException. Plain accessors such as getDocbaseName, getDataManager and getDocbaseConnection
 * declare none.
 */
package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.DfContentInfo;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable;
import com.seldevia.fc.client.content.impl.IStore;
import com.seldevia.fc.client.content.impl.accelerator.FileStoreAccelerator;
import com.seldevia.fc.client.impl.Docbase;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.Server;
import com.seldevia.fc.client.impl.connection.docbase.ClientInfo;
import com.seldevia.fc.client.impl.connection.docbase.IDocbaseConnection;
import com.seldevia.fc.client.impl.connection.docbase.RawMultiPusher;
import com.seldevia.fc.client.impl.connection.docbase.RawPuller;
import com.seldevia.fc.client.impl.connection.docbase.RawPusher;
import com.seldevia.fc.client.impl.docbase.DocbaseApi;
import com.seldevia.fc.client.impl.docbase.IDocbaseSpec;
import com.seldevia.fc.client.impl.objectmanager.PersistentDataManager;
import com.seldevia.fc.client.impl.objectmanager.PersistentObjectManager;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedDataIterator;
import com.seldevia.fc.client.impl.validation.ExprFileManager;
import com.seldevia.fc.client.impl.validation.ValidationManager;
import com.seldevia.fc.client.internal.ISessionInternal;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.common.IDfPair;
import com.seldevia.fc.expr.IDfValidationModule;
import com.seldevia.fc.tracing.IUserIdentifyingObject;

import java.util.List;

import javax.transaction.xa.XAResource;

public abstract interface ISession extends ISessionInternal, IUserIdentifyingObject
{
  /**
   * isReused sits beside getReuseCount and incrementReuseCount at the end of the interface.
   */
  public abstract boolean isReused();

  public abstract Long getInternalId();

  public abstract IDocbaseSpec getDocbaseSpec();

  public abstract IDfLoginInfo getRawLoginInfo();

  public abstract void setLoginInfo(IDfLoginInfo loginInfo);

  public abstract String getDocbaseName();

  public abstract Docbase getDocbase()
    throws DfException;

  public abstract Server getServer()
    throws DfException;

  public abstract PersistentDataManager getDataManager();

  public abstract PersistentObjectManager getObjectManager()
    throws DfException;

  public abstract FileStoreAccelerator getFileStoreAccelerator();

  /**
   * Two overloads return a predicted IStore: one from a sysobject and its DfContentInfo, the other
   * from three strings, and both declare DfException.
   */
  public abstract IStore getPredictedStore(IDfSysObject sysObject, DfContentInfo contentInfo)
    throws DfException;

  public abstract IStore getPredictedStore(String first, String second, String third)
    throws DfException;

  /**
   * getContentSession and isSeparateContentSession declare DfException, while
   * getContentSessionIfOneIsAllocated declares no checked exception.
   */
  public abstract ISession getContentSession()
    throws DfException;

  public abstract boolean isSeparateContentSession()
    throws DfException;

  public abstract ISession getContentSessionIfOneIsAllocated();

  /**
   * Returns a DfException for the given severity rather than throwing it.
   */
  public abstract DfException getExceptionsForAllMessages(int severity);

  /**
   * XAResource is the standard javax.transaction.xa interface through which a transaction manager
   * drives two-phase commit.
   */
  public abstract XAResource getXAResource();

  /**
   * isTransactionActive and isTransactionActiveForAnyThread are separate checks, the second not
   * limited to the calling thread.
   */
  public abstract boolean isTransactionActive();

  public abstract boolean isTransactionActiveForAnyThread();

  public abstract void setSessionManager(SessionManager sessionManager);

  public abstract void setShared(boolean shared);

  public abstract void resetState();

  public abstract void resetUser();

  /**
   * Listeners implement ISessionListener, whose callbacks, as AbstractSessionListener shows,
   * include onAuthenticate, onNoReferences and onDisconnect returning a boolean.
   */
  public abstract void addListener(ISessionListener listener);

  public abstract void removeListener(ISessionListener listener);

  /**
   * getReferenceCount reads the count. The increment forms and decrementReferenceCountRaw return
   * an int, while decrementReferenceCount returns nothing.
   */
  public abstract int getReferenceCount();

  public abstract int incrementReferenceCount();

  public abstract int incrementReferenceCountIfNonZero();

  public abstract void decrementReferenceCount();

  public abstract int decrementReferenceCountRaw();

  /**
   * Takes the same argument as ILocalTransaction.joinTransactionIfActive.
   */
  public abstract void joinTransactionIfActive(IPersistentObject persistentObject);

  /**
   * abortTransWithoutException declares no checked exception, whereas abortTransForDeadlockRetry
   * below declares DfException.
   */
  public abstract void abortTransWithoutException();

  public abstract void abortTransForDeadlockRetry()
    throws DfException;

  public abstract ExprFileManager getExprFileManager();

  public abstract IDfSysObject newNote(String value)
    throws DfException;

  public abstract ValidationManager getValidationManager();

  /**
   * Both getWidgetType overloads take an int environment and an attribute name. One takes a
   * persistent object; the other takes a lite type, a policy id and a state name.
   */
  public abstract String getWidgetType(int environment, IPersistentObject persistentObject, String attributeName)
    throws DfException;

  public abstract String getWidgetType(int environment, ILiteType type, String attributeName, IDfId policyId, String stateName)
    throws DfException;

  /**
   * The second getLiteType overload also takes a list of names.
   */
  public abstract ILiteType getLiteType(String typeName)
    throws DfException;

  public abstract ILiteType getLiteType(String typeName, List<String> names)
    throws DfException;

  /**
   * makePuller, makePusher and makeMultiPusher build the RawPuller, RawPusher and RawMultiPusher
   * types, and each declares DfException.
   */
  public abstract RawPuller makePuller(IDfId firstId, IDfId secondId, IDfId thirdId, IDfId fourthId, int number, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag)
    throws DfException;

  public abstract RawPusher makePusher(IDfId id, boolean flag)
    throws DfException;

  /**
   * The second query overload adds two int arguments to the query string and two flags.
   */
  public abstract ITypedDataIterator query(String query, boolean firstFlag, boolean secondFlag)
    throws DfException;

  public abstract ITypedDataIterator query(String query, boolean firstFlag, boolean secondFlag, int firstNumber, int secondNumber)
    throws DfException;

  public abstract DocbaseApi getDocbaseApi();

  public abstract IDocbaseConnection getDocbaseConnection();

  public abstract void disconnect();

  /**
   * newStrongHandle, getWeakHandle and getDynamicHandle each return an ISession.
   */
  public abstract ISession newStrongHandle();

  public abstract ISession getWeakHandle();

  public abstract ISession getDynamicHandle();

  /**
   * The four getRelatedSession overloads find a session by docbase name or by object id, each with
   * or without a boolean flag.
   */
  public abstract ISession getRelatedSession(String docbaseName)
    throws DfException;

  public abstract ISession getRelatedSession(String docbaseName, boolean flag)
    throws DfException;

  public abstract ISession getRelatedSession(IDfId objectId)
    throws DfException;

  public abstract ISession getRelatedSession(IDfId objectId, boolean flag)
    throws DfException;

  public abstract IDfAcsTransferPreferencesImmutable getEffectiveAcsTransferPreferences();

  /**
   * The Ex lookups by path, by qualification and for an id by qualification each take an extra
   * boolean flag and declare DfException.
   */
  public abstract IDfSysObject getObjectByPathEx(String path, boolean flag)
    throws DfException;

  public abstract IDfPersistentObject getObjectByQualificationEx(String qualification, boolean flag)
    throws DfException;

  public abstract IDfId getIdByQualificationEx(String qualification, boolean flag)
    throws DfException;

  public abstract void setClientInfo(ClientInfo clientInfo, boolean flag)
    throws DfException;

  public abstract ClientInfo getClientInfo();

  public abstract IDfValidationModule getValidationModule(IDfId firstId, String firstName, IDfId secondId, String secondName)
    throws DfException;

  public abstract void setLastCollection(IDfCollection collection);

  public abstract IDfPersistentObject getObjectWithCaching(IDfId objectId, String first, String second, String third, boolean firstFlag, boolean secondFlag, boolean thirdFlag)
    throws DfException;

  /**
   * getUncachedObject takes an id and one string, unlike getObjectWithCaching above with its three
   * strings and three flags.
   */
  public abstract IDfPersistentObject getUncachedObject(IDfId objectId, String value)
    throws DfException;

  public abstract void addMessage(int severity, String messageId, Object[] args);

  public abstract void setNumberOfErrorsToGenerate(int count);

  /**
   * The permit cache marker is an int that can be read and incremented.
   */
  public abstract int getPermitCacheMarker();

  public abstract void incrementPermitCacheMarker();

  /**
   * Splits a single string into a list of id and string pairs.
   */
  public abstract List<IDfPair<IDfId, String>> parseBatchedIds(String batchedIds);

  public abstract RawMultiPusher makeMultiPusher(IDfId id, boolean flag, int number, long size)
    throws DfException;

  public abstract void setRealtimeContentDel(boolean enabled)
    throws DfException;

  /**
   * releaseConnection returns nothing, while reAcquireConnection reports its result as a boolean
   * instead of throwing.
   */
  public abstract void releaseConnection();

  public abstract boolean reAcquireConnection();

  public abstract int getReuseCount();

  public abstract void incrementReuseCount();
}
