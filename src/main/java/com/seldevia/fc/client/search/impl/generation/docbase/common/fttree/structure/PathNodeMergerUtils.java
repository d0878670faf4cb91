package com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure;

import java.util.ArrayList;
import java.util.List;

/**
 * Merges two sibling branches that start with the same element, so the element is tested once
 * with both contents.
 */
public final class PathNodeMergerUtils
{
    private PathNodeMergerUtils()
    {
    }

    /**
     * @param pOperator the operator of the set the two branches sit in
     * @return one element holding both contents joined by the operator, or null when the
     *         branches start with different elements
     */
    public static PathNode mergeBranches(ParentNode pFirst, ParentNode pSecond, SetNode.OPERATOR_SET pOperator)
    {
        // Both name and linkage must match. Negated branches are never merged, and null tells the
        // caller to keep the two branches apart.
        if (!pFirst.getName().equals(pSecond.getName()) || pFirst.isDirectlyUpLinked() != pSecond.isDirectlyUpLinked()
                || pFirst.isNegative() || pSecond.isNegative())
            return null;
        ParentNode merged = new ParentNode(pFirst.getName(), pFirst.isDirectlyUpLinked());
        // Under AND, both contents join the merged element's own AND set directly. For example,
        // a/(x) AND a/(y) becomes a/(x AND y).
        if (pOperator == SetNode.OPERATOR_SET.AND)
        {
            merged.getSetNode().addPathNodes(contentOf(pFirst));
            merged.getSetNode().addPathNodes(contentOf(pSecond));
        }
        else
        {
            // Under any other operator, each content keeps its own set inside a set with that
            // operator. For example, a/(x) OR a/(y) becomes a/((x) OR (y)).
            SetNode set = merged.getSetNode().addSetNode(pOperator);
            set.addSetNode(pFirst.getSetNode().getOperator()).addPathNodes(contentOf(pFirst));
            set.addSetNode(pSecond.getSetNode().getOperator()).addPathNodes(contentOf(pSecond));
        }
        return merged;
    }

    private static List<PathNode> contentOf(ParentNode pParentNode)
    {
        // This is a copy. Re-adding relinks the nodes to the merged element while the original
        // branch still lists them.
        return new ArrayList<PathNode>(pParentNode.getSetNode().getElements());
    }
}
