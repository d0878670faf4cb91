package com.seldevia.fc.client.impl.bof.compoundclass;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

/**
 * The names of the aspects of an object, without repeats, in the order their classes are
 * stacked. Aspects are added and the set is then finalized; after that it does not change, except
 * for the order the aspect rules give it and the list of precustomization aspects (those whose
 * classes go below the type's own class).
 */
public class AspectSet
{
    public AspectSet()
    {
    }

    public void add(String aspect)
    {
        verifyNotFinal();
        // The linear contains check keeps the first position of a repeated name.
        if (!m_aspects.contains(aspect))
            m_aspects.add(aspect);
    }

    public void addAll(AspectSet other)
    {
        // Goes through add, so a finalized target throws and repeats are skipped.
        for (String aspect : other.m_aspects)
            add(aspect);
    }

    /**
     * Ends the adding; the set may then be shared.
     */
    public void finalizeSet()
    {
        m_final = true;
    }

    public int size()
    {
        return m_aspects.size();
    }

    public boolean contains(String aspect)
    {
        return m_aspects.contains(aspect);
    }

    public List<String> aspects()
    {
        return readOnlyAspects();
    }

    public List<String> readOnlyAspects()
    {
        return Collections.unmodifiableList(m_aspects);
    }

    /**
     * The aspects in the order their classes are stacked, bottom first.
     */
    public List<String> readOnlyOrderedAspects()
    {
        // The same view as readOnlyAspects; the order is whatever setOrder last gave.
        return Collections.unmodifiableList(m_aspects);
    }

    /**
     * Puts the aspects in the given order, which must hold the same names.
     */
    void setOrder(List<String> orderedAspects)
    {
        if (orderedAspects.size() != m_aspects.size() || !m_aspects.containsAll(orderedAspects))
            throw new IllegalArgumentException("The order must hold the aspects of the set: " + orderedAspects);
        // A new list replaces the old one, so views returned earlier keep the old order.
        m_aspects = new ArrayList<String>(orderedAspects);
    }

    public void setPrecustomAspects(List<String> precustomAspects)
    {
        // Copied, and allowed after finalizeSet; the names are not checked against the set.
        m_precustomAspects = new ArrayList<String>(precustomAspects);
    }

    public List<String> orderedPreCustomizationAspects()
    {
        return Collections.unmodifiableList(m_precustomAspects);
    }

    /**
     * The aspects, in order, that are not precustomization aspects.
     */
    public List<String> orderedPostCustomizationAspects()
    {
        // Returns a new list on each call; changing it leaves the set as it is.
        List<String> post = new ArrayList<String>(m_aspects);
        post.removeAll(m_precustomAspects);
        return post;
    }

    public boolean hasPostcustomAspects()
    {
        return !orderedPostCustomizationAspects().isEmpty();
    }

    /**
     * The names sorted and joined, so sets with the same aspects share a key whatever their order.
     */
    public String key()
    {
        StringBuilder sb = new StringBuilder();
        // TreeSet sorts by natural String order, so [b, a] and [a, b] both give "a,b".
        for (String aspect : new TreeSet<String>(m_aspects))
        {
            if (sb.length() > 0)
                sb.append(',');
            sb.append(aspect);
        }
        return sb.toString();
    }

    private void verifyNotFinal()
    {
        if (m_final)
            throw new IllegalStateException("The aspect set is final");
    }

    public boolean equals(Object other)
    {
        // Order and the precustomization list take no part in equality. Adding to a set already
        // used as a hash key changes its hash.
        return other instanceof AspectSet && key().equals(((AspectSet)other).key());
    }

    public int hashCode()
    {
        return key().hashCode();
    }

    public String toString()
    {
        return m_aspects.toString();
    }

    private List<String> m_aspects = new ArrayList<String>();
    private List<String> m_precustomAspects = new ArrayList<String>();
    private boolean m_final;
}
