package com.seldevia.fc.client.search.impl.rater;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.search.IDfExpression;
import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.IDfResultRaterConfig;
import com.seldevia.fc.client.search.IDfSimpleAttrExpression;
import com.seldevia.fc.client.search.IDfValueListAttrExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfFullTextExpression;
import com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder;
import com.seldevia.fc.client.search.impl.util.MathUtil;
import com.seldevia.fc.common.DfLogger;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This class rates the scope of a result. Scope is a measure of the volume of
 * the query that a result satisfies. A query consists of a set of conditions,
 * also know as "constraints". A result satisfies the query fully if it
 * satisfies all conditions, and satisfies it partially otherwise. For each
 * constraint, a conbined measure of its coverage and repetition (how many times
 * the constraint matches the result) is computed. Then these scores
 * (one per constraint) are combined into a score for the entire query.
 *
 */
class ScopeRater implements ExprMatcherListener
{
    /**
     * Score (between 0.0 and 1.0) assigned to the scope of the result
     * if a query has no constraints.
     */
    private final static float SCOPE_NO_CONSTRAINT_SCORE = 0.9f;
    /**
     * Maximum number of constraints to consider when judging the scope
     * of a result.
     */
    private final static int SCOPE_MAX_CONSTRAINT_COUNT = 4;

    /**
     * F parameter for fScope.
     */
    private final static float SCOPE_CONSTRAINT_COUNT_FACTOR = 0.65f;
    private final static float SCOPE_CONSTRAINT_COUNT_FACTOR_INC = 0.116666675f;

    /**
     * Match score assigned for a contraints that matches a value exactly once.
     */
    private final static float SCOPE_SINGLE_MATCH_SCORE = 1.0f;
    /**
     * Match score assigned for constraints that match a value more than once.
     * The score is the same regardless of how many time the constraint matches
     * the value (more than once).
     */
    private final static float SCOPE_MULTIPLE_MATCH_SCORE = 1.5f;

    /**
     * Factor for non-exact (i.e., having more than one token)
     * constraints. Multiplied into the match score.
     */
    private final static float SCOPE_MULTI_WORD_CONSTRAINT_FACTOR = 1.5f;

    /**
     * A factor to reward results for satisfying a constraint on the primary
     * attribute of a type.  Multiplied into the score for that constraint.
     */
    private final static float SCOPE_PRIMARY_ATTR_BONUS_FACTOR = 1.3f;

    /**
     * A discription factor that penalizes results for not satisfying a
     * constraint on the primary attribute of a result type.  The other score
     * of constraint value on the full text attribute of the result is
     * multiplied by this factor and used as the score of the constraint on the
     * primary attribute as well.
     */
    private final static float SCOPE_PRIMARY_ATTR_FT_WEIGHT = 0.5f;

    /**
     * A full set of "like" constraints for a result. Keyed by attribute names,
     * each entry in the map is a list of constraints on the attribute.
     */
    private Map<String, List<IDfExpression>> m_containsLikeConstraints;

    /**
     * Transient variable set to the match score (>0.0f) of a constraint
     * being tested against an attribute value.
     */
    private float m_matchScore;

    /**
     * A expression matcher used to run tests for the scope constraint.
     * It calls this scope rater to report results of the tests.
     */
    private ExpressionMatcher m_expressionMatcher;

    private IDfResultRaterConfig m_resultRaterConfig;
 
    /**
     * Constraints are extracted once per query, so every result rated by this instance is scored
     * against the same map.
     */
    ScopeRater(DfQueryBuilder queryBuilder,
               ExpressionMatcher expressionMatcher,
               IDfResultRaterConfig resultRaterConfig)
    {
        ConstraintExtractor extractor = new ConstraintExtractor(queryBuilder);
        m_containsLikeConstraints = extractor.getContainsLikeConstraints();
        m_expressionMatcher = expressionMatcher;
        m_resultRaterConfig = resultRaterConfig;
    }

