package com.seldevia.fc.client.search.impl.rater.config;

/**
 * Configured factors that depend on the source of a result.
 *
 * @param <K> the information on the source, besides its name, that a factor may depend on
 * @param <V> the factor
 */
interface ConfigFactors<K, V>
{
    /**
     * @return the factor for the source; never null
     */
    V getConfigFactor(String sourceName, K sourceInfo);

    /**
     * @return whether getConfigFactor needs the source information for this source, or the name
     *         alone decides
     */
    boolean isInfoRequired(String sourceName);
}
