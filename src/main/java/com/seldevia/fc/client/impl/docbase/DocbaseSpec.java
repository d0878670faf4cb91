/*
 * Holds the three parts of a docbase spec as non-null strings, with an empty string where a part
 * is absent. The parsing constructor splits off the host at the first "@" and then the server at
 * the first "."; toString joins them back. equals, hashCode and matches all compare without case,
 * and matches treats the other spec's empty parts as wildcards.
 */
package com.seldevia.fc.client.impl.docbase;

import com.seldevia.fc.impl.util.StringUtil;

import java.io.Serializable;

/**
 * A docbase spec parsed from, or written as, "docbase[.server][@host]". Names compare without
 * regard to case.
 */
public class DocbaseSpec implements IDocbaseSpec, Serializable
{
    /**
     * Parses a spec such as "db1", "db1.server1" or "db1.server1@host1".
     */
    public DocbaseSpec(String spec)
    {
        // A null spec becomes an empty docbase, server and host.
        String rest = StringUtil.nullToEmpty(spec).trim();
        int at = rest.indexOf('@');
        if (at >= 0)
        {
            m_host = rest.substring(at + 1).trim();
            rest = rest.substring(0, at);
        }
        else
        {
            m_host = "";
        }
        // Only the first dot separates the parts: "db1.s1.x" gives docbase "db1" and server
        // "s1.x".
        int dot = rest.indexOf('.');
        if (dot >= 0)
        {
            m_server = rest.substring(dot + 1).trim();
            m_docbase = rest.substring(0, dot).trim();
        }
        else
        {
            m_server = "";
            m_docbase = rest;
        }
    }

    /**
     * Null parts become empty strings, but nothing is trimmed here, unlike in the parsing
     * constructor.
     */
    public DocbaseSpec(String docbase, String server, String host)
    {
        m_docbase = StringUtil.nullToEmpty(docbase);
        m_server = StringUtil.nullToEmpty(server);
        m_host = StringUtil.nullToEmpty(host);
    }

    public String getDocbase()
    {
        return m_docbase;
    }

    public String getServer()
    {
        return m_server;
    }

    public String getHost()
    {
        return m_host;
    }

    /**
     * The match is one-sided: "db1.s1@h1" matches "db1", but "db1" does not match "db1.s1",
     * because its empty server differs from "s1".
     */
    public boolean matches(IDocbaseSpec other)
    {
        if (other == null || !m_docbase.equalsIgnoreCase(other.getDocbase()))
            return false;
        if (other.getServer().length() > 0 && !m_server.equalsIgnoreCase(other.getServer()))
            return false;
        return other.getHost().length() == 0 || m_host.equalsIgnoreCase(other.getHost());
    }

    public boolean equals(Object other)
    {
        if (other == this)
            return true;
        if (!(other instanceof IDocbaseSpec))
            return false;
        IDocbaseSpec that = (IDocbaseSpec)other;
        return m_docbase.equalsIgnoreCase(that.getDocbase()) && m_server.equalsIgnoreCase(that.getServer())
            && m_host.equalsIgnoreCase(that.getHost());
    }

    /**
     * Lower-casing toString gives specs that are equal without regard to case the same hash.
     */
    public int hashCode()
    {
        return toString().toLowerCase().hashCode();
    }

    public String toString()
    {
        StringBuilder sb = new StringBuilder(m_docbase);
        if (m_server.length() > 0)
            sb.append('.').append(m_server);
        if (m_host.length() > 0)
            sb.append('@').append(m_host);
        return sb.toString();
    }

    /**
     * The three parts are never null, so the equality and match tests need no null checks on this
     * side.
     */
    private final String m_docbase;
    private final String m_server;
    private final String m_host;
    private static final long serialVersionUID = 1L;
}
