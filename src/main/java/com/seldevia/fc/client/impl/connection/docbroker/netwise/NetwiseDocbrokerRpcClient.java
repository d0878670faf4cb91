/*
 * Sends one docbroker request per call over the shared netwise message exchange and returns the
 * map string from the reply. The public methods are synchronized, so a request and its reply stay
 * together on the socket.
 */
package com.seldevia.fc.client.impl.connection.docbroker.netwise;

import com.seldevia.fc.client.impl.connection.docbroker.IDocbrokerRpcClient;
import com.seldevia.fc.client.impl.connection.netwise.AbstractNetwiseRpcClient;
import com.seldevia.fc.client.impl.connection.netwise.NetwiseProtocol;
import com.seldevia.fc.common.DfException;

import java.net.Socket;
import java.nio.ByteBuffer;

/**
 * Asks a docbroker for its maps: RPC 1 for the docbase map, RPC 2 (with the docbase name) for the
 * server map of a docbase. The reply holds the map as object text.
 */
final class NetwiseDocbrokerRpcClient extends AbstractNetwiseRpcClient implements IDocbrokerRpcClient {
    private static final int RPC_GET_DOCBASE_MAP = 1;
    private static final int RPC_GET_SERVER_MAP = 2;

    NetwiseDocbrokerRpcClient(Socket socket) {
        super(socket);
    }

    public synchronized String getDocbaseMap() throws DfException {
        return request(RPC_GET_DOCBASE_MAP, null);
    }

    public synchronized String getServerMap(String docbaseName) throws DfException {
        return request(RPC_GET_SERVER_MAP, docbaseName);
    }

    private String request(int rpcId, String docbaseName) throws DfException {
        ByteBuffer message = getByteBuffer();
        try {
            // A fresh number for each request lets validateResponseHeader reject a reply that
            // answers some other request.
            int sequenceNumber = getNextSequenceNumber();
            NetwiseProtocol.serializeRequestHeader(message, sequenceNumber, rpcId, 3, 5, 769);
            // Only the server map request carries an argument. For the docbase map, the message
            // holds just the header.
            if (docbaseName != null) {
                NetwiseProtocol.serializeString(message, docbaseName);
            }
            sendMessage(message);
            receiveMessage(message);
            validateResponseHeader(message, sequenceNumber);
            return NetwiseProtocol.deserializeString(message);
        } finally {
            // The buffer is released whether the exchange succeeds or throws.
            releaseByteBuffer(message);
        }
    }
}
