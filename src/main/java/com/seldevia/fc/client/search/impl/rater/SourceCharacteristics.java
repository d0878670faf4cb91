package com.seldevia.fc.client.search.impl.rater;

import com.seldevia.fc.client.search.IDfPerceptualRaterConfig;
import com.seldevia.fc.client.search.IDfResultRaterConfig;
import com.seldevia.fc.client.search.IDfSearchSource;
import com.seldevia.fc.client.search.IDfSearchSourceMap;
import com.seldevia.fc.client.search.impl.rater.config.PerceptualRaterConfigEx;
import com.seldevia.fc.client.search.impl.rater.config.ResultRaterConfigEx;

/**
 * What the configuration says about the source of a result: the weight of the score the source
 * returns, how far its ranking is trusted and the bonuses its results get. The source type is
 * looked up in the source map only when the configuration needs it for this source. A source whose
 * results carry no score is not trusted for its ranking at all.
 */
class SourceCharacteristics
{
    SourceCharacteristics(String sourceName, IDfSearchSourceMap sourceMap, IDfResultRaterConfig resultRaterConfig,
            IDfPerceptualRaterConfig perceptualRaterConfig, boolean isRankTrusted, int selectedSourceCount)
    {
        // A plain configuration gives no source type, rank confidence or bonuses.
        // perceptualRaterConfig must not be null, since a null one is not extended and is called
        // below.
        PerceptualRaterConfigEx perceptualEx = perceptualRaterConfig instanceof PerceptualRaterConfigEx
            ? (PerceptualRaterConfigEx)perceptualRaterConfig : null;
        ResultRaterConfigEx resultEx = resultRaterConfig instanceof ResultRaterConfigEx
            ? (ResultRaterConfigEx)resultRaterConfig : null;

        boolean needsSrcType = (perceptualEx != null && perceptualEx.needsSrcTypeForRatingWeight(sourceName))
            || (resultEx != null && resultEx.needsSrcType(sourceName));
        int srcType = IDfSearchSource.SRC_TYPE_UNDEFINED;
        // With no map, no name or an unknown source, the type stays SRC_TYPE_UNDEFINED.
        if (needsSrcType && sourceMap != null && sourceName != null)
        {
            IDfSearchSource source = sourceMap.getSource(sourceName);
            if (source != null)
                srcType = source.getType();
        }

        // Only the extended configuration can weigh the score by the number of selected sources.
        m_ratingWeight = perceptualEx != null
            ? perceptualEx.getRatingWeight(sourceName, srcType, selectedSourceCount)
            : perceptualRaterConfig.getRatingWeight(sourceName, srcType);
        if (resultEx != null)
        {
            // An untrusted rank always gets confidence 0, whatever the configuration says.
            m_rankConfidence = isRankTrusted ? resultEx.getRankConfidence(sourceName, srcType) : 0.0F;
            m_sourceBonusFullText = resultEx.getSourceBonusFullText(sourceName, srcType);
            m_sourceBonusAttribute = resultEx.getSourceBonusAttribute(sourceName, srcType);
        }
        else
        {
            // Without the extended configuration, a trusted rank gets full confidence 1 and no
            // source gets a bonus.
            m_rankConfidence = isRankTrusted ? 1.0F : 0.0F;
            m_sourceBonusFullText = 0.0F;
            m_sourceBonusAttribute = 0.0F;
        }
    }

    public float getRatingWeight()
    {
        return m_ratingWeight;
    }

    public float getRankConfidence()
    {
        return m_rankConfidence;
    }

    public float getSourceBonusFullText()
    {
        return m_sourceBonusFullText;
    }

    public float getSourceBonusAttribute()
    {
        return m_sourceBonusAttribute;
    }

    private final float m_ratingWeight;
    private final float m_rankConfidence;
    private final float m_sourceBonusFullText;
    private final float m_sourceBonusAttribute;
}
