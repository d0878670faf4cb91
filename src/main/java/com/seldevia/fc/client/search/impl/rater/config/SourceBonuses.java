package com.seldevia.fc.client.search.impl.rater.config;

/**
 * The score bonus of each source.
 */
interface SourceBonuses extends ConfigFactors<Integer, SourceBonus>
{
    /**
     * The fallback for unmatched sources: no name pattern, and both bonuses 0.
     */
    SourceBonus NO_BONUS = new SourceBonus(null, 0, 0.0F, 0.0F);
}
