/*
 * Declares the settings a session manager holds: locale, date pattern, time zone, a list of
 * application codes, lists of added and removed dynamic groups, and client info; only setLocale
 * declares DfException.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.client.impl.connection.docbase.ClientInfo;
import com.seldevia.fc.common.DfException;
import java.util.List;
import java.util.TimeZone;

/**
 * Settings a session manager passes to each new session.
 */
public interface IDfSessionManagerConfig
{
    String getLocale();

    void setLocale(String localeName) throws DfException;

    String getDatePattern();

    void setDatePattern(String datePattern);

    TimeZone getTimeZone();

    void setTimeZone(TimeZone timeZone);

    List<String> getApplicationCodes();

    void setApplicationCodes(List<String> applicationCodes);

    void addApplicationCode(String applicationCode);

    /**
     * Application codes are removed by index, while dynamic groups are removed by name.
     */
    void removeApplicationCode(int index);

    void addDynamicGroup(String group);

    void removeDynamicGroup(String group);

    List<String> getAddedDynamicGroups();

    List<String> getRemovedDynamicGroups();

    ClientInfo getClientInfo();
}
