/*
 * Describes one sub-select over a join as an IQueryStructure: the constructor takes a root type, a
 * QueryPart whose alias must have a DOCBASE mapping, and a QueryContext, then fills a set of FROM
 * entries and an expression set that the getters later return. Construction runs in a fixed order:
 * first the mapped type's FROM entry is added, then JoinGenerator walks the query part's join
 * path, and last the query part's initial expression is copied in under the qualified mapped
 * attribute name. While it walks the path, JoinGenerator calls back through an anonymous
 * GenerationMapping, asking this object for table aliases and handing it more FROM entries. The
 * result side is fixed: one r_object_id column of the root type under an alias ending in "_P",
 * with no ordering, no full text, no row mode and no facets. Each traced constructor and method
 * reports entry, normal return and any throwable to TracingAspect whenever
 * BaseTracingAspect.ajc$if_0() is true.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping;

import com.seldevia.fc.client.search.DfFacetDefinition;
import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.IDfOrderConstraint;
import com.seldevia.fc.client.search.impl.definition.expression.DfAttrExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfExpressionSet;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.IQueryStructure;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.SelectAttribute;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAliasMapping;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl.DocumentumAttributeMapping;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Instances are only meaningful once the constructor has finished, because the getters read fields
 * that are assigned nowhere else.
 */
