package com.seldevia.fc.client.search.impl.rater;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.search.IDfAttrExpression;
import com.seldevia.fc.client.search.IDfExpression;
import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.IDfResultRaterConfig;
import com.seldevia.fc.client.search.impl.util.MathUtil;
import com.seldevia.fc.common.DfLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * Rates how far a result satisfies the constraints of the query, from 0 to 1. Each constraint
 * scores 1 when the result matches it and 0 otherwise; a set of constraints scores the average of
 * its members, weighted by the configured weight of each constraint's attribute, when they are
 * joined by "and", and the best of them when joined by "or". A query without constraints gives 1.
 */
class AccuracyValidityRater implements ExprMatcherListener
{
    AccuracyValidityRater(IDfExpressionSet rootExpressionSet, ExpressionMatcher expressionMatcher,
            IDfResultRaterConfig resultRaterConfig)
    {
        m_rootExpressionSet = rootExpressionSet;
        m_expressionMatcher = expressionMatcher;
        m_resultRaterConfig = resultRaterConfig;
        m_scores = new ArrayList<Float>();
        m_weights = new ArrayList<Float>();
        m_resultCache = null;
    }

    public float rate(ResultCache resultCache)
    {
        m_scores.clear();
        m_weights.clear();
        m_resultCache = resultCache;
        // Set on each call so that the matcher reports to this rater, whatever listener it had
        // before.
        m_expressionMatcher.setListener(this);
        m_expressionMatcher.match(m_rootExpressionSet, resultCache);
        // The last score left on the stack is the result's. With nothing reported the query has no
        // constraints and scores 1.
        float score = m_scores.isEmpty() ? 1.0F : m_scores.get(m_scores.size() - 1).floatValue();
        if (DfLogger.isDebugEnabled(PerceptualRater.class))
            PerceptualRater.trace(" accuracy/validity=" + score);
        return score;
    }

    public void reportMatch(IDfExpression expr, int attrIndex, int matchCount)
    {
        float weight = 1.0F;
        if (expr instanceof IDfAttrExpression)
        {
            String attrName = ((IDfAttrExpression)expr).getAttrName();
            String[] values = null;
            // Values are read only when a weight depends on them. For FULL_TEXT, reading them
            // builds the whole text.
            if (m_resultRaterConfig.isAttributeValueRequired(attrName))
                values = m_resultCache.getValuesAsString(m_resultCache.getAttrIndex(attrName));
            weight = m_resultRaterConfig.getAttributeWeight(attrName, values);
        }
        // Any positive match count scores 1; the count itself does not matter.
        m_scores.add(Float.valueOf(matchCount > 0 ? 1.0F : 0.0F));
        m_weights.add(Float.valueOf(weight));
    }

    /**
     * The scores of the set's members are the last ones reported; they are replaced by the score
     * of the set.
     */
    public void reportVisit(IDfExpressionSet exprSet)
    {
        // Walking the enumeration is only for counting the members.
        int memberCount = 0;
        for (IDfEnumeration members = exprSet.getExpressions(); members.hasMoreElements(); members.nextElement())
            memberCount++;
        // Capped at the stack size, so a set whose members were not all reported cannot empty the
        // stack and fail.
        memberCount = Math.min(memberCount, m_scores.size());
        boolean isOr = exprSet.getLogicalOperator() == IDfExpressionSet.LOGICAL_OP_OR;
        float combined = 0.0F;
        float weightSum = 0.0F;
        for (int i = 0; i < memberCount; i++)
        {
            float score = m_scores.remove(m_scores.size() - 1).floatValue();
            float weight = m_weights.remove(m_weights.size() - 1).floatValue();
            // "Or" takes the best member and ignores the weights; member scores 0 and 1 give 1.
            if (isOr)
                combined = Math.max(combined, score);
            else
            {
                // For "and", scores 1 and 0 with weights 3 and 1 give (3*1 + 1*0) / 4 = 0.75.
                combined += weight * score;
                weightSum += weight;
            }
        }
        // An empty set counts as satisfied. An "and" set whose weights add up to zero scores 0
        // instead of dividing by zero.
        if (memberCount == 0)
            combined = 1.0F;
        else if (!isOr)
            combined = MathUtil.isEqual(weightSum, 0.0F) ? 0.0F : combined / weightSum;
        m_scores.add(Float.valueOf(combined));
        // The set enters its parent with weight 1, whatever the weights of its members.
        m_weights.add(Float.valueOf(1.0F));
    }

    private final IDfExpressionSet m_rootExpressionSet;
    private final ExpressionMatcher m_expressionMatcher;
    private final IDfResultRaterConfig m_resultRaterConfig;
    private final List<Float> m_scores;
    private final List<Float> m_weights;
    private ResultCache m_resultCache;
}
