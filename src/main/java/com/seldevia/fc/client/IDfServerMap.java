/*
 * Read-only view of the servers for one docbase. getDocbaseId and getServerCount take no argument;
 * every other getter takes an int index picking one server entry and returns one of its fields,
 * such as host, version, status, checkpoint times, connection details or docbroker details. Unlike
 * IDfDocbaseMap, none of these methods declares a checked exception.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

@Visibility(visibility = VisibilityType.PUBLIC)
public interface IDfServerMap extends IDfTypedObject
{
    public abstract int getDocbaseId();

    public abstract int getServerCount();

    public abstract boolean getSilentLogin(int index);

    public abstract String getServerName(int index);

    public abstract String getHostName(int index);

    public abstract String getServerVersion(int index);

    public abstract int getProcessId(int index);

    public abstract String getLastStatus(int index);

    /**
     * Each server entry carries both a last and a next checkpoint time, returned as IDfTime.
     */
    public abstract IDfTime getLastCheckpoint(int index);

    public abstract IDfTime getNextCheckpoint(int index);

    public abstract int getClientProximity(int index);

    public abstract int getKeepEntryInterval(int index);

    public abstract String getConnectionProtocol(int index);

    public abstract String getConnectionAddress(int index);

    /**
     * A second address getter alongside getConnectionAddress, named with a 6 suffix.
     */
    public abstract String getConnectionAddress6(int index);

    public abstract String getLogonSupport(int index);

    public abstract String getDocbrokerVersion(int index);

    /**
     * The docbroker host name, host address and port number are read separately for each server
     * entry.
     */
    public abstract String getDocbrokerHostName(int index);

    public abstract String getDocbrokerHostAddress(int index);

    public abstract int getDocbrokerPortNumber(int index);

    public abstract String getDormancyStatus(int index);
}
