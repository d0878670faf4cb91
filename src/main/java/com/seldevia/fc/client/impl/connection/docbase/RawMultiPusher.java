package com.seldevia.fc.client.impl.connection.docbase;

import com.seldevia.fc.client.impl.typeddata.DynamicallyTypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

import java.io.InputStream;

/**
 * This class wraps the multi push RPCs issued on a docbase connection.
 * The multi pusher is created on the server when an instance is
 * constructed, and all further RPCs refer to its handle.
 */
public class RawMultiPusher {
	/**
	 * Constructs a multi push request handler.
	 * @param srcConnection the source connection to the docbase server
	 * @param typeId id of the store
	 * @param compression whether compression is used
	 * @param numFiles total number of pushed files
	 * @param size total size of data to be pushed
	 * @throws DfException if server error occurs
	 */
	public RawMultiPusher(IDocbaseConnection srcConnection, IDfId typeId, boolean compression, int numFiles, long size) throws DfException {
		// Every RPC below synchronizes on this connection object, so pusher calls never interleave
		// with other callers that lock the same connection.
		m_connection = srcConnection;
		synchronized (m_connection) {
			ITypedData result = m_connection.getDocbaseApi().makeMultiPusher(typeId, compression, numFiles, size);
			// The server-side pusher is known only by this handle. Every later call sends it, so
			// it is read once and never changes.
			m_handle = result.getInt("HANDLE");
		}
	}
	/**
	 * Starts the multi-pusher operation.
	 * 
	 * @param args the start multi push arguments
	 */
	public ITypedData startPush(ITypedData args) throws DfException {
		ITypedData pushResult;
		synchronized (m_connection) {
			// The caller's args object is modified in place: its HANDLE is overwritten with this
			// pusher's handle.
			args.setInt("HANDLE", m_handle);
			pushResult = m_connection.getDocbaseApi().startMultiPush(args);
		}
		return pushResult;
	}

	/**
	 * Sends one file of the multi push. The "other" and "shared" flags are passed to the server as
	 * IS_OTHER and dm_storage_strategy.
	 */
	public ITypedData doPush(InputStream input, IDfId contentId, boolean other, boolean shared) throws DfException {
		ITypedData pushResult;
		synchronized (m_connection) {
			ITypedData args = new DynamicallyTypedData();
			args.setInt("HANDLE", m_handle);
			args.setId("CONTENT_ID", contentId);
			args.setBoolean("IS_OTHER", other);
			args.setBoolean("dm_storage_strategy", shared);
			pushResult = m_connection.doMultiPush(args, input);
			// Records the connection's exception after each push, replacing the previous one, so
			// getPushException reports only the most recent file.
			m_pushException = m_connection.getException();
		}
		return pushResult;
	}

	public ITypedData endPush(boolean abort) throws DfException {
		ITypedData pushResult;
		synchronized (m_connection) {
			// When abort is true, the server is asked to end the push without completing it. The
			// handle stays stored, so killPush can still be called afterwards.
			pushResult = m_connection.getDocbaseApi().endMultiPush(m_handle, abort);
		}
		return pushResult;
	}
	public void killPush() throws DfException {
		synchronized (m_connection) {
			m_connection.getDocbaseApi().killMultiPusher(m_handle);
		}
	}

	/**
	 * May return null until the first doPush, or when the connection reported no exception for the
	 * last push.
	 */
	public DfException getPushException() {
		return m_pushException;
	}

    private final IDocbaseConnection m_connection;
    private DfException m_pushException;
	private final int m_handle;
}
