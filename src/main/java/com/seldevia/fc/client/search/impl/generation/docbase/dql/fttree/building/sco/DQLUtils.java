/*
 * Builds parts of DQL queries for the docbase search path. It copies an attribute expression into
 * an expression set under a mapped attribute name, seeds a PreQueryStructure with the join key of
 * a type reference, and turns a QueryPart's special constraints into attribute expressions on a
 * parent expression set. The three static methods share no state and change only the arguments
 * they are given. The constructor and every method run their work between TracingAspect hooks
 * (before, after returning, after throwing), which fire only while BaseTracingAspect.ajc$if_0() is
 * true.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.dql.fttree.building.sco;

import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.impl.definition.expression.DfAttrExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfExpressionSet;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.SelectAttribute;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAliasMapping;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.SpecialValue;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl.DocumentumAttributeMapping;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.PreQueryStructure;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.QueryPart;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

public class DQLUtils {
	/**
	 * Fixed join point descriptors for the three methods and the constructor, built once in the
	 * static initializer and passed to the tracing aspect on every traced call.
	 */
	private static final org.aspectj.lang.JoinPoint.StaticPart jpCopyExpression;
	private static final org.aspectj.lang.JoinPoint.StaticPart jpCreatePreDQL;
	private static final org.aspectj.lang.JoinPoint.StaticPart jpAddSpecialConstraints;
	private static final org.aspectj.lang.JoinPoint.StaticPart jpConstructor;

	static {
		try {
			// The descriptors hold each member's name, parameter types and names, declared
			// exceptions and return type as plain strings, so traces report a stale signature if a
			// method changes and these strings do not.
			final org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory(
					"DQLUtils.java", Class
							.forName("com.seldevia.fc.client.search.impl.generation.docbase.dql.fttree.building.sco.DQLUtils"));
			jpCopyExpression = factory
					.makeSJP(
							"method-execution",
							factory
									.makeMethodSig(
											"9",
											"copyExpressionIn",
											"com.seldevia.fc.client.search.impl.generation.docbase.dql.fttree.building.sco.DQLUtils",
											"com.seldevia.fc.client.search.IDfExpressionSet:com.seldevia.fc.client.search.impl.definition.expression.DfAttrExpression:java.lang.String:boolean:",
											"expressionSet:originalExpression:mappedAttributeName:repeating:",
											"com.seldevia.fc.common.DfException:",
											"void"), 29);
			jpCreatePreDQL = factory
					.makeSJP(
							"method-execution",
							factory
									.makeMethodSig(
											"9",
											"createPreDQLQueryStructure",
											"com.seldevia.fc.client.search.impl.generation.docbase.dql.fttree.building.sco.DQLUtils",
											"com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.PreQueryStructure:com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType$ReferenceKey:",
											"pPreDQLQueryStructure:pReferenceKeyJoinPoint:",
											"",
											"com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.PreQueryStructure"), 41);
			jpAddSpecialConstraints = factory
					.makeSJP(
							"method-execution",
							factory
									.makeMethodSig(
											"9",
											"addDqlSpecialConstraints",
											"com.seldevia.fc.client.search.impl.generation.docbase.dql.fttree.building.sco.DQLUtils",
											"com.seldevia.fc.client.search.IDfExpressionSet:com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.QueryPart:",
											"pParentExpressionSet:pQueryPart:",
											"com.seldevia.fc.common.DfException:",
											"void"), 64);
			jpConstructor = factory.makeSJP("initialization", factory
					.makeConstructorSig(
							"1",
							"com.seldevia.fc.client.search.impl.generation.docbase.dql.fttree.building.sco.DQLUtils",
							"", "", ""), 23);
		} catch (final Throwable throwable) {
			// rethrow passes the original throwable on unwrapped; because rethrow is declared to
			// return RuntimeException, the throw statement lets each final field count as assigned
			// on every path.
			throw rethrow(throwable);
		}
	}

	/**
	 * Does no work of its own: the before and after-returning hooks fire around an empty body, and
	 * the catch only reports a throwable raised by those hooks and then rethrows it.
	 */
	public DQLUtils() {
		org.aspectj.lang.JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				final TracingAspect aspect = TracingAspect.aspectOf();
				// The join point is made lazily and at most once per call, so nothing is allocated
				// while tracing is off, and the before and after hooks share one instance.
				if (jp == null) {
					jp = org.aspectj.runtime.reflect.Factory.makeJP(
							jpConstructor, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			if (BaseTracingAspect.ajc$if_0()) {
				final TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = org.aspectj.runtime.reflect.Factory.makeJP(
							jpConstructor, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp);
			}
		} catch (final Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				final TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = org.aspectj.runtime.reflect.Factory.makeJP(
							jpConstructor, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, jp);
			}
			// The same throwable is rethrown unchanged, so tracing never changes what the caller
			// receives.
			throw throwable;
		}
	}

	/**
	 * Adds to expressionSet an expression made from originalExpression.copy(), renamed to
	 * mappedAttributeName and flagged with repeating. The set must really be a DfExpressionSet, or
	 * the cast throws ClassCastException.
	 */
	public static void copyExpressionIn(
			final IDfExpressionSet expressionSet,
			final DfAttrExpression originalExpression,
			final String mappedAttributeName, final boolean repeating)
			throws DfException {
		org.aspectj.lang.JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				final TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					// The boolean is boxed because join point arguments travel as an Object array.
					jp = org.aspectj.runtime.reflect.Factory.makeJP(
							jpCopyExpression, null, null, new Object[] {
									expressionSet, originalExpression,
									mappedAttributeName,
									org.aspectj.runtime.internal.Conversions
											.booleanObject(repeating) });
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			// Only the object returned by copy() is renamed and flagged before it is added;
			// originalExpression itself is not touched here.
			final DfAttrExpression e = originalExpression.copy();
			e.setAttrName(mappedAttributeName);
			e.setRepeated(repeating);
			((DfExpressionSet) expressionSet).addExpression(e);
			// For a void method, the after-returning hook is given null as the result.
			Object result = null;
			if (BaseTracingAspect.ajc$if_0()) {
				final TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = org.aspectj.runtime.reflect.Factory.makeJP(
							jpCopyExpression, null, null, new Object[] {
									expressionSet, originalExpression,
									mappedAttributeName,
									org.aspectj.runtime.internal.Conversions
											.booleanObject(repeating) });
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						result, jp);
			}
		} catch (final Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				final TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = org.aspectj.runtime.reflect.Factory.makeJP(
							jpCopyExpression, null, null, new Object[] {
									expressionSet, originalExpression,
									mappedAttributeName,
									org.aspectj.runtime.internal.Conversions
											.booleanObject(repeating) });
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, jp);
			}
			throw throwable;
		}
	}

	/**
	 * Returns a structure that selects the join key of a type reference and lists that key's type.
	 * With a null structure it returns a new one; otherwise it adds to the given one and returns
	 * that same instance. A null reference key throws NullPointerException, which is traced and
	 * rethrown.
	 */
	public static PreQueryStructure createPreDQLQueryStructure(
			final PreQueryStructure pPreDQLQueryStructure,
			final DocumentumType.ReferenceKey pReferenceKeyJoinPoint) {
		org.aspectj.lang.JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				final TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = org.aspectj.runtime.reflect.Factory.makeJP(
							jpCreatePreDQL, null, null, pPreDQLQueryStructure,
							pReferenceKeyJoinPoint);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			final PreQueryStructure aPreDQLQueryStructure = (pPreDQLQueryStructure == null) ? new PreQueryStructure()
					: pPreDQLQueryStructure;
			DocumentumType anObjectType;
			String aTypeField;
			// If the owner type is indexed, the join key is read from the referenced side, as
			// m_ReferencedType with m_ReferencedField. If it is not indexed, the key is read from
			// the owner side, as m_OwnerType with m_ReferenceKey.
			if (pReferenceKeyJoinPoint.m_OwnerType.isIndexed()) {
				anObjectType = pReferenceKeyJoinPoint.m_ReferencedType;
				aTypeField = pReferenceKeyJoinPoint.m_ReferencedField;
			} else {
				anObjectType = pReferenceKeyJoinPoint.m_OwnerType;
				aTypeField = pReferenceKeyJoinPoint.m_ReferenceKey;
			}
			// The chosen type name serves as both of the first two arguments, and the selected
			// column always gets the alias "alias_join_key".
			aPreDQLQueryStructure.addResultAttribute(new SelectAttribute(
					anObjectType.getName(), anObjectType.getName(), aTypeField,
					"alias_join_key"));
			aPreDQLQueryStructure.addObjectType(anObjectType.getName());
			if (BaseTracingAspect.ajc$if_0()) {
				final TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = org.aspectj.runtime.reflect.Factory.makeJP(
							jpCreatePreDQL, null, null, pPreDQLQueryStructure,
							pReferenceKeyJoinPoint);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						aPreDQLQueryStructure, jp);
			}
			return aPreDQLQueryStructure;
		} catch (final Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				final TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = org.aspectj.runtime.reflect.Factory.makeJP(
							jpCreatePreDQL, null, null, pPreDQLQueryStructure,
							pReferenceKeyJoinPoint);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, jp);
			}
			throw throwable;
		}
	}

	/**
	 * For each special constraint on the query part's join path, adds one attribute expression to
	 * pParentExpressionSet. Constraints whose impacted type is indexed are skipped. A null join
	 * path adds nothing.
	 */
	public static void addDqlSpecialConstraints(
			final IDfExpressionSet pParentExpressionSet,
			final QueryPart pQueryPart) throws DfException {
		org.aspectj.lang.JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				final TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = org.aspectj.runtime.reflect.Factory.makeJP(
							jpAddSpecialConstraints, null, null,
							pParentExpressionSet, pQueryPart);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			// value type and search operator codes passed to the expression set
			int anIDfValue = 6;
			int anOperator = 1;
			if (pQueryPart.getJoinPath() != null) {
				for (final SpecialValue aSpecialValue : pQueryPart
						.getJoinPath().getSpecialConstraints()) {
					// The codes are reset for every constraint so the codes chosen for one
					// constraint do not carry over to the next. A type other than STRING or
					// NUMERIC keeps 6 and 1.
					anIDfValue = 6;
					anOperator = 1;
					if (!aSpecialValue.getImpactedDocumentumType()
							.isIndexed()) {
						// A single dotted value refers to another attribute rather than a literal;
						// such a constraint takes code 507 with operator 1, whatever its declared
						// type or operator.
						if (aSpecialValue.getValue().size() == 1
								&& aSpecialValue.getValue().get(0).contains(".")) {
							anIDfValue = 507;
							anOperator = 1;
						} else if (aSpecialValue.getType() == SpecialValue.Type.STRING) {
							anIDfValue = 2;
							if (aSpecialValue.getOperator() == SpecialValue.OP.CONTAINS) {
								anOperator = 8;
							}
							if (aSpecialValue.getOperator() == SpecialValue.OP.IN) {
								anOperator = 11;
							}
						} else if (aSpecialValue.getType() == SpecialValue.Type.NUMERIC) {
							// NUMERIC gives 1, plus 11 for IN; CONTAINS is not checked here, so a
							// NUMERIC CONTAINS constraint keeps operator 1.
							anIDfValue = 1;
							if (aSpecialValue.getOperator() == SpecialValue.OP.IN) {
								anOperator = 11;
							}
						}

						// The alias must have a docbase mapping that is a
						// DocumentumAttributeMapping; the expression targets the query part's
						// alias for the mapped type, joined to the mapped attribute as
						// "alias.attribute".
						final DocumentumAttributeMapping aDQLMapping = (DocumentumAttributeMapping) aSpecialValue
								.getAlias().getMapping(IAliasMapping.TargetBackend.DOCBASE);
						final DocumentumType documentType = aDQLMapping
								.getMappedDocumentumType();
						final String aDocumentTypeName = pQueryPart
								.getDocumentumTypeAlias(documentType);

						// Exactly one value gives a simple expression with that value cast to
						// String. Any other count, including zero, gives a value-list expression
						// built from every value in order.
						if (aSpecialValue.getValue().size() == 1) {
							pParentExpressionSet.addSimpleAttrExpression(
									aDocumentTypeName + "."
											+ aDQLMapping.getMappedAttribute(),
									anIDfValue, anOperator, true, false, (String) aSpecialValue
											.getValue().get(0));
						} else {
							pParentExpressionSet
									.addValueListAttrExpression(aDocumentTypeName
											+ "."
											+ aDQLMapping.getMappedAttribute(),
											anIDfValue, anOperator, true, false,
											new DfList(aSpecialValue
													.getValue().toArray()));
						}
					}
				}
			}
			Object result = null;
			if (BaseTracingAspect.ajc$if_0()) {
				final TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = org.aspectj.runtime.reflect.Factory.makeJP(
							jpAddSpecialConstraints, null, null,
							pParentExpressionSet, pQueryPart);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						result, jp);
			}
		} catch (final Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				final TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = org.aspectj.runtime.reflect.Factory.makeJP(
							jpAddSpecialConstraints, null, null,
							pParentExpressionSet, pQueryPart);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, jp);
			}
			throw throwable;
		}
	}

	/**
	 * Throws x as the unchecked type parameter, so a checked throwable passes through without
	 * being declared or wrapped. It never returns normally; the RuntimeException return type
	 * exists only so callers can write throw rethrow(x).
	 */
	private static <Thr extends Throwable> RuntimeException rethrow(
			final Throwable x) throws Thr {
		throw (Thr) x;
	}
}
