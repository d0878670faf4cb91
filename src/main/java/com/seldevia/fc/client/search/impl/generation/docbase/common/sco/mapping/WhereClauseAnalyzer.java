/*
 * Assigns distinct suffixes to the query parts of a boolean where-clause tree by grouping parts
 * that reach the same set of joined types. computeJoin walks the tree recursively through analyze,
 * which sends inner nodes to analyzeNode and leaves to analyzeLeaf; each call returns a
 * JoinAnalysis that holds Join entries sorted by table names and maps each join id to the query
 * parts using it. Children of an operator-0 node are merged by union, children of any other node
 * by pairwise intersection, and parts whose join is not shared by all intersected children are
 * marked as sub-queries with the _P suffix. Join ids come from a counter on the analyzer instance,
 * and only after the whole tree is analysed does the root analysis number its joins with the _N
 * prefix and write those suffixes into the query parts. Most methods also report entry, normal
 * return and thrown exceptions to TracingAspect whenever the BaseTracingAspect guard allows it.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping;

import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Package-private analyser whose only mutable state is the join id counter, so one instance should
 * serve one tree at a time if ids are meant to stay small; ids never repeat within an instance
 * either way.
 */
class WhereClauseAnalyzer
{
    /**
     * Prefix for the numbered suffixes of the joins that survive to the root analysis; computeJoin
     * passes the same two-character literal rather than this constant.
     */
    public static final String ID_PREFIX = "_N";
    /**
     * Suffix shared by every query part that an intersection drops; setAsSubQueries uses the same
     * literal, so all such parts end up with this one value and no number.
     */
    public static final String POST_QUERY_PREFIX = "_P";
    /**
     * Next id handed to a new Join; the Join constructor reads it and post-increments it, and
     * nothing resets it, so a second computeJoin on the same instance continues from where the
     * first stopped and ids stay unique per instance.
     */
    private int m_nextUniqueJoinId;
    /**
     * Static join point descriptors, one per traced member, filled in by the static initialiser
     * and turned into a per-call JoinPoint by Factory.makeJP when tracing is on.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;
    
    /**
     * Entry point: analyses the whole tree, which may mark some query parts as sub-queries along
     * the way, then assigns the final numbered suffixes to the parts that remain grouped at the
     * root; a DfException from deeper analysis passes straight through.
     */
    public void computeJoin(final BooleanExpressionNode rootExpression) throws DfException {
        // The per-call JoinPoint starts null and is built at most once, on the first hook that
        // needs it, then reused by the later hooks of the same call so they all describe the same
        // execution.
        JoinPoint ajc$tjp_0 = null;
        try {
            // The guard is re-read before each hook, so tracing can switch on or off between the
            // before and after hooks of one call; when it stays off, no JoinPoint is ever built.
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf = TracingAspect.aspectOf();
                if (ajc$tjp_0 == null) {
                    ajc$tjp_0 = Factory.makeJP(WhereClauseAnalyzer.ajc$tjp_0, this, this, rootExpression);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$tjp_0);
            }
            // The root is treated as a general condition so the same dispatch handles it as any
            // inner node; by the time this returns, excluded parts already carry the sub-query
            // flag and the _P suffix.
            final JoinAnalysis analyze = this.analyze((IBooleanCondition)rootExpression);
            // Must run after analyze, because only the joins left in the root analysis get
            // numbered; parts with a user-defined suffix or no join path are not in it and keep
            // what analyzeLeaf gave them.
            analyze.affectDistinctSuffixes("_N");
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (ajc$tjp_0 == null) {
                    ajc$tjp_0 = Factory.makeJP(WhereClauseAnalyzer.ajc$tjp_0, this, this, rootExpression);
                }
                // A void method reports null as its return value to the after-returning hook.
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, ajc$tjp_0);
            }
        }
        catch (Throwable t) {
            // Any throwable, checked or not, is first reported to the after-throwing hook and then
            // rethrown unchanged, so tracing never swallows or wraps a failure.
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (ajc$tjp_0 == null) {
                    ajc$tjp_0 = Factory.makeJP(WhereClauseAnalyzer.ajc$tjp_0, this, this, rootExpression);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, ajc$tjp_0);
            }
            // Rethrowing the caught variable keeps the original exception object and type, so
            // callers still see the DfException or runtime error that was raised deeper in the
            // recursion.
            throw t;
        }
    }
    
    /**
     * Dispatches on the runtime type: tree nodes recurse through analyzeNode, and every other
     * condition is assumed to be a QueryPart leaf, so any other implementation fails with a
     * ClassCastException.
     */
    private JoinAnalysis analyze(final IBooleanCondition expression) throws DfException {
        JoinPoint ajc$tjp_1 = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf = TracingAspect.aspectOf();
                if (ajc$tjp_1 == null) {
                    ajc$tjp_1 = Factory.makeJP(WhereClauseAnalyzer.ajc$tjp_1, this, this, (Object)expression);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$tjp_1);
            }
            JoinAnalysis analyzeNode;
            // Inner nodes combine their children's analyses according to the node's operator.
            if (expression instanceof BooleanExpressionNode) {
                analyzeNode = this.analyzeNode((BooleanExpressionNode)expression);
            }
            else {
                // Leaves build at most one Join from their own join path.
                analyzeNode = this.analyzeLeaf((QueryPart)expression);
            }
            final JoinAnalysis joinAnalysis = analyzeNode;
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (ajc$tjp_1 == null) {
                    ajc$tjp_1 = Factory.makeJP(WhereClauseAnalyzer.ajc$tjp_1, this, this, (Object)expression);
                }
                // The result, not a copy, is what the after-returning hook receives, so a tracer
                // that mutates it would change what the caller gets.
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(analyzeNode, ajc$tjp_1);
            }
            return joinAnalysis;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (ajc$tjp_1 == null) {
                    ajc$tjp_1 = Factory.makeJP(WhereClauseAnalyzer.ajc$tjp_1, this, this, (Object)expression);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, ajc$tjp_1);
            }
            throw t;
        }
    }
    
    /**
     * Combines the analyses of all children of one node; union keeps every child's joins, while
     * intersection keeps only the joins present in every child and sends the rest to sub-queries
     * as soon as they drop out.
     */
    private JoinAnalysis analyzeNode(final BooleanExpressionNode expressionTree) throws DfException {
        JoinPoint ajc$tjp_2 = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf = TracingAspect.aspectOf();
                if (ajc$tjp_2 == null) {
                    ajc$tjp_2 = Factory.makeJP(WhereClauseAnalyzer.ajc$tjp_2, this, this, (Object)expressionTree);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$tjp_2);
            }
            JoinAnalysis joinAnalysis;
            // Operator value 0 selects union and any other value selects intersection; the code
            // distinguishes no further operator values.
            if (expressionTree.getOperator() == 0) {
                final Iterator<IBooleanCondition> iterator = expressionTree.getChildren().iterator();
                // Union starts from an empty analysis, so a node with no children yields an empty
                // analysis, and each union step builds a new object rather than changing the
                // children's results.
                joinAnalysis = new JoinAnalysis(null);
                while (iterator.hasNext()) {
                    // Joins with equal table lists from different children are kept as separate
                    // entries, each with its own id; for example two children that each yield a
                    // join on tables [a, b] give a union of two such entries, which later receive
                    // two different suffixes.
                    joinAnalysis = joinAnalysis.union(this.analyze(iterator.next()));
                }
            }
            else {
                // Intersection is folded left to right: the running result is intersected with
                // each next child in turn.
                final Iterator<IBooleanCondition> iterator2 = expressionTree.getChildren().iterator();
                // A node with no children under this branch also yields an empty analysis, so both
                // branches agree on empty input.
                if (!iterator2.hasNext()) {
                    joinAnalysis = new JoinAnalysis(null);
                }
                else {
                    // The first child's analysis seeds the fold unchanged; with a single child
                    // nothing is excluded and that analysis is returned as is.
                    JoinAnalysis intersection = this.analyze(iterator2.next());
                    while (iterator2.hasNext()) {
                        // Example: running result with joins on [a] and [c], next child with joins
                        // on [b] and [c]; the intersection keeps [c] with the parts of both sides
                        // and excludes the parts of [a] and [b].
                        final JoinAnalysisIntersection intersection2 = intersection.intersection(this.analyze(iterator2.next()));
                        // Excluded parts are marked right away because the carried intersection no
                        // longer refers to them, so no later step, including the root numbering,
                        // would reach them otherwise.
                        this.setAsSubQueries(intersection2.getExcluded());
                        // The narrowed result carries on, so a join survives the fold only if an
                        // equal join appears in every child.
                        intersection = intersection2.getIntersection();
                    }
                    joinAnalysis = intersection;
                }
            }
            final JoinAnalysis joinAnalysis2 = joinAnalysis;
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (ajc$tjp_2 == null) {
                    ajc$tjp_2 = Factory.makeJP(WhereClauseAnalyzer.ajc$tjp_2, this, this, (Object)expressionTree);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(joinAnalysis, ajc$tjp_2);
            }
            return joinAnalysis2;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (ajc$tjp_2 == null) {
                    ajc$tjp_2 = Factory.makeJP(WhereClauseAnalyzer.ajc$tjp_2, this, this, (Object)expressionTree);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, ajc$tjp_2);
            }
            throw t;
        }
    }
    
    /**
     * Flags each given query part as a sub-query and sets its suffix to the shared _P value; an
     * empty list changes nothing, and the list itself is only read.
     */
    private void setAsSubQueries(final List<QueryPart> subQueries) {
        JoinPoint ajc$tjp_3 = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf = TracingAspect.aspectOf();
                if (ajc$tjp_3 == null) {
                    ajc$tjp_3 = Factory.makeJP(WhereClauseAnalyzer.ajc$tjp_3, this, this, (Object)subQueries);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$tjp_3);
            }
            final Iterator<QueryPart> iterator = subQueries.iterator();
            while (iterator.hasNext()) {
                final QueryPart queryPart = iterator.next();
                // The sub-query flag and the suffix are set together so the two always agree for
                // parts dropped by an intersection.
                queryPart.setSubQuery(true);
                // All excluded parts receive the same suffix, with no number, unlike the _N
                // suffixes given at the root.
                queryPart.setDistinctSuffix("_P");
            }
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (ajc$tjp_3 == null) {
                    ajc$tjp_3 = Factory.makeJP(WhereClauseAnalyzer.ajc$tjp_3, this, this, (Object)subQueries);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, ajc$tjp_3);
            }
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (ajc$tjp_3 == null) {
                    ajc$tjp_3 = Factory.makeJP(WhereClauseAnalyzer.ajc$tjp_3, this, this, (Object)subQueries);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, ajc$tjp_3);
            }
            throw t;
        }
    }
    
    /**
     * Turns one query part into an analysis holding at most one Join; parts with a user-defined
     * suffix or without a join path produce an empty analysis and so are never renumbered or
     * excluded later.
     */
    private JoinAnalysis analyzeLeaf(final QueryPart existingExpression) throws DfException {
        JoinPoint ajc$tjp_4 = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf = TracingAspect.aspectOf();
                if (ajc$tjp_4 == null) {
                    ajc$tjp_4 = Factory.makeJP(WhereClauseAnalyzer.ajc$tjp_4, this, this, (Object)existingExpression);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$tjp_4);
            }
            // The analysis is created first so every branch, including the ones that add nothing,
            // returns a valid empty result rather than null.
            final JoinAnalysis joinAnalysis = new JoinAnalysis(null);
            // A user-defined suffix takes precedence over any join path, and the part is not
            // registered in the analysis, so neither intersection nor root numbering can overwrite
            // this suffix.
            if (existingExpression.hasUserDefinedSuffix()) {
                existingExpression.setDistinctSuffix(existingExpression.getUserDefinedSuffix());
            }
            else {
                // Without a join path no Join is created and the part's suffix is left as it was.
                final JoinPath joinPath = existingExpression.getJoinPath();
                if (joinPath != null) {
                    // Creating the Join consumes the next id from the analyzer's counter, which is
                    // why Join is an inner class bound to this instance.
                    final Join join = new Join();
                    // Each reference key adds both its owner and referenced type names; for a path
                    // A to B to C the list becomes [A, B, B, C] after sorting, duplicates
                    // included, and an empty key list gives a join with no tables.
                    final Iterator<DocumentumType.ReferenceKey> iterator = joinPath.getReferenceKeys().iterator();
                    while (iterator.hasNext()) {
                        final DocumentumType.ReferenceKey referenceKey = iterator.next();
                        join.addTable(referenceKey.m_OwnerType);
                        join.addTable(referenceKey.m_ReferencedType);
                    }
                    // Registers the join with this part as its only mapped query part.
                    joinAnalysis.addJoin(join, existingExpression);
                }
            }
            final JoinAnalysis joinAnalysis2 = joinAnalysis;
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (ajc$tjp_4 == null) {
                    ajc$tjp_4 = Factory.makeJP(WhereClauseAnalyzer.ajc$tjp_4, this, this, (Object)existingExpression);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(joinAnalysis, ajc$tjp_4);
            }
            return joinAnalysis2;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (ajc$tjp_4 == null) {
                    ajc$tjp_4 = Factory.makeJP(WhereClauseAnalyzer.ajc$tjp_4, this, this, (Object)existingExpression);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, ajc$tjp_4);
            }
            throw t;
        }
    }
    
    /**
     * Starts the join id counter at zero so the first Join created by this instance gets id 0.
     */
    WhereClauseAnalyzer() {
        JoinPoint ajc$tjp_6 = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf = TracingAspect.aspectOf();
                if (ajc$tjp_6 == null) {
                    ajc$tjp_6 = Factory.makeJP(WhereClauseAnalyzer.ajc$tjp_6, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$tjp_6);
            }
            // Explicitly sets the counter that every Join constructor increments.
            this.m_nextUniqueJoinId = 0;
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (ajc$tjp_6 == null) {
                    ajc$tjp_6 = Factory.makeJP(WhereClauseAnalyzer.ajc$tjp_6, this, this);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(ajc$tjp_6);
            }
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (ajc$tjp_6 == null) {
                    ajc$tjp_6 = Factory.makeJP(WhereClauseAnalyzer.ajc$tjp_6, this, this);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, ajc$tjp_6);
            }
            throw t;
        }
    }
    
    static {
        // Builds the static descriptors once when the class loads; any failure, such as
        // Class.forName not finding the class, is rethrown unchecked through rethrow.
        try {
            final Factory factory = new Factory("WhereClauseAnalyzer.java", Class.forName("com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer"));
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "computeJoin", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.BooleanExpressionNode:", "rootExpression:", "com.seldevia.fc.common.DfException:", "void"), 84);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "analyze", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.IBooleanCondition:", "expression:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysis"), 91);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "analyzeNode", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.BooleanExpressionNode:", "expressionTree:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysis"), 110);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setAsSubQueries", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer", "java.util.List:", "subQueries:", "", "void"), 146);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "analyzeLeaf", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.QueryPart:", "existingExpression:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysis"), 155);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$208", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer:", "x0:", "", "int"), 73);
            ajc$tjp_6 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer", "", "", ""), 77);
        }
        catch (Throwable undeclared) {
            // The call never returns normally; throwing its declared result only lets the block
            // end here as far as flow checks go.
            throw rethrow(undeclared);
        }
    }
    
    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to a type parameter is unchecked, so the original throwable escapes as is
        // without being wrapped in another exception.
        throw (T) thrown;
    }
    
    /**
     * Result of intersecting two analyses: the analysis of the joins both sides share, plus the
     * flat list of query parts whose joins appeared on one side only.
     */
    private static class JoinAnalysisIntersection
    {
        /**
         * Set once by JoinAnalysis.intersection right after construction; null until then.
         */
        private JoinAnalysis m_intersection;
        /**
         * Parts from both sides' unmatched joins, in the order the exclusions were added, this
         * side first.
         */
        private List<QueryPart> m_excluded;
        private static final JoinPoint.StaticPart ajc$tjp_0;
        private static final JoinPoint.StaticPart ajc$tjp_1;
        private static final JoinPoint.StaticPart ajc$tjp_2;
        private static final JoinPoint.StaticPart ajc$tjp_3;
        private static final JoinPoint.StaticPart ajc$tjp_4;
        private static final JoinPoint.StaticPart ajc$tjp_5;
        private static final JoinPoint.StaticPart ajc$tjp_6;
        
        /**
         * Appends every part of the given list; the list must be non-null because ArrayList.addAll
         * throws on null.
         */
        public void addExclusion(final List<QueryPart> queryParts) {
            JoinPoint ajc$tjp_0 = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf = TracingAspect.aspectOf();
                    if (ajc$tjp_0 == null) {
                        ajc$tjp_0 = Factory.makeJP(JoinAnalysisIntersection.ajc$tjp_0, this, this, (Object)queryParts);
                    }
                    aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$tjp_0);
                }
                // In the shown calls each list comes from a join mapping, so its parts are copied
                // into this list, while the list object itself is not kept.
                this.m_excluded.addAll(queryParts);
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                    if (ajc$tjp_0 == null) {
                        ajc$tjp_0 = Factory.makeJP(JoinAnalysisIntersection.ajc$tjp_0, this, this, (Object)queryParts);
                    }
                    aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, ajc$tjp_0);
                }
            }
            catch (Throwable t) {
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                    if (ajc$tjp_0 == null) {
                        ajc$tjp_0 = Factory.makeJP(JoinAnalysisIntersection.ajc$tjp_0, this, this, (Object)queryParts);
                    }
                    aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, ajc$tjp_0);
                }
                throw t;
            }
        }
        
        /**
         * Returns the shared joins of the intersection, which analyzeNode carries on to the next
         * step of its fold.
         */
        public JoinAnalysis getIntersection() {
            JoinPoint ajc$tjp_1 = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf = TracingAspect.aspectOf();
                    if (ajc$tjp_1 == null) {
                        ajc$tjp_1 = Factory.makeJP(JoinAnalysisIntersection.ajc$tjp_1, this, this);
                    }
                    aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$tjp_1);
                }
                // The stored analysis itself is returned, not a copy.
                final JoinAnalysis m_intersection = this.m_intersection;
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                    if (ajc$tjp_1 == null) {
                        ajc$tjp_1 = Factory.makeJP(JoinAnalysisIntersection.ajc$tjp_1, this, this);
                    }
                    aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(m_intersection, ajc$tjp_1);
                }
                return m_intersection;
            }
            catch (Throwable t) {
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                    if (ajc$tjp_1 == null) {
                        ajc$tjp_1 = Factory.makeJP(JoinAnalysisIntersection.ajc$tjp_1, this, this);
                    }
                    aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, ajc$tjp_1);
                }
                throw t;
            }
        }
        
        /**
         * Stores the intersected analysis; intersection calls this before adding exclusions so
         * checkInvariant can read it.
         */
        public void setIntersection(final JoinAnalysis intersection) {
            JoinPoint ajc$tjp_2 = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf = TracingAspect.aspectOf();
                    if (ajc$tjp_2 == null) {
                        ajc$tjp_2 = Factory.makeJP(JoinAnalysisIntersection.ajc$tjp_2, this, this, (Object)intersection);
                    }
                    aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$tjp_2);
                }
                this.m_intersection = intersection;
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                    if (ajc$tjp_2 == null) {
                        ajc$tjp_2 = Factory.makeJP(JoinAnalysisIntersection.ajc$tjp_2, this, this, (Object)intersection);
                    }
                    aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, ajc$tjp_2);
                }
            }
            catch (Throwable t) {
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                    if (ajc$tjp_2 == null) {
                        ajc$tjp_2 = Factory.makeJP(JoinAnalysisIntersection.ajc$tjp_2, this, this, (Object)intersection);
                    }
                    aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, ajc$tjp_2);
                }
                throw t;
            }
        }
        
        /**
         * Returns the field itself, so setAsSubQueries walks the very list built during the
         * intersection.
         */
        public List<QueryPart> getExcluded() {
            JoinPoint ajc$tjp_3 = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf = TracingAspect.aspectOf();
                    if (ajc$tjp_3 == null) {
                        ajc$tjp_3 = Factory.makeJP(JoinAnalysisIntersection.ajc$tjp_3, this, this);
                    }
                    aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$tjp_3);
                }
                final List<QueryPart> m_excluded = this.m_excluded;
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                    if (ajc$tjp_3 == null) {
                        ajc$tjp_3 = Factory.makeJP(JoinAnalysisIntersection.ajc$tjp_3, this, this);
                    }
                    aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(m_excluded, ajc$tjp_3);
                }
                return m_excluded;
            }
            catch (Throwable t) {
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                    if (ajc$tjp_3 == null) {
                        ajc$tjp_3 = Factory.makeJP(JoinAnalysisIntersection.ajc$tjp_3, this, this);
                    }
                    aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, ajc$tjp_3);
                }
                throw t;
            }
        }
        
        /**
         * Checks that no query part is lost or duplicated: the parts of both inputs must equal the
         * parts kept plus the parts excluded, and the kept analysis must be internally consistent.
         */
        public boolean checkInvariant(final JoinAnalysis left, final JoinAnalysis right) {
            JoinPoint ajc$tjp_4 = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf = TracingAspect.aspectOf();
                    if (ajc$tjp_4 == null) {
                        ajc$tjp_4 = Factory.makeJP(JoinAnalysisIntersection.ajc$tjp_4, this, this, (Object)left, (Object)right);
                    }
                    aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$tjp_4);
                }
                // Example: left joins [a] with p1 and [b] with p2, right join [a] with p3; kept
                // [a] maps to [p1, p3] for 2 parts, excluded is [p2] for 1, and 2 + 1 equals left
                // 2 plus right 1, so the check passes.
                final boolean valid = left.getQueryPartSize() + right.getQueryPartSize() == this.m_intersection.getQueryPartSize() + this.m_excluded.size() && this.m_intersection.checkInvariant();
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                    final boolean returned = valid;
                    if (ajc$tjp_4 == null) {
                        ajc$tjp_4 = Factory.makeJP(JoinAnalysisIntersection.ajc$tjp_4, this, this, (Object)left, (Object)right);
                    }
                    aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(returned), ajc$tjp_4);
                }
                return valid;
            }
            catch (Throwable t) {
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                    if (ajc$tjp_4 == null) {
                        ajc$tjp_4 = Factory.makeJP(JoinAnalysisIntersection.ajc$tjp_4, this, this, (Object)left, (Object)right);
                    }
                    aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, ajc$tjp_4);
                }
                throw t;
            }
        }
        
        /**
         * Starts with an empty exclusion list and no intersection.
         */
        private JoinAnalysisIntersection() {
            JoinPoint ajc$tjp_5 = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf = TracingAspect.aspectOf();
                    if (ajc$tjp_5 == null) {
                        ajc$tjp_5 = Factory.makeJP(JoinAnalysisIntersection.ajc$tjp_5, this, this);
                    }
                    aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$tjp_5);
                }
                // Initial capacity zero because many intersections exclude nothing.
                this.m_excluded = new ArrayList<QueryPart>(0);
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                    if (ajc$tjp_5 == null) {
                        ajc$tjp_5 = Factory.makeJP(JoinAnalysisIntersection.ajc$tjp_5, this, this);
                    }
                    aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(ajc$tjp_5);
                }
            }
            catch (Throwable t) {
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                    if (ajc$tjp_5 == null) {
                        ajc$tjp_5 = Factory.makeJP(JoinAnalysisIntersection.ajc$tjp_5, this, this);
                    }
                    aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, ajc$tjp_5);
                }
                throw t;
            }
        }
        
        static {
            try {
                // Builds this nested class's descriptors once at class loading; failures are
                // rethrown unchecked.
                final Factory factory = new Factory("WhereClauseAnalyzer.java", Class.forName("com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysisIntersection"));
                ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addExclusion", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysisIntersection", "java.util.List:", "queryParts:", "", "void"), 467);
                ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIntersection", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysisIntersection", "", "", "", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysis"), 472);
                ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIntersection", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysisIntersection", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysis:", "intersection:", "", "void"), 477);
                ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getExcluded", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysisIntersection", "", "", "", "java.util.List"), 482);
                ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkInvariant", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysisIntersection", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysis:com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysis:", "left:right:", "", "boolean"), 487);
                ajc$tjp_5 = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysisIntersection", "", "", ""), 498);
                ajc$tjp_6 = factory.makeSJP("initialization", factory.makeConstructorSig("1000", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysisIntersection", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$1:", "x0:", ""), 498);
            }
            catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }
        
        /**
         * The argument is never read; this builds the same empty state as the no-argument
         * constructor and is what intersection calls with null.
         */
        JoinAnalysisIntersection(final Object object) {
            JoinPoint ajc$tjp_6 = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf = TracingAspect.aspectOf();
                    if (ajc$tjp_6 == null) {
                        ajc$tjp_6 = Factory.makeJP(JoinAnalysisIntersection.ajc$tjp_6, this, this, (Object)object);
                    }
                    aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$tjp_6);
                }
                // Same empty exclusion list as the no-argument constructor.
                this.m_excluded = new ArrayList<QueryPart>(0);
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                    if (ajc$tjp_6 == null) {
                        ajc$tjp_6 = Factory.makeJP(JoinAnalysisIntersection.ajc$tjp_6, this, this, (Object)object);
                    }
                    aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(ajc$tjp_6);
                }
            }
            catch (Throwable t) {
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                    if (ajc$tjp_6 == null) {
                        ajc$tjp_6 = Factory.makeJP(JoinAnalysisIntersection.ajc$tjp_6, this, this, (Object)object);
                    }
                    aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, ajc$tjp_6);
                }
                throw t;
            }
        }
    }
    
    /**
     * A set of joined type names used as an identity: equality, hashing and order all come from
     * the sorted name list, while the id only links the join to its query parts and the suffix is
     * filled in at the root.
     */
    private class Join implements Comparable
    {
        /**
         * Key into JoinAnalysis mappings; unique per analyzer instance, unlike equality, which two
         * joins with the same tables share.
         */
        private int m_uniqueId;
        /**
         * Null until computeDistinctSuffixes sets it, so getSuffix must not be relied on earlier.
         */
        private String m_distinctSuffix;
        /**
         * Kept sorted by addTable after every insert, which equals and compareTo depend on;
         * duplicate names are kept.
         */
        private List<String> m_sortedParticipatingTables;
        private static final JoinPoint.StaticPart ajc$tjp_0;
        private static final JoinPoint.StaticPart ajc$tjp_1;
        private static final JoinPoint.StaticPart ajc$tjp_2;
        private static final JoinPoint.StaticPart ajc$tjp_3;
        private static final JoinPoint.StaticPart ajc$tjp_4;
        private static final JoinPoint.StaticPart ajc$tjp_5;
        private static final JoinPoint.StaticPart ajc$tjp_6;
        
        /**
         * Called only by computeDistinctSuffixes in the shown code.
         */
        public void setSuffix(final String i) {
            JoinPoint ajc$tjp_0 = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf = TracingAspect.aspectOf();
                    if (ajc$tjp_0 == null) {
                        ajc$tjp_0 = Factory.makeJP(Join.ajc$tjp_0, this, this, (Object)i);
                    }
                    aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$tjp_0);
                }
                // Plain assignment; the suffix is not validated.
                this.m_distinctSuffix = i;
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                    if (ajc$tjp_0 == null) {
                        ajc$tjp_0 = Factory.makeJP(Join.ajc$tjp_0, this, this, (Object)i);
                    }
                    aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, ajc$tjp_0);
                }
            }
            catch (Throwable t) {
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                    if (ajc$tjp_0 == null) {
                        ajc$tjp_0 = Factory.makeJP(Join.ajc$tjp_0, this, this, (Object)i);
                    }
                    aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, ajc$tjp_0);
                }
                throw t;
            }
        }
        
        /**
         * Read by affectDistinctSuffixes after computeDistinctSuffixes has run, which is the only
         * order that yields a non-null value.
         */
        public String getSuffix() {
            JoinPoint ajc$tjp_1 = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf = TracingAspect.aspectOf();
                    if (ajc$tjp_1 == null) {
                        ajc$tjp_1 = Factory.makeJP(Join.ajc$tjp_1, this, this);
                    }
                    aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$tjp_1);
                }
                final String m_distinctSuffix = this.m_distinctSuffix;
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                    if (ajc$tjp_1 == null) {
                        ajc$tjp_1 = Factory.makeJP(Join.ajc$tjp_1, this, this);
                    }
                    aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(m_distinctSuffix, ajc$tjp_1);
                }
                return m_distinctSuffix;
            }
            catch (Throwable t) {
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                    if (ajc$tjp_1 == null) {
                        ajc$tjp_1 = Factory.makeJP(Join.ajc$tjp_1, this, this);
                    }
                    aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, ajc$tjp_1);
                }
                throw t;
            }
        }
        
        /**
         * Adds the type's name and re-sorts, so joins built from the same types in any order end
         * up with equal lists; for example adding b then a gives [a, b].
         */
        public void addTable(final DocumentumType type) {
            JoinPoint ajc$tjp_2 = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf = TracingAspect.aspectOf();
                    if (ajc$tjp_2 == null) {
                        ajc$tjp_2 = Factory.makeJP(Join.ajc$tjp_2, this, this, (Object)type);
                    }
                    aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$tjp_2);
                }
                // Names use String natural order, so the comparison is case-sensitive.
                this.m_sortedParticipatingTables.add(type.getName());
                // Sorting on every insert keeps the list ready for comparison without a separate
                // finish step.
                Collections.sort(this.m_sortedParticipatingTables);
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                    if (ajc$tjp_2 == null) {
                        ajc$tjp_2 = Factory.makeJP(Join.ajc$tjp_2, this, this, (Object)type);
                    }
                    aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, ajc$tjp_2);
                }
            }
            catch (Throwable t) {
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                    if (ajc$tjp_2 == null) {
                        ajc$tjp_2 = Factory.makeJP(Join.ajc$tjp_2, this, this, (Object)type);
                    }
                    aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, ajc$tjp_2);
                }
                throw t;
            }
        }
        
        /**
         * Boxes the int id so it can serve as a HashMap key; keys then match by value, not by
         * object identity.
         */
        public Integer getId() {
            JoinPoint ajc$tjp_3 = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf = TracingAspect.aspectOf();
                    if (ajc$tjp_3 == null) {
                        ajc$tjp_3 = Factory.makeJP(Join.ajc$tjp_3, this, this);
                    }
                    aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$tjp_3);
                }
                final Integer m_uniqueId = this.m_uniqueId;
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                    if (ajc$tjp_3 == null) {
                        ajc$tjp_3 = Factory.makeJP(Join.ajc$tjp_3, this, this);
                    }
                    aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(m_uniqueId, ajc$tjp_3);
                }
                return m_uniqueId;
            }
            catch (Throwable t) {
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                    if (ajc$tjp_3 == null) {
                        ajc$tjp_3 = Factory.makeJP(Join.ajc$tjp_3, this, this);
                    }
                    aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, ajc$tjp_3);
                }
                throw t;
            }
        }
        
        /**
         * Two joins are equal when their sorted table lists are equal, regardless of ids or
         * suffixes, so containsAll and similar lookups treat same-table joins from different parts
         * as one.
         */
        @Override
        public boolean equals(final Object o) {
            JoinPoint ajc$tjp_4 = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf = TracingAspect.aspectOf();
                    if (ajc$tjp_4 == null) {
                        ajc$tjp_4 = Factory.makeJP(Join.ajc$tjp_4, this, this, o);
                    }
                    aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$tjp_4);
                }
                boolean equal;
                // Identity short-cut before the list comparison.
                if (this == o) {
                    equal = true;
                }
                else {
                    // An exact class match is required, so null or any other type compares
                    // unequal.
                    if (o == null || this.getClass() != o.getClass()) {
                        equal = false;
                    }
                    else if (!this.m_sortedParticipatingTables.equals(((Join)o).m_sortedParticipatingTables)) {
                        equal = false;
                    }
                    else {
                        equal = true;
                    }
                }
                final boolean result = equal;
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                    final boolean returned = equal;
                    if (ajc$tjp_4 == null) {
                        ajc$tjp_4 = Factory.makeJP(Join.ajc$tjp_4, this, this, o);
                    }
                    aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(returned), ajc$tjp_4);
                }
                return result;
            }
            catch (Throwable t) {
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                    if (ajc$tjp_4 == null) {
                        ajc$tjp_4 = Factory.makeJP(Join.ajc$tjp_4, this, this, o);
                    }
                    aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, ajc$tjp_4);
                }
                throw t;
            }
        }
        
        /**
         * Built from the same list as equals, which keeps equal joins in the same hash bucket;
         * this method has no tracing hooks.
         */
        @Override
        public int hashCode() {
            return this.m_sortedParticipatingTables.hashCode();
        }
        
        /**
         * Orders joins lexicographically by their sorted table names so JoinAnalysis can keep its
         * list sorted and intersection can walk two lists in step; returns 0 exactly when equals
         * would return true.
         */
        @Override
        public int compareTo(final Object o) {
            JoinPoint ajc$tjp_5 = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf = TracingAspect.aspectOf();
                    if (ajc$tjp_5 == null) {
                        ajc$tjp_5 = Factory.makeJP(Join.ajc$tjp_5, this, this, o);
                    }
                    aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$tjp_5);
                }
                // The raw Comparable parameter is cast directly, so comparing with a non-Join
                // throws ClassCastException.
                final Join join = (Join)o;
                int index = 0;
                int result;
                // Lexicographic comparison of the sorted table names; a shorter prefix sorts first
                while (true) {
                    // Both lists exhausted at the same index means every name matched, so the
                    // joins compare equal.
                    if (this.m_sortedParticipatingTables.size() <= index && join.m_sortedParticipatingTables.size() <= index) {
                        result = 0;
                        break;
                    }
                    // This list ended first, so it is a proper prefix of the other and sorts
                    // first; for example [a, b] before [a, b, c] gives -1.
                    if (this.m_sortedParticipatingTables.size() <= index) {
                        result = -1;
                        break;
                    }
                    // The other list ended first, so this join sorts after it and the result is 1.
                    if (join.m_sortedParticipatingTables.size() <= index) {
                        result = 1;
                        break;
                    }
                    // The first differing name decides; for example [a, c] against [a, b, z]
                    // returns the positive value of "c".compareTo("b").
                    final int compareTo = this.m_sortedParticipatingTables.get(index).compareTo(join.m_sortedParticipatingTables.get(index));
                    // Non-zero String comparisons are returned as is, so callers should test only
                    // the sign.
                    if (compareTo != 0) {
                        result = compareTo;
                        break;
                    }
                    // Equal names at this index move the comparison to the next pair.
                    ++index;
                }
                final int returned = result;
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                    final int traced = returned;
                    if (ajc$tjp_5 == null) {
                        ajc$tjp_5 = Factory.makeJP(Join.ajc$tjp_5, this, this, o);
                    }
                    aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(traced), ajc$tjp_5);
                }
                return returned;
            }
            catch (Throwable t) {
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf4 = TracingAspect.aspectOf();
                    if (ajc$tjp_5 == null) {
                        ajc$tjp_5 = Factory.makeJP(Join.ajc$tjp_5, this, this, o);
                    }
                    aspectOf4.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, ajc$tjp_5);
                }
                throw t;
            }
        }
        
        /**
         * Creates an empty join and takes the next id from the enclosing analyzer, which is why a
         * Join cannot exist without one.
         */
        Join() {
            JoinPoint ajc$tjp_6 = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf = TracingAspect.aspectOf();
                    if (ajc$tjp_6 == null) {
                        ajc$tjp_6 = Factory.makeJP(Join.ajc$tjp_6, this, this, (Object)WhereClauseAnalyzer.this);
                    }
                    aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$tjp_6);
                }
                // Starts empty; addTable fills and sorts it.
                this.m_sortedParticipatingTables = new ArrayList<String>();
                // Reads the counter then increments it, so the first Join of a fresh analyzer gets
                // id 0 and the next one 1.
                this.m_uniqueId = WhereClauseAnalyzer.this.m_nextUniqueJoinId++;
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                    if (ajc$tjp_6 == null) {
                        ajc$tjp_6 = Factory.makeJP(Join.ajc$tjp_6, this, this, (Object)WhereClauseAnalyzer.this);
                    }
                    aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(ajc$tjp_6);
                }
            }
            catch (Throwable t) {
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                    if (ajc$tjp_6 == null) {
                        ajc$tjp_6 = Factory.makeJP(Join.ajc$tjp_6, this, this, (Object)WhereClauseAnalyzer.this);
                    }
                    aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, ajc$tjp_6);
                }
                throw t;
            }
        }
        
        static {
            Factory factory = null;
            try {
                // Builds this nested class's descriptors once at class loading; failures are
                // rethrown unchecked.
                factory = new Factory("WhereClauseAnalyzer.java", Class.forName("com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$Join"));
                ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSuffix", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$Join", "java.lang.String:", "i:", "", "void"), 388);
                ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSuffix", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$Join", "", "", "", "java.lang.String"), 393);
                ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addTable", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$Join", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType:", "type:", "", "void"), 398);
                ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getId", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$Join", "", "", "", "java.lang.Integer"), 404);
                ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "equals", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$Join", "java.lang.Object:", "o:", "", "boolean"), 413);
                ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "compareTo", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$Join", "java.lang.Object:", "o:", "", "int"), 433);
                ajc$tjp_6 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$Join", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer:", "arg0:", ""), 377);
            }
            catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }
    }
    
    /**
     * Joins found in a subtree, kept sorted by table names, with each join id mapped to the query
     * parts that use it; union and intersection build new analyses, and the root one writes
     * suffixes back.
     */
    private static class JoinAnalysis
    {
        /**
         * Sorted with Collections.sort after every change, which intersection's merge walk needs;
         * may hold several equal joins with different ids.
         */
        private List<Join> m_allJoins;
        /**
         * Expected to hold exactly one entry per join in the list, as checkInvariant verifies;
         * lists may be shared with the analyses this one was built from.
         */
        private Map<Integer, List<QueryPart>> m_joinMapping;
        /**
         * True when assertions are disabled for the outer class, in which case intersection skips
         * its consistency check entirely.
         */
        private static final boolean $assertionsOff;
        private static final JoinPoint.StaticPart ajc$tjp_0;
        private static final JoinPoint.StaticPart ajc$tjp_1;
        private static final JoinPoint.StaticPart ajc$tjp_10;
        private static final JoinPoint.StaticPart ajc$tjp_11;
        private static final JoinPoint.StaticPart ajc$tjp_12;
        private static final JoinPoint.StaticPart ajc$tjp_13;
        private static final JoinPoint.StaticPart ajc$tjp_2;
        private static final JoinPoint.StaticPart ajc$tjp_3;
        private static final JoinPoint.StaticPart ajc$tjp_4;
        private static final JoinPoint.StaticPart ajc$tjp_5;
        private static final JoinPoint.StaticPart ajc$tjp_6;
        private static final JoinPoint.StaticPart ajc$tjp_7;
        private static final JoinPoint.StaticPart ajc$tjp_8;
        private static final JoinPoint.StaticPart ajc$tjp_9;
        
        /**
         * Registers a join with a single query part and re-sorts; a join with an id already
         * present would replace that id's mapping.
         */
        public void addJoin(final Join join, final QueryPart existingExpression) {
            JoinPoint ajc$tjp_0 = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf = TracingAspect.aspectOf();
                    if (ajc$tjp_0 == null) {
                        ajc$tjp_0 = Factory.makeJP(JoinAnalysis.ajc$tjp_0, this, this, (Object)join, (Object)existingExpression);
                    }
                    aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$tjp_0);
                }
                // The join is appended before sorting so the list stays sorted afterwards.
                this.m_allJoins.add(join);
                // A fresh list per join so later merges and exclusions never see parts of another
                // leaf.
                final ArrayList<QueryPart> list = new ArrayList<QueryPart>();
                list.add(existingExpression);
                this.m_joinMapping.put(join.getId(), list);
                // Re-sorting keeps the order intersection relies on even though leaves add only
                // one join.
                Collections.sort(this.m_allJoins);
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                    if (ajc$tjp_0 == null) {
                        ajc$tjp_0 = Factory.makeJP(JoinAnalysis.ajc$tjp_0, this, this, (Object)join, (Object)existingExpression);
                    }
                    aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, ajc$tjp_0);
                }
            }
            catch (Throwable t) {
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                    if (ajc$tjp_0 == null) {
                        ajc$tjp_0 = Factory.makeJP(JoinAnalysis.ajc$tjp_0, this, this, (Object)join, (Object)existingExpression);
                    }
                    aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, ajc$tjp_0);
                }
                throw t;
            }
        }
        
        /**
         * Returns a new analysis holding every join of both inputs with their mappings; nothing is
         * merged or removed, and neither input is changed.
         */
        public JoinAnalysis union(final JoinAnalysis other) {
            JoinPoint ajc$tjp_1 = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf = TracingAspect.aspectOf();
                    if (ajc$tjp_1 == null) {
                        ajc$tjp_1 = Factory.makeJP(JoinAnalysis.ajc$tjp_1, this, this, (Object)other);
                    }
                    aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$tjp_1);
                }
                // A new analysis, so the callers' results stay as they were.
                final JoinAnalysis joinAnalysis = new JoinAnalysis();
                for (final Join join : this.m_allJoins) {
                    joinAnalysis.m_allJoins.add(join);
                    // The mapping list is shared by reference, not copied, so both analyses point
                    // at the same list object afterwards.
                    joinAnalysis.m_joinMapping.put(join.getId(), this.m_joinMapping.get(join.getId()));
                }
                for (final Join join2 : other.m_allJoins) {
                    joinAnalysis.m_allJoins.add(join2);
                    joinAnalysis.m_joinMapping.put(join2.getId(), other.m_joinMapping.get(join2.getId()));
                }
                // Collections.sort is stable, so equal joins keep this-side-before-other-side
                // order, which intersection then pairs in that order.
                Collections.sort(joinAnalysis.m_allJoins);
                final JoinAnalysis joinAnalysis2 = joinAnalysis;
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                    if (ajc$tjp_1 == null) {
                        ajc$tjp_1 = Factory.makeJP(JoinAnalysis.ajc$tjp_1, this, this, (Object)other);
                    }
                    aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(joinAnalysis, ajc$tjp_1);
                }
                return joinAnalysis2;
            }
            catch (Throwable t) {
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                    if (ajc$tjp_1 == null) {
                        ajc$tjp_1 = Factory.makeJP(JoinAnalysis.ajc$tjp_1, this, this, (Object)other);
                    }
                    aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, ajc$tjp_1);
                }
                throw t;
            }
        }
        
        /**
         * True when both analyses have the same number of joins and each of the other's joins has
         * an equal one here; equality uses table lists, so ids and mappings are ignored.
         */
        public boolean sameAs(final JoinAnalysis other) {
            JoinPoint ajc$tjp_2 = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf = TracingAspect.aspectOf();
                    if (ajc$tjp_2 == null) {
                        ajc$tjp_2 = Factory.makeJP(JoinAnalysis.ajc$tjp_2, this, this, (Object)other);
                    }
                    aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$tjp_2);
                }
                // The size check runs first and short-circuits, so containsAll runs only when the
                // counts match.
                final boolean same = this.m_allJoins.size() == other.m_allJoins.size() && this.m_allJoins.containsAll(other.m_allJoins);
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                    final boolean returned = same;
                    if (ajc$tjp_2 == null) {
                        ajc$tjp_2 = Factory.makeJP(JoinAnalysis.ajc$tjp_2, this, this, (Object)other);
                    }
                    aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(returned), ajc$tjp_2);
                }
                return same;
            }
            catch (Throwable t) {
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                    if (ajc$tjp_2 == null) {
                        ajc$tjp_2 = Factory.makeJP(JoinAnalysis.ajc$tjp_2, this, this, (Object)other);
                    }
                    aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, ajc$tjp_2);
                }
                throw t;
            }
        }
        
        /**
         * Merge-walks the two sorted join lists: equal joins are kept once with the parts of both
         * sides, and every unmatched join is listed as an exclusion; returns the kept analysis
         * together with the excluded parts.
         */
        public JoinAnalysisIntersection intersection(final JoinAnalysis other) {
            JoinPoint ajc$tjp_3 = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf = TracingAspect.aspectOf();
                    if (ajc$tjp_3 == null) {
                        ajc$tjp_3 = Factory.makeJP(JoinAnalysis.ajc$tjp_3, this, this, (Object)other);
                    }
                    aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$tjp_3);
                }
                // Unmatched joins from this side and from the other side are gathered separately
                // because their parts are looked up in different mappings.
                final ArrayList<Join> myExclusions = new ArrayList<Join>();
                final ArrayList<Join> otherExclusions = new ArrayList<Join>();
                // The kept joins go into a new analysis, so neither input is modified.
                final JoinAnalysis joinAnalysis = new JoinAnalysis();
                boolean finished = false;
                int myIndex = 0;
                int otherIndex = 0;
                // Walk both sorted join lists together: common joins are kept, the others become exclusions
                do {
                    // This side is used up, so every remaining join of the other side is
                    // unmatched.
                    if (this.m_allJoins.size() <= myIndex) {
                        this.copy(other.m_allJoins, otherExclusions, otherIndex, other.m_allJoins.size());
                        finished = true;
                    }
                    // The other side is used up, so every remaining join of this side is
                    // unmatched; both checks can fire in the same pass when both lists end
                    // together.
                    if (other.m_allJoins.size() <= otherIndex) {
                        this.copy(this.m_allJoins, myExclusions, myIndex, this.m_allJoins.size());
                        finished = true;
                    }
                    if (!finished) {
                        // Only reached while both indexes are in range, so the get calls cannot
                        // run past either list.
                        final int compareTo = this.m_allJoins.get(myIndex).compareTo(other.m_allJoins.get(otherIndex));
                        // Equal table lists pair up one-to-one; with duplicates, the first equal
                        // join on each side pairs with the first on the other, the second with the
                        // second, and so on.
                        if (compareTo == 0) {
                            final Join myElemAtIndex = this.m_allJoins.get(myIndex);
                            final Join otherElemAtIndex = other.m_allJoins.get(otherIndex);
                            joinAnalysis.m_allJoins.add(myElemAtIndex);
                            // The kept join is this side's object under its own id; the other
                            // side's join and id are dropped, and its parts move into the merged
                            // list.
                            joinAnalysis.m_joinMapping.put(myElemAtIndex.getId(), mergeMappings(this, other, myElemAtIndex, otherElemAtIndex));
                            ++myIndex;
                            ++otherIndex;
                            // Skips the exclusion checks below for this pass; the loop condition
                            // still re-tests finished.
                            continue;
                        }
                        // The smaller join cannot appear further along the other sorted list, so
                        // it is excluded and only its own index advances; for example [a] against
                        // [b] excludes [a].
                        if (compareTo < 0) {
                            myExclusions.add(this.m_allJoins.get(myIndex++));
                        }
                        else {
                            otherExclusions.add(other.m_allJoins.get(otherIndex++));
                        }
                    }
                }
                while (!finished);
                // Built after the walk so the exclusions can be resolved to query parts in one
                // step per side.
                final JoinAnalysisIntersection joinAnalysisIntersection = new JoinAnalysisIntersection(null);
                joinAnalysisIntersection.setIntersection(joinAnalysis);
                // This side's excluded parts are added before the other side's, fixing their order
                // in the excluded list.
                addExcludedQueryPart(this, myExclusions, joinAnalysisIntersection);
                addExcludedQueryPart(other, otherExclusions, joinAnalysisIntersection);
                // With assertions enabled the part counts are verified; an unmatched or duplicated
                // part makes the check fail.
                if ($assertionsOff || joinAnalysisIntersection.checkInvariant(this, other)) {
                    final JoinAnalysisIntersection joinAnalysisIntersection2 = joinAnalysisIntersection;
                    if (BaseTracingAspect.ajc$if_0()) {
                        final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                        if (ajc$tjp_3 == null) {
                            ajc$tjp_3 = Factory.makeJP(JoinAnalysis.ajc$tjp_3, this, this, (Object)other);
                        }
                        aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(joinAnalysisIntersection, ajc$tjp_3);
                    }
                    return joinAnalysisIntersection2;
                }
                // Reached only when assertions are enabled and the counts disagree.
                throw new AssertionError((Object)"Incorrect intersection of 2 join analysis");
            }
            catch (Throwable t) {
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                    if (ajc$tjp_3 == null) {
                        ajc$tjp_3 = Factory.makeJP(JoinAnalysis.ajc$tjp_3, this, this, (Object)other);
                    }
                    aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, ajc$tjp_3);
                }
                throw t;
            }
        }
        
        /**
         * Looks up the query parts of each excluded join in the analysis it came from and appends
         * them to the result's exclusion list.
         */
        private static void addExcludedQueryPart(final JoinAnalysis fromAnalysis, final List<Join> excludedJoin, final JoinAnalysisIntersection target) {
            JoinPoint ajc$tjp_4 = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf = TracingAspect.aspectOf();
                    if (ajc$tjp_4 == null) {
                        ajc$tjp_4 = Factory.makeJP(JoinAnalysis.ajc$tjp_4, (Object)null, (Object)null, new Object[] { fromAnalysis, excludedJoin, target });
                    }
                    aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$tjp_4);
                }
                final Iterator<Join> iterator = excludedJoin.iterator();
                while (iterator.hasNext()) {
                    // Every excluded join must have a mapping in fromAnalysis, otherwise
                    // addExclusion receives null and throws.
                    target.addExclusion(fromAnalysis.m_joinMapping.get(iterator.next().getId()));
                }
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                    if (ajc$tjp_4 == null) {
                        ajc$tjp_4 = Factory.makeJP(JoinAnalysis.ajc$tjp_4, (Object)null, (Object)null, new Object[] { fromAnalysis, excludedJoin, target });
                    }
                    aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, ajc$tjp_4);
                }
            }
            catch (Throwable t) {
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                    if (ajc$tjp_4 == null) {
                        ajc$tjp_4 = Factory.makeJP(JoinAnalysis.ajc$tjp_4, (Object)null, (Object)null, new Object[] { fromAnalysis, excludedJoin, target });
                    }
                    aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, ajc$tjp_4);
                }
                throw t;
            }
        }
        
        /**
         * Builds a new list holding the parts of the join from the first analysis followed by the
         * parts of the matching join from the second; the input lists are not changed.
         */
        private static List<QueryPart> mergeMappings(final JoinAnalysis myElem, final JoinAnalysis other, final Join myElemAtIndex, final Join otherElemAtIndex) {
            JoinPoint ajc$tjp_5 = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf = TracingAspect.aspectOf();
                    if (ajc$tjp_5 == null) {
                        ajc$tjp_5 = Factory.makeJP(JoinAnalysis.ajc$tjp_5, (Object)null, (Object)null, new Object[] { myElem, other, myElemAtIndex, otherElemAtIndex });
                    }
                    aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$tjp_5);
                }
                final ArrayList<QueryPart> queryPartUnion = new ArrayList<QueryPart>();
                // Ids are looked up in their own analysis, since the matched joins have different
                // ids.
                queryPartUnion.addAll(myElem.m_joinMapping.get(myElemAtIndex.getId()));
                // Parts are concatenated without removing duplicates, so a part present on both
                // sides would be counted twice.
                queryPartUnion.addAll(other.m_joinMapping.get(otherElemAtIndex.getId()));
                final ArrayList<QueryPart> list = queryPartUnion;
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                    if (ajc$tjp_5 == null) {
                        ajc$tjp_5 = Factory.makeJP(JoinAnalysis.ajc$tjp_5, (Object)null, (Object)null, new Object[] { myElem, other, myElemAtIndex, otherElemAtIndex });
                    }
                    aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(list, ajc$tjp_5);
                }
                return list;
            }
            catch (Throwable t) {
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                    if (ajc$tjp_5 == null) {
                        ajc$tjp_5 = Factory.makeJP(JoinAnalysis.ajc$tjp_5, (Object)null, (Object)null, new Object[] { myElem, other, myElemAtIndex, otherElemAtIndex });
                    }
                    aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, ajc$tjp_5);
                }
                throw t;
            }
        }
        
        /**
         * Appends source elements from srcFromIndex up to but not including srcToIndex; when the
         * start is not below the end nothing is copied.
         */
        private void copy(final List<Join> source, final List<Join> target, final int srcFromIndex, final int srcToIndex) {
            JoinPoint ajc$tjp_6 = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf = TracingAspect.aspectOf();
                    if (ajc$tjp_6 == null) {
                        ajc$tjp_6 = Factory.makeJP(JoinAnalysis.ajc$tjp_6, this, this, new Object[] { source, target, Conversions.intObject(srcFromIndex), Conversions.intObject(srcToIndex) });
                    }
                    aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$tjp_6);
                }
                for (int i = srcFromIndex; i < srcToIndex; ++i) {
                    // Join objects are shared, not copied, between the source list and the
                    // exclusion list.
                    target.add(source.get(i));
                }
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                    if (ajc$tjp_6 == null) {
                        ajc$tjp_6 = Factory.makeJP(JoinAnalysis.ajc$tjp_6, this, this, new Object[] { source, target, Conversions.intObject(srcFromIndex), Conversions.intObject(srcToIndex) });
                    }
                    aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, ajc$tjp_6);
                }
            }
            catch (Throwable t) {
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                    if (ajc$tjp_6 == null) {
                        ajc$tjp_6 = Factory.makeJP(JoinAnalysis.ajc$tjp_6, this, this, new Object[] { source, target, Conversions.intObject(srcFromIndex), Conversions.intObject(srcToIndex) });
                    }
                    aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, ajc$tjp_6);
                }
                throw t;
            }
        }
        
        /**
         * True when every join in the list has a mapping and the map has no keys beyond them.
         */
        private boolean checkInvariant() {
            JoinPoint ajc$tjp_7 = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf = TracingAspect.aspectOf();
                    if (ajc$tjp_7 == null) {
                        ajc$tjp_7 = Factory.makeJP(JoinAnalysis.ajc$tjp_7, this, this);
                    }
                    aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$tjp_7);
                }
                boolean allJoinHaveMapping = true;
                final Iterator<Join> iterator = this.m_allJoins.iterator();
                while (iterator.hasNext()) {
                    // Non-short-circuit and, so every join is checked even after one fails.
                    allJoinHaveMapping &= this.m_joinMapping.containsKey(iterator.next().getId());
                }
                // The count comparison catches extra map keys; combined with the loop it means ids
                // and mappings match one-to-one, provided join ids in the list are unique.
                final boolean valid = allJoinHaveMapping & this.m_joinMapping.keySet().size() == this.m_allJoins.size();
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                    final boolean returned = valid;
                    if (ajc$tjp_7 == null) {
                        ajc$tjp_7 = Factory.makeJP(JoinAnalysis.ajc$tjp_7, this, this);
                    }
                    aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(returned), ajc$tjp_7);
                }
                return valid;
            }
            catch (Throwable t) {
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                    if (ajc$tjp_7 == null) {
                        ajc$tjp_7 = Factory.makeJP(JoinAnalysis.ajc$tjp_7, this, this);
                    }
                    aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, ajc$tjp_7);
                }
                throw t;
            }
        }
        
        /**
         * Numbers this analysis's joins using the prefix, then copies each join's suffix into
         * every query part mapped to it.
         */
        public void affectDistinctSuffixes(final String prefix) {
            JoinPoint ajc$tjp_8 = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf = TracingAspect.aspectOf();
                    if (ajc$tjp_8 == null) {
                        ajc$tjp_8 = Factory.makeJP(JoinAnalysis.ajc$tjp_8, this, this, (Object)prefix);
                    }
                    aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$tjp_8);
                }
                // Must run before the loop, because the loop reads the suffixes that this call
                // sets.
                this.computeDistinctSuffixes(prefix);
                final Iterator<Join> iterator = this.m_allJoins.iterator();
                while (iterator.hasNext()) {
                    final Join join = iterator.next();
                    // Relies on every join having a mapping; a missing one would throw a
                    // NullPointerException here.
                    final Iterator<QueryPart> iterator2 = this.m_joinMapping.get(join.getId()).iterator();
                    while (iterator2.hasNext()) {
                        // Parts that were merged into one join by an intersection all receive that
                        // join's single suffix.
                        iterator2.next().setDistinctSuffix(join.getSuffix());
                    }
                }
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                    if (ajc$tjp_8 == null) {
                        ajc$tjp_8 = Factory.makeJP(JoinAnalysis.ajc$tjp_8, this, this, (Object)prefix);
                    }
                    aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, ajc$tjp_8);
                }
            }
            catch (Throwable t) {
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                    if (ajc$tjp_8 == null) {
                        ajc$tjp_8 = Factory.makeJP(JoinAnalysis.ajc$tjp_8, this, this, (Object)prefix);
                    }
                    aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, ajc$tjp_8);
                }
                throw t;
            }
        }
        
        /**
         * Gives each join a suffix built from the prefix and a number counted down from the end of
         * the sorted list; with no joins nothing happens.
         */
        private void computeDistinctSuffixes(final String prefix) {
            JoinPoint ajc$tjp_9 = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf = TracingAspect.aspectOf();
                    if (ajc$tjp_9 == null) {
                        ajc$tjp_9 = Factory.makeJP(JoinAnalysis.ajc$tjp_9, this, this, (Object)prefix);
                    }
                    aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$tjp_9);
                }
                int nextUniqueSuffix = 0;
                // A single join needs no suffix; otherwise joins are numbered from the end of the list
                if (this.m_allJoins.size() == 1) {
                    // A lone join gets an empty suffix rather than a prefixed number.
                    this.m_allJoins.get(0).setSuffix("");
                }
                else {
                    for (final Join join : this.m_allJoins) {
                        // With three joins and prefix _N, the sorted list receives _N2, _N1 and
                        // _N0 in that order, so the last join always ends with 0.
                        join.setSuffix(prefix + (this.m_allJoins.size() - nextUniqueSuffix - 1));
                        ++nextUniqueSuffix;
                    }
                }
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                    if (ajc$tjp_9 == null) {
                        ajc$tjp_9 = Factory.makeJP(JoinAnalysis.ajc$tjp_9, this, this, (Object)prefix);
                    }
                    aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, ajc$tjp_9);
                }
            }
            catch (Throwable t) {
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                    if (ajc$tjp_9 == null) {
                        ajc$tjp_9 = Factory.makeJP(JoinAnalysis.ajc$tjp_9, this, this, (Object)prefix);
                    }
                    aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, ajc$tjp_9);
                }
                throw t;
            }
        }
        
        /**
         * Total number of query parts across all join mappings, duplicates included; used only by
         * the intersection invariant in the shown code.
         */
        public int getQueryPartSize() {
            JoinPoint ajc$tjp_10 = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf = TracingAspect.aspectOf();
                    if (ajc$tjp_10 == null) {
                        ajc$tjp_10 = Factory.makeJP(JoinAnalysis.ajc$tjp_10, this, this);
                    }
                    aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$tjp_10);
                }
                int size = 0;
                // Sums over map values rather than the join list, so a mapping with no join in the
                // list would still be counted.
                final Iterator<List<QueryPart>> iterator = this.m_joinMapping.values().iterator();
                while (iterator.hasNext()) {
                    size += iterator.next().size();
                }
                final int result = size;
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                    final int returned = result;
                    if (ajc$tjp_10 == null) {
                        ajc$tjp_10 = Factory.makeJP(JoinAnalysis.ajc$tjp_10, this, this);
                    }
                    aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(returned), ajc$tjp_10);
                }
                return result;
            }
            catch (Throwable t) {
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                    if (ajc$tjp_10 == null) {
                        ajc$tjp_10 = Factory.makeJP(JoinAnalysis.ajc$tjp_10, this, this);
                    }
                    aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, ajc$tjp_10);
                }
                throw t;
            }
        }
        
        /**
         * Starts with no joins and an empty mapping.
         */
        private JoinAnalysis() {
            JoinPoint ajc$tjp_12 = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf = TracingAspect.aspectOf();
                    if (ajc$tjp_12 == null) {
                        ajc$tjp_12 = Factory.makeJP(JoinAnalysis.ajc$tjp_12, this, this);
                    }
                    aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$tjp_12);
                }
                // A new list and map per analysis, so union and intersection results never share
                // these containers with their inputs.
                this.m_allJoins = new ArrayList<Join>();
                this.m_joinMapping = new HashMap<Integer, List<QueryPart>>();
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                    if (ajc$tjp_12 == null) {
                        ajc$tjp_12 = Factory.makeJP(JoinAnalysis.ajc$tjp_12, this, this);
                    }
                    aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(ajc$tjp_12);
                }
            }
            catch (Throwable t) {
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                    if (ajc$tjp_12 == null) {
                        ajc$tjp_12 = Factory.makeJP(JoinAnalysis.ajc$tjp_12, this, this);
                    }
                    aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, ajc$tjp_12);
                }
                throw t;
            }
        }
        
        static {
            // The assertion setting is read from the outer class, so enabling assertions for
            // WhereClauseAnalyzer also turns on the intersection check.
            $assertionsOff = !WhereClauseAnalyzer.class.desiredAssertionStatus();
            Factory factory = null;
            try {
                // Builds this nested class's descriptors once at class loading; failures are
                // rethrown unchecked.
                factory = new Factory("WhereClauseAnalyzer.java", Class.forName("com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysis"));
                ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addJoin", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysis", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$Join:com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.QueryPart:", "join:existingExpression:", "", "void"), 194);
                ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "union", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysis", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysis:", "other:", "", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysis"), 203);
                ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getQueryPartSize", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysis", "", "", "", "int"), 358);
                ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$300", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysis", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysis:", "x0:", "", "boolean"), 187);
                ajc$tjp_12 = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysis", "", "", ""), 189);
                ajc$tjp_13 = factory.makeSJP("initialization", factory.makeConstructorSig("1000", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysis", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$1:", "x0:", ""), 189);
                ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "sameAs", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysis", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysis:", "other:", "", "boolean"), 221);
                ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "intersection", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysis", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysis:", "other:", "", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysisIntersection"), 227);
                ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "addExcludedQueryPart", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysis", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysis:java.util.List:com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysisIntersection:", "fromAnalysis:excludedJoin:target:", "", "void"), 282);
                ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "mergeMappings", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysis", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysis:com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysis:com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$Join:com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$Join:", "myElem:other:myElemAtIndex:otherElemAtIndex:", "", "java.util.List"), 292);
                ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "copy", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysis", "java.util.List:java.util.List:int:int:", "source:target:srcFromIndex:srcToIndex:", "", "void"), 300);
                ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "checkInvariant", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysis", "", "", "", "boolean"), 312);
                ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "affectDistinctSuffixes", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysis", "java.lang.String:", "prefix:", "", "void"), 328);
                ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "computeDistinctSuffixes", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.WhereClauseAnalyzer$JoinAnalysis", "java.lang.String:", "prefix:", "", "void"), 341);
            }
            catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }
        
        /**
         * The argument is never read; this builds the same empty analysis as the no-argument
         * constructor and is what analyzeNode and analyzeLeaf call with null.
         */
        JoinAnalysis(final Object object) {
            JoinPoint ajc$tjp_13 = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf = TracingAspect.aspectOf();
                    if (ajc$tjp_13 == null) {
                        ajc$tjp_13 = Factory.makeJP(JoinAnalysis.ajc$tjp_13, this, this, (Object)object);
                    }
                    aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$tjp_13);
                }
                // Same fresh, empty list and map as the no-argument constructor.
                this.m_allJoins = new ArrayList<Join>();
                this.m_joinMapping = new HashMap<Integer, List<QueryPart>>();
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                    if (ajc$tjp_13 == null) {
                        ajc$tjp_13 = Factory.makeJP(JoinAnalysis.ajc$tjp_13, this, this, (Object)object);
                    }
                    aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(ajc$tjp_13);
                }
            }
            catch (Throwable t) {
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                    if (ajc$tjp_13 == null) {
                        ajc$tjp_13 = Factory.makeJP(JoinAnalysis.ajc$tjp_13, this, this, (Object)object);
                    }
                    aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, ajc$tjp_13);
                }
                throw t;
            }
        }
    }
}
