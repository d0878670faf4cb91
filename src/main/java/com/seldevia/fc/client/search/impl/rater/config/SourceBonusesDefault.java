package com.seldevia.fc.client.search.impl.rater.config;

/**
 * Used when the configuration has no SourceBonus elements: no source gets a bonus.
 */
class SourceBonusesDefault extends ConfigFactorsDefault<Integer, SourceBonus> implements SourceBonuses
{
    SourceBonusesDefault()
    {
        super();
        // With no entries, every source gets NO_BONUS.
        setDefaultConfigFactor(NO_BONUS);
    }
}
