/*
 * Sorts a results set by one attribute into a new set, leaving the input untouched. Entries and
 * their keys are first copied into parallel lists. A list of positions is then sorted by comparing
 * keys, and the entries are added to a new DfResultsSet in that order.
 */
package com.seldevia.fc.client.search.impl.result;

import com.seldevia.fc.client.search.IDfResultEntry;
import com.seldevia.fc.client.search.IDfResultsManipulator;
import com.seldevia.fc.client.search.IDfResultsSet;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Orders results sets.
 */
public class DfResultsManipulator implements IDfResultsManipulator
{
    public DfResultsManipulator()
    {
    }

    /**
     * An entry without the attribute gets a null key and goes last whatever ascending says,
     * because the null check returns before the direction is applied; e.g. keys [b, null, a]
     * ascending give positions 2, 0, 1. Collections.sort is stable, so equal keys keep their
     * original order.
     */
    public IDfResultsSet sort(IDfResultsSet results, final String attrName, final boolean ascending) throws DfException
    {
        List<IDfResultEntry> entries = new ArrayList<IDfResultEntry>(results.size());
        final List<IDfValue> keys = new ArrayList<IDfValue>(results.size());
        for (int i = 0; i < results.size(); i++)
        {
            IDfResultEntry entry = results.getResultAt(i);
            entries.add(entry);
            keys.add(entry.hasAttr(attrName) ? entry.getValue(attrName) : null);
        }
        List<Integer> order = new ArrayList<Integer>(entries.size());
        for (int i = 0; i < entries.size(); i++)
            order.add(Integer.valueOf(i));
        // compare cannot throw the checked DfException, so a failure is stored here and compare
        // returns 0. The sort still finishes, and the last failure caught is thrown afterwards.
        final DfException[] failure = new DfException[1];
        Collections.sort(order, new Comparator<Integer>()
        {
            public int compare(Integer a, Integer b)
            {
                IDfValue first = keys.get(a.intValue());
                IDfValue second = keys.get(b.intValue());
                if (first == null || second == null)
                    return first == second ? 0 : first == null ? 1 : -1;
                try
                {
                    int result = first.compareTo(second);
                    return ascending ? result : -result;
                }
                catch (DfException e)
                {
                    failure[0] = e;
                    return 0;
                }
            }
        });
        if (failure[0] != null)
            throw failure[0];
        DfResultsSet sorted = new DfResultsSet();
        for (Integer index : order)
            sorted.add(entries.get(index.intValue()));
        return sorted;
    }
}
