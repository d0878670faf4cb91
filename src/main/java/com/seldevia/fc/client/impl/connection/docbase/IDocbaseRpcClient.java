package com.seldevia.fc.client.impl.connection.docbase;

import com.seldevia.fc.client.impl.connection.IAbstractRpcClient;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedDataIterator;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.impl.util.holders.BooleanHolder;
import com.seldevia.fc.impl.util.holders.ObjectHolder;
import com.seldevia.fc.tracing.IUserIdentifyingObject;

import java.io.InputStream;
import java.util.Map;

/**
 * Client-side view of the docbase RPCs: session setup and teardown, typed "applyFor" calls that
 * each return one result type, type fetching and content transfer. Every call that talks to the
 * server may throw DfException.
 */
public interface IDocbaseRpcClient extends IAbstractRpcClient {
	/**
	 * Configure a message manager instance for the client.
	 * 
	 * @param messageManager
	 *            the custom message manager
	 */
	public void setMessageManager(IDocbaseMessageManager messageManager);

	/**
	 * Configure method index map from external source.
	 * 
	 * @param methodIndexMap
	 *            the method index map
	 */
	public void setMethodMap(Map<String, Integer> methodIndexMap);

	/**
	 * Create a new session.
	 * 
	 * @param authProtocol
	 *            the authentication protocol
	 * @param principalName
	 *            the login user name
	 * @param countedAuthPortList
	 *            the counted list of authentication ports
	 * @param credentialProvider
	 *            object that contains the login credential
	 * @param docbaseName
	 *            the docbase name
	 * @return the new session id as String
	 */
	public String newSessionByAddr(int authProtocol, String principalName,
			int[] countedAuthPortList, ObjectHolder credentialProvider,
			String docbaseName) throws DfException;

   /**
    * Method that directly execute a RPC method on the server, for those
    * methods that return a collection.
    *
    * @param verbName
    *           the RPC method name
    * @param objectId
    *           the operation target object id
    * @param args
    *           the method arguments
    * @param connectionId
    *           the RPC connection id
    * @param isSubscriptionRequest
    *           this request is made in a special context.
    * @param ensureConnection
    *           make sure physical connection to server is established.
    * @return ITypedDataIterator
    *           an collection of response data
    */
	public ITypedDataIterator applyForCollection(String verbName,
			IDfId objectId, ITypedData args, int connectionId,
			boolean isSubscriptionRequest, boolean ensureConnection)
			throws DfException;

   /**
    * Method that directly execute a RPC method on the server, for those
    * methods that return a boolean value.
    *
    * @param verbName
    *           the RPC method name
    * @param objectId
    *           the operation target object id
    * @param args
    *           the method arguments
    * @param isSubscriptionRequest
    *           this request is made in a special context.
    * @param ensureConnection
    *           make sure physical connection to server is established.
    * @return the boolean return value
    */
	public boolean applyForBool(String verbName, IDfId objectId,
			ITypedData args, boolean isSubscriptionRequest,
			boolean ensureConnection) throws DfException;

   /**
    * Method that directly execute a RPC method on the server, for those
    * methods that return a byte array.
    *
    * @param verbName
    *           the RPC method name
    * @param objectId
    *           the operation target object id
    * @param args
    *           the method arguments
    * @param isSubscriptionRequest
    *           this request is made in a special context.
    * @param ensureConnection
    *           make sure physical connection to server is established.
    * @return the byte array return value
    */
	public byte[] applyForByteArray(String verbName, IDfId objectId,
			ITypedData args, boolean isSubscriptionRequest,
			boolean ensureConnection) throws DfException;

   /**
    * Method that directly execute a RPC method on the server, for those
    * methods that return a double value.
    *
    * @param verbName
    *           the RPC method name
    * @param objectId
    *           the operation target object id
    * @param args
    *           the method arguments
    * @param isSubscriptionRequest
    *           this request is made in a special context.
    * @param ensureConnection
    *           make sure physical connection to server is established.
    * @return the double return value
    */
	public double applyForDouble(String verbName, IDfId objectId,
			ITypedData args, boolean isSubscriptionRequest,
			boolean ensureConnection) throws DfException;

