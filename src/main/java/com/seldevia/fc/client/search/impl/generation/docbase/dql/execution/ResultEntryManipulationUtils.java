package com.seldevia.fc.client.search.impl.generation.docbase.dql.execution;

import com.seldevia.fc.client.search.impl.result.DfResultEntry;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfValue;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfValue;

/**
 * Helpers that fill result entries from the rows of DQL collections.
 */
public final class ResultEntryManipulationUtils
{
    /** The attribute of a result entry that holds its score. */
    public static final String SCORE_ATTRIBUTE = "score";
    /** Highest score of a result. */
    public static final double MAX_SCORE = 100.0;

    private ResultEntryManipulationUtils()
    {
    }

    /**
     * Sets the attribute of the entry to the value (a list value gives the values of a repeating
     * attribute), replacing what the entry had under that name.
     *
     * @throws IllegalStateException when the value cannot be read
     */
    public static void addAttribute(DfResultEntry entry, IDfAttr attribute, IDfValue value)
    {
        try
        {
            entry.addAttribute(attribute, value);
        }
        catch (DfException e)
        {
            throw new IllegalStateException("Cannot add the attribute " + attribute.getName() + " to a result", e);
        }
    }

    /**
     * Sets the score of the entry from the full text score read (r_full_score). With FTDQL the
     * server's scores have no fixed scale: they are scaled so that the best score of the query,
     * the one of the first result since results come best first, is {@link #MAX_SCORE}. Other
     * scores are taken as they are (already 0 to 100).
     *
     * @param isFirst true for the first result of the query, whose score becomes the best score
     * @param maxScore the best score so far
     * @return the best score after this result
     */
    public static double addAttributeScore(DfResultEntry entry, IDfValue value, boolean isFirst, boolean ftdqlSupported, double maxScore)
    {
        // A missing score counts as 0.
        double score = value == null ? 0 : value.asDouble();
        double newMax = maxScore;
        if (ftdqlSupported)
        {
            // The first result resets the best score whatever maxScore was passed, so one query's
            // best does not carry into the next.
            if (isFirst || score > newMax)
                newMax = score;
            // Scaled against the best: with scores 8, 6, 10 in that order the entries get 100, 75
            // and 100, the best becoming 10. A best of 0 or less gives 0 rather than a division by
            // zero.
            score = newMax > 0 ? score * MAX_SCORE / newMax : 0;
        }
        // Keeps every score, scaled or not, within 0 to 100.
        if (score > MAX_SCORE)
            score = MAX_SCORE;
        if (score < 0)
            score = 0;
        entry.addAttribute(SCORE_ATTRIBUTE, IDfValue.DF_DOUBLE, new DfValue(Double.valueOf(score), IDfValue.DF_DOUBLE), 0);
        // Callers pass this back as maxScore for the next result of the same query.
        return newMax;
    }
}
