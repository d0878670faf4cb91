package com.seldevia.fc.client.impl.security;

import java.util.List;

/**
 * A user's basic permit on an object together with the user's extended permits.
 */
public class CombinedPermitData
{
    public CombinedPermitData(int permit, int extendedPermit)
    {
        m_permit = new PermitData(permit);
        m_extendedPermit = new ExtendedPermitData(extendedPermit);
    }

    public int getPermit()
    {
        return m_permit.getValue();
    }

    public int getExtendedPermit()
    {
        return m_extendedPermit.getValue();
    }

    public List<String> getExtendedPermitNames()
    {
        return m_extendedPermit.getNames();
    }

    /**
     * True when the user has the named permit: a basic permit at least that high, or the named
     * extended permit.
     */
    public boolean has(String permissionName)
    {
        // Basic names rank 1 to 7, so "read" (3) is granted by any permit of 3 or more, such as
        // write (6).
        int level = PermitData.levelOf(permissionName);
        if (level > 0)
            return m_permit.getValue() >= level;
        // Any other name, including an unknown one, is decided by the extended permits, which
        // answer false for names they do not know.
        return m_extendedPermit.has(permissionName);
    }

    public String toString()
    {
        return m_permit + " " + m_extendedPermit;
    }

    private final PermitData m_permit;
    private final ExtendedPermitData m_extendedPermit;
}
