/*
 * Holds the four parts of the result rater configuration and answers each rater query by handing
 * it to one of them. The constructor installs a default for every part, and the package-private
 * setters swap in parts read from the configuration. Attribute questions go to the full-text
 * attribute set and the attribute weights. Per-source questions go to the source bonuses and rank
 * confidences through getConfigFactor. needsSrcType tells a caller whether the source type can
 * change those answers, so the caller knows whether to look it up before asking.
 */
package com.seldevia.fc.client.search.impl.rater.config;

import com.seldevia.fc.client.search.IDfResultRaterConfig;

/**
 * The result rater configuration: the full-text (primary) attributes, the attribute weights and
 * the per-source rank confidences and bonuses. Each part starts at its default until the reader
 * sets it.
 */
class ResultRaterConfigImpl implements IDfResultRaterConfig, ResultRaterConfigEx
{
    /** The full-text attributes when the configuration names none. */
    static final String[] FULL_TEXT_ATTRIBUTES_DEFAULT = {
        "object_name", "title", "subject", "keywords", "summary", "abstract"
    };

    /** The date of a result that the currency rating reads. */
    private static final String DATE_ATTRIBUTE = "r_modify_date";

    /**
     * Every field gets a non-null object here, so each getter can be called before any setter has
     * run.
     */
    ResultRaterConfigImpl()
    {
        m_sourceBonuses = new SourceBonusesDefault();
        m_rankConfidences = new RankConfidencesDefault();
        m_fullTextAttributes = new AttributeSetImpl(FULL_TEXT_ATTRIBUTES_DEFAULT);
        m_attributeWeights = new AttributeWeightsDefault();
    }

    void setSourceBonuses(SourceBonuses sourceBonuses)
    {
        m_sourceBonuses = sourceBonuses;
    }

    void setRankConfidences(RankConfidences rankConfidences)
    {
        m_rankConfidences = rankConfidences;
    }

    void setFullTextAttributes(AttributeSet fullTextAttributes)
    {
        m_fullTextAttributes = fullTextAttributes;
    }

    void setAttributeWeights(AttributeWeights attributeWeights)
    {
        m_attributeWeights = attributeWeights;
    }

    public boolean isPrimaryAttribute(String attrName)
    {
        return m_fullTextAttributes.contains(attrName);
    }

    public boolean isAttributeValueRequired(String attrName)
    {
        return m_attributeWeights.isAttributeValueRequired(attrName);
    }

    public float getAttributeWeight(String attrName, String[] attrValues)
    {
        return m_attributeWeights.getAttributeWeight(attrName, attrValues);
    }

    public String getDateAttribute()
    {
        return DATE_ATTRIBUTE;
    }

    /**
     * The int type is boxed to the Integer key of ConfigFactors; with RankConfidencesImpl the
     * first matching entry wins, else FULL_CONFIDENCE gives 1.0.
     */
    public float getRankConfidence(String sourceName, int srcType)
    {
        return m_rankConfidences.getConfigFactor(sourceName, srcType).getRankConfidence();
    }

    public float getSourceBonusFullText(String sourceName, int srcType)
    {
        // Both bonus getters look up the same SourceBonus entry and read a different field of it;
        // with SourceBonusesImpl an unmatched source gets NO_BONUS, so 0.
        return m_sourceBonuses.getConfigFactor(sourceName, srcType).getFullTextBonus();
    }

    public float getSourceBonusAttribute(String sourceName, int srcType)
    {
        return m_sourceBonuses.getConfigFactor(sourceName, srcType).getAttributeBonus();
    }

    /**
     * With SourcePatternFactors parts, if no type-restricted entry matches the name, untyped
     * entries decide on the name alone, so the answer is the same for every type.
     */
    public boolean needsSrcType(String sourceName)
    {
        return m_sourceBonuses.isInfoRequired(sourceName) || m_rankConfidences.isInfoRequired(sourceName);
    }

    private SourceBonuses m_sourceBonuses;
    private RankConfidences m_rankConfidences;
    private AttributeSet m_fullTextAttributes;
    private AttributeWeights m_attributeWeights;
}
