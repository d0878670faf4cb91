package com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.search.IDfAttrExpression;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.xquery.common.DftxmlMappingUtils;
import com.seldevia.fc.common.DfException;

import java.util.List;

/**
 * Builds branches of path trees: the chain of elements of an XML path, and the branch that tests
 * the values of an attribute.
 */
public final class PathNodeUtils
{
    private PathNodeUtils()
    {
    }

    /**
     * Builds the chain of elements of a path such as "dmftmetadata//dm_document/title"; a double
     * slash lets the next element lie at any depth.
     *
     * @return the last element of the chain
     */
    public static ParentNode createBranch(String pXmlPath)
    {
        return addBranch(null, pXmlPath);
    }

    /**
     * Adds the chain of elements of the path to the set (or starts a new chain when the set is
     * null).
     *
     * @return the last element of the chain
     */
    static ParentNode addBranch(SetNode pSetNode, String pXmlPath)
    {
        ParentNode current = null;
        boolean directlyUpLinked = true;
        // Splitting "dmftmetadata//dm_document/title" gives "dmftmetadata", "", "dm_document",
        // "title". The empty piece loosens the next element. A leading slash loosens the first
        // element, and a trailing one is dropped by split.
        for (String name : pXmlPath.split("/"))
        {
            if (name.length() == 0)
            {
                directlyUpLinked = false;
                continue;
            }
            // The first element goes into the given set, or stands alone when there is none. Each
            // later element goes into the previous element's set.
            if (current != null)
                current = current.getSetNode().addParentNode(name, directlyUpLinked);
            else if (pSetNode != null)
                current = pSetNode.addParentNode(name, directlyUpLinked);
            else
                current = new ParentNode(name, directlyUpLinked);
            // Reset here, so only the element right after a double slash may lie at any depth.
            directlyUpLinked = true;
        }
        // Null when the path holds no names, such as an empty path or one made only of slashes.
        return current;
    }

    /**
     * @return the first element of the chain the node belongs to
     */
    public static ParentNode getRootParentNode(ParentNode pParentNode)
    {
        ParentNode root = pParentNode;
        while (root.getParentNode() != null)
            root = root.getParentNode();
        return root;
    }

    /**
     * @return true when the node is an element that may be merged with a sibling of the same name
     */
    public static boolean isUpperBranchOptimizable(PathNode pPathNode)
    {
        // Negated elements are excluded here, just as mergeBranches refuses them.
        return pPathNode instanceof ParentNode && pPathNode.isOptimizable() && !((ParentNode) pPathNode).isNegative();
    }

    /**
     * Adds to the set the branch that tests the values of the attribute: the elements of the
     * attribute's path in the exported document, and below them the value condition of the
     * expression.
     *
     * @return the first element of the branch
     */
    public static ParentNode createExpressionPathNode(IDfAttrExpression pExpression, SetNode pSetNode, String pAttrName,
            QueryContext pContext, List<String> pValues) throws DfException
    {
        // The session is held only for the mapping lookup and is released before the branch is
        // built.
        IDfSession session = pContext.getSessionManager().getSession(pContext.getSourceName());
        DftxmlMappingUtils.DftxmlAttributePath path;
        try
        {
            path = DftxmlMappingUtils.getDftxmlAttributePath(pAttrName, session);
        }
        finally
        {
            pContext.getSessionManager().release(session);
        }
        ParentNode leaf = addBranch(pSetNode, path.getCompletePath());
        ValueNodeConstraint constraint = leaf.getSetNode().addValueNodeConstraint(pValues,
                pExpression.getSearchOperationCode(), pExpression.getValueDataType());
        constraint.setDateFormat(pExpression.getDateFormat());
        PathNodeWildcardUtils.manageWildcardsWithMetadata(pExpression, constraint, pContext);
        // The first element of the branch is the one whose enclosing element is the set's.
        ParentNode first = leaf;
        // The set must not be null. The walk climbs from the leaf to the element whose enclosing
        // element is the set's own. For example, with path "a/b/c" added to a set inside P, it
        // goes c, b, a and stops at a, whose parent is P.
        while (first.getParentNode() != pSetNode.getParentNode())
            first = first.getParentNode();
        return first;
    }

    /**
     * Adds to the set the branch that tests the values at the given path of the exported document
     * (the XML mapping of a complex object alias), and below it the value condition of the
     * expression.
     *
     * @return the first element of the branch
     */
    public static ParentNode createMappedExpressionPathNode(IDfAttrExpression pExpression, SetNode pSetNode, String pXmlPath,
            QueryContext pContext, List<String> pValues) throws DfException
    {
        ParentNode leaf = addBranch(pSetNode, pXmlPath);
        // A path with no names builds no element, so it fails here with the alias name.
        if (leaf == null)
            throw new DfException("Empty XML mapping for " + pExpression.getAttrName());
        ValueNodeConstraint constraint = leaf.getSetNode().addValueNodeConstraint(pValues,
                pExpression.getSearchOperationCode(), pExpression.getValueDataType());
        constraint.setDateFormat(pExpression.getDateFormat());
        PathNodeWildcardUtils.manageWildcardsWithMetadata(pExpression, constraint, pContext);
        ParentNode first = leaf;
        // The same climb as in createExpressionPathNode, ending at the element added to the set.
        while (first.getParentNode() != pSetNode.getParentNode())
            first = first.getParentNode();
        return first;
    }
}
