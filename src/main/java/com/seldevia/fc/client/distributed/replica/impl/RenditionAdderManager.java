package com.seldevia.fc.client.distributed.replica.impl;

import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The renditions added to a replica locally, in order, so they can be added to the master too.
 */
final class RenditionAdderManager
{
    /**
     * An ArrayList keeps insertion order, so apply adds renditions to the master in the order they
     * were added locally.
     */
    private final List<ARenditionAdder> m_adders = new ArrayList<ARenditionAdder>();

    RenditionAdderManager()
    {
    }

    void add(ARenditionAdder adder)
    {
        m_adders.add(adder);
    }

    /**
     * Drops the additions at the format, page and modifier.
     */
    void remove(String formatName, int pageNumber, String pageModifier)
    {
        // Removes every match, not just the first, since the same rendition can be added more than
        // once.
        for (Iterator<ARenditionAdder> it = m_adders.iterator(); it.hasNext(); ) {
            if (it.next().matches(formatName, pageNumber, pageModifier))
                it.remove();
        }
    }

    /**
     * The list is left as is; without clear, a second apply adds the same renditions again.
     */
    void apply(ISysObject master) throws DfException
    {
        for (ARenditionAdder adder : m_adders)
            adder.addMaster(master);
    }

    void clear()
    {
        m_adders.clear();
    }
}
