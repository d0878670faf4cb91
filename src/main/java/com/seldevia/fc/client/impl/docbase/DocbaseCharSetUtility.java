package com.seldevia.fc.client.impl.docbase;

/**
 * The character sets a docbase server knows, with their server names, Java names and the numbers
 * the client sends for them (CHARACTER_SET).
 */
public final class DocbaseCharSetUtility
{
    private DocbaseCharSetUtility()
    {
    }

    /**
     * Returns the server's number for a character set given by its Java or server name, or -1.
     */
    public static int getCharSetId(String charSetName)
    {
        for (int i = 0; i < s_charSets.length; i++)
        {
            // Either name matches, ignoring case. A null name matches nothing. The index found is
            // the server's number.
            if (s_charSets[i][0].equalsIgnoreCase(charSetName) || s_charSets[i][1].equalsIgnoreCase(charSetName))
                return i;
        }
        return -1;
    }

    /**
     * Returns the Java name of a character set given by its server name (or Java name), or null.
     */
    public static String getJavaCharSetName(String charSetName)
    {
        int id = getCharSetId(charSetName);
        // Example: "MS1252" gives "windows-1252". A Java name gives itself back as spelled in the
        // table.
        return id < 0 ? null : s_charSets[id][1];
    }

    /**
     * {server name, Java name}; the index is the number sent to the server.
     */
    private static final String[][] s_charSets = {
        { "UTF-8", "UTF-8" },
        { "ISO_8859-1", "ISO-8859-1" },
        { "US-ASCII", "US-ASCII" },
        { "MS1252", "windows-1252" },
        { "Shift_JIS", "Shift_JIS" },
        { "EUC-JP", "EUC-JP" },
        { "EUC-KR", "EUC-KR" },
        { "MS936", "GBK" },
        { "MS950", "Big5" },
        { "ISO_8859-8", "ISO-8859-8" },
        { "ISO_8859-5", "ISO-8859-5" },
        { "ISO_8859-2", "ISO-8859-2" },
        { "MS1250", "windows-1250" },
        { "MS1251", "windows-1251" },
        { "MS1255", "windows-1255" },
        { "MS1256", "windows-1256" }
    };
}