    /**
     * Returns the per-attribute scores averaged with weights of constraintCount * attrWeight. For
     * example, scores 0.8 and 0.4 with weights 2 and 1 give (1.6 + 0.4) / 3, about 0.67.
     */
    public float rate(ResultCache resultCache)
    {
        // With no constraints at all, the fixed score is returned before the listener is installed
        // and without consulting the result.
        if(m_containsLikeConstraints.size() == 0)
            return SCOPE_NO_CONSTRAINT_SCORE;
        
        // Match counts are received through reportMatch().
        m_expressionMatcher.setListener(this);

        float scopeScore = 0.0f;
        float scopeWeightSum = 0.0f;
        for (Map.Entry<String, List<IDfExpression>> entry : m_containsLikeConstraints.entrySet())
        {
            String attrName = entry.getKey();
            int attrIndex =  resultCache.getAttrIndex(attrName);
            List<IDfExpression> constraints = entry.getValue();

            // An attribute the result lacks (index -1) still adds its weight to the sum with a
            // zero score, which pulls the average down.
            float score = computeScope(constraints, resultCache,
                                       attrName, attrIndex);

            // Attribute values are fetched only when the config asks for them; otherwise
            // getAttributeWeight receives null.
            String[] attrValues = null;
            if (m_resultRaterConfig.isAttributeValueRequired(attrName))
                attrValues = resultCache.getValuesAsString(attrIndex);
            float constraintCount = getConstraintCount(constraints);
            float attrWeight = m_resultRaterConfig.
                                   getAttributeWeight(attrName, attrValues);
            // The capped constraint count is used, so an attribute with ten constraints weighs no
            // more than one with four.
            float scopeWeight = constraintCount * attrWeight;
            scopeScore += scopeWeight * score;
            scopeWeightSum += scopeWeight;
        }

        // In case scopeWeightSum is 0.0, just assign scopeScore to 0.0.
        // This might happen when m_containsLikeConstraints.size() != 0
        if (MathUtil.isEqual(scopeWeightSum, 0.0f))
            scopeScore = 0.0f;
        else
            scopeScore /= scopeWeightSum;
        if (DfLogger.isDebugEnabled(PerceptualRater.class))
            PerceptualRater.trace(" scope=" + scopeScore);

        return scopeScore;
    }

    /**
     * Called back from m_expressionMatcher.match() once per match test. A zero or negative count
     * adds nothing, so m_matchScore stays 0 and the constraint counts as unsatisfied.
     */
    public void reportMatch(IDfExpression expr, int attrIndex, int matchCount)
    {
        if (matchCount > 0)
        {
            // Any count above one gets the same score, so two matches and fifty matches rate
            // equally.
            float matchScore = (matchCount == 1) ?
                                SCOPE_SINGLE_MATCH_SCORE :
                                SCOPE_MULTIPLE_MATCH_SCORE;
            matchScore *= getConstraintScopeFactor(expr);
            // Scores accumulate rather than overwrite, because one match() call may report several
            // times. computeScope resets the total before each constraint.
            m_matchScore += matchScore;
        }
    }

    public void reportVisit(IDfExpressionSet exprSet)
    {
        // This method should never be called. If it does, the caller does
        // something it shouldn't.
        assert false : "Unexpected visit";
    }

    /**
     * @return score a value between 0 and 1.
     */
    private float computeScope(List<IDfExpression> constraints,
                               ResultCache resultCache,
                               String attrName, int attrIndex)
    {
        // -1: the result has no such attribute
        if (attrIndex == -1)
            return 0;

        // Index -2 addresses the full-text attribute and is only traced here; its first value is
        // assumed to exist.
        if (DfLogger.isDebugEnabled(PerceptualRater.class))
        {
            // -2: the full-text attribute
            if (attrIndex == -2)
            {
                PerceptualRater.trace("  full-text=" +
                                resultCache.getValues(attrIndex)[0].asString());
            }
        }

        float scope = computeScope(constraints, resultCache, attrIndex);

        // Consider the scope of the full-text attribute if the result has no
        // value on the primary attribute.
        if (m_resultRaterConfig.isPrimaryAttribute(attrName))
        {
            // The bonus is applied after normalisation, so the result can exceed the per-attribute
            // value computed below.
            if (scope > 0)
                scope *= SCOPE_PRIMARY_ATTR_BONUS_FACTOR;
            else
            {
                // A primary attribute that did not match falls back to the same constraints tested
                // against full text, at half weight.
                float ftScore = computeScope(constraints, resultCache, -2);
                scope = ftScore * SCOPE_PRIMARY_ATTR_FT_WEIGHT;
            }
        }
        return scope;
    }

