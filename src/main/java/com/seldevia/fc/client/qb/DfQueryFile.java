package com.seldevia.fc.client.qb;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

/**
 * The saved form of a legacy query: an ini-style text file of "[section]" headers and
 * "key=value" lines, read in at once when the file is opened for loading; writeEntry sets
 * entries in memory. The file version is kept in the
 * "SmartList" section under "Version"; a file without it is version 1.
 */
class DfQueryFile
{
    static final String VERSION_SECTION = "SmartList";
    static final String VERSION_KEY = "Version";

    /**
     * Opens the file at filePath and reads all its entries.
     */
    DfQueryFile(String filePath) throws DfQueryException
    {
        m_bLoading = true;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(filePath), "UTF-8")))
        {
            String section = "";
            String line;
            while ((line = reader.readLine()) != null)
            {
                line = line.trim();
                if (line.length() == 0 || line.startsWith(";"))
                    continue;
                if (line.startsWith("[") && line.endsWith("]"))
                {
                    section = line.substring(1, line.length() - 1).trim();
                    continue;
                }
                int eq = line.indexOf('=');
                if (eq > 0)
                    m_entries.put(key(section, line.substring(0, eq).trim()), line.substring(eq + 1));
            }
        }
        catch (IOException e)
        {
            throw new DfQueryException("Cannot read query file " + filePath, e);
        }
        String version = readEntry(VERSION_SECTION, VERSION_KEY);
        float value = 1.0F;
        if (version != null)
        {
            try
            {
                value = Float.parseFloat(version.trim());
            }
            catch (NumberFormatException e)
            {
                value = 1.0F;
            }
        }
        m_version = value;
    }

    public boolean getLoading()
    {
        return m_bLoading;
    }

    public float getVersion()
    {
        return m_version;
    }

    /**
     * @return the value of the entry, or null when the file has no such entry
     */
    public String readEntry(String section, String entry)
    {
        return (String)m_entries.get(key(section, entry));
    }

    /**
     * Sets an entry; a null value removes it.
     */
    public void writeEntry(String section, String entry, String value)
    {
        if (value == null)
            m_entries.remove(key(section, entry));
        else
            m_entries.put(key(section, entry), value);
    }

    public static int strToInt(String str)
    {
        try
        {
            return Integer.parseInt(str.trim());
        }
        catch (NumberFormatException e)
        {
            return 0;
        }
    }

    public static String intToStr(int value)
    {
        return Integer.toString(value);
    }

    /**
     * "1", "true" and "yes" (any case) are true; anything else is false.
     */
    public static boolean strToBool(String str)
    {
        String value = str.trim();
        return value.equals("1") || value.equalsIgnoreCase("true") || value.equalsIgnoreCase("yes");
    }

    public static String boolToStr(boolean value)
    {
        return value ? "1" : "0";
    }

    /**
     * The name of the index-th entry of a list, e.g. ("Path", 2) gives "Path2"; lists count from 1.
     */
    public static String indexedEntry(String entry, int index)
    {
        return entry + index;
    }

    private static String key(String section, String entry)
    {
        return section + "\n" + entry;
    }

    private final boolean m_bLoading;
    private final float m_version;
    private final Map m_entries = new HashMap();
}
