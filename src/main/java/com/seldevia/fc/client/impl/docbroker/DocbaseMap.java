/*
 * Presents a docbroker's docbase map as typed data. Index i of each repeating attribute belongs to
 * the i-th docbase, and the count comes from r_docbase_name. Server maps are not held here: they
 * are asked of the docbroker client that built this map, so each one means another round trip.
 */
package com.seldevia.fc.client.impl.docbroker;

import com.seldevia.fc.client.DfTypedObject;
import com.seldevia.fc.client.IDfDocbaseMap;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfList;

/**
 * The docbases that a docbroker knows: i_host_name (the docbroker's host), and one value of each
 * repeating attribute per docbase. The roles of a docbase are one value, separated by commas.
 */
final class DocbaseMap extends DfTypedObject implements IDfDocbaseMap {
    private final ITypedData m_data;
    private final DocbrokerClient m_client;

    /**
     * The object id is replaced by a new map id, so each map gets its own id, whatever the
     * deserialized data carried.
     */
    DocbaseMap(ITypedData data, DocbrokerClient client) {
        super(data);
        m_data = data;
        m_client = client;
        m_data.setObjectId(DocbrokerMap.newMapId());
    }

    /**
     * Valid indexes for the getters below run from 0 to this count minus one.
     */
    public int getDocbaseCount() throws DfException {
        return m_data.getValueCount("r_docbase_name");
    }

    public String getAuthProtocol(int index) throws DfException {
        return m_data.getRepeatingString("r_auth_protocol", index);
    }

    public String getDocbaseId(int index) throws DfException {
        return m_data.getRepeatingString("r_docbase_id", index);
    }

    public String getDocbaseName(int index) throws DfException {
        return m_data.getRepeatingString("r_docbase_name", index);
    }

    public String getDocbaseDescription(int index) throws DfException {
        return m_data.getRepeatingString("r_docbase_description", index);
    }

    public String getFederationName(int index) throws DfException {
        return m_data.getRepeatingString("r_federation_name", index);
    }

    public String getGoverningDocbase(int index) throws DfException {
        return m_data.getRepeatingString("r_governing_docbase", index);
    }

    public String getServerVersion(int index) throws DfException {
        return m_data.getRepeatingString("r_server_version", index);
    }

    /**
     * The docbase name at the index is looked up again through the client, which asks the
     * docbrokers afresh.
     */
    public IDfTypedObject getServerMap(int index) throws DfException {
        return m_client.getServerMap(getDocbaseName(index));
    }

    public IDfTypedObject getServerMapByName(String docbaseName) throws DfException {
        return m_client.getServerMap(docbaseName);
    }

    public String getHostName() throws DfException {
        return m_data.getString("i_host_name");
    }

    /**
     * Empty pieces are dropped, but the others are not trimmed: "a,,b," gives [a, b], " b" keeps
     * its space, and an empty value gives an empty list.
     */
    public IDfList getDocbaseRoles(int index) throws DfException {
        IDfList roles = new DfList();
        for (String role : m_data.getRepeatingString("r_docbase_roles", index).split(",")) {
            if (role.length() > 0) {
                roles.appendString(role);
            }
        }
        return roles;
    }

    public String getDormancyStatus(int index) throws DfException {
        return m_data.getRepeatingString("r_dormancy_status", index);
    }
}
