/*
 * Walks the nodes of an operation for one named step and decides the order in which they are
 * handed out. Each node gets a traverser, created from the step definition looked up for that node
 * and cached with it. The traverser picks which node to return and can put nodes on a stack for
 * later. getNextNode returns stacked nodes first when their traverser allows it, then draws
 * further nodes from a list iterator.
 */
package com.seldevia.operations.steps.impl.traverse;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.impl.IStepDefinition;
import com.seldevia.operations.impl.config.ConfigManager;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.impl.IOperationNode;
import com.seldevia.operations.nodes.internal.INodeContextInternal;

import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

public class TraverserManager
{

    /**
     * Clears the done flag on every node in the operation's list, so this step's walk starts with
     * no node marked as done.
     */
    public TraverserManager(String stepName, IDfOperation operation) 
    throws DfException
    {
        m_stepName = stepName;
        m_stack = new Stack<>();
        m_nodeToTraversorMap = new HashMap<>();
        m_nodeToStepDefMap = new HashMap<>();
        m_operation = operation;
        IDfList nodeList = operation.getNodes();
        m_iterator = new NodeIterator(nodeList);
        int size = nodeList.getCount();
        for(int i = 0; i < size; i++)
        {
            DfOperationNode node = (DfOperationNode)nodeList.get(i);
            node.setHasDoneStep(false);
        }

    }

    /**
     * Returns null when getNextNode has no more nodes. Otherwise it pairs the node with its step
     * definition, which is usually already cached by getTraversor.
     */
    public StepdefNodePair getNextStepDefNodePair()
        throws DfException
    {
        IOperationNode node = getNextNode();
        StepdefNodePair pair = null;
        if(node != null)
        {
            pair = new StepdefNodePair(getStepDefinition(node), node);
        }
        return pair;
    }

    /**
     * Each pass takes the stack top if its traverser's shouldPop agrees. If not, it takes the next
     * listed node and returns whatever that node's traverser chooses. A null choice starts another
     * pass. The loop ends with null once the iterator is exhausted and no stack top can pop, even
     * if nodes are still on the stack.
     */
    public IOperationNode getNextNode()
        throws DfException
    {
        IOperationNode nextNode = null;
        boolean iteratorDone = false;
        while(nextNode == null && !iteratorDone)
        {
            // A pushed node is handed out only once its traverser allows it to be popped
            if(!m_stack.empty())
            {
                INodeTraverser traversor = getTraversor((IOperationNode)m_stack.peek());
                if(traversor.shouldPop())
                    nextNode = (IOperationNode)m_stack.pop();
            }
            if(nextNode == null)
            {
                IOperationNode iteratorNode = m_iterator.getNextNode();
                if(iteratorNode != null)
                {
                    INodeTraverser tr = getTraversor(iteratorNode);
                    nextNode = tr.getNextNode();
                }
                else
                    iteratorDone = true;
            }
        }
        return nextNode;
    }

    /**
     * Builds a traverser at most once per node, based on the traversal order in the node's step
     * definition. It caches that definition too, so getStepDefinition can skip the config lookup.
     * Each traverser gets this manager so it can call push and getNodeIterator.
     */
    public INodeTraverser getTraversor(IOperationNode node)
        throws DfException
    {
        INodeTraverser traverser = (INodeTraverser)m_nodeToTraversorMap.get(node);
        if(traverser == null)
        {
            INodeContextInternal context = node.getContext();
            IStepDefinition def = ConfigManager.getInstance().lookupStep(m_stepName, context, (IOperation)m_operation, node.getSession());
            traverser = NodeTraverserFactory.getInstance().newNodeTraverser(def.getTraversalOrder(), node);
            m_nodeToStepDefMap.put(node, def);
            traverser.setTraverserManager(this);
            m_nodeToTraversorMap.put(node, traverser);
        }
        return traverser;
    }

    public NodeIterator getNodeIterator()
    {
        return m_iterator;
    }

    /**
     * Pushed nodes come back from getNextNode last in, first out, and only when their traverser's
     * shouldPop returns true.
     */
    public void push(IOperationNode node)
    {
        m_stack.push(node);
    }

    /**
     * Used only when no traverser has yet cached a definition for the node. It runs the same
     * lookup as getTraversor.
     */
    private IStepDefinition getStepDefinition(IOperationNode node)
        throws DfException
    {
        IStepDefinition def = (IStepDefinition)m_nodeToStepDefMap.get(node);
        if(def == null)
        {
            INodeContextInternal context = node.getContext();
            def = ConfigManager.getInstance().lookupStep(m_stepName, context, (IOperation)m_operation, node.getSession());
            m_nodeToStepDefMap.put(node, def);
        }
        return def;
    }

    class NodeIterator
    {

        NodeIterator(IDfList nodes)
        {
            m_nodes = nodes;
            m_currentIndex = 0;
        }

        /**
         * The count is read again on each call, and null marks the end of the list.
         */
        IOperationNode getNextNode()
            throws DfException
        {
            if(m_currentIndex >= m_nodes.getCount())
                return null;
            return (IOperationNode)m_nodes.get(m_currentIndex++);
        }

        IDfList m_nodes;
        int m_currentIndex;
    }

    NodeIterator m_iterator;
    private Stack<IOperationNode> m_stack;
    private String m_stepName;
    private Map<IOperationNode, INodeTraverser> m_nodeToTraversorMap;
    private IDfOperation m_operation;
    private Map<IOperationNode, IStepDefinition> m_nodeToStepDefMap;
}
