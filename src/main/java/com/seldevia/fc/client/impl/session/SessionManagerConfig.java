/*
 * Keeps the client settings of one session manager: locale, date pattern, time zone, application
 * codes and dynamic groups. The constructor seeds them from the preferences, and the setters
 * change them later. Every accessor locks the instance, so a setter and a concurrent getClientInfo
 * never overlap. The list getters hand out copies, so callers never touch the internal lists
 * without the lock.
 */
package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.IDfSessionManagerConfig;
import com.seldevia.fc.client.impl.connection.docbase.ClientInfo;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.impl.util.StringUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The client settings of a session manager: locale, date format, time zone, application codes
 * and dynamic groups. They start from the preferences; getClientInfo gives a snapshot for the
 * connections.
 */
public class SessionManagerConfig implements IDfSessionManagerConfig
{
    public SessionManagerConfig()
    {
        DfPreferences prefs = DfPreferences.getInstance();
        String locale = prefs.getLocale();
        // An empty preference falls back to the JVM default locale; otherwise toLocale parses it,
        // so "de_CH" becomes language "de", country "CH".
        m_locale = StringUtil.isEmptyOrNull(locale) ? Locale.getDefault() : toLocale(locale);
        String datePattern = prefs.getDateFormat();
        // without a preference, the locale's short date and medium time form is used
        m_datePattern = StringUtil.isEmptyOrNull(datePattern)
            ? ((SimpleDateFormat)DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM, m_locale)).toPattern()
            : datePattern;
        String timeZone = prefs.getTimeZone();
        // An unknown zone ID in the preference is not rejected here, since TimeZone.getTimeZone
        // answers GMT for IDs it does not recognise.
        m_timeZone = StringUtil.isEmptyOrNull(timeZone) ? TimeZone.getDefault() : TimeZone.getTimeZone(timeZone);
        // The codes keep the preferences' order; the count is read once, before the loop starts.
        for (int i = 0, n = prefs.getApplicationCodeCount(); i < n; i++)
            m_applicationCodes.add(prefs.getApplicationCode(i));
    }

    public synchronized String getLocale()
    {
        return m_locale.toString();
    }

    /**
     * Takes a locale name such as "en" or "en_US".
     */
    public synchronized void setLocale(String localeName) throws DfException
    {
        // A null or empty name fails with the offending value attached, and the current locale
        // stays unchanged.
        if (StringUtil.isEmptyOrNull(localeName))
            throw new DfException("DM_SESSION_E_BAD_LOCALE", new Object[] { localeName });
        m_locale = toLocale(localeName);
    }

    public synchronized String getDatePattern()
    {
        return m_datePattern;
    }

    public synchronized void setDatePattern(String datePattern)
    {
        // Null is stored as an empty string, so this setter never leaves a null pattern behind.
        m_datePattern = StringUtil.nullToEmpty(datePattern);
    }

    public synchronized TimeZone getTimeZone()
    {
        return m_timeZone;
    }

    public synchronized void setTimeZone(TimeZone timeZone)
    {
        m_timeZone = timeZone;
    }

    public synchronized List<String> getApplicationCodes()
    {
        // The copy lets callers iterate or change the list without holding this object's lock.
        return new ArrayList<String>(m_applicationCodes);
    }

    public synchronized void setApplicationCodes(List<String> applicationCodes)
    {
        // The list is copied, so later changes to the caller's list have no effect here.
        m_applicationCodes = new ArrayList<String>(applicationCodes);
    }

    public synchronized void addApplicationCode(String applicationCode)
    {
        m_applicationCodes.add(applicationCode);
    }

    public synchronized void removeApplicationCode(int index)
    {
        // Later codes shift down one index; an index outside the list throws
        // IndexOutOfBoundsException.
        m_applicationCodes.remove(index);
    }

    /**
     * Adds a group to the dynamic groups to join; a group asked to be left before is no longer.
     */
    public synchronized void addDynamicGroup(String group)
    {
        // The two group lists stay disjoint and hold no duplicates: after removeDynamicGroup("a")
        // then addDynamicGroup("a"), added is [a] and removed is empty.
        m_removedDynamicGroups.remove(group);
        if (!m_addedDynamicGroups.contains(group))
            m_addedDynamicGroups.add(group);
    }

    public synchronized void removeDynamicGroup(String group)
    {
        m_addedDynamicGroups.remove(group);
        if (!m_removedDynamicGroups.contains(group))
            m_removedDynamicGroups.add(group);
    }

    public synchronized List<String> getAddedDynamicGroups()
    {
        return new ArrayList<String>(m_addedDynamicGroups);
    }

    public synchronized List<String> getRemovedDynamicGroups()
    {
        return new ArrayList<String>(m_removedDynamicGroups);
    }

    public synchronized ClientInfo getClientInfo()
    {
        // The snapshot is built under the lock, so it reflects a single consistent state of all
        // fields.
        return new ClientInfo(m_locale, m_datePattern, m_timeZone, m_applicationCodes, m_addedDynamicGroups,
                              m_removedDynamicGroups);
    }

    private static Locale toLocale(String localeName)
    {
        // The limit of 3 keeps the variant whole: "en_US_x_y" gives "en", "US" and variant "x_y";
        // hyphens split like underscores.
        String[] parts = localeName.trim().split("[_-]", 3);
        if (parts.length == 1)
            return new Locale(parts[0]);
        if (parts.length == 2)
            return new Locale(parts[0], parts[1]);
        return new Locale(parts[0], parts[1], parts[2]);
    }

    private Locale m_locale;
    private String m_datePattern;
    private TimeZone m_timeZone;
    /**
     * Not final, unlike the group lists, because setApplicationCodes replaces it.
     */
    private List<String> m_applicationCodes = new ArrayList<String>();
    private final List<String> m_addedDynamicGroups = new ArrayList<String>();
    private final List<String> m_removedDynamicGroups = new ArrayList<String>();
}
