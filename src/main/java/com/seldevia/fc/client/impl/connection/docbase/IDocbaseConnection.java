/*
 * Declares the operations a pooled server connection offers: closing and quiescing, identity and
 * login data, server messages, transactions and batches, and content block transfer. It also
 * covers a family of apply methods that run a command string and return its result in different
 * types, interval statistics and an explicit lock. It defines integer codes for transaction types
 * and batch operations. Its ConnectionState enum is what ConnectionIntervalStats records as a
 * connection moves between free, used and busy in a server call.
 */
package com.seldevia.fc.client.impl.connection.docbase;

import com.seldevia.fc.client.impl.Docbase;
import com.seldevia.fc.client.impl.Server;
import com.seldevia.fc.client.impl.docbase.DocbaseApi;
import com.seldevia.fc.client.impl.docbase.IDocbaseSpec;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedDataIterator;
import com.seldevia.fc.client.internal.connection.IAbstractConnection;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.impl.util.holders.BooleanHolder;
import com.seldevia.fc.tracing.IUserIdentifyingObject;

import java.io.InputStream;
import java.util.List;

public abstract interface IDocbaseConnection extends IAbstractConnection
{
	/**
	 * Transaction type codes are zero or negative. begin takes an int transaction type and returns
	 * an int, and commit and rollback take an int transactionId.
	 */
	public static final int TRANSACTION_NULL = 0;
	public static final int TRANSACTION_DEFAULT = -1;
	public static final int TRANSACTION_BATCH = -2;
	public static final int TRANSACTION_MANAGED = -3;
	/**
	 * Batch operation codes run from 0 to 6 and overlap the transaction codes numerically;
	 * BATCH_OPEN and TRANSACTION_NULL are both 0. A value's meaning therefore depends on which set
	 * it is read against.
	 */
	public static final int BATCH_OPEN = 0;
	public static final int BATCH_FLUSH = 1;
	public static final int BATCH_COMMIT = 2;
	public static final int BATCH_ABORT = 3;
	public static final int BATCH_CLOSE = 4;
	public static final int NEW_INSERT_GROUP = 5;
	public static final int BATCH_GET_ERRROR = 6;
	public static final int INVALID_PROXIMITY = -1;
	
	/**
	 * ConnectionIntervalStats starts in FREE, sets ACTIVE in startRPCcall and USED in endRPCcall,
	 * and takes caller-supplied states in startInuse and endInuse.
	 */
	public static enum ConnectionState
	{
	    FREE,  /* connection is not used */
	    USED,  /* connection has been used but is not doing RPC calls currently */
	    ACTIVE /* connection is doing a RPC/server call currently */
	}; 
	
	/**
	 * Closes the server session and the connection.
	 */
	public abstract void close();

	/**
	 * Clears what threads left behind on the connection (a transaction, read query or lock) before
	 * it is returned to a pool.
	 */
	public abstract void quiesce();

	public abstract String getId();

	/**
	 * The manager type matches the one ConnectionIntervalStats receives in startRPCcall and
	 * endRPCcall to adjust its active-connection count.
	 */
	public abstract IDocbaseConnectionManager getConnectionManager();

	public abstract void setConnectionManager(IDocbaseConnectionManager connectionManager);

	public abstract void setClientInfo(ClientInfo clientInfo, boolean option)
			throws DfException;

	public abstract ClientInfo getClientInfo();

	public abstract void resendLocale()
			throws DfException;

	public abstract int getReconnectCount();

	public abstract int getReuseCount();

	public abstract boolean canReuse(long time);

	public abstract void incrementReuseCount();

	public abstract IDocbaseSpec getDocbaseSpec();

	public abstract IDocbaseSpec getRequestedDocbaseSpec();

	public abstract IDfLoginInfo getLoginInfo();

	public abstract void setLoginInfo(IDfLoginInfo loginInfo);

	public abstract DocbaseApi getDocbaseApi();

	public abstract ITypedData getConnectionInfo();

	public abstract ServerInfo getServerInfo();

	public abstract boolean isSecure();

	public abstract boolean isLocalAddress();

	public abstract boolean isDeadlockVictim();

	public abstract ILiteType getLiteType(String typeName)
			throws DfException;

	public abstract ILiteType getLiteType(String typeName, List<String> names)
			throws DfException;

	public abstract String getMessage(int index);

	public abstract DfException getExceptionForAllMessages(int level);

	public abstract DfException getException();

	public abstract void flushMessages();

	public abstract void addMessage(int severity, String messageId, Object[] args);

	/**
	 * saveMessageEntries and restoreMessageEntries exchange the same List<MessageEntry> type, so a
	 * caller can keep the entries and hand them back later.
	 */
	public abstract List<MessageEntry> saveMessageEntries();

	public abstract void restoreMessageEntries(List<MessageEntry> messageEntries);

	public abstract IDocbaseConnection getContentConnection()
			throws DfException;

