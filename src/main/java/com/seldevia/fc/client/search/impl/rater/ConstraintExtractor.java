/*
 * Builds and caches a map from attribute name to the query expressions whose search operation code
 * is 7, 8, 9 or 10, with every full-text expression filed under the key "FULL_TEXT".
 * ConstraintExtractor holds a DfQueryBuilder; on the first call to getContainsLikeConstraints it
 * passes a fresh ContainsLikeConstraintVisitor to the builder's visitExpression, and the builder
 * calls back into the visitor's visit overloads. The visitor fills a HashMap of lists, and the
 * extractor keeps a read-only view of it for later calls. Each constructor and non-static method
 * also reports entry, normal return and thrown exceptions to TracingAspect whenever
 * BaseTracingAspect.ajc$if_0() returns true, using join point descriptors built in the static
 * blocks.
 */
package com.seldevia.fc.client.search.impl.rater;

import com.seldevia.fc.client.search.DfExpressionVisitor;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfAttrExpression;
import com.seldevia.fc.client.search.IDfExpression;
import com.seldevia.fc.client.search.IDfFullTextExpression;
import com.seldevia.fc.client.search.IDfRelativeDateExpression;
import com.seldevia.fc.client.search.IDfSimpleAttrExpression;
import com.seldevia.fc.client.search.IDfValueListAttrExpression;
import com.seldevia.fc.client.search.IDfValueRangeAttrExpression;
import com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds one query builder and, once computed, the grouped constraints for it; the constraints are
 * computed at most once per instance unless the first computation throws.
 */
class ConstraintExtractor {

    /**
     * True when assertions are disabled for this class; set once in the static block from
     * desiredAssertionStatus, so it reflects the assertion setting at class initialization and
     * decides whether a visitor failure is swallowed or turned into an AssertionError.
     */
    private static final boolean assertionsOff;
    /**
     * Descriptor for getContainsLikeConstraints handed to Factory.makeJP so the tracing aspect can
     * identify which method it is reporting on.
     */
    private static final JoinPoint.StaticPart GET_CONTAINS_LIKE_CONSTRAINTS_JP;
    /**
     * Descriptor for the constructor, built with the DfQueryBuilder parameter so the tracing join
     * point carries the constructor argument.
     */
    private static final JoinPoint.StaticPart INIT_JP;
    /**
     * Source of the expressions; it is only read inside getContainsLikeConstraints, through
     * visitExpression.
     */
    private DfQueryBuilder m_queryBuilder;
    /**
     * Cached result; null means not computed yet, and after the first successful call it holds the
     * unmodifiable view returned by the visitor.
     */
    private Map<String, List<IDfExpression>> m_containsLikeConstraints;

