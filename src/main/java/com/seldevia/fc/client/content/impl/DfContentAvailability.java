package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.content.IDfContentAvailability;

/**
 * The possible content availabilities.
 */
public final class DfContentAvailability implements IDfContentAvailability
{
    /** The content cannot be read yet. */
    public static final IDfContentAvailability UNAVAILABLE = new DfContentAvailability("UNAVAILABLE", false, false);
    /** The content can be read from the content server only. */
    public static final IDfContentAvailability CONTENT_AVAILABLE = new DfContentAvailability("CONTENT_AVAILABLE", true, false);
    /** The content can be read through a content-transfer server only. */
    public static final IDfContentAvailability ACS_AVAILABLE = new DfContentAvailability("ACS_AVAILABLE", true, true);
    /** The content can be read from the content server and through a content-transfer server. */
    public static final IDfContentAvailability AVAILABLE = new DfContentAvailability("AVAILABLE", true, true);

    /**
     * ACS_AVAILABLE and AVAILABLE carry the same flags. Only the instance and its name tell them
     * apart.
     */
    private final String m_name;
    private final boolean m_available;
    private final boolean m_acsAvailable;

    /**
     * The constructor is private, so the four constants are the only instances and can be compared
     * with ==.
     */
    private DfContentAvailability(String name, boolean available, boolean acsAvailable)
    {
        m_name = name;
        m_available = available;
        m_acsAvailable = acsAvailable;
    }

    public boolean isAvailable()
    {
        return m_available;
    }

    public boolean isAcsAvailable()
    {
        return m_acsAvailable;
    }

    public String toString()
    {
        return m_name;
    }
}
