package com.seldevia.fc.client.search.impl.rater.eval.stringsearch;

/**
 * Goes over the matches of a pattern in a text, left to right, without overlaps.
 */
public interface SearchIterator
{
    /** What next returns when there is no further match. */
    int DONE = -1;

    /**
     * @return the start of the next match in the text, or DONE
     */
    int next();

    /**
     * @return the length in the text of the match that next found last
     */
    int getMatchLength();
}
