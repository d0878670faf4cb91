package com.seldevia.fc.client.impl.security;

/**
 * A basic permit level of an ACL entry: 1 none, 2 browse, 3 read, 4 relate, 5 version, 6 write,
 * 7 delete. Each level includes the ones below it.
 */
public class PermitData
{
    public PermitData()
    {
        this(0);
    }

    public PermitData(int value)
    {
        m_value = value;
    }

    public int getValue()
    {
        return m_value;
    }

    /**
     * Returns the level of a permit name, or 0 for a name that is not a basic permit.
     */
    static int levelOf(String name)
    {
        for (int i = 0; i < NAMES.length; i++)
        {
            // The level is the position in NAMES plus one, so the order of NAMES is the order of
            // the levels: "browse" gives 2.
            if (NAMES[i].equalsIgnoreCase(name))
                return i + 1;
        }
        return 0;
    }

    public String toString()
    {
        // Values outside 1 to 7, such as the 0 of the no-argument constructor, print as the
        // number.
        return (m_value >= 1 && m_value <= NAMES.length) ? NAMES[m_value - 1] : Integer.toString(m_value);
    }

    private static final String[] NAMES = { "none", "browse", "read", "relate", "version", "write", "delete" };
    private final int m_value;
}
