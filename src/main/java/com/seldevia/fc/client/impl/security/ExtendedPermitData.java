package com.seldevia.fc.client.impl.security;

import java.util.ArrayList;
import java.util.List;

/**
 * The extended permits of an ACL entry as bits. In the normal encoding a set bit grants its
 * permit, except for execute_proc (bit 0) and change_location (bit 1), which are granted while
 * their bit is clear; the other encoding (kept for entries other than plain access entries) has
 * those two bits the other way round.
 */
public class ExtendedPermitData
{
    public ExtendedPermitData()
    {
        // A value of 0 in the normal encoding grants execute_proc and change_location and nothing
        // else.
        this(0);
    }

    /**
     * @param value the permits in the normal encoding
     */
    public ExtendedPermitData(int value)
    {
        m_value = value;
    }

    /**
     * Grants exactly the named permits (a comma-separated list; null or empty grants none).
     */
    public ExtendedPermitData(String names)
    {
        // Both inverted bits set: in the normal encoding this grants nothing, so only the listed
        // names end up granted.
        m_value = INVERTED_BITS;
        if (names == null)
            return;
        // Items are trimmed and matched without regard to case; empty items, as in "a,,b", are
        // skipped, and an unknown name throws.
        for (String name : names.split(","))
        {
            if (name.trim().length() > 0)
                add(name.trim());
        }
    }

    public int getValue()
    {
        return m_value;
    }

    public int getValueWithNormalBitEncoding()
    {
        return m_value;
    }

    public int getValueWithWeirdBitEncoding()
    {
        return convertBitEncoding(m_value);
    }

    /**
     * Converts a value between the two encodings (either way).
     */
    public static int convertBitEncoding(int value)
    {
        // XOR with 3 flips only bits 0 and 1 and is its own inverse: 0x10000 becomes 0x10003 and
        // back again.
        return value ^ INVERTED_BITS;
    }

    public boolean has(String name)
    {
        int bit = bitOf(name);
        if (bit == 0)
            return false;
        boolean set = (m_value & bit) != 0;
        // For execute_proc and change_location a clear bit grants, for the others a set bit.
        return ((bit & INVERTED_BITS) != 0) ? !set : set;
    }

    /**
     * The granted permits, in the order of the permit table.
     */
    public List<String> getNames()
    {
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < NAMES.length; i++)
        {
            if (has(NAMES[i]))
                names.add(NAMES[i]);
        }
        return names;
    }

    /**
     * Adds the permits that the other data grants.
     */
    public void grant(ExtendedPermitData other)
    {
        // Goes by names, so only bits from the permit table are carried over.
        for (String name : other.getNames())
            add(name);
    }

    /**
     * Takes away the permits that the other data grants.
     */
    public void revoke(ExtendedPermitData other)
    {
        for (String name : other.getNames())
            remove(name);
    }

    private void add(String name)
    {
        int bit = bitOf(name);
        if (bit == 0)
            throw new IllegalArgumentException("Unknown extended permit: " + name);
        // Granting clears an inverted bit and sets any other one.
        m_value = ((bit & INVERTED_BITS) != 0) ? (m_value & ~bit) : (m_value | bit);
    }

    private void remove(String name)
    {
        int bit = bitOf(name);
        // Unknown names are ignored here, while add throws for them.
        if (bit == 0)
            return;
        m_value = ((bit & INVERTED_BITS) != 0) ? (m_value | bit) : (m_value & ~bit);
    }

    private static int bitOf(String name)
    {
        for (int i = 0; i < NAMES.length; i++)
        {
            // Matched without regard to case, like PermitData.levelOf.
            if (NAMES[i].equalsIgnoreCase(name))
                return BITS[i];
        }
        return 0;
    }

    public String toString()
    {
        return getNames().toString();
    }

    private static final int INVERTED_BITS = 3;
    private static final String[] NAMES = { "execute_proc", "change_location", "change_state", "change_permit",
                                            "change_owner", "delete_object", "change_folder_links" };
    private static final int[] BITS = { 0x1, 0x2, 0x10000, 0x20000, 0x40000, 0x80000, 0x100000 };
    private int m_value;
}