    /**
     * @return score a value between 0 and 1.
     */
    private float computeScope(List<IDfExpression> constraints,
                               ResultCache resultCache,
                               int attrIndex)
    {
        float score = 0.0f;

        // Stop after SCOPE_MAX_CONSTRAINT_COUNT satisfied constraints
        int satisfiedConstraintCount = 0;

        // The loop stops after four satisfied constraints, not four tested ones, so unsatisfied
        // constraints later in the list are still tried.
        for (Iterator<IDfExpression> constIter = constraints.iterator(); 
             constIter.hasNext() &&
                satisfiedConstraintCount < SCOPE_MAX_CONSTRAINT_COUNT; )
        {
            IDfExpression constraint = constIter.next();

            // match() reports through reportMatch(), which adds the match
            // score to m_matchScore.
            m_matchScore = 0.0f;
            // The matcher must already have this instance as its listener. rate() sets it before
            // calling here.
            m_expressionMatcher.match(constraint,
                                      resultCache, attrIndex);

            if (m_matchScore > 0.0f)
            {
                //constraint was satisfied
                score += m_matchScore;
                satisfiedConstraintCount++;
            }
        }

        // Nothing matched
        if (score == 0)
            return 0.0f;

        // The divisor is the count capped at four, not the number tested. For example, one
        // single-word match scoring 1.0 and one multi-word double match scoring 1.5 * 1.5 = 2.25,
        // out of 2 constraints, give 3.25 / 2 = 1.625 before the fScope factor.
        int constraintCount = getConstraintCount(constraints);
        // All constraints are equally important for the scope computation.
        score /= constraintCount;

        score *= fScope(constraintCount);

        return score;
    }

    /**
     * The cap keeps the weight in rate() and the divisor in computeScope consistent with the loop
     * limit.
     */
    private int getConstraintCount(List<IDfExpression> constraints)
    {
        return Math.min(constraints.size(), SCOPE_MAX_CONSTRAINT_COUNT);
    }

    /**
     * @return 1 if there is no token (i.e., a blank space)
     *         SCOPE_MULTI_WORD_CONSTRAINT_FACTOR if the expression has
     *         a token.
     *         The result is used as a multiplier to the scope score of the
     *         constraint.
     */
    private static float getConstraintScopeFactor(IDfExpression expr)
    {
        String constraintPart = null;
        // Only expression types 3, 5 and 2 are inspected. Any other type leaves constraintPart
        // null and gets factor 1.
        switch (expr.getExpressionType())
        {
            case 3: // simple attribute expression
                constraintPart = ((IDfSimpleAttrExpression) expr).getValue();
                break;
            case 5: // value list attribute expression
                // For a value list, only the first value containing a space is kept, and then only
                // if one exists. So the list earns the factor if any value has a space.
                for (IDfEnumeration values = ((IDfValueListAttrExpression) expr).getValues();
                     values.hasMoreElements(); )
                {
                    String value = (String) values.nextElement();
                    if (value.indexOf(' ') != -1)
                    {
                        constraintPart = value;
                        break;
                    }
                }
                break;
            case 2: // full-text expression
                constraintPart = ((DfFullTextExpression) expr).getUnquotedValue();
                break;
        }
        // The factor is either 1.0 or 1.5, and it is never applied twice.
        float factor = 1.0f;
        if (constraintPart != null)
        {
            if (constraintPart.indexOf(' ') != -1)
                factor *= SCOPE_MULTI_WORD_CONSTRAINT_FACTOR;
        }
        return factor;
    }

    /**
     * Scales the normalised score by the number of constraints, in the range 1 to 4, using the
     * count factor and its increment.
     */
    static private float fScope(int constraintCount)
    {
        float fScope =
            MathUtil.linear(SCOPE_CONSTRAINT_COUNT_FACTOR_INC,
                            constraintCount,
                            SCOPE_CONSTRAINT_COUNT_FACTOR - SCOPE_CONSTRAINT_COUNT_FACTOR_INC);
        return fScope;
    }
}
