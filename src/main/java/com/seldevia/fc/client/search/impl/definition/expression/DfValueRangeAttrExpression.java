/*
 * Holds a between condition on one attribute, with a lower and an upper bound kept as strings.
 * Both bounds are saved as Value children and read back by the Node constructor. copy passes every
 * setting and both bounds to the full constructor, and validate limits the operation to the single
 * listed code and the data type to the four listed codes.
 */
package com.seldevia.fc.client.search.impl.definition.expression;

import com.seldevia.fc.client.search.DfExpressionVisitor;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfValueRangeAttrExpression;
import com.seldevia.fc.client.search.impl.util.XMLUtil;
import com.seldevia.fc.common.DfException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Tests that an attribute lies between two values (search operation 13, between).
 */
public class DfValueRangeAttrExpression extends DfAttrExpression implements IDfValueRangeAttrExpression
{
    private static final int[] VALID_SEARCH_OPERATIONS = { 13 };
    private static final int[] VALID_VALUE_DATA_TYPES = { 1, 2, 4, 5 };

    private String m_fromValue;
    private String m_toValue;

    public DfValueRangeAttrExpression(String dateFormat, String attrName, int valueDataType, int searchOpCode,
            boolean isCaseSensitive, boolean isRepeated, String fromValue, String toValue)
    {
        super(dateFormat, attrName, valueDataType, searchOpCode, isCaseSensitive, isRepeated);
        m_fromValue = fromValue;
        m_toValue = toValue;
    }

    /**
     * Reads the expression from its element, whose two Value children are the bounds.
     */
    public DfValueRangeAttrExpression(Node node) throws DfSearchException
    {
        super(node);
        String[] values = XMLUtil.getValues(node, true);
        // Any count other than two, such as one or three Value children, is passed to
        // throwXMLFormatError with the element and child names.
        if (values.length != 2)
            XMLUtil.throwXMLFormatError("<" + node.getNodeName() + "><" + XMLUtil.VALUE + ">");
        m_fromValue = values[0];
        m_toValue = values[1];
    }

    public String getFromValue()
    {
        return m_fromValue;
    }

    public String getToValue()
    {
        return m_toValue;
    }

    public int getExpressionType()
    {
        return 4;
    }

    public DfValueRangeAttrExpression copy() throws DfException
    {
        return new DfValueRangeAttrExpression(getDateFormat(), getAttrName(), getValueDataType(),
                getSearchOperationCode(), isCaseSensitive(), isRepeated(), m_fromValue, m_toValue);
    }

    public void acceptVisitor(DfExpressionVisitor visitor) throws DfException
    {
        visitor.visit(this);
    }

    public Node generateXML(Document doc, Node parent)
    {
        Node expr = super.generateXML(doc, parent);
        // The array fixes the write order as from, then to; the Node constructor tells the bounds
        // apart only by that position.
        for (String bound : new String[] { m_fromValue, m_toValue })
        {
            Element value = doc.createElement(XMLUtil.VALUE);
            value.appendChild(doc.createTextNode(bound));
            expr.appendChild(value);
        }
        return expr;
    }

    protected String getXmlNodeName()
    {
        return "ValueRangeAttributeExpression";
    }

    public void validate() throws DfSearchException
    {
        validateOperation(VALID_SEARCH_OPERATIONS);
        validateValueDataType(VALID_VALUE_DATA_TYPES);
    }
}
