/*
 * Picks a path-node generator for a search expression and asks it to build the path-node subtree
 * under a given parent set node. The static generatePathNode makes a fresh instance and calls
 * newGenerator, which hands the instance to the expression's acceptVisitor. The expression then
 * calls back the visit overload that matches its own type, and that overload stores a generator in
 * m_generator. newGenerator reads the field straight after the visit, and generatePathNode calls
 * getPathNodeTree on the result. Every method and the constructor also report entry, normal return
 * and thrown errors to TracingAspect whenever BaseTracingAspect.ajc$if_0() allows it.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.simple;

import com.seldevia.fc.client.search.DfExpressionVisitor;
import com.seldevia.fc.client.search.IDfExpression;
import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.IDfFullTextExpression;
import com.seldevia.fc.client.search.IDfRelativeDateExpression;
import com.seldevia.fc.client.search.IDfSimpleAttrExpression;
import com.seldevia.fc.client.search.IDfValueListAttrExpression;
import com.seldevia.fc.client.search.IDfValueRangeAttrExpression;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.building.IPathNodeGenerator;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.SetNode;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * A visitor whose only output is the generator left in m_generator by the last visit, so each
 * instance is meant for one expression at a time.
 */
public class FulltextTreeGeneratorFactory extends DfExpressionVisitor {

