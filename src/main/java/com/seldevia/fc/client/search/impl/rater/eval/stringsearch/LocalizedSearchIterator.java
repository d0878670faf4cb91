package com.seldevia.fc.client.search.impl.rater.eval.stringsearch;

import java.text.BreakIterator;
import java.text.RuleBasedCollator;
import java.util.Locale;

/**
 * Finds a pattern by comparing parts of the text with it through a collator, so the collator's
 * strength decides whether case and accents count. A part may be a little longer or shorter than
 * the pattern, since letters and their decomposed forms compare equal.
 */
class LocalizedSearchIterator implements SearchIterator
{
    /** How much longer than the pattern a matching part of the text may be. */
    private static final int MAX_EXTRA_LENGTH = 4;

    LocalizedSearchIterator(String source, String pattern, Locale locale, RuleBasedCollator collator,
            boolean boundarySensitive)
    {
        m_source = source == null ? "" : source;
        m_pattern = pattern == null ? "" : pattern;
        m_collator = collator;
        m_wordBreaks = null;
        if (boundarySensitive)
        {
            m_wordBreaks = BreakIterator.getWordInstance(locale);
            m_wordBreaks.setText(m_source);
        }
        m_position = 0;
        m_matchLength = 0;
    }

    public int next()
    {
        int length = m_source.length();
        int patternLength = m_pattern.length();
        // An empty pattern never matches.
        if (patternLength == 0)
            return DONE;
        // Candidate parts are the pattern length plus or minus 4, at least 1: a 6-character
        // pattern tries lengths 2 to 10, shortest first at each start.
        int minLength = Math.max(1, patternLength - MAX_EXTRA_LENGTH);
        int maxLength = patternLength + MAX_EXTRA_LENGTH;
        for (int start = m_position; start < length; start++)
        {
            // With boundary sensitivity, both ends of a match must be word boundaries.
            if (!isBoundary(start))
                continue;
            for (int end = start + minLength; end <= Math.min(length, start + maxLength); end++)
            {
                if (!isBoundary(end))
                    continue;
                if (m_collator.compare(m_source.substring(start, end), m_pattern) == 0)
                {
                    m_matchLength = end - start;
                    // The next search resumes at the end of this match, so matches never overlap.
                    m_position = end;
                    return start;
                }
            }
        }
        // Once exhausted, later calls keep returning DONE.
        m_position = length;
        m_matchLength = 0;
        return DONE;
    }

    public int getMatchLength()
    {
        return m_matchLength;
    }

    private boolean isBoundary(int offset)
    {
        return m_wordBreaks == null || m_wordBreaks.isBoundary(offset);
    }

    private final String m_source;
    private final String m_pattern;
    private final RuleBasedCollator m_collator;
    private BreakIterator m_wordBreaks;
    private int m_position;
    private int m_matchLength;
}
