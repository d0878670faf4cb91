/*
 * Answers docbase-map and server-map requests by asking docbrokers over RPC and deserializing the
 * reply string into typed data, which DocbaseMap or ServerMap then wrap. askDocbrokers tries the
 * entries of a docbroker map rebuilt from the preferences on each call, while askDocbroker asks
 * one given host and port. Both end in ask(), which always closes the RPC client. Docbase ids are
 * turned into names by a mapper shared by all instances.
 */
package com.seldevia.fc.client.impl.docbroker;

import com.seldevia.fc.client.DfIOException;
import com.seldevia.fc.client.IDfDocbaseMap;
import com.seldevia.fc.client.IDfDocbrokerClient;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.impl.connection.docbroker.IDocbrokerRpcClient;
import com.seldevia.fc.client.impl.objectprotocol.ObjectProtocolV0;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.internal.connection.docbroker.IDocbrokerConnectionFactory;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.RuntimeContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Asks the docbrokers of the preferences (dfc.docbroker.host, .port, .timeout) what docbases and
 * servers they know: one after the other in their order, or in a random order where
 * dfc.docbroker.search_order is random, until one answers. A named docbroker is asked alone.
 */
public class DocbrokerClient implements IDfDocbrokerClient {
    /**
     * The shared instance; new instances are also allowed and all of them use the same id mapper.
     */
    private static final DocbrokerClient s_globalInstance = new DocbrokerClient();
    private static final DocbaseIdMapper s_docbaseIdMapper = new DocbaseIdMapper();

    public DocbrokerClient() {
    }

    public static DocbrokerClient getGlobalInstance() {
        return s_globalInstance;
    }

    public IDfTypedObject getDocbrokerMap() throws DfException {
        return DocbrokerMapHelper.createDocbrokerMapFromPreferences();
    }

    /**
     * A null docbase name makes ask() request the docbase map instead of a server map.
     */
    public IDfDocbaseMap getDocbaseMap() throws DfException {
        return new DocbaseMap(askDocbrokers(null), this);
    }

    /**
     * The port text is parsed as an int, so text that is not a number fails with
     * NumberFormatException.
     */
    public IDfDocbaseMap getDocbaseMapFromSpecificDocbroker(String protocol, String hostName, String portNumber) throws DfException {
        return new DocbaseMap(askDocbroker(hostName, portNumber, null), this);
    }

    public IDfTypedObject getServerMap(String docbaseName) throws DfException {
        return new ServerMap(askDocbrokers(docbaseName));
    }

    public IDfTypedObject getServerMapFromSpecificDocbroker(String docbaseName, String protocol, String hostName, String portNumber) throws DfException {
        return new ServerMap(askDocbroker(hostName, portNumber, docbaseName));
    }

    /**
     * The docbrokers answer with one server map, so the content-transfer map is that map.
     */
    public IDfTypedObject getAcsServerMapFromSpecificDocbroker(String docbaseName, String protocol, String hostName, String portNumber) throws DfException {
        return getServerMapFromSpecificDocbroker(docbaseName, protocol, hostName, portNumber);
    }

    /**
     * Only the numeric docbase id in the object id is used.
     */
    public String getDocbaseNameFromId(IDfId objectId) throws DfException {
        return getDocbaseNameFromDocbaseId(objectId.getNumericDocbaseId());
    }

    public String getDocbaseNameFromDocbaseId(long docbaseId) throws DfException {
        return s_docbaseIdMapper.getName(docbaseId);
    }

    /** The docbase map (no docbase name) or the server map of a docbase, from the first docbroker that answers. */
    private ITypedData askDocbrokers(String docbaseName) throws DfException {
        // The map is rebuilt on each call, so changed preferences take effect on the next request.
        DocbrokerMap docbrokers = DocbrokerMapHelper.createDocbrokerMapFromPreferences();
        List<Integer> order = new ArrayList<Integer>();
        for (int i = 0; i < docbrokers.getDocbrokerCount(); i++) {
            order.add(i);
        }
        if ("random".equals(DfPreferences.getInstance().getString(DfPreferences.DFC_DOCBROKER_SEARCH_ORDER))) {
            Collections.shuffle(order);
        }
        DfIOException failure = null;
        // Only an I/O failure moves on to the next docbroker; any other DfException ends the
        // search at once.
        for (int i : order) {
            try {
                return ask(getConnectionFactory().newDocbrokerRpcClient(docbrokers, i), docbaseName);
            } catch (DfIOException e) {
                failure = e;
            }
        }
        // No failure recorded means the loop never ran, because no docbroker is configured;
        // otherwise the last docbroker's I/O failure is thrown.
        if (failure == null) {
            throw new DfException("DFC_DOCBROKER_NO_DOCBROKER_CONFIGURED");
        }
        throw failure;
    }

    private ITypedData askDocbroker(String hostName, String portNumber, String docbaseName) throws DfException {
        // Passes a timeout of 0 for the single docbroker.
        return ask(getConnectionFactory().newDocbrokerRpcClient(hostName, Integer.parseInt(portNumber), 0), docbaseName);
    }

    private static ITypedData ask(IDocbrokerRpcClient client, String docbaseName) throws DfException {
        try {
            // Both calls return the map as text with a preamble, which ObjectProtocolV0 turns into
            // typed data.
            String map = docbaseName == null ? client.getDocbaseMap() : client.getServerMap(docbaseName);
            return new ObjectProtocolV0().deserializeObjectWithPreamble(map);
        } finally {
            // The client is closed even when the request or the deserialization throws.
            client.close();
        }
    }

    /**
     * The factory comes from the runtime context on each use instead of being kept in a field.
     */
    private static IDocbrokerConnectionFactory getConnectionFactory() {
        return RuntimeContext.getInstance().getDocbrokerConnectionFactory();
    }
}
