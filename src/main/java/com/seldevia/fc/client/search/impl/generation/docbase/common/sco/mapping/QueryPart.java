/*
 * Turns one attribute condition of a search into DQL. The attribute is resolved through an
 * optional alias mapping to a type and attribute, and the condition is then emitted in one of
 * three ways: on the root type, on a mapped type joined through a JoinPath, or as a sub-select.
 * Types are registered with a ComplexQuery through addObjectType. Join conditions come from
 * JoinGenerator, which calls back into the inner TableMapping to resolve table aliases and add
 * FROM entries. The distinct suffix is shared state: it must be set before any generation call so
 * that FROM entries, join conditions and select attributes all use the same alias. Every method
 * reports before, after-returning and after-throwing events to TracingAspect when tracing is
 * enabled.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping;

import com.seldevia.fc.client.search.DfQueryGenerationException;
import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.impl.definition.expression.DfAttrExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfExpressionSet;
import com.seldevia.fc.client.search.impl.definition.expression.SubSelectExpression;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.FullTextSettings;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.IQueryStructure;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.SelectAttribute;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAlias;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAliasMapping;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl.AliasVisitorUtils;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl.DocumentumAttributeMapping;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl.FakeFastMapping;
import com.seldevia.fc.client.search.impl.generation.docbase.dql.DQLQueryGenerator;
import com.seldevia.fc.client.search.impl.generation.docbase.dql.fttree.building.sco.DQLUtils;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * One leaf condition of the boolean condition tree; acceptVisitor lets a visitor reach it. The
 * six-argument constructor builds an alias-backed part. The three-argument constructor builds a
 * name-only part with no alias, no join path and single cardinality, so every branch that tests
 * m_alias for null takes the root-type path for it.
 */
public class QueryPart implements IBooleanCondition {
    /**
     * Sentinel text meaning "no suffix set". The constructors and both has...Suffix checks spell
     * this same text as a literal, so changing it here alone changes nothing about how they
     * behave.
     */
    private static final String UNDEFINED_SUFFIX_ID = "undefined_suffix";
    public static final String ALIAS_JOIN_KEY = "alias_join_key";
    /**
     * Null for name-only parts. A null alias, or an alias with no DOCBASE mapping, sends
     * getSelectAttribute, generateDQLExpression and isAttributeOnRootType down the root-type path;
     * isRepeatingAttribute only does so for a null alias.
     */
    private final IAlias m_alias;
    /**
     * Null for name-only parts. When present, generateDQLExpression inserts its join conditions
     * and getObjectTypes adds both ends of every reference key to the FROM set.
     */
    private final JoinPath m_joinPath;
    /**
     * Only read back through isCardinalityMany; it is always false for name-only parts.
     */
    private final boolean m_isCardinalityMany;
    /**
     * Compared by identity in getDocumentumTypeAlias, so this exact instance is never given the
     * distinct suffix, while any other type is.
     */
    private final DocumentumType m_rootDocumentumType;
    /**
     * Attribute name used directly against the root type when there is no DOCBASE mapping, and
     * passed as the last SelectAttribute argument in every case. A dot inside it switches
     * getSelectAttribute to its two-argument form.
     */
    private final String m_aliasName;
    /**
     * Condition template that DQLUtils.copyExpressionIn copies into the DQL expression set with
     * the resolved attribute reference. When it is null, generateDQLExpression only registers
     * types and joins.
     */
    private final DfAttrExpression m_initialExpression;
    /**
     * Starts as the sentinel. Once set, getDocumentumTypeAlias appends it to every non-root type
     * name; for example, type "t_b" with suffix "_2" becomes "t_b_2". This lets the same type
     * appear more than once in one query under different aliases.
     */
    private String m_distinctSuffix;
    /**
     * Starts as the sentinel and is only stored and reported; alias building in this class does
     * not read it.
     */
    private String m_userDefinedSuffix;
    /**
     * When true, generateDQLExpression hands the whole condition to addAsSubQuery and skips both
     * the mapping branches and the expression copy.
     */
    private boolean m_isSubQuery;
    /**
     * One static descriptor per traced method or constructor, built once in the static initializer
     * and passed to Factory.makeJP whenever a runtime join point is needed.
     */
    private static final JoinPoint.StaticPart getAliasJp;
    private static final JoinPoint.StaticPart getInitialExpressionJp;
    private static final JoinPoint.StaticPart getAliasNameJp;
    private static final JoinPoint.StaticPart getRootTypeJp;
    private static final JoinPoint.StaticPart getJoinPathJp;
    private static final JoinPoint.StaticPart getDistinctSuffixJp;
    private static final JoinPoint.StaticPart setDistinctSuffixJp;
    private static final JoinPoint.StaticPart hasUndefinedSuffixJp;
    private static final JoinPoint.StaticPart getUserDefinedSuffixJp;
    private static final JoinPoint.StaticPart hasUserDefinedSuffixJp;
    private static final JoinPoint.StaticPart setUserDefinedSuffixJp;
    private static final JoinPoint.StaticPart getSelectAttributeJp;
    private static final JoinPoint.StaticPart isAspectAttributeJp;
    private static final JoinPoint.StaticPart isAttributeOnRootTypeJp;
    private static final JoinPoint.StaticPart generateDQLExpressionJp;
    private static final JoinPoint.StaticPart addAsSubQueryJp;
    private static final JoinPoint.StaticPart insertJoinInDQLJp;
    private static final JoinPoint.StaticPart getDocumentumTypeAliasJp;
    private static final JoinPoint.StaticPart getFromAliasJp;
    private static final JoinPoint.StaticPart getObjectTypesJp;
    private static final JoinPoint.StaticPart acceptVisitorJp;
    private static final JoinPoint.StaticPart isCardinalityManyJp;
    private static final JoinPoint.StaticPart isRepeatingAttributeContextJp;
    private static final JoinPoint.StaticPart isRepeatingAttributeFullTextJp;
    private static final JoinPoint.StaticPart setSubQueryJp;
    private static final JoinPoint.StaticPart constructorFullJp;
    private static final JoinPoint.StaticPart constructorNameJp;

