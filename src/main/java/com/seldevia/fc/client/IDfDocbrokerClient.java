/*
 * Declares queries to docbrokers that return typed objects or docbase maps, either from all of
 * them or from one docbroker named by protocol, host and port.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * Asks the docbrokers what docbases and servers they know.
 */
public interface IDfDocbrokerClient
{
    /** The docbrokers this client asks (repeating host_name, port_number, protocol, time_out). */
    public IDfTypedObject getDocbrokerMap() throws DfException;

    public IDfDocbaseMap getDocbaseMap() throws DfException;

    public IDfDocbaseMap getDocbaseMapFromSpecificDocbroker(String protocol, String hostName, String portNumber) throws DfException;

    public IDfTypedObject getServerMap(String docbaseName) throws DfException;

    public IDfTypedObject getServerMapFromSpecificDocbroker(String docbaseName, String protocol, String hostName, String portNumber) throws DfException;

    public IDfTypedObject getAcsServerMapFromSpecificDocbroker(String docbaseName, String protocol, String hostName, String portNumber) throws DfException;

    public String getDocbaseNameFromId(IDfId objectId) throws DfException;

    /**
     * Maps a docbase name from a raw long id, where getDocbaseNameFromId takes a whole IDfId.
     */
    public String getDocbaseNameFromDocbaseId(long docbaseId) throws DfException;
}
