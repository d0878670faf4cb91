/*
 * Gives read access to one docbroker's record of a docbase's servers, held as typed data. The
 * per-server getters each read the value at the given index of one repeating attribute, so an
 * index from 0 to getServerCount() minus one picks one server across all of them. The constructor
 * gives the data an id from DocbrokerMap.newMapId() before any getter runs.
 */
package com.seldevia.fc.client.impl.docbroker;

import com.seldevia.fc.client.DfTypedObject;
import com.seldevia.fc.client.IDfServerMap;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.IDfTime;

/**
 * The servers of a docbase that a docbroker knows: i_docbase_id, and one value of each repeating
 * attribute per server.
 */
final class ServerMap extends DfTypedObject implements IDfServerMap {
    /**
     * The same data the superclass was built over, kept so the getters can read it directly.
     */
    private final ITypedData m_data;

    ServerMap(ITypedData data) {
        super(data);
        m_data = data;
        // The data gets an id from DocbrokerMap.newMapId() in place of any id it came with.
        m_data.setObjectId(DocbrokerMap.newMapId());
    }

    public int getDocbaseId() {
        return m_data.getInt("i_docbase_id");
    }

    public int getServerCount() {
        // Counted from r_server_name alone, and the other repeating attributes are read at the
        // same indexes, so they need as many values: 3 server names give valid indexes 0, 1 and 2.
        return m_data.getValueCount("r_server_name");
    }

    public boolean getSilentLogin(int index) {
        return m_data.getRepeatingBoolean("a_silent_login", index);
    }

    public String getServerName(int index) {
        return m_data.getRepeatingString("r_server_name", index);
    }

    public String getHostName(int index) {
        return m_data.getRepeatingString("r_host_name", index);
    }

    public String getServerVersion(int index) {
        return m_data.getRepeatingString("r_server_version", index);
    }

    public int getProcessId(int index) {
        return m_data.getRepeatingInt("r_process_id", index);
    }

    public String getLastStatus(int index) {
        return m_data.getRepeatingString("r_last_status", index);
    }

    public IDfTime getLastCheckpoint(int index) {
        return m_data.getRepeatingTime("r_last_checkpoint", index);
    }

    public IDfTime getNextCheckpoint(int index) {
        return m_data.getRepeatingTime("r_next_checkpoint", index);
    }

    public int getClientProximity(int index) {
        return m_data.getRepeatingInt("r_client_proximity", index);
    }

    public int getKeepEntryInterval(int index) {
        return m_data.getRepeatingInt("r_keep_entry_interval", index);
    }

    public String getConnectionProtocol(int index) {
        return m_data.getRepeatingString("i_connection_protocol", index);
    }

    public String getConnectionAddress(int index) {
        return m_data.getRepeatingString("i_server_connection_address", index);
    }

    /** Null where the docbroker gives no IPv6 address. */
    public String getConnectionAddress6(int index) {
        // The test is whether the data has the attribute at all, not whether it has a value at
        // this index; when the attribute exists, the value at the index is returned as the data
        // holds it.
        return m_data.hasAttr("i_server_connection_address6") ? m_data.getRepeatingString("i_server_connection_address6", index) : null;
    }

    public String getLogonSupport(int index) {
        return m_data.getRepeatingString("i_logon_support", index);
    }

    public String getDocbrokerVersion(int index) {
        return m_data.getRepeatingString("i_docbroker_version", index);
    }

    public String getDocbrokerHostName(int index) {
        return m_data.getRepeatingString("i_host_name", index);
    }

    public String getDocbrokerHostAddress(int index) {
        return m_data.getRepeatingString("i_host_addr", index);
    }

    public int getDocbrokerPortNumber(int index) {
        return m_data.getRepeatingInt("i_port_number", index);
    }

    public String getDormancyStatus(int index) {
        return m_data.getRepeatingString("server_dormancy_status", index);
    }
}
