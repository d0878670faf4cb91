package com.seldevia.fc.client.search.impl.rater.config;

import com.seldevia.fc.client.search.IDfPerceptualRaterConfig;
import com.seldevia.fc.common.DfLogger;

/**
 * Fixed weights are returned regardless of configuration; only per-source rating weights come from
 * m_ratingWeights.
 */
class PerceptualRaterConfigImpl implements IDfPerceptualRaterConfig,
		PerceptualRaterConfigEx {
	// default weights used when no parameters are given
	private static final float DEFAULT_SCOPE_WEIGHT = 1.0f;
	private static final float DEFAULT_ACCURACY_VALIDITY_WEIGHT = 1.0f;
	private static final float DEFAULT_CLARITY_WEIGHT = 0.1f;
	private static final float DEFAULT_CURRENCY_WEIGHT = 0.15f;
	private static final float DEFAULT_SOURCE_QUALITY_WEIGHT = 0.3f;

	/**
	 * Starts with default per-source weights until setRatingWeights replaces them.
	 */
	private RatingWeights m_ratingWeights;

	PerceptualRaterConfigImpl() {
		m_ratingWeights = new RatingWeightsDefault();
	}

	@Override
    public float getScopeWeight() {
		return DEFAULT_SCOPE_WEIGHT;
	}

	@Override
    public float getAccuracyValidityWeight() {
		return DEFAULT_ACCURACY_VALIDITY_WEIGHT;
	}

	@Override
    public float getClarityWeight() {
		return DEFAULT_CLARITY_WEIGHT;
	}

	@Override
    public float getCurrencyWeight() {
		return DEFAULT_CURRENCY_WEIGHT;
	}

	@Override
    public float getSourceQualityWeight() {
		return DEFAULT_SOURCE_QUALITY_WEIGHT;
	}

	@Override
    public float getRatingWeight(String sourceName, int srcType) {
		// The factor returned here is dereferenced directly, so getConfigFactor must never return
		// null.
		RatingWeight ratingWeigt = m_ratingWeights.getConfigFactor(sourceName, srcType);
		return ratingWeigt.getRatingWeight();
	}
    
    /**
     * For the case where there is only one source in the query
     * and this source don't have customized rating weight(default value)
     * When this case happens, we will set the source rating weight to high(100)
     * instead of the default, in order to avoid the use of perceptual rating
     */
    public float getRatingWeight(String sourceName, int srcType, int querySourcesCount)
    {
        RatingWeight ratingWeigt = m_ratingWeights.getConfigFactor(sourceName, srcType);
        // Only a lone source still on the default weight is raised; a customized weight is kept
        // even when it is the only source.
        if ((querySourcesCount==1)&&(ratingWeigt.isDefault()))
        {
            if (DfLogger.isDebugEnabled(PerceptualRaterConfigImpl.class))
                DfLogger.debug(PerceptualRaterConfigImpl.class, "The query contains only one source '" + sourceName 
                    + "' and this source doesn't have any customized rating weight." +
                    " to avoid the use of perceptual rating, the source rating weight is set to 100 in config", null, null);
            // With one source there is nothing to rank against, so HIGH_WEIGHT is used in place of
            // the default.
            return RatingWeights.HIGH_WEIGHT.getRatingWeight();
        }
        else
        {
            return ratingWeigt.getRatingWeight();
        }
    }    

	@Override
    public boolean needsSrcTypeForRatingWeight(String sourceName) {
		return m_ratingWeights.isInfoRequired(sourceName);
	}

	@Override
    public void setRatingWeights(RatingWeights ratingWeights) {
		m_ratingWeights = ratingWeights;
	}
}
