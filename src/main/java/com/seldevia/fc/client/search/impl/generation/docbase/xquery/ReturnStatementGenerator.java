/*
 * Builds the return clause of an XQuery search on the caller's builder. appendReturnStatement
 * opens "return (", may add a hit-count status element or a facet computation, then loops over a
 * slice of $results and emits one <r> element per document before closing the parenthesis. Each
 * <r> holds the requested attributes as alias or attr elements, an optional highlighted summary,
 * and always a score. The generated text refers to $results and $dm_doc, so it relies on the query
 * before it binding $results. The facet header is inserted at offset 0, so it lands ahead of
 * everything the caller has already written.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.xquery;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.IDfSearchConstants;
import com.seldevia.fc.client.search.impl.config.SearchConfigFactory;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.SelectAttribute;
import com.seldevia.fc.client.search.impl.generation.docbase.xquery.common.DftxmlMappingUtils;
import com.seldevia.fc.client.search.impl.generation.docbase.xquery.common.DftxmlMappingUtils.AttributeType;
import com.seldevia.fc.client.search.impl.generation.docbase.xquery.common.DftxmlMappingUtils.DftxmlAttributePath;
import com.seldevia.fc.client.search.impl.generation.docbase.xquery.common.DocbaseUtils;
import com.seldevia.fc.client.search.impl.generation.docbase.xquery.common.XQueryStructure;
import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReturnStatementGenerator {

	/**
	 * Hit-count limit passed to dsearch:get-hitcount when the query structure gives no maximum of
	 * its own.
	 */
	private static final int DEFAULT_MAXHITCOUNT = 10000;

	public ReturnStatementGenerator() {
	}// eof constructor

	public void appendReturnStatement(StringBuilder pQuery, XQueryStructure pQueryStructure,
									  QueryContext pQueryContext, IDfSession pSession) throws DfException {
		// Checked first because defineSubsequence adds 1 to getMaxResults when there is no lower
		// bound, which would fail on null.
		if (pQueryContext.getMaxResults() == null) {
			throw new DfSearchException("No max result parameter available");
		}
		pQuery.append(" return (");
		// Hit count and facets never both appear, because appendHitCountCall refuses when facets
		// are requested. So at most one comma separates an optional leading item from the
		// per-document sequence. The final "</r>)" of either select method closes the "return ("
		// opened here.
		if (appendHitCountCall(pQuery, pQueryStructure, pQueryContext)) {
			pQuery.append(",");
		}
		if (appendFacetsQuery(pQuery, pQueryStructure, pQueryContext, pSession)) {
			pQuery.append(",");
		}
		if (pQueryContext.isParallelSummaryComputingEnabled()) {
			appendSelectAttributesWithParallelSummaryComputing(pQuery, pSession, pQueryContext,
					pQueryStructure.getResultAttributes());
		} else {
			appendSelectAttributesWithoutParallelSummaryComputing(pQuery, pSession, pQueryContext,
					pQueryStructure.getResultAttributes());
		}
	}// eof appendReturnStatement

	private void appendSelectAttributesWithoutParallelSummaryComputing(
			StringBuilder pStringBuilder, IDfSession pSession,
			QueryContext pQueryContext,
			Collection<SelectAttribute> pSelectAttributes) throws DfException {
		// Attributes are sorted into three kinds. Attributes with an XPath are written straight
		// away, so they come before the grouped metadata paths in each <r>. Indexer-computed names
		// are held for the summary and score step, and all other names are mapped to dftxml paths
		// that are written together at the end.
		List<String> aListOfIndexerComputedAttributes = new ArrayList<String>();
		List<DftxmlAttributePath> aListOfDftxmltAttributePath = new ArrayList<DftxmlAttributePath>();
		pStringBuilder.append("for $dm_doc in ");
		pStringBuilder.append(defineSubsequence(pQueryContext));
		pStringBuilder.append(" return <r>");
		// A non-empty selection that lacks the object id gets the object-id path added in front,
		// so every <r> carries the object id. An empty selection returns only that path.
		if (!pSelectAttributes.isEmpty()) {
			if (!pSelectAttributes.contains(new SelectAttribute(
					IDfSearchConstants.ATTR_OBJECT_ID))) {
				aListOfDftxmltAttributePath
						.add(DftxmlMappingUtils.R_OBJECT_ID_PATH);
			}
			for (SelectAttribute aResultAttr : pSelectAttributes) {
				// Attributes listed in DOCBASE_ATTRIBUTES are skipped and produce no output here.
				if (DocbaseUtils.DOCBASE_ATTRIBUTES.contains(aResultAttr.getAttribute())) {
					continue;
				}
				if (aResultAttr.toXpath() != null) {
					appendScoAttributes(pStringBuilder, aResultAttr, pQueryContext);
					continue;
				}
				String attributeName = aResultAttr.getAttribute();
				if (DftxmlMappingUtils
						.isIndexerComputedAttribute(attributeName)) {
					aListOfIndexerComputedAttributes.add(attributeName);
					continue;
				}
				DftxmlAttributePath aDftxmlAttributePath = DftxmlMappingUtils
						.getDftxmlAttributePath(attributeName, pSession);
				aListOfDftxmltAttributePath.add(aDftxmlAttributePath);
			}
		} else {
			aListOfDftxmltAttributePath.add(DftxmlMappingUtils.R_OBJECT_ID_PATH);
		}

		appendAttributes(pStringBuilder, aListOfDftxmltAttributePath);
		appendIndexerComputedAttributes(pStringBuilder,
				aListOfIndexerComputedAttributes, false);
		pStringBuilder.append("</r>)");
	}// eof appendSelectAttributesWithoutParallelSummaryComputing

	/**
	 * The XQuery subsequence start is 1-based, so a lower bound of L starts the slice at L+1. For
	 * example, with no lower bound and max results 100 this gives subsequence($results,1,101).
	 * With bounds 10 and 19 it gives subsequence($results,11,11): U-L+2 items, one more than the
	 * 10 positions from 10 to 19.
	 */
	private String defineSubsequence(QueryContext pQueryContext) {
		StringBuilder aSubsequenceStatement = new StringBuilder();
		// There is no lower bound: take one more than the max results
		if (pQueryContext.getRangeLowerBound() == -1) {
			aSubsequenceStatement.append("subsequence($results,1,").append(
					pQueryContext.getMaxResults() + 1).append(")");
		} else {
			int aLowerBound = pQueryContext.getRangeLowerBound();
			aSubsequenceStatement.append("subsequence($results,").append(
					aLowerBound + 1).append(",").append(
					pQueryContext.getRangeUpperBound() - aLowerBound + 2)
					.append(")");
		}
		return aSubsequenceStatement.toString();
	}// eof defineSubsequence
	
	/**
	 * Same attribute handling as the non-parallel variant. The difference is that summaries for
	 * the whole slice are computed first with fn:for-each over $docs. Then "at $i" pairs each
	 * document with the summary in the same position, so $summary must refer to the same $docs
	 * order the loop uses.
	 */
	private void appendSelectAttributesWithParallelSummaryComputing(StringBuilder pStringBuilder, IDfSession pSession,
																	QueryContext pQueryContext, Collection<SelectAttribute> pSelectAttributes) throws DfException {
		List<String> aListOfIndexerComputedAttributes = new ArrayList<String>();
		List<DftxmlAttributePath> aListOfDftxmltAttributePath = new ArrayList<DftxmlAttributePath>();
		pStringBuilder.append("let $docs := ").append(defineSubsequence(pQueryContext));
		pStringBuilder.append(" let $f := function ($x as item()) {xhive:highlight(($x/dmftcontents/dmftcontent/dmftcontentref,$x/dmftcustom))}");
		pStringBuilder.append(" let $summaries := fn:for-each($docs,$f)");
		pStringBuilder.append(" for $dm_doc at $i in $docs let $summary := $summaries[$i]");
		pStringBuilder.append(" return <r>");
		if (!pSelectAttributes.isEmpty()) {
			if (!pSelectAttributes.contains(new SelectAttribute(
					IDfSearchConstants.ATTR_OBJECT_ID))) {
				aListOfDftxmltAttributePath
						.add(DftxmlMappingUtils.R_OBJECT_ID_PATH);
			}
			for (SelectAttribute aResultAttr : pSelectAttributes) {
				if (DocbaseUtils.DOCBASE_ATTRIBUTES.contains(aResultAttr.getAttribute())) {
					continue;
				}
				if (aResultAttr.toXpath() != null) {
					appendScoAttributes(pStringBuilder, aResultAttr, pQueryContext);
					continue;
				}
				String attributeName = aResultAttr.getAttribute();
				if (DftxmlMappingUtils
						.isIndexerComputedAttribute(attributeName)) {
					aListOfIndexerComputedAttributes.add(attributeName);
					continue;
				}
				DftxmlAttributePath aDftxmlAttributePath = DftxmlMappingUtils
						.getDftxmlAttributePath(attributeName, pSession);
				aListOfDftxmltAttributePath.add(aDftxmlAttributePath);
			}
		} else {
			aListOfDftxmltAttributePath.add(DftxmlMappingUtils.R_OBJECT_ID_PATH);
		}

		appendAttributes(pStringBuilder, aListOfDftxmltAttributePath);
		appendIndexerComputedAttributes(pStringBuilder,
				aListOfIndexerComputedAttributes, true);
		pStringBuilder.append("</r>)");
	}// eof appendSelectAttributesWithParallelSummaryComputing

	private void appendScoAttributes(StringBuilder pStringBuilder,
			SelectAttribute pSelectAttribute, QueryContext pQueryContext)
			throws DfException {
		// The output name is the returned name when one is set, otherwise the attribute name. The
		// type is resolved from the attribute's type and name in the query context.
		String attributeName = pSelectAttribute.getReturnedName() != null ? pSelectAttribute
				.getReturnedName()
				: pSelectAttribute.getAttribute();
		// The for loop writes one alias element per node matched by the XPath, so a multi-valued
		// attribute yields several aliases with the same name, and no match yields none.
		pStringBuilder.append("{ for $attr in $dm_doc/").append(
				pSelectAttribute.toXpath()).append(" return ");
		String aDataType = DftxmlMappingUtils.getDftxmlDataType(pSelectAttribute.getType(),
				pSelectAttribute.getAttribute(), pQueryContext);
		pStringBuilder.append("<alias name='").append(attributeName).append(
				"' type='").append(aDataType).append("'>");
		pStringBuilder.append("{string($attr)}");
		pStringBuilder.append("</alias>}");
	}// eof appendScoAttributes

	private boolean appendFacetsQuery(StringBuilder pStringBuilder,
			XQueryStructure query, QueryContext context, IDfSession session)
			throws DfSearchException {
		// The header goes at offset 0 of the whole builder rather than where the return clause is
		// being written. The compute-facets call itself is appended inline with $results as its
		// input.
		if (areFacetsRequested(query)) {
			Iterable facets = query.getFacetsDefinition();
			FacetDefinitionMapper aMapper = new FacetDefinitionMapper(query
					.getSearchedObjectType(), context);
			FacetDefinitionsGenerator generator = new FacetDefinitionsGenerator(
					aMapper.mapAttributeNames(facets, session), session);
			pStringBuilder.insert(0, generator.getFacetHeader());
			pStringBuilder.append("dsearch:compute-facets(").append(
					generator.getFacetDefinitionsParam()).append(
					", $results, ").append(
					generator.getFacetConfigParam(context)).append(")");
			return true;
		}
		return false;
	}// eof appendFacetsQuery

	private boolean appendHitCountCall(StringBuilder pStringBuilder,
			XQueryStructure query, QueryContext context)
			throws DfSearchException {
		// Three conditions must hold: a hit count was asked for, no facets are requested, and the
		// context supports hit counts.
		if (query.isHitcountRetrieved() && (!areFacetsRequested(query))
				&& context.isHitcountSupported()) {
			int aMaxHitcount = query.getMaxHitcount() != null ? query
					.getMaxHitcount() : DEFAULT_MAXHITCOUNT;

			pStringBuilder.append("<query-status>{dsearch:get-hitcount($results,").append(
					aMaxHitcount).append(")}</query-status>");
			return true;
		}
		return false;
	}// eof appendHitCountCall

	private void appendIndexerComputedAttributes(StringBuilder pStringBuilder,
			List<String> pListOfSpecialAttributes, boolean pIsParallelSummary) {
		// The summary is written when "summary" was selected or when matching-terms computing is
		// turned off in the search config. The parallel form parses the $summary string that was
		// already computed, while the other form highlights the document inline. The score element
		// is appended in every case, even when the list is empty.
		if (pListOfSpecialAttributes.contains("summary")	 || !SearchConfigFactory.getConfig().isMatchingTermsComputingEnabled()) {
			if(pIsParallelSummary)
				pStringBuilder.append("{fn:parse-xml-fragment($summary)}");
			else
				pStringBuilder.append("{xhive:highlight(($dm_doc/dmftcontents/dmftcontent/dmftcontentref,$dm_doc/dmftcustom))}");
		}
		pStringBuilder
				.append("<attr name='score' type='dmdouble'>{string(dsearch:get-score($dm_doc))}</attr>");
	}// eof appendIndexerComputedAttributes

	private void appendAttributes(StringBuilder stringBuilder,
			Collection<DftxmlAttributePath> dftxmlAttributePaths) {
		// Paths are grouped by parent path. Non-aspect groups are written in one combined loop
		// with no name prefix. Each aspect parent path gets its own loop, prefixed with the aspect
		// name of the first path in that group plus a dot. HashMap order decides the order of the
		// groups in the output.
		if (dftxmlAttributePaths.size() > 0) {
			Map<String, List<DftxmlAttributePath>> pathMap = new HashMap<String, List<DftxmlAttributePath>>();
			Map<String, List<DftxmlAttributePath>> aspectPathMap = new HashMap<String, List<DftxmlAttributePath>>();
			for (DftxmlAttributePath attributePath : dftxmlAttributePaths) {
				String parentPath = attributePath.getParentsValue();
				if (attributePath.getType() == AttributeType.ASPECT) {
					List<DftxmlAttributePath> attributePaths = aspectPathMap
							.get(parentPath);
					if (attributePaths == null) {
						attributePaths = new ArrayList<DftxmlAttributePath>();
						aspectPathMap.put(parentPath, attributePaths);
					}
					attributePaths.add(attributePath);
					continue;
				}
				List<DftxmlAttributePath> attributePaths = pathMap
						.get(parentPath);
				if (attributePaths == null) {
					attributePaths = new ArrayList<DftxmlAttributePath>();
					pathMap.put(parentPath, attributePaths);
				}
				attributePaths.add(attributePath);
			}
			// append standard attributes
			if (!pathMap.isEmpty()) {
				appendAttributes(stringBuilder, pathMap, null);
			}
			// append aspect attributes
			for (Map.Entry<String, List<DftxmlAttributePath>> mapEntry : aspectPathMap
					.entrySet()) {
				Map<String, List<DftxmlAttributePath>> m = new HashMap<String, List<DftxmlAttributePath>>();
				m.put(mapEntry.getKey(), mapEntry.getValue());
				String attributePrefix = mapEntry.getValue().get(0)
						.getAspectName()
						+ ".";
				appendAttributes(stringBuilder, m, attributePrefix);
			}
		}// eof if
	}// eof appendAttributes

	private void appendAttributes(StringBuilder stringBuilder,
			Map<String, List<DftxmlAttributePath>> pathMap,
			String attributePrefix) {
		StringBuilder attrPaths = new StringBuilder();
		// When there are several parent paths, they are wrapped in parentheses so the for loop
		// iterates one sequence built from all of them.
		if (pathMap.entrySet().size() > 1) {
			attrPaths.append("(");
		}
		for (Map.Entry<String, List<DftxmlAttributePath>> mapEntry : pathMap
				.entrySet()) {
			StringBuilder attrPath = new StringBuilder("$dm_doc/").append(
					mapEntry.getKey());
			if (mapEntry.getKey().equals("dmftmetadata")) {
				attrPath.append('/');
			}
			attrPath.append("/*[local-name()=(");
			for (DftxmlAttributePath attributePath : mapEntry.getValue()) {
				attrPath.append('\'').append(attributePath.getLeafValue())
						.append('\'').append(',');
			}
			// Drops the comma after the last leaf name. A group always has at least one path,
			// because a list is created only when a path is added to it.
			attrPath.deleteCharAt(attrPath.length() - 1);
			attrPath.append(")],");
			attrPaths.append(attrPath.toString());
		}
		// Removes the trailing comma after the last group; pathMap is never empty here, because
		// the standard call only runs when some path exists and each aspect call passes one entry.
		// An empty standard map, as when every path is an aspect, is skipped by the caller and
		// never reaches this method.
		attrPaths.deleteCharAt(attrPaths.length() - 1);
		if (pathMap.entrySet().size() > 1) {
			attrPaths.append(")");
		}
		stringBuilder.append("{for $attr in ").append(attrPaths.toString());
		stringBuilder.append(" return <attr name='");
		if (attributePrefix != null)
			stringBuilder.append(attributePrefix);
		// Each matched element becomes an attr whose name is its local name, with the aspect
		// prefix when one is given, and whose type is copied from its dmfttype attribute.
		stringBuilder.append("{local-name($attr)}' type='{$attr/@dmfttype}'>{string($attr)}</attr>}");
	}// eof appendAttributes

	private boolean areFacetsRequested(XQueryStructure query) {
		Iterable facets = query.getFacetsDefinition();
		// A non-null facet definition with no elements counts as no facets, so the hit count can
		// still be emitted.
		return facets != null && facets.iterator().hasNext();
	}// eof areFacetsRequested

// eof ReturnStatementGenerator
}
