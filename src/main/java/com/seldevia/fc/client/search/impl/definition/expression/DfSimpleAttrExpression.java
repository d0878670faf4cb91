/*
 * Holds a condition comparing one attribute with a single string value, which may be null and can
 * be replaced through setValue. The value travels through XML as a Value child element, written by
 * generateXML and read back by the Node constructor. copy passes every inherited setting and the
 * value to the full constructor, and validate checks the operation code and value data type
 * against the two lists below.
 */
package com.seldevia.fc.client.search.impl.definition.expression;

import com.seldevia.fc.client.search.DfExpressionVisitor;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfSimpleAttrExpression;
import com.seldevia.fc.client.search.impl.util.XMLUtil;
import com.seldevia.fc.common.DfException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Compares an attribute with one value.
 */
public class DfSimpleAttrExpression extends DfAttrExpression implements IDfSimpleAttrExpression
{
    private static final int[] VALID_SEARCH_OPERATIONS = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 14, 15 };
    private static final int[] VALID_VALUE_DATA_TYPES = { 0, 1, 2, 3, 4, 5 };

    private String m_value;

    public DfSimpleAttrExpression(String dateFormat, String attrName, int valueDataType, int searchOpCode,
            boolean isCaseSensitive, boolean isRepeated, String value)
    {
        super(dateFormat, attrName, valueDataType, searchOpCode, isCaseSensitive, isRepeated);
        m_value = value;
    }

    public DfSimpleAttrExpression(Node node) throws DfSearchException
    {
        super(node);
        String[] values = XMLUtil.getValues(node, false);
        // An element with no Value child gives an empty array, read as null; any values after the
        // first are ignored.
        m_value = values.length == 0 ? null : values[0];
    }

    public String getValue()
    {
        return m_value;
    }

    public void setValue(String value)
    {
        m_value = value;
    }

    public int getExpressionType()
    {
        return 3;
    }

    public DfSimpleAttrExpression copy() throws DfException
    {
        return new DfSimpleAttrExpression(getDateFormat(), getAttrName(), getValueDataType(), getSearchOperationCode(),
                isCaseSensitive(), isRepeated(), m_value);
    }

    public void acceptVisitor(DfExpressionVisitor visitor) throws DfException
    {
        visitor.visit(this);
    }

    public Node generateXML(Document doc, Node parent)
    {
        Node expr = super.generateXML(doc, parent);
        // Writing no child for null keeps the saved form in step with the Node constructor, which
        // reads no Value child back as null.
        if (m_value != null)
        {
            Element value = doc.createElement(XMLUtil.VALUE);
            value.appendChild(doc.createTextNode(m_value));
            expr.appendChild(value);
        }
        return expr;
    }

    protected String getXmlNodeName()
    {
        return "SimpleAttributeExpression";
    }

    public void validate() throws DfSearchException
    {
        validateOperation(VALID_SEARCH_OPERATIONS);
        validateValueDataType(VALID_VALUE_DATA_TYPES);
    }
}