    /**
     * Static entry point: it maps the expression to a generator, then builds the tree against
     * pParentSetNode and context. Any DfException from either step passes through to the caller
     * unchanged after tracing.
     */
    public static PathNode generatePathNode(IDfExpression pExpression, SetNode pParentSetNode, QueryContext context) throws DfException {
        JoinPoint tjp = null;
        try {
            // Each tracing block first asks BaseTracingAspect.ajc$if_0() whether tracing is on, so
            // with tracing off a call pays only for that check.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The join point is built at most once per call and then reused, so the before,
                // after-returning and after-throwing reports for one call all share the same
                // object and arguments.
                if (tjp == null)
                    tjp = Factory.makeJP(GENERATE_PATH_NODE_JP, null, null, new Object[] {pExpression, pParentSetNode, context});
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            // A new factory per call keeps concurrent or nested calls from overwriting each
            // other's m_generator.
            IPathNodeGenerator generator = new FulltextTreeGeneratorFactory().newGenerator(pExpression);
            // The parent set node and context go only to the chosen generator; choosing it depends
            // on the expression alone.
            PathNode pathNodeTree = generator.getPathNodeTree(pParentSetNode, context);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(GENERATE_PATH_NODE_JP, null, null, new Object[] {pExpression, pParentSetNode, context});
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(pathNodeTree, tjp);
            }
            return pathNodeTree;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(GENERATE_PATH_NODE_JP, null, null, new Object[] {pExpression, pParentSetNode, context});
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp);
            }
            // Rethrowing the caught Throwable still fits the DfException throws clause, because
            // Java's precise rethrow sees that the try block can throw only DfException or
            // unchecked types.
            throw t;
        }
    }

    /**
     * Returns the generator for pExpression by letting the expression dispatch to one of the visit
     * overloads below.
     */
    private IPathNodeGenerator newGenerator(IDfExpression pExpression) throws DfException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(NEW_GENERATOR_JP, this, this, pExpression);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            // Double dispatch: acceptVisitor calls back the visit overload that matches the
            // expression's runtime type, and that overload sets m_generator.
            pExpression.acceptVisitor(this);
            // The field is read only after acceptVisitor returns, so the value returned is the one
            // the matching visit stored.
            IPathNodeGenerator generator = m_generator;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(NEW_GENERATOR_JP, this, this, pExpression);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(generator, tjp);
            }
            return generator;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(NEW_GENERATOR_JP, this, this, pExpression);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp);
            }
            throw t;
        }
    }

    /**
     * A set is scanned with FulltextSubtreeAnalyzer to decide whether it can be handled as one
     * full-text subtree or must go to the general set generator.
     */
    @Override
    public void visit(IDfExpressionSet pExpressionSet) throws DfException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(VISIT_EXPRESSION_SET_JP, this, this, pExpressionSet);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            // The analyzer is a separate visitor, so scanning the set's members does not touch
            // this instance's m_generator.
            FulltextSubtreeAnalyzer aFulltextSubtreeAnalyzer = new FulltextSubtreeAnalyzer();
            pExpressionSet.acceptVisitor(aFulltextSubtreeAnalyzer);
            // a non-empty set holding only full-text expressions becomes a single full-text subtree
            if(pExpressionSet.getExpressionCount() > 0 && aFulltextSubtreeAnalyzer.isFullTextOnly())
                m_generator = new FulltextSubtreeGenerator(pExpressionSet);
            else
                m_generator = new DfExpressionSetGenerator(pExpressionSet);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(VISIT_EXPRESSION_SET_JP, this, this, pExpressionSet);
                // These visit methods return void, so null is passed as the traced return value.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, tjp);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(VISIT_EXPRESSION_SET_JP, this, this, pExpressionSet);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp);
            }
            throw t;
        }
    }

    /**
     * Relative date expressions get their own generator, separate from the plain simple-attribute
     * case.
     */
    @Override
    public void visit(IDfRelativeDateExpression pRelativeDateExpression) throws DfException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(VISIT_RELATIVE_DATE_JP, this, this, pRelativeDateExpression);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            m_generator = new DfRelativeDateAttrExpressionGenerator(pRelativeDateExpression);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(VISIT_RELATIVE_DATE_JP, this, this, pRelativeDateExpression);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, tjp);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(VISIT_RELATIVE_DATE_JP, this, this, pRelativeDateExpression);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp);
            }
            throw t;
        }
    }

    /**
     * A value range attribute expression maps one to one onto DfValueRangeAttrExpressionGenerator.
     */
    @Override
    public void visit(IDfValueRangeAttrExpression pValueRangeAttrExpression) throws DfException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(VISIT_VALUE_RANGE_JP, this, this, pValueRangeAttrExpression);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            m_generator = new DfValueRangeAttrExpressionGenerator(pValueRangeAttrExpression);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(VISIT_VALUE_RANGE_JP, this, this, pValueRangeAttrExpression);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, tjp);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(VISIT_VALUE_RANGE_JP, this, this, pValueRangeAttrExpression);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp);
            }
            throw t;
        }
    }

    /**
     * A value list attribute expression maps one to one onto DfValueListAttrExpressionGenerator.
     */
    @Override
    public void visit(IDfValueListAttrExpression pValueListAttrExpression) throws DfException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(VISIT_VALUE_LIST_JP, this, this, pValueListAttrExpression);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            m_generator = new DfValueListAttrExpressionGenerator(pValueListAttrExpression);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(VISIT_VALUE_LIST_JP, this, this, pValueListAttrExpression);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, tjp);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(VISIT_VALUE_LIST_JP, this, this, pValueListAttrExpression);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp);
            }
            throw t;
        }
    }

    /**
     * A simple attribute expression maps one to one onto DfSimpleAttrExpressionGenerator.
     */
    @Override
    public void visit(IDfSimpleAttrExpression pSimpleAttrExpression) throws DfException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(VISIT_SIMPLE_ATTR_JP, this, this, pSimpleAttrExpression);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            m_generator = new DfSimpleAttrExpressionGenerator(pSimpleAttrExpression);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(VISIT_SIMPLE_ATTR_JP, this, this, pSimpleAttrExpression);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, tjp);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(VISIT_SIMPLE_ATTR_JP, this, this, pSimpleAttrExpression);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp);
            }
            throw t;
        }
    }

    /**
     * A lone full-text expression uses the same FulltextSubtreeGenerator type as a set made only
     * of full-text expressions, built here from the single expression rather than the set.
     */
    @Override
    public void visit(IDfFullTextExpression pFullTextExpression) throws DfException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(VISIT_FULL_TEXT_JP, this, this, pFullTextExpression);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            m_generator = new FulltextSubtreeGenerator(pFullTextExpression);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(VISIT_FULL_TEXT_JP, this, this, pFullTextExpression);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, tjp);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(VISIT_FULL_TEXT_JP, this, this, pFullTextExpression);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp);
            }
            throw t;
        }
    }


    /**
     * The constructor has no logic beyond tracing, and it uses the after-returning variant that
     * takes no result value.
     */
    public FulltextTreeGeneratorFactory()
    {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(CONSTRUCTOR_JP, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(CONSTRUCTOR_JP, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(tjp);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(CONSTRUCTOR_JP, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp);
            }
            throw t;
        }
    }

    /**
     * Written by whichever visit overload ran last and read by newGenerator; it is never cleared,
     * so reusing one instance returns stale results if a visit does not overwrite it.
     */
    private IPathNodeGenerator m_generator;
    /**
     * Static join-point descriptions, one for each traced method and one for the constructor,
     * built once in the static initializer and shared by every call.
     */
    private static final org.aspectj.lang.JoinPoint.StaticPart GENERATE_PATH_NODE_JP;
    private static final org.aspectj.lang.JoinPoint.StaticPart NEW_GENERATOR_JP;
    private static final org.aspectj.lang.JoinPoint.StaticPart VISIT_EXPRESSION_SET_JP;
    private static final org.aspectj.lang.JoinPoint.StaticPart VISIT_RELATIVE_DATE_JP;
    private static final org.aspectj.lang.JoinPoint.StaticPart VISIT_VALUE_RANGE_JP;
    private static final org.aspectj.lang.JoinPoint.StaticPart VISIT_VALUE_LIST_JP;
    private static final org.aspectj.lang.JoinPoint.StaticPart VISIT_SIMPLE_ATTR_JP;
    private static final org.aspectj.lang.JoinPoint.StaticPart VISIT_FULL_TEXT_JP;
    private static final org.aspectj.lang.JoinPoint.StaticPart CONSTRUCTOR_JP;

    /**
     * Runs once at class load and fills in every join-point field before any traced method can use
     * them.
     */
    static
    {
        try {
            // The Factory is tied to this class and its source file name, so the join-point
            // descriptions built from it name the right type.
            Factory factory = new Factory("FulltextTreeGeneratorFactory.java", Class.forName("com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.simple.FulltextTreeGeneratorFactory"));
            // Each method signature lists its parameter types and names as colon-separated strings
            // in declaration order, followed by the declared exceptions and the return type.
            GENERATE_PATH_NODE_JP = factory.makeSJP("method-execution", factory.makeMethodSig("9", "generatePathNode", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.simple.FulltextTreeGeneratorFactory", "com.seldevia.fc.client.search.IDfExpression:com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.SetNode:com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext:", "pExpression:pParentSetNode:context:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNode"), 14);
            NEW_GENERATOR_JP = factory.makeSJP("method-execution", factory.makeMethodSig("2", "newGenerator", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.simple.FulltextTreeGeneratorFactory", "com.seldevia.fc.client.search.IDfExpression:", "pExpression:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.building.IPathNodeGenerator"), 22);
            VISIT_EXPRESSION_SET_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "visit", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.simple.FulltextTreeGeneratorFactory", "com.seldevia.fc.client.search.IDfExpressionSet:", "pExpressionSet:", "com.seldevia.fc.common.DfException:", "void"), 28);
            VISIT_RELATIVE_DATE_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "visit", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.simple.FulltextTreeGeneratorFactory", "com.seldevia.fc.client.search.IDfRelativeDateExpression:", "pRelativeDateExpression:", "com.seldevia.fc.common.DfException:", "void"), 43);
            VISIT_VALUE_RANGE_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "visit", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.simple.FulltextTreeGeneratorFactory", "com.seldevia.fc.client.search.IDfValueRangeAttrExpression:", "pValueRangeAttrExpression:", "com.seldevia.fc.common.DfException:", "void"), 48);
            VISIT_VALUE_LIST_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "visit", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.simple.FulltextTreeGeneratorFactory", "com.seldevia.fc.client.search.IDfValueListAttrExpression:", "pValueListAttrExpression:", "com.seldevia.fc.common.DfException:", "void"), 53);
            VISIT_SIMPLE_ATTR_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "visit", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.simple.FulltextTreeGeneratorFactory", "com.seldevia.fc.client.search.IDfSimpleAttrExpression:", "pSimpleAttrExpression:", "com.seldevia.fc.common.DfException:", "void"), 58);
            VISIT_FULL_TEXT_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "visit", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.simple.FulltextTreeGeneratorFactory", "com.seldevia.fc.client.search.IDfFullTextExpression:", "pFullTextExpression:", "com.seldevia.fc.common.DfException:", "void"), 63);
            // The constructor's join point has the kind "initialization" instead of
            // "method-execution", with empty parameter, name and exception lists.
            CONSTRUCTOR_JP = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.simple.FulltextTreeGeneratorFactory", "", "", ""), 10);
        } catch (Throwable t) {
            // The leading throw marks the catch as ending abruptly, which lets the compiler accept
            // the final static fields as definitely assigned. A non-Error thrown here reaches the
            // class loader wrapped in ExceptionInInitializerError.
            throw sneakyThrow(t);
        }
    }

    // rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to type variable T is unchecked and erased, so it never fails at run time.
        // Because T is inferred as RuntimeException at the call site, callers need not declare the
        // checked exceptions it can actually throw.
        throw (T) thrown;
    }

}
