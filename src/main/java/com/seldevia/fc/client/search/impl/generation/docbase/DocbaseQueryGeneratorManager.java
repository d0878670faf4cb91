/*
 * Builds an executor for one search query against one named source, and picks the query language
 * it is sent in. The public generateQueryExecutor overloads fill in a null filter pipeline and a
 * null application context, then hand off to the eight-argument version. That version folds the
 * source's expression scopes into the root expression set, applies the optional filters, and then
 * branches on the query kind. Query builders get a QueryContext and go to the private dispatcher,
 * which picks XQuery, mapped complex DQL or plain DQL/full-text generation. Pass-through queries
 * are wrapped around their raw query string. The constructor and every method apart from rethrow
 * report entry, return and thrown errors to the tracing aspect when its guard holds, using
 * join-point descriptors the static initializer builds once.
 */
package com.seldevia.fc.client.search.impl.generation.docbase;

import com.seldevia.fc.client.DfAuthenticationException;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.search.DfApplicationContext;
import com.seldevia.fc.client.search.DfFacetDefinition;
import com.seldevia.fc.client.search.DfSearchLoginException;
import com.seldevia.fc.client.search.IDfExpressionScope;
import com.seldevia.fc.client.search.IDfOrderConstraint;
import com.seldevia.fc.client.search.IDfPassThroughQuery;
import com.seldevia.fc.client.search.IDfQueryBuilder;
import com.seldevia.fc.client.search.IDfQueryDefinition;
import com.seldevia.fc.client.search.impl.definition.expression.DfExpressionSet;
import com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource;
import com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder;
import com.seldevia.fc.client.search.impl.generation.docbase.common.IQueryStructureExecutor;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.FullTextSettings;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.IQueryStructure;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryStructure;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.SelectAttribute;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.ComplexQuery;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.SCOGenerator;
import com.seldevia.fc.client.search.impl.generation.docbase.dql.DQLQueryGenerator;
import com.seldevia.fc.client.search.impl.generation.docbase.dql.FTQueryGenerator;
import com.seldevia.fc.client.search.impl.generation.docbase.dql.execution.MappedQueryStructureExecutor;
import com.seldevia.fc.client.search.impl.generation.docbase.dql.execution.PassThroughQueryStructureExecutor;
import com.seldevia.fc.client.search.impl.generation.docbase.dql.execution.QueryStructureExecutor;
import com.seldevia.fc.client.search.impl.generation.docbase.dql.sco.DocbaseSCOGenerator;
import com.seldevia.fc.client.search.impl.generation.docbase.dql.sco.MappedQueryStructure;
import com.seldevia.fc.client.search.impl.generation.docbase.xquery.XQueryGenerator;
import com.seldevia.fc.client.search.impl.generation.docbase.xquery.common.XQueryStructure;
import com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution.XQueryStructureExecutor;
import com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.optimize.NodeMerger;
import com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.simple.FulltextTreeGeneratorFactory;
import com.seldevia.fc.client.search.impl.generation.docbase.xquery.sco.XQuerySCOGenerator;
import com.seldevia.fc.client.search.impl.generation.filter.FilterPipeline;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public final class DocbaseQueryGeneratorManager
{
    /**
     * Static join-point descriptors, one per traced constructor or method. The static initializer
     * assigns them, and each traced body passes its own descriptor to Factory.makeJP, so a
     * descriptor paired with the wrong method would trace under the wrong signature.
     */
    private static final JoinPoint.StaticPart staticPart0;
    private static final JoinPoint.StaticPart staticPart1;
    private static final JoinPoint.StaticPart staticPart10;
    private static final JoinPoint.StaticPart staticPart11;
    private static final JoinPoint.StaticPart staticPart12;
    private static final JoinPoint.StaticPart staticPart2;
    private static final JoinPoint.StaticPart staticPart3;
    private static final JoinPoint.StaticPart staticPart4;
    private static final JoinPoint.StaticPart staticPart5;
    private static final JoinPoint.StaticPart staticPart6;
    private static final JoinPoint.StaticPart staticPart7;
    private static final JoinPoint.StaticPart staticPart8;
    private static final JoinPoint.StaticPart staticPart9;
    
    /**
     * The constructor does no work of its own. It only reports its initialization join point, so
     * tracing is the only effect of creating an instance.
     */
    public DocbaseQueryGeneratorManager() {
        // The join point carries this instance as both the this-object and the target, and records
        // no arguments.
        final JoinPoint joinPoint = Factory.makeJP(DocbaseQueryGeneratorManager.staticPart12, this, this);
        try {
            // Each tracing call is guarded by BaseTracingAspect.ajc$if_0(), so when the guard is
            // false the join point is still built but nothing is reported.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch (Throwable t) {
            // A failure is reported to the aspect and then rethrown unchanged, so callers see the
            // original throwable.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }
    
    /**
     * Convenience overload that applies no filter pipeline and no application context. The range
     * bounds are passed on unchanged as the lower and upper bound.
     */
    public static IQueryStructureExecutor generateQueryExecutor(final IDfQueryDefinition queryDef, final String sourceName, final IDfSessionManager sessionManager, final Integer maxResult, final int pRangeLowerBound, final int pRangeUpperBound) throws DfException {
        final JoinPoint joinPoint = Factory.makeJP(DocbaseQueryGeneratorManager.staticPart0, (Object)null, (Object)null, new Object[] { queryDef, sourceName, sessionManager, maxResult, Conversions.intObject(pRangeLowerBound), Conversions.intObject(pRangeUpperBound) });
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // A null filter pipeline here makes the next overload skip filtering entirely.
            final IQueryStructureExecutor executor = generateQueryExecutor(queryDef, sourceName, sessionManager, maxResult, pRangeLowerBound, pRangeUpperBound, null);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(executor, joinPoint);
            }
            return executor;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }
    
    /**
     * Overload that adds an optional filter pipeline but passes a null application context. That
     * null reaches the XQuery executor when the XQuery path is chosen.
     */
    public static IQueryStructureExecutor generateQueryExecutor(final IDfQueryDefinition queryDef, final String sourceName, final IDfSessionManager sessionManager, final Integer maxResult, final int lowerBound, final int upperBound, final FilterPipeline filters) throws DfException {
        final JoinPoint joinPoint = Factory.makeJP(DocbaseQueryGeneratorManager.staticPart1, (Object)null, (Object)null, new Object[] { queryDef, sourceName, sessionManager, maxResult, Conversions.intObject(lowerBound), Conversions.intObject(upperBound), filters });
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            final IQueryStructureExecutor executor = generateQueryExecutor(queryDef, sourceName, sessionManager, maxResult, lowerBound, upperBound, filters, null);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(executor, joinPoint);
            }
            return executor;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }
    
    /**
     * Main entry point. Scopes are injected first so that filters see a query whose root set
     * already holds the source's scope expressions. A query builder goes through the builder
     * dispatcher. Any other definition is treated as a pass-through query.
     * DfAuthenticationException from the generation step is turned into DfSearchLoginException.
     * Any other throwable passes through after tracing.
     */
    public static IQueryStructureExecutor generateQueryExecutor(final IDfQueryDefinition queryDef, final String sourceName, final IDfSessionManager sessionManager, final Integer maxResult, final int lowerBound, final int upperBound, final FilterPipeline filters, final DfApplicationContext applicationContext) throws DfException {
        final JoinPoint joinPoint = Factory.makeJP(DocbaseQueryGeneratorManager.staticPart2, (Object)null, (Object)null, new Object[] { queryDef, sourceName, sessionManager, maxResult, Conversions.intObject(lowerBound), Conversions.intObject(upperBound), filters, applicationContext });
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The builder is changed in place and the same object is returned, so the caller's
            // query definition also loses its separate expression scopes after this call.
            IDfQueryDefinition query = injectExpressionScope(queryDef, sourceName);
            // With a null pipeline the scope-injected query is used as is. Otherwise the
            // pipeline's result replaces it, and that result decides the builder or pass-through
            // branch below.
            if (filters != null) {
                query = filters.filterQuery(query);
            }
            IQueryStructureExecutor queryExecutor;
            try {
                // Any definition that does not report itself as a query builder is cast to
                // IDfPassThroughQuery. A definition that is neither would fail with a
                // ClassCastException, which is not wrapped as a login error.
                if (query.isQueryBuilder()) {
                    final IDfQueryBuilder queryBuilder = (IDfQueryBuilder)query;
                    final QueryContext queryContext = new QueryContext(queryBuilder, sessionManager, sourceName, maxResult);
                    // The facet limit comes from the builder itself, while the overall maxResult
                    // comes from the caller.
                    queryContext.setMaxResultsForFacets(queryBuilder.getMaxResultsForFacets());
                    // Both range bounds are stored on the context so the later generators and
                    // executors read the same window.
                    queryContext.setRange(lowerBound, upperBound);
                    // The source is looked up by name in the builder's metadata source map and
                    // cast to DfSearchSource. Its hitcount support is then checked with the
                    // caller's session manager before any query structure is built.
                    queryContext.setHitcountSupported(((DfSearchSource)queryBuilder.getMetadataMgr().getSourceMap().getSource(sourceName)).isHitcountSupported(sessionManager));
                    queryExecutor = generateQueryExecutor(queryBuilder, queryContext, applicationContext);
                }
                else {
                    queryExecutor = generateQueryExecutor((IDfPassThroughQuery)query, sourceName, maxResult);
                }
            }
            catch (DfAuthenticationException ex) {
                throw new DfSearchLoginException(ex);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(queryExecutor, joinPoint);
            }
            return queryExecutor;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }
    
    /**
     * Only builders that have at least one expression scope for this source are changed. For
     * example, root set R with scopes S1 and S2 becomes a new root set holding R, S1 and S2, and
     * the scopes list is then cleared. Pass-through queries, and builders with no scopes for the
     * source, are returned untouched. The cast to DfQueryBuilder needs that implementation class,
     * not just the IDfQueryBuilder interface.
     */
    private static IDfQueryDefinition injectExpressionScope(final IDfQueryDefinition query, final String sourceName) {
        final JoinPoint joinPoint = Factory.makeJP(DocbaseQueryGeneratorManager.staticPart3, (Object)null, (Object)null, (Object)query, (Object)sourceName);
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            final List expressionScopes;
            // The && short-circuits, so getExpressionScopes is only called, and the cast only
            // made, for query builders. The list is assigned inside the condition.
            if (query.isQueryBuilder() && !(expressionScopes = ((DfQueryBuilder)query).getExpressionScopes(sourceName)).isEmpty()) {
                // Combine the root expression set with the source's expression scopes into a new root
                final DfQueryBuilder queryBuilder = (DfQueryBuilder)query;
                final DfExpressionSet expressionSet = (DfExpressionSet)queryBuilder.newExpressionSet();
                // The old root set is added as one child expression, so its own structure is kept
                // and is combined with each scope expression inside the new set.
                expressionSet.addExpression(queryBuilder.getRootExpressionSet());
                for (final Object expressionScope : expressionScopes) {
                    expressionSet.addExpression(((IDfExpressionScope)expressionScope).getExpression());
                }
                // Replacing the root and then clearing the scopes leaves the scope expressions
                // only inside the new root set, not held a second time as separate scopes.
                queryBuilder.setRootExpressionSet(expressionSet);
                queryBuilder.removeAllExpressionScope();
            }
            // Both locals point to the same query object, so the traced return value and the
            // returned value are identical.
            final IDfQueryDefinition definition = query;
            final IDfQueryDefinition definition2 = query;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(definition, joinPoint);
            }
            return definition2;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }
    
    /**
     * Pass-through queries skip query-structure generation. The executor gets the raw query
     * string, source name, metadata manager and maxResult. The session manager, range bounds and
     * application context from the caller are not used on this path.
     */
    private static IQueryStructureExecutor generateQueryExecutor(final IDfPassThroughQuery query, final String sourceName, final Integer maxResult) {
        final JoinPoint joinPoint = Factory.makeJP(DocbaseQueryGeneratorManager.staticPart4, (Object)null, (Object)null, new Object[] { query, sourceName, maxResult });
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            final PassThroughQueryStructureExecutor passThroughQueryStructureExecutor = new PassThroughQueryStructureExecutor(query.getQueryString(), sourceName, query.getMetadataMgr(), maxResult);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(passThroughQueryStructureExecutor, joinPoint);
            }
            return (IQueryStructureExecutor)passThroughQueryStructureExecutor;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }
    
    /**
     * Dispatches on the TargetLanguageSelector's decision. XQuery is used for both complex and
     * simple queries. When the target is not XQuery, complex queries go through SCO mapping into a
     * mapped executor, and all other queries become a plain DQL or full-text statement.
     */
    private static IQueryStructureExecutor generateQueryExecutor(final IDfQueryBuilder queryBuilder, final QueryContext queryContext, final DfApplicationContext applicationContext) throws DfException {
        final JoinPoint joinPoint = Factory.makeJP(DocbaseQueryGeneratorManager.staticPart5, (Object)null, (Object)null, new Object[] { queryBuilder, queryContext, applicationContext });
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The selector decides from the builder, the context's search source and the session
            // manager. Both getTargetLanguage and isComplexQuery come from this one selector
            // instance.
            final TargetLanguageSelector targetLanguageSelector = new TargetLanguageSelector(queryBuilder, queryContext.getSearchSource(), queryContext.getSessionManager());
            IQueryStructureExecutor queryStructureExecutor;
            if (targetLanguageSelector.getTargetLanguage() == TargetLanguageSelector.TargetLanguage.XQUERY) {
                final XQueryStructure xQueryStructure;
                if (targetLanguageSelector.isComplexQuery()) {
                    // Complex XQuery path: SCOGenerator maps the builder into a ComplexQuery, and
                    // XQuerySCOGenerator turns that mapping into the XQueryStructure.
                    xQueryStructure = new XQuerySCOGenerator(new SCOGenerator(queryBuilder, queryContext).map(), queryContext).generateQueryStructure();
                }
                else {
                    // False keeps every requested result attribute, even those not supported in a
                    // select. The plain DQL path below passes true and drops them.
                    xQueryStructure = getXQueryStructure(queryBuilder, queryContext, false);
                }
                // Facet definitions are taken from the builder again here, so both XQuery variants
                // hand the executor the same facet list whatever the structure holds.
                queryStructureExecutor = createXQueryDescriptionExecutor(xQueryStructure, queryContext, queryBuilder.getFacetsDefinition(), applicationContext);
            }
            else if (targetLanguageSelector.isComplexQuery()) {
                // The mapping is kept in a local because it is used twice: once to build the
                // structure, and once to ask whether a full-text query is possible under this
                // context.
                final ComplexQuery complexQuery = new SCOGenerator(queryBuilder, queryContext).map();
                queryStructureExecutor = createMappedQueryDescriptionExecutor(new DocbaseSCOGenerator(complexQuery, queryContext).generateQueryStructure(complexQuery.isFulltextQueryPossible(queryContext)), queryContext);
            }
            else {
                // True filters out result attributes the type utility reports as unsupported in a
                // select for the object type, before the statement is generated.
                queryStructureExecutor = createCommonQueryDescription(getQueryStructure(queryBuilder, queryContext, true), queryContext);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(queryStructureExecutor, joinPoint);
            }
            return queryStructureExecutor;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }
    
    /**
     * The XQuery statement is generated right away by the XQueryGenerator singleton, before the
     * executor is built. Generation errors therefore surface here, not when the executor runs.
     */
    private static IQueryStructureExecutor createXQueryDescriptionExecutor(final XQueryStructure queryStructure, final QueryContext queryContext, final Iterable<DfFacetDefinition> facetsDefinition, final DfApplicationContext applicationContext) throws DfException {
        final JoinPoint joinPoint = Factory.makeJP(DocbaseQueryGeneratorManager.staticPart6, (Object)null, (Object)null, new Object[] { queryStructure, queryContext, facetsDefinition, applicationContext });
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The executor receives both the generated statement and the structure it came from,
            // along with the context, the facets and the possibly null application context.
            final XQueryStructureExecutor xQueryStructureExecutor = new XQueryStructureExecutor(XQueryGenerator.getInstance().getQueryStatement(queryStructure, queryContext), queryContext, queryStructure, facetsDefinition, applicationContext);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(xQueryStructureExecutor, joinPoint);
            }
            return (IQueryStructureExecutor)xQueryStructureExecutor;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }
    
    /**
     * Copies the builder's object type, result attributes, order-by constraints, root expression
     * set and facet definitions into a new QueryStructure. For example, with result attributes [a,
     * b], where b is not supported in a select for the type, only a is kept when the flag is true.
     * Both are kept when it is false.
     */
    private static IQueryStructure getQueryStructure(final IDfQueryBuilder queryBuilder, final QueryContext queryContext, final boolean removeUnsupportedResultsAttributes) throws DfException {
        final JoinPoint joinPoint = Factory.makeJP(DocbaseQueryGeneratorManager.staticPart7, (Object)null, (Object)null, new Object[] { queryBuilder, queryContext, Conversions.booleanObject(removeUnsupportedResultsAttributes) });
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            final QueryStructure queryStructure = new QueryStructure();
            final IDfEnumeration resultAttributes = queryBuilder.getResultAttributes();
            final String objectType = queryBuilder.getObjectType();
            // Only the builder's single object type is added, and every select attribute below is
            // tied to that same type.
            queryStructure.addObjectType(objectType);
            // The enumeration is consumed once, in order, so result attributes keep the builder's
            // ordering.
            while (resultAttributes.hasMoreElements()) {
                final String attribute = (String)resultAttributes.nextElement();
                // When the flag is false the type check is skipped entirely. When it is true, each
                // attribute is looked up against the object type through the context's type
                // utility.
                if (!removeUnsupportedResultsAttributes || queryContext.getTypeUtil().isSupportedInSelect(objectType, attribute)) {
                    queryStructure.addResultAttribute(new SelectAttribute(objectType, attribute));
                }
            }
            final IDfEnumeration orderByAttributes = queryBuilder.getOrderByAttributes();
            while (orderByAttributes.hasMoreElements()) {
                // Order-by constraints are added in builder order, because the order of sort keys
                // matters to the generated statement.
                queryStructure.addOrderByAttribute((IDfOrderConstraint)orderByAttributes.nextElement());
            }
            // The root expression set is the one already changed by injectExpressionScope, so any
            // scope expressions are part of the query's conditions here.
            queryStructure.setRootExpressionSet(queryBuilder.getRootExpressionSet());
            queryStructure.addFacetsDefinition(queryBuilder.getFacetsDefinition());
            final QueryStructure queryStructure2 = queryStructure;
            final QueryStructure queryStructure3 = queryStructure;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(queryStructure3, joinPoint);
            }
            return (IQueryStructure)queryStructure2;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }
    
    /**
     * Starts from the common query structure, then builds a full-text path tree from its root
     * expression set and optimizes it with NodeMerger. It wraps the optimized tree together with
     * ordering, facets, searched type, result attributes and object types. Hitcount retrieval,
     * maximum hitcount and locale are then copied from the builder.
     */
    private static XQueryStructure getXQueryStructure(final IDfQueryBuilder queryBuilder, final QueryContext queryContext, final boolean removeUnsupportedResultsAttributes) throws DfException {
        final JoinPoint joinPoint = Factory.makeJP(DocbaseQueryGeneratorManager.staticPart8, (Object)null, (Object)null, new Object[] { queryBuilder, queryContext, Conversions.booleanObject(removeUnsupportedResultsAttributes) });
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            final IQueryStructure queryStructure = getQueryStructure(queryBuilder, queryContext, removeUnsupportedResultsAttributes);
            // The tree is built from the structure's root expression set, which is the builder's
            // root set after scope injection.
            final PathNode rootPathNode = FulltextTreeGeneratorFactory.generatePathNode(queryStructure.getRootExpressionSet(), null, queryContext);
            // Only the optimized tree is kept. The unoptimized root node is not passed on.
            final PathNode optimizedPathNode = new NodeMerger().optimizeFulltextTree(rootPathNode);
            final XQueryStructure xQueryStructure = new XQueryStructure(optimizedPathNode, queryStructure.getOrderByAttributes(), queryStructure.getFacetsDefinition(), queryStructure.getSearchedObjectType(), queryStructure.getResultAttributes(), queryStructure.getObjectTypes());
            // These settings come straight from the builder rather than the common structure, and
            // are set after construction, before the structure is returned.
            xQueryStructure.setHitcountRetrieved(queryBuilder.isHitcountRetrieved());
            xQueryStructure.setMaxHitcount(queryBuilder.getMaxHitcount());
            xQueryStructure.setLocale(queryBuilder.getLocale());
            final XQueryStructure xQueryStructure2 = xQueryStructure;
            final XQueryStructure xQueryStructure3 = xQueryStructure;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(xQueryStructure3, joinPoint);
            }
            return xQueryStructure2;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }
    
    /**
     * Picks the full-text generator only when the context's full-text settings enable full-text
     * search and the structure contains a full-text condition. If either is false, the DQL
     * generator is used. For example, full-text search on but no full-text condition gives a DQL
     * statement.
     */
    private static String getQueryStatement(final IQueryStructure queryStructure, final QueryContext queryContext) throws DfException {
        final JoinPoint joinPoint = Factory.makeJP(DocbaseQueryGeneratorManager.staticPart9, (Object)null, (Object)null, (Object)queryStructure, (Object)queryContext);
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String statement;
            // The settings are read at call time, so any change to the context's FullTextSettings
            // made before this call decides which generator runs.
            if (queryContext.getFullTextSettings().isFullTextSearch() && queryStructure.containsFullText()) {
                statement = FTQueryGenerator.getInstance().getQueryStatement(queryStructure, queryContext);
            }
            else {
                statement = DQLQueryGenerator.getInstance().getQueryStatement(queryStructure, queryContext);
            }
            final String statement2 = statement;
            final String statement3 = statement;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(statement3, joinPoint);
            }
            return statement2;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }
    
    /**
     * The statement is generated before the executor is created, and the executor gets only that
     * string and the context, not the structure.
     */
    private static IQueryStructureExecutor createCommonQueryDescription(final IQueryStructure queryStructure, final QueryContext queryContext) throws DfException {
        final JoinPoint joinPoint = Factory.makeJP(DocbaseQueryGeneratorManager.staticPart10, (Object)null, (Object)null, (Object)queryStructure, (Object)queryContext);
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            final QueryStructureExecutor queryStructureExecutor = new QueryStructureExecutor(getQueryStatement(queryStructure, queryContext), queryContext);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(queryStructureExecutor, joinPoint);
            }
            return (IQueryStructureExecutor)queryStructureExecutor;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }
    
    /**
     * Builds the executor for a mapped complex DQL query. When the structure contains VQL, the
     * context's full-text settings are first replaced. The statement is generated only when the
     * structure says it can be. Otherwise the executor receives a null statement together with the
     * structure and the context.
     */
    private static IQueryStructureExecutor createMappedQueryDescriptionExecutor(final MappedQueryStructure mappedQueryStructure, final QueryContext queryContext) throws DfException {
        final JoinPoint joinPoint = Factory.makeJP(DocbaseQueryGeneratorManager.staticPart11, (Object)null, (Object)null, (Object)mappedQueryStructure, (Object)queryContext);
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (mappedQueryStructure.containsVql()) {
                // The new settings keep the current full-text search flag and set the other two
                // options to false. This changes the shared QueryContext, so the change holds for
                // the statement generation below and for the executor that receives the same
                // context.
                queryContext.setFullTextSettings(new FullTextSettings(queryContext.getFullTextSettings().isFullTextSearch(), false, false));
            }
            // Null stays as the statement when canQueryBeGenerated is false, and the mapped
            // executor is created anyway with that null.
            String queryStatement = null;
            if (mappedQueryStructure.canQueryBeGenerated()) {
                // This call must come after the settings replacement above, because
                // getQueryStatement reads the full-text settings to choose its generator.
                queryStatement = getQueryStatement(mappedQueryStructure, queryContext);
            }
            final MappedQueryStructureExecutor mappedQueryStructureExecutor = new MappedQueryStructureExecutor(mappedQueryStructure, queryStatement, queryContext);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(mappedQueryStructureExecutor, joinPoint);
            }
            return (IQueryStructureExecutor)mappedQueryStructureExecutor;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }
    
    // Rethrows any throwable unchecked, so the static initializer need not declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
    
    static {
        // Builds the join-point descriptors once when the class is initialized. Each one records
        // the join-point kind, the method or constructor name, the declaring type, the parameter
        // types and names, the declared exceptions and the return type. Any failure here makes
        // class initialization fail, so no traced method can run.
        try {
            // The Factory is created for this class, loaded by name, and every descriptor below is
            // made from it.
            final Factory factory = new Factory("DocbaseQueryGeneratorManager.java", (Class)Class.forName("com.seldevia.fc.client.search.impl.generation.docbase.DocbaseQueryGeneratorManager"));
            // Descriptor for the six-argument public overload. Its parameter names match that
            // overload's, including the range bound names.
            staticPart0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "generateQueryExecutor", "com.seldevia.fc.client.search.impl.generation.docbase.DocbaseQueryGeneratorManager", "com.seldevia.fc.client.search.IDfQueryDefinition:java.lang.String:com.seldevia.fc.client.IDfSessionManager:java.lang.Integer:int:int:", "queryDef:sourceName:sessionManager:maxResult:pRangeLowerBound:pRangeUpperBound:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.search.impl.generation.docbase.common.IQueryStructureExecutor"), 53);
            staticPart1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "generateQueryExecutor", "com.seldevia.fc.client.search.impl.generation.docbase.DocbaseQueryGeneratorManager", "com.seldevia.fc.client.search.IDfQueryDefinition:java.lang.String:com.seldevia.fc.client.IDfSessionManager:java.lang.Integer:int:int:com.seldevia.fc.client.search.impl.generation.filter.FilterPipeline:", "queryDef:sourceName:sessionManager:maxResult:lowerBound:upperBound:filters:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.search.impl.generation.docbase.common.IQueryStructureExecutor"), 64);
            staticPart10 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "createCommonQueryDescription", "com.seldevia.fc.client.search.impl.generation.docbase.DocbaseQueryGeneratorManager", "com.seldevia.fc.client.search.impl.generation.docbase.common.definition.IQueryStructure:com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext:", "queryStructure:queryContext:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.search.impl.generation.docbase.common.IQueryStructureExecutor"), 278);
            staticPart11 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "createMappedQueryDescriptionExecutor", "com.seldevia.fc.client.search.impl.generation.docbase.DocbaseQueryGeneratorManager", "com.seldevia.fc.client.search.impl.generation.docbase.dql.sco.MappedQueryStructure:com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext:", "mappedQueryStructure:queryContext:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.search.impl.generation.docbase.common.IQueryStructureExecutor"), 294);
            // The only initialization descriptor. It is used by the constructor rather than by a
            // method execution, and records no parameters or exceptions.
            staticPart12 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.generation.docbase.DocbaseQueryGeneratorManager", "", "", ""), 40);
            staticPart2 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "generateQueryExecutor", "com.seldevia.fc.client.search.impl.generation.docbase.DocbaseQueryGeneratorManager", "com.seldevia.fc.client.search.IDfQueryDefinition:java.lang.String:com.seldevia.fc.client.IDfSessionManager:java.lang.Integer:int:int:com.seldevia.fc.client.search.impl.generation.filter.FilterPipeline:com.seldevia.fc.client.search.DfApplicationContext:", "queryDef:sourceName:sessionManager:maxResult:lowerBound:upperBound:filters:applicationContext:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.search.impl.generation.docbase.common.IQueryStructureExecutor"), 75);
            staticPart3 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "injectExpressionScope", "com.seldevia.fc.client.search.impl.generation.docbase.DocbaseQueryGeneratorManager", "com.seldevia.fc.client.search.IDfQueryDefinition:java.lang.String:", "query:sourceName:", "", "com.seldevia.fc.client.search.IDfQueryDefinition"), 102);
            // Descriptor for the private pass-through overload. It lists no declared exceptions,
            // matching that method, which declares none.
            staticPart4 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "generateQueryExecutor", "com.seldevia.fc.client.search.impl.generation.docbase.DocbaseQueryGeneratorManager", "com.seldevia.fc.client.search.IDfPassThroughQuery:java.lang.String:java.lang.Integer:", "query:sourceName:maxResult:", "", "com.seldevia.fc.client.search.impl.generation.docbase.common.IQueryStructureExecutor"), 138);
            staticPart5 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "generateQueryExecutor", "com.seldevia.fc.client.search.impl.generation.docbase.DocbaseQueryGeneratorManager", "com.seldevia.fc.client.search.IDfQueryBuilder:com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext:com.seldevia.fc.client.search.DfApplicationContext:", "queryBuilder:queryContext:applicationContext:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.search.impl.generation.docbase.common.IQueryStructureExecutor"), 147);
            staticPart6 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "createXQueryDescriptionExecutor", "com.seldevia.fc.client.search.impl.generation.docbase.DocbaseQueryGeneratorManager", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.common.XQueryStructure:com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext:java.lang.Iterable:com.seldevia.fc.client.search.DfApplicationContext:", "queryStructure:queryContext:facetsDefinition:applicationContext:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.search.impl.generation.docbase.common.IQueryStructureExecutor"), 191);
            staticPart7 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getQueryStructure", "com.seldevia.fc.client.search.impl.generation.docbase.DocbaseQueryGeneratorManager", "com.seldevia.fc.client.search.IDfQueryBuilder:com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext:boolean:", "queryBuilder:queryContext:removeUnsupportedResultsAttributes:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.search.impl.generation.docbase.common.definition.IQueryStructure"), 204);
            staticPart8 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getXQueryStructure", "com.seldevia.fc.client.search.impl.generation.docbase.DocbaseQueryGeneratorManager", "com.seldevia.fc.client.search.IDfQueryBuilder:com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext:boolean:", "queryBuilder:queryContext:removeUnsupportedResultsAttributes:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.common.XQueryStructure"), 233);
            staticPart9 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getQueryStatement", "com.seldevia.fc.client.search.impl.generation.docbase.DocbaseQueryGeneratorManager", "com.seldevia.fc.client.search.impl.generation.docbase.common.definition.IQueryStructure:com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext:", "queryStructure:queryContext:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 264);
        }
        catch (Throwable t) {
            // rethrow always throws and never returns a value, so writing throw here only marks
            // the block as ending. The original throwable propagates unchanged.
            throw rethrow(t);
        }
    }
}
