/*
 * Pairs two comparable values for sorting.
 */
package com.seldevia.fc.client.acs.impl.common.util.sort;

/**
 * Orders by the first value, then by the second.
 */
public class AcsComparablePair<A extends Comparable<A>, B extends Comparable<B>> implements Comparable<AcsComparablePair<A, B>>
{
    private final A m_first;
    private final B m_second;

    public AcsComparablePair(A first, B second)
    {
        m_first = first;
        m_second = second;
    }

    public int compareTo(AcsComparablePair<A, B> other)
    {
        // m_first must not be null; (1,"b") against (1,"a") ties on 1, so "b" against "a" decides
        // and the result is positive.
        int result = m_first.compareTo(other.m_first);
        return result != 0 ? result : m_second.compareTo(other.m_second);
    }
}
