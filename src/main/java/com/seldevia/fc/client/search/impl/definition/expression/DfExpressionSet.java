/*
 * Holds one node of a search expression tree: an ordered list of child expressions, the logical
 * operator that joins them and an optional proximity distance. A set is built in one of two ways.
 * It can be read from an ExpressionSet element, where readExpression picks the expression class by
 * element name and recurses into nested sets. It can also be filled through the add methods, which
 * create a child with this set's date format and append it. generateXML writes the attributes and
 * child elements that the reading constructor parses. copy, normalize, isFullTextCompliant and
 * validate each walk the child list, cast every child to DfExpression and delegate to it.
 */
package com.seldevia.fc.client.search.impl.definition.expression;

import com.seldevia.fc.client.DfIteratorWrapper;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.search.DfExpressionVisitor;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfExpression;
import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.IDfFullTextExpression;
import com.seldevia.fc.client.search.IDfRelativeDateExpression;
import com.seldevia.fc.client.search.IDfSimpleAttrExpression;
import com.seldevia.fc.client.search.IDfValueListAttrExpression;
import com.seldevia.fc.client.search.IDfValueRangeAttrExpression;
import com.seldevia.fc.client.search.PositionalOperator;
import com.seldevia.fc.client.search.impl.util.XMLUtil;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A set of expressions joined by one logical operator (0 AND, 1 OR, -1 implicit), with an
 * optional proximity condition on its full-text terms.
 */
public class DfExpressionSet extends DfExpression implements IDfExpressionSet
{
    /**
     * The element name that generateXML writes and that readExpression recognises for nested sets.
     */
    private static final String XML_NODE_NAME = "ExpressionSet";

    /**
     * Children in insertion order, which is also their XML order. The field is not final because
     * normalize replaces the list.
     */
    private List<IDfExpression> m_expressions = new ArrayList<IDfExpression>();
    private int m_logicalOperator;
    /**
     * Null means there is no proximity condition, and then no distance or ordered attribute is
     * written.
     */
    private PositionalOperator m_distance;

    public DfExpressionSet(String dateFormat, int logicalOperator)
    {
        super(dateFormat);
        m_logicalOperator = logicalOperator;
    }

    /**
     * Reads the set and its children from its XML element.
     */
    public DfExpressionSet(Node node) throws DfSearchException
    {
        super(XMLUtil.getAttribute(node, "dateFormat", false));
        String logicalOperator = XMLUtil.getAttribute(node, "logicalOperator", false);
        // A missing logicalOperator gives LOGICAL_OP_DEFAULT. A non-numeric value makes
        // Integer.parseInt throw NumberFormatException out of the constructor.
        m_logicalOperator = logicalOperator == null ? LOGICAL_OP_DEFAULT : Integer.parseInt(logicalOperator.trim());
        String distance = XMLUtil.getAttribute(node, "distance", false);
        // Proximity is read only when distance is present. A missing ordered attribute gives false
        // through Boolean.valueOf.
        if (distance != null)
            m_distance = new PositionalOperator(Integer.parseInt(distance.trim()),
                    Boolean.valueOf(XMLUtil.getAttribute(node, "ordered", false)).booleanValue());
        for (Node child : XMLUtil.getChildNodes(node, null, false))
        {
            // Only element children become expressions, so text between the elements is skipped.
            if (child.getNodeType() == Node.ELEMENT_NODE)
                m_expressions.add(readExpression(child));
        }
    }

    /**
     * @return the expression written in the element
     */
    static DfExpression readExpression(Node node) throws DfSearchException
    {
        String name = node.getNodeName();
        if (name.equals(XML_NODE_NAME))
            return new DfExpressionSet(node);
        if (name.equals("FulltextExpression"))
            return new DfFullTextExpression(node);
        if (name.equals("SimpleAttributeExpression"))
            return new DfSimpleAttrExpression(node);
        if (name.equals("ValueListAttributeExpression"))
            return new DfValueListAttrExpression(node);
        if (name.equals("ValueRangeAttributeExpression"))
            return new DfValueRangeAttrExpression(node);
        if (name.equals("RelativeDateExpression"))
            return new DfRelativeDateExpression(node);
        // Any other element name is reported through XMLUtil.throwXMLFormatError, with the name in
        // angle brackets.
        XMLUtil.throwXMLFormatError("<" + name + ">");
        return null;
    }

    public int getExpressionCount()
    {
        return m_expressions.size();
    }

    public IDfEnumeration getExpressions()
    {
        // The enumeration reads the live child list, not a copy of it.
        return new DfIteratorWrapper(m_expressions.iterator());
    }

    public IDfSimpleAttrExpression addSimpleAttrExpression(String attrName, int valueDataType, int searchOp,
            boolean caseSensitive, boolean repeated, String value)
    {
        // Each add method gives the new child this set's current date format. A later change to
        // the set's format does not reach children that already exist.
        DfSimpleAttrExpression expr = new DfSimpleAttrExpression(getDateFormat(), attrName, valueDataType, searchOp,
                caseSensitive, repeated, value);
        m_expressions.add(expr);
        return expr;
    }

    public IDfRelativeDateExpression addRelativeDateExpression(String attrName, int relativeOp, boolean repeated,
            int timeQuantity, int timeUnit)
    {
        // The relative date and full-text constructors take no date format, so the format is set
        // right after the child is created.
        DfRelativeDateExpression expr = new DfRelativeDateExpression(attrName, relativeOp, repeated, timeQuantity, timeUnit);
        expr.setDateFormat(getDateFormat());
        m_expressions.add(expr);
        return expr;
    }