    /**
     * Returns the cached map, computing it on first use by running a new visitor over the query
     * builder; later calls return the same map object without visiting again.
     */
    public Map<String, List<IDfExpression>> getContainsLikeConstraints() {
        // Created lazily so the JoinPoint object is only built when tracing is active, and then
        // shared by the before, after-returning and after-throwing reports of this call.
        JoinPoint point = null;
        try {
            // The tracing condition is checked again at every report point instead of once, so a
            // report is made for whichever phases find it true.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Reuses the join point if an earlier report in this same call already built it;
                // the same pattern repeats in every traced method below.
                if (point == null)
                    point = Factory.makeJP(GET_CONTAINS_LIKE_CONSTRAINTS_JP, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Lazy initialization: a null cache triggers the visit, a non-null one skips straight
            // to the return.
            if(m_containsLikeConstraints == null)
            {
                ContainsLikeConstraintVisitor visitor = new ContainsLikeConstraintVisitor();
                try
                {
                    // The builder drives the traversal; each expression it reaches lands in the
                    // matching visit overload of the visitor, which records it if it qualifies.
                    m_queryBuilder.visitExpression(visitor);
                }
                catch(DfSearchException e)
                {
                    // Acts like an assert: only fails when assertions are enabled
                    if(!assertionsOff)
                        throw new AssertionError("Unexpected exception " + e.getMessage());
                }
                // Stores the visitor's read-only view; since it wraps the visitor's own HashMap,
                // the cache reflects exactly what the visit collected.
                m_containsLikeConstraints = visitor.getContainsLikeConstraints();
            }
            // Both locals refer to the same map; one is handed to the after-returning report as
            // the traced return value and the other is returned to the caller.
            Map map = m_containsLikeConstraints;
            Map map1 = map;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(GET_CONTAINS_LIKE_CONSTRAINTS_JP, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(map1, point);
            }
            return map;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(GET_CONTAINS_LIKE_CONSTRAINTS_JP, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Package-private constructor; stores the builder without visiting it, so no query work
     * happens until getContainsLikeConstraints is first called.
     */
    ConstraintExtractor(DfQueryBuilder queryBuilder) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(INIT_JP, this, this, queryBuilder);
                // The before report is made before the fields are assigned, so the join point
                // built here carries the builder argument but the instance is still uninitialized.
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_queryBuilder = queryBuilder;
            // Explicitly marks the cache as not computed; getContainsLikeConstraints relies on
            // this null to decide whether to run the visitor.
            m_containsLikeConstraints = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(INIT_JP, this, this, queryBuilder);
                // Constructors report after-returning through a different aspect method than
                // value-returning methods, one that takes no return value.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(INIT_JP, this, this, queryBuilder);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Visitor that inspects each expression type it is called for and groups the qualifying ones
     * into lists keyed by attribute name or by "FULL_TEXT".
     */
    private static class ContainsLikeConstraintVisitor extends DfExpressionVisitor {

        /**
         * One descriptor per traced member of this nested class, all built in the static block at
         * its end; each identifies its method to the tracing aspect.
         */
        private static final JoinPoint.StaticPart VISIT_FULL_TEXT_JP;
        private static final JoinPoint.StaticPart VISIT_SIMPLE_ATTR_JP;
        private static final JoinPoint.StaticPart VISIT_RELATIVE_DATE_JP;
        private static final JoinPoint.StaticPart VISIT_VALUE_LIST_JP;
        private static final JoinPoint.StaticPart VISIT_VALUE_RANGE_JP;
        private static final JoinPoint.StaticPart GET_CONTAINS_LIKE_CONSTRAINTS_JP;
        private static final JoinPoint.StaticPart VISIT_ATTR_EXPR_JP;
        private static final JoinPoint.StaticPart IS_CONTAINS_LIKE_CONSTRAINT_JP;
        private static final JoinPoint.StaticPart ADD_CONTAINS_LIKE_CONSTRAINT_JP;
        private static final JoinPoint.StaticPart INIT_JP;

        /**
         * Accumulated constraints; each key maps to a list in the order the expressions were
         * visited, and the lists are created on first use in addContainsLikeConstraint.
         */
        private Map<String, List<IDfExpression>> m_containsLikeConstraints;

        private ContainsLikeConstraintVisitor() {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(INIT_JP, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // Starts with an initial capacity of 20; the map grows as needed if more distinct
                // keys are added.
                m_containsLikeConstraints = new HashMap(20);
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(INIT_JP, this, this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
                return;
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(INIT_JP, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                throw throwable;
            }
        }

        @Override
        public void visit(IDfSimpleAttrExpression expr) throws DfSearchException {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(VISIT_SIMPLE_ATTR_JP, this, this, expr);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                visitAttrExpr(expr);
                // Void methods pass null as the return value in the after-returning report.
                Object obj = null;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(VISIT_SIMPLE_ATTR_JP, this, this, expr);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, point);
                }
                return;
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(VISIT_SIMPLE_ATTR_JP, this, this, expr);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                throw throwable;
            }
        }

        @Override
        public void visit(IDfFullTextExpression expr) throws DfSearchException {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(VISIT_FULL_TEXT_JP, this, this, expr);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // All full-text expressions share one key, so a query with two full-text clauses
                // yields a single "FULL_TEXT" entry holding a list of two; an attribute actually
                // named FULL_TEXT would share that list.
                addContainsLikeConstraint("FULL_TEXT", expr);
                Object obj = null;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(VISIT_FULL_TEXT_JP, this, this, expr);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, point);
                }
                return;
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(VISIT_FULL_TEXT_JP, this, this, expr);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                throw throwable;
            }
        }

        @Override
        public void visit(IDfRelativeDateExpression expr) throws DfSearchException {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(VISIT_RELATIVE_DATE_JP, this, this, expr);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                visitAttrExpr(expr);
                Object obj = null;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(VISIT_RELATIVE_DATE_JP, this, this, expr);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, point);
                }
                return;
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(VISIT_RELATIVE_DATE_JP, this, this, expr);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                throw throwable;
            }
        }

        @Override
        public void visit(IDfValueListAttrExpression expr) throws DfSearchException {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(VISIT_VALUE_LIST_JP, this, this, expr);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                visitAttrExpr(expr);
                Object obj = null;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(VISIT_VALUE_LIST_JP, this, this, expr);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, point);
                }
                return;
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(VISIT_VALUE_LIST_JP, this, this, expr);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                throw throwable;
            }
        }

        @Override
        public void visit(IDfValueRangeAttrExpression expr) throws DfSearchException {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(VISIT_VALUE_RANGE_JP, this, this, expr);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                visitAttrExpr(expr);
                Object obj = null;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(VISIT_VALUE_RANGE_JP, this, this, expr);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, point);
                }
                return;
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(VISIT_VALUE_RANGE_JP, this, this, expr);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                throw throwable;
            }
        }

        /**
         * Returns a read-only view of the accumulated map; the view tracks the underlying HashMap,
         * so calling this before the visit ends shows later additions too.
         */
        public Map<String, List<IDfExpression>> getContainsLikeConstraints() {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(GET_CONTAINS_LIKE_CONSTRAINTS_JP, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // Collections.unmodifiableMap blocks put and remove on the map itself, but the
                // List values inside are the same ArrayLists built by addContainsLikeConstraint
                // and are not wrapped.
                Map map = Collections.unmodifiableMap(m_containsLikeConstraints);
                Map map1 = map;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(GET_CONTAINS_LIKE_CONSTRAINTS_JP, this, this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(map1, point);
                }
                return map;
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(GET_CONTAINS_LIKE_CONSTRAINTS_JP, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                throw throwable;
            }
        }

        /**
         * Shared step for every attribute expression kind: tests the operation code and, if it
         * qualifies, files the expression under its attribute name.
         */
        private void visitAttrExpr(IDfAttrExpression expr) {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(VISIT_ATTR_EXPR_JP, this, this, expr);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // The attribute name is read only after the check passes; for example, an
                // expression with operation code 9 on attribute A is appended to the list under A,
                // while one with code 3 is skipped.
                if(isContainsLikeConstraint(expr))
                    addContainsLikeConstraint(expr.getAttrName(), expr);
                Object obj = null;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(VISIT_ATTR_EXPR_JP, this, this, expr);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, point);
                }
                return;
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(VISIT_ATTR_EXPR_JP, this, this, expr);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                throw throwable;
            }
        }

        /**
         * Decides whether an attribute expression is recorded, based solely on its search
         * operation code.
         */
        private boolean isContainsLikeConstraint(IDfAttrExpression attrExpr) {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(IS_CONTAINS_LIKE_CONSTRAINT_JP, this, this, attrExpr);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                int searchOpCode = attrExpr.getSearchOperationCode();
                // Exactly four codes qualify: 7, 8, 9 and 10. Code 8 gives true, while 6 or 11
                // gives false, so any expression with another code is left out of the result.
                boolean containsResult = searchOpCode == 8 || searchOpCode == 7 || searchOpCode == 10 || searchOpCode == 9;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    // The boolean result is boxed before it is handed to the tracing aspect, which
                    // takes the return value as an Object.
                    Object result = Conversions.booleanObject(containsResult);
                    if (point == null)
                        point = Factory.makeJP(IS_CONTAINS_LIKE_CONSTRAINT_JP, this, this, attrExpr);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
                }
                return containsResult;
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(IS_CONTAINS_LIKE_CONSTRAINT_JP, this, this, attrExpr);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                throw throwable;
            }
        }

        /**
         * Appends one expression to the list for the given key, creating that list the first time
         * the key is seen; duplicates are kept, so visiting the same expression twice stores it
         * twice.
         */
        private void addContainsLikeConstraint(String attributeName, IDfExpression containsLikeConstraint) {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(ADD_CONTAINS_LIKE_CONSTRAINT_JP, this, this, attributeName, containsLikeConstraint);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // HashMap allows a null key, so a null attribute name gets its own list rather
                // than failing.
                List containsLikeConstraints = m_containsLikeConstraints.get(attributeName);
                if(containsLikeConstraints == null)
                {
                    // New lists start with a capacity of 10 and are put into the map before the
                    // add, so the first expression for a key goes into the stored list.
                    containsLikeConstraints = new ArrayList(10);
                    m_containsLikeConstraints.put(attributeName, containsLikeConstraints);
                }
                // Order of insertion is preserved; for two qualifying expressions on attribute A
                // visited in order X then Y, the list under A is [X, Y].
                containsLikeConstraints.add(containsLikeConstraint);
                Object obj = null;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(ADD_CONTAINS_LIKE_CONSTRAINT_JP, this, this, attributeName, containsLikeConstraint);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, point);
                }
                return;
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(ADD_CONTAINS_LIKE_CONSTRAINT_JP, this, this, attributeName, containsLikeConstraint);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                throw throwable;
            }
        }

        /**
         * Lets a checked Throwable escape without a throws clause: the cast to the type parameter
         * T is unchecked after erasure, so the original exception passes through unwrapped; the
         * RuntimeException return type lets callers write throw rethrow(t) so the compiler sees
         * the block end abruptly.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
            throw (T)t;
        }

        // Join point descriptors used by the tracing aspect
        static
        {
            try {
                // Uses the binary name with a dollar sign, which is the form Class.forName
                // requires to load a nested class.
                Factory factory = new Factory("ConstraintExtractor.java",
                        Class.forName("com.seldevia.fc.client.search.impl.rater.ConstraintExtractor$ContainsLikeConstraintVisitor"));
                // Each descriptor pairs the kind "method-execution" with a method signature whose
                // parameter types and names are given as colon-terminated lists, plus the declared
                // exception type and return type.
                VISIT_FULL_TEXT_JP = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "visit",
                        "com.seldevia.fc.client.search.impl.rater.ConstraintExtractor$ContainsLikeConstraintVisitor",
                        "com.seldevia.fc.client.search.IDfFullTextExpression:", "expr:",
                        "com.seldevia.fc.client.search.DfSearchException:", "void"), 82);
                VISIT_SIMPLE_ATTR_JP = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "visit",
                        "com.seldevia.fc.client.search.impl.rater.ConstraintExtractor$ContainsLikeConstraintVisitor",
                        "com.seldevia.fc.client.search.IDfSimpleAttrExpression:", "expr:",
                        "com.seldevia.fc.client.search.DfSearchException:", "void"), 87);
                VISIT_RELATIVE_DATE_JP = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "visit",
                        "com.seldevia.fc.client.search.impl.rater.ConstraintExtractor$ContainsLikeConstraintVisitor",
                        "com.seldevia.fc.client.search.IDfRelativeDateExpression:", "expr:",
                        "com.seldevia.fc.client.search.DfSearchException:", "void"), 92);
                VISIT_VALUE_LIST_JP = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "visit",
                        "com.seldevia.fc.client.search.impl.rater.ConstraintExtractor$ContainsLikeConstraintVisitor",
                        "com.seldevia.fc.client.search.IDfValueListAttrExpression:", "expr:",
                        "com.seldevia.fc.client.search.DfSearchException:", "void"), 97);
                VISIT_VALUE_RANGE_JP = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "visit",
                        "com.seldevia.fc.client.search.impl.rater.ConstraintExtractor$ContainsLikeConstraintVisitor",
                        "com.seldevia.fc.client.search.IDfValueRangeAttrExpression:", "expr:",
                        "com.seldevia.fc.client.search.DfSearchException:", "void"), 102);
                // A method with no parameters or declared exceptions is described with empty
                // strings for those parts.
                GET_CONTAINS_LIKE_CONSTRAINTS_JP = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getContainsLikeConstraints",
                        "com.seldevia.fc.client.search.impl.rater.ConstraintExtractor$ContainsLikeConstraintVisitor",
                        "", "", "", "java.util.Map"), 107);
                VISIT_ATTR_EXPR_JP = factory.makeSJP("method-execution",
                        factory.makeMethodSig("2", "visitAttrExpr",
                        "com.seldevia.fc.client.search.impl.rater.ConstraintExtractor$ContainsLikeConstraintVisitor",
                        "com.seldevia.fc.client.search.IDfAttrExpression:", "expr:", "", "void"), 112);
                IS_CONTAINS_LIKE_CONSTRAINT_JP = factory.makeSJP("method-execution",
                        factory.makeMethodSig("2", "isContainsLikeConstraint",
                        "com.seldevia.fc.client.search.impl.rater.ConstraintExtractor$ContainsLikeConstraintVisitor",
                        "com.seldevia.fc.client.search.IDfAttrExpression:", "attrExpr:", "", "boolean"), 120);
                // Two parameters are encoded as two colon-terminated entries in matching order in
                // the type list and the name list.
                ADD_CONTAINS_LIKE_CONSTRAINT_JP = factory.makeSJP("method-execution",
                        factory.makeMethodSig("2", "addContainsLikeConstraint",
                        "com.seldevia.fc.client.search.impl.rater.ConstraintExtractor$ContainsLikeConstraintVisitor",
                        "java.lang.String:com.seldevia.fc.client.search.IDfExpression:",
                        "attributeName:containsLikeConstraint:", "", "void"), 129);
                // The constructor is described with the kind "initialization" and a constructor
                // signature, matching the INIT_JP used in the private constructor above.
                INIT_JP = factory.makeSJP("initialization",
                        factory.makeConstructorSig("2",
                        "com.seldevia.fc.client.search.impl.rater.ConstraintExtractor$ContainsLikeConstraintVisitor",
                        "", "", ""), 77);
            } catch (Throwable t) {
                // Any failure while building descriptors is propagated unchanged, leaving the
                // static final fields unset and the class unusable.
                throw rethrow(t);
            }
        }
    }

    /**
     * Same pass-through helper as in the nested class, used by the static block below so checked
     * exceptions from class loading propagate without wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }

    // Join point descriptors used by the tracing aspect
    static
    {
        try {
            Factory factory = new Factory("ConstraintExtractor.java",
                    Class.forName("com.seldevia.fc.client.search.impl.rater.ConstraintExtractor"));
            // Descriptor for the outer getContainsLikeConstraints, which the tracing aspect uses
            // to tell it apart from the nested class's method of the same name.
            GET_CONTAINS_LIKE_CONSTRAINTS_JP = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getContainsLikeConstraints",
                    "com.seldevia.fc.client.search.impl.rater.ConstraintExtractor", "", "", "", "java.util.Map"), 51);
            // Constructor descriptor listing the single DfQueryBuilder parameter, matching the
            // argument passed to makeJP in the constructor.
            INIT_JP = factory.makeSJP("initialization",
                    factory.makeConstructorSig("0", "com.seldevia.fc.client.search.impl.rater.ConstraintExtractor",
                    "com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder:", "queryBuilder:", ""), 39);
            // Reads the assertion status this class would get if initialized now; the negation
            // means true when assertions are disabled, which is the case where a visitor failure
            // is ignored.
            assertionsOff = !ConstraintExtractor.class.desiredAssertionStatus();
        } catch (Throwable t) {
            // Propagates any failure from descriptor setup unchanged, so class initialization
            // fails instead of leaving the static finals unassigned.
            throw rethrow(t);
        }
    }
}
