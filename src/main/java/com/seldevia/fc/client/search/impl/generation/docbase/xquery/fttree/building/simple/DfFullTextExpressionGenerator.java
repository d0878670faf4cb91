/*
 * Adds one full text term to a set node as a value constraint, creating an AND set when none is
 * given. Four match options are resolved one by one: the fuzzy flag, the similarity, the thesaurus
 * flag and the thesaurus library. Each is taken from the term when set there, otherwise from the
 * context's search source through the session manager. The wildcard step runs last, on the
 * finished constraint.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.simple;

import com.seldevia.fc.client.search.impl.definition.expression.DfFullTextExpression;
import com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.building.IPathNodeGenerator;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNodeWildcardUtils;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.SetNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ValueNodeConstraint;
import com.seldevia.fc.common.DfException;

import java.util.Collections;

/**
 * Adds one full-text term to the set: a "contains" condition (does not contain when the term is
 * negated) on the text of the enclosing element, with the fuzzy and thesaurus options of the term
 * or, when it sets none, of the source.
 */
class DfFullTextExpressionGenerator implements IPathNodeGenerator
{
    /**
     * The term to write; set once at construction.
     */
    private final DfFullTextExpression m_expression;

    DfFullTextExpressionGenerator(DfFullTextExpression expression)
    {
        m_expression = expression;
    }

    public PathNode getPathNodeTree(SetNode pSetNode, QueryContext pContext) throws DfException
    {
        // With no parent set a new AND set is made and returned, so callers always get a set back.
        SetNode setNode = pSetNode != null ? pSetNode : new SetNode(SetNode.OPERATOR_SET.AND);
        // The unquoted term is the constraint's only value; a negated term gets operator 9 and any
        // other gets 8, the two codes the XQuery writer renders with contains text.
        ValueNodeConstraint constraint = setNode.addValueNodeConstraint(
                Collections.singletonList(m_expression.getUnquotedValue()),
                m_expression.isNotOperatorApplied() ? 9 : 8, 2);
        constraint.setIsPhrase(m_expression.isPhrase());
        DfSearchSource source = pContext.getSearchSource();
        Boolean fuzzy = m_expression.isFuzzySearchEnabled();
        // A null on the term means unset; only then is the source's default consulted, and with no
        // source the value stays null.
        if (fuzzy == null && source != null)
            fuzzy = source.isFuzzySearchEnabled(pContext.getSessionManager());
        // Fuzzy search is on only when a value resolves to true; null from both term and source
        // turns it off.
        constraint.setFuzzySearchEnabled(fuzzy != null && fuzzy.booleanValue());
        Float similarity = m_expression.getFuzzySearchSimilarity();
        if (similarity == null && source != null)
            similarity = source.getDefaultFuzzySearchSimilarity(pContext.getSessionManager());
        // Unlike the flags, the similarity may stay null when neither the term nor the source
        // gives one.
        constraint.setFuzzySearchSimilarity(similarity);
        Boolean thesaurus = m_expression.isThesaurusSearchEnabled();
        if (thesaurus == null && source != null)
            thesaurus = source.isThesaurusSearchEnabled(pContext.getSessionManager());
        // Same rule as fuzzy: thesaurus search is on only for a resolved true.
        constraint.setThesaurusSearchEnabled(thesaurus != null && thesaurus.booleanValue());
        String library = m_expression.getThesaurusLibrary();
        if (library == null && source != null)
            library = source.getDefaultThesaurusLibrary(pContext.getSessionManager());
        constraint.setThesaurusLibrary(library);
        // Runs after every option is set, with both the constraint and the original term.
        PathNodeWildcardUtils.manageWildcardsWithFulltext(pContext, constraint, m_expression);
        return setNode;
    }
}