class SubSelectQuery
implements IQueryStructure {

    static {
        // Builds one static join point description per traced method and constructor, so each call
        // can create its runtime JoinPoint from a shared, prebuilt part instead of describing its
        // signature again.
        try {
            Factory factory = new Factory("SubSelectQuery.java", Class.forName("com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.SubSelectQuery"));
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getResultAttributes", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.SubSelectQuery", "", "", "", "java.util.Collection"), 69);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getObjectTypes", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.SubSelectQuery", "", "", "", "java.util.Collection"), 74);
            ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getDocumentumTypeAlias", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.SubSelectQuery", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType:", "pDocumentumType:", "", "java.lang.String"), 133);
            ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "copyExpressionIn", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.SubSelectQuery", "com.seldevia.fc.client.search.IDfExpressionSet:com.seldevia.fc.client.search.impl.definition.expression.DfAttrExpression:java.lang.String:boolean:", "expressionSet:originalExpression:mappedAttributeName:repeating:", "com.seldevia.fc.common.DfException:", "void"), 148);
            ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getFromAlias", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.SubSelectQuery", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType:", "pDocumentumType:", "", "java.lang.String"), 161);
            // The two static access helpers are described as well, so calls from the anonymous
            // GenerationMapping into this class show up in the trace.
            ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.SubSelectQuery", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.SubSelectQuery:com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType:", "x0:x1:", "", "java.lang.String"), 29);
            ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$100", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.SubSelectQuery", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.SubSelectQuery:", "x0:", "", "java.util.Collection"), 29);
            // Constructor description with its three parameter types, parameter names and the
            // DfException it declares; used by all three tracing reports in the constructor.
            ajc$tjp_15 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.SubSelectQuery", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType:com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.QueryPart:com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext:", "rootDocumentumType:queryPart:context:", "com.seldevia.fc.common.DfException:"), 31);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRootExpressionSet", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.SubSelectQuery", "", "", "", "com.seldevia.fc.client.search.IDfExpressionSet"), 79);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOrderByAttributes", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.SubSelectQuery", "", "", "", "java.util.List"), 84);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isRowEnabledMode", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.SubSelectQuery", "", "", "", "boolean"), 89);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSearchedObjectType", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.SubSelectQuery", "", "", "", "java.lang.String"), 94);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getRootTypeAlias", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.SubSelectQuery", "", "", "", "java.lang.String"), 99);
            ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "containsFullText", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.SubSelectQuery", "", "", "", "boolean"), 104);
            ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFacetsDefinition", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.SubSelectQuery", "", "", "", "java.lang.Iterable"), 109);
            ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "insertJoinInDQL", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.SubSelectQuery", "", "", "com.seldevia.fc.common.DfException:", "void"), 114);
        }
        catch (Throwable throwable) {
            // Any failure while building these descriptions, such as Class.forName not finding the
            // class, is rethrown unchanged; because it leaves a static initializer, a non-Error
            // failure reaches the first user of the class as ExceptionInInitializerError.
            throw rethrow(throwable);
        }
    }

    /**
     * Throws DfException when the query part's alias has no DOCBASE mapping; on that path only
     * m_objectTypes, m_queryPart and m_rootType have been set, and the half-built object never
     * reaches the caller.
     */
    public SubSelectQuery(DocumentumType rootDocumentumType, QueryPart queryPart, QueryContext context)
    throws DfException {
        // These copies of the arguments only fill the tracing argument array; the body below works
        // on the original parameters.
        DocumentumType rootDocumentumType2 = rootDocumentumType;
        QueryPart queryPart2 = queryPart;
        QueryContext context2 = context;
        // The join point is made lazily, at most once per call, and only while tracing is on; the
        // same object is reused for the before, afterReturning and afterThrowing reports.
        JoinPoint joinPoint = null;
        try {
            // ajc$if_0 gates all tracing work; when it returns false, no JoinPoint or argument
            // array is built and the body runs with nothing added but this check.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // The static part names the constructor; the argument array gives the tracer
                    // the three constructor arguments in declaration order.
                    JoinPoint.StaticPart staticPart = ajc$tjp_15;
                    Object[] objectArray = new Object[3];
                    objectArray[0] = rootDocumentumType2;
                    objectArray[1] = queryPart2;
                    objectArray[2] = context2;
                    joinPoint = Factory.makeJP(staticPart, this, this, objectArray);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Must exist before getFromAlias and insertJoinInDQL run, since both paths add to this
            // set, the latter through addInFromClause; because it is a HashSet, a FROM entry
            // produced twice is kept only once.
            this.m_objectTypes = new HashSet<String>();
            // Assigned before any alias is computed, because getDocumentumTypeAlias reads the
            // suffix state of m_queryPart.
            this.m_queryPart = queryPart;
            // Only the root type's name is kept; it feeds getRootTypeAlias and the single result
            // attribute.
            this.m_rootType = rootDocumentumType.getName();
            // Only the DOCBASE target is consulted; a null mapping means the alias has no DQL form
            // and sends control to the exception after this if block.
            IAliasMapping aDocbaseMapping = this.m_queryPart.getAlias().getMapping(IAliasMapping.TargetBackend.DOCBASE);
            if (aDocbaseMapping != null) {
                // The mapped type enters the FROM set first, as "name alias"; for example, type
                // invoice with distinct suffix _2 gives "invoice invoice_2". The cast assumes the
                // DOCBASE mapping is a DocumentumAttributeMapping, and any other mapping type
                // throws ClassCastException here.
                this.m_objectTypes.add(this.getFromAlias(((DocumentumAttributeMapping)aDocbaseMapping).getMappedDocumentumType()));
                // Evaluated only when assertions are enabled, and only after the first FROM entry
                // has already been added.
                assert (queryPart.getJoinPath() != null) : "Sub select queries make only sense for joins";
                // Created before insertJoinInDQL because that method hands this set to
                // JoinGenerator.insertDQL, and copyExpressionIn later appends to the same set.
                this.m_expressionSet = new DfExpressionSet(context.getDateFormat(), 0);
                // Join conditions and the FROM entries for the join path are produced here; the
                // attribute expression is added only after this call returns.
                this.insertJoinInDQL();
                // The repeating flag is read from the query part for this context and passed on,
                // so the copied expression is marked repeating or single-valued to match.
                boolean isRepeating = queryPart.isRepeatingAttribute(context);
                // Qualifies the mapped attribute with the same alias used in the FROM entry; for
                // example, alias invoice_2 and attribute amount give "invoice_2.amount", so the
                // condition refers to the joined type added above.
                String aMappedAttributeName = this.getDocumentumTypeAlias(((DocumentumAttributeMapping)aDocbaseMapping).getMappedDocumentumType()) + "." + ((DocumentumAttributeMapping)aDocbaseMapping).getMappedAttribute();
                // The query part's initial expression is the condition moved into the sub-select;
                // copyExpressionIn points it at the qualified attribute built on the line above.
                this.copyExpressionIn(this.m_expressionSet, queryPart.getInitialExpression(), aMappedAttributeName, isRepeating);
                // Reached only on success; reports a normal constructor exit to the tracer.
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        JoinPoint.StaticPart staticPart = ajc$tjp_15;
                        Object[] objectArray = new Object[3];
                        objectArray[0] = rootDocumentumType2;
                        objectArray[1] = queryPart2;
                        objectArray[2] = context2;
                        joinPoint = Factory.makeJP(staticPart, this, this, objectArray);
                    }
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
                }
                return;
            }
            // Reached only when no DOCBASE mapping exists; the message carries
            // queryPart.getAliasName() so the incomplete mapping can be traced to its alias.
            throw new DfException("Incomplete mapping : no DQL mapping for the alias named " + queryPart.getAliasName());
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_15;
                    Object[] objectArray = new Object[3];
                    objectArray[0] = rootDocumentumType2;
                    objectArray[1] = queryPart2;
                    objectArray[2] = context2;
                    joinPoint = Factory.makeJP(staticPart, this, this, objectArray);
                }
                // The tracer gets both the failure and the join point; the join point is built
                // here if the before report did not build it.
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            // Rethrows the same throwable, so callers see the original DfException or runtime
            // failure rather than a wrapper.
            throw throwable;
        }
    }

    /**
     * Builds a new fixed-size one-element list on every call; callers can replace the element, but
     * adding or removing throws UnsupportedOperationException.
     */
    public Collection<SelectAttribute> getResultAttributes() {
        Collection<SelectAttribute> collection;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The single result column is r_object_id of the root type under the root alias; for
            // example, root type invoice gives alias invoice_P. The last constructor argument is
            // passed as null.
            collection = Arrays.asList(new SelectAttribute(this.m_rootType, this.getRootTypeAlias(), "r_object_id", null));
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }
                // The tracer receives the exact list that is about to be returned.
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(collection, joinPoint);
            }
            return collection;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            // The same object is rethrown; this method declares no checked exceptions of its own.
            throw throwable;
        }
    }

    /**
     * Returns the live set itself, not a copy, so anything a caller adds or removes changes what
     * this object holds.
     */
    public Collection<String> getObjectTypes() {
        Collection<String> collection;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Holds the mapped type's FROM entry plus whatever JoinGenerator added through
            // addInFromClause during construction.
            collection = this.m_objectTypes;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(collection, joinPoint);
            }
            return collection;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the one expression set built in the constructor, holding the join conditions and the
     * copied attribute expression.
     */
    public IDfExpressionSet getRootExpressionSet() {
        IDfExpressionSet iDfExpressionSet;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The same instance on every call, so changes made by one caller are seen by later
            // callers.
            iDfExpressionSet = this.m_expressionSet;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(iDfExpressionSet, joinPoint);
            }
            return iDfExpressionSet;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * A sub-select is never sorted; each call returns a new, empty, mutable list, so a caller that
     * adds to it does not affect later calls.
     */
    public List<IDfOrderConstraint> getOrderByAttributes() {
        List<IDfOrderConstraint> list;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            list = new ArrayList<IDfOrderConstraint>();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(list, joinPoint);
            }
            return list;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Always false for this structure, whatever the query part holds.
     */
    public boolean isRowEnabledMode() {
        boolean bl;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Constant result; it is boxed with Conversions.booleanObject only when it has to be
            // reported to the tracer.
            bl = false;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                Object object = Conversions.booleanObject(bl);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(object, joinPoint);
            }
            return bl;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the root alias rather than the root type name, so it matches the alias carried by
     * the single result attribute.
     */
    public String getSearchedObjectType() {
        String string;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // For example, root type invoice gives invoice_P.
            string = this.getRootTypeAlias();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(string, joinPoint);
            }
            return string;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Alias for the root type: its name with "_P" appended. Unlike getDocumentumTypeAlias, it
     * ignores the query part's distinct suffix, so it is the same for every query part over that
     * root type.
     */
    private String getRootTypeAlias() {
        String string;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            string = this.m_rootType + "_P";
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(string, joinPoint);
            }
            return string;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Reports false regardless of what the expression set holds.
     */
    public boolean containsFullText() {
        boolean bl;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            bl = false;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                Object object = Conversions.booleanObject(bl);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(object, joinPoint);
            }
            return bl;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns null, not an empty Iterable, so callers must check for null before iterating.
     */
    public Iterable<DfFacetDefinition> getFacetsDefinition() {
        Iterable<DfFacetDefinition> iterable;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            iterable = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(iterable, joinPoint);
            }
            return iterable;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Turns the query part's join path into DQL: JoinGenerator gets the path and a
     * GenerationMapping callback and writes into m_expressionSet. It reads m_queryPart,
     * m_expressionSet and m_objectTypes, which is why the constructor calls it only after all
     * three are set.
     */
    private void insertJoinInDQL() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The anonymous class is the bridge back into this object: JoinGenerator asks it for a
            // type's alias and hands it FROM entries to record.
            JoinGenerator join = new JoinGenerator(this.m_queryPart.getJoinPath(), new JoinGenerator.GenerationMapping(){
                // Tracing descriptions for the anonymous class, built once in its own static
                // initializer.
                private static final JoinPoint.StaticPart ajc$tjp_0;
                private static final JoinPoint.StaticPart ajc$tjp_1;
                private static final JoinPoint.StaticPart ajc$tjp_2;
                private static final JoinPoint.StaticPart ajc$tjp_3;

                static {
                    // Describes the interface initialization, the two callback methods and the
                    // anonymous class's own constructor, which takes the enclosing SubSelectQuery.
                    try {
                        Factory factory = new Factory("SubSelectQuery.java", Class.forName("com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.SubSelectQuery$1"));
                        ajc$tjp_0 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.JoinGenerator$GenerationMapping", "", "", ""), 117);
                        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTableMapping", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.SubSelectQuery$1", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType:", "table:", "", "java.lang.String"), 120);
                        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addInFromClause", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.SubSelectQuery$1", "java.lang.String:", "fromAlias:", "", "void"), 125);
                        ajc$tjp_3 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.SubSelectQuery$1", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.SubSelectQuery:", "arg0:", ""), 117);
                    }
                    catch (Throwable throwable) {
                        // Failures are rethrown unchanged, as in the outer class's static
                        // initializer.
                        throw rethrow(throwable);
                    }
                }

                // Answers with the same alias getDocumentumTypeAlias gives, so table references
                // written by the join match the alias already used in the mapped type's FROM entry
                // and qualified attribute.
                public String getTableMapping(DocumentumType table) {
                    String string;
                    DocumentumType table2 = table;
                    JoinPoint joinPoint = null;
                    try {
                        // The single argument, the type being looked up, is passed to the tracer
                        // in the argument array.
                        if (BaseTracingAspect.ajc$if_0()) {
                            TracingAspect tracingAspect = TracingAspect.aspectOf();
                            if (joinPoint == null) {
                                JoinPoint.StaticPart staticPart = ajc$tjp_1;
                                Object[] objectArray = new Object[1];
                                objectArray[0] = table2;
                                joinPoint = Factory.makeJP(staticPart, this, this, objectArray);
                            }
                            tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                        }
                        // Goes through the static access$000 helper because getDocumentumTypeAlias
                        // is private to the enclosing class.
                        string = SubSelectQuery.access$000(SubSelectQuery.this, table);
                        if (BaseTracingAspect.ajc$if_0()) {
                            TracingAspect tracingAspect = TracingAspect.aspectOf();
                            if (joinPoint == null) {
                                JoinPoint.StaticPart staticPart = ajc$tjp_1;
                                Object[] objectArray = new Object[1];
                                objectArray[0] = table2;
                                joinPoint = Factory.makeJP(staticPart, this, this, objectArray);
                            }
                            tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(string, joinPoint);
                        }
                        return string;
                    }
                    catch (Throwable throwable) {
                        if (BaseTracingAspect.ajc$if_0()) {
                            TracingAspect tracingAspect = TracingAspect.aspectOf();
                            if (joinPoint == null) {
                                JoinPoint.StaticPart staticPart = ajc$tjp_1;
                                Object[] objectArray = new Object[1];
                                objectArray[0] = table2;
                                joinPoint = Factory.makeJP(staticPart, this, this, objectArray);
                            }
                            tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                        }
                        throw throwable;
                    }
                }

                // Records a FROM entry produced by JoinGenerator in the enclosing object's type
                // set; an entry already present is not added again.
                public void addInFromClause(String fromAlias) {
                    String fromAlias2 = fromAlias;
                    JoinPoint joinPoint = null;
                    try {
                        if (BaseTracingAspect.ajc$if_0()) {
                            TracingAspect tracingAspect = TracingAspect.aspectOf();
                            if (joinPoint == null) {
                                JoinPoint.StaticPart staticPart = ajc$tjp_2;
                                Object[] objectArray = new Object[1];
                                objectArray[0] = fromAlias2;
                                joinPoint = Factory.makeJP(staticPart, this, this, objectArray);
                            }
                            tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                        }
                        // access$100 returns the enclosing object's m_objectTypes set itself, so
                        // this add lands in the set that getObjectTypes later returns.
                        SubSelectQuery.access$100(SubSelectQuery.this).add(fromAlias);
                        // This is a void method, so the tracer receives null as its return value.
                        Object result = null;
                        if (BaseTracingAspect.ajc$if_0()) {
                            TracingAspect tracingAspect = TracingAspect.aspectOf();
                            if (joinPoint == null) {
                                JoinPoint.StaticPart staticPart = ajc$tjp_2;
                                Object[] objectArray = new Object[1];
                                objectArray[0] = fromAlias2;
                                joinPoint = Factory.makeJP(staticPart, this, this, objectArray);
                            }
                            tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
                        }
                        return;
                    }
                    catch (Throwable throwable) {
                        if (BaseTracingAspect.ajc$if_0()) {
                            TracingAspect tracingAspect = TracingAspect.aspectOf();
                            if (joinPoint == null) {
                                JoinPoint.StaticPart staticPart = ajc$tjp_2;
                                Object[] objectArray = new Object[1];
                                objectArray[0] = fromAlias2;
                                joinPoint = Factory.makeJP(staticPart, this, this, objectArray);
                            }
                            tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                        }
                        throw throwable;
                    }
                }

                {
                    // Instance initializer of the anonymous class; the enclosing instance is
                    // reported as its constructor argument.
                    SubSelectQuery outer = SubSelectQuery.this;
                    JoinPoint joinPoint = null;
                    try {
                        if (BaseTracingAspect.ajc$if_0()) {
                            TracingAspect tracingAspect = TracingAspect.aspectOf();
                            if (joinPoint == null) {
                                JoinPoint.StaticPart staticPart = ajc$tjp_3;
                                Object[] objectArray = new Object[1];
                                objectArray[0] = outer;
                                joinPoint = Factory.makeJP(staticPart, this, this, objectArray);
                            }
                            tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                        }
                        // Traces the initialization of the implemented GenerationMapping interface.
                        JoinPoint interfaceJoinPoint = null;
                        // Before and afterReturning are reported back to back with no work between
                        // them, while the outer try still covers the anonymous class's own
                        // initialization.
                        try {
                            if (BaseTracingAspect.ajc$if_0()) {
                                TracingAspect tracingAspect = TracingAspect.aspectOf();
                                if (interfaceJoinPoint == null) {
                                    interfaceJoinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                                }
                                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(interfaceJoinPoint);
                            }
                            if (BaseTracingAspect.ajc$if_0()) {
                                TracingAspect tracingAspect = TracingAspect.aspectOf();
                                if (interfaceJoinPoint == null) {
                                    interfaceJoinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                                }
                                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(interfaceJoinPoint);
                            }
                        }
                        catch (Throwable throwable) {
                            if (BaseTracingAspect.ajc$if_0()) {
                                TracingAspect tracingAspect = TracingAspect.aspectOf();
                                if (interfaceJoinPoint == null) {
                                    interfaceJoinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                                }
                                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, interfaceJoinPoint);
                            }
                            throw throwable;
                        }
                        // Reports the end of the anonymous class's initialization, after the
                        // interface's part has completed.
                        if (BaseTracingAspect.ajc$if_0()) {
                            TracingAspect tracingAspect = TracingAspect.aspectOf();
                            if (joinPoint == null) {
                                JoinPoint.StaticPart staticPart = ajc$tjp_3;
                                Object[] objectArray = new Object[1];
                                objectArray[0] = outer;
                                joinPoint = Factory.makeJP(staticPart, this, this, objectArray);
                            }
                            tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
                        }
                    }
                    catch (Throwable throwable) {
                        if (BaseTracingAspect.ajc$if_0()) {
                            TracingAspect tracingAspect = TracingAspect.aspectOf();
                            if (joinPoint == null) {
                                JoinPoint.StaticPart staticPart = ajc$tjp_3;
                                Object[] objectArray = new Object[1];
                                objectArray[0] = outer;
                                joinPoint = Factory.makeJP(staticPart, this, this, objectArray);
                            }
                            tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                        }
                        throw throwable;
                    }
                }

            });
            // JoinGenerator writes its join into the expression set here; during this call it may
            // call getTableMapping and addInFromClause on the anonymous object above.
            join.insertDQL(this.m_expressionSet);
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return;
        }
        catch (Throwable throwable) {
            // Failures from JoinGenerator are reported here and passed up unchanged to the
            // constructor, whose own catch reports them again.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Alias for a type inside this query part: the type name followed by the query part's distinct
     * suffix, so invoice with suffix _2 gives invoice_2. When the query part reports an undefined
     * suffix, the empty string is returned instead.
     */
    private String getDocumentumTypeAlias(DocumentumType pDocumentumType) {
        DocumentumType pDocumentumType2 = pDocumentumType;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_10;
                    Object[] objectArray = new Object[1];
                    objectArray[0] = pDocumentumType2;
                    joinPoint = Factory.makeJP(staticPart, this, this, objectArray);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Starts empty, so the undefined-suffix case returns "" without reading the type's
            // name.
            String alias = "";
            // getDistinctSuffix is only read when the suffix is defined.
            if (!this.m_queryPart.hasUndefinedSuffix()) {
                alias = pDocumentumType.getName() + this.m_queryPart.getDistinctSuffix();
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_10;
                    Object[] objectArray = new Object[1];
                    objectArray[0] = pDocumentumType2;
                    joinPoint = Factory.makeJP(staticPart, this, this, objectArray);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(alias, joinPoint);
            }
            return alias;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_10;
                    Object[] objectArray = new Object[1];
                    objectArray[0] = pDocumentumType2;
                    joinPoint = Factory.makeJP(staticPart, this, this, objectArray);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Adds one condition to the given set: it copies originalExpression, points the copy at the
     * qualified mapped attribute, sets its repeating flag and appends it. The set must be a
     * DfExpressionSet because addExpression is reached through a cast; the constructor always
     * passes m_expressionSet, which is one.
     */
    private void copyExpressionIn(IDfExpressionSet expressionSet, DfAttrExpression originalExpression, String mappedAttributeName, boolean repeating)
    throws DfException {
        IDfExpressionSet iDfExpressionSet = expressionSet;
        DfAttrExpression dfAttrExpression = originalExpression;
        String string = mappedAttributeName;
        boolean bl = repeating;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_11;
                    Object[] objectArray = new Object[4];
                    objectArray[0] = iDfExpressionSet;
                    objectArray[1] = dfAttrExpression;
                    objectArray[2] = string;
                    // The boolean argument is boxed so it fits the Object argument array.
                    objectArray[3] = Conversions.booleanObject(bl);
                    joinPoint = Factory.makeJP(staticPart, this, this, objectArray);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // setAttrName and setRepeated below act on the object copy() returns, not on
            // originalExpression.
            DfAttrExpression newExpression = originalExpression.copy();
            newExpression.setAttrName(mappedAttributeName);
            newExpression.setRepeated(repeating);
            ((DfExpressionSet)expressionSet).addExpression(newExpression);
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_11;
                    Object[] objectArray = new Object[4];
                    objectArray[0] = iDfExpressionSet;
                    objectArray[1] = dfAttrExpression;
                    objectArray[2] = string;
                    objectArray[3] = Conversions.booleanObject(bl);
                    joinPoint = Factory.makeJP(staticPart, this, this, objectArray);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_11;
                    Object[] objectArray = new Object[4];
                    objectArray[0] = iDfExpressionSet;
                    objectArray[1] = dfAttrExpression;
                    objectArray[2] = string;
                    objectArray[3] = Conversions.booleanObject(bl);
                    joinPoint = Factory.makeJP(staticPart, this, this, objectArray);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Builds a FROM entry for a type: its name, a space and its alias, so invoice with suffix _2
     * gives "invoice invoice_2". The alias comes from getDocumentumTypeAlias and follows the same
     * suffix rule.
     */
    private String getFromAlias(DocumentumType pDocumentumType) {
        DocumentumType pDocumentumType2 = pDocumentumType;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_12;
                    Object[] objectArray = new Object[1];
                    objectArray[0] = pDocumentumType2;
                    joinPoint = Factory.makeJP(staticPart, this, this, objectArray);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String anObjectTypeName = pDocumentumType.getName();
            String anObjectTypeQueryName = this.getDocumentumTypeAlias(pDocumentumType);
            // The name variable is reused to hold the combined entry.
            anObjectTypeName = anObjectTypeName + " " + anObjectTypeQueryName;
            String fromAlias = anObjectTypeName;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_12;
                    Object[] objectArray = new Object[1];
                    objectArray[0] = pDocumentumType2;
                    joinPoint = Factory.makeJP(staticPart, this, this, objectArray);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(fromAlias, joinPoint);
            }
            return fromAlias;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_12;
                    Object[] objectArray = new Object[1];
                    objectArray[0] = pDocumentumType2;
                    joinPoint = Factory.makeJP(staticPart, this, this, objectArray);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Static helper that lets the anonymous GenerationMapping reach the private
     * getDocumentumTypeAlias of a given SubSelectQuery.
     */
    static String access$000(SubSelectQuery query, DocumentumType documentumType) {
        String string;
        SubSelectQuery query2 = query;
        DocumentumType documentumType2 = documentumType;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // The method is static, so the join point gets null for this and target and
                    // takes the two arguments directly.
                    joinPoint = Factory.makeJP(ajc$tjp_13, null, null, query2, documentumType2);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Gives the same result as calling getDocumentumTypeAlias on query directly.
            string = query.getDocumentumTypeAlias(documentumType);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_13, null, null, query2, documentumType2);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(string, joinPoint);
            }
            return string;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_13, null, null, query2, documentumType2);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Static helper that hands the anonymous GenerationMapping the private m_objectTypes set of
     * the given query: the same set instance, not a copy.
     */
    static Collection<String> access$100(SubSelectQuery query) {
        Collection<String> collection;
        SubSelectQuery query2 = query;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_14, null, null, query2);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            collection = query.m_objectTypes;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_14, null, null, query2);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(collection, joinPoint);
            }
            return collection;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_14, null, null, query2);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    // Rethrows the given throwable unchanged, without declaring it as a checked exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Type set of the sub-select: FROM entries in "name alias" form, filled during construction by
     * the constructor and by addInFromClause, and returned as-is by getObjectTypes.
     */
    private Collection<String> m_objectTypes;
    /**
     * Conditions of the sub-select: the join written by JoinGenerator and the copied attribute
     * expression. It stays null if the constructor throws before creating it.
     */
    private DfExpressionSet m_expressionSet;
    /**
     * Name of the root type, used only to build the root alias and the result attribute.
     */
    private String m_rootType;
    /**
     * Query part being mapped; it supplies the alias mapping, join path, repeating flag, initial
     * expression and alias suffix.
     */
    private QueryPart m_queryPart;
    /**
     * Prebuilt tracing descriptions, one per traced method or constructor, assigned once in the
     * static initializer above and read by every traced call.
     */
    private static final /* synthetic */ JoinPoint.StaticPart ajc$tjp_0;
    private static final /* synthetic */ JoinPoint.StaticPart ajc$tjp_1;
    private static final /* synthetic */ JoinPoint.StaticPart ajc$tjp_10;
    private static final /* synthetic */ JoinPoint.StaticPart ajc$tjp_11;
    private static final /* synthetic */ JoinPoint.StaticPart ajc$tjp_12;
    private static final /* synthetic */ JoinPoint.StaticPart ajc$tjp_2;
    private static final /* synthetic */ JoinPoint.StaticPart ajc$tjp_3;
    private static final /* synthetic */ JoinPoint.StaticPart ajc$tjp_4;
    private static final /* synthetic */ JoinPoint.StaticPart ajc$tjp_5;
    private static final /* synthetic */ JoinPoint.StaticPart ajc$tjp_6;
    private static final /* synthetic */ JoinPoint.StaticPart ajc$tjp_7;
    private static final /* synthetic */ JoinPoint.StaticPart ajc$tjp_8;
    private static final /* synthetic */ JoinPoint.StaticPart ajc$tjp_9;
    private static final /* synthetic */ JoinPoint.StaticPart ajc$tjp_13;
    private static final /* synthetic */ JoinPoint.StaticPart ajc$tjp_14;
    private static final /* synthetic */ JoinPoint.StaticPart ajc$tjp_15;

}
