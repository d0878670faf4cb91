package com.seldevia.fc.client.search.impl.generation.ecis;

import com.seldevia.fc.client.search.DfQueryGenerationException;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.definition.expression.DfExtExprStatus;
import com.seldevia.fc.client.search.impl.definition.expression.DfFullTextExpression;
import com.seldevia.fc.client.search.impl.execution.adapter.remoteeci.ECISFilter;

import java.util.Set;

/**
 * Turns a full text condition into the external form: a "contains" (8) constraint on the
 * pseudo-attribute {@link #FULLTEXT_ATTR_NAME}, whose value is the searched text (quoted when it
 * holds blanks). A negated full text condition ("does not contain", 9) cannot come first.
 */
class EcisFullTextExpressionGenerator extends EcisExpressionGenerator
{
    /** The name the external sources use for the text of the documents. */
    public static final String FULLTEXT_ATTR_NAME = "FULLTEXT";
    private static final int CONTAINS = 8;
    private static final int NOT_CONTAINS = 9;
    private static final int STRING_TYPE = 2;

    private final DfFullTextExpression m_expression;

    public EcisFullTextExpressionGenerator(DfFullTextExpression expression)
    {
        m_expression = expression;
    }

    @Override
    protected void analyseExternalExpr(ExternalExprAnalysisStatus analysisStatus, Set<String> attrNames) throws DfSearchException
    {
        int op = m_expression.isNotOperatorApplied() ? NOT_CONTAINS : CONTAINS;
        ExternalExprAnalysisStatus.AttributeStatus status = analysisStatus.getStatus(FULLTEXT_ATTR_NAME);
        // The first full-text term registers FULLTEXT with its operator. A negated term cannot be
        // that first one.
        if (status == null)
        {
            if (op == NOT_CONTAINS)
                throw new DfQueryGenerationException("ECI_UNSUPPORTED_SEARCH_OP", Integer.toString(op), null, null);
            analysisStatus.add(FULLTEXT_ATTR_NAME, op, STRING_TYPE);
        }
        else if (status.getSearchOpCode() != CONTAINS && status.getSearchOpCode() != NOT_CONTAINS)
        {
            throw new DfQueryGenerationException("ECI_UNSUPPORTED_EXPR_MULTI_OP");
        }
        // The name is added whether or not the status already existed.
        attrNames.add(FULLTEXT_ATTR_NAME);
    }

    @Override
    protected DfExtExprStatus getExternalExpression(String attrName, ExternalExprAnalysisStatus.AttributeStatus attrStatus,
            ECISFilter filter) throws DfSearchException
    {
        if (!FULLTEXT_ATTR_NAME.equals(attrName))
            return null;
        String value = m_expression.getValue();
        // A null or blank text gives no external expression.
        if (value == null || value.trim().length() == 0)
            return null;
        // The text is trimmed. It is positive unless the term is negated.
        return new DfExtExprStatus(normalizeExtExpr(value.trim()), !m_expression.isNotOperatorApplied());
    }
}
