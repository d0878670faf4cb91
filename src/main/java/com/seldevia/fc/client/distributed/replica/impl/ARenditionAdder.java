/*
 * Holds the format, page, modifier, storage and flags of one rendition addition, so that a single
 * request can be applied to the replica now and replayed on its master later. Subclasses supply
 * the content source and the two add calls, and RenditionAdderManager uses matches to drop entries
 * by format, page and modifier.
 */
package com.seldevia.fc.client.distributed.replica.impl;

import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfException;

/**
 * A rendition to add, kept so it can be added to the replica now and to the master later.
 */
abstract class ARenditionAdder
{
    private final String m_formatName;
    private final int m_pageNumber;
    private final String m_pageModifier;
    private final String m_storageName;
    private final boolean m_atomic;
    private final boolean m_keep;
    private final boolean m_batch;

    ARenditionAdder(String formatName, int pageNumber, String pageModifier, String storageName, boolean atomic,
            boolean keep, boolean batch)
    {
        m_formatName = formatName;
        m_pageNumber = pageNumber;
        m_pageModifier = pageModifier;
        m_storageName = storageName;
        m_atomic = atomic;
        m_keep = keep;
        m_batch = batch;
    }

    String getFormatName()
    {
        return m_formatName;
    }

    int getPageNumber()
    {
        return m_pageNumber;
    }

    String getPageModifier()
    {
        return m_pageModifier;
    }

    String getStorageName()
    {
        return m_storageName;
    }

    boolean isAtomic()
    {
        return m_atomic;
    }

    boolean isKeep()
    {
        return m_keep;
    }

    boolean isBatch()
    {
        return m_batch;
    }

    /**
     * True when the rendition is at the given format, page and modifier.
     */
    boolean matches(String formatName, int pageNumber, String pageModifier)
    {
        // The page is compared as a plain int, while format and modifier are compared null-safely,
        // so a null modifier matches only a null modifier and never an empty one.
        return m_pageNumber == pageNumber && equal(m_formatName, formatName) && equal(m_pageModifier, pageModifier);
    }

    private static boolean equal(String a, String b)
    {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Subclasses pass the stored values, in the same order, to the master's own rendition add
     * call; addReplica does the same on the replica's local call.
     */
    abstract void addMaster(ISysObject master) throws DfException;

    abstract void addReplica(IReplicaSysObjectExtras replica) throws DfException;
}
