package com.seldevia.fc.client.fulltext.internal;

/**
 * The server version ranges the exporter tells apart. There is one instance per range, so
 * instances may be compared with ==.
 */
public final class DfFtServerVersion
{
    public static final DfFtServerVersion BELOW5 = new DfFtServerVersion("BELOW5");
    public static final DfFtServerVersion V5 = new DfFtServerVersion("V5");
    public static final DfFtServerVersion V6_OR_HIGHER = new DfFtServerVersion("V6_OR_HIGHER");

    private final String m_name;

    private DfFtServerVersion(String name)
    {
        m_name = name;
    }

    /**
     * @param serverVersion the server version text, such as "5.3.0.1 Linux.Oracle"; its leading
     *        number is the major version
     */
    public static DfFtServerVersion valueOf(String serverVersion)
    {
        int major = 0;
        if (serverVersion != null)
        {
            String text = serverVersion.trim();
            int i = 0;
            while (i < text.length() && Character.isDigit(text.charAt(i)))
                i++;
            if (i > 0)
                major = Integer.parseInt(text.substring(0, i));
        }
        if (major < 5)
            return BELOW5;
        return major == 5 ? V5 : V6_OR_HIGHER;
    }

    public String toString()
    {
        return m_name;
    }
}
