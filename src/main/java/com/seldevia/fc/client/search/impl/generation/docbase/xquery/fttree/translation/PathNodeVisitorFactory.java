/*
 * Turns a PathNode tree into its query string by double dispatch: a static getStringValue creates
 * a fresh factory, the node's acceptVisitor calls back the matching visit overload, that overload
 * builds a generator into m_generator, and newGenerator returns it for getStringValue to render.
 * An optional ParentNode to return is stored before the visit, so parent and set generators
 * receive it while value-constraint generators do not. Making a new factory for each call keeps
 * this state from leaking between calls.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.translation;

import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.IPathNodeLanguageGenerator;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ParentNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNodeVisitor;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.SetNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ValueNodeConstraint;
import com.seldevia.fc.common.DfException;

public class PathNodeVisitorFactory extends PathNodeVisitor
{
    private IPathNodeLanguageGenerator m_generator;
    /**
     * Set only by the two-argument newGenerator, before acceptVisitor runs; null means the
     * generators get no return node.
     */
    private ParentNode m_parentNodeToReturn;

    public static String getStringValue(PathNode pPathNode) throws DfException
    {
      IPathNodeLanguageGenerator aGenerator = new PathNodeVisitorFactory().newGenerator(pPathNode);
      return aGenerator.getStringValue();
    }

    /**
     * A null return node falls back to the one-argument form, and a negative one is rejected with
     * DfException before any generator is built.
     */
    public static String getStringValue(PathNode pPathNode, ParentNode pParentNodeToReturn) throws DfException
    {
      String result = null;
      if(pParentNodeToReturn != null)
      {
        if(pParentNodeToReturn.isNegative())
        {
          throw new DfException("Negative ParentNode cannot be used as a returned ParentNode.");
        }

        IPathNodeLanguageGenerator aGenerator = new PathNodeVisitorFactory().newGenerator(pPathNode, pParentNodeToReturn);
        result = aGenerator.getStringValue();
      }
      else
      {
        result = getStringValue(pPathNode);
      }

      return result;
    }

    private IPathNodeLanguageGenerator newGenerator(PathNode pPathNode) throws DfException
    {
      // the matching visit(...) callback stores the generator in m_generator
      pPathNode.acceptVisitor(this);
      return m_generator;
    }

    private IPathNodeLanguageGenerator newGenerator(PathNode pPathNode,
                                                    ParentNode pParentNodeToReturn) throws DfException
    {
      m_parentNodeToReturn = pParentNodeToReturn;
      // Must come after the assignment above, because the visit callbacks read
      // m_parentNodeToReturn while acceptVisitor runs.
      pPathNode.acceptVisitor(this);
      return m_generator;
    }

    public void visit(ParentNode pParentNode) throws DfException
    {
      ParentNodeGenerator generator = new ParentNodeGenerator(pParentNode);
      if(m_parentNodeToReturn != null)
      {
        generator.setParentNodeToReturn(m_parentNodeToReturn);
      }
      m_generator = generator;
    }

    public void visit(ValueNodeConstraint pLeafNode) throws DfException
    {
      // No return node is passed here, even when one was given.
      m_generator = new ValueNodeConstraintGenerator(pLeafNode);
    }

    public void visit(SetNode pSetNode) throws DfException
    {
      SetNodeGenerator generator = new SetNodeGenerator(pSetNode);
      if(m_parentNodeToReturn != null)
      {
        generator.setParentNodeToReturn(m_parentNodeToReturn);
      }
      m_generator = generator;
    }
}
