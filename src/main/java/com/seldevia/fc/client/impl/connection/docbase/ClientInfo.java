/*
 * Holds the client settings a connection sends to the server, fixed when the object is built. The
 * constructor copies the three group and code lists and wraps the copies as unmodifiable, so later
 * changes to the caller's lists do not reach this object. equals and hashCode both use all six
 * parts, so equal objects always hash alike.
 */
package com.seldevia.fc.client.impl.connection.docbase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * What a connection tells the server about its client: locale, date pattern, time zone,
 * application codes and the dynamic groups to add and remove. Instances do not change; two are
 * equal when every part is equal.
 */
public final class ClientInfo
{
    public ClientInfo(Locale locale, String datePattern, TimeZone timeZone, List<String> applicationCodes,
                      List<String> addedDynamicGroups, List<String> removedDynamicGroups)
    {
        m_locale = locale;
        m_datePattern = datePattern;
        m_timeZone = timeZone;
        // new ArrayList copies the elements, so each of the three lists must be non-null. The
        // getters hand out these wrapped lists, which throw UnsupportedOperationException on any
        // attempt to change them.
        m_applicationCodes = Collections.unmodifiableList(new ArrayList<String>(applicationCodes));
        m_addedDynamicGroups = Collections.unmodifiableList(new ArrayList<String>(addedDynamicGroups));
        m_removedDynamicGroups = Collections.unmodifiableList(new ArrayList<String>(removedDynamicGroups));
    }

    public Locale getLocale()
    {
        return m_locale;
    }

    public String getDatePattern()
    {
        return m_datePattern;
    }

    public TimeZone getTimeZone()
    {
        return m_timeZone;
    }

    public List<String> getApplicationCodes()
    {
        return m_applicationCodes;
    }

    public List<String> getAddedDynamicGroups()
    {
        return m_addedDynamicGroups;
    }

    public List<String> getRemovedDynamicGroups()
    {
        return m_removedDynamicGroups;
    }

    public boolean equals(Object other)
    {
        if (other == this)
            return true;
        if (!(other instanceof ClientInfo))
            return false;
        ClientInfo that = (ClientInfo)other;
        // equals and hashCode call methods on locale, datePattern and timeZone, so all three must
        // be non-null. List equality checks order, so the codes a, b and the codes b, a are not
        // equal.
        return m_locale.equals(that.m_locale) && m_datePattern.equals(that.m_datePattern)
            && m_timeZone.equals(that.m_timeZone) && m_applicationCodes.equals(that.m_applicationCodes)
            && m_addedDynamicGroups.equals(that.m_addedDynamicGroups)
            && m_removedDynamicGroups.equals(that.m_removedDynamicGroups);
    }

    public int hashCode()
    {
        // Each step multiplies the running value by 37 before adding the next part. Swapping two
        // parts' values therefore usually changes the hash.
        int result = m_locale.hashCode();
        result = 37 * result + m_datePattern.hashCode();
        result = 37 * result + m_timeZone.hashCode();
        result = 37 * result + m_applicationCodes.hashCode();
        result = 37 * result + m_addedDynamicGroups.hashCode();
        result = 37 * result + m_removedDynamicGroups.hashCode();
        return result;
    }

    public String toString()
    {
        // The time zone is shown by its ID, for example UTC, not by its long default string.
        return "ClientInfo{locale=" + m_locale + ", datePattern=" + m_datePattern + ", timeZone=" + m_timeZone.getID()
            + ", applicationCodes=" + m_applicationCodes + ", addedDynamicGroups=" + m_addedDynamicGroups
            + ", removedDynamicGroups=" + m_removedDynamicGroups + "}";
    }

    private final Locale m_locale;
    private final String m_datePattern;
    private final TimeZone m_timeZone;
    private final List<String> m_applicationCodes;
    private final List<String> m_addedDynamicGroups;
    private final List<String> m_removedDynamicGroups;
}
