package com.seldevia.fc.client.impl.caching;

import com.seldevia.fc.client.impl.session.ISession;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * The first part of a cache file: what the file holds, the version of its layout and, for files
 * that belong to one user of one docbase, the docbase and the user. A file is used only when its
 * header matches the expected one.
 */
public class CacheFileHeader
{
    /**
     * @param description what the file holds
     * @param formatVersion the version of the file's layout
     * @param userSpecific true when the file belongs to the session's user and docbase
     * @param session the session whose user and docbase the file belongs to
     */
    public CacheFileHeader(String description, int formatVersion, boolean userSpecific, ISession session)
    {
        m_description = description;
        m_formatVersion = formatVersion;
        // Files that are not user-specific, or are made without a session, get an empty owner, so
        // their header is the same for every user and docbase.
        m_owner = userSpecific && session != null ? ownerOf(session) : "";
    }

    /**
     * Returns the docbase name, a slash and the login user name. If the user name cannot be read,
     * it returns the docbase name alone, which can match only a header built the same way.
     */
    private static String ownerOf(ISession session)
    {
        try
        {
            return session.getDocbaseName() + "/" + session.getLoginUserName();
        }
        catch (Exception e)
        {
            return session.getDocbaseName();
        }
    }

    /**
     * The fields are written as description, version, owner; readAndMatch reads them in the same
     * order, so the two methods must change together.
     */
    void write(ObjectOutputStream out) throws IOException
    {
        out.writeUTF(m_description);
        out.writeInt(m_formatVersion);
        out.writeUTF(m_owner);
    }

    /**
     * Reads a header and checks that it is this one.
     */
    boolean readAndMatch(ObjectInputStream in) throws IOException
    {
        String description = in.readUTF();
        int formatVersion = in.readInt();
        String owner = in.readUTF();
        // All three fields are read before they are compared, so the stream ends up just past the
        // header whatever the result.
        return m_description.equals(description) && m_formatVersion == formatVersion && m_owner.equals(owner);
    }

    public String toString()
    {
        return m_description + " v" + m_formatVersion + (m_owner.length() > 0 ? " (" + m_owner + ")" : "");
    }

    private final String m_description;
    private final int m_formatVersion;
    private final String m_owner;
}
