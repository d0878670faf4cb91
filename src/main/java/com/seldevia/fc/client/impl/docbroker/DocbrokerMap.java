package com.seldevia.fc.client.impl.docbroker;

import com.seldevia.fc.client.DfTypedObject;
import com.seldevia.fc.client.impl.typeddata.DynamicallyTypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfId;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The docbrokers that a client asks, one entry each: repeating host_name, port_number, protocol and
 * time_out, and for each the way a connection to it is made (see NetwiseDocbrokerRpcClientFactory:
 * 0 try secure first, 1 try plain first, 2 plain, 3 secure; the last two once a connection showed it).
 */
public final class DocbrokerMap extends DfTypedObject {
    /**
     * This counter is shared with DocbaseMap, so map ids are unique within the process. Example: 1
     * becomes "0000000000000001".
     */
    private static final AtomicLong s_nextMapId = new AtomicLong();

    private final ITypedData m_data;
    private final List<Integer> m_secureConnectModes = new ArrayList<Integer>();

    DocbrokerMap() {
        this(new DynamicallyTypedData());
    }

    private DocbrokerMap(ITypedData data) {
        super(data);
        m_data = data;
        m_data.setObjectId(newMapId());
    }

    static DfId newMapId() {
        return new DfId(String.format("%016x", s_nextMapId.incrementAndGet()));
    }

    /**
     * Each entry appends one value to every repeating attribute and one mode, so index i lines up
     * across all of them. A null protocol is stored as "rpc_static".
     */
    synchronized void addEntry(String host, int port, String protocol, int timeout, int secureConnectMode) {
        m_data.appendString("host_name", host);
        m_data.appendInt("port_number", port);
        m_data.appendString("protocol", protocol == null ? "rpc_static" : protocol);
        m_data.appendInt("time_out", timeout);
        m_secureConnectModes.add(secureConnectMode);
    }

    public synchronized int getDocbrokerCount() {
        // The mode list grows in step with the repeating attributes, so its size is the entry
        // count.
        return m_secureConnectModes.size();
    }

    public synchronized String getHostName(int index) {
        return m_data.getRepeatingString("host_name", index);
    }

    public synchronized int getPortNumber(int index) {
        return m_data.getRepeatingInt("port_number", index);
    }

    public synchronized int getTimeOut(int index) {
        return m_data.getRepeatingInt("time_out", index);
    }

    public synchronized int getSecureConnectMode(int index) {
        return m_secureConnectModes.get(index);
    }

    /**
     * Only the mode of an entry can change after it is added. The index must be below
     * getDocbrokerCount().
     */
    public synchronized void setSecureConnectMode(int index, int secureConnectMode) {
        m_secureConnectModes.set(index, secureConnectMode);
    }
}
