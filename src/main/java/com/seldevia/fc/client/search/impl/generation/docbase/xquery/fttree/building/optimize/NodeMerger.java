/*
 * Rebuilds a fulltext path-node tree by visiting it, merging sibling parent branches inside each
 * set node wherever PathNodeMergerUtils can combine them under that set's operator. Visiting a
 * ParentNode or SetNode appends a matching node under the node being built (m_currentPathNode),
 * and visiting a ValueNodeConstraint copies the leaf with all its settings. The first node created
 * becomes m_rootPathNode. Merged branches are attached as returned, while unmerged ones are cloned
 * by visiting them. The caller gets the rebuilt tree only if at least one merge happened;
 * otherwise it gets its own input back.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.optimize;

import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ParentNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNodeMergerUtils;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNodeUtils;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNodeVisitor;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.SetNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ValueNodeConstraint;
import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class NodeMerger extends PathNodeVisitor
{

    /**
     * The fields are set only here and never reset, so each merger instance should process a
     * single tree.
     */
    public NodeMerger() {
        m_currentPathNode =null;
        m_rootPathNode = null;
        m_isMergeDone = false;
    }

    public PathNode optimizeFulltextTree(final PathNode pPathNode)
            throws DfException {
        pPathNode.acceptVisitor(this);
        // When nothing merged, the rebuilt copy is dropped and the original tree is returned
        // unchanged.
        return this.m_isMergeDone ? this.m_rootPathNode : pPathNode;
    }

    public void visit(final ParentNode pParentNode) throws DfException {
        if (this.m_currentPathNode == null) {
            this.m_currentPathNode = new ParentNode(pParentNode.getName());
            this.m_rootPathNode = this.m_currentPathNode;
        }
        else {
            // A parent that is not the root must be built inside a set, so the node being built is
            // expected to be a SetNode at this point.
            this.m_currentPathNode = ((SetNode)this.m_currentPathNode).addParentNode(pParentNode.getName(), pParentNode.isDirectlyUpLinked());
        }
        ((ParentNode)this.m_currentPathNode).setNegative(pParentNode.isNegative());
        // The parent's own set node is visited next, with the new parent as the current node;
        // visit(SetNode) then decides where its children go.
        pParentNode.getSetNode().acceptVisitor(this);
    }

    public void visit(final ValueNodeConstraint pLeafNode)
            throws DfException {
        if (this.m_currentPathNode == null) {
            // A bare leaf has no set to hold its copy, so a tree whose root is a leaf is rejected.
            throw new DfException("Not supported: cannot be cloned");
        }
        final ValueNodeConstraint aValueNodeConstraint = ((SetNode)this.m_currentPathNode).addValueNodeConstraint(pLeafNode.getValue(), pLeafNode.getOperator(), pLeafNode.getType());
        aValueNodeConstraint.setDateFormat(pLeafNode.getDateFormat());
        aValueNodeConstraint.setAreWildcardsContained(pLeafNode.containsWildcards());
        aValueNodeConstraint.setExactMatchEnabled(pLeafNode.isExactMatchEnabled());
        aValueNodeConstraint.setFuzzySearchEnabled(pLeafNode.isFuzzySearchEnabled());
        aValueNodeConstraint.setFuzzySearchSimilarity(pLeafNode.getFuzzySearchSimilarity());
        aValueNodeConstraint.setIsPhrase(pLeafNode.isPhrase());
        aValueNodeConstraint.setIsUTCSupported(pLeafNode.isUTCSupported());
        aValueNodeConstraint.setThesaurusLibrary(pLeafNode.getThesaurusLibrary());
        aValueNodeConstraint.setThesaurusSearchEnabled(pLeafNode.isThesaurusSearchEnabled());
    }

    public void visit(final SetNode pSetNode)
            throws DfException {
        if (this.m_currentPathNode == null) {
            this.m_currentPathNode = new SetNode(pSetNode.getOperator());
            this.m_rootPathNode = this.m_currentPathNode;
        }
        else if(m_currentPathNode instanceof SetNode) {
           m_currentPathNode = ((SetNode)m_currentPathNode).addSetNode(pSetNode.getOperator());
        }
        else {
           // Under a parent, an AND set reuses the parent's own set node, while any other operator
           // gets a nested set inside it. For example, Parent(AND{a,b}) becomes Parent with a and
           // b placed directly in its set.
           if(pSetNode.getOperator().equals(SetNode.OPERATOR_SET.AND)){
              //not creating a SetNode
              m_currentPathNode = ((ParentNode)m_currentPathNode).getSetNode();
           }
           else {
              m_currentPathNode = ((ParentNode)m_currentPathNode).getSetNode().addSetNode(pSetNode.getOperator());
           }
        }
        visitSetNode(pSetNode);
    }

    /**
     * Each node is visited with the current node restored afterwards, because the visits replace
     * m_currentPathNode and the next sibling must be added to the same set.
     */
    private void cloneAndVisitUnmergedPathNodes(final List<PathNode> pSetOfPathNodes)
            throws DfException {
        for (final PathNode aPathNode : pSetOfPathNodes) {
            final PathNode aPreviousCurrentPathNode = this.m_currentPathNode;
            aPathNode.acceptVisitor(this);
            this.m_currentPathNode = aPreviousCurrentPathNode;
        }
    }

    private void visitSetNode(final SetNode pSetNode)
            throws DfException {
        final List<PathNode> aSetOfPathNodesToBeCloned = new ArrayList<PathNode>();
        final List<PathNode> aSetOfMergedPathNodes = new ArrayList<PathNode>();
        // An empty set adds nothing. A single element has no sibling to merge with, so it is
        // simply cloned.
        if (pSetNode.getElements().size() > 1) {
            final LinkedList<PathNode> aSetOfPathNodesToMerge1 = new LinkedList<PathNode>();
            aSetOfPathNodesToMerge1.addAll(pSetNode.getElements());
            while (!aSetOfPathNodesToMerge1.isEmpty()) {
                boolean aIsMerged = false;
                PathNode aFirstPathNode = (PathNode)aSetOfPathNodesToMerge1.pollFirst();
                // The candidates for merging are the elements still waiting after aFirstPathNode,
                // so a branch already merged or already handled is never compared again.
                final LinkedList<PathNode> aSetOfPathNodesToMerge2 = new LinkedList<PathNode>(aSetOfPathNodesToMerge1);
                if (aFirstPathNode instanceof ParentNode && PathNodeUtils.isUpperBranchOptimizable(aFirstPathNode)) {
                    while (!aSetOfPathNodesToMerge2.isEmpty()) {
                        final PathNode aSecondPathNode = (PathNode)aSetOfPathNodesToMerge2.pollFirst();
                        if (aSecondPathNode instanceof ParentNode && PathNodeUtils.isUpperBranchOptimizable(aSecondPathNode)) {
                            // The result replaces aFirstPathNode, so later siblings are merged
                            // into the combined branch. For example, with elements A, B and C, if
                            // A merges with B into AB and AB merges with C, only ABC is kept.
                            final PathNode aMergedPathNode = PathNodeMergerUtils.mergeBranches((ParentNode)aFirstPathNode, (ParentNode)aSecondPathNode, pSetNode.getOperator());
                            if (aMergedPathNode != null) {
                                aFirstPathNode = aMergedPathNode;
                                aIsMerged = true;
                                // The absorbed sibling is removed from the outer queue so it is
                                // not also emitted on its own.
                                aSetOfPathNodesToMerge1.remove(aSecondPathNode);
                            }
                        }
                    }
                }
                // Merged branches are collected apart from unmerged ones, and all merged branches
                // are added before the clones. The output set may therefore list its elements in a
                // different order than the input.
                if (aIsMerged) {
                    aSetOfMergedPathNodes.add(aFirstPathNode);
                    this.m_isMergeDone = true;
                }
                else {
                    aSetOfPathNodesToBeCloned.add(aFirstPathNode);
                }
            }
            //merged branches are added as they are, the others are cloned by visiting them
            ((SetNode)m_currentPathNode).addPathNodes(aSetOfMergedPathNodes);
            cloneAndVisitUnmergedPathNodes(aSetOfPathNodesToBeCloned);
        }
        else if (pSetNode.getElements().size() == 1) {
            ((PathNode)pSetNode.getElements().get(0)).acceptVisitor(this);
        }
    }

    /**
     * The node that receives the next visited copy; visits reassign it and
     * cloneAndVisitUnmergedPathNodes restores it.
     */
    private PathNode m_currentPathNode;
    private PathNode m_rootPathNode;
    /**
     * Set once any set node produces a merged branch; it decides which tree optimizeFulltextTree
     * returns.
     */
    private boolean m_isMergeDone;
}
