/*
 * Ties a set of conditions to one source name, for use only in the query sent to that source. The
 * conditions live in a DfExpressionSet that starts empty with the default logical operator, or is
 * read from a saved element, and generateXML writes them back under an ExpressionQueryScope
 * element carrying the source as an attribute.
 */
package com.seldevia.fc.client.search.impl.definition.query;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfExpressionScope;
import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.impl.definition.expression.DfExpressionSet;
import com.seldevia.fc.client.search.impl.util.XMLUtil;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Conditions that apply only to the query sent to one source (or to all external sources).
 */
public class DfExpressionScope extends DfQueryScope implements IDfExpressionScope
{
    private final String m_source;
    private final DfExpressionSet m_expression;

    public DfExpressionScope(String source, String dateFormat)
    {
        m_source = source;
        m_expression = new DfExpressionSet(dateFormat, IDfExpressionSet.LOGICAL_OP_DEFAULT);
    }

    public DfExpressionScope(Node node) throws DfSearchException
    {
        m_source = XMLUtil.getAttribute(node, "source", true);
        Node[] sets = XMLUtil.getChildNodes(node, "ExpressionSet", true);
        // Only the first ExpressionSet child is read; any others are ignored.
        m_expression = new DfExpressionSet(sets[0]);
    }

    public String getSource()
    {
        return m_source;
    }

    public IDfExpressionSet getExpression()
    {
        return m_expression;
    }

    public int getScopeType()
    {
        return 2;
    }

    public void generateXML(Document doc, Node parent)
    {
        Element scope = doc.createElement("ExpressionQueryScope");
        scope.setAttribute("source", m_source);
        m_expression.generateXML(doc, scope);
        parent.appendChild(scope);
    }
}
