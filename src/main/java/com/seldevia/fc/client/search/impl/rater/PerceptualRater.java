/*
 * Scores one search result by blending five quality ratings (scope, accuracy and validity,
 * clarity, currency, source quality) into a weighted average, adding a per-source bonus, and
 * clamping the result to 0..1. The constructor builds every sub-rater once per query, and rate()
 * then runs per result: it wraps the entry in a ResultCache, derives the source's characteristics,
 * and either keeps the source's own score or computes the perceptual score and merges it with that
 * score. The scope and accuracy raters share one ExpressionMatcher, which is reset after each
 * perceptual computation.
 */
package com.seldevia.fc.client.search.impl.rater;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfPerceptualRaterConfig;
import com.seldevia.fc.client.search.IDfQueryDefinition;
import com.seldevia.fc.client.search.IDfResultEntry;
import com.seldevia.fc.client.search.IDfResultRater;
import com.seldevia.fc.client.search.IDfResultRaterConfig;
import com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder;
import com.seldevia.fc.client.search.impl.result.DfResultEntry;
import com.seldevia.fc.common.DfLogger;

class PerceptualRater
  implements IDfResultRater
{
  private DfQueryBuilder m_queryBuilder;
  private IDfResultRaterConfig m_resultRaterConfig;
  private IDfPerceptualRaterConfig m_perceptualRaterConfig;
  /**
   * Shared by the scope and accuracy-validity raters, so its state must be cleared between
   * results.
   */
  private ExpressionMatcher m_expressionMatcher;
  private ScopeRater m_scopeRater;
  private AccuracyValidityRater m_accuracyValidityRater;
  private ClarityRater m_clarityRater;
  private CurrencyRater m_currencyRater;
  private SourceQualityRater m_sourceQualityRater;
  private ConstraintCharacteristics m_constraintCharacteristics;
  private static final float RATING_WEIGHT_HIGH = 100.0F;

  PerceptualRater(IDfQueryDefinition queryDefinition, IDfResultRaterConfig resultRaterConfig, IDfPerceptualRaterConfig perceptualRaterConfig)
    throws DfSearchException
  {
    // The cast below depends on this check, so a definition that is not a query builder is
    // rejected before any field is set.
    if (!queryDefinition.isQueryBuilder()) {
      throw new DfSearchException("NOT_APPLICABLE");
    }

    this.m_queryBuilder = ((DfQueryBuilder)queryDefinition);
    this.m_resultRaterConfig = resultRaterConfig;
    this.m_perceptualRaterConfig = perceptualRaterConfig;

    this.m_expressionMatcher = new ExpressionMatcher();
    this.m_scopeRater = new ScopeRater(this.m_queryBuilder, this.m_expressionMatcher, this.m_resultRaterConfig);
    this.m_accuracyValidityRater = new AccuracyValidityRater(this.m_queryBuilder.getRootExpressionSet(), this.m_expressionMatcher, this.m_resultRaterConfig);
    this.m_clarityRater = new ClarityRater(this.m_resultRaterConfig);
    this.m_currencyRater = new CurrencyRater(this.m_resultRaterConfig);
    this.m_sourceQualityRater = new SourceQualityRater();
    this.m_constraintCharacteristics = new ConstraintCharacteristics(this.m_queryBuilder);
  }

  public float rate(IDfResultEntry resultEntry)
  {
    if (DfLogger.isDebugEnabled(PerceptualRater.class)) {
      trace("Compute score for result [" + resultEntry.getKey() + " seqNum:" + resultEntry.getSeqNumber() + "] " + getResultIdForDebug(resultEntry));
    }

    ResultCache resultCache = new ResultCache(resultEntry, this.m_resultRaterConfig);
    SourceCharacteristics srcChar = createSourceCharacteristics(resultCache, resultEntry);
    // Starts as the source's own score, which is returned unchanged when the branch below is
    // taken.
    float returnScore = (float)resultCache.getResultEntry().getScore();
    float perceptualScore;
    // A highly weighted source with a positive score is trusted as is
    if ((srcChar.getRatingWeight() >= 100.0F) && (returnScore > 0.0F)) {
      perceptualScore = returnScore;

      if (DfLogger.isDebugEnabled(PerceptualRater.class))
        trace("Source rating weight (" + srcChar.getRatingWeight() + ") is higher than limit, source score will be used and perceptual score is ignored");
    }
    else
    {
      perceptualScore = computePerceptualScore(resultCache, srcChar);

      returnScore = mergeScore(perceptualScore, resultCache, srcChar);
    }

    return returnScore;
  }

  private SourceCharacteristics createSourceCharacteristics(ResultCache resultCache, IDfResultEntry resultEntry)
  {
    // The rank counts as trusted only when the entry carries a non-null "score" attribute.
    boolean isRankTrusted = resultEntry.getAttr("score") != null;
    return new SourceCharacteristics(resultCache.getResultEntry().getSource(), this.m_queryBuilder.getMetadataMgr().getSourceMap(), this.m_resultRaterConfig, this.m_perceptualRaterConfig, isRankTrusted, this.m_queryBuilder.getSelectedSourceCount());
  }

  private float computePerceptualScore(ResultCache resultCache, SourceCharacteristics srcChar)
  {
    float scopeWeight = this.m_perceptualRaterConfig.getScopeWeight();
    float accuracyValidityWeight = this.m_perceptualRaterConfig.getAccuracyValidityWeight();
    float clarityWeight = this.m_perceptualRaterConfig.getClarityWeight();
    float currencyWeight = this.m_perceptualRaterConfig.getCurrencyWeight();
    float sourceQualityWeight = this.m_perceptualRaterConfig.getSourceQualityWeight();
    float rankConfidence = srcChar.getRankConfidence();
    // Source quality counts less as rank confidence falls; with all weights 1 and confidence 0.5
    // the denominator below is 4.5, not 5.
    sourceQualityWeight *= rankConfidence;
    float score = scopeWeight * this.m_scopeRater.rate(resultCache) + accuracyValidityWeight * this.m_accuracyValidityRater.rate(resultCache) + clarityWeight * this.m_clarityRater.rate(resultCache) + currencyWeight * this.m_currencyRater.rate(resultCache) + sourceQualityWeight * this.m_sourceQualityRater.rate(resultCache);

    // Dividing by the summed weights makes this a weighted average, so it stays in 0..1 if every
    // sub-rating does.
    score /= (scopeWeight + accuracyValidityWeight + clarityWeight + currencyWeight + sourceQualityWeight);

    // Both matcher users have rated this result by now, so the next result starts from a fresh
    // matcher.
    this.m_expressionMatcher.reset();

    score += getSourceBonus(srcChar);

    // The bonus can push the average past 1 or below 0, which the clamp corrects.
    score = normalizeScore(score);

    if (DfLogger.isDebugEnabled(PerceptualRater.class)) {
      trace(" perceptual score=" + score);
    }

    return score;
  }

  private float mergeScore(float perceptualScore, ResultCache resultCache, SourceCharacteristics srcChar)
  {
    float returnScore;
    // The cast means the entry must be a DfResultEntry; a default score means the source supplied
    // nothing usable, so the perceptual score stands alone.
    if (((DfResultEntry)resultCache.getResultEntry()).isDefaultScore()) {
      returnScore = perceptualScore;

      if (DfLogger.isDebugEnabled(PerceptualRater.class))
        trace("Source doesn't return score or current result score is 0 so computed perceptual score is used:" + perceptualScore);
    }
    else
    {
      float resultScore = (float)resultCache.getResultEntry().getScore();

      // The source score counts only for full-text queries; otherwise the weight is 0 and the
      // merge reduces to the perceptual score.
      float resultScoreWeight = this.m_constraintCharacteristics.hasFullTextConstraint() ? srcChar.getRatingWeight() : 0.0F;

      // A weighted mean in which the perceptual score has weight 1: perceptual 0.6, weight 2 and
      // result 0.9 give (0.6 + 1.8) / 3 = 0.8.
      returnScore = (perceptualScore + resultScoreWeight * resultScore) / (1.0F + resultScoreWeight);

      if (DfLogger.isDebugEnabled(PerceptualRater.class)) {
        trace(" result score=" + resultScore);
        trace(" merged score=" + returnScore);
      }
    }

    return returnScore;
  }

  /**
   * Averages the source's bonus over the constraint kinds the query has; a full-text bonus of 0.2
   * and an attribute bonus of 0.1 give 0.15.
   */
  private float getSourceBonus(SourceCharacteristics srcChar)
  {
    float returnBonus = 0.0F;
    int numConstraints = 0;

    if (this.m_constraintCharacteristics.hasFullTextConstraint()) {
      returnBonus += srcChar.getSourceBonusFullText();
      numConstraints++;
    }

    if (this.m_constraintCharacteristics.hasAttributeConstraint()) {
      returnBonus += srcChar.getSourceBonusAttribute();
      numConstraints++;
    }

    // With neither constraint kind there is nothing to average, and the division by zero is
    // avoided.
    if (numConstraints == 0)
      returnBonus = 0.0F;
    else {
      returnBonus /= numConstraints;
    }
    return returnBonus;
  }

  private float normalizeScore(float score)
  {
    if (score > 1.0F)
      score = 1.0F;
    else if (score < 0.0F) {
      score = 0.0F;
    }
    return score;
  }

  protected static void trace(String msg)
  {
    trace(msg, null);
  }

  /**
   * Always logs at debug level under this class; the third argument passed to the logger is always
   * null.
   */
  protected static void trace(String msg, Throwable t)
  {
    DfLogger.debug(PerceptualRater.class, msg, null, t);
  }

  private static String getResultIdForDebug(IDfResultEntry resultEntry)
  {
    // Checked in this order, and the first attribute the entry has is used for the debug label.
    String[] attrNames = { "object_name", "subject", "summary", "abstract" };

    String returned = "";

    for (int i = 0; i < attrNames.length; i++) {
      int attrIndex = resultEntry.findAttrIndex(attrNames[i]);
      if (attrIndex != -1) {
        returned = resultEntry.getValueAt(attrIndex).asString();
        break;
      }
    }

    // Empty when the entry has none of the listed attributes.
    return returned;
  }
}