    // Static join point descriptors used by the tracing aspect.
    static {
        try {
            // The Factory ties every descriptor to this class. Each makeSJP call pairs a join
            // point kind ("method-execution" for methods, "initialization" for constructors) with
            // a signature made from the member name, declaring type, colon-separated parameter
            // types and names, declared exceptions and return type.
            Factory factory = new Factory("QueryPart.java", Class.forName("com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.QueryPart"));
            getAliasJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAlias", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.QueryPart", "", "", "", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAlias"), 42);
            getInitialExpressionJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInitialExpression", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.QueryPart", "", "", "", "com.seldevia.fc.client.search.impl.definition.expression.DfAttrExpression"), 47);
            setUserDefinedSuffixJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "setUserDefinedSuffix", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.QueryPart", "java.lang.String:", "pSuffix:", "", "void"), 131);
            getSelectAttributeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSelectAttribute", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.QueryPart", "", "", "", "com.seldevia.fc.client.search.impl.generation.docbase.common.definition.SelectAttribute"), 136);
            isAspectAttributeJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isAspectAttribute", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.QueryPart", "java.lang.String:", "aliasName:", "", "boolean"), 161);
            isAttributeOnRootTypeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isAttributeOnRootType", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.QueryPart", "", "", "", "boolean"), 166);
            generateDQLExpressionJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "generateDQLExpression", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.QueryPart", "com.seldevia.fc.client.search.IDfExpressionSet:com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.ComplexQuery:com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext:", "parentExpressionSet:pComplexQuery:context:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.search.IDfExpressionSet"), 179);
            addAsSubQueryJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addAsSubQuery", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.QueryPart", "com.seldevia.fc.client.search.IDfExpressionSet:com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext:", "parent:context:", "com.seldevia.fc.common.DfException:", "void"), 235);
            insertJoinInDQLJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "insertJoinInDQL", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.QueryPart", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.ComplexQuery:com.seldevia.fc.client.search.IDfExpressionSet:", "pComplexQuery:parentExpression:", "com.seldevia.fc.client.search.DfQueryGenerationException:com.seldevia.fc.common.DfException:", "void"), 258);
            getDocumentumTypeAliasJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocumentumTypeAlias", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.QueryPart", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType:", "pDocumentumType:", "", "java.lang.String"), 264);
            getFromAliasJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getFromAlias", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.QueryPart", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType:", "pDocumentumType:", "", "java.lang.String"), 289);
            getObjectTypesJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getObjectTypes", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.QueryPart", "java.util.Set:", "fromClause:", "", "void"), 302);
            getAliasNameJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAliasName", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.QueryPart", "", "", "", "java.lang.String"), 91);
            acceptVisitorJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "acceptVisitor", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.QueryPart", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.IBooleanConditionVisitor:", "visitor:", "com.seldevia.fc.common.DfException:", "void"), 321);
            isCardinalityManyJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isCardinalityMany", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.QueryPart", "", "", "", "boolean"), 326);
            isRepeatingAttributeContextJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isRepeatingAttribute", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.QueryPart", "com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext:", "context:", "com.seldevia.fc.common.DfException:", "boolean"), 331);
            isRepeatingAttributeFullTextJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isRepeatingAttribute", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.QueryPart", "com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext:boolean:", "context:fullTextMode:", "com.seldevia.fc.common.DfException:", "boolean"), 339);
            setSubQueryJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSubQuery", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.QueryPart", "boolean:", "isSubQuery:", "", "void"), 413);
            // Both constructors use the "initialization" kind, and their argument lists mirror the
            // Object[] arrays that the constructors hand to Factory.makeJP.
            constructorFullJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.QueryPart", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAlias:java.lang.String:com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.JoinPath:com.seldevia.fc.client.search.impl.definition.expression.DfAttrExpression:boolean:com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType:", "pAlias:pResultAttr:pJoinPath:pExpressionSet:pIsCardinalityMany:pRootDocumentumType:", ""), 62);
            constructorNameJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.QueryPart", "java.lang.String:com.seldevia.fc.client.search.impl.definition.expression.DfAttrExpression:com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType:", "pAliasName:pExpressionSet:pRootDocumentumType:", ""), 62);
            getRootTypeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRootType", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.QueryPart", "", "", "", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType"), 96);
            getJoinPathJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJoinPath", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.QueryPart", "", "", "", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.JoinPath"), 101);
            getDistinctSuffixJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDistinctSuffix", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.QueryPart", "", "", "", "java.lang.String"), 106);
            setDistinctSuffixJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDistinctSuffix", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.QueryPart", "java.lang.String:", "suffix:", "", "void"), 111);
            hasUndefinedSuffixJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasUndefinedSuffix", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.QueryPart", "", "", "", "boolean"), 116);
            getUserDefinedSuffixJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserDefinedSuffix", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.QueryPart", "", "", "", "java.lang.String"), 121);
            hasUserDefinedSuffixJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasUserDefinedSuffix", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.QueryPart", "", "", "", "boolean"), 126);
        } catch (Throwable throwable) {
            // A failure here leaves the descriptors unset, so it is rethrown unchanged and loading
            // the class fails instead of running with missing tracing metadata.
            throw rethrow(throwable);
        }
    }

    /**
     * Adapter handed to JoinGenerator. It resolves each type to this QueryPart's alias through the
     * outer getDocumentumTypeAlias and forwards FROM entries to one ComplexQuery. It is a
     * non-static inner class, so it reads the outer part's current distinct suffix on every call
     * rather than a copy taken at construction.
     */
    private class TableMapping implements JoinGenerator.GenerationMapping {
        /**
         * Query that receives the FROM entries JoinGenerator asks for; assigned once in the
         * constructor.
         */
        private ComplexQuery m_queryStructure;
        private static final JoinPoint.StaticPart initTableMappingJp;
        private static final JoinPoint.StaticPart getTableMappingJp;
        private static final JoinPoint.StaticPart addInFromClauseJp;
        private static final JoinPoint.StaticPart constructorTableMappingJp;

        static {
            try {
                // Same descriptor setup as the outer class, bound to the inner class name. The
                // constructor descriptor lists the enclosing QueryPart as its first argument,
                // matching the QueryPart.this passed to makeJP below.
                Factory factory = new Factory("QueryPart.java", Class.forName("com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.QueryPart$TableMapping"));
                initTableMappingJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.JoinGenerator$GenerationMapping", "", "", ""), 389);
                getTableMappingJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTableMapping", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.QueryPart$TableMapping", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType:", "table:", "", "java.lang.String"), 395);
                addInFromClauseJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addInFromClause", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.QueryPart$TableMapping", "java.lang.String:", "fromAlias:", "", "void"), 400);
                constructorTableMappingJp = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.QueryPart$TableMapping", "com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.QueryPart:com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.ComplexQuery:", "arg0:pComplexQuery:", ""), 389);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * Tracing is reported at two levels. The outer hooks use the constructor descriptor. An
         * inner block reports the GenerationMapping interface initialization, with nothing done
         * between its before and afterReturning calls. Only after that block is the field
         * assigned.
         */
        TableMapping(ComplexQuery pComplexQuery) {
            // Built lazily and only when tracing is on. The null checks that follow let the
            // before, afterReturning and afterThrowing calls share one instance, so each call
            // creates at most one join point.
            JoinPoint joinPoint = null;
            try {
                // The tracing switch is tested before every advice call. When
                // BaseTracingAspect.ajc$if_0() returns false, no aspect lookup or join point
                // allocation happens and only the real work runs.
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspectOf = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        // Arguments are this as both this and target, followed by the enclosing
                        // QueryPart and the ComplexQuery, in the order declared by the constructor
                        // descriptor.
                        joinPoint = Factory.makeJP(constructorTableMappingJp, this, this, QueryPart.this, pComplexQuery);
                    }
                    aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                JoinPoint interfaceJoinPoint = null;
                try {
                    if (BaseTracingAspect.ajc$if_0()) {
                        TracingAspect aspectOf2 = TracingAspect.aspectOf();
                        if (interfaceJoinPoint == null) {
                            interfaceJoinPoint = Factory.makeJP(initTableMappingJp, this, this);
                        }
                        aspectOf2.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(interfaceJoinPoint);
                    }
                    if (BaseTracingAspect.ajc$if_0()) {
                        TracingAspect aspectOf3 = TracingAspect.aspectOf();
                        if (interfaceJoinPoint == null) {
                            interfaceJoinPoint = Factory.makeJP(initTableMappingJp, this, this);
                        }
                        aspectOf3.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(interfaceJoinPoint);
                    }
                } catch (Throwable th) {
                    if (BaseTracingAspect.ajc$if_0()) {
                        TracingAspect aspectOf4 = TracingAspect.aspectOf();
                        if (interfaceJoinPoint == null) {
                            interfaceJoinPoint = Factory.makeJP(initTableMappingJp, this, this);
                        }
                        aspectOf4.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, interfaceJoinPoint);
                    }
                    // The throwable is reported and then rethrown as is; tracing never swallows or
                    // wraps a failure.
                    throw th;
                }
                // Assigned after the interface hooks, so the constructor's afterReturning call
                // sees a fully set mapping.
                this.m_queryStructure = pComplexQuery;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspectOf5 = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(constructorTableMappingJp, this, this, QueryPart.this, pComplexQuery);
                    }
                    aspectOf5.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
                }
            } catch (Throwable th) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspectOf6 = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(constructorTableMappingJp, this, this, QueryPart.this, pComplexQuery);
                    }
                    aspectOf6.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
                }
                // Precise rethrow: the compiler knows th can only be an unchecked exception here,
                // so throwing a Throwable variable needs no throws clause on the constructor.
                throw th;
            }
        }

        @Override
        public String getTableMapping(DocumentumType table) {
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspectOf = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(getTableMappingJp, this, this, table);
                    }
                    aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                // Delegates to the outer part so that join conditions use the same alias as the
                // FROM entry and the select attribute. Root type "t_a" stays "t_a", and non-root
                // "t_b" with suffix "_2" becomes "t_b_2".
                String documentumTypeAlias = QueryPart.this.getDocumentumTypeAlias(table);
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspectOf2 = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(getTableMappingJp, this, this, table);
                    }
                    aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(documentumTypeAlias, joinPoint);
                }
                return documentumTypeAlias;
            } catch (Throwable th) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspectOf3 = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(getTableMappingJp, this, this, table);
                    }
                    aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
                }
                // Same precise-rethrow pattern as the constructor; nothing checked can reach here,
                // so the interface method needs no throws clause.
                throw th;
            }
        }

        @Override
        public void addInFromClause(String fromAlias) {
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspectOf = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(addInFromClauseJp, this, this, fromAlias);
                    }
                    aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                // JoinGenerator chooses which strings to pass; this only forwards each one,
                // unchanged, to the ComplexQuery's object type collection.
                this.m_queryStructure.addObjectType(fromAlias);
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspectOf2 = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(addInFromClauseJp, this, this, fromAlias);
                    }
                    // Void methods report null as their return value to afterReturning.
                    aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
                }
            } catch (Throwable th) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspectOf3 = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(addInFromClauseJp, this, this, fromAlias);
                    }
                    aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
                }
                throw th;
            }
        }
    }

    /**
     * Returns null for parts made by the name-only constructor.
     */
    public IAlias getAlias() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getAliasJp, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The value is read into a local first so the same object can be passed to
            // afterReturning and then returned.
            IAlias iAlias = this.m_alias;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getAliasJp, this, this);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(iAlias, joinPoint);
            }
            return iAlias;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getAliasJp, this, this);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * May be null, in which case generateDQLExpression adds no condition of its own.
     */
    public DfAttrExpression getInitialExpression() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getInitialExpressionJp, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfAttrExpression dfAttrExpression = this.m_initialExpression;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getInitialExpressionJp, this, this);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dfAttrExpression, joinPoint);
            }
            return dfAttrExpression;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getInitialExpressionJp, this, this);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Builds an alias-backed part. pResultAttr becomes the alias name and pExpressionSet the
     * initial expression. Both suffixes start at the sentinel and the subquery flag starts false,
     * so a new part generates unsuffixed, inline DQL until its setters are called.
     */
    public QueryPart(IAlias pAlias, String pResultAttr, JoinPath pJoinPath, DfAttrExpression pExpressionSet, boolean pIsCardinalityMany, DocumentumType pRootDocumentumType) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // The boolean argument is boxed through Conversions.booleanObject so it can
                    // sit in the Object[] of join point arguments next to the object parameters.
                    joinPoint = Factory.makeJP(constructorFullJp, this, this, new Object[]{pAlias, pResultAttr, pJoinPath, pExpressionSet, Conversions.booleanObject(pIsCardinalityMany), pRootDocumentumType});
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Starting at the sentinel makes hasUndefinedSuffix true, so getDocumentumTypeAlias
            // returns plain type names until setDistinctSuffix is called.
            this.m_distinctSuffix = "undefined_suffix";
            this.m_userDefinedSuffix = "undefined_suffix";
            this.m_isSubQuery = false;
            this.m_alias = pAlias;
            this.m_joinPath = pJoinPath;
            this.m_initialExpression = pExpressionSet;
            this.m_aliasName = pResultAttr;
            this.m_isCardinalityMany = pIsCardinalityMany;
            this.m_rootDocumentumType = pRootDocumentumType;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorFullJp, this, this, new Object[]{pAlias, pResultAttr, pJoinPath, pExpressionSet, Conversions.booleanObject(pIsCardinalityMany), pRootDocumentumType});
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorFullJp, this, this, new Object[]{pAlias, pResultAttr, pJoinPath, pExpressionSet, Conversions.booleanObject(pIsCardinalityMany), pRootDocumentumType});
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            // Only unchecked exceptions can arrive here, because none of the assignments can throw
            // a checked one; they are reported and rethrown.
            throw th;
        }
    }

    /**
     * Builds a part with no alias and no join path. Its condition always targets the root type
     * through the attribute reference "<root type name>.<alias name>", for example "t_a.title".
     */
    public QueryPart(String pAliasName, DfAttrExpression pExpressionSet, DocumentumType pRootDocumentumType) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorNameJp, this, this, new Object[]{pAliasName, pExpressionSet, pRootDocumentumType});
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.m_distinctSuffix = "undefined_suffix";
            this.m_userDefinedSuffix = "undefined_suffix";
            this.m_isSubQuery = false;
            this.m_alias = null;
            this.m_initialExpression = pExpressionSet;
            this.m_aliasName = pAliasName;
            this.m_rootDocumentumType = pRootDocumentumType;
            // Fixed to false because a name-only part has no join path that could lead to a
            // many-valued side.
            this.m_isCardinalityMany = false;
            this.m_joinPath = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorNameJp, this, this, new Object[]{pAliasName, pExpressionSet, pRootDocumentumType});
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorNameJp, this, this, new Object[]{pAliasName, pExpressionSet, pRootDocumentumType});
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Used as the attribute name on the root type when there is no DOCBASE mapping, and as the
     * result alias in getSelectAttribute.
     */
    public String getAliasName() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getAliasNameJp, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String str = this.m_aliasName;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getAliasNameJp, this, this);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(str, joinPoint);
            }
            return str;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getAliasNameJp, this, this);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Used by generateDQLExpression to build "<root type name>.<alias name>" on the unmapped path.
     */
    public DocumentumType getRootType() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getRootTypeJp, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DocumentumType documentumType = this.m_rootDocumentumType;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getRootTypeJp, this, this);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(documentumType, joinPoint);
            }
            return documentumType;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getRootTypeJp, this, this);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Null for name-only parts. generateDQLExpression and getObjectTypes check it before using any
     * join.
     */
    public JoinPath getJoinPath() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getJoinPathJp, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            JoinPath joinPath = this.m_joinPath;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getJoinPathJp, this, this);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(joinPath, joinPoint);
            }
            return joinPath;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getJoinPathJp, this, this);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Returns the sentinel text until setDistinctSuffix replaces it.
     */
    public String getDistinctSuffix() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getDistinctSuffixJp, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String str = this.m_distinctSuffix;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getDistinctSuffixJp, this, this);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(str, joinPoint);
            }
            return str;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getDistinctSuffixJp, this, this);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Must be called before any of the generation methods. Otherwise FROM entries added earlier
     * and references built later would use different aliases for the same type. Passing the
     * sentinel text restores unsuffixed names; passing null makes hasUndefinedSuffix throw
     * NullPointerException.
     */
    public void setDistinctSuffix(String suffix) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setDistinctSuffixJp, this, this, suffix);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.m_distinctSuffix = suffix;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setDistinctSuffixJp, this, this, suffix);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setDistinctSuffixJp, this, this, suffix);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    public boolean hasUndefinedSuffix() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(hasUndefinedSuffixJp, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Reads through the traced getter, not the field, so this check also produces a
            // getDistinctSuffix trace event.
            boolean equals = getDistinctSuffix().equals("undefined_suffix");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                Object valueOf = Conversions.booleanObject(equals);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(hasUndefinedSuffixJp, this, this);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(valueOf, joinPoint);
            }
            return equals;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(hasUndefinedSuffixJp, this, this);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Returns the sentinel text until setUserDefinedSuffix replaces it.
     */
    public String getUserDefinedSuffix() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getUserDefinedSuffixJp, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String str = this.m_userDefinedSuffix;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getUserDefinedSuffixJp, this, this);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(str, joinPoint);
            }
            return str;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getUserDefinedSuffixJp, this, this);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    public boolean hasUserDefinedSuffix() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(hasUserDefinedSuffixJp, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // This is the opposite sense of hasUndefinedSuffix: true means a real suffix has been
            // stored. A null stored value makes this call throw NullPointerException.
            boolean hasSuffix = !getUserDefinedSuffix().equals("undefined_suffix");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                Object valueOf = Conversions.booleanObject(hasSuffix);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(hasUserDefinedSuffixJp, this, this);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(valueOf, joinPoint);
            }
            return hasSuffix;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(hasUserDefinedSuffixJp, this, this);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Package-private, so only classes in this package can set the user-defined suffix.
     */
    void setUserDefinedSuffix(String pSuffix) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setUserDefinedSuffixJp, this, this, pSuffix);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.m_userDefinedSuffix = pSuffix;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setUserDefinedSuffixJp, this, this, pSuffix);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setUserDefinedSuffixJp, this, this, pSuffix);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Builds the select-list entry for this part. The attribute is qualified by the root type when
     * there is no DOCBASE mapping, and by the mapped type's alias when there is one. The last
     * argument is always the alias name.
     */
    public SelectAttribute getSelectAttribute() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getSelectAttributeJp, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            SelectAttribute selectAttribute = null;
            // An alias that exists but has no DOCBASE mapping is treated like a name-only part.
            if (this.m_alias == null || this.m_alias.getMapping(IAliasMapping.TargetBackend.DOCBASE) == null) {
                // A dotted name such as "a.b" uses the two-argument form with only the root type
                // name. A plain name such as "title" on root "t_a" gives ("t_a", "t_a", "title",
                // "title"), where the root type is never suffixed.
                if (isAspectAttribute(this.m_aliasName)) {
                    selectAttribute = new SelectAttribute(this.m_rootDocumentumType.getName(), this.m_aliasName);
                } else {
                    selectAttribute = new SelectAttribute(this.m_rootDocumentumType.getName(), this.m_rootDocumentumType.getName(), this.m_aliasName, this.m_aliasName);
                }
            } else {
                // Mapped case. For mapped type "t_b" (not the root), suffix "_2", mapped attribute
                // "title" and alias name "doc_title", the arguments are ("t_b", "t_b_2", "title",
                // "doc_title").
                IAliasMapping iAliasMapping = this.m_alias.getMapping(IAliasMapping.TargetBackend.DOCBASE);
                // Assumes every DOCBASE mapping is a DocumentumAttributeMapping; any other
                // implementation fails here with a ClassCastException.
                DocumentumType mappedType = ((DocumentumAttributeMapping) iAliasMapping).getMappedDocumentumType();
                Object mappedDocumentumAttribute = ((DocumentumAttributeMapping) iAliasMapping).getMappedAttribute();
                selectAttribute = new SelectAttribute(mappedType.getName(), getDocumentumTypeAlias(mappedType), mappedDocumentumAttribute.toString(), this.m_aliasName);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getSelectAttributeJp, this, this);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(selectAttribute, joinPoint);
            }
            return selectAttribute;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getSelectAttributeJp, this, this);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Only a dot test: "a.b" gives true and "title" gives false. A null name throws
     * NullPointerException.
     */
    private boolean isAspectAttribute(String aliasName) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(isAspectAttributeJp, this, this, aliasName);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean contains = aliasName.contains(".");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                Object valueOf = Conversions.booleanObject(contains);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(isAspectAttributeJp, this, this, aliasName);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(valueOf, joinPoint);
            }
            return contains;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(isAspectAttributeJp, this, this, aliasName);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * A part without an alias always counts as on the root type. Otherwise the answer comes from
     * AliasVisitorUtils for the alias.
     */
    public boolean isAttributeOnRootType() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(isAttributeOnRootTypeJp, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean isAttributeOnRootType = true;
            if (this.m_alias != null) {
                isAttributeOnRootType = AliasVisitorUtils.isAttributeOnRootType(this.m_alias);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                Object valueOf = Conversions.booleanObject(isAttributeOnRootType);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(isAttributeOnRootTypeJp, this, this);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(valueOf, joinPoint);
            }
            return isAttributeOnRootType;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(isAttributeOnRootTypeJp, this, this);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Emits this part's condition into parentExpressionSet and registers the types it needs with
     * pComplexQuery. It returns the set that received the condition: the parent itself, or a child
     * set created to group the join with the condition. The subquery flag, the suffix and the join
     * path must all be set before this call.
     */
    public IDfExpressionSet generateDQLExpression(IDfExpressionSet parentExpressionSet, ComplexQuery pComplexQuery, QueryContext context) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(generateDQLExpressionJp, this, this, new Object[]{parentExpressionSet, pComplexQuery, context});
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String expressionStr = null;
            // Stays equal to the parent unless the join branch below creates a child set; the
            // return value tells the caller which one was used.
            IDfExpressionSet mainNodeExpressionSet = parentExpressionSet;
            // In sub-select mode the condition is built by SubSelectQuery from this part itself.
            // expressionStr stays null, and the copy step below is skipped.
            if (this.m_isSubQuery) {
                addAsSubQuery(mainNodeExpressionSet, context);
            } else if (this.m_alias == null || this.m_alias.getMapping(IAliasMapping.TargetBackend.DOCBASE) == null) {
                // This registers the ComplexQuery's root type, while the reference uses this
                // part's own root type. For root "t_a" and alias name "title", the reference is
                // "t_a.title".
                pComplexQuery.addObjectType(pComplexQuery.getRootDocumentumType().getName());
                expressionStr = getRootType().getName() + "." + getAliasName();
            } else {
                DocumentumAttributeMapping aDocumentumAttrMapping = (DocumentumAttributeMapping) this.m_alias.getMapping(IAliasMapping.TargetBackend.DOCBASE);
                // The FROM entry carries the alias when the type is suffixed, for example "t_b
                // t_b_2". It is plain "t_b" when the type is the root or no suffix is set.
                pComplexQuery.addObjectType(getFromAlias(aDocumentumAttrMapping.getMappedDocumentumType()));
                if (getJoinPath() != null) {
                    // When the parent's logical operator is not 0, a child set created with
                    // operator 0 receives both the join conditions and this condition, so they
                    // stay together under a single operator. When the operator is already 0, they
                    // go straight into the parent.
                    if (parentExpressionSet.getLogicalOperator() != 0) {
                        mainNodeExpressionSet = parentExpressionSet.addExpressionSet(0);
                    }
                    // Runs before the condition is copied, so the join conditions come first in
                    // the set that receives both.
                    insertJoinInDQL(pComplexQuery, mainNodeExpressionSet);
                }
                // The attribute reference uses the same alias as the FROM entry, for example
                // "t_b_2.title" with suffix "_2". Without a suffix it is "t_b.title".
                expressionStr = getDocumentumTypeAlias(aDocumentumAttrMapping.getMappedDocumentumType()) + "." + aDocumentumAttrMapping.getMappedAttribute();
            }
            if (this.m_initialExpression != null && !this.m_isSubQuery) {
                // The repeating flag comes from the non-full-text lookup. copyExpressionIn
                // receives the attribute reference built above and copies the initial expression
                // into the chosen set.
                DQLUtils.copyExpressionIn(mainNodeExpressionSet, this.m_initialExpression, expressionStr, isRepeatingAttribute(context));
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(generateDQLExpressionJp, this, this, new Object[]{parentExpressionSet, pComplexQuery, context});
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(mainNodeExpressionSet, joinPoint);
            }
            // Callers that add more to the same group must use this returned set rather than the
            // parent they passed in.
            return mainNodeExpressionSet;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(generateDQLExpressionJp, this, this, new Object[]{parentExpressionSet, pComplexQuery, context});
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Generates a complete DQL statement for this part on its own root type and adds it to parent
     * as a sub-select on that type's r_object_id. The parent must be a DfExpressionSet, or the
     * cast fails with ClassCastException.
     */
    public void addAsSubQuery(IDfExpressionSet parent, QueryContext context) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(addAsSubQueryJp, this, this, parent, context);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // A fresh context is built so the inner query starts from its own empty list and turns
            // every FullTextSettings flag off. The session manager, metadata manager, source name
            // and date format are carried over from the outer context.
            QueryContext aQueryContextDQL = new QueryContext(new ArrayList(), true, false, "", "", context.getSessionManager(), context.getSearchMetadataManager(), context.getSourceName(), new FullTextSettings(false, false, false), context.getDateFormat());
            // The sub-query is built from this part itself, with the root type as its target.
            IQueryStructure query = new SubSelectQuery(this.m_rootDocumentumType, this, aQueryContextDQL);
            // The shared DQLQueryGenerator instance renders the inner statement. It receives an
            // empty list as its last argument.
            String dql = DQLQueryGenerator.getInstance().getQueryStatement(query, aQueryContextDQL, new ArrayList(0));
            // The root type never gets the suffix, so the left side is always "<root
            // name>.r_object_id", for example "t_a.r_object_id".
            String att = getDocumentumTypeAlias(this.m_rootDocumentumType) + "." + "r_object_id";
            SubSelectExpression expression = new SubSelectExpression(att, dql);
            ((DfExpressionSet) parent).addExpression(expression);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(addAsSubQueryJp, this, this, parent, context);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(addAsSubQueryJp, this, this, parent, context);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Requires a non-null join path; generateDQLExpression only calls this after checking it.
     * JoinGenerator writes the join conditions into parentExpression and calls back through a new
     * TableMapping, which adds FROM entries to the same pComplexQuery.
     */
    private void insertJoinInDQL(ComplexQuery pComplexQuery, IDfExpressionSet parentExpression) throws DfQueryGenerationException, DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(insertJoinInDQLJp, this, this, pComplexQuery, parentExpression);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            JoinGenerator generator = new JoinGenerator(getJoinPath(), new TableMapping(pComplexQuery));
            generator.insertDQL(parentExpression);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(insertJoinInDQLJp, this, this, pComplexQuery, parentExpression);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(insertJoinInDQLJp, this, this, pComplexQuery, parentExpression);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Gives the name used to qualify attributes of a type in this part. The root type, or any type
     * when no suffix is set, keeps its plain name. Any other type gets name plus suffix; for
     * example, "t_b" with "_2" gives "t_b_2". Root detection uses == on the instance, so a
     * different DocumentumType object with the root's name is still suffixed.
     */
    public String getDocumentumTypeAlias(DocumentumType pDocumentumType) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getDocumentumTypeAliasJp, this, this, pDocumentumType);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String aQueryName = "";
            if (pDocumentumType != this.m_rootDocumentumType && !hasUndefinedSuffix()) {
                aQueryName = pDocumentumType.getName() + this.m_distinctSuffix;
            }
            // Falls back to the plain name whenever the suffix branch did not run. The branch's
            // result could only be empty if both the name and the suffix were empty.
            if (aQueryName.equals("")) {
                aQueryName = pDocumentumType.getName();
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getDocumentumTypeAliasJp, this, this, pDocumentumType);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(aQueryName, joinPoint);
            }
            return aQueryName;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getDocumentumTypeAliasJp, this, this, pDocumentumType);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Produces the FROM clause form: just the name when the alias equals it, otherwise "name
     * alias". For example, "t_b" with suffix "_2" gives "t_b t_b_2", while the root "t_a" gives
     * "t_a".
     */
    private String getFromAlias(DocumentumType pDocumentumType) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getFromAliasJp, this, this, pDocumentumType);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String anObjectTypeName = pDocumentumType.getName();
            String anObjectTypeQueryName = getDocumentumTypeAlias(pDocumentumType);
            if (!anObjectTypeName.equals(anObjectTypeQueryName)) {
                anObjectTypeName = anObjectTypeName + " " + anObjectTypeQueryName;
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getFromAliasJp, this, this, pDocumentumType);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(anObjectTypeName, joinPoint);
            }
            return anObjectTypeName;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getFromAliasJp, this, this, pDocumentumType);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Adds to the caller's set every FROM entry this part needs, in the same form getFromAlias
     * produces for generateDQLExpression and TableMapping. Because it is a Set, a type reached
     * several times with the same alias appears once. A part with neither a DOCBASE mapping nor a
     * join path adds nothing.
     */
    public void getObjectTypes(Set<String> fromClause) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getObjectTypesJp, this, this, fromClause);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (this.m_alias != null && this.m_alias.getMapping(IAliasMapping.TargetBackend.DOCBASE) != null) {
                IAliasMapping iAliasMapping = this.m_alias.getMapping(IAliasMapping.TargetBackend.DOCBASE);
                DocumentumType mappedType = ((DocumentumAttributeMapping) iAliasMapping).getMappedDocumentumType();
                // Same cast assumption as getSelectAttribute: the DOCBASE mapping must be a
                // DocumentumAttributeMapping.
                fromClause.add(getFromAlias(mappedType));
            }
            if (getJoinPath() != null) {
                // Both ends of every reference key are added. For a key from root "t_a" to "t_b"
                // with suffix "_2", the set receives "t_a" and "t_b t_b_2".
                for (DocumentumType.ReferenceKey rk : getJoinPath().getReferenceKeys()) {
                    fromClause.add(getFromAlias(rk.m_OwnerType));
                    fromClause.add(getFromAlias(rk.m_ReferencedType));
                }
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getObjectTypesJp, this, this, fromClause);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getObjectTypesJp, this, this, fromClause);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Hands itself to visitor.visit, so the visitor handles this leaf as a QueryPart. DfException
     * from the visitor is reported and passed on.
     */
    @Override
    public void acceptVisitor(IBooleanConditionVisitor visitor) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(acceptVisitorJp, this, this, visitor);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            visitor.visit(this);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(acceptVisitorJp, this, this, visitor);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(acceptVisitorJp, this, this, visitor);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Returns the flag given to the six-argument constructor; it is always false for name-only
     * parts.
     */
    public boolean isCardinalityMany() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(isCardinalityManyJp, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean isCardinalityMany = this.m_isCardinalityMany;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                Object valueOf = Conversions.booleanObject(isCardinalityMany);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(isCardinalityManyJp, this, this);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(valueOf, joinPoint);
            }
            return isCardinalityMany;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(isCardinalityManyJp, this, this);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Shortcut for the non-full-text lookup, which always uses the DOCBASE mapping when there is
     * one. generateDQLExpression uses this form.
     */
    public boolean isRepeatingAttribute(QueryContext context) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(isRepeatingAttributeContextJp, this, this, context);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean isRepeatingAttribute = isRepeatingAttribute(context, false);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                Object valueOf = Conversions.booleanObject(isRepeatingAttribute);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(isRepeatingAttributeContextJp, this, this, context);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(valueOf, joinPoint);
            }
            return isRepeatingAttribute;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(isRepeatingAttributeContextJp, this, this, context);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Asks the context's type utility whether the attribute is repeating. A part without an alias
     * checks its root type and alias name. An alias with a DOCBASE mapping checks the mapped type
     * and attribute. In full-text mode, when there is also a FAKEFAST mapping, it checks the root
     * type name and that mapping's ft-where mapping instead. An alias without a DOCBASE mapping
     * gives false, even when a FAKEFAST mapping exists.
     */
    public boolean isRepeatingAttribute(QueryContext context, boolean fullTextMode) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(isRepeatingAttributeFullTextJp, this, this, context, Conversions.booleanObject(fullTextMode));
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean isRepeating = false;
            if (this.m_alias == null) {
                isRepeating = context.getTypeUtil().isRepeating(this.m_rootDocumentumType.getName(), this.m_aliasName);
            } else if (this.m_alias.getMapping(IAliasMapping.TargetBackend.DOCBASE) != null) {
                String docTypeName = null;
                String aliasMapping = null;
                // The FAKEFAST branch is taken only when both fullTextMode is true and that
                // mapping exists; otherwise the lookup falls back to the DOCBASE mapping.
                if (fullTextMode && this.m_alias.getMapping(IAliasMapping.TargetBackend.FAKEFAST) != null) {
                    IAliasMapping iAliasMapping = this.m_alias.getMapping(IAliasMapping.TargetBackend.FAKEFAST);
                    docTypeName = this.m_rootDocumentumType.getName();
                    // Assumes the FAKEFAST mapping is a FakeFastMapping; any other implementation
                    // fails with a ClassCastException.
                    aliasMapping = ((FakeFastMapping) iAliasMapping).getFtWhereMapping();
                } else {
                    IAliasMapping iAliasMapping2 = this.m_alias.getMapping(IAliasMapping.TargetBackend.DOCBASE);
                    docTypeName = ((DocumentumAttributeMapping) iAliasMapping2).getMappedDocumentumType().getName();
                    aliasMapping = ((DocumentumAttributeMapping) iAliasMapping2).getMappedAttribute().toString();
                }
                isRepeating = context.getTypeUtil().isRepeating(docTypeName, aliasMapping);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                Object valueOf = Conversions.booleanObject(isRepeating);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(isRepeatingAttributeFullTextJp, this, this, context, Conversions.booleanObject(fullTextMode));
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(valueOf, joinPoint);
            }
            return isRepeating;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(isRepeatingAttributeFullTextJp, this, this, context, Conversions.booleanObject(fullTextMode));
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Not traced. It prints the alias name and the expression, for example "queryPartName=title,
     * expr=null" for a part with no initial expression.
     */
    @Override
    public String toString() {
        return "queryPartName=" + this.m_aliasName + ", expr=" + this.m_initialExpression + "";
    }

    /**
     * Must be called before generateDQLExpression for sub-select mode to take effect, since that
     * method reads the flag at its start.
     */
    public void setSubQuery(boolean isSubQuery) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setSubQueryJp, this, this, Conversions.booleanObject(isSubQuery));
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.m_isSubQuery = isSubQuery;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setSubQueryJp, this, this, Conversions.booleanObject(isSubQuery));
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setSubQueryJp, this, this, Conversions.booleanObject(isSubQuery));
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable pass through without a throws clause.
        // The RuntimeException return type exists only so callers can write "throw rethrow(...)";
        // this method never returns normally.
        throw (T) thrown;
    }
}
