package com.seldevia.fc.client.qb;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The saved form of a legacy query: an ini-style text file of "[section]" headers and
 * "key=value" lines. A file opened for loading is read in at once; its lines can then be read
 * one by one (readLine) or looked up as entries (readEntry). writeEntry sets entries in memory;
 * save writes them to the file, section by section.
 * The file version is kept in the "SmartList" section under "Version"; a file without it is
 * version 1.
 */
@Deprecated
public class DfQueryFile
{
    static final String VERSION_SECTION = "SmartList";
    static final String VERSION_KEY = "Version";

    /**
     * An empty file, open for writing.
     */
    protected DfQueryFile()
    {
        m_pathName = null;
        m_bLoading = false;
        // A new file reads as version 1 until save writes SAVED_VERSION.
        m_version = 1.0F;
    }

    /**
     * @param pathName the file
     * @param bLoading true to read the file; a file that cannot be read reads as empty
     */
    public DfQueryFile(String pathName, boolean bLoading)
    {
        m_pathName = pathName;
        m_bLoading = bLoading;
        if (bLoading)
        {
            // The file is read as UTF-8, and save writes UTF-8 as well.
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(pathName), "UTF-8")))
            {
                String line;
                while ((line = reader.readLine()) != null)
                    m_lines.add(line);
            }
            catch (IOException e)
            {
                // Lines read before the failure are dropped, so the file reads as empty rather
                // than partly.
                m_lines.clear();
            }
            parseEntries();
        }
        // A file opened for writing has no entries, so it reads as version 1.
        String version = readEntry(VERSION_SECTION, VERSION_KEY);
        float value = 1.0F;
        if (version != null)
        {
            try
            {
                // "2.0" gives 2.0. Text that does not parse falls back to 1.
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
     * @return the next line of the file as it is, or null after the last one
     */
    public String readLine()
    {
        // readLine keeps its own cursor and does not depend on the parsed entries.
        return m_nextLine < m_lines.size() ? m_lines.get(m_nextLine++) : null;
    }

    /**
     * @return the value of the entry, or null when the file has no such entry
     */
    public String readEntry(String section, String entry)
    {
        return m_entries.get(key(section, entry));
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

    /**
     * Writes the entries to the file this one was made for, with the version of the form that
     * the serialize methods write (locations and full-text words counted).
     */
    public void save() throws IOException
    {
        // Every save stamps SAVED_VERSION, whatever version was read.
        writeEntry(VERSION_SECTION, VERSION_KEY, SAVED_VERSION);
        Map<String, StringBuilder> sections = new LinkedHashMap<String, StringBuilder>();
        for (Map.Entry<String, String> e : m_entries.entrySet())
        {
            // A key is section, newline, entry, and the first newline splits them. Sections come
            // out in the order of their first entry.
            int nl = e.getKey().indexOf('\n');
            StringBuilder lines = sections.get(e.getKey().substring(0, nl));
            if (lines == null)
                sections.put(e.getKey().substring(0, nl), lines = new StringBuilder());
            lines.append(e.getKey().substring(nl + 1)).append('=').append(e.getValue()).append('\n');
        }
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(m_pathName), "UTF-8"))
        {
            for (Map.Entry<String, StringBuilder> section : sections.entrySet())
                writer.write("[" + section.getKey() + "]\n" + section.getValue());
        }
    }

    public static int strToInt(String str)
    {
        try
        {
            // str must not be null. Text that does not parse gives 0.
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
        // str must not be null.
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

    private void parseEntries()
    {
        String section = "";
        for (String rawLine : m_lines)
        {
            // Lines are trimmed. Blank lines and lines starting with ";" are skipped.
            String line = rawLine.trim();
            if (line.length() == 0 || line.startsWith(";"))
                continue;
            if (line.startsWith("[") && line.endsWith("]"))
            {
                // Entries before the first header fall into section "".
                section = line.substring(1, line.length() - 1).trim();
                continue;
            }
            int eq = line.indexOf('=');
            // A line that starts with "=" has no key and is skipped. The value is everything after
            // the first "=": "Path= a=b" gives " a=b". A repeated key keeps its last value.
            if (eq > 0)
                m_entries.put(key(section, line.substring(0, eq).trim()), line.substring(eq + 1));
        }
    }

    private static String key(String section, String entry)
    {
        // A newline cannot occur in a read line, so section and entry stay apart.
        return section + "\n" + entry;
    }

    private static final String SAVED_VERSION = "2.0";
    private final String m_pathName;
    private final boolean m_bLoading;
    private final float m_version;
    private final List<String> m_lines = new ArrayList<String>();
    private int m_nextLine = 0;
    private final Map<String, String> m_entries = new LinkedHashMap<String, String>();
}
