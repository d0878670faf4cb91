package com.seldevia.fc.client.search.impl.rater.eval.stringsearch;

/**
 * Finds a pattern in a text and compares texts, following the rules of a language.
 */
public interface StringSearch
{
    /**
     * Case-sensitive stands for TERTIARY strength and insensitive for PRIMARY. A later
     * setComparisonStrength call overrides either.
     */
    void setCaseSensitive(boolean caseSensitive);

    boolean isCaseSensitive();

    /**
     * @param comparisonStrength a java.text.Collator strength: PRIMARY (0) tells base letters
     *            apart only, SECONDARY (1) also accents, TERTIARY (2) also case
     */
    void setComparisonStrength(int comparisonStrength);

    /**
     * @param boundarySensitive whether a match must start and end on word boundaries
     */
    void setBoundarySensitive(boolean boundarySensitive);

    boolean isBoundarySensitive();

    /**
     * @return less than, equal to or greater than 0 as source sorts before, with or after target
     */
    int compare(String source, String target);

    /**
     * @return the matches of pattern in source, from its start
     */
    SearchIterator getSearchIterator(String source, String pattern);
}
