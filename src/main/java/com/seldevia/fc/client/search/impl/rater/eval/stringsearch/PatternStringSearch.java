/*
 * Implements StringSearch with java.util.regex: the pattern is quoted so it matches literally,
 * then compiled with flags taken from the stored Collator strength. A strength of TERTIARY or
 * above matches case exactly. Anything lower adds CASE_INSENSITIVE, and also UNICODE_CASE when the
 * constructor asked for it. With boundary sensitivity on, \b is added at each end of the pattern
 * that is a letter or digit. MatcherIterator then reports each match's start and length until find
 * fails.
 */
package com.seldevia.fc.client.search.impl.rater.eval.stringsearch;

import java.text.Collator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Finds a pattern with a regular expression. Fit for languages where ignoring case is all that
 * comparing at PRIMARY or SECONDARY strength means; accents always count.
 */
class PatternStringSearch implements StringSearch
{
    /**
     * @param unicodeCase whether case is folded for all Unicode letters rather than US-ASCII only
     */
    PatternStringSearch(boolean unicodeCase)
    {
        m_unicodeCase = unicodeCase;
        // A new search is case-insensitive (PRIMARY strength) and accepts matches inside words.
        setCaseSensitive(false);
        setBoundarySensitive(false);
    }

    public void setCaseSensitive(boolean caseSensitive)
    {
        // Only two strengths are set here, so setCaseSensitive(false) after
        // setComparisonStrength(SECONDARY) leaves PRIMARY.
        setComparisonStrength(caseSensitive ? Collator.TERTIARY : Collator.PRIMARY);
    }

    public boolean isCaseSensitive()
    {
        // SECONDARY (1) counts as not case-sensitive, so both compare and the regex fold case at
        // that strength.
        return m_strength >= Collator.TERTIARY;
    }

    public void setComparisonStrength(int comparisonStrength)
    {
        m_strength = comparisonStrength;
    }

    public void setBoundarySensitive(boolean boundarySensitive)
    {
        m_boundarySensitive = boundarySensitive;
    }

    public boolean isBoundarySensitive()
    {
        return m_boundarySensitive;
    }

    public int compare(String source, String target)
    {
        return isCaseSensitive() ? source.compareTo(target) : source.compareToIgnoreCase(target);
    }

    public SearchIterator getSearchIterator(String source, String pattern)
    {
        // Quoting makes characters such as "." or "*" in the pattern match themselves.
        String regex = Pattern.quote(pattern);
        if (m_boundarySensitive && pattern.length() > 0)
        {
            // A boundary is required only next to a letter or digit; pattern "cat" becomes \bcat\b
            // and no longer matches inside "concat".
            if (Character.isLetterOrDigit(pattern.charAt(0)))
                regex = "\\b" + regex;
            if (Character.isLetterOrDigit(pattern.charAt(pattern.length() - 1)))
                regex = regex + "\\b";
        }
        int flags = 0;
        if (!isCaseSensitive())
            flags = m_unicodeCase ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE : Pattern.CASE_INSENSITIVE;
        // A null source is searched as empty text, so next gives DONE at once; an empty pattern
        // starts the iterator as done.
        return new MatcherIterator(Pattern.compile(regex, flags).matcher(source == null ? "" : source),
            pattern.length() == 0);
    }

    private static class MatcherIterator implements SearchIterator
    {
        MatcherIterator(Matcher matcher, boolean emptyPattern)
        {
            m_matcher = matcher;
            m_done = emptyPattern;
            m_matchLength = 0;
        }

        public int next()
        {
            // Once done, the iterator never calls find again and keeps returning DONE.
            if (m_done || !m_matcher.find())
            {
                m_done = true;
                m_matchLength = 0;
                return DONE;
            }
            m_matchLength = m_matcher.end() - m_matcher.start();
            return m_matcher.start();
        }

        public int getMatchLength()
        {
            return m_matchLength;
        }

        private final Matcher m_matcher;
        private boolean m_done;
        private int m_matchLength;
    }

    private final boolean m_unicodeCase;
    private int m_strength;
    private boolean m_boundarySensitive;
}
