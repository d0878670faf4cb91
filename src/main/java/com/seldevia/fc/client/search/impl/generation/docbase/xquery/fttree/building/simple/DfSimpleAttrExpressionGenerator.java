/*
 * Adds a simple attribute condition to a path node tree. getPathNodeTree validates the expression,
 * then asks the DfAttrExpressionGenerator superclass for the set node to attach to. It then has
 * PathNodeUtils create the expression node there from the attribute name and value. The
 * constructor gives the same expression object to the superclass and to its own typed field.
 * Tracing advice wraps the constructor and getPathNodeTree, with one join point made lazily and
 * reused within each call.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.simple;

import com.seldevia.fc.client.search.IDfSimpleAttrExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfAttrExpression;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNodeUtils;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.SetNode;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Arrays;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Public and derived from DfAttrExpressionGenerator, which supplies the set node that this class
 * fills.
 */
public class DfSimpleAttrExpressionGenerator extends DfAttrExpressionGenerator {

    /**
     * The superclass constructor runs before any tracing hook here, because Java requires the
     * super call first.
     */
    public DfSimpleAttrExpressionGenerator(IDfSimpleAttrExpression pSimpleAttrExpression) {

        super(pSimpleAttrExpression);
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(CONSTRUCTOR_JP, this, this, pSimpleAttrExpression);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // The typed field gives direct access to getAttrName and getValue on the same object
            // the superclass holds.
            m_simpleAttrExpression = pSimpleAttrExpression;

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(CONSTRUCTOR_JP, this, this, pSimpleAttrExpression);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(CONSTRUCTOR_JP, this, this, pSimpleAttrExpression);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows the exact throwable after the tracing aspect has seen it.
            throw e;
        }
    }

    @Override
    public PathNode getPathNodeTree(final SetNode pSetNode, final QueryContext pContext) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(GET_PATH_NODE_TREE_JP, this, this, pSetNode, pContext);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            ((DfAttrExpression) m_simpleAttrExpression).validate();

            // The superclass must return a SetNode; any other PathNode makes this cast fail before
            // anything is added.
            SetNode parentSetNode = (SetNode) super.getPathNodeTree(pSetNode, pContext);

            // The value goes in as a fixed-size list from Arrays.asList, and the node lands under
            // the set node just obtained.
            PathNodeUtils.createExpressionPathNode(m_simpleAttrExpression, parentSetNode, this.m_simpleAttrExpression.getAttrName(), pContext,
                                                   Arrays.asList(m_simpleAttrExpression.getValue()));

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(GET_PATH_NODE_TREE_JP, this, this, pSetNode, pContext);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(parentSetNode, point);
            }

            // The set node is returned rather than the created node, so the caller's tree position
            // stays on the enclosing set.
            return parentSetNode;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(GET_PATH_NODE_TREE_JP, this, this, pSetNode, pContext);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Assigned once in the constructor and read by each getPathNodeTree call.
     */
    private IDfSimpleAttrExpression m_simpleAttrExpression;

    static {
        // Builds the static join point parts once per class load; a failure such as one from
        // Class.forName is rethrown unchecked and stops class initialization.
        try {
            Factory factory = new Factory("DfSimpleAttrExpressionGenerator.java",
                    Class.forName("com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.simple.DfSimpleAttrExpressionGenerator"));
            GET_PATH_NODE_TREE_JP = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getPathNodeTree",
                    "com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.simple.DfSimpleAttrExpressionGenerator",
                    "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.SetNode:com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext:",
                    "pSetNode:pContext:", "com.seldevia.fc.common.DfException:",
                    "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNode"), 26);
            CONSTRUCTOR_JP = factory.makeSJP("initialization",
                    factory.makeConstructorSig("1",
                    "com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.simple.DfSimpleAttrExpressionGenerator",
                    "com.seldevia.fc.client.search.IDfSimpleAttrExpression:", "pSimpleAttrExpression:", ""), 21);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Shared by all instances and assigned in the static block above.
     */
    private static final JoinPoint.StaticPart CONSTRUCTOR_JP;
    private static final JoinPoint.StaticPart GET_PATH_NODE_TREE_JP;
}
