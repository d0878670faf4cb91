package com.seldevia.services.config.util;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

/**
 * Facts about the server a session is connected to.
 */
public final class ServerUtil
{
    private ServerUtil()
    {
    }

    /**
     * True when the server version of the session is at least major.minor. The version is read
     * from the leading numbers of the server's version string, as in "5.3.0.115 SP1".
     */
    public static boolean compareDocbaseVersion(int major, int minor, IDfSession session)
    {
        String version;
        try
        {
            version = session.getServerVersion();
        }
        catch (DfException e)
        {
            throw new RuntimeException("Failed to get the server version", e);
        }
        // Only major and minor are read; the loop ends at the first character that is neither
        // digit nor dot.
        int[] numbers = new int[2];
        int part = 0;
        for (int i = 0; i < version.length() && part < numbers.length; i++)
        {
            char c = version.charAt(i);
            if (Character.isDigit(c))
                numbers[part] = numbers[part] * 10 + (c - '0');
            else if (c == '.')
                part++;
            else
                break;
        }
        return numbers[0] > major || (numbers[0] == major && numbers[1] >= minor);
    }
}
