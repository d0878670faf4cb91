/*
 * Turns a value-range attribute expression into part of the search path-node tree. getPathNodeTree
 * validates the expression, lets the superclass produce a SetNode, and passes that node, the
 * attribute name, the query context and a two-element list of the range bounds to
 * PathNodeUtils.createExpressionPathNode. getListOfValues builds that list from the from and to
 * values. The expression is held in a field set by the constructor and shared by both methods.
 * Each body is surrounded by TracingAspect before, after-returning and after-throwing hooks, gated
 * by BaseTracingAspect.ajc$if_0().
 */
package com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.simple;

import com.seldevia.fc.client.search.IDfValueRangeAttrExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfAttrExpression;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNodeUtils;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.SetNode;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @exclude
 */
public class DfValueRangeAttrExpressionGenerator extends DfAttrExpressionGenerator
{
    /**
     * Constructor
     * @param pValueRangeAttrExpression the value range expression to generate the path node tree for
     */
    public DfValueRangeAttrExpressionGenerator(IDfValueRangeAttrExpression pValueRangeAttrExpression)
    {
        // The same expression goes to the superclass; the local typed reference gives access to
        // getFromValue, getToValue and getAttrName.
        super(pValueRangeAttrExpression);
        // Tracing join points are created lazily, only when tracing is enabled
        JoinPoint joinPoint = null;
        try
        {
            // Checking ajc$if_0() at every hook means tracing switched on partway through a call
            // still fires the remaining hooks. The lazy null check builds the join point only once
            // per call.
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, pValueRangeAttrExpression);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Until this assignment the field is null, so both methods rely on construction having
            // completed.
            m_valueRangeAttrExpression = pValueRangeAttrExpression;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, pValueRangeAttrExpression);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, pValueRangeAttrExpression);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            // The original throwable propagates unchanged after the after-throwing hook has seen
            // it.
            throw e;
        }
    }
    
    /* (non-Javadoc)
     * @see DfAttrExpressionGenerator#getPathNodeTree(SetNode, QueryContext)
     */
    @Override
    public PathNode getPathNodeTree(SetNode pSetNode, QueryContext pContext)
        throws  DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, pSetNode, pContext);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            ((DfAttrExpression)m_valueRangeAttrExpression).validate();
            // Validation has already returned before the superclass builds the set node. Casting
            // its result to SetNode throws ClassCastException if another PathNode type comes back.
            SetNode aSetNode = (SetNode) super.getPathNodeTree(pSetNode,pContext);
            // The bounds list is rebuilt on every call from the current expression. The node
            // returned below is the same aSetNode that createExpressionPathNode received.
            PathNodeUtils.createExpressionPathNode(m_valueRangeAttrExpression, aSetNode, m_valueRangeAttrExpression.getAttrName(), pContext, getListOfValues());
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, pSetNode, pContext);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(aSetNode, joinPoint);
            }
            return aSetNode;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, pSetNode, pContext);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }
    
    /**
     * Puts the from and to values of {@link #m_valueRangeAttrExpression} into a list.
     * @return the list of values
     */
    private List<String> getListOfValues()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The list always holds exactly two entries: the from value at index 0 and the to
            // value at index 1. For example, from "10" and to "20" give ["10", "20"]. There is no
            // cast, so each getter's result is added as returned.
            List aSetOfValues = new ArrayList();
            aSetOfValues.add(m_valueRangeAttrExpression.getFromValue());
            aSetOfValues.add(m_valueRangeAttrExpression.getToValue());
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(aSetOfValues, joinPoint);
            }
            return aSetOfValues;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }
    
    /**
     * The generic cast lets a checked Throwable be thrown from a context that does not declare it.
     * Its RuntimeException return type exists only so callers can write "throw rethrow(...)"; it
     * never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    /**
     * Assigned only by the constructor; getPathNodeTree and getListOfValues both read it.
     */
    private IDfValueRangeAttrExpression m_valueRangeAttrExpression = null;
    
    static
    {
        try
        {
            // The three signature parts are created once at class load: ajc$tjp_0 for
            // getPathNodeTree, ajc$tjp_1 for getListOfValues and ajc$tjp_2 for the constructor.
            // Each hook above reuses them to build join points.
            Factory factory = new Factory("DfValueRangeAttrExpressionGenerator.java", Class.forName("com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.simple.DfValueRangeAttrExpressionGenerator"));
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPathNodeTree", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.simple.DfValueRangeAttrExpressionGenerator", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.SetNode:com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext:", "pSetNode:pContext:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNode"), 28);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getListOfValues", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.simple.DfValueRangeAttrExpressionGenerator", "", "", "", "java.util.List"), 40);
            ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.simple.DfValueRangeAttrExpressionGenerator", "com.seldevia.fc.client.search.IDfValueRangeAttrExpression:", "pValueRangeAttrExpression:", ""), 23);
        } catch (Throwable thrown) {
            // A failure while building these parts is thrown unchecked through rethrow, so class
            // initialization fails rather than leaving the final fields unassigned.
            throw rethrow(thrown);
        }
    }
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
}
