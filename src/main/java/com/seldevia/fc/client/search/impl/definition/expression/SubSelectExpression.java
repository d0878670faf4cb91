package com.seldevia.fc.client.search.impl.definition.expression;

import com.seldevia.fc.client.search.DfExpressionVisitor;
import com.seldevia.fc.common.DfException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Tests that an attribute's value is among those a sub-select query returns. It exists only while
 * a DQL query is generated.
 */
public class SubSelectExpression extends DfExpression
{
    /**
     * Held as given. Nothing checks that the DQL is a valid sub-select.
     */
    private final String m_attrName;
    private final String m_dql;

    public SubSelectExpression(String attrName, String dql)
    {
        m_attrName = attrName;
        m_dql = dql;
    }

    public String getAttrName()
    {
        return m_attrName;
    }

    /**
     * @return the sub-select query
     */
    public String getDQL()
    {
        return m_dql;
    }

    public int getExpressionType()
    {
        return 7;
    }

    public SubSelectExpression copy() throws DfException
    {
        return new SubSelectExpression(m_attrName, m_dql);
    }

    /**
     * Visitors know no sub-select conditions: nothing is visited.
     */
    public void acceptVisitor(DfExpressionVisitor visitor) throws DfException
    {
    }

    /**
     * A sub-select is not saved: nothing is written.
     */
    public Node generateXML(Document doc, Node parent)
    {
        // The parent comes back unchanged, so the saved XML holds no trace of this condition and a
        // query read back lacks it.
        return parent;
    }
}
