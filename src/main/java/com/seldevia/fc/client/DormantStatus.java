package com.seldevia.fc.client;

/**
 * The dormancy state of a server or repository, as the server map names it in lower case.
 */
public enum DormantStatus
{
    ACTIVE("active"),
    DORMANCY_REQUESTED("dormancy_requested"),
    DORMANT("dormant");

    private final String m_name;

    private DormantStatus(String name)
    {
        m_name = name;
    }

    /**
     * The status with the given lower case name, or null when no status has that name.
     */
    public static DormantStatus getDormantStatus(String name)
    {
        // Exact, case-sensitive match, so "ACTIVE" or a null name returns null and does not throw.
        for (DormantStatus status : values()) {
            if (status.m_name.equals(name))
                return status;
        }
        return null;
    }

    /**
     * Gives the lower case name, so getDormantStatus(s.toString()) returns s.
     */
    public String toString()
    {
        return m_name;
    }
}