	public abstract int begin(int transactionType, boolean option)
			throws DfException;

	public abstract void commit(int transactionId)
			throws DfException;

	public abstract void rollback(int transactionId)
			throws DfException;

	/**
	 * openBatch takes batch arguments as ITypedData. flushBatch, commitBatch, abortBatch and
	 * closeBatch take none and line up by name with the BATCH_FLUSH through BATCH_CLOSE codes.
	 */
	public abstract void openBatch(ITypedData batchArgs, boolean option)
			throws DfException;

	public abstract void flushBatch()
			throws DfException;

	public abstract void commitBatch()
			throws DfException;

	public abstract void abortBatch()
			throws DfException;

	public abstract void closeBatch()
			throws DfException;

	public abstract boolean isTransactionActive();

	public abstract boolean isTransactionActiveForAnyThread();

	/**
	 * authenticate takes the same login and client info types that getLoginInfo/setLoginInfo and
	 * getClientInfo/setClientInfo expose.
	 */
	public abstract void authenticate(IDfLoginInfo loginInfo,
									  ClientInfo clientInfo, boolean option1,
									  boolean option2, boolean option3)
			throws DfException;

	/**
	 * The apply methods share one parameter list (command, objectId, args and three flags) and
	 * differ only in result type. applyForCollection adds a batchSize and a fourth flag and
	 * returns an iterator.
	 */
	public abstract void apply(String command, IDfId objectId, ITypedData args,
							   boolean option1, boolean option2, boolean option3)
			throws DfException;

	public abstract boolean applyForBool(String command, IDfId objectId, ITypedData args,
										 boolean option1, boolean option2, boolean option3)
			throws DfException;

	public abstract byte[] applyForByteArray(String command, IDfId objectId, ITypedData args,
											 boolean option1, boolean option2, boolean option3)
			throws DfException;

	public abstract ITypedDataIterator applyForCollection(String command, IDfId objectId, ITypedData args, int batchSize,
														  boolean option1, boolean option2, boolean option3, boolean option4)
			throws DfException;

	public abstract double applyForDouble(String command, IDfId objectId, ITypedData args,
										  boolean option1, boolean option2, boolean option3)
			throws DfException;

	public abstract IDfId applyForId(String command, IDfId objectId, ITypedData args,
									 boolean option1, boolean option2, boolean option3)
			throws DfException;

	public abstract int applyForInt(String command, IDfId objectId, ITypedData args,
									boolean option1, boolean option2, boolean option3)
			throws DfException;

	public abstract long applyForLong(String command, IDfId objectId, ITypedData args,
									  boolean option1, boolean option2, boolean option3)
			throws DfException;

	public abstract ITypedData applyForObject(String command, IDfId objectId, ITypedData args,
											  boolean option1, boolean option2, boolean option3)
			throws DfException;

	public abstract String applyForString(String command, IDfId objectId, ITypedData args,
										  boolean option1, boolean option2, boolean option3)
			throws DfException;

	public abstract IDfTime applyForTime(String command, IDfId objectId, ITypedData args,
										 boolean option1, boolean option2, boolean option3)
			throws DfException;

	public abstract ILiteType fetchType(String typeName, boolean option)
			throws DfException;

	/**
	 * Besides the byte array, it passes a second result out through the BooleanHolder argument
	 * named moreData.
	 */
	public abstract byte[] getBlock(int handle, int blockSize, BooleanHolder moreData)
			throws DfException;

	public abstract long doPush(int handle, InputStream stream)
			throws DfException;

	public abstract ITypedData doMultiPush(ITypedData args, InputStream stream)
			throws DfException;

	public abstract void setNumberOfErrorsToGenerate(int count);

	public abstract void setUserIdentifyingObject(IUserIdentifyingObject userIdentifyingObject);

	public abstract boolean isRestricted();

	public abstract Docbase getDocbase()
			throws DfException;

	public abstract Server getServer()
			throws DfException;

	public abstract void flushServer()
			throws DfException;

	public abstract int getServerProximity();

	public abstract long getTimeOfLastAuthenticate();

	public abstract void setNoEscalation(boolean noEscalation);

	/**
	 * initStatistics takes the same three values as the ConnectionIntervalStats constructor.
	 * getIntervalStatistics returns the IConnectionIntervalStats type that class implements.
	 */
	public abstract IConnectionIntervalStats getIntervalStatistics();

	public abstract void initStatistics(int intervalCount, long intervalDuration, boolean shouldProfileConnections);

	public abstract void dumpStatistics();

	/**
	 * acquireLock and releaseLock form a pair. isExplicitlyLocked and
	 * isExplicitlyLockedByAnyThread follow the same plain versus ForAnyThread naming as the
	 * transaction checks.
	 */
	public abstract void acquireLock();

	public abstract void releaseLock();

	public abstract boolean isExplicitlyLocked();

	public abstract boolean isExplicitlyLockedByAnyThread();
}