   /**
    * Method that directly execute a RPC method on the server, for those
    * methods that return a Id value.
    *
    * @param verbName
    *           the RPC method name
    * @param objectId
    *           the operation target object id
    * @param args
    *           the method arguments
    * @param isSubscriptionRequest
    *           this request is made in a special context.
    * @param ensureConnection
    *           make sure physical connection to server is established.
    * @return the id return value
    */
	public IDfId applyForId(String verbName, IDfId objectId, ITypedData args,
			boolean isSubscriptionRequest,
			boolean ensureConnection) throws DfException;

   /**
    * Method that directly execute a RPC method on the server, for those
    * methods that return an int value.
    *
    * @param verbName
    *           the RPC method name
    * @param objectId
    *           the operation target object id
    * @param args
    *           the method arguments
    * @param isSubscriptionRequest
    *           this request is made in a special context.
    * @param ensureConnection
    *           make sure physical connection to server is established.
    * @return the int return value
    */
		public int applyForInt(String verbName, IDfId objectId, ITypedData args,
			boolean isSubscriptionRequest,
			boolean ensureConnection) throws DfException;

   /**
    * Method that directly execute a RPC method on the server, for those
    * methods that return a long value.
    *
    * @param verbName
    *           the RPC method name
    * @param objectId
    *           the operation target object id
    * @param args
    *           the method arguments
    * @param isSubscriptionRequest
    *           this request is made in a special context.
    * @param ensureConnection
    *           make sure physical connection to server is established.
    * @return the long return value
    */
		public long applyForLong(String verbName, IDfId objectId,
			ITypedData args, boolean isSubscriptionRequest,
			boolean ensureConnection) throws DfException;

   /**
    * Method that directly execute a RPC method on the server, for those
    * methods that return an ITypedData value.
    *
    * @param verbName
    *           the RPC method name
    * @param objectId
    *           the operation target object id
    * @param args
    *           the method arguments
    * @param isSubscriptionRequest
    *           this request is made in a special context.
    * @param ensureConnection
    *           make sure physical connection to server is established.
    * @return the ITypedData return value
    */
		public ITypedData applyForObject(String verbName, IDfId objectId,
			ITypedData args, boolean isSubscriptionRequest,
			boolean ensureConnection) throws DfException;

   /**
    * Method that directly execute a RPC method on the server, for those
    * methods that return a string value.
    *
    * @param verbName
    *           the RPC method name
    * @param objectId
    *           the operation target object id
    * @param args
    *           the method arguments
    * @param isSubscriptionRequest
    *           this request is made in a special context.
    * @param ensureConnection
    *           make sure physical connection to server is established.
    * @return the string return value
    */
		public String applyForString(String verbName, IDfId objectId,
			ITypedData args, boolean isSubscriptionRequest,
			boolean ensureConnection) throws DfException;

   /**
    * Method that directly execute a RPC method on the server, for those
    * methods that return a Time value.
    *
    * @param verbName
    *           the RPC method name
    * @param objectId
    *           the operation target object id
    * @param args
    *           the method arguments
    * @param isSubscriptionRequest
    *           this request is made in a special context.
    * @param ensureConnection
    *           make sure physical connection to server is established.
    * @return the Time return value
    */
		public IDfTime applyForTime(String verbName, IDfId objectId,
			ITypedData args, boolean isSubscriptionRequest,
			boolean ensureConnection) throws DfException;

	/**
	 * Fetch type with full attributes
	 * 
	 * @param typeName
	 *            the type name
	 * @param connectionId
	 *            the connection id
	 * @return the type model
	 */
	public ILiteType fetchType(String typeName, int connectionId)
			throws DfException;

	// Content Transfer Methods
	public byte[] getBlock(int handle, int connectionId,
			BooleanHolder hasMoreContent) throws DfException;

	/**
	 * Pushes the stream's content to the server under the given transfer handle and returns a long
	 * result from the server.
	 */
	public long doPush(int handle, InputStream content) throws DfException;

	/**
	 * Pushes one content stream as part of a multi-file push. The handle and per-file settings
	 * travel in args, as RawMultiPusher.doPush builds them.
	 */
	public ITypedData doMultiPush(ITypedData args, InputStream content)
			throws DfException;

	/**
	 * Close a session.
	 * 
	 * @param sessionId
	 *            the session id to close
	 * @return the closed session id
	 */
	public String closeSession(IDfId sessionId)
			throws DfException;

	/**
	 * Sets the user identifying object for this client. It is declared in the same file as the
	 * tracing import it uses.
	 */
	public void setUserIdentifyingObject(IUserIdentifyingObject userObject);
}
