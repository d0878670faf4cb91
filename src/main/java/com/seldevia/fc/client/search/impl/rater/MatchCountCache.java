package com.seldevia.fc.client.search.impl.rater;

import com.seldevia.fc.client.search.IDfExpression;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * The match counts already computed for the current result, per constraint and attribute, so the
 * raters that share the matcher evaluate each constraint once.
 */
class MatchCountCache
{
    MatchCountCache()
    {
        // Constraints are keyed by identity, so equal but separate expression objects keep
        // separate counts.
        m_counts = new IdentityHashMap<IDfExpression, Map<Integer, Integer>>();
    }

    /**
     * @return the count, or -1 when it has not been computed
     */
    public int getMatchCount(IDfExpression constraint, int attrIndex)
    {
        Map<Integer, Integer> counts = m_counts.get(constraint);
        Integer count = counts == null ? null : counts.get(Integer.valueOf(attrIndex));
        // -1 stays distinct from a count of 0, which means the constraint was checked and did not
        // match.
        return count == null ? -1 : count.intValue();
    }

    public void setMatchCount(IDfExpression constraint, int attrIndex, int matchCount)
    {
        Map<Integer, Integer> counts = m_counts.get(constraint);
        if (counts == null)
        {
            counts = new HashMap<Integer, Integer>(4);
            m_counts.put(constraint, counts);
        }
        counts.put(Integer.valueOf(attrIndex), Integer.valueOf(matchCount));
    }

    public void clear()
    {
        // Must be called before the next result, or counts of the previous result would be
        // returned for it.
        m_counts.clear();
    }

    private final Map<IDfExpression, Map<Integer, Integer>> m_counts;
}
