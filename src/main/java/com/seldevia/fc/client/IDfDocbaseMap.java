/*
 * Read-only list of docbases with per-entry details. Most getters take an int index selecting one
 * entry, and getDocbaseCount reports how many entries there are. getServerMapByName selects an
 * entry by docbase name instead, while getHostName takes no index and applies to the whole map.
 * Every getter declares DfException.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

@Visibility(visibility = VisibilityType.PUBLIC)
public interface IDfDocbaseMap extends IDfTypedObject
{
    /**
     * Fixed docbase name constant callers can compare against entries from getDocbaseName.
     */
    public static final String GLOBAL_REGISTRY = "Global Registry";

    public abstract int getDocbaseCount()
        throws DfException;

    public abstract String getAuthProtocol(int index)
        throws DfException;

    public abstract String getDocbaseId(int index)
        throws DfException;

    public abstract String getDocbaseName(int index)
        throws DfException;

    public abstract String getDocbaseDescription(int index)
        throws DfException;

    public abstract String getFederationName(int index)
        throws DfException;

    public abstract String getGoverningDocbase(int index)
        throws DfException;

    public abstract String getServerVersion(int index)
        throws DfException;

    /**
     * Returns the server map for the entry at the given index; getServerMapByName does the same
     * lookup by docbase name.
     */
    public abstract IDfTypedObject getServerMap(int index)
        throws DfException;

    public abstract IDfTypedObject getServerMapByName(String docbaseName)
        throws DfException;

    public abstract String getHostName()
        throws DfException;

    /**
     * Roles come back as an IDfList, not a single string.
     */
    public abstract IDfList getDocbaseRoles(int index)
        throws DfException;

    public abstract String getDormancyStatus(int index)
        throws DfException;
}
