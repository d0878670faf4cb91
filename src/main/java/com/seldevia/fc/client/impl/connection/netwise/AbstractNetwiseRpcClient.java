package com.seldevia.fc.client.impl.connection.netwise;

import com.seldevia.fc.client.DfIOException;
import com.seldevia.fc.client.impl.connection.IAbstractRpcClient;
import com.seldevia.fc.client.impl.objectprotocol.IObjectProtocol;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.nio.ByteBuffer;

import javax.net.ssl.SSLSocket;

/**
 * The message exchange over one socket that the RPC clients share (see {@link NetwiseProtocol} for
 * the encoding). A message buffer is written from its start, sent, and then holds the reply. Buffers
 * are not pooled: each call gets a new one, so a buffer that a caller still holds after releasing it is
 * never handed to anyone else, and releasing one twice does no harm.
 */
public abstract class AbstractNetwiseRpcClient implements IAbstractRpcClient {
    private final Socket m_socket;
    private DataInputStream m_input;
    private DataOutputStream m_output;
    private boolean m_isOpen = true;
    private int m_sequenceNumber;
    private IObjectProtocol m_objectProtocol;
    private IObjectProtocol m_entryPointObjectProtocol;
    private long m_numberOfSends;
    private long m_numberOfBytesSent;
    private long m_numberOfReceives;
    private long m_numberOfBytesReceived;

    protected AbstractNetwiseRpcClient(Socket socket) {
        m_socket = socket;
    }

    public synchronized void close() {
        // The flag is cleared before the socket is closed, so isOpen returns false even if closing
        // fails.
        m_isOpen = false;
        try {
            m_socket.close();
        } catch (IOException e) {
            // the socket is gone either way
        }
    }

    public synchronized boolean isOpen() {
        // Also false when the socket was closed somewhere else.
        return m_isOpen && !m_socket.isClosed();
    }

    /**
     * Nothing is left pending on the socket between calls, so there is nothing to quiet here.
     */
    public synchronized void quiesce() {
    }

    public boolean isSecure() {
        return m_socket instanceof SSLSocket;
    }

    public boolean isLocalAddress() {
        // The address is null on an unconnected socket. A peer counts as local when it is loopback
        // or is this host's own address.
        return m_socket.getInetAddress() != null
            && (m_socket.getInetAddress().isLoopbackAddress() || m_socket.getInetAddress().equals(m_socket.getLocalAddress()));
    }

    public void setObjectProtocol(IObjectProtocol objectProtocol) {
        m_objectProtocol = objectProtocol;
    }

    public void setEntryPointObjectProtocol(IObjectProtocol objectProtocol) {
        m_entryPointObjectProtocol = objectProtocol;
    }

    protected IObjectProtocol getObjectProtocol() {
        return m_objectProtocol;
    }

    protected IObjectProtocol getEntryPointObjectProtocol() {
        return m_entryPointObjectProtocol;
    }

    protected void serializeObjectToStringBuilder(StringBuilder out, ITypedData data) throws DfException {
        m_objectProtocol.serializeObject(out, data);
    }

    protected StringBuilderSerializer getStringBuilderSerializer() {
        return new StringBuilderSerializer();
    }

    public long getNumberOfSends() {
        return m_numberOfSends;
    }

    public long getNumberOfBytesSent() {
        return m_numberOfBytesSent;
    }

    public long getNumberOfReceives() {
        return m_numberOfReceives;
    }

    public long getNumberOfBytesReceived() {
        return m_numberOfBytesReceived;
    }

    protected ByteBuffer getByteBuffer() {
        // Every buffer has room for the largest message, 4 MiB, so any reply that passes the
        // length check in receiveMessage fits.
        return ByteBuffer.allocate(NetwiseProtocol.MAX_MESSAGE_SIZE);
    }

    protected void releaseByteBuffer(ByteBuffer bb) {
        // Clearing only resets position and limit; the old bytes stay in the array.
        bb.clear();
    }

    protected void initializeByteBuffer(ByteBuffer bb) {
        bb.clear();
    }

    protected synchronized int getNextSequenceNumber() {
        // The first request gets 1. Past Integer.MAX_VALUE the count wraps to negative numbers;
        // validateResponseHeader only tests for equality.
        return ++m_sequenceNumber;
    }

    /**
     * Sends what was written into the buffer since it was last initialized.
     */
    protected void sendMessage(ByteBuffer bb) throws DfException {
        // The buffer is filled from its start, so its position is the message length. The
        // docbase-map request, for example, is 20 bytes and goes out as 24 with the prefix.
        int length = bb.position();
        try {
            DataOutputStream output = getOutput();
            output.writeInt(length);
            output.write(bb.array(), bb.arrayOffset(), length);
            output.flush();
        } catch (IOException e) {
            // A failed write closes the client, so no later request follows a half-sent message.
            close();
            throw DfIOException.newCommunicationFailureException(e);
        }
        m_numberOfSends++;
        // The extra 4 counts the length prefix.
        m_numberOfBytesSent += length + 4;
    }

    /**
     * Reads the next message into the buffer, ready to be read from its start.
     */
    protected void receiveMessage(ByteBuffer bb) throws DfException {
        // Cleared first so the whole capacity is free and the previous limit is gone.
        bb.clear();
        int length;
        try {
            DataInputStream input = getInput();
            length = input.readInt();
            // The length is checked before reading so that a bad prefix cannot overrun the buffer.
            // The client is closed because the stream can no longer be split into messages.
            if (length < 0 || length > bb.capacity()) {
                close();
                throw new ProtocolException("Message length " + length + " out of range");
            }
            input.readFully(bb.array(), bb.arrayOffset(), length);
        } catch (IOException e) {
            close();
            throw DfIOException.newCommunicationFailureException(e);
        }
        // The limit is set to the length so reads stop at the end of this message; the position
        // stays 0.
        bb.limit(length);
        m_numberOfReceives++;
        m_numberOfBytesReceived += length + 4;
    }

    /**
     * Reads the response header: it must answer the request with this sequence number, and report success.
     */
    protected void validateResponseHeader(ByteBuffer bb, int sequenceNumber) throws DfException {
        // A short header does not close the client, because the whole message was read and the
        // stream is still in step.
        if (bb.remaining() < 8) {
            throw new ProtocolException("Truncated response header");
        }
        int receivedSequenceNumber = bb.getInt();
        int status = bb.getInt();
        if (receivedSequenceNumber != sequenceNumber) {
            // A wrong sequence number closes the client, because replies no longer match requests.
            close();
            throw new ProtocolException("Response to request " + receivedSequenceNumber + " received while waiting for " + sequenceNumber);
        }
        if (status != 0) {
            // A failed status leaves the client open, because the reply did answer this request.
            throw new ProtocolException("Request " + sequenceNumber + " failed with status " + status);
        }
    }

    private synchronized DataOutputStream getOutput() throws IOException {
        // Each stream is wrapped once, on first use. The method is synchronized so two threads
        // never wrap the socket stream twice.
        if (m_output == null) {
            m_output = new DataOutputStream(new BufferedOutputStream(m_socket.getOutputStream()));
        }
        return m_output;
    }

    private synchronized DataInputStream getInput() throws IOException {
        if (m_input == null) {
            m_input = new DataInputStream(new BufferedInputStream(m_socket.getInputStream()));
        }
        return m_input;
    }
}
