package com.seldevia.fc.client.search.impl.rater.eval;

import java.util.Iterator;

/**
 * Tells how often the values of a result attribute satisfy one constraint.
 */
public interface ExpressionEvaluator
{
    /**
     * @return the number of matches over all the values (0 when none matches)
     */
    int evaluate(Iterator<TextEntry> textEntries);
}