    public IDfValueRangeAttrExpression addValueRangeAttrExpression(String attrName, int valueDataType, int searchOp,
            boolean caseSensitive, boolean repeated, String fromValue, String toValue)
    {
        DfValueRangeAttrExpression expr = new DfValueRangeAttrExpression(getDateFormat(), attrName, valueDataType,
                searchOp, caseSensitive, repeated, fromValue, toValue);
        m_expressions.add(expr);
        return expr;
    }

    public IDfValueListAttrExpression addValueListAttrExpression(String attrName, int valueDataType, int searchOp,
            boolean caseSensitive, boolean repeated)
    {
        DfValueListAttrExpression expr = new DfValueListAttrExpression(getDateFormat(), attrName, valueDataType,
                searchOp, caseSensitive, repeated);
        m_expressions.add(expr);
        return expr;
    }

    public IDfValueListAttrExpression addValueListAttrExpression(String attrName, int valueDataType, int searchOp,
            boolean caseSensitive, boolean repeated, IDfList values)
    {
        DfValueListAttrExpression expr = new DfValueListAttrExpression(getDateFormat(), attrName, valueDataType,
                searchOp, caseSensitive, repeated, values);
        m_expressions.add(expr);
        return expr;
    }

    public IDfFullTextExpression addFullTextExpression(String value)
    {
        DfFullTextExpression expr = new DfFullTextExpression(value);
        expr.setDateFormat(getDateFormat());
        m_expressions.add(expr);
        return expr;
    }

    public IDfExpressionSet addExpressionSet()
    {
        return addExpressionSet(LOGICAL_OP_DEFAULT);
    }

    public IDfExpressionSet addExpressionSet(int logicalOperator)
    {
        DfExpressionSet expr = new DfExpressionSet(getDateFormat(), logicalOperator);
        m_expressions.add(expr);
        return expr;
    }

    /**
     * Appends the expression as is, without setting its date format. copy, normalize,
     * isFullTextCompliant and validate cast each child to DfExpression, so any other IDfExpression
     * implementation makes them throw ClassCastException.
     */
    public void addExpression(IDfExpression expression)
    {
        m_expressions.add(expression);
    }

    public int getLogicalOperator()
    {
        return m_logicalOperator;
    }

    public void setLogicalOperator(int logicalOperator)
    {
        m_logicalOperator = logicalOperator;
    }

    public void setDistance(PositionalOperator distance)
    {
        m_distance = distance;
    }

    public PositionalOperator getDistance()
    {
        return m_distance;
    }

    public int getExpressionType()
    {
        return 1;
    }

    /**
     * @return a copy of the set and of all its children
     */
    public DfExpressionSet copy() throws DfException
    {
        DfExpressionSet copy = new DfExpressionSet(getDateFormat(), m_logicalOperator);
        // The copy shares the PositionalOperator reference with the original, while each child is
        // copied through its own copy method.
        copy.m_distance = m_distance;
        for (IDfExpression expression : m_expressions)
            copy.m_expressions.add(((DfExpression) expression).copy());
        return copy;
    }

    /**
     * Normalizes the children in place and returns this set.
     */
    public DfExpression normalize()
    {
        // Each child is replaced by what its normalize returns. The set stays the same object, so
        // a parent that holds it needs no update.
        List<IDfExpression> normalized = new ArrayList<IDfExpression>(m_expressions.size());
        for (IDfExpression expression : m_expressions)
            normalized.add(((DfExpression) expression).normalize());
        m_expressions = normalized;
        return this;
    }

    /**
     * @return true when every child is full-text compliant
     */
    public boolean isFullTextCompliant(List<String> repeatedAttributes)
    {
        // Stops at the first child that is not compliant. An empty set returns true.
        for (IDfExpression expression : m_expressions)
            if (!((DfExpression) expression).isFullTextCompliant(repeatedAttributes))
                return false;
        return true;
    }

    public void acceptVisitor(DfExpressionVisitor visitor) throws DfException
    {
        // Only the set itself is handed to the visitor, and whether the children are visited is up
        // to the visitor's set method.
        visitor.visit(this);
    }

    public Node generateXML(Document doc, Node parent)
    {
        Element expr = doc.createElement(XML_NODE_NAME);
        // Written as a number, so the reading constructor's Integer.parseInt reads it back.
        expr.setAttribute("logicalOperator", Integer.toString(m_logicalOperator));
        // getDateFormat writes the default format when none was set, so a set read back from this
        // XML holds that format explicitly.
        expr.setAttribute("dateFormat", getDateFormat());
        if (m_distance != null)
        {
            expr.setAttribute("distance", Integer.toString(m_distance.getCount()));
            expr.setAttribute("ordered", Boolean.toString(m_distance.isOrdered()));
        }
        // The element is attached before the children are written, so each child writes itself
        // under it, in list order.
        parent.appendChild(expr);
        for (IDfExpression expression : m_expressions)
            expression.generateXML(doc, expr);
        return expr;
    }

    /**
     * Validates every child.
     */
    public void validate() throws DfSearchException
    {
        // Children are checked in order, and the first DfSearchException stops the check.
        for (IDfExpression expression : m_expressions)
            ((DfExpression) expression).validate();
    }
}
