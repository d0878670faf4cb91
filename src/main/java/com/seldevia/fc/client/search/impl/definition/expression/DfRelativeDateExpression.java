/*
 * Holds a date condition whose compared value is not stored but worked out from the clock:
 * getValue adds a signed quantity of a Calendar field to the current time on every call, so two
 * calls can give different strings. The quantity and unit are written as XML attributes by
 * generateXML and parsed back by the Node constructor, so the attribute names in those two places
 * must stay the same. copy goes through the field constructor and then restores the date format
 * that this constructor leaves null.
 */
package com.seldevia.fc.client.search.impl.definition.expression;

import com.seldevia.fc.client.search.DfExpressionVisitor;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfRelativeDateExpression;
import com.seldevia.fc.client.search.impl.util.XMLUtil;
import com.seldevia.fc.common.DfException;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Compares a date attribute with a date relative to the time the query is generated.
 */
public class DfRelativeDateExpression extends DfAttrExpression implements IDfRelativeDateExpression
{
    private static final int[] VALID_SEARCH_OPERATIONS = { 1, 2, 3, 4, 5, 6 };

    private final int m_timeQuantity;
    private final int m_timeUnit;

    public DfRelativeDateExpression(String attrName, int searchOpCode, boolean isRepeated, int timeQuantity, int timeUnit)
    {
        // The date format starts as null and case sensitivity as false; copy depends on setting
        // the format afterwards.
        super(null, attrName, 4, searchOpCode, false, isRepeated);
        m_timeQuantity = timeQuantity;
        m_timeUnit = timeUnit;
    }

    /**
     * Reads the expression from its element, which holds the quantity and the unit as attributes.
     */
    public DfRelativeDateExpression(Node node) throws DfSearchException
    {
        super(node);
        // An attribute value that is not an integer makes parseInt throw NumberFormatException
        // rather than DfSearchException.
        m_timeQuantity = Integer.parseInt(XMLUtil.getAttribute(node, "timeQuantity", true).trim());
        m_timeUnit = Integer.parseInt(XMLUtil.getAttribute(node, "timeUnit", true).trim());
    }

    public int getTimeQuantity()
    {
        return m_timeQuantity;
    }

    public int getTimeUnit()
    {
        return m_timeUnit;
    }

    /**
     * @return now, moved by the time quantity in the time unit, in the expression's date format
     */
    public String getValue()
    {
        Calendar date = Calendar.getInstance();
        // The unit is used as a Calendar field and the quantity may be negative: with
        // Calendar.DAY_OF_MONTH and -7 the result is seven days before now.
        date.add(m_timeUnit, m_timeQuantity);
        return new SimpleDateFormat(getJavaDateFormat()).format(date.getTime());
    }

    public int getExpressionType()
    {
        return 6;
    }

    public DfRelativeDateExpression copy() throws DfException
    {
        DfRelativeDateExpression copy = new DfRelativeDateExpression(getAttrName(), getSearchOperationCode(),
                isRepeated(), m_timeQuantity, m_timeUnit);
        copy.setDateFormat(getDateFormat());
        return copy;
    }

    public void acceptVisitor(DfExpressionVisitor visitor) throws DfException
    {
        visitor.visit(this);
    }

    public Node generateXML(Document doc, Node parent)
    {
        Element expr = (Element) super.generateXML(doc, parent);
        expr.setAttribute("timeQuantity", Integer.toString(m_timeQuantity));
        expr.setAttribute("timeUnit", Integer.toString(m_timeUnit));
        return expr;
    }

    protected String getXmlNodeName()
    {
        return "RelativeDateExpression";
    }

    public void validate() throws DfSearchException
    {
        validateOperation(VALID_SEARCH_OPERATIONS);
    }
}
